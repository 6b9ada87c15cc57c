package com.renvirel.sdaconsole.utilities;

import com.renvirel.sdaconsole.Sdagent;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Set up Log4j properly, including allowing override of logging level from a
 * system property.
 * 
 * Call the method getLog() to give you your logger for Log4j.
 * 
 * The logging level is read from the property called "Debug.logging.level",
 * and it sets the level to that string, to one of:
 * 
 * <ul>
 * <li>ALL</li>
 * <li>DEBUG</li>
 * <li>ERROR</li>
 * <li>INFO</li>
 * <li>OFF</li>
 * <li>TRACE</li>
 * <li>WARN</li>
 * </ul>
 * 
 * If none specified, then logging is turned off.
 * 
 * A single class's level can be overridden with the property
 * "&lt;class name&gt;.logLevel".
 */
public class Debug
{
  /**
   * Name of property that indicate what level to set logging at. This property
   * should NOT be set in any production situation.
   */
  private static final String DEBUG_LOGGING_LEVEL = "Debug.logging.level";
  /** The logging level, from the property - or <code>null</code> */
  private static Level rootLevel = null;
  private static Logger root;

  /**
   * The root logger is configured once, under the class lock, on the first call from any class.
   */
  static public Logger getLog(final Class<?> logClass)
  {
    // Make sure the root logger has been configured
    synchronized (Debug.class)
    {
      if (root == null)
      {
        // Handle the logging level
        final String desiredLevel = System.getProperty(DEBUG_LOGGING_LEVEL,
                                                       null);

        // Without the property, rootLevel stays null and all loggers are switched off.
        if (desiredLevel != null)
        {
          rootLevel = getLogLevel(desiredLevel);
        }

        root = Logger.getRootLogger();

        // Set the logging for the root logger
        if (rootLevel == null)
        {
          root.setLevel(Level.OFF);
        }
        else
        {
          root.setLevel(rootLevel);
          root.info("Logging level set to " + root.getLevel());
        }
      }
    }

    // Get the logger that was desired
    final Logger logger = Logger.getLogger(logClass);

    // Assign the level for the desired logger, or set to off
    if (rootLevel == null)
    {
      // No root level means this logger is forced off even if it had a level set earlier.
      logger.setLevel(Level.OFF);
    }
    else if (logger.getLevel() == null) // or set the level if it's null
    {
      // A level already configured on this logger is kept; only a null level gets the root level.
      logger.setLevel(rootLevel);
    }

    // Let any specific logging settings override what we set here
    final String override = System.getProperty(logClass.getName() + ".logLevel",
                                               null);

    // A per-class "<class name>.logLevel" property wins over both of the above, including when
    // root logging is off.
    if (override != null)
    {
      logger.setLevel(getLogLevel(override));
    }

    // Return the logger back
    return logger;
  }

  /**
   * Look through a list of valid log levels to match the string thrown at us.
   * 
   * @param desiredLevel
   *          String to match.
   * @return <code>Level.OFF</code> if no match, otherwise the log level.
   */
  static private Level getLogLevel(final String desiredLevel)
  {
    // Matching ignores case, so "debug" and "DEBUG" give the same level.
    if ("ALL".equalsIgnoreCase(desiredLevel))
    {
      return Level.ALL;
    }
    else if ("DEBUG".equalsIgnoreCase(desiredLevel))
    {
      return Level.DEBUG;
    }
    else if ("ERROR".equalsIgnoreCase(desiredLevel))
    {
      return Level.ERROR;
    }
    else if ("INFO".equalsIgnoreCase(desiredLevel))
    {
      return Level.INFO;
    }
    else if ("OFF".equalsIgnoreCase(desiredLevel))
    {
      return Level.OFF;
    }
    else if ("TRACE".equalsIgnoreCase(desiredLevel))
    {
      return Level.TRACE;
    }
    else if ("WARN".equalsIgnoreCase(desiredLevel))
    {
      return Level.WARN;
    }
    else
    {
      // An unknown name logs a warning through the root logger and disables logging rather than
      // failing.
      Logger.getRootLogger().warn("Substituting OFF instead for unknown level: '"
                + desiredLevel + '\'');
      return Level.OFF;
    }
  }

  /**
   * Build a file object under the application's data directory.
   * 
   * @param leaf
   *          Simple file name.
   * @param relativePath
   *          Optional relative subdirectory, or <code>null</code>.
   * @return The file within the data directory.
   */
  static public File getFile(final String leaf, final File relativePath)
  {
    File dir;

    if (Sdagent.isWindows)
    {
      dir = new File("../data");
    }
    else
    {
      dir = new File("/var/renvirel/poweralert/data");
    }

    final File f = new File(leaf);

    // Rejects any leaf with a directory part, such as "a/b.txt".
    if (f.getParent() != null)
    {
      throw new IllegalArgumentException("'leaf' must be a simple file name");
    }
    else if ((relativePath != null) && relativePath.isAbsolute())
    {
      throw new IllegalArgumentException("'relativePath' must be not be an absolute");
    }
    else if (relativePath != null)
    {
      // Example: relativePath "logs", leaf "x.txt" on Windows gives "../data/logs/x.txt".
      return new File(dir, new File(relativePath, leaf).getPath());
    }
    else
    {
      return new File(dir, f.getPath());
    }
  }
}
