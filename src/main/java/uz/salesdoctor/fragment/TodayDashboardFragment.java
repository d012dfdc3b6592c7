/*
 * Shows a summary of today from the local Realm database: visit counts, order totals for sum, item
 * count and volume, per-category product totals in an expandable list, and the clients who ordered
 * today. Each onResume recomputes everything. updateCountsOfVisits fills the visit counters and
 * then updateInfoOfOrders, which computes the totals and calls setData.
 * getGroupsAndChildsForTodayProducts builds the category groups and calls
 * initExpandableListProduct, which in turn sets up the client list. The height of the expandable
 * list is kept by hand in currentHeight.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.ExpandableTodayProductsAdapter;
import uz.salesdoctor.adapter.TodayClientAdapter;
import uz.salesdoctor.model.TodayProductCategoryModel;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.TimeUtils;

public class TodayDashboardFragment extends Fragment {

    @BindView(R.id.tvTodayDate)
    TextView tvTodayDate;


    @BindView(R.id.count_visited)
    TextView countVisited;
    @BindView(R.id.count_visited_not_on_way)
    TextView countVisitedNotOnWay;
    @BindView(R.id.count_visited_on_way)
    TextView countVisitedOnWay;
    @BindView(R.id.count_left)
    TextView countLeft;

    @BindView(R.id.total_sum_Today)
    TextView totalSumToday;
    @BindView(R.id.total_count_Today)
    TextView totalCountToday;
    @BindView(R.id.total_volume_Today)
    TextView totalVolumeToday;
    @BindView(R.id.product_today_list)
    ExpandableListView productList;
    @BindView(R.id.clients_today_list)
    RecyclerView clientRecycler;
    @BindView(R.id.scroll_layout)
    ScrollView scrollView;
    /**
     * Order totals for today, set by updateInfoOfOrders and shown by setData.
     */
    double totalVolume, totalCount, totalSum;
    View rootView;
    int visitedClientCount, visitedClientCountByPlan, visitedClientCountWithoutPlan,
            notVisitedClientCount;
    ExpandableTodayProductsAdapter adapterProducts;
    /**
     * Height in pixels currently given to the expandable list; the expand and collapse listeners
     * adjust it.
     */
    float currentHeight;

    /**
     * Maps each category group to that category's qualifying order products for today; the map and
     * groupsProducts are rebuilt together on every resume.
     */
    HashMap<TodayProductCategoryModel, RealmList<OrderProducts>> childsProducts =
            new HashMap<>();
    ArrayList<TodayProductCategoryModel> groupsProducts = new ArrayList<>();

    TodayClientAdapter clientAdapter;
    Realm realm;
    RealmList<Client> clients = new RealmList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        // The locale is applied only when a context is available, and before super.onCreate runs.
        if (context != null) {
            new App().applyLocale(context);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_today_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        initRealm();



        tvTodayDate.setText(TimeUtils.getDayMonthNameOnly(TimeUtils.getCurrentTime()));
        return rootView;
    }

    private void initRealm() {
        realm = RealmController.with().getRealm();
    }

    /**
     * The counts and lists are rebuilt every time the fragment resumes, so orders saved elsewhere
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCountsOfVisits();
        getGroupsAndChildsForTodayProducts();
    }

    /**
     * Derived counters: visits outside the plan = all visits − plan visits, and visits left =
     * visits planned for today − plan visits. For example, 10 visited with 6 on plan gives 4
     * outside the plan, and 8 planned gives 2 left.
     */
    public void updateCountsOfVisits() {

        visitedClientCount = RealmController.with().getVisitedCount();
        visitedClientCountByPlan = RealmController.with().getOnWayVisitsCount(
                getDayOfWeek());
        visitedClientCountWithoutPlan = visitedClientCount - visitedClientCountByPlan;
        notVisitedClientCount = RealmController.with().getDayVisitsCount(getDayOfWeek()) - visitedClientCountByPlan;
        updateInfoOfOrders();
    }


    /**
     * Keeps order products that are not in draft and whose order was created today and is neither
     * kind of replacement, then groups them by category. Categories with no such product are left
     * out.
     */
    public void getGroupsAndChildsForTodayProducts() {
        // Category Name, Products
        RealmResults<OrderProducts> orderProducts = realm.where(OrderProducts.class)
                .equalTo("isNotInDraft", true).findAll();
        // Fresh collections on each call keep groups from a previous resume from being added
        // twice.
        groupsProducts = new ArrayList<>();
        childsProducts = new HashMap<>();

        RealmList<OrderProducts> products1Today = new RealmList<>();

        for (OrderProducts products : orderProducts) {
            // One query per product finds its order, so the cost grows with the number of
            // non-draft products.
            Order order = realm.where(Order.class).equalTo("id", products.getOrderId()).findFirst();
            if (order != null && TimeUtils.isToday(order.getCreatedAt())) {
                if (!order.isOrderReplacementDefect() && !order.isOrderReplacement()) {
                    products1Today.add(products);
                }
            }
        }
        RealmResults<Category> categories = realm.where(uz.salesdoctor.realmDatabase.objects.Category.class).findAll();
        for (Category category : categories) {
            RealmList<OrderProducts> childs = new RealmList<>();
            for (OrderProducts products : products1Today) {
                if (products.getCategoryId().equals(category.getProductCatId())) {
                    childs.add(products);
                }
            }
            if (!childs.isEmpty()) {
                double totalCount = 0;
                double totalSum = 0;
                double totalVolume = 0;
                for (OrderProducts products : childs) {
                    totalCount += products.getTotalItems();
                    totalSum += products.getTotalPrice();

                    Product product1 = realm.where(Product.class)
                            .equalTo("product_id", products.getProductId()).findFirst();
                    // Volume adds totalItems × product volume. A missing product or null volume
                    // adds nothing, and an unparsable volume counts as 0. For example, 3 items of
                    // volume 0.5 and 2 of 1.2 give 1.5 + 2.4 = 3.9.
                    if (product1 != null && product1.getVolume() != null) {
                        double volume = 0;
                        try {
                            volume = AndroidUtils.strToDouble(product1.getVolume());
                        } catch (Exception ignored) {
                        }

                        totalVolume += (products.getTotalItems() * volume);
                    }
                }
                TodayProductCategoryModel categoryModel = new TodayProductCategoryModel();
                categoryModel.setName(category.getName());
                categoryModel.setTotalCount(totalCount);
                categoryModel.setTotalSum(totalSum);
                categoryModel.setTotalVolume(totalVolume);

                groupsProducts.add(categoryModel);
                childsProducts.put(categoryModel, childs);
            }

        }
        initExpandableListProduct();
    }


    /**
     * Sets the list's height explicitly: collapsed, it is the group count × 40dp, with no
     * dividers. For example, 3 groups at a density of 2.5 give 3 × 100 = 300 px.
     */
    private void initExpandableListProduct() {
        adapterProducts = new ExpandableTodayProductsAdapter(getContext(), groupsProducts, childsProducts, realm);
        productList.setGroupIndicator(null);
        productList.setFocusable(false);
        productList.setAdapter(adapterProducts);
        currentHeight = (adapterProducts.getGroupCount()) *
                CommonMethodUtils.convertDpToPixel(40);
        productList.getLayoutParams().height = (int) currentHeight;
        // Expanding adds children × (40dp + divider height). For example, 4 children at 100 px
        // each plus a 2 px divider add 408 px.
        productList.setOnGroupExpandListener(groupPosition ->
        {
            int count = adapterProducts.getChildrenCount(groupPosition);
            float bonusHeight = (count * (CommonMethodUtils.convertDpToPixel(40) +
                    productList.getDividerHeight()));
            currentHeight += bonusHeight;
            productList.getLayoutParams().height = (int) currentHeight;
        });


        // Collapsing subtracts the same amount as expanding, so an expand and collapse pair
        // restores the height as long as the group's child count is unchanged.
        productList.setOnGroupCollapseListener(groupPosition ->
        {
            float bonusHeight = adapterProducts.getChildrenCount(
                    groupPosition) * (CommonMethodUtils.convertDpToPixel(
                    40) + productList.getDividerHeight());
            currentHeight -= bonusHeight;
            productList.getLayoutParams().height = (int) currentHeight;

        });

        // The client list is rebuilt from here, so it too is refreshed on every resume.
        initClientTodayRecycler();
    }

    /**
     * Maps Calendar's Sunday=1…Saturday=7 to the strings "1" for Monday through "7" for Sunday,
     * which the RealmController visit queries receive. The null return cannot be reached for
     * values Calendar produces.
     */
    private String getDayOfWeek() {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        switch (day) {
            case Calendar.SUNDAY:
                return "7";
            case Calendar.MONDAY:
                return "1";
            case Calendar.TUESDAY:
                return "2";
            case Calendar.WEDNESDAY:
                return "3";
            case Calendar.THURSDAY:
                return "4";
            case Calendar.FRIDAY:
                return "5";
            case Calendar.SATURDAY:
                return "6";
        }
        return null;
    }

    /**
     * Sum and item count come from RealmController, while volume is recomputed here with the same
     * filter as the category grouping.
     */
    private void updateInfoOfOrders() {
        totalSum = RealmController.with().getTotalSumOfOrdersToday();
        totalCount = RealmController.with().getTotalCountProductToday();
        RealmList<OrderProducts> products1 = new RealmList<>();
        RealmResults<OrderProducts> orderProducts = realm.where(OrderProducts.class)
                .equalTo("isNotInDraft", true).findAll();
        for (OrderProducts products : orderProducts) {
            Order order = realm.where(Order.class).equalTo("id", products.getOrderId()).findFirst();
            if (order != null && TimeUtils.isToday(order.getCreatedAt())) {
                if (!order.isOrderReplacementDefect() && !order.isOrderReplacement()) {
                    products1.add(products);
                }
            }
        }
        // Reset before summing, so that repeated resumes do not add to the previous total.
        totalVolume = 0;
        for (int i = 0; i < products1.size(); i++) {
            Product product = realm.where(Product.class)
                    .equalTo("product_id", products1.get(i).getProductId()).findFirst();
            if (product != null && product.getVolume() != null) {
                double volume = 0;
                try {
                    volume = AndroidUtils.strToDouble(product.getVolume());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparsable volume prints its stack trace and contributes 0 to the total.
                totalVolume += products1.get(i).getTotalItems() * volume;
            }
        }
        setData();
    }

    /**
     * The counters are shown as integers; the three totals are formatted with
     * AndroidUtils.doubleToStr.
     */
    private void setData() {
        countVisited.setText(String.valueOf(visitedClientCount));
        countVisitedOnWay.setText(String.valueOf(visitedClientCountByPlan));
        countLeft.setText(String.valueOf(notVisitedClientCount));
        countVisitedNotOnWay.setText(String.valueOf(visitedClientCountWithoutPlan));
        totalSumToday.setText(AndroidUtils.doubleToStr(totalSum));
        totalCountToday.setText(AndroidUtils.doubleToStr(totalCount));
        totalVolumeToday.setText(AndroidUtils.doubleToStr(totalVolume));
    }

    private void initClientTodayRecycler() {
        clients = RealmController.with().getTodayOrderedClientList();
        clientRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        clientAdapter = new TodayClientAdapter(getContext(), clients, false, realm);
        clientRecycler.setAdapter(clientAdapter);
        clientRecycler.setHasFixedSize(false);
        // Nested scrolling is turned off so that the list does not handle scroll gestures on its
        // own.
        clientRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isClosed check lets this close run in both onDestroyView and onDestroy without
        // closing the instance twice. initRealm obtains a new instance if the view is created
        // again.
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }
}
