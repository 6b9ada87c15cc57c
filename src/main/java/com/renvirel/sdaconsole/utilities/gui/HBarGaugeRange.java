/*
 * Paints one colored band of an HBarGauge, mapping the range's low and high through the gauge's
 * current transform to x positions.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.apache.log4j.Logger;

public class HBarGaugeRange extends AbstractGaugeRange {
  private static final Logger log = Debug.getLog(HBarGaugeRange.class);
  private HBarGauge gauge;

  public HBarGaugeRange(float low, float high, Color col, HBarGauge gauge) {
    super(low, high, col);
    this.gauge = gauge;
  }

  public void paint(Graphics g) {
    Dimension gSize = gauge.getSize();
    // The band fills the full gauge height; for 0..100 over 200 pixels, a range of 60..100 starts
    // at x 120 with width 80.
    int rRgt = (int)gauge.outXForm.doIt(high),
        rLft = (int)gauge.outXForm.doIt(low),
        rWid = rRgt - rLft,
        rTop = 0,
        rHgt = gSize.height;
    log.debug("HBarGaugeRange.paint: range("+
        rTop + ","+
        rLft + ","+
        rWid + ","+
        rHgt +")");
    g.setColor(col);
    g.fillRect(rLft, rTop, rWid, rHgt);
  }
}
