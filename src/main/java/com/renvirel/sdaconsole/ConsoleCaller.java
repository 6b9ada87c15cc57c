package com.renvirel.sdaconsole;

import java.awt.Image;

/**
 * Provides interface used by Sdagent to communicate with the parent window.
 */
public interface ConsoleCaller
{
  /**
   * Implemented by the hosting window so Sdagent can reach images and persistent settings without
   * knowing the window type.
   */
  public boolean isApplet();
  
  public Image getImage(String filename);
  
  public String getSavedString(String key);
  
  public int getSavedInt(String key);
  
  public boolean setSavedValue(String key, String value);
  
  public boolean setSavedValue(String key, int value);
}
