/*
 * Shows one address in a read-only text field that widens with its panel. The address can be set,
 * read back and cleared, and nothing in the panel lets the user change it.
 */
package com.renvirel.sdaconsole.view.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Shows an IP address, read-only like the other fields of a monitored UPS.
 */
@SuppressWarnings("serial")
public class IPAddrPanel extends JPanel {

  private JTextField address;

  public IPAddrPanel() {
    setLayout( new GridBagLayout() );
    GridBagConstraints c = new GridBagConstraints();
    // With weightx 1.0 and horizontal fill, the field takes any extra width the panel is given.
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    address = new JTextField();
    address.setColumns( 20 );
    address.setEditable( false );
    add( address, c );
  }

  public void setAddress( String addr ) {
    address.setText( addr );
  }

  public String getAddress() {
    return address.getText();
  }

  public void clearAll() {
    address.setText( "" );
  }
}
