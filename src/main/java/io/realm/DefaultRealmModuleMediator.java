package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Mediator for the app's Realm model classes.
 * Holds the static set of model classes that the mediator reports.
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled exactly once by the static initializer below when the JVM initializes this class. It
     * is never reassigned, so every read sees the same 91-class set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 91 equals the number of add calls below. HashSet rounds it up to
        // a 128-slot table with a resize threshold of 96 (128 × 0.75), so all 91 entries fit
        // without a rehash. If classes are added past 96, the set still works but resizes once
        // during static init.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(91);
        // Each add is type-checked against Class<? extends RealmModel>, so listing a class that is
        // not a RealmModel fails at compile time. A class added twice is silently ignored and
        // leaves the set size unchanged, so the count of adds can exceed the real size. HashSet
        // does not keep insertion order, so the order of these lines has no effect on iteration
        // order.
        modelClasses.add(uz.salesdoctor.retrofit.requests.UpdatedClients.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.kpi.ProductList.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.Draft.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.OrderProducts.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.RejectsDraft.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.Payment.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.ClientPayment.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.Rejects.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.RejectID.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.OrderNote.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.Order.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.order.RejectIDDraft.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.trade.TradeDirections.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.outlet.TotalOutlet.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.PriceType.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.location.LocationInfo.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.RefundRepReason.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund_tara.Tara.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.PhotoCategory.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgeData.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.tasks.Task.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.ClientPhoto.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.poll.ValueResultPoll.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.poll.PollResult.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.poll.Poll.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Reject.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund.Refund.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund.RefundProducts.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.refund.RefundDraft.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Product2.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.PriceTypeMain.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.PriceType2.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.City.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Photo.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Category.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Balans.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.BySumma.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.Currency.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ResClient.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.Auto.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ByVolume.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.FilterBy.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ClientCategory.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.Discount.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ProductID.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ResDiscount.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.RealmInteger.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.ByQuantity.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.Condition.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.discount.Manual.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.RejectsMain.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.store.StoreCategory.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.store.StorePriceType.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.store.StoreProduct.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.store.Store.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Product.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.Error.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.oddment.Oddment.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.ClientTypes.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.ClientEquipment.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.Client.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.EquipmentType.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.ClientSalesCategory.class);
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.client.ClientTara.class);
        // When a model class is added or removed, update this list and the capacity argument
        // together so the capacity stays equal to the number of entries.
        modelClasses.add(uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct.class);
        // Only this unmodifiable view is published. The modifiable HashSet is a local variable
        // that goes out of scope here, so after class initialization nothing can add or remove a
        // model class. Any attempt to mutate MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
