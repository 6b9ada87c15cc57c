/*
 * Holds shared integer and string codes for truth values, status, colors, auto-discovery progress
 * and alarm kinds, as plain constants with no behavior.
 */
package com.renvirel.sdaconsole.utilities.gui;

public class Globals
{
  /**
   * Two truth encodings coexist: TRUE/FALSE are 1 and 0, while TRUTH_TRUE/TRUTH_FALSE are 1 and 2,
   * so a value of 2 is false under the TRUTH set but matches no FALSE check; the string forms
   * follow the TRUTH set.
   */
  public static final int TRUE = 1;
  public static final int TRUTH_TRUE = 1;
  public static final String TRUTH_TRUE_STR = "1";
  public static final int FALSE = 0;
  public static final int TRUTH_FALSE = 2;
  public static final String TRUTH_FALSE_STR = "2";
  public static final int UNKNOWN = -1;
  public static final String UNKNOWN_STR = "Unknown";
  public static final String NA_STR = "N/A";
  public static final int PA_VER_MAJOR = 12;
  public static final int PA_VER_MINOR = 0;
  public static final int APP_UPSSERVER = 0;
  public static final int APP_UPSCONSOLE = 1;
  /**
   * Codes from different groups share values, for example 1 is STATUS_OK, COLOR_NONE,
   * AUTODISC_STARTED and ALARM_CRITICAL, so an int alone does not say which group it belongs to.
   */
  public static final int STATUS_UNKNOWN = -1;
  public static final int STATUS_OK = 1;
  public static final int STATUS_WARN = 2;
  public static final int STATUS_CRIT = 3;
  public static final int STATUS_FAIL = 4;
  public static final int STATUS_INFO = 5;
  public static final int COLOR_UNKNOWN = 0;
  public static final int COLOR_NONE = 1;
  public static final int COLOR_GREEN = 2;
  public static final int COLOR_YELLOW = 3;
  public static final int COLOR_RED = 4;
  public static final int COLOR_BLACK = 5;
  public static final int COLOR_BLUE = 6;
  public static final int AUTODISC_UNKNOWN = 0;
  public static final int AUTODISC_STARTED = 1;
  public static final int AUTODISC_SCANNING = 2;
  public static final int AUTODISC_PROCESSING = 3;
  public static final int AUTODISC_COMPLETED = 4;
  public static final int AUTODISC_GENERICERROR = 5;
  public static final int AUTODISC_NETWORKERROR = 6;
  public static final int AUTODISC_COMMUNITYERROR = 7;
  public static final int ALARM_NONE = 0;
  public static final int ALARM_CRITICAL = 1;
  public static final int ALARM_WARNING = 2;
  public static final int ALARM_INFO = 3;
  public static final int ALARM_STATUS = 4;
  public static final int ALARM_OFFLINE = 5;
  public static final int ALARM_CUSTOM = 6;
  public static final int ALARM_CONFIGURATION = 7;
}
