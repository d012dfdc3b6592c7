package uz.salesdoctor.realmDatabase.objects.order;

/**
 * One entry of the finans/tax reply: the online receipt URL of the order. Not a Realm model.
 */
public class SendOrder {
    private String url;

    public String getUrl() {
        return url;
    }
}
