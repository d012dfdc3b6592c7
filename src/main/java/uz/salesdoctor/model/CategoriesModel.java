package uz.salesdoctor.model;

/**
 * A category header of the grouped product lists (history, synced order).
 */
public class CategoriesModel {
    private String catId;
    private String catName;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
