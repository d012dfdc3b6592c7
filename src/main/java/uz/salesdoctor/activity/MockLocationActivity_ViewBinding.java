/*
 * Binds the try-again button of MockLocationActivity to its view by id and clears that reference
 * on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set.
 */
package uz.salesdoctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class MockLocationActivity_ViewBinding implements Unbinder {
    private MockLocationActivity target;

    public MockLocationActivity_ViewBinding(MockLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MockLocationActivity_ViewBinding(MockLocationActivity target, View source) {
        this.target = target;

        target.buttonTryAgain = Utils.findRequiredViewAsType(source, R.id.buttonTryAgain, "field 'buttonTryAgain'", Button.class);
    }

    @Override
    public void unbind() {
        MockLocationActivity target = this.target;
        // A second unbind call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonTryAgain = null;
    }
}
