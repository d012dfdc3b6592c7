/*
 * Holds one private id field, with no accessor in this class.
 */
package uz.salesdoctor.retrofit.responces;

public class EquipmentAddResponse {
    private String id;
}
