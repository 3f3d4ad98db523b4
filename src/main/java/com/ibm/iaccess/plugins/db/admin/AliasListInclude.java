/*
 * Backs the include-filter dialog for one schema's alias list. It supplies the type and owner
 * comboboxes of a UserTaskManager panel and shares that panel with a DbListBasicInclude, which
 * handles the name, system-name and date-altered filters. Choices persist in DbListSettings and
 * are later turned into an SQL WHERE fragment over the aliases AL and tables TB. showDialog must
 * hand the panel to the basic include and load both beans before invoke. It returns true only if
 * the panel sent COMPLETE.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

public class AliasListInclude extends AuimlDataBean implements TaskActionListener
{
  private static final String DIALOG_NAME = "Include_Aliases";

  /**
   * Holds the title of the selected type entry, not its index; save maps it back to an index by
   * matching titles.
   */
  private        String m_sType = "";
  /**
   * These values are positions in m_vdType as built by load, and also the index kept in settings;
   * TYPE_ANY adds no clause to the WHERE fragment.
   */
  private static final int TYPE_ANY = 0;
  private static final int TYPE_TABLE = 1;
  private static final int TYPE_VIEW = 2;
  private static final int TYPE_UNKNOWN = 3;
  private ValueDescriptor[] m_vdType = new ValueDescriptor[0];

  private String            m_sOwner = "";
  private ValueDescriptor[] m_vdOwner = new ValueDescriptor[0];

  private final DbListSettings m_settings;
  private final DbListBasicInclude m_basicInclude;

  private final Schema m_schema;
  private boolean m_bChanged = false;


  AliasListInclude(DBEnvironment env, Schema schema)
  {
    m_env = env;
    m_schema = schema;
    // The key separates filters per schema, e.g. system SYS1, database DB1 and schema LIB give
    // "SYS1_DB1_LIB_Aliases".
    m_settings = new DbListSettings(m_env.getSystemName() + "_" + m_env.getDatabaseName() + "_"
                                  + m_schema.getDisplayName() + "_" + "Aliases");
    m_basicInclude = new DbListBasicInclude(m_env, m_settings);    // constructor for list

    m_basicInclude.setNameSupported(true);               // enable name include support
    m_basicInclude.setSystemNameSupported(true);         // enable system name include support
    m_basicInclude.setDateAlteredSupported(true);         // enable date altered include support
  }

  public boolean showDialog(UserTaskManager manager)
  {
    try
    {
      Properties props = new Properties();      // layout overrides for the dialog
      props.put("@Include_Alias_General.TYPE", "OPTIMUM-LENGTH:25;");
      if (AcsUtilities.isMac())
      {
        props.put("@Include_Alias_General.OWNER", "INSETTOP:10;");   // add insets to top of owner control
        props.put("@Include_Name_Controls.NAME_CONDITION.CAPTION", "INSETLEFT:8;");
        props.put("@Include_Name_Controls.SYSTEM_NAME_CONDITION.CAPTION", "INSETLEFT:8;");
      }
      else if (AcsUtilities.isWindows())
        props.put("@Include_Alias_General.OWNER", "INSETTOP:5;");  // add insets to top of owner control

      // Both beans are registered so panel elements can bind to the getters and setters of this
      // class and of the basic include.
      m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", props, DIALOG_NAME
      , new DataBean[]{m_basicInclude, this}, null, manager, getClass().getClassLoader());
      m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_INCLUDE")
                                                           , MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC")
                                                                        , m_schema.getDisplayName()
                                                                        , Utils.mri(AcsMriKeys_db.ALIASES))));
      m_utm.addCommitListener(this);
      m_utm.addTaskActionListener(this);

      m_basicInclude.setUTM(m_utm);
      // Loading before invoke fills the combobox lists; the reset action and setOwner index entry
      // 0, so the lists must not be empty.
      load();
      m_basicInclude.load();

      m_basicInclude.initializeNameControls("GENERAL");        // create groups and disable objects as needed
      m_basicInclude.initializeDateControls("DATE");           // create groups and disable objects as needed

      m_utm.setShown("BUTTONS.HELP_BTN",false);  // hide the help button

      // Cleared just before invoke, so only a COMPLETE action from this dialog makes the method
      // return true.
      m_bChanged = false;
      m_utm.invoke();
    }
    catch (Exception exc)
    {
      // Errors are shown to the user and not rethrown; the method still returns the current flag.
      new AuimlTaskMessage(exc, m_env, manager ).display();
    }
    return m_bChanged;
  }

                                  //
                                  //  TaskActionListener
                                  //
  @Override
  public void actionPerformed(TaskActionEvent event)
  {
    String cmd = event.getActionCommand();
    if (cmd.equals("COMPLETE"))
    {
      m_bChanged = true;
    }
    else if (cmd.endsWith("RESET_BTN"))
    {
      // reset the settings to the first entries of the lists
      m_sType = m_vdType[0].getTitle(); // "ALL"
      // Entry 0 of both lists is the "ALL" entry that load builds, so reset means no type or owner
      // filter.
      m_sOwner = m_vdOwner[0].getTitle(); // "ALL"

      m_basicInclude.resetToDefaults();

      m_utm.refreshAllElements();
    }
    else if (cmd.equals("GENERAL.BROWSE_USER_BTN"))   // the browse users button next to the owner
    {
      String userId = m_basicInclude.browseUsers();
      // An empty or null result from browsing leaves the owner unchanged.
      if (AcsStringUtil.isValidNonEmptyString(userId))
      {
        m_sOwner = userId;
        m_utm.refreshElement("GENERAL.OWNER");
       }
    }
  }

  //   COMBOBOXES

                                  //     TYPE
  public ValueDescriptor[] getTypeList()
  {
    return  m_vdType;
  }
  public void setType(String set)
  {
    m_sType = set;
  }
  public String getType()
  {
    return m_sType;
  }

                                  //     OWNER
  public ValueDescriptor[] getOwnerList()
  {
    return  m_vdOwner ;
  }
  public void setOwner(String set)
  {
    // Input matching the "ALL" title, ignoring case and surrounding spaces, is kept as typed;
    // anything else goes through validateUserIdList. For example, " all " is stored as " all ",
    // and save trims it before comparing, so it persists as an empty owner.
    m_sOwner = m_vdOwner[0].getTitle().equalsIgnoreCase(set.trim())
               ? set : m_basicInclude.validateUserIdList(set);
  }
  public String getOwner()
  {
    return m_sOwner;
  }

                                  // required methods
  @Override
  public void load()
  {
    m_vdType    = new ValueDescriptor[4];
    m_vdType[0] = newValueDescriptor(Utils.mri("ALL"));
    m_vdType[1] = newValueDescriptor(Utils.mri("TABLE"));
    m_vdType[2] = newValueDescriptor(Utils.mri("VIEW"));
    m_vdType[3] = newValueDescriptor(Utils.mri("UNKNOWN"));

    m_vdOwner = new ValueDescriptor[1];
    // The owner list has only the "ALL" entry; other owners come from typing or the browse button.
    m_vdOwner[0] = newValueDescriptor(Utils.mri("ALL"));
    m_sOwner = m_vdOwner[0].getTitle();            // ALL

    // the saved type is the index into the type list
    m_sType = m_vdType[m_settings.getType()].getTitle();

    String defaultOwner = m_settings.getOwner();
    // An empty saved owner means "ALL", matching how save writes it.
    m_sOwner = AcsStringUtil.isNullOrEmptyString(defaultOwner) ? m_vdOwner[0].getTitle() : defaultOwner;
  }

  @Override
  public void save()
  {
    // If no title matches, the saved type index is left as it was.
    for (int i = 0; i < m_vdType.length; i++)
    {
      if (m_sType.equals(m_vdType[i].getTitle()))
      {
        m_settings.setType(i);
        break;
      }
    }
    // "ALL" is stored as an empty string, which load maps back to the "ALL" title.
    m_settings.setOwner(m_sOwner.trim().equalsIgnoreCase(m_vdOwner[0].getTitle()) ? "" : m_sOwner);

    m_settings.save();
  }

  /**
   * Reads m_settings, not the panel fields, so the result reflects the last save; the caller's
   * query must define the aliases AL and TB.
   */
  public String getWhereClauseExpression()
  {
    ArrayList<String> values = new ArrayList<>();
                                    // TYPE clause
    // TABLE, VIEW and UNKNOWN are translated from the combobox to DB2 types:
    //  Table: 'T', 'P', 'M'
    //  View:  'V', 'L'
    switch (m_settings.getType())
    {
      case TYPE_TABLE:
      values.add("TB.TYPE IN ('T', 'P', 'M') ");
      break;

      case TYPE_VIEW:
      values.add("TB.TYPE IN ('V', 'L')  ");
      break;

      case TYPE_UNKNOWN:
      values.add("TB.TYPE IS NULL ");
      break;
    }

                                    // OWNER clause
    String clause = m_basicInclude.userIdListToSqlInList(m_settings.getOwner(),"AL.CREATOR");
    // An empty owner clause is skipped.
    if (AcsStringUtil.isValidNonEmptyString(clause))
    {
      values.add(clause);
    }

                                   // NAME and SYSTEM_NAME clause
    values.add(m_basicInclude.getNameWhereClauseExpression("AL.NAME"));
    values.add(m_basicInclude.getSystemNameWhereClauseExpression("AL.SYS_TNAME"));

                                   // Date Altered clause
    values.add(m_basicInclude.getDateAlteredWhereClauseExpression("AL.ALTEREDTS"));


                                   // build up complete expression using the parts
    StringBuilder whereClause = new StringBuilder(250);
    // Non-empty fragments are joined with "AND "; each fragment ends with a space, so no separator
    // is added before AND. Example: type TABLE plus a name clause gives "TB.TYPE IN ('T', 'P',
    // 'M') AND " followed by the name clause. If every fragment is empty, the result is "",
    // meaning no filter.
    for (String value : values)
    {
      if (AcsStringUtil.isValidNonEmptyString(value))
      {
        if (whereClause.length() > 0)
        {
          whereClause.append("AND ");
        }
        whereClause.append(value);
      }
    }
    return whereClause.toString();
  }
}
