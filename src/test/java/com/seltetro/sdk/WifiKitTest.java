package com.seltetro.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiKitTest extends SdkHarness {

    private static final String HOME_MAC = "aa:aa:aa:aa:aa:aa";

    private final List<Intent> broadcasts = new ArrayList<>();

    private void startWithHomeWifi(long dwellMillis) throws Exception {
        startSdk();
        WifiEntity home = new WifiEntity();
        home.setInventoryId(5);
        home.setName("Home");
        home.setSsid("Home");
        home.setMac(HOME_MAC);
        home.setDwellMillis(dwellMillis);
        database().wifiDao().replaceAll(Collections.singletonList(home));
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.seltetro.sdk.wifi.ACTION_WIFI_HIT"));
    }

    private static ScanResult network(String ssid, String mac) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = mac;
        result.level = -50;
        return result;
    }

    /** The system's part: the wifi state, then the scheduled scan job */
    private void scan(String connectedSsid, ScanResult... results) throws Exception {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (connectedSsid != null) {
            shadowOf(info).setSSID(connectedSsid);
            shadowOf(info).setBSSID(HOME_MAC);
        }
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setScanResults(Arrays.asList(results));
        runJob("wifi-scan");
        awaitSdk();
    }

    private List<Integer> hitTypes() throws Exception {
        List<Integer> types = new ArrayList<>();
        for (TrackBody hit : database().hitDao().getAll()) {
            types.add(hit.trigger.triggerType);
        }
        return types;
    }

    @Test
    public void scansReportConnectEnterDwellDisconnectAndExit() throws Exception {
        startWithHomeWifi(1);

        scan("Home", network("Home", HOME_MAC), network("Neighbour", "bb:bb:bb:bb:bb:bb"));
        Thread.sleep(5);
        scan("Home", network("Home", HOME_MAC), network("Neighbour", "bb:bb:bb:bb:bb:bb"));
        scan("Home", network("Home", HOME_MAC), network("Neighbour", "bb:bb:bb:bb:bb:bb"));
        scan(null, network("Neighbour", "bb:bb:bb:bb:bb:bb"));

        assertEquals(Arrays.asList(34, 31, 32, 35, 33), hitTypes());
        assertEquals(5, broadcasts.size());
        WifiState state = database().wifiDao().findAll().get(0).state;
        assertEquals(33, state.getLastEvent());
        assertEquals(30, state.getProximityStatus());
        assertEquals(1, state.getConnectionStatus());
        assertFalse(state.isDwellReported());
        List<AroundMeTrigger> unknown = database().aroundMeDao().getAllTriggers();
        assertEquals(1, unknown.size());
        assertEquals("Neighbour", unknown.get(0).trigger.ssid);
    }

    @Test
    public void dwellIsNotDueBeforeTheDwellTime() throws Exception {
        startWithHomeWifi(60000);

        scan(null, network("Home", HOME_MAC));
        scan(null, network("Home", HOME_MAC));

        assertEquals(Collections.singletonList(31), hitTypes());
    }

    @Test
    public void switchingStraightToAnotherStoredWifiDisconnectsTheFirst() throws Exception {
        startWithHomeWifi(60000);
        WifiEntity office = new WifiEntity();
        office.setInventoryId(6);
        office.setName("Office");
        office.setSsid("Office");
        database().wifiDao().insertAll(Collections.singletonList(office));

        scan("Home");
        scan("Office");

        assertEquals(Arrays.asList(34, 35, 34), hitTypes());
        for (StoredWifi wifi : database().wifiDao().findAll()) {
            assertEquals(wifi.entity.getName(), "Office".equals(wifi.entity.getName()) ? 2 : 1,
                    wifi.state.getConnectionStatus());
        }
    }

    @Test
    public void aScanThatFailsDoesNotStopTheNextScans() throws Exception {
        startWithHomeWifi(60000);
        Method getInstance = Class.forName("com.seltetro.sdk.wifi.WifiScanManager").getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        Object manager = getInstance.invoke(null);
        Field repositories = manager.getClass().getDeclaredField("repositories");
        repositories.setAccessible(true);
        final DataRepositories stored = (DataRepositories) repositories.get(manager);
        // the hits store fails once, as a full disk would
        HitsRepository failingOnce = (HitsRepository) Proxy.newProxyInstance(HitsRepository.class.getClassLoader(),
                new Class<?>[]{HitsRepository.class}, new InvocationHandler() {
                    private boolean failed;

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (!failed && method.getName().equals("saveWifiHit")) {
                            failed = true;
                            throw new IllegalStateException("database or disk is full");
                        }
                        return method.invoke(stored.getEventRepository(), args);
                    }
                });
        repositories.set(manager, new DataRepositories(stored.getWifiRepository(), stored.getGeofenceRepository(), failingOnce));

        scan(null, network("Home", HOME_MAC));
        scan("Home", network("Home", HOME_MAC));

        assertEquals(Collections.singletonList(34), hitTypes());
    }
}
