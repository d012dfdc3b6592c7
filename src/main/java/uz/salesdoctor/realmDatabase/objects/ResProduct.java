/*
 * Carries a server response decoded by Gson: lists of order notes, categories, products and trade
 * directions, plus login and message text; each list stays null when its key is absent.
 */
package uz.salesdoctor.realmDatabase.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class ResProduct {

    /**
     * Reads the JSON key order_comment rather than the field name.
     */
    @SerializedName("order_comment")
    public RealmList<OrderNote> orderNotes = null;
    public RealmList<Category> categories = null;
    public RealmList<Product> products = null;
    public RealmList<TradeDirections> trade = null;
    private String login;
    private String message;

    public String getLogin() {
        return login;
    }

    public String getMessage() {
        return message;
    }
}
