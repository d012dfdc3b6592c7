/*
 * Collects a new client's details in a form, checks them against per-field "required" settings
 * from preferencesManager, and stores the result as a Client in Realm under the id kept in
 * preferences. onCreate replaces any stored Client with that id by an empty one, fills the three
 * spinner lists from RealmController and marks which fields are required. The location button and
 * its callbacks lead to ClientLocationViewActivity; the location that saveClient uses is read back
 * from the stored Client with that id. saveClient builds clientFinal step by step and stops at the
 * first failed check with a toast; a confirmation dialog then calls saveAndFinish, which writes
 * the client and advances the stored id.
 */
package uz.salesdoctor.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.client.ClientTypeAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Inherits preferencesManager, realm, clientID, the toolbar and toast helpers and the location
 * callbacks overridden at the end of this class from LocationBaseActivity.
 */
public class AddClientActivity extends LocationBaseActivity {

    /**
     * Request code for ClientLocationViewActivity; onActivityResult refreshes the location label
     * only when this code comes back with RESULT_OK.
     */
    final int LOCATION_SET_UPDATE = 100;

    /**
     * Spinner backing lists. Index 0 of each is a prompt entry with a null id, added before the
     * Realm rows, so spinner position 0 means nothing chosen and any other position maps directly
     * to list.get(position).
     */
    ArrayList<City> regions = new ArrayList<>();
    ArrayList<ClientTypes> clientTypes = new ArrayList<>();
    ArrayList<ClientCategoryMain> categories = new ArrayList<>();

    @BindString(R.string.get_location) String getLocation;
    @BindString(R.string.info_client) String info;
    @BindString(R.string.msg_add_client) String msgAddClient;
    @BindString(R.string.msg_exit_without_adding_client) String msgExitWthoutAddingClient;
    @BindString(R.string.save_sure_no) String noSaveExit;
    @BindString(R.string.no_data) String noData;
    @BindString(R.string.visit_days_) String visitDays;
    @BindString(R.string.save_sure_) String saveAndExit;
    @BindString(R.string.save_sure) String save;
    @BindString(R.string.lbl_cancel) String cancel;
    @BindString(R.string.lbl_ok) String ok;
    @BindString(R.string.choose_territory) String chooseTerritory;
    @BindString(R.string.choose_client_type) String chooseClientType;
    @BindString(R.string.choose_client_category) String chooseCategory;
    @BindString(R.string.add_client) String addClient;
    @BindString(R.string.choose_days_visit) String chooseDayVisit;
    @BindString(R.string.need_access_to_gps) String needGPS;

    @BindString(R.string.error_set_name_client) String errorName;
    @BindString(R.string.error_set_firm_name_client) String errorFirmName;
    @BindString(R.string.error_set_name_or_firm_name_client) String errorNameOrFirmName;
    @BindString(R.string.error_set_category_client) String errorCategory;
    @BindString(R.string.error_set_territory_client) String errorTerritory;
    @BindString(R.string.error_set_address_client) String errorAddress;
    @BindString(R.string.error_set_landmark_client) String errorLandmark;
    @BindString(R.string.error_set_contact_person_client) String errorContactPerson;
    @BindString(R.string.error_set_correct_number) String errorPhoneNumber;
    @BindString(R.string.error_set_days_client) String errorDays;
    @BindString(R.string.error_set_location) String errorLocation;
    @BindString(R.string.error_set_inn_client) String errorInn;
    @BindString(R.string.error_set_account) String errorAccount;
    @BindString(R.string.error_set_bank) String errorBank;
    @BindString(R.string.error_set_mfo) String errorMfo;
    @BindString(R.string.error_set_oked) String errorOked;

    /**
     * Visit day labels; position i in this array corresponds to the DayOfWeek day string i + 1.
     */
    @BindArray(R.array.days) CharSequence[] days;

    @BindView(R.id.tvSelectVisitDays) TextView tvVisitDays;
    @BindView(R.id.spinnerRegions) Spinner spinnerRegions;
    @BindView(R.id.spinnerCategory) Spinner spinnerCategory;
    @BindView(R.id.spinnerClientType) Spinner spinnerClientType;
    @BindView(R.id.tvLocation) TextView tvLocation;
    @BindView(R.id.editNamePoint) EditText name;
    @BindView(R.id.editFirmNamePoint) EditText firmName;
    @BindView(R.id.editAddress) EditText address;
    @BindView(R.id.landmark) EditText landmark;
    @BindView(R.id.contactPerson) EditText contactPerson;
    @BindView(R.id.commentPrim) EditText prim;
    @BindView(R.id.editPhoneNumber) EditText phoneNumber;
    @BindView(R.id.editInn) EditText inn;
    @BindView(R.id.editAccount) EditText editAccount;
    @BindView(R.id.editBank) EditText editBank;
    @BindView(R.id.editMfo) EditText editMfo;
    @BindView(R.id.editOked) EditText editOked;

