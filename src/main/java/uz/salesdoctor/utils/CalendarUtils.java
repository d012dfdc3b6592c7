/*
 * Declares an empty class with no fields or methods.
 */
package uz.salesdoctor.utils;

public class CalendarUtils {
}
