package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.dataxfer.gui.DataxferDownloadHostDataOptionsDialog;
import com.ibm.iaccess.dataxfer.gui.DataxferDownloadParameterLabelInputDialog;
import com.ibm.iaccess.dataxfer.gui.DataxferDownloadTabPanel;
import com.ibm.iaccess.dataxfer.plugins.DataxferGuiPlugin;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.test.EventThread;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.FutureTask;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DTGUI: the data transfer window opens from the main window's menu, a download runs from its download tab, and its data options
 * keep a WHERE clause's markers labelled.
 */
class DataxferGuiTest
{
    @TempDir
    Path dir;

    private static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            T t = type.isInstance(child) ? type.cast(child) : (child instanceof Container) ? find((Container) child, type) : null;
            if (null != t)
            {
                return t;
            }
        }
        return null;
    }

    private static <T> T waitFor(Class<T> type) throws Exception
    {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(250))
        {
            FutureTask<T> t = new FutureTask<>(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).map(w -> find(w, type)).filter(Objects::nonNull)
                .findFirst().orElse(null));
            SwingUtilities.invokeAndWait(t);
            if (null != t.get())
            {
                return t.get();
            }
        }
        return null;
    }

    private static JMenuItem item(MenuElement e, String text)
    {
        if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText()))
        {
            return (JMenuItem) e;
        }
        for (MenuElement child : e.getSubElements())
        {
            JMenuItem found = item(child, text);
            if (null != found)
            {
                return found;
            }
        }
        return null;
    }

    private static Object field(Object o, String name) throws Exception
    {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The showing window of the type; or the window after, once that has closed. */
    private static Window shown(Class<?> type, Window after) throws Exception
    {
        return EventThread.waitFor(() -> null != after && !after.isShowing() ? after
            : Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && type.isInstance(w)).findFirst().orElse(null));
    }

    @Test
    void downloadFromWindow() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        Locale.setDefault(Locale.US);
        System.setProperty("com.ibm.iaccess.plugins", DataxferGuiPlugin.class.getName());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.main(new String[0]);
        JMenuBar menus = waitFor(JMenuBar.class);
        assertNotNull(menus, "main window");
        DataxferHostTest.table();
        SwingUtilities.invokeLater(() -> item(menus, new DataxferGuiPlugin().getGUIText()).doClick());
        DataxferDownloadTabPanel tab = waitFor(DataxferDownloadTabPanel.class);
        assertNotNull(tab, "data transfer window");

        DataxferHostTest.behindLicence((DataxferConnectionAttrs) field(tab, "m_attrs"));
        File csv = dir.resolve("cust.csv").toFile();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                ((JComboBox<?>) field(tab, "dtFromIBMiSystemNameCombo")).getEditor().setItem("localhost");
                ((JTextComponent) field(tab, "dtFromIBMiSystemFileText")).setText("DXFER/CUST");
                ((JTextComponent) field(tab, "dtFromIBMiPCFileText")).setText(csv.getPath());
                SwingUtilities.invokeLater(((AbstractButton) field(tab, "dtFromIBMiTransferButton"))::doClick);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !(csv.exists() && 3 == Files.readAllLines(csv.toPath()).size()); Thread.sleep(250))
        {
        }
        assertEquals(List.of("1,\"Anna\",12.5,\"01/02/24\"", "2,\"Bert\",-3.75,\"12/31/23\"", "3,\"Cleo\",1000.0,\"\""), Files.readAllLines(csv.toPath()));

        JOptionPane done = waitFor(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> done.setValue(InquiryChoice.OK));

        // Data Options: a WHERE clause that ends with a marker, OK, Yes to labelling the markers, a label for each
        AbstractButton dataOptions = (AbstractButton) field(tab, "dtFromIBMiSystemDataOptionButton");
        EventThread.waitUntil(dataOptions::isEnabled);
        SwingUtilities.invokeLater(dataOptions::doClick);
        Window options = shown(DataxferDownloadHostDataOptionsDialog.class, null);
        JTextComponent where = (JTextComponent) field(options, "dtDownloadHostDataWhereText");
        SwingUtilities.invokeAndWait(() -> where.setText("ID > ? AND BAL > ?"));
        SwingUtilities.invokeLater(((AbstractButton) field(options, "dtDownloadHostOptionsOK"))::doClick);
        JOptionPane ask = waitFor(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> ask.setValue(InquiryChoice.YES));
        for (char label = 'a';; label++)
        {
            Window prompt = shown(DataxferDownloadParameterLabelInputDialog.class, options);
            if (prompt == options)
            {
                break;
            }
            AbstractButton ok = (AbstractButton) field(prompt, "dtDownloadParameterLabelOkButton");
            String text = String.valueOf(label);
            SwingUtilities.invokeAndWait(() -> {
                find(prompt, JTextField.class).setText(text);
                ok.doClick();
            });
        }
        assertEquals("ID > ?/*a*/ AND BAL > ?/*b*/", ((DataxferDownloadAttrs) field(tab, "m_attrs")).getSQLWhere());
    }
}
