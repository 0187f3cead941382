package com.seltetro.sdk;

import android.content.Context;
import android.location.Location;

import com.squareup.moshi.Json;

import java.util.List;

/** Body of the around me request: the unknown places detected around the device */
class AroundMeBody extends ApiRequestBody {

    @Json(name = "triggers")
    List<AroundMeTrigger> triggers;

    AroundMeBody(Context context, Location location, boolean locationPermission, List<AroundMeTrigger> triggers) {
        super(context, location, locationPermission);
        this.triggers = triggers;
    }
}
