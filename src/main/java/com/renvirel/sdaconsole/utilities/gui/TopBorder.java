/*
 * Paints a horizontal border strip on an AWT Canvas, either as one fixed image or as a left cap, a
 * stretched middle and a right cap that fill whatever width the layout gives. The constructor
 * picks the mode: a non-null origTop means the single image is drawn, otherwise the three pieces
 * are.
 */
package com.renvirel.sdaconsole.utilities.gui;

// this canvas is to paint the top border
class TopBorder extends java.awt.Canvas {
    private java.awt.Image origLft;
    private java.awt.Image origCtr;
    private java.awt.Image origRgt;
    private java.awt.Image origTop = null;
    
    public TopBorder(java.awt.Image top) {
        this.origTop = top;
        // Image.getWidth and getHeight return -1 while the size is not yet known, so the image
        // must already be loaded for this size to be right.
        this.setSize(top.getWidth(this), top.getHeight(this));
    }
    
    public TopBorder(java.awt.Image lft, java.awt.Image ctr, java.awt.Image rgt) {
        this.origLft = lft;
        this.origCtr = ctr;
        this.origRgt = rgt;
        // Width 0 leaves the horizontal size to the container; only the height comes from the
        // center piece.
        this.setSize(0, ctr.getHeight(this));
    }
    public void paint(java.awt.Graphics g) {
        if (origTop != null) {
            g.drawImage(origTop,
                        0, 0,
                        this
                        );
        } else {
            java.awt.Dimension size = this.getSize();
            // Skips painting until the canvas has been given a real size.
            if ((size.width > 0) && (size.height > 0)) {
                int newCtrWid,
                lftX,
                ctrX,
                rgtX;

                // Example: width 200, left cap 20 and right cap 30 give a center 150 wide drawn
                // from x 20, and the right cap at x 170.
                newCtrWid = size.width - origLft.getWidth(this)
                - origRgt.getWidth(this);

                lftX = 0;
                ctrX = origLft.getWidth(this);
                rgtX = ctrX + newCtrWid;

                g.drawImage(origLft,
                            lftX, 0,
                            this
                            );

                g.drawImage(origCtr,
                            ctrX, 0,
                            newCtrWid,
                            origCtr.getHeight(this),
                            this
                            );

                g.drawImage(origRgt,
                            rgtX, 0,
                            this
                            );
            }
        }
    }
}
