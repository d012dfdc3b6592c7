package uz.salesdoctor.realmDatabase.objects.knowledge;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One knowledge base category with its posts.
 */
public class KnowledgeData extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String date;
    private RealmList<KnowledgePost> posts;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<KnowledgePost> getPosts() {
        return posts;
    }
}
