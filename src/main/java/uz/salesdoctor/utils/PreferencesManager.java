/*
 * Keeps the app's settings, server-supplied permission flags, cached report data and the list of
 * signed-in agents in one private SharedPreferences file, with each value under its own key. Most
 * scalar values are written through one editor and committed before the setter returns. Lists and
 * report objects are turned into JSON with Gson and parsed back into typed collections, giving
 * null or a fresh default object when nothing is stored. Agents are kept as one JSON array: saving
 * an agent copies its token, database name and base URL into their own keys and spreads its server
 * config into the individual flag keys. Several keys have the current database name appended, so
 * what they read or write depends on setDatabaseName having run first.
 */
package uz.salesdoctor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.model.DebtorFilterSelectedParams;
import uz.salesdoctor.model.DebtorFilterSelectedParamsByOrders;
import uz.salesdoctor.model.ResKPIRetrofitExtracted;
import uz.salesdoctor.model.map.KPIReportFilter;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.realmDatabase.objects.history.Top;
import uz.salesdoctor.realmDatabase.objects.history.Trending;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;
import uz.salesdoctor.retrofit.responces.Bonus;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.PaymentCurrency;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterByOrders;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItem;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItemByOrder;

public class PreferencesManager {
	/**
	 * Name of the preferences file. Every instance opens this same file, so a value written
	 * through one manager is read by any other.
	 */
	private static final String PREF_NAME = "SD";

	/**
	 * Holds the device token. saveAgentData overwrites it from the agent record, so it follows
	 * whichever agent was saved last.
	 */
	private static final String TOKEN = "Token";

	/**
	 * Despite its name, this key stores the "is correct" flag directly: setCorrectDate writes its
	 * argument unchanged, and isCorrectDate reads it back with true as the default.
	 */
	private static final String NOT_CORRECT_DATE = "NOT_CORRECT_DATE";

	/**
	 * The stored database name is appended to the today and yesterday date keys, the sync time
	 * keys and the diagnostics key, so each database keeps its own copy of those values.
	 */
	private static final String DATABASE_NAME = "DATABASE_NAME";

	private static final String ATTEMPTS_COUNT = "ATTEMPTS_COUNT";

	private static final String BASE_URL = "BASE_URL";

	/**
	 * Backs the counter handed out by getUniqueId.
	 */
	private static final String ORDER_ID = "ORDER_ID";

	private static final String LOADED_CLIENT_HISTORY = "HISTORY";

	private static final String LOADED_KPI_DATE = "LOADED_KPI_DATE";

	private static final String KPI_REPORT_FILTERS = "KPI_REPORT_FILTERS";

	private static final String LOADED_OUTLET_MONTHLY = "LOADED_OUTLET_MONTHLY";

	private static final String LOADED_DEBTORS_LIST_BY_ORDERS = "LOADED_DEBTORS_LIST_BY_ORDERS";

	private static final String PAYMENT_CURRENCY_LIST = "PAYMENT_CURRENCY_LIST";

	private static final String PAYMENT_REQUIRED = "PAYMENT_REQUIRED";

	private static final String ONE_SELLING_STATUS = "ONE_SELLING_STATUS";

	private static final String TYPE = "TYPE";

	private static final String BONUS = "BONUS";

	private static final String LOADED_DEBTOR_FILTERS_BY_ORDERS = "LOADED_DEBTOR_FILTERS_BY_ORDERS";

	private static final String DEBTOR_FILTERS_SELECTED_PARAMS_BY_ORDERS = "DEBTOR_FILTERS_SELECTED_PARAMS_BY_ORDERS";

	private static final String LOADED_DEBTORS_LIST = "LOADED_DEBTORS_LIST";

	private static final String DEBTOR_FILTERS_SELECTED_PARAMS = "DEBTOR_FILTERS_SELECTED_PARAMS";

	private static final String TOP = "TOP";

	private static final String TRENDING = "TRENDING";

	private static final String NEW_CLIENT_ID = "NEW_CLIENT_ID";

	private static final String TASK_ID = "TASK_ID";

	private static final String SAVED_LOCATION_LATITUDE = "SAVED_LOCATION_LATITUDE";
	private static final String SAVED_LOCATION_LONGITUDE = "SAVED_LOCATION_LONGITUDE";
	private static final String SAVED_LOCATION_ACCURACY = "SAVED_LOCATION_ACCURACY";

	private static final String EDIT_CONFIG = "EDIT_CONFIG";
	private static final String CREATE_CONFIG = "CREATE_CONFIG";
	private static final String VERIFY_CLIENT_CONFIG = "VERIFY_CLIENT_CONFIG";
	private static final String BALANS_CONFIG = "BALANS_CONFIG";
	private static final String PHOTO_CONFIG = "PHOTO_CONFIG";
	private static final String FULL_REFRESH_CONFIG = "FULL_REFRESH_CONFIG";
	private static final String PHONE_PREFIX_CONFIG = "PHONE_PREFIX_CONFIG";
	private static final String MIN_BATTERY_LEVEL_CONFIG = "MIN_BATTERY_LEVEL_CONFIG";
	private static final String ALWAYS_ON_GPS_CONFIG = "ALWAYS_ON_GPS_CONFIG";
	private static final String ORDER_ON_GPS_CONFIG = "ORDER_ON_GPS_CONFIG";
	private static final String TRACKING_CONFIG = "TRACKING_CONFIG";
	private static final String GPS_INTERVAL_CONFIG = "GPS_INTERVAL_CONFIG";
	private static final String GPS_MIN_DISTANCE_CONFIG = "GPS_MIN_DISTANCE_CONFIG";
	private static final String GPS_ACCURACY_CONFIG = "GPS_ACCURACY_CONFIG";
	private static final String PHOTO_MAX_WIDTH_CONFIG = "PHOTO_MAX_WIDTH_CONFIG";
	private static final String PHOTO_MAX_HEIGHT_CONFIG = "PHOTO_MAX_HEIGHT_CONFIG";
	private static final String PHOTO_COMPRESS_CONFIG = "PHOTO_COMPRESS_CONFIG";
	/**
	 * This key and the forced-sync key below are used per database: the real key is this string
	 * followed by the current database name.
	 */
	private static final String LAST_SYNC_TIME = "LAST_SYNC_TIME";
	private static final String LAST_FORCED_SYNC_TIME = "LAST_FORCED_SYNC_TIME";
	private static final String LAST_SYNC_TIME_FOR_INTERVAL_FULL = "LAST_SYNC_TIME_FULL";
	private static final String LAST_SYNC_TIME_FOR_INTERVAL_STORE = "LAST_SYNC_TIME_STORE";
	private static final String LAST_SAVED_SERVER_TIME = "LAST_SAVED_SERVER_TIME";
	private static final String TIME_ZONE = "TIME_ZONE";
	private static final String SAVE_FILE_PATH = "SAVE_FILE_PATH";
	private static final String SAVE_PHOTO_CAT = "SAVE_PHOTO_CAT";
	private static final String SAVE_CLIENT_ID = "SAVE_CLIENT_ID";
	private static final String AGENT_DATA = "AGENT_DATA";
	private static final String ENABLED_OUTLED = "ENABLED_OUTLED";
	private static final String OUTLET_VERSION = "OUTLET_VERSION";
	private static final String SHOW_NOT_EXISTING_PRODUCTS = "SHOW_NOT_EXISTING_PRODUCTS";
	private static final String NEW_CLIENT_CAN_USE_CONSIGNMENT = "NEW_CLIENT_CAN_USE_CONSIGNMENT";
	/**
	 * The key string differs from the constant name. saveTodayDate appends the database name to
	 * it, so each database keeps its own day number.
	 */
	private static final String TODAY_DATE = "TODAY_DATE_TIMESTAMP";
	private static final String YESTERDAY_DATE = "YESTERDAY_DATE";

	private static final String LAST_DIAGNOSTICS = "LAST_DIAGNOSTICS";

	private static final String UPDATE_CLIENT_NAME = "UPDATE_CLIENT_NAME";
	private static final String UPDATE_CLIENT_FIRM_NAME = "UPDATE_CLIENT_FIRM_NAME";
	private static final String UPDATE_CLIENT_CLIENT_CATEGORY = "UPDATE_CLIENT_CLIENT_CATEGORY";
	private static final String UPDATE_CLIENT_TYPE = "UPDATE_CLIENT_TYPE";
	private static final String UPDATE_CLIENT_CITY = "UPDATE_CLIENT_CITY";
	private static final String UPDATE_CLIENT_FORM_SOB = "UPDATE_CLIENT_FORM_SOB";
	private static final String UPDATE_CLIENT_TEL = "UPDATE_CLIENT_TEL";
	private static final String UPDATE_CLIENT_DAY_OF_WEEK = "UPDATE_CLIENT_DAY_OF_WEEK";
	private static final String UPDATE_CLIENT_LOCATION = "UPDATE_CLIENT_LOCATION";

