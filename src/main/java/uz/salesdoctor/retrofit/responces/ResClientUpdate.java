package uz.salesdoctor.retrofit.responces;

/**
 * One entry of the client/addClient reply: the local client id sent, the id the server keeps the
 * client under, and whether it was added or still waits for verification.
 */
public class ResClientUpdate {
    private String id;
    private String customer_id;
    private boolean successAdded;
    private boolean notVerifiedClient;
    private VerifyStatus verifyStatus;

    public String getId() {
        return id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public boolean isSuccessAdded() {
        return successAdded;
    }

    public boolean isNotVerifiedClient() {
        return notVerifiedClient;
    }

    public VerifyStatus getVerifyStatus() {
        return verifyStatus;
    }

    public static class VerifyStatus {
        private int status;
        private String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
