package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.utilities.Debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * Class for data for a device. This has basic information about the device
 * as well as an ArrayList for event data. Contains helper methods for event data
 */

public class DeviceEntry
{
    static private final Logger log = Debug.getLog(DeviceEntry.class);
    public static VarKey keyNullMainLoad = null; 

    // Data for the device as a whole
    int deviceNum = 0;          // The number of this device in the remote agent's list of devices.
    String model = null;        // The model of the current device
    String type = null;         // The type of the current device
    String location = null;     // The location of the current device
    int eventCount = 0;         // How many events the remote device currently has.
    int remoteIndex = 0;        // What is the index of the targets remote access unit.
    int alarmStatus=0;          // What is the alarm status of this device
    boolean sdEnabled = false;  // Is there a Device Shutdown event on this device?

    String version = null;

    // List on associated events
    ArrayList<EventData> eventList = null;

    Sdagent mySdAgent;

    public DeviceEntry(Sdagent sdagent, int dev)
    {
        deviceNum = dev;
        mySdAgent = sdagent;
    }

    public void initialize()
    {   int i;

        // Use this to request integer values.
        VarKey key = new VarKey(deviceNum, TrippMib.OID_DEVALARMSTATUS, deviceNum);
        // Each field is read in its own blocking round trip, and a null response leaves the field
        // at its default, so a device that does not answer keeps 0 or null values.
        varbind response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
        if (response != null)
            alarmStatus = ((AsnInteger)response.getValue()).getValue();

        // Use this to request string values
        key = new VarKey(deviceNum, TrippMib.OID_DEVLOCATION, deviceNum);
        response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
        if (response != null)
            location = ((AsnOctets)response.getValue()).getValue();

        // This tells us what device has the remote access card.
        key = new VarKey(deviceNum, TrippMib.OID_DEVREMOTEINDEX, deviceNum);
        response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
        if (response != null)
            remoteIndex = ((AsnInteger)response.getValue()).getValue();

        // We now know how many events we have to populate
        key = new VarKey(deviceNum, TrippMib.OID_DEVNUMEVTS, deviceNum);
        // The event loop below runs on this count, so if this request fails the device ends up
        // with no events even when the earlier reads succeeded.
        response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
        if (response != null)
            eventCount = ((AsnInteger)response.getValue()).getValue();

        // Get the model of the device
        key = new VarKey(deviceNum, TrippMib.OID_DEVMODEL, deviceNum);
        response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
        if (response != null)
            model = ((AsnOctets)response.getValue()).getValue();

        // Send a request for each event
        if (eventCount > 0)
        {
            // Event indexes are 1-based here and the same index is passed to EventData, so
            // eventNum lines up with the remote agent's event numbering.
            for (i = 1; i <= eventCount; i++)
            {
                // Fill the event structure
                EventData event = new EventData(i);
            
                // Get the event name
                key = new VarKey(deviceNum, TrippMib.OID_EVTNAMESET, deviceNum, i);
                response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
                if (response != null)
                    event.setName(((AsnOctets)response.getValue()).getValue());
                
                // Get the event mask 
                int mask=0;
                // The mask starts at 0 for each event, so a failed mask read clears no shutdown
                // flag and sets none.
                key = new VarKey(deviceNum, TrippMib.OID_EVTACTMASK, deviceNum, i);
                response = mySdAgent.snmp.requestBlockingGetVarbinds(key, true);
                if (response != null)
                {
                    mask = ((AsnInteger)response.getValue()).getValue();
                    event.setMask(mask);
                }
            
                // Look for the shutdown mask
                if ((mask & Sdagent.EVENT_SHUTDOWN) > 0)
                    sdEnabled = true;
                    
                // Events are added even when their name or mask could not be read, so the list
                // length always equals eventCount and names may be null.
                addEventToList(event);
            }
        }
    }    
    /**
     * Method to see if this device is the remote management device
     */
    public boolean isRemoteIndex(int index)
    {
        return (index == remoteIndex);
    }
    
    public boolean isDeviceIndex(int index)
    {
        return (index == deviceNum);
    }
    
    /**
     * This adds an event to the device
     */
    public void addEventToList(EventData event)
    {
        if (eventList == null)
            eventList = new ArrayList<EventData>();
        eventList.add(event);
    }
    
    /**
     * Returns true if the model of this device is an Envirosense.
     */
    public boolean isEnvirosense()
    {
        // A model that was never read or set is no Envirosense; the startsWith test is
        // case-sensitive, unlike the equals test.
        return (model != null && (model.equalsIgnoreCase("envirosense") || model.startsWith("Enviro")));
    }
    
    /**
     * Returns the event with the given name on this device.
     * If there is no such event it returns null.
     */
    public EventData isDeviceEvent(String event)
    {
        EventData result = null;

        if (eventList != null)
        {    
            for (int i = 0; i < eventList.size(); i++)
            {
                // An event whose name read failed has a null name and matches no name.
                String name = eventList.get(i).name;
                if (name != null && name.equalsIgnoreCase(event))
                {
                    result = eventList.get(i);
                    break;
                }
            }
        }    
        return result;
    }    

    /**
     * Simple NONSTATIC class for holding event data in the device database. This is just
     * for organization.
     */
    public class EventData
    {
        String name;
        int mask;
        int eventNum = 0;
        
        EventData(int num)
        {
            eventNum = num;
        }
        
        public void setName(String name){this.name=name;}
        public void setMask(int mask){this.mask=mask;}
        public String getName(){return name;}
        public int getMask(){return mask;}
        public int getEventNum(){return eventNum;}
        
    }
    
    public int getDeviceNum() {return deviceNum;}
    public String getModel() {return model;}
    public String getType() {return type;}
    public String getLocation() {return location;}
    public int getAlarmStatus() {return alarmStatus;}
    /**
     * The list is created lazily, so a device with no events reports 0 instead of failing on a
     * null list.
     */
    public int getNumberOfEvents() {return eventList == null ? 0 : eventList.size();}
    public boolean getSDEnabled() {return sdEnabled;}
    
    public void setDeviceNum(int dev) { deviceNum = dev;}
    public void setModel(String model) { this.model = model;}
    public void setType(String type) { this.type = type; }
    public void setLocation(String loc) { location = loc;}
    public void setRemoteIndex(int index) { remoteIndex = index;}
    public void setAlarmStatus(int status) { alarmStatus = status;}

}
