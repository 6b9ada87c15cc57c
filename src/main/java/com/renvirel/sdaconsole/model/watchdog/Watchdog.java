package com.renvirel.sdaconsole.model.watchdog;

import com.renvirel.sdaconsole.controller.watchdog.WatchdogEvent;
import com.renvirel.sdaconsole.controller.watchdog.WatchdogEventQueue;
import com.renvirel.sdaconsole.controller.watchdog.WatchdogEventSource;
import com.renvirel.sdaconsole.controller.watchdog.WatchdogListener;
import com.renvirel.sdaconsole.utilities.Debug;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Event source that counts down in a WatchdogTask; once timed out, only a wakeable watchdog can be
 * restarted by reset().
 */
public class Watchdog implements WatchdogEventSource {
	private static final Logger log = Debug.getLog(Watchdog.class);
	private int aliveTime;
	private int resolution;
	private volatile boolean timedOut;
	private boolean wakeable;
	private WatchdogTask task;
	WatchdogEventQueue watchdogEventQueue = new WatchdogEventQueue();
	
	final Vector<WatchdogListener>    watchdogListeners = new Vector<WatchdogListener>();

	/**
	 * Create a watchdog and return.  Caller must call setupAndGo() to arm it.
	 */
	public Watchdog() {
		aliveTime  = 0;
		resolution = 0;
		timedOut   = false;
		wakeable   = false;
	}

	/**
	 * Starts a new task and timer at once, so every call adds a running timer; reset() before this
	 * call dereferences a null task.
	 */
	public final void setupAndGo(int aliveTime_, int resolution_, boolean wakeable)
	{
		this.aliveTime = aliveTime_;
		this.resolution = resolution_;
		timedOut = false;
		this.wakeable = wakeable;
		// creates a new WatchdogTask, passing it ourselves (this) and the timing parameters
		task = new WatchdogTask(this, aliveTime_, resolution_);		
	}

	/**
	 * Reset watchdog timer.  If the watchdog has already timed out and is
	 * wakeable, start a new task and post a wake event instead.
	 */
	public void reset() {
		log.debug("Watchdog.reset");	
		// While not timed out, reset only refills the countdown of the running task.
		if (!timedOut) {
				task.reset();	
		} else if (wakeable) {
			log.debug("Watchdog.reset: Resuming");	
			timedOut = false;	
			// The old task's timer was cancelled on timeout, so a fresh task and timer are needed
			// to resume.
			task = new WatchdogTask(this, aliveTime, resolution);
			// WATCHDOG_RESUMED is paired with the WATCHDOG_TIMEDOUT that WatchdogTask posts on
			// timeout.
			watchdogEventQueue.postEvent(new WatchdogEvent(this, WatchdogEvent.WATCHDOG_RESUMED));
		}
	}

	/**
	 * Let caller know that watchdog has expired.
	 */
	public void timedOut() {
		log.debug("Watchdog.timedOut");	
		// Called from the task's timer thread; after this, reset() does nothing unless the
		// watchdog is wakeable.
		timedOut = true;
	}

	public String toString() {
		return this.getClass().getName();
	}
	
	public void addWatchdogListener(WatchdogListener wdl) {
		if (wdl != null) {
			// Duplicates are ignored, so each listener is held once.
			if (!watchdogListeners.contains(wdl)) {
				log.debug("Watchdog.addWatchdogListener: " + watchdogListeners.toString() + " object " + wdl.getClass().getName() + " added to " + this.toString());
				synchronized (watchdogListeners) {
					watchdogListeners.add(wdl);
				}
			} else {
				log.debug("Watchdog.addWatchdogListener: " + watchdogListeners.toString() + " object " + wdl.getClass().getName() + " already listening to " + this.toString());
			}
		}
	}
	
	public List<WatchdogListener> getWatchdogListeners() {
		// Read-only view over the live Vector, so later additions show through it.
		return Collections.unmodifiableList(watchdogListeners);
	}
}
