/*
 * Calls the real main entry point in the test JVM. It then polls every half second, for up to two
 * minutes, on the event thread for a visible frame of class GrMain and counts the tasks in its
 * trees. The loop ends as soon as a count above zero is seen.
 */
package com.ibm.iaccess.launch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.prefs.Preferences;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import org.junit.jupiter.api.Test;

/**
 * Starts the runnable jar's main class, as the README's start command does, for a user who has
 * accepted the license agreement, and looks for the main window and a plugin's task in it.
 */
class AcsLaunchPadIT
{
    @Test
    void startOpensMainWindowWithPluginTasks() throws Exception
    {
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.main(new String[0]);
        long end = System.currentTimeMillis() + 120_000;
        int[] tasks = { 0 };
        while (tasks[0] == 0 && System.currentTimeMillis() < end)
        {
            Thread.sleep(500);
            SwingUtilities.invokeAndWait(() -> {
                for (Frame f : Frame.getFrames())
                {
                    // Matched by class name, so the test needs no import of GrMain.
                    if (f.isVisible() && f.getClass().getName().equals("com.ibm.iaccess.gryphon.GrMain"))
                    {
                        tasks[0] = countTasks(f);
                    }
                }
            });
        }
        assertTrue(tasks[0] > 0, "main window with plugin tasks");
    }

    /**
     * Counts the grandchildren of each tree's root, that is, the items under each top-level group.
     * For example, a root whose groups hold 3 and 2 children gives 5. The recursion visits every
     * component, so counts from several trees add up, and a JTree, also being a Container, is
     * walked for children too.
     */
    private static int countTasks(Component c)
    {
        int n = 0;
        if (c instanceof JTree)
        {
            TreeModel m = ((JTree)c).getModel();
            Object root = m.getRoot();
            for (int i = 0; i < m.getChildCount(root); i++)
            {
                n += m.getChildCount(m.getChild(root, i));
            }
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container)c).getComponents())
            {
                n += countTasks(child);
            }
        }
        return n;
    }
}
