/*
 * A read-only, transparent text area that wraps long text at word boundaries in plain 11-point
 * SansSerif.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JTextArea;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class TlTextArea extends JTextArea {
    public TlTextArea(String txt) {
	super(txt);
	this.setOpaque(false);
	this.setLineWrap(true);
	this.setWrapStyleWord(true);
	this.setEditable(false);
	this.setFont(new Font("SansSerif",Font.PLAIN,11));
    }

    @Override
    public void paint(Graphics g) {
    	// On the first paint only, bg caches the look-and-feel panel colour and a plain Color copy
    	// becomes the background, which a later look-and-feel update leaves alone since Swing
    	// replaces only UIResource colours.
    	if(bg == null) {
    		bg = UIManager.getColor ( "Panel.background" );
    		this.setBackground(new Color(bg.getRed(), bg.getGreen(), bg.getBlue()));
    	}
	FontTools.antiAlias(g);
	super.paint(g);
    }
    
    private Color bg;
}
