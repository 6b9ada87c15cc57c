/*
 * Builds a bar gauge and a toggle button directly, outside the console, and checks what they paint
 * and show.
 */
package com.renvirel.sdaconsole.utilities.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The widgets as another caller creates them. */
public class WidgetsTest {

    /**
     * Paints the gauge into an offscreen image of its own size and reads one pixel, so the gauge
     * must be sized first; BufferedImage refuses a zero width or height.
     */
    private static int pixel(AbstractGauge gauge, int x, int y) {
        BufferedImage image = new BufferedImage(gauge.getWidth(), gauge.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        gauge.paintComponent(g);
        g.dispose();
        return image.getRGB(x, y);
    }

    @Test
    public void sizedAndRescaledBarGaugeDrawsItsValueAtTheMatchingHeight() {
        VBarGauge gauge = new VBarGauge(0, 100);
        gauge.setSize(20, 150);
        gauge.rescale();
        gauge.setValue(65);
        // 65 of 0..100 on a bar 150 high, bottom up: y = 150 - 97.5 = 52.5.
        assertEquals(52.5f, gauge.outXForm.doIt(65), 0.01f);
        assertEquals(Color.white.getRGB(), pixel(gauge, 10, 52));
        assertEquals(Color.green.getRGB(), pixel(gauge, 10, 120));

        // At 20 the mapping gives 150 - 20 × 1.5 = 120, so the white pixel moves down to row 120
        // and row 52 turns green.
        gauge.setValue(20);
        assertEquals(Color.white.getRGB(), pixel(gauge, 10, 120));
        assertEquals(Color.green.getRGB(), pixel(gauge, 10, 52));
    }

    @Test
    public void toggleButtonTextFollowsItsSelection() throws Exception {
        // Runs on the Swing event thread; invokeAndWait passes a failed assertion back wrapped in
        // an exception, so the test still fails.
        SwingUtilities.invokeAndWait(() -> {
            TlToggleButton button = new TlToggleButton("UPS", null, true);
            // Built with true, the button starts selected with green text; one click unselects it
            // and turns the text white.
            assertEquals(Color.GREEN, button.getForeground());
            button.doClick();
            assertEquals(Color.WHITE, button.getForeground());
            assertFalse(button.isSelected());
        });
    }
}
