/*
 * Fills the count and name text fields of a bonus-product holder from its row view and clears them
 * on unbind. Each id must be present in the row layout as a TextView, or construction throws with
 * the quoted field description.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class BonusSOAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private BonusSOAdapter.CardViewHolder target;

  @UiThread
  public BonusSOAdapter$CardViewHolder_ViewBinding(BonusSOAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.bonus_count, "field 'count'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.bonus_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusSOAdapter.CardViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.name = null;
  }
}
