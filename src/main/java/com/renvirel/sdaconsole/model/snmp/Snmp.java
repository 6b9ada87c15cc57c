package com.renvirel.sdaconsole.model.snmp;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.TrippMib;
import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.utilities.Debug;
import com.renvirel.sdaconsole.view.StatusPanel;
import com.renvirel.util.OidFinder;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.pdu.BlockPdu;
import uk.co.westhawk.snmp.pdu.GetPdu_vec;
import uk.co.westhawk.snmp.pdu.OneGetPdu;
import uk.co.westhawk.snmp.pdu.OneSetPdu;
import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnObject;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.PduException;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.SnmpContextBasisFace;
import uk.co.westhawk.snmp.stack.varbind;

public class Snmp {
	// debug logger:
	private static final String DETAIL = "Debug.logging.detailed.thread.warning";
	private static Logger log = Debug.getLog(Snmp.class);

  // SNMP values for the row status field
	public static final int ROWSTAT_ACTIVE = 1;
	public static final int ROWSTAT_NOTINSERVICE = 2;
	public static final int ROWSTAT_NOTREADY = 3;
	public static final int ROWSTAT_CREATEANDGO = 4;
	public static final int ROWSTAT_CREATEANDWAIT = 5;
	public static final int ROWSTAT_DESTROY = 6;

	public static final int REQTYPE_GET = 1;
	public static final int REQTYPE_SET = 2;

	// caller locations already warned about for blocking calls on the event thread
	private HashSet<String> warnings = new HashSet<String>();

	// store current pending requests, so we don't
	// flood the engine
	private HashMap<String,Object> requestList;
	public final Object synchReqList;

	// just something to lock on - prevents multiple
	// simultaneous calls to send snmp get requests
	public final Object synchObject;


	private Sdagent mySdAgent;

	private long lastComm;

	// constructor:
	public Snmp(Sdagent caller) {
		mySdAgent = caller;

		synchObject = new Object();
		synchReqList = new Object();
		requestList = new HashMap<String,Object>();

		touchLastComm();
	}


	//-------------request management-------------------

	public void removeRequest(VarKey key, int reqType) {
		log.debug("Snmp.removeRequest attempting");
		synchronized (synchReqList) {
			log.debug("Snmp.removeRequest entered");
			String requestListKey = makeRequestListKey(key,reqType);
			log.debug("Snmp.removeRequest entered: "+requestListKey);
			requestList.remove(requestListKey);
			log.debug("Snmp.removeRequest done");
		}
	}

	public void removeAllRequests() {
		log.debug("Snmp.removeAllRequests attempting");
		synchronized (synchReqList) {
			log.debug("Snmp.removeAllRequests entered");
			requestList.clear();
			log.debug("Snmp.removeAllRequests done");
		}
	}

	private void addRequest(VarKey key, int reqType) {
		log.debug("Snmp.addRequest attempting");
		synchronized (synchReqList) {
			log.debug("Snmp.addRequest entered");
			String requestListKey = makeRequestListKey(key,reqType);
			log.debug("Snmp.addRequest entered: "+requestListKey);
			requestList.put(requestListKey,null);
			log.debug("Snmp.addRequest done");
		}
	}

	private boolean requestPending(VarKey key, int reqType) {
		log.debug("Snmp.requestPending attempting");
		boolean result;
		synchronized (synchReqList) {
			log.debug("Snmp.requestPending entered");
			String requestListKey = makeRequestListKey(key,reqType);
			result = requestList.containsKey(requestListKey);
			log.debug("Snmp.requestPending for "+requestListKey+" = "+result);
			log.debug("Snmp.requestPending done");
		}
		return result;
	}

	/**
	 * Builds the pending-request key, e.g. a key printing "K" and REQTYPE_GET give "K_1"; gets and
	 * sets for one key are tracked separately.
	 */
	private static String makeRequestListKey(VarKey key, int reqType) {
		return key.toString() + '_' + String.valueOf(reqType);
	}

	//-------------request management done-------------------

