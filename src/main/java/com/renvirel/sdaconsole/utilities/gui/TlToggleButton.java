/*
 * A borderless, unfocusable 55 by 50 toggle button on the basic button UI, whose text is green
 * while selected and white otherwise. Each constructor calls init, which styles the button and
 * hooks an item listener to the overridden setSelected, so the colour matches the state from the
 * start and after every click.
 */
package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicButtonUI;

@SuppressWarnings("serial")
public class TlToggleButton extends JToggleButton {
	
    public TlToggleButton(String label, Icon icon,boolean selected) {
		super(label,icon,selected);
	    init();
    }
    public TlToggleButton(Icon icon,boolean selected) {
		super(icon,selected);
	    init();
    }
	public TlToggleButton(Icon icon) {
		super(icon);
	    init();
	}
	final void init() {
		this.setFont(new Font("SansSerif",Font.BOLD,12));
	    // The BasicButtonUI is set directly here, so a later updateUI call would install the
	    // look-and-feel's own UI in its place.
	    this.setUI(new BasicButtonUI());
	    this.setContentAreaFilled(false);
	    this.setFocusable(false);
	    this.setBorder(null);
	    this.setMinimumSize(new Dimension(55,50));
	    this.setMaximumSize(new Dimension(55,50));
	    this.setAlignmentX(Component.CENTER_ALIGNMENT);
	    this.setIconTextGap(1);
	    // The text colour follows the selection from creation on, and after every change a click makes.
	    this.addItemListener(e -> setSelected(isSelected()));
	    this.setSelected(isSelected());
	}
	
	/**
	 * The listener's call does not loop, because the button model fires an item event only when
	 * the selected state actually changes.
	 */
	@Override
	public void setSelected(boolean isSelected) {
		super.setSelected(isSelected);
		if(isSelected)
			this.setForeground(Color.GREEN);
		else
			this.setForeground(Color.WHITE);
	}

	@Override
    public void paint(Graphics g) {
		// Sets its own antialiasing and rendering-quality hints on the graphics instead of using
		// FontTools.
		Graphics2D g2d = (Graphics2D)g;
		// Enable antialiasing for shapes
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// Set rendering quality
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);		

		super.paint(g);
    }

}
