/*
 * Dispatches Realm insert-or-update requests for 91 model classes to the static insertOrUpdate
 * method of each class's matching proxy type. The single method first reduces the incoming object
 * to its model class, removing one level of subclassing when the object is a RealmObjectProxy. It
 * then walks a chain of exact class comparisons. On the first equal class, the object is cast to
 * that class and the Realm and cache map are passed on unchanged. The class declares no fields, so
 * each call depends only on its arguments, and a class outside the chain ends in the exception
 * built by the inherited getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marked as a Realm module and extending RealmProxyMediator, from which it inherits the
 * getMissingProxyClassException helper used at the end of the chain; apart from that helper,
 * everything the routing needs is either a parameter or a static proxy method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes an insert-or-update call to the generated proxy of the model's class.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects arrive as instances of a proxy subclass that implements
        // RealmObjectProxy, so getClass alone would name the proxy type and match no branch below;
        // taking the superclass turns a managed Order back into Order, for example. Unmanaged
        // objects keep their own class. A null obj fails the instanceof test and then throws
        // NullPointerException at getClass, before any branch runs. Only one level is removed, so
        // a plain subclass of a model class keeps its subclass here and matches nothing.
        Class clazz =  (obj instanceof RealmObjectProxy)? obj.getClass().getSuperclass() : obj.getClass();
        // Each test uses Class.equals, which compares Class objects by identity, so only the exact
        // class matches: a subclass or superclass of a listed model never enters that model's
        // branch. Because one class cannot equal two different listed classes, the order of the
        // branches cannot change which proxy is chosen. It only sets how many comparisons run
        // first, from one for UpdatedClients to 91 for CurrentOrderProduct.
        if (clazz.equals(uz.salesdoctor.retrofit.requests.UpdatedClients.class)) {
            // The cast cannot fail: clazz is either obj's own class or the superclass of obj's
            // class, and obj is an instance of both. The cache map is passed as the same
            // reference, so anything the proxy records in it stays visible to the caller and to
            // later calls that reuse the map; this method neither reads nor clears it. Nothing is
            // returned, so the write reaches the caller only through the Realm and that map.
            uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.retrofit.requests.UpdatedClients) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductList.class)) {
            // From here on, the branches cover the kpi, order, trade, outlet, location,
            // refund_tara, knowledge, tasks, poll, refund, discount, store, oddment and client
            // packages, plus classes placed directly in the objects package. Package grouping has
            // no effect on matching, since each test compares one fully qualified class.
            uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.kpi.ProductList) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned.class)) {
            // ProductInfoPlanned and ProductInfoPlannedState, tested two branches earlier, are
            // different classes with different proxies; an unmanaged ProductInfoPlanned object
            // fails five comparisons and matches on the sixth.
            uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Draft.class)) {
            // Draft is matched only by its own class and is never routed to the Order branch
            // further down, because Class.equals ignores how names or packages relate and no
            // supertype is consulted.
            uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.Draft) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.OrderProducts) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
            uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectsDraft.class)) {
            // RejectsDraft, Rejects, RejectID, RejectIDDraft, RejectsMain and Reject each get a
            // separate branch, so objects of these six similarly named classes never share a
            // proxy.
            uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.RejectsDraft) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
            uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.Payment) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
            // ClientPayment sits directly after Payment; the two tests cannot both succeed for one
            // object, so swapping them would change only the number of comparisons, not the proxy
            // that is called.
            uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.ClientPayment) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Rejects.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.Rejects) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectID.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.RejectID) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
            uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.OrderNote) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Order.class)) {
            // Worked count: an unmanaged Order instance has clazz equal to Order, fails the
            // fifteen earlier tests and matches on the sixteenth. A managed Order takes the same
            // path once the superclass step has replaced its proxy class with Order.
            uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.Order) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.trade.TradeDirections.class)) {
            uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.trade.TradeDirections) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail.class)) {
            // The seven outlet classes, including OutletMonthly and OutletMonthlyDetails, are
            // matched one by one; a subclass of OutletDetail that is not itself a proxy would not
            // match here and would fall through to the exception.
            uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType.class)) {
            // PriceType here is the class in the objects package; PriceTypeMain, PriceType2 and
            // the store package's StorePriceType are tested later as separate classes, each with
            // its own proxy.
            uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.PriceType) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.LocationInfo.class)) {
            uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.location.LocationInfo) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class)) {
            uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.location.GpsControl) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RefundRepReason.class)) {
            uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.RefundRepReason) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp.class)) {
            // TaraProductsTemp is tested before TaraProducts, but that order does not affect the
            // outcome because each test is an exact class match; the two go to different proxies.
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.Tara.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund_tara.Tara) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PhotoCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.PhotoCategory) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class)) {
            // EquipmentPhoto, PhotoCategory, ClientPhoto and Photo are four separate branches; an
            // object of any of them reaches only the proxy named for its own class.
            uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.EquipmentPhoto) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.tasks.Task.class)) {
            uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.tasks.Task) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientPhoto.class)) {
            uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.ClientPhoto) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.PollResult.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.poll.PollResult) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.Poll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.poll.Poll) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Reject.class)) {
            // Reject, in the objects package, is distinct from order.Rejects earlier in the chain
            // and from RejectsMain later; an unmanaged Reject object passes 44 failed comparisons
            // before this call.
            uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Reject) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.Refund.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund.Refund) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund.RefundProducts) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundDraft.class)) {
            // RefundDraft is compared after Refund, RefundProductsDraft and RefundProducts; a
            // RefundDraft object goes only to the RefundDraft proxy, so draft and non-draft refund
            // classes never share a write path here.
            uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.refund.RefundDraft) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo.class)) {
            // ProductsErrorsInfo and ProductsErrorsInfoTemp, tested much later, are separate
            // classes: the object's class alone, not its field contents, decides the proxy.
            uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product2.class)) {
            // Product2 is tested well before Product; since matching is exact, a Product object is
            // not caught here, and the reverse also holds, whichever branch comes first.
            uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Product2) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceTypeMain.class)) {
            uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.PriceTypeMain) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType2.class)) {
            uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.PriceType2) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.City.class)) {
            uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.City) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Photo.class)) {
            uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Photo) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Category.class)) {
            uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Category) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Balans.class)) {
            uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Balans) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.BySumma.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.BySumma) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Currency.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.Currency) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResClient.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ResClient) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Auto.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.Auto) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByVolume.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ByVolume) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.FilterBy.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.FilterBy) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ClientCategory.class)) {
            // discount.ClientCategory is a different class from client.ClientCategoryMain and
            // client.ClientSalesCategory tested below; the fully qualified name in each test keeps
            // same-sounding classes from different packages apart.
            uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ClientCategory) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Discount.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.Discount) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ProductID.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ProductID) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResDiscount.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ResDiscount) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.RealmInteger.class)) {
            // RealmInteger here is the discount package's model class; it is matched by class
            // identity exactly like the others and receives no special handling in this method.
            uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.RealmInteger) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByQuantity.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.ByQuantity) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Condition.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.Condition) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Manual.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.discount.Manual) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RejectsMain.class)) {
            uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.RejectsMain) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreCategory.class)) {
            // StoreCategory, StorePriceType, StoreProduct and Store are four separate branches;
            // StorePriceType never matches PriceType or its variants tested earlier in the chain.
            uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.store.StoreCategory) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StorePriceType.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.store.StorePriceType) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreProduct.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.store.StoreProduct) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.Store.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.store.Store) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp.class)) {
            uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product.class)) {
            uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Product) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            // Error here is the model class from the objects package, not java.lang.Error; the
            // fully qualified name makes the test compare against that model class, so Java's own
            // Error type plays no part in this branch.
            uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Error) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.Oddment.class)) {
            uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.oddment.Oddment) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientTypes.class)) {
            uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.ClientTypes) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientEquipment.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.ClientEquipment) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.Client.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.Client) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.EquipmentType.class)) {
            uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.EquipmentType) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientTara.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.client.ClientTara) obj, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct.class)) {
            // CurrentOrderProduct is the last of the 91 branches, so an object of this class costs
            // 91 comparisons before its proxy is called. A model class given no branch in this
            // chain always reaches the throw below instead of any proxy.
            uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct) obj, cache);
        } else {
            // getMissingProxyClassException only builds the exception, and this line throws it, so
            // the caller sees it thrown from insertOrUpdate. No proxy has been called at this
            // point, so nothing was written for this object. Any object whose class is not one of
            // the 91 listed ends here after every comparison fails, including a plain subclass of
            // a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

}
