package com.renvirel.sdaconsole.controller.watchdog;

/*  -------------------------------------------------
    Class:      WatchdogListener
    Description: Watchdog listener interface.
    ------------------------------------------------- */

public interface WatchdogListener {


    // ------------------------------------------------------------------------------
    // Description: process watchdog event
    // Parameters:  evt - watchdog event to process.
    // Return:      none
    // ------------------------------------------------------------------------------
    public void processWatchdogEvent (WatchdogEvent evt);

}       // end of class WatchdogListener
