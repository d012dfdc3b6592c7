/*
 * Assigns GeneralSettingsFragment's recyclerConfigure field from the view with id
 * recycler_configure_list under the given root, and sets the field back to null in unbind.
 */
package uz.salesdoctor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class GeneralSettingsFragment_ViewBinding implements Unbinder {
  private GeneralSettingsFragment target;

  public GeneralSettingsFragment_ViewBinding(GeneralSettingsFragment target, View source) {
    this.target = target;

    target.recyclerConfigure = Utils.findRequiredViewAsType(source, R.id.recycler_configure_list, "field 'recyclerConfigure'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralSettingsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerConfigure = null;
  }
}
