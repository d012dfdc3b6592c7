/*
 * Binding that ButterKnife uses for LocationBaseActivity. The super constructor fills the strings
 * declared for ActionBaseActivity, and this constructor then reads the location-related strings.
 * The activity and View constructors delegate to the Context constructor.
 */
package uz.salesdoctor.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import uz.salesdoctor.R;

public class LocationBaseActivity_ViewBinding extends ActionBaseActivity_ViewBinding {

  public LocationBaseActivity_ViewBinding(LocationBaseActivity target) {
    this(target, target);
  }

  @Deprecated
  public LocationBaseActivity_ViewBinding(LocationBaseActivity target, View source) {
    this(target, source.getContext());
  }

  public LocationBaseActivity_ViewBinding(LocationBaseActivity target, Context context) {
    super(target,context);
    Resources res = context.getResources();
    target.getLocation = res.getString(R.string.get_location);
    target.messageByConfigNeedTurnOnGps = res.getString(R.string.message_by_config_need_turn_on_gps);
    target.messageLocationGetFailedTryOrIgnore = res.getString(R.string.message_location_get_failed_try_or_ignore);
    target.messageLocationAccuracyNoEnough = res.getString(R.string.message_location_accuracy_no_enough);
    // strTryAgain is read from R.string.determine_gps.
    target.strTryAgain = res.getString(R.string.determine_gps);
    target.strContinueWithoutLocation = res.getString(R.string.continue_without_location);
    // strClose is separate from the inherited close field, though both read lbl_close.
    target.strClose = res.getString(R.string.lbl_close);
    target.strNext = res.getString(R.string.lbl_next);
    // Overwrites the value the super constructor gave strCancelGPS (lbl_cancel_GPS), so
    // LocationBaseActivity ends up with continue_without_gps.
    target.strCancelGPS = res.getString(R.string.continue_without_gps);
  }
}
