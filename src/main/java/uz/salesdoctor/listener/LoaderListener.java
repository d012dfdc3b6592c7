/*
 * Callbacks to show and hide a progress dialog, and to show a dialog built from either a message
 * text or a SendOrder.
 */
package uz.salesdoctor.listener;

import android.content.Context;

import uz.salesdoctor.realmDatabase.objects.order.SendOrder;

public interface LoaderListener {
    void showProgressDialog();

    void hideProgressDialog();

    void showDialog(Context context, String message);

    void showDialog(Context context, SendOrder order);
}
