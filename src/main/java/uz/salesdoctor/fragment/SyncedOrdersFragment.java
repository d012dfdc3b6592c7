/*
 * Shows a paged list of synced orders for one status, fetched from a server and grouped under date
 * headers. onCreateView reads the token and base URL from preferences, builds the API client,
 * starts the spinner and requests page 0; the endless scroll listener requests later pages with
 * the same status. Each response is merged into one shared list of date strings and order objects,
 * skipping orders already present by id, and that list is passed to the adapter. A non-200 reply
 * calls replaceOldToken and sends the user to log in again, while a failed call picks an error
 * toast or the offline views from the network state.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.SyncedOrdersAdapter;
import uz.salesdoctor.common.BaseFragment;
import uz.salesdoctor.listener.EndlessRecyclerViewScrollListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class SyncedOrdersFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the status and onCreate reads it back.
     */
    private static final String STATUS = "STATUS";
    @BindView(R.id.recycler_synced_orders)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar_sync_orders)
    ProgressWheel progressBar;
    @BindView(R.id.no_orders)
    TextView noOrders;
    @BindView(R.id.no_internet)
    TextView noInternet;
    SyncedOrdersAdapter adapter;
    ApiInterface apiService;
    View rootView;
    /**
     * Each loadItems call overwrites this, so only the latest request is cancelled in
     * onDestroyView.
     */
    Call<ArrayList<SyncedOrders>> callOrders;
    /**
     * Holds only the orders added so far, without headers; onFailure checks whether it is empty to
     * choose between the offline view and a toast.
     */
    ArrayList<SyncedOrders> orders = new ArrayList<>();
    /**
     * Mixed list of date header Strings and SyncedOrders objects, in display order. The adapter
     * gets this same list at construction and in every updateList call.
     */
    ArrayList<Object> items = new ArrayList<>();
    int status;
    String deviceToken;
    Realm realm;
    /**
     * onLoadMore requests a page only while this is false.
     */
    private boolean loadFinished = false;

    /**
     * The status goes into the arguments Bundle rather than a field, so it is still there when the
     * fragment is recreated and onCreate runs again.
     */
    public static SyncedOrdersFragment newInstance(int status) {
        SyncedOrdersFragment fragment = new SyncedOrdersFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true only when the active network is mobile or Wi-Fi. No active network, any other
     * network type, or an exception while querying all give false. For example, an active Ethernet
     * link matches neither type and yields false.
     */
    public static boolean isInternetAvailable(Context context) {

        final int[] networkTypes = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            for (int networkType : networkTypes) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.getType() == networkType) {
                    return true;
                }

            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the status stays 0, and page requests are sent with 0.
        if (getArguments() != null) {
            status = getArguments().getInt(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_synced_orders, container, false);
        ButterKnife.bind(this, rootView);

        // The token and base URL are read before the first request, because loadItems sends the
        // token and apiService is built from the URL.
        preferencesManager = new PreferencesManager(getContext());
        deviceToken = preferencesManager.getToken();
        apiService =
                ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);


        progressBar.setVisibility(View.VISIBLE);
        progressBar.spin();

        // initRecycler must run before loadItems, because the response callback calls
        // adapter.updateList and needs the adapter to exist.
        initRealm();
        initRecycler(rootView.getContext());
        loadItems(rootView.getContext(), status, 0);

        return rootView;
    }

    /**
     * Asynchronous: the request is enqueued and the UI is updated in the callbacks. The page
     * number goes to the server unchanged.
     */
    private void loadItems(Context context, int status, int page) {
        callOrders = apiService.getSyncedOrders(deviceToken, status, page);
        callOrders.enqueue(new Callback<ArrayList<SyncedOrders>>() {
            @Override
            public void onResponse(Call<ArrayList<SyncedOrders>> call, Response<ArrayList<SyncedOrders>> response) {
                Log.d("Response synced orders", response.toString());
                // Only code 200 counts as success; every other code, including other 2xx codes,
                // takes the re-login path.
                if (response.code() == 200) {
                    if (response.body() != null) {

                        noInternet.setVisibility(View.GONE);

                        // Each incoming order is compared by order_id with every order already in
                        // items, so pages that overlap add no duplicates. For example, if page 1
                        // repeats an order from page 0, that order is skipped along with its date
                        // check.
                        for (int i = 0; i < response.body().size(); i++) {
                            boolean contains = false;
                            for (int j = 0; j < items.size(); j++) {
                                if (items.get(j) instanceof SyncedOrders) {
                                    if (((SyncedOrders) items.get(j)).getOrder_id().equals(response.body().get(i).getOrder_id())) {
                                        contains = true;
                                    }
                                }
                            }
                            if (!contains) {
                                // A date header is added only the first time its date string
                                // appears in items, and the order follows it. Starting from an
                                // empty list, orders A and B on date D1 and then C on D2 give [D1,
                                // A, B, D2, C].
                                String date = TimeUtils.getDateWithMonthName(response.body().get(i).getCreated_at());
                                boolean dateContains = false;
                                for (int k = 0; k < items.size(); k++) {
                                    if (items.get(k) instanceof String) {
                                        if (items.get(k).equals(date)) {
                                            dateContains = true;
                                        }
                                    }
                                }
                                if (!dateContains) {
                                    items.add(date);
                                }
                                items.add(response.body().get(i));
                                orders.add(response.body().get(i));
                            }
                        }

                        // An empty items list means no order has arrived on any page so far.
                        if (items.size() == 0) {
                            noOrders.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            noOrders.setVisibility(View.GONE);
                            adapter.updateList(items);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, context.getString(R.string.server_error_and_try_again), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The isAdded check keeps the navigation from running after the fragment has
                    // left its activity, since the reply may come late.
                    preferencesManager.replaceOldToken();
                    if (isAdded()) {
                        goToWelcomeActivityForReLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SyncedOrders>> call, Throwable t) {
                Log.d("Response synced orders", t.toString());
                // A call cancelled in onDestroyView still reports failure; returning here keeps it
                // from touching views after they are gone.
                if (call.isCanceled()) {
                    return;
                }
                // While a mobile or Wi-Fi network is active, a failure hides the wheel and shows
                // a server error toast. The offline views below appear only when no such network
                // is found.
                if (isInternetAvailable(context)) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, context.getString(R.string.server_error_and_try_again), Toast.LENGTH_LONG).show();
                } else {
                    // With no orders loaded, the full-screen offline text is shown. Otherwise the
                    // list already shown stays visible and only a toast reports the lost
                    // connection.
                    if (orders.size() == 0) {
                        noInternet.setVisibility(View.VISIBLE);
                    } else {
                        noInternet.setVisibility(View.GONE);
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    }
                    noOrders.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecycler(Context context) {
        // One column laid out vertically, so the staggered grid acts as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SyncedOrdersAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                if (!loadFinished) {
                    loadItems(context, status, page);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here makes onFailure return early through its isCanceled check.
        if (callOrders != null) {
            callOrders.cancel();
        }
        super.onDestroyView();
    }

    private void initRealm() {
        realm = RealmController.with().getRealm();
    }
}
