/*
 * Sends a copy-or-update request for a Realm model object to the proxy class written for that
 * object's exact model type. copyOrUpdate first works out the model class, replacing a proxy
 * object's runtime class with its superclass. It then walks one if/else-if chain of Class equality
 * tests. The matching branch looks up that class's column info in the realm's schema, casts it and
 * the object to the proxy's concrete types, and passes realm, update, cache and flags through
 * unchanged. A class that matches no test ends in the exception from
 * getMissingProxyClassException, and getModelClasses hands out the shared static MODEL_CLASSES
 * set.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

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
 * Extends RealmProxyMediator and overrides its class-set accessor and its copyOrUpdate dispatch.
 * Every per-type decision is made by comparing Class objects in an explicit chain, not through a
 * lookup map, so supporting another model class here means adding both an import and a branch to
 * that chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so every instance of this mediator shares one set, and the reference
     * cannot be reassigned once the class is initialised; getModelClasses hands this exact
     * reference out.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the MODEL_CLASSES reference itself rather than building a new set, so every call
     * yields the same object with no per-call allocation, and callers all see one shared instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj, together with the realm and the options, to the static copyOrUpdate of the proxy
     * class generated for obj's model type, and converts the result back to E with Class.cast. The
     * "cast" suppression covers the many downcasts below. A null obj fails with
     * NullPointerException at obj.getClass() before any dispatch, because instanceof is false for
     * null and so the second arm of the conditional runs.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses Class.equals, so only the exact resolved class hits a branch; no test
        // relates a class to its parents or to similarly named classes. UpdatedClients, tested
        // first, is the only model here imported from the retrofit.requests package rather than
        // realmDatabase.objects, yet it is dispatched the same way as all the others.
        if (clazz.equals(UpdatedClients.class)) {
            // Each branch has this shape: fetch the column info for the class from
            // realm.getSchema(), downcast it to the proxy's nested ColumnInfo type, downcast obj
            // to the model type, call the proxy's static copyOrUpdate, and wrap the result in
            // clazz.cast. If the schema supplied column info of another type, the downcast would
            // throw ClassCastException before the proxy ran.
            return clazz.cast(uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.UpdatedClientsColumnInfo) realm.getSchema().getColumnInfo(UpdatedClients.class), (UpdatedClients) obj, update, cache, flags));
        } else if (clazz.equals(ProductList.class)) {
            // In every branch the proxy name is the model's package path with dots turned into
            // underscores, followed by RealmProxy. For example, kpi.ProductList maps to
            // uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy, and its column info
            // type is the nested ProductListColumnInfo.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class), (ProductList) obj, update, cache, flags));
        } else if (clazz.equals(ProductInfoPlannedState.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.ProductInfoPlannedStateColumnInfo) realm.getSchema().getColumnInfo(ProductInfoPlannedState.class), (ProductInfoPlannedState) obj, update, cache, flags));
        } else if (clazz.equals(ProductStatusKPI.class)) {
            // The same column info lookup repeats in every branch, so each call pays for one
            // schema lookup for the class that actually matched; the classes of earlier, failed
            // tests are never looked up.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.ProductStatusKPIColumnInfo) realm.getSchema().getColumnInfo(ProductStatusKPI.class), (ProductStatusKPI) obj, update, cache, flags));
        } else if (clazz.equals(ProductModelKPI.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.ProductModelKPIColumnInfo) realm.getSchema().getColumnInfo(ProductModelKPI.class), (ProductModelKPI) obj, update, cache, flags));
        } else if (clazz.equals(ProductInfoPlanned.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.ProductInfoPlannedColumnInfo) realm.getSchema().getColumnInfo(ProductInfoPlanned.class), (ProductInfoPlanned) obj, update, cache, flags));
        } else if (clazz.equals(Draft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.DraftColumnInfo) realm.getSchema().getColumnInfo(Draft.class), (Draft) obj, update, cache, flags));
        } else if (clazz.equals(OrderProducts.class)) {
            // The update flag and the flags set are forwarded unchanged, so any choice between
            // inserting and updating happens inside the proxy's copyOrUpdate, not in this
            // mediator.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.OrderProductsColumnInfo) realm.getSchema().getColumnInfo(OrderProducts.class), (OrderProducts) obj, update, cache, flags));
        } else if (clazz.equals(DeviceInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceInfo.class), (DeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(RejectsDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.RejectsDraftColumnInfo) realm.getSchema().getColumnInfo(RejectsDraft.class), (RejectsDraft) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(ClientPayment.class)) {
            // The cache argument is the same Map object the caller passed in, handed on to
            // whichever proxy is chosen. Entries that proxy records are visible to the caller
            // after return.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.ClientPaymentColumnInfo) realm.getSchema().getColumnInfo(ClientPayment.class), (ClientPayment) obj, update, cache, flags));
        } else if (clazz.equals(Rejects.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.RejectsColumnInfo) realm.getSchema().getColumnInfo(Rejects.class), (Rejects) obj, update, cache, flags));
        } else if (clazz.equals(RejectID.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.RejectIDColumnInfo) realm.getSchema().getColumnInfo(RejectID.class), (RejectID) obj, update, cache, flags));
        } else if (clazz.equals(OrderNote.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.OrderNoteColumnInfo) realm.getSchema().getColumnInfo(OrderNote.class), (OrderNote) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            // Class.cast returns null for a null argument, so if the proxy's copyOrUpdate returned
            // null, this method would return null to its caller rather than throw.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(RejectIDDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.RejectIDDraftColumnInfo) realm.getSchema().getColumnInfo(RejectIDDraft.class), (RejectIDDraft) obj, update, cache, flags));
        } else if (clazz.equals(TradeDirections.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.TradeDirectionsColumnInfo) realm.getSchema().getColumnInfo(TradeDirections.class), (TradeDirections) obj, update, cache, flags));
        } else if (clazz.equals(OutletDetail.class)) {
            // The outlet-package run covers seven classes, from OutletDetail down to TotalOutlet.
            // Each maps to a proxy under uz_salesdoctor_realmDatabase_objects_outlet_ following
            // the usual naming rule.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.OutletDetailColumnInfo) realm.getSchema().getColumnInfo(OutletDetail.class), (OutletDetail) obj, update, cache, flags));
        } else if (clazz.equals(OutletMonthlyDetails.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.OutletMonthlyDetailsColumnInfo) realm.getSchema().getColumnInfo(OutletMonthlyDetails.class), (OutletMonthlyDetails) obj, update, cache, flags));
        } else if (clazz.equals(OutletMonthly.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.OutletMonthlyColumnInfo) realm.getSchema().getColumnInfo(OutletMonthly.class), (OutletMonthly) obj, update, cache, flags));
        } else if (clazz.equals(OutletDetailCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.OutletDetailCategoryColumnInfo) realm.getSchema().getColumnInfo(OutletDetailCategory.class), (OutletDetailCategory) obj, update, cache, flags));
        } else if (clazz.equals(OutletTargeting.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.OutletTargetingColumnInfo) realm.getSchema().getColumnInfo(OutletTargeting.class), (OutletTargeting) obj, update, cache, flags));
        } else if (clazz.equals(CategoryOutlet.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.CategoryOutletColumnInfo) realm.getSchema().getColumnInfo(CategoryOutlet.class), (CategoryOutlet) obj, update, cache, flags));
        } else if (clazz.equals(TotalOutlet.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.TotalOutletColumnInfo) realm.getSchema().getColumnInfo(TotalOutlet.class), (TotalOutlet) obj, update, cache, flags));
        } else if (clazz.equals(PriceType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.PriceTypeColumnInfo) realm.getSchema().getColumnInfo(PriceType.class), (PriceType) obj, update, cache, flags));
        } else if (clazz.equals(LocationInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.LocationInfoColumnInfo) realm.getSchema().getColumnInfo(LocationInfo.class), (LocationInfo) obj, update, cache, flags));
        } else if (clazz.equals(GpsControl.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.GpsControlColumnInfo) realm.getSchema().getColumnInfo(GpsControl.class), (GpsControl) obj, update, cache, flags));
        } else if (clazz.equals(RefundRepReason.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.RefundRepReasonColumnInfo) realm.getSchema().getColumnInfo(RefundRepReason.class), (RefundRepReason) obj, update, cache, flags));
        } else if (clazz.equals(TaraProductType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.TaraProductTypeColumnInfo) realm.getSchema().getColumnInfo(TaraProductType.class), (TaraProductType) obj, update, cache, flags));
        } else if (clazz.equals(TaraProductsTemp.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.TaraProductsTempColumnInfo) realm.getSchema().getColumnInfo(TaraProductsTemp.class), (TaraProductsTemp) obj, update, cache, flags));
        } else if (clazz.equals(TaraProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.TaraProductsColumnInfo) realm.getSchema().getColumnInfo(TaraProducts.class), (TaraProducts) obj, update, cache, flags));
        } else if (clazz.equals(Tara.class)) {
            // Tara closes the four refund_tara branches. The separate refund package, further
            // down, has its own proxies with names starting
            // uz_salesdoctor_realmDatabase_objects_refund_ and no tara segment.
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.TaraColumnInfo) realm.getSchema().getColumnInfo(Tara.class), (Tara) obj, update, cache, flags));
        } else if (clazz.equals(PhotoCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.PhotoCategoryColumnInfo) realm.getSchema().getColumnInfo(PhotoCategory.class), (PhotoCategory) obj, update, cache, flags));
        } else if (clazz.equals(Knowledge.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.KnowledgeColumnInfo) realm.getSchema().getColumnInfo(Knowledge.class), (Knowledge) obj, update, cache, flags));
        } else if (clazz.equals(KnowledgeData.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.KnowledgeDataColumnInfo) realm.getSchema().getColumnInfo(KnowledgeData.class), (KnowledgeData) obj, update, cache, flags));
        } else if (clazz.equals(KnowledgePost.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.KnowledgePostColumnInfo) realm.getSchema().getColumnInfo(KnowledgePost.class), (KnowledgePost) obj, update, cache, flags));
        } else if (clazz.equals(EquipmentPhoto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.EquipmentPhotoColumnInfo) realm.getSchema().getColumnInfo(EquipmentPhoto.class), (EquipmentPhoto) obj, update, cache, flags));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), (Task) obj, update, cache, flags));
        } else if (clazz.equals(ClientPhoto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.ClientPhotoColumnInfo) realm.getSchema().getColumnInfo(ClientPhoto.class), (ClientPhoto) obj, update, cache, flags));
        } else if (clazz.equals(OptionsPoll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.OptionsPollColumnInfo) realm.getSchema().getColumnInfo(OptionsPoll.class), (OptionsPoll) obj, update, cache, flags));
        } else if (clazz.equals(ValueResultPoll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.ValueResultPollColumnInfo) realm.getSchema().getColumnInfo(ValueResultPoll.class), (ValueResultPoll) obj, update, cache, flags));
        } else if (clazz.equals(PollResult.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.PollResultColumnInfo) realm.getSchema().getColumnInfo(PollResult.class), (PollResult) obj, update, cache, flags));
        } else if (clazz.equals(Poll.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.PollColumnInfo) realm.getSchema().getColumnInfo(Poll.class), (Poll) obj, update, cache, flags));
        } else if (clazz.equals(Reject.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.RejectColumnInfo) realm.getSchema().getColumnInfo(Reject.class), (Reject) obj, update, cache, flags));
        } else if (clazz.equals(Refund.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class), (Refund) obj, update, cache, flags));
        } else if (clazz.equals(RefundProductsDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.RefundProductsDraftColumnInfo) realm.getSchema().getColumnInfo(RefundProductsDraft.class), (RefundProductsDraft) obj, update, cache, flags));
        } else if (clazz.equals(RefundProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class), (RefundProducts) obj, update, cache, flags));
        } else if (clazz.equals(RefundDraft.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class), (RefundDraft) obj, update, cache, flags));
        } else if (clazz.equals(ProductsErrorsInfo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.ProductsErrorsInfoColumnInfo) realm.getSchema().getColumnInfo(ProductsErrorsInfo.class), (ProductsErrorsInfo) obj, update, cache, flags));
        } else if (clazz.equals(Product2.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class), (Product2) obj, update, cache, flags));
        } else if (clazz.equals(PriceTypeMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.PriceTypeMainColumnInfo) realm.getSchema().getColumnInfo(PriceTypeMain.class), (PriceTypeMain) obj, update, cache, flags));
        } else if (clazz.equals(PriceType2.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.PriceType2ColumnInfo) realm.getSchema().getColumnInfo(PriceType2.class), (PriceType2) obj, update, cache, flags));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CityRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(City.class), (City) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(Balans.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.BalansColumnInfo) realm.getSchema().getColumnInfo(Balans.class), (Balans) obj, update, cache, flags));
        } else if (clazz.equals(BySumma.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class), (BySumma) obj, update, cache, flags));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if (clazz.equals(ResClient.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.ResClientColumnInfo) realm.getSchema().getColumnInfo(ResClient.class), (ResClient) obj, update, cache, flags));
        } else if (clazz.equals(Auto.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class), (Auto) obj, update, cache, flags));
        } else if (clazz.equals(DayOfWeek.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.DayOfWeekColumnInfo) realm.getSchema().getColumnInfo(DayOfWeek.class), (DayOfWeek) obj, update, cache, flags));
        } else if (clazz.equals(ByVolume.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.ByVolumeColumnInfo) realm.getSchema().getColumnInfo(ByVolume.class), (ByVolume) obj, update, cache, flags));
        } else if (clazz.equals(FilterBy.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class), (FilterBy) obj, update, cache, flags));
        } else if (clazz.equals(ClientCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.ClientCategoryColumnInfo) realm.getSchema().getColumnInfo(ClientCategory.class), (ClientCategory) obj, update, cache, flags));
        } else if (clazz.equals(Discount.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class), (Discount) obj, update, cache, flags));
        } else if (clazz.equals(ProductID.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.ProductIDColumnInfo) realm.getSchema().getColumnInfo(ProductID.class), (ProductID) obj, update, cache, flags));
        } else if (clazz.equals(ResDiscount.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.ResDiscountColumnInfo) realm.getSchema().getColumnInfo(ResDiscount.class), (ResDiscount) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(ByQuantity.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.ByQuantityColumnInfo) realm.getSchema().getColumnInfo(ByQuantity.class), (ByQuantity) obj, update, cache, flags));
        } else if (clazz.equals(Condition.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class), (Condition) obj, update, cache, flags));
        } else if (clazz.equals(Manual.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.ManualColumnInfo) realm.getSchema().getColumnInfo(Manual.class), (Manual) obj, update, cache, flags));
        } else if (clazz.equals(RejectsMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.RejectsMainColumnInfo) realm.getSchema().getColumnInfo(RejectsMain.class), (RejectsMain) obj, update, cache, flags));
        } else if (clazz.equals(StoreCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.StoreCategoryColumnInfo) realm.getSchema().getColumnInfo(StoreCategory.class), (StoreCategory) obj, update, cache, flags));
        } else if (clazz.equals(StorePriceType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.StorePriceTypeColumnInfo) realm.getSchema().getColumnInfo(StorePriceType.class), (StorePriceType) obj, update, cache, flags));
        } else if (clazz.equals(StoreProduct.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.StoreProductColumnInfo) realm.getSchema().getColumnInfo(StoreProduct.class), (StoreProduct) obj, update, cache, flags));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), (Store) obj, update, cache, flags));
        } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.ProductsErrorsInfoTempColumnInfo) realm.getSchema().getColumnInfo(ProductsErrorsInfoTemp.class), (ProductsErrorsInfoTemp) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.Error.class), (uz.salesdoctor.realmDatabase.objects.Error) obj, update, cache, flags));
        } else if (clazz.equals(Oddment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.OddmentColumnInfo) realm.getSchema().getColumnInfo(Oddment.class), (Oddment) obj, update, cache, flags));
        } else if (clazz.equals(OddmentProducts.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.OddmentProductsColumnInfo) realm.getSchema().getColumnInfo(OddmentProducts.class), (OddmentProducts) obj, update, cache, flags));
        } else if (clazz.equals(ClientTypes.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.ClientTypesColumnInfo) realm.getSchema().getColumnInfo(ClientTypes.class), (ClientTypes) obj, update, cache, flags));
        } else if (clazz.equals(ClientEquipment.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.ClientEquipmentColumnInfo) realm.getSchema().getColumnInfo(ClientEquipment.class), (ClientEquipment) obj, update, cache, flags));
        } else if (clazz.equals(Client.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.ClientColumnInfo) realm.getSchema().getColumnInfo(Client.class), (Client) obj, update, cache, flags));
        } else if (clazz.equals(EquipmentType.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.EquipmentTypeColumnInfo) realm.getSchema().getColumnInfo(EquipmentType.class), (EquipmentType) obj, update, cache, flags));
        } else if (clazz.equals(ClientSalesChannel.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.ClientSalesChannelColumnInfo) realm.getSchema().getColumnInfo(ClientSalesChannel.class), (ClientSalesChannel) obj, update, cache, flags));
        } else if (clazz.equals(ClientCategoryMain.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.ClientCategoryMainColumnInfo) realm.getSchema().getColumnInfo(ClientCategoryMain.class), (ClientCategoryMain) obj, update, cache, flags));
        } else if (clazz.equals(ClientSalesCategory.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.ClientSalesCategoryColumnInfo) realm.getSchema().getColumnInfo(ClientSalesCategory.class), (ClientSalesCategory) obj, update, cache, flags));
        } else if (clazz.equals(ClientTara.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.ClientTaraColumnInfo) realm.getSchema().getColumnInfo(ClientTara.class), (ClientTara) obj, update, cache, flags));
        } else if (clazz.equals(CurrentOrderProduct.class)) {
            return clazz.cast(uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.CurrentOrderProductColumnInfo) realm.getSchema().getColumnInfo(CurrentOrderProduct.class), (CurrentOrderProduct) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
