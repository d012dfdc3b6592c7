/*
 * Callbacks to refresh the order and replacement lists and to fetch the activity's focused view.
 */
package uz.salesdoctor.listener;

import android.view.View;

public interface DefectListAdapterListener {
    void updateOrderList();

    void updateReplacementList();

    View getCurrentFocusFromActivity();
}
