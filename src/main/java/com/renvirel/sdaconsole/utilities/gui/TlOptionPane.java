/*
 * Shows modal message, yes/no and text-input dialogs, all built on one MessageBox dialog: an icon
 * and a read-only wrapped message on top, an optional input field, and a row of buttons that each
 * caller adds. Each static show method builds the box, wires its buttons to record a result and
 * dispose the dialog, then calls showmsg, which blocks because the dialog is modal. Results pass
 * back through the static res and strres fields, which are read after showmsg returns.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.view.Preloads;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TlOptionPane {
	/**
	 * Message types choose the icon in showMessageDialog; QUESTION_MESSAGE has no case there, so
	 * it leaves the icon index at -1.
	 */
	public static final int QUESTION_MESSAGE = 1;
	public static final int ERROR_MESSAGE = 2;
	public static final int WARNING_MESSAGE = 3;
	public static final int PLAIN_MESSAGE = 4;
	
	/**
	 * showConfirmDialog returns YES_OPTION or NO_OPTION for the button pressed.
	 */
	public static final int NO_OPTION = 1;
	public static final int YES_OPTION = 2;
	public static final int YES_NO_OPTION = 3;
	
	static class MessageBox extends JDialog {
		public JPanel buttonPanel;
		String inputStr="";
		TlTextField inputField;

		/**
		 * parentComponent is cast to JFrame, so any other type throws ClassCastException, and its
		 * location is read at the end, so it can't be null; message is cast to String for the text
		 * area.
		 */
		public MessageBox(Component parentComponent, Object message, String title, Icon icon, boolean input) {
			super((JFrame)parentComponent, title, true);
			int minWidth = 400;
			int minHeight = 210;
			int row = 0;
			Container pane = getContentPane();
			pane.setLayout(new GridBagLayout());

			JLabel iconLabel = new JLabel("", icon, JLabel.LEADING);		
	        TlTextArea txtmsg = new TlTextArea((String)message);	        
	        txtmsg.setEditable(false);

	        // Row 0 holds the icon in column 0 and the message in column 1, which takes all spare
	        // width through its weight of 1.0.
	        pane.add(iconLabel,  new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10,20,10,10), 0, 0));
	        pane.add(txtmsg, new GridBagConstraints(1, row, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10,10,10,10), 0, 0));
	        
	        // With input, the field takes row 1 across both columns and the button panel moves
	        // down to row 2.
	        if(input) {
	        	row++;
	        	inputField = new TlTextField("");
	        	pane.add(inputField,  new GridBagConstraints(0, row, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,20), 0, 0));
	        }

	        row ++;
	        buttonPanel = new JPanel(new GridBagLayout());
			pane.add(buttonPanel,  new GridBagConstraints(0, row, 2, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10,10,10,20), 0, 0));
		
			// Every resize sets the size back to 400 by 210, so the box keeps that size even after
			// pack in showmsg or a drag by the user; minWidth and minHeight must stay unassigned
			// after their declaration to be captured here.
			addComponentListener(new ComponentListener() {
				public void componentHidden(ComponentEvent e) {
				}
				public void componentMoved(ComponentEvent e) {
				}
				public void componentResized(ComponentEvent e) {
					MessageBox.this.setSize(minWidth, minHeight);
				}
				public void componentShown(ComponentEvent e) {
				}
			});
			this.setSize(new Dimension(minWidth, minHeight));
			Point p = parentComponent.getLocation();
			setLocation(parentComponent, p);			
		}
		
		/**
		 * Centres the dialog over the parent, taking p as the parent's top-left corner, or lets
		 * Swing place it relative to the parent when p is null; a parent with zero width or height
		 * centres it on screen instead. For example, a parent at (100, 50) sized 800 by 600 and a
		 * 400 by 210 dialog give (300, 245).
		 */
		private void setLocation(Component parentComponent, Point p) {
			int w = parentComponent.getWidth(), h = parentComponent.getHeight();
			if ((w == 0) || (h == 0)) {
				this.setLocationRelativeTo(null);
			} else if (p != null) {
				this.setLocation(p.x + (w - getWidth())/2, p.y + (h - getHeight())/2);
			} else {
				this.setLocationRelativeTo(parentComponent);
			}
		}
		/**
		 * Packs first so placement uses the packed size, then centres on the owner and shows the
		 * dialog; setVisible(true) does not return until the modal dialog is closed.
		 */
		public void showmsg() {
			this.pack();
			setLocation(this.getParent(), null);
			this.setVisible(true);
			
		}
		
		/**
		 * Returns the current text of the input field, or the empty default when the box was built
		 * without one.
		 */
		public String getInputString() {
			if (inputField != null) {
				inputStr = inputField.getText();
			}
			return inputStr;
		}
	};
	
	/**
	 * Returns nothing; the call blocks in showmsg until OK or the window's close control dismisses
	 * the dialog.
	 */
	public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType) {
		int iconidx=-1;
		switch (messageType) {
		case ERROR_MESSAGE: iconidx = Preloads.SM_EVTCATGY_ICON_CRIT;  break;
		case WARNING_MESSAGE: iconidx = Preloads.SM_EVTCATGY_ICON_WARN;  break;
		case PLAIN_MESSAGE: iconidx = Preloads.SM_EVTCATGY_ICON_INFO; break;
		}
		Icon icon = Sdagent.getPreloadedIcon(iconidx);				
		final MessageBox dialog = new MessageBox(parentComponent, message, title, icon, false);
		TlButton btnOK = new TlButton("OK");
		btnOK.setSize(80,24);
		btnOK.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            dialog.setVisible(false);
	            dialog.dispose();
	        }
	    });
		dialog.buttonPanel.add(btnOK);

		dialog.showmsg();	
	}
	
	/**
	 * The results live in shared statics, cleared as each dialog opens, so a dialog closed without
	 * a button gives -1 or an empty string.
	 */
	static int res = -1;
	static String strres="";
	/**
	 * The dialog always offers Yes then No, whatever optionType holds.
	 */
	public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType){

		res = -1;
		final MessageBox dialog = new MessageBox(parentComponent, message, title, null, false);
		TlButton btnYes = new TlButton("Yes");
		btnYes.setSize(80,24);
		btnYes.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	        	res = YES_OPTION;
	        	dialog.setVisible(false);
	            dialog.dispose();
	        }
	    });
		
		TlButton btnNo = new TlButton("No");
		btnNo.setSize(80,24);
		btnNo.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	        	res = NO_OPTION;
	        	dialog.setVisible(false); 
	        	dialog.dispose();
	        	}
	        });		

	    dialog.buttonPanel.add(btnYes);
	    dialog.buttonPanel.add(btnNo);
	    dialog.showmsg();
	    
	    // This line runs only after the modal dialog closes, so res holds the answer from the
	    // button pressed, or -1 when the window was closed.
	    return res;
	}
	
	/**
	 * Returns the field text when OK is pressed and an empty string on Cancel or window close, so
	 * an empty answer from OK looks the same as a cancel.
	 */
	public static String showInputDialog(Component parentComponent, Object message, String title, int messageType) {
		
		strres = "";
		final MessageBox dialog = new MessageBox(parentComponent, message, title, null, true);
		TlButton btnOK = new TlButton("OK");
		btnOK.setSize(80,24);
		btnOK.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	        	// The text is read here, inside the listener, because showmsg returns only after
	        	// the dialog is gone.
	        	strres = dialog.getInputString();
	            dialog.setVisible(false);
	            dialog.dispose();
	        }
	    });
		TlButton btnCANCEL = new TlButton("CANCEL");
		btnCANCEL.setSize(80,24);
		btnCANCEL.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	        	strres = "";
	        	dialog.setVisible(false); 
	        	dialog.dispose();
	        }
	    });		

        dialog.buttonPanel.add(btnOK);
        dialog.buttonPanel.add(btnCANCEL);
        dialog.showmsg();

        return strres;
	}
	
}
