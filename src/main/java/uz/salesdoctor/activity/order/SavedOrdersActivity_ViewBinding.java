/*
 * Binds SavedOrdersActivity's empty-state label and list by id, loads the title string, and clears
 * both view fields on unbind.
 */
package uz.salesdoctor.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SavedOrdersActivity_ViewBinding implements Unbinder {
    private SavedOrdersActivity target;

    public SavedOrdersActivity_ViewBinding(SavedOrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SavedOrdersActivity_ViewBinding(SavedOrdersActivity target, View source) {
        this.target = target;

        target.noSavedOrders = Utils.findRequiredViewAsType(source, R.id.no_saved_orders, "field 'noSavedOrders'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_saved_orders, "field 'recyclerView'", RecyclerView.class);

    target.savedOrdersStr = source.getContext().getResources().getString(R.string.nav_saved_orders);
    }

    @Override
    public void unbind() {
    SavedOrdersActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noSavedOrders = null;
        target.recyclerView = null;
    }
}
