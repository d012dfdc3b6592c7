/*
 * Callbacks for equipment photos: open, remove, add and upload pictures, keyed by picture path and
 * selection or equipment id, plus a list refresh.
 */
package uz.salesdoctor.listener;

public interface EquipmentPhotoAdapterListener {

    void itemOnClick(String path_picture, String select_id);

    void updatePhotoList();

    void removeOnClick(String path_picture, String select_id);

    void addOnClick(String equipment_id);

    void uploadImagesOnClick(String equipment_id);
}
