/*
 * Maps each persisted model class of the app to a fixed short name by comparing the given class
 * against a hard-coded chain of 91 candidates inside a single override of the mediator base class.
 * The caller passes a class object, the base-class check runs first, then each branch tests exact
 * class equality and returns a string literal. Nothing is cached or shared between calls, so the
 * method is stateless and can be called in any order. A class that matches no branch ends in an
 * exception built by the base class rather than a null or empty result.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * The annotation marks this mediator as a Realm module, and the class has no access modifier, so
 * only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base-class hook, so any change to the set of model classes must be reflected
     * here as well as in every other list the mediator keeps.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so an argument it rejects never reaches the chain; a null
        // that gets past it would throw NullPointerException at the first equals call.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity on class objects, so a subclass of a
        // listed model does not match its parent's branch and falls through to the final throw
        // unless it has its own entry; for example Error is found on the first test.
        if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            // Each returned literal equals the last segment of the class name it is paired with,
            // but it is written out rather than taken from getSimpleName, so renaming a class does
            // not change the string here.
            return "Error";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product.class)) {
            return "Product";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientTypes.class)) {
            return "ClientTypes";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct.class)) {
            return "CurrentOrderProduct";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientEquipment.class)) {
            return "ClientEquipment";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientTara.class)) {
            return "ClientTara";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.Oddment.class)) {
            return "Oddment";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts.class)) {
            return "OddmentProducts";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Auto.class)) {
            return "Auto";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.BySumma.class)) {
            return "BySumma";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByVolume.class)) {
            return "ByVolume";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Condition.class)) {
            return "Condition";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ClientCategory.class)) {
            return "ClientCategory";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Discount.class)) {
            return "Discount";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek.class)) {
            return "DayOfWeek";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.FilterBy.class)) {
            return "FilterBy";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Currency.class)) {
            return "Currency";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResClient.class)) {
            return "ResClient";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResDiscount.class)) {
            return "ResDiscount";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByQuantity.class)) {
            return "ByQuantity";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Manual.class)) {
            return "Manual";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ProductID.class)) {
            return "ProductID";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Order.class)) {
            return "Order";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderProducts.class)) {
            return "OrderProducts";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
            return "Payment";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
            return "DeviceInfo";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Rejects.class)) {
            return "Rejects";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Draft.class)) {
            return "Draft";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectsDraft.class)) {
            return "RejectsDraft";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectID.class)) {
            return "RejectID";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft.class)) {
            return "RejectIDDraft";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
            return "ClientPayment";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
            return "OrderNote";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Category.class)) {
            return "Category";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType.class)) {
            return "TaraProductType";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp.class)) {
            return "TaraProductsTemp";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.Tara.class)) {
            return "Tara";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts.class)) {
            return "TaraProducts";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.tasks.Task.class)) {
            return "Task";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge.class)) {
            return "Knowledge";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData.class)) {
            return "KnowledgeData";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost.class)) {
            return "KnowledgePost";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.LocationInfo.class)) {
            return "LocationInfo";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class)) {
            return "GpsControl";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.Refund.class)) {
            return "Refund";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft.class)) {
            return "RefundProductsDraft";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProducts.class)) {
            return "RefundProducts";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundDraft.class)) {
            return "RefundDraft";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Balans.class)) {
            return "Balans";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Photo.class)) {
            return "Photo";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Reject.class)) {
            return "Reject";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.PollResult.class)) {
            return "PollResult";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll.class)) {
            return "ValueResultPoll";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll.class)) {
            return "OptionsPoll";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.Poll.class)) {
            return "Poll";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientPhoto.class)) {
            return "ClientPhoto";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class)) {
            return "EquipmentPhoto";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType.class)) {
            return "PriceType";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product2.class)) {
            return "Product2";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo.class)) {
            return "ProductsErrorsInfo";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp.class)) {
            return "ProductsErrorsInfoTemp";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RefundRepReason.class)) {
            return "RefundRepReason";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StorePriceType.class)) {
            return "StorePriceType";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.Store.class)) {
            return "Store";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreCategory.class)) {
            return "StoreCategory";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreProduct.class)) {
            return "StoreProduct";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RejectsMain.class)) {
            return "RejectsMain";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
            return "CategoryOutlet";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail.class)) {
            return "OutletDetail";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory.class)) {
            return "OutletDetailCategory";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails.class)) {
            return "OutletMonthlyDetails";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly.class)) {
            return "OutletMonthly";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting.class)) {
            return "OutletTargeting";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet.class)) {
            return "TotalOutlet";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned.class)) {
            return "ProductInfoPlanned";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductList.class)) {
            return "ProductList";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState.class)) {
            return "ProductInfoPlannedState";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI.class)) {
            return "ProductStatusKPI";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI.class)) {
            return "ProductModelKPI";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceTypeMain.class)) {
            return "PriceTypeMain";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType2.class)) {
            return "PriceType2";
        } else if (clazz.equals(uz.salesdoctor.retrofit.requests.UpdatedClients.class)) {
            return "UpdatedClients";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.City.class)) {
            return "City";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PhotoCategory.class)) {
            return "PhotoCategory";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.trade.TradeDirections.class)) {
            return "TradeDirections";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.Client.class)) {
            return "Client";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory.class)) {
            return "ClientSalesCategory";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain.class)) {
            return "ClientCategoryMain";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel.class)) {
            return "ClientSalesChannel";
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.EquipmentType.class)) {
            return "EquipmentType";
        } else {
            // getMissingProxyClassException is called with the same class and its result is
            // thrown, so this method never returns null and never returns an empty string.
            throw getMissingProxyClassException(clazz);
        }
    }
}
