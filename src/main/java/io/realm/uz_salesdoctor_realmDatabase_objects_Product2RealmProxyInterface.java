/*
 * Declares Realm get/set pairs for a product line used in order totals, linking to PriceType2
 * entries. It holds catalogue strings, a list of price types plus a separately linked current
 * price type, and per-piece and per-block counts, sums and discounts. Flags for ordering, refunds,
 * defects and zero-price permission sit beside them. Boxed fields such as store, the Pcs and
 * Blocks sums, manual and negativeCount can be null. The primitive doubles and booleans read as 0
 * or false until they are set.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.PriceType2;

public interface uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface {
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$xml_id();
    public void realmSet$xml_id(String value);
    public String realmGet$product_cat_id();
    public void realmSet$product_cat_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$unit_title();
    public void realmSet$unit_title(String value);
    public Double realmGet$store();
    public void realmSet$store(Double value);
    /**
     * priceType is a to-many link: the RealmList holds references to PriceType2 objects rather
     * than copies of their values.
     */
    public RealmList<PriceType2> realmGet$priceType();
    public void realmSet$priceType(RealmList<PriceType2> value);
    public boolean realmGet$isUpdate();
    public void realmSet$isUpdate(boolean value);
    /**
     * pack_quantity is kept as a String and is a separate field from the int packQuantity below.
     * Nothing here keeps the two in step.
     */
    public String realmGet$pack_quantity();
    public void realmSet$pack_quantity(String value);
    public String realmGet$photo_view();
    public void realmSet$photo_view(String value);
    public String realmGet$photo_list();
    public void realmSet$photo_list(String value);
    public double realmGet$sortIndex();
    public void realmSet$sortIndex(double value);
    public double realmGet$sum();
    public void realmSet$sum(double value);
    public double realmGet$sumWithDiscount();
    public void realmSet$sumWithDiscount(double value);
    /**
     * packQuantity is a primitive int, distinct from the string pack_quantity, and defaults to 0.
     */
    public int realmGet$packQuantity();
    public void realmSet$packQuantity(int value);
    public double realmGet$countPcs();
    public void realmSet$countPcs(double value);
    public double realmGet$countBlocks();
    public void realmSet$countBlocks(double value);
    /**
     * The Pcs and Blocks sums are boxed Doubles, so they can be null. The overall sum and discount
     * fields are primitive doubles that cannot be null.
     */
    public Double realmGet$sumPcs();
    public void realmSet$sumPcs(Double value);
    public Double realmGet$sumBlocks();
    public void realmSet$sumBlocks(Double value);
    public Double realmGet$sumWithDiscountPcs();
    public void realmSet$sumWithDiscountPcs(Double value);
    public Double realmGet$sumWithDiscountBlocks();
    public void realmSet$sumWithDiscountBlocks(Double value);
    public double realmGet$discountSumPcs();
    public void realmSet$discountSumPcs(double value);
    public double realmGet$discountSumBlocks();
    public void realmSet$discountSumBlocks(double value);
    public double realmGet$discountSum();
    public void realmSet$discountSum(double value);
    /**
     * isAllowedInNulPrice is a primitive boolean, so it reads false unless it is set.
     */
    public boolean realmGet$isAllowedInNulPrice();
    public void realmSet$isAllowedInNulPrice(boolean value);
    public Boolean realmGet$manual();
    public void realmSet$manual(Boolean value);
    public String realmGet$case_title();
    public void realmSet$case_title(String value);
    /**
     * negativeCount and manual are boxed Booleans that can hold null besides true and false.
     */
    public Boolean realmGet$negativeCount();
    public void realmSet$negativeCount(Boolean value);
    public double realmGet$manualDiscount();
    public void realmSet$manualDiscount(double value);
    public String realmGet$is_mml();
    public void realmSet$is_mml(String value);
    public String realmGet$trade_id();
    public void realmSet$trade_id(String value);
    /**
     * currentPriceType is a single to-one link to a PriceType2 object, separate from the priceType
     * list. It may point at an object that is not in that list.
     */
    public PriceType2 realmGet$currentPriceType();
    public void realmSet$currentPriceType(PriceType2 value);
    public String realmGet$volume();
    public void realmSet$volume(String value);
    public boolean realmGet$isDefect();
    public void realmSet$isDefect(boolean value);
    public boolean realmGet$isRefunded();
    public void realmSet$isRefunded(boolean value);
    public boolean realmGet$wasOrdered();
    public void realmSet$wasOrdered(boolean value);
    /**
     * price is a String, so numeric use needs parsing.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
}
