package com.renvirel.sdaconsole.controller.watchdog;

import java.awt.AWTEvent;

/*  -------------------------------------------------
    Class:      WatchdogEvent
    Description: Define event for event interrupts.
    ------------------------------------------------- */

public class WatchdogEvent extends AWTEvent {

    // Event type constants
    public static final int WATCHDOG_TIMEDOUT   = AWTEvent.RESERVED_ID_MAX + 1;     // ID constants
    /**
     * IDs sit just above RESERVED_ID_MAX so they cannot clash with AWT's own event IDs; toString
     * relies on them staying consecutive from RESERVED_ID_MAX + 1.
     */
    public static final int WATCHDOG_RESUMED    = AWTEvent.RESERVED_ID_MAX + 2;
    /**
     * Order must match the ID constants: index 0 is RESERVED_ID_MAX + 1, index 1 is
     * RESERVED_ID_MAX + 2.
     */
    private static final String eventIDs[] = {"WATCHDOG_TIMEDOUT", "WATCHDOG_RESUMED"};



    // ------------------------------------------------------------------------------
    // Description: Constructor
    // Parameters:  source - event source.
    //              id - event ID (WATCHDOG_TIMEDOUT or WATCHDOG_RESUMED).
    // Return:      none
    // ------------------------------------------------------------------------------
    public WatchdogEvent (Object source, int id) {
        super(source, id);
    }


    // ------------------------------------------------------------------------------
    // Description: retrieve description
    // Parameters:  none
    // Return:      description string
    // ------------------------------------------------------------------------------
    public String toString() {

        // Maps the ID back to its array slot, e.g. RESERVED_ID_MAX + 2 gives index 1; any other ID
        // throws ArrayIndexOutOfBoundsException.
        return "WatchdogEvent: [" + eventIDs[getID()-1-RESERVED_ID_MAX] + ']';

    }   // end of toString ()

}       // end of class WatchdogEvent
