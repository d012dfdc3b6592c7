/*
 * Shows the client history saved in PreferencesManager as a single-column list. Tapping an entry
 * serializes that entry's products to JSON with Gson and opens OrderHistoryActivity with the JSON
 * under the "info" extra. The history is read in onCreateView before initRecycler builds the
 * adapter, and the click handler indexes into that same list.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.order.OrderHistoryActivity;
import uz.salesdoctor.adapter.HistoryAdapter;
import uz.salesdoctor.listener.RecyclerItemClickListener;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.utils.PreferencesManager;

public class HistoryFragment extends Fragment {

    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;

    ArrayList<History> histories;
    HistoryAdapter historyAdapter;
    PreferencesManager preferencesManager;


    View rootView;

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The locale is applied before super.onCreate and skipped when the fragment is not
        // attached.
        Context context = getContext();

        if (context != null) {
            App app = new App();
            app.applyLocale(context);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_history, container, false);

        // Binding must come first, because initRecycler uses recyclerHistory.
        ButterKnife.bind(HistoryFragment.this, rootView);

        preferencesManager = new PreferencesManager(getContext());

        histories = preferencesManager.getSavedClientHistory();

        initRecycler();


        return rootView;
    }


    private void initRecycler() {

        // A staggered grid with one span lays the entries out as a single vertical column.
        recyclerHistory.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        historyAdapter = new HistoryAdapter(getContext(), histories);
        recyclerHistory.setAdapter(historyAdapter);
        recyclerHistory.setHasFixedSize(true);

        recyclerHistory.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerHistory, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes histories, the list the adapter displays. A null
                        // entry is ignored, and a long press does nothing.
                        Gson gson = new Gson();
                        if (histories.get(position) != null) {
                            String info = gson.toJson(histories.get(position).getProducts());
                            goToOrderHistoryActivity(info);
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
    }


    private void goToOrderHistoryActivity(String info) {

        Intent intent = new Intent(getActivity(), OrderHistoryActivity.class);
        intent.putExtra("info", info);
        startActivity(intent);
    }

}
