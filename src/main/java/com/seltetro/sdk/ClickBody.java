package com.seltetro.sdk;

import android.content.Context;
import android.location.Location;

class ClickBody extends ApiRequestBody {

    @com.d.a.e(a = "source")
    String source;

    ClickBody(Context context, Location location, String source, boolean camouflageMode) {
        super(context, location, camouflageMode);
        this.source = source;
    }
}
