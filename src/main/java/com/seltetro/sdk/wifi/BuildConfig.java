package com.seltetro.sdk.wifi;

public final class BuildConfig {
}
