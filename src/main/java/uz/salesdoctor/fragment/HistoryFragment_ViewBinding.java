/*
 * Assigns HistoryFragment's recyclerHistory field from the view with id recycler_history under the
 * given root, and sets the field back to null in unbind.
 */
package uz.salesdoctor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHistory = null;
  }
}
