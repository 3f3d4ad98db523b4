package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.SpooledFile;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsProductChecker;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsDirectoryPanel;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsTaskList;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableCellRenderer;

public class AcsOutputQueueFrame extends AcsJFrame {
  private static final long serialVersionUID = 3639429730641054588L;

  private static String getMriString(String key) {
    return AcsResourceUtil.getString(key);
  }

  /*
   * inner types
   */

  /**
   * Customized menu bar for the output queue frame.
   */
  private class MenuBar extends JMenuBar implements ActionListener {
    private static final long serialVersionUID = 1L;
    private final JMenu m_menuFile = new JMenu(getMriString(AcsMriKeys_commonswing.MENU_FILE));
    private final JMenuItem m_itemExit = new JMenuItem(getMriString(AcsMriKeys_commonswing.MENUITEM_EXIT));

    private final JMenu m_menuEdit = new JMenu(getMriString(AcsMriKeys_commonswing.MENU_EDIT));
    private final JMenuItem m_itemPrefs = new JMenuItem(getMriString(AcsMriKeys_commonswing.MENUITEM_PREFERENCES));

    private final JMenu m_menuView = new JMenu(getMriString(AcsMriKeys_commonswing.MENU_VIEW));
    private final JCheckBoxMenuItem m_itemViewActiveTasks = new JCheckBoxMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE));
    private final JCheckBoxMenuItem m_itemViewDownloadPane = new JCheckBoxMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE));
    private final JMenuItem m_itemViewDownloadsExternal = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR));
    private final JMenuItem m_itemViewResizeCols = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT));

    private final JMenu m_menuActions = new JMenu(getMriString(AcsMriKeys_commonswing.MENU_ACTIONS));
    private final JMenuItem m_itemDownload = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY));
    private final JMenuItem m_itemDownloadAndView = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW));
    private final JMenuItem m_itemView = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_VIEW_ONLY));
    private final JMenuItem m_itemFilter = new JMenuItem(getMriString(AcsMriKeys_splf.MENUITEM_SET_FILTER));
    private final JMenuItem m_itemRefresh = new JMenuItem(getMriString(AcsMriKeys_commonswing.MENUITEM_REFRESH));

    /**
     * Both check items start from the stored pane settings, so the menu matches the panes
     * setupSplitPanes shows.
     */
    MenuBar() {
      // file menu items
      m_menuFile.add(m_itemExit);
      this.add(m_menuFile);

      // edit menu items
      m_menuEdit.add(m_itemPrefs);
      this.add(m_menuEdit);

      // view menu items
      m_menuView.add(m_itemViewActiveTasks);
      m_menuView.add(new JSeparator());
      m_menuView.add(m_itemViewDownloadPane);
      m_itemViewDownloadPane.setSelected(m_props.isShowingDownloadPane());
      m_menuView.add(m_itemViewDownloadsExternal);
      m_menuView.add(new JSeparator());
      m_menuView.add(m_itemFilter);
      m_menuView.add(new JSeparator());
      m_menuView.add(m_itemRefresh);
      m_menuView.add(new JSeparator());
      m_menuView.add(m_itemViewResizeCols);
      this.add(m_menuView);

      // action menu items
      m_menuActions.add(m_itemDownload);
      m_menuActions.add(m_itemDownloadAndView);
      m_menuActions.add(m_itemView);
      this.add(m_menuActions);

      m_itemViewDownloadPane.setSelected(m_props.isShowingDownloadPane());
      m_itemViewActiveTasks.setSelected(m_props.isShowingActiveTasksPane());

      m_itemExit.addActionListener(this);
      m_itemPrefs.addActionListener(this);
      m_itemViewActiveTasks.addActionListener(this);
      m_itemViewDownloadPane.addActionListener(this);
      m_itemViewDownloadsExternal.addActionListener(this);
      m_itemView.addActionListener(this);
      m_itemDownload.addActionListener(this);
      m_itemDownloadAndView.addActionListener(this);
      m_itemFilter.addActionListener(this);
      m_itemRefresh.addActionListener(this);
      m_itemViewResizeCols.addActionListener(this);

      m_itemDownload.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemDownloadAndView.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemView.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemViewActiveTasks.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemViewDownloadPane.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemViewDownloadsExternal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemFilter.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
      m_itemViewResizeCols.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      m_itemExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_DOWN_MASK));
    }

    /**
     * see {@link ActionListener#actionPerformed(ActionEvent)}
     */
    @Override
    public void actionPerformed(ActionEvent aEvent) {
      try {
        Object src = aEvent.getSource();

        if (src == m_itemExit) {
          // Hiding first runs the overriding setVisible, which stops directory monitoring before
          // dispose.
          saveViewInformation();
          m_panelTasks.cancelAllTasks();
          m_winRef.setVisible(false);
          m_winRef.dispose();
        } else if (src == m_itemView) {
          viewCurrentlySelectedFiles();
        } else if (src == m_itemDownload) {
          downloadCurrentlySelectedFiles(false);
        } else if (src == m_itemDownloadAndView) {
          downloadCurrentlySelectedFiles(true);
        } else if (src == m_itemViewDownloadPane) {
          // A failed save is only logged; the pane layout still changes for this session.
          m_props.setShowingDownloadPane(m_itemViewDownloadPane.isSelected());

          try {
            m_props.save();
          } catch (AcsSettingsManagerException e) {
            AcsLogUtil.logFine(e);
          }

          setupSplitPanes();
        } else if (src == m_itemViewActiveTasks) {
          m_props.setShowingActiveTasksPane(m_itemViewActiveTasks.isSelected());

          try {
            m_props.save();
          } catch (AcsSettingsManagerException e) {
            AcsLogUtil.logFine(e);
          }

          setupSplitPanes();
        } else if (src == m_itemViewDownloadsExternal) {
          try {
            AcsDesktop.getDesktop().open(m_winRef, new AcsFile(m_downloadHaven));
          } catch (AcsDesktop.CouldntFindBrowserException e) {
            AcsMsgUtil.msg(m_winRef, e);
          }
        } else if (src == m_itemFilter) {
          // Reading wasOkPressed right after setVisible relies on the dialog blocking until it is
          // closed.
          AcsSplfFilterDialog dialog = new AcsSplfFilterDialog(m_winRef,
              m_panelSplfs.getUserFilter(), m_panelSplfs.getQFilter(), m_as400);
          dialog.setVisible(true);

          if (dialog.wasOkPressed()) {
            m_panelSplfs.setSplfList(dialog.getUserFilter(), dialog.getQueueFilter());
          }
        } else if (src == m_itemRefresh) {
          m_panelSplfs.refresh();
        } else if (src == m_itemViewResizeCols) {
          m_panelSplfs.resizeColumnsBasedOnData();
        } else if (src == m_itemPrefs) {
          AcsOutQOptionsDialog dialog = new AcsOutQOptionsDialog(m_winRef);
          dialog.setVisible(true);

          if (dialog.wasOkPressed()) {
            // New preferences can change the download directory and PDF choice, so they are
            // derived again.
            loadPrefs();
          }
        }
      } catch (IOException e) {
        // I/O failures from view or download actions are shown to the operator instead of being
        // thrown out of the listener.
        AcsMsgUtil.msg(m_winRef, e);
      }
    }
  }

  /**
   * Get the pattern we use to name and identify spoolfiles.
   *
   * @param aSplf spooled file to be named
   * @return name of the spooled file
   */
  public static String getSplfStr(SpooledFile aSplf) {
    // The format is name_user/job/number_splfnumber. The "/" separators are kept here and replaced
    // only when building file names.
    return aSplf.getName() + "_" + aSplf.getJobUser() + "/" + aSplf.getJobName() + "/" + aSplf.getJobNumber() + "_"
        + aSplf.getNumber();
  }

  /*
   * data members
   */

  private static final long DOWNLOAD_PANE_REFRESH_RATE_IN_MILLIS = 213;
  private final AcsSplfListPanel m_panelSplfs;
  private final AcsSystemConfig m_sys;
  private AS400 m_as400;
  /**
   * Inner classes use this to reach the frame, because "this" there means the inner instance.
   */
  private final JFrame m_winRef = this;
  private final AcsTaskList<AcsSplfTransformTask> m_panelTasks;
  private final JSplitPane m_splitPaneLeft;
  private final JSplitPane m_splitPaneMaster;
  private final AcsDirectoryPanel m_downloadedFiles;
  private String m_downloadHaven;
  private final boolean m_isPdfSupportedOnSystem;
  /**
   * The properties object is shared, and every save writes all settings, not only the ones changed
   * here.
   */
  private final AcsSplfProperties m_props = AcsSplfProperties.getInstance();
  private JScrollPane m_taskScroll;

  /**
   * Load operator-specified preferences for the app.
   */
  private synchronized void loadPrefs() {
    // Any other location value leaves m_downloadHaven at its previous value.
    switch (m_props.getDownloadLocation()) {
    case CONFIGURATION_ROOT:
      // Each system gets its own subdirectory, named from the host name after AcsFSNameConverter
      // conversion.
      m_downloadHaven = AcsDirectoryNames.SPOOLED_FILES + FILESEP + AcsFSNameConverter.realToFs(m_sys.getHostName());
      break;
    case TEMPORARY_LOCATION:
      m_downloadHaven = AcsFileUtils.getSpecificallyNamedTempDir("acs_splf_dl") + FILESEP
          + AcsFSNameConverter.realToFs(m_sys.getHostName());
      break;
    case DESKTOP:
      m_downloadHaven = AcsDirectoryNames.DESKTOP + FILESEP + AcsFSNameConverter.realToFs(m_sys.getHostName());
      new AcsFile(m_downloadHaven).mkdirs();
      break;
    case USER_SPECIFIED:
      m_downloadHaven = m_props.getDownloadUserSpecifiedLocation() + FILESEP
          + AcsFSNameConverter.realToFs(m_sys.getHostName()); // get the value
                                                              // from user
                                                              // properties
      break;
    default:
      // do nothing
    }

    AcsFile havenDir = new AcsFile(m_downloadHaven);
    // The directory is created here for every location, so the download pane and later renames
    // have a target.
    havenDir.mkdirs();
    m_downloadedFiles.setDirectory(havenDir.setLogMode(AcsFile.LogMode.ERRORS_ONLY));

    isPdfPreferred();

    // The pane layout is reapplied after the directory changes so monitoring follows the current
    // settings.
    setupSplitPanes();
  }

  /**
   * Type of operation involvd in the task.
   */
  public enum TaskType {
    /**
     * The display text is resolved once, when the enum class is initialized.
     */
    VIEW(getMriString(AcsMriKeys_splf.TASK_GUITEXT_VIEW)),
    DOWNLOAD(getMriString(AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD)),
    DRAG_AND_DROP(getMriString(AcsMriKeys_splf.TASK_GUITEXT_DND));

    private final String m_guiText;

    private TaskType(String aGuiString) {
      m_guiText = aGuiString;
    }

    /**
     * @return text suitable for display to a user
     */
    public String getGuiText() {
      return m_guiText;
    }
  }

  /*
   * APIs
   */

  /**
   * Ctor.
   *
   * @param aSysConfig configuration of the system whose output queues are
   *        being managed
   * @throws AcsException
   */
  public AcsOutputQueueFrame(AcsSystemConfig aSysConfig) throws AcsException {
    m_sys = aSysConfig;
    m_as400 = m_sys.getAS400Connection(this);

    // Systems older than V7R1M0 never get PDF. From V7R1M0 on, PDF depends on whether product TS1
    // option 1 is installed.
    if (0 > m_sys.getVRM(this, true).compareTo(new AcsVRM("V7R1M0"))) {
      m_isPdfSupportedOnSystem = false;
    } else {
      m_isPdfSupportedOnSystem = AcsProductChecker.INSTANCE.isProductInstalled(this, m_as400, "TS1", "1");
    }

    m_panelTasks = new AcsTaskList<AcsSplfTransformTask>(new String[] {
        getMriString(AcsMriKeys_splf.TASKLIST_COL_SPLF), getMriString(AcsMriKeys_splf.TASKLIST_COL_ACTION) });
    MenuBar bar = new MenuBar();
    // The list panel receives the Actions menu, so the same menu is shared with the panel.
    m_panelSplfs = new AcsSplfListPanel(m_as400, bar.m_menuActions, m_isPdfSupportedOnSystem);
    // The initial list is the current user's spooled files across every output queue in every
    // library.
    m_panelSplfs.setSplfList("*CURRENT", "/qsys.lib/%ALL%.lib/%ALL%.outq");

    m_panelSplfs.addMouseListener(new MouseListener() {
      @Override
      public void mouseReleased(MouseEvent e) {
        // don't need to do anything
      }

      @Override
      public void mousePressed(MouseEvent e) {
        // don't need to do anything
      }

      @Override
      public void mouseExited(MouseEvent e) {
        // don't need to do anything
      }

      @Override
      public void mouseEntered(MouseEvent e) {
        // don't need to do anything
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void mouseClicked(MouseEvent e) {
        // Only a double click views the selection; other clicks are left to the panel.
        if (e.getClickCount() != 2) {
          return;
        }

        try {
          viewCurrentlySelectedFiles();
          e.consume();
        } catch (IOException e1) {
          e1.printStackTrace();
          AcsLogUtil.logFine(e1);
          AcsMsgUtil.msg(m_winRef, e1);
        }
      }
    });

    setLayout(new GridLayout(1, 1));

    m_splitPaneLeft = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    // No directory is set yet; loadPrefs sets it once the download location is known.
    m_downloadedFiles = new AcsDirectoryPanel(null, 299L, true);
    m_downloadedFiles.setBorder(AcsGuiUtils.getTitledBorder(getMriString(AcsMriKeys_splf.DOWNLOAD_PANE_TITLE)));
    m_splitPaneLeft.add(m_panelSplfs);
    m_splitPaneLeft.add(m_downloadedFiles);

    m_splitPaneMaster = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    m_splitPaneMaster.add(m_splitPaneLeft);
    m_taskScroll = new JScrollPane(m_panelTasks);
    // The viewport takes the background of a default table cell, so the area below the task rows
    // matches the table.
    m_taskScroll.getViewport()
        .setBackground(new DefaultTableCellRenderer().getTableCellRendererComponent(new JTable(), "", false, false, 0, 0)
            .getBackground());

    m_taskScroll.setBorder(AcsGuiUtils.getTitledBorder(getMriString(AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE)));
    m_splitPaneMaster.add(m_taskScroll);

    add(m_splitPaneMaster);

    setJMenuBar(bar);

    this.setTitle(String.format(getMriString(AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE), aSysConfig.getUniqueKey()));

    // Size and state are restored before loadPrefs, so setupSplitPanes sets divider proportions
    // against the restored frame.
    this.setSize(m_props.getWindowWidth(), m_props.getWindowHeight());
    this.setExtendedState(m_props.getWindowExtendedState());

    loadPrefs();

    // add a listener for window events --- particularly the window closing
    // event.
    this.addWindowListener(new WindowListener() {
      @Override
      public void windowOpened(WindowEvent e) {
        // don't need to do anything
      }

      @Override
      public void windowIconified(WindowEvent e) {
        // don't need to do anything
      }

      @Override
      public void windowDeiconified(WindowEvent e) {
        // don't need to do anything
      }

      @Override
      public void windowDeactivated(WindowEvent e) {
        // don't need to do anything
      }

      // The view state is saved first, then directory monitoring stops and every queued or running
      // task is cancelled.
      @Override
      public void windowClosing(WindowEvent e) {
        // this is the event we care about. We need to persist the current state
        // of things.
        saveViewInformation();

        // make sure we stop monitoring the files being downloaded.
        m_downloadedFiles.stopMonitoring();

        // make sure to cancel any existing downloads.
        m_panelTasks.cancelAllTasks();
      }

      @Override
      public void windowClosed(WindowEvent e) {
        // don't need to do anything
      }

      @Override
      public void windowActivated(WindowEvent e) {
        // don't need to do anything
      }
    });

    // This goes through the overriding setVisible, which starts monitoring and lays out the panes.
    setVisible(true);
  }

  /**
   * Collect information on the user's current view, like column widths, sorting
   * and such and persist it away.
   */
  protected void saveViewInformation() {
    m_props.setColumnWidths(m_panelSplfs.getColumnWidths());
    m_props.setWindowExtendedState(m_winRef.getExtendedState());
    m_props.setWindowHeight(m_winRef.getHeight());
    m_props.setWindowWidth(m_winRef.getWidth());

    try {
      m_props.save();
    } catch (AcsSettingsManagerException e) {
      AcsLogUtil.logWarning(e);
    }
  }

  /**
   * Find the best ways to allow the operator to view the spooled files
   * currently selected in the GUI. We will use what operator preferences are
   * set in this decision-making process.
   *
   * @throws IOException
   */
  void viewCurrentlySelectedFiles() throws IOException {
    // One task is queued per selected spooled file; an empty selection queues nothing.
    for (final AcsSpooledFile splf : m_panelSplfs.getSelectedSplfs()) {
      AcsSplfTransformTask task = splf.getBestTransformTask(isPdfPreferred(), TaskType.VIEW);

      // Each view gets its own temporary file, so several views of one spooled file do not
      // overwrite each other.
      final AcsFile tmpFile = AcsFile.createTempFile("acssplf-", task.getFileExtension());

      task.setDestinationFile(tmpFile);

      task.setDoneAction(new Runnable() {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run() {
          try {
            AcsDesktop.getDesktop().open(m_winRef, tmpFile);
          } catch (AcsDesktop.CouldntFindBrowserException e) {
            AcsLogUtil.logFine(e);
            AcsMsgUtil.msg(m_winRef, e);
          }

          // The file must outlive the viewer that opens it, so it is removed only when the JVM
          // exits.
          tmpFile.deleteOnExit();
        }
      });

      m_panelTasks.addTask(task);
    }
  }

  /**
   * Find the best ways to allow the operator to download the spooled files
   * currently selected in the GUI. We will use what operator preferences are
   * set in this decision-making process.
   *
   * @param aShouldViewWhenDone indicate whether the file should be viewed after
   *        download.
   */
  void downloadCurrentlySelectedFiles(boolean aShouldViewWhenDone) throws IOException {
    for (AcsSpooledFile splf : m_panelSplfs.getSelectedSplfs()) {
      AcsSplfTransformTask task = splf.getBestTransformTask(isPdfPreferred(), TaskType.DOWNLOAD);
      // The name is getSplfStr with every "/" turned into "_", so it stays one file in the
      // download directory. For example, QSYSPRT, user USR1, job QPADEV0001, number 123456,
      // spooled file 2 gives "QSYSPRT_USR1_QPADEV0001_123456_2" plus the task's extension.
      final AcsFile destFile = new AcsFile(m_downloadHaven + FILESEP
          + getSplfStr(splf.getSpooledFile()).replaceAll("/", "_") + task.getFileExtension());
      // The task writes into a temporary file and only the done action moves it into the monitored
      // download directory, so the download pane never lists a half-written file.
      final AcsFile tmpFile = AcsFile.createTempFile("acssplf-", task.getFileExtension());

      // The flag is copied into a final local for the done action to capture.
      final boolean shouldViewWhenDone = aShouldViewWhenDone;

      task.setDestinationFile(tmpFile);

      task.setDoneAction(new Runnable() {

        @Override
        @SuppressWarnings("synthetic-access")
        public void run() {
          // called only for its side effect; the icon itself is unused
          AcsGuiUtils.getIconForFile(tmpFile);

          // An earlier download of the same spooled file has the same name, so it is removed first
          // and the new file takes its place.
          destFile.delete();
          // If both rename and copy fail, this only logs, and the destination may then be missing
          // when it is opened below.
          forcefulRenameTo(tmpFile, destFile);

          if (shouldViewWhenDone) {
            try {
              AcsDesktop.getDesktop().open(m_winRef, destFile);
            } catch (AcsDesktop.CouldntFindBrowserException e) {
              AcsLogUtil.logFine(e);
            }
          }
        }
      });

      m_panelTasks.addTask(task);
    }
  }

  /**
   *
   * Forcefully rename a file to a given destination. Even if we can't just
   * rename the file, we'll make a good-faith effort to get the file to the
   * given destination. This action may fail, so we won't throw any exception
   * about not having moved the file correctly.
   *
   * @param aSourceFile Source file to be moved/copied/deleted
   * @param aDestinationFile Where the file source file should be left.
   */
  protected void forcefulRenameTo(AcsFile aSourceFile, AcsFile aDestinationFile) {
    // try to just rename it
    boolean renameWorked = aSourceFile.renameTo(aDestinationFile);

    // if the rename worked, we're done!
    if (renameWorked) {
      // Rename is the cheap path. The copy below is only a fallback, for example across file
      // systems.
      return;
    }

    // rename didn't work. Lets copy it instead!
    AcsLogUtil.logWarning("Unable to rename file! Copying instead!");

    try {
      AcsFileUtils.copyFile(aSourceFile, aDestinationFile);

      // if the copy got us past having just a local copy of the file, lets
      // make sure we don't litter.
      if (!aSourceFile.delete()) {
        // If the source cannot be deleted now, it is scheduled for deletion at JVM exit so no
        // temporary copy stays behind.
        aSourceFile.deleteOnExit();
      }
    } catch (Exception e) {
      // Copy failures are logged and swallowed; callers get no signal that the destination is
      // missing.
      AcsLogUtil.logWarning(e);
    }
  }

  /**
   * Convenience function.
   *
   * @return true if the operator has specified that pdf is to be prefered and
   *         the system supports generating pdf. False otherwise.
   */
  private boolean isPdfPreferred() {
    // PDF is used only when the operator asks for it and the system supports it.
    return m_isPdfSupportedOnSystem && m_props.isPDF();
  }

  /**
   *
   * @param aArgs command line argument
   */
  public static void main(String aArgs[]) {
    AcsLaunchPad.initAcsEnvironmentForTesting(aArgs);

    try {
      new AcsOutputQueueFrame(AcsSystemConfig.getExistingOrNew("splf-test.example").setPersistent(true)
          .setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION).setUseSSL(false)).setVisible(true);
      // The main thread is kept alive indefinitely for this test launcher.
      Thread.currentThread().sleep(Long.MAX_VALUE);
    } catch (Exception e) {
      e.printStackTrace();
      AcsLogUtil.logFine(e);
      AcsMsgUtil.msg(null, e);
    }
  }

  @Override
  public void setVisible(boolean b) {
    super.setVisible(b);

    if (b) {
      // Shown frames watch the download directory; hidden ones stop, so a disposed frame leaves no
      // monitor running.
      m_downloadedFiles.startMonitoring(DOWNLOAD_PANE_REFRESH_RATE_IN_MILLIS);
    } else {
      m_downloadedFiles.stopMonitoring();
      return;
    }

    // This runs only for a shown frame, after monitoring was started above, so a hidden download
    // pane has its monitoring stopped again by setupSplitPanes.
    setupSplitPanes();
  }

  /**
   * Setup our split panes. This function looks into the state of our settings
   * manager and does whatever it has to to make the visual rep of our panes
   * match operator wishes.
   */
  private void setupSplitPanes() {
    // All four combinations of the two pane flags are handled. A hidden pane is removed, its
    // divider moves to 1.0 and the divider width drops to 0, so no empty strip or grip is left.
    if (m_props.isShowingDownloadPane() && m_props.isShowingActiveTasksPane()) {
      // SHOW ALL THE THINGS!
      m_splitPaneLeft.setRightComponent(m_downloadedFiles);
      m_downloadedFiles.startMonitoring(DOWNLOAD_PANE_REFRESH_RATE_IN_MILLIS);
      m_splitPaneLeft.setDividerLocation(0.51);
      // The default divider width is read from a fresh JSplitPane to restore a divider that an
      // earlier call set to 0.
      m_splitPaneLeft.setDividerSize((new JSplitPane()).getDividerSize());
      // The task pane is removed before it is set again so the component is re-added whatever
      // state the split pane was in.
      m_splitPaneMaster.remove(m_taskScroll);
      m_splitPaneMaster.setRightComponent(m_taskScroll);
      m_splitPaneMaster.setDividerLocation(0.69);
      m_splitPaneMaster.setDividerSize((new JSplitPane()).getDividerSize());
    } else if (!m_props.isShowingDownloadPane() && m_props.isShowingActiveTasksPane()) {
      // Show tasks, but no download pane
      m_downloadedFiles.stopMonitoring();
      m_splitPaneLeft.remove(m_downloadedFiles);
      m_splitPaneLeft.setDividerLocation(1.0);
      m_splitPaneLeft.setDividerSize(0);
      m_splitPaneMaster.remove(m_taskScroll);
      m_splitPaneMaster.setRightComponent(m_taskScroll);
      m_splitPaneMaster.setDividerLocation(0.69);
      m_splitPaneMaster.setDividerSize((new JSplitPane()).getDividerSize());
    } else if (m_props.isShowingDownloadPane() && !m_props.isShowingActiveTasksPane()) {
      // Show downloaded pane, but no tasks
      m_splitPaneLeft.setRightComponent(m_downloadedFiles);
      m_downloadedFiles.startMonitoring(DOWNLOAD_PANE_REFRESH_RATE_IN_MILLIS);
      m_splitPaneLeft.setDividerLocation(0.51);
      m_splitPaneLeft.setDividerSize((new JSplitPane()).getDividerSize());
      m_splitPaneMaster.remove(m_taskScroll);
      m_splitPaneMaster.setDividerLocation(1.0);
      m_splitPaneMaster.setDividerSize(0);
    } else if (!m_props.isShowingDownloadPane() && !m_props.isShowingActiveTasksPane()) {
      // show neither auxilary pane.
      m_downloadedFiles.stopMonitoring();
      m_splitPaneLeft.remove(m_downloadedFiles);
      m_splitPaneLeft.setDividerLocation(1.0);
      m_splitPaneLeft.setDividerSize(0);
      m_splitPaneMaster.remove(m_taskScroll);
      m_splitPaneMaster.setDividerLocation(1.0);
      m_splitPaneMaster.setDividerSize(0);
    }

    // RELAYOUT!
    m_splitPaneMaster.validate();
    m_splitPaneLeft.validate();
  }
}
