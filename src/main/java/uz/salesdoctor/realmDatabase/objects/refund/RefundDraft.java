package uz.salesdoctor.realmDatabase.objects.refund;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.order.Order;

/**
 * A copy of a refund made while its rejected lines are fixed; parentId is that refund's id.
 */
public class RefundDraft extends RealmObject {
    @PrimaryKey
    private int id;
    private int parentId;
    private String clientId;
    private long createdAt;
    private String paymentTypeId;
    private RealmList<RefundProductsDraft> products;
    private Integer syncTimestamp;
    private String comment;
    private String type;
    private int state;
    private double totalSumOfOrder;
    private double totalCountProducts;
    private RealmList<Error> errors;
    private Order replacement;
    private boolean finished;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public RealmList<RefundProductsDraft> getProducts() {
        return products;
    }

    public void setProducts(RealmList<RefundProductsDraft> products) {
        this.products = products;
    }

    public Order getReplacement() {
        return replacement;
    }

    public void setReplacement(Order replacement) {
        this.replacement = replacement;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getTotalCountProducts() {
        return totalCountProducts;
    }

    public void setTotalCountProducts(double totalCountProducts) {
        this.totalCountProducts = totalCountProducts;
    }

    public double getTotalSumOfOrder() {
        return totalSumOfOrder;
    }

    public void setTotalSumOfOrder(double totalSumOfOrder) {
        this.totalSumOfOrder = totalSumOfOrder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
