/*
 * Maps a list position to its product id, returned here as an int.
 */
package uz.salesdoctor.listener;

public interface TaraProductAdapterListener {
    int getProductId(int position);
}
