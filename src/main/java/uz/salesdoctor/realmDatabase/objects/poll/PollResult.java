/*
 * A Realm-stored set of answers given for a client, keyed by a string uniqueId. It also holds an
 * integer id, a time value and two flags recording whether answering is finished and whether the
 * result has been synced. The answers themselves are a list of ValueResultPoll.
 */
package uz.salesdoctor.realmDatabase.objects.poll;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PollResult extends RealmObject {
    /**
     * The key is uniqueId, not clientId or id, so several results can share the same client and
     * id.
     */
    @PrimaryKey
    private String uniqueId;
    private String clientId;
    private int id;
    private RealmList<ValueResultPoll> values; //answers
    private long time;
    private boolean isFinished;
    private boolean isSync;

    /**
     * A new result starts with an empty answer list and both flags false. It therefore counts as
     * unfinished and unsynced until setFinished or setSync is called.
     */
    public PollResult() {
        values = new RealmList<>();
        this.isSync = false;
        this.isFinished = false;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmList<ValueResultPoll> getValues() {
        return values;
    }

    public void setValues(RealmList<ValueResultPoll> values) {
        this.values = values;
    }
}
