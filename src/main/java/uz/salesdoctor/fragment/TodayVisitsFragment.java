/*
 * Shows the clients scheduled for the current weekday in a list. A search box narrows the list as
 * the user types, and a menu action opens the same day on a map. The weekday code from
 * getDayOfWeek is the shared key: onResume, the search listener and the map intent all pass it on.
 * onCreateView must run before onResume, since it binds the placeholder views and builds the
 * recycler and layout manager that initRecycler and the search listener use. Searching always
 * reloads the day's full list before filtering, so clearing the query restores every client.
 */
package uz.salesdoctor.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import java.util.Calendar;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.MapDayVisitActivity;
import uz.salesdoctor.adapter.client.ClientAdapter;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;

public class TodayVisitsFragment extends Fragment {
    private RecyclerView recycler;
    private ClientAdapter adapter;
    /**
     * Obtained in onCreateView and passed to every ClientAdapter; closed when the view or the
     * fragment is destroyed.
     */
    private Realm realm;

    @BindView(R.id.rest_agent)
    RelativeLayout restAgent;
    /**
     * Made visible by the search listener when the query matches nothing but today's list itself
     * is not empty.
     */
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    /**
     * Returns today's weekday as a code from "1" for Monday to "7" for Sunday, using the default
     * calendar. Calendar itself numbers Sunday as 1, so on a Sunday get returns 1 and the switch
     * maps it to "7".
     */
    public static String getDayOfWeek() {
        String res = null;

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        switch (day) {
            case Calendar.MONDAY:
                res = "1";
                break;
            case Calendar.TUESDAY:
                res = "2";
                break;
            case Calendar.WEDNESDAY:
                res = "3";
                break;
            case Calendar.THURSDAY:
                res = "4";
                break;
            case Calendar.FRIDAY:
                res = "5";
                break;
            case Calendar.SATURDAY:
                res = "6";
                break;
            case Calendar.SUNDAY:
                res = "7";
                break;
        }

        return res;
    }

    View rootView;
    LinearLayoutManager layoutManager;
    /**
     * todayClients is the list currently shown and is replaced on every search;
     * todayClientsForSearch is loaded once per onResume and only tells an empty day apart from a
     * failed search.
     */
    RealmList<Client> todayClients, todayClientsForSearch;

    /**
     * First visible row captured before the adapter is replaced; -1 until the first capture, which
     * is also what findFirstVisibleItemPosition returns when no row is shown.
     */
    private int savedPosition = -1;

    SearchView searchView;

    public TodayVisitsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so it is in place for the rest of creation;
        // this is skipped when no context is available.
        Context ctx = getContext();
        if (ctx != null) {
            App app = new App();
            app.applyLocale(ctx);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_today_visits, container, false);

        ButterKnife.bind(this, rootView);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so neither
        // the search box nor the map action would appear.
        setHasOptionsMenu(true);
        realm = RealmController.with().getRealm();
        recycler = rootView.findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are fetched fresh for today's code on each resume, so client changes made
        // while the fragment was paused are picked up.
        todayClients = RealmController.with().getClientListForMainActivity(getDayOfWeek());
        todayClientsForSearch = RealmController.with().getClientListForMainActivity(getDayOfWeek());

        if (todayClients.size() == 0) {
            restAgent.setVisibility(View.VISIBLE);
        } else {
            restAgent.setVisibility(View.GONE);
        }

