/*
 * Connects RefundTaraViewActivity to its layout by assigning the edit icon, recycler, toolbar and
 * count text view, and caches its title string. Clicks on the edit icon reach editClick through a
 * debouncing listener. unbind nulls the four view fields and detaches that listener; a second call
 * throws.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundTaraViewActivity_ViewBinding implements Unbinder {
    private RefundTaraViewActivity target;
    /**
     * The edit view is held so unbind can remove its listener after the activity's field is
     * cleared.
     */
    private View view2131296669;

    @UiThread
    public RefundTaraViewActivity_ViewBinding(RefundTaraViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundTaraViewActivity_ViewBinding(final RefundTaraViewActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click method; castView throws if the view
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.edit, "field 'imgEdit' and method 'editClick'");
        target.imgEdit = Utils.castView(view, R.id.edit, "field 'imgEdit'", ImageView.class);
        view2131296669 = view;
        // Debouncing stops rapid repeat taps from opening the editor more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerOrderProducts, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.countOfOrder = Utils.findRequiredViewAsType(source, R.id.tvCountProducts, "field 'countOfOrder'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.viewOrder = res.getString(R.string.view_refund_tara);
    }

    @Override
    public void unbind() {
        RefundTaraViewActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgEdit = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.countOfOrder = null;

        // Removing the listener stops the edit view from holding a reference back to the activity.
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
    }
}
