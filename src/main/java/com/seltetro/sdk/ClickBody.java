/*
 * Request body that adds a source string, serialized as "source", to the fields ApiRequestBody
 * builds from the context, location and location-permission flag.
 */
package com.seltetro.sdk;

import android.content.Context;
import android.location.Location;

import com.squareup.moshi.Json;

class ClickBody extends ApiRequestBody {

    @Json(name = "source")
    String source;

    ClickBody(Context context, Location location, String source, boolean locationPermission) {
        super(context, location, locationPermission);
        this.source = source;
    }
}