	public final void touchLastComm() {
		// The watchdog is reset only after the status panel and watchdog exist, because this also
		// runs from the constructor.
		if (mySdAgent.statusPanel != null && mySdAgent.statusPanel.engineWatchdog != null) {
			mySdAgent.statusPanel.engineWatchdog.reset();
		}
		lastComm = Calendar.getInstance().getTimeInMillis();
	}

	public long timeSinceLastComm() {
		// Elapsed milliseconds since the last successful exchange or construction.
		return Calendar.getInstance().getTimeInMillis() - lastComm;
	}

	//-------------request get methods-----------------------

	public varbind requestBlockingGetVarbinds(final VarKey key, boolean logErrors) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey) entered");
			varbind[] result = requestBlockingGetVarbinds(new VarKey[]{key}, logErrors);
			// A null from the array form means no response at all; a non-null array is assumed to
			// hold at least one entry.
			if (result == null) return null;
			return result[0];
		}
	}

	public varbind requestBlockingGetVarbinds(final VarKey key, SnmpContextBasisFace tempContext) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey) entered");
			varbind[] result = requestBlockingGetVarbinds(new VarKey[]{key}, tempContext, true);
			if (result == null) return null;
			return result[0];
		}
	}


	public varbind requestBlockingGetnextVarbinds(final VarKey key) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey) entered");
			varbind[] result = requestBlockingGetnextVarbinds(new VarKey[]{key}, true);
			if (result == null) return null;
			return result[0];
		}
	}


	public varbind[] requestBlockingGetVarbinds(final VarKey[] keys, boolean logErrors) {
		// Only the first key is passed to the event-thread check; an empty array throws here.
		checkEventThread(keys[0]);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) entered");

			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.GET);
			for (VarKey key : keys) {
				log.debug("Snmp.requestBlockingGetVarbinds: "+key.toString());
				pdu.addOid(key.getOid());
			}
			varbind[] results = requestBlockingGetVarbinds(pdu, keys, logErrors);
			// With logErrors set this always goes through logBindingsError, which itself logs only
			// on a null or short result.
			if (logErrors) {
				logBindingsError(keys.length, results, keys);
			}

			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) done");
			return results;
		}
	}

	public varbind[] requestBlockingGetVarbinds(final VarKey[] keys, SnmpContextBasisFace tempContext, boolean logErrors) {
		checkEventThread(keys[0]);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) entered");

			BlockPdu pdu = new BlockPdu(tempContext);
			pdu.setPduType(BlockPdu.GET);
			for (VarKey key : keys) {
				log.debug("Snmp.requestBlockingGetVarbinds: "+key.toString());
				pdu.addOid(key.getOid());
			}
			varbind[] results = requestBlockingGetVarbinds(pdu, keys, logErrors);
			// Count mismatches are logged even when logErrors is false, unlike the
			// mainstream-context overload.
			if (results == null || results.length != keys.length) {
				logBindingsError(keys.length, results, keys);
			}

			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) done");
			return results;
		}
	}

	public varbind[] requestBlockingGetnextVarbinds(final VarKey[] keys, boolean logErrors) {
		checkEventThread(keys[0]);

		log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) entered");

			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.GETNEXT);
			for (VarKey key : keys) {
				log.debug("Snmp.requestBlockingGetVarbinds: "+key.toString());
				pdu.addOid(key.getOid());
			}
			varbind[] results = requestBlockingGetVarbinds(pdu, keys, logErrors);
			if (results == null || results.length != keys.length) {
				logBindingsError(keys.length, results, keys);
			}

			log.debug("Snmp.requestBlockingGetVarbinds(VarKey[]) done");
			return results;
		}
	}

	/**
	 * The next OIDs come from the previous varbinds, while keys are used only for error logging,
	 * so both arrays should line up.
	 */
	public varbind[] requestBlockingGetnextVarbinds(varbind[] varbinds, VarKey[] keys, boolean logErrors) {
		checkEventThread(keys[0]);

		log.debug("Snmp.requestBlockingGetnextVarbinds attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetnextVarbinds entered");

			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.GETNEXT);
			for (varbind vb : varbinds) {
				log.debug("Snmp.requestBlockingGetnextVarbinds: "+vb.getOid().toString());
				pdu.addOid(vb.getOid());
			}
			varbind[] results = requestBlockingGetVarbinds(pdu, keys, logErrors);
			// This is always called, but it logs only when the result is null or its length
			// differs from varbinds.
			logBindingsError(varbinds.length, results, varbinds);

			log.debug("Snmp.requestBlockingGetnextVarbinds done");
			return results;
		}
	}

	/**
	 * Returns null on no response, on an I/O error or on a PDU error; callers must handle null
	 * rather than an exception.
	 */
	private varbind[] requestBlockingGetVarbinds(BlockPdu pdu, VarKey[] keys, boolean logErrors) {
		checkEventThread(keys[0]);

		/* General get-blocks communication for from getnext, get, and
			 * getfromvarbinds requests. DON'T do any parsing here here,
			 * this just gets the varbinds! Also assume everything has
			 * been validated.
			 */
		log.debug("Snmp.requestBlockingGetVarbinds(BlockPdu) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingGetVarbinds(BlockPdu) entered");
			varbind[] results = null;
			try {
				results = pdu.getResponseVariableBindings();
				if (results!=null) {
					// Only a non-null response counts as communication for the watchdog and
					// timeSinceLastComm.
					touchLastComm();
				} else {
					log.info("ERR: requestBlockingGetVarbinds: Nothing returned");
				}
			} catch (IOException e) {
				log.info("ERR: requestBlockingGetVarbinds: IOException: "+e.toString()+" for "+pdu.toString());

			} catch (PduException e) {
				if (logErrors) {
					logPduError("Blocking get", e, keys);
				}
			}
			log.debug("Snmp.requestBlockingGetVarbinds(BlockPdu) done");
			return results;
		}
	}


	Vector<String> networkAddrs = new Vector<String>();
	String engineHost = null;

	// Checks whether the given context answers a get of the device count OID.
	public boolean checkConnection(SnmpContext context) {
		boolean connectionOkay = false; // assume not
		BlockPdu pdu = new BlockPdu(context);
		pdu.setPduType(BlockPdu.GET);
		pdu.addOid(Sdagent.keyNUMDEVS.getOid());
		// The check runs after the PDU is built but before the lock is taken, so only the network
		// exchange is serialized.
		checkEventThread(Sdagent.keyNUMDEVS);

		log.debug("Snmp.checkConnection() attempting");
		synchronized (synchObject) {
			log.debug("Snmp.checkConnection() entered");
			varbind[] results = null;
			try {
				results = pdu.getResponseVariableBindings();
				if (results != null) {
					connectionOkay = true;
				}
			} catch (IOException e) {
				log.info("ERR: requestBlockingGetVarbinds: IOException: "+e.toString()+" for "+pdu.toString());
			} catch (PduException e) {
				// Errors are not logged here.
				connectionOkay = false;
			}
		}
		return connectionOkay;
	}

	// For "localhost", queries the engine IP over every local IPv4 interface address and
	// uses the reported address; then checks the connection to the resulting host.
	// @param host the host supplied for connection
	// @param snmpPort the port, 161 is standard
	public boolean findEngineIP(String host, String community, int snmpPort) {
		boolean result = false;
		engineHost = host;
		SnmpContextBasisFace foundContext = null; // set up for failure condition
		// Attempt to find the IP address
		if("localhost".equals(engineHost)) {
			// The loopback address doubles as the "not yet found" marker for the wait loop and
			// ConnectObserver; if no interface reports an address, the engine is contacted at
			// 127.0.0.1.
			engineHost = "127.0.0.1";
			// try to find host ip address
			ConnectObserver connectObserver = new ConnectObserver();
			// Reset networkAddrs Vector
			networkAddrs.clear();
			// Pull out all non-loopback addresses
			Vector<InetAddress> addrs = mySdAgent.getAllLocalNetworkInterfaces();
			Vector<SnmpContextBasisFace> checkContexts = new Vector<SnmpContextBasisFace>();
			for (InetAddress addr: addrs) {
				SnmpContextBasisFace checkContext = null;
				// Skip if the address:
				// Is IPV6
				// Is a loopback
				// Represents 0.0.0.0 in any way shape or form
				if (addr instanceof Inet6Address || addr.isLoopbackAddress() ||
					addr.isAnyLocalAddress()) {
					continue;
				}
				// Save the contacted address, then connect.
				networkAddrs.add(addr.getHostAddress());
				// Construct a connection context with the address supplied to the Snmp class
				try {
					checkContext = new SnmpContext(addr.getHostAddress(), snmpPort, "Standard");
					checkContexts.add(checkContext);
				} catch (Exception e) {
					e.printStackTrace();
					log.error("Console.run(): Unknown Host Exception for "+engineHost+", falling back to hard-coded 127.0.0.1");
					// Without a context no request goes out, so no answer is waited for.
					removeAddress(addr.getHostAddress());
					continue;
				}
				// Set the community string
				((SnmpContext)checkContext).setCommunity(community);
				// Send the engine IP request; ConnectObserver handles the response
				try {
					// The reply arrives on the stack's thread through connectObserver, not as a
					// return value; if construction throws, no reply comes and the address is dropped.
					new OneGetPdu(checkContext, new VarKey(0, TrippMib.OID_ENGIPADDR,0).getOid().toString(), connectObserver);
				} catch (Exception e) {
					removeAddress(addr.getHostAddress());
					continue;
				}
			}
			// Wait until ConnectObserver sets the engine host or every address has answered
			while (engineHost.equals("127.0.0.1") && networkAddrs.size() > 0) {
			}
			for (SnmpContextBasisFace checkContext : checkContexts) {
				checkContext.destroy();
			}
		}
		try {
			foundContext = new SnmpContext(engineHost, snmpPort, "Standard");
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Console.run(): Unknown Host Exception for "+engineHost+", can't connect to engine");
		}
		// Did we get a context?
		if (foundContext != null) {
			// See if it can be talked to, set talked to IP if so
			((SnmpContext)foundContext).setCommunity(community);
			result = checkConnection((SnmpContext)foundContext);
		}
		// On success the agent's host and shared context are replaced; on failure the context is
		// nulled, so later calls that use mySdAgent.snmpContext have no engine. The context that
		// goes out of use is destroyed.
		if (mySdAgent.snmpContext != null) {
			mySdAgent.snmpContext.destroy();
		}
		if (result) {
			mySdAgent.setEngineHost(engineHost);
			mySdAgent.snmpContext = foundContext;
		} else {
			// Assert not connected
			if (foundContext != null) {
				foundContext.destroy();
			}
			mySdAgent.snmpContext = null;
		}
		return result;
	}

	private class ConnectObserver implements Observer {
		@Override
		public void update(Observable obj, Object arg) {
			// Check if the SNMP get was succesful
			OneGetPdu pdu = (OneGetPdu)obj;
			SnmpContextBasisFace context = pdu.getContext();
			int errorStatus = pdu.getErrorStatus();
			// If return was successful
			if (errorStatus == 0 && obj instanceof OneGetPdu) {
				// get engine's reported IP address
				varbind[] results = null;						// default to fail
				varbind vb = null;					// default to fail
				try{
					results = pdu.getResponseVarbinds();
					if (results != null)
						vb = results[0];			// grab first entry
					else
						log.info("Did not get an engine IP address");
				} catch(PduException e) {
					log.error("Successful response for engine IP address but no data is response");
				}
				String engineIP = "";				// default to fail
				if (vb != null)
					engineIP = ((AsnOctets)vb.getValue()).getValue();

				// If the engineHost was "127.0.0.1" and the reported IP is not blank, then change engineHost to what the engine reports,
				if ( engineHost.equals("127.0.0.1") && engineIP.length() != 0 ) {
					engineHost = engineIP;			// does not set engine host here, done at other level
				}

				// Clear network addresses, empties the vector network addrs which makes findEngineIP completion statement simpler.
				networkAddrs.clear();
			}
			// Even if we fail the connection, remove the IP from the list in case it is still wrong.
			removeAddress(context.getHost());
		}
	}

	private void removeAddress(final String host) {
		if (networkAddrs != null && networkAddrs.size() >0) {
			networkAddrs.remove(host);
		}
	}


	private void logBindingsError(int expectedCount, varbind[] results, VarKey ... keys) {
		StringBuilder list = new StringBuilder(1024);
		if (results == null || results.length != keys.length) {
			int i;
			// At most three OIDs are listed, with "..." appended when more were requested.
			for (i=0; i<3 && i<keys.length; i++) {
				VarKey key = keys[i];

				if (i>0) list.append(',');
				list.append(OidFinder.decodeOID(key.getOid().toString()));
			}
			if (i < keys.length) {
				list.append("...");
			}
			logError(expectedCount, results, list.toString());
		}
	}

	private void logBindingsError(int expectedCount, varbind[] results, varbind ... varbinds) {
		StringBuilder list = new StringBuilder(1024);
		if (results == null || results.length != varbinds.length) {
			int i;
			for (i=0; i<3 && i<varbinds.length; i++) {
				varbind key = varbinds[i];

				if (i>0) list.append(',');
				list.append(key.getOid());
			}
			if (i < varbinds.length) {
				list.append("...");
			}
			logError(expectedCount, results, list.toString());
		}
	}

	private void logPduError(String contextMsg, PduException e, varbind ... varbinds) {
		String[] oids = new String[varbinds.length];
		for (int i=0; i<oids.length; i++) {
			oids[i] = varbinds[i].getOid().getValue();
		}
		logPduError(contextMsg, e, oids);
	}

	private void logPduError(String contextMsg, PduException e, VarKey ... requestKeys) {
		String[] oids = new String[requestKeys.length];
		for (int i=0; i<oids.length; i++) {
			oids[i] = requestKeys[i].getOid().getValue();
		}
		logPduError(contextMsg, e, oids);
	}

	private void logPduError(String contextMsg, PduException e, String ... oids) {
		StringBuilder list = new StringBuilder(1024);
		int i=0;
		for (; i<3 && i<oids.length; i++) {
			final String oid = oids[i];
			if (i>0) list.append(", ");
			list.append(OidFinder.decodeOID(oid));
		}
		if (i<oids.length) list.append("...");
		String errorText, fullMessage;
		// With no message, toString is used and no ": " separator is added, so the format still
		// reads naturally.
		if (e.getMessage() == null) {
			errorText = e.toString();
		} else {
			errorText = ": " + e.getMessage();
		}
		fullMessage = String.format("%s%s, %s", contextMsg, errorText, list);

		log.error(fullMessage);
	}



	private void logError(int expectedCount, varbind[] results, String data) {
		// A null result is reported as zero varbinds received.
		int len = results == null ? 0 : results.length;
		log.error(String.format("Expected %d varbinds, received %d (%s)", expectedCount, len, data));
	}


	public AsnObject requestBlockingSet(VarKey key, int value) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingSet(VarKey, int) attempting");
		AsnObject result = null;
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingSet(VarKey, int) entered");
			
			// Sets are sent only when connState is SESS_ON; in any other state nothing is sent and
			// null is returned.
			if (mySdAgent.statusPanel.connState != StatusPanel.SESS_ON)
			{
				log.debug("Snmp.requestBlockingSet(VarKey, int) done");
				return result;
			}

			log.debug("Snmp.requestBlockingSet(VarKey, int): "+key.toString());
			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.SET);
			pdu.addOid(key.getOid(),new AsnInteger(value));

			try {
				result = pdu.getResponseVariable();
				touchLastComm();
			} catch (IOException e) {
				log.info("ERR: requestBlockingSet(VarKey, int): IOException: "+e.toString()+" for "+key.toString());
			} catch (PduException e) {
				// This set path labels its PDU errors "Blocking get" in the log.
				logPduError("Blocking get", e, key.getOid().getValue());
			}
			log.debug("Snmp.requestBlockingSet(VarKey, int) done");
			return result;
		}
	}

	public void requestBlockingSet(VarKey key, String value) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingSet(VarKey, String) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingSet(VarKey, String) entered");
			if (mySdAgent.statusPanel.connState != StatusPanel.SESS_ON) {
				log.debug("Snmp.requestBlockingSet(VarKey, String) done");
				return;
			}

			log.debug("Snmp.requestBlockingSet(VarKey, String): "+key.toString());
			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.SET);
			pdu.addOid(key.getOid(),new AsnOctets(value));
			
			try {
				pdu.getResponseVariable();
				touchLastComm();
			} catch (IOException e) {
				log.info("ERR: requestBlockingSet(VarKey, String): IOException: "+e.toString()+" for "+key.toString());
			} catch (PduException e) {
				logPduError("Blocking set", e, key.getOid().getValue());
			}
			log.debug("Snmp.requestBlockingSet(VarKey, String) done");
			return;
		}
	}

	public void requestBlockingSet(VarKey key, AsnObject value) {
		checkEventThread(key);

		log.debug("Snmp.requestBlockingSet(VarKey, AsnObject) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestBlockingSet(VarKey, AsnObject) entered");
			if (mySdAgent.statusPanel.connState != StatusPanel.SESS_ON) {
				log.debug("Snmp.requestBlockingSet(VarKey, AsnObject) done");
				return;
			}

			log.debug("Snmp.requestBlockingSet(VarKey, AsnObject): "+key.toString());
			BlockPdu pdu = new BlockPdu(mySdAgent.snmpContext);
			pdu.setPduType(BlockPdu.SET);
			pdu.addOid(key.getOid(),value);
			
			try {
				pdu.getResponseVariable();
				touchLastComm();
			} catch (IOException e) {
				log.info("ERR: requestBlockingSet(VarKey, AsnObject): IOException: "+e.toString()+" for "+key.toString());
			} catch (PduException e) {
				logPduError("Blocking set", e, key.getOid().getValue());
			}
			log.debug("Snmp.requestBlockingSet(VarKey, AsnObject) done");
			return;
		}
	}

	//-------------------------------------------------------

	//-------------get request methods-----------------------

	public void requestGet(VarKey key) {
		log.debug("Snmp.requestGet attempting");
		synchronized (synchObject) {
      log.debug("Snmp.requestGet entered");
			log.debug("Snmp.requestGet "+key.toString());

      // Drops a get when one for the same key and type is already outstanding, so repeated
      // refreshes do not flood the engine.
      if (requestPending(key, REQTYPE_GET)) {
				log.debug("Snmp.requestGet done");
        return;
      }

      // A device index of -1 marks a key that is not usable, and no request is sent for it.
      if (key.getDev()==-1) { // bad key start
				log.debug("Snmp.requestGet done");
				return;
      }

      // add to request list
      addRequest(key,REQTYPE_GET);
			// start request going
			RequestGet req = new RequestGet(mySdAgent,key);
			req.start();
			log.debug("Snmp.requestGet done");
		}
	}

	class RequestGet extends Thread {
		private GetPdu_vec pdu;

		public RequestGet(Sdagent caller, VarKey key) {
			this(caller,new VarKey[]{key});
		}

	  public RequestGet(Sdagent caller, VarKey[] keys) {
			log.debug("RequestGet() "+keys[0].toString()+", number of keys = "+keys.length);
			pdu = new GetPdu_vec(caller.snmpContext,keys.length);

			Observer observer;
			for (int i=0; i<keys.length; i++) {
				VarKey key = keys[i];
				// Only one observer is attached, built from the first key, and it receives the
				// response for the whole PDU.
				if (i == 0) {
					observer = new SnmpObserver(mySdAgent,key);
					log.debug("RequestGet(): Adding observer "+observer.toString());
					pdu.addObserver(observer);
				}
				log.debug("RequestGet(): Adding oid "+key.getOid());
				pdu.addOid(key.getOid());
			}
		}

		@Override
		public void run() {
			try {
				pdu.send();
			} catch (IOException e) {
				log.info("ERR: RequestGet: IOException: "+e.toString()+" for "+pdu.getRequestVarbinds()[0].getOid());
			} catch (PduException e) {
				logPduError("RequestGet run loop", e, pdu.getRequestVarbinds());
			} catch (NullPointerException e) {
				// A NullPointerException, for example from a null snmpContext after a disconnect,
				// is logged only at debug level.
				log.debug("ERR: RequestGet: "+e.toString()+" for "+pdu.getRequestVarbinds()[0].getOid());
			}
		}
	}
	//-------------------------------------------------------

	public void requestSet(VarKey key, int value, int encodeType) {
		log.debug("Snmp.requestSet(VarKey, int) attempting");
		synchronized (synchObject) {
			log.debug("Snmp.requestSet(VarKey, int) entered");
			// Unlike the other requestSet overloads, a null statusPanel is tolerated here and
			// simply sends nothing.
			if (mySdAgent.statusPanel != null && mySdAgent.statusPanel.connState == StatusPanel.SESS_ON)
			{
				// The value is encoded by RequestSet's constructor before the thread starts, and
				// the set is sent without waiting for a reply.
				new RequestSet(mySdAgent,key,new AsnInteger(value),encodeType).start();
			}
			log.debug("Snmp.requestSet(VarKey, int) done");
		}
	}

  public void requestSet(VarKey key, String value, int encodeType) {
		log.debug("Snmp.requestSet(VarKey, String) attempting");
  	synchronized (synchObject) {
			log.debug("Snmp.requestSet(VarKey, String) entered");
      if (mySdAgent.statusPanel.connState != StatusPanel.SESS_ON) {
				log.debug("Snmp.requestSet(VarKey, String) done");
        return;
      }

			RequestSet req = new RequestSet(mySdAgent,key,new AsnOctets(value),encodeType);
			req.start();
			log.debug("Snmp.requestSet(VarKey, String) done");
		}
	}

	public void requestSet(VarKey key, AsnObject value, int encodeType) {
		log.debug("Snmp.requestSet(VarKey, AsnObject) attempting");
  		synchronized (synchObject) {
			log.debug("Snmp.requestSet(VarKey, AsnObject) entered");
      if (mySdAgent.statusPanel.connState != StatusPanel.SESS_ON) {
				log.debug("Snmp.requestSet(VarKey, AsnObject) done");
        return;
      }

			RequestSet req = new RequestSet(mySdAgent,key,value,encodeType);
			req.start();
			log.debug("Snmp.requestSet(VarKey, AsnObject) done");
		}
	}

	class RequestSet extends Thread {
		private VarKey key;
		private AsnObject value;
		private Sdagent mySdAgent;

		public RequestSet(Sdagent caller, VarKey key, AsnObject value, int encodeType) {
			log.debug("RequestSet: ["+key.getOid().toString()+", "+value+']');

			mySdAgent = caller;

			// With an empty OID, key and value are left null, so run() sends nothing.
			if ("".equals(key.getOid().toString())) {
				log.info("ERR: RequestSet: Empty oid");
				return;
			}

			this.key = key;
			this.value = Sdagent.encode(value, encodeType);
		}

		@Override
		public void run() {
			try {
				// cancel if the OID was empty, or if we've been disconnected in the meantime
				if (key == null || !mySdAgent.isValid()) return;
				// create a PDU to send off
				new OneSetPdu(mySdAgent.snmpContext,key.getOid().toString(),value);
			} catch (IOException e) {
				log.error("I/O error in SNMP run loop", e);
			} catch (PduException e) {
				logPduError("RequestSet", e, key.getOid().getValue());
			}
		}
	}


	//-------------------------------------------------------

	private void checkEventThread(VarKey key) {
		if (SwingUtilities.isEventDispatchThread()) {
			Throwable t = new Throwable();
			for (StackTraceElement elt: t.getStackTrace()) {
				String classname = elt.getClassName();
				// Frames of this class itself are skipped; the first other frame is the caller, and
				// only it is warned about.
				if (!classname.equalsIgnoreCase(this.getClass().getName())) {
					// unique key for this "caller" class, line number, and filename
					String hkey = classname+'.'+elt.getFileName()+':'+elt.getLineNumber();
					// Warns only the first time a given class, file and line appears, so repeated
					// calls from the same place log once.
					if (warnings.add(hkey)) {
						// When the detail property is "true", the full stack is logged; otherwise
						// only the first key's decoded OID is logged.
						if ("true".equalsIgnoreCase(System.getProperty(DETAIL, "false"))) {
							log.warn("Blocking SNMP call on event thread", t);
						} else {
							final String msg = "Blocking SNMP call on event thread, first key= "+OidFinder.decodeOID(key.getOid().toString());
							log.warn(msg, null);
						}
					}
					break;
				}
			}
		}
	}


}
