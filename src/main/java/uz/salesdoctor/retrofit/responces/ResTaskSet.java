package uz.salesdoctor.retrofit.responces;

/**
 * One entry of the task/photo reply: the local task id sent and the server's task_id.
 */
public class ResTaskSet {
    private String id;
    private String task_id;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return task_id;
    }
}
