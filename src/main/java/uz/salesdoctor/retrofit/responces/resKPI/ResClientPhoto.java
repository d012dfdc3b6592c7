package uz.salesdoctor.retrofit.responces.resKPI;

/**
 * Reply of client/avatar; no caller reads it.
 */
public class ResClientPhoto {
}
