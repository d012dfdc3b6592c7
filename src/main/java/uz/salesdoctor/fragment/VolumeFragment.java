/*
 * Shows the volume part of the last stored diagnostics: six plan, fact and prognoz figures read
 * from a JSON string kept in preferences. onCreateView binds the views, parses the JSON with Gson
 * into ResDiagnostics and only then calls setupItems. setupItems needs both the bound TextViews
 * and the parsed data.
 */
package uz.salesdoctor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class VolumeFragment extends Fragment {

    @BindView(R.id.plan_value)
    TextView plan;
    @BindView(R.id.daily_plan_value)
    TextView dailyPlan;
    @BindView(R.id.fact_value)
    TextView fact;
    @BindView(R.id.fact_percent)
    TextView factPercent;
    @BindView(R.id.prognoz_value)
    TextView prognoz;
    @BindView(R.id.prognoz_percent)
    TextView prognozPercent;

    View rootView;
    PreferencesManager preferencesManager;
    /**
     * Parsed diagnostics. When no JSON is stored it keeps its previous value, which on the first
     * view is null, so no figures are filled.
     */
    ResDiagnostics diagnostics;
    public VolumeFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_volume, container, false);
        ButterKnife.bind(this, rootView);

        // Preferences are read through the application context rather than the fragment's own
        // context.
        preferencesManager = new PreferencesManager(App.myApplicationContext);
        Gson gson = new Gson();
        String json = preferencesManager.getLastDiagnostics();
        // With no stored JSON nothing is parsed, and setupItems leaves the layout's default texts
        // in place.
        if (json != null) {
            diagnostics = gson.fromJson(json, ResDiagnostics.class);
        }

        setupItems();

        return rootView;
    }

    // A value of -1 means the figure is absent and is shown as "-"
    private void setupItems() {
        // When diagnostics or its volume block is absent, no TextView is touched and each keeps
        // the text from the layout.
        if (diagnostics != null && diagnostics.getVolume() != null) {
            if (diagnostics.getVolume().getPlan() != -1) {
                plan.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getPlan()));
            } else {
                plan.setText("-");
            }

            if (diagnostics.getVolume().getDailyPlan() != -1) {
                dailyPlan.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getDailyPlan()));
            } else {
                dailyPlan.setText("-");
            }

            if (diagnostics.getVolume().getFact() != -1) {
                fact.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getFact()));
            } else {
                fact.setText("-");
            }

            if (diagnostics.getVolume().getIndex() != -1) {
                // Percent figures get a "%" appended to whatever doubleToStr returns, while the
                // absent marker stays a bare "-".
                factPercent.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getIndex()) + "%");
            } else {
                factPercent.setText("-");
            }

            if (diagnostics.getVolume().getPrognoz() != -1) {
                prognoz.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getPrognoz()));
            } else {
                prognoz.setText("-");
            }

            if (diagnostics.getVolume().getIndex_prognoz() != -1) {
                prognozPercent.setText(AndroidUtils.doubleToStr(diagnostics.getVolume().getIndex_prognoz()) + "%");
            } else {
                prognozPercent.setText("-");
            }
        }

    }
}
