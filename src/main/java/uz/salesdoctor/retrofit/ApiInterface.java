/*
 * Retrofit declarations for the agent's server endpoints, resolved relative to the base URL passed
 * to ApiClient, so that URL must end with a slash. Most reads are GETs carrying deviceToken and a
 * chk value as query parameters. Many sends are POSTs carrying deviceToken as a header with a
 * caller-built RequestBody, or multipart forms with one part per field. Paths that already hold a
 * query string such as "?u=agent" keep it, and the annotated @Query values are appended after it.
 * The converters ApiClient registers parse each response into the declared RealmList, ArrayList,
 * List or response type.
 */
package uz.salesdoctor.retrofit;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.Status;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.client.EquipmentType;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.realmDatabase.objects.knowledge.Knowledge;
import uz.salesdoctor.realmDatabase.objects.order.SendOrder;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.ResBalanceInfo;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResClientUpdate;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.ResLogin;
import uz.salesdoctor.retrofit.responces.ResOldOddment;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResOrderAdd;
import uz.salesdoctor.retrofit.responces.ResSpravochnik;
import uz.salesdoctor.retrofit.responces.ResTaskSet;
import uz.salesdoctor.retrofit.responces.ResTopTrendingClient;
import uz.salesdoctor.retrofit.responces.ResUpdateOrder;
import uz.salesdoctor.retrofit.responces.aktSverki.AktSverkiResponse;
import uz.salesdoctor.retrofit.responces.aktSverkiByOrders.AktSverkiByOrdersResponse;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponse;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponseByOrders;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.retrofit.responces.equipment.EuipmentSetPhotoResponse;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.retrofit.responces.resKPI.ResClientPhoto;

/**
 * Every method returns a Call that does nothing until execute or enqueue is invoked on it; a Call
 * runs once, and clone gives a fresh one for a retry.
 */
public interface ApiInterface {

    /**
     * Each argument becomes a query parameter after "u=agent", e.g. isNewDay true adds
     * "isNewDay=true"; Retrofit URL-encodes values and drops a parameter whose value is null.
     */
    @GET("config/?u=agent")
    Call<Config> getConfig(
            @Query("deviceToken") String deviceToken,
            @Query("appVersion")  String appVersion,
            @Query("chk")         long chk,
            @Query("isNewDay")    boolean isNewDay,
            @Query("lastSaveDate") String lastSaveDate,
            @Query("deviceModel") String deviceModel
    );
    
    /**
     * Login, password, token and chk are all sent as query parameters, and the reply parses into
     * ResLogin.
     */
    @GET("login/?u=agent")
    Call<ResLogin> singUp(
            @Query("login") String login,
            @Query("password") String pass,
            @Query("deviceToken") String token,
            @Query("chk") long chk);


    /**
     * Besides the token and chk, the caller passes a timestamp; the client list is parsed straight
     * into a RealmList.
     */
    @GET("client/?u=agent")
    Call<RealmList<Client>> getInfoClients(@Query("deviceToken") String deviceToken, @Query("timestamp") long timestamp, @Query("chk") long chk);

