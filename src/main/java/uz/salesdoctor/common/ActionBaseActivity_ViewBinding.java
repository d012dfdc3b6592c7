/*
 * Unbinder that ButterKnife builds for ActionBaseActivity. It copies each localized string
 * resource into the matching protected field. The activity and View constructors both delegate to
 * the Context constructor, which does all the reading. unbind has nothing to release because only
 * strings are assigned.
 */
package uz.salesdoctor.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import uz.salesdoctor.R;

public class ActionBaseActivity_ViewBinding implements Unbinder {

  public ActionBaseActivity_ViewBinding(ActionBaseActivity target) {
    this(target, target);
  }

  @Deprecated
  public ActionBaseActivity_ViewBinding(ActionBaseActivity target, View source) {
    this(target, source.getContext());
  }

  public ActionBaseActivity_ViewBinding(ActionBaseActivity target, Context context) {
    // The strings resolve in the locale that BaseActivity.onCreate applied before binding.
    Resources res = context.getResources();
    target.clientIdError = res.getString(R.string.error_client_id);
    target.clientNameError = res.getString(R.string.error_name_client);
    target.clientPhoneError = res.getString(R.string.error_phone_client);
    target.no = res.getString(R.string.lbl_no);
    target.yes = res.getString(R.string.lbl_yes);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorConnection2 = res.getString(R.string.error_internet_connection_dialog2);
    target.ok = res.getString(R.string.lbl_ok);
    target.close = res.getString(R.string.lbl_close);
    target.turnOn = res.getString(R.string.lbl_turn_on);
    target.strCancel = res.getString(R.string.lbl_cancel);
    target.strCancelGPS = res.getString(R.string.lbl_cancel_GPS);
    target.salesDoctor = res.getString(R.string.sales_doctor);
  }

  @Override
  public void unbind() {
  }
}
