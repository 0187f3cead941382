/*
 * Maps update_interval from the remote settings; null when the key is absent.
 */
package com.seltetro.sdk;

import com.squareup.moshi.Json;

class SettingSettings {

  @Json(name = "update_interval")
  Integer updateInterval;

}
