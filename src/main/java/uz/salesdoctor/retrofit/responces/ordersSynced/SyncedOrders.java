/*
 * Holds one synced order as received in a response: the client, the store, the totals, the product
 * and bonus lists, an optional replacement part and a numeric type. Gson maps each field from the
 * JSON key of the same name, except type, which is mapped explicitly. The convenience methods
 * derive flags and display values from the stored fields. They cover discount and bonus checks,
 * null-safe list sizes, empty-string fallbacks, and the type tests that tell an order, a refund
 * and a replacement apart.
 */
package uz.salesdoctor.retrofit.responces.ordersSynced;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SyncedOrders {
    private String message;
    private String bonus;
    private String client_id;
    private String client_name;
    private String order_id;
    private String date_load;
    /**
     * The discount is kept apart from totalPrice; getTotalPriceWithoutDiscount adds it back.
     */
    private double discount;
    private double totalPrice;
    private double totalBonus;
    private double totalItems;
    /**
     * Boxed, so it stays null when the key is missing, and getReplace_totalItems then returns null
     * rather than 0.
     */
    private Long replace_totalItems;
    private double replace_totalPrice;
    private String store_name;
    private String store_id;
    private String replace_store_id;
    private String replace_store_name;
    private String replace_reason;
    /**
     * The lists start empty, but setProducts and setBonusProducts accept null, which is why the
     * size methods check for it.
     */
    private ArrayList<ProductSO> products = new ArrayList<>();
    private ArrayList<ReplaceProduct> replace_products = new ArrayList<>();
    private String reason;
    private ArrayList<BonusProduct> bonusProducts = new ArrayList<>();
    /**
     * Boxed flag; isWithConsignation treats null, and any value other than 1, as false.
     */
    private Integer consignment;
    private long created_at;
    private String messageToAgent;
    private String price_type_id;
    private PaymentTypeSO paymentType;
    private long syncTimestamp;
    private int status;
    @SerializedName("type")
    private Integer type;

    public String getClientId() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getClientName() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageToAgent() {
        return messageToAgent;
    }

    public void setMessageToAgent(String messageToAgent) {
        this.messageToAgent = messageToAgent;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getDate_load() {
        return date_load;
    }

    public void setDate_load(String date_load) {
        this.date_load = date_load;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * True only for a strictly positive discount; the long literal is widened to double, so 0.0
     * and negatives give false.
     */
    public boolean hasDiscount() {
        return discount > 0L;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getPrice_type_id() {
        return price_type_id;
    }

    public void setPrice_type_id(String price_type_id) {
        this.price_type_id = price_type_id;
    }

    public PaymentTypeSO getPaymentType() {
        return paymentType;
    }

    /**
     * Falls back to an empty string when no payment type is set, so callers can display the result
     * without a null check.
     */
    public String getPaymentShortName() {
        return paymentType != null ? paymentType.getCurrencyTitle() : "";
    }

    public void setPaymentType(PaymentTypeSO paymentType) {
        this.paymentType = paymentType;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(long syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getReplaceReason() {
        return replace_reason;
    }

    public void setReplaceReason(String replace_reason) {
        this.replace_reason = replace_reason;
    }

    public String getReplaceStoreId() {
        return replace_store_id;
    }

    public void setReplaceStoreId(String replace_store_id) {
        this.replace_store_id = replace_store_id;
    }

    public String getReplace_store_name() {
        return replace_store_name;
    }

    public void setReplace_store_name(String replace_store_name) {
        this.replace_store_name = replace_store_name;
    }

    public double getReplace_totalPrice() {
        return replace_totalPrice;
    }

    public Long getReplace_totalItems() {
        return replace_totalItems;
    }

    public ArrayList<ReplaceProduct> getReplaceProducts() {
        return replace_products;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Rebuilds the pre-discount amount from the stored total: a totalPrice of 90 with a discount
     * of 10 returns 100.
     */
    public double getTotalPriceWithoutDiscount() {
        return totalPrice + discount;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalBonusProductCount() {
        return totalBonus;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }

    /**
     * Returns the stored totalItems value, which is separate from getTotalProductSize, the number
     * of entries in the product list.
     */
    public double getTotalProductCount() {
        return totalItems;
    }

    /**
     * Counts list entries rather than reading totalItems; a null list gives 0.
     */
    public int getTotalProductSize() {
        return products != null ? products.size() : 0;
    }

    public int getTotalBonusProductSize() {
        return bonusProducts != null ? bonusProducts.size() : 0;
    }

    public void setTotalItems(double totalItems) {
        this.totalItems = totalItems;
    }

    public ArrayList<ProductSO> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductSO> products) {
        this.products = products;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public ArrayList<BonusProduct> getBonusProducts() {
        return this.bonusProducts;
    }

    public void setBonusProducts(ArrayList<BonusProduct> bonusProducts) {
        this.bonusProducts = bonusProducts;
    }

    /**
     * Returns an empty string instead of null when store_name is unset.
     */
    public String getStoreName() {
        return this.store_name != null ? this.store_name : "";
    }

    /**
     * The null check runs first, so the unboxing in the comparison only happens on a non-null
     * value.
     */
    public boolean isWithConsignation() {
        return this.consignment != null && this.consignment == 1;
    }

    /**
     * Like hasDiscount, this is true only when totalBonus is strictly greater than zero.
     */
    public boolean hasBonus() {
        return this.totalBonus > 0L;
    }

    /**
     * A null message and an empty message both count as no comment; whitespace-only text counts as
     * a comment.
     */
    public boolean hasComment() {
        return message != null && !message.isEmpty();
    }

    /**
     * The type codes are 1 for an order, 2 for a refund and 3 for a replacement. Each test unboxes
     * type, so a null type throws NullPointerException, and any other value makes all three tests
     * false.
     */
    public boolean isOrder() {
        return this.type == 1;
    }

    public boolean isRefund() {
        return this.type == 2;
    }

    public boolean isReplacement() {
        return this.type == 3;
    }
}
