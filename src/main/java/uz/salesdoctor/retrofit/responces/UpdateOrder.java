/*
 * Pairs an order id with the PostOrder values for that order; both are null until their setters
 * run.
 */
package uz.salesdoctor.retrofit.responces;

public class UpdateOrder{
    private String orderId;
    private PostOrder post;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PostOrder getPost() {
        return post;
    }

    public void setPost(PostOrder post) {
        this.post = post;
    }
}
