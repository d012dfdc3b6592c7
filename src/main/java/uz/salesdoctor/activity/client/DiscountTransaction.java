/*
 * Writes the manual discounts from a discount reply into Realm, inside the transaction that
 * DiscountCallback starts after the old rows are deleted.
 */
package uz.salesdoctor.activity.client;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;

class DiscountTransaction implements Realm.Transaction {
    final DiscountCallback callback;
    final Response<ResDiscount> response;

    DiscountTransaction(DiscountCallback callback, Response<ResDiscount> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void execute(Realm realm) {
        // The body is used without a check, because DiscountCallback only builds this transaction
        // after confirming the body is non-null.
        RealmList<Manual> manualList = response.body().getDiscount().getManual();
        // A missing manual list writes nothing. copyToRealmOrUpdate overwrites a row with the same
        // primary key.
        if (manualList != null) {
            for (Manual manual : manualList) {
                realm.copyToRealmOrUpdate(manual);
            }
        }
    }
}