	private static final String UPDATE_CLIENT_ACCOUNT = "UPDATE_CLIENT_ACCOUNT";
	private static final String UPDATE_CLIENT_BANK = "UPDATE_CLIENT_BANK";
	private static final String UPDATE_CLIENT_MFO = "UPDATE_CLIENT_MFO";
	private static final String UPDATE_CLIENT_OKED = "UPDATE_CLIENT_OKED";

	private static final String INSERT_CLIENT_NAME = "INSERT_CLIENT_NAME";
	private static final String INSERT_CLIENT_FORM_SOB = "INSERT_CLIENT_FORM_SOB";
	private static final String INSERT_CLIENT_FIRM_NAME = "INSERT_CLIENT_FIRM_NAME";
	private static final String INSERT_CLIENT_TYPE = "INSERT_CLIENT_TYPE";
	private static final String INSERT_CLIENT_TEL = "INSERT_CLIENT_TEL";
	private static final String INSERT_CLIENT_CONTACT_PERSON = "INSERT_CLIENT_CONTACT_PERSON";
	private static final String INSERT_CLIENT_ADDRESS = "INSERT_CLIENT_ADDRESS";
	private static final String INSERT_CLIENT_ORIENT = "INSERT_CLIENT_ORIENT";
	private static final String INSERT_CLIENT_LOCATION = "INSERT_CLIENT_LOCATION";

	private static final String INSERT_CLIENT_ACCOUNT = "INSERT_CLIENT_ACCOUNT";
	private static final String INSERT_CLIENT_BANK = "INSERT_CLIENT_BANK";
	private static final String INSERT_CLIENT_MFO = "INSERT_CLIENT_MFO";
	private static final String INSERT_CLIENT_OKED = "INSERT_CLIENT_OKED";

	private static final String SETTINGS_SYNC_FULL_SYNC_WITH_PHOTO = "SETTINGS_SYNC_FULL_SYNC_WITH_PHOTO";

	private static final String SHOW_NOT_EXISTING_PRODUCTS_BY_APP = "SHOW_NOT_EXISTING_PRODUCTS_BY_APP";

	private static final String SORT_PRODUCTS_BY_ALPHABETICALLY = "SORT_PRODUCTS_BY_ALPHABETICALLY";

	private static final String SORT_CLIENTS_BY_ALPHABETICALLY = "SORT_CLIENTS_BY_ALPHABETICALLY";

	private static final String SHOW_UNIT_PRICES = "SHOW_UNIT_PRICES";

	private static final String IS_HAS_DEFECT_ORDER = "IS_HAS_DEFECT_ORDER";

	private static final String IS_MOCK_LOCATION = "IS_MOCK_LOCATION";
	private static final String IS_MOCK_SCREEN = "IS_MOCK_SCREEN";

	private static final String SYNC_CONFIG = "SYNC_CONFIG";

	private static final String BATTERY_OFF_GPS = "BATTERY_OFF_GPS";
	private static final String START_TIME_OFF_GPS = "START_TIME_OFF_GPS";

	private static final String PHOTO_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER = "PHOTO_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER";// для
																																	// отчета
																																	// по
																																	// фото

	private static final String REMAINDER_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER = "REMAINDER_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER";// для
																																		// отчета
																																		// по
																																		// Остаток

	private static final String IS_REQUIRED_DATE_LOAD = "IS_REQUIRED_DATE_LOAD";

	private static final String UI_LOCALE = "ui_locale";

	private static final String LAST_SAVED_TIME = "GPS_LAST_SAVED_TIME";

	private static final String LAST_SAVED_TIME_LOCATION_FOUND = "GPS_LAST_SAVED_TIME_LOCATION_FOUND_";

	private Context _context;

	/**
	 * MODE_PRIVATE makes the file readable and writable only by this app.
	 */
	int PRIVATE_MODE = Context.MODE_PRIVATE;

	private SharedPreferences pref;

	/**
	 * Created once per instance and reused by the commit-based setters. Each of those setters puts
	 * its values and commits them synchronously before returning.
	 */
	private SharedPreferences.Editor editor;

	private Gson gson;

