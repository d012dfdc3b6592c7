/*
 * Routes a bulk insert of Realm model objects to the generated proxy for their class. The class
 * comes from the first element of the collection; a managed proxy is unwrapped to its model class,
 * and the result is matched against a fixed chain of exact class checks. The first element goes to
 * that proxy's single-object insert. Any remaining elements go, as the same partly consumed
 * iterator, to that proxy's iterator insert, and one cache map is shared by both calls. An empty
 * collection does nothing, and a class missing from the chain makes the method throw the exception
 * that the base mediator builds.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
 * Mediator for the annotated module: it extends the library's RealmProxyMediator and supplies the
 * bulk insert dispatch. Each model class it handles appears once in each of two parallel if-else
 * chains inside insert. Both chains must list the same classes. If a class is added to the first
 * chain only, its first element is written and then the second chain throws for the rest.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects into realm, but only the first element's class chooses the
     * proxy, so every later element must be of that same class. Example: a list of three unmanaged
     * Order objects resolves clazz to Order and builds a cache with initial capacity 3. The first
     * Order goes to the order proxy's single-object insert, and the iterator, now holding two
     * Orders, goes to the same proxy's iterator insert. A one-element list stops after the first
     * call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages, so the element taken from it below is not seen again by
        // the iterator-based insert further down.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only for an empty collection; then the whole block below is skipped and the
        // method returns without creating a cache, writing anything or throwing.
        RealmModel object = null;
        // Without this guard, next() on an empty collection would throw NoSuchElementException
        // instead of the call quietly doing nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz =
                    (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // One map is created per call and passed to both the single-object and the iterator
            // insert. Whatever the proxies record in it for the first element therefore stays
            // visible while the remaining elements are written. The size of the collection is only
            // an initial capacity hint: for 50 objects, new HashMap(50) starts with a table
            // rounded up to 64 buckets.
            final HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Class.equals here compares exact classes, so a subclass of a listed model, or a
            // different model with a similar name, never stops at another model's branch. The
            // chain is tested from top to bottom and the first match wins. The top entry is a
            // class from the retrofit requests package, so models outside the objects package are
            // routed the same way.
            if (clazz.equals(UpdatedClients.class)) {
                // The cast in each branch cannot fail: clazz is either the object's own class or,
                // for a managed proxy, its direct superclass, and a proxy instance is also an
                // instance of that superclass.
                io.realm.uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insert(realm, (UpdatedClients) object, cache);
            } else if (clazz.equals(ProductList.class)) {
                // The branches are loosely grouped by package (kpi, order, outlet and so on), but
                // the order only affects cost. A class further down takes more equals checks
                // before it is found, and the result is the same.
                io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insert(realm, (ProductList) object, cache);
            } else if (clazz.equals(ProductInfoPlannedState.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insert(realm, (ProductInfoPlannedState) object, cache);
            } else if (clazz.equals(ProductStatusKPI.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insert(realm, (ProductStatusKPI) object, cache);
            } else if (clazz.equals(ProductModelKPI.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insert(realm, (ProductModelKPI) object, cache);
            } else if (clazz.equals(ProductInfoPlanned.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insert(realm, (ProductInfoPlanned) object, cache);
            } else if (clazz.equals(Draft.class)) {
                // Draft and Order are separate classes with separate proxies. A list of drafts
                // matches here and never reaches the Order branch, because only the exact class
                // counts.
                io.realm.uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insert(realm, (Draft) object, cache);
            } else if (clazz.equals(OrderProducts.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insert(realm, (OrderProducts) object, cache);
            } else if (clazz.equals(DeviceInfo.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) object, cache);
            } else if (clazz.equals(RejectsDraft.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insert(realm, (RejectsDraft) object, cache);
            } else if (clazz.equals(Payment.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insert(realm, (Payment) object, cache);
            } else if (clazz.equals(ClientPayment.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insert(realm, (ClientPayment) object, cache);
            } else if (clazz.equals(Rejects.class)) {
                // Rejects, RejectID, RejectsDraft, RejectIDDraft, Reject and RejectsMain are six
                // distinct classes, each with its own branch. A collection must hold only one of
                // them, since later elements are never checked.
                io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insert(realm, (Rejects) object, cache);
            } else if (clazz.equals(RejectID.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insert(realm, (RejectID) object, cache);
            } else if (clazz.equals(OrderNote.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insert(realm, (OrderNote) object, cache);
            } else if (clazz.equals(Order.class)) {
                // An unmanaged Order has getClass() equal to Order. An Order read back from a
                // realm is a generated proxy whose superclass is Order, and that superclass is
                // what clazz holds. Both forms therefore arrive at this branch.
                io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, (Order) object, cache);
            } else if (clazz.equals(RejectIDDraft.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insert(realm, (RejectIDDraft) object, cache);
            } else if (clazz.equals(TradeDirections.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insert(realm, (TradeDirections) object, cache);
            } else if (clazz.equals(OutletDetail.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insert(realm, (OutletDetail) object, cache);
            } else if (clazz.equals(OutletMonthlyDetails.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insert(realm, (OutletMonthlyDetails) object, cache);
            } else if (clazz.equals(OutletMonthly.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insert(realm, (OutletMonthly) object, cache);
            } else if (clazz.equals(OutletDetailCategory.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insert(realm, (OutletDetailCategory) object, cache);
            } else if (clazz.equals(OutletTargeting.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insert(realm, (OutletTargeting) object, cache);
            } else if (clazz.equals(CategoryOutlet.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insert(realm, (CategoryOutlet) object, cache);
            } else if (clazz.equals(TotalOutlet.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insert(realm, (TotalOutlet) object, cache);
            } else if (clazz.equals(PriceType.class)) {
                // PriceType, PriceType2 and PriceTypeMain each match only themselves. A collection
                // starting with a PriceType2 passes this branch and stops at the PriceType2 branch
                // further down.
                io.realm.uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insert(realm, (PriceType) object, cache);
            } else if (clazz.equals(LocationInfo.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insert(realm, (LocationInfo) object, cache);
            } else if (clazz.equals(GpsControl.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insert(realm, (GpsControl) object, cache);
            } else if (clazz.equals(RefundRepReason.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insert(realm, (RefundRepReason) object, cache);
            } else if (clazz.equals(TaraProductType.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insert(realm, (TaraProductType) object, cache);
            } else if (clazz.equals(TaraProductsTemp.class)) {
                // TaraProductsTemp and TaraProducts are routed to different proxies, so the class
                // of the first element alone decides which of the two receives the whole
                // collection.
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insert(realm, (TaraProductsTemp) object, cache);
            } else if (clazz.equals(TaraProducts.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insert(realm, (TaraProducts) object, cache);
            } else if (clazz.equals(Tara.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insert(realm, (Tara) object, cache);
            } else if (clazz.equals(PhotoCategory.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insert(realm, (PhotoCategory) object, cache);
            } else if (clazz.equals(Knowledge.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insert(realm, (Knowledge) object, cache);
            } else if (clazz.equals(KnowledgeData.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insert(realm, (KnowledgeData) object, cache);
            } else if (clazz.equals(KnowledgePost.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insert(realm, (KnowledgePost) object, cache);
            } else if (clazz.equals(EquipmentPhoto.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insert(realm, (EquipmentPhoto) object, cache);
            } else if (clazz.equals(Task.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insert(realm, (Task) object, cache);
            } else if (clazz.equals(ClientPhoto.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insert(realm, (ClientPhoto) object, cache);
            } else if (clazz.equals(OptionsPoll.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insert(realm, (OptionsPoll) object, cache);
            } else if (clazz.equals(ValueResultPoll.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insert(realm, (ValueResultPoll) object, cache);
            } else if (clazz.equals(PollResult.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insert(realm, (PollResult) object, cache);
            } else if (clazz.equals(Poll.class)) {
                // Poll, PollResult, OptionsPoll and ValueResultPoll are checked separately. A list
                // of PollResult objects stops at the branch just above and never reaches this one.
                io.realm.uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insert(realm, (Poll) object, cache);
            } else if (clazz.equals(Reject.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insert(realm, (Reject) object, cache);
            } else if (clazz.equals(Refund.class)) {
                // Refund and RefundDraft lists go to different proxies. The draft branch comes
                // three checks later, so changing a list's element class from one to the other
                // changes which proxy writes it.
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insert(realm, (Refund) object, cache);
            } else if (clazz.equals(RefundProductsDraft.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insert(realm, (RefundProductsDraft) object, cache);
            } else if (clazz.equals(RefundProducts.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insert(realm, (RefundProducts) object, cache);
            } else if (clazz.equals(RefundDraft.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insert(realm, (RefundDraft) object, cache);
            } else if (clazz.equals(ProductsErrorsInfo.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insert(realm, (ProductsErrorsInfo) object, cache);
            } else if (clazz.equals(Product2.class)) {
                // Product2 is a separate class from Product, which is tested much later. Because
                // matching is exact, a Product never stops here and a Product2 never reaches the
                // Product branch.
                io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insert(realm, (Product2) object, cache);
            } else if (clazz.equals(PriceTypeMain.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insert(realm, (PriceTypeMain) object, cache);
            } else if (clazz.equals(PriceType2.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, (PriceType2) object, cache);
            } else if (clazz.equals(City.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insert(realm, (City) object, cache);
            } else if (clazz.equals(Photo.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(Category.class)) {
                // This is the Category class from the objects package. PhotoCategory,
                // StoreCategory, OutletDetailCategory and the client category classes each have
                // their own branch.
                io.realm.uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(Balans.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insert(realm, (Balans) object, cache);
            } else if (clazz.equals(BySumma.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insert(realm, (BySumma) object, cache);
            } else if (clazz.equals(Currency.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
            } else if (clazz.equals(ResClient.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insert(realm, (ResClient) object, cache);
            } else if (clazz.equals(Auto.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insert(realm, (Auto) object, cache);
            } else if (clazz.equals(DayOfWeek.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insert(realm, (DayOfWeek) object, cache);
            } else if (clazz.equals(ByVolume.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insert(realm, (ByVolume) object, cache);
            } else if (clazz.equals(FilterBy.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insert(realm, (FilterBy) object, cache);
            } else if (clazz.equals(ClientCategory.class)) {
                // This is the ClientCategory imported from the discount package.
                // ClientCategoryMain, from the client package, has its own branch near the end of
                // the chain.
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insert(realm, (ClientCategory) object, cache);
            } else if (clazz.equals(Discount.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insert(realm, (Discount) object, cache);
            } else if (clazz.equals(ProductID.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insert(realm, (ProductID) object, cache);
            } else if (clazz.equals(ResDiscount.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insert(realm, (ResDiscount) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                // The single-type import of RealmInteger from the discount package takes
                // precedence over any same-named type in the io.realm package of this file. This
                // branch therefore matches the application's class.
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(ByQuantity.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insert(realm, (ByQuantity) object, cache);
            } else if (clazz.equals(Condition.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insert(realm, (Condition) object, cache);
            } else if (clazz.equals(Manual.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insert(realm, (Manual) object, cache);
            } else if (clazz.equals(RejectsMain.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insert(realm, (RejectsMain) object, cache);
            } else if (clazz.equals(StoreCategory.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insert(realm, (StoreCategory) object, cache);
            } else if (clazz.equals(StorePriceType.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insert(realm, (StorePriceType) object, cache);
            } else if (clazz.equals(StoreProduct.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insert(realm, (StoreProduct) object, cache);
            } else if (clazz.equals(Store.class)) {
                // Store comes after StoreCategory, StorePriceType and StoreProduct. Since each
                // check is exact, reordering these four would not change which branch any of them
                // takes.
                io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insert(realm, (Store) object, cache);
            } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insert(realm, (ProductsErrorsInfoTemp) object, cache);
            } else if (clazz.equals(Product.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, (uz.salesdoctor.realmDatabase.objects.Error) object, cache);
            } else if (clazz.equals(Oddment.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insert(realm, (Oddment) object, cache);
            } else if (clazz.equals(OddmentProducts.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insert(realm, (OddmentProducts) object, cache);
            } else if (clazz.equals(ClientTypes.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insert(realm, (ClientTypes) object, cache);
            } else if (clazz.equals(ClientEquipment.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insert(realm, (ClientEquipment) object, cache);
            } else if (clazz.equals(Client.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insert(realm, (Client) object, cache);
            } else if (clazz.equals(EquipmentType.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insert(realm, (EquipmentType) object, cache);
            } else if (clazz.equals(ClientSalesChannel.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insert(realm, (ClientSalesChannel) object, cache);
            } else if (clazz.equals(ClientCategoryMain.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insert(realm, (ClientCategoryMain) object, cache);
            } else if (clazz.equals(ClientSalesCategory.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insert(realm, (ClientSalesCategory) object, cache);
            } else if (clazz.equals(ClientTara.class)) {
                io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insert(realm, (ClientTara) object, cache);
            } else if (clazz.equals(CurrentOrderProduct.class)) {
                // Last entry of the first chain. A class that gets past this check is not handled
                // by this mediator.
                io.realm.uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insert(realm, (CurrentOrderProduct) object, cache);
            } else {
                // getMissingProxyClassException builds the exception and this throw raises it. It
                // fires before any proxy is called, so this call writes nothing to realm when the
                // first element's class is unlisted.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when the collection held more than one element. The iterator is already
            // past the first element, so a list of 3 passes 2 elements on, together with the same
            // cache map filled during the first stage.
            if (iterator.hasNext()) {
                // The second chain selects the same proxy again, but calls its overload that takes
                // the iterator instead of a cast object. The class of later elements is not
                // checked here either; they go to the first element's proxy whatever they are.
                if (clazz.equals(UpdatedClients.class)) {
                    // No cast is needed in this chain, because the iterator overload accepts the
                    // iterator typed with the RealmModel wildcard as it stands.
                    io.realm.uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductList.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoPlannedState.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductStatusKPI.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductModelKPI.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoPlanned.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Draft.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderProducts.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceInfo.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RejectsDraft.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientPayment.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rejects.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RejectID.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderNote.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // In the three-Order example this is the call that receives the iterator with
                    // two Orders left. Those Orders are written using the cache that already holds
                    // what the first Order's insert recorded.
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RejectIDDraft.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TradeDirections.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletDetail.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletMonthlyDetails.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletMonthly.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletDetailCategory.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletTargeting.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryOutlet.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TotalOutlet.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceType.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationInfo.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GpsControl.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RefundRepReason.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaraProductType.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaraProductsTemp.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaraProducts.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tara.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoCategory.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Knowledge.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeData.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgePost.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EquipmentPhoto.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientPhoto.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OptionsPoll.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValueResultPoll.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollResult.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Poll.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reject.class)) {
                    // A list starting with Reject reaches this branch after the same run of failed
                    // equals checks as in the first chain, so the class lookup is paid twice per
                    // call.
                    io.realm.uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Refund.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RefundProductsDraft.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RefundProducts.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RefundDraft.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductsErrorsInfo.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceTypeMain.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceType2.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Balans.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BySumma.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResClient.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Auto.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DayOfWeek.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ByVolume.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilterBy.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientCategory.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductID.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResDiscount.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ByQuantity.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Condition.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Manual.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RejectsMain.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreCategory.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StorePriceType.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreProduct.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Oddment.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OddmentProducts.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientTypes.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientEquipment.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Client.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EquipmentType.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientSalesChannel.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientCategoryMain.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientSalesCategory.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientTara.class)) {
                    io.realm.uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrentOrderProduct.class)) {
                    // Last entry of the second chain, matching the last entry of the first.
                    // Keeping both chains in the same order makes it easy to see that they list
                    // the same classes.
                    io.realm.uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unlike the throw in the first chain, this one is raised after the first
                    // element has already been passed to its proxy. It is reached only when a
                    // class appears in the first chain but not in this one, which is why the two
                    // chains must be kept in step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
