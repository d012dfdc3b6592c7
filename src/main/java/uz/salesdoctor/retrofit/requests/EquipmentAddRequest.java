/*
 * Carries the data for adding an equipment record. The constructor sets the nine scalar fields,
 * and separate setters set the three image lists. The scalar fields are package-private and have
 * no getters, so code outside this package cannot read them directly.
 */
package uz.salesdoctor.retrofit.requests;

import java.util.ArrayList;

public class EquipmentAddRequest {
    String name;
    String serialNo;
    String invNo;
    String clientId;
    long dateManufacture;
    long dateAdding;
    String comment;
    String status;
    String equipmentTypeId;
    /**
     * The image lists stay null until their setters run. Each setter stores the caller's own list,
     * so later changes to that list show up here.
     */
    ArrayList<String> currentImages;
    ArrayList<String> addedImages;
    ArrayList<String> deletedImages;

    public EquipmentAddRequest(String name, String serialNo, String invNo, String clientId, long dateManufacture, long dateAdding, String comment, String status, String equipmentTypeId) {
        this.name = name;
        this.serialNo = serialNo;
        this.invNo = invNo;
        this.clientId = clientId;
        this.dateManufacture = dateManufacture;
        this.dateAdding = dateAdding;
        this.comment = comment;
        this.status = status;
        this.equipmentTypeId = equipmentTypeId;
    }

    public ArrayList<String> getCurrentImages() {
        return currentImages;
    }

    public void setCurrentImages(ArrayList<String> currentImages) {
        this.currentImages = currentImages;
    }

    public ArrayList<String> getAddedImages() {
        return addedImages;
    }

    public void setAddedImages(ArrayList<String> addedImages) {
        this.addedImages = addedImages;
    }

    public ArrayList<String> getDeletedImages() {
        return deletedImages;
    }

    public void setDeletedImages(ArrayList<String> deletedImages) {
        this.deletedImages = deletedImages;
    }
}
