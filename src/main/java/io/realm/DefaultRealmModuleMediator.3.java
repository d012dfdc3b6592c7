/*
 * Lets callers get the column metadata for any model class in the schema by asking this one
 * mediator, which hands the request to the generated proxy for that class. The one method takes a
 * model class and the schema description and runs the base class check first. It then walks a
 * single if/else chain that compares the class by exact equality against 91 model classes. The
 * first match passes schemaInfo unchanged to that model's proxy and returns what the proxy builds.
 * A class that is not in the chain ends in a thrown exception instead of a null result, and the
 * class keeps no fields, so nothing is shared between calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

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
 * Marks this mediator as the one serving a Realm module. Because the class declares no fields,
 * every result depends only on the arguments of each call.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator's column-info hook. For a listed class the result is whatever
     * that class's proxy returns for the same schemaInfo. This method keeps no cache of its own,
     * so repeated calls ask the proxy again each time.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base class validation on clazz before any comparison. A null clazz cannot reach
        // a return: if the check lets it through, the first clazz.equals call below throws
        // NullPointerException.
        checkClass(clazz);

        // Matching uses Class.equals, which compares Class objects by identity, so only the exact
        // model class matches. A subclass, or another class that only shares a simple name, fails
        // every test and falls through to the throw at the end. UpdatedClients comes from a
        // request package rather than the objects packages, yet it is handled exactly like the
        // rest.
        if (clazz.equals(UpdatedClients.class)) {
            // Proxy names follow one pattern: the model's fully qualified name with dots turned
            // into underscores, followed by RealmProxy. For example,
            // uz.salesdoctor.retrofit.requests.UpdatedClients becomes
            // uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy, the class called on this
            // line.
            return uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductList.class)) {
            // Each branch returns at once, so each call asks at most one proxy, and the tests
            // after a match never run.
            return uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInfoPlannedState.class)) {
            // ProductInfoPlannedState is tested before ProductInfoPlanned. Because equality is
            // exact, the order of these similarly named classes does not change which proxy
            // answers; it only changes how many comparisons run first.
            return uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductStatusKPI.class)) {
            return uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductModelKPI.class)) {
            return uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInfoPlanned.class)) {
            return uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Draft.class)) {
            // A Draft match returns only Draft's own column info. Nothing in this chain links it
            // to Order, OrderProducts or the other order classes, each of which is looked up on
            // its own branch.
            return uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderProducts.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RejectsDraft.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            // Payment and ClientPayment are separate classes with separate proxies, so each has
            // its own branch and its own column info.
            return uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientPayment.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rejects.class)) {
            // Rejects, RejectsDraft, RejectsMain and Reject are four distinct classes with four
            // distinct proxies. A call for one never returns the column info of another, even
            // though their names overlap.
            return uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RejectID.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderNote.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            // Tracing clazz = Order.class: the fifteen tests from UpdatedClients through OrderNote
            // fail, the sixteenth matches, and this line returns after sixteen equals calls. The
            // cost grows with the position in the chain, so CurrentOrderProduct at the bottom
            // needs all 91 tests.
            return uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RejectIDDraft.class)) {
            return uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TradeDirections.class)) {
            return uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletDetail.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletMonthlyDetails.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletMonthly.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletDetailCategory.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletTargeting.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryOutlet.class)) {
            // CategoryOutlet and OutletDetailCategory share words but not identity. Each is
            // matched exactly and answered by its own proxy.
            return uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalOutlet.class)) {
            return uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceType.class)) {
            // PriceType, PriceType2 and PriceTypeMain each have their own branch further down.
            // Asking for one of them never yields the layout of another.
            return uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationInfo.class)) {
            return uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsControl.class)) {
            return uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RefundRepReason.class)) {
            return uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaraProductType.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaraProductsTemp.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaraProducts.class)) {
            // TaraProducts and TaraProductsTemp are matched separately, so each gets its own proxy
            // and its own column info even if the two models have similar fields.
            return uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tara.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotoCategory.class)) {
            return uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Knowledge.class)) {
            return uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgeData.class)) {
            return uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgePost.class)) {
            return uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentPhoto.class)) {
            return uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            return uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientPhoto.class)) {
            return uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OptionsPoll.class)) {
            return uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ValueResultPoll.class)) {
            return uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollResult.class)) {
            return uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Poll.class)) {
            // Poll is tested after OptionsPoll, ValueResultPoll and PollResult. With exact
            // matching this order only affects how many comparisons run before the match.
            return uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reject.class)) {
            return uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Refund.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RefundProductsDraft.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RefundProducts.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RefundDraft.class)) {
            return uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductsErrorsInfo.class)) {
            return uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product2.class)) {
            // Product2 here and Product further down are distinct model classes with distinct
            // proxies, as are the two ProductsErrorsInfo variants.
            return uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceTypeMain.class)) {
            return uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceType2.class)) {
            return uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(City.class)) {
            return uz_salesdoctor_realmDatabase_objects_CityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Balans.class)) {
            return uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BySumma.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Currency.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResClient.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Auto.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayOfWeek.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ByVolume.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterBy.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientCategory.class)) {
            // This ClientCategory is the class imported from the discount package, while
            // ClientCategoryMain further down comes from the client package. Both simple names are
            // resolved through the imports at the top, so moving or renaming either class means
            // updating its import as well as its branch here.
            return uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Discount.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductID.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResDiscount.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger resolves through the explicit import of the discount-package class, and
            // its proxy name follows the same underscore pattern as the others.
            return uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ByQuantity.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Condition.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Manual.class)) {
            return uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RejectsMain.class)) {
            return uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreCategory.class)) {
            return uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StorePriceType.class)) {
            return uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreProduct.class)) {
            return uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Store.class)) {
            // Store is tested after its three related store classes. Each of the four is answered
            // by its own proxy, so none of them depends on the order of these branches.
            return uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            return uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            // This class name is written in full because the bare name Error in this file would
            // resolve to java.lang.Error, which is not a model class. Without the qualification,
            // the test would never match this model and its lookups would end at the throw.
            return uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Oddment.class)) {
            return uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OddmentProducts.class)) {
            return uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientTypes.class)) {
            return uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientEquipment.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Client.class)) {
            // Client, ClientEquipment and the other client-package classes are each matched
            // exactly. A call for Client returns only Client's layout, not the layouts of the
            // classes it may reference.
            return uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentType.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientSalesChannel.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientCategoryMain.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientSalesCategory.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientTara.class)) {
            return uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrentOrderProduct.class)) {
            // This is the last of the 91 branches. CurrentOrderProduct is found only after every
            // earlier test fails.
            return uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This line is reached for any class that is not listed above, after all 91
            // comparisons. The base class builds the exception, which is thrown here rather than
            // returned, so this method never hands back a result for an unlisted class. A new
            // model class needs both an import and its own branch in this chain, or lookups for it
            // end at this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

}
