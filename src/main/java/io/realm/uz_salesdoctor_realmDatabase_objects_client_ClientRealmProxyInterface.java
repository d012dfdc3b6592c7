/*
 * Declares Realm get/set pairs for a client record used through visits and orders. It holds
 * identity, address and bank strings, coordinates, credit and consignment ints, and several sync
 * and visit state flags. Daily order totals, verification status and an expiry time sit beside
 * them. To-many links point to Balans, DayOfWeek, ClientSalesCategory, ClientTara and ClientPhoto
 * objects, and a RealmList holds price type ids as strings. Boxed lat, lon and clientType can be
 * null. The primitive ints, longs, doubles and booleans default to 0 or false.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.ClientPhoto;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;

public interface uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxyInterface {
    public String realmGet$client_id();
    public void realmSet$client_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photo_avatar();
    public void realmSet$photo_avatar(String value);
    public String realmGet$mfo();
    public void realmSet$mfo(String value);
    public String realmGet$oked();
    public void realmSet$oked(String value);
    public String realmGet$adress();
    public void realmSet$adress(String value);
    /**
     * lat and lon are boxed Doubles, so a client without coordinates stores null rather than 0.0,
     * and callers must check before unboxing.
     */
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lon();
    public void realmSet$lon(Double value);
    /**
     * client_channel, allowKredit and allowConsig are primitive ints, so they default to 0 and
     * can't be null.
     */
    public int realmGet$client_channel();
    public void realmSet$client_channel(int value);
    public int realmGet$allowKredit();
    public void realmSet$allowKredit(int value);
    public int realmGet$allowConsig();
    public void realmSet$allowConsig(int value);
    public String realmGet$orient();
    public void realmSet$orient(String value);
    public int realmGet$currentState();
    public void realmSet$currentState(int value);
    /**
     * The sync, poll, last-order, has-order and visited flags are primitive booleans that read
     * false until they are set.
     */
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public boolean realmGet$isPollFinished();
    public void realmSet$isPollFinished(boolean value);
    public boolean realmGet$isPollSync();
    public void realmSet$isPollSync(boolean value);
    public boolean realmGet$isLastOrderSync();
    public void realmSet$isLastOrderSync(boolean value);
    public boolean realmGet$isHasOrder();
    public void realmSet$isHasOrder(boolean value);
    public String realmGet$deviceToken();
    public void realmSet$deviceToken(String value);
    /**
     * balans is a to-many link to Balans objects held by reference.
     */
    public RealmList<Balans> realmGet$balans();
    public void realmSet$balans(RealmList<Balans> value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public String realmGet$contact_person();
    public void realmSet$contact_person(String value);
    public String realmGet$clientCategory();
    public void realmSet$clientCategory(String value);
    /**
     * sort is a primitive double, so clients with no value set sort as 0.0.
     */
    public double realmGet$sort();
    public void realmSet$sort(double value);
    public boolean realmGet$isVisited();
    public void realmSet$isVisited(boolean value);
    public String realmGet$bank();
    public void realmSet$bank(String value);
    public String realmGet$firm_name();
    public void realmSet$firm_name(String value);
    public String realmGet$form_sob();
    public void realmSet$form_sob(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$xml_id();
    public void realmSet$xml_id(String value);
    /**
     * createAt and dateExpire are primitive longs, so an unset value reads as 0.
     */
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    /**
     * clientType is a boxed Integer and may be null, unlike the primitive int fields.
     */
    public Integer realmGet$clientType();
    public void realmSet$clientType(Integer value);
    /**
     * The two daily totals are primitive doubles that start at 0.0.
     */
    public double realmGet$todayTotalSumOfOrders();
    public void realmSet$todayTotalSumOfOrders(double value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public String realmGet$visit_id();
    public void realmSet$visit_id(String value);
    public double realmGet$todayTotalCountOfOrderedProducts();
    public void realmSet$todayTotalCountOfOrderedProducts(double value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public int realmGet$verifyStatus();
    public void realmSet$verifyStatus(int value);
    public String realmGet$verifyStatusMessage();
    public void realmSet$verifyStatusMessage(String value);
    /**
     * priceTypes is a RealmList of plain strings, so it stores ids as values and does not link to
     * price type objects.
     */
    public RealmList<String> realmGet$priceTypes();
    public void realmSet$priceTypes(RealmList<String> value);
    public long realmGet$dateExpire();
    public void realmSet$dateExpire(long value);
    /**
     * dayOfWeeks, sales_cat, tara and photo are to-many RealmLists of linked objects.
     */
    public RealmList<DayOfWeek> realmGet$dayOfWeeks();
    public void realmSet$dayOfWeeks(RealmList<DayOfWeek> value);
    public RealmList<ClientSalesCategory> realmGet$sales_cat();
    public void realmSet$sales_cat(RealmList<ClientSalesCategory> value);
    public RealmList<ClientTara> realmGet$tara();
    public void realmSet$tara(RealmList<ClientTara> value);
    public RealmList<ClientPhoto> realmGet$photo();
    public void realmSet$photo(RealmList<ClientPhoto> value);
}
