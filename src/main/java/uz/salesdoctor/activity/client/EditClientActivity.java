/*
 * Shows one stored client, chosen by the "clientId" Intent extra, as an editable form and writes
 * the edited version back to Realm. onCreate loads the client and builds the region, client-type
 * and category lists, each with a placeholder at index 0. It then fills the spinners and text
 * fields from the stored client and locks fields according to the permission flags in
 * preferencesManager. Visit days and sales categories are changed through multi-choice dialogs,
 * which update working lists that saveClient reads. saveClient checks the required fields and
 * builds a new Client that keeps the stored values the form does not show; after the user
 * confirms, saveAndFinish writes it in one transaction. The location button goes through the base
 * class's location handling, opens ClientLocationViewActivity, and its result refreshes the
 * location label and the coordinates that get saved.
 */
package uz.salesdoctor.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.client.ClientTypeAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;

/**
 * Edit screen for a single client. The lists below are filled once in onCreate, and saveClient
 * reads them at save time.
 */
public class EditClientActivity extends LocationBaseActivity {

    /**
     * The three spinners keep a placeholder at position 0. saveClient treats position 0 as
     * "nothing chosen" and refuses to save.
     */
    @BindView(R.id.spinnerRegions)
    Spinner spinnerRegions;
    @BindView(R.id.spinnerClientType)
    Spinner spinnerClientType;
    @BindView(R.id.spinnerCategory)
    Spinner spinnerCategory;
    @BindView(R.id.editAccount)
    EditText editAccount;
    @BindView(R.id.editBank)
    EditText editBank;
    @BindView(R.id.editMfo)
    EditText editMfo;
    @BindView(R.id.editOked)
    EditText editOked;

    /**
     * Each dot image marks its field as editable or locked. setupConfig sets the drawable.
     */
    @BindView(R.id.imgDotAddress)
    ImageView imgDotAddress;
    @BindView(R.id.imgDotLandmark)
    ImageView imgDotLandmark;
    @BindView(R.id.imgDotContactPerson)
    ImageView imgDotContactPerson;
    @BindView(R.id.imgDotComment)
    ImageView imgDotComment;
    @BindView(R.id.imgDotLocation)
    ImageView imgDotLocation;
    @BindView(R.id.editFirmNamePoint)
    EditText firm_name;
    @BindView(R.id.editAddress)
    EditText address;
    @BindView(R.id.contactPerson)
    EditText contact_person;
    @BindView(R.id.commentPrim)
    EditText prim;
    @BindView(R.id.landmark)
    EditText orient;
    @BindView(R.id.editPhoneNumber)
    EditText editPhoneNumber;
    @BindView(R.id.editNamePoint)
    EditText editNamePoint;

