package uz.salesdoctor.model;

/**
 * toString returns catId, which is empty by default rather than null.
 */
public class CatObj {
    public String catId = "";

    @Override
    public String toString() {
        return catId;
    }
}
