/*
 * Binds AllOddmentsViewActivity's five view fields, its add button and three strings, on top of
 * ActionBaseActivity_ViewBinding. The constructor builds the base binding from the source context,
 * then looks up each id under the root view. It wires add_oddments_button to addOddment and copies
 * the strings from resources. unbind clears this class's fields and its one listener, then calls
 * the base unbind.
 */
package uz.salesdoctor.activity.oddments;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;

public class AllOddmentsViewActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
    private AllOddmentsViewActivity target;
    /**
     * Holds the add button only so unbind can remove its click listener.
     */
    private View view7f09005d;

    public AllOddmentsViewActivity_ViewBinding(AllOddmentsViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllOddmentsViewActivity_ViewBinding(final AllOddmentsViewActivity target, View source) {
        // The base binding is created from the context before this class sets any field.
        super(target, source.getContext());
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_oddments, "field 'recyclerView'", RecyclerView.class);
        target.oldOddmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.oldOddmentsRecyclerView, "field 'oldOddmentsRecyclerView'", RecyclerView.class);
        // progressBar is bound as a plain View, since only its visibility is changed.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.oldOddmentsTittle = Utils.findRequiredViewAsType(source, R.id.oldOddmentsTittle, "field 'oldOddmentsTittle'", TextView.class);
        target.noOddments = Utils.findRequiredViewAsType(source, R.id.no_oddments, "field 'noOddments'", TextView.class);
        // The add button gets a click handler but no activity field.
        View view = Utils.findRequiredView(source, R.id.add_oddments_button, "method 'addOddment'");
        this.view7f09005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.addOddment();
            }
        });
        // These strings are read once at bind time; onCreate uses oddmentsTitle right after
        // binding.
        Resources resources = source.getContext().getResources();
        target.oddmentsTitle = resources.getString(R.string.oddments);
        target.oldOddmentsDetails = resources.getString(R.string.old_oddments_details);
        target.oldOddments = resources.getString(R.string.old_oddments);
    }

    @Override
    public void unbind() {
        // The local copy survives setting this.target to null, and a second call throws
        // IllegalStateException.
        AllOddmentsViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.oldOddmentsRecyclerView = null;
            target.progressBar = null;
            target.oldOddmentsTittle = null;
            target.noOddments = null;
            this.view7f09005d.setOnClickListener(null);
            this.view7f09005d = null;
            // The base part is released only after this class's fields and listener are cleared.
            super.unbind();
        }
    }
}
