/*
 * Reports that the details of the row at a position were shown or hidden.
 */
package uz.salesdoctor.listener;

public interface ShowHideDetailsListener {
    void detailStateOnChange(int position, boolean isShowed);
}
