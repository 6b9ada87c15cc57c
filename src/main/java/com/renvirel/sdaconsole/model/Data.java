package com.renvirel.sdaconsole.model;

import com.renvirel.sdaconsole.utilities.Debug;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 *  Description: Holds the global, local and image resource bundles.
 *
 */

public class Data {


    private static final Logger log = Debug.getLog(Data.class);
    
    
    // ===================================================================
    
    public ResourceBundle globalRes = null;
    public ResourceBundle localRes = null;
    public ResourceBundle imgRes = null;
    
    
    // ===================================================================
    // Constructor
    // ===================================================================
    public Data() {
        
        /* Initialize message file resources */
        try {
            // A missing global bundle is ignored and leaves globalRes null, so readers must check
            // it for null.
            globalRes = ResourceBundle.getBundle("resources.global");
        } catch (MissingResourceException mre) {
        }
        
        /* Initialize message file resources */
        try {
            localRes = ResourceBundle.getBundle("com.renvirel.sdaconsole.model.LocalResourceBundle");
        } catch (MissingResourceException mre) {
            log.info("ERR: Data.Data(): MissingResourceException: "+mre.toString());
            // The local text bundle is required; without it the whole process exits with status 1.
            System.exit(1);
        }
        
        /* Initialize Image resources */
        try {
            // getBundle finds the ImageResourceBundle class by name and builds it; the cast below
            // holds only while that name names this class.
            imgRes = ResourceBundle.getBundle("com.renvirel.sdaconsole.model.ImageResourceBundle");
            ((ImageResourceBundle) imgRes).init();
        } catch (MissingResourceException mre) {
            log.info("ERR: Data.Data(): MissingResourceException: "+mre.toString());
            // As with the local bundle, a missing image bundle ends the process.
            System.exit(1);
        }

    }
}
