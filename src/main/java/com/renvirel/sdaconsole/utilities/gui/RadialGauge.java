package com.renvirel.sdaconsole.utilities.gui;

/**
 * An analog gauge with a radial scale.
 * <p>
 * The shape of this gauge is usually a fan sector. The layout
 * is managed entirely by the paint methods, so it's crucial
 * that the coordinate transformations be consistent between
 * the various paint calls.
 */
public class RadialGauge extends com.renvirel.sdaconsole.utilities.gui.AbstractGauge {
    /**
     * Construct a gauge.
     *
     * @param low Lowest reading on the gauge.
     * @param high Highest reading on the gauge.
     * @param startAngle Beginning angle of the gauge sector (0 is horizontal).
     * @param endAngle Ending angle of the gauge sector (0 is horizontal).
     * @param numTicks Number of large tick marks around the arc.
     * @param tickRadius Distance from tick center to number center.
     * @param face The gauge background.
     * @param tick The tick mark image.
     * @param indicator The needle.
     * @param bezel The bezel.
     */
    public RadialGauge(
	float low,
	float high,
	float startAngle,
	float endAngle,
	int numTicks,
	int tickRadius,
	java.awt.Image face,
	java.awt.Image tick,
	java.awt.Image indicator,
	java.awt.Image bezel
    ) {
	super(low,high,startAngle,endAngle);
	this.numTicks = numTicks;
	this.tickRadius = tickRadius;
	this.face = face;
	this.tick = tick;
	this.indicator = indicator;
    }

    /**
     * Create a new range for this gauge.
     *
     * @param fromValue See {@link AbstractGaugeRange#AbstractGaugeRange}.
     * @param toValue See {@link AbstractGaugeRange#AbstractGaugeRange}.
     * @param col See {@link AbstractGaugeRange#AbstractGaugeRange}.
     * @return An instance of RadialGaugeRange.
     */
    public AbstractGaugeRange newRange(float fromValue,float toValue,java.awt.Color col) {
	return new RadialGaugeRange(fromValue,toValue,col,this);
    }

    public void paintComponent(java.awt.Graphics g) {
	log.debug("RadialGauge.paintComponent: " + value);
	// A width or height of -1 means the annotation size has not been measured yet; it is measured
	// once, on the first paint.
	if ( annotSize.width == -1 || annotSize.height == -1 ) {
	    figureAnnotSize();
	}
	// The horizontal offset centres the gauge image in the component, e.g. a 300 wide component
	// and 200 wide gauge give 50.
	offsetx = ( this.getSize().width - gaugeSize.width ) / 2;
	offsety = 0;
	centerx = this.getSize().width / 2;
	// The pivot is the centre of the component width but half the gauge height, because the gauge
	// is drawn from the top.
	centery = gaugeSize.height / 2;
	// Offsets and centre must be set before the parent paints, since every paint step reads them.
	super.paintComponent(g);
    }

    /**
     * Display the gauge background.
     * <p>
     * I'm not sure that the background image belongs here, since it
     * should probably be painted first.
     *
     * @param g Context info for the paint.
     */
    public void paintFace(java.awt.Graphics g) {
	super.paintFace(g);
	int srcWid = face.getWidth(null);
	int srcHgt = face.getHeight(null);
	// The face is drawn at its own size, shifted only by the centring offset.
	g.drawImage(face,offsetx,offsety,srcWid,srcHgt,this);
    }

