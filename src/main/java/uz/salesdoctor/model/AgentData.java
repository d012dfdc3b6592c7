/*
 * Holds one agent account's server binding, identity, credentials, sync and login timestamps and
 * config. From these it derives a database name, an API URL, initials and checks for whether
 * something happened today. The timestamps start at 0 and are passed to TimeUtils.isToday to
 * decide whether a sync, forced sync or login already happened today. copyOrUpdate overwrites a
 * stored record from a fresh one, and isSameAgent identifies an agent by server code plus agent
 * id.
 */
package uz.salesdoctor.model;

import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.utils.TimeUtils;

public class AgentData {
    private String baseUrl;
    private String serverCode;
    private String serverName;
    private String agentId;
    private String fio;
    private String login;
    private String password;
    private String userId;
    private String dilerId;
    private String role;
    /**
     * These timestamps stay 0 until a setter or copyOrUpdate assigns them; the day checks below
     * read them through TimeUtils.isToday.
     */
    private long firstSyncTime = 0;
    private long lastSyncTime = 0;
    private long lastLoginTime = 0;
    private long lastForcedSyncTime = 0;
    private boolean isCurrentAgent = false;
    /**
     * Defaults to an empty string rather than null, so getPhoneNumber returns non-null text until
     * setPhoneNumber is given null.
     */
    private String phoneNumber = "";
    private String deviceToken;
    private Config config;

    /**
     * Joins server code and agent id with no separator, so each server and agent pair gets its own
     * name; for example "abc" and "12" give "abc12". If either is null, the text "null" becomes
     * part of the name.
     */
    public String getDataBaseName() {
        return serverCode + agentId;
    }

    public void setFirstSyncTime(long firstSyncTime) {
        this.firstSyncTime = firstSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setCurrentAgent(boolean currentAgent) {
        isCurrentAgent = currentAgent;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDilerId(String dilerId) {
        this.dilerId = dilerId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean hasSyncInToday() {
        return TimeUtils.isToday(lastSyncTime);
    }

    public boolean isCurrentAgent() {
        return isCurrentAgent;
    }

    public boolean hasLoginInToday() {
        return TimeUtils.isToday(lastLoginTime);
    }

    /**
     * Appends "/api3/" to the stored base URL, so a base without a trailing slash gives base +
     * "/api3/".
     */
    public String getFullBaseUrl() {
        return baseUrl + "/api3/";
    }

    public String getOnlyBaseUrl() {
        return baseUrl;
    }

    public String getServerCode() {
        return serverCode;
    }

    public String getServerName() {
        return serverName;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getFio() {
        return fio;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * True only when neither the last sync nor the last login happened today.
     */
    public boolean isFirstTimeLaunchInToday() {
        return !TimeUtils.isToday(lastSyncTime) && !TimeUtils.isToday(lastLoginTime);
    }

    public void setLastForcedSyncTime(long lastForcedSyncTime) {
        this.lastForcedSyncTime = lastForcedSyncTime;
    }

    public long getLastForcedSyncTime() {
        return lastForcedSyncTime;
    }

    public boolean hasForcedSyncInToday() {
        return (TimeUtils.isToday(lastForcedSyncTime));
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Builds up to two initials from fio split on spaces: the first character of the first word
     * plus that of the last word, so "Ab Cd" gives "AC". A null or empty fio gives "--", and a
     * single word gives one letter.
     */
    public String getFioLetters() {
        String letters = "--";
        if (fio != null) {
            String[] splitted = fio.split(" ");

            if (splitted.length > 0 && !splitted[0].isEmpty()) {
                letters = "" + splitted[0].charAt(0);
            }

            // Only two or more words add a last initial; split drops trailing empty strings, so
            // "Ab " counts as one word and gives "A".
            if (splitted.length > 1) {
                if (!splitted[splitted.length - 1].isEmpty()) {
                    letters += splitted[splitted.length - 1].charAt(0);
                }
            }
        }

        return letters;
    }

    /**
     * Copies every field from the given record except agentId and firstSyncTime, which keep their
     * current values; the Config reference is shared, not duplicated.
     */
    public void copyOrUpdate(AgentData agentData) {
        login = agentData.login;
        password = agentData.password;
        isCurrentAgent = agentData.isCurrentAgent;
        lastLoginTime = agentData.lastLoginTime;
        lastSyncTime = agentData.lastSyncTime;
        lastForcedSyncTime = agentData.lastForcedSyncTime;
        baseUrl = agentData.baseUrl;
        serverCode = agentData.serverCode;
        serverName = agentData.serverName;
        fio = agentData.fio;
        userId = agentData.userId;
        dilerId = agentData.dilerId;
        role = agentData.role;
        phoneNumber = agentData.phoneNumber;
        deviceToken = agentData.deviceToken;
        config = agentData.config;
    }

    /**
     * A null argument returns false; otherwise serverCode and agentId must both match, and this
     * object's own serverCode and agentId must be non-null or equals throws NullPointerException.
     */
    public boolean isSameAgent(AgentData agentData) {
        if (agentData == null) {
            return false;
        }
        return serverCode.equals(agentData.getServerCode()) && agentId.equals(agentData.getAgentId());
    }
}
