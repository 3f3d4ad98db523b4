/*
 * Implements a Swing window for managing a keystore: opening, creating, closing, merging and
 * saving keystore files, changing their password, and adding, viewing, extracting, renaming and
 * deleting their entries. The frame holds one active AcsKeymanKsWrapper in a shared field, and
 * every change to it is followed by reloadActiveKeyStore, which refreshes the information fields,
 * the menu states and the entry list. Menu items and buttons send their events through
 * AcsActionAdapter to an AListener. Its pre-action hook disables the entry buttons, its action
 * handler dispatches on the event source, and a finally block queues a reset of the buttons from
 * the current list selection. A keystore change listener, registered on each reload, calls
 * reloadActiveKeyStore again when the wrapper reports a change. The constructor must build the
 * menu bar before initGUI and initGUICustom run, because both the listener wiring and the first
 * reload use it.
 */
package com.ibm.iaccess.keyman;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsList;
import com.ibm.iaccess.base.keystore.AcsKeymanKsEntry;
import com.ibm.iaccess.base.keystore.AcsKeymanKsTrustedCertEntry;
import com.ibm.iaccess.base.keystore.AcsKeymanKsWrapper;
import com.ibm.iaccess.base.keystore.AcsKeystoreChangeListener;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

/**
 * Main frame of the keystore manager; all of its state lives in instance fields and is read and
 * written by the inner listener classes through the enclosing instance.
 */
@Copyright ("Licensed Materials - Property of Example Co\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Co. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")

@SuppressWarnings("unused")
public class AcsKeymanMainGui extends AcsJFrame
{

    // Stand-alone entry point: prepares the environment from the command-line arguments, then
    // builds and shows one window.
    public static void main(String[] args)
    {
        // Runs on the calling thread before any Swing work, so the environment is ready when the
        // frame's constructor reads its resource strings.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        // The frame is constructed and shown on the event dispatch thread, as Swing requires for
        // creating and changing components.
        SwingUtilities.invokeLater(
                new Runnable()
                {
                    // A compile-time constant, which is the only kind of static field an anonymous
                    // inner class may declare here.
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Co\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright Example Co. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

                    @Override
                    public void run()
                    {
                        AcsKeymanMainGui gui = new AcsKeymanMainGui();
                        // A null argument centres the window on the screen; the window only
                        // becomes visible after it has been positioned.
                        gui.setLocationRelativeTo(null);
                        gui.setVisible(true);
                    }
                });
    }

    /** Listens for changes to the active Keystore, and reloads the contents in response*/
    private final AcsKeystoreChangeListener m_keystoreListener = new AcsKeystoreChangeListener()
    {
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Co\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Co. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

        /** @see com.ibm.iaccess.base.keystore.AcsKeystoreChangeListener#keystoreChanged(com.ibm.iaccess.base.keystore.AcsKeystoreChangeListener.KeystoreChangedEvent) */
        @Override
        public void keystoreChanged(KeystoreChangedEvent event)
        {
            // Any change reported by the active wrapper triggers a full refresh of the fields, the
            // menus and the list; reloadActiveKeyStore then registers this same listener object
            // again.
            reloadActiveKeyStore();
        }
    };

    // Derives which entry buttons are enabled from the number of selected list entries. It is
    // instantiated fresh wherever needed, because it holds no state of its own and only reads the
    // enclosing frame's buttons and list.
    @Copyright
    (
        "Licensed Materials - Property of Example Co\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Co. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n"
    )
    private class SelectionListener implements ListSelectionListener
    {
        // Turns off all five entry buttons, including Add. It is used by the pre-action hook so no
        // second action can start while one is running, and it returns this so calls can be
        // chained.
        public SelectionListener disableButtonStates()
        {
            m_buttonDelete.setEnabled(false);
            m_buttonImportOrExtract.setEnabled(false);
            m_buttonRcv.setEnabled(false);
            m_buttonRename.setEnabled(false);
            m_buttonViewEdit.setEnabled(false);
            return this;
        }

        // Sets the button states from the selection count. With none selected only Add is on; with
        // one selected every button is on; with two or more only Delete and Add are on. It returns
        // this so the listener can be registered in an already-initialised state.
        public SelectionListener resetButtonEnabledStates()
        {
            switch(m_listCerts.getSelectedValues().length)
            {
            case 0:
                m_buttonDelete.setEnabled(false);
                m_buttonImportOrExtract.setEnabled(false);
                // Add is enabled in all three cases, since it does not depend on the selection.
                m_buttonRcv.setEnabled(true);
                m_buttonRename.setEnabled(false);
                m_buttonViewEdit.setEnabled(false);
                break;
            case 1:
                m_buttonDelete.setEnabled(true);
                m_buttonImportOrExtract.setEnabled(true);
                m_buttonRcv.setEnabled(true);
                m_buttonRename.setEnabled(true);
                m_buttonViewEdit.setEnabled(true);
                break;
            // Example: with three entries selected, this branch enables Delete and Add and
            // disables Extract, Rename and View, which work on a single entry.
            default:
                m_buttonDelete.setEnabled(true);
                m_buttonImportOrExtract.setEnabled(false);
                m_buttonRcv.setEnabled(true);
                m_buttonRename.setEnabled(false);
                m_buttonViewEdit.setEnabled(false);
                break;
            }
            return this;
        }