    /**
     * Display the major tick marks around the gauge face.
     *
     * @param g Context info for the paint.
     */
    public void paintTicks(java.awt.Graphics g) {
	float imageWid = tick.getWidth(this);
	float imageHgt = tick.getHeight(this);
	java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
	g2.setColor(java.awt.Color.black);
	java.awt.geom.AffineTransform xform;
	for ( int i = 0 ; i < numTicks ; i++ ) {
	    // Ticks are spread evenly from outLow to outHigh; numTicks must be at least 2 or the
	    // divisor is zero. With 0..180 degrees and 5 ticks this gives 0, 45, 90, 135, 180.
	    float angleDeg = (outHigh - outLow) * i / (numTicks - 1) + outLow;
	    float angleRad = (float) Math.toRadians(angleDeg);
	    xform = new java.awt.geom.AffineTransform();
	    xform.translate(centerx,centery);
	    // The angle is negated because screen y points down, so a positive angle turns
	    // counter-clockwise as on a dial.
	    xform.rotate(-angleRad);
	    // This last translation centres the tick image on the pivot.
	    xform.translate(-imageWid / 2.0f,-imageHgt / 2.0f);
	    g2.drawImage(tick,xform,this);

	    // The label value is spread over low..high the same way, then rounded to the nearest int
	    // by adding 0.5, e.g. 37.5 becomes 38.
	    float tickValue = (high - low) * i / (numTicks - 1) + low;
	    java.awt.font.TextLayout numLayout = new java.awt.font.TextLayout(String.valueOf((int) (tickValue + 0.5)),tickFont,g2.getFontRenderContext());
	    java.awt.geom.Rectangle2D numBounds = numLayout.getBounds();
	    float numWid = (float) numBounds.getWidth();
	    xform = new java.awt.geom.AffineTransform();
	    xform.translate(centerx - 2,centery);
	    xform.rotate(-angleRad);
	    xform.translate(tickRadius - 2,0);
	    // After moving out along the radius, the text is turned a quarter turn so it reads across
	    // the radius, then centred by half its width.
	    xform.rotate(Math.PI / 2.0);
	    xform.translate(-numWid / 2.0f,0);
	    // The graphics transform is saved and restored so the next tick and later paint steps keep
	    // their original coordinates.
	    java.awt.geom.AffineTransform saveXform = g2.getTransform();
	    g2.transform(xform);
	    numLayout.draw(g2,0,0);
	    g2.setTransform(saveXform);
	}
    }

    /**
     * Display the gauge needle at the correct location.
     *
     * @param g Context info for the paint.
     */
    public void paintIndicator(java.awt.Graphics g) {
	double imageWid = indicator.getWidth(this);
	double imageHgt = indicator.getHeight(this);
	// outXForm maps the reading to an angle in degrees, the same mapping the range arcs use, so
	// the needle lines up with them.
	double angleDeg = outXForm.doIt(value);
	double angleRad = Math.toRadians(angleDeg);
	java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
	java.awt.geom.AffineTransform xform = new java.awt.geom.AffineTransform();
	xform.translate(centerx,centery);
	xform.rotate(-angleRad);
	xform.translate(-imageWid / 2.0,-imageHgt / 2.0);
	g2.drawImage(indicator,xform,this);
    }

    /**
     * The bezel is not drawn for this gauge.
     *
     * @param g Context info for the paint.
     */

    public void paintBezel(java.awt.Graphics g) {
    }

    /**
     * Display the current gauge reading.
     *
     * @param g Context info for the paint.
     */
    public void paintValue(java.awt.Graphics g) {
	java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
	String value = this.displayString;
	// TextLayout does not accept an empty string, so a single space stands in to keep the layout
	// valid.
	if ( value.length() == 0 ) {
	    value = " ";
	}
	java.awt.font.TextLayout valueLayout = new java.awt.font.TextLayout(value,valueFont,g2.getFontRenderContext());
	java.awt.geom.Rectangle2D valueBounds = valueLayout.getBounds();
	int valueWid = (int) valueBounds.getWidth();
	int valueHgt = (int) valueBounds.getHeight();
	// The reading is centred horizontally, shifted left by 4, and set 16 pixels above the gauge
	// bottom.
	int x = ( this.getSize().width - valueWid ) / 2 - 4;
	int y = gaugeSize.height - 16 - valueHgt;
	valueLayout.draw(g2,x,y);
    }

    /**
     * Display the annotation string after the gauge.
     *
     * @param g Context info for the paint.
     */
    public void paintAnnot(java.awt.Graphics g) {
	// With no annotation nothing is drawn.
	if ( annotStr == null ) {
	    return;
	}
	java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
	java.awt.font.TextLayout annotLayout = new java.awt.font.TextLayout(annotStr,annotFont,g2.getFontRenderContext());
	int x = ( this.getSize().width - annotSize.width ) / 2;
	// The annotation baseline sits below the gauge: gauge height plus annotation height plus 4.
	int y = gaugeSize.height + annotSize.height + 4;
	annotLayout.draw(g2,x,y);
    }

    public java.awt.Point getToolTipLocation(java.awt.event.MouseEvent e) {
	Object src = e.getSource();
	if ( src instanceof RadialGauge ) {
	    // The tooltip x sits at the right edge of the centred gauge, using the parent width and
	    // the gauge width.
	    int x = ( this.getParent().getWidth() + gaugeSize.width ) / 2;	// get tip near right edge of gauge
	    return new java.awt.Point(x,0);
	}
	else {
	    return super.getToolTipLocation(e);
	}
    }

    private java.awt.Image face;
    private java.awt.Image tick;
    private java.awt.Image indicator;
    private int numTicks;
    private int tickRadius;
    private int offsetx;
    private int offsety;
    private int centerx;
    private int centery;
}
