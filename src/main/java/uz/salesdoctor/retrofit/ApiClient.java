/*
 * Builds Retrofit instances for a caller-given base URL on OkHttp clients. Both builders share one
 * fixed TLS version and cipher suite list, a 30 s connect timeout, 60 s read and write timeouts,
 * no response cache, no retry after connection failure and a Chuck inspection interceptor. Both
 * register the scalars converter before a lenient Gson converter, so String and primitive bodies
 * are handled as plain text and everything else as JSON. Each call creates a new client and
 * overwrites the static retrofit field before returning it. getClientOrder also runs requests one
 * at a time with a one-second delay, while getClient adds a logging interceptor and adds the delay
 * only when asked.
 */
package uz.salesdoctor.retrofit;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import uz.salesdoctor.App;

public class ApiClient {
    /**
     * Holds only the instance built by the latest call; it is replaced every time and never reused
     * by these methods.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClientOrder(String BASE_URL) {


        // Only the listed TLS versions and cipher suites are offered, so a server that accepts
        // none of them fails the handshake.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA).build();

        Dispatcher dispatcher = new Dispatcher();
        // Allows one request at a time for this client; further enqueued calls wait in the
        // dispatcher's queue.
        dispatcher.setMaxRequests(1);

        // As a network interceptor, this pause runs before each request actually sent on the
        // network and blocks the thread running the call for one second.
        Interceptor networkInterceptor = chain -> {
            SystemClock.sleep(1000);
            return chain.proceed(chain.request());
        };

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit asks converter factories in the order they were added, so scalars must come
        // before Gson to keep String responses out of the JSON parser.
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .cache(null)
                        .retryOnConnectionFailure(false)
                        .connectionSpecs(Collections.singletonList(spec))
                        .addNetworkInterceptor(networkInterceptor)

                        .addInterceptor(new ChuckInterceptor(App.myApplicationContext))
                        .dispatcher(dispatcher)
                        .build())
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }

    /**
     * Same client as the two-argument form, without the per-request delay.
     */
    public static Retrofit getClient(String BASE_URL) {
        return getClient(BASE_URL, false);
    }

    public static Retrofit getClient(String BASE_URL, boolean isUseDelay) {


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing; raising the level turns on logging for
        // this client's calls.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA).build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Interceptor networkInterceptor = chain -> {
            SystemClock.sleep(1000);
            return chain.proceed(chain.request());
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(null)
                .retryOnConnectionFailure(false)
                .connectionSpecs(Collections.singletonList(spec))
                .addInterceptor(new ChuckInterceptor(App.myApplicationContext))
                .addInterceptor(loggingInterceptor);
        // The delay is added only when asked for, e.g. getClient(url, true) pauses one second
        // before each network request.
        if (isUseDelay) {
            builder.addNetworkInterceptor(networkInterceptor);
        }

        retrofit = new Retrofit.Builder()
                .client(builder
                        .build())
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }
}