        // Called by the list on every selection change, so the buttons always follow the current
        // selection.
        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            resetButtonEnabledStates();
        }
    }

    // File menu of the window. The items are public final fields so that AListener can identify
    // the event source by reference and reloadActiveKeyStore can enable or relabel them.
    @SuppressWarnings("hiding")
    @Copyright
    (
        "Licensed Materials - Property of Example Co\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Co. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n"
    )
    private class KeymanMenuBar extends JMenuBar
    {
        private static final long serialVersionUID = 1L;


        // JMenu is itself a subclass of JMenuItem, so the reflective addActionListener below
        // registers the listener on this menu as well as on its items.
        public final JMenu        m_menuFile             = new JMenu(getString(AcsMriKeys_keyman.IDS_MENU_KDBFILE));

        public final JMenuItem    m_menuItemClose        = new JMenuItem(getString(AcsMriKeys_keyman.IDS_MENUITEM_CLOSE));

        public final JMenuItem    m_menuItemChgPw        = new JMenuItem(getString(AcsMriKeys_keyman.IDS_MENUITEM_CHGPW));

        public final JMenuItem    m_menuItemExit         = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_EXIT));

        public final JMenuItem    m_menuItemMerge        = new JMenuItem(getString(AcsMriKeys_keyman.IDS_MENUITEM_MERGE));

        public final JMenuItem    m_menuItemNew          = new JMenuItem(getString(AcsMriKeys_keyman.IDS_MENUITEM_CREATE));

        public final JMenuItem    m_menuItemOpen         = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_OPEN));

        public final JMenuItem    m_menuItemSaveAs       = new JMenuItem(getString(AcsMriKeys_commonswing.MENUITEM_SAVEAS));


        // Field initialisers have already created the menu and all items by the time this body
        // runs; it only fixes their order and groups them with separators.
        public KeymanMenuBar()
        {
            m_menuFile.add(m_menuItemNew);
            m_menuFile.add(m_menuItemOpen);
            m_menuFile.add(m_menuItemClose);

            m_menuFile.add(new JSeparator(SwingConstants.HORIZONTAL));

            m_menuFile.add(m_menuItemSaveAs);

            m_menuFile.add(new JSeparator(SwingConstants.HORIZONTAL));

            m_menuFile.add(m_menuItemMerge);
            m_menuFile.add(m_menuItemChgPw);

            m_menuFile.add(new JSeparator(SwingConstants.HORIZONTAL));

            m_menuFile.add(m_menuItemExit);

            this.add(m_menuFile);
        }


        /**
         * Register the listener for all of the menu items.
         *
         * @param locListener
         *            The object that will process the actionPerformed event for
         *            all of the menu items on this menu.
         */
        @SuppressWarnings("unused")
        public void addActionListener(ActionListener locListener)
        {
            // Reflection collects every field declared by this class, so a new JMenuItem field is
            // wired to the listener without any further change to this method.
            final Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields)
            {
                // Keeps only fields whose type is JMenuItem or a subclass. The long serial field
                // and the compiler-generated reference to the enclosing frame fail this test and
                // are skipped.
                if (JMenuItem.class.isAssignableFrom(field.getType()))
                {
                    try
                    {
                        // Needed so that field.get can read the fields even when their access
                        // modifier would not allow it from this context.
                        field.setAccessible(true);
                        ((JMenuItem) field.get(this)).addActionListener(locListener);
                    }
                    catch (IllegalArgumentException e)
                    {
                        // A failure to read one field is logged at fine level and skipped, so the
                        // remaining items still get the listener.
                        AcsLogUtil.logFine(e);
                    }
                    catch (IllegalAccessException e)
                    {
                        AcsLogUtil.logFine(e);
                    }
                }
            }
        }

    }


    // Handles every menu and button action by comparing the event source against the known
    // components, and shows any failure to the user through a message dialog.
    @Copyright
    (
        "Licensed Materials - Property of Example Co\n" +
        "5733-XJ1\n" +
        "(C) Copyright Example Co. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n"
    )
    private class AListener implements AcsActionAdapter.AcsActionListener
    {

        /**
         * @see com.ibm.iaccess.base.gui.AcsActionAdapter.AcsActionListener#acsActionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void acsActionPerformed(ActionEvent e)
        {
            // Branches below compare sources by identity, so each check matches only the exact
            // component instance held in a field.
            Object source = e.getSource();
            try
            {
                // Open asks for a single existing file, starting in the password-cache directory,
                // then asks for its password and makes that file the active keystore.
                if (source == m_menuBar.m_menuItemOpen)
                {
                    try
                    {
                        File targetFile = AcsGuiUtils.promptForSingleFile(m_winRef,
                                                                          true,
                                                                          AcsDirectoryNames.PWCACHES,
                                                                          (String)null,
                                                                          (String)null);
                        // A null file means the user cancelled the chooser, so nothing changes;
                        // the finally block still restores the buttons.
                        if (null == targetFile)
                            return;
                        openFile(targetFile);
                    }
                    catch (Exception ex)
                    {
                        // Open failures are logged as warnings and shown here, so the outer catch
                        // does not see them.
                        AcsLogUtil.logWarning(ex);
                        AcsMsgUtil.msg(m_winRef, ex);
                    }
                }
                else if (source == m_buttonRename)
                {
                    // Rename is enabled only for exactly one selected entry, so getSelectedItem
                    // names the entry to relabel with the newly entered alias.
                    AcsKeymanKsEntry selected = m_listCerts.getSelectedItem();
                    String newAlias = promptForNewAlias();
                    m_activeKeystore.renameAlias(selected, newAlias);
                }
                else if (source == m_buttonDelete)
                {
                    // Removes every selected entry at once; with two or more selected, Delete is
                    // the only entry action that is enabled besides Add.
                    m_activeKeystore.remove(m_listCerts.getSelectedItems());
                }
                else if (source == m_buttonImportOrExtract)
                {
                    // The entry is read before the modal dialog opens, because the dialog blocks
                    // here until the user closes it.
                    AcsKeymanKsEntry selected = m_listCerts.getSelectedItem();
                    AcsKeymanExtractDialog ked = new AcsKeymanExtractDialog(m_winRef);
                    ked.setVisible(true);
                    // Closing or cancelling the dialog stops the export with no file written.
                    if (!ked.wasOkButtonPressed())
                        return;
                    // Ask before overwriting an existing file
                    if (!ked.getFile().exists()  ||
                        AcsInquiryMessage.InquiryChoice.YES ==
                        AcsMsgUtil.inqmsg(m_winRef,
                                          new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS ,
                                                                new InquiryChoice[] { InquiryChoice.YES,
                                                                                      InquiryChoice.NO })))
                    {
                        // Runs only if the target file does not exist yet or the user answered YES
                        // to the overwrite question; a NO answer leaves the existing file
                        // untouched.
                        AcsKeymanKsWrapper.exportCert(ked.getSelectedExportType(), selected, ked.getFile());
                    }
                }
                else if (source == m_buttonRcv)
                {
                    // Offers only files with one of the four certificate extensions; the null
                    // start directory leaves the chooser at its default location.
                    File targetFile = AcsGuiUtils.promptForSingleFile(m_winRef,
                                                                      true,
                                                                      null,
                                                                      new String[] { ".cer", ".crt", ".der", ".arm" },
                                                                      getString(AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES));
                    if (null == targetFile) // canceled
                        return;
                    // The alias is asked for after a file has been picked, so cancelling the file
                    // chooser never shows the alias prompt.
                    m_activeKeystore.addCertFromFile(targetFile, promptForNewAlias());
                }

                else if (source == m_menuBar.m_menuItemChgPw)
                {
                    // With no keystore open this throws, and the outer catch shows the "no file
                    // open" message before any password prompt appears.
                    ensureKeystoreIsOpen();
                    char[] password = promptForPassword();
                    m_activeKeystore.changePassword(password);
                }
                else if (source == m_menuBar.m_menuItemMerge)
                {
                    // Merge requires an open keystore, then opens a second keystore from the
                    // chosen file with its own password and merges it into the active one, letting
                    // the wrapper ask the user about conflicts.
                    ensureKeystoreIsOpen();
                    File targetFile = AcsGuiUtils.promptForSingleFile(m_winRef,
                                                                      true,
                                                                      AcsDirectoryNames.PWCACHES,
                                                                      (String)null,
                                                                      (String)null);
                    if (null == targetFile)
                        return;
                    // The second wrapper is only a source for merging; it never becomes the active
                    // keystore.
                    AcsKeymanKsWrapper otherKs = new AcsKeymanKsWrapper(targetFile, promptForPassword());
                    m_activeKeystore.mergeWithPrompts(m_winRef, otherKs);
                }
                else if(source == m_menuBar.m_menuItemClose)
                {
                    // Closing drops the reference and reloads, which empties the fields and the
                    // list and disables Close again.
                    m_activeKeystore = null;
                    reloadActiveKeyStore();
                }
                else if(source == m_buttonViewEdit)
                {
                    // View is enabled only for a single selection, so this loop normally visits
                    // one entry; each trusted certificate entry gets its own modal dialog.
                    for (AcsKeymanKsEntry keymanKsEntry : m_listCerts.getSelectedItems())
                    {
                        // Entries of other types are skipped without any message.
                        if (keymanKsEntry instanceof AcsKeymanKsTrustedCertEntry)
                        {
                            AcsKeymanCertViewDialog acvd = new AcsKeymanCertViewDialog(m_winRef);
                            acvd.setCertificate(((AcsKeymanKsTrustedCertEntry)keymanKsEntry).getAlias(),
                                                ((AcsKeymanKsTrustedCertEntry)keymanKsEntry).getCertificate());
                            acvd.setVisible(true);
                        }
                    }
                }
                else if(source == m_menuBar.m_menuItemSaveAs)
                {
                    // Save As needs an open keystore and may ask for a password first when the
                    // keystore has none.
                    doSaveAsAction();
                }
                else if(source == m_menuBar.m_menuItemExit)
                {
                    // Exit goes through the same unsaved-keystore check as the window's close
                    // button.
                    doWindowClose();
                }
                else if(source == m_menuBar.m_menuItemNew)
                {
                    // A wrapper with no file and no password represents a new, unsaved keystore;
                    // its null file makes the menu read "Save" and makes closing the window offer
                    // to save it.
                    m_activeKeystore = new AcsKeymanKsWrapper(null, null);
                    reloadActiveKeyStore();
                }
            }
            catch (Exception ex)
            {
                // Every failure of an action, including a user cancelling a prompt, ends here as a
                // message dialog instead of reaching the event thread.
                AcsMsgUtil.msg(m_winRef, ex);
            }
            finally
            {
                // Queued rather than run at once, so the buttons are re-enabled from the list
                // selection after the current event, including any list reload it caused, has been
                // processed.
                SwingUtilities.invokeLater(new Runnable() {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Co\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright Example Co. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";
                    @Override
                    public void run()
                    {
                        // A fresh listener instance is enough, because the button states depend
                        // only on the list's current selection.
                        new SelectionListener().resetButtonEnabledStates();
                    }
                });
            }
        }

        /**
         * @see com.ibm.iaccess.base.gui.AcsActionAdapter.AcsActionListener#acsPreActionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void acsPreActionPerformed(ActionEvent e)
        {
            // Disables the entry buttons before the action runs; the finally block of
            // acsActionPerformed turns them back on.
            new SelectionListener().disableButtonStates();
        }

        /**
         * Asks the user for a new entry label.
         *
         * @return the label entered
         * @throws AcsUserCanceledException
         * @throws AcsCouldNotAllocateConsoleException
         */
        private String promptForNewAlias() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
        {
            // Uses the same text inquiry as promptForPassword, but with the last flag false.
            return AcsMsgUtil.txtInqMsg(m_winRef,
                                        getString(AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL),
                                        false);
        }
    }

    private static final long serialVersionUID = 1L;

    // Lets the inner and anonymous classes pass this frame as the parent of dialogs without
    // writing the qualified this form.
    private final JFrame         m_winRef          = this;

    // The keystore currently shown, or null when none is open. It is volatile because it is also
    // read inside the Runnable that fills the list.
    private volatile AcsKeymanKsWrapper   m_activeKeystore;
    private JLabel               m_labelDbType;

    private JLabel               m_labelFilename;
    private JLabel               m_labelTokenLabel;
    // Shows the entries of the active keystore for the current type filter; its selection drives
    // the button states.
    private AcsList<AcsKeymanKsEntry>      m_listCerts;

    // Created in the constructor before initGUI, because initGUICustom and reloadActiveKeyStore
    // both use its items.
    private final KeymanMenuBar m_menuBar;
    private JPanel               m_panelDbContent;

    private JPanel               m_panelDbinfo;
    private JTextField           m_textDbType;

    private JTextField           m_textFilename;
    private JTextField           m_textTokenLabel;
    private JButton              m_buttonViewEdit;
    private JButton              m_buttonRcv;
    private JButton              m_buttonRename;
    private JButton              m_buttonImportOrExtract;
    private JButton              m_buttonDelete;
    // Chooses the entry type the list shows; see initGUI for how it is set up.
    private JComboBox m_comboCertType;
    private JScrollPane          jScrollPane1;
    private JSeparator           m_jsepHorizontal;

    private AcsHelpIcon          m_helpButton;


    // The order of the three calls matters: initGUI creates the buttons and list that
    // initGUICustom wires up, and initGUICustom's first reload uses the menu bar.
    public AcsKeymanMainGui()
    {
        super();
        m_menuBar = new KeymanMenuBar();
        initGUI();
        initGUICustom();
    }

    /**
     * Prompts for a target file and saves the active keystore to it,
     * asking for a password first if the keystore has none.
     */
    private void doSaveAsAction() throws AcsException,
                                         KeyStoreException,
                                         NoSuchAlgorithmException,
                                         CertificateException,
                                         IOException
    {
        // Throws when nothing is open, so the chooser is never shown without a keystore.
        ensureKeystoreIsOpen();
        // The chooser opens in the directory of the current keystore file; when there is no parent
        // directory it falls back to the chooser's default directory.
        AcsFile parentDir = new AcsFile(m_activeKeystore.getFilename()).getParentFile();
        JFileChooser ksChooser = (null == parentDir) ? new JFileChooser() : new JFileChooser(parentDir);
        // Nothing is saved unless the user approves the save dialog; cancelling returns without
        // changes.
        if(JFileChooser.APPROVE_OPTION == ksChooser.showSaveDialog(m_winRef))
        {
            // A keystore with no password first has saveAs called with null, then takes a newly
            // prompted password, before it is written to the chosen file.
            if (m_activeKeystore.isPasswordNull())
            {
                m_activeKeystore.saveAs(null);
                m_activeKeystore.changePassword(promptForPassword());
            }
            // The final write always goes to the file picked in the chooser, whether or not a
            // password had to be set first.
            m_activeKeystore.saveAs(ksChooser.getSelectedFile());
        }
    }
    
    /**
     * Offers to save a keystore that has no file yet, then closes the window.
     */
    protected void doWindowClose()
    {
        // Only an open keystore that has no file yet, such as one made with New, triggers the save
        // question; with no keystore, or one that has a file, the window closes at once.
        if (   null != m_activeKeystore
            && null == m_activeKeystore.getFile())
        {
            // Writes a trace line to standard output before the question is shown.
            System.out.println("Prompting");
            AcsInquiryMessage message = new AcsInquiryMessage(AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE,
                                                              new InquiryChoice[] { InquiryChoice.YES,
                                                                                    InquiryChoice.NO });
            // A NO answer skips saving and the window closes anyway.
            if (InquiryChoice.YES == AcsMsgUtil.inqmsg(m_winRef, message))
            {
                try
                {
                    doSaveAsAction();
                }
                catch (Exception ex)
                {
                    // A failed or cancelled save shows its message and returns, so the window
                    // stays open and the unsaved keystore is kept.
                    AcsMsgUtil.msg(m_winRef, ex);
                    return; 
                }
            }
        }
        // Reached after a successful save, a NO answer, or when there is nothing unsaved to ask
        // about.
        close();
    }

    /**
     * @throws AcsException if no keystore is open
     */
    private void ensureKeystoreIsOpen() throws AcsException
    {
        // Precondition check shared by the actions that need a keystore; it raises an error
        // message instead of letting those actions hit a null reference.
        if (null == m_activeKeystore)
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN));
    }

    private void initGUI()
    {

        // Three rows in the content pane: database information at row 0, a separator at row 1 and
        // database content at row 2. Their weights of 0.1, 0 and 1.0 give most of any extra height
        // to the content panel.
        GridBagLayout thisLayout = new GridBagLayout();
        this.getContentPane().setLayout(thisLayout);
        thisLayout.rowWeights = new double[] { 0.1, 0.0, 1.0 };
        thisLayout.rowHeights = new int[] { 7, 7, 7 };
        thisLayout.columnWeights = new double[] { 0.1 };
        thisLayout.columnWidths = new int[] { 7 };
        // This is replaced in initGUICustom with DO_NOTHING_ON_CLOSE, so closing the window goes
        // through doWindowClose instead.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        {
            m_panelDbinfo = new AcsJPanel();
            GridBagLayout panel1Layout = new GridBagLayout();
            m_panelDbinfo.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_keyman.IDS_GROUP_DBINFO)));
            getContentPane().add(m_panelDbinfo,
                                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // Five rows; the labels and fields sit in rows 0, 2 and 4, which leaves the odd rows
            // as spacers.
            panel1Layout.rowWeights = new double[] { 0.1,
                                                     0.1,
                                                     0.1,
                                                     0.1,
                                                     0.1 };
            panel1Layout.rowHeights = new int[] { 7, 7, 7, 7, 7 };
            // Column 0 holds the labels, column 1 is a fixed gap, and column 2 gets all extra
            // width, so the text fields stretch as the window widens.
            panel1Layout.columnWeights = new double[] { 0.0, 0.0, 1.0 };
            panel1Layout.columnWidths = new int[] { 7, 10, 7 };
            m_panelDbinfo.setLayout(panel1Layout);

            m_labelDbType = new JLabel();
            // Row 0 of the information panel: the label for the database type.
            m_panelDbinfo.add(m_labelDbType,
                              new GridBagConstraints(0,
                                                     0,
                                                     1,
                                                     1,
                                                     0.0,
                                                     0.0,
                                                     GridBagConstraints.BASELINE_LEADING,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,
                                                                0,
                                                                0,
                                                                0),
                                                     0,
                                                     0));
            m_labelDbType.setText(getString(AcsMriKeys_keyman.IDS_BTN_DBTYPE));
            m_labelFilename = new JLabel();
            m_panelDbinfo.add(m_labelFilename,
                              new GridBagConstraints(0,
                                                     2,
                                                     1,
                                                     1,
                                                     0.0,
                                                     0.0,
                                                     GridBagConstraints.BASELINE_LEADING,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,
                                                                0,
                                                                0,
                                                                0),
                                                     0,
                                                     0));
            m_labelFilename.setText(getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME));
            {
                m_labelTokenLabel = new JLabel();
                m_panelDbinfo.add(m_labelTokenLabel,
                                  new GridBagConstraints(0,
                                                         4,
                                                         1,
                                                         1,
                                                         0.0,
                                                         0.0,
                                                         GridBagConstraints.BASELINE_LEADING,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(0,
                                                                    0,
                                                                    0,
                                                                    0),
                                                         0,
                                                         0));
                m_labelTokenLabel.setText(getString(AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL));
            }
            m_textDbType = new JTextField();
            // The field matching each label sits in column 2 of the same row.
            m_panelDbinfo.add(m_textDbType,
                              new GridBagConstraints(2,
                                                     0,
                                                     1,
                                                     1,
                                                     0.0,
                                                     0.0,
                                                     GridBagConstraints.BASELINE_LEADING,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,
                                                                0,
                                                                0,
                                                                0),
                                                     0,
                                                     0));
            // The three information fields are read-only; only reloadActiveKeyStore changes their
            // text.
            m_textDbType.setEditable(false);
            {
                m_textFilename = new JTextField();
                m_panelDbinfo.add(m_textFilename,
                                  new GridBagConstraints(2,
                                                         2,
                                                         1,
                                                         1,
                                                         0.0,
                                                         0.0,
                                                         GridBagConstraints.BASELINE_LEADING,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(0,
                                                                0,
                                                                0,
                                                                0),
                                                         0,
                                                         0));
                m_textFilename.setEditable(false);
            }
            m_textTokenLabel = new JTextField();
            m_panelDbinfo.add(m_textTokenLabel,
                              new GridBagConstraints(2,
                                                     4,
                                                     1,
                                                     1,
                                                     0.0,
                                                     0.0,
                                                     GridBagConstraints.BASELINE_LEADING,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,
                                                                0,
                                                                0,
                                                                0),
                                                     0,
                                                     0));
            m_textTokenLabel.setEditable(false);
        }
        {
            m_panelDbContent = new AcsJPanel();
            GridBagLayout panel2Layout = new GridBagLayout();
            getContentPane().add(m_panelDbContent,
                                 new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            m_panelDbContent.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_keyman.IDS_GROUP_DBCONTENT)));
            // Fourteen rows, and only row 10 has weight, so the list, which spans rows 2 through
            // 13, absorbs extra height while the buttons keep their positions.
            panel2Layout.rowWeights = new double[] { 0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     0.0,
                                                     1.0,
                                                     0.0,
                                                     0.0,
                                                     0.0 };
            panel2Layout.rowHeights = new int[] { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 };
            panel2Layout.columnWeights = new double[] { 1.0, 0.0, 0.0 };
            panel2Layout.columnWidths = new int[] { 7, 10, 7 };
            m_panelDbContent.setLayout(panel2Layout);
            {
                // The model holds every entry type the keystore wrapper knows.
                ComboBoxModel m_comboCertTypeModel = 
                    new DefaultComboBoxModel<AcsKeymanKsEntry.EntryType>(
                        AcsKeymanKsEntry.EntryType.values());
                m_comboCertType = new JComboBox<AcsKeymanKsEntry.EntryType>();
                m_panelDbContent.add(m_comboCertType,
                                     new GridBagConstraints(0,
                                                            0,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_comboCertType.setModel(m_comboCertTypeModel);
                // The filter is fixed to trusted certificates and the combo is disabled, so the
                // user cannot switch the type the list shows.
                m_comboCertType.setSelectedItem(AcsKeymanKsEntry.EntryType.TRUSTED_CERT);
                m_comboCertType.setEditable(false);
                m_comboCertType.setEnabled(false);
            }
            {
                m_buttonRcv = new JButton();
                m_panelDbContent.add(m_buttonRcv,
                                     new GridBagConstraints(2,
                                                            0,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_buttonRcv.setText(getString(AcsMriKeys_keyman.IDS_BTN_ADD));
            }
            {
                jScrollPane1 = new JScrollPane();
                // Column 0 from row 2 with a height of 12 cells covers rows 2 through 13, beside
                // the whole button column.
                m_panelDbContent.add(jScrollPane1,
                                     new GridBagConstraints(0, 2, 1, 12, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                {
                    // The list uses the simple renderer and is laid out as a single vertical
                    // column.
                    m_listCerts = new AcsList<AcsKeymanKsEntry>().setSimpleRenderer(true);
                    m_listCerts.setLayoutOrientation(JList.VERTICAL);
                    jScrollPane1.setViewportView(m_listCerts);
                }
            }
            {
                m_buttonDelete = new JButton();
                // The entry buttons stack in column 2 at rows 0, 2, 4, 6 and 8, separated by the
                // spacer rows.
                m_panelDbContent.add(m_buttonDelete,
                                     new GridBagConstraints(2,
                                                            2,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_buttonDelete.setText(getString(AcsMriKeys_keyman.IDS_BTN_DELETE));
            }
            {
                m_buttonViewEdit = new JButton();
                m_panelDbContent.add(m_buttonViewEdit,
                                     new GridBagConstraints(2,
                                                            4,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_buttonViewEdit.setText(getString(AcsMriKeys_keyman.IDS_BTN_VIEW));
            }
            {
                m_buttonImportOrExtract = new JButton();
                m_panelDbContent.add(m_buttonImportOrExtract,
                                     new GridBagConstraints(2,
                                                            6,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_buttonImportOrExtract.setText(getString(AcsMriKeys_keyman.IDS_BTN_EXTRACT));
            }
            {
                m_buttonRename = new JButton();
                m_panelDbContent.add(m_buttonRename,
                                     new GridBagConstraints(2,
                                                            8,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_LEADING,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
                m_buttonRename.setText(getString(AcsMriKeys_keyman.IDS_BTN_RENAME));
            }
            {
                // The help icon sits in the last row, aligned to the trailing edge and not
                // stretched.
                m_helpButton = AcsCommon.getHelpIcon("KeyMan.html");
                m_panelDbContent.add(m_helpButton,
                                     new GridBagConstraints(2,
                                                            13,
                                                            1,
                                                            1,
                                                            0.0,
                                                            0.0,
                                                            GridBagConstraints.BASELINE_TRAILING,
                                                            GridBagConstraints.NONE,
                                                            new Insets(0,
                                                                       0,
                                                                       0,
                                                                       0),
                                                            0,
                                                            0));
            }
        }
        {
            m_jsepHorizontal = new JSeparator();
            m_jsepHorizontal.setOrientation(JSeparator.HORIZONTAL);
            // Row 1 of the content pane separates the information panel from the content panel.
            getContentPane().add(m_jsepHorizontal,
                                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        // pack sizes the frame to its preferred size, and setSize then overrides that;
        // initGUICustom later packs again and sets the final size.
        pack();
        this.setSize(757, 491);

    }

    /** Wires up listeners, sizes the window and loads the initial state. */
    private void initGUICustom()
    {
        // The menu bar is installed before its listener is added; both happen before the first
        // reload.
        this.setJMenuBar(m_menuBar);
        // One adapter and one AListener are shared by the menu and all its items through the
        // reflective registration.
        m_menuBar.addActionListener(new AcsActionAdapter(new AListener()));
        // Each button gets its own adapter and AListener instance; they share no state, so this
        // behaves the same as one shared listener.
        m_buttonDelete.addActionListener(new AcsActionAdapter(new AListener()));
        m_buttonImportOrExtract.addActionListener(new AcsActionAdapter(new AListener()));
        m_buttonViewEdit.addActionListener(new AcsActionAdapter(new AListener()));
        m_buttonRename.addActionListener(new AcsActionAdapter(new AListener()));
        m_buttonRcv.addActionListener(new AcsActionAdapter(new AListener()));
        // The listener is registered after its button states have already been set for the
        // current, empty selection.
        m_listCerts.addListSelectionListener(new SelectionListener().resetButtonEnabledStates());

        this.setTitle(getString(AcsMriKeys_keyman.IDS_WINDOW_TITLE));
        // Repacks, then widens the frame by a factor of 1.87. Example: a packed width of 400
        // becomes 748 after truncation to int, with the packed height kept. The packed size
        // becomes the minimum size.
        pack();
        Dimension sz = getSize();
        setSize((int) (sz.width * 1.87), sz.height);
        setMinimumSize(sz);

        // The first reload runs with no keystore open, so it shows empty fields, disables Close
        // and labels the save item "Save".
        reloadActiveKeyStore();
        
        // The frame no longer closes by itself; windowClosing decides through doWindowClose
        // whether to close.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Co\n" +
                                                    "5733-XJ1\n" +
                                                    "(C) Copyright Example Co. 2012, 2014.\n" +
                                                    "All Rights Reserved.\n" +
                                                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

            @Override
            public void windowClosing(WindowEvent arg0)
            {
                // The close button follows the same path as the Exit menu item, including the
                // offer to save a new keystore.
                doWindowClose();
            }

            
            // The remaining window events need no handling here.
            @Override
            public void windowClosed(WindowEvent arg0)
            {
            }

            @Override
            public void windowOpened(java.awt.event.WindowEvent in)
            {
            }
            
            @Override
            public void windowIconified(WindowEvent in)
            {
            }

            @Override
            public void windowDeiconified(WindowEvent in)
            {
            }

            @Override
            public void windowDeactivated(WindowEvent in)
            {
            }

            @Override
            public void windowActivated(WindowEvent in)
            {
            }
});
    }

    /**
     * Prompts for a password and opens the given keystore file.
     *
     * @param targetFile the keystore file
     */
    public void openFile(File targetFile) throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, KeyStoreException, IOException, AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        // Prompts for the password first; a cancelled prompt throws before the active keystore is
        // touched.
        openFile(targetFile, promptForPassword());
    }

    /**
     * Opens the given keystore file and makes it the active keystore.
     *
     * @param targetFile the keystore file
     * @param password the keystore password
     */
    public void openFile(File targetFile, char[] password) throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, KeyStoreException, IOException
    {
        // If opening the file throws, the assignment does not happen, so the previous active
        // keystore and display stay as they were.
        m_activeKeystore = new AcsKeymanKsWrapper(targetFile, password);
        reloadActiveKeyStore();
    }


    /**
     * Asks the user for a password.
     *
     * @return the password entered
     */
    private char[] promptForPassword() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        // The prompt returns the answer as a String, which is turned into the char array the
        // keystore wrapper expects.
        return AcsMsgUtil.txtInqMsg(m_winRef, AcsMriKeys_acsmsg.SIGNON_GUI_PW, true).toCharArray();
    }


    /**
     * Refresh the GUI elements pertaining to the active keystore.
     */
    private void reloadActiveKeyStore()
    {
        // With no keystore open, all three information fields are set to the empty string.
        m_textFilename.setText((null == m_activeKeystore) ? "" : m_activeKeystore.getFilename());
        m_textDbType.setText((null == m_activeKeystore) ? "" : m_activeKeystore.getDbType());
        m_textTokenLabel.setText((null == m_activeKeystore) ? "" : m_activeKeystore.getTokenLabel());

        // This menu item should be enabled IFF there is an active keystore
        m_menuBar.m_menuItemClose.setEnabled(null != m_activeKeystore);

        // Null when there is no keystore or the keystore has not been saved to a file yet; both
        // the password check and the save label use it.
        File activeKeystoreFile = (null == m_activeKeystore) ? null : m_activeKeystore.getFile();
        // Disable "change password" when the active store is the CA certificate file
        try
        {
            // Absolute forms are compared so that a relative path and the absolute path to the
            // same CA certificate file still match; with no file, change password stays enabled.
            boolean activeIsTrustedCa = (activeKeystoreFile == null) ? false : activeKeystoreFile.getAbsoluteFile().equals(AcsSSLUtils.getCaCertFile().getAbsoluteFile());
            m_menuBar.m_menuItemChgPw.setEnabled(!activeIsTrustedCa);
        }
        catch (IOException ioex)
        {
            AcsLogUtil.logWarning(ioex);
            // If the CA certificate file cannot be located, the failure is logged and change
            // password stays enabled.
            m_menuBar.m_menuItemChgPw.setEnabled(true);
        }

        // Label the menu item "save" or "save as" depending on whether the keystore has a file
        m_menuBar.m_menuItemSaveAs.setText(null == activeKeystoreFile ?
                                           getString(AcsMriKeys_commonswing.MENUITEM_SAVE) :
                                           getString(AcsMriKeys_commonswing.MENUITEM_SAVEAS));

        // Load the list contents
        Object activeFilterObject = m_comboCertType.getSelectedItem();
        // Uses the combo's type when it holds an EntryType; otherwise it falls back to SECRET_KEY.
        // The combo is fixed to TRUSTED_CERT, so this normally resolves to trusted certificates.
        final AcsKeymanKsEntry.EntryType activeFilter =
                ((null != activeFilterObject) && (activeFilterObject instanceof AcsKeymanKsEntry.EntryType)) ?
                 (AcsKeymanKsEntry.EntryType) activeFilterObject :
                 AcsKeymanKsEntry.EntryType.SECRET_KEY;
        // The list is rebuilt on the event dispatch thread and waited for, so the list is complete
        // before the listener below is registered; the true flag is passed on to the helper.
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(
            new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Co\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright Example Co. 2012, 2014.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n";

                @Override
                public void run()
                {
                    // The list is cleared first, so closing a keystore or failing to read one
                    // leaves it empty.
                    m_listCerts.clear();

                    if (null != m_activeKeystore)
                    {
                        try {
                            // Only entries of the chosen type are added, in the order the wrapper
                            // returns them.
                            m_listCerts.addItems(m_activeKeystore
                                                 .getEntries(activeFilter)
                                                 .toArray(new AcsKeymanKsEntry[0]));
                        } catch (KeyStoreException kse) {
                            // A read failure is logged and also shown to the user, leaving the
                            // list empty.
                            AcsLogUtil.logFine(kse);
                            AcsMsgUtil.msg(m_winRef, kse);
                        }
                    }
                }
            }
            , true);

        // Registers the change listener on whichever keystore is now active, so later changes to
        // it refresh this window.
        if (null != m_activeKeystore)
            m_activeKeystore.addKeystoreChangedListener(m_keystoreListener);
    }
}
