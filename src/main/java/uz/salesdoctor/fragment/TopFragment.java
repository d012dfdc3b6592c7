/*
 * Shows the stored top list in a vertical recycler. The list is read from PreferencesManager each
 * time the view is created, so it reflects what was saved at that moment and is not refreshed
 * while the view exists.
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

public class TopFragment extends Fragment {

    @BindView(R.id.recycler_top)
    RecyclerView recyclerTop;

    View rootView;
    TopTrendingAdapter topTrendingAdapter;

    ArrayList<Top> tops;
    PreferencesManager preferencesManager;

    public TopFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_top, container, false);
        ButterKnife.bind(this, rootView);

        preferencesManager = new PreferencesManager(getContext());
        // tops must be loaded before initRecycler, which hands it to the adapter.
        tops = preferencesManager.getTop();

        initRecycler();

        return rootView;
    }

    private void initRecycler() {
        recyclerTop.setLayoutManager(new LinearLayoutManager(getContext()));
        topTrendingAdapter = new TopTrendingAdapter(getContext(), tops);
        recyclerTop.setAdapter(topTrendingAdapter);
        // Fixed size is off, so the recycler may resize as its content changes.
        recyclerTop.setHasFixedSize(false);
    }
}
