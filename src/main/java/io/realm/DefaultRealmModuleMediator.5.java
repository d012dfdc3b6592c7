/*
 * Creates the generated Realm proxy object that backs a model class, as the single factory method
 * of a RealmProxyMediator subclass. newInstance first loads the shared object context from
 * BaseRealm with the realm, row, column info, default-value flag and excluded field names. It then
 * checks the class and walks a chain of exact class comparisons until one matches, building that
 * class's proxy with a no-argument constructor. The context is filled before construction and
 * cleared in a finally block, so those values are held there only for the span of one call. A
 * class with no branch ends in the exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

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
 * Annotated as a Realm module and declared without an access modifier inside io.realm, so only
 * that package can reach it. The model classes it can build are exactly those with a branch in
 * newInstance: 91 in all, from UpdatedClients to CurrentOrderProduct.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to its generated proxy and returns a new instance of it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Each proxy below is built with a no-argument constructor, so none of this method's
        // arguments are handed to it directly; they are stored in this context object from
        // BaseRealm instead.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try begins right after the context is fetched. Every exit below, whether a normal
        // return, a failed class check, a failed cast or the missing-proxy exception, passes
        // through the finally block that clears it.
        try {
            // The cast of baseRealm to BaseRealm happens while the arguments are evaluated, so an
            // argument of another type throws ClassCastException before set runs. excludeFields
            // and acceptDefaultValue are stored as given, with no check here for a null or empty
            // list.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is loaded and before any comparison; if it throws, the
            // finally block still clears the context. A null clazz could not get past the chain
            // anyway, because the first clazz.equals call would throw NullPointerException.
            checkClass(clazz);

            // Matching uses Class.equals, so only the exact model class matches; a subclass of a
            // model, or a proxy class passed back in, finds no branch and ends in the
            // missing-proxy exception. Each model class appears once in the chain, so branch order
            // changes only how many comparisons run. For example, UpdatedClients matches on the
            // first test, while CurrentOrderProduct at the end is reached after 90 failed ones.
            if (clazz.equals(UpdatedClients.class)) {
                // clazz.cast gives the new proxy the static type E without an unchecked cast. It
                // would throw ClassCastException if the constructed proxy were not an instance of
                // clazz. UpdatedClients lives in the retrofit requests package, and its proxy name
                // follows that package rather than the realmDatabase one.
                return clazz.cast(new uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy());
            } else if (clazz.equals(ProductList.class)) {
                // Proxy names are the model's fully qualified name with each dot turned into an
                // underscore and RealmProxy appended. For example,
                // uz.salesdoctor.realmDatabase.objects.kpi.ProductList becomes
                // uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy, and the same
                // rule holds in each branch of the chain.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy());
            } else if (clazz.equals(ProductInfoPlannedState.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy());
            } else if (clazz.equals(ProductStatusKPI.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy());
            } else if (clazz.equals(ProductModelKPI.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy());
            } else if (clazz.equals(ProductInfoPlanned.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy());
            } else if (clazz.equals(Draft.class)) {
                // Draft and Order are separate model classes with separate proxies, as are
                // RejectsDraft and Rejects and RejectIDDraft and RejectID. Because equality is
                // exact, a Draft class never receives an Order proxy or the reverse.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy());
            } else if (clazz.equals(OrderProducts.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy());
            } else if (clazz.equals(DeviceInfo.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy());
            } else if (clazz.equals(RejectsDraft.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy());
            } else if (clazz.equals(ClientPayment.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy());
            } else if (clazz.equals(Rejects.class)) {
                // Rejects here is the order package's class. Reject and RejectsMain further down
                // are different classes in the base objects package, each with its own branch.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy());
            } else if (clazz.equals(RejectID.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy());
            } else if (clazz.equals(OrderNote.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy());
            } else if (clazz.equals(RejectIDDraft.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy());
            } else if (clazz.equals(TradeDirections.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy());
            } else if (clazz.equals(OutletDetail.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy());
            } else if (clazz.equals(OutletMonthlyDetails.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy());
            } else if (clazz.equals(OutletMonthly.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy());
            } else if (clazz.equals(OutletDetailCategory.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy());
            } else if (clazz.equals(OutletTargeting.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy());
            } else if (clazz.equals(CategoryOutlet.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy());
            } else if (clazz.equals(TotalOutlet.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy());
            } else if (clazz.equals(PriceType.class)) {
                // PriceType, PriceType2 and PriceTypeMain, matched further down, are three
                // distinct classes, and each needs its own branch. A model class without one ends
                // in the missing-proxy exception rather than borrowing a similarly named class's
                // proxy.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy());
            } else if (clazz.equals(LocationInfo.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy());
            } else if (clazz.equals(GpsControl.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy());
            } else if (clazz.equals(RefundRepReason.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy());
            } else if (clazz.equals(TaraProductType.class)) {
                // TaraProductType, TaraProductsTemp, TaraProducts and Tara come from the
                // refund_tara package, so the underscore already in that package name appears
                // unchanged in the proxy name. By the name alone, it cannot be told apart from a
                // dot turned into an underscore.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy());
            } else if (clazz.equals(TaraProductsTemp.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy());
            } else if (clazz.equals(TaraProducts.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy());
            } else if (clazz.equals(Tara.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy());
            } else if (clazz.equals(PhotoCategory.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy());
            } else if (clazz.equals(Knowledge.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy());
            } else if (clazz.equals(KnowledgeData.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy());
            } else if (clazz.equals(KnowledgePost.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy());
            } else if (clazz.equals(EquipmentPhoto.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy());
            } else if (clazz.equals(ClientPhoto.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy());
            } else if (clazz.equals(OptionsPoll.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy());
            } else if (clazz.equals(ValueResultPoll.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy());
            } else if (clazz.equals(PollResult.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy());
            } else if (clazz.equals(Poll.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy());
            } else if (clazz.equals(Reject.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_RejectRealmProxy());
            } else if (clazz.equals(Refund.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy());
            } else if (clazz.equals(RefundProductsDraft.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy());
            } else if (clazz.equals(RefundProducts.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy());
            } else if (clazz.equals(RefundDraft.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy());
            } else if (clazz.equals(ProductsErrorsInfo.class)) {
                // ProductsErrorsInfo here and ProductsErrorsInfoTemp later are two classes, as are
                // Product2 here and Product further down. A branch that tests one name but
                // constructs the other's proxy would still compile, since cast is generic, but
                // clazz.cast would throw ClassCastException at run time.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy());
            } else if (clazz.equals(Product2.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_Product2RealmProxy());
            } else if (clazz.equals(PriceTypeMain.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy());
            } else if (clazz.equals(PriceType2.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_CityRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy());
            } else if (clazz.equals(Balans.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_BalansRealmProxy());
            } else if (clazz.equals(BySumma.class)) {
                // The discount package's classes, from BySumma to Manual, fill the next fifteen
                // branches, each mapped to a proxy whose name carries the discount package path.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy());
            } else if (clazz.equals(ResClient.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy());
            } else if (clazz.equals(Auto.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy());
            } else if (clazz.equals(DayOfWeek.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy());
            } else if (clazz.equals(ByVolume.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy());
            } else if (clazz.equals(FilterBy.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy());
            } else if (clazz.equals(ClientCategory.class)) {
                // ClientCategory in this branch is the discount package's class.
                // ClientCategoryMain, matched later, is a separate class from the client package.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy());
            } else if (clazz.equals(Discount.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy());
            } else if (clazz.equals(ProductID.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy());
            } else if (clazz.equals(ResDiscount.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy());
            } else if (clazz.equals(RealmInteger.class)) {
                // RealmInteger here is the class imported from the discount package, with its own
                // generated proxy like every other model in the chain.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy());
            } else if (clazz.equals(ByQuantity.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy());
            } else if (clazz.equals(Condition.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy());
            } else if (clazz.equals(Manual.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy());
            } else if (clazz.equals(RejectsMain.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy());
            } else if (clazz.equals(StoreCategory.class)) {
                // StoreCategory, StorePriceType, StoreProduct and Store come from the store
                // package and are matched one by one. StorePriceType has no link here to the
                // PriceType branches above, since each comparison looks only at its own class.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy());
            } else if (clazz.equals(StorePriceType.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy());
            } else if (clazz.equals(StoreProduct.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy());
            } else if (clazz.equals(Store.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy());
            } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy());
            } else if (clazz.equals(Product.class)) {
                // Product is matched late, after Product2 at an earlier branch. Since each
                // comparison is exact, this order does not let Product2 shadow Product or the
                // reverse.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ProductRealmProxy());
            } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
                // Error is written fully qualified because it is not imported, and the simple name
                // Error would mean java.lang.Error, which is not one of these models. Its proxy
                // name still follows the model's own package.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy());
            } else if (clazz.equals(Oddment.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy());
            } else if (clazz.equals(OddmentProducts.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy());
            } else if (clazz.equals(ClientTypes.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy());
            } else if (clazz.equals(ClientEquipment.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy());
            } else if (clazz.equals(Client.class)) {
                // Client and the client-package classes around it are distinct from ClientPhoto,
                // ClientTypes and ClientPayment, which come from other packages and have their own
                // branches above.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy());
            } else if (clazz.equals(EquipmentType.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy());
            } else if (clazz.equals(ClientSalesChannel.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy());
            } else if (clazz.equals(ClientCategoryMain.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy());
            } else if (clazz.equals(ClientSalesCategory.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy());
            } else if (clazz.equals(ClientTara.class)) {
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy());
            } else if (clazz.equals(CurrentOrderProduct.class)) {
                // CurrentOrderProduct is the last class tested. A model class with no branch in
                // this chain, wherever it is declared, goes on to the else branch below.
                return clazz.cast(new uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy());
            } else {
                // Reached for any class that passed checkClass but has no branch here. The
                // exception from the base mediator is thrown, not returned, so the finally block
                // below still runs before it reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, including after a successful return, means the realm, row
            // and column info set above are not left in the shared context once this call ends.
            // The proxy has already been built when this runs, so the returned object is still
            // handed to the caller.
            objectContext.clear();
        }
    }

}
