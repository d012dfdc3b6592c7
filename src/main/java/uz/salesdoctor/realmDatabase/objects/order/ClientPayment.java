package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A payment taken from a client, kept until it is sent.
 */
public class ClientPayment extends RealmObject {
    @PrimaryKey
    private String id;
    private String clientId;
    private String comment;
    private String name;
    private Double summa;
    private boolean isSync;
    private Long time;
    private String orderId;
    private String paymentType;

    public void setId(String id) {
        this.id = id;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSumma(Double summa) {
        this.summa = summa;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getName() {
        return name;
    }

    public Double getSumma() {
        return summa;
    }

    public boolean isSync() {
        return isSync;
    }
}
