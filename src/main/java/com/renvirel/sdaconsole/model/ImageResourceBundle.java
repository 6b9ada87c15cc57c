/*
 * A resource bundle that holds no entries of its own. Each lookup builds a path under the images
 * resource directory from the key and passes it to Sdagent.getImage to load. Data creates it
 * through ResourceBundle.getBundle and then calls init, which does nothing. getKeys reports no
 * keys, so images are reached only by asking for a known key.
 */
package com.renvirel.sdaconsole.model;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.utilities.Debug;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 *  Description: Resource bundle that loads images by key.
 *
 */
public class ImageResourceBundle extends ResourceBundle {

    
    
    // ===================================================================
    
    private static final Logger log = Debug.getLog(ImageResourceBundle.class);
    
    // ===================================================================

    // ===================================================================
    // init (does nothing)
    // ===================================================================
        
    public void init() { ; }


    // ===================================================================
    // handleGetObject
    // to be used only where XXX.getOBject() is called to obtain an image.
    // ===================================================================
    public Object handleGetObject(String key) {

        // The key is appended as given, with no separator check, so key "logo.gif" becomes
        // "com/renvirel/sdaconsole/resources/images/logo.gif".
        String filename = "com/renvirel/sdaconsole/resources/images/" + key;

        log.debug("ImageResourceBundle.handleGetObject: looking for " + filename);
        // The result is whatever getImage returns for that path.
        return ( Sdagent.getImage(filename));
        
    }
    

    // ===================================================================
    // No keys are enumerated.
    // ===================================================================
    public Enumeration getKeys() {
        // A fresh empty enumeration is returned on each call.
        return ( new IRBEnum() );
    }    

    // ===================================================================
    // Enumeration for Image ResourceBundle
    // ===================================================================
    class IRBEnum implements Enumeration {
        /**
         * The constructor does nothing, despite the declared exception.
         */
        public IRBEnum () throws NoSuchElementException {;}
        public boolean hasMoreElements () {
            // This is always false, so any loop over the keys ends at once.
            return false;
        }
        public Object nextElement () {
            // The enumeration is always empty, so per the Enumeration contract any call here
            // throws.
            throw new NoSuchElementException();
        }
    }

} // end of class ImageResourceBundle
