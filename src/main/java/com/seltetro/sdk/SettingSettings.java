package com.seltetro.sdk;

class SettingSettings {

  @com.d.a.e(a = "update_interval")
  Integer updateInterval;

}
