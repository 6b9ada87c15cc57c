/*
 * A text field that runs FontTools.antiAlias on the graphics context before each standard Swing
 * paint.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;

import javax.swing.JTextField;

@SuppressWarnings("serial")
public class TlTextField extends JTextField {
    public TlTextField(String txt) {
	super(txt);
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
