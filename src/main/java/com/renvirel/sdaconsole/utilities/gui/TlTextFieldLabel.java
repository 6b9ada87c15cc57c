/*
 * A label that runs FontTools.antiAlias on its graphics before painting; the constructors mirror
 * JLabel's, with position as the horizontal alignment.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class TlTextFieldLabel extends JLabel {
    public TlTextFieldLabel(String label,int position) {
	super(label,position);
    }

    public TlTextFieldLabel(String label) {
	super(label);
    }
    public TlTextFieldLabel() {
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
