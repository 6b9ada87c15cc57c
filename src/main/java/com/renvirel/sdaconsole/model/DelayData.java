package com.renvirel.sdaconsole.model;

import java.util.Arrays;
import java.util.List;

/**
 * Description: Every possible start delay time that appears in the start delay pulldown.
 *
 */
public class DelayData 
{

    /** The default value of the startup delay string. */
    public static final String DEFAULT_VALUE = " 00h 00m 00s ";


    /** The table of all start delay strings we show to the user. */
    private static String STARTDELAY_STRINGS[] = {
            " 00h 00m 00s ",
            "00h 00m 15s",
            "00h 00m 30s",
            "00h 00m 45s",
            "00h 01m 00s",
            "00h 01m 15s",
            "00h 01m 30s",
            "00h 01m 45s",
            "00h 02m 00s",
            "00h 02m 15s",
            "00h 02m 30s",
            "00h 02m 45s",
            "00h 03m 00s",
            "00h 03m 15s",
            "00h 03m 30s",
            "00h 03m 45s",
            "00h 04m 00s",
            "00h 04m 15s",
            "00h 04m 30s",
            "00h 04m 45s",
            "00h 05m 00s",
            "00h 05m 15s",
            "00h 05m 30s",
            "00h 05m 45s",
            "00h 06m 00s",
            "00h 06m 30s",
            "00h 07m 00s",
            "00h 07m 30s",
            "00h 08m 00s",
            "00h 08m 30s",
            "00h 09m 00s",
            "00h 09m 30s",
            "00h 10m 00s",
            "00h 11m 00s",
            "00h 12m 00s",
            "00h 13m 00s",
            "00h 14m 00s",
            "00h 15m 00s",
            "00h 16m 00s",
            "00h 17m 00s",
            "00h 18m 00s",
            "00h 19m 00s",
            "00h 20m 00s",
            "00h 21m 00s",
            "00h 22m 00s",
            "00h 23m 00s",
            "00h 24m 00s",
            "00h 25m 00s",
            "00h 26m 00s",
            "00h 27m 00s",
            "00h 28m 00s",
            "00h 29m 00s",
            "00h 30m 00s",
            "00h 35m 00s",
            "00h 40m 00s",
            "00h 45m 00s",
            "00h 50m 00s",
            "00h 55m 00s",
            "01h 00m 00s",
            "01h 10m 00s",
            "01h 20m 00s",
            "01h 30m 00s",
            "01h 40m 00s",
            "01h 50m 00s",
            "02h 00m 00s",
            "02h 30m 00s",
            "03h 00m 00s",
            "03h 30m 00s",
            "04h 00m 00s",
            "04h 30m 00s",
            "05h 00m 00s",
            "05h 30m 00s",
            "06h 00m 00s",
            "06h 30m 00s",
            "07h 00m 00s",
            "07h 30m 00s",
            "08h 00m 00s",
            "09h 00m 00s",
            "10h 00m 00s",
            "11h 00m 00s",
            "12h 00m 00s",
    };

    /* Table of equivalent delay times in seconds.  Note that every entry in
     * this table must match the corresponding entry in the STARTDELAY_STRINGS
     * string table above.
     */
    private static int STARTDELAY_INTS[] = {
             0,
             15,
             30,
             45,
             60,
             75,
             90,
             105,
             120,
             135,
             150,
             165,
             180,
             195,
             210,
             225,
             240,
             255,
             270,
             285,
             300,
             315,
             330,
             345,
             360,
             390,
             420,
             450,
             480,
             510,
             540,
             570,
             600,
             660,
             720,
             780,
             840,
             900,
             960,
             1020,
             1080,
             1140,
             1200,
             1260,
             1320,
             1380,
             1440,
             1500,
             1560,
             1620,
             1680,
             1740,
             1800,
             2100,
             2400,
             2700,
             3000,
             3300,
             3600,
             4200,
             4800,
             5400,
             6000,
             6600,
             7200,
             9000,
             10800,
             12600,
             14400,
             16200,
             18000,
             19800,
             21600,
             23400,
             25200,
             27000,
             28800,
             32400,
             36000,
             39600,
             43200
    };


    /** Return list of start delay values. */
    public List getList() {
        // The returned list is backed by the array and has a fixed size; a set on it changes the
        // table for all instances.
        return (Arrays.asList(STARTDELAY_STRINGS));
    }
    

    
    // ===================================================================
    // Function name:       getIntValue
    // Description:         Returns an integer representing the time in <strTime>.
    // ===================================================================
    public int getIntValue(String strTime) {

        int size, incr;

        size = STARTDELAY_STRINGS.length;
        for (incr = 0; incr < size; incr++) {
            // Matching is exact, so the spaces around the first entry count: "00h 00m 00s" without
            // them finds nothing and gets 0 through the fallback.
            if (STARTDELAY_STRINGS[incr].equals(strTime)) {
                // The two tables are matched by index, so both must keep the same length and
                // order; e.g. "00h 06m 30s" is index 25 and maps to 390.
                return (STARTDELAY_INTS[incr]);
            }
        }

        // Unknown strings map to 0.
        return (0);
        
    } // end of getIntValue




    
    // ===================================================================
    // Function name:       getStringValue
    // Description:         Returns a string representing the shortest time
    //                      that is not below <startupTime>.
    // ===================================================================
    public String getStringValue(int startupTime) {

        int size, incr;

        size = STARTDELAY_INTS.length;
        for (incr = 0; incr < size; incr++) {
            // STARTDELAY_INTS must stay in ascending order for this to return the smallest entry
            // not below the request, e.g. 100 gives "00h 01m 45s" (105); a negative value gives
            // the first entry.
            if (STARTDELAY_INTS[incr] >= startupTime) {
                return (STARTDELAY_STRINGS[incr]);
            }
        }

        /* Maximum delay can't support <startupTime>.  (E.g., requested
         * delay is 23 hours.)
         */
        return (null);

        
    } // end of getStringValue


}// end of class DelayData
