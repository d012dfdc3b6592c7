/*
 * Shows the refund tara records stored in Realm for one client and lets the user open, edit or add
 * one. onCreate binds the views, sets the title, opens Realm, reads the client id and name from
 * the intent, then builds the adapter. onResume reloads the list from Realm every time the screen
 * returns. Records saved in the launched add or edit screens therefore show up on return. The
 * adapter calls back through TaraViewAdapterListener, and each callback starts an activity with
 * the taraId, clientID and client_name extras.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;
import io.realm.RealmResults;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.client.RefundTaraAdapter;
import uz.salesdoctor.common.ActionBaseActivity;
import uz.salesdoctor.listener.TaraViewAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;

public class AllRefundTaraViewActivity extends ActionBaseActivity implements TaraViewAdapterListener {

    @BindView(R.id.recycler_oddments)
    RecyclerView recyclerView;
    @BindView(R.id.no_oddments)
    TextView noOddments;
    @BindString(R.string.refund_tara)
    String oddmentsTitle;
    RefundTaraAdapter adapter;
    RealmList<Tara> taraList;
    /**
     * Stays an empty string when the intent carries no extras, so the intents built later still
     * receive a value.
     */
    String clientName = "";
    /**
     * Holds the id chosen in the adapter until goToEditRefundTaraActivity puts it into the intent.
     */
    int clickedTaraId = 0;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_all_refund_tara_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initToolbarWithTitle, because oddmentsTitle is filled by the
        // binding.
        ButterKnife.bind(this);
        initToolbarWithTitle(oddmentsTitle);
        // Realm is opened and extras read before initRecycler, because the adapter is given both
        // realm and clientID.
        initRealm();
        getExtra();
        initRecycler();
    }

    private void getExtra() {
        Bundle data = getIntent().getExtras();
        // Without extras, clientID and clientName keep whatever values they already held.
        if (data != null) {
            clientID = data.getString("clientID");
            clientName = data.getString("client_name");
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundTaraAdapter(this, taraList, false, clientID, realm, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 equals DividerItemDecoration.VERTICAL, which draws a divider between
        // stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the add, view or edit screens.
        updateList();
    }

    private void getItems() {
        RealmResults<Tara> list;
        // Only records whose clientId field equals this screen's clientID are returned.
        list = realm.where(Tara.class).equalTo("clientId", clientID).findAll();
        // A fresh RealmList is built on each call, so the list never carries records from an
        // earlier load.
        taraList = new RealmList<>();
        taraList.addAll(list);
    }

    @Override
    public View getCurrentFocusFromActivity() {
        // This screen has no view for callers to focus.
        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow closes the screen, and the superclass still receives every item.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_refund_tara_button)
    public void addRefundTara() {
        goToAddRefundTaraActivity();
    }

    private void goToAddRefundTaraActivity() {
        Intent gotoAddRefundTaraActivity = new Intent(getApplicationContext(), AddRefundTaraActivity.class);
        gotoAddRefundTaraActivity.putExtra("clientID", clientID);
        gotoAddRefundTaraActivity.putExtra("client_name", clientName);
        startActivity(gotoAddRefundTaraActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // After the activity's own Realm is closed, the shared controller's Realm is closed as
        // well.
        RealmController.with().closeRealm();
    }

    @Override
    public void updateList() {
        getItems();
        // A client with zero records sees the noOddments message in place of an empty list.
        if (taraList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noOddments.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noOddments.setVisibility(View.GONE);
        }
        // The adapter is given the newly built list on every reload, not the earlier instance.
        adapter.updateData(taraList);
    }

    @Override
    public void gotoRefundTaraView(int taraId) {
        // The view screen gets the same client extras as the add screen, plus the chosen taraId.
        Intent gotoRefundTaraViewActivity = new Intent(getCurrentActivity(), RefundTaraViewActivity.class);
        gotoRefundTaraViewActivity.putExtra("taraId", taraId);
        gotoRefundTaraViewActivity.putExtra("clientID", clientID);
        gotoRefundTaraViewActivity.putExtra("client_name", clientName);
        startActivity(gotoRefundTaraViewActivity);
    }

    @Override
    public void gotoRefundTaraEdit(int taraId) {
        // Stored before the intent is built, because goToEditRefundTaraActivity reads this field.
        clickedTaraId = taraId;
        goToEditRefundTaraActivity();
    }

    private void goToEditRefundTaraActivity() {
        Intent gotoEditActivity = new Intent(getCurrentActivity(), EditRefundTaraActivity.class);
        gotoEditActivity.putExtra("taraId", clickedTaraId);
        gotoEditActivity.putExtra("clientID", clientID);
        gotoEditActivity.putExtra("client_name", clientName);
        startActivity(gotoEditActivity);
    }
}
