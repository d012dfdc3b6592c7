package uz.salesdoctor.activity.welcome;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import io.realm.RealmList;
import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Screen hosting the sync flows. A full sync runs as a chain: tara product types, then unsynced
 * containers, then store list, then outlet details, then either the photo sync or finishSync. Each
 * step starts the next only after its local write has committed.
 */
public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    @BindColor(R.color.colorAccent)
    int colorAccent;

    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;

    @BindView(R.id.sync_photo_layout)
    View syncPhotoView;

    @BindView(R.id.sync_store_layout)
    View syncStoreLayout;
    @BindView(R.id.prog1_store)
    MaterialProgressBar prog1store;
    @BindView(R.id.prog2_store)
    MaterialProgressBar prog2store;
    @BindView(R.id.prog3_store)
    MaterialProgressBar prog3store;
    @BindView(R.id.sync_store_completed)
    TextView syncStoreCompleted;
    @BindView(R.id.done_sync_store)
    ImageView doneSyncStore;
    @BindView(R.id.continue_button_store)
    Button continueStore;

    @BindView(R.id.already_sync)
    TextView alreadySync;

    /**
     * photoSyncInProcess and fullSyncInProcess together select the back-press behaviour on the
     * photo screen. fullSyncInProcess also gates the retries.
     */
    boolean photoSyncInProcess = false, fullSyncInProcess = false, storeSyncInProcess = false;
    boolean isHasDefectOrder = false;
    String deviceToken;
    /**
     * Each field holds the most recent request of its sync step.
     */
    Call<ArrayList<ResOrder>> callTaraList;
    Call<RealmList<Store>> callStoreList;
    Call<OutletSyncResponse> callOutletVersion2;
    Call<RealmList<TaraProductType>> callTaraProducts;

    /**
     * The no-argument Handler binds to the looper of the creating thread, which is the main thread
     * for an activity. Retries and their UI updates therefore run there.
     */
    Handler handlerOrder = new Handler();
    Runnable runnableOrder;

    private void sendTaraProductsRequest() {
        ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callTaraProducts = apiInterface.getTaraProductTypes(deviceToken);
        callTaraProducts.enqueue(new Callback<RealmList<TaraProductType>>() {
            @Override
            public void onResponse(Call<RealmList<TaraProductType>> call, final Response<RealmList<TaraProductType>> response) {
                // A 401 drops the token and sends the user to log in again. The chain stops here.
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                    return;
                }
                // Only a 200 moves the chain forward. Any other code leaves the chain at this
                // step.
                if (response.code() == 200) {
                    // A null body still counts this step as done, so the chain continues.
                    if (response.body() == null) {
                        Log.d("ClientTara category", "null response");
                        alreadySync.append(", " + getString(R.string.container_categories));
                        sendTaraList();
                        return;
                    }
                    Log.d("ClientTara category", response.body().toString());
                    // The callback can arrive after realm was closed. It is reopened before
                    // starting the transaction.
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    // The body is read inside the background lambda. The next step runs in the
                    // success callback, so the data is committed before the next request is sent.
                    realm.executeTransactionAsync(bgRealm -> {
                        RealmList<TaraProductType> body = response.body();
                        if (body != null) {
                            for (TaraProductType item : body) {
                                bgRealm.copyToRealmOrUpdate(item);
                            }
                        }
                    }, () -> {
                        alreadySync.append(", " + getString(R.string.container_categories));
                        sendTaraList();
                    });
                }
            }

            @Override
            public void onFailure(Call<RealmList<TaraProductType>> call, Throwable t) {
                Log.d("ClientTara category", t.toString());
                // Failures retry only during a full sync. onPause clears fullSyncInProcess, so a
                // failure arriving after the screen is left re-enables the button instead of
                // retrying.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Retries every 1000 ms for as long as the network is reported available.
                        // The field keeps only the latest pending retry.
                        runnableOrder = () -> sendTaraProductsRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
                        Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    private void sendTaraList() {
        RealmList<Tara> taraList = getNotSyncContainers();
        // Null means nothing to upload. The step is then reported done and the chain moves
        // straight to the store list.
        if (taraList != null) {
            String list = new Gson().toJson(taraList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list);
            // This step builds its client with the two-argument getClient, unlike the other steps.
            ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl(), true).create(ApiInterface.class);
            // The body is the container list as a JSON array. The current time is sent with it.
            callTaraList = apiInterface.sendTaraList(deviceToken, body, TimeUtils.getCurrentTime());
            callTaraList.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(Call<ArrayList<ResOrder>> call, Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                        return;
                    }
                    if (response.code() == 200) {
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(bgRealm -> {
                            ArrayList<ResOrder> body = response.body();
                            if (body != null) {
                                for (int i = 0; i < body.size(); i++) {
                                    // Status 1 marks the container as synced. Status 0 flags a
                                    // defect order, which continueStoreButton later opens. Other
                                    // status values leave the container untouched.
                                    if (body.get(i).getStatus() == 1) {
                                        Tara tara = bgRealm.where(Tara.class).equalTo("id", body.get(i).getId()).findFirst();
                                        if (tara != null) {
                                            tara.setSync(true);
                                            bgRealm.copyToRealmOrUpdate(tara);
                                        }
                                    } else if (body.get(i).getStatus() == 0) {
                                        // Set on the background transaction thread and read on the
                                        // main thread after the user taps continue.
                                        isHasDefectOrder = true;
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorList = new RealmList<>();
                                        // Per-product errors are gathered only when the server
                                        // sent no message for this container.
                                        if (body.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> errors = body.get(i).getErrors();
                                            for (int j = 0; j < errors.size(); j++) {
                                                if (errors.get(j) != null) {
                                                    if (errors.get(j).getProductsInfo() != null) {
                                                        uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                        ProductsErrorsInfo info = new ProductsErrorsInfo();
                                                        if (errors.get(j).getProductsInfo() != null) {
                                                            info.setProductName(errors.get(j).getProductsInfo().getProductName());
                                                            info.setProductId(errors.get(j).getProductsInfo().getProductId());
                                                            info.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                                            info.setStore(errors.get(j).getProductsInfo().getStore());

                                                            error.setProductsInfo(info);
                                                            error.setStatus(errors.get(j).getStatus());
                                                            errorList.add(error);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Tara tara = bgRealm.where(Tara.class).equalTo("id", body.get(i).getId()).findFirst();
                                        tara.setSync(false);

                                        if (!errorList.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errorList) {
                                                if (error.isManaged()) {
                                                    errors.add(error);
                                                } else {
                                                    errors.add(bgRealm.copyToRealm(error));
                                                }
                                            }
                                        }
                                        bgRealm.copyToRealmOrUpdate(tara);
                                    }
                                }
                            }
                        }, () -> {
                            alreadySync.append(", " + getString(R.string.containers));
                            sendStoreListRequest();
                        });
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ResOrder>> call, Throwable t) {
                    Log.d("ClientTara", t.toString());
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendTaraList();
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            alreadySync.append(", " + getString(R.string.containers));
            sendStoreListRequest();
        }
    }

    private void sendStoreListRequest() {
        ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callStoreList = apiInterface.getStoreList(deviceToken);
        callStoreList.enqueue(new Callback<RealmList<Store>>() {
            @Override
            public void onResponse(Call<RealmList<Store>> call, Response<RealmList<Store>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                    return;
                }
                if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("Store list", "null response");
                        alreadySync.append(", " + getString(R.string.storage));
                        sendOutletVersion2();
                        return;
                    }
                    Log.d("Store list", response.body().toString());
                    // Old stores are cleared only when a non-null body arrived, so a null body
                    // keeps the existing local stores. The clear runs before the async write, so
                    // anything missing from the response is removed.
                    RealmController.with().clearAllStore();
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    realm.executeTransactionAsync(bgRealm -> {
                        RealmList<Store> body = response.body();
                        if (body != null) {
                            for (Store item : body) {
                                if (item.hasProducts()) {
                                    for (StoreProduct product : item.getProducts()) {
                                        // The store id prefixes each child id, so the same product
                                        // under two stores gets distinct ids. For example, store 5
                                        // and product 12 give "5_12". The ids must be set here,
                                        // before copyToRealmOrUpdate, so they are written with the
                                        // object.
                                        product.setUniqueId(item.getStoreId() + "_" + product.getProdId());
                                    }
                                }
                                if (item.hasPriceTypes()) {
                                    for (StorePriceType type : item.getPriceTypes()) {
                                        type.setUniqueId(item.getStoreId() + "_" + type.getId());
                                    }
                                }
                                if (item.hasCategories()) {
                                    for (StoreCategory category : item.getCategory()) {
                                        category.setUniqueId(item.getStoreId() + "_" + category.getCatId());
                                    }
                                }
                                bgRealm.copyToRealmOrUpdate(item);
                            }
                        }
                    }, () -> {
                        alreadySync.append(", " + getString(R.string.storage));
                        sendOutletVersion2();
                    });
                }
            }

            @Override
            public void onFailure(Call<RealmList<Store>> call, Throwable t) {
                Log.d("Store list", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendStoreListRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
                        Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    private void sendOutletVersion2() {
        // Outlet details are fetched only when both outlet settings are on. Otherwise the chain
        // goes directly to the final stage.
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion2()) {
            ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
            // This request uses preferencesManager.getToken() rather than deviceToken.
            callOutletVersion2 = apiInterface.getOutletDetailsVersion2(preferencesManager.getToken());
            callOutletVersion2.enqueue(new Callback<OutletSyncResponse>() {
                @Override
                public void onResponse(Call<OutletSyncResponse> call, Response<OutletSyncResponse> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() == null) {
                            Log.d("Outlet detail list", "null response");
                            alreadySync.append(", Outlet");
                            // The full-sync setting decides whether the photo sync is chained in
                            // with argument 1 or the sync ends here.
                            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                                prepareSyncPhoto(1);
                            else
                                finishSync();
                            return;
                        }
                        Log.d("Outlet detail list", response.body().toString());
                        // As with stores, existing outlet details are dropped only once a non-null
                        // body is in hand. Details absent from the response do not survive the
                        // sync.
                        RealmController.with().clearAllOutletDetail();
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(bgRealm -> {
                            OutletSyncResponse body = response.body();
                            if (body != null) {
                                if (body.hasOutletDetails()) {
                                    for (OutletDetail item : body.getOutlet()) {
                                        bgRealm.copyToRealmOrUpdate(item);
                                    }
                                }

                                if (body.hasMonthlyOutlet()) {
                                    // The monthly outlet record is written independently of
                                    // whether any details were present.
                                    bgRealm.copyToRealmOrUpdate(body.getMonthly());
                                }
                            }
                        }, () -> {
                            alreadySync.append(", Outlet");
                            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                                prepareSyncPhoto(1);
                            else
                                finishSync();
                        });
                    }
                }

                @Override
                public void onFailure(Call<OutletSyncResponse> call, Throwable t) {
                    Log.d("Outlet detail list", t.toString());
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendOutletVersion2();
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                prepareSyncPhoto(1);
            else
                finishSync();
        }
    }

    /**
     * Restores the store sync panel to its initial look, with progress bars shown and the done
     * state hidden, and then hides it.
     */
    @OnClick(R.id.continue_button_store)
    public void continueStoreButton() {
        syncStoreCompleted.setVisibility(View.GONE);
        continueStore.setVisibility(View.GONE);
        doneSyncStore.setVisibility(View.GONE);
        prog1store.setVisibility(View.VISIBLE);
        prog2store.setVisibility(View.VISIBLE);
        prog3store.setVisibility(View.VISIBLE);
        syncStoreLayout.setVisibility(View.GONE);
        changeStatusBarColor(colorAccent);
        // The flag is cleared before navigating, so the defect screen opens once per sync that
        // reported defects.
        if (isHasDefectOrder) {
            isHasDefectOrder = false;
            goToDefectOrdersViewActivity();
        }
    }

    /**
     * The checks run in order of priority. An open drawer closes first. Then the photo sync screen
     * asks to cancel, passing 1 when part of a full sync and 0 when standalone. An idle photo
     * screen simply closes.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
            showDialogCancelPhotoSync(1);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
            showDialogCancelPhotoSync(0);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && !photoSyncInProcess) {
            changeStatusBarColor(colorAccent);
            syncPhotoView.setVisibility(View.GONE);
        } else if ((fullSyncView.getVisibility() == View.VISIBLE && fullSyncInProcess) ||
                (fullSyncView.getVisibility() == View.VISIBLE && !fullSyncInProcess) ||
                syncStoreLayout.getVisibility() == View.VISIBLE) {
            // Back is ignored while a sync screen is shown
        } else {
            // finishCurrentActivity runs before the default back handling.
            finishCurrentActivity();
            super.onBackPressed();

        }
    }

    /**
     * Leaving the screen ends full and store sync. Callbacks still in flight then take their
     * not-in-sync branches.
     */
    @Override
    protected void onPause() {
        super.onPause();
        storeSyncInProcess = false;
        fullSyncInProcess = false;
        closeAllConnections();
        clearHandlers();
    }
}
