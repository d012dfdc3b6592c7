/*
 * Shows one client's oddments, taken from the local Realm store, together with older oddments
 * fetched from the server. Also opens the add, edit and detail screens. The client id comes from
 * the launching intent. Each onResume calls updateList, which re-queries Realm synchronously and
 * starts an asynchronous server request whose callback builds the old-oddments list. Both adapters
 * report user actions back through the two listener interfaces this activity implements, so
 * updateList and the goto methods are also called from the lists.
 */
package uz.salesdoctor.activity.oddments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.client.OddmentsAdapter;
import uz.salesdoctor.adapter.client.OldOddmentsAdapter;
import uz.salesdoctor.common.ActionBaseActivity;
import uz.salesdoctor.listener.OddmentAdapterListener;
import uz.salesdoctor.listener.OldOddmentAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ClientId;
import uz.salesdoctor.retrofit.responces.ResOldOddment;

/**
 * The activity serves as OddmentsAdapter's listener directly, and as OldOddmentsAdapter's listener
 * through the context it passes.
 */
public class AllOddmentsViewActivity extends ActionBaseActivity implements OddmentAdapterListener, OldOddmentAdapterListener {
	@BindView(R.id.recycler_oddments) RecyclerView recyclerView;
	@BindView(R.id.oldOddmentsRecyclerView) RecyclerView oldOddmentsRecyclerView;
	@BindView(R.id.progressBar) View progressBar;
	@BindView(R.id.oldOddmentsTittle) TextView oldOddmentsTittle;
	@BindView(R.id.no_oddments) TextView noOddments;

	/**
	 * Replaced by a new RealmList filled from the query on every getItems call.
	 */
	RealmList<Oddment> oddmentsList;
	OddmentsAdapter adapter;

	/**
	 * Set by gotoOddmentEdit and read by goToEditOddmentsActivity; it stays 0 until an edit is
	 * chosen.
	 */
	int clickedOddmentId = 0;

	@BindString(R.string.oddments) String oddmentsTitle;
	@BindString(R.string.old_oddments_details) String oldOddmentsDetails;
	@BindString(R.string.old_oddments) String oldOddments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come first, because it fills oddmentsTitle, which the toolbar then uses.
		ButterKnife.bind(this);
		initToolbarWithTitle(oddmentsTitle);

