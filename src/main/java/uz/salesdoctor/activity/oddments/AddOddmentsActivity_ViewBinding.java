/*
 * Connects the add-oddments screen's views, two click handlers and its strings to an
 * AddOddmentsActivity, on top of the bindings made by ActionBaseActivity_ViewBinding. The base
 * binding is built first from the source context. This class then fills the activity's view fields
 * by id and wires transparentProgress to alProgress and finishOrder to finishOrder. It also loads
 * the dialog and error strings. unbind clears this class's fields and listeners first, then lets
 * the base release its part.
 */
package uz.salesdoctor.activity.oddments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;
import uz.salesdoctor.utils.CustomKeyboardView;

public class AddOddmentsActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
    private AddOddmentsActivity target;
    private View view7f0904bd;
    private View view7f0901db;

    public AddOddmentsActivity_ViewBinding(AddOddmentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddOddmentsActivity_ViewBinding(final AddOddmentsActivity target, View source) {
        // The base binding gets only the context, not the root view. Its work happens before any
        // field of this class is set.
        super(target, source.getContext());
        this.target = target;
        // transparentProgress is both a field and a click target, so taps on it reach alProgress.
        View view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProgress'");
        target.transparentProgress = view;
        view7f0904bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.alProgress();
            }
        });
        // findRequiredViewAsType finds the view and casts it in one step. It throws if the id is
        // missing or the view is not of the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
        target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
        target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
        // The finishOrder view becomes the field finOrd and also gets a click handler, while
        // saveOrder (saveOrd) below gets a field only.
        view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
        target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
        view7f0901db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.finishOrder();
            }
        });
        target.saveOrd = Utils.findRequiredViewAsType(source, R.id.saveOrder, "field 'saveOrd'", Button.class);
        target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
        // countAllCategory is read from the view with id sumValue.
        target.countAllCategory = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'countAllCategory'", TextView.class);
        // The scroll container is the CustomNested class from this package.
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);
        // All strings are resolved once here through the source context's resources.
        Resources resources = source.getContext().getResources();
        target.emptySave = resources.getString(R.string.error_save_empty_order);
        target.getLocation = resources.getString(R.string.get_location);
        target.cancel = resources.getString(R.string.lbl_cancel);
        target.noSaveExit = resources.getString(R.string.save_sure_no);
        target.saveDraft = resources.getString(R.string.save_draft);
        target.sureExit = resources.getString(R.string.sure_exit);
        target.sureExitMessage = resources.getString(R.string.sure_exit_message);
    }

    @Override
    public void unbind() {
        // The local copy survives setting this.target to null. Calling unbind again after that
        // throws IllegalStateException.
        AddOddmentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.transparentProgress = null;
            target.toolbar = null;
            target.chooseCategory = null;
            target.recycler = null;
            target.searchFailed = null;
            target.keyboardView = null;
            target.mainButtons = null;
            target.finOrd = null;
            target.saveOrd = null;
            target.countCategory = null;
            target.countAllCategory = null;
            target.nested = null;
            // The two listeners are detached before their references are dropped, so the views no
            // longer point back at the activity.
            this.view7f0904bd.setOnClickListener(null);
            this.view7f0904bd = null;
            this.view7f0901db.setOnClickListener(null);
            this.view7f0901db = null;
            // The base part is released last, after every field owned by this class is cleared.
            super.unbind();
        }
    }
}
