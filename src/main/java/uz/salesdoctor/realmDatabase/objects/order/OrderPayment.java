/*
 * Plain, non-Realm holder for one order id string, set in the constructor and changeable through
 * its setter.
 */
package uz.salesdoctor.realmDatabase.objects.order;

public class OrderPayment {
    private String orderId;

    public OrderPayment(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
