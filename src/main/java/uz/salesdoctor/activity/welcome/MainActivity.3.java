package uz.salesdoctor.activity.welcome;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import io.realm.RealmList;
import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.DiagnosticsActivity;
import uz.salesdoctor.activity.KPIActivity;
import uz.salesdoctor.activity.KpiBetaActivity;
import uz.salesdoctor.activity.QrCodeScannerActivity;
import uz.salesdoctor.activity.client.AddClientActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.debtor.DebtorsActivity;
import uz.salesdoctor.activity.debtor.DebtorsByOrdersActivity;
import uz.salesdoctor.activity.oddments.StoreOddmentsViewActivity;
import uz.salesdoctor.activity.order.SavedOrdersActivity;
import uz.salesdoctor.activity.order.SyncedOrdersActivity;
import uz.salesdoctor.activity.task.TaskListActivity;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResClientUpdate;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResSpravochnik;
import uz.salesdoctor.retrofit.responces.ResTaskSet;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.ui.knowledge.KnowledgeActivity;
import uz.salesdoctor.utils.ConstantUtils;

/**
 * Main screen. The navigation drawer opens the other screens, and the full sync runs its many
 * Retrofit requests from here. Access to some screens depends on permissions, settings or the
 * network.
 */
public class MainActivity extends LocationBaseActivity
        implements
        NavigationView.OnNavigationItemSelectedListener,
        KeyEvent.Callback {
    @BindColor(R.color.colorAccent)     int colorAccent;
    @BindColor(R.color.colorPrimary)     int colorGreenPrimary;
    @BindView(R.id.full_sync)     FloatingActionButton fullSync;
    @BindView(R.id.progressBarFullSync)      MaterialProgressBar progressBarFullSync;
    @BindView(R.id.done_sync_full)     ImageView doneSyncFull;
    @BindView(R.id.continue_button_full)     Button continueFull;
    @BindString(R.string.sales_doctor)     String salesDoctor;
    @BindString(R.string.error_internet_connection_dialog1)     String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2)     String errorConnectionNotStable;
    @BindString(R.string.error_server)     String errorServer;
    @BindString(R.string.error_server_try)     String errorTry;
    @BindString(R.string.lbl_ok)     String ok;
    @BindView(R.id.sync_full_layout)      View fullSyncView;
    @BindString(R.string.not_permission_create_client)     String notPermCreate;
    @BindString(R.string.not_permission_diagnostic)     String notEnabledDiag;
    @BindString(R.string.message_for_send_location_needed_network)     String strSendLocationNoNetwork;

    Call<Config> callConfig;
    Call<RealmList<Client>> callClient;
    Call<ArrayList<ResClientUpdate>> callClientAdd;
    Call<ArrayList<ResOrder>> callOrders;
    Call<ResProduct> callProduct;
    Call<ResDiscount> callDiscount;
    Call<RealmList<PriceTypeMain>> callPriceType;
    Call<RealmList<PhotoCategory>> callPhotoCategory;
    Call<ResSpravochnik> callAnother;
    Call<RealmList<RejectsMain>> callRejects;
    Call<ResKPIRetrofit> callKpi;
    Call<RealmList<OutletTargeting>> callOutletVersion1;
    Call<ArrayList<ResTaskSet>> callSetTask;
    Call<RealmList<Task>> callGetTasks;
    Call<ArrayList<ResOrder>> callRefunds;
    Call<ArrayList<ResOrder>> callOddments;
    Call<ArrayList<ResClientPayment>> callClientPayments;
    Call<RealmList<RefundRepReason>> callRefundRepReason;
    Call<RealmList<ClientEquipment>> callEquipment;
    Call<RealmList<TaraProductType>> callTaraProducts;
    Call<ArrayList<ResOrder>> callTaraList;
    Call<RealmList<Store>> callStoreList;
    Call<OutletSyncResponse> callOutletVersion2;
    /**
     * Only closeAllConnections clears this flag.
     */
    boolean fullSyncInProcess = false;
    /**
     * Puts the sync screen back to idle and cancels every request the sync may have started. The
     * UI is reset and the flag cleared first, so the screen is idle even if a cancel throws. Each
     * call is null until its request is created, so each one is checked before it is cancelled.
     */
    private void closeAllConnections() {
        fullSync.setClickable(true);
        changeStatusBarColor(colorAccent);
        fullSyncView.setVisibility(View.GONE);
        fullSyncInProcess = false;
        if (callConfig != null) callConfig.cancel();
        if (callClient != null) callClient.cancel();
        if (callClientAdd != null) callClientAdd.cancel();
        if (callOrders != null) callOrders.cancel();
        if (callProduct != null) callProduct.cancel();
        if (callDiscount != null) callDiscount.cancel();
        if (callPriceType != null) callPriceType.cancel();
        if (callPhotoCategory != null) callPhotoCategory.cancel();
        if (callAnother != null) callAnother.cancel();
        if (callRejects != null) callRejects.cancel();
        if (callKpi != null) callKpi.cancel();
        if (callOutletVersion1 != null) callOutletVersion1.cancel();
        if (callSetTask != null) callSetTask.cancel();
        if (callGetTasks != null) callGetTasks.cancel();
        if (callRefunds != null) callRefunds.cancel();
        if (callOddments != null) callOddments.cancel();
        if (callClientPayments != null) callClientPayments.cancel();
        if (callRefundRepReason != null) callRefundRepReason.cancel();
        if (callEquipment != null) callEquipment.cancel();
        if (callTaraProducts != null) callTaraProducts.cancel();
        if (callTaraList != null) callTaraList.cancel();
        if (callStoreList != null) callStoreList.cancel();
        if (callOutletVersion2 != null) callOutletVersion2.cancel();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is empty. Returning true still shows the options menu.
        getMenuInflater().inflate(R.menu.menu_empty_for_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search action is consumed here and does nothing, so the superclass never sees it.
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        
        
        if (id == R.id.nav_trade_point) {
            goToTradePointsActivity();
        } else if (id == R.id.nav_add_trade_point) {
            // Without the create-client permission only a toast is shown and no screen opens.
            if (preferencesManager.isCreateClientGranted()) {
                goToAddClientActivity();
            } else
                showToast(notPermCreate);
        } else if (id == R.id.nav_saved_orders) {
            goToSavedOrdersActivity();
        } else if (id == R.id.nav_reports) {
            goToKpiActivity();
        } else if (id == R.id.nav_kpi) {
            // Only the beta KPI screen needs the network. The plain reports screen opens offline.
            if (isNetworkAvailable())
                goToKpiBetaActivity();
            else
                Toast.makeText(getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
        }
        
        
        else if (id == R.id.nav_finished_orders) {
            goToSyncedOrdersActivity();
        } else if (id == R.id.nav_diagnostics) {
            // The outlet setting is checked before the network, so a user without diagnostics sees
            // that message and not a network error.
            if (preferencesManager.isOutletEnabled()) {
                if (isNetworkAvailable())
                    goToDiagnosticsActivity();
                else
                    Toast.makeText(getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getCurrentActivity(), notEnabledDiag, Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.nav_send_my_loc) {
            // Stored locations are cleared only when the network is up. Without it the user gets a
            // toast and the old locations stay.
            if (isNetworkAvailable()) {
                clearAllLocations();
                checkAndGetLocation(305);
            } else {
                showToast(strSendLocationNoNetwork);
            }
        } else if (id == R.id.nav_tasks) {
            goToUserTaskActivity();
        }
        
        else if (id == R.id.nav_debtors_by_orders) {
            goToDebtorsByOrdersActivity();
        }
        
        else if (id == R.id.nav_debtors) {
            goToDebtorsActivity();
        }
        
        else if (id == R.id.nav_oddments) {
            goToStoreOddmentsViewActivity();
        } else if (id == R.id.nav_change_language) {
            showChooseLanguageDialog();
        } else if (id == R.id.nav_knowledge) {
            startActivity(new Intent(this, KnowledgeActivity.class));
        }
        
        
        // The drawer is closed for every item, including ids not handled above. Returning true
        // marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    
    private void showChooseLanguageDialog() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_language, null);
        
        // Any stored locale other than RU ticks the Uzbek item.
        if (preferencesManager.getUiLocale() == ConstantUtils.LANGUAGE_CODE_RU)
            dialogView.findViewById(R.id.item_ru_image).setVisibility(View.VISIBLE);
        else
            dialogView.findViewById(R.id.item_uz_image).setVisibility(View.VISIBLE);
        
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.select_language)
                .setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        
        // The view ids name sorting, but here sortByDate picks Uzbek and sortByName picks Russian.
        dialogView.findViewById(R.id.sortByDate).setOnClickListener(v -> {
            preferencesManager.setUiLocale(ConstantUtils.LANGUAGE_CODE_UZ);
            // The dialog is dismissed before applyLocale, because recreate() would otherwise tear
            // down the activity with the dialog still attached.
            alertDialog.dismiss();
            applyLocale();
        });
        
        dialogView.findViewById(R.id.sortByName).setOnClickListener(v -> {
            preferencesManager.setUiLocale(ConstantUtils.LANGUAGE_CODE_RU);
            alertDialog.dismiss();
            applyLocale();
        });
    }
    
    private void applyLocale() {
        // The locale is applied first, so that recreate() reloads the layout and the bound strings
        // in the chosen language.
        new App().applyLocale(MainActivity.this);
        
        recreate();
    }
    
    
    private void goToTradePointsActivity() {
        startActivity(new Intent(getCurrentActivity(), AllClientsActivity.class));
    }

    private void goToAddClientActivity() {
        startActivity(new Intent(this, AddClientActivity.class));
    }

    private void goToSavedOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), SavedOrdersActivity.class));
    }
    
    private void goToKpiActivity() {
        startActivity(new Intent(getCurrentActivity(), KPIActivity.class));
    }
    
    private void goToKpiBetaActivity() {
        startActivity(new Intent(getCurrentActivity(), KpiBetaActivity.class));
    }
    
    private void goToSyncedOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), SyncedOrdersActivity.class));
    }

    private void goToDiagnosticsActivity() {
        startActivity(new Intent(getCurrentActivity(), DiagnosticsActivity.class));
    }

    private void goToUserTaskActivity() {
        startActivity(new Intent(getCurrentActivity(), TaskListActivity.class));
    }
    
    private void goToDebtorsByOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), DebtorsByOrdersActivity.class));
    }
    
    
    private void goToDebtorsActivity() {
        startActivity(new Intent(getCurrentActivity(), DebtorsActivity.class));
    }
    
    private void goToStoreOddmentsViewActivity() {
        startActivity(new Intent(getCurrentActivity(), StoreOddmentsViewActivity.class));
    }
    
    private void goToQRScanActivity() {
        startActivity(new Intent(getCurrentActivity(), QrCodeScannerActivity.class));
    }
    
    
    private void showConnectionErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorConnectionNotStable);
        builder.setCancelable(true)
                .setPositiveButton(ok,
                        (dialog, which) -> dialog.cancel());
        AlertDialog alert11 = builder.create();
        alert11.show();
        // AlertDialog creates its buttons only when shown, so getButton must come after show(), or
        // it returns null.
        alert11.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }

    private void showServerErrorDialog(String errorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        // The code sits between the two fixed texts. For code "500" the message is errorServer, "
        // 500 ", then errorTry.
        builder.setMessage(errorServer + " " + errorCode + " " + errorTry);
        builder.setCancelable(true)
                .setPositiveButton(ok,
                        (dialog, which) -> dialog.cancel());
        AlertDialog alert11 = builder.create();
        alert11.show();
        alert11.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }
    
    /**
     * Stays null until something assigns it, which cancelDefectYesterdayDialog allows for.
     */
    AlertDialog defectYesterdayDialog;
    private void cancelDefectYesterdayDialog() {
        // Cancelling can fail, for example if the dialog's window is already gone. The error is
        // only logged, so the caller carries on.
        try {
            if (defectYesterdayDialog != null)
                defectYesterdayDialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void showDialogYesterdayDefect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        // Not cancelable: the only way out is the button that opens the defect orders, so the user
        // cannot skip past the defects.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.to_continue_working_you_must_eliminate_them));
        builder.setPositiveButton(getString(R.string.view_defects), (dialog, which) -> {
            dialog.cancel();
            goToDefectOrdersViewActivity();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }
    
    boolean isSyncAborted = false;
    private void showDialogRepeatSync() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(getString(R.string.synchronization_has_been_interrupted));
        builder.setCancelable(true)
                .setPositiveButton(getString(R.string.restart), (dialog, which) -> beginFullSync())
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.cancel();
                    // Cancelling clears the aborted flag. Restart leaves it as it is and goes
                    // straight to beginFullSync.
                    isSyncAborted = false;
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorGreenPrimary);
    }
    
    /**
     * Sets the sync panel to its running state. The continue button is made INVISIBLE so it still
     * takes up its space, the progress bar is shown and the done icon is hidden.
     */
    private void actionsBeforeSync() {
        continueFull.setVisibility(View.INVISIBLE);
        progressBarFullSync.setVisibility(View.VISIBLE);
        doneSyncFull.setVisibility(View.GONE);
    }
    
}
