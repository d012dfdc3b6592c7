/*
 * Declares getter and setter pairs for every persisted field of a task, and a Realm-managed task
 * reads and writes its data through them. Identifiers, content and comment are Strings. The two
 * dates are longs, and status, color and confirmed are ints, so none of these five can be null.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$taskTo();
    public void realmSet$taskTo(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$task_id();
    public void realmSet$task_id(String value);
    public String realmGet$taskFrom();
    public void realmSet$taskFrom(String value);
    public long realmGet$dateDo();
    public void realmSet$dateDo(long value);
    public long realmGet$dateCreate();
    public void realmSet$dateCreate(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$color();
    public void realmSet$color(int value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * taskImage and image each hold many String values in a RealmList. resultImage, photoResult,
     * photoTask and photoPath each hold a single String.
     */
    public RealmList<String> realmGet$taskImage();
    public void realmSet$taskImage(RealmList<String> value);
    public RealmList<String> realmGet$image();
    public void realmSet$image(RealmList<String> value);
    public String realmGet$resultImage();
    public void realmSet$resultImage(String value);
    public String realmGet$photoResult();
    public void realmSet$photoResult(String value);
    public String realmGet$photoTask();
    public void realmSet$photoTask(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public int realmGet$confirmed();
    public void realmSet$confirmed(int value);
    public String realmGet$photoPath();
    public void realmSet$photoPath(String value);
}
