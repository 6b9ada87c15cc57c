/*
 * Shows a message in a fixed 380 by 200 dialog owned by a hidden frame, which display() disposes
 * after showing the dialog.
 */
package com.renvirel.sdaconsole.utilities.gui;

import javax.swing.JFrame;

public class MessageBox extends JFrame {
	MessageDlg dlg;
	
	public MessageBox(String title, String msg) {
		super();
		addNotify();
		setResizable(false);
		setVisible(false);
		dlg = new MessageDlg(this, title, msg);
		dlg.addNotify();
		dlg.setSize(380, 200);
	}
	
	public void display() {
		dlg.setVisible(true);
		this.dispose();
	}
}
