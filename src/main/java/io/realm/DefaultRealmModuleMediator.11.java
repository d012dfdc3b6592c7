/*
 * Turns a JSON object into a Realm object of a class the caller names. The method checks the class
 * through the inherited checkClass, then runs an if/else chain of exact Class.equals tests in
 * source order. It passes the realm, the JSON and the update flag to the static
 * createOrUpdateUsingJsonObject of the proxy paired with the matching model class, and casts the
 * result back to the caller's type. The class holds no fields and no state, so calls need no
 * particular order. A class that is not listed gets the inherited missing-proxy exception.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

// JSON-based create-or-update dispatch, which routes each model class to its generated proxy.
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The target class comes only from the Class token and never from the JSON, which this method
     * passes along unread. The caller must name the class, and E ties the return type to that
     * token. The update flag goes to every proxy unchanged. In Realm's create-or-update contract
     * it chooses between updating an object that has the same primary key and creating a new one.
     * A JSONException raised by a proxy while it reads fields is not caught here, so it reaches
     * the caller as is.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This runs before any comparison, so the inherited check sees the argument before the
        // chain calls equals on it. Every branch below uses clazz as the receiver of equals.
        checkClass(clazz);
        // Class.equals compares Class objects by identity, so only the exact model class matches.
        // A subclass passed as clazz fails every test and ends at the exception at the bottom.
        // Tests run top to bottom and the first match returns. Because a match is exact, the order
        // changes only the cost: the last branch, CurrentOrderProduct, is reached after 90 failed
        // tests, which makes 91 comparisons in all. This first class sits in a requests package,
        // not under realmDatabase.objects, so a class is handled because it is in this chain, not
        // because of its package.
        if (clazz.equals(uz.salesdoctor.retrofit.requests.UpdatedClients.class)) {
            // clazz.cast is a checked cast. It passes when the proxy's result is an instance of
            // clazz (a subclass counts), passes a null result through as null, and otherwise
            // throws ClassCastException. Each proxy name is the model class's full package path
            // with the dots replaced by underscores, followed by RealmProxy. If a branch paired a
            // class with another class's proxy, this cast would fail at run time.
            return clazz.cast(uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductList.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Draft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectsDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Rejects.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectID.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Order.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.trade.TradeDirections.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.LocationInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RefundRepReason.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.Tara.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PhotoCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.tasks.Task.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientPhoto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.PollResult.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.Poll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Reject.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.Refund.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product2.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceTypeMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType2.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.City.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Photo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Category.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Balans.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.BySumma.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Currency.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResClient.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Auto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByVolume.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.FilterBy.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ClientCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Discount.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ProductID.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResDiscount.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.RealmInteger.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByQuantity.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Condition.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Manual.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RejectsMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StorePriceType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreProduct.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.Store.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.Oddment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientTypes.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientEquipment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.Client.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.EquipmentType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientTara.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The inherited helper returns the exception object, and this line throws it, so every
            // path through the method ends in a return or a throw. Any model class without a
            // branch above lands here instead of being written. That includes a class added to the
            // schema with no matching branch, which needs its own branch before JSON can be
            // written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
