/*
 * Declares no fields or methods, so instances carry no data.
 */
package uz.salesdoctor.retrofit.requests;

public class ClientModel {
}
