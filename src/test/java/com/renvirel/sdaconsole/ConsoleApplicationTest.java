/*
 * Runs the console's entry point in this JVM with a non-numeric port, a non-numeric trap port and
 * the help flag, and checks that none of these calls creates a window.
 */
package com.renvirel.sdaconsole;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.Test;

public class ConsoleApplicationTest {

    @Test
    public void badPortOrHelpReturnsWithNoWindow() {
        ConsoleApplication.main(new String[] {"-a127.0.0.1", "-pabc"});
        ConsoleApplication.main(new String[] {"-a127.0.0.1", "-tabc"});
        ConsoleApplication.main(new String[] {"-h"});
        assertEquals(0, Window.getWindows().length);
    }
}
