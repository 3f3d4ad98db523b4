/*
 * Assembles the script window's menu bar from one menu per area, each built against the same
 * RunSqlScripts instance. The bar also hosts the tools menu and reports the current database
 * environment to it. Both dispose and enableToolsMenu defer their work to the Swing event thread.
 * Disposing calls dispose on every top-level menu that implements DisposableMenu and then clears
 * the bar. The environment is resolved through the RunSqlScripts that owns the bar, so it is only
 * available while the bar has an owner and that owner is connected.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DbToolsMenu;
import com.ibm.iaccess.plugins.db.DbToolsMenu.DbTool;
import com.ibm.iaccess.plugins.db.DbToolsMenu.DbToolsMenuI;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts.NotConnectedException;

import java.awt.Component;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import javax.swing.JMenuBar;

/**
 * Run SQL Scripts menu bar.
**/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class RssMenuBar
extends JMenuBar
implements DbToolsMenuI
{
  private static final long serialVersionUID = 1L;

  protected RssMenuBar(RunSqlScripts scripts)
  {
    add(new FileMenu(scripts));
    add(new EditMenu(scripts));
    add(new SearchMenu(scripts));
    add(new ViewMenu(scripts));
    add(new ConnectionMenu(scripts));
    add(new RunMenu(scripts));
    add(new VisualExplainMenu(scripts));
    add(new MonitorMenu(scripts));
    add(new EditorMenu(scripts));
    // Passes this bar as the DbToolsMenuI, so the tools menu can ask getToolsEnvironment for the
    // connection. The two DbTool values are handed straight to DbToolsMenu.
    add(new DbToolsMenu(this, DbTool.RSS, DbTool.SQLDETAILS));
    add(new HelpMenu());
  }

  protected void dispose()
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // Only the bar's direct children are checked, so a DisposableMenu nested inside another menu
      // is not reached. Each menu is disposed before removeAll, while it is still attached.
      Stream.of(getComponents())
            .filter(DisposableMenu.class::isInstance)
            .map(DisposableMenu.class::cast)
            .forEach(DisposableMenu::dispose);
      removeAll();
    });
  }

  protected void enableToolsMenu(boolean enabled)
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // Searches every descendant of the bar, not just its direct children, for DbToolsMenu
      // instances.
      List<Component> toolsMenus = AcsGuiUtils.getAllChildComponentsOfType(this, new Class[] { DbToolsMenu.class });
      AcsGuiUtils.enableComponents(enabled, toolsMenus.toArray(new Component[toolsMenus.size()]));
    });
  }

  @Override
  public DBEnvironment getToolsEnvironment()
  {
    // This is empty when the bar is not inside a RunSqlScripts window, which leads to the null
    // below.
    Optional<RunSqlScripts> scripts = RunSqlScripts.getRunSqlScripts(this);
    if (scripts.isPresent())
    {
      try
      {
        return scripts.get().getEnvironment();
      }
      catch (NotConnectedException e)
      {
        // Not connected, so there is no environment
      }
    }
    // Null means there is no environment: either the bar has no owning window or the session is
    // not connected.
    return null;
  }

  /**
   * Marks menus that must release something when the bar is disposed. See dispose above.
   */
  protected interface DisposableMenu
  {
    void dispose();
  }

}
