package uz.salesdoctor.retrofit.responces;

/**
 * Reply of the server directory (add?code=): status "error" for an unknown code, otherwise the
 * company's url, code and name.
 */
public class ResServer {
    private String status;
    private String url;
    private String code;
    private String name;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
