/*
 * Wires the sdk's HTTP stack. One OkHttpClient carries the signing and gzip interceptors and
 * 60-second timeouts, and one Moshi JSON converter goes with it; both are shared by two Retrofit
 * instances, one for the events host and one for the vault host. The constructor must build the
 * interceptors before the client, and the client and converter before either Retrofit, because
 * each step feeds the next. Each base URL comes from a system property with a built-in fallback,
 * and the resulting service proxies are kept in fields.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**Builds the REST services used by the sdk */
class ApiClient {

    //Events endpoint
    private ApiService eventApi;
    private VaultService vaultApi;

    ApiClient(String appId, String appSecret) {
        AuthInterceptor authInterceptor = createAuthInterceptor(appId, appSecret);
        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        GzipRequestInterceptor gzipRequestInterceptor = createGzipInterceptor();
        // A single client backs both hosts, so they share its connection pool, timeouts and
        // interceptor chain.
        OkHttpClient httpClient = buildHttpClient(authInterceptor, loggingInterceptor, gzipRequestInterceptor);
        Moshi moshi = createMoshi();
        MoshiConverterFactory jsonConverter = createJsonConverter(moshi);

        // Setting the seltetro.evt.url system property before construction redirects event calls.
        // ApiService paths begin with a slash, so Retrofit resolves them against the host root:
        // the base plus /v1/nearby gives host/v1/nearby.
        Retrofit eventsRetrofit = buildRetrofit(System.getProperty("seltetro.evt.url", "https://evt.sdk.example"), jsonConverter, httpClient);
        eventApi = createEventApi(eventsRetrofit);
        Retrofit vaultRetrofit = buildRetrofit(System.getProperty("seltetro.vault.url", "https://vault.sdk.example"), jsonConverter, httpClient);
        vaultApi = createVaultApi(vaultRetrofit);
    }

    ApiService getEventApi() {
        return eventApi;
    }

    private VaultService createVaultApi(Retrofit vaultRetrofit) {
        return vaultRetrofit.create(VaultService.class);
    }

    private ApiService createEventApi(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    private AuthInterceptor createAuthInterceptor(String appId, String appSecret) {
        return new AuthInterceptor(appId, appSecret);
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    private GzipRequestInterceptor createGzipInterceptor() {
        return new GzipRequestInterceptor();
    }

    private OkHttpClient buildHttpClient(AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor, GzipRequestInterceptor gzipRequestInterceptor) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they were added. The Authorization header is
        // set first, then the gzip step compresses the body of that already-signed request.
        httpClientBuilder.addInterceptor(authInterceptor)
                .addInterceptor(gzipRequestInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }

    private Moshi createMoshi() {
        return new Moshi.Builder().build();
    }

    private MoshiConverterFactory createJsonConverter(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    /**
     * Retrofit rejects a base URL that is not a valid HTTP or HTTPS URL, so a malformed system
     * property fails the whole ApiClient constructor.
     */
    private Retrofit buildRetrofit(String baseEndpoint, MoshiConverterFactory jsonConverter, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseEndpoint)
                .client(httpClient)
                .addConverterFactory(jsonConverter)
                .build();
    }
}
