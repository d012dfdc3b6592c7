/*
 * Binds TopFragment's recycler by id on creation and clears it on unbind; a second unbind throws,
 * because the target is nulled first.
 */
package uz.salesdoctor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TopFragment_ViewBinding implements Unbinder {
    private TopFragment target;

    public TopFragment_ViewBinding(TopFragment target, View source) {
        this.target = target;

        // Fails here if the layout has no recycler_top RecyclerView, naming the field in the
        // error.
        target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'recyclerTop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerTop = null;
    }
}
