/*
 * Handles the completion of one SNMP get request for a single VarKey. It first drops the pending
 * request record, then updates the engine online state. A successful response refreshes the
 * last-communication time. For OIDs under the engine-online OID, it passes the returned integer to
 * the status panel and clears the exact offline title if it is shown. An error PDU logs a readable
 * error name. For the engine-online OID it sets the offline title and tray icon, and a timeout
 * also reports the fixed value 2 to the panel.
 */
package com.renvirel.sdaconsole.model.snmp;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.TrippMib;
import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.utilities.Debug;
import com.renvirel.util.OidFinder;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.pdu.GetPdu_vec;
import uk.co.westhawk.snmp.pdu.OneGetPdu;
import uk.co.westhawk.snmp.stack.AgentException;
import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnObject;
import uk.co.westhawk.snmp.stack.AsnObjectId;
import uk.co.westhawk.snmp.stack.Pdu;
import uk.co.westhawk.snmp.stack.SnmpConstants;
import uk.co.westhawk.snmp.stack.varbind;

/*  -------------------------------------------------
    Class:      SnmpObserver
    Description: Wrapper for an SNMP update observer.
    ------------------------------------------------- */

public class SnmpObserver implements Observer {
    
    private static final Logger log = Debug.getLog(SnmpObserver.class);

    /**
     * Shared agent whose snmp, statusPanel, title and tray icon this observer updates.
     */
    Sdagent mySdAgent;
    /**
     * Identifies the request to remove and is used in log text; on an error timeout its OID
     * decides the engine-online case.
     */
    VarKey key;
    
    // ------------------------------------------------------------------------------
    // Description: Constructor
    // Parameters:  sdagent - reference to sdagent object.
    //              key - key to lookup value used by the object
    // Return:      none
    // ------------------------------------------------------------------------------
    SnmpObserver (Sdagent sdagent, VarKey key) {
        mySdAgent = sdagent;
        this.key = key;
    }


