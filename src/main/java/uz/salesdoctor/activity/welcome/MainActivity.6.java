package uz.salesdoctor.activity.welcome;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.ResSpravochnik;
import uz.salesdoctor.retrofit.responces.resKPI.ProductStatus;

/**
 * Drives the full sync as a chain of requests in a fixed order: photo categories, reference data,
 * rejects, KPI, drafts, outlet plan, then tasks. Each step starts the next only from the success
 * callback of its last Realm write, so a step never runs before the data of the previous one is
 * stored.
 */
public class MainActivity extends LocationBaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    String deviceToken;

    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;

    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindString(R.string.photo_types)
    String photoTypes;
    @BindString(R.string.another)
    String another;
    @BindString(R.string.rejects)
    String rejects;
    @BindString(R.string.kpi)
    String kpiStr;
    @BindString(R.string.tasks_)
    String tasksStr;

    /**
     * Each field holds the latest call of its step; a retry replaces it with a new call.
     */
    Call<RealmList<PhotoCategory>> callPhotoCategory;
    Call<ResSpravochnik> callAnother;
    Call<RealmList<RejectsMain>> callRejects;
    Call<RealmList<OutletTargeting>> callOutletVersion1;
    Call<ResKPIRetrofit> callKpi;
    Call<ResponseBody> callDrafts;

    /**
     * While set, a failed request is retried instead of ending the sync. Every non-200 response
     * clears both flags.
     */
    boolean fullSyncInProcess = false;
    boolean isSyncAborted = false;

    RealmList<Task> tasks;

    /**
     * First step of the chain. It replaces every PhotoCategory row with the server list and then
     * moves on to the reference data.
     */
    public void sendPhotoCategoryRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callPhotoCategory = service.getInfoPhotoCategory(deviceToken, System.currentTimeMillis());

        callPhotoCategory.enqueue(new Callback<RealmList<PhotoCategory>>() {
            @Override
            public void onResponse(Call<RealmList<PhotoCategory>> call, Response<RealmList<PhotoCategory>> response) {
                Log.d("priceTypeResponse", String.valueOf(response.body()));

                if (response.code() == 200) {
                    // Deleting and inserting run as two transactions. The insert only starts from
                    // the delete's success callback, so it can never run ahead of it. Between the
                    // two, the table is briefly empty.
                    realm.executeTransactionAsync(bgRealm -> {
                        PhotoCategory photoCategory = bgRealm.where(PhotoCategory.class).findFirst();
                        // The class is cleared only when at least one row exists; an empty table
                        // skips the delete.
                        if (photoCategory != null) {
                            bgRealm.delete(PhotoCategory.class);
                        }
                    }, () -> {
                        realm.executeTransactionAsync(bgRealm -> {
                            for (PhotoCategory ds : response.body()) {
                                bgRealm.copyToRealm(ds);
                            }
                        }, () -> {
                            alreadySync.append(", " + photoTypes);
                            loadingInRealTime.setText(another);
                            sendSpravochnikRequest();
                        });
                    });
                } else {
                    // A server error ends the whole sync. The flags are reset, the overlay is
                    // hidden and the accent status bar color is restored.
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    // The dialog is only shown while isActive is set.
                    if (isActive) {
                        showServerErrorDialog(photoTypes);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<PhotoCategory>> call, Throwable t) {
                Log.d("Response PhotoCat", t.toString());

                // While a full sync runs, a failed call is retried at once with no delay or retry
                // limit, as long as a network is available. Outside a sync, the full sync button
                // is made clickable again.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendPhotoCategoryRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * Replaces cities and client categories, and upserts client types and sales channels. The
     * chain only continues for a 200 response with a body.
     */
    public void sendSpravochnikRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callAnother = service.getInfoSpravochnik(deviceToken, System.currentTimeMillis());

        callAnother.enqueue(new Callback<ResSpravochnik>() {
            @Override
            public void onResponse(Call<ResSpravochnik> call, Response<ResSpravochnik> response) {
                Log.d("Response Spravochnik", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(bgRealm -> {
                            City cities = bgRealm.where(City.class).findFirst();
                            if (cities != null) {
                                bgRealm.delete(City.class);
                            }
                            ClientCategoryMain clientCategories = bgRealm.where(ClientCategoryMain.class).findFirst();
                            if (clientCategories != null) {
                                bgRealm.delete(ClientCategoryMain.class);
                            }
                        }, () -> {
                            // copyToRealmOrUpdate needs a primary key on each of these classes, or
                            // Realm throws. ClientTypes and ClientSalesChannel are not deleted
                            // beforehand, so their rows that are missing from the response stay
                            // stored.
                            realm.executeTransactionAsync(bgRealm -> {
                                for (City dc : response.body().getCity()) {
                                    bgRealm.copyToRealmOrUpdate(dc);
                                }

                                for (ClientTypes ct : response.body().getClientTypes()) {
                                    bgRealm.copyToRealmOrUpdate(ct);
                                }

                                for (ClientCategoryMain cc : response.body().getClientCategory()) {
                                    bgRealm.copyToRealmOrUpdate(cc);
                                }

                                for (ClientSalesChannel ct : response.body().getClientSalesChannels()) {
                                    bgRealm.copyToRealmOrUpdate(ct);
                                }

                            }, () -> {
                                alreadySync.append(", " + another);
                                loadingInRealTime.setText(rejects);
                                sendRejectRequest();
                            });
                        });
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(another);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSpravochnik> call, Throwable t) {
                Log.d("Response Spravochnik", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendSpravochnikRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });

    }

    /**
     * Replaces all RejectsMain rows and then starts the KPI step. A 200 with no body ends the
     * chain here without resetting the flags.
     */
    public void sendRejectRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callRejects = service.getInfoRejects(deviceToken, System.currentTimeMillis());

        callRejects.enqueue(new Callback<RealmList<RejectsMain>>() {
            @Override
            public void onResponse(Call<RealmList<RejectsMain>> call, Response<RealmList<RejectsMain>> response) {
                Log.d("Response reject", response.toString());

                if (response.code() == 200) {
                    if (response.body() != null) {

                        realm.executeTransactionAsync(bgRealm -> {
                            RejectsMain rejectsMain = bgRealm.where(RejectsMain.class).findFirst();
                            if (rejectsMain != null) {
                                bgRealm.delete(RejectsMain.class);
                            }
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (RejectsMain ds : response.body()) {
                                    bgRealm.copyToRealmOrUpdate(ds);
                                }
                            }, () -> {
                                alreadySync.append(", " + rejects);
                                loadingInRealTime.setText(kpiStr);
                                sendKPIRequest();
                            });
                        });
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(rejects);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<RejectsMain>> call, Throwable t) {
                Log.d("Response reject", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendRejectRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * The KPI data is only stored when the status is exactly "OK" and a monthly result is present.
     * Any other 200 response ends the chain without resetting the sync flags.
     */
    public void sendKPIRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callKpi = service.getInfoKPI(3, deviceToken, System.currentTimeMillis());

        callKpi.enqueue(new Callback<ResKPIRetrofit>() {
            @Override
            public void onResponse(Call<ResKPIRetrofit> call, Response<ResKPIRetrofit> response) {
                Log.d("Response kpi", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                       if (response.body().getStatus().equals("OK")) {
                           if (response.body().getResult().getMonthly() != null) {
                               // The product lists and both plan tables are cleared together, even
                               // if the new response carries only some of them.
                               realm.executeTransactionAsync(bgRealm -> {
                                   ProductList productStatus = bgRealm.where(ProductList.class).findFirst();
                                   if (productStatus != null) {
                                       bgRealm.delete(ProductList.class);
                                   }
                                   ProductInfoPlannedState productInfoPlannedState = bgRealm.where(ProductInfoPlannedState.class).findFirst();
                                   if (productInfoPlannedState != null) {
                                       bgRealm.delete(ProductInfoPlannedState.class);
                                   }
                                   ProductInfoPlanned productInfoPlanned = bgRealm.where(ProductInfoPlanned.class).findFirst();
                                   if (productInfoPlanned != null) {
                                       bgRealm.delete(ProductInfoPlanned.class);
                                   }
                               }, () -> {
                                   realm.executeTransactionAsync(bgRealm -> {
                                       // Turns the map of product name to status list into one
                                       // ProductList. For example, {"A": [s1, s2], "B": [s3]}
                                       // becomes two ProductModelKPI entries holding 2 and 1
                                       // ProductStatusKPI.
                                       if (response.body().getResult().getMonthly().getProducts() != null) {

                                           final HashMap productsHashMap = response.body().getResult().getMonthly().getProducts();

                                           RealmList<ProductModelKPI> productsModels = new RealmList<>();

                                           if (productsHashMap.size() != 0) {
                                               for (final Object key : productsHashMap.keySet()) {
                                                   // The map is raw, so each value is cast to a list of
                                                   // ProductStatus and each key to a String below.
                                                   ArrayList<ProductStatus> productStatuses  = (ArrayList<ProductStatus>) productsHashMap.get(key);

                                                   RealmList<ProductStatusKPI> productStatusKPIS = new RealmList<>();

                                                   for (int i = 0; i < productStatuses.size(); i++) {
                                                       ProductStatus resProductStatus = productStatuses.get(i);

                                                       ProductStatusKPI productStatusKPI = new ProductStatusKPI();
                                                       productStatusKPI.setName(resProductStatus.getName());
                                                       productStatusKPI.setDelivered(resProductStatus.getDelivered());
                                                       productStatusKPI.setOrdered(resProductStatus.getOrdered());
                                                       productStatusKPI.setVolume(resProductStatus.getVolume());

                                                       productStatusKPIS.add(productStatusKPI);
                                                   }

                                                   ProductModelKPI productModelKPI = new ProductModelKPI();
                                                   productModelKPI.setName((String) key);
                                                   productModelKPI.setProductStatuses(productStatusKPIS);

                                                   productsModels.add(productModelKPI);

                                               }
                                           }

                                          // An empty or all-skipped map stores no ProductList at
                                          // all, so after the delete above the table stays empty.
                                          if (productsModels.size() != 0) {
                                              ProductList productList = new ProductList();
                                              productList.setProductsModels(productsModels);

                                              bgRealm.copyToRealm(productList);
                                          }
                                       }

                                       if (response.body().getResult().getMonthly().getPlanned() != null) {
                                           bgRealm.copyToRealm(response.body().getResult().getMonthly().getPlanned());
                                       }

                                       if (response.body().getResult().getMonthly().getPlanState() != null) {
                                           bgRealm.copyToRealm(response.body().getResult().getMonthly().getPlanState());
                                       }

                                   }, () -> {
                                       // The next step is started before the KPI label is
                                       // appended. The drafts step itself puts no text in
                                       // loadingInRealTime.
                                       sendDraftRequest();
                                       alreadySync.append(", " + kpiStr);
                                   });
                               });
                           }
                       }
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(kpiStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResKPIRetrofit> call, Throwable t) {
                Log.d("Response kpi", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendKPIRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * Uploads every stored draft order as one JSON array. A retry rebuilds the body from the
     * drafts that are stored at that moment.
     */
    public void sendDraftRequest() {

        List<Order> draftOrder = new ArrayList<>();

        RealmList<Order> draftOrderFromRealm = RealmController.with().getAllDraftList();
        for (int i = 0; i < draftOrderFromRealm.size(); i++) {
            // copyFromRealm gives detached in-memory copies. Gson reads fields by reflection, and
            // managed Realm objects do not hold their values in those fields.
            draftOrder.add(realm.copyFromRealm(draftOrderFromRealm.get(i)));
        }

        String json = new Gson().toJson(draftOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        ApiInterface apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callDrafts = apiService.sendDrafts(deviceToken, body);

        callDrafts.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("ResponseDraft", response.raw().toString());

                if (response.code() == 200) {
                    // The next step needs both code 200 and a reason phrase of exactly "OK". A 200
                    // with any other phrase ends the chain without resetting the flags.
                    if (response.message().equals("OK")) {
                        sendOutletVersion1();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog("drafts");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("ResponseDraft", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendDraftRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * The outlet plan is only fetched when both outlet preferences are on. Otherwise the chain
     * goes straight to the tasks step.
     */
    public void sendOutletVersion1() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion1()) {
            ApiInterface apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
            callOutletVersion1 = apiService.getOutletDetailsVersion1(deviceToken, System.currentTimeMillis());

            callOutletVersion1.enqueue(new Callback<RealmList<OutletTargeting>>() {
                @Override
                public void onResponse(Call<RealmList<OutletTargeting>> call, Response<RealmList<OutletTargeting>> response) {

                    try {
                        Log.d("Response outlet 1", response.toString());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            realm.executeTransactionAsync(bgRealm -> {
                                // Unlike the other steps, this clears every OutletTargeting row
                                // without first checking that one exists.
                                RealmResults<OutletTargeting> resultList = bgRealm.where(OutletTargeting.class).findAll();
                                if (resultList != null) {
                                    resultList.deleteAllFromRealm();
                                }
                            }, () -> {
                                realm.executeTransactionAsync(bgRealm -> {

                                    // copyToRealm is used here, not copyToRealmOrUpdate. Two items
                                    // in the response with the same primary key would make the
                                    // insert throw.
                                    for (OutletTargeting productionPlan : response.body()) {
                                        bgRealm.copyToRealm(productionPlan);
                                    }

                                }, () -> {
                                    alreadySync.append(", План");
                                    loadingInRealTime.setText(tasksStr);
                                    checkTasksForSend();
                                });
                            });
                        }
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;

                        changeStatusBarColor(colorAccent);

                        fullSyncView.setVisibility(View.GONE);

                        if (isActive) {
                            showServerErrorDialog("outlet");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RealmList<OutletTargeting>> call, Throwable t) {
                    Log.d("Response outlet 1", t.toString());

                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            sendOutletVersion1();
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            loadingInRealTime.setText(tasksStr);
            checkTasksForSend();
        }
    }

    /**
     * Last step of the chain. A null result from getNotSyncTasks leads straight to fetching tasks.
     * Otherwise the unsent tasks are sent first, starting at index 0.
     */
    private void checkTasksForSend() {
        tasks = getNotSyncTasks();

        if (tasks != null) {
            syncTasks(0);
        } else {
            sendGetTaskRequest();
        }
    }
}
