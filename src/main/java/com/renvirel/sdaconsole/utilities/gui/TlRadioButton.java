/*
 * A radio button fixed to plain 11-point SansSerif, with FontTools.antiAlias applied to each
 * paint's graphics before Swing draws it.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class TlRadioButton extends JRadioButton {
    public TlRadioButton(String label) {
	super(label);
	this.setFont(new Font("SansSerif",Font.PLAIN,11));
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
