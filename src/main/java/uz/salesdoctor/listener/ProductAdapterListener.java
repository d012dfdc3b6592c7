/*
 * Maps a list position to its product id, returned as a String.
 */
package uz.salesdoctor.listener;

public interface ProductAdapterListener {
    String getProductId(int position);
}
