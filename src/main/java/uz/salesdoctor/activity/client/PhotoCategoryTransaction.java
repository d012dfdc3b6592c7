/*
 * Copies each received PhotoCategory into Realm, inside the transaction that PhotoCategoryCallback
 * starts after deleting the old categories.
 */
package uz.salesdoctor.activity.client;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.PhotoCategory;

class PhotoCategoryTransaction implements Realm.Transaction {
    final PhotoCategoryCallback callback;
    final Response<RealmList<PhotoCategory>> response;

    PhotoCategoryTransaction(PhotoCategoryCallback callback, Response<RealmList<PhotoCategory>> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void execute(Realm realm) {
        // The body is iterated directly, one copyToRealm per element. An empty list leaves the
        // table empty.
        for (PhotoCategory photoCategory : response.body()) {
            realm.copyToRealm(photoCategory);
        }
    }
}
