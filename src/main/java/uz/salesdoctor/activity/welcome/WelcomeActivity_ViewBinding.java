/*
 * Connects WelcomeActivity's annotated fields and its settings-click method to the inflated views.
 * The constructor looks up each view by id under a source view and assigns it into the activity's
 * package-visible fields, failing on a missing or mistyped view. unbind reverses this by nulling
 * the fields and detaching the click listener.
 */
package uz.salesdoctor.activity.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import uz.salesdoctor.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View imgOpenSystemSettingsView;

  /**
   * The window's decor view is used as the root, so the lookups search the whole inflated content.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field description, when the id is absent or
    // the view is not of the given class.
    target.loginEt = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", EditText.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'signUp'", Button.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.serverLayout = Utils.findRequiredViewAsType(source, R.id.serverLayout, "field 'serverLayout'", RelativeLayout.class);
    target.textLogo = Utils.findRequiredViewAsType(source, R.id.textLogo, "field 'textLogo'", TextView.class);
    target.serverButton = Utils.findRequiredViewAsType(source, R.id.serverButton, "field 'serverButton'", Button.class);
    target.serverEt = Utils.findRequiredViewAsType(source, R.id.serverEt, "field 'serverEt'", EditText.class);
    target.logoSmall = Utils.findRequiredViewAsType(source, R.id.logoSmall, "field 'logoSmall'", ImageView.class);
    target.serverEtLayout = Utils.findRequiredViewAsType(source, R.id.serverEtlayout, "field 'serverEtLayout'", TextInputLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.infoIntro = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoIntro'", ImageButton.class);
    // The view is looked up once because it serves as both a field and a click target. It is kept
    // in imgOpenSystemSettingsView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_open_system_settings, "field 'imgOpenSystemSettings' and method 'openSystemSettings'");
    target.imgOpenSystemSettings = Utils.castView(view, R.id.img_open_system_settings, "field 'imgOpenSystemSettings'", ImageView.class);
    imgOpenSystemSettingsView = view;
    // The debouncing listener drops rapid repeat clicks, so openSystemSettings runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSystemSettings();
      }
    });
    // Both fields are declared as plain View, so no cast is needed.
    target.transparentProggressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProggressBar'");
    target.authorizationLayout = Utils.findRequiredView(source, R.id.authorizationLayout, "field 'authorizationLayout'");
    target.root = Utils.findRequiredViewAsType(source, R.id.activity_welcome, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEt = null;
    target.passwordEt = null;
    target.signUp = null;
    target.logo = null;
    target.serverLayout = null;
    target.textLogo = null;
    target.serverButton = null;
    target.serverEt = null;
    target.logoSmall = null;
    target.serverEtLayout = null;
    target.loginLayout = null;
    target.passwordLayout = null;
    target.infoIntro = null;
    target.imgOpenSystemSettings = null;
    target.transparentProggressBar = null;
    target.authorizationLayout = null;
    target.root = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous listener.
    imgOpenSystemSettingsView.setOnClickListener(null);
    imgOpenSystemSettingsView = null;
  }
}
