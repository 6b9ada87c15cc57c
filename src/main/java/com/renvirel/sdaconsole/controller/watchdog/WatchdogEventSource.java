package com.renvirel.sdaconsole.controller.watchdog;

import java.util.List;

/*  -------------------------------------------------
    Class:      WatchdogEventSource
    Description: Source of watchdog events.
    ------------------------------------------------- */

public interface WatchdogEventSource {


    // ------------------------------------------------------------------------------
    // Description: Add listener to watchdog
    // Parameters:  listener - listener to add.
    // Return:      none
    // ------------------------------------------------------------------------------
    public void addWatchdogListener (WatchdogListener listener);

    // ------------------------------------------------------------------------------
    // Description: retrieve watchdog listener list
    // Parameters:  none
    // Return:      listener List
    // ------------------------------------------------------------------------------
    public List<WatchdogListener> getWatchdogListeners ();
    
}       // end of class WatchdogEventSource
