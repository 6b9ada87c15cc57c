/*
 * Starts a discovery scan and cancels it from the progress dialog. The test then checks that the
 * engine received both the start and the cancel, and that both dialogs close while the console
 * drops its progressDlg reference.
 */
package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.all;
import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.find;
import static com.renvirel.sdaconsole.Console.waitFor;

import com.renvirel.sdaconsole.view.dialog.DevcADProgressDlg;

import javax.swing.JButton;

import org.junit.Test;

public class DiscoveryCancelTest {

    @Test
    public void cancelStopsTheScanAndClosesTheProgressDialog() throws Exception {
        Console console = new Console();
        Sdagent sdagent = console.open();
        click("Discover Agent");
        click("Yes");
        DiscoveryTest.options("127.0.0.*", "public");
        click(Sdagent.getLocalString("Devc_ADRemote_Scan"));
        DevcADProgressDlg progress = find("the progress dialog", DevcADProgressDlg.class, d -> true);
        // The scan has started once the engine's force-autodiscovery value reads 1.
        waitFor("the scan to start", () -> console.value(TrippMib.OID_FORCEIPAUTODISC, 0).equals("1"));
        // Cancel is looked up inside the progress dialog, because the options dialog behind it
        // also has a button with the SDCancel text.
        click(all(progress, JButton.class, b -> b.getText().equals(Sdagent.getLocalString("SDCancel"))).get(0));
        waitFor("the cancel", () -> console.value(TrippMib.OID_CANCELIPAUTODISC, 0).equals("1"));
        // A missing Scan button means the options dialog has closed too.
        waitFor("the dialogs to close", () -> !progress.isShowing() && sdagent.progressDlg == null
                && all(JButton.class, b -> b.getText().equals(Sdagent.getLocalString("Devc_ADRemote_Scan"))).isEmpty());
    }
}
