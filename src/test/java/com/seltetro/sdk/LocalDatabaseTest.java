package com.seltetro.sdk;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.location.Location;
import android.net.wifi.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private LocalDatabase database;

    @Before
    public void open() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class, "test.db").build();
    }

    private static <T extends InventoryEntity> T entity(T entity, long id) {
        entity.setInventoryId(id);
        entity.setName("place " + id);
        entity.setTtl(id * 1000);
        return entity;
    }

    private static WifiEntity wifi(long id, String ssid) {
        WifiEntity wifi = entity(new WifiEntity(), id);
        wifi.setSsid(ssid);
        return wifi;
    }

    private static BeaconEntity beacon(long id) {
        BeaconEntity beacon = entity(new BeaconEntity(), id);
        beacon.setUuid("uuid-" + id);
        beacon.setMajor(1);
        beacon.setMinor((int) id);
        return beacon;
    }

    @Test
    public void createsEveryTable() {
        Set<String> tables = new HashSet<>();
        Cursor cursor = database.query(RoomSQLiteQuery.acquire("SELECT name FROM sqlite_master WHERE type = 'table'", 0));
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();

        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("geofence_inventory", "wifi_inventory",
                "beacon_inventory", "geofences_state", "wifis_state", "beacons_state", "batched_hits",
                "around_me_triggers", "batched_locations", "room_master_table")));
    }

    @Test
    public void inventoryComesBackWithItsStateOrWithoutOne() {
        database.wifiDao().replaceAll(Arrays.asList(wifi(1, "Home"), wifi(2, "Cafe")));
        WifiState wifiState = new WifiState(1);
        wifiState.setProximityStatus(31);
        wifiState.setScannedMac("aa:aa");
        database.wifiDao().insertState(wifiState);
        database.beaconDao().syncBeacons(Arrays.asList(beacon(3), beacon(4)));
        BeaconState beaconState = new BeaconState(3);
        beaconState.setRssi(-60);
        database.beaconDao().insertState(beaconState);
        database.geofenceDao().replaceAll(Collections.singletonList(entity(new GeofenceEntity(), 5)));
        GeofenceState geofenceState = new GeofenceState(5);
        geofenceState.setLastEvent(21);
        database.geofenceDao().insertState(geofenceState);

        List<StoredWifi> wifis = database.wifiDao().findAll();
        assertEquals("aa:aa", wifis.get(0).state.getScannedMac());
        assertEquals(1000L, (long) wifis.get(0).entity.getTtl());
        assertNull(wifis.get(1).state);
        assertEquals(1, database.wifiDao().findByProximityExcludingSsids(31, Collections.singletonList("Cafe")).size());
        assertEquals(0, database.wifiDao().findByProximityExcludingSsids(31, Collections.singletonList("Home")).size());
        assertEquals(-60, (int) database.beaconDao().findByUuidMajorMinor("uuid-3", 1, 3).state.getRssi());
        assertNull(database.beaconDao().findByUuidMajorMinor("uuid-4", 1, 4).state);
        assertEquals(21, database.geofenceDao().findById(5).state.getLastEvent());
        assertEquals("place 5", database.geofenceDao().getAll().get(0).entity.getName());
    }

    @Test
    public void replacingTheInventoryDeletesWhatIsNoLongerInIt() {
        database.wifiDao().replaceAll(Arrays.asList(wifi(1, "Home"), wifi(2, "Cafe")));
        database.beaconDao().syncBeacons(Arrays.asList(beacon(3), beacon(4)));
        database.geofenceDao().replaceAll(Arrays.asList(entity(new GeofenceEntity(), 5), entity(new GeofenceEntity(), 6)));

        database.wifiDao().replaceAll(Collections.singletonList(wifi(2, "Cafe")));
        database.beaconDao().syncBeacons(Collections.singletonList(beacon(4)));
        database.geofenceDao().replaceAll(Collections.singletonList(entity(new GeofenceEntity(), 6)));

        assertEquals(2, database.wifiDao().findAll().get(0).entity.getInventoryId());
        assertEquals(1, database.wifiDao().findAll().size());
        assertEquals(4, database.beaconDao().getAll().get(0).entity.getInventoryId());
        assertEquals(1, database.beaconDao().getAll().size());
        assertNull(database.geofenceDao().findById(5));
        assertEquals(1, database.geofenceDao().getAll().size());
    }

    @Test
    public void storedHitComesBackFieldForField() throws Exception {
        StoredWifi wifi = new StoredWifi();
        wifi.entity = wifi(1, "Home");
        ScanResult scan = new ScanResult();
        scan.SSID = "Home";
        scan.BSSID = "aa:aa";
        scan.level = -40;
        scan.frequency = 2412;
        wifi.obtainState().updateFromScanResult(scan);
        wifi.state.setLastEvent(31);
        Location location = new Location("fused");
        location.setLatitude(51.5);
        location.setLongitude(-0.12);
        location.setAccuracy(10);
        location.setAltitude(30);
        location.setSpeed(1.5f);
        TrackBody hit = new TrackBody(RuntimeEnvironment.getApplication(), wifi, location, 1013.25f, true, 60000);
        hit.customId = "custom";

        database.hitDao().insert(hit);

        assertSameFields(hit, database.hitDao().getAll().get(0));
    }

    /** Compares every field, going into the sdk's own classes */
    private static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
        if (expected == null || !expected.getClass().getName().startsWith("com.seltetro.sdk")) {
            assertEquals(expected, actual);
            return;
        }
        for (Class<?> type = expected.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertSameFields(field.get(expected), field.get(actual));
                }
            }
        }
    }
}
