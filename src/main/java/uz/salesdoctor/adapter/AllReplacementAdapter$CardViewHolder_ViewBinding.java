/*
 * Fills the view fields of an AllReplacementAdapter.CardViewHolder from a row view and clears them
 * again. ButterKnife.bind finds this class by the holder's name and uses it for that holder. The
 * constructor looks up each id and assigns the view to the matching holder field. unbind drops the
 * holder reference and nulls those fields.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AllReplacementAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private AllReplacementAdapter.CardViewHolder target;

  @UiThread
  public AllReplacementAdapter$CardViewHolder_ViewBinding(AllReplacementAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so row_repl must contain all eight ids with these
    // types.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.imgEditOrder, "field 'editOrder'", ImageView.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.imgMoreOptions, "field 'moreOptions'", ImageView.class);
    // The view with id itemParent must be a RelativeLayout, because the holder field is typed that
    // way.
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    target.onText = Utils.findRequiredViewAsType(source, R.id.tvOnSuffix, "field 'onText'", TextView.class);
    target.sumType = Utils.findRequiredViewAsType(source, R.id.tvSumType, "field 'sumType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllReplacementAdapter.CardViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.stateIcon = null;
    target.dateText = null;
    target.sumOrder = null;
    target.editOrder = null;
    target.moreOptions = null;
    target.itemInfo = null;
    target.onText = null;
    target.sumType = null;
  }
}
