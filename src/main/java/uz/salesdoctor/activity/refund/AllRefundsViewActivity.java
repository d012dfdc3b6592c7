/*
 * Lists one client's refunds and starts the flows that add a refund or a replacement. onCreate
 * binds views, reads the clientID extra, and builds dialog item arrays from trade directions and
 * non-manual price types before creating the adapter. onResume re-queries Realm and hands the
 * fresh list to the adapter. The add button opens a trade-direction dialog, then a price-type
 * dialog, then AddRefundActivity. The callback with a refund id opens the price-type dialog and
 * then AddReplacementFinishActivity.
 */
package uz.salesdoctor.activity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import uz.salesdoctor.activity.replacement.AddReplacementFinishActivity;
import uz.salesdoctor.adapter.client.RefundAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.utils.callback.RefundReplacementOddmentsCallback;

public class AllRefundsViewActivity extends BaseActivity implements RefundReplacementOddmentsCallback {
    /**
     * The complete price type list from RealmController; only entries whose getManual is false
     * reach the dialogs.
     */
    RealmList<PriceTypeMain> priceTypes = new RealmList<>();
    // Non-manual price types, in the same order as priceTypesArray
    List<PriceTypeMain> shownPriceTypes = new ArrayList<>();
    /**
     * Every entry is shown, so a dialog index maps directly to tradeDirections.get(which).
     */
    RealmList<TradeDirections> tradeDirections = new RealmList<>();
    List<CharSequence> charSequencesPriceTypes = new ArrayList<>();
    List<CharSequence> charSequencesTradeDirections = new ArrayList<>();
    /**
     * Arrays built once in getArrayPriceTypes for AlertDialog.setItems; they are not rebuilt if
     * the Realm data changes while the screen is open.
     */
    CharSequence [] priceTypesArray, tradeDirectionsArray;

    @BindView(R.id.no_oddments) TextView noRefunds;
    @BindView(R.id.recycler_oddments) RecyclerView recyclerView;

    @BindString(R.string.choose_price_type) String choosePriceType;
    @BindString(R.string.choose_trade_direction) String chooseTradeDirections;
    @BindString(R.string.refunds) String refunds;

    /**
     * Replaced with a new RealmList on every getRefunds call; it is null until the first call,
     * made from onResume.
     */
    RealmList<Refund>refundsList;
    RefundAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(refunds);
        initRealm();
        getExtra();
        getArrayPriceTypes();
        initRecycler();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_all_refunds_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateRecycler();
    }
    /**
     * Runs on every resume, so a refund saved in AddRefundActivity appears on return; an empty
     * result hides the list and shows the noRefunds label instead.
     */
    public void updateRecycler(){
        getRefunds();
        if (refundsList.size() == 0){
            recyclerView.setVisibility(View.GONE);
            noRefunds.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            noRefunds.setVisibility(View.GONE);
        }
        adapter.updateData(refundsList);
    }
    private void getRefunds(){
        // Only rows whose clientId equals this screen's clientID and whose type is exactly
        // "refund" are listed.
        RealmResults<Refund>refundRealmResults = realm.where(Refund.class)
                .equalTo("clientId", clientID)
                .equalTo("type", "refund")
                .findAll();
        refundsList = new RealmList<>();
        refundsList.addAll(refundRealmResults);
    }

    private void getExtra() {
        Bundle extras = getIntent().getExtras();
        // With no extras, clientID is left as it was and the refund query uses that value.
        if (extras != null) {
            clientID = extras.getString("clientID");
        }
    }

    /**
     * For example, price types A (manual false), B (manual true) and C (manual false) give
     * priceTypesArray [A, C] and shownPriceTypes [A, C], so choosing item 1 resolves to C, not B.
     */
    private void getArrayPriceTypes() {
        tradeDirections = RealmController.with().getAllTradeDirections();
        for (int i = 0; i < tradeDirections.size(); i++) {
            String trade_direction = tradeDirections.get(i).getTradeName();
            charSequencesTradeDirections.add(trade_direction);
        }
        tradeDirectionsArray = charSequencesTradeDirections.toArray(new CharSequence[charSequencesTradeDirections.size()]);

        priceTypes = RealmController.with().getPriceTypeList();
        for (int i = 0; i < priceTypes.size(); i++) {
            if (!priceTypes.get(i).getManual()) {
                String PriceTypesStrArr = priceTypes.get(i).getName();
                charSequencesPriceTypes.add(PriceTypesStrArr);
                shownPriceTypes.add(priceTypes.get(i));
            }
        }
        priceTypesArray = charSequencesPriceTypes.toArray(new CharSequence[charSequencesPriceTypes.size()]);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // refundsList is still null here because getRefunds has not run yet; the adapter first
        // gets real data from updateRecycler in onResume.
        adapter = new RefundAdapter(this, refundsList, false, realm, this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action finishes the screen but still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @OnClick(R.id.add_refund_button)
    public void addRefund(){
        chooseTradeDirectionsDialog();
    }
    /**
     * This is the second step of the add flow; the trade direction id picked in the first dialog
     * is carried into this lambda.
     */
    private void choosePriceTypeDialog(String tradeDirectionId) {
        if (priceTypes != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(choosePriceType);
            builder.setItems(priceTypesArray, (dialog, which) -> {
                // which indexes priceTypesArray, and shownPriceTypes shares its order, so
                // get(which) returns the matching non-manual price type.
                goToAddRefundActivity(tradeDirectionId, shownPriceTypes.get(which).getPriceTypeId());
                dialog.cancel();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
    /**
     * This is the first step of the add flow, started by the add_refund_button click.
     */
    private void chooseTradeDirectionsDialog() {
        if (tradeDirections != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(chooseTradeDirections);
            builder.setItems(tradeDirectionsArray, (dialog, which) -> {
                // The trade id, not the index, is passed on, so the next dialog does not depend on
                // tradeDirections keeping its order.
                choosePriceTypeDialog(tradeDirections.get(which).getTradeId());
                dialog.cancel();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
    private void goToAddRefundActivity(String tradeDirectionId, String priceTypeId){
        Intent intent = new Intent(this, AddRefundActivity.class);
        intent.putExtra("clientID", clientID);
        intent.putExtra("priceTypeID", priceTypeId);
        intent.putExtra("tradeDirectionsID", tradeDirectionId);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void callback(int refundID) {
        choosePriceTypeDialogRepl(refundID);
    }
    private void choosePriceTypeDialogRepl(int refundID) {
        if (priceTypes != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(choosePriceType);
            builder.setItems(priceTypesArray, (dialog, which) -> {
                goToAddReplaceActivity(shownPriceTypes.get(which).getPriceTypeId(), refundID);
                dialog.cancel();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
    /**
     * Unlike the refund flow, no trade direction id is sent; the replacement screen gets only the
     * client, price type and refund id.
     */
    private void goToAddReplaceActivity(String priceTypeId, int refundID){
        Intent intent = new Intent(this, AddReplacementFinishActivity.class);
        intent.putExtra("clientID", clientID);
        intent.putExtra("priceTypeID", priceTypeId);
        intent.putExtra("refundID", refundID);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity's own Realm is closed only if it is still open; RealmController's instance
        // is then closed separately.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }
}
