/*
 * A modal password dialog: the OK button (or Enter in the password box) passes the typed password,
 * with the agent's engine host and SNMP port, to the agent's findEngineIP, and the result is
 * reported back through setLoginStatus. A failed try clears the box and keeps the dialog open
 * until the tries run out, after which the status is set false and the dialog closes. Cancel
 * closes the dialog without calling setLoginStatus.
 */
package com.renvirel.sdaconsole;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class LoginDlg extends JDialog implements ActionListener
{
	public static final long serialVersionUID = 1234567L;
	private JPasswordField passwordBox;
	private JButton okBtn, cancelBtn;
	private Sdagent mySdAgent;
    /**
     * Decremented once per failed login; the dialog gives up when it reaches zero, so three
     * failures are allowed in all.
     */
    private int attempts = 3;       //Number of times a user can attempt login

	public LoginDlg(Sdagent sdagent)
	{
	    // We need the agent to log in
	    mySdAgent = sdagent;
	    
	    // Controls
	    JLabel passwordLabel = new JLabel(Sdagent.getLocalString("SDPassword"));
	    passwordBox = new JPasswordField(20);
	    passwordBox.setEchoChar('*');
	    // Enter in the password box arrives in actionPerformed with the field as source and is
	    // turned into an OK click.
	    passwordBox.addActionListener(this);
	    okBtn = new JButton(Sdagent.getLocalString("SDOk"));
	    cancelBtn = new JButton(Sdagent.getLocalString("SDCancel"));
	    
	    // Layout 
	    Container contentPane = getContentPane();
	    contentPane.setLayout( new BoxLayout(contentPane, BoxLayout.Y_AXIS));
	    
	    JPanel loginPanel = new JPanel(new GridBagLayout());
	    JPanel buttonsPanel = new JPanel(new GridBagLayout());
	    GridBagConstraints loginGbc = new GridBagConstraints();
	    GridBagConstraints btnGbc = new GridBagConstraints();
	    
        loginGbc.gridy=0; loginGbc.gridx=0;
        loginGbc.weightx=0.00; loginGbc.weighty=0.00;
        loginGbc.gridwidth=1; loginGbc.gridheight=1;
        loginGbc.insets = new Insets(4,4,4,4);
        loginGbc.anchor = GridBagConstraints.WEST;
        loginGbc.fill = GridBagConstraints.NONE;
        loginPanel.add(passwordLabel,loginGbc);
        
        loginGbc.gridy=0; loginGbc.gridx=1;
        loginGbc.weightx=0.00; loginGbc.weighty=0.00;
        loginGbc.gridwidth=1; loginGbc.gridheight=1;
        loginGbc.insets = new Insets(4,4,4,4);
        loginGbc.anchor = GridBagConstraints.WEST;
        loginGbc.fill = GridBagConstraints.NONE;
        loginPanel.add(passwordBox, loginGbc);

        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        btnGbc.gridy=0; btnGbc.gridx=0;
        btnGbc.weightx=0.00; btnGbc.weighty=0.00;
        btnGbc.gridwidth=1; btnGbc.gridheight=1;
        btnGbc.insets = new Insets(4,4,4,4);
        btnGbc.anchor = GridBagConstraints.EAST;
        btnGbc.fill = GridBagConstraints.NONE;
        buttonsPanel.add(okBtn,btnGbc);
        
        btnGbc.gridy=0; btnGbc.gridx=1;
        btnGbc.weightx=0.00; btnGbc.weighty=0.00;
        btnGbc.gridwidth=1; btnGbc.gridheight=1;
        btnGbc.insets = new Insets(4,4,4,4);
        btnGbc.anchor = GridBagConstraints.WEST;
        btnGbc.fill = GridBagConstraints.NONE;
        buttonsPanel.add(cancelBtn,btnGbc);
	    
	    contentPane.add(loginPanel);
	    contentPane.add(buttonsPanel);

        setTitle(mySdAgent.consoleTitle);
        pack();
        // Centres the dialog on the screen; pack must run first so getWidth and getHeight give the
        // laid-out size, e.g. a 300-wide dialog on a 1920-wide screen gets x = (1920 - 300) / 2 =
        // 810.
        setLocation((Sdagent.scrnSize.width - getWidth()    )/2,
                    (Sdagent.scrnSize.height - getHeight() )/2 );

		// Being modal, showing the dialog blocks the caller until dispose runs.
		setModal(true);
	}
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		boolean connectionOkay;
		Object src = e.getSource();
		if(src instanceof JButton)
		{
			JButton srcBtn = (JButton) e.getSource();
			if(srcBtn == okBtn)
			{
				// getPassword returns a char array, so it is turned into a String for
				// findEngineIP.
				String passwdEntered	= new String(passwordBox.getPassword());
				String engineHost		= mySdAgent.engineHost;
				int snmpPort			= mySdAgent.snmpPort;
				connectionOkay = mySdAgent.snmp.findEngineIP(engineHost, passwdEntered, snmpPort);
				if(connectionOkay)
				{
					mySdAgent.setLoginStatus(true);
				}
				else
				{
				    // Here we take care of if the user has not correctly entered the password, if
				    // there are attempts left we let the user try again.
					attempts--;
					// With attempts starting at 3, the first and second failures leave 2 and 1,
					// clear the box and return with the dialog still open; the third leaves 0 and
					// falls through.
					if(attempts>0)
					{
						passwordBox.setText("");
						return;
					}
					
					mySdAgent.setLoginStatus(false);
				}
			}
			// Reached after a success, after the last failure, or from Cancel.
			dispose();
		}
		else if(src instanceof JPasswordField)
		{
		    // Pressing enter in the password box clicks the OK button
			okBtn.doClick();
		}
		
	}
}
