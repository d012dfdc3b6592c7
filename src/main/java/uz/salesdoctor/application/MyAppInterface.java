/*
 * Integer constants shared by every activity that implements this interface: permission request
 * codes, activity-result codes, order status values, save modes and GPS action codes. BaseActivity
 * compares incoming permission results against these values. It treats any code from 300 to 400 as
 * a location request.
 */
package uz.salesdoctor.application;

public interface MyAppInterface {

    /**
     * Only the camera, storage and SMS codes get a rejection message in
     * BaseActivity.onRequestPermissionsResult. READ_PHONE_STATE is handled only when granted, and
     * DEFAULT is handled in neither case.
     */
    int PERMISSION_REQUEST_DEFAULT = 100,
            PERMISSION_REQUEST_CAMERA_TASK = 101,
            PERMISSION_REQUEST_READ_WRITE_STORAGE = 104,
            PERMISSION_REQUEST_READ_SMS = 106,
            PERMISSION_REQUEST_READ_PHONE_STATE = 107;

    int REQUEST_TAKE_PHOTO = 1,
            REQUEST_GET_ORDER = 2,
            REQUEST_EDIT_ORDER = 3,
            REQUEST_BLUETOOTH = 4;

    //ORDER STATUSES
    int ORDER_NONE = 0,
            ORDER_NEW_NOT_SYNC = 1,
            ORDER_REJECT_NOT_SYNC = 2,
            ORDER_DRAFT_NOT_SYNC = 3,
            ORDER_SYNC_ERROR_NOT_ENOUGH = 4,
            ORDER_SYNC_ERROR_NOT_AVAILABLE_PRODUCT = 5,
            ORDER_REPLACEMENT = 6,
            ORDER_REPLACEMENT_DEFECT = 7,
            ORDER_UNKNOWN_98 = 98,
            ORDER_UNKNOWN_99 = 99;

    int SAVE_AS_REAL = 0,
            SAVE_AS_DRAFT = 1;

    //GPS request codes
    int GET_GPS_FOR_ORDER = 301,
            GET_GPS_FOR_ORDER_DRAFT = 302,
            GET_GPS_FOR_REJECT = 303,
            GET_GPS_FOR_SEND_OR_MAP = 305,

    CHECK_GPS_FOR_ORDER = 361;

    int PREPARE_GPS_FOR_ORDER = 331,
            PREPARE_GPS_FOR_REJECT = 332,

    GET_GPS_FOR_DEFAULT_ACTION = 330;



}
