/*
 * An older outlet plan screen that shows a totals header from the client's OutletTargeting and a
 * list of CategoryOutlet rows. Startup follows the same order as OutletActivity: bind, open Realm,
 * read clientID, query, then toolbar, header and list. The header's text color follows the total
 * forecast percentage in three bands. Nothing is filled or recolored when the targeting record or
 * its total is missing. Both the home button and back leave through finishCurrentActivity, and
 * onDestroy closes the Realm.
 */
package uz.salesdoctor.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.OutletAdapterVersion1;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.utils.AndroidUtils;

public class OutletActivityVersion1 extends BaseActivity {

    @BindView(R.id.tot_inf_out)
    TextView totalPlan;
    @BindView(R.id.tot_inf_out_fact)
    TextView totalFact;
    @BindView(R.id.percent_outlet)
    TextView totalPercent;
    @BindView(R.id.total_info_outlet_tv)
    TextView tio_Tv;
    @BindView(R.id.total_info_outlet_fact_tv)
    TextView tiof_tv;
    @BindView(R.id.recycler_outlet)
    RecyclerView recyclerView;

    /**
     * Colors for the three forecast bands, resolved from resources when the views are bound.
     */
    @BindColor(R.color.colorPrimary)
    int green;
    @BindColor(R.color.colorYellow)
    int yellow;
    @BindColor(R.color.colorRedHighlight)
    int red;

    @BindString(R.string.plan_outlet_client)
    String planOutlet;

    OutletTargeting outletTargeting;

    String clientName = "";
    RealmList<CategoryOutlet> categoryOutlets = new RealmList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_outlet_version_1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();
        // A missing extras bundle throws here; the id must be set before getClientInfo queries by
        // it.
        clientID = getIntent().getExtras().getString("clientID");
        getClientInfo();
        initToolbarWithTitle(planOutlet, clientName);
        setDataMainCard();
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(categoryLayoutManager);
        OutletAdapterVersion1 versionAdapter = new OutletAdapterVersion1(this, categoryOutlets, realm);
        recyclerView.setAdapter(versionAdapter);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Plan is shown as stored and done goes through doubleToStr. The forecast is a string: "-"
     * means no value and leaves the layout's default colors, and any other value is parsed with
     * Double.valueOf for the band checks.
     */
    private void setDataMainCard() {
        if (outletTargeting != null && outletTargeting.getTotal() != null) {
            totalFact.setText(AndroidUtils.doubleToStr(outletTargeting.getTotal().getDone()));
            totalPlan.setText(outletTargeting.getTotal().getPlan());
            // Appends a percent sign, e.g. "72.5" is shown as 72.5% and "-" as -%.
            totalPercent.setText(String.format("%s%%", outletTargeting.getTotal().getForecast()));
            if (!outletTargeting.getTotal().getForecast().equals("-")) {
                // Bands: 85 and above is green, 60 up to just below 85 is yellow, and anything
                // lower is red; e.g. 84.9 is yellow and 59.9 red. All five header texts take the
                // same color.
                if (Double.valueOf(outletTargeting.getTotal().getForecast()) >= 85) {
                    totalPercent.setTextColor(green);
                    totalFact.setTextColor(green);
                    totalPlan.setTextColor(green);
                    tio_Tv.setTextColor(green);
                    tiof_tv.setTextColor(green);
                } else if (Double.valueOf(outletTargeting.getTotal().getForecast()) < 85 && Double.valueOf(outletTargeting.getTotal().getForecast()) >= 60) {
                    totalPercent.setTextColor(yellow);
                    totalFact.setTextColor(yellow);
                    totalPlan.setTextColor(yellow);
                    tio_Tv.setTextColor(yellow);
                    tiof_tv.setTextColor(yellow);
                } else {
                    totalPercent.setTextColor(red);
                    totalFact.setTextColor(red);
                    totalPlan.setTextColor(red);
                    tio_Tv.setTextColor(red);
                    tiof_tv.setTextColor(red);
                }
            }
        }
    }

    /**
     * Loads clientName and outletTargeting with its category list; without a targeting record
     * categoryOutlets stays the empty list, so the adapter shows no rows.
     */
    private void getClientInfo() {
        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        if (client != null) {
            clientName = client.getName();
        }

        outletTargeting = realm.where(OutletTargeting.class).equalTo("clientId", clientID).findFirst();
        if (outletTargeting != null) {
            categoryOutlets = outletTargeting.getCategory();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home and back both route through finishCurrentActivity, inherited from BaseActivity.
            finishCurrentActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishCurrentActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps an already closed Realm from being closed again before the
        // controller is released.
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
        RealmController.with().closeRealm();
    }
}