    @GET("product/?u=agent")
    Call<ResProduct> getInfoProducts(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    @GET("priceType/all/?u=agent")
    Call<RealmList<PriceTypeMain>> getInfoPriceTypes(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    @GET("reject/?u=agent")
    Call<RealmList<RejectsMain>> getInfoRejects(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    /**
     * Uses the same parameter pattern as the client list: token, timestamp and chk.
     */
    @GET("task/get/?u=agent")
    Call<RealmList<Task>> getTasks(@Query("deviceToken") String deviceToken, @Query("timestamp") long timestamp, @Query("chk") long chk);

    @GET("client/spravochnik/?u=agent")
    Call<ResSpravochnik> getInfoSpravochnik(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    @GET("discount/?u=agent")
    Call<ResDiscount> getInfoDiscounts(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    /**
     * apiVersion is sent as a plain integer query value; getKPIByFilter uses the same path with
     * filters added.
     */
    @GET("kpi/?u=agent")
    Call<ResKPIRetrofit> getInfoKPI(@Query("apiVersion") int apiVersion, @Query("deviceToken") String deviceToken, @Query("chk") long chk);

    /**
     * Requested per clientId and returned as a plain ArrayList rather than a RealmList.
     */
    @GET("client/transactions/?u=agent")
    Call<ArrayList<ResBalanceInfo>> getBalanceInfo(@Query("deviceToken") String deviceToken, @Query("clientId") String clientId, @Query("chk") long chk);

    /**
     * A list query parameter repeats once per element, e.g. ["a","b"] gives catId[]=a&catId[]=b;
     * an empty list adds no catId[] at all.
     */
    @GET("doctor/Volume/?u=agent")
    Call<ResDiagnostics> getDiagnostics(@Query("deviceToken") String deviceToken, @Query("catId[]") List<String> catId, @Query("chk") long chk);

    @GET("photo/category/?u=agent")
    Call<RealmList<PhotoCategory>> getInfoPhotoCategory(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    /**
     * Each RequestBody goes out as a form part named by its annotation, keeping the media type the
     * caller gave it.
     */
    @Multipart
    @POST("photo/set/?u=agent")
    Call<ResponseBody> uploadPhoto(@Part("deviceToken") RequestBody deviceToken,
                                   @Part("photo") RequestBody image,
                                   @Part("customerId") RequestBody customerId,
                                   @Part("createdAt") RequestBody createdAt,
                                   @Part("categoryId") RequestBody categoryId
    );

    /**
     * This path carries no "u=agent" marker, unlike most endpoints here.
     */
    @Multipart
    @POST("log")
    Call<ResponseBody> uploadLog(
            @Part("deviceToken") RequestBody deviceToken,
            @Part("log") RequestBody log
    );

    /**
     * Here deviceToken is a request header, and the body is sent exactly as the caller built it.
     */
    @POST("gps/?u=agent")
    Call<ResponseBody> sendInfoGPS(@Header("deviceToken") String deviceToken, @Body RequestBody sync);

    /**
     * Header token, caller-built body and a chk query value; getOddmentList, sendRefunds and
     * sendTaraList use the same shape.
     */
    @POST("stock/post/?u=agent")
    Call<ArrayList<ResOrder>> sendOddments(@Header("deviceToken") String deviceToken, @Body RequestBody sync, @Query("chk") long chk);

    @POST("stock/get/?u=agent")
    Call<ArrayList<ResOldOddment>> getOddmentList(@Header("deviceToken") String deviceToken, @Body RequestBody sync, @Query("chk") long chk);

    @POST("defect/post/?u=agent")
    Call<ArrayList<ResOrder>> sendRefunds(@Header("deviceToken") String deviceToken, @Body RequestBody sync, @Query("chk") long chk);

    /**
     * Unlike sendOddments, no chk value is sent.
     */
    @POST("order/post/?u=agent")
    Call<ArrayList<ResOrder>> sendOrders(@Header("deviceToken") String deviceToken, @Body RequestBody sync);
    
    @POST("order/postDraft/?u=agent")
    Call<ResponseBody> sendDrafts(@Header("deviceToken") String deviceToken, @Body RequestBody sync);

    /**
     * This path has no slash before its query string; replies parse into ResUpdateOrder.
     */
    @POST("order/update?u=agent")
    Call<ResUpdateOrder> syncOrderUpdate(@Header("deviceToken") String deviceToken, @Body RequestBody orderBody);

    /**
     * The finans paths here omit "u=agent".
     */
    @POST("finans/tax")
    Call<ArrayList<SendOrder>> sendOrderPayments(@Header("deviceToken") String deviceToken, @Body RequestBody sync);

    @POST("finans/postPayment")
    Call<ArrayList<ResClientPayment>> sendClientPayments(@Header("deviceToken") String deviceToken, @Body RequestBody sync);

    /**
     * A POST with no body: status and page go in the query string alongside the token.
     */
    @POST("history/historyAll/?u=agent")
    Call<ArrayList<SyncedOrders>> getSyncedOrders(@Query("deviceToken") String deviceToken, @Query("status") int status, @Query("page") int page);
    
    @POST("client/addClient/?u=agent")
    Call<ArrayList<ResClientUpdate>> addOrUpdateClients(@Header("deviceToken") String deviceToken, @Body RequestBody sync);
    
    /**
     * Sends sixteen form parts, one per task field; a null part value is skipped rather than sent
     * empty.
     */
    @Multipart
    @POST("task/photo/?u=agent")
    Call<ArrayList<ResTaskSet>> setTask(
            @Part("deviceToken") RequestBody deviceToken,
            @Part("id") RequestBody id,
            @Part("task_id") RequestBody task_id,
            @Part("content") RequestBody content,
            @Part("taskFrom") RequestBody taskFrom,
            @Part("taskTo") RequestBody taskTo,
            @Part("dateCreate") RequestBody dateCreate,
            @Part("dateDo") RequestBody dateDo,
            @Part("clientId") RequestBody clientId,
            @Part("comment") RequestBody comment,
            @Part("status") RequestBody status,
            @Part("confirmed") RequestBody confirmed,
            @Part("color") RequestBody color,
            @Part("photo") RequestBody photo,
            @Part("photoResult") RequestBody photoResult,
            @Part("photoTask") RequestBody photoTask
    );


    /**
     * The only GET here that takes the token as a header.
     */
    @GET("knowledgeBase?u=agent")
    Call<Knowledge> getKnowledgeBase(@Header("deviceToken") String deviceToken);
    
    /**
     * Each city and day element repeats as its own city[] or day[] parameter, and "to" is sent as
     * a long.
     */
    @GET("client/debitor?u=agent")
    Call<DebtorsResponse> getDebtors(
            @Query("apiVersion") int apiVersion,
            @Query("deviceToken") String deviceToken,
            @Query("to") long to,
            @Query("city[]") List<String> city,
            @Query("day[]") List<Integer> day,
            @Query("chk") long chk
    );

    /**
     * The overloads share one path and differ in the fixed usedFilter value: this one sends 0 with
     * no filters.
     */
    @GET("client/orderDebt?u=agent&usedFilter=0")
    Call<DebtorsResponseByOrders> getDebtorsByOrders(@Query("apiVersion") int apiVersion, @Query("deviceToken") String deviceToken,
                                          @Query("chk") long chk);

    /**
     * The filtered form sends usedFilter=1 plus the "to" bound and repeated city[], store[] and
     * currency[] values.
     */
    @GET("client/orderDebt?u=agent&usedFilter=1")
    Call<DebtorsResponseByOrders> getDebtorsByOrders(@Query("apiVersion") int apiVersion, @Query("deviceToken") String deviceToken,
                                                     @Query("to") long to,
                                                     @Query("city[]") List<String> city,
                                                     @Query("store[]") List<String> store,
                                                     @Query("currency[]") List<String> currency,
                                                     @Query("chk") long chk
                                                     );
    
    /**
     * Same path as getInfoKPI, with by_date, status and a from–to range added.
     */
    @GET("kpi/?u=agent")
    Call<ResKPIRetrofit> getKPIByFilter(
            @Query("apiVersion") int apiVersion,
            @Query("deviceToken") String deviceToken,
            @Query("by_date") String by_date,
            @Query("status") long status,
            @Query("from") long from,
            @Query("to") long to,
            @Query("chk") long chk
    );
    
    /**
     * The from and to bounds are longs, as in getInfoClientHistory below.
     */
    @GET("client/topTrending/?u=agent")
    Call<ResTopTrendingClient> getInfoClientTopTrending(
            @Query("clientId") String clientId,
            @Query("deviceToken") String deviceToken,
            @Query("from") long from,
            @Query("to") long to,
            @Query("chk") long chk);
    
    @GET("history/?u=agent")
    Call<ArrayList<History>> getInfoClientHistory(
            @Query("clientId") String clientId,
            @Query("deviceToken") String deviceToken,
            @Query("from") long from,
            @Query("to") long to,
            @Query("chk") long chk
    );

    /**
     * Plain String parts go through the scalars converter registered first in ApiClient, so each
     * becomes a text part holding the string.
     */
    @Multipart
    @POST("client/avatar/?u=agent")
    Call<ResClientPhoto> profileUploadPhoto(
            @Part("deviceToken") String deviceToken,
            @Part("client_id") String client_id,
            @Part("photo") RequestBody photo);

    /**
     * Uses the same String-part handling as profileUploadPhoto.
     */
    @Multipart
    @POST("client/setMain/?u=agent")
    Call<Status> setMainPhoto(
            @Part("deviceToken") String deviceToken,
            @Part("photo_id") String photo_id);

    @Multipart
    @POST("client/delete/?u=agent")
    Call<ResponseBody> deletePhoto(
            @Part("deviceToken") String deviceToken,
            @Part("photo_id") String photo_id);

    /**
     * No chk value is sent; the store list parses into a RealmList.
     */
    @GET("store/?u=agent")
    Call<RealmList<Store>> getStoreList(@Query("deviceToken") String deviceToken);

    /**
     * Sends neither token nor chk, only the caller's body.
     */
    @POST("sendMessage")
    Call<ResponseBody> sendErrorMessage(@Body RequestBody route);

    @POST("gps/offline/?u=agent")
    Call<ResponseBody> sendGPSControl(@Header("deviceToken") String deviceToken, @Body RequestBody sync);

    /**
     * "to" is declared before "from" here, but the server receives them by name, so only the Java
     * argument order is affected.
     */
    @GET("client/revise?u=agent")
    Call<AktSverkiResponse> getAktSverki(
            @Query("deviceToken") String deviceToken,
            @Query("client_id") String client_id,
            @Query("to") long to,
            @Query("from") long from,
            @Query("chk") long chk);

    /**
     * Adds repeated store[] and currency[] values to the same client_id and range fields that
     * getAktSverki sends.
     */
    @GET("client/reviseDebt?u=agent")
    Call<AktSverkiByOrdersResponse> getAktSverkiByOrders(
            @Query("deviceToken") String deviceToken,
            @Query("client_id") String client_id,
            @Query("to") long to,
            @Query("from") long from,
            @Query("store[]") List<String> stores,
            @Query("currency[]") List<String> currencies,
            @Query("chk") long chk);

    /**
     * Returns a plain List, while client equipment below comes back as a RealmList.
     */
    @GET("inventory/type")
    Call<List<EquipmentType>> getEquipmentTypes(@Query("deviceToken") String deviceToken);

    @GET("client/inventory")
    Call<RealmList<ClientEquipment>> getClientEquipments(@Query("deviceToken") String deviceToken);

    /**
     * A multipart upload like uploadPhoto, with inventoryId naming the equipment.
     */
    @Multipart
    @POST("inventory/setPhoto")
    Call<EuipmentSetPhotoResponse> setPhotoToEquipment(@Part("deviceToken") RequestBody deviceToken,
                                                       @Part("photo") RequestBody photo,
                                                       @Part("inventoryId") RequestBody inventoryId,
                                                       @Part("createdAt") RequestBody createdAt);

    @Multipart
    @POST("inventory/removePhoto")
    Call<EuipmentSetPhotoResponse> removePhotoToEquipment(@Part("deviceToken") RequestBody deviceToken,
                                                       @Part("photoId") RequestBody photoId,
                                                       @Part("inventoryId") RequestBody inventoryId);

    /**
     * There are two outlet endpoints. This one sends u=agent and chk and returns a RealmList,
     * while getOutletDetailsVersion2 calls "outlet/v3" with the token only and returns one
     * OutletSyncResponse.
     */
    @GET("outlet/?u=agent")
    Call<RealmList<OutletTargeting>> getOutletDetailsVersion1(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    @GET("outlet/v3")
    Call<OutletSyncResponse> getOutletDetailsVersion2(@Query("deviceToken") String deviceToken);

    /**
     * The token travels as a query parameter alongside the body the caller builds.
     */
    @POST("inventory/set")
    Call<List<ResOrderAdd>> addNewEquipment(@Query("deviceToken") String deviceToken, @Body RequestBody body);


    /**
     * Follows the usual token-plus-chk pattern.
     */
    @GET("defect/reasons/?u=agent")
    Call<RealmList<RefundRepReason>> getRefundRepReasons(@Query("deviceToken") String deviceToken, @Query("chk") long chk);

    @GET("tara/?u=agent")
    Call<RealmList<TaraProductType>> getTaraProductTypes(@Query("deviceToken") String deviceToken);

    @POST("tara/post?u=agent")
    Call<ArrayList<ResOrder>> sendTaraList(@Header("deviceToken") String deviceToken, @Body RequestBody tara, @Query("chk") long chk);
}
