/*
 * Shows one client's outlet plan as a summary card built from the client's OutletDetail and a list
 * of its categories. onCreate binds views, opens Realm and reads the clientID extra, then loads
 * the client name and detail before building the toolbar, card and list, which only read the
 * fields those queries fill. With no detail record the card is hidden and the list gets an empty
 * RealmList. onDestroy closes the Realm and releases the shared controller.
 */
package uz.salesdoctor.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.OutletAdapterVersion2;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory;
import uz.salesdoctor.utils.ColorUtils;

public class OutletActivity extends BaseActivity {

    @BindView(R.id.outlet_card)
    CardView outletCard;
    @BindView(R.id.tv_outlet_done)
    TextView tvOutletDone;
    @BindView(R.id.tv_outlet_forecast_percent)
    TextView tvOutletForecast;
    @BindView(R.id.tv_outlet_plan_not_set)
    TextView tvOutletNotSetPlan;
    @BindView(R.id.group_outlet)
    Group groupOutlet;

    @BindView(R.id.recycler_outlet)
    RecyclerView recyclerView;

    @BindString(R.string.plan_outlet_client)
    String planOutlet;

    OutletDetail outletDetail;

    /**
     * Stays empty when no Client matches clientID, and is passed to the toolbar as is.
     */
    String clientName = "";
    RealmList<OutletDetailCategory> categoryOutlets = new RealmList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_outlet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();
        // getExtras() must return a bundle or this line throws; clientID is inherited and must be
        // set before getClientInfo queries by it.
        clientID = getIntent().getExtras().getString("clientID");
        getClientInfo();
        initToolbarWithTitle(planOutlet, clientName);
        setDataMainCard();
        initRecycler();
    }

    /**
     * Fills clientName, outletDetail and categoryOutlets from Realm; it must run after initRealm
     * and before setDataMainCard and initRecycler, which depend on these fields.
     */
    private void getClientInfo() {
        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        if (client != null) {
            clientName = client.getName();
        }

        outletDetail = realm.where(OutletDetail.class).equalTo("clientId", clientID).findFirst();
        if (outletDetail != null) {
            categoryOutlets = outletDetail.getDetails();
        }
    }

    /**
     * Three cases: with no detail the card is hidden; with a forecast the done and forecast
     * percentages are shown and the card is colored by the forecast; without one the not-set text
     * is shown and the value group hidden.
     */
    private void setDataMainCard() {
        if (null != outletDetail) {
            outletCard.setVisibility(View.VISIBLE);

            if (outletDetail.hasForecast()){
                tvOutletDone.setText(outletDetail.getPercentDoneAsString());
                tvOutletForecast.setText(outletDetail.getPercentForecastAsString());

                tvOutletNotSetPlan.setVisibility(View.GONE);
                groupOutlet.setVisibility(View.VISIBLE);
                outletCard.setBackgroundResource(ColorUtils.getOutletColor(outletDetail.getPercentForecast()));
            } else {
                // With no forecast to color by, a fixed value picks the background resource.
                outletCard.setBackgroundResource(ColorUtils.getOutletColor(-101.0));
                tvOutletNotSetPlan.setVisibility(View.VISIBLE);
                groupOutlet.setVisibility(View.GONE);
            }
        } else {
            outletCard.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(categoryLayoutManager);
        // The adapter gets categoryOutlets, which is still the empty list created at field init
        // when no OutletDetail exists, plus the activity's realm.
        OutletAdapterVersion2 versionAdapter = new OutletAdapterVersion2(this, categoryOutlets, realm);
        recyclerView.setAdapter(versionAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, categoryLayoutManager.getOrientation()));
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps an already closed Realm from being closed again; the
        // controller's Realm is released separately below.
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
        RealmController.with().closeRealm();
    }
}
