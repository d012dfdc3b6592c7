/*
 * Public fields for customer, category, creation time and a multipart photo part.
 */
package uz.salesdoctor.retrofit.responces;

import okhttp3.MultipartBody;

public class PhotoModel {
    public String customerId;
    public String categoryId;
    public long createdAt;
    public MultipartBody.Part photo;
}
