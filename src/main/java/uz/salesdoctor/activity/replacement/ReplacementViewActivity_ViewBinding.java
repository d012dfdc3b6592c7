/*
 * Wires ReplacementViewActivity's annotated fields to views in its layout, attaches the edit
 * icon's click handler and loads the title string, then clears all of these again in unbind. The
 * one-argument constructor searches the window's decor view. Each required lookup throws if its id
 * is missing or has the wrong view type. unbind works only once: it nulls target, so a second call
 * throws IllegalStateException.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ReplacementViewActivity_ViewBinding implements Unbinder {
  private ReplacementViewActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's edit field has
   * been nulled.
   */
  private View editView;

  @UiThread
  public ReplacementViewActivity_ViewBinding(ReplacementViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacementViewActivity_ViewBinding(final ReplacementViewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sumRefund = Utils.findRequiredViewAsType(source, R.id.sum_view_refund, "field 'sumRefund'", TextView.class);
    target.sumRepl = Utils.findRequiredViewAsType(source, R.id.sum_view_repl, "field 'sumRepl'", TextView.class);
    target.countRefund = Utils.findRequiredViewAsType(source, R.id.count_view_refund, "field 'countRefund'", TextView.class);
    target.countRepl = Utils.findRequiredViewAsType(source, R.id.count_view_repl, "field 'countRepl'", TextView.class);
    target.recyclerReplacementProducts = Utils.findRequiredViewAsType(source, R.id.recycler_view_repl, "field 'recyclerReplacementProducts'", RecyclerView.class);
    target.recyclerRefundProducts = Utils.findRequiredViewAsType(source, R.id.recycler_view_refund, "field 'recyclerRefundProducts'", RecyclerView.class);
    target.replTv = Utils.findRequiredViewAsType(source, R.id.repl_products_tv, "field 'replTv'", TextView.class);
    target.tableRepl = Utils.findRequiredViewAsType(source, R.id.table_means_repl_view, "field 'tableRepl'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    editView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so editClick,
    // which starts the editor and finishes this activity, runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });

    Context context = source.getContext();
    // The title is read from the view's context resources here, so it is already set when onCreate
    // passes it to initToolbarWithTitle.
    target.viewRepl = context.getResources().getString(R.string.repl_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacementViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sumRefund = null;
    target.sumRepl = null;
    target.countRefund = null;
    target.countRepl = null;
    target.recyclerReplacementProducts = null;
    target.recyclerRefundProducts = null;
    target.replTv = null;
    target.tableRepl = null;
    target.tvReason = null;
    target.edit = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    editView.setOnClickListener(null);
    editView = null;
  }
}
