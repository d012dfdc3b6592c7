/*
 * Connects OrderViewActivity's annotated fields to the views of its layout and clears them again.
 * The constructor looks up each view by id and fails, naming the field, if a required view is
 * missing or has the wrong type. It also wires the edit icon to editClick and loads the view_order
 * string. unbind nulls every view field, detaches the click listener and may run only once.
 */
package uz.salesdoctor.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OrderViewActivity_ViewBinding implements Unbinder {
    private OrderViewActivity target;

    public OrderViewActivity_ViewBinding(OrderViewActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderViewActivity_ViewBinding(OrderViewActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerOrderProducts, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSumOfOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'tvSumOfOrder'", TextView.class);
        target.tvDiscountOfOrder = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'tvDiscountOfOrder'", TextView.class);
        target.tvCountOfOrder = Utils.findRequiredViewAsType(source, R.id.tvCountProducts, "field 'tvCountOfOrder'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.tvPriceTypeName = Utils.findRequiredViewAsType(source, R.id.tvPriceTypeName, "field 'tvPriceTypeName'", TextView.class);
        target.tvTradeDirectionsName = Utils.findRequiredViewAsType(source, R.id.tvTradeDirectionsName, "field 'tvTradeDirectionsName'", TextView.class);
        // edit is found as a plain View, so the same reference can be cast for the field, given
        // the click listener and kept in viewSource for unbind.
        View view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClick'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
        viewSource = view;
        // ButterKnife's debouncing listener ignores repeat clicks in quick succession, so one tap
        // runs editClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.editClick();
            }
        });
        target.btnEditPriceType = Utils.findRequiredViewAsType(source, R.id.btnEditPriceType, "field 'btnEditPriceType'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnSavePriceType = Utils.findRequiredViewAsType(source, R.id.btnSavePriceType, "field 'btnSavePriceType'", Button.class);
        target.spinnerPriceType = Utils.findRequiredViewAsType(source, R.id.spinnerPriceType, "field 'spinnerPriceType'", Spinner.class);

    // The string is read through the resources of the source view's context.
    target.viewOrder = source.getContext().getResources().getString(R.string.view_order);
    }

    @Override
    public void unbind() {
    OrderViewActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.tvSumOfOrder = null;
        target.tvDiscountOfOrder = null;
        target.tvCountOfOrder = null;
        target.tvStoreName = null;
        target.tvPriceTypeName = null;
        target.tvTradeDirectionsName = null;
        target.edit = null;
        target.btnEditPriceType = null;
        target.btnCancel = null;
        target.btnSavePriceType = null;
        target.spinnerPriceType = null;

        // Detaching the listener stops the view from calling into the released activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }

    /**
     * Holds the edit view only so unbind can remove its listener.
     */
    private View viewSource;
}
