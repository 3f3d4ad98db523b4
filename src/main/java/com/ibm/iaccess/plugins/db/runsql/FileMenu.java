/*
 * Builds the File menu of a SQL script window and routes each command to code that reads or
 * replaces that window's script editor contents. The constructor adds the items, registers this
 * object as their listener and loads the stored recent-files list, and actionPerformed dispatches
 * on the action command string. Opening and saving both add the file's absolute path to a shared
 * recent-files list, rebuild the Recent Files submenu from it, and persist it on a background pool
 * thread. The New, Open, recent-file and Exit commands first ask about unsaved changes and stop if
 * that prompt is cancelled.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.text.Document;

@Copyright("")
public class FileMenu extends JMenu
implements ActionListener, Constants {
	
	/**
	 * Key under which the recent-files list is stored in the settings manager; also used as the
	 * list's name when a fresh list is created.
	 */
	private static final String MRU_KEY = "runsqlscripts";
	/**
	 * Capacity given to a new list, used only when no stored list could be loaded.
	 */
	private static final int MRU_MAX = 15;
	private final RunSqlScripts m_rss;	
	
	@Copyright("")
	public static final class Actions {
		public static final String NEW = "FILE_NEW";
		public static final String OPEN = "FILE_OPEN";
		public static final String SAVE = "FILE_SAVE";
		public static final String SAVE_AS = "FILE_SAVE_AS";
		public static final String PRINT = "FILE_PRINT";
		public static final String RECENT_FILE = "FILE_RECENT";
		public static final String CLEAR_RECENT = "FILE_CLEAR_RECENT";
		public static final String NEW_WINDOW = "FILE_NEW_WINDOW";
		public static final String EXIT = "FILE_EXIT";
	}
	
	private final Settings m_settings = Settings.getInstance();
	private final JMenuItem m_miNew;
	private final JMenuItem m_miOpen;
	private final JMenu m_menuRecentFiles;
	/**
	 * Disabled placeholder shown while the list is empty; it is removed once paths exist and
	 * re-added by clearRecentFiles.
	 */
	private final JMenuItem m_miNoRecentFiles;
	/**
	 * Not final because loadRecentFiles and addToRecentFiles both replace it with the copy read
	 * from the settings manager.
	 */
	private AcsMruList m_mru;
	
	
	public FileMenu(RunSqlScripts rss) {
		super(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));
		m_rss = rss;
		AcsGuiUtils.setMenuShortcut(m_miNew = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW), Actions.NEW), KeyEvent.VK_N, 0);
		AcsGuiUtils.setMenuShortcut(m_miOpen = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN), Actions.OPEN), KeyEvent.VK_O, 0);
		AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE), Actions.SAVE), KeyEvent.VK_S, 0);
		Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS), Actions.SAVE_AS);
		this.addSeparator();
		AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PRINT), Actions.PRINT), KeyEvent.VK_P, 0);
		this.addSeparator();
		this.add(m_menuRecentFiles = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_RECENT_FILES)));
		m_menuRecentFiles.add(m_miNoRecentFiles = new JMenuItem(Utils.mri(AcsMriKeys_db.NO_FILES)));
		m_miNoRecentFiles.setEnabled(false);
		this.addSeparator();
		Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_NEW_WINDOW), Actions.NEW_WINDOW);
		this.addSeparator();
		Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT), Actions.EXIT);
		Utils.setActionListenerForMenu(this, this);
		// Must run after the Recent Files submenu and its placeholder are built, since loading
		// fills that submenu.
		loadRecentFiles();
	}

	
	/*------------------------------------------------------------------------.
	| Actions                                                                 |
	`------------------------------------------------------------------------*/
	/*
	 * Overridden from ActionListener.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Focus goes back to the script editor before any command runs.
		m_rss.setFocusInScriptEditor();
		String action = ae.getActionCommand();
		if (Actions.NEW.equals(action)) {
			newFile();
		} else if (Actions.OPEN.equals(action)) {
			openFilePrompt();
		} else if (Actions.SAVE.equals(action)) {
			saveFile();
		} else if (Actions.SAVE_AS.equals(action)) {
			saveFileAs();
		} else if (Actions.PRINT.equals(action)) {
			printFile();
		} else if (Actions.RECENT_FILE.equals(action)) {
			// A recent-file item's text is its file path, so the item itself tells openRecentFile
			// what to open.
			openRecentFile((JMenuItem)ae.getSource());
		} else if (Actions.CLEAR_RECENT.equals(action)) {
			clearRecentFiles();
		} else if (Actions.NEW_WINDOW.equals(action)) {
			RunSqlScripts rss = new RunSqlScripts(this);
			rss.show(null, null, "", false);
		} else if (Actions.EXIT.equals(action)) {
			// Exit closes the window only when the save-changes prompt was not cancelled.
			if (m_rss.isCanceledFromAskToSaveChanges())
				return;
			m_rss.close();
		} else {
			AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + action);
		}
	}
	
	/**
	 * Enable or disable the menu options.
	 */
	public void enableActions(boolean enable) {
		// Only New, Open and Recent Files are toggled; Save, Print and Exit stay as they are.
		AcsGuiUtils.enableComponents(enable, new Component[] { m_miNew, m_miOpen, m_menuRecentFiles });
	}
	
	/**
	 * Create a new, empty document.
	 */
	private void newFile() {
		if (m_rss.isCanceledFromAskToSaveChanges())
			return;
		// A fresh default document replaces the old one, and clearing the file marks the script
		// untitled so a later Save goes through Save As.
		Document doc = m_rss.getScriptEditor().getEditorKit().createDefaultDocument();
		m_rss.getScriptEditor().setDocument(doc);
		m_rss.setFile(null);
		m_rss.refreshTitle();
	}
	
	/**
	 * Prompt to open a file.
	 */
	private void openFilePrompt() {
		if (m_rss.isCanceledFromAskToSaveChanges())
			return;
		File origFile = AcsGuiUtils.promptForSingleFile(m_rss, true, m_settings.getLastDirectory(), ".sql", Utils.mri(AcsMriKeys_db.SQL_FILES));
		AcsFile f = AcsFile.fromFile(origFile);
		// A null file ends the prompt without opening anything.
		if (f == null)
			return;
		openFile(f, false);
	}
	
	/**
	 * Open a file from the recent-files list.
	 */
	private void openRecentFile(JMenuItem mi) {
		if (m_rss.isCanceledFromAskToSaveChanges())
			return;
		String fileName = mi.getText();
		AcsFile f = new AcsFile(fileName);
		// For a path that no longer exists, an error is shown, the path is dropped from the list
		// and its item from the submenu, the list is persisted, and the editor is left untouched.
		if (!f.exists()) {	
			AcsMsgUtil.msg(m_rss, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, f.getAbsoluteFile())) });
			m_mru.remove(f.getAbsolutePath());
			m_menuRecentFiles.remove(mi);
			saveRecentFiles();
			return;
		}
		openFile(f, false);
	}
	
	/**
	 * Create a new document, setting its text from the input file.
	 */
	public void openFile(final AcsFile file, final boolean autoRun) {
		// All the work runs on the event dispatch thread, so callers on any thread may use this; a
		// null file returns without effect.
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				try {
					if (file == null)
						return;
					// The directory is remembered before reading, so it is kept even if reading
					// the file fails.
					m_settings.setLastDirectory(file.getParent());
					m_settings.save();
					Document doc = m_rss.getScriptEditor().getEditorKit().createDefaultDocument();
					String docText = "";
					String fileEncoding = AcsCcsidUtils.getAnsiEncodingGuess();
					// A missing or zero-length file opens as an empty script still bound to that
					// path.
					if (file.exists() && file.length() != 0)
						docText = AcsFileUtils.fileToStringEncodingAgnostic(file, fileEncoding).replace("\r\n", "\n");  // normalize line endings to \n
					// The text is built in a detached document and installed in one swap.
					doc.insertString(0, docText, null);
					m_rss.getScriptEditor().setDocument(doc);
					m_rss.setFile(file);
					m_rss.refreshTitle();
					addToRecentFiles(file);
					saveRecentFiles();
					if (autoRun) {
						// The script runs off the event dispatch thread; a missing connection is
						// only logged and focus returns to the editor.
						AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
							public void run() {
								try {
									new RunProcessor(m_rss, m_rss.getEnvironment()).runAll();
								} catch (RunSqlScripts.NotConnectedException e) {
									AcsLogUtil.logFine("No connection to run the script file");
									AcsLogUtil.logFine(e);
									m_rss.setFocusInScriptEditor();
								}
							}
						});
					}
				} catch (Exception e) {
					// Any failure is shown in a message dialog; if it happened before setDocument,
					// the editor keeps its previous document.
					AcsMsgUtil.msg(m_rss, e);
				}
			}
		});
	}
	
	/**
	 * Save the file. 
	 */
	private void saveFile() {
		AcsFile file = m_rss.getFile();
		// An untitled script is saved through the Save As prompt.
		if (file == null)
			saveFileAs();
		else
			saveToFile(file);
	}
	
	/**
	 * Save the file with a new name.
	 */
	private void saveFileAs() {
		File origFile = AcsGuiUtils.promptForSingleFile(m_rss, AcsJFileChooser.AcsJFileChooserType.Save, true, m_settings.getLastDirectory(), new String[] { ".sql" }, Utils.mri(AcsMriKeys_db.SQL_FILES));
		AcsFile file = AcsFile.fromFile(origFile);
		if (null == file)
			return;
		String filePath = file.getPath();
		// For example, a chosen path "report." becomes "report".
		if (filePath.endsWith(".")) { // drop a trailing dot
			filePath = filePath.substring(0, filePath.length() - 1);
			file = new AcsFile(filePath);
		}
		if (file.getName().equals(file.getFileExtension())) {
			// the name has no extension of its own, so append the default one
			filePath = filePath + ".sql";
			file = new AcsFile(filePath);
		}
		m_settings.setLastDirectory(file.getParent());
		m_settings.save();
		// An existing file is replaced only on YES; any other answer aborts, though the last
		// directory has already been stored.
		if (file.exists()) {
			InquiryChoice result = AcsMsgUtil.inqmsg(m_rss, new AcsInquiryMessage(AcsMriKeys_db.FILE_REPLACE_INQUIRY, new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO }).setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] { file.getAbsolutePath() })));
			if (!InquiryChoice.YES.equals(result))
				return;
		}
		saveToFile(file);
	}
	
	/**
	 * Write the document text to the indicated file.
	 */
	private void saveToFile(AcsFile f) {
		try {
			Document doc = m_rss.getScriptEditor().getDocument();
			// The script is always written as UTF-8 with line endings normalized.
			AcsOutputStreamWriter wtr = new AcsOutputStreamWriter(new FileOutputStream(f), "UTF-8").setNormalizeLineEndings(true);
			// A byte order mark is written unless the system property com.ibm.iaccess.RSSNoBom is
			// set to "true" (case ignored).
			if (!Boolean.getBoolean("com.ibm.iaccess.RSSNoBom"))
	           wtr.setAutoBOM(true);
			wtr.write(doc.getText(0, doc.getLength()));
			wtr.flush();
			wtr.close();
			// The window is bound to the file and the recent list updated only after a successful
			// write; on an exception the error is shown over the editor and the previous file
			// stays bound.
			m_rss.setFile(f);
			m_rss.refreshTitle();
			addToRecentFiles(f);
			saveRecentFiles();
		} catch(Exception e) {
			AcsMsgUtil.msg(m_rss.getScriptEditor(), e);
		}
	}
	
	/**
	 * Prints the script contents.
	 */
	private void printFile() {
		try {
			PrintRequestAttributeSet pp = new HashPrintRequestAttributeSet();
			// The print job is named after the file's absolute path, or the untitled label when no
			// file is bound.
			String jobName = m_rss.getFile()==null ? Utils.mri(AcsMriKeys_db.UNTITLED) : m_rss.getFile().getAbsolutePath();
			pp.add(new JobName(jobName, AcsEnvironment.getEnvironment().getLocale()));
			pp.add(OrientationRequested.PORTRAIT);
			// Shows the print dialog and prints interactively with no header or footer; failures
			// are only logged, not shown.
			m_rss.getScriptEditor().print(null, null, true, null, pp, true);
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
	}
	
	/**
	 * Load the most-recently-used list
	 * from the settings manager.
	 */
	private void loadRecentFiles() {
		AcsMruList mru = null;
		try {
			mru = (AcsMruList)AcsEnvironment.getEnvironment().getSettingsManager().getSavable(AcsMruList.class, MRU_KEY);
		} catch (AcsException e) {
			// A missing stored list is normal on first use and logged at fine level, other errors
			// at severe; both fall back to an empty list.
			if (e instanceof AcsSavableNotFoundException)
				AcsLogUtil.logFine(e);
			else
				AcsLogUtil.logSevere(e);
			mru = new AcsMruList(MRU_KEY, MRU_MAX);
		}
		m_mru = mru;
		String[] list = m_mru.getValues();
		// Each stored path goes through addToRecentFiles, which re-adds it to the list and
		// rebuilds the whole submenu each time.
		for (String s : list) {
			AcsFile f = new AcsFile(s);
			addToRecentFiles(f);
		}
	}
	
	/**
	 * Clear the most-recently-used list
	 * and save it.
	 */
	private void clearRecentFiles() {
		m_mru.clear();
		saveRecentFiles();
		m_menuRecentFiles.removeAll();
		m_menuRecentFiles.add(m_miNoRecentFiles);
	}
	
	/**
	 * Add the file path to the MRU list and rebuild the recent-files menu.
	 */
	private void addToRecentFiles(AcsFile file) {
		if (file == null)
			return;
		try {
			// The list is re-read from the settings manager on every add, so changes saved by
			// another window are picked up; if it is missing or corrupted the current m_mru is
			// kept.
			m_mru = (AcsMruList)AcsEnvironment.getEnvironment().getSettingsManager().getSavable(AcsMruList.class, MRU_KEY);
		} catch (AcsSavableNotFoundException e) {
			AcsLogUtil.logFine(e);
		} catch (AcsCorruptedSavableException e) {
			AcsLogUtil.logFine(e);
		}
		m_mru.add(file.getAbsolutePath());
		// The submenu is rebuilt from scratch, one item per path in the list's own order, each
		// wired to this listener.
		m_menuRecentFiles.removeAll();
		for (String s : m_mru.getValues())
			Utils.addMenuItem(m_menuRecentFiles, s, Actions.RECENT_FILE).addActionListener(this);
		// Once the list holds paths, the placeholder is removed and a separator plus Clear List
		// item follow the paths.
		if (m_mru.getCurrentSize() > 0) {
			m_menuRecentFiles.remove(m_miNoRecentFiles);
			m_menuRecentFiles.addSeparator();
			Utils.addMenuItem(m_menuRecentFiles, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_LIST), Actions.CLEAR_RECENT).addActionListener(this);
		}
	}
	
	/**
	 * Save the recent-files list in the background.
	 */
	private void saveRecentFiles() {
		// Saving runs on a daemon pool thread so the menu does not wait on storage; a failure is
		// only logged.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
			public void run() {
				try {
					m_mru.save();
				} catch (AcsSettingsManagerException e) {
					AcsLogUtil.logSevere(e);
				}
			}
		});
	}
}
