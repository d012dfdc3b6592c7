/*
 * Callbacks to open a view of an old oddment, passed as its ResOldOddment response, and to fetch
 * the focused view.
 */
package uz.salesdoctor.listener;

import android.view.View;

import uz.salesdoctor.retrofit.responces.ResOldOddment;

public interface OldOddmentAdapterListener {

    void gotoOldOddmentView(ResOldOddment oldOddment);

    View getCurrentFocusFromActivity();
}
