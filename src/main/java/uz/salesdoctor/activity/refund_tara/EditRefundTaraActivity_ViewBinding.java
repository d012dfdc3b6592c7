/*
 * Connects EditRefundTaraActivity to its inflated layout and releases that connection when the
 * screen is torn down. The constructor first initialises the parent binding. It then looks up each
 * required view by id and stores it in the activity's fields. Click listeners on the progress
 * overlay and the finish button forward to alProgress and finishOrder, and seven localized strings
 * are cached on the activity. unbind may run only once: it nulls the target and view fields,
 * detaches both listeners and then calls the parent's unbind.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditRefundTaraActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity's fields; it is set to null on the first unbind, which
     * is how a second call is detected.
     */
    private EditRefundTaraActivity target;

    /**
     * The two clickable views are held here so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131296731;
    private View view2131297469;

    @UiThread
    public EditRefundTaraActivity_ViewBinding(EditRefundTaraActivity target) {
        // The window's decor view is the search root, so every id below must exist in the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRefundTaraActivity_ViewBinding(final EditRefundTaraActivity target, View source) {
        // The parent binding is set up with the source view's context before any lookup here.
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProgress'");
        target.transparentProgress = view;
        view2131297469 = view;
        // A debouncing listener suppresses rapid repeat taps, so alProgress is not run twice for
        // one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alProgress();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
        target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
        target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
        // The view is looked up once as a plain View for the listener, then cast to Button for the
        // field; castView throws if it is not a Button.
        view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
        target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishOrder();
            }
        });
        target.countAllCategory = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'countAllCategory'", TextView.class);

        // Strings are resolved once, at bind time, from the source's resources, so they follow the
        // configuration active at that moment.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.emptySave = res.getString(R.string.error_save_empty_order);
        target.getLocation = res.getString(R.string.get_location);
        target.cancel = res.getString(R.string.lbl_cancel);
        target.noSaveExit = res.getString(R.string.save_sure_no);
        target.saveDraft = res.getString(R.string.save_draft);
        target.sureExit = res.getString(R.string.sure_exit);
        target.sureExitMessage = res.getString(R.string.sure_exit_message);
    }

    @Override
    public void unbind() {
        EditRefundTaraActivity target = this.target;
        // A second unbind is rejected instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transparentProgress = null;
        target.toolbar = null;
        target.recycler = null;
        target.searchFailed = null;
        target.keyboardView = null;
        target.mainButtons = null;
        target.finOrd = null;
        target.countAllCategory = null;

        // Removing the listeners stops these views from holding a reference back to the activity.
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;

        // The parent's unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
