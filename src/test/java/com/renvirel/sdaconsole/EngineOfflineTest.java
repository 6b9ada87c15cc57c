package com.renvirel.sdaconsole;

import static com.renvirel.sdaconsole.Console.waitFor;

import org.junit.Test;

public class EngineOfflineTest {

    @Test
    public void stoppedEngineBringsTheOfflineTitle() throws Exception {
        Console console = new Console();
        Sdagent sdagent = console.open();
        console.engine.stop();
        waitFor("the offline title", () -> sdagent.getTitle().endsWith("Engine Offline!"));
    }
}
