/*
 * Builds a fresh configuration from the section table. The 5250 SESSIONTYPE picks the printer or
 * display section and icon class. Host, port, workstation ID, code page, screen size and security
 * are then copied, and the icon and session names come from the filename without its extension.
 * setFilename and setHashTable must both be called before map.
 */
package com.ibm.eNetwork.HOD.impExp;

import java.util.Properties;

import com.ibm.eNetwork.HOD.Config;

/**
 * Maps a workstation profile (.ws: [Profile], [Telnet5250], [5250] ... sections, upper-cased)
 * to a 5250 display or printer session configuration: host, port, workstation ID, screen size,
 * code page and security.
 */
public class PCOMMMapper extends Mapper
{
    private String get(String section, String key)
    {
        Properties p = sections.get(section);
        return p == null ? null : p.getProperty(key);
    }

    public void map()
    {
        config = new Config();
        // No value, or any value other than PRINTER, gives a display session.
        boolean printer = "PRINTER".equalsIgnoreCase(get("5250", "SESSIONTYPE"));
        String section = printer ? "HostPrintTerminal" : "Terminal";
        config.putProperty("Icon", "interface",
                printer ? "com.ibm.eNetwork.HOD.icons.HostPrintIcon5250" : "com.ibm.eNetwork.HOD.icons.Icon5250");
        config.putProperty(section, "sessionType", "2");
        put(section, "host", get("TELNET5250", "HOSTNAME"));
        put(section, "port", get("TELNET5250", "HOSTPORTNUMBER"));
        put(section, "workstationID", get("TELNET5250", "WORKSTATIONID"));
        // Keeps only the leading digits, so 37-U gives 37. A value that starts with a non-digit
        // becomes empty and put skips it.
        put(section, "codePage", get("5250", "HOSTCODEPAGE") == null ? null : get("5250", "HOSTCODEPAGE").replaceAll("\\D.*", ""));
        String size = get("5250", "SCREENSIZE");
        if (size != null)
            config.putProperty(section, "screenSize", size.contains("27") ? "5" : "2");
        String security = get("TELNET5250", "SECURITY");
        // A missing value or N leaves security off.
        if (security != null && !security.equalsIgnoreCase("N"))
        {
            config.putProperty(section, "SSL", "true");
            config.putProperty(section, "SecurityProtocol", "SESSION_PROTOCOL_TLS");
        }
        String name = new java.io.File(filename).getName();
        // File.getName drops the directories and the regex drops the last extension, so a path
        // ending in sys1.ws gives sys1.
        config.putProperty("Icon", "name", name.replaceAll("\\.[^.]*$", ""));
        config.putProperty(section, "sessionName", config.getProperty("Icon", "name"));
    }

    private void put(String section, String key, String value)
    {
        // Null or blank values are skipped, leaving the key unset; other values are trimmed first.
        if (value != null && value.trim().length() > 0)
            config.putProperty(section, key, value.trim());
    }
}
