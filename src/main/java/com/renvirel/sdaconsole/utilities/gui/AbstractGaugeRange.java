package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Represents a range of values in a gauge, as output.
 * 
 */
public abstract class AbstractGaugeRange {
	public float low;
	public float high;
	public Color col;

	/**
	 * Leaves low and high at 0 and col null.
	 */
	public AbstractGaugeRange()
	{
	  return;
	}

	public AbstractGaugeRange(final float low_, final float high_) {
		low  = low_;
		high = high_;
	}
	
	public AbstractGaugeRange(final float low_, final float high_, final Color col_) {
    this(low_, high_);
    col  = col_;
	}

	/**
	 * Paint the range in visual form.
	 * @param g	Place to paint range.
	 */
  public abstract void paint(Graphics g);
}
