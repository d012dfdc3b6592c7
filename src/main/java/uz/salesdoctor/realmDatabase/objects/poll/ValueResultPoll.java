package uz.salesdoctor.realmDatabase.objects.poll;

import io.realm.RealmObject;

/**
 * One chosen answer of a poll result.
 */
public class ValueResultPoll extends RealmObject {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
