package uz.salesdoctor.retrofit.responces;

import java.util.ArrayList;

import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;

/**
 * One entry of the reply to order/post, defect/post, stock/post and tara/post: the local id sent,
 * status (0 rejected), the server's order id, and a message or per-product errors when rejected.
 */
public class ResOrder {
    private int id;
    private int status;
    private String orderId;
    private String message;
    private ArrayList<Error> errors;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Error> getErrors() {
        return errors;
    }

    /**
     * Same keys as the stored Error: status and products.
     */
    public static class Error {
        private Integer status;
        private ProductsErrorsInfo products;

        public Integer getStatus() {
            return status;
        }

        public ProductsErrorsInfo getProductsInfo() {
            return products;
        }
    }
}
