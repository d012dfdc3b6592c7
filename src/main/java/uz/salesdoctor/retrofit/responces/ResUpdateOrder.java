package uz.salesdoctor.retrofit.responces;

/**
 * order/update: sent with only orderId to ask whether the order may be edited; the reply carries
 * status (1 = the editor may open), message and info.
 */
public class ResUpdateOrder {
    private String orderId;
    private Integer status;
    private String message;
    private String info;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getInfo() {
        return info;
    }
}
