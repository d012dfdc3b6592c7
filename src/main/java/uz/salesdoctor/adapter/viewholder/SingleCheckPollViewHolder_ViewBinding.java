/*
 * Assigns SingleCheckPollViewHolder's two public views from the row: the TextView found under
 * poll_text_edittext and the AppCompatCheckBox found under poll_text. Each lookup fails if the id
 * is missing or the view has another type. unbind clears both fields and the target.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SingleCheckPollViewHolder_ViewBinding implements Unbinder {
  private SingleCheckPollViewHolder target;

  public SingleCheckPollViewHolder_ViewBinding(SingleCheckPollViewHolder target, View source) {
    this.target = target;

    target.singleCheckText = Utils.findRequiredViewAsType(source, R.id.poll_text_edittext, "field 'singleCheckText'", TextView.class);
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.poll_text, "field 'singleCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SingleCheckPollViewHolder target = this.target;
    // Only one unbind is allowed, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleCheckText = null;
    target.singleCheckBox = null;
  }
}
