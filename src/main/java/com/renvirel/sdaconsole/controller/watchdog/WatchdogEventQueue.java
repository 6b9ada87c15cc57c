/*
 * An AWT event queue whose dispatch sends each event to every watchdog listener registered on that
 * event's source, in list order, rather than using normal AWT dispatch. Each event it dispatches
 * must have a WatchdogEventSource as its source and must itself be a WatchdogEvent. Any other
 * event makes one of the two casts throw ClassCastException.
 */
package com.renvirel.sdaconsole.controller.watchdog;

import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/*  -------------------------------------------------
    Class:      WatchdogEventQueue
    Description: Watchdog event queue.
    ------------------------------------------------- */


public class WatchdogEventQueue extends EventQueue {


    private static final Logger log = Debug.getLog(WatchdogEventQueue.class);



    // ------------------------------------------------------------------------------
    // Description: Dispatch event to all watchdog listeners of its source
    // Parameters:  evt - event to dispatch.
    // Return:      none
    // ------------------------------------------------------------------------------
    protected void dispatchEvent (AWTEvent evt) {

        // Filled from the event's source and then used to fetch that source's own listener list.
        WatchdogEventSource source;
        List<WatchdogListener> listeners;

        log.debug("WatchdogEventQueue.dispatchEvent: WatchdogEvent");
        source = (WatchdogEventSource) evt.getSource();
        listeners = source.getWatchdogListeners();
        // The list's monitor is held for the whole walk, including the listener calls, so code
        // that locks the same list before changing it cannot alter the list mid-iteration.
        synchronized (listeners) {
            for (Iterator<WatchdogListener> iter = listeners.iterator(); iter.hasNext();) {
                WatchdogListener listener = iter.next();
                log.debug("WatchdogEventQueue.dispatchEvent: " + evt.toString() + " from source " + source.getClass().getName() + " to dest " + listener.getClass().getName());
                // Each listener runs on the dispatching thread while the list lock is held.
                listener.processWatchdogEvent((WatchdogEvent) evt);
            }
        }
        
    }   // end of dispatchEvent ()
    
}       // end of class WatchdogEventQueue
