package uz.salesdoctor.retrofit.responces;

/**
 * One entry of the finans/postPayment reply: the payment id sent and status (1 accepted, 0 rejected).
 */
public class ResClientPayment {
    private String id;
    private int status;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
