/*
 * Paints one colored band of a VBarGauge that spans the full gauge width between the y positions
 * of the band's low and high values.
 */
package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.apache.log4j.Logger;

public class VBarGaugeRange
        extends AbstractGaugeRange
{
    // Initialize logger
    private static final Logger log = Debug.getLog(VBarGaugeRange.class);
    private VBarGauge gauge;

    public VBarGaugeRange(float low, float high, Color col, VBarGauge gauge)
    {
        super(low, high, col);
        this.gauge = gauge;
    }

    public void paint(Graphics g)
    {
        Dimension gSize = gauge.getSize();

        // High maps to the smaller y because the gauge's output runs from its height down to 0, so
        // rBot minus rTop is positive when high exceeds low.
        int rTop = (int) gauge.outXForm.doIt(this.high);
        int rBot = (int) gauge.outXForm.doIt(this.low);
        int rHgt = rBot - rTop;
        int rLft = 0;
        int rWid = gSize.width;

        // The logged order is top, left, width, height, not the x, y order that fillRect takes.
        log.debug("VBarGaugeRange.paint: range("
                + rTop + "," + rLft + "," + rWid + "," + rHgt + ")");
        g.setColor(col);
        g.fillRect(rLft, rTop, rWid, rHgt);
    }
}
