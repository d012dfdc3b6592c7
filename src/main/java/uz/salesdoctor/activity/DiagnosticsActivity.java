/*
 * Shows a sales diagnostics screen: it fetches a diagnostics summary from the server for the
 * categories the user has picked, stores the reply as JSON in preferences, and fills the
 * working-day labels, a horizontal day list and three tabbed pages. The selection lives in the
 * field catArray, which starts empty, is rebuilt by the category dialog and is sent again by the
 * retry button. Each request goes through sendDiagnosticsRequest, which swaps the content for a
 * progress bar, cancels any earlier call and keeps the new one so onDestroy can cancel it.
 * Categories come from the local Realm store and drive both the dialog and the toolbar subtitle.
 */
package uz.salesdoctor.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.DayDiagnosticsAdapter;
import uz.salesdoctor.adapter.viewpager.DiagnosticsViewPagerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.AkbFragment;
import uz.salesdoctor.fragment.StrikeFragment;
import uz.salesdoctor.fragment.VolumeFragment;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.NetworkUtils;

public class DiagnosticsActivity extends BaseActivity {

    @BindView(R.id.total_days_value)
    TextView totalDays;
    @BindView(R.id.left_days_value)
    TextView leftDays;
    @BindView(R.id.worked_days_value)
    TextView workedDays;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.progress_bar)
    MaterialProgressBar progressBar;
    @BindView(R.id.no_internet)
    TextView noInternet;
    @BindView(R.id.repeat_button)
    Button repeat;
    @BindView(R.id.recycler_diagnostics)
    RecyclerView recyclerView;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Backing list for the day adapter; a response replaces it with a new list, which is handed to
     * the adapter through updateList.
     */
    ArrayList<ResDiagnostics.Day> days = new ArrayList<>();
    DayDiagnosticsAdapter adapter;
    ApiInterface apiInterface;
    Call<ResDiagnostics> diagnosticsCall;
    DiagnosticsViewPagerAdapter viewPagerAdapter;
    @BindString(R.string.volume)
    String volume;
    @BindString(R.string.strike)
    String strike;
    @BindString(R.string.akb)
    String akb;
    @BindString(R.string.diagnostics)
    String diagnostics;
    @BindString(R.string.choose_cat_diag)
    String chooseCat;
    @BindString(R.string.all_cat_diag)
    String allCat;
    /**
     * Category names in the same order as categories, filled by getCatList.
     */
    CharSequence[] categoryNames;
    /**
     * Loaded from Realm in getCatList; its indexes line up with the dialog rows and the checked
     * array, so the OK handler maps row j straight to categories.get(j).
     */
    RealmList<Category> categories;
    /**
     * Product category ids currently selected; empty means nothing was chosen, which the subtitle
     * shows as all categories.
     */
    ArrayList<String> catArray = new ArrayList<String>();
    /**
     * Pixel width of 90 dp, used as the unit for the arrow buttons' scrolling.
     */
    int itemWidth;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_diagnostics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(diagnostics);
        initRecyclerDays();
        apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        // The first request goes out with an empty selection before getCatList has run; the
        // response handler calls setSubTitle, which reads categories, so this relies on the
        // callback arriving after onCreate returns.
        sendDiagnosticsRequest(catArray);
        initRealm();
        getCatList();
        itemWidth = Math.round(CommonMethodUtils.convertDpToPixel(90));

    }

    /**
     * Reads the category list from Realm once and builds a parallel array of names.
     */
    private void getCatList() {
        categories = RealmController.with().getCategoriesList();
        ArrayList<CharSequence> arrayList = new ArrayList<>();
        for (Category category : categories) {
            arrayList.add(category.getName());
        }
        categoryNames = arrayList.toArray(new CharSequence[arrayList.size()]);
    }

    private void showCatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DiagnosticsActivity.this);
        //add a dropdown list of choices to the dialog

        builder.setTitle(chooseCat);

        String[] array = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            array[i] = categories.get(i).getName();
        }
        // Row i shows categories.get(i); each id already in catArray ticks the row with the same
        // product category id, so reopening the dialog restores the last applied choice, and an id
        // with no matching category ticks nothing.
        boolean checked[] = new boolean[array.length];
        for (int i = 0; i < catArray.size(); i++) {
            String id = catArray.get(i);
            for (int k = 0; k < categories.size(); k++) {
                if (categories.get(k).getProductCatId().equals(id)) {
                    checked[k] = true;
                }
            }
        }
        // Ticks are not tracked as they change; the OK handler reads them back from the dialog's
        // list view, so an empty listener is enough.
        builder.setMultiChoiceItems(array, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
            }
        });
        //add a button
        builder.setPositiveButton(getResources().getString(R.string.lbl_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView listView = alertDialog.getListView();
                // The selection is rebuilt from scratch in row order, e.g. ticking rows 0 and 2 of
                // four gives the ids of categories 0 and 2, and a new request is sent with it.
                // Cancel leaves catArray as it was.
                catArray = new ArrayList<>();
                for (int j = 0; j < listView.getCount(); j++) {
                    if (listView.isItemChecked(j)) {
                        catArray.add(categories.get(j).getProductCatId());
                    }
                }
                sendDiagnosticsRequest(catArray);
                dialog.cancel();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_diagnostics_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The picker item opens the category dialog and the home arrow closes the screen; either
        // way the item is still passed on to the base class.
        switch (id) {
            case R.id.action_choose_cats:
                showCatDialog();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading state: content and retry controls hidden, progress shown.
     */
    private void setupItems() {
        mainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        repeat.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
    }

    private void initRecyclerDays() {
        // Horizontal day strip; the adapter starts with the empty days list until a response
        // replaces it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new DayDiagnosticsAdapter(days);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @OnClick(R.id.left)
    public void left() {
        // Scrolls back by two item widths; if itemWidth is 180 px, each tap moves 360 px. right
        // mirrors this forward.
        recyclerView.smoothScrollBy(-(itemWidth * 2), 0);
    }

    @OnClick(R.id.right)
    public void right() {
        recyclerView.smoothScrollBy(itemWidth * 2, 0);
    }

    @OnClick(R.id.repeat_button)
    public void repeat() {
        // Hides the error views before resending; setupItems inside sendDiagnosticsRequest also
        // hides the main layout.
        repeat.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        sendDiagnosticsRequest(catArray);
    }

    private void sendDiagnosticsRequest(List<String> catArray) {
        setupItems();
        // The current selection and the current time in milliseconds go with every call. The call
        // is kept so onDestroy, or the next request, can cancel it.
        if (diagnosticsCall != null)
            diagnosticsCall.cancel();
        diagnosticsCall = apiInterface.getDiagnostics(preferencesManager.getToken(), catArray, System.currentTimeMillis());
        diagnosticsCall.enqueue(new Callback<ResDiagnostics>() {
            @Override
            public void onResponse(Call<ResDiagnostics> call, Response<ResDiagnostics> response) {
                // Only a successful reply with a body is saved and shown; the body is turned back
                // into JSON with Gson and stored as the last diagnostics.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ResDiagnostics resDiagnostics = response.body();
                        Gson gson = new Gson();
                        String resp = gson.toJson(resDiagnostics);
                        preferencesManager.setLastDiagnostics(resp);
                        setupViewsAfterReq(resDiagnostics);
                    }
                } else {
                    // A 401 closes this task's activities and starts the re-login flow; other
                    // error codes are not reported to the user.
                    if (response.code() == 401) {
                        finishAffinity();
                        goToWelcomeActivityForReLogin();
                    }
                }
                // Runs for every response, success or error, so the content area reappears and the
                // subtitle is refreshed even when nothing new was loaded.
                repeat.setVisibility(View.GONE);
                noInternet.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                setSubTitle();
            }

            @Override
            public void onFailure(Call<ResDiagnostics> call, Throwable t) {
                Log.d("Response Diagnostics", t.toString());
                // A call cancelled in onDestroy or by a newer request also arrives here. This
                // check leaves the screen to the newer request.
                if (!call.isCanceled()) {
                    if (NetworkUtils.isInternetAvailable(DiagnosticsActivity.this)) {
                        // While the device reports a connection, the retry button appears without
                        // the offline message; it resends with the field catArray.
                        progressBar.setVisibility(View.GONE);
                        repeat.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                    } else {
                        // Without a connection both the retry button and the offline message show.
                        progressBar.setVisibility(View.GONE);
                        repeat.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    private void setupViewsAfterReq(ResDiagnostics resDiagnostics) {
        // Working-day labels are only updated when that block is present; otherwise they keep
        // their earlier text.
        if (resDiagnostics.getWorkingDays() != null) {
            totalDays.setText(AndroidUtils.doubleToStr(resDiagnostics.getWorkingDays().getTotalDays()));
            leftDays.setText(AndroidUtils.doubleToStr(resDiagnostics.getWorkingDays().getLeftDays()));
            workedDays.setText(AndroidUtils.doubleToStr(resDiagnostics.getWorkingDays().getWorkedDays()));
        }

        // The tab pages get a new adapter with new fragments on every successful response.
        initViewPager();

        // A null placeholder goes at index 0 ahead of the server days, so a reply with 5 days
        // gives the adapter a list of 6 entries.
        days = new ArrayList<>();
        days.add(null);
        days.addAll(resDiagnostics.getDays());
        adapter.updateList(days);
    }

    private void initViewPager() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab order is volume, strike, akb, each titled by its bound string.
        viewPagerAdapter = new DiagnosticsViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new VolumeFragment(), volume);
        viewPagerAdapter.addFragment(new StrikeFragment(), strike);
        viewPagerAdapter.addFragment(new AkbFragment(), akb);
        viewPager.setAdapter(viewPagerAdapter);
    }

    private void setSubTitle() {
        String text = "";
        // All categories are shown when nothing is selected or the selection count equals the
        // category count; otherwise matching names are joined in catArray order, so ids for
        // categories A and C give "A, C", and ids with no category add nothing.
        if (categories.size() == catArray.size() || catArray.size() == 0) {
            text = allCat;
        } else {
            for (int i = 0; i < catArray.size(); i++) {
                for (int j = 0; j < categories.size(); j++) {
                    if (catArray.get(i).equals(categories.get(j).getProductCatId())) {
                        text = text.trim().isEmpty() ? categories.get(j).getName() : text + ", " + categories.get(j).getName();
                    }
                }
            }
        }
        // The subtitle is skipped when the screen has no action bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setSubtitle(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here lets onFailure see isCanceled and leave the destroyed views alone.
        if (diagnosticsCall != null)
            diagnosticsCall.cancel();
    }
}
