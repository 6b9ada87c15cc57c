/*
 * A check box whose paint passes the graphics context through FontTools.antiAlias before the
 * normal Swing painting draws it.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;

import javax.swing.JCheckBox;

@SuppressWarnings("serial")
public class TlCheckBox extends JCheckBox {
    public TlCheckBox(String label) {
	super(label);
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
