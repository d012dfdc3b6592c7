package uz.salesdoctor.retrofit.responces;

/**
 * Reply of login/: the agent's data on success, otherwise the error text.
 */
public class ResLogin {
    private boolean success;
    private String fio;
    private String agentId;
    private String userId;
    private String dilerId;
    private String role;
    private String phoneNumber;
    private String error;

    public boolean getSuccess() {
        return success;
    }

    public String getFio() {
        return fio;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDilerId() {
        return dilerId;
    }

    public String getRole() {
        return role;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getError() {
        return error;
    }
}
