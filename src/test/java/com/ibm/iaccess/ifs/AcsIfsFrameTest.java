package com.ibm.iaccess.ifs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;
import com.ibm.iaccess.test.EventThread;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.Preferences;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The file system browser lists the stand-in host's folder, Download copies a file of it to the user's Downloads folder, File > Exit closes it, Delete lists the folder again on the event thread, and New Folder's failure stays in the status line. */
class AcsIfsFrameTest
{
    @Test
    void listsHostFolderAndDownloadsFile() throws Exception
    {
        File downloaded = new File(System.getProperty("user.home"), "Downloads/ifstest.txt");
        downloaded.getParentFile().mkdirs();
        downloaded.delete();
        AcsIfsFrame frame = open("ifstest.txt");

        SwingUtilities.invokeAndWait(() -> click(frame, AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD));
        for (long end = System.currentTimeMillis() + 30_000; !downloaded.isFile() && System.currentTimeMillis() < end;)
            Thread.sleep(300);
        assertEquals("from the host", Files.readString(downloaded.toPath()));
        SwingUtilities.invokeAndWait(() -> frame.getJMenuBar().getMenu(0).getItem(0).doClick()); // File > Exit
        SwingUtilities.invokeAndWait(() -> assertFalse(frame.isDisplayable(), "File > Exit closes the window"));
    }

    /** After Delete the folder is listed again on the event thread: the table on screen is replaced there, not on the delete's own thread. */
    @Test
    @Timeout(120) // changed off the event thread, the list can also deadlock it
    void deleteListsFolderAgainOnEventThread() throws Exception
    {
        AcsIfsFrame frame = open("ifsdelete.txt");
        List<Boolean> onEdt = new CopyOnWriteArrayList<Boolean>();
        SwingUtilities.invokeAndWait(() -> find(frame, AcsIfsDirectoryList.class).addContainerListener(new ContainerAdapter()
        {
            @Override
            public void componentRemoved(ContainerEvent e)
            {
                onEdt.add(SwingUtilities.isEventDispatchThread());
            }
        }));
        SwingUtilities.invokeLater(() -> click(frame, AcsMriKeys_ifs.MENU_ITEM_DELETE));
        JOptionPane question = EventThread.waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w != frame && null != find(w, JOptionPane.class))
                    return find(w, JOptionPane.class);
            return null;
        });
        SwingUtilities.invokeAndWait(() -> question.setValue(InquiryChoice.YES));
        EventThread.waitUntil(() -> !onEdt.isEmpty());
        assertFalse(new File(StandInHost.ifsRoot(), "home/" + StandInHost.get(StandInHost.USER) + "/ifsdelete.txt").exists());
        assertFalse(onEdt.contains(false), "the table on screen is replaced on the event thread");
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** New Folder with the name of a folder that exists says so in the status line, and no refresh of the list overwrites it. */
    @Test
    void newFolderOnExistingNameKeepsFailureMessage() throws Exception
    {
        AcsIfsFrame frame = open("ifsfolder.txt");
        new File(StandInHost.ifsRoot(), "home/" + StandInHost.get(StandInHost.USER) + "/ifsfolder").mkdir();
        SwingUtilities.invokeLater(() -> click(frame, AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER));
        JOptionPane prompt = EventThread.waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w != frame && null != find(w, JTextField.class))
                    return find(w, JOptionPane.class);
            return null;
        });
        SwingUtilities.invokeAndWait(() -> {
            find(prompt, JTextField.class).setText("ifsfolder");
            prompt.setValue(InquiryChoice.OK);
        });
        String failure = String.format(AcsResourceUtil.getString(AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE), "ifsfolder");
        JLabel status = EventThread.onEdt(() -> find(find(frame, AcsIfsSystemPanel.IfsStatusBar.class), JLabel.class));
        EventThread.waitUntil(() -> failure.equals(status.getText()));
        Thread.sleep(3000); // a refresh would have listed the folder by now
        SwingUtilities.invokeAndWait(() -> assertEquals(failure, status.getText()));
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** Clearing the list (as closing the browser does) leaves the table on screen with no rows to paint. */
    @Test
    void clearedListShowsNoRows() throws Exception
    {
        AcsIfsFrame frame = open("ifsclear.txt");
        SwingUtilities.invokeAndWait(() -> {
            AcsTable<?> table = find(frame, AcsTable.class);
            table.clear();
            assertEquals(0, table.getRowCount(), "rows after clear");
            frame.dispose();
        });
    }

    /** Opens the browser on the user's host folder, with a file of the name there, listed and selected. */
    private static AcsIfsFrame open(String name) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the browser is a window");
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        String user = StandInHost.get(StandInHost.USER);
        File home = new File(System.getProperty("user.home"));
        Files.writeString(new File(home, ".netrc").toPath(), "machine localhost login " + user + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
        File hostDir = new File(StandInHost.ifsRoot(), "home/" + user);
        hostDir.mkdirs();
        Files.writeString(new File(hostDir, name).toPath(), "from the host");

        AcsIfsFrame frame = EventThread.onEdt(() -> new AcsIfsFrame(AcsSystemConfig.getExistingOrNew("localhost")));
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        EventThread.waitUntil(() -> select(frame, name));
        return frame;
    }

    /** Clicks the menu item of the label. */
    private static void click(AcsIfsFrame frame, String key)
    {
        for (Component m : frame.getJMenuBar().getComponents())
            for (Component i : ((JMenu) m).getMenuComponents())
                if (i instanceof JMenuItem && AcsResourceUtil.getString(key).equals(((JMenuItem) i).getText()))
                    ((JMenuItem) i).doClick();
    }

    /** The first component of the type in the container's tree, or null. */
    private static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
            return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
            {
                T t = find(child, type);
                if (null != t)
                    return t;
            }
        return null;
    }

    /** Selects the row of the file in the browser's table; false while it is not listed. */
    @SuppressWarnings("unchecked")
    private static boolean select(Component c, String name)
    {
        AcsTable<AcsIfsFile> table = find(c, AcsTable.class);
        List<AcsIfsFile> files = null == table ? List.of() : table.getAllItems();
        for (int row = 0; row < files.size(); row++)
            if (name.equals(files.get(row).getFileName()))
            {
                int view = table.convertRowIndexToView(row);
                table.setRowSelectionInterval(view, view);
                return true;
            }
        return false;
    }
}
