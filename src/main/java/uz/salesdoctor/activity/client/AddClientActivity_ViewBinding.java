/*
 * Binds AddClientActivity's layout to its fields through ButterKnife's helpers. The constructor
 * looks up each required view by id and stores it in the activity, hooks three buttons to activity
 * methods, and copies localized strings and a day-name array from resources into the activity. The
 * parent binding is built first, from the target and a context only. unbind undoes the view and
 * listener wiring and then lets the parent clean up; it succeeds once, and a second call throws.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;

public class AddClientActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null as the sign
   * that bindings were already cleared.
   */
  private AddClientActivity target;

  /**
   * These three views are held only so unbind can detach their click listeners; they are not
   * stored in the activity.
   */
  private View btnSetVisitDaysView;
  private View btnLocationView;
  private View btnSaveClientView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the first
   * required lookup fails.
   */
  public AddClientActivity_ViewBinding(AddClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and its context also supplies the resources read at
   * the end.
   */
  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view is of another class, so a layout that drops or retypes any of these
    // views fails here at bind time rather than later.
    target.spinnerRegions = Utils.findRequiredViewAsType(source, R.id.spinnerRegions, "field 'spinnerRegions'", Spinner.class);
    target.spinnerClientType = Utils.findRequiredViewAsType(source, R.id.spinnerClientType, "field 'spinnerClientType'", Spinner.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.editNamePoint, "field 'name'", EditText.class);
    target.firmName = Utils.findRequiredViewAsType(source, R.id.editFirmNamePoint, "field 'firmName'", EditText.class);
    target.landmark = Utils.findRequiredViewAsType(source, R.id.landmark, "field 'landmark'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'address'", EditText.class);
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contactPerson, "field 'contactPerson'", EditText.class);
    target.prim = Utils.findRequiredViewAsType(source, R.id.commentPrim, "field 'prim'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'phoneNumber'", EditText.class);
    target.tvVisitDays = Utils.findRequiredViewAsType(source, R.id.tvSelectVisitDays, "field 'tvVisitDays'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.inn = Utils.findRequiredViewAsType(source, R.id.editInn, "field 'inn'", EditText.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.editAccount, "field 'editAccount'", EditText.class);
    target.editBank = Utils.findRequiredViewAsType(source, R.id.editBank, "field 'editBank'", EditText.class);
    target.editMfo = Utils.findRequiredViewAsType(source, R.id.editMfo, "field 'editMfo'", EditText.class);
    target.editOked = Utils.findRequiredViewAsType(source, R.id.editOked, "field 'editOked'", EditText.class);
    target.imgDotNamePoint = Utils.findRequiredViewAsType(source, R.id.imgDotNamePoint, "field 'imgDotNamePoint'", ImageView.class);
    target.imgDotFirmNamePoint = Utils.findRequiredViewAsType(source, R.id.imgDotFirmNamePoint, "field 'imgDotFirmNamePoint'", ImageView.class);
    target.imgDotCategory = Utils.findRequiredViewAsType(source, R.id.imgDotCategory, "field 'imgDotCategory'", ImageView.class);
    target.imgDotRegion = Utils.findRequiredViewAsType(source, R.id.imgDotRegion, "field 'imgDotRegion'", ImageView.class);
    target.imgDotClientType = Utils.findRequiredViewAsType(source, R.id.imgDotClientType, "field 'imgDotClientType'", ImageView.class);
    target.imgDotAddress = Utils.findRequiredViewAsType(source, R.id.imgDotAddress, "field 'imgDotAddress'", ImageView.class);
    target.imgDotLandmark = Utils.findRequiredViewAsType(source, R.id.imgDotLandmark, "field 'imgDotLandmark'", ImageView.class);
    target.imgDotContactPerson = Utils.findRequiredViewAsType(source, R.id.imgDotContactPerson, "field 'imgDotContactPerson'", ImageView.class);
    target.imgDotComment = Utils.findRequiredViewAsType(source, R.id.imgDotComment, "field 'imgDotComment'", ImageView.class);
    target.imgDotPhone = Utils.findRequiredViewAsType(source, R.id.imgDotPhone, "field 'imgDotPhone'", ImageView.class);
    target.imgDotVisitDays = Utils.findRequiredViewAsType(source, R.id.imgDotVisitDays, "field 'imgDotVisitDays'", ImageView.class);
    target.imgDotLocation = Utils.findRequiredViewAsType(source, R.id.imgDotLocation, "field 'imgDotLocation'", ImageView.class);
    target.imgDotInn = Utils.findRequiredViewAsType(source, R.id.imgDotInn, "field 'imgDotInn'", ImageView.class);
    target.imgDotAccount = Utils.findRequiredViewAsType(source, R.id.imgDotAccount, "field 'imgDotAccount'", ImageView.class);
    target.imgDotBank = Utils.findRequiredViewAsType(source, R.id.imgDotBank, "field 'imgDotBank'", ImageView.class);
    target.imgDotMfo = Utils.findRequiredViewAsType(source, R.id.imgDotMfo, "field 'imgDotMfo'", ImageView.class);
    target.imgDotOked = Utils.findRequiredViewAsType(source, R.id.imgDotOked, "field 'imgDotOked'", ImageView.class);
    // Buttons are bound for click handling only; the found view is kept in a field for unbind, not
    // handed to the activity.
    view = Utils.findRequiredView(source, R.id.btnSetVisitDays, "method 'btnSetVisitDaysOnClick'");
    btnSetVisitDaysView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap calls btnSetVisitDaysOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetVisitDaysOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'btnLocationOnClick'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLocationOnClick();
      }
    });
    // Save gets the same debounced wiring, so a double tap cannot start btnSaveClientOnClick twice
    // in the same burst.
    view = Utils.findRequiredView(source, R.id.btnSaveClient, "method 'btnSaveClientOnClick'");
    btnSaveClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClientOnClick();
      }
    });

    // Strings come from source's context at bind time, so they follow that context's locale and
    // configuration; a later configuration change is only reflected by a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getTextArray returns CharSequence entries, so any styling in the day names is kept, unlike
    // the plain String values below.
    target.days = res.getTextArray(R.array.days);
    target.addClient = res.getString(R.string.add_client);
    target.visitDays = res.getString(R.string.visit_days_);
    target.ok = res.getString(R.string.lbl_ok);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.chooseDayVisit = res.getString(R.string.choose_days_visit);
    target.chooseTerritory = res.getString(R.string.choose_territory);
    target.chooseCategory = res.getString(R.string.choose_client_category);
    target.chooseClientType = res.getString(R.string.choose_client_type);
    target.errorName = res.getString(R.string.error_set_name_client);
    target.errorFirmName = res.getString(R.string.error_set_firm_name_client);
    target.errorNameOrFirmName = res.getString(R.string.error_set_name_or_firm_name_client);
    target.errorCategory = res.getString(R.string.error_set_category_client);
    target.errorTerritory = res.getString(R.string.error_set_territory_client);
    target.errorPhoneNumber = res.getString(R.string.error_set_correct_number);
    target.errorAddress = res.getString(R.string.error_set_address_client);
    target.errorLandmark = res.getString(R.string.error_set_landmark_client);
    target.errorContactPerson = res.getString(R.string.error_set_contact_person_client);
    target.errorDays = res.getString(R.string.error_set_days_client);
    target.errorLocation = res.getString(R.string.error_set_location);
    target.errorInn = res.getString(R.string.error_set_inn_client);
    target.errorAccount = res.getString(R.string.error_set_account);
    target.errorBank = res.getString(R.string.error_set_bank);
    target.errorMfo = res.getString(R.string.error_set_mfo);
    target.errorOked = res.getString(R.string.error_set_oked);
    target.save = res.getString(R.string.save_sure);
    target.msgAddClient = res.getString(R.string.msg_add_client);
    target.msgExitWthoutAddingClient = res.getString(R.string.msg_exit_without_adding_client);
    target.saveAndExit = res.getString(R.string.save_sure_);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.needGPS = res.getString(R.string.need_access_to_gps);
    target.getLocation = res.getString(R.string.get_location);
    target.noData = res.getString(R.string.no_data);
    target.info = res.getString(R.string.info_client);
  }

  /**
   * Meant to run once after the views are no longer needed; a second call hits the guard and
   * throws.
   */
  @Override
  public void unbind() {
    AddClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so every later call trips the guard above.
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree; the resource
    // strings set in the constructor stay as they are.
    target.spinnerRegions = null;
    target.spinnerClientType = null;
    target.spinnerCategory = null;
    target.name = null;
    target.firmName = null;
    target.landmark = null;
    target.address = null;
    target.contactPerson = null;
    target.prim = null;
    target.phoneNumber = null;
    target.tvVisitDays = null;
    target.tvLocation = null;
    target.inn = null;
    target.editAccount = null;
    target.editBank = null;
    target.editMfo = null;
    target.editOked = null;
    target.imgDotNamePoint = null;
    target.imgDotFirmNamePoint = null;
    target.imgDotCategory = null;
    target.imgDotRegion = null;
    target.imgDotClientType = null;
    target.imgDotAddress = null;
    target.imgDotLandmark = null;
    target.imgDotContactPerson = null;
    target.imgDotComment = null;
    target.imgDotPhone = null;
    target.imgDotVisitDays = null;
    target.imgDotLocation = null;
    target.imgDotInn = null;
    target.imgDotAccount = null;
    target.imgDotBank = null;
    target.imgDotMfo = null;
    target.imgDotOked = null;

    // Each anonymous listener captures target, so removing them keeps a view that outlives the
    // binding from holding the activity.
    btnSetVisitDaysView.setOnClickListener(null);
    btnSetVisitDaysView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnSaveClientView.setOnClickListener(null);
    btnSaveClientView = null;

    // Parent cleanup runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
