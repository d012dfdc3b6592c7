/*
 * Shows the stored trending list, using the same adapter type as the top list. The list is loaded
 * from PreferencesManager each time the view is created and is not refreshed while the view
 * exists.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.TopTrendingAdapter;
import uz.salesdoctor.realmDatabase.objects.history.Top;
import uz.salesdoctor.utils.PreferencesManager;

public class TrendingFragment extends Fragment {


    @BindView(R.id.recycler_trending)
    RecyclerView recyclerTrending;

    View rootView;
    TopTrendingAdapter topTrendingAdapter;

    ArrayList<Top> trendings;
    PreferencesManager preferencesManager;

    public TrendingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so it is in place for the rest of creation;
        // this is skipped when no context is attached.
        Context ctx = getContext();
        if (ctx != null) {
            App app = new App();
            app.applyLocale(ctx);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending, container, false);
        ButterKnife.bind(this, rootView);

        preferencesManager = new PreferencesManager(getContext());
        // trendings must be loaded before initRecycler passes it to the adapter.
        trendings = preferencesManager.getTrending();

        initRecycler();

        return rootView;
    }

    private void initRecycler() {
        recyclerTrending.setLayoutManager(new LinearLayoutManager(getContext()));
        topTrendingAdapter = new TopTrendingAdapter(getContext(), trendings);
        recyclerTrending.setAdapter(topTrendingAdapter);
        // Fixed size is off, so the recycler may change size along with its items.
        recyclerTrending.setHasFixedSize(false);
    }
}
