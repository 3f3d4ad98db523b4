/*
 * Builds the connection page as a fixed sequence of settings, so rows appear in the order added:
 * text fields, the protocol choice, the workstation ID from GenerateWorkstationUI, a sorted code
 * page list and, for display sessions only, the screen size. The protocol choice is kept in a
 * field so getProperties can derive the SSL flag from it.
 */
package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.GenerateWorkstationUI;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;

/**
 * The connection settings of a 5250 session: name, host, port, protocol, workstation ID, code
 * page, screen size, automatic (re)connection and the sign-on prompting.
 */
public class DataPanelConnection extends DataPanel
{
    private final DataChoice protocol;

    public DataPanelConnection(Environment env, String sessionType, boolean printer)
    {
        super(env, true);
        addData(new DataText("KEY_SESSION_NAME", "sessionName", env));
        addData(new DataText("KEY_HOST", "host", env));
        addData(new DataText("KEY_PORT", "port", env));
        Properties protocols = new Properties();
        protocols.setProperty("KEY_TELNET", "SESSION_PROTOCOL_TELNET");
        protocols.setProperty("KEY_TLS", "SESSION_PROTOCOL_TLS");
        // Not sorted, so choices go by value: SESSION_PROTOCOL_TELNET comes before
        // SESSION_PROTOCOL_TLS.
        protocol = new DataChoice("KEY_PROTOCOL", "SecurityProtocol", protocols, false, false, env);
        addData(protocol);
        addData(GenerateWorkstationUI.getDataText(env));
        Properties pages = CodePage.codePagesMap(sessionType);
        Properties shown = new Properties();
        // Copies the code page map into a new set, including any defaults that stringPropertyNames
        // reaches.
        for (String k : pages.stringPropertyNames())
            shown.setProperty(k, pages.getProperty(k));
        addData(new DataChoice("KEY_HOST_CODEPAGE", "codePage", shown, false, true, env));
        if (!printer)
        {
            Properties sizes = new Properties();
            // The values 2 and 5 also fix the list order, 24x80 before 27x132.
            sizes.setProperty("KEY_24x80", "2");
            sizes.setProperty("KEY_27x132", "5");
            addData(new DataChoice("KEY_SCREEN_SIZE", "screenSize", sizes, false, false, env));
        }
        addData(new DataBoolean("KEY_AUTO_CONNECT", "autoConnect", "KEY_NO", "KEY_YES", env));
        addData(new DataBoolean("KEY_AUTO_RECONNECT", "autoReconnect", "KEY_NO", "KEY_YES", env));
        AcsHod.addPasswordPromptingPanel(this, env, !printer);
    }

    public DataChoice getDataChoiceProtocol()
    {
        return protocol;
    }

    /**
     * Keeps the SSL flag in step with the protocol chosen.
     */
    public Properties getProperties()
    {
        Properties p = super.getProperties();
        // Written on every call from the current choice, overriding any SSL value already in the
        // set; isSSL sees TLS in SESSION_PROTOCOL_TLS, so that choice gives "true".
        p.setProperty("SSL", Boolean.toString(protocol.isSSL()));
        return p;
    }
}