    @BindView(R.id.imgDotNamePoint) ImageView imgDotNamePoint;
    @BindView(R.id.imgDotFirmNamePoint) ImageView imgDotFirmNamePoint;
    @BindView(R.id.imgDotCategory) ImageView imgDotCategory;
    @BindView(R.id.imgDotClientType) ImageView imgDotClientType;
    @BindView(R.id.imgDotRegion) ImageView imgDotRegion;
    @BindView(R.id.imgDotAddress) ImageView imgDotAddress;
    @BindView(R.id.imgDotLandmark) ImageView imgDotLandmark;
    @BindView(R.id.imgDotContactPerson) ImageView imgDotContactPerson;
    @BindView(R.id.imgDotComment) ImageView imgDotComment;
    @BindView(R.id.imgDotPhone) ImageView imgDotPhone;
    @BindView(R.id.imgDotVisitDays) ImageView imgDotVisitDays;
    @BindView(R.id.imgDotLocation) ImageView imgDotLocation;
    @BindView(R.id.imgDotInn) ImageView imgDotInn;
    @BindView(R.id.imgDotAccount) ImageView imgDotAccount;
    @BindView(R.id.imgDotBank) ImageView imgDotBank;
    @BindView(R.id.imgDotMfo) ImageView imgDotMfo;
    @BindView(R.id.imgDotOked) ImageView imgDotOked;

    /**
     * Built by saveClient and written to Realm only by saveAndFinish after the user confirms; each
     * run of saveClient starts a fresh unmanaged object.
     */
    Client clientFinal;
    /**
     * Selected visit days, unmanaged and held only in memory. The list is replaced wholesale each
     * time the day dialog is confirmed and is empty until then, which saveClient treats as an
     * error.
     */
    RealmList<DayOfWeek> dayOfWeeksList2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initToolbarWithTitle(addClient);

        // The prefilled prefix makes the phone field non-blank from the start, which matters to
        // the length check in saveClient.
        phoneNumber.setText(preferencesManager.getPhonePrefix());

        initRealm();

        dayOfWeeksList2 = new RealmList<>();
        // clientID is expected in the form new_<integer>; saveAndFinish relies on this when it
        // advances the id.
        clientID = preferencesManager.getClientID();

        // Replace any leftover client stored under this id with an empty one
        Client findClient = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        if (findClient != null){
            realm.beginTransaction();
            findClient.deleteFromRealm();
            realm.commitTransaction();
        }


        // This empty Client, holding only the id, is the record that onActivityResult and
        // saveClient later query for a location.
        Client client = new Client();
        client.setClientId(clientID);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(client);
        realm.commitTransaction();

        // The lists must be filled before the init methods below create adapters over them; the
        // adapters are given these same ArrayList instances.
        getRegionsArray();
        getClientTypeArray();
        getClientCategoriesArray();

        initSpinnerRegions();
        initSpinnerCategory();
        initSpinnerClientType();

