/*
 * Captures the device's country code and mobile network operator name at construction, both
 * lowercased, and gives them JSON and column names for serialization and storage.
 */
package com.seltetro.sdk;

import android.arch.persistence.room.ColumnInfo;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.squareup.moshi.Json;

import java.util.Locale;

/**Gets the country code and network operator name detected from SIM card or network settings */
class CarrierInfo {

    @Json(name = "country_code")
    @ColumnInfo(name = "country_code")
    String countryCode;

    @Json(name = "name")
    @ColumnInfo(name = "name")
    String operatorName;

    /**
     * Leaves both fields null.
     */
    CarrierInfo() {}

    CarrierInfo(Context context) {
        countryCode = detectCountryCode(context);
        operatorName = detectOperatorName(context);
    }

    /**Gets country code */
    private String detectCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode;
        // The SIM's country is used only when the SIM is ready; otherwise the default locale's
        // country stands in, e.g. a device set to en_US yields us.
        if (manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            countryCode = manager.getSimCountryIso().toLowerCase(Locale.getDefault());
        } else {
            Locale locale = Locale.getDefault();
            countryCode = locale.getCountry().toLowerCase(locale);
        }
        return countryCode;
    }

    /**Gets network operator name */
    private String detectOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name;
        // CDMA phones and devices without a telephony service get N/A instead of a network name.
        if (manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
            name = manager.getNetworkOperatorName().toLowerCase(Locale.getDefault());
        } else {
            name = "N/A";
        }
        return name;
    }
}
