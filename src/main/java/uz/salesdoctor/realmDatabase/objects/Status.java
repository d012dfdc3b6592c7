package uz.salesdoctor.realmDatabase.objects;

/**
 * Reply of client/setMain. Nothing reads it, so it declares no fields.
 */
public class Status {
}
