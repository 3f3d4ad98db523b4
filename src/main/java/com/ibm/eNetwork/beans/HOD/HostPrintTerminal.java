/*
 * Builds the printer session panel: a printer label at the west and a five-row grid of label and
 * button pairs for host, session, job, device state and destination, each button showing its
 * status as text on a coloured background. Communication events reach CommEvent, which moves the
 * work to the Swing event thread and maps each event to a text and colour for the session row. An
 * error also keeps its message and shows a help button, and a click on that button opens the
 * message in a dialog. The destination comes from the properties: the print file when
 * printDestination is not "true", otherwise the printer name.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.AcsJavaPrintService;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * The printer session bean: shows the state of the host session, of the print job and of the
 * printer (or print file) the host's output goes to, with the printer picture at the left.
 */
public class HostPrintTerminal extends SessionPanelBean implements ActionListener, CommListener
{
    protected int sessWordsDisplayState = 0;
    protected HPanel iconGridPanel;
    protected HPanel statusWordsGridPanel;
    protected String currentFileName;
    protected String savedFileName;
    protected boolean hideDestAddress;
    protected boolean graphicsAreVisible = true;
    protected HButton sessHelpButton;
    private HButton hostButton, sessionButton, jobButton, deviceButton, printerButton;
    private String lastError;

    public HostPrintTerminal(Properties props) throws PropertyVetoException
    {
        super(new BorderLayout(), props);
        // Read once here; updateHostName_acs uses this flag every time the host row is refreshed.
        hideDestAddress = "true".equalsIgnoreCase(Environment.createEnvironment().getHideDestAddress());
        iconGridPanel = new HPanel(new BorderLayout());
        iconGridPanel.add(new JLabel(AcsHod.getMessage("KEY_PRINTER")), BorderLayout.CENTER);
        // Must run after the superclass has stored the properties, which it reads, and before the
        // next line, which adds the panel it creates.
        createStatusWordsGridPanel();
        add(statusWordsGridPanel, BorderLayout.CENTER);
        // The bean listens to its own communication events so that the session row follows the
        // connection.
        addCommListener(this);
    }

    protected Session createSession(Properties props)
    {
        return new HostPrintSession(props);
    }

    protected void sessionCreated()
    {
    }

    /**
     * Adds one label and status button pair to the grid and returns the button. Both the label key
     * and the initial value go through the message lookup.
     */
    private HButton row(HPanel grid, String labelKey, String value)
    {
        HPanel p = new HPanel(new GridLayout(1, 2, 10, 0));
        p.add(new JLabel(AcsHod.getMessage(labelKey)));
        HButton b = new HButton(AcsHod.getMessage(value));
        // With the content area unfilled but the button opaque, the background colour set later
        // fills the whole button as a flat status colour.
        b.setContentAreaFilled(false);
        b.setOpaque(true);
        p.add(b);
        grid.add(p);
        return b;
    }

    /**
     * Builds the status rows: host, session, print job, device and printer.
     */
    protected void createStatusWordsGridPanel()
    {
        // The icon panel is added here, so the constructor must create iconGridPanel before
        // calling this method.
        add(iconGridPanel, BorderLayout.WEST);
        // A missing printDestination counts as "true", meaning the printer, so currentFileName
        // stays null unless the property holds another value.
        if (!"true".equals(properties.getProperty("printDestination", "true")))
            currentFileName = properties.getProperty("printFileName");
        savedFileName = currentFileName;
        statusWordsGridPanel = new HPanel(new GridLayout(5, 1));
        hostButton = row(statusWordsGridPanel, "KEY_HOST_NAME_COLON", updateHostName_acs());
        sessionButton = row(statusWordsGridPanel, "KEY_SESSION_COLON", "KEY_PRINT_DISCONNECTED");
        // A new panel shows red and disconnected until the first communication event arrives.
        sessionButton.setBackground(Color.red);
        sessHelpButton = new HButton(AcsHod.getMessage("KEY_HELP"));
        sessHelpButton.addActionListener(this);
        sessHelpButton.setVisible(false);
        // The help button sits in the session row's own panel, beside the status button, and stays
        // hidden until an error event shows it.
        sessionButton.getParent().add(sessHelpButton);
        jobButton = row(statusWordsGridPanel, "KEY_PRINT_JOB_COLON", "KEY_PRINT_NONE");
        deviceButton = row(statusWordsGridPanel, "KEY_PRINT_DEVSTAT_COLON", "KEY_PRINT_READY");
        printerButton = row(statusWordsGridPanel, "KEY_PRINTER_COLON", getPrtFileNameString(graphicsAreVisible));
    }

    public HButton getFirstIconWordsBtn()
    {
        return hostButton;
    }

