/*
 * Holds one sales order as a record persisted with Realm. It keeps who the order is for, its
 * product lines and payments, money totals, dates, location, sync status and a numeric state. The
 * no-argument constructor fills in defaults, so a fresh instance has empty lists, zero sums and
 * the state ORDER_NONE. initOrderByStoreId builds on that constructor to give a new order an id
 * and a placeholder store. Most members are plain accessors: the has and is methods derive flags
 * from the stored fields without changing them, and no method recomputes the totals from the
 * product lines.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import uz.salesdoctor.application.MyAppInterface;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.utils.PreferencesManager;

@RealmClass
public class Order extends RealmObject implements RealmModel, MyAppInterface {
    /**
     * The int id is the Realm primary key, so two stored orders cannot share it;
     * initOrderByStoreId takes it from PreferencesManager, while plain construction leaves it at
     * 0.
     */
    @PrimaryKey
    private int id;
    private String clientId;
    /**
     * The money and count totals are stored values, not computed ones: nothing in this class sums
     * the products list, so whoever edits the lines must also set these to keep them in step.
     */
    private double totalSumOfOrder;
    private double totalCountProducts;
    private DeviceInfo deviceInfo;
    private int refundId;
    private double sumWithDiscount;
    private String orderId;
    private String bonusId;
    private String bonusName;
    private RealmList<Error> errors;
    private long createdAt;
    private String tradeId;
    private int orderNoteId;
    private RealmList<OrderProducts> products;
    private RealmList<Payment> payment;
    private long shipmentDate;
    private long consignationDate;
    private boolean consignation;
    /**
     * The is... checks below compare this against the ORDER_* constants inherited from
     * MyAppInterface; setState accepts any int without checking it against them.
     */
    private int state; // 1 - not sent, 2 - rejected, 3 - draft, 4 - no enough, 5 - no left, 6 - replacement, 7 - defect replacement
    /**
     * Kept apart from state: setDraft does not touch state and isOrderDraftByState reads only
     * state, so the two can disagree unless callers set both.
     */
    private boolean draft; //  true if order is in draft list
    private String paymentTypeId;
    private String storeId;
    private String type;
    private String comment;
    /**
     * Boxed, like latitude, longitude and manualDiscount, so it can be null; it stays null until
     * set, and unboxing a null into an int throws NullPointerException.
     */
    private Integer syncTimestamp;
    /**
     * Null until set, so a missing position reads differently from a real 0.0 coordinate.
     */
    private Double latitude;
    private Double longitude;
    private int gpsStatus;
    private Rejects rejects;
    private String onlineCheckUrl;
    private boolean isSync;
    private Double manualDiscount;


    /**
     * The defaults matter for an unmanaged instance: the lists start empty rather than null, so
     * callers can add products, payments and errors at once. The dates start at 0, so
     * hasShipmentDate is false, and a new DeviceInfo is attached.
     */
    public Order() {
        // Starts at 0.0 even though the field is boxed, so getManualDiscount returns a non-null
        // value until null is passed to the setter.
        this.manualDiscount = 0.0;
        this.products = new RealmList<>();
        this.payment = new RealmList<>();
        this.shipmentDate = 0L;
        this.consignation = false;
        this.consignationDate = 0L;
        this.draft = false;
        this.state = ORDER_NONE;
        this.orderNoteId = 0;
        this.isSync = false;
        this.totalSumOfOrder = 0.0;
        this.totalCountProducts = 0.0;
        this.sumWithDiscount = 0.0;
        this.errors = new RealmList<>();
        this.tradeId = null;
        this.storeId = null;
        this.deviceInfo = new DeviceInfo();
    }

    /**
     * Builds a new, not yet stored order whose store id is the placeholder "-1"; hasStoreId counts
     * that as present but hasCorrectStoreId rejects it, so a real store must still be set before
     * that check passes.
     */
    public static Order initOrderByStoreId() {
        Order order = new Order();
        order.setStoreId("-1");
        // The id comes from PreferencesManager here rather than from the constructor, so orders
        // made with plain new Order() all keep id 0.
        order.setId(PreferencesManager.with().getUniqueId());
        return order;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public double getSumWithDiscount() {
        return sumWithDiscount;
    }

    public void setSumWithDiscount(double sumWithDiscount) {
        this.sumWithDiscount = sumWithDiscount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBonusId() {
        return bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public RealmList<Error> getErrors() {
        return errors;
    }

    public void setErrors(RealmList<Error> errors) {
        this.errors = errors;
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

    public boolean isSync() {
        return isSync;
    }

    /**
     * setSync and setIsSync both write the same isSync flag, so either name has the same effect.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setIsSync(boolean sync) {
        isSync = sync;
    }

    /**
     * getConsign/setConsign and isConsignation/setConsignation are two names for the same
     * consignation field.
     */
    public boolean getConsign() {
        return consignation;
    }

    public void setConsign(boolean consign) {
        consignation = consign;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isOrderNewNotSync() {
        return state == ORDER_NEW_NOT_SYNC;
    }

    public boolean isOrderReject() {
        return state == ORDER_REJECT_NOT_SYNC;
    }

    public boolean isOrderReplacementDefect() {
        return state == ORDER_REPLACEMENT_DEFECT;
    }

    public boolean isOrderReplacement() {
        return state == ORDER_REPLACEMENT;
    }

    /**
     * True for either of the two stock-error states; isOrderErrorNotEnough and
     * isOrderErrorNotAvailable tell them apart.
     */
    public boolean isOrderError() {
        return state == ORDER_SYNC_ERROR_NOT_ENOUGH || state == ORDER_SYNC_ERROR_NOT_AVAILABLE_PRODUCT;
    }

    public boolean isOrderErrorNotEnough() {
        return state == ORDER_SYNC_ERROR_NOT_ENOUGH;
    }

    public boolean isOrderErrorNotAvailable() {
        return state == ORDER_SYNC_ERROR_NOT_AVAILABLE_PRODUCT;
    }

    public boolean isOrderDraftByState() {
        return state == ORDER_DRAFT_NOT_SYNC;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getManualDiscount() {
        return manualDiscount;
    }

    public void setManualDiscount(Double manualDiscount) {
        this.manualDiscount = manualDiscount;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    /**
     * Writes paymentTypeId, the value getPaymentTypeId returns; no other member of this class sets
     * that field.
     */
    public void setPriceTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public Rejects getRejects() {
        return rejects;
    }

    public void setRejects(Rejects rejects) {
        this.rejects = rejects;
    }

    public long getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(long shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public Integer getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(Integer syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public RealmList<OrderProducts> getProducts() {
        return products;
    }

    public void setProducts(RealmList<OrderProducts> products) {
        this.products = products;
    }

    public RealmList<Payment> getPayment() {
        return payment;
    }

    public void setPayment(RealmList<Payment> payment) {
        this.payment = payment;
    }

    /**
     * Checks only for null, not for emptiness: after the constructor, products is an empty list,
     * so a new order with no lines returns true, and only setProducts(null) makes it false.
     */
    public boolean hasProducts() {
        return products != null;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public boolean isConsignation() {
        return consignation;
    }

    public void setConsignation(boolean consignation) {
        this.consignation = consignation;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Worked cases: null or "" give false, while "-1" and "12" give true.
     */
    public boolean hasStoreId() {
        return storeId != null && !storeId.isEmpty();
    }

    /**
     * Adds a rejection of the "-1" placeholder from initOrderByStoreId to the hasStoreId test:
     * "-1" gives false here although hasStoreId gives true, and "12" gives true for both.
     */
    public boolean hasCorrectStoreId() {
        return storeId != null && !storeId.isEmpty() && !storeId.equals("-1");
    }


    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public long getConsignationDate() {
        return consignationDate;
    }

    public void setConsignationDate(long consignationDate) {
        this.consignationDate = consignationDate;
    }

    /**
     * Zero, which is the constructor default, and any negative value both count as having no
     * shipment date.
     */
    public boolean hasShipmentDate() {
        return shipmentDate > 0;
    }

    public int getOrderNoteId() {
        return orderNoteId;
    }

    public void setOrderNoteId(int orderNoteId) {
        this.orderNoteId = orderNoteId;
    }

    public String getOnlineCheckUrl() {
        return onlineCheckUrl;
    }

    public void setOnlineCheckUrl(String onlineCheckUrl) {
        this.onlineCheckUrl = onlineCheckUrl;
    }
}
