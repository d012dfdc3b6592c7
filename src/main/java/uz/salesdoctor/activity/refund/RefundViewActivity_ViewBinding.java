/*
 * Connects RefundViewActivity's annotated fields to its layout. The constructor looks up each view
 * by id, stores it in the matching field, routes clicks on the edit icon to editClick, and reads
 * the view_refund string into viewOrder. unbind reverses this by nulling the view fields and
 * detaching the click listener, after which the instance cannot be unbound again.
 */
package uz.salesdoctor.activity.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundViewActivity_ViewBinding implements Unbinder {
  private RefundViewActivity target;

  private View view7f09019d;

  public RefundViewActivity_ViewBinding(RefundViewActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundViewActivity_ViewBinding(final RefundViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerOrderProducts, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sumOfOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOfOrder'", TextView.class);
    target.tvTradeDirectionsName = Utils.findRequiredViewAsType(source, R.id.tvTradeDirectionsName, "field 'tvTradeDirectionsName'", TextView.class);
    target.countOfOrder = Utils.findRequiredViewAsType(source, R.id.tvCountProducts, "field 'countOfOrder'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    // Kept so unbind can remove the listener later.
    view7f09019d = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the edit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    target.viewOrder = source.getContext().getResources().getString(R.string.view_refund);
  }

  @Override
  public void unbind() {
    RefundViewActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.sumOfOrder = null;
    target.tvTradeDirectionsName = null;
    target.countOfOrder = null;
    target.tvReason = null;
    target.edit = null;

    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
  }
}
