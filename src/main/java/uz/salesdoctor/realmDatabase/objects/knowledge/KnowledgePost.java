package uz.salesdoctor.realmDatabase.objects.knowledge;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One knowledge base post; content is HTML.
 */
public class KnowledgePost extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;
    private String content;
    private String categoryId;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }
}
