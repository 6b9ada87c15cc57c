package com.renvirel.sdaconsole.utilities.gui;

import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Gauge panel mapping input span low..high to output span outLow..outHigh through outXForm;
 * subclasses supply ranges and painting.
 */
public abstract class AbstractGauge
  extends JPanel
  implements GaugeExtent {

protected Logger log = Debug.getLog(getClass());

	// Input and output span.  Scales transfer between them.
	protected float low;
	protected float high;
	protected float value;		// How far to swing indicator
	protected String displayString;		// Optional alphanum string for value display area.
	protected float outLow;		// -- scaling could mean restricting in many
	protected float outHigh;	// -- cases to 1.0.
	public LinearMap outXForm;	// Convert value to X-Y location
	protected LinkedList<AbstractGaugeRange>  ranges;		// Horizontal separated ranges. Must call addLimit() to establish.
	protected Dimension   gaugeSize;	// Height & width of gauge
	protected Dimension   annotSize;	// Height & width of optional annotation
	protected String  annotStr;
	protected Font    tickFont;			// For ticks and limit values
	protected Font    valueFont;		// For value display
	protected Font    annotFont;

	/**
	 * Constructor: Create a gauge that displays a logical span from
	 * <code>low</code> to <code>high</code>, though the gauge internally scales
	 * it.
	 * 
	 * @param low
	 *            Bottom input that will be displayed.
	 * @param high
	 *            Top input that will be displayed.
	 * @param outLow
	 *            How far down we want to go with the gauge.
	 * @param outHigh
	 *            How far up we want to go with the gauge.
	 */
	public AbstractGauge(final float low, final float high, final float outLow, final float outHigh)
	{
	  this.low = low;
	  this.high = high;
	  this.outLow = outLow;
	  this.outHigh = outHigh;

	  // -1 marks a size not yet set.
	  this.gaugeSize = new Dimension(-1, -1);
	  this.annotSize = new Dimension(-1, -1);
	  this.annotStr = null;
	  this.tickFont = new Font("Helvetica", Font.PLAIN, 12);
	  this.valueFont = new Font("Helvetica", Font.PLAIN, 12);
	  this.annotFont = new Font("Helvetica", Font.PLAIN, 12);
	  setOpaque(false);

	  // The indicator starts at the bottom of the input span.
	  this.value = low;
	  this.displayString = "";

	  // Set up the default range with color green. This is the low to high's
	  // range.
	  this.ranges = new LinkedList<AbstractGaugeRange>();

	  // Every gauge starts with one green range covering the whole span; addLimit splits it.
	  final AbstractGaugeRange range = newRange(low, high, Color.green);
	  ranges.add(range);

	  // Allocate one linear transform
	  outXForm = new LinearMap(low, high, outLow, outHigh);
	}

	/** Add another range limit at the indicated segment. */
	public void addLimit(final int newNdx, final float value)
	{
	  log.debug("AbstractGauge.addLimit: " + value);

	  AbstractGaugeRange curRange = null;
	  final Iterator<AbstractGaugeRange> i = ranges.iterator();
	  int index = 0;

	  // Moves to range newNdx-1 (the newNdx-th element); newNdx above the list size throws
	  // NoSuchElementException.
	  for (index = 0; index < newNdx; index++)
	  {
	    curRange = i.next();
	  }

	  // newNdx 0 leaves curRange null, so nothing is split.
	  if (curRange != null)
	  {
	    // The split keeps the upper part's color equal to the old range. Example: range 0..100
	    // split at 60 gives 0..60 and 60..100, both green.
	    final AbstractGaugeRange newRange = newRange(value, curRange.high, curRange.col);
	    curRange.high = value;
	    // The new piece goes right after the split range, so ranges stay in ascending order.
	    ranges.add(index, newRange);
	  }
	}

	/**
	 * Call this if input and/or output ranges have been changed, in order to
	 * redo scaling transforms onto getOutputLow()..getOutputHigh().
	 */
	public void rescale()
	{
	  outXForm = new LinearMap(low, high, getOutputLow(), getOutputHigh());
	}

	/**
	 * Set color of an element in the range list.
	 * 
	 * @param ndx
	 *            Element index in range list.
	 * @param col
	 *            Color to set range to.
	 */
	public void setColor(final int ndx, final Color col)
	{
    try
    {
      // An out-of-range index is only logged, not thrown.
      final AbstractGaugeRange range = ranges.get(ndx);
      range.col = col;
    }
    catch (IndexOutOfBoundsException e)
    {
      log.debug("AbstractGauge.setColor: " + e.toString());
    }
	}

	/**
	 * Set new indicator value, and repaint the panel.
	 * 
	 * @param value
	 *            New location on gauge scale.
	 */
	public void setValue(final float value)
	{
	  // Set up the new value, and repaint
	  log.debug("AbstractGauge.setValue: " + value);
	  this.value = value;
	  repaint();
	}

  /**
   * Set new display word, and repaint the panel.
   * 
   * @param value
   *          New word to display.
   */
  public void setDisplayString(final String value)
  {
    // Set up the new string, and repaint
    log.debug("AbstractGauge.setDisplayString: " + value);
    this.displayString = value;
    repaint();
  }

	/********************************************************************/
	/* Getters */
	/********************************************************************/
	/** Return what we're considering the top of the gauge face. */
	public float getInputLow()
	{
	  return low;
	}

	/** Return what we're considering the bottom of the gauge face. */
	public float getInputHigh()
	{
	  return high;
	}

	/** Return current value displayed by pointer. */
	public float getValue()
	{
	  return value;
	}

	/** Return range list handle */
	public LinkedList<? extends AbstractGaugeRange> getRanges()
	{
	  return ranges;
	}

	/** Return gauge size -- w/use as width & height. */
	public Dimension getGaugeSize()
	{
	  return gaugeSize;
	}

	/** Return annotation size. */
	public Dimension getAnnotSize()
	{
	  return annotSize;
	}

	/********************************************************************/
	/* Setters */
	/* Call rescale() if a range element is changed. */
	/********************************************************************/
	/** Reset top (corresponding to output bottom) of gauge. */
	public void setInputLow(final float low)
	{
	  // Does not rebuild outXForm; call rescale() afterwards.
	  this.low = low;
	}

	/** Reset bottom (corresponding to output top) of gauge. */
	public void setInputHigh(final float high)
	{
	  this.high = high;
	}

	/**
	 * Allow reconfiguration of the gauge. Also works as a reinitializer.
	 * 
	 * @param low
	 *            Input low.
	 * @param high
	 *            Input high.
	 *            <P>
	 * 
	 *            All other configurable items are not affected. After calling,
	 *            at a minimum, you should call addLimit() (for colors and
	 *            segments).
	 */
	public void reconfigure(final float low, final float high)
	{
	  this.low = low;
	  this.high = high;

	  // Resets value, display string and ranges, but keeps fonts, sizes and the output span.
	  this.value = low;
	  this.displayString = "";

	  // Set up the default range with color green. This is the low to high's
	  // range.
	  this.ranges = new LinkedList<AbstractGaugeRange>();

	  final AbstractGaugeRange range = newRange(low, high, Color.green);
	  ranges.add(range);

	  // Allocate one linear transform
	  outXForm = new LinearMap(low, high, outLow, outHigh);
	}

	/** Create a new subclass gauge range element. */
	public abstract AbstractGaugeRange newRange(float low, float high, Color col);

	/********************************************************************/
	/* Painters */
	/********************************************************************/
	/** Paint the background face of the gauge with the range colors. */
	public void paintFace(final Graphics g)
	{
	  // Draw the colored segments in successively higher ranges
	  final Iterator<AbstractGaugeRange> rangeIterator = ranges.iterator();

	  while (rangeIterator.hasNext())
	  {
	    final AbstractGaugeRange curRange = rangeIterator.next();
	    curRange.paint(g);
	  }
	}

	/** Paint the tick marks on the gauge. */
	public abstract void paintTicks(Graphics g);

	/** Paint the indicator the gauge. */
	public abstract void paintIndicator(Graphics g);

	/** Paint the bezel around the gauge. */
	public abstract void paintBezel(Graphics g);

	/** Paint the value in the gauge. */
	public abstract void paintValue(Graphics g);

	/** Paint the annotation on the gauge. */
	public abstract void paintAnnot(Graphics g);

	/**
	 * Paint face, bezel, ticks, indicator, value and annotation in turn.
	 * 
	 * @param g
	 *            Graphics object to paint in.
	 */
	@Override
	public void paintComponent(final Graphics g) {
		log.debug("AbstractGauge.paintComponent: " + value);
		
		// Left paintFace as the ranges could change and we don't know.
		paintFace(g);
		paintBezel(g);
		paintTicks(g);
		paintIndicator(g);
		paintValue(g);
		paintAnnot(g);
	}

  /********************************************************************/
  /* Scale methods
  /********************************************************************/
  /**
   * Permit this range of values to map into this many pixels. This is returned
   * by a call to getGaugeSize(). User should be aware that gauge changed and
   * rescale.
   * 
   * @param size
   *          How big to make gauge.
   */
  public void setGaugeSize(final int size) {
  	log.debug("AbstractGauge.setGaugeSize(int)");
  	// A single size gives a square gauge.
  	this.setGaugeSize(size, size);
  }  
	public void setGaugeSize(final int width, final int height)
	{
	  log.debug("AbstractGauge.setGaugeSize(int, int)");
	  // Only stores the size; callers must rescale themselves.
	  gaugeSize.width = width;
	  gaugeSize.height = height;
	}


	/********************************************************************/
	/* Annotation methods
	/********************************************************************/
	/**
	 * Place the annotation into the gauge. This method never paints, only
	 * performs re-sizing.
	 * 
	 * @param annotStr
	 *            Unit string that identifies the gauge.
	 */
	public void setAnnot(final String annotStr)
	{
	  log.debug("AbstractGauge.setAnnot=" + annotStr);
	  this.annotStr = annotStr;
	  this.figureAnnotSize();
	}

	/** Set the tick font, and resize as appropriate. */
  public void setTickFont(final Font font)
  {
    tickFont = font;
    // Recomputes the annotation size from annotFont, not the tick font.
    this.figureAnnotSize();
  }

	/** Set the value font. */
	public void setValueFont(final Font font)
	{
	  valueFont = font;
	}

  /** Set the annotation font. */
  public void setAnnotFont(final Font font)
  {
    annotFont = font;
    this.figureAnnotSize();
  }

	/********************************************************************/
	/* Internal private methods to resize */
	/********************************************************************/

	/**
	 * Figure the annotation size from the annotation string and font, with a
	 * small margin.
	 * <P>
	 * You can call this method when you like, and before the gauge has been
	 * sized. If there is no annotation or the graphics object is null, this
	 * returns silently.
	 */
	protected void figureAnnotSize()
	{
	  log.debug("AbstractGauge.figureAnnotSize");

	  if (annotStr == null)
	  {
	    return;
	  }

	  // A Graphics2D is needed to get the font render context for TextLayout.
	  final Graphics2D g2 = (Graphics2D)getGraphics();

	  if (g2 == null)
	  {
	    return;
	  }

	  final TextLayout annotLayout = new TextLayout(annotStr,
	                                         annotFont,
	                                         g2.getFontRenderContext());

	  final Rectangle2D annotBounds = annotLayout.getBounds();
	  // Adds a 4-pixel margin, e.g. a 30x10 text bound gives 34x14.
	  annotSize.width = (int)annotBounds.getWidth() + 4;
	  annotSize.height = (int)annotBounds.getHeight() + 4;
	  g2.dispose();
	}

  public float getOutputLow()
  {
    return this.outLow;
  }

  public float getOutputHigh()
  {
    return this.outHigh;
  }
}
