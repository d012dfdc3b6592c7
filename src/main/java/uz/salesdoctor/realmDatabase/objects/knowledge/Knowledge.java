package uz.salesdoctor.realmDatabase.objects.knowledge;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The knowledge base as the server sends it: its categories in data.
 */
public class Knowledge extends RealmObject {
    @PrimaryKey
    private Long id;
    private String total;
    private RealmList<KnowledgeData> data;

    public RealmList<KnowledgeData> getData() {
        return data;
    }
}