    @BindView(R.id.btnSetVisitDays)
    Button btnSetVisitDays;

    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvVisitDays)
    TextView tvDaysOfWeek;
    @BindView(R.id.editInn)
    EditText inn;
    @BindView(R.id.namePointLayout)
    TextInputLayout name_point_layout;

    @BindColor(R.color.shader)
    int transparent;
    @BindString(R.string.info_client)
    String info;
    @BindString(R.string.edit)
    String edit;
    @BindString(R.string.choose_territory)
    String choose_region;
    @BindString(R.string.choose_client_category)
    String choose_client_category;
    @BindString(R.string.choose_client_type)
    String choose_client_type;
    @BindString(R.string.get_location)
    String get_location;
    @BindArray(R.array.days)
    CharSequence[] daysOfWeek;
    @BindString(R.string.visit_days_)
    String dialog_visit_days;
    @BindString(R.string.save_sure)
    String msg_save;
    @BindString(R.string.save_sure_no)
    String close_discard;
    @BindString(R.string.save_sure_message)
    String msg_save_message;
    @BindString(R.string.save_sure_)
    String ok_save;
    @BindString(R.string.lbl_cancel)
    String msg_cancel;
    @BindString(R.string.lbl_ok)
    String msg_ok;


    @BindString(R.string.not_permission_edit_field)
    String not_permission_edit_field;

    @BindString(R.string.need_access_to_gps)
    String need_access_to_gps;

    /**
     * Binds the same string resource as choose_client_type, so the spinner placeholder and this
     * error toast show the same text.
     */
    @BindString(R.string.choose_client_type)
    String error_set_client_type;

    @BindString(R.string.error_set_name_client)
    String error_set_client_name;

    @BindString(R.string.error_set_territory_client)
    String error_set_client_territory;

    @BindString(R.string.error_set_category_client)
    String error_set_client_category;

    @BindString(R.string.error_set_days_client)
    String error_set_days_client;

    @BindString(R.string.error_set_correct_number)
    String error_set_correct_number;

    @BindString(R.string.msg_exit_without_editing_client)
    String msg_cancel_msg;

    @BindString(R.string.no_data)
    String no_data;
    @BindString(R.string.choose_days_visit)
    String choose_days_visit;

    @BindView(R.id.imgDotClientType)
    ImageView imgDotClientType;
    @BindView(R.id.imgDotNamePoint)
    ImageView imgDotNamePoint;
    @BindView(R.id.imgDotFirmNamePoint)
    ImageView imgDotFirmNamePoint;
    @BindView(R.id.imgDotRegion)
    ImageView imgDotRegion;
    @BindView(R.id.imgDotCategory)
    ImageView imgDotCategory;
    @BindView(R.id.imgDotPhone)
    ImageView imgDotPhone;
    @BindView(R.id.imgDotVisitDays)
    ImageView imgDotVisitDays;
    @BindView(R.id.imgDotInn)
    ImageView imgDotInn;
    @BindView(R.id.imgDotAccount)
    ImageView imgDotAccount;
    @BindView(R.id.imgDotBank)
    ImageView imgDotBank;
    @BindView(R.id.imgDotMfo)
    ImageView imgDotMfo;
    @BindView(R.id.imgDotOked)
    ImageView imgDotOked;

    /**
     * Rebuilt on every saveClient call and written only by saveAndFinish. If the user backs out of
     * the confirmation dialog, the database is left unchanged.
     */
    Client clientFinal;

    /**
     * Request code that goToClientLocationActivity passes to startActivityForResult.
     * onActivityResult matches it to refresh the location.
     */
    final int LOCATION_SET_UPDATE = 100;
    /**
     * Each list gets a null-id placeholder at index 0, so a list index always equals the matching
     * spinner position.
     */
    ArrayList<City> regions = new ArrayList<>();
    ArrayList<ClientTypes> clientTypes = new ArrayList<>();
    ArrayList<ClientCategoryMain> categories = new ArrayList<>();

    /**
     * getCategoriesForSales replaces this. Its indexes line up with the items of the
     * sales-category dialog.
     */
    RealmList<Category> salesCategories = new RealmList<>();
    /**
     * Working selection of sales categories. It starts as the client's stored ones, is rebuilt
     * when the sales dialog's OK is pressed, and saveClient assigns it to clientFinal.
     */
    RealmList<ClientSalesCategory> selectedSalesCategories = new RealmList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_client;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initToolbarWithTitle(edit);

        // Expects the launching Intent to carry the "clientId" extra.
        final Bundle extras = getIntent().getExtras();
        clientID = extras.getString("clientId");

        initRealm();

        // The client must be loaded here, before the next line reads its visit days.
        getClient();

        // Both fields start out as the client's stored list. chooseDaysVisitsDialog replaces only
        // dayOfWeeksList2 with a new list, so edits do not touch the stored list; saveClient reads
        // dayOfWeeksList2.
        dayOfWeeksList2 = dayOfWeeksList = client.getDayOfWeeks();

        setDaysOfWeek();

        // Order matters. The lists must exist before the spinners get adapters, and the spinners
        // before setClientData selects positions. setupConfig runs last because several locks
        // depend on whether a field already has text.
        getRegionsArray();
        getClientTypeArray();
        getClientCategoriesArray();
        getCategoriesForSales();

        initSpinnerRegions();
        initSpinnerClientType();
        initSpinnerCategory();

        setClientData();
        setupConfig();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the location progress dialog whenever the screen leaves the foreground.
        hideGettingLocationProgressingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        hideGettingLocationProgressingDialog();
        // Closes this activity's Realm only when it is open, then the controller's Realm.
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    @Override
    public void onBackPressed() {
        // Back always asks first. With showSave false the dialog offers only discard or stay, so
        // unsaved edits are never written without a confirmation.
        showAreYouSureDialogSave(false);
    }

    /**
     * Copies the stored sales categories into the working list so the sales dialog can pre-check
     * them.
     */
    private void getClient() {
        client = RealmController.with().getClient(clientID);
        for (ClientSalesCategory CSC : client.getSalesCategories()) {
            ClientSalesCategory clientSalesCategory = new ClientSalesCategory();
            selectedSalesCategories.add(CSC);
        }
    }

    /**
     * Stored days are number strings used as 1-based indexes into daysOfWeek. For example, "1" and
     * "3" produce daysOfWeek[0] + ", " + daysOfWeek[2]. A value that does not parse becomes 0 and
     * is skipped.
     */
    private void setDaysOfWeek() {
        int day;
        boolean firstDay = true;
        for (int i = 0; i < dayOfWeeksList.size(); i++) {
            String s = dayOfWeeksList.get(i).getDay();
            try {
                day = Integer.valueOf(s.trim());
            } catch (Exception e) {
                e.printStackTrace();
                day = 0;
            }
            if (day != 0) {
                if (firstDay) {
                    tvDaysOfWeek.setText(daysOfWeek[day - 1]);
                    firstDay = false;
                } else
                    tvDaysOfWeek.append(", " + daysOfWeek[day - 1]);
            }
        }
    }

    /**
     * Puts the choose_region placeholder, with a null id, at index 0. If the city-update
     * permission is granted, only active regions follow; otherwise all regions follow.
     */
    private void getRegionsArray() {
        City city = new City();
        city.setName(choose_region);
        city.setId(null);
        regions.add(city);
        RealmResults<City> regionResult;
        if (preferencesManager.isUpdateClientCityGranted())
            regionResult = RealmController.with().getActiveRegions();
        else
            regionResult = RealmController.with().getAllRegions();
        for (int i = 0; i < regionResult.size(); i++) {
            regions.add(regionResult.get(i));
        }
    }

    /**
     * Client types are always loaded in full after the null-id placeholder.
     */
    private void getClientTypeArray() {
        ClientTypes clientType = new ClientTypes();
        clientType.setName(choose_client_type);
        clientType.setId(null);
        clientTypes.add(clientType);
        clientTypes.addAll(RealmController.with().getAllClientTypes());
    }

    /**
     * Same pattern as the regions list. Only active categories are loaded when the category-update
     * permission is granted, and all categories otherwise.
     */
    private void getClientCategoriesArray() {
        ClientCategoryMain clientCategoryMain = new ClientCategoryMain();
        clientCategoryMain.setName(choose_client_category);
        clientCategoryMain.setId(null);

        categories.add(clientCategoryMain);
        RealmResults<ClientCategoryMain> categoryResult;
        if (preferencesManager.isUpdateClientCategoryGranted())
            categoryResult = RealmController.with().getActiveClientCategory();
        else
            categoryResult = RealmController.with().getAllClientCategory();
        for (int i = 0; i < categoryResult.size(); i++) {
            categories.add(categoryResult.get(i));
        }
    }

    /**
     * Replaces the field's initial empty list with the list from the controller.
     */
    private void getCategoriesForSales() {
        salesCategories = RealmController.with().getCategoriesList();
    }

    private void initSpinnerRegions() {
        ArrayAdapter<City> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_regions_item, regions);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_regions_drop_down_item);
        spinnerRegions.setAdapter(arrayAdapter);
        // The listener does nothing. The selected position is read only in saveClient.
        spinnerRegions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initSpinnerClientType() {
        ClientTypeAdapter arrayAdapter = new ClientTypeAdapter(this, clientTypes);
        spinnerClientType.setAdapter(arrayAdapter);
        // Empty listener; saveClient reads the selection only when the permission allows changing
        // the type.
        spinnerClientType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initSpinnerCategory() {
        ArrayAdapter<ClientCategoryMain> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_regions_item, categories);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_regions_drop_down_item);
        spinnerCategory.setAdapter(arrayAdapter);
        // Empty listener; the category is read by position in saveClient.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills each field only when the stored value is non-null and non-blank, so blank values leave
     * the field empty. The spinner loops start at 1 to skip the placeholder, whose id is null. If
     * no id matches, the spinner stays at 0, which saveClient will reject.
     */
    private void setClientData() {
        if (client != null) {

            if (client.getName() != null && !client.getName().trim().isEmpty()) {
                editNamePoint.setText(client.getName());
            }

            if (client.getFirmName() != null && !client.getFirmName().trim().isEmpty())
                firm_name.setText(client.getFirmName());

            if (client.getAdress() != null && !client.getAdress().trim().isEmpty())
                address.setText(client.getAdress());

            if (client.getOrient() != null && !client.getOrient().trim().isEmpty())
                orient.setText(client.getOrient());

            if (client.getContact_person() != null && !client.getContact_person().trim().isEmpty())
                contact_person.setText(client.getContact_person());

            if (client.getComment() != null && !client.getComment().trim().isEmpty())
                prim.setText(client.getComment());

            if (client.getTel() != null && !client.getTel().trim().isEmpty())
                editPhoneNumber.setText(client.getTel());

            // Example: a client city of "5" with regions [placeholder, id "2", id "5"] selects
            // position 2.
            if (client.getCity() != null && !client.getCity().trim().isEmpty()) {
                for (int i = 1; i < regions.size(); i++) {
                    City city = regions.get(i);
                    if (city.getId().equals(client.getCity())) {
                        spinnerRegions.setSelection(i);
                        break;
                    }
                }
            }

            // This loop calls equals on the client's value rather than on the list item's id,
            // unlike the city and category loops.
            if (client.getClientType() != null)
                for (int i = 1; i < clientTypes.size(); i++) {
                    ClientTypes clientType = clientTypes.get(i);
                    if (client.getClientType().equals(clientType.getId())) {
                        spinnerClientType.setSelection(i);
                        break;
                    }
                }


            if (client.getClientCategory() != null && !client.getClientCategory().trim().isEmpty()) {
                for (int i = 1; i < categories.size(); i++) {
                    ClientCategoryMain clientCategoryMain = categories.get(i);
                    if (clientCategoryMain.getId().equals(client.getClientCategory())) {
                        spinnerCategory.setSelection(i);
                        break;
                    }
                }
            }

            if (client.getINN() != null && !client.getINN().trim().isEmpty()) {
                inn.setText(client.getINN());
            }

            if (client.getAccountNumber() != null && !client.getAccountNumber().trim().isEmpty()) {
                editAccount.setText(client.getAccountNumber());
            }

            if (client.getBank() != null && !client.getBank().trim().isEmpty()) {
                editBank.setText(client.getBank());
            }

            if (client.getMfo() != null && !client.getMfo().trim().isEmpty()) {
                editMfo.setText(client.getMfo());
            }

            if (client.getOked() != null && !client.getOked().trim().isEmpty()) {
                editOked.setText(client.getOked());
            }

            // The label shows either that a location is on the map or the prompt to select one,
            // depending on hasLocation.
            if (client.hasLocation()) {
                tvLocation.setText(getString(R.string.locations_on_the_map));
            } else {
                tvLocation.setText(getString(R.string.selected_locations));
            }
        }

    }

    /**
     * A text field is locked only when its permission is missing and it already holds text, so an
     * empty field can still be filled in. The spinners lock on their permission alone. Address,
     * landmark, contact person, comment and location always stay editable.
     */
    private void setupConfig() {
        if (!preferencesManager.isUpdateClientNameGranted() && !editNamePoint.getText().toString().trim().isEmpty()) {
            editNamePoint.setEnabled(false);
            imgDotNamePoint.setImageResource(R.drawable.circle_disabled_field);
        } else {
            imgDotNamePoint.setImageResource(R.drawable.circle_enabled_field);
        }

        if (!preferencesManager.isUpdateClientFirmNameGranted() && !firm_name.getText().toString().trim().isEmpty()) {
            firm_name.setEnabled(false);
            imgDotFirmNamePoint.setImageResource(R.drawable.circle_disabled_field);
        } else {
            imgDotFirmNamePoint.setImageResource(R.drawable.circle_enabled_field);
        }


        if (!preferencesManager.isUpdateClientCategoryGranted()) {
            spinnerCategory.setEnabled(false);
            imgDotCategory.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotCategory.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientCityGranted()) {
            spinnerRegions.setEnabled(false);
            imgDotRegion.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotRegion.setImageResource(R.drawable.circle_enabled_field);

        // Client type is the only control that is also explicitly re-enabled when its permission
        // is present.
        if (!preferencesManager.isUpdateClientType()) {
            spinnerClientType.setEnabled(false);
            imgDotClientType.setImageResource(R.drawable.circle_disabled_field);
        } else {
            spinnerClientType.setEnabled(true);
            imgDotClientType.setImageResource(R.drawable.circle_enabled_field);
        }

        if (!preferencesManager.isUpdateClientTelGranted() && !editPhoneNumber.getText().toString().trim().isEmpty()) {
            editPhoneNumber.setEnabled(false);
            imgDotPhone.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotPhone.setImageResource(R.drawable.circle_enabled_field);

        // Without this permission the visit-days button is hidden rather than disabled, so the
        // stored days cannot be changed.
        if (!preferencesManager.isUpdateClientDayOfWeekGranted()) {
            btnSetVisitDays.setVisibility(View.GONE);
            imgDotVisitDays.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotVisitDays.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientInnGranted() && !inn.getText().toString().trim().isEmpty()) {
            inn.setEnabled(false);
            imgDotInn.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotInn.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientAccountGranted() && !editAccount.getText().toString().trim().isEmpty()) {
            editAccount.setEnabled(false);
            imgDotAccount.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotAccount.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientBankGranted() && !editBank.getText().toString().trim().isEmpty()) {
            editBank.setEnabled(false);
            imgDotBank.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotBank.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientMFOGranted() && !editMfo.getText().toString().trim().isEmpty()) {
            editMfo.setEnabled(false);
            imgDotMfo.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotMfo.setImageResource(R.drawable.circle_enabled_field);

        if (!preferencesManager.isUpdateClientOkedGranted() && !editOked.getText().toString().trim().isEmpty()) {
            editOked.setEnabled(false);
            imgDotOked.setImageResource(R.drawable.circle_disabled_field);
        } else
            imgDotOked.setImageResource(R.drawable.circle_enabled_field);

        imgDotAddress.setImageResource(R.drawable.circle_enabled_field);
        imgDotLandmark.setImageResource(R.drawable.circle_enabled_field);
        imgDotContactPerson.setImageResource(R.drawable.circle_enabled_field);
        imgDotComment.setImageResource(R.drawable.circle_enabled_field);
        imgDotLocation.setImageResource(R.drawable.circle_enabled_field);
    }

    // For editing days
    RealmList<DayOfWeek> dayOfWeeksList;
    /**
     * Current visit-day selection. chooseDaysVisitsDialog replaces it and saveClient validates and
     * copies it.
     */
    RealmList<DayOfWeek> dayOfWeeksList2;

    @OnClick(R.id.btnSetVisitDays)
    public void editDays() {
        chooseDaysVisitsDialog();
    }

    /**
     * Pre-checks each item whose productCatId matches the id of an entry in the working selection.
     * Cancel leaves the selection unchanged.
     */
    @OnClick(R.id.btnSetSalesCategories)
    public void editSalesCategories() {
        boolean[] checkedItems = new boolean[salesCategories.size()];
        String[] items = new String[salesCategories.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = salesCategories.get(i).getName();

            boolean found = false;
            for (ClientSalesCategory sc : selectedSalesCategories) {
                if (sc.getId().equals(salesCategories.get(i).getProductCatId())) {
                    found = true;
                    break;
                }
            }
            checkedItems[i] = found;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.sellable_category));
        // Empty listener, because the checked states are read from the dialog's ListView when OK
        // is pressed.
        alertDialog.setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> {

        });
        // Rebuilds the selection from scratch with new ClientSalesCategory objects for every
        // checked row. Row i maps to salesCategories index i.
        alertDialog.setPositiveButton(msg_ok, (dialog, which) -> {
            selectedSalesCategories.clear();
            ListView list = ((AlertDialog)dialog).getListView();
            int len = list.getCount();
            for (int i = 0; i < len; ++i){
                if (list.isItemChecked(i)){
                    selectedSalesCategories.add(new ClientSalesCategory(salesCategories.get(i).getProductCatId(), salesCategories.get(i).getName()));
                }
            }
            dialog.cancel();
        });
        alertDialog.setNegativeButton(msg_cancel, (dialog, which) -> {
            dialog.cancel();
        });
        alertDialog.create().show();
    }


    /**
     * Starts the base class's location lookup. The overrides below handle the outcome and lead to
     * goToClientLocationActivity.
     */
    @OnClick(R.id.btnLocation)
    public void btnLocationOnClick() {
        checkAndGetLocation(305);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the client from this activity's Realm after the location screen returns.
        // this.client is replaced only when the record has a location, and saveClient copies
        // latitude and longitude from this.client.
        if (requestCode == LOCATION_SET_UPDATE && resultCode == RESULT_OK) {
            final Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
            if (client != null) {
                if (client.hasLocation()) {
                    this.client = client;
                    tvLocation.setText(getString(R.string.locations_on_the_map));
                } else {
                    tvLocation.setText(getString(R.string.selected_locations));
                }
            } else {
                tvLocation.setText(getString(R.string.selected_locations));
            }

        }
    }


    // Operations
    private void chooseDaysVisitsDialog() {
        // Pre-checks entries from dayOfWeeksList2 using day - 1 as the index, so "2" checks index
        // 1. Cancel keeps the previous selection.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(dialog_visit_days);

        boolean[] checkedItems = new boolean[daysOfWeek.length];
        for (int i = 0; i < dayOfWeeksList2.size(); i++) {
            int day = Integer.valueOf(dayOfWeeksList2.get(i).getDay().trim());
            checkedItems[day - 1] = true;
        }
        alertDialog.setMultiChoiceItems(daysOfWeek, checkedItems, (dialog, which, isChecked) -> {

        });

        // Builds a new list holding "i + 1" for each checked row and rewrites the label at the
        // same time. For example, rows 0 and 4 give days "1" and "5".
        alertDialog.setPositiveButton(msg_ok, (dialog, which) -> {
            ListView listView = ((AlertDialog) dialog).getListView();
            dayOfWeeksList2 = new RealmList<>();
            boolean firstDay = true;
            for (int i = 0; i < listView.getCount(); i++) {
                boolean checked = listView.isItemChecked(i);
                if (checked) {
                    if (firstDay) {
                        tvDaysOfWeek.setText(daysOfWeek[i]);
                        firstDay = false;
                    } else
                        tvDaysOfWeek.append(", " + daysOfWeek[i]);
                    DayOfWeek dayOfWeek = new DayOfWeek();
                    dayOfWeek.setDay(String.valueOf(i + 1));
                    dayOfWeeksList2.add(dayOfWeek);
                }

            }

            // With nothing checked, the label shows the prompt and the list is empty, which
            // saveClient rejects.
            if (firstDay) tvDaysOfWeek.setText(choose_days_visit);

            Log.d("DAYS", client.getDayOfWeeks().toString());

            dialog.cancel();
        });

        alertDialog.setNegativeButton(msg_cancel, (dialog, which) -> dialog.cancel());

        alertDialog.create().show();
    }

    /**
     * Save Client to local database
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case R.id.action_save:
                saveClient();
                return true;
        }

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClientOnClick() {
        saveClient();
    }

    /**
     * Checks name, category, region, client type (when permitted) and visit days in that order.
     * The first failure shows a toast and returns, without opening a dialog. The result is a new
     * unmanaged Client carrying the same client id, so nothing in Realm changes until
     * saveAndFinish.
     */
    private void saveClient() {
        clientFinal = new Client();
        clientFinal.setClientId(clientID);
        clientFinal.setRegion(client.getRegion());
        clientFinal.setBalans(client.getBalans());

        // The name must be non-blank, but it is stored untrimmed.
        if (editNamePoint.getText() != null && !editNamePoint.getText().toString().trim().isEmpty()) {
            clientFinal.setName(editNamePoint.getText().toString());
        } else {
            showToast(error_set_client_name);
            return;
        }

        // Position 0 is the placeholder, so a real category must be chosen.
        if (spinnerCategory.getSelectedItemPosition() != 0) {
            int selectedCategory = spinnerCategory.getSelectedItemPosition();

            clientFinal.setClientCategory(categories.get(selectedCategory).getId());
        } else {
            Toast.makeText(this, error_set_client_category, Toast.LENGTH_LONG).show();
            return;
        }

        if (spinnerRegions.getSelectedItemPosition() != 0) {
            int region = spinnerRegions.getSelectedItemPosition();
            clientFinal.setCity(regions.get(region).getId());
        } else {
            Toast.makeText(this, error_set_client_territory, Toast.LENGTH_LONG).show();
            return;
        }

        // The client type is checked and set from the spinner only when the type permission is
        // granted. Otherwise the stored type is kept.
        if (preferencesManager.isUpdateClientType()) {
            int clientType = spinnerClientType.getSelectedItemPosition();
            if (spinnerClientType.getSelectedItemPosition() == 0) {
                Toast.makeText(this, error_set_client_type, Toast.LENGTH_LONG).show();
                return;
            } else {
                clientFinal.setClientType(clientTypes.get(clientType).getId());
            }
        } else {
            clientFinal.setClientType(client.getClientType());
        }

        // At least one visit day is required.
        if (dayOfWeeksList2.size() == 0) {
            Toast.makeText(this, error_set_days_client, Toast.LENGTH_LONG).show();
            return;
        }

        // Copies the day strings into fresh DayOfWeek objects, so clientFinal does not hold the
        // objects from the working list.
        ArrayList<String> dayNumbers = new ArrayList<>();
        for (int i = 0; i < dayOfWeeksList2.size(); i++) {
            dayNumbers.add(dayOfWeeksList2.get(i).getDay());
        }

        RealmList<DayOfWeek> dayOfWeeks = new RealmList<>();
        for (int i = 0; i < dayNumbers.size(); i++) {
            DayOfWeek dayOfWeek = new DayOfWeek();
            dayOfWeek.setDay(dayNumbers.get(i));
            dayOfWeeks.add(dayOfWeek);
        }

        clientFinal.setDayOfWeeks(dayOfWeeks);


        // Blank optional fields are left at the new Client's defaults, so clearing a field in the
        // form drops its stored value from the saved record.
        if (firm_name.getText() != null && !firm_name.getText().toString().trim().isEmpty()) {
            clientFinal.setFirmName(firm_name.getText().toString());
        }

        if (address.getText() != null && !address.getText().toString().trim().isEmpty()) {
            clientFinal.setAdress(address.getText().toString());
        }

        if (orient.getText() != null && !orient.getText().toString().trim().isEmpty()) {
            clientFinal.setOrient(orient.getText().toString());
        }

        if (contact_person.getText() != null && !contact_person.getText().toString().trim().isEmpty()) {
            clientFinal.setContact_person(contact_person.getText().toString());
        }

        if (prim.getText() != null && !prim.getText().toString().trim().isEmpty()) {
            clientFinal.setComment(prim.getText().toString());
        }

        if (editPhoneNumber.getText() != null && !editPhoneNumber.getText().toString().trim().isEmpty()) {
            clientFinal.setTel(editPhoneNumber.getText().toString());
        }

        if (inn.getText() != null && !inn.getText().toString().trim().isEmpty()) {
            clientFinal.setINN(inn.getText().toString());
        }

        if (editAccount.getText() != null && !editAccount.getText().toString().trim().isEmpty()) {
            clientFinal.setAccountNumber(editAccount.getText().toString());
        }

        if (editBank.getText() != null && !editBank.getText().toString().trim().isEmpty()) {
            clientFinal.setBank(editBank.getText().toString());
        }

        if (editMfo.getText() != null && !editMfo.getText().toString().trim().isEmpty()) {
            clientFinal.setMfo(editMfo.getText().toString());
        }

        if (editOked.getText() != null && !editOked.getText().toString().trim().isEmpty()) {
            clientFinal.setOked(editOked.getText().toString());
        }


        // Values the form does not show are carried over from the stored client. The record is
        // marked unsynced because it was edited.
        clientFinal.setVerifyStatusMessage(client.getVerifyStatusMessage());
        clientFinal.setVerifyStatus(client.getVerifyStatus());
        clientFinal.setCreateAt(client.getCreateAt());
        clientFinal.setIsSync(false);
        clientFinal.setCurrentState(client.getCurrentState());
        clientFinal.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders());
        clientFinal.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts());
        clientFinal.setIsHasOrder(client.getIsHasOrder());
        clientFinal.setIsVisited(client.getIsVisited());
        clientFinal.setIsLastOrderSync(client.isLastOrderSync());
        clientFinal.setSort(client.getSort());
        // Coordinates come from this.client, which onActivityResult may have refreshed after the
        // location screen.
        clientFinal.setLatitude(client.getLatitude());
        clientFinal.setLongitude(client.getLongitude());
        clientFinal.setSalesCategories(selectedSalesCategories);
        if (client.getQrCode() != null) clientFinal.setQrCode(client.getQrCode());

        // Nothing is saved until the user confirms in this dialog.
        showAreYouSureDialogSave(true);
    }


    /**
     * With showSave true the dialog cannot be dismissed by tapping outside, and its positive
     * button saves. The negative button always discards and finishes. The neutral button only
     * closes the dialog and keeps the user on the screen.
     */
    private void showAreYouSureDialogSave(boolean showSave) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(msg_save);

        if (showSave)
            alertDialog.setMessage(msg_save_message);
        else
            alertDialog.setMessage(msg_cancel_msg);

        if (showSave) {
            alertDialog.setCancelable(false).setPositiveButton(ok_save, (dialog, id) -> {
                saveAndFinish();
                dialog.cancel();
            });
        }

        alertDialog.setNegativeButton(close_discard, (dialog, id) -> {
            finishCurrentActivity();
            dialog.cancel();
        }).setNeutralButton(msg_cancel, (dialog, id) -> dialog.cancel());

        alertDialog.create().show();
    }

    private void saveAndFinish() {
        // Writes clientFinal inside a single transaction with copyToRealmOrUpdate, keyed on the
        // client id set in saveClient.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(clientFinal);
        realm.commitTransaction();

        // If ClientInfoActivity has a live static instance, it is recreated so it rebuilds its
        // screen before this one finishes.
        if (ClientInfoActivity.activity != null) ClientInfoActivity.activity.recreate();
        finishCurrentActivity();
    }

    /**
     * If no location is available, shows a toast and stays. Otherwise it stores the last location
     * in preferences, stops further callbacks and opens the location screen.
     */
    @Override
    protected void onLocationEvent(int requestCode) {
        super.onLocationEvent(requestCode);

        if (!hasLocation()) {
            showToast(R.string.msg_dont_get_location);
            return;
        }

        preferencesManager.saveLocation(mLastLocation);
        clearLocationCallbacks();

        goToClientLocationActivity();
    }

    @Override
    protected void gpsReadyForUsing(int requestCode) {
        super.gpsReadyForUsing(requestCode);
        // Lets the user retry getting a location or ignore it, using the same request code.
        showGetLocationFailedTryAgainOrIgnore(requestCode);
    }

    @Override
    protected void onUserLocationChanged(int requestCode) {
        super.onUserLocationChanged(requestCode);

        // Location updates take the same path as onLocationEvent.
        onLocationEvent(requestCode);
    }

    @Override
    protected void gettingLocationFailed(int requestCode) {
        super.gettingLocationFailed(requestCode);

        // Tells the user that getting the location failed.
        showToast(R.string.message_location_get_failed_try_or_ignore);
    }

    /**
     * Opens the screen only while isActive, so a late location callback after the user has left
     * starts nothing. The result comes back to onActivityResult under LOCATION_SET_UPDATE.
     */
    private void goToClientLocationActivity() {
        clearLocationCallbacks();
        if (isActive) {
            final Intent intent = new Intent(getCurrentActivity(), ClientLocationViewActivity.class);
            intent.putExtra("clientId", clientID);
            startActivityForResult(intent, LOCATION_SET_UPDATE);
        }
    }
}
