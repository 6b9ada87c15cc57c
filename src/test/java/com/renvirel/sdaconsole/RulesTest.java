package com.renvirel.sdaconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvirel.bulkupdate.model.ScanModel;
import com.renvirel.sdaconsole.model.DelayData;
import com.renvirel.util.AddressType;

import java.net.UnknownHostException;

import org.junit.Test;

/** The rules that the console's screens rest on. */
public class RulesTest {

    /**
     * Builds a MonUPS whose device entry has the given alarm status, adds an Envirosense entry
     * only when enviroStatus is not null, and returns the status that wins.
     */
    private static int highest(int deviceStatus, Integer enviroStatus) {
        MonUPS ups = new MonUPS(null);
        DeviceEntry device = new DeviceEntry(null, 1);
        device.setAlarmStatus(deviceStatus);
        ups.setDeviceEntry(device);
        if (enviroStatus != null) {
            DeviceEntry enviro = new DeviceEntry(null, 2);
            enviro.setAlarmStatus(enviroStatus);
            ups.setEnvirosense(enviro);
        }
        return ups.getHighestErrorStatus();
    }

    @Test
    public void worstAlarmOfUpsAndEnvirosenseWins() {
        // With no device entry at all the result is 0.
        assertEquals(0, new MonUPS(null).getHighestErrorStatus());
        assertEquals(2, highest(2, null));
        assertEquals(3, highest(0, 3));
        // The winner is not simply the larger number: 1 beats 2 and 3 beats 4 in either order, 4
        // beats 6 and 6 beats 7, while 5 and 9 both beat 1.
        assertEquals(1, highest(1, 2));
        assertEquals(5, highest(1, 5));
        assertEquals(1, highest(2, 1));
        assertEquals(2, highest(3, 2));
        assertEquals(3, highest(3, 4));
        assertEquals(3, highest(4, 3));
        assertEquals(5, highest(5, 1));
        assertEquals(4, highest(6, 4));
        assertEquals(6, highest(7, 6));
        assertEquals(9, highest(9, 1));
    }

    @Test
    public void fieldsTheEngineDidNotAnswerAreSkipped() {
        // Not an Envirosense entry.
        DeviceEntry device = new DeviceEntry(null, 1);
        assertFalse(device.isEnvirosense());
        device.addEventToList(device.new EventData(1));
        DeviceEntry.EventData lowBattery = device.new EventData(2);
        lowBattery.setName("Low Battery");
        device.addEventToList(lowBattery);
        // Event 1 has no name and is skipped, and the lookup ignores case, so "low battery" finds
        // "Low Battery" while an unknown name gives null.
        assertSame(lowBattery, device.isDeviceEvent("low battery"));
        assertNull(device.isDeviceEvent("Overload"));
    }

    @Test
    public void addressTypes() {
        assertEquals(AddressType.IP_TYPE_SINGLE, AddressType.getIPType("10.0.0.1"));
        assertEquals(AddressType.IP_TYPE_SUBNET, AddressType.getIPType("10.0.0.*"));
        assertEquals(AddressType.IP_TYPE_RANGE, AddressType.getIPType("10.0.0.1-10.0.0.9"));
        // Each of these is invalid: an octet above 255, too few octets, a trailing dot, letters,
        // three ends to a range, or a wildcard or bad octet in a range.
        for (String bad : new String[] {"10.0.0.256", "10.0.0", "1.2.3.", "a.b.c.d", "10.0.300.1", "1.2.3.4-1.2.3.5-1.2.3.6",
                "10.0.0.1-10.0.0.*", "10.0.0.x", "10.0.0.*-10.0.0.9", "10.0.0.300-10.0.0.9", "10.0.0.x-10.0.0.9"}) {
            assertEquals(bad, AddressType.IP_TYPE_INVALID, AddressType.getIPType(bad));
        }
    }

    @Test
    public void scanNeedsAnAddressAndACommunity() throws Exception {
        ScanModel model = new ScanModel();
        assertFalse(model.haveAddressesToScan());
        try {
            model.addAddressRange("10.0.0.999");
            fail("invalid address added");
        } catch (UnknownHostException expected) {
            assertEquals(0, model.getAddressRangeModel().size());
        }
        model.addAddressRange("10.0.0.1");
        model.addAddressRange("10.0.0.1");
        model.addAddressRange("10.0.1.*");
        model.addAddressRange("10.0.2.1-10.0.2.5");
        assertEquals(3, model.getAddressRangeModel().size());
        // Addresses alone are not enough to scan.
        assertFalse(model.haveAddressesToScan());
        model.getCommunityStringsModel().addElement("public");
        assertTrue(model.haveAddressesToScan());
        // Removing indices 0 and 2 leaves the subnet at index 0.
        model.deleteAddresses(new int[] {0, 2});
        assertEquals("10.0.1.*", model.getAddressRangeModel().get(0));
        model.deleteAddresses(new int[] {0});
        assertFalse(model.haveAddressesToScan());
    }

    @Test
    public void delaysRoundTripAndSnapUp() {
        DelayData delays = new DelayData();
        // Every delay offered in the list survives the round trip from text to seconds and back.
        for (Object shown : delays.getList()) {
            assertEquals(shown, delays.getStringValue(delays.getIntValue((String) shown)));
        }
        // 100 s is not offered, so it is shown as the next value, 105 s, which reads back as 105.
        assertEquals("00h 01m 45s", delays.getStringValue(100));
        assertEquals(105, delays.getIntValue(delays.getStringValue(100)));
        // A negative delay gives the default text, unparseable text gives 0, and 43201 seconds has
        // no text at all.
        assertEquals(DelayData.DEFAULT_VALUE, delays.getStringValue(-5));
        assertEquals(0, delays.getIntValue("00h 00m 00s"));
        assertEquals(0, delays.getIntValue("soon"));
        assertNull(delays.getStringValue(43201));
    }
}
