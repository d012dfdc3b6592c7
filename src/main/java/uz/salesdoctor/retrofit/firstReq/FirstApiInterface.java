/*
 * Declares one GET to "add" under the base URL, with code and apiVersion sent as query parameters.
 */
package uz.salesdoctor.retrofit.firstReq;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import uz.salesdoctor.retrofit.responces.ResServer;

public interface FirstApiInterface {
    @GET("add")
    Call<ResServer> serverChoose(@Query("code") String code, @Query("apiVersion") int apiVersion);
}
