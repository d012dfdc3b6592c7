/*
 * Binds EditClientActivity's views, click handlers and resource values with ButterKnife utilities,
 * and releases them again in unbind. The constructor looks up each required view by id under the
 * source root and assigns it into the activity's fields. It then attaches debouncing click
 * listeners to four buttons that forward to activity methods, and copies strings, a string array
 * and a color from resources into the activity. The four clickable views are kept in this
 * binding's own fields so unbind can detach their listeners. unbind clears the activity's view
 * fields, removes the listeners and finally calls the parent's unbind.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;

public class EditClientActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared and
   * makes a second unbind throw.
   */
  private EditClientActivity target;

  /**
   * The four clickable views are remembered only so unbind can set their listeners back to null,
   * since each listener holds the activity.
   */
  private View editDaysView;
  private View salesCategoriesView;
  private View locationView;
  private View saveClientView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * the window; otherwise each required lookup fails.
   */
  public EditClientActivity_ViewBinding(EditClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditClientActivity_ViewBinding(final EditClientActivity target, View source) {
    // The parent binding receives only the context, not the view root, so its own view lookups are
    // not driven from here.
    super(target, source.getContext());

    this.target = target;

    // Temporary reused for each of the four clickable views in turn.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not of the given class.
    target.spinnerRegions = Utils.findRequiredViewAsType(source, R.id.spinnerRegions, "field 'spinnerRegions'", Spinner.class);
    target.spinnerClientType = Utils.findRequiredViewAsType(source, R.id.spinnerClientType, "field 'spinnerClientType'", Spinner.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.editNamePoint = Utils.findRequiredViewAsType(source, R.id.editNamePoint, "field 'editNamePoint'", EditText.class);
    // Several field names differ from their ids, for example firm_name is bound to
    // editFirmNamePoint and orient to landmark, so trace by id when matching the layout.
    target.firm_name = Utils.findRequiredViewAsType(source, R.id.editFirmNamePoint, "field 'firm_name'", EditText.class);
    target.orient = Utils.findRequiredViewAsType(source, R.id.landmark, "field 'orient'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'address'", EditText.class);
    target.contact_person = Utils.findRequiredViewAsType(source, R.id.contactPerson, "field 'contact_person'", EditText.class);
    target.prim = Utils.findRequiredViewAsType(source, R.id.commentPrim, "field 'prim'", EditText.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'editPhoneNumber'", EditText.class);
    target.name_point_layout = Utils.findRequiredViewAsType(source, R.id.namePointLayout, "field 'name_point_layout'", TextInputLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.inn = Utils.findRequiredViewAsType(source, R.id.editInn, "field 'inn'", EditText.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.editAccount, "field 'editAccount'", EditText.class);
    target.editBank = Utils.findRequiredViewAsType(source, R.id.editBank, "field 'editBank'", EditText.class);
    target.editMfo = Utils.findRequiredViewAsType(source, R.id.editMfo, "field 'editMfo'", EditText.class);
    target.editOked = Utils.findRequiredViewAsType(source, R.id.editOked, "field 'editOked'", EditText.class);
    // One ImageView per input field, bound alongside the inputs from imgDotNamePoint through
    // imgDotOked.
    target.imgDotNamePoint = Utils.findRequiredViewAsType(source, R.id.imgDotNamePoint, "field 'imgDotNamePoint'", ImageView.class);
    target.imgDotFirmNamePoint = Utils.findRequiredViewAsType(source, R.id.imgDotFirmNamePoint, "field 'imgDotFirmNamePoint'", ImageView.class);
    target.imgDotCategory = Utils.findRequiredViewAsType(source, R.id.imgDotCategory, "field 'imgDotCategory'", ImageView.class);
    target.imgDotClientType = Utils.findRequiredViewAsType(source, R.id.imgDotClientType, "field 'imgDotClientType'", ImageView.class);
    target.imgDotRegion = Utils.findRequiredViewAsType(source, R.id.imgDotRegion, "field 'imgDotRegion'", ImageView.class);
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
    target.tvDaysOfWeek = Utils.findRequiredViewAsType(source, R.id.tvVisitDays, "field 'tvDaysOfWeek'", TextView.class);
    // This button is both stored in an activity field and wired to editDays, so it is found once
    // and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnSetVisitDays, "field 'btnSetVisitDays' and method 'editDays'");
    target.btnSetVisitDays = Utils.castView(view, R.id.btnSetVisitDays, "field 'btnSetVisitDays'", Button.class);
    editDaysView = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs its
    // re-enable post, so a quick double tap calls editDays only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDays();
      }
    });
    // Unlike the visit-days button, this one gets only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.btnSetSalesCategories, "method 'editSalesCategories'");
    salesCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSalesCategories();
      }
    });
    // Location button; clicks go to btnLocationOnClick on the activity.
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'btnLocationOnClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLocationOnClick();
      }
    });
    // Save button; clicks go to btnSaveClientOnClick, again with no field assigned.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClientOnClick'");
    saveClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClientOnClick();
      }
    });
    // Resource values are read once at bind time, so the activity's copies reflect the
    // configuration in effect when binding ran.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getTextArray yields CharSequence[] from the days array, kept styled rather than converted to
    // plain strings.
    target.daysOfWeek = res.getTextArray(R.array.days);
    // ContextCompat.getColor resolves the color int on every API level; the field named
    // transparent receives the shader color.
    target.transparent = ContextCompat.getColor(context, R.color.shader);
    target.edit = res.getString(R.string.edit);
    target.dialog_visit_days = res.getString(R.string.visit_days_);
    target.msg_ok = res.getString(R.string.lbl_ok);
    target.msg_cancel = res.getString(R.string.lbl_cancel);
    target.choose_days_visit = res.getString(R.string.choose_days_visit);
    target.choose_region = res.getString(R.string.choose_territory);
    target.choose_client_category = res.getString(R.string.choose_client_category);
    target.choose_client_type = res.getString(R.string.choose_client_type);
    target.error_set_client_name = res.getString(R.string.error_set_name_client);
    target.error_set_client_category = res.getString(R.string.error_set_category_client);
    target.error_set_client_territory = res.getString(R.string.error_set_territory_client);
    // Uses the same string as choose_client_type, so editing that string changes both texts.
    target.error_set_client_type = res.getString(R.string.choose_client_type);
    target.error_set_days_client = res.getString(R.string.error_set_days_client);
    target.error_set_correct_number = res.getString(R.string.error_set_correct_number);
    target.msg_save = res.getString(R.string.save_sure);
    target.msg_save_message = res.getString(R.string.save_sure_message);
    target.ok_save = res.getString(R.string.save_sure_);
    target.close_discard = res.getString(R.string.save_sure_no);
    target.not_permission_edit_field = res.getString(R.string.not_permission_edit_field);
    target.need_access_to_gps = res.getString(R.string.need_access_to_gps);
    target.get_location = res.getString(R.string.get_location);
    target.no_data = res.getString(R.string.no_data);
    target.info = res.getString(R.string.info_client);
    target.msg_cancel_msg = res.getString(R.string.msg_exit_without_editing_client);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a repeated unbind hits the null
    // check and throws.
    EditClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from holding views of a destroyed layout.
    target.spinnerRegions = null;
    target.spinnerClientType = null;
    target.spinnerCategory = null;
    target.editNamePoint = null;
    target.firm_name = null;
    target.orient = null;
    target.address = null;
    target.contact_person = null;
    target.prim = null;
    target.editPhoneNumber = null;
    target.name_point_layout = null;
    target.tvLocation = null;
    target.inn = null;
    target.editAccount = null;
    target.editBank = null;
    target.editMfo = null;
    target.editOked = null;
    target.imgDotNamePoint = null;
    target.imgDotFirmNamePoint = null;
    target.imgDotCategory = null;
    target.imgDotClientType = null;
    target.imgDotRegion = null;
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
    target.tvDaysOfWeek = null;
    target.btnSetVisitDays = null;

    // Listeners are removed before the references are dropped, because the views themselves may
    // outlive this binding.
    editDaysView.setOnClickListener(null);
    editDaysView = null;
    salesCategoriesView.setOnClickListener(null);
    salesCategoriesView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    saveClientView.setOnClickListener(null);
    saveClientView = null;

    // The parent unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
