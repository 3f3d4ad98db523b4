package com.ibm.iaccess.ifs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.__;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.prefs.Preferences;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The file system browser lists the stand-in host's folder, Download copies a file of it to the user's Downloads folder, and File > Exit closes it. */
class AcsIfsFrameTest
{
    @Test
    void listsHostFolderAndDownloadsFile() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the browser is a window");
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        String user = StandInHost.get(StandInHost.USER);
        File home = new File(System.getProperty("user.home"));
        Files.writeString(new File(home, ".netrc").toPath(), "machine localhost login " + user + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
        File hostDir = new File(StandInHost.ifsRoot(), "home/" + user);
        hostDir.mkdirs();
        Files.writeString(new File(hostDir, "ifstest.txt").toPath(), "from the host");
        File downloaded = new File(home, "Downloads/ifstest.txt");
        downloaded.getParentFile().mkdirs();
        downloaded.delete();

        AcsIfsFrame[] frame = new AcsIfsFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                frame[0] = new AcsIfsFrame(AcsSystemConfig.getExistingOrNew("localhost"));
                frame[0].setVisible(true);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        boolean[] listed = { false };
        for (long end = System.currentTimeMillis() + 60_000; !listed[0] && System.currentTimeMillis() < end; Thread.sleep(300))
            SwingUtilities.invokeAndWait(() -> listed[0] = select(frame[0], "ifstest.txt"));
        assertTrue(listed[0], "the host folder's file is listed");

        SwingUtilities.invokeAndWait(() -> {
            for (Component m : frame[0].getJMenuBar().getComponents())
                for (Component i : ((JMenu) m).getMenuComponents())
                    if (i instanceof JMenuItem && __.___2(AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD).equals(((JMenuItem) i).getText()))
                        ((JMenuItem) i).doClick();
        });
        for (long end = System.currentTimeMillis() + 30_000; !downloaded.isFile() && System.currentTimeMillis() < end;)
            Thread.sleep(300);
        assertEquals("from the host", Files.readString(downloaded.toPath()));
        SwingUtilities.invokeAndWait(() -> frame[0].getJMenuBar().getMenu(0).getItem(0).doClick()); // File > Exit
        SwingUtilities.invokeAndWait(() -> assertFalse(frame[0].isDisplayable(), "File > Exit closes the window"));
    }

    /** Selects the row of the file in the browser's table; false while it is not listed. */
    @SuppressWarnings("unchecked")
    private static boolean select(Component c, String name)
    {
        if (c instanceof AcsTable)
        {
            AcsTable<AcsIfsFile> table = (AcsTable<AcsIfsFile>) c;
            List<AcsIfsFile> files = table.getAllItems();
            for (int row = 0; row < files.size(); row++)
                if (name.equals(files.get(row).getFileName()))
                {
                    int view = table.convertRowIndexToView(row);
                    table.setRowSelectionInterval(view, view);
                    return true;
                }
        }
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (select(child, name))
                    return true;
        return false;
    }
}
