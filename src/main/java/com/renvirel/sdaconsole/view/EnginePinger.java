package com.renvirel.sdaconsole.view;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.utilities.Debug;

import org.apache.log4j.Logger;

/**
 * EnginePinger class is used to check if the snmp connection to the snmp agent is alive.
 *
 */
class EnginePinger
        extends Thread {

    // Initialize logger
    private static final Logger log = Debug.getLog(EnginePinger.class);
    private volatile boolean stop;        // if true, internal thread will terminate
    /**
     * These flags are written by other threads, so they are volatile for the loop to see each
     * change.
     */
    private volatile boolean pingWaitReq; // ping request, sent after a delay
    private volatile boolean pingNow;     // ping will be ASAP
    private volatile boolean suspend;     // to suspend pinging temporarily
    Sdagent mySdAgent;

    //Set up the pinger
    public EnginePinger(Sdagent caller) {
        mySdAgent = caller;
        stop = false;
        pingWaitReq = false;
        pingNow = false;
        suspend = false;
    }

    public void run() {
        // Immediate ping on start
        pingNow = true;

        while (!stop) {
            if (suspend) {
                // pinging is suspended, only keep the watchdog from expiring
                if (mySdAgent.statusPanel != null) {
                    // While suspended the watchdog is still reset, so a paused pinger is not
                    // reported as a lost engine.
                    mySdAgent.statusPanel.engineWatchdog.reset();
                }
            } else if (pingWaitReq || pingNow) {

                if (mySdAgent.statusPanel != null) {
                    mySdAgent.statusPanel.engineWatchdog.reset();
                }
                if (pingWaitReq) {
                    try {
                        log.debug("EnginePinger.run: going to sleep");
                        // A delayed request waits PINGER_WAIT before pinging; an interrupt here ends
                        // the thread for good.
                        sleep(StatusPanel.PINGER_WAIT);
                        log.debug("EnginePinger.run: woke up");
                    } catch (InterruptedException ex) {
                        log.info("WARNING: EnginePinger Interrupted");
                        return;
                    }
                }

                log.debug("EnginePinger.run: requesting tlEngineOnline");
                // Both flags are cleared together, so requests arriving during the sleep are
                // merged into this one ping.
                pingWaitReq = false;
                pingNow = false;

                mySdAgent.snmp.requestGet(Sdagent.keyENGONLINE);
            }
            // yield to any waiting threads
            log.debug("EnginePinger.run: yielding");
            Thread.yield();
            try {
                // The 50 ms pause keeps the idle loop from spinning; an interrupt here is ignored.
                sleep(50);
            } catch (InterruptedException ex) {
            }
            log.debug("EnginePinger.run: returned from yield");
        }
    }

    //Request a ping after a delay
    public void pingWaitReq() {
        pingWaitReq = true;
    }

    //Suspend or resume pinging
    public void suspendPinging(boolean suspend) {
        this.suspend = suspend;
    }

    public void stopPinger() {
        stop = true;
    }

    // give an identifying name for this class
    public String toString() {
        return this.getClass().getName();
    }
}
