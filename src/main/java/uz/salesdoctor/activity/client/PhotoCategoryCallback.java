/*
 * Handles the photo category reply in the full sync chain. A 200 reply first clears stored
 * PhotoCategory rows in one async Realm transaction. It then writes the received list through
 * PhotoCategoryTransaction. PhotoCategoryOnSuccess then starts the reference data request. Any
 * other code ends the sync. Failures are retried or reported.
 */
package uz.salesdoctor.activity.client;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.PhotoCategory;

class PhotoCategoryCallback implements Callback<RealmList<PhotoCategory>> {
    final AllClientsActivity owner;
    PhotoCategoryCallback(AllClientsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<RealmList<PhotoCategory>> call, Response<RealmList<PhotoCategory>> response) {
        Log.d("priceTypeResponse", String.valueOf(response.body()));
        // Unlike the discount step, the body is not checked here, so every 200 reply goes to
        // storage.
        if (response.code() == 200) {
            owner.realm.executeTransactionAsync(
                    realm -> {
                        if (realm.where(PhotoCategory.class).findFirst() != null)
                            realm.delete(PhotoCategory.class);
                    },
                    () -> owner.realm.executeTransactionAsync(new PhotoCategoryTransaction(this, response), new PhotoCategoryOnSuccess(this)));
        } else {
            // A non-200 code stops the full sync and resets its flags, status bar colour and
            // progress view. The dialog is shown only while the activity is active.
            owner.fullSyncInProcess = false;
            owner.isSyncAborted = false;
            owner.changeStatusBarColor(owner.colorAccent);
            owner.fullSyncView.setVisibility(View.GONE);
            if (owner.isActive) {
                owner.showServerErrorDialog(owner.photoTypes);
            }
        }
    }

    @Override
    public void onFailure(Call<RealmList<PhotoCategory>> call, Throwable t) {
        Log.d("Response PhotoCat", t.toString());
        // A failure on a call that was not cancelled retries after one second while the network
        // is up. A cancelled call only re-enables the full sync button.
        if (!owner.callPhotoCategory.isCanceled()) {
            if (owner.isNetworkAvailable()) {
                owner.runnableOrder = owner::sendPhotoCategoryRequest;
                owner.handlerOrder.postDelayed(owner.runnableOrder, 1000);
                // The error text stays on screen in a Snackbar while the retry waits.
                Snackbar.make(owner.fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
            } else {
                owner.failNotNetworkConnection();
            }
        } else {
            owner.fullSync.setClickable(true);
        }
    }
}
