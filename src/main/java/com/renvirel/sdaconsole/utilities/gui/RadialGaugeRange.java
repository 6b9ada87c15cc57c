package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.sdaconsole.utilities.Debug;

import org.apache.log4j.Logger;

/**
 * Range indicator for a radial gauge
 *
 * @see RadialGauge
 */
public class RadialGaugeRange extends com.renvirel.sdaconsole.utilities.gui.AbstractGaugeRange {
    /**
     * Construct a gauge range
     *
     * @param fromValue Beginning value for colored arc.
     * @param toValue Ending value for colored arc.
     * @param col The color of this range.
     * @param gauge The gauge on which this is drawn.
     */
    public RadialGaugeRange(float fromValue,float toValue,java.awt.Color col,RadialGauge gauge) {
	super(fromValue,toValue,col);
	this.gauge = gauge;
    }

    /**
     * Draw the color arc.
     *
     * @param g Context for this paint.
     */
    public void paint(java.awt.Graphics g) {
	java.awt.Dimension gSize = gauge.getGaugeSize();
	java.awt.Dimension oSize = gauge.getSize();
	// This offset must match RadialGauge.paintComponent, or the arc drifts away from the face.
	int offsetx = ( oSize.width - gSize.width ) / 2;
	int offsety = 0;
	// Angles are cut down to whole degrees because fillArc takes ints.
	int startAngle = (int) gauge.outXForm.doIt(low);
	int endAngle = (int) gauge.outXForm.doIt(high);
	log.debug("RadialGaugeRange.paint: (" + low + ", " + high + "):(" + startAngle + ", " + endAngle + ")");
	g.setColor(col);
	// The 8 pixel inset on each side keeps the arc inside the face; the extent is signed, so a
	// range mapped to falling angles is drawn clockwise.
	g.fillArc(offsetx + 8,offsety + 8,gSize.width - 16,gSize.height - 16,startAngle,endAngle - startAngle);
    }

    private static final Logger log = Debug.getLog(RadialGaugeRange.class);

    private RadialGauge gauge;
}
