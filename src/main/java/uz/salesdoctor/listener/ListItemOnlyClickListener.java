/*
 * Receives plain click events for a list row, identified by its position, with no long-click.
 */
package uz.salesdoctor.listener;

public interface ListItemOnlyClickListener {
    void itemOnClick(int position);

}
