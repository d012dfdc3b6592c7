/*
 * Callbacks to refresh a list and to fetch the currently focused view from the host.
 */
package uz.salesdoctor.listener;

import android.view.View;

public interface ListAdapterListener {
    void updateList();

    View getCurrentFocusFromActivity();
}
