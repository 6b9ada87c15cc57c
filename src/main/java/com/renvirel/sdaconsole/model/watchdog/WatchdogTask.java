package com.renvirel.sdaconsole.model.watchdog;

import com.renvirel.sdaconsole.controller.watchdog.WatchdogEvent;
import com.renvirel.sdaconsole.utilities.Debug;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Dispatches a timed operation to a Timer object.  Manages timeout by
 * decrementing a count each time task is called and then issuing an event when
 * it reaches zero or less, and ceasing further action.  Permits reset to the
 * fully incremented value, which basically keeps calls to this task from ever
 * issuing timeout events.
 */
class WatchdogTask extends TimerTask {
	private static final Logger log = Debug.getLog(WatchdogTask.class);
	private Watchdog caller;
	private int aliveTime;
	private int countDown;				// time remaining before timeout
	private int resolution;				// polling interval
	private Timer timer;

	/**
	 * Creates a new Timer for this and its creating Watchdog, sets some internal vars according to the parms passed in.
	 * Then schedules itself (by starting the timer) for resolution time.
	 * @param caller_
	 * @param aliveTime_
	 * @param resolution_
	 */
	public WatchdogTask(Watchdog caller_, int aliveTime_, int resolution_) {
		caller = caller_;
		aliveTime = aliveTime_;
		countDown = aliveTime_;
		resolution = resolution_;
		timer = new Timer();
		timer.schedule(this, resolution_, resolution_);
	}

	/**
	 * Reset the counter back to the alivetime (timeout) count,
	 * thereby letting the watchdog live indefinitely.
	 */
	public synchronized void reset() {
		log.debug("WatchdogTask.reset");
		countDown = aliveTime;
	}

	@Override
	/**
	 * Periodically decrement countdown, and inform watchdog
	 * when countdown has reached zero.
	 */
	public synchronized void run() {
		// Example: aliveTime 5000, resolution 1000 gives timeout on the fifth run; aliveTime 0
		// times out on the first run.
		countDown -= resolution;
		if (countDown <= 0) {
			log.debug("WatchdogTask.run: Timed out");
			caller.timedOut();
			// Cancelling the timer stops further runs, so the timeout event is posted once per
			// task.
			timer.cancel();
			WatchdogEvent evt = new WatchdogEvent(caller, WatchdogEvent.WATCHDOG_TIMEDOUT);
			caller.watchdogEventQueue.postEvent(evt);
		}
	}
}
