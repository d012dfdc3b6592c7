/*
 * Attaches an OddmentsViewActivity to its layout. It finds the edit icon, product list, toolbar
 * and count label in the source hierarchy and assigns them to the activity. Debounced clicks on
 * the edit icon are routed to editClick, and the view_order string is loaded. Only the edit icon
 * is kept here, so unbind can drop its listener after nulling the activity's view fields; a second
 * unbind throws.
 */
package uz.salesdoctor.activity.oddments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OddmentsViewActivity_ViewBinding implements Unbinder {
  private OddmentsViewActivity target;

  /**
   * Retained only so unbind can remove the edit icon's click listener.
   */
  private View view2131296669;

  @UiThread
  public OddmentsViewActivity_ViewBinding(OddmentsViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OddmentsViewActivity_ViewBinding(final OddmentsViewActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View, so one reference serves both the cast field and the listener;
    // castView throws unless the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.edit, "field 'imgEdit' and method 'editClick'");
    target.imgEdit = Utils.castView(view, R.id.edit, "field 'imgEdit'", ImageView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    target.recyclerOddmentsProducts = Utils.findRequiredViewAsType(source, R.id.recyclerOddmentsProducts, "field 'recyclerOddmentsProducts'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countOfOrder = Utils.findRequiredViewAsType(source, R.id.tvCountProducts, "field 'countOfOrder'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.viewOrder = res.getString(R.string.view_order);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddmentsViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.recyclerOddmentsProducts = null;
    target.toolbar = null;
    target.countOfOrder = null;

    view2131296669.setOnClickListener(null);
    view2131296669 = null;
  }
}
