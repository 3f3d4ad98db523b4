/*
 * Builds context menus and dispatches actions for constraint nodes, adding definition, description
 * and enable/disable items to the inherited Generate SQL, Comments and Delete items. The full and
 * skinny popups share one builder and differ only in whether a single constraint's Table submenu
 * is included. Action handling first offers the action to the common handler, then handles
 * constraint actions itself, and forwards any other action to a table handler for the first
 * constraint's table. That table handler is given the same environment and parent component, so
 * its dialogs and refreshes go to the same window.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.PrimaryKey;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.UniqueKey;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class ConstraintActions extends CommonActions implements Constants, DbActionHandler.SkinnyPopupMenu
{
  /** Actions that can be performed on constraint nodes. */
  public enum ConstraintAction implements DbAction
  {
    DEFINITION(                 AcsMriKeys_db.MENUITEM_DEFINITION),

    DESCRIPTION(                AcsMriKeys_db.MENUITEM_DESCRIPTION),

    /**
     * Plain ENABLE is offered only below V7R1M0; on newer releases the two data-check variants are
     * offered instead, inside an Enable submenu.
     */
    ENABLE(                     AcsMriKeys_db.ENABLE),
    ENABLE_WITH_DATA_CHECK(     AcsMriKeys_db.ENABLE_WITH_DATA_CHECK),
    ENABLE_WITHOUT_DATA_CHECK(  AcsMriKeys_db.ENABLE_WITHOUT_DATA_CHECK),
    DISABLE(                    AcsMriKeys_db.DISABLE);

    private final String mriKey;

    ConstraintAction( String mriKey)
    {
      this.mriKey = mriKey;
    }

    public String getText()
    {
      return Utils.mri( mriKey);
    }

    @Override
    public Class<ConstraintActions> getActionHandler()
    {
      return ConstraintActions.class;
    }
  }

  /** Handle table actions from constraints*/
  private final TableActions m_tableActions;

  /**
   * Constructor.
   *   @param dbEnvironment environment to use
   */
  public ConstraintActions( DBEnvironment dbEnvironment)
  {
    super( dbEnvironment);

    // Handles actions chosen from the Table submenu that the full popup adds for a single
    // constraint.
    m_tableActions = new TableActions( m_env);
  }

  @Override
  public void setParent( Component component)
  {
    super.setParent( component);

    // Keeps the table handler's parent in step with this one, so the dialogs and refreshes it
    // triggers use the same component.
    m_tableActions.setParent( component);
  }

  public AcsJPopupMenu getSkinnyPopupMenu( ActionListener listener, DbObjectList list)
  {
    return buildPopupMenu( listener, list, false);
  }

  @Override
  public AcsJPopupMenu getPopupMenu( ActionListener listener, DbObjectList list)
  {
    return buildPopupMenu( listener, list, true);
  }

  /**
   * fullPopup is true for getPopupMenu and false for getSkinnyPopupMenu; the only difference is
   * the Table submenu.
   */
  private AcsJPopupMenu buildPopupMenu( ActionListener listener, DbObjectList list, boolean fullPopup)
  {
    AcsJPopupMenu menu = new AcsJPopupMenu();

    if( isValidList( list))
    {
      Constraint[] constraints = list.getAllOfType( Constraint.class);

      // Defaults
      menu.add( Utils.setDefaultAction( createMenuItem( getDefaultAction(), listener)));
      addGenerateSql( menu, listener, list);

      // Both flags start true and are ANDed per constraint, so if the list holds no Constraint
      // objects, both Enable and Disable are shown.
      boolean allDisabled = true;
      boolean allEnabled = true;
      for( Constraint constraint : constraints)
      {
        if( constraint instanceof CheckConstraint)
        {
          CheckConstraint cc = (CheckConstraint) constraint;
          allDisabled &= cc.getStatus().isDisabled();
          allEnabled  &= cc.getStatus().isEnabled();
        }
        else if( constraint instanceof ForeignKey)
        {
          ForeignKey fk = (ForeignKey) constraint;
          allDisabled &= fk.getStatus().isDisabled();
          allEnabled  &= fk.getStatus().isEnabled();
        }
        else
        {
          // Constraints other than check constraints and foreign keys, such as primary or unique
          // keys, have no status to toggle here, so one of them hides Enable and Disable for the
          // whole selection.
          allEnabled = false;
          allDisabled = false;
          break;
        }
      }

      // A selection mixing enabled and disabled constraints leaves both flags false and shows
      // neither item.
      if( allDisabled)
      {
        if ( m_env.atVRMOrHigher(V7R1M0) )
        {
          JMenu enableMenu = new JMenu( Utils.mri( AcsMriKeys_db.ENABLE));
          enableMenu.add( createMenuItem( ConstraintAction.ENABLE_WITH_DATA_CHECK,     listener));
          enableMenu.add( createMenuItem( ConstraintAction.ENABLE_WITHOUT_DATA_CHECK,  listener));
          menu.add( enableMenu);
        }
        else
        {
          menu.add( createMenuItem( ConstraintAction.ENABLE, listener));
        }
      }

      if( allEnabled)
      {
        menu.add( createMenuItem( ConstraintAction.DISABLE, listener));
      }

      addComments( menu, listener, list);
      menu.add( new JPopupMenu.Separator());

      // The Table submenu acts on one constraint's table, so it appears only for exactly one
      // constraint; a null constrained table skips it and its separator.
      if( fullPopup && (constraints.length == 1))
      {
        Table ct = constraints[0].getConstrainedTable();
        if( ct != null)
        {
          menu.add( createSubMenu( Utils.mri( AcsMriKeys_db.TABLE), m_tableActions.getPopupMenu( listener, new DbObjectList( ct), false, true)));

          menu.add( new JPopupMenu.Separator());
        }
      }

      addDelete( menu, listener, list);

      menu.add( new JPopupMenu.Separator());
      menu.add( createMenuItem( ConstraintAction.DESCRIPTION, listener));
    }

    return menu;
  }

  @Override
  public DbAction getDefaultAction()
  {
    return ConstraintAction.DEFINITION;
  }

  @Override
  public boolean handleAction( DbAction action, DbObjectList list)
  {
    // Common actions such as Generate SQL, Comments and Delete are tried first; if the common
    // handler takes the action, nothing more is done.
    if( super.handleAction( action, list))
    {
      return true;
    }

    if( isValidList( list))
    {
      Constraint[] constraints = list.getAllOfType( Constraint.class);

      if( action instanceof ConstraintAction)
      {
        switch( (ConstraintAction) action)
        {
          // Defaults
          case DEFINITION:
            definition( constraints);
            break;
          case DESCRIPTION:
            description( constraints);
            break;
          case ENABLE:
          case ENABLE_WITHOUT_DATA_CHECK:
          case ENABLE_WITH_DATA_CHECK:
          case DISABLE:
            // DISABLE passes (false, false), ENABLE and ENABLE_WITHOUT_DATA_CHECK pass (true,
            // false), and only ENABLE_WITH_DATA_CHECK passes (true, true).
            changeStatus(
                !ConstraintAction.DISABLE.equals( action),
                ConstraintAction.ENABLE_WITH_DATA_CHECK.equals( action),
                constraints);
            break;

          default:
            AcsMsgUtil.msg( m_parent, new AcsMessage[] { new AcsMessage(
                AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                action.getText() + " not yet implemented") }); // $NON-NLS-1$
            break;
        }

        return actionHandled( action, list);
      }
      else
      {
        // Any other action, such as one picked from the Table submenu, is forwarded for the first
        // constraint's constrained table only.
        return m_tableActions.handleAction( action, new DbObjectList( constraints[0].getConstrainedTable()));
      }
    }

    return false;
  }

  /**
   * Show the definition for each of the constraints.
   *   @param constraints constraints to show definition for.
   */
  public void definition( Constraint... constraints)
  {
    AcsUserTaskManager utm = new AcsUserTaskManager( m_parent);

    for( Constraint constraint : constraints)
    {
      // Primary and unique keys share the key definition dialog; constraints of other types not
      // matched below get no dialog.
      if( (constraint instanceof PrimaryKey) || (constraint instanceof UniqueKey))
      {
        new KeyConstraintDefinition( m_env, utm, null,
            constraint.getConstrainedTable(), constraint).show();
      }
      else if( constraint instanceof CheckConstraint)
      {
        new CheckConstraintDefinition( m_env, utm, null,
            constraint.getConstrainedTable(), (CheckConstraint) constraint).show();
      }
      else if( constraint instanceof ForeignKey)
      {
        // The foreign key dialog also takes a Schema built from the constraint's schema and system
        // schema names.
        Schema s = DbObjectFactory.createSchema( constraint.getSchema(), constraint.getSystemSchema());
        new ForeignKeyConstraintDefinition( m_env, utm, null,
            constraint.getConstrainedTable(), s, (ForeignKey) constraint).show();
      }
    }
  }

  /**
   * Show the description of each of the constraints.
   *   @param constraints constraints to show description for.
   */
  public void description( Constraint... constraints)
  {
    for( Constraint constraint : constraints)
    {
      new ConstraintDescription( m_env, null, constraint, false).show();
    }
  }

  /**
   * Enable or disable the constraints.
   *   @param enable true to enable, false to disable
   *   @param dataCheckOnEnable perform data check on enable
   *   @param constraints the list of constraints to enable/disable
   */
  public void changeStatus( boolean enable, boolean dataCheckOnEnable, Constraint... constraints)
  {
    for( Constraint constraint : constraints)
    {
      // Only check constraints and foreign keys change status; other constraints are skipped,
      // matching the menu, which offers Enable or Disable only when every selected constraint is
      // one of these types.
      if( constraint instanceof CheckConstraint)
        Constraint.changeConstraintStatus( (CheckConstraint) constraint, enable, dataCheckOnEnable, m_parent, m_env);
      else if( constraint instanceof ForeignKey)
        Constraint.changeConstraintStatus( (ForeignKey) constraint, enable, dataCheckOnEnable, m_parent, m_env);
    }

    // The parent is refreshed once after the loop, even when nothing changed or the array was
    // empty.
    refreshParent();
  }


}
