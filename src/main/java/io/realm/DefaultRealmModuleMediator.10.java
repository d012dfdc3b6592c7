/*
 * Dispatches a batch insert-or-update of Realm model objects to the generated proxy class that
 * matches their model type. insertOrUpdate takes the first element and resolves its model class,
 * stepping up from a managed RealmObjectProxy to its superclass. It hands that object to the
 * proxy's single-object overload, and when elements remain it hands the same iterator to that
 * proxy's iterator overload for the rest. Both calls receive one HashMap created per invocation,
 * so anything the first call stores there is visible to the second. A class with no branch ends in
 * the exception from getMissingProxyClassException, and an empty collection reaches no proxy at
 * all.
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
 * RealmModule marks this class as a Realm module; the superclass RealmProxyMediator supplies
 * getMissingProxyClassException, which is used below when a model class has no branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The body sets two preconditions: objects must not be null, because iterator() and size() are
     * called on it unconditionally, and the first element must not be null, because getClass() is
     * called on it. Only the first element's class is inspected, so every later element is passed
     * to the proxy chosen for the first one. Callers should therefore group objects by model class
     * and call once per class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The type of the first item decides which proxy handles the whole collection.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if, so it stays null on an empty collection; it is only read inside
        // the hasNext branch, so that null is not dereferenced here.
        RealmModel obj = null;
        // Sized from the collection to reduce rehashing. For 10 objects HashMap rounds the
        // capacity up to 16, and with the default 0.75 load factor it resizes only after 12
        // entries. An empty collection passes 0, which HashMap accepts. The same instance goes to
        // both proxy calls below.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no proxy is called and no exception is thrown,
        // even for an unsupported class, because there is no element to take a class from.
        if (iterator.hasNext()) {
            // Taking the first element here advances the iterator, so the iterator overload later
            // starts at the second element and the first is not handed to the proxy a second time.
            obj = iterator.next();
            // A managed object is an instance of a generated proxy subclass that implements
            // RealmObjectProxy, so getSuperclass() yields the model class; an unmanaged object's
            // class already is the model. For example, a managed Client gives the proxy class
            // whose superclass is Client.class, and a plain new Client() gives Client.class
            // directly. The cast to Class<RealmModel> is unchecked and erased at runtime, so it
            // cannot fail here.
            Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();
            // Matching uses exact Class equality, not instanceof, so a subclass of a listed model
            // that has no branch of its own falls through to the exception. Each class appears
            // once, so the order of the branches does not affect which one matches.
            if (clazz.equals(UpdatedClients.class)) {
                // UpdatedClients lives in the retrofit.requests package rather than
                // realmDatabase.objects, and its proxy name follows that package. Every proxy name
                // here is the class's package path with dots turned into underscores, followed by
                // the simple name and RealmProxy.
                uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insertOrUpdate(realm, (UpdatedClients) obj, cache);
            } else if (clazz.equals(ProductList.class)) {
                // The kpi package models start here. The cast to ProductList holds because clazz
                // equals ProductList.class, either as obj's own class or as its proxy's
                // superclass.
                uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insertOrUpdate(realm, (ProductList) obj, cache);
            } else if (clazz.equals(ProductInfoPlannedState.class)) {
                uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insertOrUpdate(realm, (ProductInfoPlannedState) obj, cache);
            } else if (clazz.equals(ProductStatusKPI.class)) {
                uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insertOrUpdate(realm, (ProductStatusKPI) obj, cache);
            } else if (clazz.equals(ProductModelKPI.class)) {
                uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insertOrUpdate(realm, (ProductModelKPI) obj, cache);
            } else if (clazz.equals(ProductInfoPlanned.class)) {
                uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insertOrUpdate(realm, (ProductInfoPlanned) obj, cache);
            } else if (clazz.equals(Draft.class)) {
                // Draft begins the order package models. The single-object overload gets the
                // cache, so whatever it records there is still present when the iterator overload
                // runs for the remaining drafts.
                uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insertOrUpdate(realm, (Draft) obj, cache);
            } else if (clazz.equals(OrderProducts.class)) {
                uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, (OrderProducts) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
                // DeviceInfo is fully qualified in the test but cast by its simple name. Both
                // refer to the imported order.DeviceInfo, so the qualification does not change
                // which class matches; the same holds for Payment, ClientPayment, OrderNote and
                // CategoryOutlet below.
                uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insertOrUpdate(realm, (DeviceInfo) obj, cache);
            } else if (clazz.equals(RejectsDraft.class)) {
                uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insertOrUpdate(realm, (RejectsDraft) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
                uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, (Payment) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
                uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insertOrUpdate(realm, (ClientPayment) obj, cache);
            } else if (clazz.equals(Rejects.class)) {
                // Rejects, RejectsDraft, RejectID, RejectIDDraft, Reject and RejectsMain are
                // distinct classes from two packages, each with its own branch and proxy. Which
                // one runs depends only on the exact class of the first element.
                uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insertOrUpdate(realm, (Rejects) obj, cache);
            } else if (clazz.equals(RejectID.class)) {
                uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insertOrUpdate(realm, (RejectID) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
                uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insertOrUpdate(realm, (OrderNote) obj, cache);
            } else if (clazz.equals(Order.class)) {
                uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, (Order) obj, cache);
            } else if (clazz.equals(RejectIDDraft.class)) {
                uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insertOrUpdate(realm, (RejectIDDraft) obj, cache);
            } else if (clazz.equals(TradeDirections.class)) {
                // TradeDirections is the only model taken from the trade package, so its proxy
                // name carries the objects_trade segment.
                uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insertOrUpdate(realm, (TradeDirections) obj, cache);
            } else if (clazz.equals(OutletDetail.class)) {
                // The outlet package models follow. OutletMonthly and OutletMonthlyDetails are
                // different classes with separate proxies, so a batch of one should not contain
                // the other.
                uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insertOrUpdate(realm, (OutletDetail) obj, cache);
            } else if (clazz.equals(OutletMonthlyDetails.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insertOrUpdate(realm, (OutletMonthlyDetails) obj, cache);
            } else if (clazz.equals(OutletMonthly.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insertOrUpdate(realm, (OutletMonthly) obj, cache);
            } else if (clazz.equals(OutletDetailCategory.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insertOrUpdate(realm, (OutletDetailCategory) obj, cache);
            } else if (clazz.equals(OutletTargeting.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insertOrUpdate(realm, (OutletTargeting) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insertOrUpdate(realm, (CategoryOutlet) obj, cache);
            } else if (clazz.equals(TotalOutlet.class)) {
                uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insertOrUpdate(realm, (TotalOutlet) obj, cache);
            } else if (clazz.equals(PriceType.class)) {
                // PriceType sits directly in the objects package, so its proxy name has no
                // subpackage segment. PriceType2 and PriceTypeMain, from the same package, are
                // separate classes with their own branches and never match here.
                uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, (PriceType) obj, cache);
            } else if (clazz.equals(LocationInfo.class)) {
                // LocationInfo and GpsControl come from the location package. The cast after each
                // test cannot throw, because the tested class is either the object's own class or
                // its proxy's direct superclass.
                uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insertOrUpdate(realm, (LocationInfo) obj, cache);
            } else if (clazz.equals(GpsControl.class)) {
                uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insertOrUpdate(realm, (GpsControl) obj, cache);
            } else if (clazz.equals(RefundRepReason.class)) {
                uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insertOrUpdate(realm, (RefundRepReason) obj, cache);
            } else if (clazz.equals(TaraProductType.class)) {
                // The refund_tara package keeps its underscore in the proxy name, giving
                // refund_tara_TaraProductTypeRealmProxy. The name mapping only replaces dots, so
                // underscores already in a package name carry over unchanged.
                uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insertOrUpdate(realm, (TaraProductType) obj, cache);
            } else if (clazz.equals(TaraProductsTemp.class)) {
                uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insertOrUpdate(realm, (TaraProductsTemp) obj, cache);
            } else if (clazz.equals(TaraProducts.class)) {
                uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insertOrUpdate(realm, (TaraProducts) obj, cache);
            } else if (clazz.equals(Tara.class)) {
                // Tara, TaraProducts, TaraProductsTemp and TaraProductType each need a batch of
                // their own, because the later iterator call goes to whichever of these proxies
                // the first element selected.
                uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insertOrUpdate(realm, (Tara) obj, cache);
            } else if (clazz.equals(PhotoCategory.class)) {
                uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insertOrUpdate(realm, (PhotoCategory) obj, cache);
            } else if (clazz.equals(Knowledge.class)) {
                // The knowledge package models are routed separately. Because only the first
                // element is classified, every element of the collection reaches the proxy chosen
                // at this point.
                uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insertOrUpdate(realm, (Knowledge) obj, cache);
            } else if (clazz.equals(KnowledgeData.class)) {
                uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insertOrUpdate(realm, (KnowledgeData) obj, cache);
            } else if (clazz.equals(KnowledgePost.class)) {
                uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insertOrUpdate(realm, (KnowledgePost) obj, cache);
            } else if (clazz.equals(EquipmentPhoto.class)) {
                uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insertOrUpdate(realm, (EquipmentPhoto) obj, cache);
            } else if (clazz.equals(Task.class)) {
                // Task is the only model from the tasks package. Like every branch, it calls a
                // static method on the proxy class, so dispatch creates no proxy instance.
                uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
            } else if (clazz.equals(ClientPhoto.class)) {
                uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insertOrUpdate(realm, (ClientPhoto) obj, cache);
            } else if (clazz.equals(OptionsPoll.class)) {
                uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insertOrUpdate(realm, (OptionsPoll) obj, cache);
            } else if (clazz.equals(ValueResultPoll.class)) {
                // ValueResultPoll and PollResult are tested by exact class. A managed instance of
                // either resolves through getSuperclass() to the same class as an unmanaged one,
                // so it lands in the same branch.
                uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insertOrUpdate(realm, (ValueResultPoll) obj, cache);
            } else if (clazz.equals(PollResult.class)) {
                uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insertOrUpdate(realm, (PollResult) obj, cache);
            } else if (clazz.equals(Poll.class)) {
                uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insertOrUpdate(realm, (Poll) obj, cache);
            } else if (clazz.equals(Reject.class)) {
                uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insertOrUpdate(realm, (Reject) obj, cache);
            } else if (clazz.equals(Refund.class)) {
                // Refund, RefundDraft, RefundProducts and RefundProductsDraft come from the refund
                // package. They are distinct from RefundRepReason above, which sits in the objects
                // package and has its own branch.
                uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insertOrUpdate(realm, (Refund) obj, cache);
            } else if (clazz.equals(RefundProductsDraft.class)) {
                uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, (RefundProductsDraft) obj, cache);
            } else if (clazz.equals(RefundProducts.class)) {
                uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, (RefundProducts) obj, cache);
            } else if (clazz.equals(RefundDraft.class)) {
                uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insertOrUpdate(realm, (RefundDraft) obj, cache);
            } else if (clazz.equals(ProductsErrorsInfo.class)) {
                // ProductsErrorsInfo and ProductsErrorsInfoTemp, which is tested further down, are
                // separate classes, so a batch of one is routed only to its own proxy.
                uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insertOrUpdate(realm, (ProductsErrorsInfo) obj, cache);
            } else if (clazz.equals(Product2.class)) {
                // Product2.class never equals Product.class, so Product objects do not stop at
                // this branch and go on to the Product branch near the end of the chain.
                uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insertOrUpdate(realm, (Product2) obj, cache);
            } else if (clazz.equals(PriceTypeMain.class)) {
                uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insertOrUpdate(realm, (PriceTypeMain) obj, cache);
            } else if (clazz.equals(PriceType2.class)) {
                uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, (PriceType2) obj, cache);
            } else if (clazz.equals(City.class)) {
                // City, Photo, Category and Balans are models in the objects package itself, so
                // their proxy names read objects_ followed directly by the class name.
                uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insertOrUpdate(realm, (City) obj, cache);
            } else if (clazz.equals(Photo.class)) {
                uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
            } else if (clazz.equals(Category.class)) {
                uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
            } else if (clazz.equals(Balans.class)) {
                uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insertOrUpdate(realm, (Balans) obj, cache);
            } else if (clazz.equals(BySumma.class)) {
                // The discount package models start here and run through Manual. None of them
                // shares a branch, so each needs its own collection when written through this
                // method.
                uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, (BySumma) obj, cache);
            } else if (clazz.equals(Currency.class)) {
                // Currency resolves to the discount package import. java.util.Currency is not in
                // play, because only Collection, HashMap and Iterator are imported from java.util.
                uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) obj, cache);
            } else if (clazz.equals(ResClient.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insertOrUpdate(realm, (ResClient) obj, cache);
            } else if (clazz.equals(Auto.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insertOrUpdate(realm, (Auto) obj, cache);
            } else if (clazz.equals(DayOfWeek.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insertOrUpdate(realm, (DayOfWeek) obj, cache);
            } else if (clazz.equals(ByVolume.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, (ByVolume) obj, cache);
            } else if (clazz.equals(FilterBy.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insertOrUpdate(realm, (FilterBy) obj, cache);
            } else if (clazz.equals(ClientCategory.class)) {
                // This ClientCategory is the discount package class. The client package's
                // ClientCategoryMain is a different class with its own branch further down, and
                // neither matches the other.
                uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, (ClientCategory) obj, cache);
            } else if (clazz.equals(Discount.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insertOrUpdate(realm, (Discount) obj, cache);
            } else if (clazz.equals(ProductID.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, (ProductID) obj, cache);
            } else if (clazz.equals(ResDiscount.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insertOrUpdate(realm, (ResDiscount) obj, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                // This class is in package io.realm, and a single-type import shadows any
                // same-named type in the class's own package, so RealmInteger here is the discount
                // package model.
                uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
            } else if (clazz.equals(ByQuantity.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, (ByQuantity) obj, cache);
            } else if (clazz.equals(Condition.class)) {
                uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, (Condition) obj, cache);
            } else if (clazz.equals(Manual.class)) {
                // Manual closes the discount group; RejectsMain, which follows, is back in the
                // objects package and routes to a proxy without a subpackage segment.
                uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, (Manual) obj, cache);
            } else if (clazz.equals(RejectsMain.class)) {
                uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insertOrUpdate(realm, (RejectsMain) obj, cache);
            } else if (clazz.equals(StoreCategory.class)) {
                // The store package models follow. StorePriceType is unrelated to the PriceType
                // family by this test; each class is matched only by its own branch.
                uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insertOrUpdate(realm, (StoreCategory) obj, cache);
            } else if (clazz.equals(StorePriceType.class)) {
                uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insertOrUpdate(realm, (StorePriceType) obj, cache);
            } else if (clazz.equals(StoreProduct.class)) {
                uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insertOrUpdate(realm, (StoreProduct) obj, cache);
            } else if (clazz.equals(Store.class)) {
                uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
            } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
                uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insertOrUpdate(realm, (ProductsErrorsInfoTemp) obj, cache);
            } else if (clazz.equals(Product.class)) {
                // Product is matched only here. As with every branch, a managed Product is first
                // reduced to Product.class, so managed and unmanaged products share this proxy
                // call.
                uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
                uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, (uz.salesdoctor.realmDatabase.objects.Error) obj, cache);
            } else if (clazz.equals(Oddment.class)) {
                uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insertOrUpdate(realm, (Oddment) obj, cache);
            } else if (clazz.equals(OddmentProducts.class)) {
                uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insertOrUpdate(realm, (OddmentProducts) obj, cache);
            } else if (clazz.equals(ClientTypes.class)) {
                // ClientTypes sits in the objects package, while the other client models below
                // come from the client subpackage; their proxy names reflect that difference.
                uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insertOrUpdate(realm, (ClientTypes) obj, cache);
            } else if (clazz.equals(ClientEquipment.class)) {
                uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insertOrUpdate(realm, (ClientEquipment) obj, cache);
            } else if (clazz.equals(Client.class)) {
                // Client is matched exactly. ClientPayment, ClientPhoto, ClientTara and the other
                // Client-prefixed models each have their own branch and never reach this one.
                uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insertOrUpdate(realm, (Client) obj, cache);
            } else if (clazz.equals(EquipmentType.class)) {
                uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insertOrUpdate(realm, (EquipmentType) obj, cache);
            } else if (clazz.equals(ClientSalesChannel.class)) {
                uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insertOrUpdate(realm, (ClientSalesChannel) obj, cache);
            } else if (clazz.equals(ClientCategoryMain.class)) {
                // ClientCategoryMain and ClientSalesCategory are separate client package classes;
                // neither matches the discount ClientCategory branch above.
                uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insertOrUpdate(realm, (ClientCategoryMain) obj, cache);
            } else if (clazz.equals(ClientSalesCategory.class)) {
                uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insertOrUpdate(realm, (ClientSalesCategory) obj, cache);
            } else if (clazz.equals(ClientTara.class)) {
                uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insertOrUpdate(realm, (ClientTara) obj, cache);
            } else if (clazz.equals(CurrentOrderProduct.class)) {
                // CurrentOrderProduct is the last supported class. A new model class needs a
                // branch in this chain and a matching one in the iterator chain; otherwise its
                // writes end in the exception below.
                uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insertOrUpdate(realm, (CurrentOrderProduct) obj, cache);
            } else {
                // Reached when the first element's resolved class has no branch. The exception
                // comes from getMissingProxyClassException, and nothing has been handed to any
                // proxy when it is thrown.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when elements remain after the first. A one-element collection is fully
            // handled by the single-object call above and never reaches the iterator overload.
            if (iterator.hasNext()) {
                // clazz is tested again, in the same order as above, because this chain calls the
                // iterator overloads. The first chain has already thrown for unknown classes, so
                // the two lists must be kept identical for every matched class to find its branch
                // here as well.
                if (clazz.equals(UpdatedClients.class)) {
                    // For three UpdatedClients a, b and c, the single-object call handled a. This
                    // call receives the iterator positioned at b, so the proxy itself draws b and
                    // then c. The same cache map travels with it.
                    uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductList.class)) {
                    // The iterator is passed by reference, not copied, so whatever the proxy
                    // consumes from it is gone for this method, which ends after this call.
                    uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoPlannedState.class)) {
                    uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductStatusKPI.class)) {
                    uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductModelKPI.class)) {
                    uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoPlanned.class)) {
                    uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Draft.class)) {
                    // The remaining drafts come from the same iterator, so the proxy sees them in
                    // the collection's own iteration order, after the first draft handled above.
                    uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderProducts.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
                    // This qualified test mirrors the one in the first chain and names the same
                    // imported order.DeviceInfo.
                    uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RejectsDraft.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rejects.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RejectID.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // The elements after the first are not checked against Order.class here; the
                    // proxy receives them exactly as they come from the iterator.
                    uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RejectIDDraft.class)) {
                    uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TradeDirections.class)) {
                    uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletDetail.class)) {
                    // The outlet models in the iterator chain appear in the same order as in the
                    // first chain, which keeps the two lists easy to compare when a model is added
                    // or removed.
                    uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletMonthlyDetails.class)) {
                    uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletMonthly.class)) {
                    uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletDetailCategory.class)) {
                    uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletTargeting.class)) {
                    // OutletTargeting's remainder goes to the same proxy class that handled its
                    // first element above.
                    uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
                    uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TotalOutlet.class)) {
                    uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceType.class)) {
                    // Only exact PriceType batches arrive here; PriceType2 and PriceTypeMain
                    // batches take their own branches below.
                    uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationInfo.class)) {
                    uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GpsControl.class)) {
                    uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RefundRepReason.class)) {
                    uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaraProductType.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaraProductsTemp.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaraProducts.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tara.class)) {
                    // This branch pairs with the Tara branch above. Both use
                    // uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy, so the
                    // first element and the remaining ones go to one proxy class.
                    uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhotoCategory.class)) {
                    uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Knowledge.class)) {
                    uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeData.class)) {
                    uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgePost.class)) {
                    uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EquipmentPhoto.class)) {
                    uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    // Only Task batches of two or more reach this overload; a single Task stops
                    // after the single-object call.
                    uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientPhoto.class)) {
                    uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OptionsPoll.class)) {
                    uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ValueResultPoll.class)) {
                    uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollResult.class)) {
                    uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Poll.class)) {
                    uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reject.class)) {
                    uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Refund.class)) {
                    // The remaining Refund objects continue with the same cache instance that the
                    // first Refund was passed.
                    uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RefundProductsDraft.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RefundProducts.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RefundDraft.class)) {
                    uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductsErrorsInfo.class)) {
                    uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product2.class)) {
                    // As in the first chain, Product2.class and Product.class never match each
                    // other, so this remainder stays with the Product2 proxy.
                    uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceTypeMain.class)) {
                    uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceType2.class)) {
                    uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    uz_salesdoctor_realmDatabase_objects_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Balans.class)) {
                    uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BySumma.class)) {
                    // In the iterator chain the discount package models again run from BySumma
                    // through Manual, in the first chain's sequence.
                    uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResClient.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Auto.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DayOfWeek.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ByVolume.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterBy.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientCategory.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductID.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResDiscount.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    // The RealmInteger test resolves to the same discount import as in the first
                    // chain, so both calls use that model's proxy.
                    uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ByQuantity.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Condition.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Manual.class)) {
                    uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RejectsMain.class)) {
                    uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreCategory.class)) {
                    // The remaining store elements are handed over with the iterator, so the
                    // proxy, not this method, decides how they are read from it.
                    uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StorePriceType.class)) {
                    uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreProduct.class)) {
                    uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
                    uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Whether the batch is managed was settled once, from the first element; it is
                    // not reconsidered for the elements drawn from the iterator here.
                    uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
                    // Fully qualified for the same reason as in the first chain: the simple name
                    // would refer to java.lang.Error.
                    uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Oddment.class)) {
                    uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OddmentProducts.class)) {
                    uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientTypes.class)) {
                    uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientEquipment.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Client.class)) {
                    // This is the iterator counterpart of the Client branch above and must stay
                    // paired with it.
                    uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EquipmentType.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientSalesChannel.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientCategoryMain.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientSalesCategory.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientTara.class)) {
                    uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentOrderProduct.class)) {
                    // The last iterator branch pairs with the last branch of the first chain; a
                    // new model needs entries at the end of both chains.
                    uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Built by the same helper as in the first chain, so an unmatched class gives
                    // the same exception from either place. Here the first element has already
                    // been passed to its proxy when this throws.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
