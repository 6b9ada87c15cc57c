package com.renvirel.util;

import com.renvirel.sdaconsole.utilities.Debug;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ApplicationProperties
{
    private static final Logger log = Debug.getLog(ApplicationProperties.class);

    private static final String PROPERTY_FILE = "com/renvirel/bulkupdate/resources/application.properties";

    private static Properties applicationProperties = null;

    public static final String APPLICATION_NAME = "application.name";

    public static final String APPLICATION_VERSION = "application.version";

    private ApplicationProperties()
    {
    }

    /**
     * Loaded once and cached; on failure the partly filled Properties object is kept and never
     * reloaded. The resource is closed either way.
     */
    public synchronized static Properties getProperties()
    {
        if (applicationProperties == null)
        {
            // Looked up via the system class loader, so the file must be on the application
            // classpath.
            try (InputStream in = ClassLoader.getSystemResourceAsStream(PROPERTY_FILE))
            {
                applicationProperties = new Properties();
                applicationProperties.load(in);
            }
            catch (Exception e)
            {
                log.error("Failed to load system properties", e);
            }
        }

        return applicationProperties;
    }

    public static String getProperty(String name)
    {
        if (name == null)
            return "UNDEFINED_PROPERTY";

        // A missing key returns the key itself, so callers always get a non-null string.
        return getProperties().getProperty(name, name); // return the name as default for missing properties
    }

}
