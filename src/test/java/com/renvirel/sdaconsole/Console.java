package com.renvirel.sdaconsole;

import static org.junit.Assert.fail;

import engine.EngineStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import uk.co.westhawk.snmp.stack.AsnObjectId;

/**
 * Test helper: the engine stand-in and the console on free loopback ports, in this JVM, and the
 * means to find, click and wait for what the console shows.
 */
class Console {
    /**
     * Each port is taken from a socket that is closed again before use, so another process could
     * still grab it in between.
     */
    final int port = freePort();
    final int trapPort = freePort();
    final int scanPort = freePort();
    EngineStandIn engine;

    /** Starts the stand-in with the shipped data file, after the given typed changes ("oid value"). */
    Console(String... changes) throws Exception {
        engine = new EngineStandIn("port=" + port, "trapPort=" + trapPort, "scanPort=" + scanPort).start();
        for (String change : changes) {
            // Splits at the first space, so the value may itself hold spaces; a change with no
            // space throws StringIndexOutOfBoundsException.
            engine.set(change.substring(0, change.indexOf(' ')), change.substring(change.indexOf(' ') + 1));
        }
    }

    static int freePort() {
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Appends each index as a further arc: indexes 1 and 2 add ".1.2" to the base.
     */
    static String oid(AsnObjectId base, int... index) {
        StringBuilder oid = new StringBuilder(base.toString());
        for (int i : index) {
            oid.append('.').append(i);
        }
        return oid.toString();
    }

    String value(AsnObjectId base, int... index) {
        // String.valueOf makes a value the engine does not hold read as "null", which the tests
        // compare against.
        return String.valueOf(engine.get(oid(base, index)));
    }

    /** Starts the console the way its command line does, in the background. */
    void start(String community) {
        // Address, community, engine port and trap port; the scan port is known only to the
        // engine.
        final String[] args = {"-a127.0.0.1", "-c" + community, "-p" + port, "-t" + trapPort};
        // Runs main on its own thread so the test thread stays free to click and wait.
        new Thread(() -> ConsoleApplication.main(args), "console").start();
    }

    /** Starts the console and waits until UPS 1 shows the stand-in's model and SETs are sent. */
    Sdagent open() {
        start("renvirel");
        waitFor("the console to open", () -> Sdagent.sdagent != null && Sdagent.sdagent.ready
                && Sdagent.sdagent.monUPS1.getModel().length() > 0 && Sdagent.sdagent.statusPanel.connState == 4);
        return Sdagent.sdagent;
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Polls every 100 ms for up to 60 s; fail throws, which ends the wait and the test.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The components of a type in every showing window, in window order. */
    static <T extends Component> List<T> all(Class<T> type, Predicate<T> test) {
        // Windows that are not showing, such as disposed dialogs, are skipped.
        List<T> found = new ArrayList<T>();
        for (Window window : Window.getWindows()) {
            if (window.isShowing()) {
                collect(window, type, test, found);
            }
        }
        return found;
    }

    /** The components of a type in a window or panel. */
    static <T extends Component> List<T> all(Container in, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<T>();
        collect(in, type, test, found);
        return found;
    }

    /**
     * Depth first, each parent before its children, so "first" means nearest the top of the
     * window.
     */
    private static <T extends Component> void collect(Component c, Class<T> type, Predicate<T> test, List<T> found) {
        if (type.isInstance(c) && test.test(type.cast(c))) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, type, test, found);
            }
        }
    }

    static <T extends Component> T find(String what, Class<T> type, Predicate<T> test) {
        // Searches again after the wait, so the result reflects the latest state; the first match
        // in window order is returned.
        waitFor(what, () -> !all(type, test).isEmpty());
        return all(type, test).get(0);
    }

    /** Clicks the enabled button with this text, once it shows. */
    static void click(String text) {
        // Requiring showing and enabled keeps a hidden or disabled button with the same text from
        // being picked.
        click(find("button " + text, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing() && b.isEnabled()));
    }

    static void click(AbstractButton button) {
        // invokeLater returns at once; invokeAndWait would block until a modal dialog opened by
        // the click had closed.
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Waits for a dialog showing this message. */
    static void message(String text) {
        find("message " + text, JTextComponent.class, t -> text.equals(t.getText()));
    }

    static void edt(Runnable r) throws Exception {
        // Blocks until r has run on the event thread.
        SwingUtilities.invokeAndWait(r);
    }
}
