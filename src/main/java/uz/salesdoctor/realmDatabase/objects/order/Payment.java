/*
 * Stores one payment as a Realm record keyed by a string id, tied to a client and to an order
 * through both an integer order id and a string order sync id, with amount, currency, name,
 * comment and a Long time. Two boolean flags track sync state separately for the payment itself
 * and for the order it belongs to. Fields are read and written only through plain getters and
 * setters, with no checks, so nullable wrappers such as amount, orderId and time stay null until
 * set.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Payment extends RealmObject {

    @PrimaryKey
    private String id;
    private Integer orderId;
    private String orderSyncId;
    private String clientId;
    private Double amount;
    private String currencyId;
    private String name;
    private String comment;
    private boolean isSync;
    private boolean isOrderSync;
    private Long time;

    /**
     * Both sync flags start false, so a newly built payment reads as not yet synced on either
     * side.
     */
    public Payment() {
        this.isSync = false;
        this.isOrderSync = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderSyncId() {
        return orderSyncId;
    }

    public void setOrderSyncId(String orderSyncId) {
        this.orderSyncId = orderSyncId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public boolean isOrderSync() {
        return isOrderSync;
    }

    public void setOrderSync(boolean orderSync) {
        isOrderSync = orderSync;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
