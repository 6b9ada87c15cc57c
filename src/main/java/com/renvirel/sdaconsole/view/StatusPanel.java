package com.renvirel.sdaconsole.view;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.TrippMib;
import com.renvirel.sdaconsole.controller.watchdog.WatchdogEvent;
import com.renvirel.sdaconsole.controller.watchdog.WatchdogListener;
import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.model.snmp.Snmp;
import com.renvirel.sdaconsole.model.watchdog.Watchdog;
import com.renvirel.sdaconsole.utilities.Debug;
import com.renvirel.sdaconsole.utilities.gui.TlOptionPane;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * Pings SDAGENT.
 * 
 *
 */
public class StatusPanel extends JPanel implements WatchdogListener {
	private static final Logger	log							= Debug.getLog(StatusPanel.class);

	private final Sdagent		mySdAgent;
	public static final int		SESS_OFF					= 1;
	public static final int		SESS_NUMDEVS				= 2;
	public static final int		SESS_GETDEV					= 3;
	public static final int		SESS_ON						= 4;
	public static final int		SESS_DISCON					= 5;

	public Watchdog						engineWatchdog;

	public int							connState;
	public int							numDevs;
	private boolean						activeIsRemote				= false;

	private static final int			PINGER_WD_TIMEOUT			= 10000;	// Give up if it takes
																				// > this long to get
																				// an acknowledgement
																				// from UPS engine.
	private static final int			PINGER_WD_RES				= 100;		// Check inability of
																				// UPS engine to
																				// respond every this
																				// many ms.
	private static final int			TIME_FOR_DISCONN			= 7000;		// The time after which
																				// the session is
																				// considered
																				// disconnected if the
																				// engine does not
																				// respond.

	public static final int				PINGER_WAIT					= 8000;		// Ping UPS engine
																				// every this many ms.

	private Insets						topInset					= new Insets(1, 2, 0, 2);
	private Insets						botInset					= new Insets(0, 2, 0, 2);

	private Insets						mscInset					= new Insets(0, 2, 0, 2);

	private EnginePinger				enginePinger;

	// Constructor for StatusPanel
	public StatusPanel(Sdagent caller) {
		mySdAgent = caller;
		connState = SESS_OFF;
		numDevs = -1;

		// Create engine connectivity detector watchdog
		// and start pinging engine
		enginePinger = new EnginePinger(mySdAgent);
		engineWatchdog = new Watchdog();
		engineWatchdog.addWatchdogListener(this);
		// Fires a timeout if no acknowledgement arrives within PINGER_WD_TIMEOUT (10000 ms),
		// checked every PINGER_WD_RES (100 ms). The watchdog is set up before the pinger starts so
		// that the first ping is covered.
		engineWatchdog.setupAndGo(PINGER_WD_TIMEOUT, PINGER_WD_RES, true);
		enginePinger.start();
	}

	/**
	 * After we find out the current device number, request its location,
	 * manufacturer and model.
	 * 
	 * @param devNum
	 */
	public void reqDeviceVars(int devNum) {
		log.debug("StatusPanel.reqDeviceVars, devNum = " + devNum);

		// Requests are sent only when a device is selected and the device count is known and
		// positive; numDevs stays -1 until it is set elsewhere.
		if (devNum != -1 && numDevs > 0) {
			mySdAgent.snmp.requestGet(new VarKey(devNum, TrippMib.OID_DEVLOCATION, devNum));
			mySdAgent.snmp.requestGet(new VarKey(devNum, TrippMib.OID_DEVMANUFACTURER, devNum));
			mySdAgent.snmp.requestGet(new VarKey(devNum, TrippMib.OID_DEVMODEL, devNum));
		}
	}

