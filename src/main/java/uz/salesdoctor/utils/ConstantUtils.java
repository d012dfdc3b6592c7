/*
 * Holds shared constants as public static fields: string keys, sync mode names, language and
 * country codes, payment kind codes and status values.
 */
package uz.salesdoctor.utils;

public class ConstantUtils {
    public static String FILE_PROVIDER = "uz.salesdoctor.provider";
    public static Integer STATUS_OPEN_EDITOR = 1;
    public static String STATUS_OK = "ok";
    public static Integer START_TIME = 8;
    public static Integer END_TIME = 19;
    /**
     * The value of each EXTRA key is its own name without the EXTRA_ prefix.
     */
    public static String EXTRA_TITLE = "TITLE";
    public static String EXTRA_ID = "ID";
    public static String EXTRA_POST_ID = "POST_ID";
    public static String EXTRA_NAME = "NAME";
    public static String EXTRA_ORDER_ID = "ORDER_ID";
    public static String EXTRA_ORDER_EDIT = "ORDER_EDIT";
    public static String EXTRA_ORDER = "ORDER";
    public static String EXTRA_COMMENT = "COMMENT";
    public static String EXTRA_SHIPPING_DATE = "SHIPPING_DATE";
    public static String EXTRA_CONSIGNMENT = "CONSIGNMENT";
    public static String EXTRA_CONSIGNMENT_DATE = "CONSIGNMENT_DATE";
    public static String EXTRA_ORDER_NOTE_ID = "ORDER_NOTE_ID";
    /**
     * Like the EXTRA keys, each sync mode name equals its own field name.
     */
    public static String FULL_SYNC = "FULL_SYNC";
    public static String PHOTO_SYNC = "PHOTO_SYNC";

    public static String LANGUAGE_CODE_UZ = "uz";
    public static String LANGUAGE_CODE_RU = "ru";

    public static String COUNTRY_CODE_RUSSIA = "RU";

    /**
     * Two distinct integer codes for payment kinds, 1 and 2.
     */
    public static Integer PAYMENT_ORDER = 1;
    public static Integer PAYMENT_CLIENT = 2;

    public static String NET_BONUS = "-1";
}
