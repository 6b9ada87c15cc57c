package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A slightly more customized version of a message dialog.
 * This one displays a string that is centered within the dialog
 * box, and a custom-sized OK button.
 *
 */
@SuppressWarnings("serial")
class MessageDlg extends JDialog implements ActionListener {
    /**
     * Construct the message.
     *
     * @param parent Parent frame.
     * @param title Title of the dialog.
     * @param msg Message to display within the window.
     */
    public MessageDlg(Frame parent,String title,String msg) {
	// Passing true makes the dialog modal, so setVisible(true) blocks its caller until the OK
	// button disposes it.
	super(parent,title,true);

	GridBagLayout layout = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	this.setLayout(layout);

	JLabel line = new JLabel(msg);
	line.setHorizontalAlignment(SwingConstants.CENTER);
	c.anchor = GridBagConstraints.CENTER;
	c.gridwidth = GridBagConstraints.REMAINDER;
	this.add(line,c);

	// A top inset of 10 leaves a gap between the message and the button; gridwidth REMAINDER puts
	// the button on its own row.
	c.insets = new Insets(10,0,0,0);	// top padding
	c.gridwidth = GridBagConstraints.REMAINDER;
	this.add(btnOK,c);
	// The dialog is its own listener, so actionPerformed must tell the OK button apart from any
	// other source.
	btnOK.addActionListener(this);
    }

    /**
     * ActionListener - occurs when the OK button is pressed.
     *
     * @param e Context info for the action.
     */
    public void actionPerformed(ActionEvent e) {
	// The cast assumes only buttons are registered with this listener.
	JButton button = (JButton) e.getSource();
	if ( button == btnOK ) {
	    this.dispose();
	}
    }

    /**
     * Field initializers run before the constructor body, so the button already exists when it is
     * added and wired up.
     */
    private JButton btnOK = new JButton("  OK  ");
}
