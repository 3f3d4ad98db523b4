package com.ibm.eNetwork.HOD.msg;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.ibm.eNetwork.HOD.common.BaseEnvironment;

/**
 * Loads the messages of one message family (com.ibm.eNetwork.msgs.&lt;family&gt;, then the
 * general hod and acshod bundles, as BaseEnvironment does); a key none holds is returned as it is.
 */
public class NCoDMsgLoader
{
    private final String family;

    public NCoDMsgLoader(String family)
    {
        this.family = family;
    }

    public NCoDMsgLoader(URL codeBase, String family)
    {
        this(family);
    }

    public String get(String key)
    {
        for (String f : new String[] { family, "hod", "acshod" })
        {
            try
            {
                return ResourceBundle.getBundle("com.ibm.eNetwork.msgs." + f, Locale.getDefault()).getString(key);
            }
            catch (MissingResourceException e)
            {
                // next bundle
            }
        }
        return key;
    }

    /**
     * The message with its %1, %2 ... markers replaced by the arguments.
     */
    public String get(String key, String... args)
    {
        return BaseEnvironment.substitute(get(key), args);
    }

    /**
     * A trace message: the key and the message text with the arguments.
     */
    public String getRASMsg(String key, String... args)
    {
        return key + " " + get(key, args);
    }
}
