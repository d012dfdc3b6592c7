/*
 * Sets DefectReplacementFixActivity's annotated view fields, its continue-button click handler and
 * its three strings from the given view tree, and clears the view fields and the click listener
 * again on unbind.
 */
package uz.salesdoctor.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class DefectReplacementFixActivity_ViewBinding implements Unbinder {
    private DefectReplacementFixActivity target;

    private View continueButtonView;

    public DefectReplacementFixActivity_ViewBinding(DefectReplacementFixActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public DefectReplacementFixActivity_ViewBinding(final DefectReplacementFixActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if its id is missing or
        // has another type.
        target.defectRecycler = Utils.findRequiredViewAsType(source, R.id.defect_recycler, "field 'defectRecycler'", RecyclerView.class);
        target.sumOrder = Utils.findRequiredViewAsType(source, R.id.sum_order_value, "field 'sumOrder'", TextView.class);
        target.currentSum = Utils.findRequiredViewAsType(source, R.id.current_sum_order_value, "field 'currentSum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'continueClick'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
        // The button is kept here so unbind can detach its listener even after the activity field
        // is cleared.
        continueButtonView = view;
        // Further clicks are ignored until the first one has been handled, so a quick double tap
        // cannot start two drafts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.continueClick();
            }
        });
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);

        // The strings are resolved once here and are left in place by unbind.
        Resources res = source.getContext().getResources();
        target.defectFix = res.getString(R.string.defect_fix);
        target.fixAll = res.getString(R.string.defect_fix_all);
        target.salesDoctor = res.getString(R.string.sales_doctor);
    }

    @Override
    public void unbind() {
        DefectReplacementFixActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.defectRecycler = null;
        target.sumOrder = null;
        target.currentSum = null;
        target.continueButton = null;
        target.keyboardView = null;

        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
