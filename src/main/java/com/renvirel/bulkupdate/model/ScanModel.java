package com.renvirel.bulkupdate.model;

import com.renvirel.util.AddressType;

import java.net.UnknownHostException;

import javax.swing.DefaultListModel;

/**
 * Providing an interface to scanner model data
 *
 */
public class ScanModel
{
  //lists
  private DefaultListModel addressRangeModel;
  private DefaultListModel communityStringsModel;

  //boolean properties
  private boolean scanByPing = false;
  private boolean scanByTelnet = false;
  private boolean scanByHttp = false;
  private boolean scanByHttps = false;
  /**
   * SNMP is the only method on by default, so a fresh model also needs a community string before a
   * scan is allowed.
   */
  private boolean scanBySnmp = true;

  private boolean scanning = false;

  /**
   * Class constructor. Creating list models used to manipulate the lists
   *
   */
  public ScanModel()
  {
    addressRangeModel = new DefaultListModel();
    communityStringsModel = new DefaultListModel();
  }

  /**
   * Verifies that address/subnet, range or valid ip is added to the scan address list.
   * Also verifies that at least one community string has been added to the list of snmp community
   * strings if scannig via snmp is requested.
   *
   * @return a boolean value indicating whether there are addresses to scan
   */
  public boolean haveAddressesToScan()
  {
    //when scanning via snmp, at least one community string is also required

    boolean okToScan = true;

    // An empty address list always blocks a scan; an empty community list blocks it only while
    // SNMP scanning is selected.
    if(addressRangeModel.isEmpty()
        || (scanBySnmp && communityStringsModel.isEmpty()))
      okToScan = false;

    return okToScan;
  }

  /**
   * Add an address, subnet or range to the address list
   * @param addressRange
   * @throws UnknownHostException
   */
  public void addAddressRange(String addressRange) throws UnknownHostException
  {
    // Duplicate entries are silently ignored, so adding the same text twice leaves a single entry
    // and throws nothing.
    if(!addressRangeModel.contains(addressRange))
    {
      // Only the three valid types are stored; an invalid type throws before anything is added, so
      // the list never holds an entry the type check rejected.
      switch(AddressType.getIPType(addressRange))
      {
        case IP_TYPE_INVALID:
          //don't add
          throw new UnknownHostException("Invalid IP address");
        case IP_TYPE_RANGE:
        case IP_TYPE_SINGLE:
        case IP_TYPE_SUBNET:
          addressRangeModel.addElement(addressRange);
          break;
      }
    }
  }

  /**
   * Determines if at least one scan option has been selected.
   */
  public boolean haveScanOptions()
  {
    // True if any single method is selected; all five false means nothing to scan with.
    return scanByPing
        || scanByTelnet
        || scanByHttp
        || scanByHttps
        || scanBySnmp;
  }

  /**
   * Delete selected items from the address list
   * @param list
   */
  public void deleteAddresses(int [] list)
  {
    // Indices are removed from the highest array position down, so earlier removals never shift
    // the indices still to be removed; this assumes the array is sorted ascending, as a JList
    // selection gives.
    for(int i=list.length;i>0;--i)
      addressRangeModel.remove(list[i-1]);
  }

  public DefaultListModel getAddressRangeModel()
  {
    return addressRangeModel;
  }

  public DefaultListModel getCommunityStringsModel()
  {
    return communityStringsModel;
  }

  public boolean isScanByPing()
  {
    return scanByPing;
  }

  public void setScanByPing(boolean scanByPing)
  {
    this.scanByPing = scanByPing;
  }

  public boolean isScanByTelnet()
  {
    return scanByTelnet;
  }

  public void setScanByTelnet(boolean scanByTelnet)
  {
    this.scanByTelnet = scanByTelnet;
  }

  public boolean isScanByHttp()
  {
    return scanByHttp;
  }

  public void setScanByHttp(boolean scanByHttp)
  {
    this.scanByHttp = scanByHttp;
  }

  public boolean isScanByHttps()
  {
    return scanByHttps;
  }

  public void setScanBySnmp(boolean value)
  {
    scanBySnmp = value;
  }

  public boolean isScanBySnmp()
  {
    return scanBySnmp;
  }

  public void setScanByHttps(boolean scanByHttps)
  {
    this.scanByHttps = scanByHttps;
  }

  public boolean isScanning()
  {
    return scanning;
  }

  public void setScanning(boolean scanning)
  {
    this.scanning = scanning;
  }
}