        initRequiredFields();
    }

    @Override
    public void onBackPressed() {
        // Back press opens the dialog in its discard-only form, offering to leave without saving
        // or to cancel, with no save button.
        showAreYouSureDialogSave(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any location progress dialog when the activity leaves the foreground; onDestroy
        // does the same.
        hideGettingLocationProgressingDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        hideGettingLocationProgressingDialog();

        // Closes this activity's Realm instance only if it is still open, then the one held by
        // RealmController, whose queries filled the spinner lists.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }




    /**
     * Builds regions as the prompt entry followed by every active region in query order; for
     * example, two active regions give a three-item list in which position 2 is the second region.
     */
    private void getRegionsArray(){
        City city = new City();
        city.setName(chooseTerritory);
        city.setId(null);
        regions.add(city);

        RealmResults<City> results = RealmController.with().getActiveRegions();

        for (int i=0;i<results.size();i++){
            regions.add(results.get(i));
        }
    }

    /**
     * Uses the same prompt-first layout for client types, but takes all types rather than only
     * active ones.
     */
    private void getClientTypeArray(){
        ClientTypes clientType = new ClientTypes();
        clientType.setName(chooseClientType);
        clientType.setId(null);
        clientTypes.add(clientType);

        clientTypes.addAll(RealmController.with().getAllClientTypes());
    }

    /**
     * Uses the same prompt-first layout for categories, limited to active categories.
     */
    private void getClientCategoriesArray(){
        ClientCategoryMain clientCategoryMain = new ClientCategoryMain();
        clientCategoryMain.setName(chooseCategory);
        clientCategoryMain.setId(null);
        categories.add(clientCategoryMain);

        RealmResults<ClientCategoryMain> results = RealmController.with().getActiveClientCategory();

        for (ClientCategoryMain category : results){
            categories.add(category);
        }
    }

    /**
     * The selection listener does nothing, and the same holds for the other two spinners; the
     * chosen entry is read only through getSelectedItemPosition in saveClient.
     */
    private void initSpinnerRegions(){
        ArrayAdapter<City> regionAdapter = new ArrayAdapter<>(this, R.layout.spinner_regions_item, regions);
        regionAdapter.setDropDownViewResource(R.layout.spinner_regions_drop_down_item);
        spinnerRegions.setAdapter(regionAdapter);
        spinnerRegions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Client types use ClientTypeAdapter instead of a plain ArrayAdapter, over the same
     * prompt-first list.
     */
    private void initSpinnerClientType(){
        ClientTypeAdapter clientTypeAdapter = new ClientTypeAdapter(this, clientTypes);
        spinnerClientType.setAdapter(clientTypeAdapter);
        spinnerClientType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Categories reuse the region item and drop-down layouts.
     */
    private void initSpinnerCategory(){
        ArrayAdapter<ClientCategoryMain> categoryArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_regions_item, categories);
        categoryArrayAdapter.setDropDownViewResource(R.layout.spinner_regions_drop_down_item);
        spinnerCategory.setAdapter(categoryArrayAdapter);
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @OnClick(R.id.btnSetVisitDays)
    public void btnSetVisitDaysOnClick() {
        chooseDaysVisitsDialog();
    }

    @OnClick(R.id.btnLocation)
    public void btnLocationOnClick() {
        // The overridden location callbacks at the end of this class handle the outcome, and a
        // successful fix ends in goToClientLocationActivity.
        checkAndGetLocation(305);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the stored Client for clientID instead of using the returned Intent. The label
        // shows installed only if that record has a location; otherwise it shows the
        // selected_locations text.
        if (requestCode == LOCATION_SET_UPDATE && resultCode == RESULT_OK){
            Client newClient = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
            if (newClient != null && newClient.hasLocation()){
                tvLocation.setText(R.string.installed);
            }else {
                tvLocation.setText(R.string.selected_locations);
            }
        }
    }

    private void chooseDaysVisitsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(visitDays);

        // Rebuilds the checked state from dayOfWeeksList2, so reopening the dialog shows the last
        // confirmed choice. Each stored day string d marks index d - 1; for example, "3" checks
        // days[2]. A day string outside 1..days.length would index past the array.
        boolean[] checkedDays = new boolean[days.length];

        for (int i=0;i<dayOfWeeksList2.size();i++){
            checkedDays[Integer.valueOf(dayOfWeeksList2.get(i).getDay()) - 1] = true;
        }

        // The per-item listener is empty because checked state is read from the dialog's ListView
        // when OK is pressed. Ticking items and then cancelling leaves dayOfWeeksList2 unchanged.
        builder.setMultiChoiceItems(days, checkedDays, (dialog, which, isChecked) -> {

        }).setPositiveButton(ok, (dialog, which) -> {

            ListView list = ((AlertDialog) dialog).getListView();
            // A new list is built so that unticked days drop out. With ticks at positions 0 and 2,
            // the label becomes days[0] + ", " + days[2] and the list holds the days "1" and "3".
            dayOfWeeksList2 = new RealmList<>();

            boolean isFirst = true;
            for (int i=0;i<list.getCount();i++){
                if (list.isItemChecked(i)){
                    if (isFirst) {
                        tvVisitDays.setText(days[i]);
                        isFirst = false;
                    } else {
                        tvVisitDays.append(", " + days[i]);
                    }
                    DayOfWeek dayOfWeek = new DayOfWeek();
                    dayOfWeek.setDay(String.valueOf(i + 1)  );
                    dayOfWeeksList2.add(dayOfWeek);
                }
            }

            // With nothing ticked, the label returns to its prompt and the list stays empty.
            if (isFirst)
                tvVisitDays.setText(chooseDayVisit);

            dialog.cancel();
        }).setNegativeButton(cancel, (dialog, which) -> {
            dialog.cancel();
        });

        builder.create().show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Save from the toolbar runs the same validation as the save button. The home arrow goes
        // through onBackPressed and then still returns the result of super.
        if (id == R.id.action_save){
            saveClient();
            return true;
        }

        if (id == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnSaveClient)
    public void btnSaveClientOnClick() {
        saveClient();
    }


    private void saveClient() {

        clientFinal = new Client();
        clientFinal.setClientId(clientID);

        // Each text field below follows one rule: text that is non-blank after trimming is stored
        // untrimmed, and blank text is an error only when its preference marks it required. For
        // example, a blank name with the setting off passes with the name left unset. Checks run
        // in screen order, and the first failure shows its toast and returns before any dialog.
        if (name.getText() != null && !name.getText().toString().trim().isEmpty()) {
            clientFinal.setName(name.getText().toString());
        } else if (preferencesManager.isInsertClientNameRequired()) {
            showToast(errorName);
            return;
        }

        if (firmName.getText() != null && !firmName.getText().toString().trim().isEmpty()) {
            clientFinal.setFirmName(firmName.getText().toString());
        } else if (preferencesManager.isInsertClientFirmNameRequired()){
            showToast(errorFirmName);
            return;
        }

        // When neither name nor firm name is required, at least one of them must still be filled,
        // and both blank gives errorNameOrFirmName. When either is required, the checks above have
        // already decided.
        if (!preferencesManager.isInsertClientNameRequired() && !preferencesManager.isInsertClientFirmNameRequired() &&
                    ((name.getText() == null || name.getText().toString().trim().isEmpty()) &&
                    (firmName.getText() == null || firmName.getText().toString().trim().isEmpty()))) {

            showToast(errorNameOrFirmName);
            return;
        }

        // Category and region are always required. Position 0 is the prompt entry, and any other
        // position is looked up in the same list the adapter shows.
        if (spinnerCategory.getSelectedItemPosition() != 0){
            int index = spinnerCategory.getSelectedItemPosition();
            clientFinal.setClientCategory(categories.get(index).getId());
        }else {
            showToast(errorCategory);
            return;
        }

        if (spinnerRegions.getSelectedItemPosition() != 0){
            int index = spinnerRegions.getSelectedItemPosition();
            clientFinal.setCity(regions.get(index).getId());
        }else {
            showToast(errorTerritory);
            return;
        }

        // Client type is required only by setting, and a type left at the prompt stays unset. Its
        // error toast reuses the chooseClientType prompt text.
        if (spinnerClientType.getSelectedItemPosition() != 0){
            int index = spinnerClientType.getSelectedItemPosition();
            clientFinal.setClientType(clientTypes.get(index).getId());
        }else if (preferencesManager.isInsertClientTypeRequired()){
            showToast(chooseClientType);
            return;
        }

        if (address.getText() != null && !address.getText().toString().trim().isEmpty()) {
            clientFinal.setAdress(address.getText().toString());
        } else if (preferencesManager.isInsertClientAddressRequired()){
            showToast(errorAddress);
            return;
        }
        if (landmark.getText() != null && !landmark.getText().toString().trim().isEmpty()) {
            clientFinal.setOrient(landmark.getText().toString());
        } else if (preferencesManager.isInsertClientLandmarkRequired()){
            showToast(errorLandmark);
            return;
        }
        if (contactPerson.getText() != null && !contactPerson.getText().toString().trim().isEmpty()){
            clientFinal.setContact_person(contactPerson.getText().toString());
        } else if (preferencesManager.isInsertClientContactPersonRequired()){
            showToast(errorContactPerson);
            return;
        }
        if (prim.getText() != null && !prim.getText().toString().trim().isEmpty()) {
            clientFinal.setComment(prim.getText().toString());
        }
        // The length test counts the raw text, including prefix and spaces: "1234567" passes with
        // 7 characters. Six characters are rejected only when the phone is required; otherwise tel
        // is silently left unset.
        if (phoneNumber.getText() != null && !phoneNumber.getText().toString().trim().isEmpty()) {
            if (phoneNumber.getText().length() >= 7) {
                clientFinal.setTel(phoneNumber.getText().toString());
            }else if (preferencesManager.isInsertClientPhoneRequired()){
                showToast(errorPhoneNumber);
                return;
            }
        } else if (preferencesManager.isInsertClientPhoneRequired()){
            showToast(errorPhoneNumber);
            return;
        }

        // Visit days are always required, whatever the settings say.
        if (dayOfWeeksList2.size() != 0) {
            clientFinal.setDayOfWeeks(dayOfWeeksList2);
        }else {
            showToast(errorDays);
            return;
        }

        // Coordinates come from the stored Client under clientID, not from mLastLocation. If that
        // record has none, the client is saved without coordinates unless location is required.
        Client placeholder = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        if (placeholder != null && placeholder.hasLocation()){
            clientFinal.setLongitude(placeholder.getLongitude());
            clientFinal.setLatitude(placeholder.getLatitude());
        }else if (preferencesManager.isInsertClientLocationRequired()) {
            showToast(errorLocation);
            return;
        }

        if (inn.getText() != null && !inn.getText().toString().trim().isEmpty()) {
            clientFinal.setINN(inn.getText().toString());
        } else if (preferencesManager.isInsertClientInnRequired()){
            showToast(errorInn);
            return;
        }

        if (editAccount.getText() != null && !editAccount.getText().toString().trim().isEmpty()){
            clientFinal.setAccountNumber(editAccount.getText().toString());
        } else if (preferencesManager.isInsertClientAccountRequired()){
            showToast(errorAccount);
            return;
        }

        if (editBank.getText() != null && !editBank.getText().toString().trim().isEmpty()){
            clientFinal.setBank(editBank.getText().toString());
        } else if (preferencesManager.isInsertClientBankRequired()){
            showToast(errorBank);
            return;
        }

        if (editMfo.getText() != null && !editMfo.getText().toString().trim().isEmpty()){
            clientFinal.setMfo(editMfo.getText().toString());
        } else if (preferencesManager.isInsertClientMFORequired()){
            showToast(errorMfo);
            return;
        }

        if (editOked.getText() != null && !editOked.getText().toString().trim().isEmpty()){
            clientFinal.setOked(editOked.getText().toString());
        } else if (preferencesManager.isInsertClientOkedRequired()){
            showToast(errorOked);
            return;
        }


        // Fixed defaults for every new client: sort 1000.0, not yet synced, credit allowed,
        // consignment allowed only when the setting permits, and the creation time set to now.
        clientFinal.setSort(1000.0);
        clientFinal.setIsSync(false);
        clientFinal.setAllowConsig(preferencesManager.canNewClientUseConsignment()?1:0);
        clientFinal.setAllowKredit(1);
        clientFinal.setCreateAt(TimeUtils.getCurrentTime());

        // The status depends only on the verify-after-create setting: waiting when it is
        // required, otherwise verified.
        if (preferencesManager.isVerifyAfterCreateClientRequired()){
            clientFinal.setVerifyStatus(Client.VERIFIED_STATUS_WAITING);
        }else {
            clientFinal.setVerifyStatus(Client.VERIFIED_STATUS_VERIFIED);
        }

        // Nothing is written yet; the dialog's save button is what triggers saveAndFinish.
        showAreYouSureDialogSave(true);
    }

    /**
     * isAddingClient true comes from saveClient; it adds the save button and makes the dialog
     * non-cancelable, so it closes only through a button. false comes from back press and offers
     * only discard and cancel. Discard finishes without writing clientFinal.
     */
    private void showAreYouSureDialogSave(final boolean isAddingClient) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(save);
        if (isAddingClient){
            builder.setMessage(msgAddClient);
        }else {
            builder.setMessage(msgExitWthoutAddingClient);
        }

        if (isAddingClient){
            builder.setCancelable(false).setPositiveButton(saveAndExit, (dialog, which) -> {
                saveAndFinish();
                dialog.cancel();
            });
        }

        builder.setNegativeButton(noSaveExit, (dialog, which) -> {
            finish();
            dialog.cancel();
        }).setNeutralButton(cancel, (dialog, which) -> {
            dialog.cancel();
        });

        builder.create().show();
    }

    /**
     * copyToRealmOrUpdate overwrites any stored object with the same primary key instead of adding
     * a duplicate. The id then advances, so "new_7" becomes "new_8" for the next form. An id not
     * of the form new_<integer> makes Integer.valueOf throw after the client has already been
     * committed.
     */
    private void saveAndFinish(){

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(clientFinal);
        realm.commitTransaction();

        int newId = Integer.valueOf(clientID.replace("new_", "")) +1;

        preferencesManager.setClientID("new_" + newId);

        finishCurrentActivity();
    }

    protected void finishCurrentActivity(boolean isRefreshing) {
        if (!isRefreshing) {
            Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
            if (client != null){
                realm.beginTransaction();
                client.deleteFromRealm();
                realm.commitTransaction();
            }
        }
        super.finishCurrentActivity();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_client;
    }

    /**
     * Sets each field's marker to the required or optional drawable from the same preference that
     * saveClient checks, so the markers match validation. Category, region and visit days are
     * always marked required and the comment field always optional, matching how saveClient treats
     * them unconditionally.
     */
    private void initRequiredFields(){

        if (preferencesManager.isInsertClientNameRequired()){
            imgDotNamePoint.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotNamePoint.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientFirmNameRequired()){
            imgDotFirmNamePoint.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotFirmNamePoint.setImageResource(R.drawable.circle_un_required_field);
        }

        imgDotCategory.setImageResource(R.drawable.circle_required_field);
        imgDotRegion.setImageResource(R.drawable.circle_required_field);

        if (preferencesManager.isInsertClientAddressRequired()){
            imgDotAddress.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotAddress.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientLandmarkRequired()){
            imgDotLandmark.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotLandmark.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientTypeRequired()){
            imgDotClientType.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotClientType.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientContactPersonRequired()){
            imgDotContactPerson.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotContactPerson.setImageResource(R.drawable.circle_un_required_field);
        }

        imgDotComment.setImageResource(R.drawable.circle_un_required_field);

        if (preferencesManager.isInsertClientPhoneRequired()){
            imgDotPhone.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotPhone.setImageResource(R.drawable.circle_un_required_field);
        }

        imgDotVisitDays.setImageResource(R.drawable.circle_required_field);

        if (preferencesManager.isInsertClientLocationRequired()){
            imgDotLocation.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotLocation.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientInnRequired()){
            imgDotInn.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotInn.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientAccountRequired()){
            imgDotAccount.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotAccount.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientBankRequired()){
            imgDotBank.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotBank.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientMFORequired()){
            imgDotMfo.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotMfo.setImageResource(R.drawable.circle_un_required_field);
        }

        if (preferencesManager.isInsertClientOkedRequired()){
            imgDotOked.setImageResource(R.drawable.circle_required_field);
        }else {
            imgDotOked.setImageResource(R.drawable.circle_un_required_field);
        }

    }


    /**
     * Without a fix, this only shows a toast and returns before clearing callbacks. With a fix, it
     * saves mLastLocation to preferences, stops the callbacks and opens the location screen.
     */
    @Override
    protected void onLocationEvent(int requestSettings) {
        super.onLocationEvent(requestSettings);

        if (!hasLocation()){
            showToast(R.string.msg_dont_get_location);
            return;
        }

        preferencesManager.saveLocation(mLastLocation);

        clearLocationCallbacks();

        goToClientLocationActivity();
    }

    @Override
    protected void gpsReadyForUsing(int requestSettings) {
        super.gpsReadyForUsing(requestSettings);
        // When GPS becomes ready, this offers retry or ignore through the inherited dialog instead
        // of reading a location here.
        showGetLocationFailedTryAgainOrIgnore(requestSettings);
    }

    @Override
    protected void onUserLocationChanged(int requestSettings) {
        super.onUserLocationChanged(requestSettings);
        // Every location change is routed through the same handling as onLocationEvent.
        onLocationEvent(requestSettings);
    }

    @Override
    protected void gettingLocationFailed(int requestSettings) {
        super.gettingLocationFailed(requestSettings);
        showToast(R.string.message_location_get_failed_try_or_ignore);
    }

    /**
     * Starts the screen only while isActive is set, so a fix arriving while the activity is not
     * active opens nothing. The extras pass clientID and the adding flag, and the result returns
     * to onActivityResult under LOCATION_SET_UPDATE.
     */
    private void goToClientLocationActivity(){
        clearLocationCallbacks();
        if (isActive){
            Intent intent = new Intent(getCurrentActivity(), ClientLocationViewActivity.class);
            intent.putExtra("clientId", clientID);
            intent.putExtra("isAddingClient", true);
            startActivityForResult(intent, LOCATION_SET_UPDATE);

        }
    }

}
