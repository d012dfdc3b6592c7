/*
 * Connects DiagnosticsActivity to its layout: the constructor looks up each annotated view by id,
 * casts it and stores it in the activity's fields, attaches click listeners that call repeat, left
 * and right, and reads six string resources into the activity's string fields. The three clickable
 * views are kept so unbind can remove their listeners; unbind also clears every view field and the
 * target, which makes a second unbind throw.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import uz.salesdoctor.R;

public class DiagnosticsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a repeated unbind is detected.
     */
    private DiagnosticsActivity target;

    /**
     * Views carrying click listeners, held so unbind can detach them.
     */
    private View view7f0903b0;
    private View view7f09027b;
    private View view7f0903b9;

    public DiagnosticsActivity_ViewBinding(DiagnosticsActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public DiagnosticsActivity_ViewBinding(final DiagnosticsActivity target, View source) {
        this.target = target;

        View view;
        target.totalDays = Utils.findRequiredViewAsType(source, R.id.total_days_value, "field 'totalDays'", TextView.class);
        target.leftDays = Utils.findRequiredViewAsType(source, R.id.left_days_value, "field 'leftDays'", TextView.class);
        target.workedDays = Utils.findRequiredViewAsType(source, R.id.worked_days_value, "field 'workedDays'", TextView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'noInternet'", TextView.class);
        // The retry button is both a field and a click target, so it is found once, then cast to
        // Button and stored.
        view = Utils.findRequiredView(source, R.id.repeat_button, "field 'repeat' and method 'repeat'");
        target.repeat = Utils.castView(view, R.id.repeat_button, "field 'repeat'", Button.class);
        view7f0903b0 = view;
        // The debouncing listener drops a second tap that arrives before clicks are re-enabled on
        // the main thread, so a fast double tap triggers repeat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repeat();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_diagnostics, "field 'recyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The arrow views are only click targets, so no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.left, "method 'left'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "method 'right'");
        view7f0903b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right();
            }
        });

        // Strings are read once at bind time and are not refreshed later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.volume = res.getString(R.string.volume);
        target.strike = res.getString(R.string.strike);
        target.akb = res.getString(R.string.akb);
        target.diagnostics = res.getString(R.string.diagnostics);
        target.chooseCat = res.getString(R.string.choose_cat_diag);
        target.allCat = res.getString(R.string.all_cat_diag);
    }

    @Override
    public void unbind() {
        DiagnosticsActivity target = this.target;
        // Calling unbind twice fails here instead of dereferencing the already cleared listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalDays = null;
        target.leftDays = null;
        target.workedDays = null;
        target.mainLayout = null;
        target.progressBar = null;
        target.noInternet = null;
        target.repeat = null;
        target.recyclerView = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing listeners stops a late click from reaching the activity after its fields were
        // cleared.
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
    }
}
