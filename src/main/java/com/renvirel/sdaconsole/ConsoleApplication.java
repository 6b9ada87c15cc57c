/*
 * Builds the standalone console window: main parses command-line options into the static
 * connection settings, constructs a frame that hosts a Sdagent panel, and then restores the saved
 * window size, state and position on the event thread. Window geometry is kept in a user
 * Preferences node; if that node cannot be opened, prefs stays null and every saved-value method
 * falls back to -1, null or false. The constructor runs the panel synchronously and exits the
 * process if it is not ready. On shutdown, StopNow stores the frame's state and bounds under the
 * same keys before destroying the panel and exiting.
 */
package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.Data;
import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * This is the main class for starting up the console window.
 * It allows for various operating parameters to be set 
 * 
 * @see Sdagent
 */
public class ConsoleApplication extends JFrame implements ConsoleCaller, ComponentListener
{
	static{System.setProperty("log4j.configuration","com/renvirel/sdaconsole/resources/log4j.properties");}
	/**
	 * These keys are read by the restore task in main and written by StopNow, so both sides must
	 * use the same names.
	 */
	private static final String LAST_STATE = "last_console_state";
	private static final String LAST_X = "last_console_x";
	private static final String LAST_Y = "last_console_y";
	private static final String LAST_W = "last_console_w";
	private static final String LAST_H = "last_console_h";
	/**
	 * Static initializers run in textual order, so the log4j configuration property above is
	 * already set when this logger is created.
	 */
	private static final Logger log = Debug.getLog(ConsoleApplication.class);

  /* Class Attributes */

  /**
   * version  
   *
   */
  private static int snmpVersion = Sdagent.DEF_SNMPVERSION;
  
  /**
   * server string
   *
   */
  private static String server = Sdagent.DEF_HOST;
  
  /**
   * snmpCommunity string
   *
   */
  private static String snmpCommunity = Sdagent.DEF_COMMUNITY;
  
  /**
   * snmpPort number
   *
   */
  private static int snmpPort = Sdagent.DEF_SNMPPORT;
  
  /**
   * trapPort number
   *
   */
  private static int trapPort = Sdagent.DEF_TRAPPORT;
  
   
  /* Instance Attributes */
  
  /**
   * toolkit instance
   *
   */
  private Toolkit toolkit;
  
  /**
   * Sdagent panel instance
   *
   */
  private Sdagent sdagent;

  /**
   * preferences instance
   *
   */
  private Preferences prefs;
  

  /**
   * Creates the console window
   * @param server
   * @param snmpCommunity
   * @param snmpPort
   * @param trapPort
   */
  public ConsoleApplication(String server, String snmpCommunity, int snmpPort, int trapPort)
  {
	  log.debug("creating ConsoleApplication");
	  
	  toolkit = Toolkit.getDefaultToolkit();
		
	  // The shared Data object is assigned before the panel below is constructed.
	  Sdagent.data = new Data();
		
	  sdagent = new Sdagent(this, server, snmpVersion, snmpCommunity, snmpPort, trapPort, this, "PowerAlert Shutdown Agent Console");
		
	  addComponentListener(this);

	  getContentPane().add(sdagent);
	  
	  try
	  {
		  // On a SecurityException, prefs is left null, so later reads return their defaults and
		  // writes report false instead of throwing.
		  prefs = Preferences.userRoot().node(Sdagent.NODE_NAME);
	  }
	  catch(java.lang.SecurityException se)
	  {
		  log.debug("SecurityException setting up prefs");
		  prefs = null;
	  }

	  setTitle(sdagent.consoleTitle);
	  // run() executes on the calling thread, so a panel that is not ready ends the JVM with
	  // status 0 here, before main schedules the window to be shown.
	  sdagent.run();
	    
	  if (!sdagent.ready)
	  {
	      dispose();
	      System.exit(0);
	  }

	  addWindowListener(
			  new WindowAdapter()
			  {
				  public void windowClosing(WindowEvent e)
				  {
				  }
			  }
			  );
  }
  
