/*
 * Builds the popup menu and dispatches actions for selected Database entries. Common actions go to
 * the CommonActions base, and index advisor and create actions go to two sub-handlers owned by
 * this class. The navigation-based items appear only when exactly one database is selected and it
 * can be navigated. handleAction routes by the action's enum type, and setParent passes the parent
 * component on to both sub-handlers so that their dialogs share it.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.ChangeQueryAttributes;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Actions on the {@link Database} entity
 *
 */
public class DatabaseActions extends CommonActions {

  public static enum DatabaseAction implements DbAction {
    RUN_SQL_SCRIPTS(AcsMriKeys_db.RUN_SQL_SCRIPTS),
    HEALTH_CENTER(AcsMriKeys_db.HEALTH_CENTER),
    CHANGE_QUERY_ATTRIBUTES(AcsMriKeys_db.MENUITEM_CHANGE_QUERY_ATTRIBUTES),
    PROPERTIES(AcsMriKeys_db.MENUITEM_PROPERTIES);

    private final String mriKey;

    private DatabaseAction(final String mriKey) {
      this.mriKey = mriKey;
    }

    @Override
    public String getText() {
      return Utils.mri(mriKey);
    }

    @Override
    public Class<DatabaseActions> getActionHandler() {
      return DatabaseActions.class;
    }
  }

  /**
   * Both sub-handlers are built with the same environment in the constructor, and setParent keeps
   * their parent in step with this one.
   */
  private final IndexAdvisorActions m_indexAdvisorActions;
  private final CreateActions m_createActions;

  public DatabaseActions(final DBEnvironment env) {
    super(env);
    m_indexAdvisorActions = new IndexAdvisorActions(env);
    m_createActions = new CreateActions(env);
  }

