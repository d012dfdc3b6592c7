/*
 * One selectable answer for a poll question, with a numeric id and its text.
 */
package uz.salesdoctor.realmDatabase.objects.poll;

import io.realm.RealmObject;

public class OptionsPoll extends RealmObject {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the option text as stored, which may be null.
     */
    @Override
    public String toString() {
        return text;
    }
}
