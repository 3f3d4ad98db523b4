package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCSQLSyntaxErrorException;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.AcsFileFilter;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsIfsFileChooser;
import com.ibm.iaccess.base.gui.AcsIfsFileChooser.DialogMode;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.ScriptParser.ParseEntry;
import com.ibm.iaccess.plugins.db.ScriptParser.ScriptParserException;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.SourcePhysicalFileMember;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts.NotConnectedException;
import com.ibm.iaccess.plugins.db.utils.SourcePhysicalFileChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JFileChooser;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter.DefaultHighlightPainter;
import javax.swing.text.Highlighter;
import javax.swing.text.Position;

import jsyntaxpane.SyntaxDocument;
import jsyntaxpane.actions.gui.GotoLineDialog;
import jsyntaxpane.actions.gui.ReplaceDialog;

/**
 * An editor used to display or create a SQL script.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ScriptEditor extends AcsJSyntaxPane {

    // Highlighter colors:
    private static final Color RUNNING_COLOR     = new Color(198, 219, 174); // tea green
    private static final Color ERROR_COLOR       = new Color(255, 127, 127); // salmon red
    private static final Color WARNING_COLOR     = new Color(255, 255, 127); // laser lemon
    private static final Color REPLACEMENT_COLOR = new Color(150, 255, 255); // uranian blue

    // Highlighter objects:
    private RunHighlighter runHighlighter = new RunHighlighter();
    private TextHighlighter errorHighlighter = new TextHighlighter(ERROR_COLOR);
    private TextHighlighter warningHighlighter = new TextHighlighter(WARNING_COLOR);
    private TextHighlighter replacementHighlighter = new TextHighlighter(REPLACEMENT_COLOR);

    // Listeners:
    private ChangeListener changeListener = null;
    private DocumentListener documentListener = null;
    private MouseAdapter doubleClickListener = null;

    private volatile boolean bRunning = false; // RSS script(s) running?
    private volatile boolean bLoading = false; // loading script from pc/ifs/spf?
    private volatile boolean bSaving = false; // saving script to pc/ifs/spf?
    private volatile boolean bUnsavedChanges = false;
    /**
     * Starts as the save point of an empty document, so compareToSavePoint sees no change for
     * empty text until initialize sets the real save point.
     */
    private volatile int savePointHash = "".hashCode();
    private volatile int savePointLength = 0;
    private ScriptSource scriptSource = null;

    /**
     * Script editor constructor.
     */
    protected ScriptEditor() {
        super("undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-," +
              "select-all,-,goto-line,jump-to-pair,-," +
              "delete-lines,toggle-comments");

        // Tab and Shift+Tab reach the editor as input instead of moving focus.
        setFocusTraversalKeysEnabled(false);
        setLineNumbersVisible(Settings.getInstance().isShowLineNumbers());

        getActionMap().remove("toggle-lines");
        // Menu shortcut plus "/" toggles comments, replacing the removed "toggle-lines" action.
        getInputMap().put(AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_SLASH, 0),
                          "toggle-comments");
    }

    /**
     * Initialize the editor after construction.
     *
     * @param scriptSource The source of this editor's content.
     * @throws SQLException The content could not be read.
     * @throws IOException The content could not be read.
     * @throws AS400SecurityException The content could not be read.
     */
    protected void initialize(ScriptSource scriptSource) throws SQLException, IOException, AS400SecurityException {
        setLoading(true);
        try {
            this.scriptSource = scriptSource;

            String content = this.scriptSource.read();
            // Recorded as recent only after a successful read; a failed read propagates with the
            // loading flag cleared by the finally block.
            RecentFiles.add(this.scriptSource);

            try {
            // Loading happens while setLoading(true) keeps the editor non-editable; inserting
            // through the document is not blocked by that. If the insert fails, the text is set on
            // the EDT instead.
            getDocument().insertString(0, content, null);
            } catch (BadLocationException | IndexOutOfBoundsException | NullPointerException e) {
                AcsLogUtil.logSevere(e);
                AcsGuiUtils.runOnEDT(() -> { // force the addition to occur on EDT
                    setText(content);
                    positionCaret(0);
                });
            }
            // Undo is enabled only after the initial content is in place, so loading the file is
            // not an undo step.
            getSyntaxDocument().ifPresent(SyntaxDocument::enableUndoSupport);
            refreshLineNumbers();
            // The save point is taken before the document listener is attached, so the loaded
            // content counts as unmodified.
            setSavePoint();

            documentListener = new DocumentListener() {
                @Override public void insertUpdate(DocumentEvent event) {
                    compareToSavePoint();
                }
                @Override public void removeUpdate(DocumentEvent event) {
                    compareToSavePoint();
                }
                @Override public void changedUpdate(DocumentEvent event) {
                    compareToSavePoint();
                }
            };
            getDocument().addDocumentListener(documentListener);

            // add double-click listener to run the double-clicked (primary) statement:
            doubleClickListener = new MouseAdapter() {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override public void mouseClicked(MouseEvent event) {
                    // Runs only on an even click count, so a double click or four clicks runs, and
                    // a triple click does not. Nothing runs while loading, saving or running.
                    if (!isBusy() && (event.getClickCount() % 2) == 0) { // even number of clicks?
                        RunSqlScripts.getRunSqlScripts(ScriptEditor.this)
                                     .ifPresent(RunSqlScripts::handleDoubleClick);
                    }
                }
            };
            addMouseListener(doubleClickListener);
        } finally {
            setLoading(false);
        }
    }

    /**
     * Is this instance initialized? {@link #initialize} is called right after creation
     * so will return true for all but the briefest time (but there could be cases when it
     * returns false. For example, if that call fails or somehow gets delayed).
     *
     * @return Boolean value.
     */
    protected boolean isInitialized() {
        // dispose also clears scriptSource, so a disposed editor reports false here.
        return Objects.nonNull(scriptSource);
    }

    /**
     * Release the editor's resources.
     */
    @Override public void dispose() {
        // reset state first, then finally call super.dispose()
        setRunning(false);
        setLoading(false);
        setSaving(false);
        // Flags are reset before the EDT work so the editor stops reporting busy at once.
        scriptSource = null;
        AcsGuiUtils.runOnEDT(() -> {
            setTransferHandler( null );
            removeMouseListener(doubleClickListener);
            getDocument().removeDocumentListener(documentListener);
            documentListener = null;
            doubleClickListener = null;
            changeListener = null;
            runHighlighter = null;
            errorHighlighter = null;
            warningHighlighter = null;
            replacementHighlighter = null;
            // super.dispose runs last, after listeners and highlighters are dropped. Later
            // highlight calls see null highlighters and do nothing.
            super.dispose();
        });
    }

    /**
     * Set a change listener to watch for "dirty" state changes. Unlike some other "setXXX" methods,
     * this will be ignored if a listener has already been set.
     *
     * @param changeListener The listener.
     */
    protected void setChangeListener(ChangeListener changeListener) {
        // The first listener set wins; later ones are only logged.
        if (Objects.isNull(this.changeListener)) {
            this.changeListener = changeListener;
        } else {
            AcsLogUtil.logFine("A change listener has already been set for this editor");
        }
    }

    /**
     * Notify the registered change listener, if set, that the "dirty" state might have
     * changed. Components that care about that should then call {@link #isBusy()} and/or
     * {@link #hasUnsavedChanges} if they need further info to determine what "dirty" means
     * for them.
     */
    private void notifyChangeListener() {
        // The field is copied to a local first, so dispose clearing it between the check and the
        // call cannot cause a null dereference. The callback runs asynchronously on a daemon pool
        // thread, not on the EDT, so listeners must move any Swing work to the EDT themselves.
        ChangeListener changeListener = this.changeListener;
        if (Objects.nonNull(changeListener)) {
            AcsThreadPool.runInGlobalDaemonPool(() -> changeListener.stateChanged(new ChangeEvent(this)));
        }
    }

    /**
     * Set the loading flag.
     *
     * @param bLoading Load in progress?
     */
    protected void setLoading(boolean bLoading) {
        this.bLoading = bLoading;
        updateBusy();
    }

    /**
     * Set the saving flag.
     *
     * @param bSaving Save in progress?
     */
    protected void setSaving(boolean bSaving) {
        this.bSaving = bSaving;
        updateBusy();
    }

    /**
     * Set the running flag.
     *
     * @param bRunning Are scripts running?
     */
    protected void setRunning(boolean bRunning) {
        this.bRunning = bRunning;
        updateBusy();
    }

    /**
     * Update whatever needs to be updated due to changes in the busy flags.
     */
    private void updateBusy() {
        // isBusy is read again on the EDT, so editability and cursor follow the flags as they are
        // when this runs. Clearing one flag keeps the editor busy while another is still set.
        AcsGuiUtils.runOnEDT(() -> {
            setEditable(!isBusy());
            setCursor(isBusy() ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
        });

        notifyChangeListener();
    }

    /**
     * Is any flag set?
     *
     * @return Boolean value.
     */
    protected boolean isBusy() {
        return bLoading || bSaving || bRunning;
    }

    /**
     * Set the document's save point to the current contents of the editor.
     */
    private void setSavePoint() {
        String text = AcsStringUtil.validOrEmpty(getText());
        savePointHash = text.hashCode();
        savePointLength = text.length();
        bUnsavedChanges = false;
        notifyChangeListener();
    }

    /**
     * Remember whether or not there are differences between the last save point and the
     * current editor contents.
     */
    private void compareToSavePoint() {
        String text = AcsStringUtil.validOrEmpty(getText());
        // Only the length and the String hash are compared, never the full text. Undoing edits
        // back to the saved text therefore clears the dirty flag again. A text with the same
        // length and the same hash as the save point also counts as unchanged.
        boolean changed = savePointLength != text.length() || savePointHash != text.hashCode();
        boolean shouldNotify = Objects.nonNull(changeListener) &&
                               bUnsavedChanges != changed;  // notify only when needed
        bUnsavedChanges = changed;
        if (shouldNotify) {
            notifyChangeListener();
        }
    }

    /**
     * Has the document contents changed since the last save point?
     *
     * @return Boolean value.
     */
    public boolean hasUnsavedChanges() {
        return bUnsavedChanges;
    }

    /**
     * If the save point is out-of-date, prompt to save before continuing.
     *
     * @throws AcsUserCanceledException The user chose cancel. (Yes and No are both treated as
     *                                  "proceed" so we don't need to throw an error for them.)
     */
    protected void promptToSaveChanges() throws AcsUserCanceledException {
        promptToSaveChanges(null);
    }

    /**
     * If the save point is out-of-date, prompt to save before continuing.
     *
     * @param component The component from which to display the modal message and whose parent will
     *        be brought to front. If null, this script editor is used as the parent.
     * @throws AcsUserCanceledException The user chose cancel. (Yes and No are both treated as
     *                                  "proceed" so we don't need to throw an error for them.)
     */
    protected void promptToSaveChanges(Component component) throws AcsUserCanceledException {
        // With no unsaved changes this returns at once without any prompt.
        if (bUnsavedChanges) {
            // bring this editor's tab to the front so that the user knows which tab to save
            ScriptEditorTabbedPane.getScriptEditorTabbedPane(this).ifPresent(pane -> pane.switchToTab(this));
            requestFocusInWindow();

            AcsInquiryMessage.InquiryChoice[] choices = { AcsInquiryMessage.InquiryChoice.YES,
                                                          AcsInquiryMessage.InquiryChoice.NO,
                                                          AcsInquiryMessage.InquiryChoice.CANCEL };

            switch (AcsMsgUtil.inqmsg(Objects.nonNull(component) ? AcsGuiUtils.getParentWindow(component) :
                                                                   this,
                                      new AcsInquiryMessage(CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
                                                            new String[] { scriptSource.getPath() },
                                                            choices).setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS)))) {
                case YES:
                    // For an untitled script this opens the Save As flow, and dismissing it throws
                    // AcsUserCanceledException out of this prompt. For a titled script a failed
                    // write is only reported, and the caller proceeds.
                    save(component);
                    break;
                case NO:
                    break; // we need to proceed, so just continue
                // Every choice other than YES or NO, including CANCEL, aborts the caller's
                // operation.
                default:
                    throw new AcsUserCanceledException();
            }
        }
    }

    /**
     * Save the contents of this buffer, prompting the user for a pc, ifs or source physical
     * file if the buffer is new/untitled.
     *
     * @throws AcsUserCanceledException The user canceled the save.
     */
    protected void save() throws AcsUserCanceledException {
        Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(this);
        // Without a RunSqlScripts instance, null is passed and save falls back to this editor.
        save(runSqlScripts.isPresent() ? runSqlScripts.get().getToolbar().getSaveAsButton() :
                                         null);
    }

    /**
     * Save the contents of this buffer, prompting the user for a pc, ifs or source physical
     * file if the buffer is new/untitled.
     *
     * @param component The component from which modal dialogs should be presented.
     * If null, this editor is used, and the "Save As" menu is shown at the toolbar's Save As button.
     * @throws AcsUserCanceledException The user canceled the save.
     */
    protected void save(Component component) throws AcsUserCanceledException {
        Component target = Optional.ofNullable(component).orElse(this);

        if (isUntitledScript()) {
            // bring this editor's tab to the front so that the user knows which tab they are saving
            ScriptEditorTabbedPane.getScriptEditorTabbedPane(this).ifPresent(pane -> pane.switchToTab(this));

            // new/untitled editor, so prompt for the target file type:
            FileTypePopupMenu saveAsMenu =
                FileTypePopupMenu.getSaveAsMenu((Component) Optional.ofNullable(component).orElseGet(() -> {
                                                    Optional<RunSqlScripts> runSqlScripts =
                                                                              RunSqlScripts.getRunSqlScripts(this);
                                                    return runSqlScripts.isPresent() ?
                                                               runSqlScripts.get().getToolbar().getSaveAsButton() :
                                                               null;
                                                }));

            // Action commands are the enum names, because SaveAsMenuListener maps them back with
            // ActionId.valueOf.
            saveAsMenu.getPcMenuItem().setActionCommand(RssActions.ActionId.SAVE_AS_PC_FILE.name());
            saveAsMenu.getIfsMenuItem().setActionCommand(RssActions.ActionId.SAVE_AS_IFS_STREAM_FILE.name());
            saveAsMenu.getSpfMenuItem().setActionCommand(RssActions.ActionId.SAVE_AS_SOURCE_PHYSICAL_FILE.name());

            SaveAsMenuListener listener = new SaveAsMenuListener();
            Utils.setActionListenerForMenu(saveAsMenu, listener);
            saveAsMenu.display();

            // wait until a menu item is chosen or the menu is closed
            while (Objects.isNull(listener.selectedActionId) && saveAsMenu.isVisible()) {
                try {
                    Thread.sleep(125);
                } catch (InterruptedException e) {
                    // Restores the interrupt status and keeps waiting; an interrupt alone does not
                    // end the wait.
                    Thread.currentThread().interrupt();
                }
            }

            // The menu was closed without a choice, which counts as a cancel.
            if (Objects.isNull(listener.selectedActionId)) {
                throw new AcsUserCanceledException();
            }

            switch(listener.selectedActionId) {
                case SAVE_AS_PC_FILE:
                    saveAsPcFile(target);
                    break;

                case SAVE_AS_IFS_STREAM_FILE:
                    saveAsStreamFile(target);
                    break;

                case SAVE_AS_SOURCE_PHYSICAL_FILE:
                    saveAsSourcePhysicalFile(target);
                    break;

                default:
                    throw new AcsUserCanceledException();
            }
        } else {
            // A titled script is written in place without any prompt. A failed write is shown as a
            // message and does not throw.
            saveToFile(scriptSource, target);
        }
    }

    /**
     * Returns what write returned; any exception listed below is reported to the user and yields
     * false instead of propagating. Only an exception skips rebinding the source and resetting the
     * save point; a false result from write still does both.
     */
    private boolean saveToFile(ScriptSource scriptSource, Component component) {
        setSaving(true);
        boolean saved = false;
        try {
            AcsLogUtil.logFine("Saving to file: " + scriptSource.getTitle());

            saved = scriptSource.write(getDocument(), component);

            // update the script source with the saved file and set the new save point
            this.scriptSource = scriptSource;
            setSavePoint();
            RecentFiles.add(scriptSource);

        } catch (IOException | SecurityException | SQLException | AcsException | AS400SecurityException | BadLocationException exc) {
            AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(component,
                                                      new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                                                        Utils.formatExceptionMessage(exc)) }));
        } finally {
            setSaving(false);
        }

        return saved;
    }

    /**
     * Save this script as a pc file.
     *
     * @param component The root component from which child dialogs will be presented and whose
     * parent will be brought to front.
     * @throws AcsUserCanceledException The user did not specify a target file.
     */
    protected void saveAsPcFile(Component component) throws AcsUserCanceledException {
        // Single-element arrays let the EDT lambdas hand their result back to this thread. If
        // nothing is assigned, the slot stays null and the method ends with a cancel.
        AcsFile[] files = { null };

        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
            String defaultPcDirectory = PcFile.getDefaultPcDirectory(scriptSource);

            AcsJFileChooser chooser = new AcsJFileChooser(defaultPcDirectory,
                                                          JFileChooser.FILES_ONLY, false,
                                                          AcsJFileChooser.AcsJFileChooserType.Save);

            chooser.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                                             Utils.mri("PANEL_TITLE_SAVE_AS"),
                                             Utils.mri(AcsMriKeys_db.PC_FILE)));

            chooser.setAcceptAllFileFilterUsed(true);
            chooser.setFileFilter(new AcsFileFilter(Utils.mri(AcsMriKeys_db.SQL_FILES),
                                                    new String[] { Constants.SQL_FILE_EXT }));

            // Defaults to the current PC file. Otherwise the default directory plus the title with
            // "/" turned into "_", with the SQL extension added if missing. Example: a title
            // "Q1/Report" proposes "Q1_Report" in that directory.
            chooser.setSelectedFile(scriptSource instanceof PcFile ? ((PcFile)scriptSource).getFile() :
                new AcsFile(Utils.ensureFileNameHasExtension(new AcsFile(defaultPcDirectory + "\\" +
                                                             scriptSource.getTitle().replace("/", "_")),
                                                             Constants.SQL_FILE_EXT)));

            files [0] = (JFileChooser.APPROVE_OPTION == chooser.showDialog(component,
                                                              chooser.getApproveButtonText())) ?
                chooser.getSelectedFile() : null;
        }, true);

        AcsFile file = files[0];

        if (Objects.nonNull(file)) {
            // The directory is remembered as soon as a file is chosen, even if verification or the
            // write below fails.
            PcFile.saveLastPcDirectory(file);
            // The extension is ensured again because the user may type a name without it.
            PcFile pcFile = new PcFile(new AcsFile(Utils.ensureFileNameHasExtension(file,
                                                                                    Constants.SQL_FILE_EXT)));

            // The target must pass verifySaveAsTarget before anything is written. Failing either
            // step ends in a cancel, not an error.
            if (ScriptSource.verifySaveAsTarget(pcFile, component) && saveToFile(pcFile, component)) {
                return; /* the file was saved*/
            }
        }

        throw new AcsUserCanceledException();
    }

    /**
     * Save this script as an ifs stream file.
     *
     * @param component The root component from which child dialogs will be presented and whose
     * parent will be brought to front.
     * @throws AcsUserCanceledException The user did not specify a target file.
     */
    protected void saveAsStreamFile(Component component) throws AcsUserCanceledException {
        Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(this);
        try {
            if (runSqlScripts.isPresent()) {
                DBEnvironment environment = null;
                AcsSystemConfig sysConfig = null;

                IFSJavaFile file;

                // An existing stream file defaults to its own system's configuration. The user is
                // offered the connected system's configuration only when connected to a different
                // system. When not connected, no prompt appears.
                if (scriptSource instanceof StreamFile) {
                    file = ((StreamFile)scriptSource).getFile();
                    String fileSystem = file.getSystem().getSystemName();
                    sysConfig = AcsSystemConfig.getExistingOrNew(fileSystem);
                    if (runSqlScripts.get().isConnected()) {
                        environment = runSqlScripts.get().getEnvironment();
                        String connectedSystem = environment.getAS400().getSystemName();
                        if (!fileSystem.equals(connectedSystem) &&
                            InquiryChoice.YES == AcsMsgUtil.inqmsg(component,
                                   new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CURRENT_IFS_FILE_FROM_DIFFERENT_SYSTEM,
                                                                   fileSystem, connectedSystem),
                                                         new InquiryChoice[] { InquiryChoice.YES,
                                                                               InquiryChoice.NO }))) {
                            sysConfig = environment.getSystemConfig();
                        }
                    }
                } else {
                    // getEnvironment can throw NotConnectedException, which ends silently in a
                    // cancel without opening the chooser.
                    environment = runSqlScripts.get().getEnvironment();
                    sysConfig = environment.getSystemConfig();
                    // Default path: the last IFS directory, "/", the title with "/" turned into
                    // "_", plus the SQL extension if missing.
                    file = new IFSJavaFile(environment.getAS400(),
                                           Utils.ensureFileNameHasExtension(new IFSJavaFile(environment.getAS400(),
                                               Utils.fixSlashesInIfsPath(Utils.getLastIfsDirectory(environment).getAbsolutePath()) +
                                               "/" + scriptSource.getTitle().replace("/", "_")),
                                               Constants.SQL_FILE_EXT));
                }

                AcsIfsFileChooser chooser = new AcsIfsFileChooser(component, sysConfig,
                                                                  DialogMode.SAVE,
                                                                  file);
                chooser.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                                           Utils.mri("PANEL_TITLE_SAVE_AS"),
                                           Utils.mri(AcsMriKeys_db.IFS_STREAM_FILE)));

                chooser.setVisible(true);

                file = (IFSJavaFile)chooser.getSelectedFile();

                if (Objects.nonNull(file)) {
                    Utils.saveLastIfsDirectory(file);
                    StreamFile streamFile = new StreamFile(file);
                    // Every stream file saved through this path is tagged with CCSID 1208 before
                    // writing, whatever the original file used.
                    streamFile.setCcsid(1208);

                    if (ScriptSource.verifySaveAsTarget(streamFile, component) && saveToFile(streamFile, component)) {
                        return; /* the file was saved*/
                    }
                }
            }
        } catch (AcsException exc) {
            // The error is shown and logged, and the method still ends with a cancel.
            AcsMsgUtil.msg(this, exc);
            AcsLogUtil.logSevere(exc);
        } catch (NotConnectedException e) {
            // fall through and throw user canceled exception
        }

        throw new AcsUserCanceledException();
    }

    /**
     * Save this script to a source physical file member.
     *
     * @param component The root component from which child dialogs will be presented and whose
     * parent will be brought to front.
     * @throws AcsUserCanceledException The user did not specify a target file.
     */
    protected void saveAsSourcePhysicalFile(Component component) throws AcsUserCanceledException {
        Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(this);
        try {
            if (runSqlScripts.isPresent()) {
                // The environment is fetched before the chooser opens, so without a connection no
                // dialog appears and the method ends with a cancel.
                DBEnvironment environment = runSqlScripts.get().getEnvironment();

                SourcePhysicalFileMember[] files = { null };

                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                    // A default member is offered only when the current source already is a source
                    // physical file.
                    SourcePhysicalFileMember defaultFile = scriptSource instanceof SourcePhysicalFile ?
                        ((SourcePhysicalFile)scriptSource).getSourcePhysicalFileMember() : null;
                    SourcePhysicalFileChooser chooser =
                        new SourcePhysicalFileChooser(SourcePhysicalFileChooser.DialogType.SAVE,
                                                      defaultFile, environment, component);
                    chooser.setVisible(true);
                    files[0] = (SourcePhysicalFileMember)chooser.getSelectedFile();
                }, true);

                if (Objects.nonNull(files[0])) {
                    SourcePhysicalFile file = new SourcePhysicalFile(files[0], environment);

                    if (ScriptSource.verifySaveAsTarget(file, component) && saveToFile(file, component)) {
                        return; /* the file was saved*/
                    }
                }
            } else {
                AcsLogUtil.logFine("No RunSqlScripts instance available");
            }
        } catch (NotConnectedException e) {
            // fall through and throw user canceled exception
        }

        throw new AcsUserCanceledException();
    }

    /**
     * Print the script content.
     */
    protected void printScript() {
        try {
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
            aset.add(new JobName(scriptSource.getPath(), AcsEnvironment.getLocale()));
            aset.add(OrientationRequested.PORTRAIT);
            // Shows the print dialog and prints interactively. Print failures are only logged.
            super.print(null, null, true, null, aset, true);
        } catch(PrinterException | SecurityException e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Retrieve the backing script source object.
     *
     * @return Script source.
     */
    protected ScriptSource getScriptSource() {
        return scriptSource;
    }

    /**
     * Does this editor contain no script? This means that it is associated with a new untitled
     * script and has a document length of zero.
     *
     * @return Boolean value.
     */
    protected boolean isEmptyUntitledScript() {
        return isUntitledScript() && getDocument().getLength() == 0;
    }

    /**
     * Is this editor associated with a new untitled script?
     *
     * @return Boolean value.
     */
    protected boolean isUntitledScript() {
        return scriptSource instanceof UntitledScript;
    }

    /**
     * Set the user's focus on this component.
     */
    protected void setFocus() {
        AcsGuiUtils.runOnEDT(() -> {
            getCaret().setVisible(true);
            requestFocusInWindow();
        });
    }

    /**
     * Insert a string at the caret position.
     * A newline is appended so that the user can immediately continue typing a new statement.
     * If the editor is empty, an initial newline will not be added.
     *
     * @param text new script content
     */
    protected void insertAtCaretPosition(String text) {
        // Text that fails isValidNonEmptyString inserts nothing. Example: inserting "SELECT 1"
        // into an empty editor gives "SELECT 1\n"; otherwise "\nSELECT 1\n" goes in at the caret.
        if (AcsStringUtil.isValidNonEmptyString(text)) {
            try {
                getDocument().insertString(getCaretPosition(),
                                           (getDocument().getLength() > 0 ? "\n" : "") +
                                           text + "\n", null);
            } catch (BadLocationException e) {
                AcsLogUtil.logFine(e);
            }
        }
    }

    /**
     * Position the caret at the specified offset.
     *
     * @param offset caret offset
     */
    protected void positionCaret(int offset) {
        AcsGuiUtils.runOnEDT(() -> {
            try {
                setCaretPosition(offset);
            } catch (IllegalArgumentException e) {
                AcsLogUtil.logFine("Failed to set caret position to " + offset);
            }
            getCaret().setSelectionVisible(true);
            getCaret().setVisible(true);
        });
    }

    /**
     * Move the caret to the end of the document.
     */
    protected void moveCaretToEnd() {
        // Uses the smaller of the two lengths so the offset is valid for both views of the text.
        AcsGuiUtils.runOnEDT(() -> positionCaret( Math.min(getDocument().getLength(), getText().length()) ));
    }

    /**
     * Perform a selection of the specified text. Providing a negative start offset results in the
     * selection starting at the beginning of the document. Providing a caret position that
     * supersedes the size of the document results in the selection ending at the end of the
     * document. The caret will be positioned at the start of the selection.
     *
     * @param startOffset start offset of selected text
     * @param endOffset   end offset of selected text
     */
    protected void setTextSelection(int startOffset, int endOffset) {
        AcsGuiUtils.runOnEDT(() -> {
            int size = Math.min(getDocument().getLength(), getText().length());
            try {
                // Sets the caret at the end first, then moves it to the start, so the selection
                // spans both and the caret ends at the start. Example: with 10 characters, (-3,
                // 25) selects 0..10. A negative end is not clipped and is only logged.
                setCaretPosition(endOffset <= size ? endOffset : size);
                moveCaretPosition(startOffset >= 0 ?
                                      Math.min(startOffset, size) : 0);
            } catch (IllegalArgumentException e) {
                AcsLogUtil.logFine("Failed to set text selection from " +
                                   startOffset + " to " + endOffset);
            }

            getCaret().setSelectionVisible(true);
            getCaret().setVisible(true);
        });
    }

    /**
     * Show a modal "Go To Line" dialog for this editor.
     */
    protected void showGoToLineDialog() {
        GotoLineDialog.showForEditor(this);
    }

    /**
     * For the given document offset, return an editor line number.
     *
     * @param offset A document offset.
     * @return A line number starting at 1.
     */
    protected int getLineNumberAt(int offset) {
        Optional<SyntaxDocument> syntaxDocument = getSyntaxDocument();
        // The library's line number is zero-based, hence the +1. 0 means no syntax document is
        // available.
        return syntaxDocument.isPresent() ? syntaxDocument.get().getLineNumberAt(offset) + 1 : 0;
    }

    /**
     * For the given document offset, return an editor column number. Note that this is a logical
     * column, not a visual column, so tabs count as a single character.
     *
     * @param offset A document offset.
     * @return A column number starting at 1.
     */
    protected int getColumnNumberAt(int offset) {
        Optional<SyntaxDocument> syntaxDocument = getSyntaxDocument();
        return syntaxDocument.isPresent() ? syntaxDocument.get().getColumnNumberAt(offset) + 1 : 0;
    }

    /**
     * What is the last line number with text?
     *
     * @return maximum number of lines
     */
    protected int getLineCount() {
        Optional<SyntaxDocument> syntaxDocument = getSyntaxDocument();
        // Unlike the line and column lookups, no +1 is added. 0 means no syntax document is
        // available.
        return syntaxDocument.isPresent() ? syntaxDocument.get().getLineCount() : 0;
    }

    /**
     * Retrieve a list of script entries for this editor.  This method attempts to parse the text
     * including and after the start row and stop at the specified ending row.
     *
     * @param startRow the editor start row
     * @param endRow   the editor end row
     * @return a list of parsed script entries
     */
    protected List<ParseEntry> getScriptEntries(int startRow, int endRow) {
        String code;
        try {
            code = getDocument().getText(0, getDocument().getLength());
        } catch (BadLocationException e) {
            Utils.logException("Error getting script!", e);
            // On failure an empty list is returned, never null.
            return new LinkedList<ParseEntry>();
        }

        ScriptParser parser = new ScriptParser(code);
        try {
            parser.parse(startRow, endRow);
        } catch (ScriptParserException e) {
            // Line endings are normalized so that indexes into this text line up with the document
            // text the parser saw.
            String text = getText().replace("\r\n", "\n"); // normalize line endings
            int length = text.length();
            int index = e.getEntryStartIndex();
            AcsLogUtil.logSevere(new StringBuilder("Parsing failure!\n")
                .append(Utils.mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR, Integer.valueOf(e.getRow()),
                                  e.getLocalizedMessage()))
                .append("\n##### Begin problematic script #####\n")
                .append(text)
                .append("\n##### End problematic script #####\n"));

            // get what statements were valid
            LinkedList<ParseEntry> entries =
                new LinkedList<ParseEntry>(parser.getEntries());


                // add what was left
                if (AcsStringUtil.isValidNonEmptyString(text) && index < length  ) {
                    // Everything from the failed entry's start to the end becomes one extra entry.
                    // Leading and trailing semicolons and whitespace are stripped. Example: for
                    // "SELECT 1; SELEC x;;\n" failing at index 10, the extra entry text is "SELEC
                    // x".
                    String trimmed = text.substring(index).trim();
                    trimmed = trimmed.replaceAll("\\A[;\\s]+", "").replaceAll("[;\\s]+\\Z", "");
                    entries.add(new ParseEntry(trimmed, trimmed, index, length,
                                               index, length, index, true));
                }

            // Callers get the valid entries plus the unparsed remainder instead of an exception.
            return entries;
        }

        return parser.getEntries();
    }

    /**
     * Clear all run highlights.
     */
    protected void clearRunHighlight() {
        Optional.ofNullable(runHighlighter).ifPresent(TextHighlighter::clearHighlights);
    }

    /**
     * Clear all text highlights (error, warning and replacement).
     */
    protected void clearTextHighlight() {
        Stream.of(errorHighlighter, warningHighlighter, replacementHighlighter).
               filter(Objects::nonNull).forEach(TextHighlighter::clearHighlights);
        // Also clears the find and replace dialog's highlights, which none of these painters own.
        ReplaceDialog.clearHighlights(this);
    }

    /**
     * Highlight a parsable entry.
     *
     * @param entry the entry
     */
    protected void highlightStatement(ParseEntry entry) {
        AcsGuiUtils.runOnEDT(() -> {
            int size = Math.min(getDocument().getLength(), getText().length());
            try {
                // make sure we are trying to clip to correct size given updates
                int start = entry.getTrimmedBeginIndex() >= 0 ?
                    Math.min(entry.getTrimmedBeginIndex(), size) :
                    0;
                int end = entry.getTrimmedEndIndex() <= size ? entry.getTrimmedEndIndex() : size;
                Optional.ofNullable(runHighlighter).ifPresent(r -> r.highlight(start, end));
                positionCaret(start);
            } catch (Exception e) {
                AcsLogUtil.logFine("Failed to highlight statement from " +
                                   entry.getTrimmedBeginIndex() + " to " +
                                   entry.getTrimmedEndIndex());
            }
        });
    }

    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");

    /**
     * Highlight an error at the position reported by
     * AS400JDBCSQLSyntaxErrorException.getLocationOfSyntaxError or
     * AS400JDBCStatement.getPositionOfSyntaxError. Without a known position, the whole
     * entry is highlighted.
     *
     * @param entry the entry in error
     * @param statement The AS400JDBCStatement
     * @param exception the exception to obtain the syntax error column number from
     */
    protected void highlightError(ParseEntry entry,
                                  AS400JDBCStatement statement,
                                  SQLException exception) {
        int errorNumber = 0;
        if (exception instanceof AS400JDBCSQLSyntaxErrorException) {
            errorNumber = ((AS400JDBCSQLSyntaxErrorException)exception).getLocationOfSyntaxError();
        }
        // The statement is asked only when the exception gives no position. A result of 0 means
        // unknown, and then the whole trimmed entry is highlighted.
        if (errorNumber == 0 && Objects.nonNull(statement)) {
            try {
                errorNumber = statement.getPositionOfSyntaxError();
            } catch (SQLException e) {
                errorNumber = 0;
            }
        }
        final int index = errorNumber;
        AcsGuiUtils.runOnEDT(() -> {
            int start = entry.getTrimmedBeginIndex();
            int end = entry.getTrimmedEndIndex();

            if (index > 0) {
                // The reported position is 1-based and relative to the trimmed entry start.
                // Example: an entry starting at offset 100 with position 8 starts the highlight at
                // 107.
                start += index - 1; // error position starts at 1
                int x = 0;
                try {
                    // end the highlight at the next white space
                    String s = getDocument().getText(start, entry.getTrimmedEndIndex() - start);
                    for (; x < s.length(); x++) {
                        if (WHITESPACE_PATTERN.matcher(s.substring(x, x+1)).matches()) {
                            break;
                        }
                    }
                } catch (BadLocationException e) {
                    // If the text cannot be read, the highlight is empty but the caret still moves
                    // to the error position.
                    x = 0;
                }
                end = start + x;
            }

            highlightError(start, end);
            positionCaret(start);
        });
    }

    /**
     * Highlight an error.
     *
     * @param start starting offset
     * @param end   ending offset
     */
    protected void highlightError(int start, int end) {
        Optional.ofNullable(errorHighlighter).ifPresent(r -> r.highlight(start, end));
    }

    /**
     * Highlight a warning.
     *
     * @param start starting offset
     * @param end   ending offset
     */
    protected void highlightWarning(int start, int end) {
        Optional.ofNullable(warningHighlighter).ifPresent(r -> r.highlight(start, end));
    }

    /**
     * Highlight a replacement.
     *
     * @param start starting offset
     * @param end   ending offset
     */
    protected void highlightReplacement(int start, int end) {
        Optional.ofNullable(replacementHighlighter).ifPresent(r -> r.highlight(start, end));
    }

    /**
     * Jump to the next replacement highlight.
     *
     */
    protected void jumpToNextReplacementHighlight() {
        AcsGuiUtils.runOnEDT(() -> jumpToNextHighlight(getReplacementHighlights()));
    }

    /**
     * Return the replacement highlights.
     */
    protected Highlighter.Highlight[] getReplacementHighlights() {
        // Matches by painter. After dispose the painter field is null, so no highlight matches and
        // the array is empty.
        return Stream.of(getHighlighter().getHighlights())
                     .filter(highlight -> highlight.getPainter().equals(replacementHighlighter))
                     .toArray(Highlighter.Highlight[]::new);
    }

    /**
     * Jump to the highlight after the caret. This may be forward across multiple lines.
     */
    protected void jumpToNextHighlight() {
        AcsGuiUtils.runOnEDT(() -> jumpToNextHighlight(getHighlighter().getHighlights()));
    }

    /**
     * Jump to the highlight after the caret. This may be forward across multiple lines.
     *
     * @param highlights List of highlights.
     */
    protected void jumpToNextHighlight(Highlighter.Highlight[] highlights) {
        AcsGuiUtils.runOnEDT(() -> {
            if (highlights.length > 0) {
                // Sorts the given array in place by start offset. The strict ">" skips a highlight
                // that starts exactly at the caret. Because a jump leaves the caret at the
                // highlight's start, repeated calls step forward through the highlights. Past the
                // last one, the search wraps to the first.
                Arrays.sort(highlights, Comparator.comparing(Highlighter.Highlight::getStartOffset));
                int caretPosition = getCaretPosition();
                Highlighter.Highlight highlight =
                    Stream.of(highlights)
                          .filter(high -> high.getStartOffset() > caretPosition)
                          .limit(1)
                          .findFirst()
                          .orElse(highlights[0]);
                setTextSelection(highlight.getStartOffset(), highlight.getEndOffset());
                positionCaret(highlight.getStartOffset());
            }
        });
    }

    /**
     * Jump to the highlight before the caret. This may be backward across multiple lines.
     */
    protected void jumpToPreviousHighlight() {
        AcsGuiUtils.runOnEDT(() -> {
            Highlighter.Highlight[] highlights = getHighlighter().getHighlights();
            if (highlights.length > 0) {
                // Sorted by end offset, latest first, then picks the first highlight ending before
                // the caret. If none does, it wraps to the highlight that ends last. This walks
                // all highlights, not only replacements.
                Arrays.sort(highlights, Collections.reverseOrder(Comparator.comparing(Highlighter.Highlight::getEndOffset)));
                int caretPosition = getCaretPosition();
                Highlighter.Highlight highlight =
                    Stream.of(highlights)
                          .filter(high -> high.getEndOffset() < caretPosition)
                          .limit(1)
                          .findFirst()
                          .orElse(highlights[0]);
                setTextSelection(highlight.getStartOffset(), highlight.getEndOffset());
                positionCaret(highlight.getStartOffset());
            }
        });
    }

    /**
     * A highlighter for highlighting current run statements.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class RunHighlighter extends TextHighlighter {

        /**
         * Highlighter constructor.
         */
        public RunHighlighter() {
            super(RUNNING_COLOR);
        }

        /**
         * Replaces any earlier run highlight, so only one statement shows as running. Unlike
         * TextHighlighter.highlight, no reset listener is registered, so the run highlight
         * survives edits and caret moves until it is cleared or replaced.
         */
        @Override public synchronized void highlight(int start, int end) {
            AcsGuiUtils.runOnEDT(() -> {
                try {
                    super.clearHighlights();
                    getHighlighter().addHighlight(start, end, this);
                } catch (BadLocationException e) {
                    AcsLogUtil.logFine(e);
                }
            });
        }
     }

    /**
     * A highlighter for custom text painting.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class TextHighlighter extends DefaultHighlightPainter {

        private final ArrayList<TextHighlightResetListener> listeners = new ArrayList<TextHighlightResetListener>();

        /**
         * TextHighlighter constructor.
         *
         * @param color the paint color
         */
        public TextHighlighter(Color color) {
            super(color);
        }

        /**
         * Highlight some text.
         *
         * @param start starting offset
         * @param end   ending offset
         */
        public void highlight(int start, int end) {
            AcsGuiUtils.runOnEDT(() -> {
                try {
                    // Positions move with document edits, so the reset listener keeps testing the
                    // highlight's current bounds rather than the original offsets.
                    Object highlight = getHighlighter().addHighlight(start, end, this);
                    Position p1 = getDocument().createPosition(start);
                    Position p2 = getDocument().createPosition(end);
                    // One reset listener per highlight. It is attached to both the document and
                    // the caret and is tracked so clearHighlights can detach it.
                    listeners.add(addEditorListener(new TextHighlightResetListener(this, highlight, p1, p2)));
                } catch (BadLocationException e) {
                    AcsLogUtil.logFine(e);
                }
            });
        }

        /**
         * Clear all highlights for this object.
         */
        public void clearHighlights() {
            AcsGuiUtils.runOnEDT(() -> {
                Highlighter highlighter = getHighlighter();
                Stream.of(highlighter.getHighlights()).
                       filter(highlight -> highlight.getPainter().equals(this)).
                       forEach(highlighter::removeHighlight);
                // Detaches every reset listener this painter registered, so none of them fires on
                // later edits.
                listeners.stream().forEach(TextHighlighter.this::removeEditorListener);
                listeners.clear();
            });
        }

        /**
         * Discard listener.
         *
         * @param listener the entry listener to discard
         */
        public void discard(TextHighlightResetListener listener) {
            AcsGuiUtils.runOnEDT(() -> {
                removeEditorListener(listener);
                listeners.remove(listener);
            });
        }

        /**
         * Add an editor listener.
         *
         * @param listener the listener to add
         */
        private TextHighlightResetListener addEditorListener(TextHighlightResetListener listener) {
            getDocument().addDocumentListener(listener);
            addCaretListener(listener);
            return listener;
        }

        /**
         * Remove an editor listener.
         *
         * @param listener the listener to remove
         */
        private TextHighlightResetListener removeEditorListener(TextHighlightResetListener listener) {
            getDocument().removeDocumentListener(listener);
            removeCaretListener(listener);
            return listener;
        }
     }

    /**
     * A reset listener for clearing a text highlight when any editor content is modified around the
     * highlight or when the caret is moved within the highlight.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class TextHighlightResetListener implements DocumentListener, CaretListener {
        private final TextHighlighter textHighlighter;
        private final Object highLight;
        private final Position startPos;
        private final Position endPos;

        public TextHighlightResetListener(TextHighlighter textHighlighter, Object highLight, Position startPos, Position endPos) {
            this.textHighlighter = textHighlighter;
            this.highLight = highLight;
            this.startPos = startPos;
            this.endPos = endPos;
        }

        @Override public void removeUpdate(DocumentEvent event) {
            clearHighlighting(event.getOffset(), true);
        }

        @Override public void insertUpdate(DocumentEvent event) {
            clearHighlighting(event.getOffset(), true);
        }

        @Override public void changedUpdate(DocumentEvent event) {
            clearHighlighting(event.getOffset(), true);
        }

        @Override public void caretUpdate(CaretEvent event) {
            clearHighlighting(event.getDot(), false);
        }

        private void clearHighlighting(int offset, boolean boundaryOverlap) {
            // An edit anywhere from start to end inclusive clears the highlight. A caret move
            // clears it only strictly inside. Example: for a highlight over 10..15, typing at 15
            // clears it, the caret landing on 15 does not, and the caret landing on 12 does.
            if ((boundaryOverlap && offset >= startPos.getOffset() && offset <= endPos.getOffset()) ||
                (offset > startPos.getOffset() && offset < endPos.getOffset())) {
                AcsGuiUtils.runOnEDT(() -> {
                    getHighlighter().removeHighlight(highLight);
                    // Removes this listener from the editor and from the painter's list once its
                    // highlight is gone.
                    textHighlighter.discard(TextHighlightResetListener.this);
                });
            }
        }
    }

    /**
     * Listener to capture "Save As" menu actions.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class SaveAsMenuListener implements ActionListener {
        private ActionId selectedActionId = null;

        @Override public void actionPerformed(ActionEvent event) {
            // Enum.valueOf throws IllegalArgumentException for any command that is not an ActionId
            // name, so only commands set from enum names may reach this listener.
            selectedActionId = ActionId.valueOf(event.getActionCommand());
        }
    }
}