  @Override
  public void setParent(final Component p) {
    super.setParent(p);
    m_indexAdvisorActions.setParent(p);
    m_createActions.setParent(p);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(final ActionListener listener, final DbObjectList selectedObjects) {
    AcsJPopupMenu pm = new AcsJPopupMenu();

    // An invalid selection gives an empty menu rather than null.
    if (!isValidList(selectedObjects)) {
      return pm;
    }

    Database[] selectedDatabases = selectedObjects.getAllOfType(Database.class);
    // Change query attributes, health center, index advisor and Run SQL Scripts need a single
    // database that can be navigated; with two databases selected, or one that cannot be
    // navigated, only delete, any New menu and properties remain.
    if ((1 == selectedDatabases.length)
        && selectedDatabases[0].getCanBeNavigated()) {
      pm.add(createMenuItem(DatabaseAction.CHANGE_QUERY_ATTRIBUTES, listener));
      pm.add(createMenuItem(DatabaseAction.HEALTH_CENTER, listener));
      // The submenu comes from the index advisor handler with the same listener, so its actions
      // return through handleAction and are routed to that handler.
      pm.add(createSubMenu(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR), m_indexAdvisorActions.getPopupMenu(listener, selectedObjects)));
      pm.add(createMenuItem(DatabaseAction.RUN_SQL_SCRIPTS, listener));
      pm.add(new JPopupMenu.Separator());
    }

    addDelete(pm, listener, selectedObjects);
    pm.add(new JPopupMenu.Separator());

    if ((1 == selectedDatabases.length) && selectedDatabases[0].getCanBeNavigated()) {
      JMenu newMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
      newMenu.add(createMenuItem(CreateActions.CreateAction.NEW_SQL_PACKAGE, listener));
      pm.add(newMenu);
      pm.add(new JPopupMenu.Separator());
    }

    // The default action, properties, is added last and marked as the default item.
    pm.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));

    return pm;
  }

  @Override
  public DbAction getDefaultAction() {
    return DatabaseAction.PROPERTIES;
  }

  @Override
  public boolean handleAction(final DbAction action, final DbObjectList selectedObjects) {
    if (!isValidList(selectedObjects)) {
      return false;
    }

    Database[] selectedDatabases = selectedObjects.getAllOfType(Database.class);

    if (action instanceof CommonAction) {
      switch ((CommonAction)action) {
        case DELETE:
          // Each selected database is loaded with retrieveData before the base class handles the
          // delete; an error is shown for that database and neither stops the others nor prevents
          // the base handling.
          for (Database db : selectedDatabases) {
            try {
              db.retrieveData(m_env);
            }
            catch (Exception e) {
              AcsMsgUtil.msg(m_parent, e);
            }
          }
          break;
        default:
          break;
      }

      return super.handleAction(action, selectedObjects);
    }
    else if (action instanceof IndexAdvisorActions.IndexAdvisorAction) {
      return m_indexAdvisorActions.handleAction(action, selectedObjects);
    }
    else if (action instanceof CreateActions.CreateAction) {
      return m_createActions.handleAction(action, selectedObjects);
    }
    else if (action instanceof DatabaseAction) {
      switch ((DatabaseAction)action) {
        case CHANGE_QUERY_ATTRIBUTES:
          changeQueryAttributes(selectedDatabases);
          break;
        case PROPERTIES:
          properties(selectedDatabases);
          break;
        case RUN_SQL_SCRIPTS:
          launchRSS(selectedDatabases);
          break;
        case HEALTH_CENTER:
          healthCenter(selectedDatabases);
          break;
        default:
          AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented")});
          break;
      }

      return actionHandled(action, selectedObjects);
    }
    else {
      // An action of any other type is not handled here and gives false.
      return false;
    }
  }

  public void changeQueryAttributes(final Database... objects) {
    for (Database db : objects) {
      if (db.getCanBeNavigated()) {
        // The dialog runs against the selected database's own environment, and the cast gives the
        // null job array a type for the constructor call.
        new ChangeQueryAttributes(ensureCorrectEnvironment(m_env, db, m_parent),
            new AcsUserTaskManager(m_parent), false, (AcsJob[])null).show();
      }
    }
  }

  /**
   * The environment of a database: the given one when it is that database, otherwise a new one;
   * when that cannot be made, the error is shown and the given one is used.
   */
  private static DBEnvironment ensureCorrectEnvironment(DBEnvironment env, Database db, Component parent) {
    String name = db.getName().toSqlObjectReference();
    // The names are compared without case, so a database named MYDB with an environment for mydb
    // reuses the given environment instead of opening a new one.
    if (name.equalsIgnoreCase(env.getDatabaseName())) {
      return env;
    }
    try {
      return DBEnvironment.newInstance(env.getSystemConfig(), name, parent);
    }
    catch (Exception e) {
      AcsMsgUtil.msg(parent, e);
      return env;
    }
  }

  /**
   * The health center is launched from the system configuration and the database name, only for
   * databases that can be navigated.
   */
  public void healthCenter(final Database... objects) {
    for (Database db : objects) {
      if (db.getCanBeNavigated()) {
        HealthCenter.launch(m_env.getSystemConfig(), db.getName().toSqlObjectReference(), m_parent);
      }
    }
  }

  /**
   * Each navigable database gets its own Run SQL Scripts window, opened for that database by name.
   */
  public void launchRSS(final Database... objects) {
    for (Database db : objects) {
      if (db.getCanBeNavigated()) {
        new RunSqlScripts(m_parent).show(m_env.getSystemConfig(), db.getName().toSqlObjectReference(), (String)null, false);
      }
    }
  }

  /**
   * Shows a properties dialog for every selected database, without a navigation check, and
   * refreshes the parent only when show returns true.
   */
  public void properties(final Database... objects) {
    for (Database db : objects) {
      DatabaseProperties props = new DatabaseProperties(db, m_env,
          new AcsUserTaskManager(m_parent));
      if (props.show()) {
        refreshParent();
      }
    }
  }
}
