/*
 * Accessor contract that Realm's proxy implements for an order draft: client, type, discount,
 * payment type, dates, coordinates, sync state, product lines and rejects. Reads go through
 * realmGet$ and writes through realmSet$.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.RejectsDraft;

public interface uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxyInterface {
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public Integer realmGet$syncTimestamp();
    public void realmSet$syncTimestamp(Integer value);
    /**
     * rejects is a single link to a RejectsDraft object, whereas the order links to Rejects.
     */
    public RejectsDraft realmGet$rejects();
    public void realmSet$rejects(RejectsDraft value);
    /**
     * id is a boxed Integer, so a draft may have no id stored, unlike the order's primitive int
     * id.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Double realmGet$manualDiscount();
    public void realmSet$manualDiscount(Double value);
    public String realmGet$paymentTypeId();
    public void realmSet$paymentTypeId(String value);
    /**
     * createdAt and shipmentDate are boxed Integer values here, where the order stores them as
     * long.
     */
    public Integer realmGet$createdAt();
    public void realmSet$createdAt(Integer value);
    public Integer realmGet$shipmentDate();
    public void realmSet$shipmentDate(Integer value);
    public RealmList<OrderProducts> realmGet$products();
    public void realmSet$products(RealmList<OrderProducts> value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
}
