/*
 * Shows a store's stock remainders as a list of categories with their products, priced by a price
 * type the user picks in a spinner. onCreateView looks up the store from the storeId argument and,
 * when it has products, fills the spinner. Each selection runs loadOddmentsBySelection, which
 * builds the category list off the UI thread and passes it to initRecycler. The full result is
 * held in alloddmentsCategories, and on every text change the search listener rebuilds
 * currentOddmentsCategories from it through filter. The Realm taken in onCreateView is closed in
 * onDestroyView and onDestroy.
 */
package uz.salesdoctor.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.StoreOddmentsCategoryAdapter;
import uz.salesdoctor.model.OddmentsCategory;
import uz.salesdoctor.model.OddmentsProduct;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;

public class OddmentListFragment extends Fragment {

    private String name;
    private String id;
    private int position;

    View rootView;
    @BindView(R.id.rest_agent)
    RelativeLayout restAgent;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;
    @BindView(R.id.spinnerProductCategory)
    Spinner spinnerProductCategory;
    @BindView(R.id.transparentProgress)
    View transparentProgress;

    /**
     * Categories currently handed to the adapter; replaced by filter's result while a search query
     * is set, and refilled from alloddmentsCategories when the query is cleared.
     */
    RealmList<OddmentsCategory> currentOddmentsCategories = new RealmList<>();

    ArrayList<SpinnerCategoryItem> categoryItems = new ArrayList<>();

    LinearLayoutManager layoutManager;

    private RecyclerView recycler;

    private StoreOddmentsCategoryAdapter adapter;
    SearchView searchView;

    private Realm realm;
    private Store store;
    /**
     * Price types offered in the spinner, in the same order as its entries, so a spinner position
     * indexes this list directly.
     */
    RealmList<StorePriceType> priceTypes;
    /**
     * Full, unfiltered result of the last load; the search listener always filters from this,
     * never from the previous filtered list.
     */
    RealmList<OddmentsCategory> alloddmentsCategories;

    /**
     * First visible row before the adapter was last replaced; -1 until initRecycler runs.
     */
    private int savedPosition = -1;

    /**
     * Empty until onCreate reads the argument or newInstance sets it directly.
     */
    private String storeId = "";
    /**
     * Id of the selected price type; empty before the first selection and null when the selected
     * entry has no id, in which case no product price matches it.
     */
    private String priceTypeId = "";

    public OddmentListFragment() {
    }

