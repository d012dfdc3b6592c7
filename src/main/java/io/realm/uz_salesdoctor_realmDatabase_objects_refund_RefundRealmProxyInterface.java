/*
 * Declares a getter and setter pair for every persisted field of the refund model, and a
 * Realm-managed refund reads and writes each field through these methods. Each pair uses the
 * field's own type. List fields are RealmList links to many RefundProducts or Error records, while
 * replacement links to a single Order record.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;

public interface uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface {
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    /**
     * The products pair works on a to-many link to RefundProducts records kept in the same Realm,
     * not on an ordinary Java list.
     */
    public RealmList<RefundProducts> realmGet$products();
    public void realmSet$products(RealmList<RefundProducts> value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public double realmGet$totalSumOfOrder();
    public void realmSet$totalSumOfOrder(double value);
    public double realmGet$totalCountProducts();
    public void realmSet$totalCountProducts(double value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public long realmGet$shipmentDate();
    public void realmSet$shipmentDate(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$finished();
    public void realmSet$finished(boolean value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public RealmList<uz.salesdoctor.realmDatabase.objects.Error> realmGet$errors();
    public void realmSet$errors(RealmList<uz.salesdoctor.realmDatabase.objects.Error> value);
    public Order realmGet$replacement();
    public void realmSet$replacement(Order value);
    public boolean realmGet$consignation();
    public void realmSet$consignation(boolean value);
    public String realmGet$paymentTypeId();
    public void realmSet$paymentTypeId(String value);
    /**
     * reasonIds holds plain Integer values in a RealmList and links to no other objects.
     */
    public RealmList<Integer> realmGet$reasonIds();
    public void realmSet$reasonIds(RealmList<Integer> value);
    /**
     * latitude, longitude and syncTimestamp use boxed types, so they can hold null, whereas
     * primitive fields such as totalSumOfOrder or id always have a value.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$tradeId();
    public void realmSet$tradeId(String value);
    public Integer realmGet$syncTimestamp();
    public void realmSet$syncTimestamp(Integer value);
}
