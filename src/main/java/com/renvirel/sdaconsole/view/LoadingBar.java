/*
 * Shows a small window with a looping progress gauge and a message while a long task runs. The
 * constructor builds and displays the frame. run, started as this thread, steps the gauge every
 * 100 ms, and stopBar ends the loop so that run disposes the window. Apart from an interrupt,
 * stopBar is the only way out of the loop.
 */
package com.renvirel.sdaconsole.view;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * Displays an animated progress bar and text to the user.
 *
 */
public class LoadingBar
  extends Thread
{
    // Initialize logger
    private static final Logger log = Debug.getLog(LoadingBar.class);
    
    /**
     * Volatile so that the value stopBar sets on another thread is seen by the loop in run.
     */
    private volatile boolean stop = false;
    private javax.swing.JFrame frame;
    private int level = 0;
    private javax.swing.JPanel mainPanel;
    private com.renvirel.sdaconsole.utilities.gui.HBarGauge gauge;

    public LoadingBar(Sdagent caller, String text)
    {
        // Make the frame
        frame = new javax.swing.JFrame(caller.consoleTitle);
        mainPanel = new javax.swing.JPanel();
        frame.setCursor(Sdagent.waitCursor);
        frame.getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        java.awt.Image shutdownImage = Sdagent.getLocalImage("poweron.png");
        frame.setIconImage(shutdownImage);

        mainPanel.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        // Value range 0 to 100 mapped onto an output of 0 to 600, matching the 600-pixel preferred
        // width set below.
        gauge = new com.renvirel.sdaconsole.utilities.gui.HBarGauge(0, 100, 0, 600);
        gauge.setColor(0, new Color(0, 0, 153));
        gauge.setVisible(true);
        gauge.setPreferredSize(new java.awt.Dimension(600, 30));
        gauge.setMinimumSize(new java.awt.Dimension(600, 30));
        c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        // RELATIVE then REMAINDER places the gauge above the message.
        c.gridheight = java.awt.GridBagConstraints.RELATIVE;
        mainPanel.add(gauge, c);
        javax.swing.JLabel msg = new javax.swing.JLabel(text);
        c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        c.gridheight = java.awt.GridBagConstraints.REMAINDER;
        mainPanel.add(msg, c);
        frame.pack();

        //Show the panel centered on the screen
        frame.setVisible(true);
        // Placed after pack so getWidth and getHeight are final; halving the leftover screen space
        // on each axis centers the frame.
        frame.setLocation((Sdagent.scrnSize.width - frame.getWidth()) / 2,
                (Sdagent.scrnSize.height - frame.getHeight()) / 2
        );
    }

    public void run()
    {
        // Paint the panel once right away before the animation loop
        mainPanel.paintImmediately(0, 0, mainPanel.getWidth(), mainPanel.getHeight());
        while (!stop)
        {
            animate();
            frame.invalidate();
            frame.repaint();
            try
            {
                // About ten steps a second, so a full cycle of 100 levels takes roughly ten
                // seconds.
                sleep(100);
            } catch (InterruptedException ex)
            {
                // An interrupt ends the thread at once instead of finishing the loop.
                log.info("WARNING: LoadingBar Interrupted");
                return;
            }
        }
        // Hide the progress and release the window
        frame.dispose();
    }

    //Turn off the bar
    public void stopBar()
    {
        frame.setCursor(Sdagent.defCursor);
        // Only sets the flag; run sees it on its next check, up to one 100 ms sleep later.
        stop = true;
    }

    private void animate()
    {
        level++;
        // level goes 1, 2, ... 99, then 100 resets it to 0, so the gauge shows 0 to 99 and never
        // its top value.
        if (level >= 100) {
            level = 0;
        }
        gauge.setValue(level);
    }
}
