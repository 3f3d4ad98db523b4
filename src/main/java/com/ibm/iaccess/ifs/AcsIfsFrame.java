/*
 * Hosts one system's file browser window: the system panel shows the current directory, and the
 * menu bar's items run file operations on that directory and its selection.
 * MenuBar.actionPerformed dispatches each item. Quick steps and prompts run on the event thread,
 * while host and disk work runs on daemon threads from runOffEDT, which report through the status
 * bar and reload the list with invokeLater. Those threads come back to the event thread through
 * askExists when a target already exists. The shared state is the copy buffer, guarded by
 * synchronizing on itself, and the last upload folder.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSFileOutputStream;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * The integrated file system browser of one system: the system panel with its directory list, and the
 * menus that copy, paste, delete, rename, download, upload, create folders and show properties.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsFrame extends AcsJFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * Answers of the object-exists dialog; callers treat any answer other than KEEP, REPLACE or
     * STOP as skipping that one file.
     */
    private static final String KEEP = "KEEP", REPLACE = "REPLACE", SKIP = "SKIP", STOP = "STOP"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    private final MenuBar m_menuBar;
    private final AcsIfsSystemPanel m_sysPanel;
    /**
     * Supplies the download folder.
     */
    private final AcsIfsProperties m_props = AcsIfsProperties.getInstance();
    /** Files copied and not pasted yet. */
    private final List<AcsIfsFile> m_copyBuffer = new ArrayList<AcsIfsFile>();
    /**
     * Folder the upload dialog opens in; null until the first valid upload, then the parent of the
     * last uploaded file.
     */
    private String m_lastUploadDir = null;

    private static String getString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /** The menu bar; the directory list enables its items and pops its action menus up. */
    class MenuBar extends JMenuBar implements ActionListener
    {
        private static final long serialVersionUID = 1L;
        final JMenu m_menuFile = new JMenu(getString(AcsMriKeys_commonswing.MENU_FILE));
        final JMenuItem m_itemExit = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_EXIT));
        final JMenu m_menuEdit = new JMenu(getString(AcsMriKeys_commonswing.MENU_EDIT));
        final JMenuItem m_itemCopy = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_COPY));
        final JMenuItem m_itemPaste = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_PASTE));
        final JMenu m_menuView = new JMenu(getString(AcsMriKeys_commonswing.MENU_VIEW));
        final JCheckBoxMenuItem m_filesViewAll = new JCheckBoxMenuItem(getString(AcsMriKeys_ifs.VIEW_ALL_FILES));
        final JMenuItem m_itemRefresh = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_REFRESH));
        final JMenu m_menuActions = new JMenu(getString(AcsMriKeys_commonswing.MENU_ACTIONS));
        final JMenuItem m_itemSend = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_SEND));
        final JMenuItem m_itemDelete = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_DELETE));
        final JMenuItem m_itemRename = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_RENAME));
        final JMenuItem m_itemDownload = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD));
        final JMenuItem m_itemUpload = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_UPLOAD));
        final JMenuItem m_itemNew = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER));
        final JMenuItem m_itemProp = new JMenuItem(getString(AcsMriKeys_ifs.MENU_ITEM_PROPERTIES));
        /** Pop-up menus: nothing selected; selection in an independent ASP; nothing selected there. */
        final JMenu m_menuActions2 = new JMenu(), m_menuActions3 = new JMenu(), m_menuActions4 = new JMenu();

        /**
         * The Actions menu holds the original items; the Edit menu and the pop-up menus hold
         * copies, since a Swing item can sit in only one parent. A null entry in each array
         * becomes a separator.
         */
        MenuBar()
        {
            m_menuFile.add(m_itemExit);
            m_menuEdit.add(copyOf(m_itemCopy));
            m_menuEdit.add(copyOf(m_itemPaste));
            m_menuView.add(m_filesViewAll);
            m_menuView.add(m_itemRefresh);
            for (JMenuItem item : new JMenuItem[] { m_itemCopy, m_itemPaste, null, m_itemDelete, m_itemRename, null, m_itemDownload,
                m_itemUpload, m_itemNew, null, m_itemProp })
                addTo(m_menuActions, item, item);
            for (JMenuItem item : new JMenuItem[] { m_itemPaste, null, m_itemUpload, m_itemNew })
                addTo(m_menuActions2, copyOf(item), item);
            for (JMenuItem item : new JMenuItem[] { m_itemDelete, m_itemRename, null, m_itemDownload, m_itemUpload, m_itemNew, null, m_itemProp })
                addTo(m_menuActions3, copyOf(item), item);
            for (JMenuItem item : new JMenuItem[] { m_itemUpload, m_itemNew })
                addTo(m_menuActions4, copyOf(item), item);
            // Only the originals listen; copies reach actionPerformed through doClick on their
            // original, so getSource() is an original and the identity tests there match.
            for (JMenuItem item : new JMenuItem[] { m_itemExit, m_itemCopy, m_itemPaste, m_filesViewAll, m_itemRefresh,
                m_itemDelete, m_itemRename, m_itemDownload, m_itemUpload, m_itemNew, m_itemProp })
                item.addActionListener(this);
            add(m_menuFile);
            add(m_menuEdit);
            add(m_menuView);
            add(m_menuActions);
        }

        /**
         * The separator test uses the original because copyOf also returns null for a null entry.
         */
        private void addTo(JMenu menu, JMenuItem item, JMenuItem original)
        {
            if (null == original)
                menu.add(new JSeparator());
            else
                menu.add(item);
        }

        /** A second item for another menu that does what the original item does. */
        private JMenuItem copyOf(final JMenuItem original)
        {
            if (null == original)
                return null;
            final JMenuItem item = new JMenuItem(original.getText());
            // doClick(0) fires the original's listeners with no pressed delay.
            item.addActionListener(e -> original.doClick(0));
            // Follows each change to the original's enabled property.
            original.addPropertyChangeListener("enabled", e -> item.setEnabled(original.isEnabled())); //$NON-NLS-1$
            return item;
        }

        public void actionPerformed(ActionEvent e)
        {
            final Object src = e.getSource();
            // Posts a closing event instead of disposing directly, so the cleanup in the window
            // listener runs.
            if (src == m_itemExit)
            {
                AcsIfsFrame.this.dispatchEvent(new WindowEvent(AcsIfsFrame.this, WindowEvent.WINDOW_CLOSING));
                return;
            }
            // View all and Refresh both only reload the list; neither reads the selection.
            if (src == m_filesViewAll || src == m_itemRefresh)
            {
                m_sysPanel.setFileList();
                return;
            }
            if (src == m_itemCopy)
            {
                copy();
                return;
            }
            // Selection and directory are read here, on the event thread, before any background
            // work. Rename acts only when exactly one file is selected; download runs entirely on
            // a background thread, while delete, rename, new folder and upload prompt here first.
            final List<AcsIfsFile> files = m_sysPanel.getSelectedFiles();
            final String dir = m_sysPanel.getCurrentDirectory();
            if (src == m_itemPaste)
            {
                // Copies the buffer under the lock, so the paste thread iterates a snapshot that a
                // later Copy can't change.
                final List<AcsIfsFile> buffer;
                synchronized (m_copyBuffer)
                {
                    buffer = new ArrayList<AcsIfsFile>(m_copyBuffer);
                }
                pasteDraggedFiles(buffer, dir);
            }
            else if (src == m_itemDelete)
                delete(files);
            else if (src == m_itemRename && 1 == files.size())
                rename(files.get(0), dir);
            else if (src == m_itemNew)
                newFolder(dir);
            else if (src == m_itemDownload)
                runOffEDT(() -> download(files));
            else if (src == m_itemUpload)
                upload(dir);
            else if (src == m_itemProp)
                for (AcsIfsFile file : files)
                    showProperties(file);
        }
    }

    public AcsIfsFrame(AcsSystemConfig sysConfig) throws AcsException
    {
        // Connecting may throw AcsException, and then no window parts are built.
        AS400 as400 = sysConfig.getAS400Connection(this);
        // Built before the system panel, which receives it.
        m_menuBar = new MenuBar();
        setJMenuBar(m_menuBar);
        m_sysPanel = new AcsIfsSystemPanel(sysConfig, as400, m_menuBar, this);
        getContentPane().setLayout(new GridLayout(1, 1));
        getContentPane().add(m_sysPanel);
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                // Removes the panel's listener, stops its queue thread and clears its files before
                // disconnecting the host services, then disposes the window.
                m_sysPanel.removeBoxListener();
                m_sysPanel.cancelOutputQueuePullerThread();
                m_sysPanel.clearAcsIfsFiles();
                m_sysPanel.getCurrentAS400().disconnectAllServices();
                dispose();
            }
        });
        setSize(800, 600);
    }

    public void updateTitle(final String title)
    {
        // Callable from any thread; the title changes on the event thread.
        SwingUtilities.invokeLater(() -> setTitle(title));
    }

    private AcsIfsSystemPanel.IfsStatusBar status()
    {
        return m_sysPanel.getStatusBar();
    }

    private static void runOffEDT(Runnable r)
    {
        // Daemon thread whose name starts with the class name, so background work never keeps the
        // JVM alive.
        new AcsDaemonThread(r, AcsIfsFrame.class.getSimpleName() + '-').start();
    }

    private static String child(String dir, String name)
    {
        // Avoids a double slash at the root: "/" with "a" gives "/a", and "/home" with "a" gives
        // "/home/a".
        return dir.endsWith("/") ? dir + name : dir + "/" + name; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private void copy()
    {
        List<AcsIfsFile> files = m_sysPanel.getSelectedFiles();
        synchronized (m_copyBuffer)
        {
            // Replaces the whole buffer; copying with nothing selected empties it and reports
            // that.
            m_copyBuffer.clear();
            m_copyBuffer.addAll(files);
        }
        status().setLabelText(getString(files.isEmpty() ? AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY : AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END), false);
    }

    /** Copies the files (of this or another system) into a directory of the current system. */
    public void pasteDraggedFiles(final List<AcsIfsFile> files, final String dropDirectory)
    {
        // Empty input only reports the fact and starts no thread.
        if (files.isEmpty())
        {
            status().setLabelText(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY), false);
            return;
        }
        // The target system is fixed when the paste starts.
        final AS400 sys = m_sysPanel.getCurrentAS400();
        runOffEDT(() -> {
            status().setLabelText(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START), false);
            // Counts only files actually copied, so skipped files make the final message read like
            // 3 of 5.
            int done = 0;
            try
            {
                for (AcsIfsFile file : files)
                {
                    IFSFile src = file.getFile();
                    IFSFile dst = new IFSFile(sys, child(dropDirectory, src.getName()));
                    // The same system name (case ignored) and the same canonical path mean a file
                    // is being pasted onto itself.
                    boolean same = src.getSystem().getSystemName().equalsIgnoreCase(sys.getSystemName())
                                   && src.getCanonicalPath().equals(dst.getCanonicalPath());
                    // Rejects copying a folder into itself or below it on the same system; the
                    // added "/" keeps "/a/bc" from counting as inside "/a/b". Example: source
                    // "/a/b" pasted into "/a/b/c" gives target "/a/b/c/b", and "/a/b/c/b/" starts
                    // with "/a/b/", so it fails.
                    if (!same && src.getSystem().getSystemName().equalsIgnoreCase(sys.getSystemName())
                        && (dst.getCanonicalPath() + "/").startsWith(src.getCanonicalPath() + "/")) //$NON-NLS-1$ //$NON-NLS-2$
                        throw new IOException(dst.getPath());
                    if (dst.exists())
                    {
                        // A file pasted onto itself is kept as a numbered copy without asking,
                        // e.g. "x.txt" becomes "x (1).txt".
                        String choice = same ? KEEP : askExists(src.getParentFile().getPath(), src.getName(), dropDirectory, src.getName());
                        // STOP ends the whole paste and skips the success message; files copied so
                        // far stay.
                        if (STOP.equals(choice))
                        {
                            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP), src.getName(), false);
                            SwingUtilities.invokeLater(m_sysPanel::setFileList);
                            return;
                        }
                        if (!KEEP.equals(choice) && !REPLACE.equals(choice))
                        {
                            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED), src.getName(), false);
                            continue;
                        }
                        // KEEP picks the first unused numbered name; REPLACE needs the same kind
                        // (file or folder) and a full delete of the old one, otherwise the
                        // IOException ends the paste.
                        if (KEEP.equals(choice))
                            dst = uniqueHostName(sys, dropDirectory, src.getName());
                        else if (dst.isDirectory() != src.isDirectory() || !deleteHost(dst))
                            throw new IOException(dst.getPath());
                    }
                    // Folders are copied with all their contents.
                    copyHost(src, dst);
                    done++;
                }
                status().setLabelText(String.format(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS), done, files.size()), false);
            }
            catch (Exception e)
            {
                // Any failure skips the remaining files; those already copied stay.
                AcsLogUtil.logSevere(e);
                status().setLabelText(getString(AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE), true);
                AcsMsgUtil.msg(this, e);
            }
            // Reached after success or failure; STOP reloads the list itself before returning.
            SwingUtilities.invokeLater(m_sysPanel::setFileList);
        });
    }

    private void delete(final List<AcsIfsFile> files)
    {
        // With nothing selected there is no prompt.
        if (files.isEmpty())
            return;
        StringBuilder names = new StringBuilder();
        for (AcsIfsFile f : files)
            names.append(f.getCanonicalPath()).append('\n');
        // Lists each canonical path on its own line; trim drops the trailing newline.
        AcsInquiryMessage q = new AcsInquiryMessage(getString(AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT) + '\n' + names.toString().trim(), InquiryChoice.YES,
                                                    InquiryChoice.NO);
        // Any answer but YES, closing the dialog included, cancels.
        if (InquiryChoice.YES != AcsMsgUtil.inqmsg(this, q))
            return;
        runOffEDT(() -> {
            // Each file is tried on its own, so one failure doesn't stop the rest; the list
            // reloads once at the end.
            for (AcsIfsFile f : files)
            {
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START), f.getFileName(), false);
                boolean ok;
                try
                {
                    ok = deleteHost(f.getFile());
                }
                catch (Exception e)
                {
                    AcsLogUtil.logWarning(e);
                    ok = false;
                }
                status().setLabelTextReplacement(getString(ok ? AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS
                        : AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE), f.getFileName(), !ok);
            }
            SwingUtilities.invokeLater(m_sysPanel::setFileList);
        });
    }

    private String prompt(String key) throws Exception
    {
        // Cancel arrives as AcsUserCanceledException, which the callers catch separately.
        return AcsMsgUtil.txtInqMsg(this, key, false).trim();
    }

    private void rename(final AcsIfsFile file, final String dir)
    {
        final String newName;
        try
        {
            newName = prompt(AcsMriKeys_ifs.CRTDIR_PANEL_NAME);
        }
        catch (AcsUserCanceledException e)
        {
            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL), file.getFileName(), false);
            return;
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(this, e);
            return;
        }
        // An empty name, a name containing "/", or the current name ends the rename without a
        // message.
        if (newName.isEmpty() || newName.contains("/") || newName.equals(file.getFileName())) //$NON-NLS-1$
            return;
        runOffEDT(() -> {
            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START), file.getFileName(), false);
            boolean ok;
            try
            {
                // The new path is built in the given directory, on the file's own system.
                ok = file.getFile().renameTo(new IFSFile(file.getFile().getSystem(), child(dir, newName)));
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
                ok = false;
            }
            if (ok)
            {
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS), file.getFileName(), newName, false);
                // The list reloads only after a successful rename.
                SwingUtilities.invokeLater(m_sysPanel::setFileList);
            }
            else
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE), file.getFileName(), true);
        });
    }

    private void newFolder(final String dir)
    {
        final String name;
        try
        {
            name = prompt(AcsMriKeys_ifs.CRTDIR_PANEL_NAME);
        }
        catch (AcsUserCanceledException e)
        {
            return;
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(this, e);
            return;
        }
        // An empty name creates nothing.
        if (name.isEmpty())
            return;
        final AS400 sys = m_sysPanel.getCurrentAS400();
        runOffEDT(() -> {
            boolean ok;
            try
            {
                // A name containing "/" counts as a failure instead of creating nested folders;
                // mkdir creates one level only.
                ok = !name.contains("/") && new IFSFile(sys, child(dir, name)).mkdir(); //$NON-NLS-1$
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
                ok = false;
            }
            status().setLabelTextReplacement(getString(ok ? AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS : AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE),
                                             name, !ok);
            if (ok)
                SwingUtilities.invokeLater(m_sysPanel::setFileList);
        });
    }

    /** Copies the files to the download folder of the preferences. */
    private void download(List<AcsIfsFile> files)
    {
        // Runs on a background thread; the preference folder is checked once, and if it is missing
        // nothing is copied.
        File target = new File(m_props.getDownloadDirectory());
        if (!target.isDirectory())
        {
            status().setLabelText(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST), true);
            return;
        }
        for (AcsIfsFile f : files)
        {
            String name = f.getFileName();
            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START), name, false);
            try
            {
                File local = new File(target, name);
                if (local.exists())
                {
                    // STOP skips all remaining files; KEEP writes under a numbered name such as "a
                    // (1).txt"; REPLACE writes over the local file, or into the existing folder
                    // for a folder; anything else skips this file with a message.
                    String choice = askExists(f.getFile().getParentFile().getPath(), name, target.getPath(), name);
                    if (STOP.equals(choice))
                        break;
                    if (KEEP.equals(choice))
                        local = uniqueLocalName(target, name);
                    else if (!REPLACE.equals(choice))
                    {
                        status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS), name, target.getPath(), false);
                        continue;
                    }
                }
                copyToLocal(f.getFile(), local);
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS), local.getPath(), false);
            }
            catch (Exception e)
            {
                // A failure reports and shows this file's error, then moves on to the next file.
                AcsLogUtil.logWarning(e);
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE), name, true);
                AcsMsgUtil.msg(this, e);
            }
        }
    }

    /** Asks for a local file and copies it into the directory. */
    private void upload(final String dir)
    {
        // Opens in the last upload folder; the dialog's answers are read once setVisible returns.
        AcsIfsUploadDialog dialog = new AcsIfsUploadDialog(this, m_lastUploadDir);
        dialog.setVisible(true);
        if (!dialog.wasOkPressed())
            return;
        final AcsFile file = dialog.getFile();
        final boolean replace = dialog.isReplaceChecked();
        // A missing or non-regular file reports an error; for null the path shown is empty.
        if (null == file || !file.isFile())
        {
            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST), null == file ? "" : file.getPath(), true);
            return;
        }
        // Remembered only for valid files.
        m_lastUploadDir = file.getParent();
        final AS400 sys = m_sysPanel.getCurrentAS400();
        runOffEDT(() -> {
            status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START), file.getName(), false);
            try
            {
                IFSFile dst = new IFSFile(sys, child(dir, file.getName()));
                // The target folder must exist, and an existing file is written over only when the
                // replace box was checked.
                if (!new IFSFile(sys, dir).isDirectory())
                    status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST), dir, true);
                else if (dst.exists() && !replace)
                    status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE), dst.getPath(), true);
                else
                {
                    try (InputStream in = new FileInputStream(file); OutputStream out = new IFSFileOutputStream(dst))
                    {
                        // Streams every byte of the local file to the host file.
                        in.transferTo(out);
                    }
                    status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS), dst.getPath(), false);
                    SwingUtilities.invokeLater(m_sysPanel::setFileList);
                }
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
                status().setLabelTextReplacement(getString(AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE), file.getName(), true);
                AcsMsgUtil.msg(this, e);
            }
        });
    }

    /**
     * Runs on the event thread and asks the host directly; with several files selected, their
     * dialogs appear one after another.
     */
    private void showProperties(AcsIfsFile file)
    {
        IFSFile f = file.getFile();
        JPanel panel = new JPanel(new GridLayout(0, 2, 10, 2));
        String owner = "", ccsid = ""; //$NON-NLS-1$ //$NON-NLS-2$
        long size = 0, modified = 0;
        try
        {
            size = f.length();
            modified = f.lastModified();
            AcsIfsFileAttributes atts = new AcsIfsFileAttributes(f.getSystem(), file.getCanonicalPath());
            owner = String.valueOf(atts.getObjectOwner());
            ccsid = String.valueOf(atts.getCcsid());
        }
        catch (Exception e)
        {
            // A failure keeps whatever was read before it: unread values stay empty or 0, and a
            // modified time of 0 shows the epoch date.
            AcsLogUtil.logFine(e);
        }
        // Each row pairs a message key for the label with the raw value text.
        String[][] rows = { { AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION, file.getCanonicalPath() },
            { AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE, String.valueOf(size) }, { AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER, owner },
            { AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID, ccsid }, { AcsMriKeys_ifs.PROPERTIES_PANEL_ASP, String.valueOf(file.getASP()) },
            { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED, new Date(modified).toString() } };
        for (String[] row : rows)
        {
            panel.add(new JLabel(getString(row[0])));
            panel.add(new JLabel(row[1]));
        }
        JOptionPane.showMessageDialog(this, panel, getString(AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE) + " - " + file.getFileName(), //$NON-NLS-1$
                                      JOptionPane.PLAIN_MESSAGE);
    }

    /** Shows the object-exists dialog on the event thread and answers KEEP, REPLACE, SKIP or STOP. */
    private String askExists(final String pathFrom, final String fileFrom, final String pathTo, final String fileTo) throws Exception
    {
        // Starts as STOP, so closing the dialog without a button stops the operation.
        final AtomicReference<String> answer = new AtomicReference<String>(STOP);
        Runnable ask = () -> {
            AcsIfsFileExistsDialog dialog = new AcsIfsFileExistsDialog(this, pathFrom, fileFrom, pathTo, fileTo);
            dialog.setVisible(true);
            if (dialog.wasButtonClicked())
                answer.set(dialog.getClicked());
        };
        // Runs directly on the event thread, since invokeAndWait can't be called there; a worker
        // thread blocks until the user answers.
        if (SwingUtilities.isEventDispatchThread())
            ask.run();
        else
            SwingUtilities.invokeAndWait(ask);
        return answer.get();
    }

    private static IFSFile uniqueHostName(AS400 sys, String dir, String name) throws IOException
    {
        // Tries 1, 2, … and returns the first unused name: with "a (1).txt" taken, "a.txt" gives
        // "a (2).txt".
        for (int i = 1;; i++)
        {
            IFSFile f = new IFSFile(sys, child(dir, numbered(name, i)));
            if (!f.exists())
                return f;
        }
    }

    /**
     * Same numbering as uniqueHostName, checked against the local disk.
     */
    private static File uniqueLocalName(File dir, String name)
    {
        for (int i = 1;; i++)
        {
            File f = new File(dir, numbered(name, i));
            if (!f.exists())
                return f;
        }
    }

    /** "a.txt", 2 gives "a (2).txt". */
    private static String numbered(String name, int i)
    {
        // The number goes before the last dot, but only if that dot isn't the first character:
        // ".profile" gives ".profile (1)", "readme" gives "readme (1)", and "a.tar.gz" gives
        // "a.tar (1).gz".
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) + " (" + i + ")" + name.substring(dot) : name + " (" + i + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static void copyHost(IFSFile src, IFSFile dst) throws Exception
    {
        // Folders are recreated with mkdirs and copied child by child; files are streamed.
        if (src.isDirectory())
        {
            dst.mkdirs();
            for (IFSFile c : src.listFiles())
                copyHost(c, new IFSFile(dst.getSystem(), child(dst.getPath(), c.getName())));
            return;
        }
        try (InputStream in = new IFSFileInputStream(src); OutputStream out = new IFSFileOutputStream(dst))
        {
            in.transferTo(out);
        }
    }

    private static void copyToLocal(IFSFile src, File dst) throws Exception
    {
        if (src.isDirectory())
        {
            // Same walk as copyHost, writing to the local disk.
            dst.mkdirs();
            for (IFSFile c : src.listFiles())
                copyToLocal(c, new File(dst, c.getName()));
            return;
        }
        try (InputStream in = new IFSFileInputStream(src); OutputStream out = new FileOutputStream(dst))
        {
            in.transferTo(out);
        }
    }

    private static boolean deleteHost(IFSFile f) throws IOException
    {
        // Empties a folder depth-first before deleting it; a symbolic link is deleted itself
        // without following it. The first child that fails stops the walk and returns false,
        // leaving the rest in place.
        if (f.isDirectory() && !f.isSymbolicLink())
            for (IFSFile c : f.listFiles())
                if (!deleteHost(c))
                    return false;
        return f.delete();
    }
}
