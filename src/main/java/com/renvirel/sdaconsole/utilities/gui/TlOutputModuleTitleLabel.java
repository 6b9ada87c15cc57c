/*
 * A label drawn in a 28-point bold Dialog font, whose paint runs FontTools.antiAlias on the
 * graphics before the standard Swing paint.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class TlOutputModuleTitleLabel extends JLabel {
    public TlOutputModuleTitleLabel(String label,Icon icon,int position) {
	super(label,icon,position);
	this.setFont(new Font("Dialog",Font.BOLD,28));
    }

    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
