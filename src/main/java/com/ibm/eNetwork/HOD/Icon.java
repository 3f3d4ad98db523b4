/*
 * Holds one session's configuration and finds the kind object that handles it by loading the class
 * named in the configuration's Icon interface property through its no-argument constructor. The
 * kind is created on first use and cached. setName writes the new name to the configuration first
 * and only then hands the icon to its kind, so the kind reads the updated name. Events go to a
 * snapshot of the listener list. A clone gets its own configuration copy and listener list and
 * builds a fresh kind object when first asked.
 */
package com.ibm.eNetwork.HOD;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import com.ibm.eNetwork.HOD.common.Environment;

/**
 * A configured session: its configuration and its kind (the IconInterface class named by the
 * configuration's Icon "interface" property). Listeners hear the icon's events (27 = the
 * configuration needs completing).
 */
public class Icon implements Cloneable
{
    private Config config;
    private final HODPopupMenu menu;
    private final Environment env;
    private Vector<ActionListener> listeners = new Vector<ActionListener>();
    private IconInterface iconInterface;

    public Icon(Config config, HODPopupMenu menu, Environment env)
    {
        this.config = config;
        this.menu = menu;
        this.env = env;
    }

    /**
     * An instance of the named icon kind.
     */
    public static IconInterface getInterface(String className) throws Exception
    {
        // Any failure to load the class, construct it or cast it to IconInterface reaches the
        // caller as an exception.
        return (IconInterface) Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public IconInterface getInterface()
    {
        // Created once and then cached. A failure is rethrown as IllegalStateException carrying
        // the class name and leaves the cache empty, so the next call tries again.
        if (iconInterface == null)
        {
            try
            {
                iconInterface = getInterface(config.getProperty("Icon", "interface"));
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Icon interface: " + config.getProperty("Icon", "interface"), e);
            }
        }
        return iconInterface;
    }

    public Config getConfig()
    {
        return config;
    }

    public HODPopupMenu getMenu()
    {
        return menu;
    }

    public Environment getEnvironment()
    {
        return env;
    }

    public String getName()
    {
        return config.getProperty("Icon", "name", "");
    }

    /**
     * Renames the icon; its kind copies the name into the session's own section.
     */
    public void setName(String name)
    {
        config.putProperty("Icon", "name", name);
        getInterface().nameChange(this);
    }

    public Vector<ActionListener> getListeners()
    {
        return listeners;
    }

    public void setListeners(Vector<ActionListener> listeners)
    {
        this.listeners = listeners;
    }

    public void addActionListener(ActionListener l)
    {
        listeners.addElement(l);
    }

    public void removeActionListener(ActionListener l)
    {
        listeners.removeElement(l);
    }

    public void fireEvent(int id)
    {
        // The command string is the id in decimal: id 27 gives "27".
        ActionEvent e = new ActionEvent(this, id, Integer.toString(id));
        // Iterates a copy so a listener may add or remove listeners during delivery without a
        // ConcurrentModificationException.
        for (ActionListener l : new Vector<ActionListener>(listeners))
            l.actionPerformed(e);
    }

    /**
     * A copy with its own configuration and listener list.
     */
    public Object clone()
    {
        try
        {
            Icon i = (Icon) super.clone();
            i.config = (Config) config.clone();
            i.listeners = new Vector<ActionListener>(listeners);
            // Cleared so the copy creates its own kind instance on first getInterface instead of
            // sharing the original's.
            i.iconInterface = null;
            return i;
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e);
        }
    }
}
