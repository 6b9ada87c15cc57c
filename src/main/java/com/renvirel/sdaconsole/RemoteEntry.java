/*
 * Holds the settings of one remote entry, identified by its index, and loads them from the agent
 * over SNMP. After construction, initialize issues blocking reads for the address, community,
 * type, preferred device and MAC address. A read that returns null leaves that field at its
 * default. The setters let callers fill or override the same fields without SNMP.
 */
package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.VarKey;

import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.varbind;

public class RemoteEntry {

  String ipAddress = null;
  String community = null;
  int remoteIndex = 0;
  String macAddress = null;
  int preferredDevice = 0;
  boolean isCard = false;

  Sdagent mySdAgent;

  public RemoteEntry( Sdagent sdagent, int index ) {
    remoteIndex = index;
    mySdAgent = sdagent;
  }
  
  /**
   * Each read is independent, so one failed read does not stop the later ones. The casts assume
   * the agent returns octet strings for text values and integers for the type and preferred
   * device.
   */
  public void initialize() {
    VarKey key = null;
    varbind result = null;

    key = new VarKey( remoteIndex, TrippMib.OID_RMTSERVER, remoteIndex );
    result = mySdAgent.snmp.requestBlockingGetVarbinds( key, true );
    if( result != null )
      ipAddress = ((AsnOctets)result.getValue()).getValue();
    key = new VarKey( remoteIndex, TrippMib.OID_RMTCOMMUNITY, remoteIndex );
    result = mySdAgent.snmp.requestBlockingGetVarbinds( key, true );
    if( result != null )
      community = ((AsnOctets)result.getValue()).getValue();
    key = new VarKey( remoteIndex, TrippMib.OID_RMTTYPE, remoteIndex );
    result = mySdAgent.snmp.requestBlockingGetVarbinds( key, true );
    if( result != null ) {
      // A type other than 1 marks the entry as a card and skips the preferred-device read, leaving
      // it at 0. A type of 1 fetches the preferred device instead. If the type read returns null,
      // neither happens.
      if( ((AsnInteger)result.getValue()).getValue() != 1 ) {
        isCard = true;
      }
      else {
        key = new VarKey( remoteIndex, TrippMib.OID_RMTPREFDEV, remoteIndex );
        result = mySdAgent.snmp.requestBlockingGetVarbinds( key, true );
        if( result != null )
          preferredDevice = ((AsnInteger)result.getValue()).getValue();
      }
    }
    // The MAC address is read whatever the type turned out to be.
    key = new VarKey( remoteIndex, TrippMib.OID_RMTMACADDR, remoteIndex );
    result = mySdAgent.snmp.requestBlockingGetVarbinds( key, true );
    if( result != null )
      macAddress = ((AsnOctets)result.getValue()).getValue();
  }
  
  /**
   * ipAddress must already be set by initialize or setIpAddress, since equals is called on it.
   */
  public boolean isServer( String addr ) {
    return ipAddress.equals( addr );
  }
  
  public int getPreferredDevice() {
    return preferredDevice;
  }
  
  public String getIpAddress() {
    return ipAddress;
  }
  
  public int getRemoteIndex() {
    return remoteIndex;
  }
  
  public String getCommunity() {
    return community;
  }
  
  public String getMacAddress() {
    return macAddress;
  }
  
  public boolean getIsCard() {
    return isCard;
  }
  
  public void setPreferredDevice( int preferred ) {
    preferredDevice = preferred;
  }
  
  public void setIpAddress( String addr ) {
    ipAddress = addr;
  }
  
  public void setRemoteIndex( int index ) {
    remoteIndex = index;
  }
  
  public void setCommunity( String comm ) {
    community = comm;
  }
  
  public void setMacAddress( String mac ) {
    macAddress = mac;
  }
  
  public void setIsCard( boolean isCard ) {
    this.isCard = isCard;
  }
}