		// initRealm runs before initRecycler, which hands realm to the adapter. getExtra stores
		// clientID before onResume's query reads it.
		initRealm();
		getExtra();
		initRecycler();
	}

	private void getExtra() {
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			clientID = bundle.getString("clientID");
		}
	}

	private void initRecycler() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter gets the list as it is at creation time; later data arrives through
		// updateData in updateList.
		adapter = new OddmentsAdapter(this, oddmentsList, false, realm, this);
		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);
		// The divider is added once here, since onCreate runs once per instance.
		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on every resume reloads both lists when the user comes back from the add or
		// edit screens.
		updateList();
	}

	private void getItems() {
		// The query matches clientId exactly. Copying the results into a separate list gives the
		// adapter a list object of its own.
		RealmResults<Oddment> oddmentRealmResults = realm.where(Oddment.class).equalTo("clientId", clientID).findAll();
		oddmentsList = new RealmList<>();
		oddmentsList.addAll(oddmentRealmResults);
	}

	// Old oddments loaded from the server

	private void getOldOddmentList(Context context) {
		// The spinner shows and the title hides until the response or failure handler sets them
		// again.
		progressBar.setVisibility(View.VISIBLE);
		oldOddmentsTittle.setVisibility(View.GONE);

		// The body is the client id serialized to JSON by Gson and sent as UTF-8 application/json.
		ClientId id = new ClientId(clientID);
		Gson gson = new Gson();
		String bodyJSON = gson.toJson(id);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJSON);
		// A client is built for each request from the base URL stored in preferences, and the
		// stored token goes with the call.
		ApiInterface clientApi = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
		Call<ArrayList<ResOldOddment>> call = clientApi.getOddmentList(preferencesManager.getToken(), requestBody, System.currentTimeMillis());
		call.enqueue(new Callback<ArrayList<ResOldOddment>>() {
			@Override
			public void onResponse(Call<ArrayList<ResOldOddment>> call, Response<ArrayList<ResOldOddment>> response) {
				// Any status other than 401 and 200 shows the old_oddments_details text. On 401 the
				// stored token is replaced and the user is sent to log in again.
				if (response.code() == 401) {
					preferencesManager.replaceOldToken();
					goToWelcomeActivityForReLogin();
				} else if (response.code() == 200) {

					ArrayList<ResOldOddment> data = response.body();

					progressBar.setVisibility(View.GONE);

					// A 200 reply with a null or empty body shows the details text in place of a
					// list.
					if (data == null || data.size() == 0) {
						oldOddmentsTittle.setText(oldOddmentsDetails);
						oldOddmentsTittle.setVisibility(View.VISIBLE);
					} else {
						oldOddmentsTittle.setText(oldOddments);
						oldOddmentsTittle.setVisibility(View.VISIBLE);
						oldOddmentsRecyclerView.setVisibility(View.VISIBLE);

						oldOddmentsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
						// context is this activity, because updateList passes this, so the cast to
						// OldOddmentAdapterListener holds.
						oldOddmentsRecyclerView.setAdapter(new OldOddmentsAdapter(context, data, (OldOddmentAdapterListener) context));
						oldOddmentsRecyclerView.setHasFixedSize(true);
						// getOldOddmentList runs on every resume; without this check, each
						// response would add one more divider to the same RecyclerView.
						if (oldOddmentsRecyclerView.getItemDecorationCount() == 0) {
							oldOddmentsRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
						}
					}
				} else {
					progressBar.setVisibility(View.GONE);
					oldOddmentsTittle.setText(oldOddmentsDetails);
					oldOddmentsTittle.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<ArrayList<ResOldOddment>> call, Throwable t) {
				// A network failure ends the same way as a non-200 reply: spinner hidden and
				// details text shown.
				Log.d("Response Refund", t.toString());
				progressBar.setVisibility(View.GONE);
				oldOddmentsTittle.setText(getString(R.string.old_oddments_details));
				oldOddmentsTittle.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home arrow closes the screen; the item is still passed to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@OnClick(R.id.add_oddments_button)
	public void addOddment() {
		goToAddOddmentsActivity();
	}

	private void goToAddOddmentsActivity() {
		Intent intent = new Intent(this, AddOddmentsActivity.class);
		// The same "clientID" key is used for the extra the add screen receives.
		intent.putExtra("clientID", clientID);
		startActivity(intent);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_all_oddments_view;
	}

	@Override 
	protected void onDestroy() {
		super.onDestroy();
		// Closed only if still open, after super.onDestroy; RealmController then closes its own
		// instance separately.
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
		RealmController.with().closeRealm();
	}

	@Override
	public View getCurrentFocusFromActivity() {
		return null;
	}

	@Override
	public void gotoOldOddmentView(ResOldOddment data) {
		// The server item is passed as a Gson JSON string under "data", so the receiving screen
		// must parse the same shape.
		final Gson gson = new Gson();
		Intent intent = new Intent(this, OldOddmentsViewActivity.class);
		intent.putExtra("data", gson.toJson(data));
		startActivity(intent);
	}

	@Override
	public void updateList() {
		// The local query finishes before the visibility checks below; the server list fills in
		// later from its callback.
		getItems();
		getOldOddmentList(this);

		// For example, with 0 stored oddments for the client, the local list hides and the
		// no_oddments text shows; with 3, the reverse.
		if(oddmentsList.size() == 0) {
			recyclerView.setVisibility(View.GONE);
			noOddments.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			noOddments.setVisibility(View.GONE);
		}

		adapter.updateData(oddmentsList);
	}

	@Override
	public void gotoOddmentView(int oddmentId) {
		// The oddment id travels as an int extra under "oddmentID".
		Intent intent = new Intent(getCurrentActivity(), OddmentsViewActivity.class);
		intent.putExtra("oddmentID", oddmentId);
		startActivity(intent);
	}

	@Override
	public void gotoOddmentEdit(int oddmentId) {
		// Stored in the field first, because goToEditOddmentsActivity reads the id from there.
		clickedOddmentId =  oddmentId;
		goToEditOddmentsActivity();
	}

	private void goToEditOddmentsActivity() {
		Intent intent = new Intent(getCurrentActivity(), EditOddmentsActivity.class);
		intent.putExtra("oddmentID", clickedOddmentId);
		startActivity(intent);
	}
}
