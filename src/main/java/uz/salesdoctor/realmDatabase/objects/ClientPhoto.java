/*
 * Realm record for one client photo: an id, a url and a main marker, all kept as plain strings. It
 * declares no primary key, so the database does not stop two records having the same id. Public
 * accessors go through realmGet$ and realmSet$ so a managed proxy can serve them.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxyInterface;

public class ClientPhoto extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxyInterface {

    private String id;
    private String url;
    /**
     * Raw text that this class does not interpret, so any check for the main photo is left to
     * callers.
     */
    private String main;

    public ClientPhoto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getMain() {
        return realmGet$main();
    }

    public void setMain(String main) {
        realmSet$main(main);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$main() {
        return main;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$main(String main) {
        this.main = main;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
