package com.seltetro.sdk;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    private static Intent battery(int status, int plugged, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void batteryIsReadFromTheBatteryIntentOrLeftUnknown() {
        BatteryData good = new BatteryData(RuntimeEnvironment.getApplication(),
                battery(BatteryManager.BATTERY_STATUS_CHARGING, 0, BatteryManager.BATTERY_HEALTH_GOOD));
        BatteryData overheat = new BatteryData(RuntimeEnvironment.getApplication(),
                battery(BatteryManager.BATTERY_STATUS_CHARGING, 0, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        BatteryData none = new BatteryData(RuntimeEnvironment.getApplication(), null);

        assertEquals(80, (int) good.level);
        assertEquals(1, (int) good.health);
        assertEquals(2, (int) overheat.health);
        assertEquals(30, (int) good.temperature);
        assertEquals("Li-ion", good.technology);
        assertEquals(4100, good.voltage);
        assertNull(none.level);
        assertEquals(0, (int) none.health);
        assertEquals(-1, (int) none.temperature);
        assertNull(none.technology);
        assertEquals(-1, none.voltage);
    }

    @Test
    public void chargingIsReadFromTheStatusAndThePlug() {
        ChargingData ac = new ChargingData(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, 0));
        ChargingData full = new ChargingData(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_USB, 0));
        ChargingData wireless = new ChargingData(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS, 0));
        ChargingData none = new ChargingData(null);

        assertTrue(ac.charging);
        assertEquals(1, (int) ac.source);
        assertTrue(full.charging);
        assertEquals(2, (int) full.source);
        assertFalse(wireless.charging);
        assertEquals(3, (int) wireless.source);
        assertFalse(none.charging);
        assertEquals(0, (int) none.source);
    }
}
