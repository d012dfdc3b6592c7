/*
 * Receives click and long-click events for a list row, identified by its position.
 */
package uz.salesdoctor.listener;

public interface ListItemClickListener {
    void itemOnClick(int position);

    void itemOnLongClick(int position);

}
