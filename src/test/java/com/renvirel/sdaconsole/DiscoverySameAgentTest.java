/*
 * Discovers the agent that the engine already monitors as remote 1 and picks its second device.
 * The remote row is then rewritten in place and no second row is added, and both UPSes end up
 * showing that agent's two models.
 */
package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.edt;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

public class DiscoverySameAgentTest {

    @Test
    public void otherDeviceOfTheMonitoredAgentRewritesItsPreferredDevice() throws Exception {
        Console console = new Console();
        DiscoveryTest.remote(console);
        Sdagent sdagent = console.open();
        click("Discover Agent");
        click("Yes");
        // The engine's remote 1 is 127.0.0.1 with preferred device 1; device 2 goes in the high byte.
        DiscoveryTest.options("127.0.0.1", "public");
        JTable table = DiscoveryTest.scan();
        edt(() -> table.setRowSelectionInterval(1, 1));
        click(Sdagent.getLocalString("SDOk"));
        // The selected device 2 is shifted into the high byte over the existing device 1: 2 << 8 |
        // 1 = 512 + 1 = 513.
        waitFor("the preferred devices", () -> console.value(TrippMib.OID_RMTPREFDEV, 1).equals(String.valueOf(2 << 8 | 1)));
        assertEquals("1", console.value(TrippMib.OID_NUMRMTS, 0));
        // "null" means row 2 was never created, which matches the remote count of 1.
        assertEquals("null", console.value(TrippMib.OID_RMTROWSTATUS, 2));
        waitFor("both UPSes", () -> sdagent.monUPS2.getModel().equals("UPS 3000VA Rack")
                && sdagent.monUPS1.getModel().equals("UPS 1500VA Tower"));
    }
}
