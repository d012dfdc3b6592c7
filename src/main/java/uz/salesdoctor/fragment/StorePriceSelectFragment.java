/*
 * Runs a full-screen dialog that takes the user through three choices in a fixed order: a trade
 * direction, then a store, then a price type. The chosen combination goes to a
 * StorePriceSelectListener. makeDialog puts clientId, isManual and the listener on a new instance
 * and shows it, and onCreateView opens the first step. Each pick resets the later steps and calls
 * the next init method, so control runs initTradeDirectionsList, then initStoreList, then
 * initPriceTypeList, then onPriceTypeSelected. A step with a single usable option is picked
 * automatically until the user reopens that step by tapping its summary row; the two
 * isSelectAutomatic flags record whether that has happened.
 */
package uz.salesdoctor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.store.SelectPriceTypeAdapter;
import uz.salesdoctor.adapter.store.SelectStoreAdapter;
import uz.salesdoctor.adapter.trade.SelectTradeDirectionAdapter;
import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.listener.SelectTradeDirectionsClickListener;
import uz.salesdoctor.listener.StorePriceSelectListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class StorePriceSelectFragment extends BaseDialogFragment {

    Realm realm;

    /**
     * Stores shown in the store step, rebuilt on every initStoreList call with stores that have
     * products placed ahead of those that do not; the store summary-row click reads its size.
     */
    RealmList<Store> stores;

    /**
     * Price types allowed for the selected store, rebuilt on every initPriceTypeList call before
     * they are split into private and public groups.
     */
    RealmList<StorePriceType> priceTypes;

    /**
     * Set only by makeDialog; while it is null, tapping a price type changes nothing, because
     * onPriceTypeSelected checks it first.
     */
    private StorePriceSelectListener listener;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.selectTradeDirectionsParent)
    protected CardView cardSelectTradeDirectionsParent;

    @BindView(R.id.selectedTradeDirectionsParent)
    protected ConstraintLayout constrainSelectedTradeDirectionsParent;

    @BindView(R.id.imgChangeTradeDirections)
    protected ImageView imgChangeTradeDirections;

    @BindView(R.id.recyclerTradeDirections)
    protected RecyclerView recyclerTradeDirections;

    @BindView(R.id.tvSelectTradeDirections)
    protected TextView tvSelectTradeDirections;

    @BindView(R.id.tvSelectedTradeDirection)
    protected TextView tvSelectedTradeDirection;

    @BindView(R.id.selectStoreParent)
    protected CardView cardSelectStoreParent;

    @BindView(R.id.selectedStoreParent)
    protected ConstraintLayout constrainSelectedStoreParent;

    @BindView(R.id.imgChangeStore)
    protected ImageView imgChangeStore;

    @BindView(R.id.recyclerStore)
    protected RecyclerView recyclerStore;

    @BindView(R.id.tvSelectStore)
    protected TextView tvSelectStore;

    @BindView(R.id.tvSelectedStore)
    protected TextView tvSelectedStore;

    @BindView(R.id.selectPriceTypeParent)
    protected CardView cardSelectPriceTypeParent;

    /**
     * Bound to the layout id spinnerPriceType but used as a RecyclerView list, the same as the
     * other two steps.
     */
    @BindView(R.id.spinnerPriceType)
    protected RecyclerView recyclerPriceType;

    @BindView(R.id.tvSelectPriceType)
    protected TextView tvSelectPriceType;

    @BindView(R.id.tvSelectedPriceType)
    protected TextView tvSelectedPriceType;

    @BindView(R.id.scrollParent)
    protected NestedScrollView scrollParent;

    /**
     * Header background for steps that are already finished; colorPrimary is used for the active
     * step and the steps after it.
     */
    @BindColor(R.color.colorLightGray)
    protected int colorLightGray;

    @BindColor(R.color.colorPrimary)
    protected int colorPrimary;
    /**
     * The strSelect... strings are header texts while a step is open, and the shorter str...
     * strings replace them once that step has a value.
     */
    @BindString(R.string.select_trade_directions)
    protected String strSelectTradeDirections;
    @BindString(R.string.trade_directions)
    protected String strTradeDirections;
    @BindString(R.string.select_store)
    protected String strSelectStore;
    @BindString(R.string.store)
    protected String strStore;
    @BindString(R.string.select_price_type)
    protected String strSelectPriceType;
    @BindString(R.string.price_type)
    protected String strPriceType;
    private Boolean restore = false;
    /**
     * Starts true and becomes false only when the user taps the trade-direction summary while more
     * than one direction exists; while true, a lone direction is picked automatically. It is never
     * set back to true for this instance.
     */
    private Boolean isSelectAutomaticTradeDirections = true;
    /**
     * Same rule as above for the store step; it is cleared by the store summary tap when there are
     * more than one store.
     */
    private Boolean isSelectAutomaticStore = true;

    /**
     * Used in initPriceTypeList to load the Client whose assigned price type ids decide which
     * private price types are offered.
     */
    private String clientId;

    /**
     * When true, price types whose getManual() is true are offered as well; otherwise only those
     * with getManual() false are offered. Entries whose getManual() is null are offered in neither
     * case.
     */
    private Boolean isManual;

    /**
     * Fields are set straight on the new instance before it is shown. The activity is cast to
     * FragmentActivity, so it must be one. The class name serves as the fragment tag.
     */
    public static void makeDialog(Activity activity, String clientId, Boolean isManual, StorePriceSelectListener listener) {
        StorePriceSelectFragment dialogFragment = new StorePriceSelectFragment();
        dialogFragment.clientId = clientId;
        dialogFragment.listener = listener;
        dialogFragment.isManual = isManual;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        dialogFragment.show(transaction, StorePriceSelectFragment.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        // The window title is removed because the layout's own toolbar acts as the title bar;
        // requestFeature has to run before any content is set on the window.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_price_select, container, false);
        // Fills every @BindView, @BindColor and @BindString field through the generated binding
        // class; nothing below may touch those fields before this call.
        ButterKnife.bind(this, view);
        realm = RealmController.with().getRealm();
        setStatusBarColor();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The back arrow only dismisses the dialog, so the listener is never called on that path.
        toolbar.setNavigationOnClickListener(view1 -> getDialog().dismiss());
        toolbar.setTitle(getResources().getText(R.string.title_select_store_price));
        initTradeDirectionsList();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Resets all three steps to their starting look: headers in colorPrimary, no check icons,
     * summaries hidden, and only the trade-direction card enabled with its list visible. It then
     * loads every trade direction and wires a click handler that collapses the list, shows the
     * chosen name with a check icon and moves on to initStoreList. The method runs again when the
     * summary row is tapped.
     */
    private void initTradeDirectionsList() {
        tvSelectTradeDirections.setBackgroundColor(colorPrimary);
        tvSelectStore.setBackgroundColor(colorPrimary);
        tvSelectPriceType.setBackgroundColor(colorPrimary);
        tvSelectTradeDirections.setText(strSelectTradeDirections);
        tvSelectStore.setText(strSelectStore);
        tvSelectPriceType.setText(strSelectPriceType);
        tvSelectTradeDirections.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tvSelectStore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tvSelectPriceType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        constrainSelectedTradeDirectionsParent.setVisibility(View.GONE);
        constrainSelectedStoreParent.setVisibility(View.GONE);
        tvSelectedStore.setVisibility(View.GONE);
        tvSelectedPriceType.setVisibility(View.GONE);
        cardSelectTradeDirectionsParent.setEnabled(true);
        cardSelectStoreParent.setEnabled(false);
        cardSelectPriceTypeParent.setEnabled(false);
        recyclerTradeDirections.setVisibility(View.VISIBLE);
        recyclerStore.setVisibility(View.GONE);
        recyclerPriceType.setVisibility(View.GONE);
        RealmList<TradeDirections> tradeDirections = RealmController.with().getAllTradeDirections();
        // The change icon is shown only when there is something to switch to, which matches the
        // guard on the summary-row click below.
        imgChangeTradeDirections.setVisibility(tradeDirections.size() > 1 ? View.VISIBLE : View.GONE);
        SelectTradeDirectionsClickListener listener = (selectedObject, position) -> {
            cardSelectTradeDirectionsParent.setEnabled(true);
            tvSelectTradeDirections.setText(strTradeDirections);
            constrainSelectedTradeDirectionsParent.setVisibility(View.VISIBLE);
            tvSelectedTradeDirection.setText(selectedObject.getTradeName());
            recyclerTradeDirections.setVisibility(View.GONE);
            tvSelectTradeDirections.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_checked_successfully, 0);
            initStoreList(selectedObject);
        };
        recyclerTradeDirections.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectTradeDirectionAdapter selectTradeDirectionAdapter = new SelectTradeDirectionAdapter(getContext(), tradeDirections,
            false, listener);
        recyclerTradeDirections.setAdapter(selectTradeDirectionAdapter);
        recyclerTradeDirections.setHasFixedSize(true);
        // The divider is added only while the flag is true. A re-run from the summary tap clears
        // the flag first, so re-entering never stacks a second divider.
        if (isSelectAutomaticTradeDirections) {
            recyclerTradeDirections.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        // With exactly one trade direction, its click is simulated at once, which leads straight
        // into the store step.
        if (isSelectAutomaticTradeDirections && tradeDirections != null && tradeDirections.size() == 1) {
            listener.onClick(tradeDirections.first(), 0);
        }
        // A tap reopens the list only when there are more than one direction. Clearing the flag
        // first stops the auto-pick from closing the list again.
        constrainSelectedTradeDirectionsParent.setOnClickListener(view -> {
            if (tradeDirections.size() > 1) {
                isSelectAutomaticTradeDirections = false;
                initTradeDirectionsList();
            }
        });
    }

    /**
     * Marks the trade-direction header as finished, resets the store and price-type steps, and
     * opens the store list sorted so that stores with products come first. A tap on a store
     * without products shows a warning toast and stays on this step; any other tap moves on to
     * initPriceTypeList.
     */
    private void initStoreList(TradeDirections selectedTradeDirections) {
        tvSelectTradeDirections.setBackgroundColor(colorLightGray);
        tvSelectStore.setBackgroundColor(colorPrimary);
        tvSelectPriceType.setBackgroundColor(colorPrimary);
        constrainSelectedStoreParent.setVisibility(View.GONE);
        tvSelectStore.setText(strSelectStore);
        tvSelectPriceType.setText(strSelectPriceType);
        tvSelectStore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tvSelectPriceType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        cardSelectStoreParent.setEnabled(true);
        cardSelectPriceTypeParent.setEnabled(false);
        recyclerStore.setVisibility(View.VISIBLE);
        recyclerPriceType.setVisibility(View.GONE);
        // Example of the sort: [A no products, B has products, C none, D has] becomes [B, D, A,
        // C], keeping the original order within each group.
        RealmList<Store> stores = RealmController.with().getAllStores();
        RealmList<Store> storesHaveProducts = new RealmList<>();
        RealmList<Store> storesDontHaveProducts = new RealmList<>();
        this.stores = new RealmList<>();
        // Stores with products are listed first
        for (Store store: stores) {
            if (store.hasProducts()) {
                storesHaveProducts.add(store);
            } else {
                storesDontHaveProducts.add(store);
            }
        }
        this.stores.addAll(storesHaveProducts);
        this.stores.addAll(storesDontHaveProducts);
        // The change icon appears only with more than one store, the same condition that lets the
        // summary tap reopen the list.
        imgChangeStore.setVisibility(this.stores.size() > 1 ? View.VISIBLE : View.GONE);
        recyclerStore.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectStoreAdapter selectStoreAdapter = new SelectStoreAdapter(getContext(), this.stores,
            false, (selectedStore, position) -> {
            if (selectedStore.hasProducts()) {
                initPriceTypeList(selectedTradeDirections, selectedStore);
            } else {
                showToast(R.string.warning_you_cannot_select_this_store);
            }
        });
        recyclerStore.setAdapter(selectStoreAdapter);
        recyclerStore.setHasFixedSize(true);
        // This method can run many times, once per trade-direction pick and once per summary tap,
        // so the divider is added only once to keep lines from stacking.
        if (recyclerStore.getItemDecorationCount() == 0) {
            recyclerStore.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        // The auto-pick also needs the lone store to have products; a single store without
        // products leaves the list open, and tapping it shows the warning.
        if (isSelectAutomaticStore && this.stores != null && this.stores.size() == 1 && this.stores.first().hasProducts()) {
            initPriceTypeList(selectedTradeDirections, this.stores.first());
        }
        // Reopens the store list only when there is a choice. It also turns off the auto-pick so
        // that a single store would not be chosen again immediately.
        constrainSelectedStoreParent.setOnClickListener(view -> {
            if (this.stores.size() > 1) {
                isSelectAutomaticStore = false;
                initStoreList(selectedTradeDirections);
            }
        });
    }

    /**
     * Marks the first two headers as finished, shows the chosen store's name and opens the
     * price-type list. It builds priceTypes, keeps only the allowed manual or non-manual entries,
     * splits them into private and public, and lists the client's assigned private types first,
     * then all public ones. When priceTypes is null or empty, the adapter gets an empty list.
     */
    private void initPriceTypeList(TradeDirections selectedTradeDirections, Store selectedStore) {
        tvSelectTradeDirections.setBackgroundColor(colorLightGray);
        tvSelectStore.setBackgroundColor(colorLightGray);
        tvSelectPriceType.setBackgroundColor(colorPrimary);
        constrainSelectedStoreParent.setVisibility(View.VISIBLE);
        tvSelectedStore.setVisibility(View.VISIBLE);
        tvSelectedStore.setText(selectedStore.getName());
        tvSelectStore.setText(strStore);
        recyclerStore.setVisibility(View.GONE);
        tvSelectStore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_checked_successfully, 0);
        cardSelectPriceTypeParent.setEnabled(true);
        recyclerPriceType.setVisibility(View.VISIBLE);
        RealmList<StorePriceType> prices = new RealmList<>();
        RealmList<StorePriceType> privatePrice = new RealmList<>();
        RealmList<StorePriceType> publicPrice = new RealmList<>();

        // The store's own price type ids are matched against the full list, in the store's order.
        // A non-manual match is added and ends the inner search; a manual match is added only when
        // isManual is set, and the search goes on. Example: store [p1, p2], where p1 is non-manual
        // and p2 is manual, gives [p1] when isManual is false and [p1, p2] when it is true.
        if (selectedStore.hasPriceTypes()) {
            priceTypes = new RealmList<>();
            RealmList<StorePriceType> allPriceType = RealmController.with().getAllPriceTypeForSelectAdapter();
            for (StorePriceType priceTypeFromStore : selectedStore.getPriceTypes()) {
                for (StorePriceType priceType: allPriceType) {
                    if (priceTypeFromStore.getId().equals(priceType.getId())) {
                        if (priceType.getManual() != null && !priceType.getManual()) {
                            priceTypes.add(priceType);
                            break;
                        } else if (isManual && priceType.getManual() != null && priceType.getManual()) {
                            priceTypes.add(priceType);
                        }
                    }
                }
            }
        } else {
            // A store with no price types of its own falls back to the full list; the manual rule
            // is applied by the split loop below.
            priceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();
        }

        if (priceTypes != null && !priceTypes.isEmpty()) {
            Client client = RealmController.with().getClient(clientId);
            // Applies the same manual rule as above, then sorts each kept entry into the private
            // or the public group by isPrivatePriceType.
            for (StorePriceType price: priceTypes) {
                if (price.getManual() != null && !price.getManual()) {
                    if (price.isPrivatePriceType()) {
                        privatePrice.add(price);
                    } else {
                        publicPrice.add(price);
                    }
                } else if (isManual && price.getManual() != null && price.getManual()) {
                    if (price.isPrivatePriceType()) {
                        privatePrice.add(price);
                    } else {
                        publicPrice.add(price);
                    }
                }
            }
            // Private price types are shown only when assigned to the client
            if (client != null && client.hasPriceTypes()) {
                // The client's ids are walked in their own order, and each id adds at most one
                // private type because of the breaks. Private types that no client id names are
                // left out.
                for (String clientPriceTypeId : client.getPriceTypes()) {
                    for (StorePriceType price: privatePrice) {
                        if (price.getManual() != null && !price.getManual()) {
                            if (price.getId().equals(clientPriceTypeId)) {
                                prices.add(price);
                                break;
                            }
                        } else if (isManual && price.getManual() != null && price.getManual()) {
                            if (price.getId().equals(clientPriceTypeId)) {
                                prices.add(price);
                                break;
                            }
                        }
                    }
                }
                // Example: client ids [x], private [x, y], public [z] gives [x, z]. Without a
                // client, or when the client has no price types, the result is just [z].
                prices.addAll(publicPrice);
            } else {
                prices.addAll(publicPrice);
            }
        }

        recyclerPriceType.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectPriceTypeAdapter selectPriceTypeAdapter = new SelectPriceTypeAdapter(getCurrentContext(), prices,
                false, (selectedObject, position) -> onPriceTypeSelected(selectedStore, selectedObject, selectedTradeDirections, position));
        recyclerPriceType.setAdapter(selectPriceTypeAdapter);
        recyclerPriceType.setHasFixedSize(true);
        if (recyclerPriceType.getItemDecorationCount() == 0) {
            recyclerPriceType.addItemDecoration(new DividerItemDecoration(getCurrentContext(), DividerItemDecoration.VERTICAL));
        }
        // Scrolls the container back to its top so the step headers are in view after the lists
        // change.
        scrollParent.fullScroll(View.FOCUS_UP);
    }

    /**
     * Shows the chosen price type's name in the third summary, collapses the list, and passes the
     * fragment, store, price type and trade direction to the listener. The dialog itself stays
     * open here.
     */
    private void onPriceTypeSelected(Store selectedStore, StorePriceType selectedObject, TradeDirections selectedTradeDirections, int position) {
        if (listener != null) {
            tvSelectedPriceType.setVisibility(View.VISIBLE);
            tvSelectedPriceType.setText(selectedObject.getName());
            tvSelectPriceType.setText(strPriceType);
            recyclerPriceType.setVisibility(View.GONE);
            listener.onStorePriceSelected(getCurrentFragment(), selectedStore, selectedObject, selectedTradeDirections);
        }
    }
}