    /**
     * storeId is kept in a field and in fragment arguments.
     */
    public static OddmentListFragment newInstance(String storeId) {
        OddmentListFragment fragment = new OddmentListFragment();
        fragment.storeId = storeId;
        // Arguments survive the system recreating the fragment while the field does not, so
        // onCreate reads the id back from here.
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns copies of the categories that keep only products whose name contains the query,
     * ignoring case; categories left with no product are dropped, and every copy is marked opened
     * so its matches are visible. For example, query "Te" becomes "te": a category holding "Green
     * Tea" and "Coffee" comes back with only "Green Tea", and one holding only "Coffee" is
     * omitted. Only getters are called on the input categories.
     */
    private RealmList<OddmentsCategory> filter(RealmList<OddmentsCategory> models, String query) {
        query = query.toLowerCase();
        String productName;
        RealmList<OddmentsCategory> filteredModelList = new RealmList<>();
        for (OddmentsCategory model : models) {
            OddmentsCategory category = new OddmentsCategory();
            category.setOpened(true);
            category.setId(model.getId());
            category.setName(model.getName());
            category.setPosition(model.getPosition());
            for (OddmentsProduct product : model.getProducts()) {
                productName = product.getProductName().toLowerCase();
                if (productName.contains(query)) {
                    category.addOddmentsProduct(product);
                }
            }
            if (category.hasProducts()) {
                filteredModelList.add(category);
            }
        }
        return filteredModelList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Applies the app's locale to the attached context before the base setup, and is skipped
        // when no context is attached; the storeId argument then replaces the field value.
        if (getContext() != null) {
            App app = new App();
            app.applyLocale(getContext());
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_oddment_list, container, false);
        // Binds the annotated views; restAgent, spinnerProductCategory and the other bound fields
        // are null until this runs.
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        // The fragment's own Realm, used for queries on the UI thread and closed when the view or
        // the fragment is destroyed.
        realm = RealmController.with().getRealm();
        recycler = rootView.findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);

        store = RealmController.with().getStoreById(storeId);

        // With no store, or a store that has no products, nothing is loaded: the empty-state view
        // shows and the spinner is hidden.
        if (store != null && store.hasProducts()) {
            initAndLoadPriceList();
        } else {
            restAgent.setVisibility(View.VISIBLE);
            spinnerProductCategory.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the spinner entries and attaches the listener that drives every load. When the store
     * lists its own price types, the spinner offers only those, taken from the full list in the
     * store's order, and store ids missing from the full list are dropped. For example, store
     * types [B, A] checked against all types [A, B, C] give [B, A]. Otherwise every price type is
     * offered.
     */
    private void initAndLoadPriceList() {
        if (store.hasPriceTypes()) {
            priceTypes = new RealmList<>();
            RealmList<StorePriceType> allPriceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();
            for (StorePriceType type : store.getPriceTypes()) {
                for (StorePriceType all_type : allPriceTypes) {
                    if (type.getId().equals(all_type.getId())) {
                        priceTypes.add(all_type);
                        break;
                    }
                }
            }
        } else {
            priceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();
        }

        // Names are added in priceTypes order, which keeps spinner positions and list indexes
        // aligned.
        List<String> list = new ArrayList<>();
        for (StorePriceType priceType : priceTypes) {
            list.add(priceType.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_category_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerProductCategory.setAdapter(dataAdapter);
        // Keeps the spinner from taking input focus.
        spinnerProductCategory.setFocusable(false);
        spinnerProductCategory.setFocusableInTouchMode(false);
        spinnerProductCategory.clearFocus();
        spinnerProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Each selection, including the spinner's initial one once its adapter has
                // entries, records the chosen price type and reloads the whole list with that
                // type's prices.
                StorePriceType item = priceTypes.get(position);
                priceTypeId = null;
                if (item != null && item.getId() != null) {
                    priceTypeId = item.getId();
                }
                loadOddmentsBySelection();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (categoryItems != null && !categoryItems.isEmpty())
            spinnerProductCategory.setSelection(0);
    }

    /**
     * Replaces the adapter with one over listItems while keeping the scroll place. The first
     * visible row is read from the layout before the swap and restored only if it is past the top
     * and still inside the new list. For example, row 7 is restored for a 10-category list but not
     * for a 5-category one, and -1, reported when no row is visible, is never restored.
     */
    private void initRecycler(RealmList<OddmentsCategory> listItems) {
        if (layoutManager != null) {
            savedPosition = layoutManager.findFirstVisibleItemPosition();
        }
        adapter = new StoreOddmentsCategoryAdapter(getContext(), listItems);
        recycler.setAdapter(adapter);
        if (savedPosition > 0 && savedPosition < listItems.size()) {
            recycler.scrollToPosition(savedPosition);
        }
    }

    /**
     * Builds the category list for the selected price type on a background thread while a progress
     * overlay covers the view, then stores and shows it on the UI thread.
     */
    private void loadOddmentsBySelection() {
        AsyncTask<Void, Void, RealmList<OddmentsCategory>> asyncTask = new AsyncTask<Void, Void, RealmList<OddmentsCategory>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                transparentProgress.setVisibility(View.VISIBLE);
            }

            @Override
            protected RealmList<OddmentsCategory> doInBackground(Void... voids) {
                // Realm instances are confined to the thread that obtained them, so the store and
                // products are read through the controller's Realm on this worker thread rather
                // than through the fragment's realm field, and that instance is closed before
                // returning.
                RealmController controller = RealmController.with();
                Realm realm = controller.getRealm();
                Store store = controller.getStoreById(storeId);

                RealmList<OddmentsCategory> oddmentsCategories = new RealmList<>();
                if (store != null && store.hasProducts()) {

                    OddmentsCategory category;
                    OddmentsProduct oddmentsProduct;
                    // Categories are numbered from 1 in query order, and only the first is marked
                    // opened.
                    int position = 0;

                    for (Category model : controller.getCategories(storeId)) {
                        category = new OddmentsCategory();
                        category.setName(model.getName());
                        category.setId(model.getProductCatId());
                        category.setPosition(++position);
                        category.setOpened(position == 1);
                        // Products belong to the category when their product_cat_id matches the
                        // category's id.
                        for (Product product : realm.where(Product.class)
                                .equalTo("product_cat_id", model.getProductCatId())
                                .findAll()) {
                            oddmentsProduct = new OddmentsProduct();
                            oddmentsProduct.setProductId(product.getProductId());
                            oddmentsProduct.setProductName(product.getName());
                            // The price comes from the first price entry whose id equals
                            // priceTypeId; when none matches, the price and the allowance flag
                            // stay unset.
                            if (product.getPriceType() != null) {
                                for (PriceType type : product.getPriceType()) {
                                    if (type.getPriceTypeId().equals(priceTypeId)) {
                                        oddmentsProduct.setPrice(type.getPrice());
                                        oddmentsProduct.setAllowedNulSum(type.isAllow());
                                        break;
                                    }
                                }
                            }
                            // The stock value comes from the store's entry with the same product
                            // id; a product the store does not list keeps no stock value.
                            for (StoreProduct prod : store.getProducts()) {
                                if (prod.getProdId().equals(oddmentsProduct.getProductId())) {
                                    oddmentsProduct.setStore(prod.getStore());
                                    break;
                                }
                            }
                            category.addOddmentsProduct(oddmentsProduct);
                        }
                        oddmentsCategories.add(category);
                    }
                }
                realm.close();
                return oddmentsCategories;
            }

            @Override
            protected void onPostExecute(RealmList<OddmentsCategory> oddmentsCategories) {
                super.onPostExecute(oddmentsCategories);
                alloddmentsCategories = new RealmList<>();
                alloddmentsCategories.addAll(oddmentsCategories);
                transparentProgress.setVisibility(View.GONE);
                currentOddmentsCategories.addAll(alloddmentsCategories);

                if (alloddmentsCategories.size() == 0) {
                    restAgent.setVisibility(View.VISIBLE);
                } else {
                    restAgent.setVisibility(View.GONE);
                    initRecycler(alloddmentsCategories);
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Same build as loadOddmentsBySelection, but on the calling thread, with the fragment's realm
     * and the store read in onCreateView, and the adapter is given currentOddmentsCategories
     * rather than the full list. It needs onCreateView to have run first, since realm and
     * restAgent are used directly.
     */
    private void loadProductsBySelection() {
        if (store != null && store.hasProducts()) {
            OddmentsCategory category;
            OddmentsProduct oddmentsProduct;
            alloddmentsCategories = new RealmList<>();
            int position = 0;
            for (Category model : RealmController.with().getCategories(storeId)) {
                category = new OddmentsCategory();
                category.setName(model.getName());
                category.setId(model.getProductCatId());
                category.setPosition(++position);
                category.setOpened(position == 1);
                for (Product product : realm.where(Product.class).equalTo("product_cat_id", model.getProductCatId()).findAll()) {
                    oddmentsProduct = new OddmentsProduct();
                    oddmentsProduct.setProductId(product.getProductId());
                    oddmentsProduct.setProductName(product.getName());
                    if (product.getPriceType() != null) {
                        for (PriceType type : product.getPriceType()) {
                            if (type.getPriceTypeId().equals(priceTypeId)) {
                                oddmentsProduct.setPrice(type.getPrice());
                                oddmentsProduct.setAllowedNulSum(type.isAllow());
                                break;
                            }
                        }
                    }
                    for (StoreProduct prod : store.getProducts()) {
                        if (prod.getProdId().equals(oddmentsProduct.getProductId())) {
                            oddmentsProduct.setStore(prod.getStore());
                            break;
                        }
                    }
                    category.addOddmentsProduct(oddmentsProduct);
                }
                alloddmentsCategories.add(category);
            }
            currentOddmentsCategories.addAll(alloddmentsCategories);
            if (alloddmentsCategories.size() == 0) {
                restAgent.setVisibility(View.VISIBLE);
            } else {
                restAgent.setVisibility(View.GONE);
                initRecycler(currentOddmentsCategories);
            }
        } else {
            restAgent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both onDestroyView and onDestroy close the fragment's Realm; the isClosed check makes
        // the second close a no-op for that instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // setHasOptionsMenu in onCreateView makes this run, and the search view is set up each
        // time the menu is inflated.
        inflater.inflate(R.menu.menu_store_oddments_fragment, menu);
        searchViewInit(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Styles the search action and attaches the listener that filters the list. Setup is skipped
     * only for a store that exists and has no products; a missing store still gets a search view.
     */
    public void searchViewInit(Menu menu) {
        if (store != null && !store.hasProducts()) return;
        SearchManager searchManager = (SearchManager) App.myApplicationContext.getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE); //input matn oq

        //Cursor jo'y rang oq
        final AutoCompleteTextView searchEditText = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private cursor drawable resource to 0 by reflection, so the cursor
            // is drawn in the text colour; if the field cannot be found or set, the error is
            // printed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close); //close buttonga oq rak beramiz

        // The view is read again from the menu item itself before the listener is attached; this
        // is the same action view styled above.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {

                if (query == null || query.isEmpty()) {
                    searchFailed.setVisibility(View.GONE);
                    currentOddmentsCategories.clear();
                    if (alloddmentsCategories != null) {
                        currentOddmentsCategories.addAll(alloddmentsCategories);
                    }
                    if (adapter != null) {
                        adapter.updateData(currentOddmentsCategories);
                    }
                } else {
                    currentOddmentsCategories.clear();
                    if (alloddmentsCategories != null) {
                        currentOddmentsCategories.addAll(alloddmentsCategories);
                    }
                    // The field now points to the new list returned by filter instead of being
                    // filled in place, and that new list is what updateData receives.
                    currentOddmentsCategories = filter(currentOddmentsCategories, query);
                    if (currentOddmentsCategories.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    } else {
                        searchFailed.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.updateData(currentOddmentsCategories);
                    }
                }
                recycler.scrollToPosition(0);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
