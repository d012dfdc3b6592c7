/*
 * Handles the server's reply to the price-type request during a sync. On HTTP 200 it first marks
 * every stored price type inactive in one async Realm transaction, then saves each received price
 * type as active in a second one, and only after that succeeds moves the progress to the
 * photo-type step by calling sendPhotoCategoryRequest. Any other status code, or a failed call,
 * shows the error state, reveals the restart button and clears the activity's fullSyncInProcess
 * flag. It reads and writes SyncActivity's Realm, views, strings and flag directly, so those must
 * be set before the request is sent.
 */
package uz.salesdoctor.activity.welcome;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.utils.LogUtils;

class PriceTypeCallback implements Callback<RealmList<PriceTypeMain>> {

    /**
     * Shared with the activity, not owned: this callback uses its Realm, bound views, bound
     * strings and sync flag.
     */
    final SyncActivity syncActivity;

    PriceTypeCallback(SyncActivity syncActivity){
        this.syncActivity = syncActivity;
    }

    @Override
    public void onResponse(Call<RealmList<PriceTypeMain>> call, final Response<RealmList<PriceTypeMain>> response) {
        // Logging is wrapped so that an error while serializing or storing the log cannot stop the
        // response from being handled.
        try {
            Log.d("priceTypeResponse", new Gson().toJson(response.body()));
            LogUtils.saveLog(syncActivity.getClass().getSimpleName(), "priceTypeResponse", new Gson().toJson(response.body()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Only exactly 200 counts as success; any other code, including other 2xx codes, takes the
        // error branch.
        if (response.code() == 200) {
            // Deactivate all stored price types, then store the received ones as active
            syncActivity.realm.executeTransactionAsync(realm -> {
                RealmResults<PriceTypeMain> priceTypeMains = realm.where(PriceTypeMain.class).findAll();
                // Every stored price type is set inactive, so types the server no longer returns
                // stay stored but inactive.
                for (int i = 0; i < priceTypeMains.size(); i++) {
                    PriceTypeMain priceTypeMain = priceTypeMains.get(i);
                    priceTypeMain.setIsActive(false);
                    realm.copyToRealmOrUpdate(priceTypeMain);
                }
            }, () -> syncActivity.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (PriceTypeMain priceTypeMain : response.body()) {
                        priceTypeMain.setIsActive(true);
                        // copyToRealmOrUpdate updates a stored type with the same primary key, so
                        // a type both stored and received ends up active.
                        realm.copyToRealmOrUpdate(priceTypeMain);
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Progress 60 marks the price-type step as done, and only from here does
                    // control pass to the photo-category request.
                    syncActivity.progressText.setText(syncActivity.photoTypesStr);
                    syncActivity.circularProgress.setProgress(60);
                    syncActivity.sendPhotoCategoryRequest();
                }
            }));
        } else {
            // On a non-200 reply no further sync step is started; the user can only restart.
            syncActivity.progressText.setText(syncActivity.errorStr);
            syncActivity.syncText.setText(syncActivity.syncFailed);
            syncActivity.restartButton.setVisibility(View.VISIBLE);
            Snackbar.make(syncActivity.syncText, syncActivity.getResources().getString(R.string.error_server) + " " + syncActivity.priceTypesStr, Snackbar.LENGTH_LONG).show();
            // Clearing the flag marks the sync as ended.
            syncActivity.fullSyncInProcess = false;
        }
    }

    @Override
    public void onFailure(Call<RealmList<PriceTypeMain>> call, Throwable t) {
        Log.d("Response PriceType", t.toString());
        LogUtils.saveLog(syncActivity.getClass().getSimpleName(), "Response PriceType Failure", t.getMessage());
        // When the device is online, a failed call ends the sync with a server error, but only while
        // a full sync is still marked in process. When offline, the sync ends.
        if (SyncActivity.isNetworkAvailable(syncActivity)) {
            // The flag check means nothing is shown when no full sync is marked in process.
            if (syncActivity.fullSyncInProcess) {
                syncActivity.progressText.setText(syncActivity.errorStr);
                syncActivity.syncText.setText(syncActivity.syncFailed);
                syncActivity.restartButton.setVisibility(View.VISIBLE);
                Snackbar.make(syncActivity.syncText, syncActivity.getResources().getString(R.string.error_server) + " " + syncActivity.priceTypesStr, Snackbar.LENGTH_LONG).show();
                syncActivity.fullSyncInProcess = false;
            }
        } else {
            // Offline, the error is shown whatever the flag is, with an internet-connection
            // message instead of the server one.
            syncActivity.progressText.setText(syncActivity.errorStr);
            Snackbar.make(syncActivity.syncText, syncActivity.getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
            syncActivity.fullSyncInProcess = false;
            syncActivity.restartButton.setVisibility(View.VISIBLE);
            syncActivity.syncText.setText(syncActivity.syncFailed);
        }
    }

}
