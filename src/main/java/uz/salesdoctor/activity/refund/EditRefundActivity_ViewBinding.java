/*
 * Wires EditRefundActivity to the same set of ids that the add-refund screen uses. Each required
 * view is looked up under the root, checked against its field type, and stored on the activity.
 * The transparentProgress view and the finish_refund button get debounced click listeners that
 * call alProg and finishRefund. Six dialog and exit strings are read from resources. unbind must
 * follow construction exactly once; it nulls the view fields, detaches both listeners and drops
 * the reference to the activity.
 */
package uz.salesdoctor.activity.refund;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditRefundActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it, which makes any later unbind call throw
     * IllegalStateException.
     */
    private EditRefundActivity target;

    /**
     * Held so the transparentProgress click listener can be removed in unbind.
     */
    private View view2131297469;

    /**
     * Held so the finish_refund click listener can be removed in unbind.
     */
    private View view2131296732;

    @UiThread
    public EditRefundActivity_ViewBinding(EditRefundActivity target) {
        // The decor view covers the entire window, so this form works only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRefundActivity_ViewBinding(final EditRefundActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves two purposes: the untyped view is stored on the activity and also kept
        // for listener cleanup.
        view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
        target.transparentProgress = view;
        view2131297469 = view;
        // Taps arriving in quick succession are collapsed, so alProg does not run repeatedly from
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alProg();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
        target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'recycler'", RecyclerView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
        // Looked up untyped so the same object can be kept here, then castView verifies it is a
        // Button and throws with the quoted description otherwise.
        view = Utils.findRequiredView(source, R.id.finish_refund, "field 'finishRefund' and method 'finishRefund'");
        target.finishRefund = Utils.castView(view, R.id.finish_refund, "field 'finishRefund'", Button.class);
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishRefund();
            }
        });
        target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
        target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
        target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
        target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout_add_order, "field 'drawer'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);

        // The strings come from the root view's context and keep the values read at bind time,
        // even if the configuration changes later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.ok = res.getString(R.string.lbl_ok);
        target.cancel = res.getString(R.string.lbl_cancel);
        target.noSaveExit = res.getString(R.string.save_sure_no);
        target.sureExit = res.getString(R.string.sure_exit);
        target.sureExitMessage = res.getString(R.string.sure_exit_message_refund);
        target.emptySave = res.getString(R.string.error_save_empty_refund);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditRefundActivity target = this.target;
        // Calling unbind twice fails here instead of dereferencing the already-cleared listener
        // views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before anything else, so this binding no longer holds
        // the activity.
        this.target = null;

        target.transparentProgress = null;
        target.toolbar = null;
        target.chooseCategory = null;
        target.searchFailed = null;
        target.recycler = null;
        target.keyboardView = null;
        target.finishRefund = null;
        target.sumCategory = null;
        target.countCategory = null;
        target.sumValue = null;
        target.priceTypeTv = null;
        target.drawer = null;
        target.navigationView = null;
        target.nested = null;

        // Each listener is an anonymous class that captures the activity, so detaching it lets the
        // activity be released; the string fields are not cleared.
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
    }
}
