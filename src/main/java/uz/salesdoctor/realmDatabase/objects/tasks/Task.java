/*
 * Realm record for a task passed from a creator (taskFrom) to an executor (taskTo), with long
 * dates, integer status and confirmed codes, a sync flag and several photo fields. Derived checks
 * combine these fields. isCompleted switches between confirmed and status depending on sync.
 * getAllPhotosOfTask merges the single main photo with one of two image lists. getPhotoOfResult
 * and hasResultPhoto prefer resultImage over photoResult. The has* methods treat null strings and
 * zero dates as absent.
 */
package uz.salesdoctor.realmDatabase.objects.tasks;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Task extends RealmObject {
    @PrimaryKey
    private String id;
    private String task_id;
    private String content;
    private String taskFrom;
    private String taskTo;
    private long dateCreate;
    private long dateDo;
    private String clientId;
    private String comment;
    private int status;
    private int confirmed;
    /**
     * Starts false, and isCompleted consults confirmed only once this is true.
     */
    private boolean sync = false;
    private String photoTask;
    private String photoPath;
    private String photoResult;
    private String resultImage;
    /**
     * Both lists start empty rather than null, but their setters accept null, so hasImages and
     * hasTaskImages check for null as well.
     */
    private RealmList<String> image = new RealmList<>();
    private RealmList<String> taskImage = new RealmList<>();
    private int color;

    public String getResultImage() {
        return resultImage;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public String getPhotoResult() {
        return photoResult;
    }

    public void setPhotoResult(String photoResult) {
        this.photoResult = photoResult;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTaskId() {
        return task_id;
    }

    public void setTaskId(String task_id) {
        this.task_id = task_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     *
     * @return кто создал задачу
     */
    public String getTaskFrom() {
        return taskFrom;
    }

    public void setTaskFrom(String taskFrom) {
        this.taskFrom = taskFrom;
    }

    /**
     *
     * @return кому надо выполнить задачу
     */
    public String getTaskTo() {
        return taskTo;
    }

    public void setTaskTo(String taskTo) {
        this.taskTo = taskTo;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateDo() {
        return dateDo;
    }

    public void setDateDo(long dateDo) {
        this.dateDo = dateDo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * An unsynced task is judged by status == 1 alone. A synced task uses confirmed whenever
     * confirmed is zero or more: confirmed 1 means completed, and 0 or 2 means not completed
     * whatever status holds. A negative confirmed falls back to status == 1, so sync true,
     * confirmed -1 and status 1 gives true.
     */
    public boolean isCompleted() {
        return sync
                ? confirmed >= 0 ? confirmed == 1 : status == 1
                : status == 1;
    }

    public boolean isRejected(){
        return confirmed == 2;
    }

    /**
     * Builds a new list on each call. The main photo goes first if it is non-null, then image if
     * it has entries, otherwise taskImage, so the two lists are never both added. For example, a
     * main photo set, an empty image and a taskImage of two gives three entries.
     */
    public RealmList<String> getAllPhotosOfTask(){
        RealmList<String> photos = new RealmList<>();
        if (hasTaskMainPhoto()) photos.add(getPhotoTask());
        if (hasImages()) photos.addAll(getImages());
        else if (hasTaskImages()) photos.addAll(getTaskImage());
        return photos;
    }

    private boolean hasTaskMainPhoto(){
        return photoTask != null;
    }

    public String getPhotoTask() {
        return photoTask;
    }

    public void setPhotoTask(String photoTask) {
        this.photoTask = photoTask;
    }

    private boolean hasImages(){
        return image != null && !image.isEmpty();
    }

    private boolean hasTaskImages() {
        return taskImage != null && !taskImage.isEmpty();
    }

    public RealmList<String> getImages() {
        return image;
    }

    public RealmList<String> getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(RealmList<String> taskImage) {
        this.taskImage = taskImage;
    }

    public void setImages(RealmList<String> images) {
        this.image = images;
    }

    /**
     * An empty resultImage counts as missing and falls through to photoResult, which is returned
     * as is and may be null or empty.
     */
    public String getPhotoOfResult(){
        return resultImage != null && !resultImage.isEmpty() ? resultImage : photoResult;
    }

    /**
     * Zero stands for "no date" both here and in hasDoDate.
     */
    public boolean hasCreatedDate(){
        return dateCreate != 0;
    }

    public boolean hasDoDate(){
        return dateDo != 0;
    }

    public boolean hasCreator(){
        return taskFrom != null;
    }

    public boolean hasExecutor(){
        return taskTo != null;
    }

    public boolean hasTarget(){
        return content != null;
    }

    public boolean hasComment(){
        return comment != null;
    }

    /**
     * Unlike getPhotoOfResult, this rejects empty strings in both fields. So it returns false when
     * getPhotoOfResult would return an empty photoResult.
     */
    public boolean hasResultPhoto(){
        return (resultImage != null && !resultImage.isEmpty()) || (photoResult != null && !photoResult.isEmpty());
    }

    /**
     * @return сделали ли фотку с задачей
     */
    public boolean hasTaskPhoto() {
        return hasTaskMainPhoto() || hasImages() || hasTaskImages();
    }
}
