/*
 * Shows a searchable list of clients, holding either every client or only the clients of one day,
 * chosen by the day id passed in the fragment arguments. newInstance stores the id and onCreate
 * reads it back. onCreateView, onResume, updateClients and the search listener each reload from
 * RealmController by the same rule: every client when dayId equals DAY, otherwise that day's
 * clients. The adapter is built once in initRecycler and afterwards only receives new lists
 * through updateData. Search text filters by name or firm name, and the map menu item opens
 * MapDayVisitActivity for the same day id.
 */
package uz.salesdoctor.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.MapDayVisitActivity;
import uz.salesdoctor.adapter.client.ClientAdapter;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;

public class ClientsFragment extends Fragment {

    /**
     * Set to the instance whose view was created most recently in onCreateView, so other code can
     * reach the live fragment, for example to pass it to updateClients.
     */
    public static ClientsFragment fragment;
    /**
     * Serves both as the Bundle key for the day id and as the dayId value that selects every
     * client instead of one day's clients.
     */
    private static final String DAY = "-1";

    /**
     * Read from the arguments in onCreate and left null when the fragment has no arguments.
     */
    private String dayId;
    Realm realm;
    View rootView;
    public RecyclerView recycler; // список клиентов в фрагмента клиентов
    ClientAdapter adapter; // наш адаптер
    SearchView searchView;

    /**
     * The list currently shown. It is replaced on every reload or filter rather than changed in
     * place, and it starts non-null so the checks in onResume and updateClients let the first
     * reload through.
     */
    public RealmList<Client> todayClients = new RealmList<>(); // лист актуальных клиентов

    public ClientsFragment() {
    }

    /**
     * The day id travels in the arguments Bundle rather than a constructor parameter because
     * Android recreates fragments through the empty constructor and restores the same arguments.
     */
    public static ClientsFragment newInstance(String _day) {
        ClientsFragment fragment = new ClientsFragment();
        Bundle args = new Bundle();
        args.putString(DAY, _day);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so a caller holding a fragment (for example through the fragment field) can refresh
     * it. The adapter check skips the refresh until initRecycler has run.
     */
    public static void updateClients(ClientsFragment fragment) {
        if (fragment.todayClients != null) {
            // Перезагружаем клиентов выбранного дня из БД и обновляем список
            fragment.todayClients = DAY.equals(fragment.dayId) ? RealmController.with().getAllClientList() : RealmController.with().getClientsForDay(fragment.dayId);
            if (fragment.adapter != null)
                fragment.adapter.updateData(fragment.todayClients);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The locale is applied to the attached context before super.onCreate. It is skipped when
        // getContext returns null because the fragment is not attached.
        Context context = getContext();

        if (context != null) {
            App app = new App();
            app.applyLocale(context);
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            dayId = getArguments().getString(DAY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_clients, container, false);

        setHasOptionsMenu(true);
        fragment = this;

        // Must run before initRecycler, because the adapter is constructed with this realm.
        initRealm();

        if (dayId.equals(DAY)) {
            todayClients = RealmController.with().getAllClientList();
        } else {
            todayClients = RealmController.with().getClientsForDay(dayId);
        }

        initRecycler(todayClients);

        return rootView;
    }


    /**
     * инициализируем бд
     */
    private void initRealm() {
        realm = RealmController.with().getRealm();
    }

    /**
     * Инициализация списка клиентов
     *
     * @param dateClients клиенты для отображения
     */
    private void initRecycler(RealmList<Client> dateClients) {
        //сам рецикл
        recycler = rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClientAdapter(getContext(), dateClients, false, realm);
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume so the list reflects database changes made while the fragment
        // was not in front.
        if (todayClients != null) {
            todayClients = DAY.equals(dayId) ? RealmController.with().getAllClientList() : RealmController.with().getClientsForDay(dayId);
            if (adapter != null)
                adapter.updateData(todayClients);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment's realm is closed first, then RealmController is asked to close its own.
        // The isClosed check keeps onDestroy from closing it a second time after onDestroyView.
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu must be inflated first, because searchViewInit looks up the search item in it.
        inflater.inflate(R.menu.menu_main_acivity_with_map, menu);
        searchViewInit(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_map:
                goToMapActivity();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void goToMapActivity() {

        // Passes the same dayId under the "day" extra, so the map works from the same day
        // selection as this list.
        Intent intent = new Intent(App.myApplicationContext, MapDayVisitActivity.class);
        intent.putExtra("day", dayId);
        startActivity(intent);
    }


    /**
     * Styles the search action view (searchable info, colours, hint, cursor field, close icon) and
     * then attaches the listener that filters the list as the text changes.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search_clients2));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search2_clients));

        SearchView.SearchAutoComplete theTextArea = searchView.findViewById(R.id.search_src_text);
        theTextArea.setHintTextColor(Color.LTGRAY);
        theTextArea.setTextColor(Color.WHITE);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private mCursorDrawableRes to 0 through reflection. Any failure is
            // caught and printed, so the rest of the menu setup still runs.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);


        searchView = (SearchView) menu.findItem(R.id.action_search_clients2).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true consumes the submit, so SearchView does not run its default action of
            // launching a search intent.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Фильтрация выполняется на лету в onQueryTextChange
                return true;
            }

            // Each change reloads the full source before filtering, so deleting characters widens
            // the results again. For example, going from "ab" back to "a" filters the whole list,
            // not the "ab" results. Null text shows the unfiltered list, and the view then scrolls
            // to the top.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText != null) {
                    todayClients = DAY.equals(dayId) ? RealmController.with().getAllClientList() : RealmController.with().getClientsForDay(dayId);
                    todayClients = filter(todayClients, newText);
                    todayClients.size();
                    adapter.updateData(todayClients);
                } else {
                    todayClients = DAY.equals(dayId) ? RealmController.with().getAllClientList() : RealmController.with().getClientsForDay(dayId);
                    adapter.updateData(todayClients);
                }
                recycler.scrollToPosition(0);
                return true;
            }
        });
    }


    /**
     * Matching is case-insensitive and by substring. A null name or firm counts as an empty
     * string, so an empty query keeps every client. Example: "Ali" becomes "ali" and matches a
     * client named "Ali Market" with no firm. Matches keep their order and go into a new list,
     * leaving models unchanged.
     */
    private static RealmList<Client> filter(RealmList<Client> models, String query) {
        query = query.toLowerCase();
        RealmList<Client> filteredModelList = new RealmList<>();
        for (Client model : models) {
            String text = model.getName() != null ? model.getName().toLowerCase() : "";
            String firm = "";
            if (model.getFirmName() != null) {
                firm = model.getFirmName().toLowerCase();
            }
            if (text.contains(query) || firm.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
