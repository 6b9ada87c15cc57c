/*
 * Drives the console's settings screen through its Swing widgets and checks what Save writes to
 * the engine, reading the values back with console.value. Both tests share one console and its
 * Sdagent, opened once before any test runs. Each test finds its widgets by name and a predicate,
 * and changes them inside edt. It then clicks buttons by label and polls with waitFor for results
 * that arrive after the click.
 */
package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.edt;
import static com.renvirel.sdaconsole.Console.find;
import static com.renvirel.sdaconsole.Console.message;
import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.westhawk.snmp.stack.SnmpContext;

/** Save writes the screen's settings to the engine. */
public class SaveTest {
    /**
     * Shared by both tests and set once in open(), so each test starts from whatever state the
     * other left.
     */
    static Console console;
    static Sdagent sdagent;

    @BeforeClass
    public static void open() throws Exception {
        console = new Console();
        sdagent = console.open();
    }

    @Test
    public void savesEventSelectionDelayAndCommands() throws Exception {
        // The predicate picks the list with three entries; selecting indices 0 and 1 below is what
        // rows 1 and 2 of OID_EVTACTMASK check.
        JList events = find("events", JList.class, l -> l.getModel().getSize() == 3);
        JSpinner delay = find("delay", JSpinner.class, s -> "Delay".equals(s.getName()));
        ExcCmd excCmd = find("commands", ExcCmd.class, c -> true);
        edt(() -> {
            events.setSelectedIndices(new int[] {0, 1});
            // The spinner takes its text form; two minutes is saved as 2 × 60 = 120 seconds, as
            // the checks below expect.
            delay.setValue("00h 02m 00s");
            excCmd.execSetCmd.setText("/usr/local/bin/on-set");
            excCmd.execClrCmd.setText("/usr/local/bin/on-clear");
        });
        click("Save");
        // Looked up after the click so that the wait can also require this button to be disabled.
        JButton save = find("Save", JButton.class, b -> b.getText().equals("Save"));
        // Row 3 is the unselected event, yet the wait expects the delay and clear command there
        // too, so these settings reach every event row.
        waitFor("the saved settings", () -> console.value(TrippMib.OID_EVTOSDELAY, 1, 3).equals("120")
                && console.value(TrippMib.OID_EVTEXECCLR, 1, 3).equals("/usr/local/bin/on-clear") && !save.isEnabled());
        // Shutdown (8) and command (4) on the selected events, nothing on the other.
        assertEquals("12", console.value(TrippMib.OID_EVTACTMASK, 1, 1));
        assertEquals("12", console.value(TrippMib.OID_EVTACTMASK, 1, 2));
        assertEquals("0", console.value(TrippMib.OID_EVTACTMASK, 1, 3));
        assertEquals("/usr/local/bin/on-set", console.value(TrippMib.OID_EVTEXECSET, 1, 1));
        assertEquals("120", console.value(TrippMib.OID_EVTOSDELAY, 1, 1));
    }

    @Test
    public void passwordMustBeGivenTwiceAlikeThenTheConsoleGoesOnInIt() throws Exception {
        // Turning on the password enables two password fields; the wait counts enabled ones until
        // it finds both.
        click("Require Password");
        waitFor("the password fields", () -> Console.all(JPasswordField.class, f -> f.isEnabled()).size() == 2);
        click("Save");
        // Saving while both fields are empty must raise the missing-password message, which OK
        // dismisses.
        message(Sdagent.getLocalString("SDPswdMissing"));
        click("OK");
        List<JPasswordField> pw = Console.all(JPasswordField.class, f -> f.isEnabled());
        edt(() -> {
            pw.get(0).setText("secret");
            // The two texts differ by one letter, so Save must show the mismatch message instead
            // of writing.
            pw.get(1).setText("secrets");
        });
        click("Save");
        message(Sdagent.getLocalString("SDPswdMismatch"));
        click("OK");
        // After both refusals, the engine's local community is still as it was loaded.
        assertEquals("", console.value(TrippMib.OID_ENGLOCALCOMMUNITY, 0));

        edt(() -> pw.get(1).setText("secret"));
        click("Save");
        // Both the engine's value and the community of the console's own SnmpContext must change,
        // so later requests use the new password.
        waitFor("the new community", () -> console.value(TrippMib.OID_ENGLOCALCOMMUNITY, 0).equals("secret")
                && ((SnmpContext) sdagent.snmpContext).getCommunity().equals("secret"));
        // The engine now traps in the new community, which the console follows.
        console.engine.set(oid(TrippMib.OID_DEVALARMSTATUS, 1), "i:2");
        // Reaching Warning shows that the trap sent in the new community was accepted.
        waitFor("Warning", () -> sdagent.monUPS1.getStatus().equals("Warning"));

        // A new password typed over the saved one is saved too, with the box left as it is.
        edt(() -> {
            pw.get(0).setText("newer");
            pw.get(1).setText("newer");
            // Fires the field's action as Enter would, before Save is clicked.
            pw.get(1).postActionEvent();
        });
        click("Save");
        waitFor("the newer community", () -> console.value(TrippMib.OID_ENGLOCALCOMMUNITY, 0).equals("newer"));
    }
}
