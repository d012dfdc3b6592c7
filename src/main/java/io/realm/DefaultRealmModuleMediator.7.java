/*
 * Routes one model object to the static insert method of the generated proxy class for its exact
 * model class, and passes the Realm and the cache map through unchanged. The single method first
 * normalizes the runtime class, because objects that Realm has already produced are instances of a
 * generated proxy subclass. It then walks a chain of 91 exact class comparisons and calls the
 * first proxy whose model class matches. No state is kept between calls. The caller's cache map is
 * the only thing shared with the proxy, and a class with no branch ends in an unchecked exception
 * from the base mediator.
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

/*
 * Insert dispatch: picks the generated proxy for a model's class and delegates the insert to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator's insert hook, and the suppression covers lint warnings of the
     * cast category for the downcasts in the branches below. The method returns nothing. All of
     * its effect happens inside the chosen proxy's insert, which receives this call's Realm, the
     * downcast object and the same cache map instance the caller passed in.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A RealmObjectProxy instance is a generated subclass of the model, so its own runtime
        // class would match no branch, and taking the superclass recovers the model class. For
        // example, a Client read back from a Realm has a proxy runtime class whose superclass is
        // Client.class. A Client made with new already reports Client.class, so both objects reach
        // the Client branch. A null object fails the instanceof test and then throws
        // NullPointerException at getClass, before any branch runs.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Every test uses equals on Class objects, so matching is exact. A plain non-proxy
        // subclass of a model class matches none of these tests and falls through to the exception
        // at the end. Only one class can be equal, so branch order never changes which proxy runs,
        // only how many comparisons are made: this first branch costs one check, while the last
        // one needs 91.
        if (clazz.equals(UpdatedClients.class)) {
            // UpdatedClients sits in the retrofit requests package rather than the model packages,
            // yet it is dispatched like every other model. The cast cannot fail here, because
            // class equality guarantees the object is that class or its proxy subclass.
            uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insert(realm, (UpdatedClients) object, cache);
        } else if (clazz.equals(ProductList.class)) {
            // Every branch passes the same three arguments in the same positions; only the proxy
            // class and the cast type differ. When a model is added, its branch must pair the
            // tested class with its own proxy and the same cast type. A mismatched cast would
            // throw ClassCastException here instead of inserting anything.
            uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insert(realm, (ProductList) object, cache);
        } else if (clazz.equals(ProductInfoPlannedState.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insert(realm, (ProductInfoPlannedState) object, cache);
        } else if (clazz.equals(ProductStatusKPI.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insert(realm, (ProductStatusKPI) object, cache);
        } else if (clazz.equals(ProductModelKPI.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insert(realm, (ProductModelKPI) object, cache);
        } else if (clazz.equals(ProductInfoPlanned.class)) {
            uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insert(realm, (ProductInfoPlanned) object, cache);
        } else if (clazz.equals(Draft.class)) {
            // Draft and Order are separate branches. Even if one model extended another, equals
            // would route each object only to the branch of its own class, never to a parent's
            // proxy.
            uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insert(realm, (Draft) object, cache);
        } else if (clazz.equals(OrderProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insert(realm, (OrderProducts) object, cache);
        } else if (clazz.equals(DeviceInfo.class)) {
            uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) object, cache);
        } else if (clazz.equals(RejectsDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insert(realm, (RejectsDraft) object, cache);
        } else if (clazz.equals(Payment.class)) {
            uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(ClientPayment.class)) {
            uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insert(realm, (ClientPayment) object, cache);
        } else if (clazz.equals(Rejects.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insert(realm, (Rejects) object, cache);
        } else if (clazz.equals(RejectID.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insert(realm, (RejectID) object, cache);
        } else if (clazz.equals(OrderNote.class)) {
            uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insert(realm, (OrderNote) object, cache);
        } else if (clazz.equals(Order.class)) {
            // An unmanaged Order fails the 15 comparisons above, nine of them for other
            // order-package models, and matches on the 16th test. Moving frequently inserted
            // models earlier would shorten that walk without changing which proxy handles them.
            uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(RejectIDDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insert(realm, (RejectIDDraft) object, cache);
        } else if (clazz.equals(TradeDirections.class)) {
            uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insert(realm, (TradeDirections) object, cache);
        } else if (clazz.equals(OutletDetail.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insert(realm, (OutletDetail) object, cache);
        } else if (clazz.equals(OutletMonthlyDetails.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insert(realm, (OutletMonthlyDetails) object, cache);
        } else if (clazz.equals(OutletMonthly.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insert(realm, (OutletMonthly) object, cache);
        } else if (clazz.equals(OutletDetailCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insert(realm, (OutletDetailCategory) object, cache);
        } else if (clazz.equals(OutletTargeting.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insert(realm, (OutletTargeting) object, cache);
        } else if (clazz.equals(CategoryOutlet.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insert(realm, (CategoryOutlet) object, cache);
        } else if (clazz.equals(TotalOutlet.class)) {
            uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insert(realm, (TotalOutlet) object, cache);
        } else if (clazz.equals(PriceType.class)) {
            // The cache map handed to each proxy is the caller's own map reference, not a copy.
            // This method neither reads nor clears it, so reusing one map across several insert
            // calls carries its entries from one call into the next.
            uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insert(realm, (PriceType) object, cache);
        } else if (clazz.equals(LocationInfo.class)) {
            uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insert(realm, (LocationInfo) object, cache);
        } else if (clazz.equals(GpsControl.class)) {
            uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insert(realm, (GpsControl) object, cache);
        } else if (clazz.equals(RefundRepReason.class)) {
            uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insert(realm, (RefundRepReason) object, cache);
        } else if (clazz.equals(TaraProductType.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insert(realm, (TaraProductType) object, cache);
        } else if (clazz.equals(TaraProductsTemp.class)) {
            // TaraProductsTemp and TaraProducts are distinct classes with distinct proxies.
            // Because equals compares whole classes, the shared name stem never causes one to be
            // stored through the other's proxy, and the same holds for ProductsErrorsInfo and
            // ProductsErrorsInfoTemp further down.
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insert(realm, (TaraProductsTemp) object, cache);
        } else if (clazz.equals(TaraProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insert(realm, (TaraProducts) object, cache);
        } else if (clazz.equals(Tara.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insert(realm, (Tara) object, cache);
        } else if (clazz.equals(PhotoCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insert(realm, (PhotoCategory) object, cache);
        } else if (clazz.equals(Knowledge.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insert(realm, (Knowledge) object, cache);
        } else if (clazz.equals(KnowledgeData.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insert(realm, (KnowledgeData) object, cache);
        } else if (clazz.equals(KnowledgePost.class)) {
            uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insert(realm, (KnowledgePost) object, cache);
        } else if (clazz.equals(EquipmentPhoto.class)) {
            uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insert(realm, (EquipmentPhoto) object, cache);
        } else if (clazz.equals(Task.class)) {
            uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(ClientPhoto.class)) {
            uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insert(realm, (ClientPhoto) object, cache);
        } else if (clazz.equals(OptionsPoll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insert(realm, (OptionsPoll) object, cache);
        } else if (clazz.equals(ValueResultPoll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insert(realm, (ValueResultPoll) object, cache);
        } else if (clazz.equals(PollResult.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insert(realm, (PollResult) object, cache);
        } else if (clazz.equals(Poll.class)) {
            uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insert(realm, (Poll) object, cache);
        } else if (clazz.equals(Reject.class)) {
            uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insert(realm, (Reject) object, cache);
        } else if (clazz.equals(Refund.class)) {
            // Refund and RefundDraft, like RefundProducts and RefundProductsDraft, are matched as
            // unrelated classes. An object of one kind is never written through the proxy of its
            // draft or non-draft counterpart.
            uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insert(realm, (Refund) object, cache);
        } else if (clazz.equals(RefundProductsDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insert(realm, (RefundProductsDraft) object, cache);
        } else if (clazz.equals(RefundProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insert(realm, (RefundProducts) object, cache);
        } else if (clazz.equals(RefundDraft.class)) {
            uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insert(realm, (RefundDraft) object, cache);
        } else if (clazz.equals(ProductsErrorsInfo.class)) {
            uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insert(realm, (ProductsErrorsInfo) object, cache);
        } else if (clazz.equals(Product2.class)) {
            uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insert(realm, (Product2) object, cache);
        } else if (clazz.equals(PriceTypeMain.class)) {
            uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insert(realm, (PriceTypeMain) object, cache);
        } else if (clazz.equals(PriceType2.class)) {
            uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, (PriceType2) object, cache);
        } else if (clazz.equals(City.class)) {
            uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insert(realm, (City) object, cache);
        } else if (clazz.equals(Photo.class)) {
            uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(Category.class)) {
            uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(Balans.class)) {
            uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insert(realm, (Balans) object, cache);
        } else if (clazz.equals(BySumma.class)) {
            // The discount models form the longest run of consecutive checks in this chain,
            // fifteen from BySumma through Manual. An unmanaged Manual object fails 71 earlier
            // comparisons before its branch matches.
            uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insert(realm, (BySumma) object, cache);
        } else if (clazz.equals(Currency.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(ResClient.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insert(realm, (ResClient) object, cache);
        } else if (clazz.equals(Auto.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insert(realm, (Auto) object, cache);
        } else if (clazz.equals(DayOfWeek.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insert(realm, (DayOfWeek) object, cache);
        } else if (clazz.equals(ByVolume.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insert(realm, (ByVolume) object, cache);
        } else if (clazz.equals(FilterBy.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insert(realm, (FilterBy) object, cache);
        } else if (clazz.equals(ClientCategory.class)) {
            // This ClientCategory is the one imported from the discount package, and
            // ClientCategoryMain from the client package is a separate branch near the end.
            // Because the imports fix which class each simple name means, the two never share a
            // proxy.
            uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insert(realm, (ClientCategory) object, cache);
        } else if (clazz.equals(Discount.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insert(realm, (Discount) object, cache);
        } else if (clazz.equals(ProductID.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insert(realm, (ProductID) object, cache);
        } else if (clazz.equals(ResDiscount.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insert(realm, (ResDiscount) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(ByQuantity.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insert(realm, (ByQuantity) object, cache);
        } else if (clazz.equals(Condition.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insert(realm, (Condition) object, cache);
        } else if (clazz.equals(Manual.class)) {
            uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insert(realm, (Manual) object, cache);
        } else if (clazz.equals(RejectsMain.class)) {
            uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insert(realm, (RejectsMain) object, cache);
        } else if (clazz.equals(StoreCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insert(realm, (StoreCategory) object, cache);
        } else if (clazz.equals(StorePriceType.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insert(realm, (StorePriceType) object, cache);
        } else if (clazz.equals(StoreProduct.class)) {
            uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insert(realm, (StoreProduct) object, cache);
        } else if (clazz.equals(Store.class)) {
            // Store is tested after StoreCategory, StorePriceType and StoreProduct. Since each
            // test is exact, putting the shorter name last has no effect on matching, only on the
            // number of comparisons for each of the four.
            uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insert(realm, (Store) object, cache);
        } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insert(realm, (ProductsErrorsInfoTemp) object, cache);
        } else if (clazz.equals(Product.class)) {
            uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            // Both the class test above and this cast spell out the model's package, because that
            // Error class is not imported. An unqualified Error here would resolve to
            // java.lang.Error, which no branch and no proxy insert accepts.
            uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, (uz.salesdoctor.realmDatabase.objects.Error) object, cache);
        } else if (clazz.equals(Oddment.class)) {
            uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insert(realm, (Oddment) object, cache);
        } else if (clazz.equals(OddmentProducts.class)) {
            uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insert(realm, (OddmentProducts) object, cache);
        } else if (clazz.equals(ClientTypes.class)) {
            uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insert(realm, (ClientTypes) object, cache);
        } else if (clazz.equals(ClientEquipment.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insert(realm, (ClientEquipment) object, cache);
        } else if (clazz.equals(Client.class)) {
            // Client comes after ClientTypes and ClientEquipment and before the remaining
            // client-package models. A managed Client still lands here because of the superclass
            // step at the top, not because its proxy class is listed.
            uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insert(realm, (Client) object, cache);
        } else if (clazz.equals(EquipmentType.class)) {
            uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insert(realm, (EquipmentType) object, cache);
        } else if (clazz.equals(ClientSalesChannel.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insert(realm, (ClientSalesChannel) object, cache);
        } else if (clazz.equals(ClientCategoryMain.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insert(realm, (ClientCategoryMain) object, cache);
        } else if (clazz.equals(ClientSalesCategory.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insert(realm, (ClientSalesCategory) object, cache);
        } else if (clazz.equals(ClientTara.class)) {
            uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insert(realm, (ClientTara) object, cache);
        } else if (clazz.equals(CurrentOrderProduct.class)) {
            // This last branch is the worst case: an unmanaged CurrentOrderProduct is compared
            // only after the 90 preceding tests fail. A model appended after it would add one more
            // comparison for every object whose class has no branch.
            uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insert(realm, (CurrentOrderProduct) object, cache);
        } else {
            // Reached when the normalized class equals none of the 91 tested classes, for example
            // a subclass of a model. Nothing is written to the Realm on this path. The exception
            // comes from the inherited getMissingProxyClassException and is thrown without a
            // throws clause, so it is unchecked and the caller is not forced to catch it.
            throw getMissingProxyClassException(clazz);
        }
    }
}
