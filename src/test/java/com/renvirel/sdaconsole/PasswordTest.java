/*
 * Starts the console with the old community while the engine holds a saved password. A wrong entry
 * leaves the Password dialog open with its field cleared, and the right one opens the console with
 * that password kept.
 */
package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.edt;
import static com.renvirel.sdaconsole.Console.find;
import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import javax.swing.JPasswordField;

import org.junit.Test;

public class PasswordTest {

    @Test
    public void savedPasswordIsAskedForAtStart() throws Exception {
        // The engine holds a saved password; the console starts with the old community.
        Console console = new Console(oid(TrippMib.OID_ENGLOCALCOMMUNITY, 0) + " s:secret");
        console.start("renvirel");
        JPasswordField password = find("the Password dialog", JPasswordField.class, f -> true);
        edt(() -> password.setText("wrong"));
        click("OK");
        // An emptied field is the sign that the wrong password was refused and the dialog asks
        // again.
        waitFor("a second try", () -> password.getPassword().length == 0);
        edt(() -> password.setText("secret"));
        click("OK");
        waitFor("the console", () -> Sdagent.sdagent.ready
                && Sdagent.sdagent.monUPS1.getModel().equals("UPS 1500VA Tower"));
        assertEquals("secret", Sdagent.sdagent.getPassword());
    }
}
