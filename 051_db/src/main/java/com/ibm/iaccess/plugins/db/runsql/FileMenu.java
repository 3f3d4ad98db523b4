package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileFilter;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.SourcePhysicalFileMember;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.IfsFileChooser;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SourcePhysicalFileChooser;
import com.ibm.ui.framework.IllegalUserDataException;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jsyntaxpane.SyntaxDocument;

/**
 * File menu for the Run SQL Scripts panel.
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class FileMenu extends JMenu implements ActionListener, Constants
{
   /**
    * Available actions.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   public static final class Actions
   {
      private Actions() {}

      /**
       * These values are the action commands compared in actionPerformed and in
       * processActionsThatCloseCurrentScript.
       */
      public static final String NEW                              = "FILE_NEW";  //$NON-NLS-1$
      public static final String OPEN_PC_FILE                     = "FILE_OPEN_PC_FILE"; //$NON-NLS-1$
      public static final String OPEN_IFS_STREAM_FILE             = "FILE_OPEN_IFS_STREAM_FILE"; //$NON-NLS-1$
      public static final String OPEN_SOURCE_PHYSICAL_FILE        = "FILE_OPEN_SOURCE_PHYSICAL_FILE"; //$NON-NLS-1$
      public static final String OPEN_RECENT_FILE                 = "FILE_OPEN_RECENT"; //$NON-NLS-1$
      public static final String SAVE                             = "FILE_SAVE"; //$NON-NLS-1$
      public static final String SAVE_AS_PC_FILE                  = "FILE_SAVE_AS_PC_FILE"; //$NON-NLS-1$
      public static final String SAVE_AS_IFS_STREAM_FILE          = "FILE_SAVE_AS_IFS_STREAM_FILE"; //$NON-NLS-1$
      public static final String SAVE_AS_SOURCE_PHYSICAL_FILE     = "FILE_SAVE_AS_SOURCE_PHYSICAL_FILE"; //$NON-NLS-1$
      public static final String PRINT                            = "FILE_PRINT"; //$NON-NLS-1$
      public static final String CLEAR_RECENT                     = "FILE_CLEAR_RECENT"; //$NON-NLS-1$
      public static final String NEW_WINDOW_NO_CONNECTION         = "FILE_NEW_WINDOW_NO_CONNECTION"; //$NON-NLS-1$
      public static final String NEW_WINDOW_SAME_CONNECTION       = "FILE_NEW_WINDOW_SAME_CONNECTION"; //$NON-NLS-1$
      public static final String NEW_WINDOW_PROMPT_CONNECTION     = "FILE_NEW_WINDOW_PROMPT_CONNECTION"; //$NON-NLS-1$
      public static final String EXIT                             = "FILE_EXIT"; //$NON-NLS-1$
   }

   /** File extensions for SQL files */
   private static final String[] EXTENSIONS = { SQL_FILE_EXT };

   /**
    * This key names both the stored list and the savable that holds it, so changing it leaves
    * previously saved recent files behind.
    */
   private static final String MRU_KEY = "runsqlscripts"; //$NON-NLS-1$

   /**
    * The maximum is applied only when a new list is created. A list loaded from the settings is
    * used as stored.
    */
   private static final int MRU_MAX = 15;

   private final JMenuItem miNew;
   private final JMenu openMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN));
   private final JMenuItem miOpenPcFile;
   private final JMenuItem miOpenIfsStreamFile;
   private final JMenuItem miOpenSourcePhysicalFile;
   private final JMenuItem miSave;
   private final JMenu saveAsMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS));
   private final JMenuItem miSaveAsPcFile;
   private final JMenuItem miSaveAsIfsStreamFile;
   private final JMenuItem miSaveAsSourcePhysicalFile;
   private final JMenuItem miPrint;
   private final JMenu recentFilesMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_RECENT_FILES));

   /** Popup menu for Save and Open toolbar buttons */
   private final FileTypePopup fileTypePopup;

   private final RunSqlScripts rss;
   private final transient AcsMruList mruList;
   private final transient Settings settings = Settings.getInstance();


   public FileMenu(RunSqlScripts rss)
   {
      super(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));

      this.rss = rss;

      miNew = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW), Actions.NEW);
      AcsGuiUtils.setMenuShortcut(miNew, KeyEvent.VK_N, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16newdef.gif")); //$NON-NLS-1$

      // "Open", with submenu items
      add(openMenu);
      openMenu.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16open.gif")); //$NON-NLS-1$
      miOpenPcFile = Utils.addMenuItem(openMenu, Utils.mri(AcsMriKeys_db.MENUITEM_PC_FILE), Actions.OPEN_PC_FILE);
      AcsGuiUtils.setMenuShortcut(miOpenPcFile, KeyEvent.VK_O, 0);
      miOpenIfsStreamFile = Utils.addMenuItem(openMenu, Utils.mri(AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE), Actions.OPEN_IFS_STREAM_FILE);
      AcsGuiUtils.setMenuShortcut(miOpenIfsStreamFile, KeyEvent.VK_O, InputEvent.SHIFT_DOWN_MASK);
      miOpenSourcePhysicalFile = Utils.addMenuItem(openMenu, Utils.mri(AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE), Actions.OPEN_SOURCE_PHYSICAL_FILE);
      AcsGuiUtils.setMenuShortcut(miOpenSourcePhysicalFile, KeyEvent.VK_O, InputEvent.ALT_DOWN_MASK);

      miSave = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE), Actions.SAVE);
      AcsGuiUtils.setMenuShortcut(miSave, KeyEvent.VK_S, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("savebtn.gif")); //$NON-NLS-1$

      // "Save As", with submenu items
      add(saveAsMenu);
      saveAsMenu.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("savebtn.gif")); //$NON-NLS-1$
      miSaveAsPcFile = Utils.addMenuItem(saveAsMenu, Utils.mri(AcsMriKeys_db.MENUITEM_PC_FILE), Actions.SAVE_AS_PC_FILE);
      miSaveAsIfsStreamFile = Utils.addMenuItem(saveAsMenu, Utils.mri(AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE), Actions.SAVE_AS_IFS_STREAM_FILE);
      miSaveAsSourcePhysicalFile = Utils.addMenuItem(saveAsMenu, Utils.mri(AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE), Actions.SAVE_AS_SOURCE_PHYSICAL_FILE);
      addSeparator();

      miPrint = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PRINT), Actions.PRINT);
      AcsGuiUtils.setMenuShortcut(miPrint, KeyEvent.VK_P, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16print.gif")); //$NON-NLS-1$
      addSeparator();

      add(recentFilesMenu);

      addSeparator();

      // "New Window" menu with submenu items
      JMenu menu = new JMenu(Utils.mri(AcsMriKeys_db.MENUITEM_NEW_WINDOW));
      menu.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif")); //$NON-NLS-1$
      add(menu);
      Utils.addMenuItem(menu, Utils.mri(AcsMriKeys_db.MENUITEM_NO_CONNECTION), Actions.NEW_WINDOW_NO_CONNECTION);
      Utils.addMenuItem(menu, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_SAME), Actions.NEW_WINDOW_SAME_CONNECTION);
      Utils.addMenuItem(menu, Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_CONNECTION), Actions.NEW_WINDOW_PROMPT_CONNECTION);

      addSeparator();
      Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT), Actions.EXIT);

      // Items added to the menu later, such as the recent-file entries, need their own listener
      // registration.
      Utils.setActionListenerForMenu(this, this);

      // Build list of recent files
      AcsMruList list = null;
      try
      {
         // A missing list is normal on first use and is logged at fine level. A corrupted one is
         // logged as severe. Either way an empty list with the default size is used.
         list = (AcsMruList)AcsEnvironment.getEnvironment().getSettingsManager().getSavable(AcsMruList.class, MRU_KEY);
      }
      catch (final AcsSavableNotFoundException e)
      {
         AcsLogUtil.logFine(e);
      }
      catch (final AcsCorruptedSavableException e)
      {
         AcsLogUtil.logSevere(e);
      }

      mruList = Objects.nonNull(list) ? list : new AcsMruList(MRU_KEY, MRU_MAX);

      // Add any saved recent files to the menu
      buildRecentFilesMenu();

      fileTypePopup = new FileTypePopup();
   }


   /**
    * Process action events from the menu in the panel.
    * @param event Menu action selected
    */
   @Override
   public void actionPerformed(ActionEvent event)
   {
      // Put focus back on script edit pane as the default operation.
      rss.setFocusInScriptEditor();

      final String actionCommand = event.getActionCommand();
      AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand); //$NON-NLS-1$

      // Determine whether the current script should be saved before continuing
      if (processActionsThatCloseCurrentScript(event))
      {
         return;
      }

      // Actions that do not close the current script
      if (Actions.SAVE.equals(actionCommand))
      {
         // No follow-up action is attached to a plain Save.
         saveScript(null);
         return;
      }
      if (Actions.SAVE_AS_PC_FILE.equals(actionCommand))
      {
         saveAsPcFile(null);
         return;
      }
      if (Actions.SAVE_AS_IFS_STREAM_FILE.equals(actionCommand))
      {
         saveAsIfsStreamFile(null);
         return;
      }
      if (Actions.SAVE_AS_SOURCE_PHYSICAL_FILE.equals(actionCommand))
      {
         saveAsSourcePhysicalFile(null);
         return;
      }
      if (Actions.PRINT.equals(actionCommand))
      {
         rss.printScript();
         return;
      }
      if (Actions.CLEAR_RECENT.equals(actionCommand))
      {
         clearRecentFiles();
         return;
      }
      if (Actions.NEW_WINDOW_NO_CONNECTION.equals(actionCommand))
      {
         new RunSqlScripts(this).show(null, null, "", false);
         return;
      }
      if (Actions.NEW_WINDOW_SAME_CONNECTION.equals(actionCommand))
      {
         new RunSqlScripts(this).show(rss.getConnectionDetails(), false);
         return;
      }
      if (Actions.NEW_WINDOW_PROMPT_CONNECTION.equals(actionCommand))
      {
         new RunSqlScripts(this).show(rss.getConnectionDetails(), true);
         return;
      }
   }


   /**
    * Process actions that may result in the current script being closed and
    * replaced with another.  If the current script has unsaved changes, prompts
    * the user first.
    *
    * @param event Event to be processed
    *
    * @return true if the event was processed and therefore no further processing
    *           is required, false otherwise
    */
   private boolean processActionsThatCloseCurrentScript(ActionEvent event)
   {
      // Determine whether selected action was one of the actions that closes the current script
      final String actionCommand = event.getActionCommand();
      // Only these commands replace the current script. A new command of that kind must be listed
      // here and also handled in the lambda below, or it falls through to actionPerformed.
      if (Stream.of(
                 Actions.NEW,
                 Actions.OPEN_PC_FILE,
                 Actions.OPEN_IFS_STREAM_FILE,
                 Actions.OPEN_SOURCE_PHYSICAL_FILE,
                 Actions.OPEN_RECENT_FILE,
                 Actions.EXIT)
               .noneMatch((s) -> s.equals(actionCommand)) )
      {
         // Current script will not be closed
         return false;
      }

      // The current script is no longer needed, so close it
      // after determining whether to save if there are unsaved changes
      checkIfSaveNeededThenRun(() ->
      {
         if (Actions.NEW.equals(actionCommand))
         {
            newScript();
            return;
         }
         if (Actions.OPEN_PC_FILE.equals(actionCommand))
         {
            openPcFile();
            return;
         }
         if (Actions.OPEN_IFS_STREAM_FILE.equals(actionCommand))
         {
            openIfsStreamFile();
            return;
         }
         if (Actions.OPEN_SOURCE_PHYSICAL_FILE.equals(actionCommand))
         {
             openSourcePhysicalFile();
             return;
         }
         if (Actions.OPEN_RECENT_FILE.equals(actionCommand))
         {
             // Only FileMenuItem sets OPEN_RECENT_FILE as its action command, so the event source
             // is always a FileMenuItem here.
             openRecent((FileMenuItem)event.getSource());
             return;
         }
         if (Actions.EXIT.equals(actionCommand))
         {
             rss.close();
             return;
         }
      } );

      // The event is reported as handled even when the user cancels the save prompt, so
      // actionPerformed does not process it again.
      return true;
   }


   /**
    * If there are unsaved changes to the current script, give the user the
    * option to save it before continuing the requested action or cancelling.
    *
    * @param  runnable The action to perform after the save dialog (e.g., creating a new
    *        script, opening a different file, or exiting the panel)
    */
   protected void checkIfSaveNeededThenRun(Runnable runnable)
   {
      // CANCEL and any other answer fall into the default branch and drop the requested action.
      switch (isSaveNeededPriorToRequestedAction())
      {
         case YES:
            // With YES, the action runs only after a successful save. For an untitled script it is
            // passed on to the Save As popup, and it is dropped if the save fails or is cancelled.
            saveScript(runnable);
            return;

         case NO:
            // With NO, or when there is nothing to save, the action runs on the EDT without
            // saving.
            AcsGuiUtils.runOnEDT(runnable);
            return;

         default:
            return;
      }
   }


   /**
    * Determine whether the script should be saved before continuing.
    *
    * @return InquiryChoice.YES if script should be saved, InquiryChoice.NO
    *         if script need not be saved, InquiryChoice.CANCEL to abort the
    *         requested action
    */
   private AcsInquiryMessage.InquiryChoice isSaveNeededPriorToRequestedAction()
   {
      if (rss.areThereUnsavedChanges())
      {
         AcsInquiryMessage saveInquiry = new AcsInquiryMessage(
                                                CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
                                                new String[] {rss.getScriptSource().getTitle()},
                                                new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.CANCEL} );
         saveInquiry.setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS));
         return AcsMsgUtil.inqmsg(rss, saveInquiry);
      }

      // A script with no unsaved changes never shows a prompt.
      return InquiryChoice.NO;
   }


   /**
    * Create a new (untitled) script.
    */
   private void newScript()
   {
      // The fresh document is installed before the source changes, so the editor never shows the
      // old text under the new untitled title.
      rss.getScriptEditor().setDocument( rss.getScriptEditor().getEditorKit().createDefaultDocument() );
      rss.setScriptSource(new UntitledScript());
   }


   /**
    * Open the specified script from its source and set it as the current script.
    * Unblocks script input when the file has been loaded or if an error
    * occurs.
    * @param source Source of the script to open
    * @param runAfterOpen true to run all statements once the script is opened
    */
   protected void openScript(final ScriptSource source, final boolean runAfterOpen)
   {
      // Verify source
      if (Objects.isNull(source))
      {
         return;
      }

      // Read script from source on a worker thread
      AcsGuiUtils.runOffEDT(() ->
      {
         // Block user input
         rss.blockScriptInput(true);

         AcsLogUtil.logFine("Open script source: " + source.getTitle()); //$NON-NLS-1$
         try
         {
            // Read in the file source
            String content = source.read();

            // Insert into the document on a worker thread, and then set
            // this as the document for the script edit pane.
            Document document = rss.getScriptEditor().getEditorKit().createDefaultDocument();
            document.insertString(0, content, null);

            // Replace the document displayed in the script pane with this
            // document
            rss.getScriptEditor().setDocument(document);

            // Set current script source to the one provided once we have
            // successfully loaded it
            rss.setScriptSource(source);

            // Update recent files so it is most recent
            addToRecentFiles(source);

            // Perform a Run All if the option was set
            if (runAfterOpen)
            {
               // The Run All is triggered by sending the run menu an action event with the RUN_ALL
               // command.
               rss.getMenu().runMenu.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "RUN_ALL")); //$NON-NLS-1$
            }
         }
         catch (BadLocationException | SQLException | IOException | AS400SecurityException exc)
         {
            // If panel is not visible, we can't display the message
            if (rss.isVisible())
            {
               AcsMsgUtil.msg(rss, exc);
            }
         }
         finally
         {
            // Unblock user input
            rss.blockScriptInput(false);
         }
      } ); // end Runnable
   }


   /**
    * Save the script to its source.  If the script has not been saved yet, prompt for a target.
    *
     * @param  runnable The action to perform after the save dialog (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the dialog
    */
   protected void saveScript(Runnable runnable)
   {
      // An untitled script has no target yet, so the Save As popup is shown and the pending action
      // travels with it.
      if (rss.isUnsavedScript())
      {
         // Prompt for source
         showSavePopupMenu(runnable);
         return;
      }

      // Save script to source
      saveToFile(rss.getScriptSource(), runnable);
   }


   /**
    * Save the script to the specified source on a background thread.  If the
    * operation succeeds, also perform the specified runnable on the EDT.
    * @param source Source of the script to save
     * @param  runnable The action to perform after the file is saved (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the file is saved
    */
   private void saveToFile(final ScriptSource source, final Runnable runnable)
   {
      AcsThreadPool.runInGlobalNonDaemonPool(() ->
      {
         rss.blockScriptInput(true);

         // Save script to source
         SyntaxDocument doc = (SyntaxDocument)rss.getScriptEditor().getDocument();
         // saved stays false when write throws or returns false. The finally block then unblocks
         // input but leaves the source alone and skips the runnable.
         boolean saved = false;
         try
         {
            AcsLogUtil.logFine("Saving to file: " + source); //$NON-NLS-1$
            saved = source.write(doc, rss);
         }
         // Catch exceptions here so the user may try again
         catch (IOException | SecurityException | SQLException | AcsException | AS400SecurityException | BadLocationException e)
         {
            AcsGuiUtils.runOnEDT(() ->
            {
               // Let user try again
               AcsMsgUtil.msg(rss, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.formatExceptionMessage(e))});
            } );
            // This return still passes through the finally block, so input is unblocked after an
            // error as well.
            return;
         }
         finally
         {
            final boolean wasSaved = saved;
            // This runs synchronously, so the source update, the recent-files entry and the
            // pending action are all done on the EDT before the worker finishes.
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
               // User may now proceed with requested action
               rss.blockScriptInput(false);

               // Update the current source if successfully saved.  If failure or cancel, keep
               // current source the same.
               if (wasSaved)
               {
                  rss.setScriptSource(source);
                  addToRecentFiles(source);

                  // The pending action runs only after a successful save. A failed or cancelled
                  // save therefore also cancels New, Open or Exit.
                  if (Objects.nonNull(runnable))
                  {
                     runnable.run();
                  }
               }
            }, false);
         }
      } );
   }


   /**
    * Verify that the save-as target doesn't exist on a background thread. If it
    * does, prompt to replace it.
    *
    * @param source Script source to verify
     * @param  runnable The action to perform after the file has been saved (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the file is saved
    */
   private void verifySaveAsTarget(final ScriptSource source, final Runnable runnable)
   {
      // Perform prompt on worker thread so we don't hang the EDT
      AcsGuiUtils.runOffEDT(() ->
      {
         if (source.fileExists())
         {
            AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] {source.getTitle()});
            AcsInquiryMessage replaceInquiry = new AcsInquiryMessage(
                  AcsMriKeys_db.FILE_REPLACE_INQUIRY,
                  new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO} ).setPrefixMessage(message);
            replaceInquiry.setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS));

            // Any answer other than YES, including closing the dialog, skips the save and drops
            // the pending action.
            if (!InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(rss, replaceInquiry)))
            {
               // User chose not to replace, so the UI goes back to an editable state
               rss.blockScriptInput(false);
               return;
            }
         }

         // If this code is reached, either the target doesn't exist or the
         // user chose to replace it, so save in the background
         saveToFile(source, runnable);
      } );
   }


   /**
    * Browse for and open a local file containing SQL statements.
    */
   private void openPcFile()
   {
      AcsGuiUtils.runOnEDT(() ->
      {
         AcsJFileChooser chooser = new AcsJFileChooser(
               getDefaultPcDirectory(),
               AcsJFileChooser.FILES_ONLY,
               false,
               AcsJFileChooser.AcsJFileChooserType.Open);
         chooser.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(CwbMriKeys_cwbscsr.IDS_Open), Utils.mri(AcsMriKeys_db.PC_FILE)));
         chooser.setAcceptAllFileFilterUsed(true);
         chooser.setFileFilter(new AcsFileFilter(Utils.mri(AcsMriKeys_db.SQL_FILES), EXTENSIONS));
         AcsFile selectedFile = null;

         // Off the Mac, the standard open dialog is used. The Mac path instead loops until the
         // selected file exists.
         if (!AcsUtilities.isMac())
         {
            // If user approves, then retrieve the selected file
            if (JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(rss))
            {
               selectedFile = chooser.getSelectedFile();
            }
         }
         else
         {
            selectedFile = openMacFile(chooser);
         }

         if (Objects.nonNull(selectedFile))
         {
            // Save selected directory for this session
            saveLastPcDirectory(selectedFile);

            // Open chosen file's contents
            openScript(new PcFile(selectedFile), false);
         }
      } );
   }


   /**
    * Perform Mac-specific processing on the open PC file dialog.
    * @param chooser JFileChooser to use
    * @return Selected file, or null if none
    */
   private AcsFile openMacFile(AcsJFileChooser chooser)
   {
      AcsFile selectedFile = null;

      // If user approves, then retrieve the selected file and ensure it exists
      while (JFileChooser.APPROVE_OPTION == chooser.showDialog(rss, chooser.getApproveButtonText()))
      {
         selectedFile = chooser.getSelectedFile();
         if (selectedFile.exists())
         {
            return selectedFile;
         }

         // File not found, so notify the user
         AcsMsgUtil.msg(rss, new FileNotFoundException(selectedFile.getPath()));
      }

      // User cancelled out of the dialog
      return null;
   }


   /**
    * Browse for a file to save the contents of the current script.
    *
     * @param  runnable The action to perform after the file is saved (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the file is saved
    */
   private void saveAsPcFile(Runnable runnable)
   {
      AcsGuiUtils.runOnEDT(() ->
      {
         AcsJFileChooser chooser = new AcsJFileChooser(
                                          getDefaultPcDirectory(),
                                          AcsJFileChooser.FILES_ONLY,
                                          false,
                                          AcsJFileChooser.AcsJFileChooserType.Save);
         chooser.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri( "PANEL_TITLE_SAVE_AS"), Utils.mri(AcsMriKeys_db.PC_FILE)));
         chooser.setAcceptAllFileFilterUsed(true);
         chooser.setFileFilter(new AcsFileFilter(Utils.mri(AcsMriKeys_db.SQL_FILES), EXTENSIONS));

         final ScriptSource scriptSource = rss.getScriptSource();
         AcsFile currentFile = null;
         if (scriptSource instanceof PcFile)
         {
            currentFile = ((PcFile)scriptSource).getFile();
         }
         else
         {
            // Make default filename an untitled file
            currentFile = new AcsFile("Untitled" + SQL_FILE_EXT); //$NON-NLS-1$
         }
         // The chooser starts on the current PC file if there is one, otherwise on "Untitled" with
         // the SQL extension.
         chooser.setSelectedFile(currentFile);

         AcsFile selectedFile = null;
         // If user approves, then retrieve the selected file, otherwise return null
         if (JFileChooser.APPROVE_OPTION == chooser.showDialog(rss, chooser.getApproveButtonText()))
         {
             selectedFile = chooser.getSelectedFile();
         }

         if (Objects.nonNull(selectedFile))
         {
            // Save selected directory for this session
            saveLastPcDirectory(selectedFile);

            // Ensure extension is set to sql
            ScriptSource src = new PcFile(new AcsFile(Utils.ensureFileNameHasExtension(selectedFile.getAbsolutePath(), SQL_FILE_EXT)));
            // Input was not blocked on this path. The replace prompt and the save chain still
            // handle unblocking.
            verifySaveAsTarget(src, runnable);
         }
      } );
   }


   /**
    * Determine best default directory for choosing a PC file based on the last
    * selected directory and the current script's file, if applicable.
    * @return Default directory to use
    */
   private String getDefaultPcDirectory()
   {
      String directory = null;

      final ScriptSource source = rss.getScriptSource();
      // The folder of the current PC file takes priority over the last folder saved in the
      // settings.
      if (source instanceof PcFile)
      {
         AcsFile currentFile = ((PcFile)source).getFile().getParentFile();
         if (Objects.nonNull(currentFile))
         {
            directory = currentFile.getPath();
         }
      }

      if (Objects.isNull(directory))
      {
         // This can still be null when there is no current PC file and no saved folder.
         directory = settings.getLastDirectory();
      }

      return directory;
   }


   /**
    * Save the user's selected directory for later.
    * @param file Selected file
    */
   private void saveLastPcDirectory(AcsFile file)
   {
      // The parent folder is persisted right away, so it also carries over to the next session.
      settings.setLastDirectory(file.getParent());
      settings.save();
   }


   /**
    * Open an ifs stream file.
    */
   private void openIfsStreamFile()
   {
      AcsGuiUtils.runOffEDT(() ->
      {
         // Block user input
         rss.blockScriptInput(true);

         try
         {
            // Get initial environment
            final DBEnvironment environment = rss.getEnvironment();

            // Build the GUI on the Event Dispatch Thread
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
               // Select file, then open it
               IfsFileChooser chooser = new IfsFileChooser(environment);

               // If user approves, then retrieve the selected file, otherwise return null
               if (JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(rss))
               {
                  final IFSJavaFile selectedFile = chooser.getSelectedFile();
                  if (Objects.nonNull(selectedFile))
                  {
                     // Returning here skips the unblock below, because openScript unblocks input
                     // when the read finishes.
                     openScript(new StreamFile(selectedFile), false);
                     return;
                  }
               }

               // Unblock user input
               rss.blockScriptInput(false);
            }, true);
         }
         catch (RunSqlScripts.NotConnectedException e)
         {
            rss.blockScriptInput(false);
         }
      } );
   }


   /**
    * Save the current script in the IFS.  Determines which system to use, lets the
    * user pick the file and CCSID on the EDT, and then saves the file.
    *
     * @param  runnable The action to perform after the file is saved (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the file is saved
    */
   private void saveAsIfsStreamFile(Runnable runnable)
   {
      AcsGuiUtils.runOffEDT(() ->
      {
         // Block user input
         rss.blockScriptInput(true);

         try
         {
            // Get initial environment
            final DBEnvironment environment = rss.getEnvironment();

            // Determine initial file and CCSID to use
            final ScriptSource scriptSource = rss.getScriptSource();
            final IFSJavaFile origFile;
            if (scriptSource instanceof StreamFile)
            {
               origFile = ((StreamFile)scriptSource).getFile();
            }
            else
            {
               // Create an untitled file
               origFile = new IFSJavaFile(environment.getAS400(), "Untitled" + SQL_FILE_EXT); //$NON-NLS-1$
            }

            // Identify most appropriate environment
            DBEnvironment selectedEnvironment = determineIfsEnvironment(origFile.getSystem(), environment);

            // Create initial file for the dialog
            final IFSJavaFile initialFile = new IFSJavaFile(selectedEnvironment.getAS400(), origFile.getAbsolutePath());

            // Determine initial CCSID
            final IfsFileChooser.CcsidChoice initialCcsidChoice =
               (scriptSource instanceof StreamFile)
                  ? IfsFileChooser.CcsidChoice.getByCcsid(((StreamFile)scriptSource).getCcsid(), selectedEnvironment)
                  : null;

            // Display the GUI on the event dispatch thread
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
               // Select file, then save with certain CCSID
               IfsFileChooser chooser = new IfsFileChooser(selectedEnvironment);
               chooser.setSelectedFile(initialFile);
               chooser.setSelectedCcsid(initialCcsidChoice);

               // If user approves, then retrieve the selected file, otherwise return null
               if (JFileChooser.APPROVE_OPTION == chooser.showSaveDialog(rss))
               {
                  final IFSJavaFile selectedFile = chooser.getSelectedFile();
                  if (Objects.nonNull(selectedFile))
                  {
                     // Prompt the user to replace an existing file before saving
                     StreamFile strFile = new StreamFile(selectedFile);
                     strFile.setCcsid(chooser.getSelectedCcsid().getCcsid(selectedEnvironment));
                     verifySaveAsTarget(strFile, runnable);

                     rss.blockScriptInput(false);
                  }
               }

               // Unblock user input
               rss.blockScriptInput(false);
            }, true);
         }
         catch (RunSqlScripts.NotConnectedException e)
         {
            rss.blockScriptInput(false);
         }
      } );
   }


   /**
    * Returns the best environment to use with the requested file based on current environment.
    *
    * @param fileSystem System of the requested file
    * @param initialEnvironment Initial environment used to build the dialog
    * @return Environment to use
    */
   private DBEnvironment determineIfsEnvironment(AS400 fileSystem, DBEnvironment initialEnvironment)
   {
      try
      {
         // Use the current environment if the file is on the same system
         String requestedSystemName = fileSystem.getSystemName();
         String environmentName = initialEnvironment.getAS400().getSystemName();

         // System names are compared with exact, case-sensitive equality.
         if (requestedSystemName.equals(environmentName))
         {
            return initialEnvironment;
         }

         // Unless the user answers no, keep using the current environment
         if (InquiryChoice.NO != AcsMsgUtil.inqmsg(rss,
                                       new AcsInquiryMessage(
                                           Utils.mri(AcsMriKeys_db.MSG_CURRENT_IFS_FILE_FROM_DIFFERENT_SYSTEM, requestedSystemName, environmentName),
                                           new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO})))
         {
            return initialEnvironment;
         }

         // Connect to the file's system
         return DBEnvironment.newInstance(
                                 AcsSystemConfig.getExistingOrNew(requestedSystemName),
                                 null,
                                 rss);
      }
      catch (AcsException e)
      {
         // If connecting fails, the error is shown and the dialog falls back to the current
         // environment.
         AcsMsgUtil.msg(rss, e);
         return initialEnvironment;
      }
   }


   /**
    * Allow the user to pick a source physical file and open it.
    */
   private void openSourcePhysicalFile()
   {
      AcsGuiUtils.runOffEDT(() ->
      {
          // Block user input
          rss.blockScriptInput(true);

          try
          {
              // Get initial environment
              final DBEnvironment environment = rss.getEnvironment();
              final ScriptSource scriptSource = rss.getScriptSource();

              // Create and display the file chooser on the EDT
              AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
              {
                  // Select file, then open it
                  SourcePhysicalFileMember initialMember = (scriptSource instanceof SourcePhysicalFile)
                                                            ? ((SourcePhysicalFile)scriptSource).getSourcePhysicalFileMember()
                                                            : null;
                  SourcePhysicalFileChooser chooser = new SourcePhysicalFileChooser(
                                                             SourcePhysicalFileChooser.DialogType.OPEN,
                                                             initialMember, environment, rss);
                  chooser.setVisible(true);

                  final SourcePhysicalFileMember selectedFile = chooser.getSelectedFile();

                  if (Objects.nonNull(selectedFile))
                  {
                      // Input is unblocked once the script has been opened
                      openScript(new SourcePhysicalFile(selectedFile, environment), false);
                      return;
                  }

                  // Unblock user input
                  rss.blockScriptInput(false);
              }, true);
          }
          catch (RunSqlScripts.NotConnectedException e)
          {
              rss.blockScriptInput(false);
          }
      } );
  }



    /**
     * Save the current script to a source physical file.  Lets the user pick
     * the member on the EDT and then saves the file.
     *
     * @param  runnable The action to perform after the file is saved (e.g., creating a new
     *         script, opening a different file, or exiting the panel); if null then no action
     *         is performed after the file is saved
     */
    private void saveAsSourcePhysicalFile(Runnable runnable)
    {
        AcsGuiUtils.runOffEDT(() ->
        {
            // Block user input
            rss.blockScriptInput(true);

            try
            {
                // Get initial environment
                final DBEnvironment environment = rss.getEnvironment();
                final ScriptSource scriptSource = rss.getScriptSource();

                // Display the GUI on the event dispatch thread
                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
                {
                    // Select file, then save it
                    SourcePhysicalFileMember initialMember = (scriptSource instanceof SourcePhysicalFile)
                                                              ? ((SourcePhysicalFile)scriptSource).getSourcePhysicalFileMember()
                                                              : null;
                    SourcePhysicalFileChooser chooser = new SourcePhysicalFileChooser(
                                                              SourcePhysicalFileChooser.DialogType.SAVE,
                                                              initialMember, environment, rss);
                    chooser.setVisible(true);

                    // See whether user approved, and if so, get the
                    // selected source file from the chooser
                    final SourcePhysicalFileMember selectedFile = chooser.getSelectedFile();

                    if (Objects.nonNull(selectedFile))
                    {
                        // Prompt the user to replace an existing file before saving
                        verifySaveAsTarget(new SourcePhysicalFile(selectedFile, environment), runnable);

                        // Input is unblocked by the save chain
                        return;
                    }

                    // Unblock user input
                    rss.blockScriptInput(false);
                }, true);
            }
            catch (RunSqlScripts.NotConnectedException e)
            {
                rss.blockScriptInput(false);
            }
        } );
    }


   /**
    * Open script from recently used file.
    * @param menuItem Menu item of the recently used file
    */
   private void openRecent(final FileMenuItem menuItem)
   {
      AcsGuiUtils.runOffEDT(() ->
      {
         // Block user input
         rss.blockScriptInput(true);

         try
         {
            // Load file directly if source exists
            ScriptSource scriptSrc = scriptSourceFromUri(menuItem.getFileName());
            // A missing file is raised as an exception, so the catch block handles the message and
            // the removal in one place.
            if (!scriptSrc.fileExists())
            {
               throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] {scriptSrc.getTitle()}));
            }

            openScript(scriptSrc, false);
         }
         catch (AcsException | SQLException | NameException | RunSqlScripts.NotConnectedException e)
         {
            // File could not be opened, so inform user, remove it from
            // the list, and unblock input
            AcsMsgUtil.msg(rss, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage())});
            // The entry is removed after any failure here, including no connection. Read errors
            // later inside openScript do not remove it.
            removeFromRecentFiles(menuItem);
            // Only the failure path unblocks here. On success, openScript owns the unblock.
            rss.blockScriptInput(false);
         }
      } );
   }


   /**
    * Creates the appropriate script source given the provided URI.
    * @param uri Local path or file URI of the script
    * @return Appropriate script source
    * @throws AcsException
    * @throws SQLException
    * @throws NameException
    * @throws NotConnectedException
    */
   protected ScriptSource scriptSourceFromUri(final String uri) throws AcsException, SQLException, NameException, RunSqlScripts.NotConnectedException
   {
      AcsLogUtil.logFine("Script from URI: " + uri); //$NON-NLS-1$
      // A null or empty URI yields an untitled script rather than an error.
      if (AcsStringUtil.isNullOrEmptyString(uri))
      {
         return new UntitledScript();
      }

      // Not a file URI, so treat it as a local PC file
      if (!uri.trim().toLowerCase(Locale.ENGLISH).startsWith("file://")) //$NON-NLS-1$
      {
         return new PcFile(new AcsFile(uri));
      }

      // Attempt to parse out pathname
      String path = uri.trim();

      // Extract system name from URI
      int startIndex = "file://".length(); //$NON-NLS-1$
      int indexOfNextSlash = path.indexOf("/", startIndex); //$NON-NLS-1$

      // Throw exception if no system name
      if (startIndex == indexOfNextSlash)
      {
         AcsLogUtil.logFine("URI does not contain system name: " + path); //$NON-NLS-1$
         throw new IllegalUserDataException(Utils.mri("DATA_FILE_INVALID_FORMAT")); //$NON-NLS-1$
      }

      // Extract file path from URI
      String filePath = path.substring(indexOfNextSlash);
      if (AcsStringUtil.isNullOrEmptyString(filePath))
      {
         throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, "DATA_FILE_REQUIRED")); //$NON-NLS-1$
      }

      DBEnvironment environment;
      try
      {
         // Use the same connection if it's for the same system
         String systemName = path.substring(startIndex, indexOfNextSlash);
         // The open connection's configuration is reused only when the panel is connected and its
         // system name equals the URI's host exactly. Otherwise a configuration is looked up or
         // created for that host.
         AcsSystemConfig sysConfig = (rss.isConnected() && rss.getEnvironment().getSystemName().equals(systemName))
                                     ? rss.getEnvironment().getSystemConfig()
                                     : AcsSystemConfig.getExistingOrNew(systemName);

         // Get IASP name from path if specified
         Matcher matcher = PARTIAL_QSYS_DOT_LIB_PATTERN.matcher(filePath);
         // Group 1 of the partial QSYS.LIB pattern is the IASP name. It is null when the path does
         // not match or names no IASP, and then the environment is created without one.
         String iaspName = matcher.matches()
                           ? matcher.group(1)
                           : null;

         // Connect using the specified system name and IASP
         environment = DBEnvironment.newInstance(sysConfig, iaspName, rss);
      }
      catch (AcsSystemConfig.EmptySystemNameException e)
      {
         AcsLogUtil.logSevere(e);
         // An empty system name is reported to callers as not connected. openRecent catches this
         // and drops the entry.
         throw rss.new NotConnectedException();
      }
      catch (Exception e)
      {
         AcsLogUtil.logSevere(e);
         // Any other failure is logged and rethrown unchanged. Precise rethrow lets this compile
         // against the declared exception list.
         throw e;
      }

      // Select appropriate script source
      try
      {
         // The environment is closed in the finally block whether or not resolution succeeds. The
         // source is built while the environment is still open.
         return (new UriResolver(filePath, environment)).getScriptSource();
      }
      finally
      {
         // These are one-time use connections
         environment.close();
      }
   }


   /**
    * Adds any saved recently used files to the menu.
    */
   private void buildRecentFilesMenu()
   {
      AcsGuiUtils.runOnEDT(() ->
      {
         // Remove the "-empty-" text and the old menu items
         recentFilesMenu.removeAll();

         // Add the list of recent files
         for (final String fileName : mruList.getValues())
         {
            Utils.addMenuItem(recentFilesMenu, new FileMenuItem(fileName));
         }

         // If files were added, then add separator and option to clear the list
         if (recentFilesMenu.getMenuComponentCount() > 0)
         {
            recentFilesMenu.addSeparator();
            Utils.addMenuItem(recentFilesMenu,
                  Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_LIST).replace("&", ""),  //$NON-NLS-1$
                  Actions.CLEAR_RECENT);
            // The recent-file items are recreated on every rebuild, so the listener has to be
            // attached to them again.
            Utils.setActionListenerForMenu(recentFilesMenu, this);
         }
         // Otherwise, show empty text
         else
         {
            // The disabled placeholder is removed by removeAll on the next rebuild.
            recentFilesMenu.add(new JMenuItem(Utils.mri(AcsMriKeys_db.NO_FILES))).setEnabled(false);
         }
      } );
   }


   /**
    * Add the specified source to the recent files list, and also update the
    * menu to reflect the change.
    *
    * @param source Source to add
    */
   private void addToRecentFiles(final ScriptSource source)
   {
      // Only record actual files and only if they are accessible by URI
      if (Objects.isNull(source) || !source.isFile())
      {
         return;
      }
      // Sources that cannot be given a URI are not recorded, because openRecent can reopen entries
      // only through scriptSourceFromUri.
      if (source.isUriAccessible())
      {
         mruList.add(source.getFileUri());
         // The list is saved asynchronously, and save errors are swallowed, so updating the menu
         // is never held up by persistence.
         mruList.saveAsynchAndEatExceptions();
         buildRecentFilesMenu();
      }
   }


   /**
    * Remove the specified menu item from the recently used list.  This is used
    * when the user selects a recently used file that can no longer be opened.
    * @param menuItem Menu item to remove
    */
   private void removeFromRecentFiles(final FileMenuItem menuItem)
   {
      // Remove the menu item and the recent file from the MRU list
      recentFilesMenu.remove(menuItem);
      // The stored entry is matched by the original file name, not by the HTML text shown in the
      // menu.
      mruList.remove(menuItem.getFileName());
      mruList.saveAsynchAndEatExceptions();
   }


   /**
    * Clear the entire recent files menu and the MRU list and build a new, empty
    * recent files menu.
    */
   private void clearRecentFiles()
   {
      mruList.clear();
      mruList.saveAsynchAndEatExceptions();
      buildRecentFilesMenu();
   }


   /**
    * Enable or disable all file actions that are applicable based on the
    * state of the panel.
    *
    * @param isEnabled true if panel is enabled, false otherwise
    */
   protected void enableActions(boolean isEnabled)
   {
       // The New Window and Exit items are not in this list and stay enabled whatever the state.
       AcsGuiUtils.enableComponents(isEnabled, new Component[] {
           miNew,
           openMenu,
           miOpenPcFile,
           miOpenIfsStreamFile,
           miOpenSourcePhysicalFile,
           miSave,
           saveAsMenu,
           miSaveAsPcFile,
           miSaveAsIfsStreamFile,
           miSaveAsSourcePhysicalFile,
           miPrint,
           recentFilesMenu
       });
   }


   /**
    * Show the popup menu for the Open button in the toolbar.
    */
    protected void showOpenPopupMenu()
    {
        fileTypePopup.show(FileTypePopupMode.OPEN, Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN), rss.getToolbar().openBtn);
    }


   /**
    * Show the popup menu for the Save As button in the toolbar.
    * @param runnable The action to perform after the file is saved; if null then no action is
    * performed after the file is saved
    */
    protected void showSavePopupMenu(Runnable runnable)
    {
        fileTypePopup.show(FileTypePopupMode.SAVE, Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS), rss.getToolbar().saveAsBtn, runnable);
    }


   /**
    * Popup menu modes
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private enum FileTypePopupMode { OPEN, SAVE }


   /**
    * Popup menu triggered by Open and Save As buttons in the toolbar.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FileTypePopup extends AcsJPopupMenu implements ActionListener
   {
      /**
       * The title is empty here and is set on each show() to Open or Save As.
       */
      private final TitledBorder border = BorderFactory.createTitledBorder("");
      private final JMenuItem miPcFile = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PC_FILE));
      private final JMenuItem miIfsStreamFile = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE));
      private final JMenuItem miSourcePhysicalFile = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE));

      private FileTypePopupMode popupMode = null;
      private JButton toolbarButton = null;
      private transient Runnable actionToRunAfter = null;


      /**
       * Constructor.
       */
      public FileTypePopup()
      {
         super();

         setBorder(border);
         add(miPcFile);
         add(miIfsStreamFile);
         add(miSourcePhysicalFile);
         Utils.setActionListenerForMenu(this, this);

         // Unselect the toolbar button after the popup closes
         addPopupMenuListener(new PopupMenuListener()
         {
            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {}

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            {
                // Make sure toolbar button actually exists
                if (Objects.nonNull(toolbarButton))
                {
                    // The deselect is queued rather than done at once, so it runs after the event
                    // that closed the popup has been handled.
                    AcsGuiUtils.runLaterOnEDT( () -> toolbarButton.setSelected(false) );
                }
            }
         } );

         pack();
      }


      /**
       * Display the popup menu at starting under the specified toolbar button.
       * @param popupMode Mode this popup is being launched in
       * @param title Description shown at top of menu
       * @param toolbarButton Button used to launch this menu, may be modified
       */
      protected void show(FileTypePopupMode popupMode, String title, JButton toolbarButton)
      {
          show(popupMode, title, toolbarButton, null);
      }


      /**
       * Display the popup menu at starting under the specified toolbar button.
       * @param popupMode Mode this popup is being launched in
       * @param title Description shown at top of menu
       * @param toolbarButton Button used to launch this menu, may be modified
       * @param actionToRunAfter The action to perform after the file is saved; if null then nothing is performed after the file is saved
       */
      protected void show(FileTypePopupMode popupMode, String title, JButton toolbarButton, Runnable actionToRunAfter)
      {
          this.popupMode = popupMode;
          this.border.setTitle(title);
          this.toolbarButton = toolbarButton;
          this.actionToRunAfter = actionToRunAfter;
          // The y offset is the button's top plus its height, for example 3 + 24 = 27, given in
          // the button's own coordinates.
          super.show(toolbarButton, 0, toolbarButton.getBounds().y + toolbarButton.getBounds().height);
          // The first entry (PC file) is selected, so arrow keys and Enter work as soon as the
          // popup appears.
          MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[] { this, ((JMenuItem)getComponent(0)) });
      }


      /**
       * Process event from the menu entries.
       * @param event Event that occurred
       */
      @Override
      public void actionPerformed(ActionEvent event)
      {
         // Put focus back on script edit pane as the default operation.
         rss.setFocusInScriptEditor();

         // Process the selected event
         Object source = event.getSource();
         // popupMode and actionToRunAfter come from the most recent show() call. The same popup
         // instance serves both the Open and the Save As button.
         switch (popupMode)
         {
            case OPEN:
               ActionEvent menuEvent = null;
               if (miPcFile.equals(source))
               {
                  menuEvent = new ActionEvent(FileMenu.this, ActionEvent.ACTION_PERFORMED, Actions.OPEN_PC_FILE);
               }
               else if (miIfsStreamFile.equals(source))
               {
                  menuEvent = new ActionEvent(FileMenu.this, ActionEvent.ACTION_PERFORMED, Actions.OPEN_IFS_STREAM_FILE);
               }
               else if (miSourcePhysicalFile.equals(source))
               {
                  menuEvent = new ActionEvent(FileMenu.this, ActionEvent.ACTION_PERFORMED, Actions.OPEN_SOURCE_PHYSICAL_FILE);
               }

               // Only process if the menu event was actually set
               if (Objects.nonNull(menuEvent))
               {
                  // Open requests go through the same path as the File menu, so the user is still
                  // asked about unsaved changes first.
                  processActionsThatCloseCurrentScript(menuEvent);
               }
               break;

            case SAVE:
               if (miPcFile.equals(source))
               {
                  // The pending action is handed to the chosen save-as path. It is then cleared
                  // after dispatch, so a later Open or plain Save As does not inherit it.
                  saveAsPcFile(actionToRunAfter);
               }
               else if (miIfsStreamFile.equals(source))
               {
                  saveAsIfsStreamFile(actionToRunAfter);
               }
               else if (miSourcePhysicalFile.equals(source))
               {
                  saveAsSourcePhysicalFile(actionToRunAfter);
               }
               break;

            default:
               break;
          }

          // Reset action to run after in case this is opened for a different purpose
          actionToRunAfter = null;
      }
   }


   /**
    * Utility class for resolving a selected URI and determining the
    * ScriptSource to use with it.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class UriResolver implements Constants
   {
      private final DBEnvironment env;
      private final String filePath;

      /**
       * Constructor.
       * @param path Extracted path to evaluate
       * @param env Environment to use
       */
      public UriResolver(String path, DBEnvironment env)
      {
         this.env = env;

         // Prepend the home directory if the path does not start with a '/'
         path = path.trim();
         // A path that does not start with '/' is taken as relative to the user's home directory.
         // For example, "a.sql" with home "/home/abc" becomes "/home/abc/a.sql".
         if (path.indexOf('/') != 0)
         {
            String home = this.env.getHomeDirectory(false);
            // The separator is added only when needed, so a home of "/home/abc/" does not produce
            // "//".
            if (!home.endsWith("/")) //$NON-NLS-1$
            {
               home += "/"; //$NON-NLS-1$
            }

            path = home + path;
         }

         this.filePath = path;
         AcsLogUtil.logFine("Path: " + this.filePath); //$NON-NLS-1$
      }


      /**
       * Analyze the URI and determine which type of file it represents.
       * @return Appropriate type of script source
       * @throws AcsException
       * @throws SQLException
       * @throws NameException
       */
      public ScriptSource getScriptSource() throws AcsException, SQLException, NameException
      {
         Matcher matcher = Constants.PARTIAL_QSYS_DOT_LIB_PATTERN.matcher(filePath);

         // A QSYS.LIB path whose database name is valid or omitted is a source physical file
         if (matcher.matches() && dbInfoValidOrOmitted(matcher))
         {
            return getSourcePhysicalFile();
         }

         // Other paths are stream files.
         return getStreamFile();
      }


      /**
       * Returns whether the IASP name is specified and is valid, or was omitted.
       *
       * @param matcher Matcher that has already been positioned using matches()
       * @return true if database information is valid or omitted, false if it is invalid
       * @throws AcsException
       * @throws SQLException
       * @throws NameException
       */
      private boolean dbInfoValidOrOmitted(Matcher matcher) throws AcsException, SQLException, NameException
      {
         // Group 1 is the IASP, if it exists.  It may legitimately be omitted, and group 1
         // will be null if that is the case.
         String iaspName = matcher.group(1);
         // An omitted IASP is accepted without any lookup.
         if (Objects.isNull(iaspName))
         {
            return true;
         }

         // Validate the IASP name
         try
         {
            // The name is upper-cased with a fixed locale so the case mapping does not depend on
            // the default locale. retrieveData looks the database up. Only a NameException means
            // invalid; other failures propagate.
            DbObjectFactory.createDatabase(
                                NameFactory.createSQLIdentifier(
                                               iaspName.trim().toUpperCase(Locale.ENGLISH),
                                               NameOrigin.QSYS_QADBXRMTNM.DBXRDBN) )
                       .retrieveData(env);
         }
         catch (NameException e)
         {
            AcsLogUtil.logFine("Invalid database name", new Object[] {e}); //$NON-NLS-1$
            return false;
         }

         return true;
      }


      /**
       * Parse a path containing an IASP and return the SourcePhysicalFile it represents.
       * @return SourcePhysicalFile
       * @throws AcsException
       * @throws SQLException
       * @throws NameException
       */
      private SourcePhysicalFile getSourcePhysicalFile() throws AcsException, SQLException, NameException
      {
         try
         {
            // The full pattern's groups are 1 the IASP, 2 the library, 3 the file, 4 the object
            // type and 5 the member.
            Matcher matcher = FULL_QSYS_DOT_LIB_PATTERN.matcher(filePath);
            if (!matcher.matches())
            {
               throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, "INVALID_IASP_AND_QSYS_DOT_LIB_PATH")); //$NON-NLS-1$
            }

            // First extract the file, if provided
            SystemIdentifier fileName = null;
            String qualifiedName = matcher.group(3);
            if (AcsStringUtil.isValidNonEmptyString(qualifiedName))
            {
               fileName = NameFactory.createSystemIdentifier(qualifiedName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
            }

            // Second, verify that the type is FILE
            String qualifiedType = matcher.group(4);
            // Only objects of type FILE can be source physical files, and the type is compared
            // ignoring case.
            if (!qualifiedType.equalsIgnoreCase("FILE")) //$NON-NLS-1$
            {
               // Allow for null in this exception, since we may not have had a file name based on the path.
               throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                        MessageFormat.format(
                                           Utils.mri("INVALID_OBJECT_TYPE_IN_PATH"), //$NON-NLS-1$
                                           Objects.isNull(fileName)
                                              ? null
                                              : fileName.toDisplay(),
                                           qualifiedType)));
            }

            // Next, determine if library was specified and extract it
            SystemIdentifier libraryName = null;
            qualifiedName = matcher.group(2);
            if (AcsStringUtil.isValidNonEmptyString(qualifiedName))
            {
               libraryName = NameFactory.createSystemIdentifier(qualifiedName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
            }
            else
            {
               // An omitted library defaults to QSYS.
               libraryName = NameConstants.QSYS;
            }

            // Validate the library in this context
            Utils.checkSchema(env, libraryName, "*USE"); //$NON-NLS-1$

            // Convert file to table
            Table fileAsTable = DbObjectFactory.createTable(fileName, libraryName);
            checkTable(fileAsTable);

            // Last, extract the source member name
            SystemIdentifier memberName = null;
            qualifiedName = matcher.group(5);
            if (AcsStringUtil.isValidNonEmptyString(qualifiedName))
            {
               memberName = NameFactory.createSystemIdentifier(qualifiedName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
            }
            else
            {
               // An omitted member defaults to the member named like the file.
               memberName = fileName;
            }

            SourcePhysicalFileMember member = new SourcePhysicalFileMember(
                                                              fileAsTable.getName(),
                                                              fileAsTable.getSchema(),
                                                              fileAsTable.getSystemName(),
                                                              fileAsTable.getSystemSchema(),
                                                              memberName);
            member.retrieveData(env);

            // And finally, instantiate and return
            return new SourcePhysicalFile(member, env);
         }
         catch (NameException e)
         {
            // Hide internal error
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, "INVALID_IASP_AND_QSYS_DOT_LIB_PATH")); //$NON-NLS-1$
         }
      }


      /**
       * Ensures the table is found, or that the path exists as an IFS object.
       *
       * @param tbl Table to find
       * @throws AcsException
       * @throws SQLException
       * @throws NameException
       */
      private void checkTable(Table tbl) throws AcsException, SQLException, NameException
      {
         try
         {
            tbl.retrieveData(env);
         }
         catch (NotFoundException nfe)
         {
            // Try to determine if the file is a stream file.  If not, re-throw
            boolean isStreamFile = false;

            try
            {
               // A table lookup that fails is still accepted if the same path exists as an IFS
               // object. Any other I/O error counts as not a stream file.
               isStreamFile = (new IFSFile(env.getAS400(), filePath)).exists();
            }
            catch (IOException ioe)
            {
               // Doesn't seem to be a stream file
               Utils.logException("Error instantiating IFS object", ioe); //$NON-NLS-1$
            }

            if (!isStreamFile)
            {
               throw nfe;
            }
         }

         // If the name is not set, derive it from the system name that was found
         if (Objects.isNull(tbl.getName()))
         {
            // The SQL name is filled in from the system name found by the lookup, so the member
            // built afterwards has both names.
            tbl.setName(NameFactory.convertToSQLIdentifier(tbl.getSystemName()));
         }
      }


      /**
       * Parse a path that represents a stream file and return the StreamFile it represents.
       * @return StreamFile
       * @throws AcsException
       */
      private StreamFile getStreamFile() throws AcsException
      {
         try
         {
            // First check that the stream file exists
            IFSFile strmFile = new IFSFile(env.getAS400(), filePath);
            if (!strmFile.exists())
            {
               throw new NotFoundException(filePath);
            }

            // Also check whether the file is a regular file or symbolic link
            if (!strmFile.isFile() && !strmFile.isSymbolicLink())
            {
               throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, "DATA_FILE_INVALID_FORMAT")); //$NON-NLS-1$
            }
         }
         // Translate exceptions that are not already AcsExceptions to AcsExceptions
         catch (IOException | AS400SecurityException e)
         {
            throw AcsException.getFromException(e);
         }

         return new StreamFile(filePath, env.getAS400());
      }
   }

   /**
    * Menu item to simplify locating its associated file.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FileMenuItem extends JMenuItem
   {
      private final String fileName;

      /**
       * Constructor.
       * @param path The path to the file represented by the menu item.
       */
      public FileMenuItem(String path)
      {
         super(path);
         // All recent items share this command; the file is identified by getFileName(), not by
         // the command.
         setActionCommand(Actions.OPEN_RECENT_FILE);

         this.fileName = path;
         // No mnemonic is underlined, so a letter in the path is never shown as a keyboard
         // shortcut.
         setDisplayedMnemonicIndex(-1);
         verifyMenuText();
      }

      /**
       * Returns the file name.
       * @return the file name
       */
      public String getFileName()
      {
         return this.fileName;
      }

      /**
       * Since menu items do not handle ampersands directly, this method ensures
       * that the menu item only shows the ampersand when such an item is in
       * the file name.
       */
      public void verifyMenuText()
      {
         // Set the menu item text if we had ampersand to worry about
         if (fileName.indexOf("&") > -1) //$NON-NLS-1$
         {
            // Determine pixel size of image
            Font ft = getFont();
            FontMetrics fts = getFontMetrics(ft);

            int width = fts.stringWidth("&"); //$NON-NLS-1$
            int height = fts.getHeight();

            // Location of the ampersand image in the temp directory
            String imageUri = AcsFileUtils.getTempDirectoryName() + "rssampimg.png";
            // All items share one image file in the temp directory. It is drawn once, with the
            // font and colour of the first item that needs it, and reused afterwards.
            AcsFile imageFile = new AcsFile(imageUri);

            // Generate an image file with the ampersand if the image doesn't yet exist.
            if (!imageFile.exists())
            {
                try
                {
                    // Render the ampersand to a transparent image
                    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g = image.createGraphics();
                    g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
                    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
                    g.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
                    g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
                    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                    g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                    g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
                    g.setFont(ft);
                    g.setColor(getForeground());
                    g.drawString("&", 0, height); //$NON-NLS-1$
                    g.dispose();

                    // Image rendering complete, so write to disk
                    ImageIO.write(image, "png", imageFile); //$NON-NLS-1$
                }
                catch (IOException e)
                {
                    // Leave the menu text unchanged if we can't write the file
                    Utils.logException("Failed to create ampersand image", e);
                    // The partial file is deleted so that a later item tries again instead of
                    // reusing a broken image.
                    imageFile.delete();
                    return;
                }
            }

            // Replace ampersand with image since we know the file exists at this point
            try
            {
                // Width and height are measured from this item's current font each time, even when
                // the image was drawn earlier.
                String imgstr = "<img width=\"" + width + "\" height=\"" + height + "\"" + //$NON-NLS-1$ //$NON-NLS-2$
                                 "align=\"bottom\" src=\"" + //$NON-NLS-1$
                                imageFile.toURI().toURL() + "\">"; //$NON-NLS-1$
                String text = fileName.replace("&", imgstr); //$NON-NLS-1$
                text = "<html><body>" + text + "</body></html>"; //$NON-NLS-1$ //$NON-NLS-2$
                // fileName keeps the raw path, and only the displayed text becomes HTML.
                super.setText(text);
            }
            catch (IOException e)
            {
                // If we can't find the file path, then we will not show the
                // ampersand, but that is OK
                Utils.logException("Failed to locate ampersand image file, " + //$NON-NLS-1$
                         "file name will not display ampersand", e); //$NON-NLS-1$
            }
         }
      }
   }
}
