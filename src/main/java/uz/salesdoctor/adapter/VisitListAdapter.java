/*
 * Declares an empty public class with no fields or methods.
 */
package uz.salesdoctor.adapter;

public class VisitListAdapter {
}
