/*
 * Builds one stored model object from a JSON stream, picking the parser by nothing but the class
 * the caller asks for. The single method compares that class against each known model in turn and
 * passes the realm and reader, unchanged, to the matching proxy's own createUsingJsonStream. The
 * proxy's result is then cast back to the requested type. Nothing is kept between calls, so calls
 * can come in any order and each one reaches at most one proxy. A class with no branch ends in the
 * exception built by the inherited getMissingProxyClassException, so every new model class needs
 * its own branch here.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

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
 * Marks this mediator as a Realm module. The class has no access modifier, so only code in the
 * io.realm package can name it. It declares no fields of its own, so the dispatch below depends
 * only on its three arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes the requested model class to its matching proxy's JSON stream factory.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Runs before any comparison, so whatever the inherited checkClass verifies is settled
        // before a proxy is chosen. If clazz were null and checkClass returned normally, the first
        // clazz.equals call below would still throw a NullPointerException, because the argument
        // itself is the receiver.
        checkClass(clazz);

        // Each test uses Class.equals, which matches one exact class, so a subclass of a listed
        // model matches no branch and falls through to the throw at the end. No class appears
        // twice, so the order of branches decides only how many comparisons run, never which
        // branch wins.
        if (clazz.equals(UpdatedClients.class)) {
            // UpdatedClients lives in a retrofit requests package rather than the realmDatabase
            // objects packages, yet it is parsed exactly like the others. Its proxy name follows
            // the same rule as every branch: the model's full package and class name with dots
            // turned into underscores, plus RealmProxy.
            return (E) clazz.cast(uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductList.class)) {
            // Worked example of the naming rule:
            // uz.salesdoctor.realmDatabase.objects.kpi.ProductList becomes
            // uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy. The line compiles
            // only if both the model class and the proxy class exist, so renaming or moving a
            // model means updating the condition and the proxy call together.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInfoPlannedState.class)) {
            // The proxy gets the realm and reader exactly as they arrived. This method neither
            // reads nor closes the reader, so how far the stream is consumed, and what happens on
            // malformed JSON, is left to the chosen proxy.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductStatusKPI.class)) {
            // For a non-null result, clazz.cast checks at run time that the proxy returned an
            // instance of the requested class and throws ClassCastException if not. A proxy wired
            // to the wrong branch therefore fails here rather than later at the caller.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductModelKPI.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInfoPlanned.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Draft.class)) {
            // Draft and Order, RejectsDraft and Rejects, and RejectIDDraft and RejectID are
            // separate classes with separate proxies, so each pair needs two branches. A request
            // for Draft.class can only reach the Draft proxy, never the Order one.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderProducts.class)) {
            // Any IOException thrown by a proxy, here or in any other branch, is not caught; it
            // passes straight through the throws clause to the caller.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RejectsDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientPayment.class)) {
            // Payment and ClientPayment are matched separately, so the object returned always has
            // the exact class that was asked for, even though the names overlap.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rejects.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RejectID.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderNote.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RejectIDDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TradeDirections.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletDetail.class)) {
            // The seven outlet models, from OutletDetail through TotalOutlet, each map to their
            // own proxy. Overlapping names such as OutletMonthly and OutletMonthlyDetails, or
            // OutletDetail and OutletDetailCategory, cannot collide, because equals compares whole
            // classes rather than name prefixes.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletMonthlyDetails.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletMonthly.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletDetailCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletTargeting.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryOutlet.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalOutlet.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceType.class)) {
            // PriceType is one of three related price models; PriceType2 and PriceTypeMain are
            // matched further down. Each returns an object of its own class, so a caller asking
            // for PriceType never receives a PriceType2.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GpsControl.class)) {
            // LocationInfo and GpsControl share the location package but not a proxy; each call
            // builds an instance of only the one class that was requested.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RefundRepReason.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaraProductType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaraProductsTemp.class)) {
            // TaraProductsTemp and TaraProducts are distinct models, as are ProductsErrorsInfo and
            // ProductsErrorsInfoTemp further down. Adding another member to such a pair needs a
            // new branch, or requests for it reach the exception at the end.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaraProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tara.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotoCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Knowledge.class)) {
            // The three knowledge models, Knowledge, KnowledgeData and KnowledgePost, are not
            // grouped under one test. Each is matched alone, so the three may sit anywhere in the
            // chain without changing behaviour.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgeData.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgePost.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EquipmentPhoto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Task.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientPhoto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OptionsPoll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ValueResultPoll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollResult.class)) {
            // PollResult and Poll sit next to each other in the chain, but the order is not
            // significant. Since no class is listed twice, swapping these branches changes nothing
            // except the comparison count for each.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Poll.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reject.class)) {
            // Reject here, Rejects in the order package, and RejectsMain further down are three
            // separate classes. Each request gets the proxy for exactly the one named class.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Refund.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RefundProductsDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RefundProducts.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RefundDraft.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductsErrorsInfo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product2.class)) {
            // Product2 is tested well before Product. This causes no shadowing, because
            // Product2.class.equals(Product.class) is false; a Product request simply runs a few
            // more comparisons before it matches.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceTypeMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceType2.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(City.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Balans.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BySumma.class)) {
            // The discount models, from BySumma through Manual, fifteen in all, follow no
            // alphabetical or package-local order. Because matching is exact, a new discount model
            // can be inserted anywhere in the chain; only its comparison cost changes.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResClient.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Auto.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DayOfWeek.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ByVolume.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterBy.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientCategory.class)) {
            // ClientCategory here is the discount package's class, as the imports fix it. The
            // client package's ClientCategoryMain is a different model handled further down, so
            // the two never share a proxy.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Discount.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductID.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResDiscount.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is dispatched like any other model: it needs its own generated proxy
            // and its own branch to be built from JSON.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ByQuantity.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Condition.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Manual.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RejectsMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StorePriceType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreProduct.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Store.class)) {
            // Store and the three other store-package models each have their own branch. A request
            // for StoreProduct therefore never reaches the Store proxy, even though the names
            // share a prefix.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            // The condition above spells out the full package for this model. A bare Error would
            // resolve to java.lang.Error, which every Java file imports implicitly, and no import
            // here overrides that name. The proxy call keeps the usual package-derived name.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Oddment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OddmentProducts.class)) {
            // Oddment and OddmentProducts are matched one after the other but independently; each
            // request builds only the one class that was asked for.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientTypes.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientEquipment.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Client.class)) {
            // Client is one of seven client-package models in this stretch. They are interleaved
            // with ClientTypes and ClientPhoto from the parent objects package, which the imports
            // keep apart.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EquipmentType.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientSalesChannel.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientCategoryMain.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientSalesCategory.class)) {
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientTara.class)) {
            // ClientTara is a client-package model distinct from the refund_tara package's Tara
            // matched earlier; the exact equals test keeps their proxies separate.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentOrderProduct.class)) {
            // CurrentOrderProduct is the last of 91 branches, so a request for it runs 91 equals
            // comparisons before its proxy is called. A class with no branch also runs all 91
            // comparisons before reaching the throw below.
            return (E) clazz.cast(uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when no branch matched. The inherited getMissingProxyClassException
            // builds the exception and this line throws it, so no object is created and this
            // method never touches the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

}
