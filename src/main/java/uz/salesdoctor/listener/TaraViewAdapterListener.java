/*
 * Callbacks for a tara list: open a row for refund editing or viewing, refresh the list, and get
 * the focused view.
 */
package uz.salesdoctor.listener;

import android.view.View;

public interface TaraViewAdapterListener {
    void gotoRefundTaraEdit(int position);

    void gotoRefundTaraView(int position);

    void updateList();

    View getCurrentFocusFromActivity();
}
