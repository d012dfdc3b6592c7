/*
 * Binds the two defect-order lists and the title string onto a DefectOrderVIewActivity; unbind
 * clears the two list fields and throws if called twice.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DefectOrderVIewActivity_ViewBinding implements Unbinder {
  private DefectOrderVIewActivity target;

  public DefectOrderVIewActivity_ViewBinding(DefectOrderVIewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefectOrderVIewActivity_ViewBinding(DefectOrderVIewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a RecyclerView, naming the field
    // in the message.
    target.recyclerOrders = Utils.findRequiredViewAsType(source, R.id.recycler_orders_with_defect, "field 'recyclerOrders'", RecyclerView.class);
    target.recyclerReplacement = Utils.findRequiredViewAsType(source, R.id.recycler_replacement_defect, "field 'recyclerReplacement'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // unbind resets only the two view fields, so this string stays set after unbinding.
    target.ordersDef = res.getString(R.string.orders_def);
  }

  @Override
  public void unbind() {
    DefectOrderVIewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrders = null;
    target.recyclerReplacement = null;
  }
}
