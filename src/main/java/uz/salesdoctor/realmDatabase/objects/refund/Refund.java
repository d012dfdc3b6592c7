package uz.salesdoctor.realmDatabase.objects.refund;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.order.Order;

/**
 * A refund (or, with a replacement order, a replacement) of a client: its product lines, reason ids
 * and sync state.
 */
public class Refund extends RealmObject {
    @PrimaryKey
    private int id;
    private RealmList<Integer> reasonIds;
    private String clientId;
    private long createdAt;
    private Double latitude;
    private Double longitude;
    private String paymentTypeId;
    private RealmList<RefundProducts> products;
    private long shipmentDate;
    private Integer syncTimestamp;
    private String comment;
    private boolean consignation;
    private String type;
    private int state;
    private boolean isSync;
    private double totalSumOfOrder;
    private double totalCountProducts;
    private RealmList<Error> errors;
    private Order replacement;
    private boolean finished;
    private String tradeId;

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreatedAt() {
        return createdAt;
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

    public RealmList<RefundProducts> getProducts() {
        return products;
    }

    public void setProducts(RealmList<RefundProducts> products) {
        this.products = products;
    }

    public RealmList<Integer> getReasonIds() {
        return reasonIds;
    }

    public void setReasonIds(RealmList<Integer> reasonIds) {
        this.reasonIds = reasonIds;
    }

    public Order getReplacement() {
        return replacement;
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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasProducts() {
        return products != null;
    }

    /**
     * False for a null or empty list, so callers can query the reasons by these ids.
     */
    public boolean hasReasons() {
        return reasonIds != null && !reasonIds.isEmpty();
    }

    public boolean hasReplacement() {
        return replacement != null;
    }

    public void setReplacement(Order replacement) {
        this.replacement = replacement;
    }
}
