/*
 * Checks OidFinder both ways: decodeOID turns a dotted OID back into a TrippMib field name, and a
 * three-row window converts among a field name, its dotted OID and an SA_ constant.
 */
package com.renvirel.util;

import static org.junit.Assert.assertEquals;

import com.renvirel.sdaconsole.TrippMib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class OidFinderTest {

    static final String MODEL = TrippMib.OID_DEVMODEL.toString();

    @Test
    public void decodesTheLongestConsoleNameOrLeavesTheOid() {
        // A trailing instance number such as .2 still decodes to the column's name.
        assertEquals("OID_DEVMODEL", OidFinder.decodeOID(MODEL + ".2"));
        assertEquals("OID_DEVMODEL", OidFinder.decodeOID(MODEL));
        assertEquals("OID_DEVALARMSTATUS", OidFinder.decodeOID(TrippMib.OID_DEVALARMSTATUS + ".1"));
        // No longer name matches column .7, so the table's own name comes back.
        assertEquals("OID_DEVTABLE", OidFinder.decodeOID(TrippMib.OID_DEVTABLE + ".7"));
        // An OID under no known name is returned unchanged.
        assertEquals("1.2.3.4", OidFinder.decodeOID("1.2.3.4"));
    }

    /** Types into one field, presses its button and returns the three fields' text. */
    static List<String> convert(int row, String text) throws Exception {
        // The finder is given stubs/engine/java, resolved against the working directory.
        OidFinder finder = new OidFinder(new File("stubs/engine/java").getCanonicalFile());
        List<String> fields = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            // The content pane alternates field and button, so row r's field is component 2r and
            // its button 2r + 1; row 1 uses components 2 and 3.
            JTextField field = (JTextField) finder.getContentPane().getComponent(2 * row);
            field.setText(text);
            ((JButton) finder.getContentPane().getComponent(2 * row + 1)).doClick();
            for (int i = 0; i < 3; i++) {
                // All three fields are read on the event thread right after the click, so the list
                // holds them as the button left them.
                fields.add(((JTextField) finder.getContentPane().getComponent(2 * i)).getText());
            }
        });
        return fields;
    }

    @Test
    public void eachButtonFillsTheOtherTwoFields() throws Exception {
        // Rows 0, 1 and 2 take a field name, a dotted OID and an SA_ constant; whichever row is
        // typed into, all three fields end alike.
        assertEquals(List.of("OID_DEVMODEL", MODEL, "SA_DEVICE_MODEL"), convert(0, "OID_DEVMODEL"));
        assertEquals(List.of("OID_RMTSERVER", TrippMib.OID_RMTSERVER.toString(), "SA_REMOTE_SERVER"),
                convert(1, TrippMib.OID_RMTSERVER.toString()));
        assertEquals(List.of("OID_ENGONLINE", TrippMib.OID_ENGONLINE.toString(), "SA_ENGINE_ONLINE_OID"),
                convert(2, "SA_ENGINE_ONLINE_OID"));
    }
}
