/*
 * A formatted text field that runs FontTools.antiAlias on each paint's graphics before the
 * standard paint.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;

import javax.swing.JFormattedTextField;

@SuppressWarnings("serial")
public class TlFormattedTextField extends JFormattedTextField {
    /**
     * The string goes to the field as its initial value, not as a format.
     */
    public TlFormattedTextField(String txt) {
	super(txt);
    }
    public TlFormattedTextField() {
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
