package com.seltetro.sdk.geofence;

public final class BuildConfig
{
}
