/*
 * Turns every request to update an embedded object into an exception, treating each model class it
 * recognizes as not embedded. The single method takes the runtime class of the managed object and
 * steps up to its superclass to reach the model class. It then walks a chain of 91 exact class
 * comparisons. A hit throws the not-embedded exception built from that class's fully qualified
 * name; a miss on all of them throws the missing-proxy exception for the class itself. There are
 * no fields or shared state, so calls need no particular order, and the method never completes
 * normally.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Carries Realm's module annotation with no arguments; the set of classes this mediator recognizes
 * is fixed by the equality chain in the method below, not by anything written in this annotation.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through this override ends in a throw, so a caller that routes an embedded update
     * here always gets an exception rather than a changed object, and the exception type tells
     * which case applied. A null managedObject fails with a NullPointerException on the first
     * dereference, before any branch runs.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed instance is a Realm proxy subclass of its model class, so getSuperclass yields
        // the model class that the branches compare against. Using getClass directly would return
        // the proxy type, which matches none of the listed classes and would fall through to the
        // final else. For example, for a managed Order object, clazz becomes Order and the Order
        // branch throws.
        Class clazz = managedObject.getClass().getSuperclass();

        // Class.equals is an exact identity test, so a subclass of UpdatedClients would not match
        // here. The string argument repeats the fully qualified name by hand. Renaming or moving
        // the class breaks compilation of the class literal but not the string, so the literal
        // must be changed separately to keep the message accurate.
        if (clazz.equals(uz.salesdoctor.retrofit.requests.UpdatedClients.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.retrofit.requests.UpdatedClients");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductList.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.kpi.ProductList");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Draft.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.Draft");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderProducts.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.OrderProducts");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.DeviceInfo");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectsDraft.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.RejectsDraft");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Payment.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.Payment");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.ClientPayment");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Rejects.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.Rejects");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectID.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.RejectID");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.OrderNote");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.Order.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.Order");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.trade.TradeDirections.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.trade.TradeDirections");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.PriceType");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.LocationInfo.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.location.LocationInfo");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.location.GpsControl");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RefundRepReason.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.RefundRepReason");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund_tara.Tara.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund_tara.Tara");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PhotoCategory.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.PhotoCategory");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.EquipmentPhoto");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.tasks.Task.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.tasks.Task");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientPhoto.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.ClientPhoto");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.PollResult.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.poll.PollResult");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.poll.Poll.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.poll.Poll");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Reject.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Reject");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.Refund.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund.Refund");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundProducts.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund.RefundProducts");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.refund.RefundDraft.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.refund.RefundDraft");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product2.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Product2");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceTypeMain.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.PriceTypeMain");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.PriceType2.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.PriceType2");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.City.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.City");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Photo.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Photo");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Category.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Category");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Balans.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Balans");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.BySumma.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.BySumma");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Currency.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.Currency");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResClient.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ResClient");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Auto.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.Auto");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByVolume.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ByVolume");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.FilterBy.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.FilterBy");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ClientCategory.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ClientCategory");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Discount.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.Discount");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ProductID.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ProductID");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ResDiscount.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ResDiscount");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.RealmInteger.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.RealmInteger");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.ByQuantity.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.ByQuantity");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Condition.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.Condition");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.discount.Manual.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.discount.Manual");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.RejectsMain.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.RejectsMain");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreCategory.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.store.StoreCategory");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StorePriceType.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.store.StorePriceType");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.StoreProduct.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.store.StoreProduct");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.store.Store.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.store.Store");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Product.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Product");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.Error");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.Oddment.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.oddment.Oddment");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.ClientTypes.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.ClientTypes");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientEquipment.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.ClientEquipment");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.Client.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.Client");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.EquipmentType.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.EquipmentType");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.client.ClientTara.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.client.ClientTara");
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct.class)) {
            throw getNotEmbeddedClassException("uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