    // ------------------------------------------------------------------------------
    // Description: update values
    // Parameters:  obj - observable object (the PDU).
    //              arg - response varbinds or an AgentException
    // Return:      none
    // ------------------------------------------------------------------------------
    public void update (Observable obj, Object arg) {

        Pdu pdu;
        String msg;
        String titleMsg;

        log.debug("VarRecord.update: " + this.toString() + " = " + arg.getClass().getName() + " via " + obj.getClass().getName());
        
        // Remove Request record
        mySdAgent.snmp.removeRequest(key, Snmp.REQTYPE_GET);
        
        // check PDU error status
        pdu = (Pdu) obj;
        // Status 0 still covers the timeout case: an AgentException can arrive with no PDU error,
        // and then only a debug line is logged.
        if (pdu.getErrorStatus() == 0) {

            // Only these two PDU types are handled; any other observable is logged as an error and
            // ignored.
            if (obj instanceof OneGetPdu || obj instanceof GetPdu_vec) {
                // case (response to request)
                if (arg instanceof AgentException) {
                    log.debug("SNMP Request timed out for " + key.toString());
                }
                else {
                	// The last-communication time is refreshed only when real varbinds came back,
                	// never on a timeout.
                	mySdAgent.snmp.touchLastComm();
                    
                    AsnObjectId oid;
                    AsnObject value;
                    // Only the first varbind is examined, so any further results of a
                    // multi-varbind request are ignored here.
                    varbind[] result = (varbind[])arg;
                    
                    oid = result[0].getOid();
                    value = result[0].getValue();
                    if (oid.startsWith(TrippMib.OID_ENGONLINE)) {
                        // The value is assumed to be an AsnInteger; any other type throws
                        // ClassCastException.
                        mySdAgent.statusPanel.onLineReceived(((AsnInteger) value).getValue());
                        // This must match the title text set in the error branch exactly. Only
                        // that title is cleared, after which the tray icon is recomputed from the
                        // agent's worst status.
                        if (mySdAgent.getTitle().equals("PowerAlert Shutdown Agent - Engine Offline!")) {
                            mySdAgent.setTitle("");
                            mySdAgent.updateSysTray(mySdAgent.getWorstStatus());
                        }
                    }
                }
            }
            else
                log.error("SnmpObserver.update: Unrecognized Observable: " + obj.getClass().getName());

        }
        else {
            // case (PDU error)
            /* test for a timeout exception */
            if (arg instanceof AgentException) {
                log.debug("SNMP Request timed out for " + key.toString());

                // No varbinds came back, so the request key's own OID decides whether this timeout
                // concerns engine-online.
                if (key.getOid().startsWith(TrippMib.OID_ENGONLINE))
                    mySdAgent.statusPanel.onLineReceived(2);

            }
            
            // Known status codes map to their constant names for the log. Unlisted codes fall to
            // the default, so status 99 logs as "99".
            switch (pdu.getErrorStatus()) {
            case SnmpConstants.SNMP_ERR_NOERROR:
                msg = "SNMP_ERR_NOERROR";
                break;
            case SnmpConstants.SNMP_ERR_TOOBIG:
                msg = "SNMP_ERR_TOOBIG";
                break;
            case SnmpConstants.SNMP_ERR_NOSUCHNAME:
                msg = "SNMP_ERR_NOSUCHNAME";
                break;
            case SnmpConstants.SNMP_ERR_BADVALUE:
                msg = "SNMP_ERR_BADVALUE";
                break;
            case SnmpConstants.SNMP_ERR_READONLY:
                msg = "SNMP_ERR_READONLY";
                break;
            case SnmpConstants.SNMP_ERR_GENERR:
                msg = "SNMP_ERR_GENERR";
                break;
            case SnmpConstants.SNMP_ERR_NOACCESS:
                msg = "SNMP_ERR_NOACCESS";
                break;
            case SnmpConstants.SNMP_ERR_WRONGTYPE:
                msg = "SNMP_ERR_WRONGTYPE";
                break;
            case SnmpConstants.SNMP_ERR_WRONGLENGTH:
                msg = "SNMP_ERR_WRONGLENGTH";
                break;
            case SnmpConstants.SNMP_ERR_WRONGENCODING:
                msg = "SNMP_ERR_WRONGENCODING";
                break;
            case SnmpConstants.SNMP_ERR_WRONGVALUE:
                msg = "SNMP_ERR_WRONGVALUE";
                break;
            case SnmpConstants.SNMP_ERR_NOCREATION:
                msg = "SNMP_ERR_NOCREATION";
                break;
            case SnmpConstants.SNMP_ERR_INCONSISTENTVALUE:
                msg = "SNMP_ERR_INCONSISTENTVALUE";
                break;
            case SnmpConstants.SNMP_ERR_RESOURCEUNAVAILABLE:
                msg = "SNMP_ERR_RESOURCEUNAVAILABLE";
                break;
            case SnmpConstants.SNMP_ERR_COMMITFAILED:
                msg = "SNMP_ERR_COMMITFAILED";
                break;
            case SnmpConstants.SNMP_ERR_UNDOFAILED:
                msg = "SNMP_ERR_UNDOFAILED";
                break;
            case SnmpConstants.SNMP_ERR_AUTHORIZATIONERR:
                msg = "SNMP_ERR_AUTHORIZATIONERR";
                break;
            case SnmpConstants.SNMP_ERR_NOTWRITABLE:
                msg = "SNMP_ERR_NOTWRITABLE";
                break;
            case SnmpConstants.SNMP_ERR_INCONSISTENTNAME:
                msg = "SNMP_ERR_INCONSISTENTNAME";
                break;

            case SnmpConstants.SNMP_ERR_DECODING_EXC:
                msg = "SNMP_ERR_DECODING_EXC";
                break;
            case SnmpConstants.SNMP_ERR_DECODINGASN_EXC:
                msg = "SNMP_ERR_DECODINGASN_EXC";
                break;
            case SnmpConstants.SNMP_ERR_DECODINGPKTLNGTH_EXC:
                msg = "SNMP_ERR_DECODINGPKTLNGTH_EXC";
                break;

            default:
                msg = String.valueOf(pdu.getErrorStatus());
                break;
            }

            // The request varbinds are used, not the response, so the decision depends on what was
            // asked for; at least one request varbind must exist.
            AsnObjectId errorOid = pdu.getRequestVarbinds()[0].getOid();
            log.error("VarRecord.update: PDU error " + msg + ", first req OID=" + OidFinder.decodeOID(pdu.getRequestVarbinds()[0].getOid().getValue()));
            if (errorOid.startsWith(TrippMib.OID_ENGONLINE)) {
                // This text must stay identical to the string compared on success, or a later good
                // reply will not clear it.
                titleMsg = "PowerAlert Shutdown Agent - Engine Offline!";
                mySdAgent.setTitle(titleMsg);
                mySdAgent.updateSysTray(Sdagent.StatusIconType.ICON_OFFLINE, true); // tray stat
            }

        }   // end of if (pdu.getErrorStatus() == 0) ...

    }   // end of update ()

}       // end of class SnmpObserver
