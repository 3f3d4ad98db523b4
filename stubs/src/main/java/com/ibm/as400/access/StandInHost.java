// Stand-in host (stubs/): the settings of the host system that the stand-in client library works on.
// Read from system properties, with defaults from the classpath resource /standin-host.properties.
package com.ibm.as400.access;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInHost
{
    public static final String ROOT = "standin.host.root", DB = "standin.host.db", USER = "standin.host.user",
            PASSWORD = "standin.host.password", VRM = "standin.host.vrm", PRODUCTS = "standin.host.products";
    private static final Properties DEFAULTS = new Properties();
    static
    {
        try (InputStream in = StandInHost.class.getResourceAsStream("/standin-host.properties"))
        {
            if (in != null)
                DEFAULTS.load(in);
        }
        catch (Exception e)
        {
        }
    }

    private StandInHost()
    {
    }

    public static String get(String key)
    {
        String v = System.getProperty(key, DEFAULTS.getProperty(key, ""));
        Matcher m = Pattern.compile("\\$\\{([^}]+)\\}").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(System.getProperty(m.group(1), "")));
        return m.appendTail(sb).toString().trim();
    }

    public static File ifsRoot()
    {
        File f = new File(get(ROOT));
        f.mkdirs();
        return f;
    }

    public static File dbFolder()
    {
        File f = new File(get(DB));
        f.mkdirs();
        return f;
    }

    /** The Java charset of a CCSID; UTF-8 where Java has none for it. */
    static java.nio.charset.Charset charset(int ccsid)
    {
        try
        {
            return ccsid == 1208 ? java.nio.charset.StandardCharsets.UTF_8 : ccsid == 1200 || ccsid == 13488 ? java.nio.charset.StandardCharsets.UTF_16BE
                    : ccsid == 819 ? java.nio.charset.StandardCharsets.ISO_8859_1 : java.nio.charset.Charset.forName(String.format("Cp%03d", ccsid));
        }
        catch (RuntimeException e)
        {
            return java.nio.charset.StandardCharsets.UTF_8;
        }
    }

    /** The local file for a host path ("/a/b"), inside the root folder; names under /QSYS.LIB ignore case, as on the host. */
    static File local(String path)
    {
        String p = path.replace('\\', '/').replaceAll("^/+", "");
        if (!p.toUpperCase().matches("QSYS\\.LIB(/.*)?"))
            return new File(ifsRoot(), p);
        File f = ifsRoot();
        for (String part : p.split("/"))
        {
            File next = new File(f, part);
            String[] names = next.exists() ? null : f.list();
            for (int i = 0; names != null && i < names.length; i++)
                if (names[i].equalsIgnoreCase(part))
                    next = new File(f, names[i]);
            f = next;
        }
        return f;
    }
}
