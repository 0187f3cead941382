package com.seltetro.sdk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BeaconEntityTest {

    private static NearbyItemDto item(String beaconId, String namespace, String instance) {
        NearbyItemDto item = new NearbyItemDto();
        item.latitude = 51.5;
        item.longitude = -0.12;
        item.beaconId = beaconId;
        item.namespace = namespace;
        item.instance = instance;
        return item;
    }

    @Test
    public void namespaceAndInstanceComeFromTheItemOrFromA32DigitUuid() {
        BeaconEntity split = new BeaconEntity(item("f7826da6-4fa2-4e98-8024-bc5b71e0893e", null, null));
        BeaconEntity given = new BeaconEntity(item("f7826da6-4fa2-4e98-8024-bc5b71e0893e", "ns", "in"));
        BeaconEntity shortUuid = new BeaconEntity(item("f7826da6", null, null));

        assertEquals("f7826da64fa24e988024", split.getNamespace());
        assertEquals("bc5b71e0893e", split.getInstance());
        assertEquals("ns", given.getNamespace());
        assertEquals("in", given.getInstance());
        assertNull(shortUuid.getNamespace());
        assertNull(shortUuid.getInstance());
    }
}
