package com.ibm.eNetwork.HOD;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.beans.PropertyVetoException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import com.ibm.eNetwork.HOD.acs.AcsJavaPrintService;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.beans.HOD.HODTheme;
import com.ibm.eNetwork.beans.HOD.Terminal;

/**
 * Runs the emulator functions of a display session window by number: 5 cut, 6 copy, 7 paste,
 * 8 unmark, 9 select all, 14 toolbar text, 18 connect, 19 disconnect, 21 keyboard remap, 35 print screen,
 * 39 help, 79 copy append, 80 paste next, 81 erase input, 134 hotspot options, 142 print screen setup, 155 copy as
 * table, 189 collect screen, 190 view/edit the collection, 191 delete the collection, 192 print the collection and
 * keep it, 193 print the collection on exit (on/off), 206 undo, 214 mouse wheel options, 218 print the collection,
 * 219 scratch pad, 220 send to scratch pad, 222 copy as fields, 224 screen history. Functions switched off are
 * ignored; every function run is passed on to the function listeners.
 */
public class FunctionMgr implements FunctionListener
{
    private final SessionPanel panel;
    private final Set<Integer> disabled = new HashSet<Integer>();
    private final Vector<FunctionListener> listeners = new Vector<FunctionListener>();

    public FunctionMgr(SessionPanel panel)
    {
        this.panel = panel;
    }

    public void enableFunction(short function, boolean enable)
    {
        if (enable)
            disabled.remove((int) function);
        else
            disabled.add((int) function);
    }

    public boolean isFunctionEnabled(int function)
    {
        return !disabled.contains(function);
    }

    public void addFunctionListener(FunctionListener l)
    {
        listeners.addElement(l);
    }

    public void removeFunctionListener(FunctionListener l)
    {
        listeners.removeElement(l);
    }

    public void HODFunction(FunctionEvent e)
    {
        int f = e.getFunction();
        if (disabled.contains(f))
            return;
        Terminal t = (Terminal) panel.getHostTerminal();
        try
        {
            switch (f)
            {
                case 5:
                    t.cut();
                    break;
                case 6:
                case 222:
                    t.copyToClipboard();
                    break;
                case 79:
                    appendToClipboard(t.getScreenText(false));
                    break;
                case 155:
                    t.copyToClipboardAsTable();
                    break;
                case 7:
                case 80:
                    t.paste();
                    break;
                case 8:
                    t.getScreen().getScreenText().unmark();
                    break;
                case 9:
                    t.getScreen().getScreenText().selectAll();
                    break;
                case 81:
                    t.eraseInput();
                    break;
                case 206:
                    t.undo();
                    break;
                case 14:
                    panel.getButtonBarMgr().setTextVisible(!panel.getButtonBarMgr().isTextVisible());
                    break;
                case 18:
                    t.startCommunication();
                    break;
                case 19:
                    t.stopCommunication();
                    break;
                case 21:
                    showKeyRemap(t);
                    break;
                case 35:
                    t.printScreen();
                    break;
                case 39:
                    panel.getEnvironment().helpRequest(new com.ibm.eNetwork.HOD.help.HelpEvent(panel, 39));
                    break;
                case 134:
                    new ShowURLOptions(this, panel.getEnvironment(), panel.getConfig(), t, false,
                            AWTUtil.findParentFrame(panel)).setVisible(true);
                    break;
                case 142:
                    new AcsJavaPrintService().showPageSetup(t.getProperties());
                    break;
                case 189:
                    panel.getZipPrint().collectScreen();
                    break;
                case 190:
                    panel.getZipPrint().viewEditCollection(AWTUtil.findParentFrame(panel), panel.getEnvironment().nls("KEY_MULTI_VIEWEDIT"));
                    break;
                case 191:
                    panel.getZipPrint().purgeCollection();
                    break;
                case 192:
                case 218:
                    panel.getZipPrint().printCollection(f == 192);
                    break;
                case 193:
                    t.setPrintCollectionOnExit(!t.isPrintCollectionOnExit());
                    break;
                case 214:
                    MouseWheelDialog d = new MouseWheelDialog(t, AWTUtil.findParentFrame(panel),
                            panel.getEnvironment().nls("KEY_MOUSE_WHEEL_CUSTOMIZE"), null, null);
                    d.setVisible(true);
                    break;
                case 219:
                    panel.getFrame().showScratchPad();
                    break;
                case 220:
                    panel.getFrame().setScratchPadText();
                    break;
                case 224:
                    panel.toggleScreenHistory();
                    break;
                default:
                    LogUtility.logConfig("Function " + f + " is not available in this emulator");
            }
        }
        catch (Throwable ex)
        {
            LogUtility.logSevere(ex);
        }
        for (FunctionListener l : new Vector<FunctionListener>(listeners))
            l.HODFunction(e);
    }

    /**
     * The keyboard map editor of the session's keyboard file, as the configuration's Keyboard
     * Remap button shows it; the terminal takes the map when the editor is closed.
     */
    private void showKeyRemap(Terminal t) throws PropertyVetoException
    {
        Config config = panel.getConfig();
        Environment env = panel.getEnvironment();
        KeyRemapCurrentFile file = new KeyRemapCurrentFile(config);
        Properties p = file.getCurrentContext().getProperties();
        p.put("sessionType", config.getProperty("Terminal", "sessionType", "2"));
        p.put("codePage", config.getProperty("Terminal", "codePage", "37"));
        KeyPanel keyPanel = new KeyPanel(env, file, config);
        Frame frame = AWTUtil.findParentFrame(panel);
        HDialog d = new HDialog(frame, true);
        keyPanel.setParentFrame(d);
        keyPanel.setSessionName(frame.getTitle());
        d.setTitle(keyPanel.getKeyRemapTitle());
        initMenuShortcutKeys(keyPanel, panel.getHODTheme(), env);
        initKeyRemapMacroAndAppletSupport(keyPanel, config, env);
        d.add("Center", keyPanel);
        d.pack();
        AWTUtil.center(d, frame);
        d.setVisible(true);
        t.setKeyRemap(keyPanel.getKeyMap());
    }

    private static void appendToClipboard(String text)
    {
        String old = "";
        try
        {
            old = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        }
        catch (Exception e)
        {
            // empty clipboard
        }
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(old + text), null);
    }

    /**
     * Gives the keyboard map editor the toolbar functions of the theme, so keys can be mapped
     * to them.
     */
    public static void initMenuShortcutKeys(KeyPanel keyPanel, HODTheme theme, Environment env)
    {
        keyPanel.setThemeFunctions(theme.getItems());
    }

    /**
     * Macros and applets cannot be run from keys in this emulator: the editor offers none.
     */
    public static void initKeyRemapMacroAndAppletSupport(KeyPanel keyPanel, Config config, Environment env)
    {
        keyPanel.setMacroSupport(false);
    }
}
