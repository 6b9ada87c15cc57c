/*
 * Draws a horizontal bar gauge: colored ranges across the width, a black outline and a white
 * vertical indicator at the current value.
 */
package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class HBarGauge extends AbstractGauge {

  public HBarGauge(final float low, final float high) {
    super(low, high, 0.0f, 1.0f);
  }

  public HBarGauge(final float low,
      final float high,
      final float outLow,
      final float outHigh)
  {
    super(low, high, outLow, outHigh);
  }

  public AbstractGaugeRange newRange(float low, float high, Color col) {
    return new HBarGaugeRange(low, high, col, this);
  }

  public void paintTicks(Graphics g) {
  }

  public void paintBezel(Graphics g) {
    Dimension size = getSize();
    g.setColor(Color.black);
    g.drawRect(0, 0, size.width - 1, size.height - 1);
  }

  public void paintIndicator(Graphics g) {
    Dimension size = getSize();
    g.setColor(Color.white);
    // With input 0..100 on a 200-pixel-wide gauge, value 50 maps to x 100 and the 3-pixel bar
    // spans 99 to 101, leaving 2 pixels above and below.
    g.fillRect((int)outXForm.doIt(value) - 1,
        2,
        3,              // Total thick = 3
        size.height - 4);           // Margin past left+right and top
  }

  public void paintValue(Graphics g) {
  }

  public void paintAnnot(Graphics g) {
  }

  /**
   * These overrides report the pixel width, which rescale() maps onto.
   */
  public float getOutputLow() {
    return 0;
  }

  /**
   * The constructors map onto their outLow..outHigh arguments, so positions are in pixels only
   * after rescale() runs with the laid-out width; a zero width maps every value to 0.
   */
  public float getOutputHigh() {
    Dimension size = getSize();
    return size.width;
  }
}
