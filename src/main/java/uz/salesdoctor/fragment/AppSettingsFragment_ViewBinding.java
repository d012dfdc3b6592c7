/*
 * Connects AppSettingsFragment's annotated fields and click methods to the views of an inflated
 * layout, and disconnects them again. The constructor looks up each required view under the given
 * root and assigns the typed fields on the target. It gives the label, description and icon views
 * click listeners that call the matching fragment method, and it loads the four string fields from
 * resources. unbind clears the view fields and listeners and may run only once for each binding.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value marks the binding as already cleared.
   */
  private AppSettingsFragment target;

  /**
   * Each of these fields keeps one view that received a click listener, so that unbind can detach
   * it later.
   */
  private View view7f0904d7;
  private View view7f0904d9;
  private View view7f0904f3;
  private View view7f0904d8;
  private View view7f090502;
  private View view7f0904ed;
  private View view7f0904fc;
  private View view7f0904da;
  private View view7f090500;
  private View view7f090249;

  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from source or the view has another type, so
    // a layout without these views fails at bind time.
    target.checkBoxFullSyncPhoto = Utils.findRequiredViewAsType(source, R.id.checkboxFullSyncPhoto, "field 'checkBoxFullSyncPhoto'", AppCompatCheckBox.class);
    target.checkboxShowNotExistingProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowNotExistingProducts, "field 'checkboxShowNotExistingProducts'", AppCompatCheckBox.class);
    target.checkboxClientSortByAlphabet = Utils.findRequiredViewAsType(source, R.id.checkboxClientSortByAlphabet, "field 'checkboxClientSortByAlphabet'", AppCompatCheckBox.class);
    target.checkboxProductSortByAlphabet = Utils.findRequiredViewAsType(source, R.id.checkboxProductSortByAlphabet, "field 'checkboxProductSortByAlphabet'", AppCompatCheckBox.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvDescClientSortByAlphabet, "field 'tvDescClientSortByAlphabet' and method 'sortClientSyncOnClick'");
    target.tvDescClientSortByAlphabet = Utils.castView(view, R.id.tvDescClientSortByAlphabet, "field 'tvDescClientSortByAlphabet'", TextView.class);
    view7f0904d7 = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards a click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortClientSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDescProductSortByAlphabet, "field 'tvDescProductSortByAlphabet' and method 'sortProductOnClick'");
    target.tvDescProductSortByAlphabet = Utils.castView(view, R.id.tvDescProductSortByAlphabet, "field 'tvDescProductSortByAlphabet'", TextView.class);
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortProductOnClick();
      }
    });
    // The label and the description both route to fullSyncOnClick, so a tap on either toggles the
    // same checkbox.
    view = Utils.findRequiredView(source, R.id.tvLblFullSyncPhoto, "method 'fullSyncOnClick'");
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fullSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDescFullSyncPhoto, "method 'fullSyncOnClick'");
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fullSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLblShowNotExistingProducts, "method 'showNotExistOnClick'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showNotExistOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLblClientSortByAlphabet, "method 'sortClientSyncOnClick'");
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortClientSyncOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLblProductSortByAlphabet, "method 'sortProductOnClick'");
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortProductOnClick();
      }
    });
    // Three views (description, label and icon) all start the same sendLog action.
    view = Utils.findRequiredView(source, R.id.tvDescSendLog, "method 'sendLog'");
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLblSendLog, "method 'sendLog'");
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSendLog, "method 'sendLog'");
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendLog();
      }
    });

    // The strings are read from the root view's context, so they follow that context's current
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.logIsEmpty = res.getString(R.string.log_file_is_empty);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.wait = res.getString(R.string.wait);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields keep their values after unbind.
    target.checkBoxFullSyncPhoto = null;
    target.checkboxShowNotExistingProducts = null;
    target.checkboxClientSortByAlphabet = null;
    target.checkboxProductSortByAlphabet = null;
    target.tvDescClientSortByAlphabet = null;
    target.tvDescProductSortByAlphabet = null;

    // Removing each listener drops the view's reference to the anonymous class that holds the
    // fragment.
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
  }
}