	// Public method to set connState based on pings
	public void onLineReceived(int onlineStat) {
		// Notify the enginePinger that we are still alive
		enginePinger.pingWaitReq();
		// onlineStat == 1 then the engine is online
		// onlineStat == 2 then the engine is not found
		switch (connState) {
			case SESS_OFF:
				// Occurs when the console has just been started
				if (onlineStat == 2) {
					break;
				}
				if (onlineStat == 1) {
					// Requests queued before the engine came up are discarded before sysReady is
					// set, so the session starts with an empty request queue.
					mySdAgent.snmp.removeAllRequests();
					mySdAgent.sysReady = true;
					connState = SESS_ON;
				}
				break;
			case SESS_ON:
				// Occurs after the engine goes from the OFF state

				if (onlineStat == 2) {
					connState = SESS_DISCON;
				}
				break;
			case SESS_DISCON:
				// Session stays as it is if either...
				// 1. Engine is connected
				// 2. Engine is disconnected for less than TIME_FOR_DISCONN
				// milliseconds
				if (onlineStat == 2) {
					// A single "not found" reply is not enough to drop the session: it is cut only
					// once no SNMP traffic has arrived for more than TIME_FOR_DISCONN (7000 ms),
					// so short outages stay in SESS_DISCON and recover to SESS_ON.
					if (mySdAgent.snmp.timeSinceLastComm() > TIME_FOR_DISCONN) {
						mySdAgent.snmp.removeAllRequests();
						connState = SESS_OFF;
						mySdAgent.sysReady = false;
						// Reset to -1 so reqDeviceVars issues nothing until a new device count
						// arrives after reconnecting.
						numDevs = -1;
					}
				} else if (onlineStat == 1) {
					connState = SESS_ON;
				}
			// Falls through to default, which has no statements, so it ends the switch like a
			// break; code added under default would also run for SESS_DISCON.
			default:
		}
	}

	// Public method to suspend/resume pinging
	public void suspendPinging(boolean suspend) {
		enginePinger.suspendPinging(suspend);
	}

	// Public method to stop pinging
	public void shutdown() {
		// Null check allows shutdown to be called even if construction failed before the pinger
		// was created.
		if (enginePinger != null) enginePinger.stopPinger();		
	}

	boolean engineCheckedOnce = false;
	boolean engineValid = true;

