/*
 * Gives the text-style poll row holder its label and edit field by looking both up by id in the
 * inflated row. The holder is then shared by the spinner, text and number poll rows. unbind()
 * nulls both fields once and rejects any repeated call.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.customview.CustomEditText;

public class PollViewComplexRecyclerAdapter$ViewTextPollViewHolder_ViewBinding implements Unbinder {
  private PollViewComplexRecyclerAdapter.ViewTextPollViewHolder target;

  public PollViewComplexRecyclerAdapter$ViewTextPollViewHolder_ViewBinding(PollViewComplexRecyclerAdapter.ViewTextPollViewHolder target, View source) {
    this.target = target;

    // The label and the edit field come from separate ids; a missing id or a view of another class
    // makes this lookup throw.
    target.text = Utils.findRequiredViewAsType(source, R.id.priceType, "field 'text'", TextView.class);
    target.textEt = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'textEt'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    PollViewComplexRecyclerAdapter.ViewTextPollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.textEt = null;
  }
}
