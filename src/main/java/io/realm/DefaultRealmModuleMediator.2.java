/*
 * Builds, on every call, a map from each persisted model class to the schema description its
 * generated proxy class reports, for Realm's proxy-mediator layer. The one method creates a new
 * HashMap, adds one entry per model class by calling that proxy's static
 * getExpectedObjectSchemaInfo, and returns it; nothing is cached or shared between calls. The
 * proxy classes are named by simple name with no import, so the compiler finds them in io.realm,
 * which is why the mediator is declared in this package. A model class with no line here has no
 * entry in the returned map.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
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
 * The class is package-private and declares no fields, so instances carry no state and the
 * overridden method is its only behavior; the annotation comes from io.realm.annotations and takes
 * no arguments here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the RealmProxyMediator hook. Keys are Class objects, so lookups go by class
     * identity, and a HashMap keeps no insertion order, so the order of the put calls below has no
     * effect on the result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 91 equals the number of put calls that follow. HashMap rounds it up to a
        // 128-slot table whose resize threshold at the default 0.75 load factor is 96, so all 91
        // entries fit without rehashing; adding entries past 96 still works, with one resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(91);
        // Every entry has the same shape: the key is a model class and the value comes from a
        // proxy whose name is the model's package path with dots turned into underscores, then the
        // class name and RealmProxy. This key is the only one from a retrofit.requests package
        // rather than realmDatabase.objects, and its proxy name follows the same rule, with
        // retrofit_requests in the path.
        map.put(UpdatedClients.class, uz_salesdoctor_retrofit_requests_UpdatedClientsRealmProxy.getExpectedObjectSchemaInfo());
        // Worked example of the naming rule: the model objects.kpi.ProductList pairs with a proxy
        // whose name ends in objects_kpi_ProductListRealmProxy. The five kpi models are grouped
        // here, but grouping is only for reading, since map order is not kept.
        map.put(ProductList.class, uz_salesdoctor_realmDatabase_objects_kpi_ProductListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInfoPlannedState.class, uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductStatusKPI.class, uz_salesdoctor_realmDatabase_objects_kpi_ProductStatusKPIRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductModelKPI.class, uz_salesdoctor_realmDatabase_objects_kpi_ProductModelKPIRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInfoPlanned.class, uz_salesdoctor_realmDatabase_objects_kpi_ProductInfoPlannedRealmProxy.getExpectedObjectSchemaInfo());
        // The order-package models include Draft, RejectsDraft and RejectIDDraft next to Order,
        // Rejects and RejectID; each is its own class with its own proxy, so each gets a separate
        // entry rather than sharing one.
        map.put(Draft.class, uz_salesdoctor_realmDatabase_objects_order_DraftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderProducts.class, uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceInfo.class, uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RejectsDraft.class, uz_salesdoctor_realmDatabase_objects_order_RejectsDraftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Payment.class, uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientPayment.class, uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Rejects.class, uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RejectID.class, uz_salesdoctor_realmDatabase_objects_order_RejectIDRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderNote.class, uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RejectIDDraft.class, uz_salesdoctor_realmDatabase_objects_order_RejectIDDraftRealmProxy.getExpectedObjectSchemaInfo());
        // TradeDirections is the one model from the trade package; like the rest, its value is
        // whatever its proxy's static method returns when this map is built.
        map.put(TradeDirections.class, uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxy.getExpectedObjectSchemaInfo());
        // The seven outlet-package models follow; OutletMonthly and OutletMonthlyDetails are
        // distinct keys, each paired with the proxy of the same name.
        map.put(OutletDetail.class, uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OutletMonthlyDetails.class, uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OutletMonthly.class, uz_salesdoctor_realmDatabase_objects_outlet_OutletMonthlyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OutletDetailCategory.class, uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OutletTargeting.class, uz_salesdoctor_realmDatabase_objects_outlet_OutletTargetingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryOutlet.class, uz_salesdoctor_realmDatabase_objects_outlet_CategoryOutletRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TotalOutlet.class, uz_salesdoctor_realmDatabase_objects_outlet_TotalOutletRealmProxy.getExpectedObjectSchemaInfo());
        // PriceType lives directly in the objects package, so its proxy name has no subpackage
        // segment: objects_PriceTypeRealmProxy, compared with objects_kpi_ProductListRealmProxy
        // for a kpi model.
        map.put(PriceType.class, uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.getExpectedObjectSchemaInfo());
        // LocationInfo and GpsControl both come from the location package and are paired with
        // proxies whose names carry location in the path.
        map.put(LocationInfo.class, uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GpsControl.class, uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RefundRepReason.class, uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxy.getExpectedObjectSchemaInfo());
        // The refund_tara package name already contains an underscore, so its proxies read
        // refund_tara_TaraRealmProxy; an underscore in the proxy name does not always mark a
        // package boundary.
        map.put(TaraProductType.class, uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaraProductsTemp.class, uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaraProducts.class, uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tara.class, uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhotoCategory.class, uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // The three knowledge models come next, each paired with the proxy named after its package
        // path in the same way.
        map.put(Knowledge.class, uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KnowledgeData.class, uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgeDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KnowledgePost.class, uz_salesdoctor_realmDatabase_objects_knowledge_KnowledgePostRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentPhoto.class, uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Task.class, uz_salesdoctor_realmDatabase_objects_tasks_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientPhoto.class, uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxy.getExpectedObjectSchemaInfo());
        // The poll-package models; PollResult and ValueResultPoll are separate keys, so each has
        // its own proxy call and entry.
        map.put(OptionsPoll.class, uz_salesdoctor_realmDatabase_objects_poll_OptionsPollRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ValueResultPoll.class, uz_salesdoctor_realmDatabase_objects_poll_ValueResultPollRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollResult.class, uz_salesdoctor_realmDatabase_objects_poll_PollResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Poll.class, uz_salesdoctor_realmDatabase_objects_poll_PollRealmProxy.getExpectedObjectSchemaInfo());
        // Reject here is the class in the base objects package, distinct from order.Rejects and
        // objects.RejectsMain. Since HashMap.put replaces the value for a key already present,
        // putting the same class twice would silently keep only the later value; no class is put
        // twice in this method.
        map.put(Reject.class, uz_salesdoctor_realmDatabase_objects_RejectRealmProxy.getExpectedObjectSchemaInfo());
        // Refund and RefundDraft, with their product classes RefundProducts and
        // RefundProductsDraft, are four separate keys from the refund package.
        map.put(Refund.class, uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RefundProductsDraft.class, uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RefundProducts.class, uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RefundDraft.class, uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductsErrorsInfo.class, uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Product2 and PriceType2 are classes of their own, apart from Product and PriceType, so
        // each needs its own put; sharing a simple-name prefix does not merge entries.
        map.put(Product2.class, uz_salesdoctor_realmDatabase_objects_Product2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceTypeMain.class, uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceType2.class, uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.getExpectedObjectSchemaInfo());
        map.put(City.class, uz_salesdoctor_realmDatabase_objects_CityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Photo.class, uz_salesdoctor_realmDatabase_objects_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, uz_salesdoctor_realmDatabase_objects_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Balans.class, uz_salesdoctor_realmDatabase_objects_BalansRealmProxy.getExpectedObjectSchemaInfo());
        // The discount-package models start here. ClientCategory is the one imported from the
        // discount package and differs from client.ClientCategoryMain further down, so both appear
        // as keys.
        map.put(BySumma.class, uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Currency.class, uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResClient.class, uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Auto.class, uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DayOfWeek.class, uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ByVolume.class, uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilterBy.class, uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientCategory.class, uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Discount.class, uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductID.class, uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResDiscount.class, uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxy.getExpectedObjectSchemaInfo());
        // RealmInteger is the discount package's own class, imported explicitly, and its proxy
        // name has discount in the path like the other discount models.
        map.put(RealmInteger.class, uz_salesdoctor_realmDatabase_objects_discount_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ByQuantity.class, uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Condition.class, uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Manual.class, uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.getExpectedObjectSchemaInfo());
        // RejectsMain is in the base objects package and gets an entry apart from Reject and
        // order.Rejects.
        map.put(RejectsMain.class, uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxy.getExpectedObjectSchemaInfo());
        // The four store-package models, each paired with the proxy named after its package path.
        map.put(StoreCategory.class, uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StorePriceType.class, uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreProduct.class, uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Store.class, uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxy.getExpectedObjectSchemaInfo());
        // ProductsErrorsInfoTemp is a separate key from ProductsErrorsInfo, which is added
        // earlier, so each keeps its own schema entry.
        map.put(ProductsErrorsInfoTemp.class, uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, uz_salesdoctor_realmDatabase_objects_ProductRealmProxy.getExpectedObjectSchemaInfo());
        // This model is written with its full package name because it is not imported and the bare
        // name Error would resolve to java.lang.Error, which is not a model class. Its proxy
        // follows the usual naming rule.
        map.put(uz.salesdoctor.realmDatabase.objects.Error.class, uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.getExpectedObjectSchemaInfo());
        // Oddment and OddmentProducts come from the oddment package, each with its own proxy.
        map.put(Oddment.class, uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OddmentProducts.class, uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientTypes.class, uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxy.getExpectedObjectSchemaInfo());
        // The client-package models follow. Client is one key among them, and ClientTypes, added
        // just above, comes from the base objects package rather than this one.
        map.put(ClientEquipment.class, uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Client.class, uz_salesdoctor_realmDatabase_objects_client_ClientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentType.class, uz_salesdoctor_realmDatabase_objects_client_EquipmentTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientSalesChannel.class, uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientCategoryMain.class, uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientSalesCategory.class, uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientTara.class, uz_salesdoctor_realmDatabase_objects_client_ClientTaraRealmProxy.getExpectedObjectSchemaInfo());
        // CurrentOrderProduct is the 91st and last entry, which matches the capacity passed to the
        // HashMap constructor.
        map.put(CurrentOrderProduct.class, uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxy.getExpectedObjectSchemaInfo());
        // Returns a map built just now, so a caller that changes it affects only its own copy; the
        // next call builds a new one from the proxies' static methods.
        return map;
    }

}
