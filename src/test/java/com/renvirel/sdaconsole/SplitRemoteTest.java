package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import java.awt.Cursor;

import org.junit.Test;

public class SplitRemoteTest {

    /**
     * 2 << 8 | 1 is 513: device 2 in the high byte, device 1 in the low.
     */
    @Test
    public void preferredDeviceHighByteSplitsOneRemoteInTwoAndDeleteKeepsTheOtherHalf() throws Exception {
        // One remote whose two devices are 1 (low byte) and 2 (high byte).
        Console console = new Console(oid(TrippMib.OID_RMTPREFDEV, 1) + " i:" + (2 << 8 | 1));
        Sdagent sdagent = console.open();
        waitFor("both UPSes", () -> sdagent.monUPS2.getModel().equals("UPS 3000VA Rack")
                && sdagent.monUPS1.getModel().equals("UPS 1500VA Tower"));
        // The one remote row counts as two monitored remotes.
        assertEquals(2, sdagent.getRemotesMonitored());

        // Deleting UPS 2 keeps UPS 1's device in the one remote row.
        Console.click(sdagent.monUPS2.deleteBtn);
        Console.click("Yes");
        // Only the high byte is cleared, leaving 513 as 1.
        waitFor("UPS 1's device alone", () -> console.value(TrippMib.OID_RMTPREFDEV, 1).equals("1"));
        // The row itself stays rather than being removed.
        assertEquals("1", console.value(TrippMib.OID_RMTROWSTATUS, 1));
        // A reload clears both panels before it fills them, so all that it shows is waited on together.
        waitFor("the console to reload", () -> sdagent.monUPS2.getModel().equals("") && sdagent.getRemotesMonitored() == 1
                && sdagent.monUPS1.getModel().equals("UPS 1500VA Tower"));
        waitFor("the default cursor", () -> sdagent.getCursor().getType() == Cursor.DEFAULT_CURSOR);
    }
}
