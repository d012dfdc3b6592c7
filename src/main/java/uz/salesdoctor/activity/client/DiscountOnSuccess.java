/*
 * Runs once the new discount rows are committed. It appends discounts to alreadySync, shows the
 * price types label and starts the next sync request.
 */
package uz.salesdoctor.activity.client;

import io.realm.Realm;

class DiscountOnSuccess implements Realm.Transaction.OnSuccess {
    final DiscountCallback callback;

    DiscountOnSuccess(DiscountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.owner.alreadySync.append(", " + callback.owner.discounts);
        callback.owner.loadingInRealTime.setText(callback.owner.priceTypes);
        callback.owner.sendPriceTypeRequest();
    }
}
