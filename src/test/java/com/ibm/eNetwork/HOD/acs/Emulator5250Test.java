/*
 * Runs the 5250 emulator inside the test JVM against a StandIn5250Host listening on a free port,
 * and checks session behaviour through its windows, menus and key events. It also makes direct
 * checks of profile saving and loading, keyboard and poppad file conversion, code pages, a choice
 * control and print page formats. Class setup accepts the agreement preference, names the two HOD
 * plugins, initialises the environment and starts the host. UI tests then go through open, which
 * starts a session from a Config that does not connect by itself, and often through signOn, which
 * connects and waits for the sign-on screen. waitFor polls a condition on the event thread until
 * it holds or time runs out, and the component walkers find dialogs, the keyboard map editor and
 * menu items; the package-private helpers are shared with Emulator5250SettingsTest.
 */
package com.ibm.eNetwork.HOD.acs;

import static com.ibm.iaccess.test.EventThread.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.FunctionEvent;
import com.ibm.eNetwork.HOD.KeyPanel;
import com.ibm.eNetwork.HOD.KeyRemapCurrentFile;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon5250;
import com.ibm.eNetwork.HOD.icons.Icon5250;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.iaccess.hod.plugins.AcsGlobalHodPlugin;
import com.ibm.iaccess.hod.plugins.AcsSystemHodPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterGraphics;
import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.prefs.Preferences;
import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.tn5250.StandIn5250Host;

/**
 * The 5250 emulator as its plugins join it: connecting asks for the licence, which the stand-in refuses; a session
 * window against the stand-in 5250 host (begun behind the licence request, as tests are); its keyboard map editor,
 * File menu (texts, Print Screen Setup and the page that printing takes from it, the print screen collection) and
 * Edit > Undo; a wrong port; and a session profile that the Session Manager saves and reopens.
 */
class Emulator5250Test
{
    /**
     * Set once by startProgramAndHost and left null when the headless assumption stops setup,
     * which is why stopHost checks it.
     */
    private static StandIn5250Host host;

