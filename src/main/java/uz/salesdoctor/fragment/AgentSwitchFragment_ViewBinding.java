/*
 * Connects AgentSwitchFragment to its inflated layout by looking up its four status views into the
 * fragment's fields and sending clicks on the close button to closeOnClick. unbind clears those
 * fields and removes the click listener, and it may run only once.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import uz.salesdoctor.R;

public class AgentSwitchFragment_ViewBinding implements Unbinder {
  private AgentSwitchFragment target;

  /**
   * The close button is kept so that unbind can remove its listener.
   */
  private View view2131296414;

  @UiThread
  public AgentSwitchFragment_ViewBinding(final AgentSwitchFragment target, View source) {
    this.target = target;

    View view;
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeOnClick'");
    view2131296414 = view;
    // Using ButterKnife's debouncing listener means that a burst of rapid taps closes the dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSwitchFragment target = this.target;
    // A second unbind call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.progressBar = null;
    target.tvErrorMessage = null;
    target.imgError = null;

    view2131296414.setOnClickListener(null);
    view2131296414 = null;
  }
}
