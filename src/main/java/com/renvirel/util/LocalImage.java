/*
 * Loads an image or icon from a classpath resource found through the system class loader, by
 * resource path.
 */
package com.renvirel.util;

import java.awt.Image;

import javax.swing.ImageIcon;

public class LocalImage
{
    public static Image loadImage(String img)
    {
        ImageIcon icon = new ImageIcon(ClassLoader.getSystemResource(img));
        return icon.getImage();
    }

    public static ImageIcon loadImageIcon(String img)
    {
        return new ImageIcon(ClassLoader.getSystemResource(img));
    }
}
