/*
 * Reads and writes a session's keyboard map file. The map is read lazily on the first
 * getCurrentContext call from the file named in the configuration and cached together with that
 * file name. loadContext replaces the cache with another file and records the new name in the
 * configuration. save writes the cached map back to the cached file name, sorted by key and under
 * the header line.
 */
package com.ibm.eNetwork.HOD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.TreeSet;

import com.ibm.eNetwork.HOD.common.GenericHODException;

/**
 * The keyboard map file of a session (configuration KeyRemapFile / Filename): a [KeyRemap]
 * section of key=function lines.
 */
public class KeyRemapCurrentFile
{
    private final Config config;
    private CurrentContext context;

    public KeyRemapCurrentFile(Config config)
    {
        this.config = config;
    }

    /**
     * The map of the configured file (empty when there is none or it cannot be read).
     */
    public CurrentContext getCurrentContext()
    {
        if (context == null)
        {
            String file = config.getProperty("KeyRemapFile", "Filename");
            Properties p = new Properties();
            if (file != null && file.length() > 0)
            {
                try
                {
                    p = read(file);
                }
                catch (GenericHODException e)
                {
                    p = new Properties();
                    // An unreadable or malformed file leaves an empty map with no file name, so a
                    // later save writes nothing instead of overwriting that file.
                    file = null;
                }
            }
            context = new CurrentContext(p, file);
        }
        return context;
    }

    /**
     * Loads the map of the file; throws when it is not a keyboard map file.
     */
    public void loadContext(String file) throws GenericHODException
    {
        // The configuration changes only after read succeeds. On a bad file the exception leaves
        // both the cache and the configured name as they were.
        context = new CurrentContext(read(file), file);
        config.putProperty("KeyRemapFile", "Filename", file);
    }

    private static Properties read(String file) throws GenericHODException
    {
        Properties p = new Properties();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
        {
            String line = r.readLine();
            // Leading blank lines are skipped. The first other line must be the header, compared
            // ignoring case and surrounding spaces.
            while (line != null && line.trim().length() == 0)
                line = r.readLine();
            if (line == null || !line.trim().equalsIgnoreCase("[KeyRemap]"))
                throw new GenericHODException(1, "KEY_IMPEXP_UNKNOWN_FT");
            while ((line = r.readLine()) != null)
            {
                // The search starts at index 1, so a leading '=' is part of the key: "=a=b" gives
                // key "=a" and value "b", while "=ab" has no separator. Nothing is trimmed, so "A
                // = B" gives key "A " and value " B".
                int eq = line.indexOf('=', 1);
                if (eq > 0)
                    p.setProperty(line.substring(0, eq), line.substring(eq + 1));
                else if (line.trim().length() > 0)
                    throw new GenericHODException(1, "KEY_IMPEXP_SYNTAX_ERROR");
            }
        }
        catch (IOException e)
        {
            // A missing or unreadable file becomes the cannot-read error, and the IOException
            // detail is dropped.
            throw new GenericHODException(1, "KEY_IMPEXP_CANT_READ");
        }
        return p;
    }

    /**
     * Writes the map to the context's file.
     */
    public void save() throws IOException
    {
        CurrentContext c = getCurrentContext();
        // A context without a file, because none is configured or it failed to read, is not
        // written.
        if (c.getFileName() == null)
            return;
        try (PrintWriter w = new PrintWriter(new File(c.getFileName()), "UTF-8"))
        {
            w.println("[KeyRemap]");
            // Keys are written in natural string order, so the line order does not depend on
            // Properties hash order.
            for (String k : new TreeSet<String>(c.getProperties().stringPropertyNames()))
                w.println(k + "=" + c.getProperties().getProperty(k));
        }
    }
}
