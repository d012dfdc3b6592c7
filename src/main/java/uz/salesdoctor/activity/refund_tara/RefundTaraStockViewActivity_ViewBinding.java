/*
 * Connects RefundTaraStockViewActivity to its layout by assigning its recycler, toolbar and count
 * text view, and caches its title string. unbind nulls those three views. No click listeners are
 * bound here.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundTaraStockViewActivity_ViewBinding implements Unbinder {
    private RefundTaraStockViewActivity target;

    @UiThread
    public RefundTaraStockViewActivity_ViewBinding(RefundTaraStockViewActivity target) {
        // The decor view is the search root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundTaraStockViewActivity_ViewBinding(RefundTaraStockViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerOrderProducts, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCountOfOrder = Utils.findRequiredViewAsType(source, R.id.tvCountProducts, "field 'tvCountOfOrder'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.viewOrder = res.getString(R.string.view_refund_tara_stock);
    }

    @Override
    public void unbind() {
        RefundTaraStockViewActivity target = this.target;
        // A second unbind throws. The cached viewOrder string is left untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.tvCountOfOrder = null;
    }
}