        initRecycler(todayClients);
    }

    /**
     * Rebuilds the adapter over the given list while keeping the scroll position. The first
     * visible row is read from the layout before the new adapter replaces the items, then restored
     * only if it still fits: with savedPosition 5 and a new list of 3 clients, the list stays at
     * the top. Position 0 needs no scroll, since a new adapter starts there.
     */
    private void initRecycler(RealmList<Client> todayClients) {
        if (layoutManager != null) {
            savedPosition = layoutManager.findFirstVisibleItemPosition();
        }

        adapter = new ClientAdapter(getContext(), todayClients, false, realm);
        recycler.setAdapter(adapter);

        if (savedPosition > 0 && savedPosition < todayClients.size()) {
            recycler.scrollToPosition(savedPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The closed check lets both onDestroyView and onDestroy run this without closing the same
        // Realm twice.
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
        // searchViewInit needs the action_search item from this menu, so inflation must come
        // first.
        inflater.inflate(R.menu.menu_day_visit_fragment, menu);
        searchViewInit(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_map) {
            goToMapActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void goToMapActivity() {
        Intent mapActivity = new Intent(App.myApplicationContext, MapDayVisitActivity.class);
        // The map screen receives, under the "day" extra, the same weekday code that selects this
        // list.
        mapActivity.putExtra("day", getDayOfWeek());
        startActivity(mapActivity);
    }

    public void searchViewInit(Menu menu) {
        final SearchManager searchManager = (SearchManager) App.myApplicationContext.getSystemService(Context.SEARCH_SERVICE);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Uses the searchable configuration of the hosting activity, so the fragment must be
        // attached when the menu is created.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search2));

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);  // set hint text color
        searchAutoComplete.setTextColor(Color.WHITE);       // set text color

        // Reset the cursor drawable so the cursor uses the text color
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // If the private cursor field cannot be found or set, the exception is only printed and
        // the search box keeps its default cursor.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning true consumes the submit, so pressing search adds nothing to the
                // filtering already done while typing.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each change filters a freshly loaded full list, so deleting characters widens
                // the results again instead of narrowing an already filtered list.
                if (query != null) {
                    todayClients = RealmController.with().getClientListForMainActivity(getDayOfWeek());
                    todayClients = filter(todayClients, query);
                    // The failure message appears only when the day has clients; an empty day is
                    // already covered by the rest-agent placeholder.
                    if (todayClients.size() == 0) {
                        if (todayClientsForSearch.size() != 0) {
                            searchFailed.setVisibility(View.VISIBLE);
                        }
                    } else {
                        searchFailed.setVisibility(View.GONE);
                    }
                    // The layout state is saved before updateData and restored after it so the
                    // list does not jump while the results change.
                    Parcelable recyclerViewState = recycler.getLayoutManager().onSaveInstanceState();
                    if (todayClients != null) {
                        adapter.updateData(todayClients);
                        recycler.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                } else {
                    searchFailed.setVisibility(View.GONE);
                    todayClients = RealmController.with().getClientListForMainActivity(getDayOfWeek());
                    Parcelable recyclerViewState = recycler.getLayoutManager().onSaveInstanceState();
                    if (todayClients != null) {
                        adapter.updateData(todayClients);
                        recycler.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                }

                return true;
            }
        });
    }

    /**
     * Returns a new list of the clients in visits that match the query, ignoring case. A client
     * matches if its name, firm name, xml id or contact person contains the query, or if its phone
     * digits contain the query with '+' removed. Missing fields count as empty strings. An empty
     * query matches every client, because any string contains it; a null query yields an empty
     * list.
     */
    private RealmList<Client> filter(RealmList<Client> visits, String query) {
        String lowerCaseQuery = null;

        if (query != null) {
            lowerCaseQuery = query.toLowerCase();
        }

        RealmList<Client> filteredModeList = new RealmList<>();

        if (lowerCaseQuery == null) {
            return filteredModeList;
        }

        for (Client model : visits) {
            String nameClient = "";
            String firmName = "";
            String clientId = "";
            String contactPerson = "";
            String tel = "";

            if (model.getName() != null) {
                nameClient = model.getName().toLowerCase();
            }
            if (model.getFirmName() != null) {
                firmName = model.getFirmName().toLowerCase();
            }
            if (model.getXmlId() != null) {
                clientId = model.getXmlId().toLowerCase();
            }
            if (model.getContact_person() != null) {
                contactPerson = model.getContact_person().toLowerCase();
            }
            if (model.getTel() != null) {
                // Keeps only digits: a phone stored as "+998 (90) 123-45-67" becomes
                // "998901234567", and the query "+99890", reduced to "99890", matches it. A query
                // containing spaces or dashes cannot match a phone.
                tel = model.getTel().replaceAll("[^\\d]", "").replaceAll("-", "").toLowerCase();
            }

            if (nameClient.contains(lowerCaseQuery)
                    || firmName.contains(lowerCaseQuery)
                    || clientId.contains(lowerCaseQuery)
                    || contactPerson.contains(lowerCaseQuery)
                    || tel.contains(lowerCaseQuery.replaceAll("\\+", ""))
            ) {

                filteredModeList.add(model);
            }
        }
        return filteredModeList;
    }
}
