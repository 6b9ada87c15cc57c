package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.all;
import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.edt;
import static com.renvirel.sdaconsole.Console.find;
import static com.renvirel.sdaconsole.Console.message;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvirel.sdaconsole.view.dialog.DevcADOptionsDlg;

import engine.EngineStandIn;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/** Discover Agent through the options and progress dialogs, the engine's scan and a remote agent. */
public class DiscoveryTest {

    /** Opens the options dialog and types an address and a community into it. */
    static DevcADOptionsDlg options(String address, String community) throws Exception {
        // Opens the options dialog, which find waits for.
        click("Discover Agent");
        DevcADOptionsDlg dialog = find("the options dialog", DevcADOptionsDlg.class, d -> true);
        // Fields come in the order they were added to the dialog, so index 0 is the address field
        // and index 1 is the community field.
        List<JTextField> fields = all(dialog, JTextField.class, f -> true);
        edt(() -> {
            fields.get(0).setText(address);
            fields.get(1).setText(community);
        });
        // The add buttons are clicked after the text is set on the event thread, so each one reads
        // the typed value.
        click(Sdagent.getLocalString("SDAddToList"));
        click(Sdagent.getLocalString("Devc_ADRemote_Add"));
        return dialog;
    }

    /** Starts the scan and waits for the remote's two devices in the progress dialog's table. */
    static JTable scan() {
        click(Sdagent.getLocalString("Devc_ADRemote_Scan"));
        // find keeps polling until some showing JTable has exactly two rows, which is the remote's
        // two devices.
        return find("the two devices", JTable.class, t -> t.getRowCount() == 2);
    }

    static EngineStandIn remote(Console console) throws Exception {
        return new EngineStandIn("port=" + console.scanPort, "trapPort=" + Console.freePort(), "community=public",
                "data=stubs/engine/remote.mib").start();
    }

    @Test
    public void discoveredDeviceBecomesTheMonitoredRemote() throws Exception {
        Console console = new Console();
        remote(console);
        Sdagent sdagent = console.open();
        click("Delete");
        click("Yes");
        // Deleting the existing remote first means the new row must be written as row 1 from
        // empty.
        waitFor("no remote", () -> sdagent.monUPS1.getModel().equals("") && console.value(TrippMib.OID_NUMRMTS, 0).equals("0"));

        // An invalid address shows the error and adds nothing.
        DevcADOptionsDlg dialog = options("127.0.0.300", "public");
        message(Sdagent.getLocalString("Devc_AD_IPError"));
        click("OK");
        // The first JList in layout order is the address list.
        JList addresses = all(dialog, JList.class, l -> true).get(0);
        waitFor("the error to close", () -> all(JButton.class, b -> b.getText().equals("OK")).isEmpty());
        assertEquals(0, addresses.getModel().getSize());
        // With a community but no address, Scan stays disabled.
        assertFalse(find("Start", JButton.class, b -> b.getText().equals(Sdagent.getLocalString("Devc_ADRemote_Scan"))).isEnabled());

        // Remove takes the selected entries off both lists.
        List<JTextField> fields = all(dialog, JTextField.class, f -> true);
        // The community from options is still listed, so one address is enough to make both lists
        // non-empty.
        edt(() -> fields.get(0).setText("10.0.0.1"));
        click(Sdagent.getLocalString("SDAddToList"));
        waitFor("the address", () -> addresses.getModel().getSize() == 1);
        JList communities = all(dialog, JList.class, l -> true).get(1);
        edt(() -> {
            addresses.setSelectedIndex(0);
            communities.setSelectedIndex(0);
        });
        // Both Remove buttons act on the selections made just above.
        click(Sdagent.getLocalString("SDRmvFromList"));
        click(Sdagent.getLocalString("Devc_ADRemote_Rem"));
        waitFor("empty lists", () -> addresses.getModel().getSize() == 0 && communities.getModel().getSize() == 0);

        edt(() -> {
            fields.get(0).setText("127.0.0.1");
            fields.get(1).setText("public");
        });
        // Community before address is fine, because Scan is enabled only once both lists are
        // filled.
        click(Sdagent.getLocalString("Devc_ADRemote_Add"));
        click(Sdagent.getLocalString("SDAddToList"));
        JTable table = scan();
        assertEquals("Type", table.getColumnName(2));
        assertEquals("pc", table.getValueAt(0, 2));
        assertEquals("UPS 1500VA Tower", table.getValueAt(0, 1));
        assertEquals("UPS 3000VA Rack", table.getValueAt(1, 1));
        // Row 1 is the second device, which the later check expects as preferred device 2.
        edt(() -> table.setRowSelectionInterval(1, 1));
        click(Sdagent.getLocalString("SDOk"));

        waitFor("the new remote row", () -> console.value(TrippMib.OID_RMTROWSTATUS, 1).equals("1"));
        assertEquals("127.0.0.1", console.value(TrippMib.OID_RMTSERVER, 1));
        assertEquals("public", console.value(TrippMib.OID_RMTCOMMUNITY, 1));
        // The remote row keeps the port the agent was found on, which is the scan port.
        assertEquals(String.valueOf(console.scanPort), console.value(TrippMib.OID_RMTPORT, 1));
        assertEquals("2", console.value(TrippMib.OID_RMTPREFDEV, 1));
        assertEquals("1", console.value(TrippMib.OID_NUMRMTS, 0));
        // The engine asks the agent for its type, so the console reads the chosen device.
        waitFor("UPS 1 after the reload", () -> sdagent.monUPS1.getModel().equals("UPS 3000VA Rack"));
        assertEquals("1", console.value(TrippMib.OID_RMTTYPE, 1));
    }
}