	/**
	 * Check once that the engine has a supported type and version; on failure
	 * a warning dialog is shown.
	 * 
	 * @return true if the engine is valid
	 */
	public boolean validateEngine() {
		log.debug("StatusPanel.validateEngine");
		
		// The engine is checked at most once per StatusPanel; later calls return the cached result
		// without SNMP traffic or another dialog.
		if (engineCheckedOnce) return engineValid;

		String baseMsg = Sdagent.getLocalString("ENGINE_MESSAGE1") + ' ' + Sdagent.getLocalString("ENGINE_MESSAGE2") + "\n\n";

		varbind vbEngineType = mySdAgent.snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGTYPE, 0), true);

		String msg;
		if (vbEngineType == null) {
			msg = baseMsg + Sdagent.getLocalString("ENGINE_TYPE_UNKNOWN1") + ' ' + mySdAgent.engineHost + ' '
					+ Sdagent.getLocalString("ENGINE_TYPE_UNKNOWN2") + Sdagent.getLocalString("ENGINE_MESSAGE3");
			engineValid = false;
		} else {

			// Assumes the engine type arrives as an AsnInteger; another value type throws
			// ClassCastException before engineCheckedOnce is set, so the next call checks again.
			int intEngineType = ((AsnInteger) vbEngineType.getValue()).getValue();
			log.debug("StatusPanel.validateEngine: tlEngineType = " + intEngineType);

			// Only ENGINE_UPS and ENGINE_NETSILICON engines are accepted; any other value is reported
			// in the dialog.
			if (intEngineType != Sdagent.ENGINE_UPS && intEngineType != Sdagent.ENGINE_NETSILICON) {
				msg = baseMsg + Sdagent.getLocalString("ENGINE_TYPE_WRONG1") + ' ' + mySdAgent.engineHost + ' '
						+ Sdagent.getLocalString("ENGINE_TYPE_WRONG2") + ' ' + intEngineType + Sdagent.getLocalString("ENGINE_MESSAGE3");
				engineValid = false;
			} else {

				varbind vbEngineVersion = mySdAgent.snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGSWVERSION, 0), true);

				if (vbEngineVersion == null) {
					msg = baseMsg + Sdagent.getLocalString("ENGINE_VER_UNKNOWN1") + ' ' + mySdAgent.engineHost + ' '
							+ Sdagent.getLocalString("ENGINE_VER_UNKNOWN2") + Sdagent.getLocalString("ENGINE_MESSAGE3");
					engineValid = false;
				} else {
					// The version is stored on the Sdagent even when the console is later rejected
					// as a parent console, so it can appear in the message.
					mySdAgent.engineVersion = ((AsnOctets) vbEngineVersion.getValue()).getValue();
					log.debug("StatusPanel.validateEngine: tlEngineSoftwareVersion = " + mySdAgent.engineVersion);

					if (mySdAgent.isParentConsole()) {

						// Running a version of SDAGENT that makes the engine
						// a parent. Those are not accepted.
						msg = new StringBuilder(1024).append(baseMsg).append(Sdagent.getLocalString("ENGINE_VER_OLD1")).append(' ')
								.append(mySdAgent.engineHost).append(' ').append(Sdagent.getLocalString("ENGINE_VER_OLD2")).append(' ')
								.append(mySdAgent.engineVersion).append(Sdagent.getLocalString("ENGINE_MESSAGE3")).toString();

						engineValid = false;
					} else {

						msg = "";

						// The driver version may not exist on older engines.
						varbind vbDriverVersion = mySdAgent.snmp.requestBlockingGetVarbinds(new VarKey(0,
								TrippMib.OID_ENGDRIVERVERSION, 0), true);

						// A missing driver version does not fail validation; an empty string is
						// stored instead.
						if (vbDriverVersion == null) {
							// No driver version string available.

							mySdAgent.driverVersion = "";

						} else {
							mySdAgent.driverVersion = ((AsnOctets) vbDriverVersion.getValue()).getValue();
							log.debug("StatusPanel.validateEngine: tlEngineDriverVersion = " + mySdAgent.driverVersion);
						}

					}
				}

			}
		}

		if (!engineValid) {
			try {
				// Dialog errors are only logged so that the check is still marked done and the
				// result returned.
				showDialog(Sdagent.getLocalString("ENGINE_VALID_TITLE"), msg);
			} catch (Exception e) {
				log.debug(e.toString());
			}
		}

		engineCheckedOnce = true;
		return engineValid;
	}

	/**
	 * Show a warning dialog on the Swing event thread.
	 */
	public void showDialog(final String title, final String msg) {

		Runnable showWarning = new Runnable() {
			public void run() {
				TlOptionPane.showMessageDialog(mySdAgent.getConsoleFrame(), msg, title, TlOptionPane.ERROR_MESSAGE);
			}

		};

		// The dialog is queued on the Swing event thread, so this returns at once and may be
		// called from non-GUI threads such as the pinger.
		SwingUtilities.invokeLater(showWarning);
	}

	// Handle watchdog messages...
	public void processWatchdogEvent(WatchdogEvent e) {
		// Catch the watchdog
		Watchdog watchdog = (Watchdog) e.getSource();
		// Events from any other watchdog are ignored.
		if (watchdog == engineWatchdog) {
			switch (e.getID()) {
				// If too much time passes before the cancelation of
				// pinger wait and suspend timer, then give up
				case WatchdogEvent.WATCHDOG_TIMEDOUT:
					log.debug("StatusPanel.processWatchdogEvent: Timed out");
					// Drop the pending engine-online request
					mySdAgent.snmp.removeRequest(Sdagent.keyENGONLINE, Snmp.REQTYPE_GET);
					break;
			}
		}
	}

	class CustomTextField extends javax.swing.JTextField {
		public java.awt.Point getToolTipLocation(MouseEvent e) {
			Object src = e.getSource();
			if (src instanceof CustomTextField) {
				// Tooltips for these fields are shown at the field's top-left corner instead of at
				// the pointer.
				return new java.awt.Point(0, 0);
			}

			return super.getToolTipLocation(e);
		}

		public void paint(Graphics g) {

			super.paint(g);

		}
	}
}
