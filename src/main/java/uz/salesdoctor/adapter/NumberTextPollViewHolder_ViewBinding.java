/*
 * Fills the numberText and numberTextEt fields of a NumberTextPollViewHolder from the poll_spinner
 * and poll_spinner_text views, and nulls them on unbind so the holder keeps no view references.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.customview.CustomEditText;

public class NumberTextPollViewHolder_ViewBinding implements Unbinder {
  private NumberTextPollViewHolder target;

  @UiThread
  public NumberTextPollViewHolder_ViewBinding(NumberTextPollViewHolder target, View source) {
    this.target = target;

    target.numberText = Utils.findRequiredViewAsType(source, R.id.poll_spinner, "field 'numberText'", TextView.class);
    // The view at poll_spinner_text must be a CustomEditText, and a missing or differently typed
    // view fails the lookup with the quoted field name.
    target.numberTextEt = Utils.findRequiredViewAsType(source, R.id.poll_spinner_text, "field 'numberTextEt'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberTextPollViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.numberTextEt = null;
  }
}
