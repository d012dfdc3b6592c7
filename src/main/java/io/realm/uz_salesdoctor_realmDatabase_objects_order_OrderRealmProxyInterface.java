/*
 * Accessor contract that Realm's proxy implements for an order, the widest model here. Each
 * persisted field is read through realmGet$ and written through realmSet$. Besides scalar fields
 * for state, sums, dates, discount, coordinates and identifiers, an order holds to-many links to
 * OrderProducts, Payment and Error rows and to-one links to Rejects and DeviceInfo.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.order.DeviceInfo;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.order.Rejects;

public interface uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public boolean realmGet$consignation();
    public void realmSet$consignation(boolean value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public Integer realmGet$syncTimestamp();
    public void realmSet$syncTimestamp(Integer value);
    /**
     * totalSumOfOrder and sumWithDiscount are primitive doubles and can't be null, while
     * manualDiscount is a boxed Double that can.
     */
    public double realmGet$totalSumOfOrder();
    public void realmSet$totalSumOfOrder(double value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public Rejects realmGet$rejects();
    public void realmSet$rejects(Rejects value);
    /**
     * shipmentDate, createdAt and consignationDate are primitive longs and can't hold null, unlike
     * the boxed Integer dates on a draft.
     */
    public long realmGet$shipmentDate();
    public void realmSet$shipmentDate(long value);
    public Double realmGet$manualDiscount();
    public void realmSet$manualDiscount(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public RealmList<OrderProducts> realmGet$products();
    public void realmSet$products(RealmList<OrderProducts> value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public long realmGet$consignationDate();
    public void realmSet$consignationDate(long value);
    /**
     * payment lists Payment rows, and each Payment also carries its own orderId and orderSyncId.
     */
    public RealmList<Payment> realmGet$payment();
    public void realmSet$payment(RealmList<Payment> value);
    public String realmGet$bonusName();
    public void realmSet$bonusName(String value);
    public boolean realmGet$draft();
    public void realmSet$draft(boolean value);
    /**
     * orderId is a String while id is an int, so an order carries two distinct identifiers.
     */
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$bonusId();
    public void realmSet$bonusId(String value);
    public double realmGet$sumWithDiscount();
    public void realmSet$sumWithDiscount(double value);
    public int realmGet$orderNoteId();
    public void realmSet$orderNoteId(int value);
    /**
     * Error is fully qualified so it names the model class and not java.lang.Error, which an
     * unqualified Error would resolve to.
     */
    public RealmList<uz.salesdoctor.realmDatabase.objects.Error> realmGet$errors();
    public void realmSet$errors(RealmList<uz.salesdoctor.realmDatabase.objects.Error> value);
    public String realmGet$tradeId();
    public void realmSet$tradeId(String value);
    public double realmGet$totalCountProducts();
    public void realmSet$totalCountProducts(double value);
    public int realmGet$gpsStatus();
    public void realmSet$gpsStatus(int value);
    /**
     * deviceInfo is a single link to a DeviceInfo object, whose gpsStatus is a boolean alongside
     * this order's int gpsStatus.
     */
    public DeviceInfo realmGet$deviceInfo();
    public void realmSet$deviceInfo(DeviceInfo value);
    public int realmGet$refundId();
    public void realmSet$refundId(int value);
    public String realmGet$onlineCheckUrl();
    public void realmSet$onlineCheckUrl(String value);
    public String realmGet$paymentTypeId();
    public void realmSet$paymentTypeId(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
}
