/*
 * Wires AllRefundsViewActivity's recycler view, empty-state label and add button click, and reads
 * three strings from the root view's resources. unbind clears the two view fields and detaches the
 * button listener, and a repeated call throws.
 */
package uz.salesdoctor.activity.refund;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AllRefundsViewActivity_ViewBinding implements Unbinder {
    private AllRefundsViewActivity target;

    /**
     * Holds the add button only so unbind can detach its listener; the activity itself has no
     * field for the button.
     */
    private View view2131296355;

    @UiThread
    public AllRefundsViewActivity_ViewBinding(AllRefundsViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllRefundsViewActivity_ViewBinding(final AllRefundsViewActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_oddments, "field 'recyclerView'", RecyclerView.class);
        target.noRefunds = Utils.findRequiredViewAsType(source, R.id.no_oddments, "field 'noRefunds'", TextView.class);
        // This lookup is only for the click handler; if the id is not in the layout, the lookup
        // throws and construction fails.
        view = Utils.findRequiredView(source, R.id.add_refund_button, "method 'addRefund'");
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRefund();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.refunds = res.getString(R.string.refunds);
        target.chooseTradeDirections = res.getString(R.string.choose_trade_direction);
        target.choosePriceType = res.getString(R.string.choose_price_type);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllRefundsViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the three string fields stay set after unbind.
        target.recyclerView = null;
        target.noRefunds = null;

        view2131296355.setOnClickListener(null);
        view2131296355 = null;
    }
}
