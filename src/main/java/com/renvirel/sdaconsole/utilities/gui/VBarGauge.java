/*
 * Draws a vertical bar gauge: colored bands from VBarGaugeRange, a black outline and a white
 * 3-pixel marker at the current value, with no ticks, value text or annotation. Output coordinates
 * run from the component height for the low end to 0 for the high end, so larger values sit
 * higher.
 */
package com.renvirel.sdaconsole.utilities.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class VBarGauge
        extends AbstractGauge
{
    public VBarGauge(float low, float high)
    {
        // The output range given here is replaced on rescale() by getOutputLow and getOutputHigh,
        // which follow the component height.
        super(low, high, 0f, 1f);
    }

    public AbstractGaugeRange newRange(float low, float high, Color col)
    {
        // Each range keeps a reference to this gauge so it can read its size and transform when
        // painting.
        return new VBarGaugeRange(low, high, col, this);
    }

    public void paintTicks(Graphics g)
    {
    }

    public void paintBezel(Graphics g)
    {
        Dimension size = getSize();

        g.setColor(Color.black);
        g.drawRect(0, 0, size.width - 1, size.height - 1);
    }

    public void paintIndicator(Graphics g)
    {
        Dimension size = getSize();

        g.setColor(Color.white);
        // The 3-pixel marker is centered on the mapped y and inset 2 pixels on each side so it
        // stays inside the bezel outline.
        g.fillRect(2, (int) outXForm.doIt(value) - 1, size.width - 4, 3);
    }

    public void paintValue(Graphics g)
    {
    }

    public void paintAnnot(Graphics g)
    {
    }

    public float getOutputLow()
    {
        return getSize().height;
    }

    public float getOutputHigh()
    {
        return 0;
    }
}
