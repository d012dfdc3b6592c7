/*
 * A Realm-stored poll question keyed by questionId, with the question text, an integer type and
 * its list of answer options.
 */
package uz.salesdoctor.realmDatabase.objects.poll;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Poll extends RealmObject {
    /**
     * As the Realm primary key, questionId identifies at most one stored Poll for each value.
     */
    @PrimaryKey
    private int questionId;
    private String question;
    private int type;
    /**
     * Starts as null, so getOptions returns null on a new object until setOptions assigns a list.
     */
    private RealmList<OptionsPoll> options = null;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RealmList<OptionsPoll> getOptions() {
        return options;
    }

    public void setOptions(RealmList<OptionsPoll> options) {
        this.options = options;
    }
}
