/*
 * Connects OddmentListFragment's annotated fields to views in its inflated layout: the constructor
 * looks up each view by id and expected type and assigns it, failing if a view is missing. unbind
 * clears those fields and the kept target, so a second call throws IllegalStateException.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OddmentListFragment_ViewBinding implements Unbinder {
  private OddmentListFragment target;

  @UiThread
  public OddmentListFragment_ViewBinding(OddmentListFragment target, View source) {
    this.target = target;

    target.restAgent = Utils.findRequiredViewAsType(source, R.id.rest_agent, "field 'restAgent'", RelativeLayout.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'spinnerProductCategory'", Spinner.class);
    target.transparentProgress = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OddmentListFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restAgent = null;
    target.searchFailed = null;
    target.spinnerProductCategory = null;
    target.transparentProgress = null;
  }
}
