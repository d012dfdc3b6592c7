/*
 * Shows the akb block of the last cached diagnostics in five text fields. It reads the stored JSON
 * from preferences, parses it with Gson into ResDiagnostics, and setupItems writes plan, okb and
 * fact as plain numbers and index and coverage with a "%" sign. Any value of -1 is shown as "-".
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

public class AkbFragment extends Fragment {
  @BindView(R.id.plan_value) TextView plan;
  @BindView(R.id.okb_value) TextView okb;
  @BindView(R.id.fact_value) TextView fact;
  @BindView(R.id.fact_percent) TextView factPercent;
  @BindView(R.id.coverage_value) TextView coverage;
  ResDiagnostics diagnostics;
  PreferencesManager preferencesManager;
  View rootView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The locale is applied before super.onCreate, and only when a context is already attached.
    Context context = this.getContext();
    if (context!=null) new App().applyLocale(context);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The locale is applied again just before inflating, so that the layout's text resources come
    // from the chosen locale.
    new App().applyLocale(this.getContext());
    rootView = inflater.inflate(R.layout.fragment_akb, container, false);
    ButterKnife.bind(this, rootView);

    // The preferences are built from the application-wide context, not from the fragment's
    // context.
    preferencesManager = new PreferencesManager(App.myApplicationContext);

    Gson gson = new Gson();
    String diagnosticsJson = preferencesManager.getLastDiagnostics();
    // When nothing is cached, diagnostics stays null and setupItems leaves the layout's default
    // text in place.
    if (diagnosticsJson != null) diagnostics = gson.fromJson(diagnosticsJson, ResDiagnostics.class);

    setupItems();
    return rootView;
  }

  private void setupItems(){

    // Returns without touching the views when nothing is cached or akb is missing.
    if (diagnostics == null || diagnostics.getAkb() == null) return;

      // -1 marks a value with no data
      if(diagnostics.getAkb().getPlan() != -1.0)
        plan.setText(AndroidUtils.doubleToStr(diagnostics.getAkb().getPlan()));
      else
          plan.setText("-");
      if(diagnostics.getAkb().getOkb() != -1.0)
        okb.setText(AndroidUtils.doubleToStr(diagnostics.getAkb().getOkb()));
      else
          okb.setText("-");

      if(diagnostics.getAkb().getFact() != -1.0)
          fact.setText(AndroidUtils.doubleToStr(diagnostics.getAkb().getFact()));
      else
          fact.setText("-");

      // For index and coverage, the formatted number is followed by "%", but the "-" placeholder
      // is not.
      if(diagnostics.getAkb().getIndex() != -1.0)
          factPercent.setText(AndroidUtils.doubleToStr(diagnostics.getAkb().getIndex()) + "%");
      else
          factPercent.setText("-");

      if(diagnostics.getAkb().getCoverage() != -1.0)
          coverage.setText(AndroidUtils.doubleToStr(diagnostics.getAkb().getCoverage()) + "%");
      else
          coverage.setText("-");

  }
}