    @BeforeAll
    static void startProgramAndHost() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the session is a window");
        // Written before initAcsEnvironmentForTesting, so the preference is already in place when
        // the environment starts.
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        // The plugin list is a space-separated list of class names and must be set before the
        // environment is initialised.
        System.setProperty("com.ibm.iaccess.plugins", AcsSystemHodPlugin.class.getName() + " " + AcsGlobalHodPlugin.class.getName());
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // Port 0 asks for any free port; tests read the chosen port back with getPort.
        host = new StandIn5250Host(0).start();
    }

    @AfterAll
    static void stopHost()
    {
        if (host != null)
            host.close();
    }

    /** A display session of the host and port that does not connect by itself, with these further Terminal settings (name, value, ...); its window. */
    static SessionUI open(int port, String... settings) throws Exception
    {
        Set<SessionUI> before = sessions();
        Config c = new Config();
        c.putProperty("Icon", "interface", Icon5250.class.getName());
        c.putProperty("Terminal", "host", "localhost");
        c.putProperty("Terminal", "port", Integer.toString(port));
        // With autoConnect false the session stays idle until a test calls startCommunication, so
        // each test chooses when the connection, and the licence request, happens.
        c.putProperty("Terminal", "autoConnect", "false");
        c.putProperty("Terminal", "autoReconnect", "false");
        // Settings come in name, value pairs; for example ("connectionTimeout", "30") stores
        // connectionTimeout=30 in the Terminal section. An odd-length array fails on the missing
        // last value.
        for (int i = 0; i < settings.length; i += 2)
            c.putProperty("Terminal", settings[i], settings[i + 1]);
        SessionManager.start(c, null, true);
        return started(before);
    }

    /** The session started since the given ones were there (the current session is the front window's: it moves with focus). */
    static SessionUI started(Set<SessionUI> before) throws Exception
    {
        // The wait gives up after 60 seconds if the session count has not grown.
        waitFor(() -> sessions().size() > before.size(), 60);
        Set<SessionUI> now = sessions();
        // The set difference leaves only the sessions that appeared after the snapshot; if more
        // than one appeared, HashSet order decides which one is returned.
        now.removeAll(before);
        return now.iterator().next();
    }

    static Set<SessionUI> sessions()
    {
        // A set, so that before-and-after snapshots can be subtracted in started.
        Set<SessionUI> sessions = new HashSet<>();
        for (int i = 0; i < SessionManager.getSessionCount(); i++)
            sessions.add(SessionManager.getInstance().getSessionByIndex(i));
        return sessions;
    }

    static void waitFor(Callable<Boolean> done, int seconds) throws Exception
    {
        // The deadline is computed once, and seconds * 1000L is done in long arithmetic; the
        // condition is evaluated on the event thread every 200 ms, so 30 seconds allows about 150
        // checks.
        for (long end = System.currentTimeMillis() + seconds * 1000L; !onEdt(done) && System.currentTimeMillis() < end;)
            Thread.sleep(200);
        // Checking once more after the loop passes a condition that became true during the last
        // sleep, and fails with "in time" otherwise.
        assertTrue(onEdt(done), "in time");
    }

    /** Presses or types on the terminal as the operator does. */
    static void key(Component c, int id, int code, char ch) throws Exception
    {
        // The event is sent synchronously on the event thread with no modifiers; a KEY_TYPED event
        // must use VK_UNDEFINED as its key code and carry the character in ch.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), 0, code, ch)));
    }

    /** The texts of the dialogs showing now. */
    private static String dialogTexts()
    {
        // Only dialogs that are showing are read; each text ends with a newline, so a contains
        // check can match text inside any single label or field.
        StringBuilder sb = new StringBuilder();
        for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing())
                texts(w, sb);
        return sb.toString();
    }

    /** Closes the dialogs showing now that were not among the windows given. */
    static void closeDialogs(Set<Window> before) throws Exception
    {
        // Passing an empty set disposes every dialog that is showing; the whole step runs on the
        // event thread.
        SwingUtilities.invokeAndWait(() -> Set.of(Window.getWindows()).stream().filter(w -> w instanceof Dialog && w.isShowing() && !before.contains(w))
            .forEach(Window::dispose));
    }

    /** The keyboard map editor showing now, or null. */
    private static KeyPanel keyPanel(Component c)
    {
        // Depth-first search that returns the first KeyPanel found which is showing.
        if (c instanceof KeyPanel && c.isShowing())
            return (KeyPanel) c;
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                if (keyPanel(k) != null)
                    return keyPanel(k);
        return null;
    }

    private static KeyPanel keyPanel()
    {
        for (Window w : Window.getWindows())
            if (keyPanel(w) != null)
                return keyPanel(w);
        return null;
    }

    /** The item of the menu (or its submenus) that sends the action command. */
    private static JMenuItem item(JMenu menu, String command)
    {
        // Submenus are searched before the item itself is tested; because a JMenu is also a
        // JMenuItem, a submenu whose own action command matches is returned when nothing inside it
        // matches.
        for (Component c : menu.getMenuComponents())
        {
            JMenuItem sub = c instanceof JMenu ? item((JMenu) c, command) : null;
            if (sub != null)
                return sub;
            if (c instanceof JMenuItem && command.equals(((JMenuItem) c).getActionCommand()))
                return (JMenuItem) c;
        }
        return null;
    }

    private static void texts(Component c, StringBuilder sb)
    {
        // Both checks can apply to the same component, and children are read after their parent,
        // so texts appear in tree order.
        if (c instanceof JLabel)
            sb.append(((JLabel) c).getText()).append('\n');
        if (c instanceof JTextComponent)
            sb.append(((JTextComponent) c).getText()).append('\n');
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                texts(k, sb);
    }

    /** The stand-in host's sign-on in the user's .netrc, so that a connect asks for the licence without a sign-on prompt. */
    static void netrcSignOn() throws Exception
    {
        // Any existing .netrc in the home directory is replaced by a single localhost line.
        Files.writeString(new File(System.getProperty("user.home"), ".netrc").toPath(),
            "machine localhost login " + StandInHost.get(StandInHost.USER) + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
    }

    /** Waits for the dialog that tells the licence was refused. */
    static void waitForLicenceRefused() throws Exception
    {
        // The English form of the no-licence message is compared with the dialog texts, so the
        // test does not depend on the machine's locale.
        String refused = AcsResourceUtil.getEnglishString(AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE);
        waitFor(() -> dialogTexts().contains(refused), 90);
    }

    @Test
    void connectAsksForLicenceAndIsRefused() throws Exception
    {
        netrcSignOn();
        Terminal t = open(host.getPort()).getTerminal();
        t.startCommunication(); // the Connect action
        waitForLicenceRefused();
        // The session must not count as started once the licence was refused.
        assertFalse(t.getSession().isCommStarted(), "no connection without the licence");
        // The refusal dialog is closed so that it does not match later searches for dialogs.
        closeDialogs(Set.of());
    }

    @Test
    void sessionShowsSignOnTakesUserAndEnterAndShowsAnswer() throws Exception
    {
        Terminal t = signOn().getTerminal();
        ECLPS ps = t.getECLSession().GetPS();
        // signOn returns with the cursor on row 6, where the text typed next goes.
        assertEquals(6, ps.GetCursorRow());

        Component screen = t.getScreen().getScreenText();
        for (char ch : "STANDIN".toCharArray())
            key(screen, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, ch);
        key(screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
        waitFor(() -> ps.getString().contains("Stand-in Host Answer"), 30);
        String answer = ps.getString();
        // The host's answer screen must name both the key that was pressed and the text that was
        // typed.
        assertTrue(answer.contains("Enter") && answer.contains("STANDIN"), answer);
        t.getSession().stopCommunication();
    }

    @Test
    void keyboardRemapOfTheSessionWindowRemapsTheTerminal() throws Exception
    {
        SessionUI s = open(host.getPort());
        Terminal t = s.getTerminal();
        // Queued with invokeLater instead of invokeAndWait, so the test thread never waits on the
        // event that opens the editor; it polls for the editor instead.
        SwingUtilities.invokeLater(() -> s.getSessionPanel().getFunctionMgr()
            .HODFunction(new FunctionEvent(this, FunctionEvent.MENU, null, 21, false))); // Keyboard Remap...
        waitFor(() -> keyPanel() != null, 30);
        SwingUtilities.invokeAndWait(() -> {
            KeyPanel editor = keyPanel();
            // The editor's second child is taken as a scroll pane that holds the mapping table.
            JTable table = (JTable) ((javax.swing.JScrollPane) editor.getComponent(1)).getViewport().getView();
            int row = 0;
            // The loop finds the row whose key column reads Ctrl+C; if there is no such row,
            // getValueAt fails once the row index passes the end.
            while (!"Ctrl+C".equals(table.getValueAt(row, 0)))
                row++;
            assertEquals(AcsHod.getMessage("KEY_COPY"), table.getValueAt(row, 1)); // the map's function 54, by its text
            // The change is made on the editor's key map and then the editor is disposed; the
            // assertion below expects the terminal's remap to report [enter] for F2 afterwards.
            editor.getKeyMap().setProperty("B113", "[enter]");
            editor.dispose();
        });
        KeyEvent f2 = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED);
        // The result is polled because the terminal may take up the changed map after the editor
        // closes.
        waitFor(() -> "[enter]".equals(t.getKeyRemap().getFunction(f2)), 10);
    }

    @Test
    void fileMenuShowsItsTextsAndPrintScreenSetupKeepsThePageThatPrintingUses() throws Exception
    {
        // A PostScript stream service that writes to a null stream gives a printer that produces
        // no output.
        PrintService stream = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(null, "application/postscript")[0]
            .getPrintService(OutputStream.nullOutputStream());
        PrintServiceLookup.registerServiceProvider(new PrintServiceLookup() // a printer where the machine has none
        {
            public PrintService getDefaultPrintService() { return stream; }
            public PrintService[] getPrintServices() { return new PrintService[] { stream }; }
            public PrintService[] getPrintServices(DocFlavor f, AttributeSet a) { return getPrintServices(); }
            public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] f, AttributeSet a) { return new MultiDocPrintService[0]; }
        });
        SessionUI s = open(host.getPort());
        JMenu file = onEdt(() -> s.getSessionMenuBar().getMenuBar().getMenu(0));
        // The New item's text differs from its action command, which shows that the label was
        // resolved to a text instead of showing the raw key.
        assertNotEquals("NEW", onEdt(() -> item(file, "NEW").getText()));
        Set<Window> before = Set.of(Window.getWindows());
        // Queued with invokeLater so the test thread is free to poll for the setup dialog and then
        // close it.
        SwingUtilities.invokeLater(() -> item(file, "KEY_PRINT_SCREEN_SETUP").doClick()); // the page setup
        waitFor(() -> Set.of(Window.getWindows()).stream().anyMatch(w -> w instanceof Dialog && w.isShowing() && !before.contains(w)), 30);
        closeDialogs(before);
        // Closing the setup stores the page in the terminal's properties; the wait checks that the
        // width was written before the orientation is changed.
        waitFor(() -> s.getTerminal().getProperties().getProperty("PrtScrnPageWidth") != null, 10);
        // The orientation is stored as the text of a double, in the same form as the other PrtScrn
        // page values.
        s.getTerminal().getProperties().setProperty("PrtScrnPageOrientation", Double.toString(PageFormat.LANDSCAPE)); // Landscape chosen
        PageFormat[] printed = new PageFormat[1];
        // The Printable records the page format that printing chose and cancels the job on its
        // first call, so nothing is printed.
        s.getTerminal().print((g, pf, page) -> {
            printed[0] = pf;
            ((PrinterGraphics) g).getPrinterJob().cancel(); // nothing reaches a printer
            return Printable.NO_SUCH_PAGE;
        }, false); // without the print dialog, as printing on exit does
        assertEquals(PageFormat.LANDSCAPE, printed[0].getOrientation());
    }

    /** A session window connected to the stand-in host, with these further Terminal settings, showing its sign-on screen. */
    static SessionUI signOn(String... settings) throws Exception
    {
        SessionUI s = open(host.getPort(), settings);
        // Communication is started on the session directly because the session was opened with
        // autoConnect false.
        s.getTerminal().getSession().startCommunication(); // behind the licence request
        ECLPS ps = s.getTerminal().getECLSession().GetPS();
        // Waiting for input to be allowed as well as for the Sign On text means that keys typed
        // next are accepted.
        waitFor(() -> ps.getString().contains("Sign On") && !s.getTerminal().getECLSession().GetOIA().IsInputInhibited(), 60);
        return s;
    }

    @Test
    void printScreenCollectionCollectsShowsAndDeletesScreensAndKeepsPrintOnExit() throws Exception
    {
        SessionUI s = signOn();
        JMenu file = onEdt(() -> s.getSessionMenuBar().getMenuBar().getMenu(0));
        JMenuItem print = onEdt(() -> item(file, "KEY_MULTI_PRINT"));
        // With nothing collected, Print collection is disabled.
        assertFalse(onEdt(print::isEnabled));
        SwingUtilities.invokeAndWait(() -> item(file, "KEY_MULTI_COLLECT").doClick());
        assertTrue(onEdt(print::isEnabled)); // the collection's items follow it
        // invokeLater lets the test thread poll for the view dialog that the click opens.
        SwingUtilities.invokeLater(() -> item(file, "KEY_MULTI_VIEWEDIT").doClick());
        waitFor(() -> dialogTexts().contains("Sign On"), 30); // the collected screen's text
        closeDialogs(Set.of());
        // Purge empties the collection, which disables Print again.
        SwingUtilities.invokeAndWait(() -> item(file, "KEY_MULTI_PURGE").doClick());
        assertFalse(onEdt(print::isEnabled));
        SwingUtilities.invokeAndWait(() -> item(file, "KEY_MULTI_PRINT_EXIT").doClick());
        // Print on exit must be recorded both on the terminal and in the session config.
        assertTrue(s.getTerminal().isPrintCollectionOnExit() && s.getSessionConfig().isPrintScreenCollectionOnExit());
    }

    @Test
    void editUndoPutsBackTheFieldsThatCutBlanked() throws Exception
    {
        SessionUI s = signOn();
        Terminal t = s.getTerminal();
        ECLPS ps = t.getECLSession().GetPS();
        // Presentation-space positions start at 1 while string indexes start at 0, so the field's
        // text is at user - 1 through user + 5; for example, position 453 checks characters 452 to
        // 458, the seven letters of STANDIN.
        int user = ps.ConvertRowColToPos(6, 53);
        Component screen = t.getScreen().getScreenText();
        for (char ch : "STANDIN".toCharArray())
            key(screen, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, ch);
        waitFor(() -> ps.getString().substring(user - 1, user + 6).equals("STANDIN"), 10);
        JMenu edit = onEdt(() -> s.getSessionMenuBar().getMenuBar().getMenu(1));
        SwingUtilities.invokeAndWait(() -> {
            // The selection and the Cut click share one event-thread task, so the selection is
            // still in place when Cut runs.
            t.getScreen().getScreenText().selectAll();
            item(edit, "KEY_CUT").doClick();
        });
        // The field must be blank while the screen still shows Sign On, so Cut cleared the field
        // without the screen changing.
        waitFor(() -> ps.getString().substring(user - 1, user + 6).isBlank() && ps.getString().contains("Sign On"), 10);
        SwingUtilities.invokeAndWait(() -> item(edit, "KEY_MENU_UNDO").doClick());
        waitFor(() -> ps.getString().substring(user - 1, user + 6).equals("STANDIN"), 10);
    }

    @Test
    void wrongPortGetsConnectError() throws Exception
    {
        int closedPort;
        // The socket takes a free port and closes at the end of the block, so nothing listens on
        // that port when the session connects.
        try (ServerSocket s = new ServerSocket(0))
        {
            closedPort = s.getLocalPort();
        }
        Terminal t = open(closedPort).getTerminal();
        AtomicReference<ECLErr> err = new AtomicReference<>();
        // The listener keeps the last communication event that carried an error.
        t.addCommListener(e -> {
            if (e.getECLErr() != null)
                err.set(e.getECLErr());
        });
        t.getSession().startCommunication();
        waitFor(() -> err.get() != null, 60);
        assertEquals("ECL0101", err.get().GetMsgID());
        String text = err.get().GetMsgText(); // the status bar shows it without its 9-character "ECL0101: " prefix
        // For example, with port 50123 the text must start with "ECL0101: " and the rest must
        // mention 50123.
        assertTrue(text.startsWith("ECL0101: ") && text.substring(9).contains(Integer.toString(closedPort)), text);
        // The session must not be both started and ready for communication.
        assertFalse(t.getSession().isCommStarted() && t.getECLSession().IsCommReady());
    }

    @Test
    void sessionManagerSavesAndReopensProfile() throws Exception
    {
        File profile = new File(SessionManager.getCurrentDirectory(), "emu5250test.hod");
        // A profile left by an earlier run is removed first, so the isFile check below proves that
        // this save wrote it.
        profile.delete();
        Config c = new Config();
        // The 5250 icon fills in its default settings before the test overrides host, port and
        // autoConnect.
        new Icon5250().initializeConfig(c);
        c.putProperty("Icon", "interface", Icon5250.class.getName());
        c.putProperty("Terminal", "host", "localhost");
        c.putProperty("Terminal", "port", Integer.toString(host.getPort()));
        c.putProperty("Terminal", "autoConnect", "false");
        new SessionFileUserInterfaceImpl(c, profile).saveSession();
        assertTrue(profile.isFile());

        SessionManager.start(); // the Session Manager window lists the profile; starting it by name opens its session
        SessionManager sm = SessionManager.getInstance();
        assertTrue(onEdt(sm::isVisible));
        // Refreshing the configured-sessions list on the event thread makes the new profile known
        // before it is started by name.
        SwingUtilities.invokeAndWait(() -> sm.refreshConfiguredSessionsList(true));
        Set<SessionUI> before = sessions();
        // The profile is started by its name without the .hod extension.
        SessionManager.start("emu5250test", false);
        SessionUI reopened = started(before);
        assertEquals(profile, reopened.getSavedProfileFile());
        // The port read back from the profile shows that the reopened session uses the saved
        // settings.
        assertEquals(host.getPort(), reopened.getTerminal().getPort());
    }

    @Test
    void savingAPrinterProfileKeepsItsBypassSignOnInTheTerminalSection() throws Exception
    {
        Config c = new Config();
        new HostPrintIcon5250().initializeConfig(c);
        c.putProperty("HostPrintTerminal", "host", "localhost");
        c.putProperty("Terminal", "ssoBypassSignonUserid", "STANDIN");
        new SessionFileUserInterfaceImpl(c, new File(SessionManager.getCurrentDirectory(), "emu5250printer.hod")).saveSession();
        // Saving a printer profile must not move or drop the Terminal-section user id.
        assertEquals("STANDIN", c.getProperty("Terminal", "ssoBypassSignonUserid")); // where sign-on reads it
    }

    @Test
    void poppadConversionKeepsThePadWhenOneButtonHasNoFunction() throws Exception
    {
        File pcom = File.createTempFile("emu5250", ".pmp");
        // The first pad button has no function and the second has [enter]; the pad as a whole must
        // survive conversion.
        Files.writeString(pcom.toPath(), "[Poppad]\nNumber=1\nPOP1_1_1=\nPOP1_1_2=[enter]\n");
        File hod = File.createTempFile("emu5250hod", ".pmp");
        assertTrue(ConvertPMP.convert(pcom, hod));
        String converted = Files.readString(hod.toPath());
        assertTrue(converted.contains("Number=1") && converted.contains("POP1-2-1="), converted);
    }

    @Test
    void keyboardFileThatCannotBeReadIsNotOverwrittenWhenTheEditorSaves() throws Exception
    {
        File kbd = File.createTempFile("emu5250", ".kmp");
        // The original text, including the malformed line, must still be in the file after the
        // save.
        String mine = "[KeyRemap]\nB113=[enter]\nB114 [pf1]\n"; // one line without its '='
        Files.writeString(kbd.toPath(), mine);
        Config c = new Config();
        c.putProperty("KeyRemapFile", "Filename", kbd.getAbsolutePath());
        KeyRemapCurrentFile file = new KeyRemapCurrentFile(c);
        // Sets the code page on the current context before saving, as the editor does when it
        // opens the file.
        file.getCurrentContext().getProperties().put("codePage", "37"); // as the editor opens it
        file.save();
        assertEquals(mine, Files.readString(kbd.toPath()));
    }

    @Test
    void doubleByteHostCodePageConvertsTheSingleBytesPastShiftOut()
    {
        // The second constructor argument is used as the test gives it; sb2uni converts a single
        // host byte to a character.
        assertEquals('A', new CodePage("930", 2).sb2uni((short) 0xC1)); // past SO (0x0E) and SI (0x0F)
    }

    @Test
    void cyrillicHostCodePagePrintsItsLettersInTheDefaultPrinterCodePage()
    {
        CodePage russia = new CodePage("1025", 5); // a printer session on KEY_RUSSIA
        // The letter is encoded in the host code page, converted in place from host to printer
        // bytes, and decoded with the printer code page; it must come back unchanged.
        byte[] b = "\u0416".getBytes(CodePage.charsetOf("1025"));
        russia.convBuffH2P(b, 0, b.length);
        assertEquals("\u0416", new String(b, java.nio.charset.Charset.forName("Cp" + russia.getDefaultPrinterCodePage())));
    }

    @Test
    void choiceKeepsItsItemsWhenTheLookAndFeelIsRefreshed() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            HChoice choice = new HChoice();
            choice.add("37");
            choice.add("930");
            int children = choice.getComponentCount();
            // A look-and-feel refresh rebuilds the control's UI, which must keep both items and
            // the same number of children.
            SwingUtilities.updateComponentTreeUI(choice);
            assertEquals(2, choice.getItemCount());
            assertEquals(children, choice.getComponentCount()); // the old arrow button is gone
        });
    }

    @Test
    void printScreenPageKeepsTheSavedMargins() throws Exception
    {
        // A letter-size page in points: 612 by 792 is 8.5 by 11 inches at 72 points per inch, so a
        // one-inch margin gives 72 for X and Y, 612 - 2 * 72 = 468 for the width and 792 - 2 * 72
        // = 648 for the height.
        Properties p = new Properties(); // as Print Screen Setup saved a one-inch margin
        p.setProperty("PrtScrnPageOrientation", Double.toString(PageFormat.PORTRAIT));
        p.setProperty("PrtScrnPageWidth", "612.0");
        p.setProperty("PrtScrnPageHeight", "792.0");
        p.setProperty("PrtScrnPageImagableX", "72.0");
        p.setProperty("PrtScrnPageImagableY", "72.0");
        p.setProperty("PrtScrnPageImagableWidth", "468.0");
        p.setProperty("PrtScrnPageImagableHeight", "648.0");
        // getPageFormat builds the page from these properties, and the margins must come back as
        // they were saved.
        PageFormat pf = new AcsJavaPrintService().getPageFormat(p);
        assertEquals(72.0, pf.getImageableX());
        assertEquals(648.0, pf.getImageableHeight());
    }

    @Test
    void profileKeepsTheSectionThatFollowsAnAppProfilesLine() throws Exception
    {
        File profile = Files.createTempFile("appprofiles", ".hod").toFile();
        // The AppProfiles line is the last line of the Icon section, directly followed by the
        // Terminal section header.
        Files.writeString(profile.toPath(), "[Host On-Demand Session File][4.00]\n[Icon]\nAppProfiles=a\n[Terminal]\nhost=localhost\n");
        Config c = new SessionFileUserInterfaceImpl(profile).loadSession();
        // Both values must load: the Terminal host that follows the AppProfiles line, and the
        // AppProfiles value itself.
        assertEquals("localhost", c.getProperty("Terminal", "host"));
        assertEquals("a", c.getProperty("Icon", "AppProfiles"));
    }
}
