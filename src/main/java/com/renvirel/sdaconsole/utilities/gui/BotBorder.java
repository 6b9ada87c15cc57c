package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

// Bottom border: either a single fixed image, or left/center/right images
// with the center stretched to the canvas width.
class BotBorder extends Canvas {
	private Image origLft;
	private Image origCtr;
	private Image origRgt;
	private Image origBot = null;

	public BotBorder(Image bot) {
		origBot = bot;
		// Size is taken from the image, which must already be loaded or the width and height come
		// back as -1.
		setSize(bot.getWidth(this), bot.getHeight(this));
	}

	public BotBorder(Image lft, Image ctr, Image rgt) {
		origLft = lft;
		origCtr = ctr;
		origRgt = rgt;
		// Width 0 lets the layout give it the panel's width; height follows the center image.
		setSize(0, ctr.getHeight(this));
	}

	public void paint(Graphics g) {
		// Stretchable border.  Considers parent canvas and resizes image appropriately.
		if (origBot != null) {
			g.drawImage(origBot, 0, 0, this);
		} else {
			Dimension size = this.getSize();
			if (size.width > 0 && size.height > 0) {	// nothing to draw until laid out
				// Example: width 200 with 10-pixel corners gives a center 180 wide starting at x
				// 10.
				int newCtrWid = size.width - origLft.getWidth(this) - origRgt.getWidth(this),
					 lftX      = 0,
					 ctrX      = origLft.getWidth(this),
					 rgtX      = ctrX + newCtrWid;
				g.drawImage(origLft, lftX, 0, this);
				g.drawImage(origCtr, ctrX, 0, newCtrWid, origCtr.getHeight(this), this);
				g.drawImage(origRgt, rgtX, 0, this);
			}
		}
	}
}
