/*
 * Shows every client stored in Realm in a list, with a search box in the options menu that narrows
 * the list by client name or firm name. onCreateView gets the Realm instance, loads all clients
 * and hands them to a ClientAdapter. onResume, the static updateClients and each change of the
 * search text reload the full list from RealmController and push it into the adapter. The static
 * fragment field keeps the most recently created view's instance, and the Realm references are
 * closed when the view or the fragment is destroyed.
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
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.adapter.client.ClientAdapter;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;

public class ClientsAllFragment extends Fragment {

  Realm realm;

  /**
   * Replaced by a fresh list on each reload; it starts as an empty list, not null, so the null
   * checks before a reload pass.
   */
  public RealmList<Client> todayClients = new RealmList<>();
  RealmList<Client> todayClients2 = new RealmList<>();
  public ClientAdapter adapter;
  public RecyclerView recycler;
  View rootView;
  SearchView searchView;
  /**
   * Set in onCreateView to the latest instance, for code that needs a reference to this fragment.
   */
  public static ClientsAllFragment fragment;

  /**
   * Reloads the given fragment's list only when its list is non-null, and touches the adapter only
   * if the recycler has been set up.
   */
  public static void updateClients(ClientsAllFragment clientFrag) {
    if (clientFrag.todayClients != null) {
      clientFrag.todayClients = RealmController.with().getAllClientList();
      if (clientFrag.adapter != null) {
        clientFrag.adapter.updateData(clientFrag.todayClients);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The locale is applied before super.onCreate; if the fragment has no context yet, this step
    // is skipped.
    Context context = getContext();
    if (context != null) {
      new App().applyLocale(context);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_clients_all, container, false);
    // Without this call, onCreateOptionsMenu is never called and the search box never appears.
    setHasOptionsMenu(true);

    // The Realm instance must exist before initRecycler, because the adapter is built with it.
    initRealm();

    fragment = this;

    todayClients = RealmController.with().getAllClientList();

    initRecycler(todayClients);

    return rootView;
  }

  private void initRealm() {
    realm = RealmController.with().getRealm();
  }

  private void initRecycler(RealmList<Client> todayClients) {

    recycler = rootView.findViewById(R.id.recycler);
    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new ClientAdapter(getContext(), todayClients, false, realm);
    recycler.setAdapter(adapter);
    // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
    recycler.setHasFixedSize(true);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reloading on every resume shows clients that were changed while another screen was open.
    if (todayClients != null) {
      todayClients = RealmController.with().getAllClientList();
      if (adapter != null) {
        adapter.updateData(todayClients);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Both the fragment's own reference and the controller's Realm are closed; the isClosed check
    // skips an instance that is already closed.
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
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_all_clients_fragment, menu);
    searchViewInit(menu);
  }

  public void searchViewInit(Menu menu) {
    // The SearchManager is taken from the application context, so it does not depend on whether
    // this fragment is attached.
    final SearchManager searchManager = (SearchManager) App.myApplicationContext.getSystemService(Context.SEARCH_SERVICE);
    searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search_clients));
    searchView.setSearchableInfo(
        searchManager.getSearchableInfo(getActivity().getComponentName()));
    searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    searchView.setQueryHint(getString(R.string.action_search2_clients));

    SearchView.SearchAutoComplete theTextArea = searchView.findViewById(R.id.search_src_text);
    theTextArea.setHintTextColor(Color.LTGRAY);
    theTextArea.setTextColor(Color.WHITE);

    // The same text view is looked up again under the AutoCompleteTextView type for the reflective
    // cursor change.
    final AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
    try {
      Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
      mCursorDrawableRes.setAccessible(true);
      mCursorDrawableRes.set(searchTextView, 0); // sets the cursor drawable resource ID to 0
    } catch (Exception e) {
    }

    ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
    searchClose.setImageResource(R.drawable.ic_close);


    // The listener goes on the action view fetched again from the menu item, which is the view
    // that receives the typed text.
    searchView = (SearchView) menu.findItem(R.id.action_search_clients).getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override
      public boolean onQueryTextChange(String newText) {

        // Each change filters the full reloaded list, not the previous result. For example,
        // deleting characters widens the match again.
        if (newText != null) {
          todayClients = RealmController.with().getAllClientList();
          todayClients = filter(todayClients, newText);
          todayClients.size();
          adapter.updateData(todayClients);
        } else {
          todayClients = RealmController.with().getAllClientList();
          adapter.updateData(todayClients);
        }

        // The list jumps back to the top after each change, so the first matches are in view.
        recycler.scrollToPosition(0);
        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so SearchView takes no default search
        // action; the list already reflects the typed text.
        return true;
      }
    });
  }

  /**
   * Returns a new list holding the clients whose lowercased name or firm name contains the
   * lowercased query. For example, "BAK" becomes "bak" and matches a name such as "Bakery North".
   * An empty query matches every named client, while a null query or null models gives an empty
   * list.
   */
  private static RealmList<Client> filter(RealmList<Client> models, String query) {
    RealmList<Client> filteredClients = new RealmList<>();
    if (query != null) {
      query = query.toLowerCase();
      if (models != null) {
        for (Client item : models) {
          // clients without a name are skipped
          if (item != null && item.getName() != null) {
            String text1 = item.getName().toLowerCase();
            String text2 = "";
            // A null firm name stays "", so for a non-empty query only the name can match.
            if (item.getFirmName() != null) text2 = item.getFirmName().toLowerCase();
            if (text1.contains(query) || text2.contains(query)) {
              filteredClients.add(item);
            }
          }
        }
      }
    }
    return filteredClients;
  }

  /**
   * Opens the client's detail screen and passes the id under the "clientID" extra.
   */
  private void goToClientActivity(String clientID) {
    Intent clientActivity = new Intent(getActivity(), ClientViewActivity.class);
    clientActivity.putExtra("clientID", clientID);
    startActivity(clientActivity);
  }
}
