package com.renvirel.sdaconsole.model;

import java.util.ListResourceBundle;

/**
 * Base bundle for the base name com.renvirel.sdaconsole.model.LocalResourceBundle. The class name
 * has no locale suffix, so ResourceBundle.getBundle falls back to this table whenever no bundle
 * matches the requested locale. A localized copy named with a suffix, such as
 * LocalResourceBundle_de, takes this class as its parent. Any key it leaves out is then looked up
 * here. A key found in neither throws MissingResourceException, not a null or an empty string.
 */
public class LocalResourceBundle extends ListResourceBundle
{
   /**
    * This widens the protected abstract getContents of ListResourceBundle to public, which Java
    * allows for an override. ListResourceBundle calls it once, on the first lookup, and copies the
    * pairs into its own map. Later lookups never call it again.
    */
   @Override
   public Object [][] getContents()
   {
      // Returns the shared static array itself, not a copy. Any edit to a row before the bundle's
      // first lookup ends up in the bundle. After that first lookup the bundle reads only its own
      // map, so later edits to the array are not seen.
      return contents;
   }
   
   static final Object [][] contents = 
   {
      { "YES", "Yes" },
      { "NO", "No" },
      { "NEW", "New" },
      { "DELETE", "Delete" },
      { "ALL", "All" },
      { "NONE", "None" },
      { "NA", "N/A" },
      { "Unknown", "Unknown" },
      { "OK", "OK" },
      { "APPLY", "Apply" },
      { "CANCEL", "Cancel" },
      { "PREVIOUS", "Previous" },
      { "NEXT", "Next" },
      { "PRINT", "Print" },
      { "SAVE", "Save" },
      { "READONLY", "READ ONLY" },
      // This is the title for the community request
      { "REQ_COMM_TITLE", "SNMPv1 Community" },
      // This is the message to be displayed when requesting a community
      { "REQ_COMM_MESSAGE", "Please enter the SNMPv1 community required to communicate\nwith this PowerAlert engine." },
      // This is the title for the dialog asking to save.
      { "CONFIRM_SAVE_TITLE", "Confirm Changes" },
      // This is the message to display asking to save.
      { "CONFIRM_SAVE", "Save Changes?" },
      // This is the title for the dialog asking to change table rows.
      { "CONFIRM_MODROWS_TITLE", "Confirm Changes" },
      // This is the message to display asking to change table rows.
      { "CONFIRM_MODROWS", "If you don't apply your changes before adding or deleting\ntable entries, the changes will be lost.\n\nDo you want to apply the changes?" },
      // This is the title to display used to indicate that it is not permissible to edit a setting.
      { "EDIT_WARNING_TITLE", "Edit Warning" },
      // This is the message to display used to indicate that it is not permissible to edit a setting.
      { "EDIT_WARNING", "The Power Alert console is currently not cummunicating properly\nwith the Power Alert Engine.  Until that communication is established,\nno setting changes can be applied." },
      // This is the title to display when the user is asked if they want to really clear all logs.
      { "CONFIRM_CLEARLOG_TITLE", "Confirm Clear Log" },
      // This is the message to display when the user is asked if they want to really clear all logs.
      { "CONFIRM_CLEARLOG", "This action will clear all log entries for all devices.\n\nAre you sure you want to proceed?"},
      // This is the title to display in the loading message.
      { "PA_Console", "PowerAlert Console" },
      // This is the message to display in the loading message.
      { "PA_LoadConsole", "Loading PowerAlert Console..." },
      // This is the message to display while additional modules are loaded.
      { "PA_LoadModule", "Loading Module..." },
      // This is the Title used when an invalid version of Java is discovered.
      { "JAVA_VERSION_TITLE", "Java Version Error." },
      // This is the Message used when an invalid version of Java is discovered.
      { "JAVA_VERSION_MESSAGE", "This version of the PowerAlert Console requires version 1.4.1_01 or greater\nof the Java Standard Edition Virtual Machine.\n\nFor downloads, see Sun's Java site at http://java.sun.com" },
      // This is the Title used when SNMP version 2 is selected.
      { "SNMP_VERSION_TITLE", "SNMP Version Error." },
      // This is the Message used when SNMP version 2 is selected.
      { "SNMP_VERSION_MESSAGE", "SNMP Version 2 is not supported by PowerAlert.\nPlease restart the console, designating SNMP version 1 or 3 (-v1 or -v3)." },
      // This is the title used when the required port is not available.
      { "PORT_ERR_TITLE", "Port Availability Error" },
      // This is the first part of the message used when the required port is not available.
      { "PORT_ERR_MESSAGE1", "The PowerAlert Console is unable to start because port " },
      // This is the second part of the message used when the required port is not available.
      { "PORT_ERR_MESSAGE2", " is currently\nin use by another application.\n\n" },
      // This is the first part of the message used when we cannot find port 3665 open.
      { "PORT_ERR_TLMESSAGE", "The PowerAlert Console is unable to start because Acme Power's registered\nport 3665 is currently in use by another application.\n\n" },
      // This is the first part of the message used when the required port is not available.
      { "PORT_ERR_STEP1", "1) First, check to see if the PowerAlert Console is already running. You may\nonly have one instance of the Console open at any one time.\n\n" },
      // This is the second part of the message used when the required port is not available.
      { "PORT_ERR_STEP2", "2) Next, try closing all applications, then launch the Console again. This\nshould allow the Console to acquire the port.\n\n" },
      // This is the third part of the message used when the required port is not available.
      { "PORT_ERR_STEP3", "3) If neither of the above steps corrected the problem, then a port conflict\nexists. Please alter your PowerAlert configuration settings to use Acme Power's\nregistered port 3665 instead.\n\n" },
      // This is the fourth part of the message used when the required port is not available.
      { "PORT_ERR_MESSAGE3", "If this problem persists, please contact Acme Power technical support at\n(555)555-0100 between the hours of 8:00am - 6:00pm CST.\n" },
      // This is the title used when the engine is validated.
      { "ENGINE_VALID_TITLE", "PowerAlert Engine Validation" },
      // This is the first part of the message that appears if the engine is of the wrong version.
      { "ENGINE_MESSAGE1", "This PowerAlert Console requires a PowerAlert Engine version" },
      // This is the second part of the message that appears if the engine is of the wrong version.
      { "ENGINE_MESSAGE2", "or later." },
      // This is the first part of the message that appears if the engine type could not be determined.
      { "ENGINE_TYPE_UNKNOWN1", "No PowerAlert Engine type at" },
      // This is the second part of the message that appears if the engine type could not be determined.
      { "ENGINE_TYPE_UNKNOWN2", "can be identified" },
      // This is the first part of the message that appears if the engine type is wrong.
      { "ENGINE_TYPE_WRONG1", "The PowerAlert Engine at" },
      // This is the second part of the message that appears if the engine type is wrong.
      { "ENGINE_TYPE_WRONG2", "is of the wrong type" },
      // This is the first part of the message that appears if the engine version could not be determined.
      { "ENGINE_VER_UNKNOWN1", "No PowerAlert Engine version at" },
      // This is the second part of the message that appears if the engine version could not be determined.
      { "ENGINE_VER_UNKNOWN2", "can be retrieved" },
      // This is the first part of the message that appears if the engine version is too back level.
      { "ENGINE_VER_OLD1", "The PowerAlert Engine version at" },
      // This is the second part of the message that appears if the engine version is too back level.
      { "ENGINE_VER_OLD2", "is" },
      // This is the last part of the message if the version is unusable.
      { "ENGINE_MESSAGE3", "so the PowerAlert Console cannot proceed\n\n." },
      // This is the title for the communication error message that appears.
      { "COMMS_ERR_TITLE", "Communication Error" },
      // This is the message for the no agent message that appears.
      { "NOAGENT_MSG", "The console is unable to establish communications with the\nPower Alert engine." },
      // This is the title used when the PCE reports a data format error.
      { "FORMAT_ERR_TITLE", "Data Format Error" },
      // This is the message used when the PCE reports an invalid date format.
      { "FORMAT_DATE_ERR_MSG", "An invalid date has been entered.  Please make sure that\ndates are of the form MMM DD, YYYY." },
      // This is the message used when the PCE reports an invalid integer format.
      { "FORMAT_INT_ERR_MSG", "An invalid integer has been entered.  Please make sure that\nall integer fields contain valid integer values." },
      // This is the message used when the PCE reports an invalid float format.
      { "FORMAT_FLOAT_ERR_MSG", "An invalid floating point value has been entered.  Please make sure that\nall float fields contain valid floating point values." },
      // This is the message used when the PCE reports an invalid IP Address format.
      { "FORMAT_IP_ERR_MSG", "An invalid IP Address has been entered.  Please make sure\nthat IP Addresses are of the form WWW.XXX.YYY.ZZZ, where\nthe values between the decimals can be 1 to 3-digit numbers\nfrom 0 to 255." },
      // This is the message used when the user enters out of range data into an integer field.
      { "FORMAT_INTRANGE_ERR_MSG", "Invalid data has been entered.  Please enter valid\nintegers in the indicated range." },
      // This is the message used when the user enters an empty field.
      { "FORMAT_EMPTY_ERR_MSG", "Empty field not allowed" },
      // This is the title for the Select Host panel.
      { "SH_Title", "Select PowerAlert Host" },
      // This is the message displayed by the Select Host panel.  Please keep it limited to 4 lines.
      { "SH_Msg", "The Power Alert Console requires a valid IP address of a host on which the PowerAlert Engine is running.  Please select a host to which to connect, or enter a new IP address:" },
      // This is the column header used in the Summary Panel and other places for Engine Address.
      { "SP_HostAddr", "Engine Address" },
      // This is the column header used in the Summary Panel and other places for Device Name.
      { "SP_DevName", "Device Name" },
      // This is the column header used in the Summary Panel and other places for Device Manu.
      { "SP_DevManu", "Manufacturer" },
      // This is the column header used in the Summary Panel and other places for Device Model.
      { "SP_DevModel", "Model" },
      // This is the column header used in the Summary Panel and other places for Device Location.
      { "SP_DevLoc", "Location" },
      // This is the column header used in the Summary Panel and other places for Device Alarms.
      { "SP_Alarms", "Alarm Status" },
      // This is the column header used in the Event Log Panel and other places for A generic device.
      { "SP_Device", "Device" },
      // This is the column header used in the Event Log Panel and other places for Alarm Cause.
      { "SP_Cause", "Cause" },
      // This is the column header used in the Event Log Panel and other places for Alarm Response.
      { "SP_Response", "Response" },
      // This is the label used for logs.
      { "SP_Logs", "Logs"},
      // This is displayed in place of a value under OS Name where no OSes were found for the host.
      { "SP_NoDevs", "None Detected" },
      // This is displayed in place of a value under OS Name where no name could be found for the OS.
      { "SP_NotReady", "Comms Lost" },
      // This is displayed in place of a value under OS Name where no OS is Active.
      { "SP_NotInService", "Inactive" },
      // This is displayed in place of a value under OS Name where we cannot talk to the OS.
      { "SP_ConfigHelp", "Click here for help" },
      // This is displayed in place of a value under Device Name where we are ok.
      { "SP_EngineOnline", "Engine Online" },
      // This is displayed in place of a value under Device Name where we are not ok.
      { "SP_EngineOffline", "Engine Offline" },
      // This is the cause of a device not being ok.
      { "SP_DeviceComms_ACaus", "No Device Communication" },
      // This is the response of a device not being ok.
      { "SP_DeviceComms_AResp", "Check cables" },
      // This is the cause of an engine not being ok.
      { "SP_EngineComms_ACaus", "No Engine Communication" },
      // This is the response of an engine not being ok.
      { "SP_EngineComms_AResp", "Check firewall/network" },
      // This is the cause of an engine not being able to deliver notifications.
      { "SP_EngineNtfys_ACaus", "Engine needs Console address" },
      // This is the response of an engine not being able to deliver notifications.
      { "SP_EngineNtfys_AResp", "Provide in Settings/System" },
      // This is the first part of the Shutdown dialog box message
      { "Shut_Part1", "PowerAlert Engine system shutting down in" },
      // This is the second part of the Shutdown dialog box message
      { "Shut_Part2", "seconds." },
      // This is the Shutdown dialog box message
      { "Shut_Disable", "Don't show this message again for this shutdown sequence" },
      // This is the label on the Console Status panel.
      { "CP_Stat" , "Status" },
      // This is the label on the Console Actions panel.
      { "CP_Acts" , "Actions" },
      // This is the label on the Console Settings panel.
      { "CP_Stgs" , "Settings" },
      // This is the label on the Console Logs panel.
      { "CP_Logs" , "Logs" },
      // This is the label on the Console Help page.
      { "CP_Help" , "Help" },
      // This is the label on the Console About page.
      { "CP_Mod_Abot" , "About" },
      // This is the label on the Console Bulk Config Settings panel.
      { "CP_Mod_Bulk_eqp" , "Equip." },
      // This is the label on the Console Bulk Config Scanning panel.
      { "CP_Mod_Bulk_scan" , "Scan" },
      // This is the label on the Console Bulk Config Update panel.
      { "CP_Mod_Bulk_upd" , "Update" },
      // This is the label on the Console Bulk Config Pwd Panel.
      { "CP_Mod_Bulk_pwd" , "Pwd" },
      // This is the label on the Console Contacts Page.
      { "CP_Mod_Cont" , "Contacts" },
      // This is the label on the Console Control Panel.
      { "CP_Mod_Ctrl" , "Control" },
      // This is the label on the Console Device Detail page.
      { "CP_Mod_Detl" , "Detail" },
      // This is the label on the Console Device Settings Page.
      { "CP_Mod_Devc" , "Device" },
      // This is the label on the Console Data Log panel.
      { "CP_Mod_DLog" , "Data" },
      // This is the label on the Console Event Log panel.
      { "CP_Mod_ELog" , "Events" },
      // This is the label on the Console Environment page.
      { "CP_Mod_Envt" , "Environ" },
      // This is the label on the Console Events Tab.
      { "CP_Mod_Evts", "Events" },
      // This is the label on the Console Graphics Panel.
      { "CP_Mod_Grap" , "Graphic" },
      // This is the label on the Console App help panel.
      { "CP_Mod_Help" , "Help" },
      // This is the label on the Console Load Control Page.
      { "CP_Mod_Load" , "Loads" },
      // This is the label on the Console Network Configuration page.
      { "CP_Mod_Ntwk" , "Network" },
      // This is the label on the Console Power Schemes Page.
      { "CP_Mod_Scem" , "Schemes" },
      // This is the label on the Console Summary Panel.
      { "CP_Mod_Summ" , "Summary" },
      // This is the label on the Console System Settings Panel.
      { "CP_Mod_Syst" , "System" },
      // This is the label on the Console Device List Setting Page.
      { "CP_Mod_List" , "Device List" },
      // This is the label for the General Tab.
      { "DVT_Information", "Information" },
      // This is the heading for the Input Variables section.
      { "VTD_InVarsName", "Input Variables" },
      // This is the value for the Input Variables section.
      { "VTD_InVarsValue", "(None Supported)" },
      // This is the heading for the Output Variables section.
      { "VTD_OutVarsName", "Output Variables" },
      // This is the value for the Output Variables section.
      { "VTD_OutVarsValue", "(None Supported)" },
      // This is the heading for the Battery Variables section.
      { "VTD_BattVarsName", " Battery Variables" },
      // This is the value for the Battery Variables section.
      { "VTD_BattVarsValue", "(None Supported)" },
      // This is the label for the Device Variables section.
      { "VTD_DevVarsName", "Device Variables" },
      // This is the value for the Device Variables section.
      { "VTD_DevVarsValue", "(None Supported)" },
      // This is the label for the System Variables section.
      { "VTD_SysVarsName", "System Variables" },
      // This is the value for the System Variables section.
      { "VTD_SysVarsValue", "(None Supported)" },
      // This is the label for the Device Protocol name field.
      { "VTD_DevProtocolName", "Communication Protocol" },
      // This is the label for the Device Comm Port name field.
      { "VTD_DevCommPort", "Communication Port" },
      // This is the label for the Device Communications status field.
      { "VTD_CommStatus", "Communication" },
      // Device is ok.
      { "VTD_Comm_OK", "OK" },
      // Device is not ok.
      { "VTD_Comm_Failed", "Failed" },
      // This is the title text at the top of the logs panel, indicating where the events are from.
      { "ES_Device", "Events for" },
      // This is the message to show when the host name is empty.
      { "ES_Nothing", "(No Name for Device)" },
      // This is the title of the Name column in the events page.
      { "ES_ColName", "Name" },
      // This is the title of the Category column in the events page.
      { "ES_ColCategory", "Category" },
      // This is the title used by the Network Info Dialog to indicate the address of the current agent.
      { "IS_ColAddr", "IP Address" },
      // This is the title used by the Network Info Dialog to indicate the name of the current agent.
      { "IS_ColName", "Name" },
      // This is the label used by the Gauge Config Dialog to indicate Low Limit.
      { "GC_LowLimit", "Low Limit:" },
      // This is the label used by the Gauge Config Dialog to indicate Critical Low.
      { "GC_Thresh1", "Critical Low:" },
      // This is the label used by the Gauge Config Dialog to indicate Warning Low.
      { "GC_Thresh2", "Warning Low:" },
      // This is the label used by the Gauge Config Dialog to indicate Warning High.
      { "GC_Thresh3", "Warning High:" },
      // This is the label used by the Gauge Config Dialog to indicate Critical High.
      { "GC_Thresh4", "Critical High:" },
      // This is the label used by the Gauge Config Dialog to indicate High Limit.
      { "GC_HighLimit", "High Limit:" },
      // This is the variable used for display of Normal events.
      { "EVT_Norm", "Normal" },
      // This is the variable used for display of Critical events.
      { "EVT_Crit", "Critical" },
      // This is the variable used for display of Warning events.
      { "EVT_Warn", "Warning" },
      // This is the variable used for display of Status events.
      { "EVT_Stat", "Status" },
      // This is the variable used for display of Info events.
      { "EVT_Info", "Info" },
      // This is the variable used for display of Offline events.
      { "EVT_Offl", "Offline" },
      // This is the title for the about dialog.
      { "Abot_Title", "About PowerAlert Console" },
      // This is the label for the client version.
      { "Abot_Console", "PowerAlert Console Version:" },
      // This is the label for the engine version.
      { "Abot_Engine_Version", "PowerAlert Engine Version :" },
      // This is the label for the driver version.
      { "Abot_Driver_Version", "PowerAlert Driver Version :" },
      { "Abot_Copyright_SNMP",
         "===============================================================================\n" +
         "PowerAlert Copyright notices:\n" +
         "===============================================================================\n" +
         "\n" +
         "PowerAlert is Copyright (C) 1995 - 2006 by Acme Power, Inc.\n" +
         "All rights reserved.\n" +
         "\n" +
         "Portions of this code are Copyright (C) 1995, 1996 by West Consulting BV\n" +
         "All rights reserved.\n" +
         "\n" +
         "Portions of this code are Copyright (C) 1996, 1997, 1998, 1999, 2000, 2001,\n" +
         "2002 by Westhawk Ltd\n" +
         "All rights reserved.\n" +
         "\n" },
      // This is the title of the Battery Event Config Dialog.
      { "BEvt_Title", "Event Settings" },
      // This is the label on the Battery Event Config Dialog for Quick Selection.
      { "BEvt_Quick", "Quick Selection by Category:" },
      // This is the prefix for the settings for label.
      { "BEvt_SettingsFor", "Settings for" },
      // This is the label used when no events are selected.
      { "BEvt_Nothing", "(Nothing Selected)" },
      // This is the label used when more than one event is selected.
      { "BEvt_Many", "Selected Events" },
      // This is the label on the Event Status column.
      { "BEvt_ColStatus", "Status" },
      // This is the label on the Action column.
      { "BEvt_ColName", "Action" },
      // This is the name used for the Broadcast action.
      { "BEvt_ActBroadcast", "Broadcasting" },
      // This is the name used for the shutdown action.
      { "BEvt_ActShutdown", "Shutdown" },
      // This is the name used for the email notification action.
      { "BEvt_ActContNotify", "Contact Notification" },
      // This is the name used for the SNMP notification action.
      { "BEvt_ActSNMPNotify", "SNMP Notification" },
      // This is the name used for the Execute Command action.
      { "BEvt_ActExecute", "Execute Command Script" },
      // This is the name used for the logging action.
      { "BEvt_ActLog", "Logging" },
      // This is the name used for the ramp action.
      { "BEvt_ActLoadRamp", "Ramp Control" },
      // This is the name used for the shed action.
      { "BEvt_ActLoadShed", "Shed Control" },
      // This is the name used for the set OID event action.
      { "BEvt_ActSetOID", "Set OID Event Raise/Clear" },
      // This is the name used for the setting button.
      { "BEvt_Settings", "Settings..." },
      // This is the message used on the Battery Event Config dialog to indicate that the shutdown times are too short.
      { "BEvt_ShutTime", "You have allowed a dangerously short period of time between\ninitiating an OS shutdown and shutting down the device (< 2 minutes).\n" +
         "A more typical setting would allow at least 4 minutes for\nthe OS shutdown to complete.  Do you want to keep those\nsettings?" },
      // This is the title of the Broadcast Settings panel.
      { "BEvt_BC_Title", "Broadcast Settings for" },
      // This is the title of the Broadcast delay.
      { "BEvt_BC_Delay", "How much time should elapse prior to sending a broadcast message across the network?" },
      // This is the title of the Broadcast interval.
      { "BEvt_BC_Interval", "Once the broadcast message is sent, how much time should elapse between successive re-broadcasts of the message until the alarm is cleared?" },
      // This is the title of the Shutdown Settings panel.
      { "BEvt_SD_Title", "Shutdown Settings for" },
      // This is the OS title of the Shutdown Settings panel.
      { "BEvt_SD_OSTitle", "Operating System Shutdown" },
      // This is the OS enablement text.
      { "BEvt_SD_OSEnabled", "Shut down the operating system (the computer) when this event occurs." },
      // This is the OS delay text.
      { "BEvt_SD_OSDelay", "How much time should elapse prior to shutting down the operating system?" },
      // This is the Device title of the Shutdown Settings panel.
      { "BEvt_SD_DevTitle", "Device Shutdown" },
      // This is the Device enablement text.
      { "BEvt_SD_DevEnabled", "Shut down the device when this event occurs." },
      // This is the Device delay text.
      { "BEvt_SD_DevDelay", "How much time should elapse prior to shutting down the device? " +
         "(If applicable, please make sure that you allocate enough time for your operating system to shut down before the device gets turned off!)" },
      // This is the title of the Contact Notification Settings panel.
      { "BEvt_CN_Title", "Contact Notification Settings for" },
      // This is the title of the notification message settings sub-panel.
      { "BEvt_CN_MsgStgs", "Message Settings" },
      // This is the title of the notification contact settings sub-panel.
      { "BEvt_CN_ContStgs", "Contact Settings" },
      // This is the delay text.
      { "BEvt_CN_Delay", "How much time should elapse prior to sending a notification to the selected contacts?" },
      // This is the interval text.
      { "BEvt_CN_Interval", "Once the notification message is sent, how much time should elapse between successive " +
         "re-transmissions of the message until the alarm is cleared?" },
      // This is the Modify button label.
      { "BEvt_CN_ModCont", "Modify/Add Contacts..." },
      // This is the error message to use if there are no contacts configured during notification enablement.
      { "BEvt_CN_Config", "In order to send email notifications to a contact, the\ncontact must have email information configured. " +
         "One or\nmore of your selections has not been so configured.\nPlease press \"" +
         "Yes\" to go to the Contact Settings screen\nwhere you can input that information, or \"No" +
         "\" to return\nto the Contact Notification Settings screen." },
      // This is the error message to use if there are no contacts selected during notification enablement.
      { "BEvt_CN_NoSelect", "In order to send email notifications of an event, one or\nmore email contacts must be configured and " +
         "selected.\nPlease press \"Settings...\" and select email contacts before\nenabling email notifications." },
      // This is the title of the SNMP Notification Settings panel.
      { "BEvt_SN_Title", "SNMP Notification Settings for" },
      // This is the title of the notification message settings sub-panel.
      { "BEvt_SN_MsgStgs", "Message Settings" },
      // This is the title of the notification contact settings sub-panel.
      { "BEvt_SN_ContStgs", "IP Addresses" },
      // This is the delay text.
      { "BEvt_SN_Delay", "How much time should elapse prior to sending a notification message to the selected IP addresses?" },
      // This is the interval text.
      { "BEvt_SN_Interval", "Once the notification message is sent, how much time should elapse between successive " +
         "re-transmissions of the message until the alarm is cleared?" },
      // This is the Modify button label.
      { "BEvt_SN_ModCont", "Modify/Add Addresses..." },
      // This is the error message to use if there are no hosts configured during notification enablement.
      { "BEvt_SN_Config", "In order to send SNMP notifications to a target, the target\n" +
         "must have an IP Address configured. One or more of your\n" +
         "selections has not been so configured.  " +
         "Please press \"Yes\"\n" +
         "to go to the Network Settings screen where you can input\n" +
         "that information, or \"No\" to return to the SNMP Notification\n" +
         "Settings screen." },
      // This is the error message to use if there are no hosts selected during notification enablement.
      { "BEvt_SN_NoSelect", "In order to send SNMP notifications of an event, one or\nmore SNMP targets must be " +
         "configured and selected.\nPlease press \"Settings...\" and select SNMP targets before\nenabling SNMP notifications." },
      // This is the warning message to use if a user is deselecting other applications for SNMP notification.
      { "BEvt_SN_Deselection_Warning", "There are other Acme Power applications (PowerAlert Network Management software or Network Shutdown Agents) that "+
            "will not receive SNMP notifications for this event. This will result in unexpected behavior in those applications. To"+
            " resolve this, re-enable the SNMP Notifications settings or the applications should be configured/reconfigured." },
      // This is the title of the SNMP target selection dialog
      { "BEvt_SN_SelTitle", "Contact Selection Error" },
      // This is the message to use if there are too many selections made to do something useful with them.
      { "BEvt_SN_SelMsg", "No more than 32 contacts may be selected for an event. Please reduce the\n" +
         "number of selections or those beyond the first 32 will be discarded." },
      // This is the title to use for the execute command tab.
      { "BEvt_EC_Title", "Execute Command Settings for" },
      // This is the first part of the delay text for the execute command set tab.
      { "BEvt_EC_Delay1", "How much time should elapse prior to executing" },
      // This is the second part of the delay text for the execute command set tab.
      { "BEvt_EC_Delay2", "the command script?" },
      // This is the first part of the command to execute for the execute command set tab.
      { "BEvt_EC_ExecSet1", "Enter the complete path of the program or command script to" },
      // This is the second part of the command to execute for the execute command set tab.
      { "BEvt_EC_ExecSet2", "execute when the above specified time has expired." },
      // This is the first part of the command to execute for the execute command clear tab.
      { "BEvt_EC_ExecClr1", "Enter the complete path of the program or command script to" },
      // This is the second part of the command to execute for the execute command clear tab.
      { "BEvt_EC_ExecClr2", "execute when this alarm is cleared." },
      // This is the command to execute for the execute command set tab, in one line.
      { "BEvt_EC_ExecSet", "Enter the complete path of the program or command script to execute when the above specified time has expired." },
      // This is the command to execute for the execute command clear tab, in one line.
      { "BEvt_EC_ExecClr", "Enter the complete path of the program or command script to execute when this alarm is cleared." },
      // This is the title of the Contact selection dialog
      { "BEvt_ContSel_Title", "Contact Selection Error" },
      // This is the message to use if there are too many selections made to do something useful with them.
      { "BEvt_ContSel_Msg", "No more than 4 contacts may be selected for an event.\n\n" +
         "Please reduce the number of selections or those beyond the first four\nwill be discarded." },
      // This is the title used on the panel to set the OID on event
      { "BEvt_Oid_Title", "Set OID for" },
      // This is the message used on the oid on event panel
      { "BEvt_Oid_MsgStgs", "Message Settings" },
      // This is the delay used by the OID on event
      { "BEvt_Oid_Delay", "Delay for setting the OID:" },
      // This is the set on Event Set label
      { "BEvt_Oid_EventSet", "on Event Raise:" },
      // This is the set on Event Clear label
      { "BEvt_Oid_EventClear", "on Event Clear:" },
      // This is the set text used on the oid on event panel
      { "BEvt_Oid_Set", "Enter the OID to change when the Event Raises/Clears:" },
      // This is the Value text used on the oid on event panel
      { "BEvt_Oid_Value", "Value to set above OID to:" },
      // This is the data type of the OID to set
      { "BEvt_Oid_Type", "Data type of the OID to set:" },
      // This is the Modify button label.
      { "BEvt_Oid_ModCont", "Modify/Add Addresses..." },
      // This is the error message to use if there are no hosts selected during notification enablement.
      { "BEvt_Oid_NoSelect", "In order to send SNMP sets of an event raise/clear, one or \n" +
         "more SNMP targets must be configured and selected. Please \n" +
         "press \"Settings...\" and select SNMP targets before\n" +
         "enabling Set SNMP actions." },
      // This is the error message to use if there are no hosts configured during notification enablement.
      { "BEvt_Oid_Config", "In order to send SNMP sets to a target, the target must\n" +
         "have an IP Address configured. One or more of your selections\n" +
         "has not been so configured.  " +
         "Please press \"Yes\"\n" +
         " to go to " +
         "the Network Settings screen where you can input that\n" +
         "information, or \"No\" to return to the SNMP Notification\n" +
         "Settings screen." },
      // This is the title on the contact settings tab.
      { "Cont_Title", "Contact Settings" },
      // This is the list title for the contact settings panel.
      { "Cont_List", "Contact List" },
      // This is the tab label for the contact settings email panel.
      { "Cont_TabPeople", "Email" },
      // This is the tab label for the contact settings SNMP panel.
      { "Cont_TabSNMP", "SNMP" },
      // This is the contact name header for the contact settings panel.
      { "Cont_PeoHdrName", "Name" },
      // This is the contact email header for the contact settings panel.
      { "Cont_PeoHdrEmail", "Email" },
      // This is the contact phone header for the contact settings panel.
      { "Cont_PeoHdrPhone", "Phone" },
      // This is the contact IP address header for the contact settings panel.
      { "Cont_SnmpHdrIPAddress", "IP Address" },
      // This is the contact name header for the contact settings panel.
      { "Cont_SnmpHdrName", "Name" },
      // This is the community header for the contact settings panel.
      { "Cont_SnmpHdrCommunity", "Community" },
      // This is the trap port header for the contact settings panel.
      { "Cont_SnmpHdrTrapPort", "Trap Port" },
      // This is the heading of the contact settings panel.
      { "Cont_Settings", "Contact Settings" },
      // This is the label for a contact record's name field.
      { "Cont_Name", "Name:" },
      // This is the label for a contact record's primary phone field.
      { "Cont_PriPhone", "Primary Phone:" },
      // This is the label for a contact record's secondary phone field.
      { "Cont_SecPhone", "Secondery Phone:" },
      // This is the label for a contact record's pager field.
      { "Cont_Pager", "Pager:" },
      // This is the label for a contact record's emailaddress field.
      { "Cont_EMailAddr", "EMail Address:" },
      // This is the label for a contact record's IM Type field.
      { "Cont_IMType", "Instant Msg. Type:" },
      // This is the label for a contact record's IM ID field.
      { "Cont_IMID ", "Instant Msg. ID:" },
      // This is the label for a contact record's methods field.
      { "Cont_Notify", "Notify Via:" },
      // This is the name for the email contact method.
      { "Cont_EMail", "EMail" },
      // This is the name for the pager contact method.
      { "Cont_Page", "Page" },
      // This is the name for the IM contact method.
      { "Cont_IM", "IM" },
      // This is the label for a contact record's start date field.
      { "Cont_NotBef", "Not Before:" },
      // This is the label for a contact record's end date field.
      { "Cont_NotAft", "Not After:" },
      // This is the label used for new contacts.
      { "Cont_NewContact", "New Contact" },
      // This is the title used for the delete confirmation dialog
      { "Cont_ConfDel_Title", "Confirm Deletion" },
      // This is the message used for the delete confirmation dialog
      { "Cont_ConfDel_Msg", "Are you sure you want to delete all of the selected contacts?" },
      // This is the error message to use if there is no email address during notification enablement.
      { "Cont_NoEMailAddr", "In order to send email notifications, you must specify an\n" +
         "email address for this contact. Please enter that information\n" +
         "before enabling email notifications." },
      // This is the error message to use if no server is configured during notification enablement.
      { "Cont_NoServer", "In order to send email notifications, an outgoing email (SMTP) server\n" +
         "must be specified.  Please press \"Yes\" to go to the SMTP\n" +
         "Settings screen where you can input that information, or\n" +
         "\"No\" to return to the Contact Settings screen." },
      // This is the heading on the control settings tab.
      { "Ctrl_Title", "Device Control Commands" },
      // This is the heading to use for control commands.
      { "Ctrl_Cmd", "Control Command:" },
      // This is the heading to use for control command parameters.
      { "Ctrl_Parms", "Parameters:" },
      // This is the heading to use for scheduled control events
      { "Ctrl_Sched", "Scheduled Events:" },
      // This is the heading to schedule a control event
      { "Ctrl_SchedTime", "Schedule this control for:" },
      // This is the heading for the frequency
      { "Ctrl_SchedFreq", "Frequency for this control:" },
      // These labels are used to add and delete scheduled entries
      { "Ctrl_Add", "Add Action" },
      { "Ctrl_Remove", "Delete Action" },
      // This is the message used when an invalid date has been specified
      { "Ctrl_InvalidDate", "Invalid date parameter, date must be in the future" },
      // This is the title of the message used when an invalid date has been specified
      { "Ctrl_InvalidDateTitle", "Invalid Date" },
      // This is the column header for the description column in the parameters table of the control tab.
      { "Ctrl_ColParmDesc", "Description" },
      // This is the column header for the value column in the parameters table of the control tab.
      { "Ctrl_ColParmValue", "Value" },
      // This is the column header for the type column in the parameters table of the control tab.
      { "Ctrl_ColParmType", "Type" },
      // This is the column header for the minimum column in the parameters table of the control tab.
      { "Ctrl_ColParmMin", "Minimum" },
      // This is the column header for the maximum column in the parameters table of the control tab.
      { "Ctrl_ColParmMax", "Maximum" },
      // This is the label for the execute command button.
      { "Ctrl_Exe", "Execute Command" },
      // This is the type text for Integer parameters.
      { "Ctrl_ParmTypeInt", "Integer" },
      // This is the type text for Hex parameters.
      { "Ctrl_ParmTypeHex", "Hex" },
      // This is the type text for Date parameters.
      { "Ctrl_ParmTypeDate", "Date" },
      // This is the dialog title of the warning message used when an event has been added with the same time as a previously scheduled event
      { "Ctrl_DupEventTitle", "Event Conflict Warning" },
      // This is the message used when an event has been added with the same time as a previously scheduled event
      { "Ctrl_DupEventMsg", "Warning: An action with the same time as a previously\nscheduled event has been added. These can be potentially\nconflicting events." },
      // This is the title shown on the Graphical Summary panel if we know nothing about the device.
      { "Detl_Title", "Device Details" },
      // This is the title on the Auto configuration dialog.
      { "Detl_ConfigGauge", "Configure Gauge" },
      // This label is displayed on the panel for an autoconfigured gauge to indicate where the gauge value is coming from.
      { "Detl_BindVar", "Display Value of:" },
      // This indicates the gauge thresholds.
      { "Detl_ThreshTitle", "Ranges:" },
      // This is label for a critically low range.
      { "Detl_CritLow", "Critical Low" },
      // This is label for a warning low range.
      { "Detl_WarnLow", "Warning Low" },
      // This is label for a normal range.
      { "Detl_Normal", "Normal" },
      // This is label for a warning high range.
      { "Detl_WarnHigh", "Warning High" },
      // This is label for a critically high range.
      { "Detl_CritHigh", "Critical High" },
      // This is the title on the device settings panel
      { "Devc_Title", "Device Settings" },
      // This is the column header for the name column of the device attribute table.
      { "Devc_Name", "Name" },
      // This is the column header for the type column of the device attribute table.
      { "Devc_Type", "Data Type" },
      // This is the column header for the value column of the device attribute table.
      { "Devc_Value", "Value (editable)" },
      // This is the datatype string for integer.
      { "Devc_ParmTypeInt", "Integer" },
      // This is the datatype string for float.
      { "Devc_ParmTypeFloat", "Float" },
      // This is the datatype string for string.
      { "Devc_ParmTypeString", "String" },
      // This is the datatype string for date.
      { "Devc_ParmTypeDate", "Date (MMM DD, YYYY)" },
      // This is the datatype string for unknown.
      { "Devc_ParmTypeUnkn", "Unknown" },
      // This is the delete button label.
      { "Devc_Delete", "Delete Device" },
      // This is the title used for the delete confirmation dialog
      { "Devc_ConfDel_Title", "Confirm Deletion" },
      // This is the message used for the delete confirmation dialog
      { "Devc_ConfDel_Msg", "Are you sure you want to delete the selected device?" },
      // This is the add button label.
      { "Devc_Add", "Add Device" },
      // This is the title for the add device dialog
      { "Devc_AD_Title", "Add Device(s)" },
      // This is the head text for the add device dialog
      { "Devc_AD_Head", "Please indicate the communications parameters for the new device, and then press the Apply button.\n" },
      // This is the message showing the com port chosen.
      { "Devc_AD_Port", "Communication Port (edit if necessary):" },
      // This is the label indicating the discovered protocol.
      { "Devc_AD_Proto", "Communication Protocol:" },
      // This is the message suggesting that the user contact technical support to identify the UPS and protocol.
      { "Devc_AD_Help", "\nYou can contact Acme Power technical support at " +
         "555-555-0100 if you need assistance determining your " +
         "communication protocol.\n" },
      // This is the message used when the local device has been added.
      { "Devc_AD_Added", "Added local device." },
      // This is the title used in the add Local Device Window
      { "Devc_AD_MsgTitle", "Add local device:" },
      // This is the prompt asking which type of device to connect to.
      { "Devc_AD_Select", "Please select what type of device you are attempting to connect to." },
      // This is the label used in the Select Device Type Window
      { "Devc_AD_Type", "Device Type:" },
      // This is the option to add a local device using the Select Device Type Window
      { "Devc_AD_Local", "A local device." },
      // This is the label used in the Select Device Type Window
      { "Devc_AD_Remote", "A remote device." },
      // This is the description of what a local device is.
      { "Devc_AD_LocalDescr", "This device will have a physical USB or serial communication cable between the device and computer." },
      // This is the description of what a remote device is.
      { "Devc_AD_RemoteDescr", "Uses network communication to monitor the status of a device." },
      // This is the instruction of how to enter a remote device
      { "Devc_AD_IPHead", "Enter the network segment to search for devices using the format x.x.x.* or specify a specific address to add.  " +
         "Multiple IP addresses can be defined and added to the list separately." },
      // This is the instruction for the community to be entered
      { "Devc_AD_CommStrHead", "Enter the community strings to search for. Multiple communities can be defined." },
      // This is the instruction for the operation taking place when adding a remote device.
      { "Devc_AD_DiscoverHead", "Press 'Begin Scan' to start. Discovery will stop if %1$d or more devices are discovered." },
      // This is the message for the remote tab
      { "Devc_AD_RemoteIP", "IP Address:" },
      // This is the message for the remote tab
      { "Devc_AD_RemoteIPRange", "Use IP range. Ending IP:" },
      // This is the message for the remote tab
      { "Devc_AD_RemoteCommunity", "Community name(s):" },
      // This is the label for the add remote device button
      { "Devc_AD_AddToList", "Add to list" },
      // This is the label for the remove remote device button
      { "Devc_AD_RemFromList", "Remove from list" },
      // This is the error message for an invalid IP entered for adding remote devices
      { "Devc_AD_IPError", "Invalid IP entered. Please note all single IP's should be in the form [0,255].[0,255].[0,255].[0,255] and all masks should be in the " +
         "form [0,255].[0,255].[0,255].*" },
      // This is the error message header for an invalid IP entered for adding remote devices
      { "Devc_AD_IPErrorHdr", "Invalid Input Error" },
      // This is the error message when the end IP entered is not proper
      { "Devc_AD_EndIPError", "Invalid IP entered. The IP should be in the form [0,255].[0,255].[0,255].[0,255]" },
      // This is the error message when the begin and end ip range does not match.
      { "Devc_AD_IPRangeErr", "The begin and end ip range does not match" },
      // This is the description of how to configure ramp settings for a device
      { "Devc_RampDesc", "Ramp settings enable the selected outlets/loads to turn on\n" +
         "after a delay when primary power is applied or restored" },
      // This is the description of how to configure shed settings for a device
      { "Devc_ShedDesc", "Shed settings enable the selected outlets/loads to turn off\n" +
         "after a delay when primary power is lost" },
      // This is the option label used for the AutoDiscovery Options dialog
      { "Devc_ADRemote_OptionlgTitle", "Autodiscover Remote Agents" },
      { "Devc_ADRemote_ProgressDlgTitle", "Autodiscovery Progress" },
      { "Devc_ADRemote_ProgressDlgDesc", "Autodiscovery Progress Dialog" },
      { "Devc_ADRemote_OptionsDlgDesc", "Autodiscovery Options Dialog" },
      { "Devc_ADRemote_Progress1", "Locating Devices:" },
      { "Devc_ADRemote_Progress2", "Processing Devices:" },
      { "Devc_ADRemote_NumFound", "Number of Agents found:" },
      { "Devc_ADRemote_Options", "Enter IP segment and community strings for auto discovery of remote agents" },
      { "Devc_ADRemote_IPsegment", "IP segment" },
      { "Devc_ADRemote_Community", "Community" },
      { "Devc_ADRemote_Scan",  "Start Autodiscovery" },
      { "Devc_ADRemote_Add", "Add Community" },
      { "Devc_ADRemote_Rem", "Remove Community" },
      // This is the title used for a module which does nothing.
      { "Dumy_Title", "" },
      // This is the title used for the Event Log module.
      { "ELog_Title", "Event Log" },
      // This is the title used for the Network Event Log module.
      { "NLog_Title", "Network Event Log" },
      // This is the title used for the network log severity filter combo box
      { "NLog_Sev", "Severity" },
      // This is the column header used for the event log date column.
      { "ELog_Date", "Date" },
      // This is the column header used for the event log time column.
      { "ELog_Time", "Time" },
      // This is the column header used for the event log description column.
      { "ELog_Desc", "Description" },
      // This is the column header used for the network event log Mac address column.
      { "NLog_Mac", "Mac Address" },
      // This is the column header used for the network event log IP Address column.
      { "NLog_Ip", "IP Address" },
      // This is the button text label for Refresh Events.
      { "ELog_Retrieve", "Retrieve Records" },
      // This is the button text label for Clear Events.
      { "ELog_Clear", "Clear Records" },
      // This is the button text label for Set Event Log Options.
      { "ELog_Options", "Options" },
      // This is the text used on the event log control panel to label the number of record to retrieve field.
      { "ELog_NumRecs", "Maximum number of records to retrieve" },
      // This is the message used to indicate that filters may be applied to the event log.
      { "ELog_FilterMsg", "To filter the data, one or more of the following can be applied:" },
      // This is the filter by type message.
      { "ELog_TypeFilter", "Show events of type:" },
      // This is the filter by group message.
      { "ELog_GroupFilter", "Show events from group:" },
      // This is the engine Groups Title.
      { "ELog_PickGroup", "(Choose a Group...)" },
      // This is the filter by Start date message.
      { "ELog_StartFilter", "Show events on or after this date:" },
      // This is the filter by End date message.
      { "ELog_EndFilter", "Show events on or before this date:" },
      // This is the title of the bad record count message.
      { "ELog_BadRecs_Title", "Record Count Error" },
      // This is the bad record count message.
      { "ELog_BadRecs_Msg", "You have input an invalid value for the maximum number of\n" +
         "records to retrieve.  Please change the value to something\n" +
         "greater than 0 and less than the maximum number indicated." },
      // This is the title of the Event Log options dialog.
      { "ELog_DlgTitle", "Event Logging Options" },
      // This is the label for the Save button.
      { "ELog_DlgSave", "Save" },
      // This is the label for the cancel button.
      { "ELog_DlgCancel", "Cancel" },
      // This is the title of the log file dialog.
      { "ELog_DlgDesc", "Event Logging Options" },
      // This is the label for the Enable text entry checkbox.
      { "ELog_DlgTextFile", "Keep text file of event log entries" },
      // This is the label for the append text entry option.
      { "ELog_DlgTextOpt1", "Append event entries to file" },
      // This is the label for the overwrite text entry option.
      { "ELog_DlgTextOpt2", "Overwrite event entries" },
      // This is the title used for the device data log module.
      { "DLog_Title", "Data Log" },
      // This is the date field label used for the device data log module.
      { "DLog_Date", "Date" },
      // This is the time field label used for the device data log module.
      { "DLog_Time", "Time" },
      // This is the description label used for the device data log module.
      { "DLog_Desc", "Description" },
      // This is the records label used for the device data log module.
      { "DLog_Records", "Data Log Records:" },
      // This is the button text label for Display Events.
      { "DLog_Display", "Display" },
      // This is the button text label for Cancel Display.
      { "DLog_Cancel", "Cancel Display" },
      // This is the button text label for Clear Events.
      { "DLog_Clear", "Remove" },
      // This is the text used on the event log control panel to label the number of record to retrieve field.
      { "DLog_NumRecs", "Maximum number of records to retrieve" },
      // This is the button text label for the data log options.
      { "DLog_Options", "Options" },
      // This is the message used to indicate that filters may be applied to the event log.
      { "DLog_FilterMsg", "To filter the data, one or more of the following can be applied:" },
      // This is the filter by Start date message.
      { "DLog_StartFilter", "Start Date" },
      // This is the filter by End date message.
      { "DLog_EndFilter", "End Date" },
      // This is the title of the Log options dialog.
      { "DLog_DlgTitle", "Data Logging Options" },
      // This is the label for the Retrieving data counter label.
      { "DLog_CntTxt", "Retrieving data:" },
      // This is the label for the Save button.
      { "DLog_DlgSave", "Save" },
      // This is the label for the cancel button.
      { "DLog_DlgCancel", "Cancel" },
      // This is the title of the log file dialog.
      { "DLog_DlgDesc", "Device Data Variable Logging Options" },
      // This is the label for the Enable logging checkbox.
      { "DLog_DlgEnableLog", "Enable data logging" },
      // This is the label for the logging interval.
      { "DLog_DlgInterval", "Data logging interval" },
      // This is the label for the logging duration.
      { "DLog_DlgDuration", "Keep log data for" },
      // This is the label for the Enable text entry checkbox.
      { "DLog_DlgTextFile", "Keep comma delimited text file" },
      // This is the label for the append text entry option.
      { "DLog_DlgTextOpt1", "Append data to file" },
      // This is the label for the overwrite text entry option.
      { "DLog_DlgTextOpt2", "Overwrite data" },
      // This is the message used to indicate that the user entered an invalid number of records to retrieve
      { "DLog_BadRecs_Msg", "You have input an invalid value for the maximum number of\n" +
         "records to retrieve.  Please change the value to something\n" +
         "greater than 0 and less than the maximum number indicated." },
      // This is the title of the bad record count message.
      { "DLog_BadRecs_Title", "Record Count Error" },
      // This is the title used for the device data log graph
      { "DLog_GraphDelay_Title", "Data Log Graph" },
      // This is the message used to indicate that graphing will take time
      { "DLog_GraphDelay", "Depending on the filter range used, the graph might take\n" +
         "a few minutes to populate all data and display.\n" +
         "Maximum record displayed is 1000.\nPlease be patient." },
      // This is the title of the Graphic summary label.
      { "Grap_Title", "Graphic Summary" },
      // This is the label of the green line on the graphic summary.
      { "Grap_Outlet", "Line Power" },
      // This is the label of the Red Line on the graphic summary.
      { "Grap_UPS", "UPS" },
      // This is the label of the yellow line on the graphic summary.
      { "Grap_Load", "Load" },
      // This is the label on the battery power summary.
      { "Grap_Battery", "Battery" },
      // This is label on the events box in the basic summary.
      { "Grap_Engine", "UPS Engine" },
      // Tihs is the label on the status box in the basic summary.
      { "Grap_Console", "This Console" },
      // This is the title of the Home Event Configuration panel.
      { "HEvt_Title", "Shutdown Settings" },
      // This is the main heading for the home (multi-use?) shutdown settings.
      { "HEvt_Heading", "Choose how you would like your system to shut down when it is on battery power:" },
      // This is the no shut down option for the home shutdown settings.
      { "HEvt_NoShut", "Don't shut down my system." },
      // This is the shut down after a while option for the home shutdown settings.
      { "HEvt_OnBattDelay", "Shut my system down after it has remained on battery power for the amount of time specified below:" },
      // This is the shut down at a specified time remaining option for the home shutdown settings.
      { "HEvt_BattWarnPct", "Shut my system down when the amount of battery power remaining falls below the following percentage:" },
      // This is the shut down when the UPS is reporting low battery option for the home shutdown settings.
      { "HEvt_BattLow", "Shut my system down when the device's \"low battery\" alarm is received." },
      // This is the broadcast option for the home shutdown settings.
      { "HEvt_Broadcast", "Would you like to receive broadcast messages when these battery events occur?" },
      // This is the message text indicating that a remote UPS shuitdown action change could affect other systems attached
      { "ModBEvtSD_ConfDevSD_Msg", "Changing UPS shutdown action may affect the shutdown process of other systems attached to this UPS.\n OK to proceed?" },
      // This is the title text indicating that a remote UPS shuitdown action change could affect other systems attached
      { "ModBEvtSD_ConfDevSD_Title", "Remote UPS shutdown action change" },
      // This is the title used for the Device List Settings Page.
      { "List_Title", "Device List" },
      // This is the child max message.
      { "List_ChildMax", "Already have maximum number of child console windows open (4)." },
      // This is the child max title.
      { "List_ChildMaxTitle", "Error opening child console" },
      // Error message for child console that is not min version.
      { "List_VersionMismatch", "Error setting mass configuration targets, invalid version.  All targets must be at least version 12.04.0040" },
      { "List_VersionMismatchTitle", "Mass Configuration Error" },
      // Error message for mass config without reference.
      { "List_NoRef", "You must choose a reference device before setting targets and starting mass configuration" },
      { "List_NoRef_Title", "No reference device selected" },
      // Error message for mass config without any target
      { "List_NoTarget", "You must select at least one device as a target" },
      { "List_NoTarget_Title", "No target device selected" },
      // Confirmation message for mass config
      { "List_ConfirmMassConfig_Title", "Confirm mass configuration" },
      { "List_RefOffline", "Mass configuration cannot be performed with an offline reference." },
      { "List_RefOfflineTitle", "Offline reference" },
      // Error message for remove device failure
      { "List_RemoveIdxFail", "Unable to retrieve remote device index, remove failed" },
      { "List_Remove_Title", "Remove Failure" },
      { "List_RemoveLocal", "Remove not allowed for local devices" },
      { "List_GetEngineState", "Error retrieving PANMS engine critical state. Aborting." },
      { "List_GetEngineStateTitle", "Communication Failure" },
      { "List_EngineBusy", "The PANMS engine is currently performing a critical operation which cannot be interrupted. Please try again later." },
      { "List_EngineBusyTitle", "Engine Busy" },
      // Message for too many devices selected at once
      { "List_RemoveTooMany", "Remove only allowed for up to 5 devices at a time.  Please reduce your selection and try again." },
      // Message for the mass config.  WARNING!  This one is used in 3 parts!
      { "List_MassCfgTarget", "The mass configuration targets are devices you selected in the list. " +
         "Make sure that you selected only the devices you want to be configured. " +
         "Once you start the mass configuration process, it cannot be stopped.\n\n" +
         " Are you sure you want to use the " },
      { "Tree_MassCfgTarget",  "The mass configuration targets are listed on the right side of the window. " +
    		  "Make sure that you selected only the devices you want to be configured. " +
    		  "Once you start the mass configuration process, it cannot be stopped.\n\n Are you sure you want to use the "},
      { "List_MassCfgSrc", " settings to configure the selected devices?" },
      // Tab labels.
      { "ModList_List", "List View" },
      { "ModList_Tree", "Tree View" },
      { "ModTreeDetail_PropertyTab", "Property" },
      { "ModTreeDetail_SearchTab", "Search" },
      { "ModTreeDetail_MassCfgTab", "Mass Configuration" },
      { "Tree_Search_Devices", "Search Devices" },
      { "Tree_Search_InputError", "Invalid Search Input" },
      { "Tree_Search_InputErrorTitle", "Search Input Validation" },
      { "Tree_Search_IPError", "Invalid IP Address" },
      { "Tree_Search_IPErrorTitle", "IP Address Validation" },
      // This is the error that occurs when stale menu commands are issued
      { "ModDevTreeView_CONFIRM_DELETE_PROCESS_DEVICE", "Error when trying to delete re-issue the command." },
      // This is the message if trying to delete a device resource name from the devicelist.
      { "ModDevTreeView_CONFIRM_DELETE_DEVICE", "Are you sure you want to delete all of the selected devices" },
      // This is the title for the confirm deletion dialog.
      { "ModDevTreeView_CONFIRM_DELETE_DEVICE_HEADING", "Delete Devices" },
      // This is the message if trying to delete folders from the device tree.
      { "ModDevTreeView_CONFIRM_DELETE_FOLDER", "Are you sure you want to delete all of the selected folders" },
      // This is the message if the user made a selection the tree changed causing this selection to become void
      // during user's interaction with the tree.
      { "ModDevTreeView_CONFIRM_DELETE_PathChange_Error", "The selected nodes for deletion have changed, please re-issue the command." },
      // This is the title for the confirm deletion dialog.
      { "ModDevTreeView_CONFIRM_DELETE_HEADING", "Delete Folders" },
      // This is the error that is shown when a folder is attempted for deletion without emptying its contents.
      { "ModDevTreeView_FolderDeleteError", "The Folder should be empty before it can be deleted" },
      // This is the error that is shown when Reserved folders <DeviceName,Local,Devices> are attempted for deletion.
      { "ModDevTreeView_Reserved_Folder_DeleteError", "The hostname, Devices, Local device(s) reserved folders cannot be deleted, deselect and re-issue the command." },
      // This is the error that is shown when Folders attempted for deletion along with devices
      { "ModDevTreeView_Folder_Delete_Device_Selection_Error", "When deleting folders device(s) should not be selected." },
      // This is the title for the Folder delete error dialog.
      { "ModDevTreeView_FolderDeleteError_Title", "Delete Folder Error" },
      // This is the title for the device delete error dialog.
      { "ModDevTreeView_DeviceDeleteError_Title", "Delete Device Error" },
      // This is the error that is shown when a folder is attempted for deletion without emptying its contents.
      { "ModDevTreeView_FolderDeleteError_XML", "Engine might not be running, this folder cannot be deleted as " +
         "the persisted tree has entries associated with this folder, start the engine and delete the children of this folder." },
      // This is the title for the Folder delete error dialog.
      { "ModDevTreeView_FolderDeleteError_Title_XML", "Delete Folder Error" },
      // This is the error that is shown when moving same folder with the target of same folder.
      { "ModDevTreeView_Move_Target_Source_Same", "Target and source cannot be same." },
      // This is the error if device/folders transfer is guised as one operation
      { "ModDevTreeView_Move_Error", "Devices and folders cannot be moved at the same time." },
      // This is the error that is shown when the local device entry is attempted to be moved
      { "ModDevTreeView_Move_Error_Local_Device", "Local Device(s) cannot be moved. deselect the local device and re-issue the move command." },
      // This is the error that is shown when the folder (Local) is attempted to be moved.
      { "ModDevTreeView_Move_Error_Local_Folder", "Local Devices Folder cannot be moved. deselect the Local " +
         "folder and re-issue the move command." },
      // This is the error message that is shown when parent and child are selected
      { "ModDevTreeView_Move_Error_Parent_Child", "Parent and Child folders should not be selected together." },
      // This is the error that is shown when the source attempts to move to a folder which already has a same name.
      { "ModDevTreeView_Move_Target_Has_Folder_Error", "The selected target already has a folder with this name, folder names should not repeat within a folder." },
      // This is the error that is shown when a folder (parent) is attempted to be moved to a child(target) folder.
      { "ModDevTreeView_Move_Target_Childof_Source_Error", "Parent node cannot be moved to a child folder." },
      // This is the title for the move error dialog.
      { "ModDevTreeView_Move_Error_Title", "Move Error" },
      // This is the error for the make folder error dialog.
      { "ModDevTreeView_FolderCreation_Error", "The Folder name already exists as a child of this parent, choose a different name." },
      // This is the title for the above dialog.
      { "ModDevTreeView_FolderCreation_Error_Title", "Move Error" },
      // This is the error title used for mass configuration
      { "ModDevTreeView_MassConfig_ErrTitle", "Mass Configuration Error" },
      // This is the error that is shown when Devices Folder (reserved folder) is selected as a mass config target.
      { "ModDevTreeView_MassConfig_DevicesFolder", "Devices folder can not be selected as mass configuration target." },
      // This is the title of the move target window.
      { "ModDevTreeView_MoveWindowTitle", "Select a move target folder." },
      // This is the title on the Load Control Page.
      { "Load_Title", "Device Loads" },
      // This is the label of the generic master control.
      { "Load_Main", "Main Control:" },
      // This is the id on the load pct control.
      { "Load_MainPct", "Load:" },
      // This is the column header used by the Load control panel.
      { "Load_ColNum", "Load" },
      // This is the column header used by the Load control panel.
      { "Load_ColCtrl", "Control" },
      // This is the column header used by the Load control panel.
      { "Load_ColDesc", "Description" },
      // This is the master on command used on the Load panel.
      { "Load_On", "On" },
      // This is the master off command used on the Load panel.
      { "Load_Off", "Off" },
      // This is the master cycle command used on the Load panel.
      { "Load_Cycle", "Cycle" },
      // This is the label for the SNMP Trap Settings Page.
      { "Ntwk_Title", "SNMP Notification Settings" },
      // This is the generic list title.
      { "Ntwk_List", "IP Address List" },
      // This is the generic heading of the contact settings panel.
      { "Ntwk_Settings", "Address Settings" },
      // This is the label for the IP Address field on the Network Settings panel.
      { "Ntwk_IPAddr", "IP Address:" },
      // This is the label for the name field on the Network Settings panel.
      { "Ntwk_Name", "Name:" },
      // This is the label for the SNMP community field on the Network Settings panel.
      { "Ntwk_Community", "SNMP Community:" },
      // This is the label for the SNMP Trap Port on the Network Settings panel.
      { "Ntwk_Port", "SNMP Trap Port:" },

      // This is the label on the Network Settings panel that defines the version after this entry.
      { "Ntwk_Version", "SNMP Version:" },

      // This is the label on the Network Settings panel that indicates the password field after this entry.
      { "Ntwk_Passwd", "SNMP Password:" },
      // This is the label used for new contacts.
      { "Ntwk_NewContact", "New SNMP Contact" },
      // This is the title used for the delete confirmation dialog
      { "Ntwk_ConfDel_Title", "Confirm Deletion" },
      // This is the message used for the delete confirmation dialog
      { "Ntwk_ConfDel_Msg", "Are you sure you want to delete all of the selected contacts?" },
      // This is the name of the Power Schemes panel
      { "Scem_Title", "Power Control Schemes" },
      // This is the label for the Home Scheme option
      { "Scem_Home", "Home Device Management Scheme" },
      // This is the description of the Home Scheme option
      { "Scem_Home_Body", "This option allows basic configuration settings typical for the home user." },
      // This is the label for the Business Scheme option
      { "Scem_Business", "Business Device Management Scheme" },
      // This is the description of the Business Scheme option
      { "Scem_Business_Body", "This option allows advanced configuration settings appropriate for the business user." },
      // This is the title used for home scheme
      { "Scem_ConfHome_Title", "Confirm Home Scheme" },
      // This is the message used for the home scheme dialog
      { "Scem_ConfHome_Msg", "Switching to the Home Scheme will immediately configure all events into " +
         "the Home Scheme.  Any advanced event configurations " +
         "will be lost and the system will be configured " +
         "not to automatically shut down except under limited " +
         "circumstances. Any configured remote log entries will also " +
         "be lost. \n\nDo you want to proceed with the Home Scheme configuration?" },
      // This is the title used for business scheme
      { "Scem_ConfBus_Title", "Confirm Business Scheme" },
      // This is the message used for the busines scheme dialog
      { "Scem_ConfBus_Msg", "The Home Scheme does not maintain advanced event configurations, thus " +
         "you must configure these event actions manually once you switch to the Business Scheme. " +
         "To configure event actions such as shutdown settings please select the Settings-Events " +
         "option from the Business Scheme menu.\n\nDo you want to proceed with the Business Scheme configuration?" },
      // This variable is the text used for the Power Summary Panels title.
      { "Summ_Title", "Device Summary" },
      // This variable is the text used for the Device Summary Panels device table input section
      { "Summ_Input", "Input" },
      // This variable is the text used for the Device Summary Panels device table output section
      { "Summ_Output", "Output" },
      // This variable is the text used for the Device Summary Panels device table battery section
      { "Summ_Battery", "Battery" },
      // This variable is the text used for the Device Summary Panels device table Misc section
      { "Summ_Misc", "Miscellaneous" },
      // This variable is the label in the power summary panel indicating the UPS Manufacturer.
      { "Summ_Manufacturer", "Manufacturer" },
      // This variable is the label in the power summary panel indicating the UPS Install Date.
      { "Summ_UPSInstallDate", "UPS Install Date" },
      // This variable is the label in the power summary panel indicating the UPS Model.
      { "Summ_Model", "Model" },
      // This variable is the label in the power summary panel indicating the Battery Age.
      { "Summ_BatteryAge", "Battery Age" },
      // This variable is the label in the power summary panel indicating the UPS IP Address.
      { "Summ_IPAddress", "IP Address" },
      // This variable is the label in the power summary panel indicating the UPS name.
      { "Summ_DNSDescription", "DNS/Description" },
      // This variable is the label in the power summary panel indicating the UPS location.
      { "Summ_Location", "Location" },
      // This is the name of the System Settings Panel
      { "Syst_Title", "System Settings" },
      // This is the title for the Agent Settings
      { "Syst_Agent", "PowerAlert Engine Settings" },
      // This is the checkbox label for enabling v11 mode
      { "Syst_EnableV11", "Enable PowerAlert version 11 SNMP notifications (rather than version 12)." },
      // This is the label for enabling broadcasting
      { "Syst_EnableBC", "Enable broadcasts of PowerAlert Engine events." },
      { "Syst_EnableBCLoc", "Broadcast only to local computer" },
      { "Syst_EnableBCNet", "Broadcast to network"},
      { "Syst_EnableBCIPLoc", "Broadcast to local computer and specific computer name." },
      { "Syst_EnableBCRemote", "Computer name:" },
      // This is the label for enabling the shutdown timer
      { "Syst_SDTimer", "Display Shutdown timer when PowerAlert Console is not open." },
      // This is the title to display for the global multiple device shutdown setting.
      { "Syst_SDReqTitle", "Multiple device shutdown (Global setting)" },
      // This is the title to display for the global shutdown type setting.
      { "Syst_SDTypeTitle", "Shutdown Type (Global setting)" },
      // This is the label of the settings tab.
      { "Syst_TabSD", "Shutdown" },
      // This is the label of the shutdown time settings tab.
      { "Syst_TabSDTimes", "Shutdown Times" },
      // This is the label of the Broadcast Tab.
      { "Syst_TabBC", "Broadcast Settings" },
      // This is the label of the broadcast times tab.
      { "Syst_TabBCTimes", "Broadcast Times" },
      // This is the label of the Broadcast Tab.
      { "Syst_TabBC", "Broadcast Settings" },
      // This is the label for the discovery settings tab.
      { "Syst_TabDISC", "Configuration" },
      // This is the label for the settings tab for remote logging.
      { "Syst_Remotelog_Tab", "SYSLOG" },
      // This is the body of the remote logging settings tab.
      { "Syst_Remotelog_Body", "This tab is used to inspect and configure the SYSLOG. " +
            "The log messages are forwarded to the configured IPAddress/Port " +
            "combination(s). The generated log messages are based on syslog rfc-3164." },
      { "Syst_Remotelog_HeadingAddress", "Server Address" },
      { "Syst_Remotelog_HeadingPort", "Server Port" },
      // This is the title to display for the confirmation dialog.
      { "Syst_Remotelog_Title", "Confirm Deletion" },
      { "Syst_Remotelog_Deletion_Msg", "Are you sure you want to delete all of the selected remote log entries ?" },
      { "Syst_Remotelog_Deletion_Title", "Confirm Deletion" },
      // This is the message that is seen when the remote log configuration changes when the user is interacting
      // with the console in the new window.
      { "Syst_Remotelog_Repopulate_Message", "Remote log configuration at the engine has changed and the display has been updated accordingly, " +
      		"please re-issue the command after reviewing the entries." },
      // This is the message which will be displayed when duplicate remote log entries are added
      { "Syst_Remotelog_Duplicate_Msg", "A remote log entry with the same server address and port already exists. Duplicate entries are not allowed." },
      // This is the message which will be displayed when port number is out of range
      { "Syst_Remotelog_Port_OutofRange", "The port number should be between 0 and 65535, inclusive." },
      // This is the message which will be displayed when there have been changes at the engine since the time the screen was loaded.
      { "Syst_Remotelog_Edit_Warning", "Remote log configuration at the engine has changed and the display has been updated accordingly, " +
    		"please re-issue the command after reviewing the entries." },
      // This is the message which will be displayed when the selected remote log server addresses reaches max number.
      { "Syst_Remotelog_ReachMaxHost", "Maximum of 4 hosts can be added." },
      // This is the label for hibernation in shutdown type
      { "Syst_SDHib", "Hibernation" },
      // This is the label for full shutdown in shutdown type
      { "Syst_SDFull", "Shutdown" },
      // This is the label for setting multiple device shutdown
      { "Syst_SDOneDev", "Shut down when one device indicates shutdown." },
      // This is the label for setting multiple device shutdown
      { "Syst_SDAllDevs", "Shut down when all devices indicate shutdown." },
      // This is the label for enabling searches for new connected devices
      { "Syst_EnableDiscovery", "Should the engine periodically search for new connected devices?" },
      // This is the label for enabling startup searches for new connected devices
      { "Syst_EnableStartupDiscovery", "Should the engine not search for new connected devices at startup?" },
      // This is the label for enabling Discovery
      { "Syst_ForceDiscoveryLocal", "Scan For New Devices" },
      // This is the label for enabling Discovery
      { "Syst_ForceDiscoveryRemote", "Autodiscover Remote Agents" },
      // This is the label for Configuring the EMail Address Function.
      { "Syst_ConfEMail", "EMail SMTP Server Settings..." },
      // This is the label for configuring the modem settings.
      { "Syst_ConfModem", "Modem Settings..." },
      // This is the confirmation shown after an autodiscovery request is sent.
      { "Syst_ForceConfirm", "Your Autodiscovery request has been sent to the PowerAlert engine." },
      // This is the first part of the email programmatic configuration dialogs.
      { "Syst_EM_SrvSet", "SMTP Server Settings: " },
      // This is the second part of the email programmatic configuration dialogs.
      { "Syst_EM_AccSet", "SMTP Account Settings: " },
      // This is the third part of the email programmatic configuration dialogs.
      { "Syst_EM_FromSet", "'From:' Header Settings: " },
      // This is the dialog title used by the EMail programmatic config dialogs.
      { "Syst_EM_Title", "EMail Notification SMTP Server Settings" },
      // This is the server field label used by the EMail programmatic config dialogs.
      { "Syst_EM_Server", "Server Name :" },
      // This is the server port field label used by the EMail programmatic config dialogs.
      { "Syst_EM_ServerPort", "Port :" },
      // This is the default server port label used by the EMail programmatic config dialogs.
      { "Syst_EM_ServerPortDefault", "Default : 25" },
      // This is the enable account checkbox label used by the EMail programmatic config dialogs.
      { "Syst_EM_UseAuth", "Use name and password." },
      // This is the login field label used by the EMail programmatic config dialogs.
      { "Syst_EM_Login", "User's Name :" },
      // This is the from address field label used by the EMail programmatic config dialogs.
      { "Syst_EM_FromName", "'From:' email address :" },
      // This is the passwd field label used by the EMail programmatic config dialogs.
      { "Syst_EM_Passwd", "User's Password :" },
      // This is the description for From field of EMaie
      { "Syst_EM_FromEMail", "What email address do you want to use as the respond-to address?" },
      // This is the name used in the Modem Dialog
      { "Syst_MD_Title", "Pager Settings" },
      // This is the label for the button to write the in memory configuration to the .ini file.
      { "Syst_WriteConfig", "Write Config File" },
      // This is the message to display after writing the config.
      { "Syst_WriteConfigMsg", "paconfig.ini is generated in your C:\\Program Files\\RenviRel\\PowerAlert directory." },
      // Enabling Windows remote UPS monitoring
      // Begin
      { "RemotMonMsg", "Remote monitoring:" },
      { "RemotMonErr", "Remote monitoring error: " },
      { "RemotMonAdded", "Added remote devices(s) from " },
      { "RemotMonErrNODEV", "No PowerAlert supported devices at " },
      { "AddRemDevTitle", "Add Remote Device:" },
      { "AddRemDevIPHdr", "Name or IP address of remote system  to be monitored for power events:" },
      { "AddRemDevIP", "Remote system name/IP address:" },
      { "RemDevIP", "IP address or computer name" },
      { "LocTrap", "Local trap port for remote devices:" },
      { "RemotMonErrIP", "Bad host/IP address or no PowerAlert at " },
      { "RemotMonErrUNSUPPORTED", "No PowerAlert support for remote monitoring at " },
      { "RemotMonErrTRAPPORT", "Unable to redirect PowerAlert SNMP traps to this computer from " },
      // End
      // These are the strings for the advanced config Dialog
      // First Tab
      { "SDSelectEvent1", "Select which events initiate shutdown." },
      // Use for One or Two UPS DialogNames & labels.
      { "SDSetDelay1", "Set the time to wait before initiating shutdown" },
      { "SDSetDelay2", "and the type of shutdown to occur." },
      // Second Tab
      { "SDSetCmdTxt1", "Set the time to wait before executing a" },
      { "SDSetCmdTxt2", "command, the command to execute and the" },
      { "SDSetCmdTxt3", "command to execute when the alarm is cleared" },
      { "SDSetCmdSet", "Command to execute after delay" },
      { "SDSetCmdClr", "Command to execute when alarm clears" },
      // Third Tab
      { "SDStdCfg", "Standard Configuration" },
      { "SDStdCfgTxt1", "Shutdown initiates when any" },
      { "SDStdCfgTxt2", "shutdown event is received." },
      { "SDRedCfg", "Redundant Configuration" },
      { "SDRedCfgTxt1", "Shutdown initiates only when" },
      { "SDRedCfgTxt2", "shutdown events are" },
      { "SDRedCfgTxt3", "received from both devices." },
      // Fourth Tab
      { "SDType", "Type" },
      { "Type", "Type" },
      { "SDDelay", "Delay" },
      { "SDShutdown", "Shutdown" },
      { "SDHibernate", "Hibernate" },
      { "SDReqPasswd", " Require Password" },
      { "SDSave", "Save" },
      { "SDClose", "Close" },
      { "SDCancel", "Cancel" },
      { "SDOk", "OK" },
      { "SDDiscAgent", "Discover Agent" },
      { "SDMonUPS1", "Monitored UPS 1" },
      { "SDMonUPS2", "Monitored UPS 2" },
      { "SDOpMode", "Operating Mode" },
      { "SDSecurity", "Security" },
      { "SDPassword", "Password" },
      { "SDRetype", "Retype" },
      { "SDPswdMissing", "A password must be entered when security is enabled" },
      { "SDPswdMismatch", "The password and it's retyped confirmation do not match." },
      { "SDSettings", "Settings" },
      // Warnings
      { "SDChangeAgent", "Changing the devices monitored will reset the selected events.  You will need to reselect which events you want monitored for shutdown.\n\n Would you like to continue?" },
      { "SDChangeConfig", "Changing the shutdown type will reset the selected events.  You will need to reselect which events you want monitored for shutdown.\n\n Would you like to continue?" },
      // Save warning messages.
      { "SDEventNoActionWarn", "An event has been selected but shutdown is disabled and no commands to execute have been entered.\n\nYou must enable shutdown and/or enter execution commands before saving." },
      { "SDEventNoActionClear", "Events were selected but shutdown is disabled and no execute command has not been entered.\n\nEvent selection will be cleared." },
      // Warning to set events before enabling shutdown.
      { "SDNoEventActionClear", "Shutdown cannot be enabled without selecting at least one event." },
      // Network version labels.
      { "SDsdagent", "PowerAlert Network Shutdown Agent" },
      { "SDIPAddress", "IP Address" },
      { "SDModel", "Model" },
      // Second panel text
      { "SDDiscLabel", "The following devices have been discovered:" },
      { "SDSelLabel1", "Select one or two devices from the list above and" },
      { "SDSelLabel2", "then press OK to monitor for power events." },
      { "SDDiscProgress", "Discovery Progress" },
      { "SDAutoDiscNone", "No Devices found" },
      // Advanced version labels.
      { "SDAddNetDev", "Find Network Devices" },
      { "SDMultIPAddr", "IP Address(es):" },
      { "SDAddToList", "Add to list" },
      { "SDRmvFromList", "Remove from list" },
      { "SDCommInstr1", "Enter the community strings to use for locating devices. Multiple community " },
      { "SDCommInstr2", "strings can be defined and added to the list separately." },
      { "SDCommNames", "Community:" },
      { "SDIpInstr1", "Enter the network segment to search for devices using the format x.x.x.* or" },
      { "SDIpInstr2", "specify a specific address to locate.  Multiple addresses can be defined and" },
      { "SDIpInstr3", "added to the list separately." },
      { "SDAutoDiscComplete", "Autodiscovery complete" },
      // Network discovery dialog
      { "SDNetworkDiscover", "Network Discovery of Acme Power Devices" },
      // Change in monitored device or shutdown configuration type while an action
      // and/or delay is in place
      { "SDChgDevWarn", "Changing the devices monitored will reset the selected events. You will need to reselect which events you want monitored for shutdown.\n\nWould you like to continue?" },
      { "SDChgTypeWarn", "Changing the shutdown type will reset the selected events. You will need to reselect which events you want monitored for shutdown.\n\nWould you like to continue?" },
      // Versioning
      { "SDVersion", "PowerAlert Network Shutdown Agent Version 12.04.050" },
      { "SDCopyright", "Copyright (c) 2007-2010" },
      { "SDAboutMsg", "About PowerAlert" },
      // New strings for deleting this device engine is in mid-update
      { "SDDelEngBusy", "Please retry deletion, Engine is currently busy" },
      // Discovery canned
      { "SDDiscEngBusy", "Please retry discovery, Engine is currently busy" },
      // End of advanced strings
   };
}
