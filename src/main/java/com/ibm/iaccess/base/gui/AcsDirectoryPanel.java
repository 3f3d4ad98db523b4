/*
 * Shows the regular files of one directory in a JFileChooser view that is taken out of the chooser
 * and placed in this panel, with optional Open and Delete buttons. A RefreshFiles task lists the
 * directory, stores its regular files in a volatile snapshot, and then asks the chooser, on the
 * event thread, to rescan. On that rescan the chooser reads the snapshot through the FSV view,
 * whatever folder it asks about. Double-click, Enter, Delete or Backspace, and the buttons all act
 * on the chooser's current selection, and monitoring repeats the refresh on a daemon Timer until
 * stopMonitoring cancels it.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.dnd.AcsFileDnDHandler;
import com.ibm.iaccess.base.dnd.AcsFileSystemDroppable;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;
import javax.swing.text.JTextComponent;

/**
    <p> This panel displays the files of an underlying directory in a file chooser, optionally with
    Open and Delete buttons below it. The contents are refreshed on request or while monitoring.
*/
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsDirectoryPanel extends JPanel implements AcsFileSystemDroppable, AcsConstants
{
    /**
     * Written by whichever thread runs RefreshFiles and read by FSV.getFiles on the event thread,
     * hence volatile; it starts empty so the chooser shows nothing before the first listing.
     */
    private volatile File[] m_lastCheckFilesOnly = new File[0];

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class RefreshFiles extends TimerTask
    {
        /**
         * Each task instance keeps its own previous listing, so a fresh instance (as refresh()
         * creates) compares against an empty array and reports a change whenever the directory has
         * any entries.
         */
        File m_lastCheck[] = new File[0];

        public void run()
        {
            if (m_file instanceof AcsFile) {
                AcsFile afile = (AcsFile)m_file;
                // When the directory is an AcsFile, its log mode is set to ERRORS_ONLY before it
                // is listed.
                afile.setLogMode(AcsFile.LogMode.ERRORS_ONLY);
            }
            // A null directory lists as empty; listFiles itself returns null when the path is not
            // a readable directory, and in that case the old snapshot is kept but the rescan below
            // still runs.
            File f[] = null == m_file ? new File[0] : m_file.listFiles();
            if (null != f) {
                {
                    // Arrays.equals compares element by element in order, so the same files listed
                    // in a new order also count as a change.
                    if (true == Arrays.equals(f, m_lastCheck))
                      /*no changes*/return;
                }
                m_lastCheck = f;
                // Only regular files enter the snapshot; for a listing [a.txt, sub, b.txt] where
                // sub is a folder, the chooser is given [a.txt, b.txt].
                List<File> filesOnly = new ArrayList<File>(f.length);
                for (File f2 : f) {
                    if (f2.isFile()) filesOnly.add(f2);
                }
                m_lastCheckFilesOnly = filesOnly.toArray(new File[0]);
            }

            // The chooser is changed on the event thread.
            SwingUtilities.invokeLater(() -> {
                m_jfc.getSelectedFiles();
                // The selection is cleared before the rescan, so a refresh always leaves nothing
                // selected and, through SListener, disables the buttons.
                m_jfc.setSelectedFiles(new File[0]);
                m_jfc.getUI().rescanCurrentDirectory(m_jfc);
            });
        }
    }

    public AcsDirectoryPanel(File file, long refreshInterval, boolean needButtons)
    {
        if (null != file) {
            // A plain file is replaced by its parent, so the panel always shows a folder's
            // contents; a null argument leaves m_file null and the listing empty.
            m_file = file.isDirectory() ? file : file.getParentFile();
        }
        setLayout(new BorderLayout());
        // The starting folder hardly matters, because FSV.getFiles returns the snapshot for
        // whatever folder the chooser asks about.
        m_jfc = new JFileChooser(System.getProperty("java.io.tmpdir"), new FSV());
        m_jfc.setFileView(new FV());
        m_jfc.setControlButtonsAreShown(false);
        m_jfc.setMultiSelectionEnabled(true);
        m_jfc.setDragEnabled(true); {
            AcsFileDnDHandler b = new AcsFileDnDHandler(this);
            m_jfc.setTransferHandler(b);
        }
        m_jfc.addMouseListener(new MListener());
        addMouseListener(new MListener());

        // Lays out the chooser once so its child components exist and have sizes before the tree
        // is searched for the file list below.
        validate();
        // The static flag lets only the first panel created log the chooser's component tree.
        if (false == m_isComponentTreeDumped) {
            dumpComponentTree(m_jfc, 0);
            m_isComponentTreeDumped = true;
        }
        m_fileChooserComponent = getJFileChooserComponent(m_jfc);
        // Adding the found component here takes it out of the chooser, so only the file list is
        // shown and not the chooser's other controls.
        add(m_fileChooserComponent, BorderLayout.CENTER);
        if ((m_fileChooserComponent instanceof JFileChooser) == false) {
        }
        recursivelyDisableStuffDeviantly(m_fileChooserComponent);
        recursivelyInstallOurOwnListeners(m_fileChooserComponent);
        // One immediate listing fills the snapshot without waiting for monitoring to be started.
        new AcsDaemonThread(new RefreshFiles(), AcsDirectoryPanel.class.getSimpleName() + "-").start();

        // Both buttons always exist because SListener and the fields refer to them, but they are
        // shown and wired only when needButtons is true.
        m_buttonDel = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_DELETE));
        m_buttonOpen = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_OPEN));
        if (needButtons) {
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
            buttonPanel.add(m_buttonOpen);
            buttonPanel.add(m_buttonDel);
            add(buttonPanel, BorderLayout.SOUTH);
            ActionListener al = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Object source = e.getSource();
                    List/*<File>*/ lf = getFiles();
                    if (source == m_buttonDel) {
                        for (Iterator/*<File>*/ i = lf.iterator(); i.hasNext();) {
                            final AcsFile f = AcsFile.fromFile((File)i.next());
                            // The result of delete is ignored, and a deleted file stays visible
                            // until the next refresh rebuilds the snapshot.
                            f.delete();
                        }
                    }
                    else if (source == m_buttonOpen) {
                        for (Iterator/*<File>*/ i = lf.iterator(); i.hasNext();) {
                            final AcsFile f = AcsFile.fromFile((File)i.next());
                            try {
                                AcsDesktop.getDesktop().open(f);
                            }
                            catch (AcsDesktop.CouldntFindBrowserException cfbe) {
                                AcsLogUtil.logWarning(cfbe);
                                AcsMsgUtil.msg(m_buttonOpen, cfbe);
                            }
                        }
                    }

                }
            };
            m_buttonOpen.addActionListener(al);
            m_buttonDel.addActionListener(al);
            m_jfc.addPropertyChangeListener(JFileChooser.SELECTED_FILES_CHANGED_PROPERTY, new SListener());
            // Sets the starting state: with nothing selected both buttons start disabled.
            new SListener().updateButtonEnableStatus();
        }
    }

    public List<File> getFiles()
    {
        // Arrays.asList gives a fixed-size list backed by the chooser's selection array, so
        // callers cannot add or remove entries.
        return Arrays.asList(m_jfc.getSelectedFiles());
    }

    private Component getJFileChooserComponent(JFileChooser jfc)
    {
        Component c;
        Component candidate;
        List<Component> allScrollPanes = new LinkedList<Component>();
        // The search order decides the result: on Mac the first JScrollPane wins, on Linux scroll
        // panes are only collected, and elsewhere the first component whose class is named
        // FilePane wins.
        for (Iterator<Component> i = AcsGuiUtils.getAllChildComponents(jfc).iterator(); i.hasNext(); ) {
            c = i.next();
            String simpleName = c.getClass().getSimpleName();
            if ((AcsUtilities.isMac()) && (simpleName.equals("JScrollPane"))) {
                AcsLogUtil.logFine("File component is " + c + " (Mac logic)");
                return c;
            }
            if ((AcsUtilities.isLinux()) && (simpleName.equals("JScrollPane"))) {
                AcsLogUtil.logFine("ScrollPane found " + c + " (Linux logic)");
                allScrollPanes.add(c);
                continue; /*scrollpane*/
            }
            if (simpleName.equals("FilePane")) {
                AcsLogUtil.logFine("File component is " + c + " (deft logic)");
                return c;
            }
        }
        if (AcsUtilities.isLinux()) {
            candidate = null;
            AcsLogUtil.logFine("Looking for largest scrollpane amongst " + allScrollPanes + " (Linux logic)");
            // Picks the widest collected scroll pane; because the test is >=, a tie goes to the
            // later one, so widths 120, 300, 300 pick the third pane.
            for (Iterator<Component> i2 = allScrollPanes.iterator(); i2.hasNext(); ) {
                c = i2.next();
                if (candidate == null) {
                    candidate = c;
                    continue; /*scrollpane*/
                }
                int candidateWidth = candidate.getWidth();
                int cWidth = c.getWidth();
                if (cWidth >= candidateWidth) candidate = c;
            }
            if (null != candidate) {
                AcsLogUtil.logFine("Largest scrollpane is " + candidate + " with widt " + candidate.getWidth() + " (Linux logic)");
                return candidate;
            }
        }
        AcsLogUtil.logFine("File component is " + jfc);
        // When nothing matches, the whole chooser is used as the displayed component.
        return jfc;
    }

    /**
     * Disables every text component and combo box in the subtree, such as a path field or folder
     * selector, which leaves the user unable to type a path or switch folders there.
     */
    private void recursivelyDisableStuffDeviantly(Component c)
    {
        if (c instanceof JTextComponent)// for lack of better
          ((JTextComponent)c).setEnabled(false);

        if (c instanceof JComboBox) ((JComboBox)c).setEnabled(false);

        if (c instanceof Container) {
            Component[] subcomps = ((Container)c).getComponents();
            for (int i = 0; i < subcomps.length; i++) {
                recursivelyDisableStuffDeviantly(subcomps[i]);
            }
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class MListener implements MouseListener
    {
        public void mouseClicked(MouseEvent e)
        {
            // A double-click opens every selected file, not only the one under the pointer.
            if (e.getClickCount() == 2) {
                e.consume();
                AcsDirectoryPanel.this.openSelectedFiles();
            }
        }

        public void mouseEntered(MouseEvent e)
        {
        }

        public void mouseExited(MouseEvent e)
        {
        }

        public void mousePressed(MouseEvent e)
        {
        }

        public void mouseReleased(MouseEvent e)
        {
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class KListener implements KeyListener
    {
        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
        }

        public void keyTyped(KeyEvent e)
        {
            System.out.println(e + "");
            char kc;
            // Enter opens the selection; the octal escapes below are DEL (127) and Backspace (8),
            // either of which deletes the selection without asking first.
            if (('\n' == (kc = e.getKeyChar()))) {
                AcsDirectoryPanel.this.openSelectedFiles();
                e.consume();
            }
            else if (('\177' == kc) || ('\010' == kc)) {
                AcsDirectoryPanel.this.deleteSelectedFiles();
                e.consume();
            }
        }
    }

    /**
     * Adds a mouse and a key listener to each component in the subtree so the shortcuts work
     * wherever focus or clicks land; on Mac each JComponent also gets its own drop handler, and
     * scroll panes stop autoscrolling.
     */
    private void recursivelyInstallOurOwnListeners(Component c)
    {
        c.addMouseListener(new MListener());
        c.addKeyListener(new KListener());
        if (c instanceof JComponent && (AcsUtilities.isMac())) {
            JComponent jc = (JComponent)c;
            AcsFileDnDHandler afdh = new AcsFileDnDHandler(this);
            jc.setTransferHandler(afdh);
            if (c instanceof JScrollPane)
                ((JScrollPane)c).setAutoscrolls(false);
        }

        if (c instanceof Container) {
            Component[] subcomps = ((Container)c).getComponents();
            for (int i = 0; i < subcomps.length; i++) {
                recursivelyInstallOurOwnListeners(subcomps[i]);// call my own recursively
            }
        }
    }

    public void refresh()
    {
        // Runs a new task directly on the calling thread, so the directory is listed synchronously
        // while the chooser update is still queued to the event thread.
        new RefreshFiles().run();//cheesy, but whatever
    }

    public synchronized void startMonitoring(long refreshInterval)
    {
        // Calls made while monitoring are ignored, so a new interval takes effect only after
        // stopMonitoring.
        if (!m_isMonitoring) {
            m_isMonitoring = true;
            // A cancelled Timer cannot be reused, so each start makes a new one; the first run
            // waits one interval and then repeats every refreshInterval milliseconds, and
            // Timer.schedule rejects an interval that is not positive.
            m_timer = new Timer(true);
            m_timer.schedule(new RefreshFiles(), refreshInterval, refreshInterval);
        }
    }

    public synchronized void stopMonitoring()
    {
        m_timer.cancel();
        m_isMonitoring = false;
    }

    public void openSelectedFiles()
    {
        // Collects failures so the loop still tries every selected file before anything is shown.
        final List<Throwable> nobrowsers = new LinkedList();
        for (Iterator<File> i = getFiles().iterator(); i.hasNext(); ) {
            File f = i.next();
            try {
                AcsDesktop.getDesktop().open(AcsFile.fromFile(f));
            }
            catch (AcsDesktop.CouldntFindBrowserException e) {
                AcsLogUtil.logFine(e);
                nobrowsers.add(e);
            }
        }
        if (!nobrowsers.isEmpty()) {
            // only the first failure is shown
            AcsMsgUtil.msg(m_fileChooserComponent, nobrowsers.get(0));
        }
    }

    public void deleteSelectedFiles()
    {
        for (Iterator<File> i = getFiles().iterator(); i.hasNext(); ) {
            File f = i.next();
            final AcsFile afile = AcsFile.fromFile(f);
            afile.delete();
        }
    }

    private static boolean m_isComponentTreeDumped = false;

    public static void dumpComponentTree(Component c, int level)
    {
        String tabs = "";
        // Each nesting level adds four spaces, so a component two levels down is logged after
        // eight spaces.
        for (int i = 0; i < level; i++)
          tabs += "    ";
        AcsLogUtil.logFine("Dumping component tree: " + tabs + c.getClass().getSimpleName());
        if (c instanceof Container) {
            Component[] subcomps1 = ((Container)c).getComponents();
            for (int i22 = 0; i22 < subcomps1.length; i22++) {
                dumpComponentTree(subcomps1[i22], 1 + level);
            }
        }
    }

    /**
     * The argument must not be null; a regular file or the folder already shown is ignored.
     */
    public void setDirectory(AcsFile file)
    {
        if (file.isFile()) return;
        if ((null != m_file) && file.getAbsolutePath().equals(m_file.getAbsolutePath())) return;
        // The snapshot is not rebuilt here, so the chooser shows the new folder's files only after
        // the next refresh or monitoring tick.
        m_file = (File)file;
        m_jfc.setCurrentDirectory(file);
    }

    /**
     * Volatile because the refresh task reads it off the event thread while setDirectory may
     * replace it.
     */
    private volatile File m_file = null;
    private Component m_fileChooserComponent;
    private volatile boolean m_isMonitoring = false;
    private final JFileChooser m_jfc;
    /**
     * Replaced by startMonitoring, so stopMonitoring always has a Timer to cancel even if
     * monitoring never started.
     */
    private java.util.Timer m_timer = new java.util.Timer(true);
    private final JButton m_buttonDel;
    private final JButton m_buttonOpen;
    private static final long serialVersionUID = 1L;

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class SListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent e)
        {
            if (e.getPropertyName().equals(JFileChooser.SELECTED_FILES_CHANGED_PROPERTY)) {
                updateButtonEnableStatus();
            }
        }

        void updateButtonEnableStatus()
        {
            // Open and Delete are enabled together whenever at least one file is selected.
            final int numberChosen = m_jfc.getSelectedFiles().length;
            boolean should = (numberChosen != 0);
            m_buttonDel.setEnabled(should);
            m_buttonOpen.setEnabled(should);
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class FV extends FileView
    {
        public Icon getIcon(File f)
        {
            return AcsGuiUtils.getIconForFile(f);
        }

    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class FSV extends FileSystemView
    {
        public File[] getFiles(File dir, boolean useFileHiding)
        {
            // The dir argument is ignored: the chooser is always given the last regular-file
            // snapshot made by RefreshFiles.
            return m_lastCheckFilesOnly;
        }

        public File createNewFolder(File containingDir) throws IOException
        {
            throw new IOException(
                    AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER)) {
                // The default Throwable.toString puts the class name before the message; this
                // override returns the message alone.
                public String toString()
                {
                    return super.getMessage();
                }

                private static final long serialVersionUID = 1L;
            };
        }

        public File getDefaultDirectory()
        {
            // Every folder query resolves to m_file, so the panel's folder is the chooser's
            // default, home, parent and only root.
            return m_file;
        }

        public File getHomeDirectory()
        {
            return getDefaultDirectory();
        }

        public File getParentDirectory(File dir)
        {
            return m_file;
        }

        public File[] getRoots()
        {
            return new File[] {
                getDefaultDirectory()
            };
        }

        public String getSystemDisplayName(File f)
        {
            // Folders are all shown under the same fixed label, while files keep their own names.
            return f.isDirectory() ? "Spooled Files" : f.getName();
        }

        public Icon getSystemIcon(File f)
        {
            return AcsGuiUtils.getIconForFile(f);
        }

        public boolean isParent(File folder, File file)
        {
            return false;
        }

        public boolean isRoot(File f)
        {
            // Every file counts as a root and none is traversable or a parent, which keeps the
            // chooser from navigating into or out of the shown folder.
            return true;
        }

        public Boolean isTraversable(File f)
        {
            return false;
        }
    }
}
