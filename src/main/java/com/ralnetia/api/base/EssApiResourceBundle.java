package com.ralnetia.api.base;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the API, by key, from the bundle com.ralnetia.api.resources.ApiObjectProperties.
 * Static initialisers read it, so a missing key (or bundle) never throws: the key itself is the
 * text.
 */
public class EssApiResourceBundle
{
    private static final String BUNDLE_NAME = "com.ralnetia.api.resources.ApiObjectProperties";

    private static ResourceBundle s_bundle;

    public static String getString(String key)
    {
        try
        {
            if (s_bundle == null)
                s_bundle = ResourceBundle.getBundle(BUNDLE_NAME);
            return s_bundle.getString(key);
        }
        catch (MissingResourceException x)
        {
            return key;
        }
    }

    public static String getString(String key, String arg)
    {
        return getString(key, new Object[] { arg });
    }

    /**
     * The text of key with args put in its {n} places.
     */
    public static String getString(String key, Object[] args)
    {
        return MessageFormat.format(getString(key), args);
    }
}
