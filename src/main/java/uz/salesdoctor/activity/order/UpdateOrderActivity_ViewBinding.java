/*
 * Binds UpdateOrderActivity's seven views from the layout and its title string from resources in
 * the ButterKnife way. unbind clears the view fields again and leaves the title string set.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class UpdateOrderActivity_ViewBinding implements Unbinder {
    private UpdateOrderActivity target;

    public UpdateOrderActivity_ViewBinding(UpdateOrderActivity target) {
        // With no root given, the views are looked up under the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateOrderActivity_ViewBinding(UpdateOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type, and its
        // message names the field.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        target.etShippingDate = Utils.findRequiredViewAsType(source, R.id.shippingDate, "field 'etShippingDate'", EditText.class);
        target.etConsignmentDate = Utils.findRequiredViewAsType(source, R.id.etConsignmentDate, "field 'etConsignmentDate'", EditText.class);
        target.checkConsignment = Utils.findRequiredViewAsType(source, R.id.checkConsignment, "field 'checkConsignment'", CheckBox.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.orderName, "field 'orderName'", EditText.class);
        target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
        // The progress overlay is held as a plain View, so it is found without a type check.
        target.transparentProggressBar = Utils.findRequiredView(source,R.id.transparentProgress,"field 'transparentProggressBar'");
        Context context = source.getContext();
        Resources res = context.getResources();
        // The string comes from the resources of the source view's context.
        target.title = res.getString(R.string.update_order);
    }

    @Override
    public void unbind() {
        UpdateOrderActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;
        target.etShippingDate = null;
        target.etConsignmentDate = null;
        target.checkConsignment = null;
        target.orderName = null;
        target.buttonSave = null;
        target.transparentProggressBar=null;
    }
}
