/*
 * Makes a standalone copy of a stored Realm object. It finds the object's model class and hands
 * the object to the generated proxy copier for that class. The one method compares the object's
 * direct superclass with each listed model class in turn, and the single equal one picks the
 * proxy. The depth limit and the cache map go to that copier unchanged, and every copy starts at
 * depth zero. A class with no matching test ends in the exception from the inherited
 * getMissingProxyClassException. The mediator keeps no state between calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientPhoto;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.Reject;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.client.EquipmentType;
import uz.salesdoctor.realmDatabase.objects.discount.Auto;
import uz.salesdoctor.realmDatabase.objects.discount.ByQuantity;
import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.ByVolume;
import uz.salesdoctor.realmDatabase.objects.discount.ClientCategory;
import uz.salesdoctor.realmDatabase.objects.discount.Condition;
import uz.salesdoctor.realmDatabase.objects.discount.Currency;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.FilterBy;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ProductID;
import uz.salesdoctor.realmDatabase.objects.discount.RealmInteger;
import uz.salesdoctor.realmDatabase.objects.discount.ResClient;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge;
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData;
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.realmDatabase.objects.location.GpsControl;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.DeviceInfo;
import uz.salesdoctor.realmDatabase.objects.order.Draft;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.order.RejectID;
import uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft;
import uz.salesdoctor.realmDatabase.objects.order.Rejects;
import uz.salesdoctor.realmDatabase.objects.order.RejectsDraft;
import uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet;
import uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll;
import uz.salesdoctor.realmDatabase.objects.poll.Poll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.retrofit.requests.UpdatedClients;

/**
 * Maps model classes to their generated proxies for the detached-copy operation. It has no fields,
 * so one instance can serve any number of calls in any order. Every model class a copy may reach
 * needs its own test below, including UpdatedClients from the retrofit requests package. A class
 * without a test is reported through the missing-proxy exception and is not copied.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a copy of realmObject with the same model type E. Each branch calls its proxy as
     * (object, 0, maxDepth, cache), where 0 is the depth of the root and maxDepth limits how far
     * links below it are followed. With maxDepth 0, only the root's own values are copied; with
     * maxDepth 1, the objects it links to directly are copied as well. The cache map is the
     * caller's own object, passed on by reference, so the caller and the proxy copier work on the
     * same map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass taken above picks the branch. For an instance of the generated
        // UpdatedClients proxy it is UpdatedClients.class, so this first test matches. Matching
        // uses equals, not isAssignableFrom, so a class that only extends a model class matches no
        // test. Each of the 91 classes appears in exactly one test, so the order of tests never
        // changes which proxy runs. It only sets the cost: CurrentOrderProduct, tested last, takes
        // 91 comparisons.
        if (clazz.equals(UpdatedClients.class)) {
            // clazz.cast checks at run time that the copier's result is an instance of E's class
            // and throws ClassCastException otherwise; the outer (E) cast adds no further check.
            // Casting realmObject to UpdatedClients cannot fail here, because its class has
            // UpdatedClients as its direct superclass.
            return (E) clazz.cast(uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.createDetachedCopy((UpdatedClients) realmObject, 0, maxDepth, cache));
        }
        // The kpi group starts here. ProductInfoPlannedState is tested before ProductInfoPlanned,
        // and the order does not matter: a ProductInfoPlanned proxy fails the
        // ProductInfoPlannedState test because the two Class objects differ, whatever their names
        // share.
        if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.createDetachedCopy((ProductList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductInfoPlannedState.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.createDetachedCopy((ProductInfoPlannedState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductStatusKPI.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.createDetachedCopy((ProductStatusKPI) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductModelKPI.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.createDetachedCopy((ProductModelKPI) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductInfoPlanned.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.createDetachedCopy((ProductInfoPlanned) realmObject, 0, maxDepth, cache));
        }
        // The order group starts here. Draft, RejectsDraft and RejectIDDraft are separate classes,
        // each with its own copier, so copying one never goes through another's proxy.
        if (clazz.equals(Draft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.createDetachedCopy((Draft) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createDetachedCopy((OrderProducts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DeviceInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createDetachedCopy((DeviceInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RejectsDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.createDetachedCopy((RejectsDraft) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientPayment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.createDetachedCopy((ClientPayment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Rejects.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createDetachedCopy((Rejects) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RejectID.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.createDetachedCopy((RejectID) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderNote.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.createDetachedCopy((OrderNote) realmObject, 0, maxDepth, cache));
        }
        // A managed Order has superclass Order.class. That equals neither OrderProducts.class nor
        // OrderNote.class tested earlier, because Class equality compares the classes themselves
        // and not name prefixes, so an Order is only caught here.
        if (clazz.equals(Order.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RejectIDDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.createDetachedCopy((RejectIDDraft) realmObject, 0, maxDepth, cache));
        }
        // Every branch passes maxDepth and cache through untouched. A caller asking for depth 3 on
        // a TradeDirections gets the same limit the proxy would get if it were called directly
        // with starting depth 0.
        if (clazz.equals(TradeDirections.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.createDetachedCopy((TradeDirections) realmObject, 0, maxDepth, cache));
        }
        // The outlet group has seven tests. OutletMonthlyDetails is tested before OutletMonthly;
        // swapping them would change nothing, since an OutletMonthly proxy can only equal
        // OutletMonthly.class.
        if (clazz.equals(OutletDetail.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.createDetachedCopy((OutletDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OutletMonthlyDetails.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.createDetachedCopy((OutletMonthlyDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OutletMonthly.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.createDetachedCopy((OutletMonthly) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OutletDetailCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.createDetachedCopy((OutletDetailCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OutletTargeting.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.createDetachedCopy((OutletTargeting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CategoryOutlet.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.createDetachedCopy((CategoryOutlet) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TotalOutlet.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.createDetachedCopy((TotalOutlet) realmObject, 0, maxDepth, cache));
        }
        // PriceType sits here, while PriceType2 and PriceTypeMain come much later. Each is matched
        // only by its exact class, so a PriceType2 object skips this test and runs through about
        // twenty-five more before its own.
        if (clazz.equals(PriceType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createDetachedCopy((PriceType) realmObject, 0, maxDepth, cache));
        }
        // The location group starts here. LocationInfo and GpsControl use separate copiers, so a
        // change to how one is copied does not touch the other.
        if (clazz.equals(LocationInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.createDetachedCopy((LocationInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GpsControl.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.createDetachedCopy((GpsControl) realmObject, 0, maxDepth, cache));
        }
        // RefundRepReason lives in the top objects package, yet it is placed among the location
        // and tara tests. Its position affects only how many comparisons it takes, not which proxy
        // is called.
        if (clazz.equals(RefundRepReason.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.createDetachedCopy((RefundRepReason) realmObject, 0, maxDepth, cache));
        }
        // The refund_tara group starts here. Tara is tested after TaraProductType,
        // TaraProductsTemp and TaraProducts. A Tara proxy fails those three equality tests and
        // reaches this branch on the fourth, counting from TaraProductType.
        if (clazz.equals(TaraProductType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.createDetachedCopy((TaraProductType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TaraProductsTemp.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.createDetachedCopy((TaraProductsTemp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TaraProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.createDetachedCopy((TaraProducts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Tara.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.createDetachedCopy((Tara) realmObject, 0, maxDepth, cache));
        }
        // PhotoCategory, Photo, ClientPhoto and EquipmentPhoto are four distinct classes spread
        // across this chain. An object of any one of them always reaches its own copier, however
        // far apart the tests are.
        if (clazz.equals(PhotoCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.createDetachedCopy((PhotoCategory) realmObject, 0, maxDepth, cache));
        }
        // The knowledge group has three tests. Knowledge, KnowledgeData and KnowledgePost each
        // cast realmObject only after an exact class match, so no cast in this group can throw.
        if (clazz.equals(Knowledge.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.createDetachedCopy((Knowledge) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KnowledgeData.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.createDetachedCopy((KnowledgeData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KnowledgePost.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.createDetachedCopy((KnowledgePost) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EquipmentPhoto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.createDetachedCopy((EquipmentPhoto) realmObject, 0, maxDepth, cache));
        }
        // Task is the only class imported from the tasks package. If another model class is added
        // there, it needs its own import and test, or copying it ends in the missing-proxy
        // exception.
        if (clazz.equals(Task.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientPhoto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.createDetachedCopy((ClientPhoto) realmObject, 0, maxDepth, cache));
        }
        // The poll group starts here. Poll is tested last in the group, after OptionsPoll,
        // ValueResultPoll and PollResult, and it still only matches a Poll proxy, because matching
        // is by exact class.
        if (clazz.equals(OptionsPoll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.createDetachedCopy((OptionsPoll) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ValueResultPoll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.createDetachedCopy((ValueResultPoll) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PollResult.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.createDetachedCopy((PollResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Poll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.createDetachedCopy((Poll) realmObject, 0, maxDepth, cache));
        }
        // Reject (top objects package), Rejects and RejectID (order package) and RejectsMain are
        // four separate classes. Each is matched only against its own class literal.
        if (clazz.equals(Reject.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.createDetachedCopy((Reject) realmObject, 0, maxDepth, cache));
        }
        // The refund group starts here. Refund, RefundProductsDraft, RefundProducts and
        // RefundDraft each have their own proxy. A RefundDraft object passes through three failed
        // tests in this group before matching.
        if (clazz.equals(Refund.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.createDetachedCopy((Refund) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RefundProductsDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createDetachedCopy((RefundProductsDraft) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RefundProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createDetachedCopy((RefundProducts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RefundDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.createDetachedCopy((RefundDraft) realmObject, 0, maxDepth, cache));
        }
        // ProductsErrorsInfo is matched here, and ProductsErrorsInfoTemp is matched much later.
        // Because both are exact tests, putting the longer name first or last gives the same
        // result.
        if (clazz.equals(ProductsErrorsInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.createDetachedCopy((ProductsErrorsInfo) realmObject, 0, maxDepth, cache));
        }
        // Product2 and Product are different classes. A Product proxy fails this test and is only
        // matched near the end of the chain, about eighty comparisons in.
        if (clazz.equals(Product2.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.createDetachedCopy((Product2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceTypeMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.createDetachedCopy((PriceTypeMain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceType2.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createDetachedCopy((PriceType2) realmObject, 0, maxDepth, cache));
        }
        // City, Photo, Category and Balans come from the top objects package and are placed
        // between the price-type and discount tests. Like every branch, each starts its copy at
        // depth 0 with the caller's limit.
        if (clazz.equals(City.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CityRealmProxy.createDetachedCopy((City) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Balans.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.createDetachedCopy((Balans) realmObject, 0, maxDepth, cache));
        }
        // The discount group starts here and has fifteen tests. The single-type imports make
        // Currency and DayOfWeek mean the discount package classes here; java.util.Currency and
        // java.time.DayOfWeek are not imported.
        if (clazz.equals(BySumma.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createDetachedCopy((BySumma) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Currency.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ResClient.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.createDetachedCopy((ResClient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Auto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createDetachedCopy((Auto) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DayOfWeek.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.createDetachedCopy((DayOfWeek) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ByVolume.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createDetachedCopy((ByVolume) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FilterBy.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createDetachedCopy((FilterBy) realmObject, 0, maxDepth, cache));
        }
        // ClientCategory here is the discount package class. The client package has a separate
        // ClientCategoryMain, tested near the end, so an object of either class reaches only its
        // own copier.
        if (clazz.equals(ClientCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createDetachedCopy((ClientCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Discount.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.createDetachedCopy((Discount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductID.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createDetachedCopy((ProductID) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ResDiscount.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.createDetachedCopy((ResDiscount) realmObject, 0, maxDepth, cache));
        }
        // RealmInteger is the discount package model class imported above. It is treated like any
        // other model, with an exact superclass match and its own proxy copier.
        if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ByQuantity.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createDetachedCopy((ByQuantity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Condition.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createDetachedCopy((Condition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Manual.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createDetachedCopy((Manual) realmObject, 0, maxDepth, cache));
        }
        // RejectsMain closes the run of discount and reject classes. It is matched before the
        // store group begins.
        if (clazz.equals(RejectsMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.createDetachedCopy((RejectsMain) realmObject, 0, maxDepth, cache));
        }
        // The store group has four tests. Store is tested after StoreCategory, StorePriceType and
        // StoreProduct, and matching by exact class keeps a Store from being caught by any of
        // them.
        if (clazz.equals(StoreCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.createDetachedCopy((StoreCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StorePriceType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.createDetachedCopy((StorePriceType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StoreProduct.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.createDetachedCopy((StoreProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Store.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.createDetachedCopy((ProductsErrorsInfoTemp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Product.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        }
        // The class is written with its full package name because the simple name Error would mean
        // java.lang.Error, which is imported implicitly and is not a Realm model. The cast of
        // realmObject uses the full name for the same reason.
        if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createDetachedCopy((uz.salesdoctor.realmDatabase.objects.Error) realmObject, 0, maxDepth, cache));
        }
        // The oddment group has two tests. Oddment and OddmentProducts each go to their own proxy.
        if (clazz.equals(Oddment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.createDetachedCopy((Oddment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OddmentProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.createDetachedCopy((OddmentProducts) realmObject, 0, maxDepth, cache));
        }
        // ClientTypes comes from the top objects package even though it sits just before the
        // client package tests. Its position only adds comparisons.
        if (clazz.equals(ClientTypes.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.createDetachedCopy((ClientTypes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientEquipment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.createDetachedCopy((ClientEquipment) realmObject, 0, maxDepth, cache));
        }
        // The client group runs from ClientEquipment to ClientTara. A managed Client is caught
        // here, on the 85th comparison, and never by ClientEquipment before it or
        // ClientSalesChannel after it.
        if (clazz.equals(Client.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.createDetachedCopy((Client) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EquipmentType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.createDetachedCopy((EquipmentType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientSalesChannel.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.createDetachedCopy((ClientSalesChannel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientCategoryMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.createDetachedCopy((ClientCategoryMain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientSalesCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.createDetachedCopy((ClientSalesCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientTara.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.createDetachedCopy((ClientTara) realmObject, 0, maxDepth, cache));
        }
        // CurrentOrderProduct is the last model class tested, so it pays the full 91 comparisons.
        // A new model class added after it would pay one more.
        if (clazz.equals(CurrentOrderProduct.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.createDetachedCopy((CurrentOrderProduct) realmObject, 0, maxDepth, cache));
        }
        // This line is reached only when none of the 91 equality tests matched. That means the
        // object's direct superclass is a class not listed here, or a subclass of a model class.
        // The inherited helper builds the exception that is thrown, so no path leaves the method
        // without either a copy or this exception.
        throw getMissingProxyClassException(clazz);
    }

}
