package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paint frame borders on the sides (i.e. down the left/right side of the panel).
 * This helps keep the top/bottom border with the sides even after a resize.
 *
 */
@SuppressWarnings("serial")
class SideBorder extends Canvas {
    public SideBorder(Image side) {
	origSide = side;
	scale = false;

	// Without scaling the canvas takes the image's own size.
	this.setSize(side.getWidth(this),side.getHeight(this));
    }

    public SideBorder(Image side,boolean scale) {
	this.scale = scale;
	origSide = side;

	// With scaling the height starts at 0 and comes from the layout; only the width is fixed by
	// the image.
	this.setSize(side.getWidth(this),0);
    }

    @Override
    public void paint(Graphics g) {
	if ( scale == false ) {
	    g.drawImage(origSide,0,0,this);
	    return;
	}

	Dimension size = getSize();
	// Scaling to a zero or negative size is skipped until the layout has given the canvas a
	// height.
	if ( size.width <= 0 || size.height<= 0 ) {
	    return;
	}

	g.drawImage(origSide,0,0,size.width,size.height,this);
    }

    private Image origSide;
    private boolean scale;
}