	/**
	 * Opens the shared file and prepares one editor and one Gson for the life of this instance.
	 * Nothing is read until a getter runs.
	 */
	public PreferencesManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		gson = new Gson();
	}

	/**
	 * Not a cached singleton: each call builds a new manager on the application context, and all
	 * of them share the same preferences file. App.myApplicationContext must already be set,
	 * because the constructor calls getSharedPreferences on it.
	 */
	public static PreferencesManager getInstance() {
		return new PreferencesManager(App.myApplicationContext);
	}

	/**
	 * Same as getInstance: every call returns a new manager over the same file.
	 */
	public static PreferencesManager with() {
		return new PreferencesManager(App.myApplicationContext);
	}

	/**
	 * Hashes the current time in milliseconds joined with a random long. For example, time 1000
	 * and random -5 hash the text "1000-5". The token is only returned; storing it is left to the
	 * caller.
	 */
	public String generateNewDeviceToken() {
		long time = System.currentTimeMillis();
		SecureRandom r = new SecureRandom();
		long random = r.nextLong();
		return keyHash(String.valueOf(time) + String.valueOf(random));
	}

	/**
	 * Commits synchronously. Passing null removes the key, because putString with a null value
	 * acts as remove.
	 */
	public void saveDeviceToken(String key) {
		editor.putString(TOKEN, key);
		editor.commit();
	}

	/**
	 * Makes a new token the same way as generateNewDeviceToken. With a current agent, the token
	 * goes into that agent's record, and saveAgentData writes the TOKEN key as well as the agent
	 * list, also rewriting the sync times from the record. With no current agent, only the TOKEN
	 * key changes.
	 */
	public void replaceOldToken() {
		long time = System.currentTimeMillis();
		SecureRandom r = new SecureRandom();
		long random = r.nextLong();
		String temp = keyHash(String.valueOf(time) + String.valueOf(random));
		AgentData agentSample = getCurrentAgent();
		if (agentSample != null) {
			agentSample.setDeviceToken(temp);
			saveAgentData(agentSample);
			return;
		}
		saveDeviceToken(temp);
	}

	/**
	 * Returns null when no token was ever saved or when deleteToken has removed it.
	 */
	public String getToken() {
		if (pref.contains(TOKEN)) {
			return pref.getString(TOKEN, null);
		}
		return null;
	}

	/**
	 * A null value removes the key, so getToken returns null afterwards.
	 */
	public void deleteToken() {
		editor.putString(TOKEN, null);
		editor.commit();
	}

	/**
	 * Runs SHA-1 over the text's bytes and prints the 20-byte digest as a positive base-16 number.
	 * BigInteger drops leading zeros, so the result has at most 40 hex digits and can be shorter.
	 * The result is null only if SHA-1 is unavailable; in that case the stack trace is printed and
	 * nothing is thrown.
	 */
	private String keyHash(String s) {
		String hash = null;
		try {
			MessageDigest digest = java.security.MessageDigest
					.getInstance("SHA-1");
			byte[] input = digest.digest(s.getBytes());
			BigInteger hashInt = new BigInteger(1, input);
			hash = hashInt.toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * Reads the flag stored under NOT_CORRECT_DATE and treats a missing value as correct.
	 */
	public boolean isCorrectDate() {
		return pref.getBoolean(NOT_CORRECT_DATE, true);
	}

	public void setCorrectDate(boolean isCorrect) {
		editor.putBoolean(NOT_CORRECT_DATE, isCorrect);
		editor.commit();
	}

	/**
	 * Integer division truncates, so a date of 2.5 times TimeUtils.DAY is saved as "2", and any
	 * two times inside the same DAY-sized span give the same text. Before any database name is
	 * set, string concatenation puts "null" at the end of the key.
	 */
	public void saveTodayDate(long date) {
		// The quotient fits in an int for any realistic timestamp.
		int temp = (int) (date / TimeUtils.DAY);
		editor.putString(TODAY_DATE + getDatabaseName(), String.valueOf(temp));
		editor.commit();
	}

	/**
	 * Null until setDatabaseName or saveAgentData writes it.
	 */
	public String getDatabaseName() {
		return pref.getString(DATABASE_NAME, null);
	}

	public void setDatabaseName(String databaseName) {
		editor.putString(DATABASE_NAME, databaseName);
		editor.commit();
	}

	/**
	 * Adds one to the stored attempt count, or starts it at 1 when no count exists yet.
	 */
	public void plusAttempt() {
		if (pref.contains(ATTEMPTS_COUNT)) {
			int temp = pref.getInt(ATTEMPTS_COUNT, 0);
			editor.putInt(ATTEMPTS_COUNT, ++temp);
		} else {
			editor.putInt(ATTEMPTS_COUNT, 1);
		}
		editor.commit();
	}

	/**
	 * Returns 0 when no count is stored.
	 */
	public int getCountOfAttempts() {
		if (pref.contains(ATTEMPTS_COUNT))
			return pref.getInt(ATTEMPTS_COUNT, 0);
		else
			return 0;
	}

	/**
	 * Writes an explicit 0 instead of removing the key; getCountOfAttempts returns 0 in both
	 * cases.
	 */
	public void clearCountOfAttempts() {
		editor.putInt(ATTEMPTS_COUNT, 0);
		editor.commit();
	}

	public String getBaseUrl() {
		return pref.getString(BASE_URL, null);
	}

	/**
	 * Removes every "/api3/" segment from the stored URL, so "host/api3/" becomes "host". A
	 * missing URL stays null.
	 */
	public String getBaseUrlWithoutApi3() {
		String baseUrl = pref.getString(BASE_URL, null);
		if (baseUrl != null) {
			baseUrl = baseUrl.replace("/api3/", "");
		}
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		editor.putString(BASE_URL, baseUrl);
		editor.commit();
	}

	/**
	 * Returns the stored number and saves that number plus one. The first call returns 0, and a
	 * call with 5 stored returns 5 and leaves 6. The next value is committed before returning, so
	 * the sequence carries on after a restart.
	 */
	public int getUniqueId() {
		Integer result = 0;
		if (pref.contains(ORDER_ID)) {
			result = pref.getInt(ORDER_ID, 0);
		}
		editor.putInt(ORDER_ID, result + 1);

		editor.commit();
		return result;
	}

	/**
	 * Parses the JSON under the history key back into a list, or returns null when nothing is
	 * stored. The empty-string default means no null check is needed before isEmpty.
	 */
	public ArrayList<History> getSavedClientHistory() {
		String requestString = (pref.getString(LOADED_CLIENT_HISTORY, ""));
		if (!requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<ArrayList<History>>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Replaces the previous list as a whole. Saving null stores the JSON text null, which the
	 * getter reads back as null.
	 */
	public void saveLoadedClientHistory(ArrayList<History> myHistoryList) {
		String requestString = gson.toJson(myHistoryList);
		editor.putString(LOADED_CLIENT_HISTORY, requestString).commit();
	}

	/**
	 * The whole KPI result is kept as one JSON object. It reads back as null when the key is
	 * absent or empty.
	 */
	public ResKPIRetrofitExtracted getSavedKPIData() {
		String requestString = pref.getString(LOADED_KPI_DATE, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<ResKPIRetrofitExtracted>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Overwrites the stored KPI result; the getter returns a newly parsed object on every call.
	 */
	public void saveLoadedKPIData(ResKPIRetrofitExtracted resKPIRetrofitExtracted) {
		String requestString = gson.toJson(resKPIRetrofitExtracted);
		editor.putString(LOADED_KPI_DATE, requestString).commit();
	}

	/**
	 * Parses with a RealmList type token, so the result has the same list type that
	 * saveLoadedOutletMonthlyList was given. Returns null when nothing is stored.
	 */
	public RealmList<OutletMonthly> getSavedOutletMonthlyList() {
		String requestString = pref.getString(LOADED_OUTLET_MONTHLY, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson
					.fromJson(requestString, new TypeToken<RealmList<OutletMonthly>>() {
					}.getType());
		} else {
			return null;
		}
	}

	public void saveLoadedOutletMonthlyList(RealmList<OutletMonthly> outletMonthlyList) {
		String requestString = gson.toJson(outletMonthlyList);
		editor.putString(LOADED_OUTLET_MONTHLY, requestString).commit();
	}

	/**
	 * Replaces the whole cached list of debtors by order.
	 */
	public void saveLoadedDebtorsListByOrders(List<DebtorResultItemByOrder> debtorList) {
		String requestString = gson.toJson(debtorList);
		editor.putString(LOADED_DEBTORS_LIST_BY_ORDERS, requestString).commit();
	}

	/**
	 * Returns null rather than an empty list when nothing is cached, so callers must check for
	 * null.
	 */
	public List<DebtorResultItemByOrder> getSavedDebtorsListByOrders() {
		String requestString = pref.getString(LOADED_DEBTORS_LIST_BY_ORDERS, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString,
						new TypeToken<List<DebtorResultItemByOrder>>() {
						}.getType());
		} else {
			return null;
		}
	}

	/**
	 * The filter choices loaded from the server are kept here; getSavedDebtorFilterByOrders reads
	 * them back.
	 */
	public void saveLoadedDebtorFilterByOrders(DebtorFilterByOrders debtorFilterByOrders) {
		String requestString = gson.toJson(debtorFilterByOrders);
		editor.putString(LOADED_DEBTOR_FILTERS_BY_ORDERS, requestString).commit();
	}

	/**
	 * Returns null when no currency list has been saved.
	 */
	public List<PaymentCurrency> getPaymentCurrencyList() {
		String requestString = pref.getString(PAYMENT_CURRENCY_LIST, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson
					.fromJson(requestString, new TypeToken<List<PaymentCurrency>>() {
					}.getType());
		} else {
			return null;
		}
	}

	/**
	 * The list is stored as JSON and fully replaces the previous one.
	 */
	public void savePaymentCurrencyList(List<PaymentCurrency> paymentCurrencyList) {
		String requestString = gson.toJson(paymentCurrencyList);
		editor.putString(PAYMENT_CURRENCY_LIST, requestString).commit();
	}

	/**
	 * Boxed return type, but never null, because getBoolean falls back to false.
	 */
	public Boolean getOneSellingStatus() {
		return pref.getBoolean(ONE_SELLING_STATUS, false);
	}

	public void saveOneSellingStatus(boolean props) {
		editor.putBoolean(ONE_SELLING_STATUS, props).commit();
		editor.commit();
	}

	/**
	 * Returns the text "0" when no type has been saved.
	 */
	public String getType() {
		return pref.getString(TYPE, "0");
	}

	public void saveType(String props) {
		editor.putString(TYPE, props).commit();
		editor.commit();
	}

	/**
	 * The bonus list is stored as JSON; saving again replaces it entirely.
	 */
	public void saveBonusList(List<Bonus> props) {
		String requestString = gson.toJson(props);
		editor.putString(BONUS, requestString).commit();
	}

	/**
	 * Returns null when nothing is stored, like the other cached lists.
	 */
	public List<Bonus> getBonusList() {
		String requestString = pref.getString(BONUS, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<List<Bonus>>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Defaults to false when no value has been saved.
	 */
	public Boolean getPaymentRequired() {
		return pref.getBoolean(PAYMENT_REQUIRED, false);
	}

	public void savePaymentRequired(boolean props) {
		editor.putBoolean(PAYMENT_REQUIRED, props).commit();
		editor.commit();
	}

	/**
	 * Returns null when no filter set has been loaded yet.
	 */
	public DebtorFilterByOrders getSavedDebtorFilterByOrders() {
		String requestString = pref.getString(LOADED_DEBTOR_FILTERS_BY_ORDERS, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<DebtorFilterByOrders>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Serialises the filter in a single step and commits it.
	 */
	public void saveKPIReportFilter(KPIReportFilter kpiReportFilter) {
		editor.putString(KPI_REPORT_FILTERS, gson.toJson(kpiReportFilter)).commit();
	}

	/**
	 * Returns null when no KPI filter has been saved.
	 */
	public KPIReportFilter getSavedKPIReportFilter() {
		String reportFilter = pref.getString(KPI_REPORT_FILTERS, "");
		if (reportFilter != null && !reportFilter.isEmpty()) {
			return gson.fromJson(reportFilter, new TypeToken<KPIReportFilter>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Stores the user's current selection of order-based debtor filters as JSON.
	 */
	public void saveDebtorFilterSelectedParamsByOrders(DebtorFilterSelectedParamsByOrders debtorFilterSelectedParamsByOrders) {
		String requestString = gson.toJson(debtorFilterSelectedParamsByOrders);
		editor.putString(DEBTOR_FILTERS_SELECTED_PARAMS_BY_ORDERS, requestString).commit();
	}

	/**
	 * Unlike the list getters, this returns a new default DebtorFilterSelectedParamsByOrders when
	 * nothing is stored, so callers always get an object to fill in.
	 */
	public DebtorFilterSelectedParamsByOrders getSavedDebtorFilterSelectedParamsByOrders() {
		DebtorFilterSelectedParamsByOrders debtorFilterSelectedParamsByOrders = new DebtorFilterSelectedParamsByOrders();
		String requestString = pref.getString(DEBTOR_FILTERS_SELECTED_PARAMS_BY_ORDERS, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<DebtorFilterSelectedParamsByOrders>() {
			}.getType());
		} else {
			return debtorFilterSelectedParamsByOrders;
		}
	}

	/**
	 * Replaces the whole cached debtor list.
	 */
	public void saveLoadedDebtorsList(List<DebtorResultItem> debtorList) {
		String requestString = gson.toJson(debtorList);
		editor.putString(LOADED_DEBTORS_LIST, requestString).commit();
	}

	/**
	 * Returns null when nothing is cached.
	 */
	public List<DebtorResultItem> getSavedDebtorsList() {
		String requestString = pref.getString(LOADED_DEBTORS_LIST, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString,
					new TypeToken<List<DebtorResultItem>>() {
					}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Stores the selected debtor filter parameters as JSON.
	 */
	public void saveDebtorFilterSelectedParams(DebtorFilterSelectedParams debtorFilterSelectedParams) {
		String requestString = gson.toJson(debtorFilterSelectedParams);
		editor.putString(DEBTOR_FILTERS_SELECTED_PARAMS, requestString).commit();
	}

	/**
	 * Falls back to a new default DebtorFilterSelectedParams instead of null when the key is
	 * empty.
	 */
	public DebtorFilterSelectedParams getSavedDebtorFilterSelectedParams() {
		DebtorFilterSelectedParams debtorFilterSelectedParams = new DebtorFilterSelectedParams();
		String requestString = pref.getString(DEBTOR_FILTERS_SELECTED_PARAMS, "");
		if (requestString != null && !requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<DebtorFilterSelectedParams>() {
			}.getType());
		} else {
			return debtorFilterSelectedParams;
		}
	}

	/**
	 * Returns null when no Top list is stored.
	 */
	public ArrayList<Top> getTop() {
		String requestString = (pref.getString(TOP, ""));
		if (!requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<ArrayList<Top>>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Overwrites the stored Top list.
	 */
	public void setTop(ArrayList<Top> topList) {
		String requestString = gson.toJson(topList);
		editor.putString(TOP, requestString).commit();
	}

	/**
	 * Returns null when nothing is stored under the TRENDING key.
	 */
	public ArrayList<Top> getTrending() {
		String requestString = (pref.getString(TRENDING, ""));
		if (!requestString.isEmpty()) {
			return gson.fromJson(requestString, new TypeToken<ArrayList<Top>>() {
			}.getType());
		} else {
			return null;
		}
	}

	/**
	 * Overwrites the list stored under the TRENDING key.
	 */
	public void setTrending(ArrayList<Trending> trendingList) {
		String requestString = gson.toJson(trendingList);
		editor.putString(TRENDING, requestString).commit();
	}

	/**
	 * Falls back to "new_0" when no id has been stored. The value is read twice: once to test it
	 * and once to return it.
	 */
	public String getClientID() {
		if (pref.getString(NEW_CLIENT_ID, null) != null)
			return pref.getString(NEW_CLIENT_ID, null);
		else
			return "new_0";
	}

	/**
	 * The caller supplies the next id; nothing here increments it.
	 */
	public void setClientID(String clientID) {
		editor.putString(NEW_CLIENT_ID, clientID);
		editor.commit();
	}

	/**
	 * Same fallback as getClientID: "new_0" when no task id is stored.
	 */
	public String getTaskID() {
		if (pref.getString(TASK_ID, null) != null)
			return pref.getString(TASK_ID, "new_0");
		else
			return "new_0";
	}

	public void setTaskID(String taskID) {
		editor.putString(TASK_ID, taskID);
		editor.commit();
	}

	/**
	 * Rebuilds a Location from three stored strings. If any part is missing it returns null, so a
	 * partial set never yields a location. The provider label is always "gps". The strings come
	 * from String.valueOf in saveLocation, so Double.valueOf and Float.valueOf parse them back to
	 * the same values.
	 */
	public Location getSavedLocation() {
		String lat = null;
		if (pref.contains(SAVED_LOCATION_LATITUDE))
			lat = pref.getString(SAVED_LOCATION_LATITUDE, null);
		if (lat == null)
			return null;

		String lng = null;
		if (pref.contains(SAVED_LOCATION_LONGITUDE))
			lng = pref.getString(SAVED_LOCATION_LONGITUDE, null);
		if (lng == null)
			return null;

		String acc = null;
		if (pref.contains(SAVED_LOCATION_ACCURACY))
			acc = pref.getString(SAVED_LOCATION_ACCURACY, null);
		if (acc == null)
			return null;

		Location location = new Location("gps");
		location.setLatitude(Double.valueOf(lat));
		location.setLongitude(Double.valueOf(lng));
		location.setAccuracy(Float.valueOf(acc));

		return location;
	}

	/**
	 * Writes latitude, longitude and accuracy in one commit, so the three change together.
	 */
	public void saveLocation(Location location) {
		editor.putString(SAVED_LOCATION_LATITUDE,
				String.valueOf(location.getLatitude()));
		editor.putString(SAVED_LOCATION_LONGITUDE,
				String.valueOf(location.getLongitude()));
		editor.putString(SAVED_LOCATION_ACCURACY,
				String.valueOf(location.getAccuracy()));
		editor.commit();
	}

	/**
	 * The null values remove the three keys, so getSavedLocation returns null afterwards.
	 */
	public void clearSavedLocation() {
		editor.putString(SAVED_LOCATION_LATITUDE, null);
		editor.putString(SAVED_LOCATION_LONGITUDE, null);
		editor.putString(SAVED_LOCATION_ACCURACY, null);
		editor.commit();
	}

	/**
	 * Defaults to true when the server has not sent a value. saveConfigAfterSync fills it from the
	 * client section of the config.
	 */
	public boolean isEditClientGranted() {
		return pref.getBoolean(EDIT_CONFIG, true);
	}

	public void setEditConfig(boolean isEditGranted) {
		editor.putBoolean(EDIT_CONFIG, isEditGranted);
		editor.commit();
	}

	public boolean isCreateClientGranted() {
		return pref.getBoolean(CREATE_CONFIG, true);
	}

	public void setCreateConfig(boolean isCreateGranted) {
		editor.putBoolean(CREATE_CONFIG, isCreateGranted);
		editor.commit();
	}

	/**
	 * Defaults to false, unlike the neighbouring client permissions.
	 */
	public boolean isVerifyAfterCreateClientRequired() {
		return pref.getBoolean(VERIFY_CLIENT_CONFIG, false);
	}

	public void setVerifyAfterCreateClientRequired(boolean isVerifyGranted) {
		editor.putBoolean(VERIFY_CLIENT_CONFIG, isVerifyGranted);
		editor.commit();
	}

	public boolean isBalansClientEnabled() {
		return pref.getBoolean(BALANS_CONFIG, true);
	}

	public void setBalansConfig(boolean isBalansGranted) {
		editor.putBoolean(BALANS_CONFIG, isBalansGranted);
		editor.commit();
	}

	public boolean isPhotoEnabled() {
		return pref.getBoolean(PHOTO_CONFIG, true);
	}

	public void setPhotoConfig(boolean isPhotoGranted) {
		editor.putBoolean(PHOTO_CONFIG, isPhotoGranted);
		editor.commit();
	}

	public boolean isFullRefreshClientNeeded() {
		return pref.getBoolean(FULL_REFRESH_CONFIG, true);
	}

	public void setFullRefreshConfig(boolean isFullRefreshGranted) {
		editor.putBoolean(FULL_REFRESH_CONFIG, isFullRefreshGranted);
		editor.commit();
	}

	/**
	 * Returns an empty string when the server sent no prefix.
	 */
	public String getPhonePrefix() {
		return pref.getString(PHONE_PREFIX_CONFIG, "");
	}

	public void setPhonePrefixConfig(String phonePrefixGranted) {
		editor.putString(PHONE_PREFIX_CONFIG, phonePrefixGranted);
		editor.commit();
	}

	/**
	 * Defaults to 15 when the server has not set a level.
	 */
	public int getMinBatteryLevel() {
		return pref.getInt(MIN_BATTERY_LEVEL_CONFIG, 15);
	}

	public void setMinBatteryLevelConfig(int minBatteryLevelGranted) {
		editor.putInt(MIN_BATTERY_LEVEL_CONFIG, minBatteryLevelGranted);
		editor.commit();
	}

	/**
	 * Defaults to false; the other GPS switches below default to true.
	 */
	public boolean isGpsAlwaysOnNeeded() {
		return pref.getBoolean(ALWAYS_ON_GPS_CONFIG, false);
	}

	public void setAlwaysOnGpsConfig(boolean isAlwaysOnGranted) {
		editor.putBoolean(ALWAYS_ON_GPS_CONFIG, isAlwaysOnGranted);
		editor.commit();
	}

	public boolean isGpsOrderOnNeeded() {
		return pref.getBoolean(ORDER_ON_GPS_CONFIG, true);
	}

	public void setOrderOnGpsConfig(boolean isOrderOnGranted) {
		editor.putBoolean(ORDER_ON_GPS_CONFIG, isOrderOnGranted);
		editor.commit();
	}

	public boolean isGpsTrackingNeeded() {
		return pref.getBoolean(TRACKING_CONFIG, true);
	}

	public void setTrackingConfig(boolean isTrackingGranted) {
		editor.putBoolean(TRACKING_CONFIG, isTrackingGranted);
		editor.commit();
	}

	/**
	 * The contains check gives the same result as the getBoolean default: true when unset.
	 */
	public boolean isOutletEnabled() {
		if (pref.contains(ENABLED_OUTLED))
			return pref.getBoolean(ENABLED_OUTLED, true);
		return true;
	}

	public void setEnabledOutlet(boolean isGranted) {
		editor.putBoolean(ENABLED_OUTLED, isGranted);
		editor.commit();
	}

	/**
	 * The version is stored as a long. With nothing stored, this check is false and
	 * isOutletVersion2 is true; with 3 stored, both checks are false.
	 */
	public boolean isOutletVersion1() {
		if (pref.contains(OUTLET_VERSION))
			return pref.getLong(OUTLET_VERSION, 2l) == 1l;
		return false;
	}

	/**
	 * Reports version 2 when no version has been stored.
	 */
	public boolean isOutletVersion2() {
		if (pref.contains(OUTLET_VERSION))
			return pref.getLong(OUTLET_VERSION, 2l) == 2l;
		return true;
	}

	/**
	 * The Long is unboxed for putLong, so a null version throws NullPointerException.
	 */
	public void setOutletVersion(Long version) {
		editor.putLong(OUTLET_VERSION, version);
		editor.commit();
	}

	/**
	 * The server's switch, defaulting to true. It is also the fallback for
	 * canShowNotExistingProductsByApp.
	 */
	public boolean canShowNotExistingProductsByConfig() {
		return pref.getBoolean(SHOW_NOT_EXISTING_PRODUCTS, true);
	}

	public void setShowNotExistingProductsByConfig(boolean isGranted) {
		editor.putBoolean(SHOW_NOT_EXISTING_PRODUCTS, isGranted);
		editor.commit();
	}

	/**
	 * Defaults to true when unset, the same as the getBoolean default.
	 */
	public boolean canNewClientUseConsignment() {
		if (pref.contains(NEW_CLIENT_CAN_USE_CONSIGNMENT))
			return pref.getBoolean(NEW_CLIENT_CAN_USE_CONSIGNMENT, true);
		return true;
	}

	public void setCanNewClientUseConsignment(boolean isUse) {
		editor.putBoolean(NEW_CLIENT_CAN_USE_CONSIGNMENT, isUse);
		editor.commit();
	}

	/**
	 * The user's own choice takes priority over the server's. Until
	 * setShowNotExistingProductsByApp runs, this returns the server value; for example, config
	 * false gives false. Once the user sets true, it stays true whatever the config says.
	 */
	public boolean canShowNotExistingProductsByApp() {
		return pref.getBoolean(SHOW_NOT_EXISTING_PRODUCTS_BY_APP, canShowNotExistingProductsByConfig());
	}

	public void setShowNotExistingProductsByApp(boolean isGranted) {
		editor.putBoolean(SHOW_NOT_EXISTING_PRODUCTS_BY_APP, isGranted);
		editor.commit();
	}

	/**
	 * Defaults to false, so clients keep their unsorted order until the user turns this on.
	 */
	public boolean isSortClientsByAlphabetically() {
		return pref.getBoolean(SORT_CLIENTS_BY_ALPHABETICALLY, false);
	}

	public void setSortClientsByAlphabetically(boolean isSorted) {
		editor.putBoolean(SORT_CLIENTS_BY_ALPHABETICALLY, isSorted);
		editor.commit();
	}

	public boolean isSortProductsByAlphabetically() {
		return pref.getBoolean(SORT_PRODUCTS_BY_ALPHABETICALLY, false);
	}

	public void setSortProductsByAlphabetically(boolean isSorted) {
		editor.putBoolean(SORT_PRODUCTS_BY_ALPHABETICALLY, isSorted);
		editor.commit();
	}

	/**
	 * Defaults to false.
	 */
	public boolean canShowUnitPrices() {
		return pref.getBoolean(SHOW_UNIT_PRICES, false);
	}

	public void setShowUnitPrices(boolean isShowed) {
		editor.putBoolean(SHOW_UNIT_PRICES, isShowed);
		editor.commit();
	}

	/**
	 * The stored value is in milliseconds. The default of 240000 ms is 240 seconds.
	 */
	public int getGpsIntervalConfig() {
		return pref.getInt(GPS_INTERVAL_CONFIG, 240 * 1000);
	}

	/**
	 * Takes seconds and stores milliseconds, so 300 becomes 300000. Inputs above 2147483 overflow
	 * the int multiplication and wrap around.
	 */
	public void setGpsIntervalConfig(int gpsIntervalConfigGranted) {
		editor.putInt(GPS_INTERVAL_CONFIG, gpsIntervalConfigGranted * 1000);
		editor.commit();
	}

	/**
	 * The same stored int, widened to long.
	 */
	public long getGpsIntervalConfigAsLong() {
		return pref.getInt(GPS_INTERVAL_CONFIG, 240 * 1000);
	}

	/**
	 * Defaults to 50 when unset.
	 */
	public int getGpsMinDistanceConfig() {
		return pref.getInt(GPS_MIN_DISTANCE_CONFIG, 50);
	}

	public void setGpsMinDistanceConfig(int gpsMinDistanceConfigGranted) {
		editor.putInt(GPS_MIN_DISTANCE_CONFIG, gpsMinDistanceConfigGranted);
		editor.commit();
	}

	/**
	 * The same stored int, widened to float.
	 */
	public float getGpsMinDistanceConfigAsFloat() {
		return pref.getInt(GPS_MIN_DISTANCE_CONFIG, 50);
	}

	/**
	 * Defaults to 50 when the server sent no accuracy.
	 */
	public int getGpsAccuracyConfig() {
		return pref.getInt(GPS_ACCURACY_CONFIG, 50);
	}

	public void setGpsAccuracyConfig(int gpsAccuracyConfigGranted) {
		editor.putInt(GPS_ACCURACY_CONFIG, gpsAccuracyConfigGranted);
		editor.commit();
	}

	/**
	 * Width and height both default to 800 when the server sent no photo section.
	 */
	public int getPhotoMaxWidthConfig() {
		return pref.getInt(PHOTO_MAX_WIDTH_CONFIG, 800);
	}

	public void setPhotoMaxWidthConfig(int photoMaxWidthConfigGranted) {
		editor.putInt(PHOTO_MAX_WIDTH_CONFIG, photoMaxWidthConfigGranted);
		editor.commit();
	}

	public int getPhotoMaxHeightConfig() {
		return pref.getInt(PHOTO_MAX_HEIGHT_CONFIG, 800);
	}

	public void setPhotoMaxHeightConfig(int photoMaxHeightConfigGranted) {
		editor.putInt(PHOTO_MAX_HEIGHT_CONFIG, photoMaxHeightConfigGranted);
		editor.commit();
	}

	/**
	 * Defaults to 70 when unset.
	 */
	public int getPhotoCompressConfig() {
		return pref.getInt(PHOTO_COMPRESS_CONFIG, 70);
	}

	public void setPhotoCompressConfig(int photoCompressConfigGranted) {
		editor.putInt(PHOTO_COMPRESS_CONFIG, photoCompressConfigGranted);
		editor.commit();
	}

	public void saveFilePath(String filePath) {
		editor.putString(SAVE_FILE_PATH, filePath);
		editor.commit();
	}

	/**
	 * Returns null when no path has been saved.
	 */
	public String getFilePath() {
		return pref.getString(SAVE_FILE_PATH, null);
	}

	public void savePhotoCat(String photoCat) {
		editor.putString(SAVE_PHOTO_CAT, photoCat);
		editor.commit();
	}

	/**
	 * Returns null when no photo category has been saved.
	 */
	public String getPhotoCat() {
		return pref.getString(SAVE_PHOTO_CAT, null);
	}

	public void saveClientId(String clientId) {
		editor.putString(SAVE_CLIENT_ID, clientId);
		editor.commit();
	}

	/**
	 * Uses a different key from getClientID: this reads SAVE_CLIENT_ID, which has no fallback and
	 * returns null when unset.
	 */
	public String getClientId() {
		return pref.getString(SAVE_CLIENT_ID, null);
	}

	public void saveLastTimeLocationFound(long timeMillis) {
		editor.putLong(LAST_SAVED_TIME_LOCATION_FOUND, timeMillis);
		editor.commit();
	}

	/**
	 * Returns 0 when no time has been saved.
	 */
	public long getGpsLastSavedTimeLocationFound() {
		return pref.getLong(LAST_SAVED_TIME_LOCATION_FOUND, 0);
	}

	public void setUpdateClientName(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_NAME, isUpdateGranted);
		editor.commit();
	}

	/**
	 * The update permissions below default to true, so editing is allowed until the server sends a
	 * value. isUpdateClientType is the one exception and defaults to false.
	 */
	public boolean isUpdateClientNameGranted() {
		return pref.getBoolean(UPDATE_CLIENT_NAME, true);
	}

	public void setUpdateClientFirmName(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_FIRM_NAME, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientFirmNameGranted() {
		return pref.getBoolean(UPDATE_CLIENT_FIRM_NAME, true);
	}

	public void setUpdateClientClientCategory(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_CLIENT_CATEGORY, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientCategoryGranted() {
		return pref.getBoolean(UPDATE_CLIENT_CLIENT_CATEGORY, true);
	}

	public void setUpdateClientType(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_TYPE, isUpdateGranted);
		editor.commit();
	}

	/**
	 * Defaults to false, unlike the other update flags.
	 */
	public boolean isUpdateClientType() {
		return pref.getBoolean(UPDATE_CLIENT_TYPE, false);
	}

	public void setUpdateClientCity(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_CITY, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientCityGranted() {
		return pref.getBoolean(UPDATE_CLIENT_CITY, true);
	}

	public void setUpdateClientFormSob(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_FORM_SOB, isUpdateGranted);
		editor.commit();
	}

	/**
	 * Reads the flag written by setUpdateClientFormSob.
	 */
	public boolean isUpdateClientInnGranted() {
		return pref.getBoolean(UPDATE_CLIENT_FORM_SOB, true);
	}

	public void setUpdateClientTel(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_TEL, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientTelGranted() {
		return pref.getBoolean(UPDATE_CLIENT_TEL, true);
	}

	public void setUpdateClientDayOfWeek(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_DAY_OF_WEEK, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientDayOfWeekGranted() {
		return pref.getBoolean(UPDATE_CLIENT_DAY_OF_WEEK, true);
	}

	public void setUpdateClientLocation(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_LOCATION, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientLocationGranted() {
		return pref.getBoolean(UPDATE_CLIENT_LOCATION, true);
	}

	public void setUpdateClientAccount(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_ACCOUNT, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientAccountGranted() {
		return pref.getBoolean(UPDATE_CLIENT_ACCOUNT, true);
	}

	public void setUpdateClientBank(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_BANK, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientBankGranted() {
		return pref.getBoolean(UPDATE_CLIENT_BANK, true);
	}

	public void setUpdateClientMFO(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_MFO, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientMFOGranted() {
		return pref.getBoolean(UPDATE_CLIENT_MFO, true);
	}

	public void setUpdateClientOked(boolean isUpdateGranted) {
		editor.putBoolean(UPDATE_CLIENT_OKED, isUpdateGranted);
		editor.commit();
	}

	public boolean isUpdateClientOkedGranted() {
		return pref.getBoolean(UPDATE_CLIENT_OKED, true);
	}

	//INSERT_CLIENT:

	public void setInsertClientName(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_NAME, isUpdateGranted);
		editor.commit();
	}

	/**
	 * Only the name is required by default. The other insert flags below default to false until
	 * the server says otherwise.
	 */
	public boolean isInsertClientNameRequired() {
		return pref.getBoolean(INSERT_CLIENT_NAME, true);
	}

	public void setInsertClientFirmName(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_FIRM_NAME, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientFirmNameRequired() {
		return pref.getBoolean(INSERT_CLIENT_FIRM_NAME, false);
	}

	public void setInsertClientType(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_TYPE, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientTypeRequired() {
		return pref.getBoolean(INSERT_CLIENT_TYPE, false);
	}

	public void setInsertClientTel(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_TEL, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientPhoneRequired() {
		return pref.getBoolean(INSERT_CLIENT_TEL, false);
	}

	public void setInsertClientContactPerson(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_CONTACT_PERSON, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientContactPersonRequired() {
		return pref.getBoolean(INSERT_CLIENT_CONTACT_PERSON, false);
	}

	public void setInsertClientAddress(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_ADDRESS, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientAddressRequired() {
		return pref.getBoolean(INSERT_CLIENT_ADDRESS, false);
	}

	/**
	 * Stored under the INSERT_CLIENT_ORIENT key, which isInsertClientLandmarkRequired reads.
	 */
	public void setInsertClientLandmark(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_ORIENT, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientLandmarkRequired() {
		return pref.getBoolean(INSERT_CLIENT_ORIENT, false);
	}

	public boolean isInsertClientLocationRequired() {
		return pref.getBoolean(INSERT_CLIENT_LOCATION, false);
	}

	public void setInsertClientLocation(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_LOCATION, isUpdateGranted);
		editor.commit();
	}

	public void setInsertClientClientFormSob(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_FORM_SOB, isUpdateGranted);
		editor.commit();
	}

	/**
	 * Reads the flag written by setInsertClientClientFormSob.
	 */
	public boolean isInsertClientInnRequired() {
		return pref.getBoolean(INSERT_CLIENT_FORM_SOB, false);
	}

	public boolean isInsertClientAccountRequired() {
		return pref.getBoolean(INSERT_CLIENT_ACCOUNT, false);
	}

	public void setInsertClientAccount(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_ACCOUNT, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientBankRequired() {
		return pref.getBoolean(INSERT_CLIENT_BANK, false);
	}

	public void setInsertClientBank(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_BANK, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientMFORequired() {
		return pref.getBoolean(INSERT_CLIENT_MFO, false);
	}

	public void setInsertClientMFO(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_MFO, isUpdateGranted);
		editor.commit();
	}

	public boolean isInsertClientOkedRequired() {
		return pref.getBoolean(INSERT_CLIENT_OKED, false);
	}

	public void setInsertClientOked(boolean isUpdateGranted) {
		editor.putBoolean(INSERT_CLIENT_OKED, isUpdateGranted);
		editor.commit();
	}

	/**
	 * Defaults to false, so a full sync leaves photos out unless this is turned on.
	 */
	public boolean isSettingsSyncFullSyncWithPhoto() {
		return pref.getBoolean(SETTINGS_SYNC_FULL_SYNC_WITH_PHOTO, false);
	}

	public void setSettingsSyncFullSyncWithPhoto(boolean isSyncNeeded) {
		editor.putBoolean(SETTINGS_SYNC_FULL_SYNC_WITH_PHOTO, isSyncNeeded);
		editor.commit();
	}

	/**
	 * A value of 0 stores 0. Any other value, for example 5, acts like 1 and stores the current
	 * moment minus one calendar day in milliseconds. Calendar.add keeps the time of day and rolls
	 * across month and year boundaries. The key is per database.
	 */
	public void setYesterdayTime(int value)
	{
		if (value == 0)
		{
			editor.putLong(YESTERDAY_DATE + getDatabaseName(), 0);
		} else
		{
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, -1);
			editor.putLong(YESTERDAY_DATE + getDatabaseName(), c.getTimeInMillis());
		}
		editor.commit();
	}

	/**
	 * Not per database: one flag covers all agents.
	 */
	public boolean isHasYesterdayDefectOrder() {
		return pref.getBoolean(IS_HAS_DEFECT_ORDER, false);
	}

	public void setHasYesterdayDefectOrder(boolean isCorrect) {
		editor.putBoolean(IS_HAS_DEFECT_ORDER, isCorrect);
		editor.commit();
	}

	/**
	 * The contains check gives the same result as the getBoolean default: false when unset.
	 */
	public boolean isPhotoReportIsRequiredWhenAddingAnOrder() {
		if (pref.contains(PHOTO_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER))
			return pref.getBoolean(PHOTO_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER, false);
		else
			return false;
	}

	public void setPhotoReportIsRequiredWhenAddingAnOrder(boolean isOrdering) {
		editor.putBoolean(PHOTO_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER, isOrdering);
		editor.commit();
	}

	/**
	 * Defaults to false when the server sent no order section.
	 */
	public boolean isRemainderReportIsRequiredWhenAddingAnOrder() {
		return pref.getBoolean(REMAINDER_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER, false);
	}

	public void setRemainderReportIsRequiredWhenAddingAnOrder(boolean isOrdering) {
		editor.putBoolean(REMAINDER_REPORT_IS_REQUIRED_WHEN_ADDING_AN_ORDER, isOrdering);
		editor.commit();
	}

	/**
	 * Defaults to false.
	 */
	public boolean isRequiredDateLoad() {
		return pref.getBoolean(IS_REQUIRED_DATE_LOAD, false);
	}

	public void setRequiredDateLoad(boolean props) {
		editor.putBoolean(IS_REQUIRED_DATE_LOAD, props);
		editor.commit();
	}

	/**
	 * Returns the stored agents with the current one first. It never returns null: a missing,
	 * empty or null-parsing value gives an empty list.
	 */
	public List<AgentData> getAgentListForAdapter() {
		Gson gson = new Gson();
		String json;
		List<AgentData> list = new ArrayList<>();
		if (pref.contains(AGENT_DATA)) {
			json = pref.getString(AGENT_DATA, null);
			if (json == null || json.isEmpty()) {
				return list;
			}
			list = gson.fromJson(json, new TypeToken<ArrayList<AgentData>>() {
			}.getType());
			if (list != null && !list.isEmpty()) {
				// move the current agent to the top of the list
				for (AgentData agent : list) {
					if (agent.isCurrentAgent()) {
						int i = list.indexOf(agent);
						// Swaps places with the first element instead of shifting the others. For
						// example, [A, B, C] with C current becomes [C, B, A]. set is not a
						// structural change, and the loop stops right after it, so iterating the
						// same list is not disturbed.
						if (i > 0) {
							AgentData tempAgent = list.get(0);
							list.set(i, tempAgent);
							list.set(0, agent);
						}
						break;
					}
				}
			}
		}

		// Gson parses the JSON text null to a null list, so it is replaced here.
		if (list == null)
			list = new ArrayList<>();

		return list;
	}

	/**
	 * Formats the current agent's server as name and code, so a server called North with code 12
	 * gives "North (12)". Without a current agent it returns "unknown".
	 */
	public String getServerName() {
		String serverName = "unknown";
		AgentData agent = getCurrentAgent();
		if (agent != null) {
			serverName = agent.getServerName() + " (" + agent.getServerCode() + ")";
		}
		return serverName;
	}

	/**
	 * Parses the stored array on every call and returns the first agent flagged as current, or
	 * null. The object is a new copy each time, so changes to it persist only through
	 * saveAgentData.
	 */
	public AgentData getCurrentAgent() {
		Gson gson = new Gson();
		String json;
		List<AgentData> list;
		if (pref.contains(AGENT_DATA)) {
			json = pref.getString(AGENT_DATA, null);
			if (json == null || json.isEmpty()) {
				return null;
			}
			list = gson.fromJson(json, new TypeToken<ArrayList<AgentData>>() {
			}.getType());
			if (list != null && !list.isEmpty()) {
				for (AgentData agent : list) {
					if (agent.isCurrentAgent()) {
						return agent;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Removes only the current agent's record. The TOKEN, database name and base URL keys keep
	 * their values.
	 */
	public void removeAgentData() {
		AgentData agentData = getCurrentAgent();
		if (agentData != null) {
			removeAgentData(agentData);
		}
	}

	/**
	 * Matches records by agent id and removes the first match. The loop stops right after the
	 * removal, so iteration never continues over the changed list. When no id matches, nothing is
	 * written.
	 */
	public void removeAgentData(AgentData agentData) {
		Gson gson = new Gson();
		String json;
		List<AgentData> list;
		if (pref.contains(AGENT_DATA)) {
			json = pref.getString(AGENT_DATA, null);
			if (json == null || json.isEmpty()) {
				return;
			}
			list = gson.fromJson(json, new TypeToken<ArrayList<AgentData>>() {
			}.getType());
			if (list != null && !list.isEmpty()) {
				for (AgentData agent : list) {
					if (agent.getAgentId().equals(agentData.getAgentId())) {
						list.remove(agent);
						json = gson.toJson(list);
						editor.putString(AGENT_DATA, json);
						editor.commit();
						break;
					}
				}
			}
		}
	}

	/**
	 * With a current agent, the config is attached to its record and saved without touching the
	 * sync times; saveAgentData then applies the flags. With no current agent, the flags are
	 * written straight to their keys.
	 */
	public void saveConfigToClient(Config config) {
		AgentData agentData = getCurrentAgent();

		if (agentData != null) {
			agentData.setConfig(config);
			saveAgentData(agentData, false);
		} else {
			saveConfigAfterSync(config);
		}
	}

	/**
	 * Spreads one server config into the individual flag keys, committing each flag as it goes.
	 * The client, GPS and server sections are read without null checks, so they must be present.
	 * The optional sections are skipped when absent, which leaves their previously stored flags
	 * unchanged.
	 */
	private void saveConfigAfterSync(Config config) {
		if (config == null) {
			return;
		}
		setEditConfig(config.getClientConfig()
							.isEdit());
		setCreateConfig(config.getClientConfig()
							  .isCreate());
		setVerifyAfterCreateClientRequired(config.getClientConfig()
													.isVerify());
		setBalansConfig(config.getClientConfig()
							  .isBalans());
		setPhotoConfig(config.getClientConfig()
							 .isPhoto());
		setPhonePrefixConfig(config.getClientConfig()
								   .getPhonePrefix());
		setFullRefreshConfig(config.getClientConfig()
								   .isFullRefresh());

		setMinBatteryLevelConfig(config.getGpsConfig()
									   .getMinBatteryLevel());
		setAlwaysOnGpsConfig(config.getGpsConfig()
								   .isAlwaysOn());
		setOrderOnGpsConfig(config.getGpsConfig()
								  .isOrderOn());
		setTrackingConfig(config.getGpsConfig()
								.isTracking());
		// The server interval is passed in seconds; setGpsIntervalConfig converts it to
		// milliseconds.
		setGpsIntervalConfig(config.getGpsConfig()
								   .getInterval());
		setGpsMinDistanceConfig(config.getGpsConfig()
									  .getMinDistance());
		setGpsAccuracyConfig(config.getGpsConfig()
								   .getAccuracy());

		saveTimeZone(config.getServerConfig().getTimeZone());

		// The photo limits are cast to int before they are stored.
		if (config.getPhotoConfig() != null) {
			setPhotoMaxWidthConfig((int) config.getPhotoConfig().getMaxWidth());
			setPhotoMaxHeightConfig((int) config.getPhotoConfig().getMaxHeight());
			setPhotoCompressConfig((int) config.getPhotoConfig().getCompress());
		}

		if (config.getClientUpdateFields() != null) {
			//Update_client_flags:
			setUpdateClientName(config.getClientUpdateFields().isName());
			setUpdateClientFirmName(config.getClientUpdateFields().isFirmName());
			setUpdateClientClientCategory(config.getClientUpdateFields().isClientCategory());
			setUpdateClientType(config.getClientUpdateFields().isClientType());
			setUpdateClientFormSob(config.getClientUpdateFields().isFormSob());
			setUpdateClientCity(config.getClientUpdateFields().isCity());
			setUpdateClientTel(config.getClientUpdateFields().isTel());
			setUpdateClientDayOfWeek(config.getClientUpdateFields().isDayOfWeeks());
			setUpdateClientLocation(config.getClientUpdateFields().isLocation());
			setUpdateClientAccount(config.getClientUpdateFields().isAccount());
			setUpdateClientBank(config.getClientUpdateFields().isBank());
			setUpdateClientMFO(config.getClientUpdateFields().isMfo());
			setUpdateClientOked(config.getClientUpdateFields().isOked());
		}

		if (config.getClientRequiredFields() != null) {
			//Insert_client_flags:
			setInsertClientName(config.getClientRequiredFields().isName());
			setInsertClientFirmName(config.getClientRequiredFields().isFirmName());
			setInsertClientType(config.getClientRequiredFields().isClientType());
			setInsertClientClientFormSob(config.getClientRequiredFields().isFormSob());
			setInsertClientTel(config.getClientRequiredFields().isTel());
			setInsertClientContactPerson(config.getClientRequiredFields().isContactPerson());
			setInsertClientAddress(config.getClientRequiredFields().isAdress());
			setInsertClientLandmark(config.getClientRequiredFields().isOrient());
			setInsertClientLocation(config.getClientRequiredFields().isLocation());
			setInsertClientAccount(config.getClientRequiredFields().isAccount());
			setInsertClientBank(config.getClientRequiredFields().isBank());
			setInsertClientMFO(config.getClientRequiredFields().isMfo());
			setInsertClientOked(config.getClientRequiredFields().isOked());
		}

		if (config.getOutletConfig() != null) {
			setEnabledOutlet(config.getOutletConfig().isEnabled());
			setOutletVersion(config.getOutletConfig().getVersion());
		}

		if (config.getShowEmptyProduct() != null) {
			setShowNotExistingProductsByConfig(config.getShowEmptyProduct().isEnabled());
			setCanNewClientUseConsignment(config.getShowEmptyProduct().canNewClientUseConsignment());
		}

		if (config.getOrder() != null) {
			setPhotoReportIsRequiredWhenAddingAnOrder(config.getOrder().isPhotoRequired());
			setRemainderReportIsRequiredWhenAddingAnOrder(config.getOrder().isRemainderRequired());
			setRequiredDateLoad(config.getOrder().isDateLoad());
		}
	}

	/**
	 * The default saves the agent's sync times as well.
	 */
	public void saveAgentData(AgentData agentData) {
		saveAgentData(agentData, true);
	}

	/**
	 * A null agent changes nothing. Otherwise the agent becomes the source for the token, database
	 * name and base URL keys, and is merged into or appended to the stored agent array.
	 */
	public void saveAgentData(AgentData agentData, boolean isConsiderSyncTimes) {

		if (agentData == null) {
			return;
		}
		saveDeviceToken(agentData.getDeviceToken());
		// The database name must be written before the sync times, because their keys end with it;
		// this order files the times under the new agent's database.
		setDatabaseName(agentData.getDataBaseName());
		setBaseUrl(agentData.getFullBaseUrl());
		if (isConsiderSyncTimes) {
			saveLastSyncTime(agentData.getLastSyncTime());
			saveLastForceSyncTime(agentData.getLastForcedSyncTime());
		}

		Gson gson = new Gson();
		String json;
		List<AgentData> list;
		if (pref.contains(AGENT_DATA)) {
			json = pref.getString(AGENT_DATA, null);
			if (json == null || json.isEmpty()) {
				list = new ArrayList<>();
			} else {
				list = gson.fromJson(json, new TypeToken<ArrayList<AgentData>>() {
				}.getType());
				if (list != null && !list.isEmpty()) {
					// Every stored agent loses its current flag first, so the saved record decides
					// which agent, if any, is current afterwards.
					for (AgentData agent : list) { //return all to not current
						agent.setCurrentAgent(false);
					}
					for (AgentData agent : list) { //update old agentData
						// An existing record for the same agent is updated in place instead of
						// being added twice. The config is applied and the list saved at once.
						if (agent.isSameAgent(agentData)) {
							agent.copyOrUpdate(agentData);
							saveConfigAfterSync(agentData.getConfig());

							json = gson.toJson(list);
							editor.putString(AGENT_DATA, json);
							editor.commit();
							return;
						}
					}
					// No stored record matched, so the agent is appended after the existing ones.
					saveConfigAfterSync(agentData.getConfig());
					list.add(agentData);

					json = gson.toJson(list);
					editor.putString(AGENT_DATA, json);
					editor.commit();
					return;
				} else {
					// An empty array or a null parse result starts a fresh list.
					list = new ArrayList<>(); //recreate
				}
			}
		} else { //init array of Agents
			list = new ArrayList<>();
		}

		// Reached when no usable list existed, so the new agent becomes the only entry. A null
		// config makes saveConfigAfterSync return without writing.
		saveConfigAfterSync(agentData.getConfig());

		//add the agent && save them into SharedPreferences
		list.add(agentData);
		json = gson.toJson(list);
		editor.putString(AGENT_DATA, json);
		editor.commit();
	}

	/**
	 * Stored per database; before a name is set, the key ends with "null".
	 */
	public void saveLastSyncTime(long timeMillis) {
		editor.putLong(LAST_SYNC_TIME + getDatabaseName(), timeMillis);
		editor.commit();
	}

	/**
	 * Returns 0 when no sync has been recorded for the current database.
	 */
	public long getLastSyncTime() {
		return pref.getLong(LAST_SYNC_TIME + getDatabaseName(), 0);
	}

	public void saveLastForceSyncTime(long timeMillis) {
		editor.putLong(LAST_FORCED_SYNC_TIME + getDatabaseName(), timeMillis);
		editor.commit();
	}

	public long getLastForcedSyncTime() {
		return pref.getLong(LAST_FORCED_SYNC_TIME + getDatabaseName(), 0);
	}

	/**
	 * Reads the current database's forced-sync time (0 when none is stored) and lets
	 * TimeUtils.isToday decide.
	 */
	public boolean hasForcedSyncInToday() {
		long lastForceSync = pref.getLong(LAST_FORCED_SYNC_TIME + getDatabaseName(), 0);
		return TimeUtils.isToday(lastForceSync);
	}

	/**
	 * Not per database: one value shared by all agents.
	 */
	public void saveLastSavedServerTime(long timeMillis) {
		editor.putLong(LAST_SAVED_SERVER_TIME, timeMillis);
		editor.commit();
	}

	public long getLastSavedServerTime() {
		return pref.getLong(LAST_SAVED_SERVER_TIME, 0);
	}

	public void saveTimeZone(String timeZone) {
		editor.putString(TIME_ZONE, timeZone);
		editor.commit();
	}

	/**
	 * Falls back to the Asia/Tashkent zone id when the server sent none.
	 */
	public String getTimeZone() {
		return pref.getString(TIME_ZONE, "Asia/Tashkent");
	}

	/**
	 * Per database; returns null when nothing has been recorded.
	 */
	public String getLastDiagnostics() {
		return pref.getString(LAST_DIAGNOSTICS + getDatabaseName(), null);
	}

	public void setLastDiagnostics(String lastDiagnosticsString) {
		editor.putString(LAST_DIAGNOSTICS + getDatabaseName(), lastDiagnosticsString);
		editor.commit();
	}

	public void setMockLocation(boolean mockLocation) {
		editor.putBoolean(IS_MOCK_LOCATION, mockLocation);
		editor.commit();
	}

	/**
	 * Defaults to false.
	 */
	public boolean isMockLocation() {
		return pref.getBoolean(IS_MOCK_LOCATION, false);
	}

	public void setMockScreen(boolean mockScreen) {
		editor.putBoolean(IS_MOCK_SCREEN, mockScreen);
		editor.commit();
	}

	public boolean isMockScreen() {
		return pref.getBoolean(IS_MOCK_SCREEN, false);
	}

	/**
	 * Parses the stored sync section. With nothing stored, the result is null, so callers must
	 * check for it.
	 */
	public Config.SyncConfig getSyncConfig() {
		String json = pref.getString(SYNC_CONFIG, "");
		return new Gson().fromJson(json, Config.SyncConfig.class);
	}

	/**
	 * Uses a new editor and apply, so the value is visible in memory at once and written to disk
	 * in the background.
	 */
	public void setSyncConfig(Config.SyncConfig syncConfig) {
		String json = new Gson().toJson(syncConfig);
		pref.edit().putString(SYNC_CONFIG, json).apply();
	}

	/**
	 * Falls back to ConstantUtils.LANGUAGE_CODE_RU when no locale has been chosen.
	 */
	public String getUiLocale() {
		return pref.getString(UI_LOCALE, ConstantUtils.LANGUAGE_CODE_RU);
	}

	/**
	 * Written with apply, like setSyncConfig, rather than through the shared editor.
	 */
	public void setUiLocale(String locale) {
		pref.edit().putString(UI_LOCALE, locale).apply();
	}

	/**
	 * A fixed value; nothing is stored or read for it.
	 */
	public int getApiVersion() {
		return 3;
	}


}
