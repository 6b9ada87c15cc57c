package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.util.FontTools;

import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * JPanel with border and title.
 * <p>
 * Paints a titled border around the panel so we don't have to do it all the time.
 *
 */
@SuppressWarnings("serial")
public class TlTitledBorderPanel extends JPanel {
    /**
     * Create the panel with a title and a layout manager.
     *
     * @param layout Layout manager.
     * @param title Title of the border.
     */
    public TlTitledBorderPanel(LayoutManager layout,String title) {
	super(layout);
	// setTitle casts getBorder to TitledBorder, so replacing this border makes setTitle throw
	// ClassCastException.
	this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),title,TitledBorder.LEADING,TitledBorder.TOP));
    }

    /**
     * Create a panel with a GridBagLayout.
     */
    public TlTitledBorderPanel() {
	// The default panel has an empty title.
	this(new GridBagLayout(),"");
    }

    @Override
    public void paint(Graphics g) {
	FontTools.antiAlias(g);
	super.paint(g);
    }

    /**
     * Set the border title.
     */
    public void setTitle(String title) {
	TitledBorder b = (TitledBorder) this.getBorder();
	b.setTitle(title);
    }
}
