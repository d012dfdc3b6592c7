/*
 * Static factory that creates an ExcelReport310 from one SyncedOrders object.
 */
package uz.salesdoctor.utils.excel;

import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;

public class ExcelExportUtils {
    public static ExcelReport310 getUtilsFor310(SyncedOrders syncedOrder) {
        return new ExcelReport310(syncedOrder);
    }
}
