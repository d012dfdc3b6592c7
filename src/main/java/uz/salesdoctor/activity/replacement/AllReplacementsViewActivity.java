/*
 * Lists a client's finished replacement records and starts new ones. onCreate binds views, reads
 * clientID from the intent and builds the recycler. Every onResume reloads the records from Realm
 * through updateList, which also switches to an empty-state text when there are none, and the
 * adapter can call updateList itself through ListAdapterListener. Tapping the add button opens a
 * store and price type picker, and a selection launches AddReplacementStartActivity with the
 * client, store and price type ids.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.AllReplacementAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.common.BaseDialogFragment;
import uz.salesdoctor.fragment.StorePriceSelectFragment;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.listener.StorePriceSelectListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class AllReplacementsViewActivity extends BaseActivity implements ListAdapterListener {

    @BindString(R.string.replacements)
    String refunds;
    @BindString(R.string.choose_price_type)
    String choosePriceType;

    AllReplacementAdapter adapter;
    @BindView(R.id.no_replacements)
    TextView noReplacements;
    @BindView(R.id.recycler_oddments)
    RecyclerView recyclerView;

    RealmList<PriceTypeMain> priceTypes = new RealmList<>();
    /**
     * Replaced, not appended to, on every getRefunds call. It is not loaded until the first
     * onResume.
     */
    RealmList<Refund> refundList;
    CharSequence[] priceTypesArray;
    List<CharSequence> charSequences = new ArrayList<>();
    /**
     * Set only when the picker returns a selection. Until then both stay null.
     */
    private String selectedStoreId = null;
    private String selectedPriceTypeId = null;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_all_replacement_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initToolbarWithTitle, because refunds is filled in by the binding.
        ButterKnife.bind(AllReplacementsViewActivity.this);
        initToolbarWithTitle(refunds);
        // initRealm and getExtra run before any query, since getRefunds needs both realm and
        // clientID.
        initRealm();
        getExtra();
        getArrayPriceTypes();
        // refundList has not been loaded yet, so the adapter first gets data from updateData when
        // onResume calls updateList.
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list matched to the database each time the screen
        // returns to the front, including after AddReplacementStartActivity.
        updateList();
    }

    private void getRefunds() {
        // Matches only records whose clientId equals clientID, whose type is the string replace
        // and whose finished flag is true.
        RealmResults results = realm.where(Refund.class)
                .equalTo("clientId", clientID)
                .equalTo("type", "replace")
                .equalTo("finished", true)
                .findAll();
        // Results are copied into a new RealmList, so each reload starts from an empty list.
        refundList = new RealmList<>();
        refundList.addAll(results);
    }

    private void getExtra() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, clientID keeps whatever value it already had.
        if (bundle != null) {
            clientID = bundle.getString("clientID");
        }
    }

    private void getArrayPriceTypes() {
        priceTypes = RealmController.with().getPriceTypeList();
        // Only price types whose getManual is false are collected, in list order. For example,
        // three types with one manual yield a two-name priceTypesArray.
        for (int i = 0; i < priceTypes.size(); i++) {
            if (!priceTypes.get(i).getManual()) {
                String name = priceTypes.get(i).getName();
                charSequences.add(name);
            }
        }
        priceTypesArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    private void initRecycler() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AllReplacementAdapter(AllReplacementsViewActivity.this, refundList, false, realm, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    // region listeners

    @Override
    public View getCurrentFocusFromActivity() {
        return getCurrentFocus();
    }

    //endregion

    @Override
    public void updateList() {
        getRefunds();
        // An empty result hides the list and shows noReplacements. Any record flips the visibility
        // back.
        if (refundList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noReplacements.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noReplacements.setVisibility(View.GONE);
        }
        // The adapter receives the fresh list each time, because getRefunds replaced the previous
        // one.
        adapter.updateData(refundList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, but the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_refund_button)
    public void addRefund() {
        choosePriceTypeDialog();
    }

    private void choosePriceTypeDialog() {
        StorePriceSelectFragment.makeDialog(
                getCurrentActivity(),
                clientID,
                false,
                new StorePriceSelectListener() {
                    @Override
                    public void onStorePriceSelected(BaseDialogFragment baseDialogFragment,
                                                     Store store,
                                                     StorePriceType storePriceType,
                                                     TradeDirections selectedTradeDirection) {
                        // The ids are stored and the dialog is closed before the next activity is
                        // started.
                        selectedStoreId = store.getStoreId();
                        selectedPriceTypeId = storePriceType.getId();
                        baseDialogFragment.closeDialogFragment();
                        goToAddReplacementActivity(selectedStoreId, selectedPriceTypeId);
                    }

                    @Override
                    public void onCancelled() {
                        // Cancelling only shows a toast. No activity starts and the stored ids are
                        // left unchanged.
                        showToast(R.string.please_select_store_and_price_type);
                    }
                }
                    );
    }

    private void goToAddReplacementActivity(String storeId, String priceTypeId) {
        Intent intent = new Intent(AllReplacementsViewActivity.this, AddReplacementStartActivity.class);
        // Extras go under string keys, with type set to 1. A key renamed here must be renamed
        // wherever the extras are read.
        intent.putExtra("clientID", clientID);
        intent.putExtra("priceTypeID", priceTypeId);
        intent.putExtra("storeID", storeId);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

}
