/*
 * Callbacks for an oddment list: open a row for editing or viewing, refresh the list, and get the
 * focused view.
 */
package uz.salesdoctor.listener;

import android.view.View;

public interface OddmentAdapterListener {

    void gotoOddmentEdit(int position);

    void gotoOddmentView(int position);

    void updateList();

    View getCurrentFocusFromActivity();
}
