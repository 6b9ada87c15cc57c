/*
 * A push button that runs FontTools.antiAlias on its graphics context before each standard Swing
 * paint.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;

import javax.swing.JButton;

public class TlButton extends JButton {
    public TlButton(String label) {
	super(label);
    }

    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }
}
