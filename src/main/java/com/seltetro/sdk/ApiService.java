/*
 * Declares the event calls as Retrofit POST methods, each sending its argument as a Moshi-encoded
 * JSON body and returning a Call to execute or enqueue.
 */
package com.seltetro.sdk;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ApiService {

    @POST("/v1/nearby")
    Call<NearbyResponse> nearby(@Body ApiRequestBody body);

    /**
     * A ResponseBody result skips JSON conversion, leaving the raw body for the caller to read and
     * close.
     */
    @POST("/v1/aroundme")
    Call<ResponseBody> aroundMe(@Body AroundMeBody body);

    @POST("/v1/track/click")
    Call<ResponseBody> trackClick(@Body ClickBody body);

    @POST("/v1/track/hit")
    Call<TrackResponse> trackHit(@Body TrackBody body);

    @POST("/v1/app/settings")
    Call<RemoteSettingsResponse> appSettings(@Body ApiRequestBody body);

    @POST("/v1/track/hit")
    Call<TrackResponse> trackHitSecondary(@Body TrackBody body);

}
