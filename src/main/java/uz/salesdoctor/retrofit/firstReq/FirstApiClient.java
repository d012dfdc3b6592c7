/*
 * Builds one shared Retrofit instance on the first call, pointed at BASE_URL, using an OkHttp
 * client with fixed TLS and timeout settings and a Gson JSON converter. Later calls return that
 * same instance.
 */
package uz.salesdoctor.retrofit.firstReq;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FirstApiClient {
    /**
     * Null until the first getClient call. After that it holds the one built instance, and the
     * settings below are never applied again.
     */
    private static Retrofit retrofit = null;
    public static final String BASE_URL = "https://backend.example/api/";

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Limits connections to TLS 1.2 and the four listed cipher suites, so a server
            // offering only other versions or suites fails the handshake.
            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA
                    )
                    .build();
            // Reads and writes may each wait 60 seconds and connection setup 30 seconds;
            // cache(null) turns off OkHttp's response cache.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cache(null)
                    .connectionSpecs(Collections.singletonList(spec));

            retrofit = new Retrofit.Builder()
                    .client(client.build())
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
