/*
 * Tells callers, for each model class in the default Realm module, whether that class is stored as
 * an embedded object. The single method compares the class it is given against a fixed list of
 * models, one at a time and in source order. It returns false at the first exact match and throws
 * the mediator's missing-proxy exception when no entry matches. No state is kept between calls, so
 * the method can be called any number of times and in any order.
 */
package io.realm;

import io.realm.annotations.RealmModule;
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
 * The class has no access modifier, so only code in the io.realm package can name it directly.
 * RealmModel appears in the method signature without an import, so it resolves from this same
 * package. The list of classes accepted below also includes UpdatedClients, which sits in a
 * requests package rather than with the other models. That class answers queries exactly like the
 * rest.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * None of the module's model classes is embedded; a class that is not
     * part of the module is rejected.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The first comparison calls equals on the argument, so a null clazz throws
        // NullPointerException here, before any branch is tried. Matching uses Class.equals, which
        // requires the exact class. A subclass of a listed model, or any other class object that
        // is not one of the literals below, does not match and reaches the final else.
        if (clazz.equals(UpdatedClients.class)) {
            // Every matching branch returns the same value, so the order of the tests changes only
            // how many comparisons run, never the result. The lookup is a linear scan of 91 tests.
            // For example, isEmbedded(UpdatedClients.class) succeeds on the first test, while
            // isEmbedded(Order.class) fails 15 tests and returns false on the 16th.
            return false;
        } else if (clazz.equals(ProductList.class)) {
            return false;
        } else if (clazz.equals(ProductInfoPlannedState.class)) {
            return false;
        } else if (clazz.equals(ProductStatusKPI.class)) {
            return false;
        } else if (clazz.equals(ProductModelKPI.class)) {
            return false;
        } else if (clazz.equals(ProductInfoPlanned.class)) {
            return false;
        } else if (clazz.equals(Draft.class)) {
            return false;
        } else if (clazz.equals(OrderProducts.class)) {
            return false;
        } else if (clazz.equals(DeviceInfo.class)) {
            return false;
        } else if (clazz.equals(RejectsDraft.class)) {
            return false;
        } else if (clazz.equals(Payment.class)) {
            return false;
        } else if (clazz.equals(ClientPayment.class)) {
            return false;
        } else if (clazz.equals(Rejects.class)) {
            return false;
        } else if (clazz.equals(RejectID.class)) {
            return false;
        } else if (clazz.equals(OrderNote.class)) {
            return false;
        } else if (clazz.equals(Order.class)) {
            return false;
        } else if (clazz.equals(RejectIDDraft.class)) {
            return false;
        } else if (clazz.equals(TradeDirections.class)) {
            return false;
        } else if (clazz.equals(OutletDetail.class)) {
            return false;
        } else if (clazz.equals(OutletMonthlyDetails.class)) {
            return false;
        } else if (clazz.equals(OutletMonthly.class)) {
            return false;
        } else if (clazz.equals(OutletDetailCategory.class)) {
            return false;
        } else if (clazz.equals(OutletTargeting.class)) {
            return false;
        } else if (clazz.equals(CategoryOutlet.class)) {
            return false;
        } else if (clazz.equals(TotalOutlet.class)) {
            return false;
        } else if (clazz.equals(PriceType.class)) {
            return false;
        } else if (clazz.equals(LocationInfo.class)) {
            return false;
        } else if (clazz.equals(GpsControl.class)) {
            return false;
        } else if (clazz.equals(RefundRepReason.class)) {
            return false;
        } else if (clazz.equals(TaraProductType.class)) {
            return false;
        } else if (clazz.equals(TaraProductsTemp.class)) {
            return false;
        } else if (clazz.equals(TaraProducts.class)) {
            return false;
        } else if (clazz.equals(Tara.class)) {
            return false;
        } else if (clazz.equals(PhotoCategory.class)) {
            return false;
        } else if (clazz.equals(Knowledge.class)) {
            return false;
        } else if (clazz.equals(KnowledgeData.class)) {
            return false;
        } else if (clazz.equals(KnowledgePost.class)) {
            return false;
        } else if (clazz.equals(EquipmentPhoto.class)) {
            return false;
        } else if (clazz.equals(Task.class)) {
            return false;
        } else if (clazz.equals(ClientPhoto.class)) {
            return false;
        } else if (clazz.equals(OptionsPoll.class)) {
            return false;
        } else if (clazz.equals(ValueResultPoll.class)) {
            return false;
        } else if (clazz.equals(PollResult.class)) {
            return false;
        } else if (clazz.equals(Poll.class)) {
            return false;
        } else if (clazz.equals(Reject.class)) {
            return false;
        } else if (clazz.equals(Refund.class)) {
            return false;
        } else if (clazz.equals(RefundProductsDraft.class)) {
            return false;
        } else if (clazz.equals(RefundProducts.class)) {
            return false;
        } else if (clazz.equals(RefundDraft.class)) {
            return false;
        } else if (clazz.equals(ProductsErrorsInfo.class)) {
            return false;
        } else if (clazz.equals(Product2.class)) {
            return false;
        } else if (clazz.equals(PriceTypeMain.class)) {
            return false;
        } else if (clazz.equals(PriceType2.class)) {
            return false;
        } else if (clazz.equals(City.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(Category.class)) {
            return false;
        } else if (clazz.equals(Balans.class)) {
            return false;
        } else if (clazz.equals(BySumma.class)) {
            return false;
        } else if (clazz.equals(Currency.class)) {
            return false;
        } else if (clazz.equals(ResClient.class)) {
            return false;
        } else if (clazz.equals(Auto.class)) {
            return false;
        } else if (clazz.equals(DayOfWeek.class)) {
            return false;
        } else if (clazz.equals(ByVolume.class)) {
            return false;
        } else if (clazz.equals(FilterBy.class)) {
            return false;
        } else if (clazz.equals(ClientCategory.class)) {
            return false;
        } else if (clazz.equals(Discount.class)) {
            return false;
        } else if (clazz.equals(ProductID.class)) {
            return false;
        } else if (clazz.equals(ResDiscount.class)) {
            return false;
        } else if (clazz.equals(RealmInteger.class)) {
            return false;
        } else if (clazz.equals(ByQuantity.class)) {
            return false;
        } else if (clazz.equals(Condition.class)) {
            return false;
        } else if (clazz.equals(Manual.class)) {
            return false;
        } else if (clazz.equals(RejectsMain.class)) {
            return false;
        } else if (clazz.equals(StoreCategory.class)) {
            return false;
        } else if (clazz.equals(StorePriceType.class)) {
            return false;
        } else if (clazz.equals(StoreProduct.class)) {
            return false;
        } else if (clazz.equals(Store.class)) {
            return false;
        } else if (clazz.equals(ProductsErrorsInfoTemp.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(uz.salesdoctor.realmDatabase.objects.Error.class)) {
            return false;
        } else if (clazz.equals(Oddment.class)) {
            return false;
        } else if (clazz.equals(OddmentProducts.class)) {
            return false;
        } else if (clazz.equals(ClientTypes.class)) {
            return false;
        } else if (clazz.equals(ClientEquipment.class)) {
            return false;
        } else if (clazz.equals(Client.class)) {
            return false;
        } else if (clazz.equals(EquipmentType.class)) {
            return false;
        } else if (clazz.equals(ClientSalesChannel.class)) {
            return false;
        } else if (clazz.equals(ClientCategoryMain.class)) {
            return false;
        } else if (clazz.equals(ClientSalesCategory.class)) {
            return false;
        } else if (clazz.equals(ClientTara.class)) {
            return false;
        } else if (clazz.equals(CurrentOrderProduct.class)) {
            return false;
        } else {
            // The exception comes from the inherited helper and is thrown rather than returned, so
            // no value is produced for an unknown class. The method declares no throws clause, so
            // that exception must be unchecked, and callers that do not catch it will see it
            // propagate.
            throw getMissingProxyClassException(clazz);
        }
    }

}
