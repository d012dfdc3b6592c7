/*
 * Binds TrendingFragment's recycler by id when created and nulls it on unbind; because the target
 * reference is cleared first, a repeated unbind throws.
 */
package uz.salesdoctor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TrendingFragment_ViewBinding implements Unbinder {
    private TrendingFragment target;

    public TrendingFragment_ViewBinding(TrendingFragment target, View source) {
        this.target = target;

        // Required lookup: a missing or mistyped recycler_trending view fails here, and the error
        // names the field.
        target.recyclerTrending = Utils.findRequiredViewAsType(source, R.id.recycler_trending, "field 'recyclerTrending'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrendingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerTrending = null;
    }
}
