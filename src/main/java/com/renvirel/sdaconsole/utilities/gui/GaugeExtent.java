package com.renvirel.sdaconsole.utilities.gui;

/**
 * Output span of a gauge, the pixel or unit range that input values are mapped onto.
 */
public interface GaugeExtent {

  /**
   * Returns the output low value.
   * 
   * @return A float of the output low value.
   * */
  float getOutputLow();

  /**
   * Returns the output high value.
   * 
   * @return A float of the output high value.
   * */
  float getOutputHigh();

}
