/*
 * Binds TodayVisitsFragment's two placeholder layouts by id when the fragment's view is created,
 * and nulls them on unbind; a second unbind throws.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TodayVisitsFragment_ViewBinding implements Unbinder {
    private TodayVisitsFragment target;

    public TodayVisitsFragment_ViewBinding(TodayVisitsFragment target, View source) {
        this.target = target;

        target.restAgent = Utils.findRequiredViewAsType(source, R.id.rest_agent, "field 'restAgent'", RelativeLayout.class);
        // Both views are required; a missing id fails here, with the quoted field name in the
        // error.
        target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TodayVisitsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.restAgent = null;
        target.searchFailed = null;
    }
}
