/*
 * Shows one remote monitored unit as a read-only form and works out the single alarm level to
 * display for it. The owning agent stores a remote entry, a device entry and optionally an
 * environmental-sensor entry through the setters, then calls refreshDisplay. refreshDisplay wipes
 * the form and, only when both the remote and device entries are present, fills it through setAll
 * and enables Delete. The status shown is derived from the stored device and sensor entries by
 * getHighestErrorStatus, then turned into a word by getStatusText. Clicks on Delete go to the
 * agent passed to the constructor, which is registered as the button's listener.
 */
package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.utilities.gui.Globals;
import com.renvirel.sdaconsole.view.dialog.IPAddrPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MonUPS extends JPanel {

  private IPAddrPanel ipAddr;
  private JTextField community;
  private JTextField model;
  private JTextField location;
  private JTextField status;
  /**
   * Numeric alarm level last computed by setAll; clearAll resets it to 0, and getAlarmStatus
   * returns it.
   */
  private int statusNumber = 0;
  public JButton deleteBtn;

  /**
   * Index of the shown remote, copied from the entry in setAll and reset to 0 by clearAll.
   */
  private int remoteIndex = 0;

  private Sdagent mySdAgent = null;
  
  private RemoteEntry remoteEntry = null;
  private DeviceEntry deviceEntry = null;
  /**
   * Optional sensor entry, read only when computing the status; refreshDisplay does not require
   * it.
   */
  private DeviceEntry envirosenseEntry = null;
  
  public MonUPS( Sdagent sdagent ) {
    
    // Initialize data
    mySdAgent = sdagent;
    
    // Two-column grid: labels in column 0 with weight 0.10 and no fill, values in column 1 with
    // weight 0.50 stretched horizontally, one row per field from 0 to 4, each with a 4-pixel
    // bottom gap.
    setLayout( new GridBagLayout() );
    GridBagConstraints cPanel = new GridBagConstraints();
    ipAddr = new IPAddrPanel();
    community = new JTextField();
    community.setColumns( 20 );
    // All text fields are display-only; their content comes from setAll or the individual setters.
    community.setEditable( false );
    model = new JTextField();
    model.setColumns( 20 );
    model.setEditable( false );
    location = new JTextField();
    location.setColumns( 20 );
    location.setEditable( false );
    status = new JTextField();
    status.setColumns( 20 );
    status.setEditable( false );
    deleteBtn = new JButton( "Delete" );
    // Delete starts disabled and is only enabled through allowDelete, which refreshDisplay calls
    // once both entries are present.
    deleteBtn.setEnabled( false );
    // The agent receives the button's clicks, so it must implement ActionListener.
    deleteBtn.addActionListener( mySdAgent );
    
    cPanel.gridy = 0;
    cPanel.gridx = 0;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( new JLabel( "IP Address" ), cPanel );
    cPanel.gridy = 0;
    cPanel.gridx = 1;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.50;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.HORIZONTAL;
    add( ipAddr, cPanel );

    cPanel.gridy = 1;
    cPanel.gridx = 0;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( new JLabel( "Community" ), cPanel );
    cPanel.gridy = 1;
    cPanel.gridx = 1;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.50;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.HORIZONTAL;
    add( community, cPanel );
    
    cPanel.gridy = 2;
    cPanel.gridx = 0;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( new JLabel( "Model" ), cPanel );
    cPanel.gridy = 2;
    cPanel.gridx = 1;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.50;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.HORIZONTAL;
    add( model, cPanel );
    
    cPanel.gridy = 3;
    cPanel.gridx = 0;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( new JLabel( "Location" ), cPanel );
    cPanel.gridy = 3;
    cPanel.gridx = 1;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.50;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.HORIZONTAL;
    add( location, cPanel );
    
    cPanel.gridy = 4;
    cPanel.gridx = 0;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( new JLabel( "Status" ), cPanel );
    cPanel.gridy = 4;
    cPanel.gridx = 1;
    cPanel.gridwidth = 1;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.50;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 4, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.HORIZONTAL;
    add( status, cPanel );
    
    // Add the delete button.
    cPanel.gridy = 5;
    // Delete sits under the value column in row 5 with no insets; its gridwidth of 2 reaches one
    // column past the last occupied one.
    cPanel.gridx = 1;
    cPanel.gridwidth = 2;
    cPanel.gridheight = 1;
    cPanel.weightx = 0.10;
    cPanel.weighty = 0.10;
    cPanel.insets = new Insets( 0, 0, 0, 0 );
    cPanel.anchor = GridBagConstraints.WEST;
    cPanel.fill = GridBagConstraints.NONE;
    add( deleteBtn, cPanel );
  }
  
  public void refreshDisplay() {
    // Clearing first means that a missing remote or device entry leaves the form blank with Delete
    // disabled, rather than showing stale values.
    clearAll();
    if( remoteEntry != null && deviceEntry != null ) {
      setAll( remoteEntry, deviceEntry );
      allowDelete( true );
    }
  }
  
  /**
   * Both arguments must be non-null. Index, address and community come from the remote entry, and
   * model and location come from the device argument. The status, however, is computed from the
   * stored deviceEntry and envirosenseEntry fields, not from the device parameter, so set those
   * first for the status to match.
   */
  public void setAll( RemoteEntry entry, DeviceEntry device ) {
    remoteIndex = entry.remoteIndex;
    ipAddr.setAddress( entry.ipAddress );

    community.setText( entry.community );
    model.setText( device.model );
    location.setText( device.location );
    statusNumber = getHighestErrorStatus();
    status.setText( getStatusText( statusNumber ) );
  }
  
  /**
   * Merges the device and sensor alarm levels by a fixed precedence. The sensor value wins only
   * when it ranks higher, in the order Offline, Critical, Warning, Info, Status, Custom,
   * Configuration, then none. For example, device Warning with sensor Critical yields Critical,
   * while device Critical with sensor Warning stays Critical.
   */
  public int getHighestErrorStatus() {
    
    int alarmStatus = 0;

    int deviceStatus = 0;
    int enviroStatus = 0;
    // An entry that is not set contributes 0 to the comparison.
    if( deviceEntry != null )
      deviceStatus = deviceEntry.getAlarmStatus();
    if( envirosenseEntry != null )
      enviroStatus = envirosenseEntry.getAlarmStatus();
    switch( deviceStatus ) {
      // With no device alarm, the sensor value is returned as is, including any value not listed
      // below.
      case Globals.ALARM_NONE:
          alarmStatus = enviroStatus;
        break;
      case Globals.ALARM_CRITICAL:
          // Against a device Critical, only a sensor Offline ranks higher.
          switch( enviroStatus ) {
            case Globals.ALARM_OFFLINE:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      case Globals.ALARM_WARNING:
          switch( enviroStatus ) {
            case Globals.ALARM_CRITICAL:
            case Globals.ALARM_OFFLINE:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      case Globals.ALARM_INFO:
          switch( enviroStatus ) {
            case Globals.ALARM_CRITICAL:
            case Globals.ALARM_WARNING:
            case Globals.ALARM_OFFLINE:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      case Globals.ALARM_STATUS:
          switch( enviroStatus ) {
            case Globals.ALARM_CRITICAL:
            case Globals.ALARM_WARNING:
            case Globals.ALARM_INFO:
            case Globals.ALARM_OFFLINE:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      // A device Offline outranks every sensor value.
      case Globals.ALARM_OFFLINE:
          alarmStatus = deviceStatus;
        break;
      case Globals.ALARM_CUSTOM:
          switch( enviroStatus ) {
            case Globals.ALARM_CRITICAL:
            case Globals.ALARM_WARNING:
            case Globals.ALARM_INFO:
            case Globals.ALARM_STATUS:
            case Globals.ALARM_OFFLINE:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      // Configuration is the lowest listed device level, so every listed sensor level except none
      // replaces it.
      case Globals.ALARM_CONFIGURATION:
          switch( enviroStatus ) {
            case Globals.ALARM_CRITICAL:
            case Globals.ALARM_WARNING:
            case Globals.ALARM_INFO:
            case Globals.ALARM_STATUS:
            case Globals.ALARM_OFFLINE:
            case Globals.ALARM_CUSTOM:
                alarmStatus = enviroStatus;
              break;
            default:
                alarmStatus = deviceStatus;
              break;
          }
        break;
      // A device value not listed here is returned unchanged, whatever the sensor reports.
      default:
          alarmStatus = deviceStatus;
        break;
    }
    return alarmStatus;
  }
  
  public void setRemoteEntry( RemoteEntry entry ) {
    remoteEntry = entry;
  }
  
  public void setDeviceEntry( DeviceEntry entry ) {
    deviceEntry = entry;
  }
  
  public void setEnvirosense( DeviceEntry entry ) {
    envirosenseEntry = entry;
  }

  public RemoteEntry getRemoteEntry() {
    return remoteEntry;
  }
  
  public DeviceEntry getDeviceEntry() {
    return deviceEntry;
  }
  
  public DeviceEntry getEnvirosense() {
    return envirosenseEntry;
  }
  
  public void clearDeviceEntry() {
    deviceEntry = null;
  }
  
  public void clearRemoteEntry() {
    remoteEntry = null;
  }
  
  /**
   * Blanks every field and disables Delete, but keeps the stored entries so that refreshDisplay
   * can repopulate from them.
   */
  public void clearAll() {
    remoteIndex = 0;
    ipAddr.clearAll();
    community.setText( "" );
    model.setText( "" );
    location.setText( "" );
    status.setText( "" );
    statusNumber = 0;
    deleteBtn.setEnabled( false );
  }
  
  /**
   * Maps an alarm level to its label; ALARM_NONE and any unlisted value both show "Normal".
   */
  private String getStatusText( int statusNumber ) {
    String status = null;
    switch( statusNumber ) {
      case Globals.ALARM_CRITICAL:
        status = "Critical";
        break;
      case Globals.ALARM_WARNING:
        status = "Warning";
        break;
      case Globals.ALARM_INFO:
        status = "Info";
        break;
      case Globals.ALARM_OFFLINE:
        status = "Offline";
        break;
      case Globals.ALARM_STATUS:
        status = "Status";
        break;
      case Globals.ALARM_CUSTOM:
        status = "Custom";
        break;
      case Globals.ALARM_CONFIGURATION:
        status = "Configuration";
        break;
      default:
        status = "Normal";
    }
    return status;
  }
  
  /**
   * Compares against the address currently shown in the form, not the stored remote entry's
   * address.
   */
  public boolean isServer( String addr ) {
    return ipAddr.getAddress().equals( addr );
  }
  
  public void allowDelete( boolean allow ) {
    deleteBtn.setEnabled( allow );
  }
  
  private void deleteRemote() {
  }
  
  public void setIPAddr( String addr ) {
    ipAddr.setAddress( addr );
  }
  
  public void setCommunity( String comm ) {
    community.setText( comm );
  }
  
  public void setModel( String mod ) {
    model.setText( mod );
  }
  
  public void setLocation( String loc ) {
    location.setText( loc );
  }
  
  public void setStatus( String stat ) {
    status.setText( stat );
  }
  
  public String getCommunity() {
    return community.getText();
  }
  
  public String getModel() {
    return model.getText();
  }
  
  public String getUPSLocation() {
    return location.getText();
  }
  
  public String getStatus() {
    return status.getText();
  }
  
  /**
   * Returns the level computed by the last setAll, not one recomputed from the current entries.
   */
  public int getAlarmStatus() {
    return statusNumber;
  }
  
  public int getRemoteIndex() {
    return remoteIndex;
  }
}
