/*
 * Hosts one script editor per tab, where each tab shows a loading card until its script has been
 * read off the event thread and then switches to the editor card. Opening goes through the newTab
 * variants: they run on the event thread, reuse a tab already showing the same named script, and
 * may drop a lone empty untitled tab. Closing goes through closeTab: off the event thread it asks
 * the tab whether it may close, then removes it on the event thread, and can open a fresh untitled
 * tab if the pane is left empty. The pane listens to its own selection changes and to every
 * editor's caret, so it can mark the active tab and pass the caret position to the enclosing
 * RunSqlScripts. That RunSqlScripts is found by walking up the component parents.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsTabComponent;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.utils.EnhancedTabbedPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ScriptEditorTabbedPane extends EnhancedTabbedPane implements ChangeListener, CaretListener {
  /**
   * Set on a tab's title label by TabComponent.refresh, but only once that tab's editor is
   * initialized.
   */
  private static final ImageIcon DOCUMENT_ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("blank_document.gif");
  /**
   * Shared source of untitled ids. incrementAndGet gives 1 to the first untitled script, then 2,
   * and so on. It is never reset, so ids keep rising after tabs are closed.
   */
  private final AtomicInteger untitledTabCounter = new AtomicInteger();

  public ScriptEditorTabbedPane() {
    super();
    // The pane is its own selection listener, so stateChanged runs on every change of the selected
    // tab.
    addChangeListener(this);
  }

  protected void newUntitledTab(String extension) {
    // Both the outer call and newTab(source) post to the event thread, so the tab appears only
    // after any events already queued.
    AcsGuiUtils.runOnEDT(() -> newTab(new UntitledScript(extension)));
  }

  protected void newTab(ScriptSource source) {
    AcsGuiUtils.runOnEDT(() -> newTab(source, false));
  }

  protected void newTab(ScriptSource source, boolean runAll) {
    AcsLogUtil.logFine("RSS opening: " + source.getPath());
    AcsGuiUtils.runOnEDT(() -> {
      // Returns without adding a tab when the source is null or a tab already shows an equal named
      // script, which is then selected instead.
      if (Objects.isNull(source) || switchToTabIfScriptAlreadyOpen(source))
        return;
      // Untitled sources get the next counter id. Opening a real script instead first closes a
      // single empty untitled tab, so that blank tab does not stay beside it.
      if (source instanceof UntitledScript) {
        ((UntitledScript) source).setUniqueId(untitledTabCounter.incrementAndGet());
      } else {
        closeLoneEmptyUntitledTab();
      }
      // The tab is added and selected before initialize starts, so its loading card shows while
      // the script is read off the event thread.
      addEditorTab(new EditorTab()).initialize(source, runAll);
    });
  }

  protected void newTab(String uri) {
    AcsGuiUtils.runOnEDT(() -> newTab(uri, false));
  }

  protected void newTab(String uri, boolean runAll) {
    AcsLogUtil.logFine("RSS opening: " + uri);
    AcsGuiUtils.runOnEDT(() -> {
      // Null or empty URIs are ignored. The duplicate check is left to initialize(uri), because
      // the URI is not resolved to a source until then.
      if(AcsStringUtil.isValidNonEmptyString(uri)) {
        closeLoneEmptyUntitledTab();
        addEditorTab(new EditorTab()).initialize(uri, runAll);
      }
    });
  }

  /**
   * Adds the tab, selects it and installs its TabComponent as the header at the tab's index.
   */
  private EditorTab addEditorTab(EditorTab tab) {
    add(tab);
    final int tabIndex = this.getTabIndex(tab);
    this.setSelectedComponent(tab);
    this.setTabComponentAt(tabIndex, tab.getTabComponent());
    
    // update caret position
    this.setSelectedIndex(-1);
    this.setSelectedIndex(tabIndex);
    return tab;
  }

  /**
   * Acts only when exactly one tab exists and its editor holds an empty untitled script. Passing
   * false stops closeTab from opening a replacement untitled tab once this one is gone.
   */
  private void closeLoneEmptyUntitledTab() {
    final List<EditorTab> tabs = getTabs();
    if (tabs.size() != 1)
      return;

    final EditorTab tab = tabs.get(0);
    if (tab.getEditor().isEmptyUntitledScript())
      closeTab(tab, this, false);
  }

  private boolean switchToTabIfScriptAlreadyOpen(ScriptSource source) {
    final Optional<EditorTab> duplicateTab = getTabs().stream().filter((EditorTab tab) -> {
      final ScriptSource scriptSource = tab.getEditor().getScriptSource();
      // Untitled scripts are never treated as duplicates, because each has its own id. Named
      // scripts match through ScriptSource.equals.
      return Objects.nonNull(scriptSource) && !(scriptSource instanceof UntitledScript) && scriptSource.equals(source);
    }).findAny();
    if (duplicateTab.isPresent()) {
      this.setSelectedComponent(duplicateTab.get());
      return true;
    }
    return false;
  }

  public void dispose() {
    // Disposes each tab's editor and header but leaves the tabs in the pane.
    getTabs().stream().forEach(EditorTab::dispose);
  }

  @Override
  public boolean requestFocusInWindow() {
    return getCurrentEditor().requestFocusInWindow();
  }

  @Override
  public void stateChanged(ChangeEvent event) {
    // With no selection, getTab(-1) returns null, so every tab is marked inactive.
    final EditorTab tab = getTab(getSelectedIndex());
    getTabs().stream().forEach((EditorTab tab2) -> tab2.getTabComponent().setActive(tab2 == tab));
    RunSqlScripts.getRunSqlScripts(this).ifPresent((RunSqlScripts scripts) -> scripts.updateCaretPosition(getCurrentEditor()));
  }

  @Override
  public void caretUpdate(CaretEvent event) {
    final ScriptEditor currentEditor = getCurrentEditor();
    // Each editor registers this pane as a caret listener in EditorTab's constructor, so events
    // from editors that are not selected are dropped here.
    if (event.getSource() == currentEditor)
      RunSqlScripts.getRunSqlScripts(this).ifPresent((RunSqlScripts scripts) -> scripts.updateCaretPosition(currentEditor));
  }

  protected EditorTab getTab(int index) {
    // -1 gives null. Every component added to this pane is cast to EditorTab.
    return (index >= 0) ? (EditorTab) super.getComponentAt(index) : null;
  }

  /**
   * Compares by identity and returns -1 when the tab is not in the pane.
   */
  protected int getTabIndex(EditorTab tab) {
    for (int i = 0; i < getTabCount(); i++) {
      if (getTab(i) == tab) {
        return i;
      }
    }
    return -1;
  }

  /**
   * The list is a snapshot, so removals made later do not change it.
   */
  protected List<EditorTab> getTabs() {
    List<EditorTab> list = new ArrayList<EditorTab>();
    for (int i = 0; i < getTabCount(); i++) {
      list.add(getTab(i));
    }
    return Collections.unmodifiableList(list);
  }

  protected void closeAllTabs() {
    // The list is taken on the calling thread before the work moves off the event thread, so tabs
    // removed meanwhile do not disturb the loop.
    final List<EditorTab> tabs = getTabs();
    AcsGuiUtils.runOffEDT(() -> {
      for (EditorTab tab : tabs) {
        closeTab(tab);
      }
    });
  }

  protected void closeOtherTabs(EditorTab except) {
    final List<EditorTab> tabs = getTabs();
    AcsGuiUtils.runOffEDT(() -> {
      for(EditorTab tab : tabs)
        if(tab != except)
          closeTab(tab);
    });
  }

  protected void closeTabsToTheLeft(EditorTab endTab) {
    AcsGuiUtils.runOffEDT(() -> {
      // Walks from just left of endTab down to index 0, for example indices 2, 1 and 0 when endTab
      // is at 3. Going downward means a removal at a higher index does not shift the lower indices
      // still to be visited.
      for(int i = getTabIndex(endTab) - 1; i >= 0; --i)
        closeTab(getTab(i));
    });
  }

  protected void closeTabsToTheRight(EditorTab startTab) {
    AcsGuiUtils.runOffEDT(() -> {
      // Tabs are collected before any is closed, because closing during an ascending index loop
      // shifts later tabs left. For example, with startTab at 1 of 4 tabs, tabs 2 and 3 are
      // collected first.
      final ArrayList<EditorTab> tabsToBeRemoved = new ArrayList<>();
      for(int i = getTabIndex(startTab) + 1; i < getTabCount(); ++i)
        tabsToBeRemoved.add(getTab(i));
      for(EditorTab tab : tabsToBeRemoved)
        closeTab(tab);
    });
  }

  protected void closeTab(EditorTab tab) {
    closeTab(tab, null, true);
  }

  /**
   * close can refuse when the editor is busy or the user cancels the save prompt, and then the tab
   * stays. Otherwise the tab is removed synchronously on the event thread, so getTabCount already
   * reflects the removal. If the pane is now empty and the flag is true, a blank untitled tab is
   * opened.
   */
  protected void closeTab(EditorTab tab, Component parent, boolean hasNewUntitlePageInEmptyTabPane) {
    AcsGuiUtils.runOffEDT(() -> {
      if(tab.close(parent)) {
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> remove(tab), true);
        if(hasNewUntitlePageInEmptyTabPane && getTabCount() == 0)
          newUntitledTab("");
      }
    });
  }

  protected void closeCurrentTab() {
    closeTab(getTab(getSelectedIndex()));
  }

  /**
   * Matches by editor identity and does nothing when no tab holds the editor.
   */
  public void switchToTab(ScriptEditor editor) {
    getTabs().stream().filter((EditorTab tab) -> tab.getEditor() == editor).findAny()
      .ifPresent((Component tab) -> setSelectedComponent(tab));
  }

  public ScriptEditor getCurrentEditor() {
    // Returns null while no tab is selected.
    final EditorTab tab = (EditorTab) getSelectedComponent();
    return Objects.nonNull(tab) ? tab.getEditor() : null;
  }

  protected void applyLineNumberSetting() {
    // The setting is read once and applied to every open editor.
    final boolean showLineNums = Settings.getInstance().isShowLineNumbers();
    for(EditorTab tab : getTabs())
      tab.getEditor().setLineNumbersVisible(showLineNums);
  }

  protected void clearHighlighting() {
    for (EditorTab tab : getTabs()) {
      final ScriptEditor editor = tab.getEditor();
      editor.clearRunHighlight();
      editor.clearTextHighlight();
    }
  }

  protected JCheckBoxMenuItem addEditorsToMenu(JMenu menu) {
    EditorTab currentTab = getTab(getSelectedIndex());
    // A one-slot array lets the lambda record the checked item. The method returns null when no
    // tab is selected.
    JCheckBoxMenuItem selectedItem[] = { null };
    getTabs().stream().forEachOrdered((EditorTab tab) -> {
      // Adds one check item per tab in tab order, checking the selected one. Choosing an item
      // selects its tab.
      final JCheckBoxMenuItem mi = new JCheckBoxMenuItem(tab.getTitle());
      if (tab == currentTab) {
        mi.setSelected(true);
        selectedItem[0] = mi;
      }
      mi.setToolTipText(tab.getPath());
      mi.addActionListener((ActionEvent ae) -> setSelectedComponent(tab));
      menu.add(mi);
    });

    return selectedItem[0];
  }

  protected static Optional<ScriptEditorTabbedPane> getScriptEditorTabbedPane(Component component) {
    // Empty when the component has no ScriptEditorTabbedPane among its parents.
    return Optional.ofNullable(AcsGuiUtils.getParentOfType(ScriptEditorTabbedPane.class, component));
  }

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected class EditorTab extends AcsJPanel implements ChangeListener {
    /**
     * Card names used with centerLayout.show.
     */
    private static final String STATUS_COMPONENT = "status";
    private static final String EDITOR_COMPONENT = "editor";

    private final TabComponent tab = new TabComponent();
    private final CardLayout centerLayout = new CardLayout();
    private final AcsJPanel centerPanel = new AcsJPanel(centerLayout);
    private final AcsBusyIcon loadingIcon = new AcsBusyIcon();
    /**
     * Starts with the loading text and icon. showErrorAndClose later swaps in the error icon.
     */
    private final JLabel statusLbl = new JLabel(Utils.mri(AcsMriKeys_db.LOADING), loadingIcon, SwingConstants.CENTER);
    private final AcsJScrollPane editorScroller;
    private final ScriptEditor editor = new ScriptEditor();

    /**
     * Collects each setup step that needs RunSqlScripts, which is looked up through the pane's
     * parents. If none is found, the editor gets no font registration, no next/previous bindings
     * and no transfer handler.
     */
    public EditorTab() {
      super(new BorderLayout());
      Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(ScriptEditorTabbedPane.this);
      runSqlScripts.ifPresent((RunSqlScripts scripts) -> scripts.getFontManager().addComponent(editor));
      editor.addCaretListener(ScriptEditorTabbedPane.this);
      editor.setChangeListener(this);
      runSqlScripts.ifPresent((RunSqlScripts scripts) -> {
        RssActions.RssAction nextAction = scripts.getActions().get(RssActions.ActionId.NEXT_EDITOR);
        // Binds the next and previous editor actions in the editor's focused input map, so their
        // accelerators work while typing. On Mac, Meta+Tab and Meta+Shift+Tab are bound to them as
        // well.
        editor.getInputMap(JComponent.WHEN_FOCUSED).put((KeyStroke) nextAction.getValue(Action.ACCELERATOR_KEY), nextAction.getValue(Action.NAME));
        editor.getActionMap().put(nextAction.getValue(Action.NAME), nextAction);
        RssActions.RssAction previousAction = scripts.getActions().get(RssActions.ActionId.PREVIOUS_EDITOR);
        editor.getInputMap(JComponent.WHEN_FOCUSED).put((KeyStroke) previousAction.getValue(Action.ACCELERATOR_KEY), previousAction.getValue(Action.NAME));
        editor.getActionMap().put(previousAction.getValue(Action.NAME), previousAction);
        if(AcsUtilities.isMac()) {
          editor.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.META_DOWN_MASK), nextAction.getValue(Action.NAME));
          editor.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.META_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), previousAction.getValue(Action.NAME));
        }
      });
      editorScroller = new AcsJScrollPane(editor);
      editorScroller.setViewportView(editor);

      centerPanel.add(statusLbl, STATUS_COMPONENT);
      centerPanel.add(editorScroller, EDITOR_COMPONENT);
      // The loading card shows until initialize(source) switches to the editor card.
      centerLayout.show(centerPanel, STATUS_COMPONENT);
      add(centerPanel, BorderLayout.CENTER);
    }

    @Override
    public boolean requestFocusInWindow() {
      // Always reports success, because the request goes to editor.setFocus.
      editor.setFocus();
      return true;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
      // The editor reports content changes here, and the header is refreshed so its title,
      // unsaved-changes asterisk and busy icon stay current.
      tab.refresh();
    }

    protected void initialize(String uri, boolean runAll) {
      AcsGuiUtils.runOffEDT(() -> {
        try {
          Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(ScriptEditorTabbedPane.this);
          // Without RunSqlScripts the source cannot be resolved. The cancel exception is swallowed
          // below, so no message is shown and the tab is not closed.
          if(!runSqlScripts.isPresent()) {
            AcsLogUtil.logFine("No RunSqlScripts instance available");
            throw new AcsUserCanceledException();
          }
          ScriptSource source = ScriptSource.fromUri(uri, runSqlScripts.get());
          // A missing script is also dropped from the recent-files list before the error is shown
          // and the tab is closed.
          if(!source.fileExists()) {
            RecentFiles.remove(uri);
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] { source.getTitle() }));
          }
          // check for duplicate tab
          if (switchToTabIfScriptAlreadyOpen(source)) {
            // The script is already open in another tab, which is now selected, so this new tab is
            // closed.
            closeTab(this);
          } else {
            // initialize(source) moves off the event thread again and does the actual loading.
            initialize(source, runAll);
          }
        } catch(AcsUserCanceledException e) {
        } catch(AcsException | SQLException | NameException | RunSqlScripts.NotConnectedException e) {
          showErrorAndClose(e);
        } finally {
          // Stops the loading animation whatever the outcome.
          AcsGuiUtils.runOnEDT(loadingIcon::stopAnimation);
        }
      });
    }

    protected void initialize(ScriptSource source, boolean runAll) {
      AcsGuiUtils.runOffEDT(() -> {
        try {
          // init editor
          editor.initialize(source);
          Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(ScriptEditorTabbedPane.this);
          // Swing work is posted to the event thread: installing the transfer handler, showing the
          // editor card and focusing the editor through this tab's requestFocusInWindow.
          AcsGuiUtils.runOnEDT(() -> {
            runSqlScripts.ifPresent((RunSqlScripts scripts) -> editor.setTransferHandler(scripts.getTransferHandler()));
            centerLayout.show(centerPanel, EDITOR_COMPONENT);
            requestFocusInWindow();
            AcsGuiUtils.offThreadRepaint(EditorTab.this);
          });
          // Called off the event thread, because refresh posts its own Swing work.
          tab.refresh();
          if (runAll) {
            // With runAll, the RUN_ALL action is triggered right after loading, provided
            // RunSqlScripts is present.
            runSqlScripts.ifPresent((RunSqlScripts scripts) -> scripts.getActions().performAction(RssActions.ActionId.RUN_ALL));
          }
        } catch(SQLException | IOException | AS400SecurityException e) {
          showErrorAndClose(e);
        } finally {
          AcsGuiUtils.runOnEDT(loadingIcon::stopAnimation);
        }
      });
    }

    private void showErrorAndClose(Exception e) {
      // Runs synchronously, so the error card is in place before any message or close. The editor
      // card is removed and the label keeps only the error icon.
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
        tab.refresh();
        centerPanel.remove(editorScroller);
        statusLbl.setText(null);
        statusLbl.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("msg_error.png"));
        centerLayout.show(centerPanel, STATUS_COMPONENT);
        AcsGuiUtils.offThreadRepaint(EditorTab.this);
      }, true);
      // The error dialog appears only while the pane is visible. The tab is closed either way, and
      // an empty pane gets a new untitled tab.
      if(ScriptEditorTabbedPane.this.isVisible()) {
        AcsMsgUtil.msg(ScriptEditorTabbedPane.this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage()) });
      }
      closeTab(this);
    }

    protected TabComponent getTabComponent() {
      return tab;
    }

    protected ScriptEditor getEditor() {
      return editor;
    }

    protected String getTitle() {
      final ScriptSource scriptSource = editor.getScriptSource();
      // Without a script source the tab title is the loading text. With unsaved changes an
      // asterisk is prefixed, so a.sql becomes *a.sql.
      if (Objects.isNull(scriptSource))
        return Utils.mri(AcsMriKeys_db.LOADING);
      return (editor.hasUnsavedChanges() ? "*" : "") + scriptSource.getTitle();
    }

    protected String getPath() {
      final ScriptSource scriptSource = editor.getScriptSource();
      // Null until the editor has a script source.
      return Objects.nonNull(scriptSource) ? scriptSource.getPath() : null;
    }

    /**
     * Returns false, keeping the tab, when the editor is busy or the save prompt is canceled.
     * Otherwise it disposes the tab and returns true, and the caller removes the tab from the
     * pane.
     */
    protected boolean close(Component parent) {
      AcsLogUtil.logFine("RSS closing: " + getPath());
      try {
        if (editor.isBusy()) {
          throw new AcsUserCanceledException();
        }
        editor.promptToSaveChanges(parent);
        dispose();
        return true;
      } catch(AcsUserCanceledException e) {
        return false;
      }
    }

    /**
     * The listener removal and editor disposal run on the calling thread. The Swing cleanup
     * (animation, font registration, children) is posted to the event thread.
     */
    protected void dispose() {
      editor.removeCaretListener(ScriptEditorTabbedPane.this);
      editor.dispose();
      tab.dispose();
      AcsGuiUtils.runOnEDT(() -> {
        loadingIcon.stopAnimation();
        RunSqlScripts.getRunSqlScripts(this).ifPresent((RunSqlScripts scripts) -> scripts.getFontManager().removeComponent(editor));
        removeAll();
      });
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class TabPopupMenu extends AcsJPopupMenu implements PopupMenuListener {
      private final JMenuItem miMoveToStart = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_MOVE_TO_START));
      private final JMenuItem miMoveToEnd = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_MOVE_TO_END));
      private final JMenuItem miClose = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE));
      private final JMenuItem miCloseOthers = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_OTHERS));
      private final JMenuItem miCloseTabsToLeft = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL_TO_LEFT));
      private final JMenuItem miCloseTabsToRight = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL_TO_RIGHT));
      private final JMenuItem miCloseAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL));

      public TabPopupMenu() {
        add(miMoveToStart).addActionListener((ActionEvent e) -> moveTab(getTabIndex(EditorTab.this), 0));
        add(miMoveToEnd).addActionListener((ActionEvent e) -> moveTab(getTabIndex(EditorTab.this), getTabCount() - 1));
        addSeparator();
        add(miClose).addActionListener((ActionEvent e) -> closeTab(EditorTab.this));
        add(miCloseOthers).addActionListener((ActionEvent e) -> closeOtherTabs(EditorTab.this));
        add(miCloseTabsToLeft).addActionListener((ActionEvent e) -> closeTabsToTheLeft(EditorTab.this));
        add(miCloseTabsToRight).addActionListener((ActionEvent e) -> closeTabsToTheRight(EditorTab.this));
        addSeparator();
        add(miCloseAll).addActionListener((ActionEvent e) -> closeAllTabs());
        addPopupMenuListener(this);
      }

      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Opening the menu also selects the tab it belongs to. Close others needs at least two
        // tabs, the left and start items need index above 0, and the right and end items need a
        // tab that is not last. For example, with three tabs and the menu on index 2, only the
        // left items and move-to-start are enabled.
        int selectedTabIndex = getTabIndex(EditorTab.this);
        setSelectedIndex(selectedTabIndex);
        AcsGuiUtils.enableComponents(getTabCount() > 1, miCloseOthers);
        AcsGuiUtils.enableComponents(selectedTabIndex > 0, miCloseTabsToLeft, miMoveToStart);
        AcsGuiUtils.enableComponents(selectedTabIndex < getTabCount() - 1, miCloseTabsToRight, miMoveToEnd);
      }

      /**
       * Nothing to do when the menu closes or is canceled.
       */
      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      }

      @Override
      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class TabComponent extends AcsJPanel {
      private final AcsBusyIcon tabBusyIcon = new AcsBusyIcon();
      private final JLabel busyLbl = new JLabel(tabBusyIcon);
      private final JLabel titleLbl = new JLabel(Utils.mri(AcsMriKeys_db.LOADING), null, SwingConstants.LEADING);

      public TabComponent() {
        setLayout(new BorderLayout());
        RunSqlScripts.getRunSqlScripts(ScriptEditorTabbedPane.this).ifPresent((RunSqlScripts scripts) -> scripts.getFontManager().addComponent(this));
        setOpaque(false);
        setFocusable(false);
        titleLbl.setOpaque(false);
        // The 10-pixel right padding keeps the title clear of the close button.
        titleLbl.setBorder(new EmptyBorder(0, 0, 0, 10));

        add(busyLbl, BorderLayout.LINE_START);
        add(titleLbl, BorderLayout.CENTER);
        AcsTabComponent.CloseTabButton closeBtn = new AcsTabComponent.CloseTabButton();
        closeBtn.addActionListener((ActionEvent ae) -> closeTab(EditorTab.this));
        closeBtn.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_CLOSE_EDITOR));
        add(closeBtn, BorderLayout.LINE_END);

        setComponentPopupMenu(new TabPopupMenu());
        // Hooks the title label into the pane's mouse forwarding. dispose later strips every mouse
        // listener from this label.
        ScriptEditorTabbedPane.this.addMouseEventForwarderToComponent(titleLbl);
      }

      protected void setActive(boolean active) {
        // The active tab gets a 1-pixel blue top border, and inactive tabs get none.
        setBorder(active ? BorderFactory.createMatteBorder(1, 0, 0, 0, Color.blue) : null);
      }

      protected void refresh() {
        // The busy state is sampled on the calling thread before posting. The title keeps the
        // loading text until the editor is initialized, and the busy icon animates and shows only
        // while the editor is busy.
        final boolean isBusy = editor.isBusy();
        AcsGuiUtils.runOnEDT(() -> {
          if (editor.isInitialized()) {
            titleLbl.setIcon(DOCUMENT_ICON);
            titleLbl.setText(getTitle());
            titleLbl.setToolTipText(getPath());
          }
          if (isBusy)
            tabBusyIcon.startAnimation();
          else
            tabBusyIcon.stopAnimation();
          AcsGuiUtils.setVisible(isBusy, busyLbl);
        });
      }

      protected void dispose() {
        // Runs on the event thread. It removes the font registration, every listener on the title
        // label, the popup menu and all children.
        AcsGuiUtils.runOnEDT(() -> {
          tabBusyIcon.stopAnimation();
          RunSqlScripts.getRunSqlScripts(ScriptEditorTabbedPane.this).ifPresent((RunSqlScripts scripts) -> scripts.getFontManager().removeComponent(this));
          Stream.of(titleLbl.getMouseListeners()).forEach(titleLbl::removeMouseListener);
          Stream.of(titleLbl.getMouseMotionListeners()).forEach(titleLbl::removeMouseMotionListener);
          setComponentPopupMenu(null);
          removeAll();
        });
      }
    }
  }
}
