/*
 * Binds OrderHistoryActivity's recycler view and title string at creation and clears the view
 * field on unbind; a repeated unbind throws IllegalStateException.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming recyclerView if the layout lacks recycler_history_order
    // or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_history_order, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.historyOrder = res.getString(R.string.history_order);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // historyOrder stays set; only the view reference is released.
    target.recyclerView = null;
  }
}
