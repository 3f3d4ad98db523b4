package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.Environment;

/**
 * The configuration panel of a printer session: its connection page and its printer page
 * (message queue, customizing object, destination printer or file).
 */
public class DataPanelHPrintSession extends DataPanelSession
{
    private final HPrintPanel printPanel;

    /** Made by reflection (BeanUtil.createInstance) with the argument types String, String, Environment, Config, boolean. */
    public DataPanelHPrintSession(String title, String sessionType, Environment env, Config config, boolean embedded)
    {
        super(title, sessionType, env, config, embedded, true);
        printPanel = new HPrintPanel(env);
        ((javax.swing.JTabbedPane) getComponent(0)).addTab(env.nls("KEY_PRINTER"), printPanel);
    }

    public HPrintPanel getHPrintPanel()
    {
        return printPanel;
    }

    public HPrintPanel getDataPanelHPrint()
    {
        return printPanel;
    }

    public Data getDataObject(String property)
    {
        Data d = super.getDataObject(property);
        return d != null ? d : printPanel.getDataObject(property);
    }

    public void setProperties(Properties p)
    {
        super.setProperties(p);
        printPanel.setProperties(p);
    }

    public Properties getProperties()
    {
        Properties p = super.getProperties();
        p.putAll(printPanel.getProperties());
        return p;
    }

    /**
     * The printer page.
     */
    public static class HPrintPanel extends DataPanel
    {
        public HPrintPanel(Environment env)
        {
            super(env, true);
            addData(new DataText("KEY_MESSAGE_QUEUE", "messageQueue", env));
            addData(new DataText("KEY_MESSAGE_LIBRARY", "messageLibrary", env));
            addData(new DataText("KEY_CUSTOMIZING_OBJECT", "customizingObject", env));
            addData(new DataText("KEY_CUSTOMIZING_LIBRARY", "customizingLibrary", env));
            addData(new DataBoolean("KEY_PRINT_DESTINATION", "printDestination", "KEY_FILE", "KEY_PRINTER", env));
            addData(new DataText("KEY_PRINTER_NAME", "printerName", env));
            addData(new DataText("KEY_PRINT_FILE_NAME", "printFileName", env));
        }

        /**
         * On a Mac the output goes to a file by default.
         */
        public void setMacDefaults()
        {
            Data d = getDataObject("printDestination");
            if (d != null)
                d.setValue("false");
        }
    }
}
