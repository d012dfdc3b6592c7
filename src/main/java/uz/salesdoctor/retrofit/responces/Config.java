/*
 * Holds the settings the server sends as one JSON object, filled by Gson field by field. Each
 * top-level field is one section: one of the nested classes below, a list, or a string. Callers
 * fetch a section through its getter and then read that section's flags and values. When a key is
 * missing from the JSON, the matching field keeps its Java default, so section getters can return
 * null, flags read false and numbers read zero.
 */
package uz.salesdoctor.retrofit.responces;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {
    private ServerConfig server;
    private ClientConfig client;
    private GPSConfig gps;
    private OutletConfig outlet;
    private ShowEmptyProductConfig showEmptyProduct;
    private PhotoConfig photo;
    private OrderConfig order;
    private RemainderConfig remainder;
    private ClientUpdateFields clientUpdateFields;
    private ClientRequiredFields clientRequiredFields;
    private SyncConfig sync;
    /**
     * Filled from the "vanselling" key but returned by getOneSelling, so searching for the
     * getter's name will not find the JSON key.
     */
    private OneSelling vanselling;

    /**
     * Null when the key is absent and an empty list when the JSON gives an empty array, so a check
     * for "no bonuses" must handle both.
     */
    private List<Bonus> bonus;
    /**
     * Bound to the "agent_type" key and returned by getType as the raw string, with no check
     * against a fixed set of values.
     */
    @SerializedName("agent_type")
    private String agent_type;


    public ServerConfig getServerConfig() {
        return this.server;
    }

    public ClientConfig getClientConfig() {
        return this.client;
    }

    public GPSConfig getGpsConfig() {
        return this.gps;
    }

    /**
     * Returns null when the response has no "outlet" key; in that case the version default in
     * OutletConfig is never reached.
     */
    public OutletConfig getOutletConfig() {
        return this.outlet;
    }

    public ShowEmptyProductConfig getShowEmptyProduct() {
        return this.showEmptyProduct;
    }

    public PhotoConfig getPhotoConfig() {
        return this.photo;
    }

    public OrderConfig getOrder() {
        return this.order;
    }

    public RemainderConfig getRemainder() {
        return this.remainder;
    }

    public ClientUpdateFields getClientUpdateFields() {
        return this.clientUpdateFields;
    }

    public ClientRequiredFields getClientRequiredFields() {
        return this.clientRequiredFields;
    }

    public Config.SyncConfig getSync() {
        return this.sync;
    }

    public OneSelling getOneSelling() {
        return this.vanselling;
    }

    public List<Bonus> getBonus() {
        return bonus;
    }
    public String getType() {
        return agent_type;
    }

    /**
     * Keeps time as a long and date and time_zone as the strings the server sent; nothing here
     * parses them.
     */
    public class ServerConfig {
        private long time;
        private String date;
        /**
         * The JSON key keeps the underscore ("time_zone"), while the accessors use the name
         * TimeZone.
         */
        private String time_zone;

        public ServerConfig() {
        }

        public long getTime() {
            return this.time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getDate() {
            return this.date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTimeZone() {
            return this.time_zone;
        }

        public void setTimeZone(String time_zone) {
            this.time_zone = time_zone;
        }
    }

    /**
     * Client permissions as booleans. Every one except verify has a setter, so app code can
     * overwrite the server's value after parsing.
     */
    public class ClientConfig {
        private boolean edit;
        private boolean create;
        private boolean balans;
        private boolean photo;
        private boolean fullRefresh;
        private String phonePrefix;
        /**
         * Starts false and has no setter, so nothing in this class changes it apart from the value
         * parsed from the "verify" key.
         */
        private boolean verify = false;

        public ClientConfig() {
        }

        public boolean isEdit() {
            return this.edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isCreate() {
            return this.create;
        }

        public void setCreate(boolean create) {
            this.create = create;
        }

        public boolean isBalans() {
            return this.balans;
        }

        public void setBalans(boolean balans) {
            this.balans = balans;
        }

        public boolean isPhoto() {
            return this.photo;
        }

        public void setPhoto(boolean photo) {
            this.photo = photo;
        }

        public String getPhonePrefix() {
            return this.phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public boolean isFullRefresh() {
            return this.fullRefresh;
        }

        public void setFullRefresh(boolean fullRefresh) {
            this.fullRefresh = fullRefresh;
        }

        public boolean isVerify() {
            return this.verify;
        }
    }

    /**
     * Location settings as plain ints and booleans with no range checks. A missing key reads as 0
     * or false, exactly like a value the server sent.
     */
    public class GPSConfig {
        private int accuracy;
        private int interval;
        private int minDistance;
        private int minBatteryLevel;
        private boolean alwaysOn;
        private boolean orderOn;
        private boolean tracking;

        public GPSConfig() {
        }

        public int getAccuracy() {
            return this.accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getInterval() {
            return this.interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getMinDistance() {
            return this.minDistance;
        }

        public void setMinDistance(int minDistance) {
            this.minDistance = minDistance;
        }

        public int getMinBatteryLevel() {
            return this.minBatteryLevel;
        }

        public void setMinBatteryLevel(int minBatteryLevel) {
            this.minBatteryLevel = minBatteryLevel;
        }

        public boolean isAlwaysOn() {
            return this.alwaysOn;
        }

        public void setAlwaysOn(boolean alwaysOn) {
            this.alwaysOn = alwaysOn;
        }

        public boolean isOrderOn() {
            return this.orderOn;
        }

        public void setOrderOn(boolean orderOn) {
            this.orderOn = orderOn;
        }

        public boolean isTracking() {
            return this.tracking;
        }

        public void setTracking(boolean tracking) {
            this.tracking = tracking;
        }
    }

    /**
     * Read-only section whose getters rename the JSON keys: isEnabled returns "show" and
     * canNewClientUseConsignment returns "consignment".
     */
    public class ShowEmptyProductConfig {
        private boolean show;
        private boolean consignment;

        public ShowEmptyProductConfig() {
        }

        public boolean isEnabled() {
            return this.show;
        }

        public boolean canNewClientUseConsignment() {
            return this.consignment;
        }
    }

    /**
     * Image limits as doubles. Missing keys read as 0.0, and no fallback value is applied here.
     */
    public class PhotoConfig {
        private double maxWidth;
        private double maxHeight;
        private double compress;

        public PhotoConfig() {
        }

        public double getMaxWidth() {
            return this.maxWidth;
        }

        public void setMaxWidth(double maxWidth) {
            this.maxWidth = maxWidth;
        }

        public double getMaxHeight() {
            return this.maxHeight;
        }

        public void setMaxHeight(double maxHeight) {
            this.maxHeight = maxHeight;
        }

        public double getCompress() {
            return this.compress;
        }

        public void setCompress(double compress) {
            this.compress = compress;
        }
    }

    public class OutletConfig {
        private boolean enabled;
        private Long version;

        public OutletConfig() {
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Falls back to 2 when "version" is absent or null, so this getter never returns null. For
         * example, a section of {"enabled":true} gives version 2.
         */
        public Long getVersion() {
            return this.version != null ? this.version : 2L;
        }
    }

    /**
     * Order rules with no setters. This remainderRequired is filled from the "order" section and
     * is separate from the one in RemainderConfig.
     */
    public class OrderConfig {
        private boolean dateLoad;
        private boolean photoRequired;
        private boolean remainderRequired;

        public OrderConfig() {
        }

        public boolean isPhotoRequired() {
            return this.photoRequired;
        }

        public boolean isRemainderRequired() {
            return this.remainderRequired;
        }

        public boolean isDateLoad() {
            return this.dateLoad;
        }
    }

    /**
     * Holds its own remainderRequired flag, filled from the "remainder" section, so it can differ
     * from the flag in OrderConfig.
     */
    public class RemainderConfig {
        private boolean remainderRequired;

        public RemainderConfig() {
        }

        public boolean isRemainderRequired() {
            return this.remainderRequired;
        }
    }

    /**
     * The field names are the JSON keys, including firm_name and form_sob with underscores, while
     * their getters are isFirmName and isFormSob. Renaming a field therefore changes which key is
     * read.
     */
    public class ClientUpdateFields {
        private boolean account;
        private boolean name;
        private boolean firm_name;
        private boolean clientCategory;
        private boolean mfo;
        private boolean clientType;
        private boolean city;
        private boolean tel;
        private boolean oked;
        private boolean location;
        private boolean dayOfWeeks;
        private boolean form_sob;
        private boolean bank;

        public ClientUpdateFields() {
        }

        public boolean isName() {
            return this.name;
        }

        public boolean isFirmName() {
            return this.firm_name;
        }

        public boolean isClientCategory() {
            return this.clientCategory;
        }

        public boolean isClientType() {
            return this.clientType;
        }

        public boolean isCity() {
            return this.city;
        }

        public boolean isFormSob() {
            return this.form_sob;
        }

        public boolean isTel() {
            return this.tel;
        }

        public boolean isDayOfWeeks() {
            return this.dayOfWeeks;
        }

        public boolean isLocation() {
            return this.location;
        }

        public boolean isAccount() {
            return this.account;
        }

        public boolean isBank() {
            return this.bank;
        }

        public boolean isMfo() {
            return this.mfo;
        }

        public boolean isOked() {
            return this.oked;
        }
    }

    /**
     * Every flag reads a key with an "r_" prefix. Java field names can change without affecting
     * parsing, but each annotation string must match the server key exactly, including "r_adress"
     * as written.
     */
    public class ClientRequiredFields {
        @SerializedName("r_name")
        private boolean name;
        @SerializedName("r_clientType")
        private boolean clientType;
        @SerializedName("r_firm_name")
        private boolean firm_name;
        @SerializedName("r_contact_person")
        private boolean contact_person;
        @SerializedName("r_form_sob")
        private boolean form_sob;
        @SerializedName("r_tel")
        private boolean tel;
        @SerializedName("r_location")
        private boolean location;
        @SerializedName("r_adress")
        private boolean adress;
        @SerializedName("r_orient")
        private boolean orient;
        @SerializedName("r_account")
        private boolean account;
        @SerializedName("r_bank")
        private boolean bank;
        @SerializedName("r_mfo")
        private boolean mfo;
        @SerializedName("r_oked")
        private boolean oked;

        public ClientRequiredFields() {
        }

        public boolean isName() {
            return this.name;
        }

        public boolean isFirmName() {
            return this.firm_name;
        }

        public boolean isClientType() {
            return this.clientType;
        }

        public boolean isFormSob() {
            return this.form_sob;
        }

        public boolean isTel() {
            return this.tel;
        }

        public boolean isContactPerson() {
            return this.contact_person;
        }

        public boolean isAdress() {
            return this.adress;
        }

        public boolean isOrient() {
            return this.orient;
        }

        public boolean isLocation() {
            return this.location;
        }

        public boolean isAccount() {
            return this.account;
        }

        public boolean isBank() {
            return this.bank;
        }

        public boolean isMfo() {
            return this.mfo;
        }

        public boolean isOked() {
            return this.oked;
        }
    }

    public class SyncConfig {

        /**
         * hoursRequired, syncFrom and syncTo stay as strings; nothing in this class parses or
         * checks their format.
         */
        @SerializedName("hours_required")
        private String hoursRequired;

        /**
         * Boxed Boolean: null when the key is missing or null, which is distinct from false.
         * Unboxing it into a boolean without a null check throws a NullPointerException.
         */
        @SerializedName("sync_banned")
        private Boolean syncBanned;

        @SerializedName("sync_from")
        private String syncFrom;

        @SerializedName("sync_to")
        private String syncTo;

        public SyncConfig() {
        }

        public String getHoursRequired() {
            return this.hoursRequired;
        }

        public String getSyncFrom() {
            return this.syncFrom;
        }

        public String getSyncTo() {
            return this.syncTo;
        }

        public Boolean getSyncBanned() {
            return this.syncBanned;
        }
    }
}
