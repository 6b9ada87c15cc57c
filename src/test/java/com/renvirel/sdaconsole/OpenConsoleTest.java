package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.westhawk.snmp.stack.AsnOctets;

/** Opening the console on the stand-in, and what it then follows by trap. */
public class OpenConsoleTest {
    static Console console;
    static Sdagent sdagent;

    @BeforeClass
    public static void open() throws Exception {
        // The selected event's delay of 100 s is one the console does not offer.
        console = new Console(oid(TrippMib.OID_EVTOSDELAY, 1, 1) + " i:100");
        sdagent = console.open();
    }

    @Test
    public void showsUps1FromTheEngine() {
        // find waits until a text field shows the address, so this also waits for the panel to be
        // filled.
        assertEquals("127.0.0.1", Console.find("address", javax.swing.JTextField.class, f -> f.getText().equals("127.0.0.1")).getText());
        assertEquals("public", sdagent.monUPS1.getCommunity());
        assertEquals("UPS 1500VA Tower", sdagent.monUPS1.getModel());
        assertEquals("Server room", sdagent.monUPS1.getUPSLocation());
        assertEquals("Normal", sdagent.monUPS1.getStatus());
        assertEquals("", sdagent.monUPS2.getModel());
    }

    @Test
    public void unsupportedDelayIsSnappedOnEveryEvent() {
        // Devices 1 and 2, events 1 to 3 each: the console rewrites every delay to 105, the
        // supported value just above 100, as RulesTest shows for DelayData.
        for (int device = 1; device <= 2; device++) {
            for (int event = 1; event <= 3; event++) {
                final int d = device, e = event;
                // The rewrite happens after opening, so each value is awaited rather than
                // asserted.
                waitFor("delay 105", () -> console.value(TrippMib.OID_EVTOSDELAY, d, e).equals("105"));
            }
        }
    }

    @Test
    public void alarmStatusTrapTurnsUps1Critical() {
        console.engine.set(oid(TrippMib.OID_DEVALARMSTATUS, 1), "i:1");
        waitFor("Critical", () -> sdagent.monUPS1.getStatus().equals("Critical"));
        console.engine.set(oid(TrippMib.OID_DEVLOCATION, 1), "s:Basement");
        waitFor("new location", () -> sdagent.monUPS1.getUPSLocation().equals("Basement"));
        // Restored because the console is shared with the other tests.
        console.engine.set(oid(TrippMib.OID_DEVALARMSTATUS, 1), "i:0");
        console.engine.set(oid(TrippMib.OID_DEVLOCATION, 1), "s:Server room");
        waitFor("Normal", () -> sdagent.monUPS1.getStatus().equals("Normal")
                && sdagent.monUPS1.getUPSLocation().equals("Server room"));
    }

    @Test
    public void secondsBeforeShutdownTrapSetsTheTitle() {
        console.engine.set(oid(TrippMib.OID_ENGSECSBEFSHUT, 0), "i:42");
        // A non-zero count replaces the title, and 0 restores it.
        waitFor("countdown title", () -> sdagent.getTitle().equals("Shutting down in 42 seconds."));
        console.engine.set(oid(TrippMib.OID_ENGSECSBEFSHUT, 0), "i:0");
        waitFor("console title", () -> sdagent.getTitle().equals(sdagent.consoleTitle));
    }

    @Test
    public void datesAndTimesAreEncodedAndDecoded() {
        Calendar cal = Calendar.getInstance();
        cal.set(2024, Calendar.MARCH, 5);
        String shown = Sdagent.dateFormat.format(cal.getTime());
        // The shown date encodes to year, month and day digits, here 20240305.
        assertEquals("20240305", ((AsnOctets) Sdagent.encode(new AsnOctets(shown), Sdagent.SUBTYPE_STR_DATE)).getValue());
        assertEquals(shown, Sdagent.decode("20240305", Sdagent.SUBTYPE_STR_DATE));
        String today = Sdagent.dateFormat.format(new Date());
        // "None" and a malformed value both decode to today's date.
        assertEquals(today, Sdagent.decode("None", Sdagent.SUBTYPE_STR_DATE));
        assertEquals(today, Sdagent.decode("2024xx05", Sdagent.SUBTYPE_STR_DATE));
        AsnOctets none = new AsnOctets("None");
        // "None" is encoded unchanged rather than as a date.
        assertEquals(none, Sdagent.encode(none, Sdagent.SUBTYPE_STR_DATE));

        cal.set(Calendar.HOUR_OF_DAY, 13);
        cal.set(Calendar.MINUTE, 5);
        cal.set(Calendar.SECOND, 9);
        // 130509 decodes as 13:05:09 in the medium time format.
        String afternoon = Sdagent.decode("130509", Sdagent.SUBTYPE_STR_TIME);
        assertEquals(java.text.DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM).format(cal.getTime()), afternoon);
        // An empty string decodes as zero in both the integer and the float form.
        assertEquals("0", Sdagent.decode("", Sdagent.SUBTYPE_STR_INT));
        assertEquals("0.0", Sdagent.decode("", Sdagent.SUBTYPE_STR_FLOAT));
    }
}
