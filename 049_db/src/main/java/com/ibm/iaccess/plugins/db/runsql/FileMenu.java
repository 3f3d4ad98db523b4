/*
 * Provides the File menu of a SQL script window and carries out its commands against the owning
 * RunSqlScripts window and that window's script editor. The constructor builds the items and loads
 * a persisted list of recent file paths. actionPerformed then routes each action command to a
 * handler that creates, opens, saves or prints the editor's document, or opens a new window. Files
 * are read with a guessed ANSI encoding and written as UTF-8. Each open or save records the
 * absolute path in the recent list, saves that list in the background and rebuilds the Recent
 * Files submenu. The last used directory is kept in the shared Settings instance and seeds the
 * file choosers.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.base.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * File menu
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FileMenu extends JMenu implements ActionListener, Constants
{
  //----------------------------------------------------------
  //  Variables
  //----------------------------------------------------------

  /**
   * Parent
   */
  private final RunSqlScripts m_rss;

  /**
   * Application settings
   */
  private final Settings m_settings = Settings.getInstance();

  // ---------------------------------------
  // Menu items
  
  /**
   * New
   */
  private final JMenuItem m_miNew;
  
  /**
   * Open
   */
  private final JMenuItem m_miOpen;

  /**
   * Recent file list
   */
  private final JMenu m_menuRecentFiles;

  /**
   * Settings-manager key under which the recent-file list is loaded in the constructor; it is also
   * the name given to a freshly created list.
   */
  private static final String MRU_KEY = "runsqlscripts";
  /**
   * Capacity given to the recent list only when a new one is created because none could be loaded.
   */
  private static final int MRU_MAX = 15;
  /**
   * Absolute paths of recently opened or saved files; buildRecentFilesMenu reads it, and each
   * change is followed by a background save and a rebuild of the submenu.
   */
  private final AcsMruList m_mru;

  //----------------------------------------------------------
  //  Action constants 
  //----------------------------------------------------------
  
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2018.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static final class Actions
  {
    /**
     * Action command strings that actionPerformed compares with equals, so each value must stay
     * distinct from the others.
     */
    public static final String NEW = "FILE_NEW";
    public static final String OPEN = "FILE_OPEN";
    public static final String SAVE = "FILE_SAVE";
    public static final String SAVE_AS = "FILE_SAVE_AS";
    public static final String PRINT = "FILE_PRINT";
    /**
     * Shared by every recent-file item, so the handler tells the items apart by the event source
     * rather than by the command.
     */
    public static final String RECENT_FILE = "FILE_RECENT";
    public static final String CLEAR_RECENT = "FILE_CLEAR_RECENT";
    public static final String NEW_WINDOW_NO_CONNECTION = "FILE_NEW_WINDOW_NO_CONNECTION";
    public static final String NEW_WINDOW_SAME_CONNECTION = "FILE_NEW_WINDOW_SAME_CONNECTION";
    public static final String NEW_WINDOW_PROMPT_CONNECTION = "FILE_NEW_WINDOW_PROMPT_CONNECTION";
    public static final String EXIT = "FILE_EXIT";
  }
  
  //----------------------------------------------------------
  //  Construction
  //----------------------------------------------------------

  /**
   * Construct
   */
  public FileMenu(RunSqlScripts _rss)
  {
    // Set menu title
    super(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));
    // The owning window; every handler reads or replaces that window's editor document, file and
    // title through it.
    m_rss = _rss;

    // Create & add menu items
    m_miNew  = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW), Actions.NEW);
    AcsGuiUtils.setMenuShortcut(m_miNew, KeyEvent.VK_N, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16newdef.gif"));
    m_miOpen = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN), Actions.OPEN);
    AcsGuiUtils.setMenuShortcut(m_miOpen, KeyEvent.VK_O, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16open.gif"));
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE),   Actions.SAVE), KeyEvent.VK_S, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("savebtn.gif"));
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS), Actions.SAVE_AS);
    addSeparator();
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PRINT),  Actions.PRINT), KeyEvent.VK_P, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16print.gif"));
    addSeparator();
    // Left empty here; buildRecentFilesMenu fills it at the end of the constructor and again after
    // each change to the recent list.
    m_menuRecentFiles = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_RECENT_FILES));
    add(m_menuRecentFiles);
    addSeparator();
    JMenu menuNewWindow = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_NEW_WINDOW));
    Utils.addMenuItem(menuNewWindow, Utils.mri(AcsMriKeys_db.MENUITEM_NO_CONNECTION), Actions.NEW_WINDOW_NO_CONNECTION);
    Utils.addMenuItem(menuNewWindow, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_SAME), Actions.NEW_WINDOW_SAME_CONNECTION);
    Utils.addMenuItem(menuNewWindow, Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_CONNECTION), Actions.NEW_WINDOW_PROMPT_CONNECTION);
    add(menuNewWindow);
    addSeparator();
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT), Actions.EXIT);
    
    // Must run after all fixed items exist; recent-file items are created later, so
    // buildRecentFilesMenu registers this listener for them itself.
    Utils.setActionListenerForMenu(this, this);
    
    // Setup MRU File List
    AcsMruList mru = null;
    // A missing list is the normal first-run case and is logged at fine level; a corrupted one is
    // logged as severe; in both cases mru stays null.
    try
    {
      mru = AcsEnvironment.getEnvironment().getSettingsManager().getSavable(AcsMruList.class, MRU_KEY);
    }
    catch (AcsSavableNotFoundException e)
    {
      // None yet
      AcsLogUtil.logFine(e);
    }
    catch (AcsCorruptedSavableException e)
    {
      // corrupted
      AcsLogUtil.logSevere(e);
    }

    // Falls back to an empty list with capacity MRU_MAX when loading failed.
    m_mru = mru != null ? mru : new AcsMruList(MRU_KEY, MRU_MAX);
    // Must follow the assignment of m_mru, because the submenu is built from it.
    buildRecentFilesMenu();
  }

  //----------------------------------------------------------
  //  Callbacks 
  //----------------------------------------------------------
  
  //----------------------------------------------------------
  /**
   * Route to respective actions
   */
  public void actionPerformed(ActionEvent _ae)
  {
    // Focus goes back to the editor before any command runs, including those that end early.
    m_rss.setFocusInScriptEditor();
    String action = _ae.getActionCommand();
    if (Actions.NEW.equals(action))
    {
      newFile();
    }
    else if (Actions.OPEN.equals(action))
    {
      openFilePrompt();
    }
    else if (Actions.SAVE.equals(action))
    {
      saveFile();
    }
    else if (Actions.SAVE_AS.equals(action))
    {
      saveFileAs();
    }
    else if (Actions.PRINT.equals(action))
    {
      printFile();
    }
    else if (Actions.RECENT_FILE.equals(action))
    {
      // Only FileMenuItem sets this command, so the cast holds for events raised through this
      // menu.
      openRecentFile((FileMenuItem)_ae.getSource());
    }
    else if (Actions.CLEAR_RECENT.equals(action))
    {
      clearRecentFiles();
    }
    else if (Actions.NEW_WINDOW_NO_CONNECTION.equals(action))
    {
      // Each new window receives this menu as its constructor argument; the null values and empty
      // string open it with no connection.
      new RunSqlScripts(this).show(null, null, "", false);
    }
    else if (Actions.NEW_WINDOW_SAME_CONNECTION.equals(action))
    {
      // Reuses this window's connection details; this call differs from the prompt-connection case
      // only in the false flag.
      new RunSqlScripts(this).show(m_rss.getConnectionDetails(), false);
    }
    else if (Actions.NEW_WINDOW_PROMPT_CONNECTION.equals(action))
    {
      new RunSqlScripts(this).show(m_rss.getConnectionDetails(), true);
    }
    else if (Actions.EXIT.equals(action))
    {
      // If the user cancels the save-changes question, the window stays open.
      if (m_rss.isCanceledFromAskToSaveChanges())
      {
        return;
      }
      m_rss.close();
    }
    else
    {
      // Unknown commands are only logged at fine level; the user sees nothing.
      AcsLogUtil.logFine("Unhandled action in "+this.getClass().getName()+":"+" "+action);
    }
  }

  //----------------------------------------------------------
  /**
   * Enable menu actions
   * @param _bEnable
   */
  public void enableActions(final boolean _bEnable)
  {
    // Toggles only New, Open and Recent Files, the items that replace the editor's content; Save,
    // Print, the new-window items and Exit keep their state.
    AcsGuiUtils.enableComponents(_bEnable, new Component[] {m_miNew, m_miOpen, m_menuRecentFiles});
  }
  
  //----------------------------------------------------------
  //  File action implementations 
  //----------------------------------------------------------

  //----------------------------------------------------------
  /**
   * New file
   */
  private void newFile()
  {
    // Unsaved changes are offered for saving first; a cancel leaves the current document
    // untouched.
    if (m_rss.isCanceledFromAskToSaveChanges())
    {
      return;
    }

    m_rss.getScriptEditor().setDocument(m_rss.getScriptEditor().getEditorKit().createDefaultDocument());
    // A null file marks the script as untitled, so a later Save is routed to Save As.
    m_rss.setFile(null);
    m_rss.refreshTitle();
  }
  
  //----------------------------------------------------------
  /**
   * Prompt to open file
   */
  private void openFilePrompt()
  {
    if (m_rss.isCanceledFromAskToSaveChanges())
    {
      return; 
    }
    // The chooser starts in getDefaultDirectory; a cancelled dialog gives null and nothing is
    // opened.
    AcsFile file = AcsFile.fromFile(AcsGuiUtils.promptForSingleFile(m_rss, true, getDefaultDirectory(), SQL_FILE_EXT, Utils.mri(AcsMriKeys_db.SQL_FILES)));
    if (file != null)
    {
      openFile(file, false);
    }
  }

  //----------------------------------------------------------
  /**
   * Opening one of last opened files
   * @param _item The recent menu item
   */
  private void openRecentFile(FileMenuItem _item)
  {
    if (m_rss.isCanceledFromAskToSaveChanges())
    {
      return;
    }
    // The item keeps the path it was built with; a file deleted since then triggers an error
    // message, and the path is dropped from both the submenu and the saved list.
    AcsFile file = new AcsFile(_item.getFileName());
    if (file.exists())
    {
      openFile(file, false);
    }
    else
    {
      AcsMsgUtil.msg(m_rss, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, file.getAbsoluteFile()))});
      m_menuRecentFiles.remove(_item);
      m_mru.remove(file.getAbsolutePath());
      m_mru.saveAsynchAndEatExceptions();
    }    
  }

  //----------------------------------------------------------
  /**
   * Opens the specified file and optionally run it.
   * 
   * @param _file The file.
   * @param _bAutoRun If true, the script will be executed automatically after opening.
   */
  public void openFile(final AcsFile _file, final boolean _bAutoRun)
  {
    // A null file is ignored without any message.
    if (_file == null)
    {
      return;
    }
    // Document and editor work is queued on the Swing event thread, because this public method may
    // be called from other threads.
    AcsGuiUtils.runOnEDT(new Runnable() { public void run()
    {
      try
      {
        // The last directory is stored before the read, so it changes even if the read then fails.
        m_settings.setLastDirectory(_file.getParent());
        m_settings.save();
        
        Document doc = m_rss.getScriptEditor().getEditorKit().createDefaultDocument();

        // Use the guessed system ANSI encoding when reading the file
        String sEncoding = AcsCcsidUtils.getAnsiEncodingGuess();
        
        // A missing or empty file yields an empty document without being read; Windows line ends
        // become the newline used by Swing documents, so "a\r\nb" is inserted as "a\nb".
        doc.insertString(0, (_file.exists() && _file.length() != 0 ? AcsFileUtils.fileToStringEncodingAgnostic(_file, sEncoding).replace("\r\n", "\n") : ""), null);

        m_rss.getScriptEditor().setDocument(doc);
        m_rss.setFile(_file);
        m_rss.refreshTitle();
        // Reached only after a successful load; a BadLocationException or IOException skips the
        // title and recent-list updates and shows the error instead.
        addToRecentFiles(_file);

        if (_bAutoRun)
        {
          // The script runs on a daemon pool thread so the event thread is not blocked; without a
          // connection, the failure is only logged and focus returns to the editor.
          AcsThreadPool.runInGlobalDaemonPool(new Runnable() { public void run()
          {
            try
            {
              new RunProcessor(m_rss, m_rss.getEnvironment()).runAll();
            }
            catch (RunSqlScripts.NotConnectedException e)
            {
              Utils.logException("No connection to run the script file", e);
              m_rss.setFocusInScriptEditor();
            }
          }});
        }
      }
      catch (BadLocationException | IOException e)
      {
        AcsMsgUtil.msg(m_rss, e);
      }
    }});
  }

  //----------------------------------------------------------
  /**
   * Save file
   */
  private void saveFile()
  {
    AcsFile file = m_rss.getFile();
    // An untitled script has no file yet, so Save behaves like Save As.
    if (file == null)
    {
      saveFileAs();
    }
    else
    {
      saveToFile(file);
    }
  }

  //----------------------------------------------------------
  /**
   * Save file as
   */
  private void saveFileAs()
  {
    // Uses the chooser's save mode, filtered to SQL_FILE_EXT and starting in getDefaultDirectory;
    // a cancel returns null and ends the method.
    AcsFile file = AcsFile.fromFile(AcsGuiUtils.promptForSingleFile(m_rss, AcsJFileChooser.AcsJFileChooserType.Save, true, getDefaultDirectory(), new String[] {SQL_FILE_EXT}, Utils.mri(AcsMriKeys_db.SQL_FILES)));
    if (file == null)
    {
      return; 
    }

    // Fix up the naming
    String fileName = file.getPath();
    // Drops one trailing dot, so a typed name such as "script." becomes "script" before the
    // extension check below.
    if (fileName.endsWith("."))
    {
      fileName = fileName.substring(0, fileName.length()-1);
      file = new AcsFile(fileName);
    }

    // Add the .sql extension if one isn't supplied/not selected
    if (file.getName().equals(file.getFileExtension()))
    {
      // Appends SQL_FILE_EXT when the name equals what getFileExtension returns, which the comment
      // above treats as the case of no extension; fileName already carries any dot removal.
      fileName += SQL_FILE_EXT;
      file = new AcsFile(fileName);
    }      

    // The directory is remembered even if the user then declines to overwrite an existing file.
    m_settings.setLastDirectory(file.getParent());
    m_settings.save();
      
    // Check if it already there
    if (file.exists())
    {
      AcsMessage msgPrompt = new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] {file.getAbsolutePath()});
      AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_db.FILE_REPLACE_INQUIRY, new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }).setPrefixMessage(msgPrompt);
      AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(m_rss, msg);
      // Any answer other than YES, including closing the dialog, leaves the existing file alone
      // and writes nothing.
      if (!AcsInquiryMessage.InquiryChoice.YES.equals(choice))
      {
        return;
      }
    }

    saveToFile(file);
  }

  //----------------------------------------------------------
  /**
   * Saves contents of script editor to given file.
   * 
   * @param file Destination file.
   */
  private void saveToFile(final AcsFile file)
  {
    // Save text contents as UTF-8 encoded file
    try(AcsOutputStreamWriter osw = new AcsOutputStreamWriter(new FileOutputStream(file), "UTF-8").setNormalizeLineEndings(true))
    {
      // The BOM is written unless the system property com.ibm.iaccess.RSSNoBom is set to "true";
      // Boolean.getBoolean ignores case and treats any other value as false.
      if (!Boolean.getBoolean("com.ibm.iaccess.RSSNoBom"))
      {
        osw.setAutoBOM(true);
      }

      Document doc = m_rss.getScriptEditor().getDocument();
      // Writes the whole document text in one call.
      osw.write(doc.getText(0,doc.getLength()));
      
      osw.flush();
      // The window's file, title and recent list change only after the write completes; any
      // exception, including failure to create the output file, is shown against the editor and
      // leaves them unchanged.
      osw.close();

      m_rss.setFile(file);
      m_rss.refreshTitle();
      addToRecentFiles(file);
    }
    catch (Exception e)
    {
      AcsMsgUtil.msg(m_rss.getScriptEditor(), e);
    }
  }

  //----------------------------------------------------------
  /**
   * Print file
   */
  private void printFile()
  {
    try
    {
      PrintRequestAttributeSet printSet = new HashPrintRequestAttributeSet();
      // The print job is named after the file's absolute path, or after the untitled text when no
      // file is set.
      String docName = m_rss.getFile() == null ? Utils.mri(AcsMriKeys_db.UNTITLED) : m_rss.getFile().getAbsolutePath(); 
      printSet.add(new JobName(docName, AcsEnvironment.getLocale()));
      printSet.add(OrientationRequested.PORTRAIT);
      // JTextComponent.print with no header, no footer, the print dialog shown, the default
      // service, these attributes and interactive mode; any failure is only logged, and the user
      // sees no message.
      m_rss.getScriptEditor().print(null, null, true, null, printSet, true);
    }
    catch(Exception e)
    {
      AcsLogUtil.logSevere(e);
    }
  }

  //----------------------------------------------------------
  /**
   * Build recent file menu
   */
  private void buildRecentFilesMenu()
  {
    // Rebuilt from scratch, so the item order always follows m_mru.getValues.
    m_menuRecentFiles.removeAll();
    for(String file : m_mru.getValues())
    {
      Utils.addMenuItem(m_menuRecentFiles, new FileMenuItem(file));
    }
    // At this point the count holds only file items; a non-empty list gets a separator and a Clear
    // entry, while an empty one gets a single disabled placeholder item.
    if (m_menuRecentFiles.getMenuComponentCount() > 0)
    {
      m_menuRecentFiles.addSeparator();
      Utils.addMenuItem(m_menuRecentFiles, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_LIST), Actions.CLEAR_RECENT);
      // Registers this listener for the recent-file items and the Clear entry created above; the
      // disabled placeholder needs none.
      Utils.setActionListenerForMenu(m_menuRecentFiles, this);
    }
    else
    {
      JMenuItem menuItem = m_menuRecentFiles.add(new JMenuItem(Utils.mri(AcsMriKeys_db.NO_FILES)));
      menuItem.setEnabled(false);
    }
  }

  //----------------------------------------------------------
  /**
   * Clear recent files
   */
  private void clearRecentFiles()
  {
    // After clearing, the rebuild shows the disabled placeholder item.
    m_mru.clear();
    m_mru.saveAsynchAndEatExceptions();
    buildRecentFilesMenu();
  }

  //----------------------------------------------------------
  /**
   * Adds a file to the recent files list.
   * 
   * @param file The file to be added.
   */
  private void addToRecentFiles(AcsFile file)
  {
    if(file == null)
    {
      return;
    }

    // The absolute path is stored, so the same file reached through different relative paths is
    // recorded under one path string.
    m_mru.add(file.getAbsolutePath());
    m_mru.saveAsynchAndEatExceptions();
    buildRecentFilesMenu();
  }

  /**
   * Gets the default file chooser path to come up with.
   * 
   * @return Path.
   */
  private String getDefaultDirectory()
  {
    // Prefers the directory of the current file, then the stored last directory; the result is
    // null when neither is set.
    String sDir = null;
    
    // Start from currently opened file
    AcsFile fileCur = m_rss.getFile();
    if (fileCur != null)
    {
      AcsFile fileParent = fileCur.getParentFile(); 
      if (fileParent != null)
      {
        sDir = fileParent.getPath();
      }
    }
    
    // Fall back to last used
    if (sDir == null)
    {
      sDir = m_settings.getLastDirectory();
    }
    return sDir;
  }
  
  //----------------------------------------------------------
  // Inner classes...
  
  //----------------------------------------------------------
  /**
   * A menu item that has a mnemonic that can be ignored.
   */
  private class FileMenuItem extends JMenuItem
  {
    /**
     * The raw path, used to reopen the file; the displayed text may be replaced by HTML, so it
     * must not be read back from getText.
     */
    private final String fileName;

    public FileMenuItem(String string)
    {
      super(string);
      setActionCommand(Actions.RECENT_FILE);
      fileName = string;

      // -1 means no character of the path is underlined as a mnemonic.
      setDisplayedMnemonicIndex(-1);  // no mnemonic
      verifyMenuText();  // ensure that the ampersand in the path is only shown once
    }

    public void verifyMenuText()
    {
      // A path containing "&" is shown as HTML in which each ampersand is drawn as a small image
      // sized to the glyph's width and the font's height.
      if (fileName.indexOf("&") > -1)
      {
        Font f = getFont();
        FontMetrics fm = getFontMetrics(f);
        int strWidth = fm.stringWidth("&");
        int strHeight = fm.getHeight();

        // Creates or retrieves the image to use as the ampersand (only created once)
        File ampText = new File(AcsFileUtils.getTempDirectoryName() + "rssampimg.png");
        if (!ampText.exists())
        {
          try
          {
            // Image size comes from this item's font: one ampersand wide, one full line high.
            BufferedImage bi = new BufferedImage(strWidth, strHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = bi.createGraphics();

            g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
            g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

            g2d.setFont(f);
            g2d.getFontMetrics();

            g2d.setColor(getForeground());
            // Drawn at x 0 with the baseline on the bottom edge of the image, in the item's
            // foreground color.
            g2d.drawString("&",0,strHeight);
            g2d.dispose();

            ImageIO.write(bi, "png", ampText);
          }
          catch (IOException e)
          {
            Utils.logException("Failed to create ampersand image", e);
            // On a write failure the partial file is removed so a later item tries again, and this
            // item keeps its plain-text path.
            ampText.delete();
            return;
          }
        }
        
        StringBuilder bldr = new StringBuilder();
        try
        {
          bldr.append("<img width=\"").append(strWidth).append("\" height=\"").append(strHeight).append("\"")
              .append("align=\"bottom\" src=\"").append(ampText.toURI().toURL()).append("\">");
          // Replaces every ampersand with the image tag, so for example "a&b.sql" is shown as
          // "<html><body>a<img ...>b.sql</body></html>".
          String ampImg = bldr.toString();

          // Finally, set the menu display text, using the image instead of the raw ampersand
          // character.
          super.setText("<html><body>" + fileName.replaceAll("&", ampImg) + "</body></html>");
        }
        catch (IOException e)
        {
          // toURL can throw MalformedURLException, an IOException subclass; in that case the item
          // keeps its plain-text path.
          Utils.logException("Failed to locate ampersand image file, file name will not display ampersand", e);
        }
      }
    }

    public String getFileName()
    {
      // Returns the original path, never the HTML display text.
      return fileName;
    }
  }
}
