/*
 * Runs after the new photo categories commit. It appends photo types to alreadySync, switches the
 * label to the another text and calls sendSpravochnikRequest, the next sync step.
 */
package uz.salesdoctor.activity.client;

import io.realm.Realm;

class PhotoCategoryOnSuccess implements Realm.Transaction.OnSuccess {
    final PhotoCategoryCallback callback;

    PhotoCategoryOnSuccess(PhotoCategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.owner.alreadySync.append(", " + callback.owner.photoTypes);
        callback.owner.loadingInRealTime.setText(callback.owner.another);
        callback.owner.sendSpravochnikRequest();
    }
}
