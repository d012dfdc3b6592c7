package uz.salesdoctor.activity.welcome;
import android.os.Handler;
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

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResOrder;

/**
 * Runs the full sync as a chain of requests. Pending orders go one at a time, then clients, then
 * categories and products, discounts, price types and photo categories. Each step starts the next
 * one from its success callback. A non-200 status stops the chain, and a network failure retries
 * while fullSyncInProcess is set.
 */
public class MainActivity extends LocationBaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    /**
     * Sent with every request made here.
     */
    String deviceToken;

    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;

    @BindView(R.id.sync_full_layout)
    View fullSyncView;

    @BindView(R.id.already_sync)
    TextView alreadySync;

    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;

    @BindString(R.string.clients)
    String clientsStr;

    @BindString(R.string.orders)
    String ordersStr;

    @BindString(R.string.cat_and_prod)
    String catAndProd;

    @BindString(R.string.discounts)
    String discounts;

    @BindString(R.string.price_types)
    String priceTypes;

    @BindString(R.string.photo_types)
    String photoTypes;

    RealmList<Order> orders = new RealmList<>();

    @BindColor(R.color.colorAccent)
    int colorAccent;

    // full sync state flags
    boolean fullSyncInProcess = false;
    boolean isSyncAborted = false;
    /**
     * Set when the server rejects any order during the sync.
     */
    boolean isHasDefectOrder = false;

    // retries a failed order request
    Handler handlerOrder = new Handler();
    /**
     * Kept so the queued retry can be removed when the request answers or fails again.
     */
    Runnable runnableOrder;

    /**
     * Held so the running order request can be cancelled through syncOrders(-1).
     */
    Call<ArrayList<ResOrder>> callOrders;
    Call<ResProduct> callProduct;
    Call<ResDiscount> callDiscount;
    Call<RealmList<PriceTypeMain>> callPriceType;

    private void checkOrdersForSend() {
        // getNotSyncOrders returns null rather than an empty list, so with nothing pending the
        // orders step goes straight to clients.
        if ((orders = getNotSyncOrders()) != null) {
            syncOrders(0);
        } else {
            alreadySync.append(", " + ordersStr);
            loadingInRealTime.setText(clientsStr);
            sendClientRequest();
        }
    }

    // position -1 cancels the running order request
    private void syncOrders(int position) {
        if (orders != null) {
            // Positions walk the list in order. One past the end finishes the orders step and
            // starts the clients step.
            if (position < orders.size() && position >= 0) {
                sendOrderRequest(orders.get(position), position);
            } else {
                if (position == -1) {
                    if (callOrders != null) {
                        callOrders.cancel();
                    }
                } else {
                    alreadySync.append(", " + ordersStr);
                    loadingInRealTime.setText(clientsStr);
                    sendClientRequest();
                }
            }
        } else {
            // With no pending list the sync ends here: the screen is reset and the user is asked
            // to try later.
            updateBottomWindow();
            updateViewPager();
            closeAllConnections();
            fullSyncInProcess = false;
            isSyncAborted = false;
            changeStatusBarColor(colorAccent);
            fullSyncView.setVisibility(View.GONE);
            // Messages are shown only while the activity is active.
            if (isActive) {
                showToast(getString(R.string.try_later));
            }
        }
    }

    private void sendOrderRequest(Order orderToSend, int counter) {
        // The request body is a JSON array, so the single order is wrapped in a one-element list.
        ArrayList<Order> orders = new ArrayList<>();
        orders.add(orderToSend);

        String jsonObject = new Gson().toJson(orders);

        RequestBody orderList = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        callOrders = ApiClient.getClientOrder(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOrders(deviceToken, orderList);

        callOrders.enqueue(new Callback<ArrayList<ResOrder>>() {
            @Override
            public void onResponse(Call<ArrayList<ResOrder>> call, Response<ArrayList<ResOrder>> response) {
                Log.d("ResponseOrder", response.raw().toString());
                try {
                    // Any answer cancels a retry still queued for this request.
                    handlerOrder.removeCallbacks(runnableOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The realm may have been closed while the request was running, so it is reopened
                // before transactions are started on it.
                if (realm.isClosed()) {
                    initRealm();
                }
                if (response.code() == 200) {
                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = new RealmList<>();
                    ArrayList<ResOrder> ordersArrayList = response.body();
                    if (ordersArrayList.size() > 0) {
                        ResOrder resOrder = ordersArrayList.get(0);
                        int orderId = orderToSend.getId();
                        String clientId = orderToSend.getClientId();
                        // Status 0 marks a rejected order, and any other value means it was
                        // accepted.
                        if (resOrder.getStatus() != 0) {
                            // Runs off the main thread with its own realm, so the order and client
                            // are looked up again by the plain id values captured above. The next
                            // order is sent only from the success callback, after this commit.
                            realm.executeTransactionAsync(realm ->
                            {
                                Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                Order orderForUpdate = realm.where(Order.class).equalTo("id", orderId).findFirst();
                                if (orderForUpdate != null) {
                                    // A previously failed order moves to state 1 once the server
                                    // accepts it.
                                    if (orderForUpdate.isOrderError()) {
                                        orderForUpdate.setState(1);
                                    }
                                    orderForUpdate.setIsSync(true);
                                    for (Payment payment : orderForUpdate.getPayment()) {
                                        payment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(payment);
                                    }
                                    orderForUpdate.setOrderId(resOrder.getOrderId());
                                    if (client != null) {
                                        client.setIsLastOrderSync(true);
                                        // The client's state follows the state of its last synced
                                        // order.
                                        client.setCurrentState(orderForUpdate.getState());
                                        realm.copyToRealmOrUpdate(client);
                                    }
                                    realm.copyToRealmOrUpdate(orderForUpdate);
                                }
                            }, () -> syncOrders(counter + 1));
                        }
                        // rejected order: store its product errors
                        else {
                            isHasDefectOrder = true;
                            // Product errors are read only when the response has no message. With
                            // a message, the order is stored with an empty error list.
                            if (resOrder.getMessage() == null) {
                                ArrayList<ResOrder.Error> errors = resOrder.getErrors();
                                for (int i = 0; i < errors.size(); i++) {
                                    if (errors.get(i) != null)
                                        if (errors.get(i).getProductsInfo() != null) {
                                            uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                            ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                            if (errors.get(i).getProductsInfo() != null) {
                                                productsErrorsInfo.setProductName(errors.get(i).getProductsInfo().getProductName());
                                                productsErrorsInfo.setProductId(errors.get(i).getProductsInfo().getProductId());
                                                productsErrorsInfo.setOrdered(errors.get(i).getProductsInfo().getOrdered());
                                                productsErrorsInfo.setStore(errors.get(i).getProductsInfo().getStore());
                                                error.setProductsInfo(productsErrorsInfo);
                                                error.setStatus(errors.get(i).getStatus());
                                                errorsList.add(error);
                                            }
                                        }
                                }
                            }
                            realm.executeTransactionAsync(realm -> {
                                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsToSave = errorsList;
                                Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                if (client != null) {
                                    client.setIsLastOrderSync(false);
                                    // State 4 on both the client and the order marks the
                                    // rejection, and the order's isSync flag is set back to false.
                                    client.setCurrentState(4);
                                    realm.copyToRealmOrUpdate(client);
                                }
                                Order orderToUpdate = realm.where(Order.class).equalTo("id", orderId).findFirst();
                                orderToUpdate.setIsSync(false);
                                // Errors built from the response are unmanaged, so each one is
                                // copied into the realm first and the list attached to the order
                                // holds only managed objects.
                                if (!errorsToSave.isManaged()) {
                                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> copyErrors = new RealmList<>();
                                    for (uz.salesdoctor.realmDatabase.objects.Error error : errorsToSave) {
                                        if (error.isManaged())
                                            copyErrors.add(error);
                                        else {
                                            uz.salesdoctor.realmDatabase.objects.Error completeUnManaged = realm.copyToRealm(error);
                                            copyErrors.add(completeUnManaged);
                                        }
                                    }
                                    errorsToSave = copyErrors;
                                }
                                orderToUpdate.setErrors(errorsToSave);
                                orderToUpdate.setState(4);
                                realm.copyToRealmOrUpdate(orderToUpdate);
                            }, () -> syncOrders(counter + 1));
                        }
                    } else {
                        // An empty reply counts as handled and moves on to the next order.
                        syncOrders(counter + 1);
                    }
                } else {
                    // A non-200 status ends the whole full sync, so the remaining orders and the
                    // later steps are not run.
                    isSyncAborted = false;
                    fullSyncInProcess = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(ordersStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResOrder>> call, Throwable t) {
                Log.d("ResponseOrder", t.toString());
                // Drops any retry still pending, so at most one is queued at a time.
                handlerOrder.removeCallbacks(runnableOrder);
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Retries the same order at the same position after 1000 ms. Without a
                        // network the sync fails instead.
                        runnableOrder = () -> sendOrderRequest(orderToSend, counter);
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Copies newClient while it is still a valid realm object, otherwise the stored client with
     * clientId. When neither exists, null is passed on.
     */
    private Client copyClientWithNewID(Realm realm, String clientId, Client newClient) {
        Client oldClient = null;
        if (newClient.isValid())
            oldClient = realm.copyFromRealm(newClient);
        else {
            Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
            if (client != null)
                oldClient = realm.copyFromRealm(client);
        }
        return Client.copyFromObjectForSyncTime(oldClient, clientId);
    }

    /**
     * The elements stay managed objects of the given realm; only the container is new.
     */
    private RealmList<Order> getOrderListByClientId(Realm realm, String clientId) {
        RealmResults<Order> results = realm.where(Order.class).equalTo("clientId", clientId).findAll();
        RealmList<Order> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            Order order = results.get(i);
            list.add(order);
        }
        return list;
    }

    private RealmList<Refund> getRefundListByClientId(Realm realm, String clientId) {
        RealmResults<Refund> results = realm.where(Refund.class).equalTo("clientId", clientId).findAll();
        RealmList<Refund> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            Refund refund = results.get(i);
            list.add(refund);
        }
        return list;
    }

    /**
     * Returns detached copies, so the list stays readable after the realm closes and isn't changed
     * by the updates written while orders are sent. Returns null, not an empty list, when nothing
     * is pending.
     */
    private RealmList<Order> getNotSyncOrders() {
        RealmList<Order> realmClients = RealmController.with().getNotSyncOrderList();
        RealmList<Order> orderList = new RealmList<>();
        for (int i = 0; i < realmClients.size(); i++) {
            Order order = realmClients.get(i);
            order = realm.copyFromRealm(order);
            orderList.add(order);
        }

        if (orderList.size() != 0) {
            return orderList;
        } else {
            return null;
        }
    }

    /**
     * Detached copies as in getNotSyncOrders; null when no client is pending.
     */
    private RealmList<Client> getNotSyncClients() {
        RealmList<Client> realmClients = RealmController.with().getNotSyncOrNotVerifiedClientList();
        RealmList<Client> clients = new RealmList<>();
        for (int i = 0; i < realmClients.size(); i++) {
            Client realmClient = realmClients.get(i);
            realmClient = realm.copyFromRealm(realmClient);
            clients.add(realmClient);
        }

        if (clients.size() != 0) {
            return clients;
        } else {
            return null;
        }
    }

    public void sendCategoryAndProductRequest() {

        callProduct = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoProducts(deviceToken, System.currentTimeMillis());

        callProduct.enqueue(new Callback<ResProduct>() {
            @Override
            public void onResponse(Call<ResProduct> call, Response<ResProduct> response) {

                Log.e("Product Response", String.valueOf(response.code()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A reply served from the HTTP cache is not applied, and the user is sent
                        // back to log in instead.
                        if (response.raw().cacheResponse() != null) {
                            goToWelcomeActivityForReLogin();
                            return;
                        }
                        // A non-null message is handled like a missing body: the stored token is
                        // replaced and the user must log in again.
                        if (response.body().getMessage() == null) {
                            realm.executeTransactionAsync(realm ->
                            {
                                //setting not active
                                RealmResults<Product> products = realm.where(Product.class).findAll();
                                for (int i = 0; i < products.size(); i++) {
                                    Product product = products.get(i);
                                    product.setIsUpdate(false);
                                    realm.copyToRealmOrUpdate(product);
                                }
                                RealmResults<Category> categories = realm.where(Category.class).findAll();
                                for (int i = 0; i < categories.size(); i++) {
                                    Category category = categories.get(i);
                                    category.setIsSync(false);
                                    realm.copyToRealmOrUpdate(category);
                                }
                                RealmResults<TradeDirections> tradeDirections = realm.where(TradeDirections.class).findAll();
                                for (int i = 0; i < tradeDirections.size(); i++) {
                                    TradeDirections trade = tradeDirections.get(i);
                                    trade.setIsActive("N");
                                    realm.copyToRealmOrUpdate(trade);
                                }
                                RealmResults<OrderNote> notes = realm.where(OrderNote.class).findAll();
                                for (int i = 0; i < notes.size(); i++) {
                                    OrderNote note = notes.get(i);
                                    note.setIsActive("N");
                                    realm.copyToRealmOrUpdate(note);
                                }
                            }, () -> {
                                realm.executeTransactionAsync(realm ->
                                {
                                    for (TradeDirections direction : response.body().trade) {
                                        direction.setIsActive("Y");
                                        realm.copyToRealmOrUpdate(direction);
                                    }
                                    for (OrderNote note : response.body().orderNotes) {
                                        note.setIsActive("Y");
                                        realm.copyToRealmOrUpdate(note);
                                    }
                                    for (Category category : response.body().categories) {
                                        category.setIsSync(true);
                                        realm.copyToRealmOrUpdate(category);
                                    }
                                    for (Product product : response.body().products) {
                                        product.setIsUpdate(true);
                                        // The server's sort value is kept as sortIndex.
                                        product.setSortIndex(product.getSort());
                                        realm.copyToRealmOrUpdate(product);
                                    }
                                }, () -> {
                                    alreadySync.append(", " + catAndProd);
                                    loadingInRealTime.setText(discounts);
                                    sendDiscountRequest();
                                });
                            });
                        } else {
                            preferencesManager.replaceOldToken();
                            goToWelcomeActivityForReLogin();
                        }
                    } else {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(catAndProd);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResProduct> call, Throwable t) {

                Log.d("Response Category ERROR", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // A network failure retries at once with no delay as long as the full sync
                        // runs, unlike the one-second wait in the orders step.
                        sendCategoryAndProductRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    // Outside a full sync the button is made clickable again so the sync can be
                    // started anew.
                    fullSync.setClickable(true);
                }
            }
        });
    }

    public void sendDiscountRequest() {
        callDiscount = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoDiscounts(deviceToken, System.currentTimeMillis());

        callDiscount.enqueue(new Callback<ResDiscount>() {
            @Override
            public void onResponse(Call<ResDiscount> call, Response<ResDiscount> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Log.d("discountResponse", response.body().toString());
                        realm.executeTransactionAsync(realm ->
                        {
                            // All discounts and manual discounts are wiped before the response is
                            // stored, and only the manual ones are inserted again.
                            if (realm.where(Discount.class).findFirst() != null) {
                                realm.delete(Discount.class);
                            }
                            realm.delete(Manual.class);
                        }, () -> {
                            realm.executeTransactionAsync(realm ->
                            {
                                RealmList<Manual> manualList = response.body().getDiscount().getManual();
                                if (manualList != null) {
                                    for (Manual manual : manualList) {
                                        realm.copyToRealmOrUpdate(manual);
                                    }
                                }
                            }, () -> {
                                alreadySync.append(", " + discounts);
                                loadingInRealTime.setText(priceTypes);
                                sendPriceTypeRequest();
                            });
                        });
                    } else {
                        // With no body the discounts step is skipped without being listed as
                        // synced.
                        loadingInRealTime.setText(priceTypes);
                        sendPriceTypeRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(discounts);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResDiscount> call, Throwable t) {
                Log.d("Response Discount", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendDiscountRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    public void sendPriceTypeRequest() {
        callPriceType = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoPriceTypes(deviceToken, System.currentTimeMillis());

        callPriceType.enqueue(new Callback<RealmList<PriceTypeMain>>() {
            @Override
            public void onResponse(Call<RealmList<PriceTypeMain>> call, Response<RealmList<PriceTypeMain>> response) {

                Log.d("priceTypeResponse", String.valueOf(response.body()));
                if (response.code() == 200) {
                    realm.executeTransactionAsync(realm ->
                    {
                        // Same two-pass pattern as products: every price type is marked inactive,
                        // then the ones in the response are marked active.
                        RealmResults<PriceTypeMain> results = realm.where(PriceTypeMain.class).findAll();
                        for (int i = 0; i < results.size(); i++) {
                            PriceTypeMain main = results.get(i);
                            main.setIsActive(false);
                            realm.copyToRealmOrUpdate(main);
                        }
                    }, () -> {
                        realm.executeTransactionAsync(realm ->
                        {
                            for (PriceTypeMain priceType : response.body()) {
                                priceType.setIsActive(true);
                                realm.copyToRealmOrUpdate(priceType);
                            }
                        }, () -> {
                            alreadySync.append(", " + priceTypes);
                            loadingInRealTime.setText(photoTypes);
                            sendPhotoCategoryRequest();
                        });
                    });
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(priceTypes);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<PriceTypeMain>> call, Throwable t) {
                Log.d("Response PriceType", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendPriceTypeRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

}
