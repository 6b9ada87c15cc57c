/*
 * Seeds the engine with a second remote row and opens the console until UPS 2 shows the model from
 * that row. The test then chooses the redundant configuration, confirms and saves it, and expects
 * the engine's shutdown request value to be 1.
 */
package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OperatingModeTest {

    @Test
    public void redundantModeWithTwoRemotesIsSaved() throws Exception {
        Console console = new Console(oid(TrippMib.OID_DEVREMOTEINDEX, 2) + " i:2", oid(TrippMib.OID_RMTROWSTATUS, 2) + " i:1",
                oid(TrippMib.OID_RMTSERVER, 2) + " s:127.0.0.2", oid(TrippMib.OID_RMTCOMMUNITY, 2) + " s:public",
                oid(TrippMib.OID_RMTTYPE, 2) + " i:1", oid(TrippMib.OID_RMTPREFDEV, 2) + " i:1",
                oid(TrippMib.OID_RMTMACADDR, 2) + " s:00:00:00:00:00:02", oid(TrippMib.OID_NUMRMTS, 0) + " i:2");
        Sdagent sdagent = console.open();
        waitFor("UPS 2", () -> sdagent.monUPS2.getModel().equals("UPS 3000VA Rack"));
        assertEquals("127.0.0.2", console.value(TrippMib.OID_RMTSERVER, 2));

        click(Sdagent.getLocalString("SDRedCfg"));
        click("Yes");
        click("Save");
        waitFor("redundant mode", () -> console.value(TrippMib.OID_ENGSHUTREQ, 0).equals("1"));
    }
}
