/*
 * Builds a panel whose north, west, east and south areas hold image borders, leaving the
 * BorderLayout center free for the caller's content. Each constructor first waits on a
 * MediaTracker until every image is loaded, so the border components read real image widths and
 * heights when they size themselves. The four-image form uses fixed pieces, and the eight-image
 * form adds corner images and stretchable sides.
 */
package com.renvirel.sdaconsole.utilities.gui;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.JPanel;

public class BorderedPanel extends JPanel {
	/**
	 * Set to true only by the eight-image constructor, and only after its images finish loading.
	 */
	boolean stretch;

	public BorderedPanel(Image top, Image lft, Image rgt, Image bot) {
		BorderLayout layout = new BorderLayout();
		TopBorder topBorder = null;
		BotBorder botBorder = null;
		SideBorder lftBorder = null;
		SideBorder rgtBorder = null;
		setLayout(layout);
		MediaTracker tracker=new MediaTracker(this);
		try {
			tracker.addImage(top, 0);
			tracker.addImage(lft, 1);
			tracker.addImage(rgt, 2);
			tracker.addImage(bot, 3);
			// Waiting on each ID in turn blocks until all four images are loaded, since the
			// borders size themselves from the image dimensions.
			tracker.waitForID(0);
			tracker.waitForID(1);
			tracker.waitForID(2);
			tracker.waitForID(3);
		} catch (InterruptedException e){
			// On interruption the panel keeps its layout but gets no borders, and stretch stays
			// false.
			e.printStackTrace();
			return;
		}
	    
		stretch   = false;
		topBorder = new TopBorder(top);
		add(topBorder, BorderLayout.NORTH);
		lftBorder = new SideBorder(lft);
		add(lftBorder, BorderLayout.WEST);
		rgtBorder = new SideBorder(rgt);
		add(rgtBorder, BorderLayout.EAST);
		botBorder = new BotBorder(bot);
		add(botBorder, BorderLayout.SOUTH);
	}

	public BorderedPanel(Image topLft, Image top, Image topRgt,
				          Image lft, Image rgt,
				          Image botLft, Image bot, Image botRgt) {
		BorderLayout layout = new BorderLayout();
		TopBorder topBorder = null;
		BotBorder botBorder = null;
		SideBorder lftBorder = null;
		SideBorder rgtBorder = null;
		setLayout(layout);
		MediaTracker tracker=new MediaTracker(this);
		try {
			tracker.addImage(topLft, 0);
			tracker.addImage(top, 1);
			tracker.addImage(topRgt, 2);
			tracker.addImage(lft, 3);
			tracker.addImage(rgt, 4);
			tracker.addImage(botLft, 5);
			tracker.addImage(bot, 6);
			tracker.addImage(botRgt, 7);
			tracker.waitForID(0);
			tracker.waitForID(1);
			tracker.waitForID(2);
			tracker.waitForID(3);
			tracker.waitForID(4);
			tracker.waitForID(5);
			tracker.waitForID(6);
			tracker.waitForID(7);
		} catch (InterruptedException e){
			e.printStackTrace();
			return;
		}
	    
		stretch   = true;
		topBorder = new TopBorder(topLft, top, topRgt);
		add(topBorder, BorderLayout.NORTH);
		lftBorder = new SideBorder(lft, true);
		add(lftBorder, BorderLayout.WEST);
		rgtBorder = new SideBorder(rgt, true);
		add(rgtBorder, BorderLayout.EAST);
		botBorder = new BotBorder(botLft, bot, botRgt);
		add(botBorder, BorderLayout.SOUTH);
	}
}
