package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;

/**
 * An entry of a discount filter's currency list. Nothing reads its fields, so it declares none.
 */
public class Currency extends RealmObject {
}
