/*
 * Attaches an OldOddmentsViewActivity to its layout. It finds the edit icon, product list, toolbar
 * and count label, assigns them to the activity, and loads the view_order string. No click
 * handlers are attached, so unbind only clears the target and the four view fields; calling it
 * twice throws.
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
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OldOddmentsViewActivity_ViewBinding implements Unbinder {
  private OldOddmentsViewActivity target;

  @UiThread
  public OldOddmentsViewActivity_ViewBinding(OldOddmentsViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldOddmentsViewActivity_ViewBinding(OldOddmentsViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is of a different type.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'imgEdit'", ImageView.class);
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
    OldOddmentsViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.recyclerOddmentsProducts = null;
    target.toolbar = null;
    target.countOfOrder = null;
  }
}
