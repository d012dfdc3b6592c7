/*
 * Butter Knife binding for StartAsAuthorizedUserActivity. The constructor finds each view in the
 * source view and assigns it to the activity's fields. It also attaches debounced click listeners
 * that call continueButton and openSystemSettings, and loads the two bound strings from resources.
 * unbind reverses this by clearing the view fields and the listeners, and it can run once: a
 * second call throws IllegalStateException. The views that hold listeners are kept in fields so
 * that unbind can detach them.
 */
package uz.salesdoctor.activity.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class StartAsAuthorizedUserActivity_ViewBinding implements Unbinder {
  private StartAsAuthorizedUserActivity target;

  private View btnContinueView;

  private View imgOpenSystemSettingsView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or the lookups
   * find nothing.
   */
  public StartAsAuthorizedUserActivity_ViewBinding(StartAsAuthorizedUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartAsAuthorizedUserActivity_ViewBinding(final StartAsAuthorizedUserActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.server = Utils.findRequiredViewAsType(source, R.id.server_value, "field 'server'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login_value, "field 'login'", TextView.class);
    target.serverCode = Utils.findRequiredViewAsType(source, R.id.server_code_value, "field 'serverCode'", TextView.class);
    target.fio = Utils.findRequiredViewAsType(source, R.id.fio_value, "field 'fio'", TextView.class);
    target.recyclerUserList = Utils.findRequiredViewAsType(source, R.id.recyclerUserList, "field 'recyclerUserList'", RecyclerView.class);
    // The button is looked up once for both its field and its click method, then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'continueButton'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not start SyncActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButton();
      }
    });
    target.btnLogOut = Utils.findRequiredViewAsType(source, R.id.btnLogOut, "field 'btnLogOut'", Button.class);
    target.cardServer = Utils.findRequiredView(source, R.id.cardServer, "field 'cardServer'");
    target.cardUser = Utils.findRequiredView(source, R.id.cardUser, "field 'cardUser'");
    target.cardButton = Utils.findRequiredView(source, R.id.cardButton, "field 'cardButton'");
    view = Utils.findRequiredView(source, R.id.img_open_system_settings, "method 'openSystemSettings'");
    imgOpenSystemSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSystemSettings();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once, at bind time, from the source view's context and its current locale.
    target.strLogOut = res.getString(R.string.log_out);
    target.strLoginWithAnotherAccount = res.getString(R.string.login_with_another_account);
  }

  @Override
  public void unbind() {
    StartAsAuthorizedUserActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.server = null;
    target.login = null;
    target.serverCode = null;
    target.fio = null;
    target.recyclerUserList = null;
    target.btnContinue = null;
    target.btnLogOut = null;
    target.cardServer = null;
    target.cardUser = null;
    target.cardButton = null;

    // Detaching the listeners drops the views' references to the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    imgOpenSystemSettingsView.setOnClickListener(null);
    imgOpenSystemSettingsView = null;
  }
}