  /**
   * Application entry point
   * @param args
   */
  public static void main(String[] args)
  { 
    // Parse parameters 
    for(String arg : args)
    {
      // Each option's value is attached to its flag, so "-p161" sets snmpPort to 161. A later
      // repeat overrides an earlier one, and arguments with no known prefix are ignored.
      int argLen = arg.length();
      
      // The length check keeps substring(0,2) from throwing on one-character arguments.
      if (argLen >= 2 && "-a".equals(arg.substring(0,2))) 
      {
        server = arg.substring(2);
      } 
      else if (argLen >= 2 && "-c".equals(arg.substring(0,2))) 
      {
        snmpCommunity = arg.substring(2);
      } 
      else if (argLen >= 2 && "-p".equals(arg.substring(0,2))) 
      {
        try
        {
          // A non-numeric value such as "-pabc" is logged and main returns, so no window is
          // created.
          snmpPort = Integer.parseInt(arg.substring(2));
        } 
        catch (NumberFormatException e)
        {
        	log.info("ERR: Bad format for snmpPort(" + arg.substring(2) + ").  Should be an integer");
          return;
        }
      } 
      else if (argLen >= 2 && "-t".equals(arg.substring(0,2))) 
      {
        try
        {
          trapPort = Integer.parseInt(arg.substring(2));
        } 
        catch (NumberFormatException e)
        {
        	log.info("ERR: Bad format for trapPort(" + arg.substring(2) + ").  Should be an integer");
          return;
        }
      } 
      else if (argLen >= 2 && "-h".equals(arg.substring(0,2))) 
      {
        // Help prints usage and returns without opening the console.
        log.info("USAGE: java -jar sdagent.jar [OPTIONS]");
        log.info("");
        log.info("OPTIONS:");
        log.info("  -h          This help message");
        log.info("  -aIPADDR    IP address of PowerAlert agent.");
        log.info("  -cCOMMUNITY SNMPv1 community.");
        log.info("  -pSNMPPORT  Port for SNMP communication.");
        log.info("  -tTRAPPORT  Port for SNMP data pushed from PowerAlert agent.");
        
        log.info("EXAMPLE: java -jar sdagent -a192.168.1.104 -ctripplite -p161 -t3664");
        
        return;
      } else if (argLen >= 7 && "-dbgmon".equals(arg.substring(0,7))) {
      }
    }

    try 
    {
      // The look and feel is set before any component is built so the panel picks it up. On
      // failure the stack trace is printed and the default look is kept.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }
	 
    // The frame is constructed on the main thread; only the geometry restore and show run on the
    // event dispatch thread.
    final ConsoleApplication app = new ConsoleApplication(server, snmpCommunity, snmpPort, trapPort);
    
    SwingUtilities.invokeLater(
    		new Runnable()
    		{

    			public void run()
    			{
    				// Get last state
    				int  state = app.getSavedInt(LAST_STATE);
    				// A missing key or a null prefs gives -1, which the positive-value checks
    				// below reject.
    				int  lx =  app.getSavedInt(LAST_X);
    				int  ly =  app.getSavedInt(LAST_Y);
    				int  w =   app.getSavedInt(LAST_W);
    				int  h =   app.getSavedInt(LAST_H);

    				if ((w > 0) && (h > 0))
    				{
    					app.setSize(w, h);
    				}
    				// An unknown or missing state (-1) leaves the extended state untouched.
    				switch(state)
    				{
    				case JFrame.NORMAL:
    				case JFrame.MAXIMIZED_HORIZ:
    				case JFrame.MAXIMIZED_VERT:
    				case JFrame.MAXIMIZED_BOTH:
    					app.setExtendedState(state);
    					break;
    				default:
    					break;
    				}

    				// Must set the size on MACOS before showing it - or it will size itself
    				String osname = System.getProperty( "os.name" ).toLowerCase();
    				// This fixed size is applied after the saved one, so it always wins. For
    				// example, a saved 800x600 on Windows ends up as 645x650.
    				boolean isMacOsX = osname.startsWith( "mac os x" );

    				if (isMacOsX)
    					app.setSize(645, 750);
    				else
    					app.setSize(645, 650);
    				
    				// Both coordinates must be positive, so a window saved at x=0 is centred
    				// instead of restored.
    				if ((lx > 0) && (ly > 0))
    					app.setLocation(lx, ly);
    				else 
    					app.setLocationRelativeTo(null); //centralize the window on the desktop
    				app.setVisible(true);
    			}
    		});

  }
  
  /**
   * Saves the window state and shuts down the console
   *
   */
  private class StopNow implements Runnable
  {
    /**
     * Simple runnable
     */
    public void run()  
    {
    	// Store the last states away.
    	setSavedValue(LAST_STATE,getExtendedState());
    	// Geometry is read from the live frame before dispose; a false return from setSavedValue
    	// is ignored.
    	setSavedValue(LAST_X,getX());
    	setSavedValue(LAST_Y,getY());
    	setSavedValue(LAST_W,getWidth());
    	setSavedValue(LAST_H,getHeight());
      // The panel is destroyed before the frame is disposed and the JVM exits.
      sdagent.destroy();
      dispose();
      System.exit(0);
    }
  }

  /**
   * Starts a thread running StopNow to shut down the console
   * 
   */
  public void finishNow()
  {
    (new Thread(new StopNow())).start();
  }

  public boolean isApplet()
  {
      return false;
  }

  /**
   * @param filename
   * @return 
   */
  public Image getImage(String filename)
  {
    // The file name is resolved as a classpath resource. A missing resource yields a 1x1
    // placeholder image rather than null.
    URL url = getClass().getClassLoader().getResource(filename);
    if (url == null)
    {
      log.debug("Failed to load "+filename);
      return new BufferedImage(1, 1, BufferedImage.TYPE_3BYTE_BGR);
    }

    Image image = toolkit.getImage(url);

    try 
    {
       // Waiting on the tracker blocks until the image has loaded, so callers receive a fully
       // loaded image; an interruption returns null instead.
       MediaTracker tracker = new MediaTracker(this);
       tracker.addImage(image, 0);
       tracker.waitForID(0);
    } 
    catch (InterruptedException e) 
    {
    	e.printStackTrace();
    	return null;
    }
    
    return image;
  }


  /**
   * @param key
   * @return 
   */
  public String getSavedString(String key)
  {
	  if (prefs != null)
	  {
		  try
		  {
			  // Returns null when the key has never been stored.
			  return prefs.get(key, null);
		  }
		  catch(java.lang.SecurityException se)
		  {
			  log.debug("getSavedString(" + key + "): Security settings don't allow reading preferences.");
		  }
	  }
	  return null;
  }


  /**
   * @param key
   * @return 
   */
  public int getSavedInt(String key)
  {
	  if (prefs != null)
	  {
		  try
		  {
			  // Preferences.getInt returns the -1 default both for an absent key and for a stored
			  // value that is not an integer.
			  return prefs.getInt(key, -1);
		  }
		  catch(java.lang.SecurityException se)
		  {
			  log.debug("getSavedInt(" + key + "): Security settings don't allow reading preferences.");
		  }
	  }
	  return -1;
  }
  
/**
 * @param key
 * @return 
 */
public boolean setSavedValue(String key, String value)
  {
	  if (prefs != null)
	  {
		  try
		  {
			  prefs.put(key, value);
			  return true;
		  }
		  catch(java.lang.SecurityException se)
		  {
			  log.debug("setSavedValue(" + key + ", " + value + "): Security settings don't allow saving preferences.");
		  }
	  }
	  return false;
  }
  
  /**
 * @param key
 * @return 
 */
public boolean setSavedValue(String key, int value)
  {
	  if (prefs != null)
	  {
		  try
		  {
			  prefs.putInt(key, value);
			  return true;
		  }
		  catch(java.lang.SecurityException se)
		  {
			  log.debug("setSavedValue(" + key + ", " + value + "): Security settings don't allow saving preferences.");
		  }
	  }
	  return false;
  }
  
  /**
   * @param img
   * @param infoflags
   * @param x
   * @param y
   * @param width
   * @param height
   * @return 
   */
  public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
  {
	  // Under the ImageObserver contract, returning false tells AWT this observer wants no further
	  // updates for the image.
	  log.debug("imageUpdate: infoflags = "+infoflags);
	  return false;
  }

  public void componentResized(ComponentEvent e)
  {
	  Dimension r = super.getSize();
	  
	  // Reapply the frame size to the console.
	  setSize(r);
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }
  
  public void componentShown(ComponentEvent e)
  {
  }

}
