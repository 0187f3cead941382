package com.seltetro.sdk.wifi.doc;

/**
 * Documents the details of a detected wifi.
 */
public interface IWifiTrigger {
}
