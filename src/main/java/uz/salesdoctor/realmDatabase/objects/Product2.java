/*
 * Realm-stored product row that holds both catalog data (ids, name, price and volume strings, pack
 * size, unit and case titles, photo paths) and the state of one order line (piece and block
 * counts, sums, discounts, stock, flags). Most members are plain accessors, and the logic sits in
 * a few derived checks. getTotalCount turns blocks into pieces through pack_quantity. hasPrice,
 * isPriceNulSum, hasStore and isProductAlreadyUsedInOrder feed canUseInOrder, while getPhotoView
 * and getPhotoList join stored paths to a base prefix from PreferencesManager.
 * copyFromObjectForBackup fills only the catalog side from a Product and leaves the order state
 * untouched.
 */
package uz.salesdoctor.realmDatabase.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class Product2 extends RealmObject {
    /**
     * Realm keeps one row per product_id, so this value identifies the row.
     */
    @PrimaryKey
    private String product_id;
    private String product_cat_id;
    private String name;
    /**
     * Price is kept as text and parsed on use by hasPrice, isPriceNulSum and getUnitPrices.
     */
    private String price;
    private String volume;
    /**
     * Pieces per block, kept as text; getTotalCount multiplies block counts by it.
     */
    private String pack_quantity;
    private double countPcs;
    private double countBlocks;
    private boolean isUpdate;
    private double sum;
    private boolean isDefect;
    private boolean isRefunded;
    private RealmList<PriceType2> priceType;
    private double sumWithDiscount;
    private String xml_id;
    private String unit_title;
    private String case_title;
    private boolean wasOrdered;
    private Boolean manual;
    private PriceType2 currentPriceType;
    private double manualDiscount;
    /**
     * Boxed so that unknown stock can stay null; hasStore treats null as no stock.
     */
    private Double store;
    private double discountSum;
    private double discountSumPcs;
    private Double sumWithDiscountPcs;
    private Double sumPcs;
    private double discountSumBlocks;
    private Double sumWithDiscountBlocks;
    private Double sumBlocks;
    private boolean isAllowedInNulPrice;
    /**
     * Separate from pack_quantity; only setPackQuantity(int) writes it, and no getter shown here
     * reads it.
     */
    private int packQuantity;
    private double sortIndex;
    private String trade_id;
    private String photo_view;
    private String photo_list;
    private String is_mml;
    /**
     * Gson reads this field from the JSON key negative_count instead of from the field name.
     */
    @SerializedName("negative_count")
    private Boolean negativeCount;


    /**
     * Starts every order value at zero and every flag at false, so a new row reads as not yet
     * ordered. packQuantity starts at 1 while the pack_quantity string stays null until set, and
     * currentPriceType gets a fresh PriceType2 instead of null.
     */
    public Product2() {
        priceType = new RealmList<>();
        countPcs = 0;
        countBlocks = 0;
        packQuantity = 1;
        discountSumPcs = 0;
        sumWithDiscountPcs = 0.;
        sumPcs = 0.;
        discountSumBlocks = 0;
        sumWithDiscountBlocks = 0.;
        sumBlocks = 0.;
        manualDiscount = 0;
        discountSum = 0.;
        sum = 0.;
        sumWithDiscount = 0.;
        currentPriceType = new PriceType2();
        isUpdate = false;
        wasOrdered = false;
        isDefect = false;
        isRefunded = false;
        isAllowedInNulPrice = false;
        negativeCount = false;
    }

    public String getIsMml() {
        return is_mml;
    }

    public boolean isMmlEnabled() {
        // Only the exact string "Y" counts as enabled; is_mml must be set first, since equals is
        // called on the field itself.
        return is_mml.equals("Y");
    }

    public String getPhotoView() {
        // Puts exactly one slash between prefix and path when the path has no leading slash:
        // prefix P with "img/a.png" or with "/img/a.png" both give "P/img/a.png". photo_view must
        // be non-null.
        String prefix = PreferencesManager.with().getBaseUrlWithoutApi3();
        if (!photo_view.startsWith("/"))
            prefix += "/";
        return prefix + photo_view;
    }

    public String getPhotoList() {
        // Same joining rule as getPhotoView, applied to photo_list.
        String prefix = PreferencesManager.with().getBaseUrlWithoutApi3();
        if (!photo_list.startsWith("/"))
            prefix += "/";
        return prefix + photo_list;
    }

    public boolean isRefunded() {
        return isRefunded;
    }

    public void setRefunded(boolean refunded) {
        isRefunded = refunded;
    }

    public boolean isDefect() {
        return isDefect;
    }

    public void setDefect(boolean defect) {
        isDefect = defect;
    }

    public boolean isWasOrdered() {
        return wasOrdered;
    }

    public void setWasOrdered(boolean wasOrdered) {
        this.wasOrdered = wasOrdered;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean update) {
        isUpdate = update;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getManual() {
        return manual;
    }

    public void setManual(Boolean manual) {
        this.manual = manual;
    }

    public double getCountPcs() {
        return countPcs;
    }

    public void setCountPcs(double countPcs) {
        this.countPcs = countPcs;
    }

    public double getCountBlocks() {
        return countBlocks;
    }

    public void setCountBlocks(double countBlocks) {
        this.countBlocks = countBlocks;
    }

    public String getProductId() {
        return product_id;
    }

    public void setProductId(String product_id) {
        this.product_id = product_id;
    }

    public String getProductCatId() {
        return product_cat_id;
    }

    public void setProductCatId(String product_cat_id) {
        this.product_cat_id = product_cat_id;
    }

    public boolean hasName() {
        // Null and empty names both count as missing.
        return name != null && !name.isEmpty();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Returns the text pack size that getTotalCount uses; the int given to setPackQuantity(int)
     * lives in another field and is not returned here.
     */
    public String getPackQuantity() {
        return pack_quantity;
    }

    /**
     * Writes only the int packQuantity field, so getPackQuantity and getTotalCount do not see this
     * value.
     */
    public void setPackQuantity(int count) {
        packQuantity = count;
    }

    public void setPackQuantity(String packQuantity) {
        pack_quantity = packQuantity;
    }

    public String getXml_id() {
        return xml_id;
    }

    public String getUnitTitle() {
        return unit_title;
    }

    public void setUnitTitle(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getCaseTitle() {
        return case_title;
    }

    public void setCaseTitle(String case_title) {
        this.case_title = case_title;
    }

    public Double getManualDiscount() {
        return manualDiscount;
    }

    /**
     * The Double argument is unboxed into a primitive field, so passing null throws
     * NullPointerException; the same holds for setSum and setSumWithDiscount.
     */
    public void setManualDiscount(Double manualDiscount) {
        this.manualDiscount = manualDiscount;
    }

    public Double getStore() {
        return store;
    }

    public void setStore(Double store) {
        this.store = store;
    }

    public RealmList<PriceType2> getPriceType() {
        return priceType;
    }

    public void setPriceType(RealmList<PriceType2> priceType) {
        this.priceType = priceType;
    }

    public Double getSumPcs() {
        return sumPcs;
    }

    public void setSumPcs(Double sumPcs) {
        this.sumPcs = sumPcs;
    }

    public Double getSumBlocks() {
        return sumBlocks;
    }

    public void setSumBlocks(Double sumBlocks) {
        this.sumBlocks = sumBlocks;
    }

    public double getDiscountSum() {
        return discountSum;
    }

    public void setDiscountSum(double discountSum) {
        this.discountSum = discountSum;
    }

    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public Double getSumWithDiscount() {
        return sumWithDiscount;
    }

    public void setSumWithDiscount(Double sumWithDiscount) {
        this.sumWithDiscount = sumWithDiscount;
    }

    public double getTotalCount() {
        // Counts everything in pieces: 3 pieces plus 2 blocks with pack_quantity "12" gives 3 + 2
        // × 12 = 27. pack_quantity must hold a number, as Double.valueOf throws on null or
        // unparsable text.
        return this.countPcs + this.countBlocks * Double.valueOf(pack_quantity);
    }

    public boolean hasPrice() {
        // A null price is neither priced nor zero-priced, so both this and isPriceNulSum return
        // false for it.
        return (price != null) && (AndroidUtils.strToDouble(price) != 0);
    }

    public boolean isPriceNulSum() {
        return (price != null) && (AndroidUtils.strToDouble(price) == 0);
    }

    public boolean isAllowedInNulPrice() {
        return isAllowedInNulPrice;
    }

    public void setAllowedInNulPrice(boolean allowedInNulPrice) {
        isAllowedInNulPrice = allowedInNulPrice;
    }

    public Double getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(double sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void copyFromObjectForBackup(Product product) {
        // Copies only catalog and display fields from a Product; price, counts, sums, discounts,
        // stock and the order flags keep whatever this object already holds.
        setName(product.getName());
        setProductId(product.getProductId());
        setProductCatId(product.getProductCatId());
        setSortIndex(product.getSortIndex());
        setVolume(product.getVolume());
        setPackQuantity(product.getPackQuantity());
        setXmlId(product.getXmlId());
        setUnitTitle(product.getUnitTitle());
        setCaseTitle(product.getCaseTitle());
        setIsMml(product.getIsMml());
        setPhotoView(product.getPhotoView());
        setPhotoList(product.getPhotoList());
        setTradeId(product.getTradeId());
    }

    public void setIsMml(String isMml) {
        this.is_mml = isMml;
    }

    public void setPhotoView(String photoView) {
        this.photo_view = photoView;
    }

    public void setPhotoList(String photoList) {
        this.photo_list = photoList;
    }

    public void setXmlId(String xmlId) {
        this.xml_id = xmlId;
    }

    public Boolean canUseInOrder() {
        // Orderable when the price is non-zero, or zero and permitted by isAllowedInNulPrice, and
        // stock is positive; a product that already has a count stays usable regardless. Example:
        // price "0", not permitted, store 5 and no counts give false, and setting countPcs to 1
        // makes it true.
        return ((hasPrice() || (isPriceNulSum() && isAllowedInNulPrice())) && hasStore()) || isProductAlreadyUsedInOrder();
    }

    public boolean hasStore() {
        // Null, zero and negative stock all count as none.
        return store != null && store > 0;
    }

    public boolean isProductAlreadyUsedInOrder() {
        // A positive count in either unit is enough.
        return countPcs > 0 || countBlocks > 0;
    }

    public String getUnitPrices() {
        // Divides price by volume, rounds half up to a whole number and formats it with digit
        // grouping from the default locale's symbols: price "25000" and volume "3" give 8333.33,
        // then 8333, shown as "8,333" where the grouping mark is a comma. Both strings must parse
        // as doubles.
        long unitPrice = Math.round(Double.parseDouble(price) / Double.parseDouble(volume));
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        return new DecimalFormat("#,##0", symbols).format(unitPrice);
    }

    public String getTradeId() {
        return trade_id;
    }

    public void setTradeId(String trade_id) {
        this.trade_id = trade_id;
    }

    public Boolean getNegativeCount() {
        // A null flag reads as false, so callers get a non-null value.
        return negativeCount != null ? negativeCount : false;
    }

    public void setNegativeCount(Boolean negativeCount) {
        this.negativeCount = negativeCount;
    }
}
