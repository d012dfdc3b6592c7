/*
 * Handles the KPI reply in the full sync chain. When a 200 reply has status OK and monthly data,
 * one async Realm transaction clears the ProductList, ProductInfoPlannedState and
 * ProductInfoPlanned tables. Its success callback then runs KpiTransaction to store the new data.
 * After that commits, the draft request is sent and KPI is appended to alreadySync. A reply
 * without data, or with a status other than OK, skips storage and goes straight to the draft
 * request.
 */
package uz.salesdoctor.activity.client;

import android.util.Log;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;

class KpiCallback implements Callback<ResKPIRetrofit> {
    final AllClientsActivity owner;
    KpiCallback(AllClientsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResKPIRetrofit> call, Response<ResKPIRetrofit> response) {
        Log.d("Response kpi", response.toString());
        if (response.code() == 200) {
            if (response.body() != null && response.body().getStatus().equals("OK")) {
                // With no monthly data nothing is cleared, so the KPI rows stored earlier stay in
                // place.
                if (response.body().getResult().getMonthly() != null) {
                    owner.realm.executeTransactionAsync(
                            realm -> {
                                // Each table is deleted only when it holds at least one row.
                                if (realm.where(ProductList.class).findFirst() != null)
                                    realm.delete(ProductList.class);
                                if (realm.where(ProductInfoPlannedState.class).findFirst() != null)
                                    realm.delete(ProductInfoPlannedState.class);
                                if (realm.where(ProductInfoPlanned.class).findFirst() != null)
                                    realm.delete(ProductInfoPlanned.class);
                            },
                            () -> owner.realm.executeTransactionAsync(new KpiTransaction(this, response), () -> {
                                // The draft request is started before the label is appended. This
                                // is the reverse of the order used by DiscountOnSuccess.
                                owner.sendDraftRequest();
                                owner.alreadySync.append(", " + owner.kpiStr);
                            }));
                } else owner.sendDraftRequest();
            } else owner.sendDraftRequest();
        } else {
            // A non-200 code ends the full sync. Flags are cleared, the status bar colour is
            // restored and the progress view is hidden. The error dialog is shown only if the
            // activity is active.
            owner.fullSyncInProcess = false;
            owner.isSyncAborted = false;
            owner.changeStatusBarColor(owner.colorAccent);
            owner.fullSyncView.setVisibility(View.GONE);
            if (owner.isActive) {
                owner.showServerErrorDialog(owner.kpiStr);
            }
        }
    }

    @Override
    public void onFailure(Call<ResKPIRetrofit> call, Throwable t) {
        Log.d("Response kpi", t.toString());
        // A failure on a call that was not cancelled retries the same request after one second
        // while the network is up. A cancelled call only re-enables the full sync button.
        if (!owner.callKpi.isCanceled()) {
            // Unlike the discount and photo category steps, a retried KPI failure shows no
            // Snackbar.
            if (owner.isNetworkAvailable()) {
                owner.runnableOrder = owner::sendKPIRequest;
                owner.handlerOrder.postDelayed(owner.runnableOrder, 1000);
            } else {
                owner.failNotNetworkConnection();
            }
        } else {
            owner.fullSync.setClickable(true);
        }
    }
}
