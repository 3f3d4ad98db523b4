/*
 * Builds the output area as a tabbed pane with its tabs along the bottom edge. The messages tab is
 * always at index 0. An optional environment tab sits at index 1, and result-table tabs are
 * appended after them. Result tabs are not tracked in a separate list; they are found each time by
 * scanning the pane's children for ResultsTable instances. One MenuActivator listens for mouse and
 * key events on the tab strip and opens one of three popup menus, chosen by the type of the
 * selected tab. OutputWindow is a frame that restores its geometry from DisplaySettings when shown
 * and saves it when disposed.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
public class OutputPanel extends AcsJPanel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Scroll layout keeps many result tabs on one scrolling row instead of wrapping them into
	 * extra rows.
	 */
	private final JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
	/**
	 * closeAllResultTabs selects index 0 afterwards, which relies on this tab being added first
	 * and never removed.
	 */
	private final MessageHandler messagesTab = new MessagesPanel();
	private final EnvironmentPanel environmentTab;
	private final MenuActivator menuActivator = new MenuActivator();
	/**
	 * Records whether the environment tab is meant to be shown. It is written on the EDT inside
	 * showEnvironmentTab and read by resetEnvironmentTab to skip refreshing a hidden tab.
	 */
	private boolean bShowEnvironmentTab = false;
	
	public OutputPanel(RunSqlScripts scripts) {
		super();
		environmentTab = new EnvironmentPanel(scripts);
		// A 1x1 grid makes the single tabbed pane fill the whole panel.
		setLayout(new GridLayout(1, 1));
		add(tabbedPane);
		setTabPlacement(SwingConstants.BOTTOM);
		// The messages tab is added first so that it lands at index 0, ahead of the environment
		// tab inserted at index 1.
		tabbedPane.addTab(messagesTab.getComponent().getName(), AcsJarAccessor.getIconFromMrmResourcesIcons("message16.gif"), messagesTab.getComponent(), null);
		// The same listener object handles both mouse popup triggers and the keyboard context-menu
		// key.
		tabbedPane.addMouseListener(menuActivator);
		tabbedPane.addKeyListener(menuActivator);
		// environmentTab must already exist at this point. The initial state is taken from the settings.
		showEnvironmentTab(Settings.getInstance().isShowEnvironmentTab(), false);
	}
	
	/**
	 * Removes the two listeners the constructor added and disposes the message handler.
	 */
	protected void dispose() {
		messagesTab.dispose();
		tabbedPane.removeMouseListener(menuActivator);
		tabbedPane.removeKeyListener(menuActivator);
	}
	
	protected void setTabPlacement(int tabPlacement) {
		tabbedPane.setTabPlacement(tabPlacement);
	}

	public MessageHandler getMessagesTab() {
		return messagesTab;
	}

	protected void switchToMessagesTab() {
		AcsGuiUtils.runOnEDT(() -> tabbedPane.setSelectedComponent(messagesTab.getComponent()));
	}
	
	/**
	 * Inserting at index 1 places the environment tab after the messages tab and before any result
	 * tabs. With forceRefresh, the tab is also selected and refreshed, but only if the session is
	 * connected and idle. This avoids loading it with no connection or while a statement runs.
	 */
	protected void showEnvironmentTab(boolean showEnvironmentTab, boolean forceRefresh) {
		AcsGuiUtils.runOnEDT(() -> {
			bShowEnvironmentTab = showEnvironmentTab;
			if (bShowEnvironmentTab) {
				tabbedPane.insertTab(environmentTab.getName(), AcsJarAccessor.getIconFromMrmResourcesIcons("system16.gif"), environmentTab, null, 1);
				if (forceRefresh) {
					tabbedPane.setSelectedComponent(environmentTab);
					RunSqlScripts.getRunSqlScripts(this).ifPresent(scripts -> {
						if (scripts.isConnected() && scripts.getSessionState() == RunSqlScripts.SessionState.IDLE) {
							environmentTab.refresh(false);
						}
					});
				}
			} else {
				tabbedPane.remove(environmentTab);
			}
		});
	}

	/**
	 * Keeps the tab's own refresh control and the context menu's Refresh item enabled or disabled
	 * together.
	 */
	protected void enableEnvironmentRefresh(boolean enable) {
		environmentTab.enableRefresh(enable);
		menuActivator.enableEnvironmentRefresh(enable);
	}

	/**
	 * The reset always happens. Reloading only happens when the tab is meant to be shown and a
	 * refresh was requested.
	 */
	protected void resetEnvironmentTab(boolean refresh) {
		environmentTab.reset();
		if (bShowEnvironmentTab && refresh) {
			environmentTab.refresh(false);
		}
	}
	
	/**
	 * addTab appends, so the new tab is at getTabCount() - 1. For example, with messages,
	 * environment and two results, the count becomes 5 and index 4 is selected.
	 */
	protected void showResultsAsTab(ResultsTable resultsTable) {
		AcsGuiUtils.runOnEDT(() -> {
			tabbedPane.addTab(resultsTable.getCaption(), AcsJarAccessor.getIconFromMrmResourcesIcons("resultset.png"), resultsTable, resultsTable.getToolTip());
			int newTabIndex = tabbedPane.getTabCount() - 1;
			tabbedPane.setSelectedIndex(newTabIndex);
		});
	}

	/**
	 * Recomputed by a full scan each time, which includes a synchronous hop to the EDT.
	 */
	protected int getResultTabCount() {
		return getResultTabs().size();
	}
	
	protected List<ResultsTable> getResultTabs() {
		List<ResultsTable> resultTabs = new ArrayList<>();
		// Collected synchronously on the EDT so the caller gets a snapshot of the pane's children.
		// Exceptions are swallowed, in which case the returned list may be incomplete.
		AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> Stream.of(tabbedPane.getComponents()).filter(ResultsTable.class::isInstance).map(ResultsTable.class::cast).forEach(resultTabs::add), false);
		return resultTabs;
	}

	/**
	 * The snapshot is taken first. The tabs are then removed on the EDT and the messages tab at
	 * index 0 is selected. Each table's cleanup runs afterwards on the calling thread, after the
	 * tabs are already gone. The menu actions call this off the EDT.
	 */
	protected void closeAllResultTabs() {
		List<ResultsTable> resultTabs = getResultTabs();
		AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
			resultTabs.stream().forEach(tabbedPane::remove);
			tabbedPane.setSelectedIndex(0);
		}, false);
		resultTabs.stream().forEach(ResultsTable::cleanup);
	}
	
	/**
	 * Creates the separate output frame for the given scripts.
	 */
	protected OutputWindow newOutputWindow(RunSqlScripts scripts) {
		return new OutputWindow(scripts);
	}
	
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	protected final class OutputWindow extends AcsJFrame {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Window geometry is kept per class, so every OutputWindow shares one saved size and
		 * position.
		 */
		private final transient DisplaySettings displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 200);
		
		protected OutputWindow(RunSqlScripts scripts) {
			super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), scripts.getTitle()), scripts);
			setLayout(new GridLayout(1, 1));
		}

		@Override
		public void setVisible(boolean visible) {
			// Saved geometry is applied before super.setVisible, so the frame first appears at its
			// restored bounds. Hiding does not touch the settings.
			if (visible) {
				displaySettings.applyTo(this);
			}
			super.setVisible(visible);
		}

		@Override
		public void dispose() {
			// Geometry is saved before super.dispose, while the frame still holds its current
			// bounds.
			displaySettings.save(this);
			super.dispose();
		}
		
	}
	
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	private class MenuActivator implements MouseListener, KeyListener {
		
		private final MessagesContextMenu messagesContextMenu = new MessagesContextMenu();
		private final EnvironmentContextMenu environmentContextMenu = new EnvironmentContextMenu();
		private final ResultsContextMenu resultsContextMenu = new ResultsContextMenu();
		
		/**
		 * Some platforms report the popup trigger on press and others on release, which is why
		 * both callbacks lead here. The menu follows the selected tab, not the tab under the
		 * pointer. The messages and environment tabs are matched by reference, and result tabs by
		 * type.
		 */
		private void showContextMenu(MouseEvent event) {
			if (event.isPopupTrigger()) {
				Component tab = tabbedPane.getSelectedComponent();
				if (tab == messagesTab) {
					messagesContextMenu.show(event);
				} else if (tab == environmentTab) {
					environmentContextMenu.show(event);
				} else if (tab instanceof ResultsTable) {
					resultsContextMenu.show(event);
				}
			}
		}

		protected void enableEnvironmentRefresh(boolean enable) {
			environmentContextMenu.enableRefresh(enable);
		}
		
		// mouse listener callbacks
		@Override
		public void mousePressed(MouseEvent event) {
			showContextMenu(event);
		}
		
		@Override
		public void mouseReleased(MouseEvent event) {
			showContextMenu(event);
		}
		
		// key listener callbacks
		@Override
		public void keyPressed(KeyEvent event) {
			// Reuses the mouse path by building a synthetic MOUSE_PRESSED with popupTrigger set to
			// true. Its source is the selected tab's component, placed at the top-left corner of
			// that tab's bounds.
			if (event.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {
				// Simulate a popup-trigger mouse press at the selected tab.
				int activeTabIndex = tabbedPane.getSelectedIndex();
				Rectangle tabBounds = tabbedPane.getUI().getTabBounds(tabbedPane, activeTabIndex);
				MouseEvent e = new MouseEvent(tabbedPane.getComponent(activeTabIndex), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, tabBounds.x, tabBounds.y, 1, true);
				mousePressed(e);
			}
		}
		
		@Override
		public void keyReleased(KeyEvent event) {
			// Not implemented/used.
		}
		
		@Override
		public void keyTyped(KeyEvent event) {
			// Not implemented/used.
		}
		
		// mouse listener callbacks (not implemented/used).
		@Override
		public void mouseClicked(MouseEvent event) {
			// Not implemented/used.
		}
		
		@Override
		public void mouseEntered(MouseEvent event) {
			// Not implemented/used.
		}
		
		@Override
		public void mouseExited(MouseEvent event) {
			// Not implemented/used.
		}
		
	}

	/**
	 * Specific popup menu for the "messages" tab.<br>
	 *
	 */
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	private class MessagesContextMenu extends AcsJPopupMenu {
		
		private static final long serialVersionUID = 1L;
		
		public MessagesContextMenu() {
			// The only item clears the message list through the handler.
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES))).addActionListener(e -> messagesTab.clearMessages());
		}
		
		protected void show(MouseEvent mouseEvent) {
			Component component = mouseEvent.getComponent();
			// Opens at the event's coordinates relative to the event's source component.
			this.show(component, mouseEvent.getX(), mouseEvent.getY());
		}
		
	}

	/**
	 * Specific popup menu for the "environment" tab.<br>
	 *
	 */
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	private class EnvironmentContextMenu extends AcsJPopupMenu {
		
		private static final long serialVersionUID = 1L;
		
		private final JMenuItem miRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
		
		public EnvironmentContextMenu() {
			// The refresh is started off the EDT, so the menu action returns without waiting for
			// the environment data to load.
			add(miRefresh).addActionListener(e -> AcsGuiUtils.runOffEDT(() -> environmentTab.refresh(true)));
		}
		
		protected void show(MouseEvent mouseEvent) {
			Component component = mouseEvent.getComponent();
			this.show(component, mouseEvent.getX(), mouseEvent.getY());
		}
		
		protected void enableRefresh(boolean enable) {
			// Called through MenuActivator.enableEnvironmentRefresh, keeping this item in step
			// with the tab's own refresh control.
			AcsGuiUtils.enableComponents(enable, new Component[] { miRefresh });
		}
		
	}

	/**
	 * Specific popup menu for the "results" tabs.<br>
	 *
	 */
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	private class ResultsContextMenu extends AcsJPopupMenu {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * These items are kept as fields because show() sets their enabled state each time the
		 * menu opens.
		 */
		private final JMenuItem miCloseOthers;
		private final JMenuItem miSaveResults;
		private final JMenuItem miPrint;
		
		public ResultsContextMenu() {
			// The table is removed from the tab pane before it is shown in its own window, since a
			// Swing component can have only one parent.
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW))).addActionListener(e -> {
				ResultsTable resultsTable = (ResultsTable) tabbedPane.getSelectedComponent();
				tabbedPane.remove(resultsTable);
				resultsTable.showInWindow();
			});
			addSeparator();
			miSaveResults = add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));
			miSaveResults.addActionListener(e -> ((ResultsTable) tabbedPane.getSelectedComponent()).saveToFile());
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE))).addActionListener(e -> ((ResultsTable) tabbedPane.getSelectedComponent()).saveResultsToTable());
			miPrint = add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));
			miPrint.addActionListener(e -> ((ResultsTable) tabbedPane.getSelectedComponent()).print());
			addSeparator();
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME_TAB))).addActionListener(e -> {
				try {
					ResultsTable resultsTable = (ResultsTable) tabbedPane.getSelectedComponent();
					// The prompt is prefilled with the current tab title. If the user cancels,
					// AcsUserCanceledException is thrown and the title stays as it was. Both the
					// tab title and the table caption are updated, so Close Others, which re-adds
					// a tab by its caption, keeps the new name.
					String newTitle = AcsMsgUtil.txtInqMsg(resultsTable, AcsMriKeys_db.MSG_RENAME, tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()), false, new String[] { null });
					tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), newTitle);
					resultsTable.setCaption(newTitle);
				} catch (AcsUserCanceledException e1) {
					// do nothing
				} catch (AcsCouldNotAllocateConsoleException e1) {
					AcsLogUtil.logSevere(e1);
				}
			});
			addSeparator();
			// Cleanup is handed to another thread while the tab is removed here on the EDT.
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE))).addActionListener(e -> {
				ResultsTable resultsTable = (ResultsTable) tabbedPane.getSelectedComponent();
				AcsGuiUtils.runOffEDT(resultsTable::cleanup);
				tabbedPane.remove(resultsTable);
			});
			miCloseOthers = add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_OTHERS)));
			miCloseOthers.addActionListener(e -> {
				ResultsTable activeResultsTable = (ResultsTable) tabbedPane.getSelectedComponent();
				// The tooltip is read before removal, because removing the tab discards it.
				String activeResultsTableToolTip = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());
				// Removing the active table first keeps it out of the scan in closeAllResultTabs,
				// so it is not cleaned up. Once the others are closed and index 0 is selected, the
				// table is appended again and selected. For example, with results A, B and C and B
				// active, only B remains, as the last tab.
				tabbedPane.remove(activeResultsTable);
				AcsGuiUtils.runOffEDT(() -> {
					closeAllResultTabs();
					AcsGuiUtils.runOnEDT(() -> {
						tabbedPane.addTab(activeResultsTable.getCaption(), null, activeResultsTable, activeResultsTableToolTip);
						tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
					});
				});
			});
			// Runs off the EDT, so closeAllResultTabs waits on the EDT from a worker thread and
			// each table's cleanup runs there too.
			add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL))).addActionListener(e -> AcsGuiUtils.runOffEDT(OutputPanel.this::closeAllResultTabs));
		}
		
		/**
		 * The menu opens only for a result tab on a popup trigger. Close Others needs at least two
		 * result tabs, so one tab leaves it disabled. Save depends on the table allowing saving to
		 * a file, and Print needs at least one row.
		 */
		protected void show(MouseEvent mouseEvent) {
			Component component = tabbedPane.getSelectedComponent();
			if (component instanceof ResultsTable && mouseEvent.isPopupTrigger()) {
				miCloseOthers.setEnabled(getResultTabCount() > 1);
				miSaveResults.setEnabled(((ResultsTable) component).isSaveToFileAllowed());
				miPrint.setEnabled(((ResultsTable) component).getRowCount() > 0);
				this.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
			}
		}
		
	}
	
}
