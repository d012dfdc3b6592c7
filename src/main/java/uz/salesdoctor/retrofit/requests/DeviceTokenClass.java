/*
 * Holds a single public device token string, null until assigned.
 */
package uz.salesdoctor.retrofit.requests;

public class DeviceTokenClass {
    public String deviceToken;
}
