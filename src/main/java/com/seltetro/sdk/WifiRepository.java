package com.seltetro.sdk;

import android.content.Context;
import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Stored wifi inventory, its states, and the unknown networks seen around.
 */
public class WifiRepository {

    private final WifiDao wifiDao;
    private final AroundMeDao aroundMeDao;
    private final PreferencesManager preferences;

    WifiRepository(LocalDatabase database, PreferencesManager preferences) {
        this.wifiDao = database.wifiDao();
        this.aroundMeDao = database.aroundMeDao();
        this.preferences = preferences;
    }

    public List<StoredWifi> findBySsid(String ssid) {
        return wifiDao.findBySsid(ssid);
    }

    public List<StoredWifi> findByConnectionStatus(int status) {
        return wifiDao.findByConnectionStatus(status);
    }

    public List<StoredWifi> findByProximityStatusExcluding(Integer proximityStatus, List<String> ssids) {
        return wifiDao.findByProximityExcludingSsids(proximityStatus, ssids);
    }

    public void saveState(WifiState state) {
        wifiDao.insertState(state);
    }

    /**
     * Keeps a scanned network that the inventory doesn't know as an around me trigger, once.
     */
    public void saveScanResult(Context context, ScanResult result) {
        if (wifiDao.findBySsid(result.SSID).isEmpty() && !aroundMeDao.existsBySsidMac(result.SSID, result.BSSID)) {
            aroundMeDao.insertTrigger(new AroundMeTrigger(preferences.getLastKnownLocation(), null, result));
        }
    }
}
