package com.ibm.eNetwork.beans.HOD;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLField;
import com.ibm.eNetwork.ECL.ECLFieldList;
import com.ibm.eNetwork.ECL.ECLOIA;
import com.ibm.eNetwork.ECL.ECLOIANotify;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.event.ECLPSEvent;
import com.ibm.eNetwork.ECL.event.ECLPSListener;
import com.ibm.eNetwork.HOD.acs.AcsJavaPrintService;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.beans.HOD.event.OIAEvent;
import com.ibm.eNetwork.beans.HOD.event.OIAListener;

/**
 * The display terminal: shows the host screen of its session and takes the keyboard. Typed
 * characters and the functions of the keyboard map go to the presentation space of the session
 * (in order, off the event thread); copy, paste and selection are handled here.
 */
public class Terminal extends HostTerminal implements ECLPSListener, ECLOIANotify
{
    private static final Pattern HOTSPOT = Pattern.compile("\\b(P?F)(\\d{1,2})\\b");

    private final Screen screen;
    private KeyRemap keyRemap;
    private final Vector<OIAListener> oiaListeners = new Vector<OIAListener>();
    private final ExecutorService keys = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Terminal keys");
        t.setDaemon(true);
        return t;
    });
    private final KeyListener keyHandler = new KeyHandler();
    private boolean hooked = false;
    private boolean thisPrintingIsOnExit = false;
    /** The input fields' text by start position, and the cursor, before the last cut, paste or erase input of this screen. */
    private volatile Map<Integer, String> undoFields;
    private int undoCursor;

    public Terminal() throws PropertyVetoException
    {
        this(new Properties());
    }

    public Terminal(Properties props) throws PropertyVetoException
    {
        super(new BorderLayout(), props);
        keyRemap = new KeyRemap(new Properties());
        keyRemap.apply();
        screen = new Screen(this);
        add(screen, BorderLayout.CENTER);
        String fontName = props.getProperty("fontName");
        if (fontName != null && fontName.length() > 0)
            screen.setScreenFont(new Font(fontName, Font.PLAIN, 14));
        screen.setFixedFontSize(Boolean.parseBoolean(props.getProperty("fixedFontSize", "false")));
    }

    KeyListener getKeyHandler()
    {
        return keyHandler;
    }

    public Screen getScreen()
    {
        return screen;
    }

    public KeyRemap getKeyRemap()
    {
        return keyRemap;
    }

    /**
     * Replaces the keyboard map (the [KeyRemap] properties of a keyboard file).
     */
    public void setKeyRemap(Properties map)
    {
        keyRemap = new KeyRemap(map);
        keyRemap.apply();
    }

    protected synchronized void sessionCreated()
    {
        if (!hooked)
        {
            hooked = true;
            getECLSession().GetPS().RegisterPSEvent(this);
            getECLSession().GetOIA().RegisterOIAEvent(this);
        }
    }

    // ---- presentation space and OIA events

    public void PSNotifyEvent(ECLPSEvent event)
    {
        if (event.GetType() == ECLPSEvent.HOST_EVENT)
            undoFields = null; // a new screen: nothing to undo
        SwingUtilities.invokeLater(() -> {
            screen.getScreenText().repaint();
            screen.getScreenOIA().repaint();
        });
    }

    public void PSNotifyError(ECLPS ps, ECLErr error)
    {
        LogUtility.logWarning(error.toString());
    }

    public void PSNotifyStop(ECLPS ps, int reason)
    {
        SwingUtilities.invokeLater(screen::repaint);
    }

    public void NotifyEvent(ECLOIA oia, int flags)
    {
        SwingUtilities.invokeLater(() -> screen.getScreenOIA().repaint());
        OIAEvent e = new OIAEvent(this, flags, oia.GetStatusFlagsEx(), null);
        for (OIAListener l : new Vector<OIAListener>(oiaListeners))
            l.OIAEvent(e);
    }

    public void NotifyError(ECLOIA oia, ECLErr error)
    {
        OIAEvent e = new OIAEvent(this, ECLOIA.OIA_TEXT, oia.GetStatusFlagsEx(), error.GetMsgText());
        for (OIAListener l : new Vector<OIAListener>(oiaListeners))
            l.OIAEvent(e);
    }

    public void NotifyStop(ECLOIA oia, int reason)
    {
        SwingUtilities.invokeLater(screen::repaint);
    }

    public void addOIAListener(OIAListener l)
    {
        oiaListeners.addElement(l);
    }

    public void removeOIAListener(OIAListener l)
    {
        oiaListeners.removeElement(l);
    }

    public boolean isInsertMode()
    {
        try
        {
            return isCommStarted() && getECLSession().GetOIA().IsInsertMode();
        }
        catch (RuntimeException e)
        {
            return false;
        }
    }

    // ---- input

    /**
     * Sends text and bracketed key names to the presentation space, in order.
     */
    public void sendKeys(final String keys)
    {
        if (!isCommStarted())
            return;
        this.keys.execute(() -> {
            try
            {
                getECLSession().GetPS().SendKeys(keys);
            }
            catch (Exception e)
            {
                LogUtility.logConfig("Keys refused: " + e);
            }
        });
    }

    /**
     * Runs the function a keyboard map value names: a host key in brackets, or an emulator
     * function number. Returns false when nothing was done.
     */
    public boolean runFunction(String function)
    {
        if (function == null || function.length() == 0)
            return false;
        if (function.startsWith("[") && function.endsWith("]"))
        {
            String name = function.substring(1, function.length() - 1).toLowerCase();
            if (name.equals("copy"))
                copyToClipboard();
            else if (name.equals("paste"))
                paste();
            else if (ECLPS.keyCode(name) != 0)
                sendKeys(function);
            else
                return false;
            return true;
        }
        String n = function.startsWith("|") ? function.substring(1) : function;
        if (n.equals("53"))
            cut();
        else if (n.equals("54"))
            copyToClipboard();
        else if (n.equals("55"))
            paste();
        else if (n.equals("57"))
            screen.getScreenText().selectAll();
        else
            return false;
        return true;
    }

    private class KeyHandler extends KeyAdapter
    {
        private boolean consumedPress = false;

        public void keyPressed(KeyEvent e)
        {
            consumedPress = runFunction(keyRemap.getFunction(e));
            if (consumedPress)
                e.consume();
        }

        public void keyTyped(KeyEvent e)
        {
            char c = e.getKeyChar();
            if (consumedPress || e.isControlDown() || e.isAltDown() || c == KeyEvent.CHAR_UNDEFINED || c < ' ' || c == 127)
            {
                consumedPress = false;
                return;
            }
            sendKeys(c == '[' ? "[[" : String.valueOf(c));
            e.consume();
        }
    }

    /**
     * A click moves the cursor to the cell; a click on a function key hotspot ("F3", "PF12")
     * sends that key when function key hotspots are shown.
     */
    void mouseClickedAt(int row, int col, int clicks)
    {
        if (!isCommStarted())
            return;
        ECLPS ps = getECLSession().GetPS();
        if (clicks >= 1 && (isFlagOn("showPFnn") || isFlagOn("showFnn")))
        {
            try
            {
                String line = ps.GetString((row - 1) * ps.GetSizeCols() + 1, ps.GetSizeCols());
                Matcher m = HOTSPOT.matcher(line);
                while (m.find())
                {
                    if (col - 1 >= m.start() && col - 1 < m.end())
                    {
                        int n = Integer.parseInt(m.group(2));
                        if (n >= 1 && n <= 24)
                        {
                            sendKeys("[pf" + n + "]");
                            return;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                LogUtility.logFinest(e.toString());
            }
        }
        keys.execute(() -> {
            try
            {
                ps.SetCursorPos(row, col);
            }
            catch (Exception e)
            {
                LogUtility.logFinest(e.toString());
            }
        });
    }

    void mouseWheelMoved(int rotation)
    {
        if (isMouseWheelEnabled() && rotation != 0)
            runFunction(rotation < 0 ? getMouseWheelUp() : getMouseWheelDown());
    }

    public boolean isMouseWheelEnabled()
    {
        return Boolean.parseBoolean(properties.getProperty("mouseWheelEnabled", "true"));
    }

    public void setMouseWheelEnabled(boolean b) throws PropertyVetoException
    {
        properties.setProperty("mouseWheelEnabled", Boolean.toString(b));
    }

    public String getMouseWheelUp()
    {
        return properties.getProperty("mouseWheelUp", "[pageup]");
    }

    public void setMouseWheelUp(String f) throws PropertyVetoException
    {
        properties.setProperty("mouseWheelUp", f);
    }

    public String getMouseWheelDown()
    {
        return properties.getProperty("mouseWheelDown", "[pagedn]");
    }

    public void setMouseWheelDown(String f) throws PropertyVetoException
    {
        properties.setProperty("mouseWheelDown", f);
    }

    // ---- clipboard and printing

    /**
     * The text of the marked area, or of the whole screen when nothing is marked; rows end in
     * new lines.
     */
    public String getScreenText(boolean tabs)
    {
        if (!getSession().hasECLSession())
            return "";
        ECLPS ps = getECLSession().GetPS();
        int cols = ps.GetSizeCols();
        Rectangle m = screen.getScreenText().getMarkedArea();
        if (m == null)
            m = new Rectangle(1, 1, cols, ps.GetSizeRows());
        StringBuilder sb = new StringBuilder();
        try
        {
            for (int r = m.y; r < m.y + m.height; r++)
            {
                String line = ps.GetString((r - 1) * cols + m.x, m.width).replace('\0', ' ');
                line = line.replaceAll("\\s+$", "");
                sb.append(tabs ? line.trim().replaceAll("\\s{2,}", "\t") : line).append('\n');
            }
        }
        catch (ECLErr e)
        {
            LogUtility.logSevere(e);
        }
        return sb.toString();
    }

    public void copyToClipboard()
    {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(getScreenText(false)), null);
    }

    public void copyToClipboardAsTable()
    {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(getScreenText(true)), null);
    }

    /**
     * Types the clipboard text at the cursor; new lines become [newline].
     */
    public void paste()
    {
        try
        {
            String s = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            saveUndo();
            if (s != null)
                sendKeys(s.replace("[", "[[").replace("\r", "").replace("\n", "[newline]"));
        }
        catch (Exception e)
        {
            LogUtility.logConfig(e.toString());
        }
    }

    /**
     * Copies the marked text and blanks the input cells of the marked area, in turn with the keys
     * typed; the cursor stays.
     */
    public void cut()
    {
        final Rectangle m = screen.getScreenText().getMarkedArea();
        copyToClipboard();
        screen.getScreenText().unmark();
        if (m == null || !isCommStarted())
            return;
        saveUndo();
        keys.execute(() -> {
            ECLPS ps = getECLSession().GetPS();
            int cols = ps.GetSizeCols();
            int cursor = ps.GetCursorPos();
            try
            {
                for (Map.Entry<Integer, String> f : inputFields().entrySet())
                    for (int r = m.y; r < m.y + m.height; r++)
                    {
                        int from = Math.max((r - 1) * cols + m.x, f.getKey());
                        int to = Math.min((r - 1) * cols + m.x + m.width, f.getKey() + f.getValue().length());
                        if (from < to)
                            ps.SendKeys(" ".repeat(to - from), from);
                    }
                ps.SetCursorPos(cursor);
            }
            catch (ECLErr e)
            {
                LogUtility.logConfig("Cut: " + e);
            }
        });
    }

    /**
     * Keeps the text of the input fields and the cursor, in turn with the keys typed, for undo.
     */
    public void saveUndo()
    {
        if (isCommStarted())
            keys.execute(() -> {
                undoFields = inputFields();
                undoCursor = getECLSession().GetPS().GetCursorPos();
            });
    }

    /**
     * Erases the input fields, keeping their text for undo first.
     */
    public void eraseInput()
    {
        saveUndo();
        runFunction("[eraseinp]");
    }

    /**
     * Puts back the text of the input fields and the cursor as they were before the last cut,
     * paste or erase input of this screen.
     */
    public void undo()
    {
        if (isCommStarted())
            keys.execute(() -> {
                Map<Integer, String> before = undoFields;
                undoFields = null;
                if (before == null)
                    return;
                ECLPS ps = getECLSession().GetPS();
                try
                {
                    Map<Integer, String> now = inputFields();
                    for (Map.Entry<Integer, String> f : before.entrySet())
                        if (!f.getValue().equals(now.get(f.getKey())))
                            ps.SendKeys("[eraseeof]" + f.getValue().replaceAll("\\s+$", "").replace("[", "[["), f.getKey());
                    ps.SetCursorPos(undoCursor);
                }
                catch (ECLErr e)
                {
                    LogUtility.logConfig("Undo: " + e);
                }
            });
    }

    /** The text of the screen's displayed input fields by their start positions. */
    private Map<Integer, String> inputFields()
    {
        Map<Integer, String> m = new LinkedHashMap<Integer, String>();
        ECLFieldList list = getECLSession().GetPS().GetFieldList();
        for (int i = 1; i <= list.GetFieldCount(); i++)
        {
            ECLField f = list.GetField(i);
            if (f.IsUnprotected() && f.IsDisplay())
                m.put(f.GetStart(), f.getString());
        }
        return m;
    }

    public Image getScreenImage()
    {
        ScreenText st = screen.getScreenText();
        BufferedImage img = new BufferedImage(Math.max(1, st.getWidth()), Math.max(1, st.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        st.paint(g);
        g.dispose();
        return img;
    }

    public int getScreenWidth()
    {
        return screen.getScreenText().getWidth();
    }

    public int getScreenHeight()
    {
        return screen.getScreenText().getHeight();
    }

    /**
     * Prints an image of the screen, fitted to the page, with the printer the user picks.
     */
    public void printScreen()
    {
        final Image img = getScreenImage();
        print((g, pf, page) -> {
            if (page > 0)
                return Printable.NO_SUCH_PAGE;
            double s = Math.min(pf.getImageableWidth() / img.getWidth(null), pf.getImageableHeight() / img.getHeight(null));
            ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            ((Graphics2D) g).scale(s, s);
            g.drawImage(img, 0, 0, null);
            return Printable.PAGE_EXISTS;
        }, true);
    }

    /**
     * Prints the pages on the page that Print Screen Setup keeps, with the printer the user picks,
     * or with the default printer when not asking; returns whether they were printed.
     */
    public boolean print(Printable pages, boolean ask)
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        try
        {
            job.setPrintable(pages, new AcsJavaPrintService().getPageFormat(properties));
            if (ask && !job.printDialog())
                return false;
            job.print();
            return true;
        }
        catch (Exception e)
        {
            LogUtility.logSevere(e);
            return false;
        }
    }

    /** Whether the print screen collection is printed when the session ends (a setting of the session). */
    public boolean isPrintCollectionOnExit()
    {
        return Boolean.parseBoolean(properties.getProperty("PrintScreenCollectionOnExit", "false"));
    }

    public void setPrintCollectionOnExit(boolean b)
    {
        properties.setProperty("PrintScreenCollectionOnExit", Boolean.toString(b));
    }

    public void setThisPrintingIsOnExit(boolean b)
    {
        thisPrintingIsOnExit = b;
    }

    public boolean isThisPrintingIsOnExit()
    {
        return thisPrintingIsOnExit;
    }

    /**
     * Hooks the terminal to the colour remapping: its remappings apply to this screen.
     */
    public void addScreenMouseListener(ColorRemap remap)
    {
        remap.getColorRemapModel().addColorRemapListener(this);
    }

    // ---- look

    public void setFont(Font f)
    {
        super.setFont(f);
        if (screen != null)
            screen.setScreenFont(f);
    }

    public int getFontSize()
    {
        return screen.getFontSize();
    }

    public void setAutoFontSize(boolean b)
    {
        screen.getScreenText().setAutoFontSize(b);
    }

    public void setBlockCursor(boolean b)
    {
        screen.getScreenText().setBlockCursor(b);
    }

    public void setCursorVisible(boolean b)
    {
        screen.getScreenText().setCursorVisible(b);
    }

    public void setOIAVisible(boolean b)
    {
        screen.getScreenOIA().setVisible(b);
    }

    public void setCodePage(String cp)
    {
        super.setCodePage(cp);
        screen.setCodePage(cp);
    }

    public void requestFocus()
    {
        screen.getScreenText().requestFocus();
    }

    public boolean requestFocus(boolean temporary)
    {
        return screen.getScreenText().requestFocusInWindow();
    }

    /**
     * Ends the terminal: its session stops and its key thread ends.
     */
    public void dispose()
    {
        stopCommunication();
        keys.shutdown();
    }
}
