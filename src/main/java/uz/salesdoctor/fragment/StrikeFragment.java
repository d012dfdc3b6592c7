/*
 * Shows the strike figures from the last saved diagnostics. onCreateView reads the stored JSON
 * through PreferencesManager, parses it with Gson into ResDiagnostics, and setupItems writes the
 * plan, total order count, fact and index into four text views. A value of -1 appears as "-". If
 * nothing is saved, or the result has no strike section, the texts keep whatever the layout gave
 * them.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class StrikeFragment extends Fragment {

    @BindView(R.id.plan_value)
    TextView plan;

    @BindView(R.id.total_count_order_value)
    TextView totalCountOrder;

    @BindView(R.id.fact_value)
    TextView fact;

    @BindView(R.id.fact_percent)
    TextView factPercent;

    View rootView;
    PreferencesManager preferencesManager;
    ResDiagnostics diagnostics;

    public StrikeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context ct;
        // The app locale is applied to the fragment's context before super.onCreate, and only when
        // the fragment is already attached to a context.
        if ((ct = getContext()) != null) new App().applyLocale(ct);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_strike, container, false);
        ButterKnife.bind(this, rootView);
        // Preferences are read through the application context rather than the fragment's own
        // context.
        preferencesManager = new PreferencesManager(App.myApplicationContext);

        Gson gson = new Gson();

        String old_diagnostics = preferencesManager.getLastDiagnostics();
        // With no saved diagnostics, the field keeps its current value, which is null on a fresh
        // fragment, and setupItems then skips all four views.
        if (old_diagnostics != null) {
            diagnostics = gson.fromJson(old_diagnostics, ResDiagnostics.class);
        }

        setupItems();

        return rootView;
    }

    /**
     * Each of the four values treats -1 as "no data" and shows "-". Any other value is formatted
     * by AndroidUtils.doubleToStr, and the index also gets a "%" suffix, so an index of 85 shows
     * as the formatted number followed by "%".
     */
    private void setupItems() {
        if (diagnostics != null && diagnostics.getStrike() != null) {
            if (diagnostics.getStrike().getPlan() != -1) {
                plan.setText(AndroidUtils.doubleToStr(diagnostics.getStrike().getPlan()));
            } else {
                plan.setText("-");
            }

            if (diagnostics.getStrike().getTotal_order() != -1) {
                totalCountOrder.setText(AndroidUtils.doubleToStr(diagnostics.getStrike().getTotal_order()));
            } else {
                totalCountOrder.setText("-");
            }

            if (diagnostics.getStrike().getFact() != -1) {
                fact.setText(AndroidUtils.doubleToStr(diagnostics.getStrike().getFact()));
            } else {
                fact.setText("-");
            }

            if (diagnostics.getStrike().getIndex() != -1) {
                factPercent.setText(AndroidUtils.doubleToStr(diagnostics.getStrike().getIndex()) + "%");
            } else {
                factPercent.setText("-");
            }
        }
    }
}
