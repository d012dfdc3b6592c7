/*
 * Assigns SpinnerPollViewHolder's label and Spinner from the row by id when constructed. It fails
 * if either view is missing or has the wrong type, and unbind nulls both fields and the target
 * once.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SpinnerPollViewHolder_ViewBinding implements Unbinder {
  private SpinnerPollViewHolder target;

  public SpinnerPollViewHolder_ViewBinding(SpinnerPollViewHolder target, View source) {
    this.target = target;

    target.spinnerText = Utils.findRequiredViewAsType(source, R.id.poll_spinner_text, "field 'spinnerText'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.poll_spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SpinnerPollViewHolder target = this.target;
    // A second unbind throws here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerText = null;
    target.spinner = null;
  }
}
