package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.click;
import static com.renvirel.sdaconsole.Console.edt;
import static com.renvirel.sdaconsole.Console.find;
import static com.renvirel.sdaconsole.Console.message;
import static com.renvirel.sdaconsole.Console.oid;
import static com.renvirel.sdaconsole.Console.waitFor;
import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.Test;

public class DeleteTest {

    @Test
    public void deleteRemovesTheRemoteRowAndTheTrapClearsUps1() throws Exception {
        Console console = new Console();
        Sdagent sdagent = console.open();

        // A simple-data trap on a remote row's status reloads the session.
        console.engine.set(oid(TrippMib.OID_RMTCOMMUNITY, 1), "s:private");
        console.engine.set(oid(TrippMib.OID_RMTROWSTATUS, 1), "i:1");
        waitFor("the reload", () -> sdagent.monUPS1.getCommunity().equals("private"));

        // Refused while the engine is in a critical state.
        console.engine.set(oid(TrippMib.OID_ENGCRITSTATE, 0), "i:1");
        click("Delete");
        click("Yes");
        message(Sdagent.getLocalString("SDDelEngBusy"));
        click("OK");
        // The row status is still 1, so the refused delete reached nothing in the engine.
        assertEquals("1", console.value(TrippMib.OID_RMTROWSTATUS, 1));

        console.engine.set(oid(TrippMib.OID_ENGCRITSTATE, 0), "i:0");
        // Closing the question with the window's close control is no Yes, whatever the last answer was.
        click("Delete");
        JDialog question = find("the question", JDialog.class,
                d -> !Console.all(d, AbstractButton.class, b -> "Yes".equals(b.getText())).isEmpty());
        // WINDOW_CLOSING is dispatched on the event thread to act like the close control without
        // pressing any button.
        edt(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
        waitFor("the question to close", () -> !question.isShowing());
        Thread.sleep(1000);
        assertEquals("1", console.value(TrippMib.OID_RMTROWSTATUS, 1));

        click("Delete");
        click("Yes");
        waitFor("UPS 1 to clear", () -> sdagent.monUPS1.getModel().equals(""));
        // "null" is String.valueOf of the missing value, so the server entry is gone from the
        // engine.
        assertEquals("null", console.value(TrippMib.OID_RMTSERVER, 1));
        assertEquals("0", console.value(TrippMib.OID_NUMRMTS, 0));
        assertEquals("0", console.value(TrippMib.OID_EVTACTMASK, 1, 1));
    }
}
