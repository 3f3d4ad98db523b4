/*
 * Shows the script window's status along one row. A busy animation sits at the leading edge, the
 * connection details in the center with an uncommitted-changes marker beside them, and the caret
 * location at the trailing edge. The owning window pushes updates through the protected methods.
 * Busy changes and disposal are moved onto the Swing event thread, while the text and visibility
 * updates run on the calling thread. Double-clicking the red changes label opens a commit/rollback
 * popup built from the window's shared actions. Double-clicking the caret label opens the current
 * editor's go-to-line dialog.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.gui.AcsBusy;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts.NotConnectedException;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts.SessionState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class RssStatusBar
extends AcsInsetPanel
{
  private static final long serialVersionUID = 1L;

  private final AcsBusy busyIndicator = new AcsBusy();
  private final JTextField connectionText = new JTextField();
  /**
   * This panel is hidden during construction and is shown only while setUncommittedChanges(true)
   * is in effect.
   */
  private final AcsJPanel commitRollbackPanel = newSection(true);
  private final JLabel changesLbl = new JLabel(Utils.mri(AcsMriKeys_db.LBL_UNCOMMITTED_CHANGES));
  private final JLabel caretPositionLbl = new JLabel();

  public RssStatusBar(RunSqlScripts rss)
  {
    super(0, 2, 0, 2);
    setLayout(new BorderLayout());
    this.add(busyIndicator, BorderLayout.BEFORE_LINE_BEGINS);
    // This calls the static setBorder helper below, not JComponent.setBorder on this panel, so the
    // busy indicator gets a lowered etched border.
    setBorder(busyIndicator);
    AcsJPanel connectionPanel = newSection(false);
    this.add(connectionPanel, BorderLayout.CENTER);

    connectionPanel.setLayout(new BorderLayout());
    // The same helper replaces the text field's default border with the etched one. Making the
    // field read-only and transparent lets it look like a label whose text can still be selected.
    setBorder(connectionText);
    connectionText.setOpaque(false);
    connectionText.setEditable(false);
    connectionPanel.add(connectionText, BorderLayout.CENTER);
    connectionPanel.add(commitRollbackPanel, BorderLayout.AFTER_LINE_ENDS);
    // The panel starts hidden, and setUncommittedChanges later toggles it.
    AcsGuiUtils.setVisible(false, new Component[] { commitRollbackPanel });
    commitRollbackPanel.add(changesLbl);
    changesLbl.setForeground(Color.RED);
    changesLbl.setOpaque(false);

    AcsJPopupMenu menu = new AcsJPopupMenu();
    menu.add(new JMenuItem(rss.getActions().get(ActionId.COMMIT)));
    menu.add(new JMenuItem(rss.getActions().get(ActionId.ROLLBACK)));
    changesLbl.addMouseListener(new MouseAdapter()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

      @Override
      public void mouseClicked(MouseEvent e)
      {
        // Only even click counts open the menu. A double click delivers clickCount 1 and then 2,
        // so only the second event shows the popup, and a triple click's third event does not
        // reopen it.
        if (e.getClickCount() % 2 == 0)
        {
          // The popup is anchored at the click point inside the label.
          menu.show(changesLbl, e.getX(), e.getY());
        }
      }
    });

    AcsJPanel cursorLocationPanel = newSection(true);
    this.add(cursorLocationPanel, BorderLayout.AFTER_LINE_ENDS);
    cursorLocationPanel.add(caretPositionLbl);
    caretPositionLbl.setOpaque(false);
    caretPositionLbl.addMouseListener(new MouseAdapter()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

      @Override
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() % 2 == 0)
        {
          // Acts on whichever editor tab is current at click time, not the tab that was current
          // when the listener was added.
          rss.getScriptEditorTabbedPane().getCurrentEditor().showGoToLineDialog();
        }
      }
    });
  }

  public void dispose()
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // Stops the animation and removes the two anonymous listeners before clearing the children.
      // Those listeners capture the popup menu and rss.
      busyIndicator.stopAnimation();
      Stream.of(changesLbl.getMouseListeners()).forEach(changesLbl::removeMouseListener);
      Stream.of(caretPositionLbl.getMouseListeners()).forEach(caretPositionLbl::removeMouseListener);
      removeAll();
    });
  }

  /**
   * Builds a transparent section panel, and bordered sections get the etched border. The
   * connection section is left unbordered because its text field carries the border instead.
   */
  private static AcsJPanel newSection(boolean bordered)
  {
    AcsJPanel section = new AcsJPanel();
    if (bordered)
    {
      setBorder(section);
    }
    section.setOpaque(false);
    return section;
  }

  private static void setBorder(JComponent component)
  {
    component.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  protected void setBusy(boolean busy)
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      Optional<RunSqlScripts> scripts = RunSqlScripts.getRunSqlScripts(RssStatusBar.this);
      // Starting needs both busy=true and an owning window. If either is missing, the else branch
      // runs, so a busy request from a bar with no owner stops the animation rather than starting
      // it.
      if (busy && scripts.isPresent())
      {
        // Skips starting when the window is already disposed, and avoids restarting an animation
        // that is already running.
        if (!scripts.get().isDisposed() && !busyIndicator.isActive())
        {
          busyIndicator.startAnimation();
        }
      }
      else
      {
        busyIndicator.stopAnimation();
      }
    });
  }

  protected void refreshConnectionDetails()
  {
    // The empty string stays in place when there is no owning window or when reading the
    // connection throws.
    String details = "";
    Optional<RunSqlScripts> scripts = RunSqlScripts.getRunSqlScripts(RssStatusBar.this);
    if (scripts.isPresent())
    {
      // CONNECTING is tested before isConnected, so a connection in progress shows the connecting
      // message instead of the no-connection message.
      if (scripts.get().getSessionState() == SessionState.CONNECTING)
      {
        details = Utils.mri(AcsMriKeys_db.MSG_CONNECTING);
      }
      else
      {
        if (scripts.get().isConnected())
        {
          try
          {
            DBEnvironment env = scripts.get().getEnvironment();
            ConnectionDetails connectionDetails = scripts.get().getConnectionDetails();
            String user = env.getUser();
            String job = env.getServerJob().toString();
            String connectionName;
            // Falls back to the default label when there are no connection details or when they
            // carry no JDBC options name.
            if (Objects.isNull(connectionDetails) || Objects.isNull(connectionDetails.getJdbcOptionsName()))
            {
              connectionName = Utils.mri(AcsMriKeys_db.DEFAULT);
            }
            else
            {
              connectionName = connectionDetails.getJdbcOptionsName();
            }
            // The message receives its values in this order: database name, system name, user,
            // server job, connection name.
            details = Utils.mri(AcsMriKeys_db.MSG_RSS_DB_CONNECTION,
                          new String[] { env.getDatabaseName(), env.getSystemName(), user, job, connectionName });
          }
          catch (NotConnectedException e)
          {
            // Leave the connection text empty
          }
          catch (SQLException e)
          {
            // Leave the connection text empty
          }
        }
        else
        {
          details = Utils.mri(AcsMriKeys_db.NO_CONNECTION);
        }
      }
    }
    // Unlike setBusy, this sets the text on whichever thread called the method.
    connectionText.setText(details);
  }

  protected void setUncommittedChanges(boolean newUncommittedChanges)
  {
    // Shows or hides the whole panel, label included, on the calling thread.
    AcsGuiUtils.setVisible(newUncommittedChanges, new Component[] { commitRollbackPanel });
  }

  protected void setCaretPosition(int row, int column, int dot)
  {
    // The pattern receives dot first, then row, then column. For example, dot 57, row 3 and column
    // 12 are passed as 57, 3, 12.
    caretPositionLbl.setText(String.format(Utils.mri(AcsMriKeys_db.MSG_RSS_LINES_AND_CURSOR_LOCATION), dot, row, column));
  }

}
