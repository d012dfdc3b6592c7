/*
 * A Realm-persisted record of one sales client, filled from JSON by Gson and holding contact,
 * address, bank, balance, visit schedule, verification and today's order totals. Derived checks
 * read only this object's fields: balance entries are summed to decide whether an order may be
 * added, the visit schedule is matched against a day number, and the creation time feeds TimeUtils
 * age checks. The static copy method builds a new Client from an existing one, taking the id as a
 * separate argument. Fields not set there keep the defaults assigned in the constructor.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.ClientPhoto;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.utils.TimeUtils;

public class Client extends RealmObject {
    
    /**
     * Status codes stored in verifyStatus. No constant uses the value 1, so for a client holding 1
     * every isVerify* check and isVerified return false, and the copy method passes the 1 through
     * because it replaces only negative values.
     */
    public static final int VERIFIED_STATUS_VERIFIED = 2;
    public static final int VERIFIED_STATUS_REJECTED = 3;
    public static final int VERIFIED_STATUS_RE_CORRECT = 4;
    public static final int VERIFIED_STATUS_WAITING = 0;
    private String qrCode;
    private double sort;
    
    public String getQrCode() {
        return qrCode;
    }
    
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
    
    public double getSort() {
        return sort;
    }
    
    public void setSort(double sort) {
        this.sort = sort;
    }
    
    /**
     * Balance entries whose getSumma() values are added up by getBalanceSum and isBalanceMinuse; a
     * null list and an empty list both count as a zero balance.
     */
    private RealmList<Balans> balans;
    
    public RealmList<Balans> getBalans() {
        return balans;
    }
    
    public void setBalans(RealmList<Balans> balans) {
        this.balans = balans;
    }
    
    /**
     * Boxed so that null can mean no coordinate; hasLocation and the copy method both check for
     * null before using these.
     */
    private Double lon;
    private Double lat;
    
    public Double getLongitude() {
        return lon;
    }
    
    public void setLongitude(Double longitude) {
        this.lon = longitude;
    }
    
    public Double getLatitude() {
        return lat;
    }
    
    public void setLatitude(Double latitude) {
        this.lat = latitude;
    }
    
    /**
     * Starts false in the constructor, and the copy method never sets it, so a copied client
     * always reports the last order as not sent.
     */
    private boolean isLastOrderSync;
    
    // заказ отправлен
    public boolean isLastOrderSync() {
        return isLastOrderSync;
    }
    
    public void setIsLastOrderSync(boolean lastOrderSync) {
        isLastOrderSync = lastOrderSync;
    }
    
    // отправлено ли остальное(кроме заказа) на сервер
    private boolean isSync;
    
    /**
     * Starts true in the constructor, and the copy method forces it to true whatever the source
     * held.
     */
    public boolean isSync() {
        return isSync;
    }
    
    public void setIsSync(boolean sync) {
        isSync = sync;
    }
    
    /**
     * the state of order view
     * 0 - default state
     */
    private int currentState;
    
    // статус заказа
    public int getCurrentState() {
        return currentState;
    }
    
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
    
    public boolean getIsHasOrder() {
        return isHasOrder;
    }
    
    public void setIsHasOrder(boolean hasOrder) {
        isHasOrder = hasOrder;
    }
    
    private boolean isHasOrder;
    
    // общая сумма сегоднящних заказов
    private double todayTotalSumOfOrders;
    
    public double getTodayTotalSumOfOrders() {
        return todayTotalSumOfOrders;
    }
    
    public void setTodayTotalSumOfOrders(double todayTotalSumOfOrders) {
        this.todayTotalSumOfOrders = todayTotalSumOfOrders;
    }
    
    // общая сумма товаров сегоднящних заказов
    private double todayTotalCountOfOrderedProducts;
    
    public double getTodayTotalCountOfOrderedProducts() {
        return todayTotalCountOfOrderedProducts;
    }
    
    public void setTodayTotalCountOfOrderedProducts(double todayTotalCountOfOrderedProducts) {
        this.todayTotalCountOfOrderedProducts = todayTotalCountOfOrderedProducts;
    }
    
    public boolean getIsVisited() {
        return isVisited;
    }
    
    public void setIsVisited(boolean visited) {
        isVisited = visited;
    }
    
    private boolean isVisited;
    
    public String getXmlId() {
        return xml_id;
    }
    
    public void setXmlId(String xmlId) {
        this.xml_id = xmlId;
    }
    
    
    private String xml_id;
    
    public String getComment() {
        return comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    private String comment;
    
    public RealmList<ClientPhoto> getPhoto() {
        return photo;
    }
    
    public void setPhoto(RealmList<ClientPhoto> photo) {
        this.photo = photo;
    }
    
    /**
     * The annotation pins the JSON key to "photo", so the Java field can be renamed without
     * changing what Gson reads.
     */
    @SerializedName("photo")
    private RealmList<ClientPhoto> photo;
    
    public String getPhotoAvatar() {
        return photo_avatar;
    }
    
    public void setPhotoAvatar(String photoAvatar) {
        this.photo_avatar = photoAvatar;
    }
    
    private String photo_avatar;
    
    public String getVisitId() {
        return visit_id;
    }
    
    public void setVisitId(String visitId) {
        this.visit_id = visitId;
    }
    
    private String visit_id;
    
    public String getClientId() {
        return client_id;
    }
    
    public void setClientId(String clientId) {
        this.client_id = clientId;
    }
    
    private String tel;
    
    public RealmList<DayOfWeek> getDayOfWeeks() {
        return dayOfWeeks;
    }
    
    public void setDayOfWeeks(RealmList<DayOfWeek> dayOfWeeks) {
        this.dayOfWeeks = dayOfWeeks;
    }
    
    private RealmList<DayOfWeek> dayOfWeeks;
    
    public String getTel() {
        return tel;
    }
    
    public void setTel(String tel) {
        this.tel = tel;
    }
    
    public String getFirmName() {
        return firm_name;
    }
    
    public void setFirmName(String firmName) {
        this.firm_name = firmName;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    private String name;
    private String firm_name;
    
    public String getClientCategory() {
        return clientCategory;
    }
    
    public void setClientCategory(String clientCategory) {
        this.clientCategory = clientCategory;
    }
    
    private String clientCategory;
    
    public String getAdress() {
        return adress;
    }
    
    public void setAdress(String adress) {
        this.adress = adress;
    }
    
    private String adress;
    
    public String getOrient() {
        return orient;
    }
    
    public void setOrient(String orient) {
        this.orient = orient;
    }
    
    public String getRegion() {
        return region;
    }
    
    public void setRegion(String region) {
        this.region = region;
    }
    
    public String getCity() {
        return city;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    private String orient;
    private String region;
    
    private String city;
    
    public String getContact_person() {
        return contact_person;
    }
    
    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }
    
    private String contact_person;
    /**
     * Read and written through getINN and setINN, which is also how the copy method moves it.
     */
    private String form_sob;
    
    public String getINN() {
        return form_sob;
    }
    
    public void setINN(String form_sob) {
        this.form_sob = form_sob;
    }
    
    /**
     * Realm primary key, so only one stored Client can hold a given id; the copy method takes this
     * value from its parameter, not from the source object.
     */
    @PrimaryKey
    private String client_id;
    
    /**
     * Returns false at once for a null or empty schedule, otherwise stops at the first DayOfWeek
     * whose isEqualDay accepts dayNumber; duplicate entries for one day do not change the result.
     */
    public boolean isNeededVisit(int dayNumber) {
        if (dayOfWeeks == null || dayOfWeeks.isEmpty()) {
            return false;
        }
        
        for (DayOfWeek day : dayOfWeeks) {
            if (day.isEqualDay(dayNumber)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Integer flag: only the value 1 means allowed, so 0, 2 or -1 all make isAllowConsig return
     * false.
     */
    private int allowConsig;
    
    public boolean isAllowConsig() {
        return allowConsig == 1;
    }
    
    public void setAllowConsig(int allow_consig) {
        this.allowConsig = allow_consig;
    }
    
    /**
     * Defaults give a new client an empty visit schedule, no order, no visit, zero totals, synced
     * state, verified status with an empty message and a client channel of -1.
     */
    public Client() {
        this.dayOfWeeks = new RealmList<>();
        this.isVisited = false;
        this.todayTotalSumOfOrders = 0;
        this.todayTotalCountOfOrderedProducts = 0;
        this.isHasOrder = false;
        this.currentState = 0;
        this.isSync = true;
        this.isLastOrderSync = false;
        this.isPollFinished = false;
        this.isPollSync = false;
        this.verifyStatus = VERIFIED_STATUS_VERIFIED;
        this.verifyStatusMessage = "";
        this.createAt = 0;
        this.client_channel = -1;
        
        // The creation time becomes the moment of construction, so the age checks and
        // getDayToForceDelete measure from here unless setCreateAt replaces it, as the copy method
        // does.
        this.createAt = TimeUtils.getCurrentTime();
        
    }
    
    /**
     * Adds every entry's getSumma(); for entries 150.0 and -200.0 the result is -50.0, and a null
     * or empty list gives 0.0.
     */
    public Double getBalanceSum() {
        if (balans != null && !balans.isEmpty()) {
            double sumBallance = 0;
            
            for (Balans balans1 : balans) {
                sumBallance += balans1.getSumma();
            }
            
            return sumBallance;
        }
        return 0.0;
    }
    
    /**
     * Reduces to "balance not negative, or credit allowed". With entries -100 and 40 the sum is
     * -60, so the result follows allowKredit: 1 gives true, 0 gives false. An empty balance list
     * always gives true.
     */
    public boolean canAddOrder() {
        boolean isBallanceMinuse = isBalanceMinuse();
        
        return !isBallanceMinuse || (isBallanceMinuse && isAllowKredit());
    }
    
    /**
     * Sums the same way as getBalanceSum but tests for a strictly negative total, so a balance of
     * exactly 0 is not negative.
     */
    public boolean isBalanceMinuse() {
        if (balans != null && !balans.isEmpty()) {
            double sumBallance = 0;
            
            for (Balans balance : balans) {
                sumBallance += balance.getSumma();
            }
            
            return sumBallance < 0;
        }
        return false;
    }
    
    /**
     * Integer flag read by isAllowKredit, where only 1 counts as allowed; the copy method moves
     * the raw int so other values are kept as they are.
     */
    private int allowKredit;
    
    public int getAllowKredit() {
        return allowKredit;
    }
    
    public boolean isAllowKredit() {
        return allowKredit == 1;
    }
    
    public void setAllowKredit(int allow_kredit) {
        this.allowKredit = allow_kredit;
    }
    
    /**
     * False for both a null and an empty list.
     */
    public boolean hasTara() {
        return tara != null && !tara.isEmpty();
    }
    
    public RealmList<ClientTara> getTara() {
        return tara;
    }
    
    public void setTara(RealmList<ClientTara> tara) {
        this.tara = tara;
    }
    
    private RealmList<ClientTara> tara;
    
    /**
     * Both coordinates must be non-null and strictly positive, so a point with a zero or negative
     * latitude or longitude is treated as having no location.
     */
    public boolean hasLocation() {
        return lat != null && lon != null && lat > 0 && lon > 0;
    }
    
    /**
     * Prefers orient, then adress, then a fixed placeholder text. Only null or empty strings are
     * skipped, so a value made of spaces is returned as it is.
     */
    public String getClientOrientAddress() {
        if (orient != null && !orient.isEmpty()) {
            return orient;
        } else if (adress != null && !adress.isEmpty()) {
            return adress;
        } else {
            return "нет ориентира";
        }
    }
    
    public boolean hasPriceTypes() {
        return priceTypes != null && !priceTypes.isEmpty();
    }
    
    public long getDateExpire() {
        return dateExpire;
    }
    
    public void setDateExpire(long dateExpire) {
        this.dateExpire = dateExpire;
    }
    
    /**
     * Maps the JSON key "price_type" onto priceTypes; hasPriceTypes treats null and empty lists
     * alike.
     */
    @SerializedName("price_type")
    private RealmList<String> priceTypes;
    
    public RealmList<String> getPriceTypes() {
        return priceTypes;
    }
    
    public void setPriceTypes(RealmList<String> priceTypes) {
        this.priceTypes = priceTypes;
    }
    
    private long dateExpire;
    
    // тип верификации
    private int verifyStatus;
    
    // сообщение
    private String verifyStatusMessage;
    
    /**
     * Milliseconds or other units are whatever TimeUtils.getCurrentTime returns; the same value is
     * passed back to TimeUtils for the age checks, so both sides must agree on the unit.
     */
    private long createAt; //время создания
    
    public int getVerifyStatus() {
        return verifyStatus;
    }
    
    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
    
    public String getVerifyStatusMessage() {
        return verifyStatusMessage;
    }
    
    public void setVerifyStatusMessage(String message) {
        this.verifyStatusMessage = message;
    }
    
    /**
     * Trims before testing, so a message of only spaces counts as no message; the constructor's
     * empty default also gives false.
     */
    public boolean hasVerifyMessage() {
        return verifyStatusMessage != null && !verifyStatusMessage.trim().isEmpty();
    }
    
    public boolean isVerified() {
        return verifyStatus == VERIFIED_STATUS_VERIFIED;
    }
    
    public boolean isCreated3DaysAgo() {
        return TimeUtils.isCreated3DaysAgo(createAt);
    }
    
    public boolean isCreatedYesterday() {
        return TimeUtils.isCreatedYesterday(createAt);
    }
    
    /**
     * True for a rejected client that TimeUtils reports as created yesterday, or for a waiting or
     * re-correct client it reports as created three days ago. A verified client, and any status
     * without a constant such as 1, always gives false.
     */
    public boolean isOldNotVerifiedClient() {
        return (isVerifyRejected() && isCreatedYesterday()) || ((isVerifyWaiting() || isVerifyReCorrect()) && isCreated3DaysAgo());
    }
    
    public boolean isVerifyWaiting() {
        return verifyStatus == VERIFIED_STATUS_WAITING;
    }
    
    public boolean isVerifyRejected() {
        return verifyStatus == VERIFIED_STATUS_REJECTED;
    }
    
    public boolean isVerifyReCorrect() {
        return verifyStatus == VERIFIED_STATUS_RE_CORRECT;
    }
    
    public long getCreateAt() {
        return createAt;
    }
    
    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }
    
    public String getAccountNumber() {
        return account;
    }
    
    public void setAccountNumber(String accountNumber) {
        this.account = accountNumber;
    }
    
    private String account;
    
    public String getBank() {
        return bank;
    }
    
    public void setBank(String bank) {
        this.bank = bank;
    }
    
    private String bank;
    
    public String getMfo() {
        return mfo;
    }
    
    public void setMfo(String mfo) {
        this.mfo = mfo;
    }
    
    private String mfo;
    
    public String getOked() {
        return oked;
    }
    
    public void setOked(String oked) {
        this.oked = oked;
    }
    
    private String oked;
    
    public int getAllowConsig() {
        return allowConsig;
    }
    
    public RealmList<ClientSalesCategory> getSalesCategories() {
        return sales_cat;
    }
    
    public void setSalesCategories(RealmList<ClientSalesCategory> salesCategories) {
        this.sales_cat = salesCategories;
    }
    
    private RealmList<ClientSalesCategory> sales_cat;
    
    public int getSalesClientChannel() {
        return client_channel;
    }
    
    public void setClientChannel(int client_channel) {
        this.client_channel = client_channel;
    }
    
    private int client_channel;
    
    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }
    
    public Integer getClientType() {
        return clientType;
    }
    
    /**
     * Boxed so null means unset; the copy method copies it only when non-null.
     */
    private Integer clientType;
    
    //производит копирование данных для обновления только времени на клиентах
    public static Client copyFromObjectForSyncTime(Client copiedObject, String client_id) {
        Client client = new Client();
        if (copiedObject != null) {
            
            client.setClientId(client_id);
            
            client.setIsHasOrder(copiedObject.getIsHasOrder());
            client.setCurrentState(copiedObject.getCurrentState());
            client.setIsVisited(copiedObject.getIsVisited());
            client.setTodayTotalSumOfOrders(copiedObject.getTodayTotalSumOfOrders());
            client.setTodayTotalCountOfOrderedProducts(copiedObject.getTodayTotalCountOfOrderedProducts());
            // Set to true regardless of the source.
            client.setIsSync(true);
            
            // Each nullable field is copied only when the source has a value; otherwise the target
            // keeps its default, which is null for strings and an empty list for dayOfWeeks. Lists
            // are passed to the setters as the same list objects that the source returns.
            if (copiedObject.getName() != null) {
                client.setName(copiedObject.getName());
            }
            
            if (copiedObject.getAdress() != null) {
                client.setAdress(copiedObject.getAdress());
            }
            
            if (copiedObject.getBalans() != null) {
                client.setBalans(copiedObject.getBalans());
            }
            
            if (copiedObject.getCity() != null) {
                client.setCity(copiedObject.getCity());
            }
            
            if (copiedObject.getClientCategory() != null) {
                client.setClientCategory(copiedObject.getClientCategory());
            }
            
            if (copiedObject.getComment() != null) {
                client.setComment(copiedObject.getComment());
            }
            
            if (copiedObject.getContact_person() != null) {
                client.setContact_person(copiedObject.getContact_person());
            }
            
            if (copiedObject.getDayOfWeeks() != null) {
                client.setDayOfWeeks(copiedObject.getDayOfWeeks());
            }
            
            if (copiedObject.getOrient() != null) {
                client.setOrient(copiedObject.getOrient());
            }
            
            if (copiedObject.getVisitId() != null) {
                client.setVisitId(copiedObject.getVisitId());
            }
            
            if (copiedObject.getTel() != null) {
                client.setTel(copiedObject.getTel());
            }
            
            if (copiedObject.getFirmName() != null) {
                client.setFirmName(copiedObject.getFirmName());
            }
            
            if (copiedObject.getRegion() != null) {
                client.setRegion(copiedObject.getRegion());
            }
            
            if (copiedObject.getLatitude() != null) {
                client.setLatitude(copiedObject.getLatitude());
            }
            
            if (copiedObject.getLongitude() != null) {
                client.setLongitude(copiedObject.getLongitude());
            }
            if (copiedObject.getQrCode() != null) {
                client.setQrCode(copiedObject.getQrCode());
            }
            if (copiedObject.getINN() != null) {
                client.setINN(copiedObject.getINN());
            }
            if (copiedObject.getAccountNumber() != null) {
                client.setAccountNumber(copiedObject.getAccountNumber());
            }
            if (copiedObject.getBank() != null) {
                client.setBank(copiedObject.getBank());
            }
            if (copiedObject.getMfo() != null) {
                client.setMfo(copiedObject.getMfo());
            }
            if (copiedObject.getOked() != null) {
                client.setOked(copiedObject.getOked());
            }
            
            if (copiedObject.getClientType() != null) {
                client.setClientType(copiedObject.getClientType());
            }
            
            // A non-negative status is kept as is, including codes without a constant; a negative
            // status becomes VERIFIED_STATUS_VERIFIED.
            if (copiedObject.getVerifyStatus() >= 0) {
                client.setVerifyStatus(copiedObject.getVerifyStatus());
            } else {
                client.setVerifyStatus(VERIFIED_STATUS_VERIFIED);
            }
            // Copied without null checks, so a null sales category list or null message in the
            // source is carried over as null.
            client.setSalesCategories(copiedObject.getSalesCategories());
            client.setClientChannel(copiedObject.getSalesClientChannel());
            client.setVerifyStatusMessage(copiedObject.getVerifyStatusMessage());
            // Replaces the construction time set by the constructor, so the copy keeps the
            // source's age for the TimeUtils checks.
            client.setCreateAt(copiedObject.getCreateAt());
            client.setSort(copiedObject.getSort());
            
            client.setAllowConsig(copiedObject.getAllowConsig());
            client.setAllowKredit(copiedObject.getAllowKredit());
        }
        return client;
    }
    
    
    /**
     * Computes 3 minus the day difference TimeUtils reports for createAt and returns it as text. A
     * difference of 1 gives "2", and a difference of 5 gives "-2" because nothing clamps the
     * result at zero.
     */
    public String getDayToForceDelete() {
        long dayToForceDelete = 3 - TimeUtils.getDaysDifference(createAt);
        return dayToForceDelete + "";
    }
    
    /**
     * Public field with no accessor; callers read and write it directly.
     */
    public String deviceToken;
    
    
    private boolean isPollFinished;
    private boolean isPollSync;
}
