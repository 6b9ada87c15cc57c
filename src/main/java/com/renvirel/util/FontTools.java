package com.renvirel.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * The cast throws ClassCastException for any Graphics that is not a Graphics2D.
 */
public class FontTools
{
    /**
     * Turns on anti-aliased text for everything painted afterwards with this Graphics.
     */
    public static void antiAlias(Graphics g)
    {
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }
}
