/*
 * Binds a TextPollViewHolder's two fields to views found in its row and clears them on unbind. The
 * target is held until unbind, so a second unbind finds it null and throws.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.customview.CustomEditText;

public class PollComplexRecyclerAdapter$TextPollViewHolder_ViewBinding implements Unbinder {
  private PollComplexRecyclerAdapter.TextPollViewHolder target;

  public PollComplexRecyclerAdapter$TextPollViewHolder_ViewBinding(
      PollComplexRecyclerAdapter.TextPollViewHolder target, View source) {
    this.target = target;

    // Looks up each id in the row view and casts it to the given class, throwing if the view is
    // absent; the quoted string names the field in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.priceType, "field 'text'", TextView.class);
    target.textEt = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'textEt'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    PollComplexRecyclerAdapter.TextPollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.textEt = null;
  }
}
