package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.waitFor;

import org.junit.Test;

public class EngineOfflineTest {

    @Test
    public void stoppedEngineBringsTheOfflineTitleUntilItIsBack() throws Exception {
        Console console = new Console();
        Sdagent sdagent = console.open();
        console.engine.stop();
        waitFor("the offline title", () -> sdagent.getTitle().endsWith("Engine Offline!"));
        // Back online, the next ping restores the console's title.
        new engine.EngineStandIn("port=" + console.port, "trapPort=" + console.trapPort).start();
        waitFor("the console title", () -> sdagent.getTitle().equals(sdagent.consoleTitle));
    }
}
