/*
 * A label with bold 11-point SansSerif white text, painted after FontTools.antiAlias is applied to
 * its graphics.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class TlStatusTextFieldLabel extends JLabel {
    public TlStatusTextFieldLabel(String label,int position) {
	super(label,position);
	init();
    }

    public TlStatusTextFieldLabel(String label) {
	super(label);
	init();
    }

    /**
     * Final because both constructors call it, so a subclass can't override it and run code before
     * its own fields are set.
     */
    protected final void init() {
	this.setFont(new Font("SansSerif",Font.BOLD,11));
	this.setForeground(Color.white);
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
