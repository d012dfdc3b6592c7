/*
 * Handles the discount reply in the full sync chain of AllClientsActivity. A 200 reply with a body
 * clears stored Discount and Manual rows in one async Realm transaction. When that succeeds, a
 * second transaction, DiscountTransaction, writes the new manuals, and DiscountOnSuccess then
 * moves on to the price type request. Any other code ends the sync and resets the activity's sync
 * state. Failures are retried or reported.
 */
package uz.salesdoctor.activity.client;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;

class DiscountCallback implements Callback<ResDiscount> {
    final AllClientsActivity owner;
    DiscountCallback(AllClientsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResDiscount> call, Response<ResDiscount> response) {
        if (response.code() == 200) {
            if (response.body() != null) {
                Log.d("discountResponse", response.body().toString());
                // The write transaction is started from the delete transaction's success callback,
                // so clearing always finishes before the new rows are written.
                owner.realm.executeTransactionAsync(
                        realm -> {
                            if (realm.where(Discount.class).findFirst() != null)
                                realm.delete(Discount.class);
                            realm.delete(Manual.class);
                        },
                        () -> owner.realm.executeTransactionAsync(new DiscountTransaction(this, response), new DiscountOnSuccess(this)));
            } else {
                // A 200 reply without a body stores nothing and goes straight to price types.
                // Discounts are then not appended to alreadySync.
                owner.loadingInRealTime.setText(owner.priceTypes);
                owner.sendPriceTypeRequest();
            }
        } else {
            // Any non-200 code stops the full sync. Both flags are cleared, the status bar colour
            // is restored and the progress view is hidden. The error dialog appears only while the
            // activity is active.
            owner.fullSyncInProcess = false;
            owner.isSyncAborted = false;
            owner.changeStatusBarColor(owner.colorAccent);
            owner.fullSyncView.setVisibility(View.GONE);
            if (owner.isActive) {
                owner.showServerErrorDialog(owner.discounts);
            }
        }
    }

    @Override
    public void onFailure(Call<ResDiscount> call, Throwable t) {
        Log.d("Response Discount", t.toString());
        if (!owner.callDiscount.isCanceled()) {
            if (owner.isNetworkAvailable()) {
                // With the network up, a failed request is sent again after one second through
                // handlerOrder, so clearHandlers can remove the retry.
                owner.runnableOrder = owner::sendDiscountRequest;
                owner.handlerOrder.postDelayed(owner.runnableOrder, 1000);
                Snackbar.make(owner.fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
            } else {
                owner.failNotNetworkConnection();
            }
        } else {
            // A cancelled call is not retried. Only the full sync button is made clickable again.
            owner.fullSync.setClickable(true);
        }
    }
}
