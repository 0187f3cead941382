package com.seltetro.sdk;

class BeaconSettings {

    @com.d.a.e(a = "dwell_delay")
    Integer dwellDelay;
    @com.d.a.e(a = "hover_delay")
    Integer hoverDelay;
    @com.d.a.e(a = "report_delay")
    Integer reportDelay;
    @com.d.a.e(a = "scan_interval")
    Integer scanInterval;
    @com.d.a.e(a = "scan_duration")
    Integer scanDuration;
    @com.d.a.e(a = "near_distance")
    Integer nearDistance;

}