    /**
     * Makes the listener hear mouse events of the container and all its components.
     */
    protected void makeMouseListener(Container c)
    {
        // Listeners are registered only when the runtime object is also a MouseListener, as a
        // subclass may be; otherwise nothing happens.
        if (this instanceof MouseListener)
        {
            for (Component k : c.getComponents())
            {
                k.addMouseListener((MouseListener) this);
                // Descending into each child container reaches nested components, so the listener
                // hears the mouse anywhere inside c.
                if (k instanceof Container)
                    makeMouseListener((Container) k);
            }
        }
    }

    /**
     * The host name as shown: masked when the destination is hidden.
     */
    protected String updateHostName_acs()
    {
        // Six asterisks replace the host name whenever hideDestAddress is set.
        return hideDestAddress ? "******" : getHost();
    }

    protected void updateHostName()
    {
        hostButton.setText(updateHostName_acs());
    }

    /**
     * Where the output goes: the print file, or the printer.
     */
    protected String getPrintDestinationString()
    {
        // Uses the same test as createStatusWordsGridPanel: any value other than "true" selects
        // the file, and the text is empty when no file name is set.
        if (!"true".equals(properties.getProperty("printDestination", "true")))
            return properties.getProperty("printFileName", "");
        // For a printer, printerName wins, then windowsPrinterName, then empty text.
        return properties.getProperty("printerName", properties.getProperty("windowsPrinterName", ""));
    }

    protected String getPrtFileNameString(boolean graphics)
    {
        // The graphics argument does not change the result.
        return getPrintDestinationString();
    }

    public void displayGraphics(boolean g) throws PropertyVetoException
    {
        graphicsAreVisible = g;
        iconGridPanel.setVisible(g);
        revalidate();
    }

    protected void displayHostSessStatus(String text, Color color, boolean allowViewLog)
    {
        updateHostName();
        sessionButton.setText(text);
        sessionButton.setBackground(color);
        // Only CommEvent's error branch passes true, so the help button shows only after a
        // connection error.
        sessHelpButton.setVisible(allowViewLog);
        revalidate();
        repaint();
    }

    protected void displayPrintJobStatus(String text, Color color)
    {
        jobButton.setText(text);
        jobButton.setBackground(color);
    }

    protected void displayPrtFileStatus(String text, Color color)
    {
        deviceButton.setText(text);
        deviceButton.setBackground(color);
    }

    protected void refreshPrinterGUI(String printerName)
    {
        // Only the property changes here; the printer row shows the new name when
        // updateFileWordsPanel is called.
        properties.setProperty("printerName", printerName);
    }

    protected void updateFileWordsPanel()
    {
        printerButton.setText(getPrintDestinationString());
    }

    public void setOIAVisible(boolean b)
    {
        statusWordsGridPanel.setVisible(b);
        revalidate();
    }

    public void setGraphicsVisible(boolean b)
    {
        try
        {
            displayGraphics(b);
        }
        catch (PropertyVetoException e)
        {
            // not vetoed by this bean
        }
    }

    /**
     * The page setup of the printer output, kept in the session's properties.
     */
    public void tSetPageProperties()
    {
        // The page setup dialog gets this bean's own properties object, not a copy.
        new AcsJavaPrintService().showPageSetup(properties);
    }

    public void CommEvent(final CommEvent e)
    {
        // invokeLater moves these Swing updates onto the event dispatch thread, whichever thread
        // delivered the event.
        SwingUtilities.invokeLater(() -> {
            // The order matters: an error wins over a ready state and shows red with the help
            // button. A ready state shows green, status 1 or 3 shows yellow with the connecting
            // text, and any other status shows red.
            if (e.getECLErr() != null)
            {
                // Later events without an error hide the help button but leave lastError set.
                lastError = e.getECLErr().GetMsgText();
                displayHostSessStatus(AcsHod.getMessage("KEY_PRINT_DISCONNECTED"), Color.red, true);
            }
            else if (e.isCommReady())
                displayHostSessStatus(AcsHod.getMessage("KEY_PRINT_CONNECTED"), Color.green, false);
            else if (e.getCommStatus() == 1 || e.getCommStatus() == 3)
                displayHostSessStatus(AcsHod.getMessage("KEY_PRINT_CONNECTING"), Color.yellow, false);
            else
                displayHostSessStatus(AcsHod.getMessage("KEY_PRINT_DISCONNECTED"), Color.red, false);
        });
    }

    /**
     * The help button shows the error of the connection.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Clicks from other sources, or before any error has been recorded, do nothing; the dialog
        // title is the host name.
        if (e.getSource() == sessHelpButton && lastError != null)
            JOptionPane.showMessageDialog(this, lastError, getHost(), JOptionPane.ERROR_MESSAGE);
    }
}
