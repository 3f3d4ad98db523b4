package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.User;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.DbListBasicInclude;
import com.ibm.iaccess.plugins.db.admin.DbListSettings;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;

@Copyright(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure"
+ " restricted by GSA ADP Schedule Contract with IBM Corp.\n")

/**
 *Performance List Manage 'Include' Panel.
 *Select Creator (owner) and Creation Date.
 *Note:  The Creator (Owner) Include is kept in the settings Definer.
 */
public class PerformanceDataListInclude extends AuimlDataBean implements TaskActionListener
{
    private final String DIALOG_NAME = "Include_SQLPerformance";//$NON-NLS-1$

    private final int CREATED_BY_ANY = 0;
    private final int MAX_CREATED_BY = 20;      //No more than 20 owner

    private String m_sCreatedBy = "";           //$NON-NLS-1$
    private ValueDescriptor[] m_vdCreatedBy = new ValueDescriptor[0];

    private String m_listName = null;
    private boolean m_bChanged = false; // true when changes are committed

    private final DbListSettings m_settings;
    private final DbListBasicInclude m_basicInclude;


    /**
     * Any list id other than the three below leaves m_listName null, and showDialog then keeps the
     * panel's default caption.
     */
    PerformanceDataListInclude( DBEnvironment env, PerformanceCenter.PerformanceDataList listId)
    {
        //Get Name used in Dialog panel
        switch(listId)
        {
        case DBMONITORS:
            m_listName = Utils.mri("SQL_PERFORMANCE_MONITORS");
            break;
        case PCSNAPSHOTS:
            m_listName = Utils.mri("SQL_PLAN_CACHE_SNAP_SHOTS");
            break;
        case PCEVENTMONITORS:
            m_listName = Utils.mri("SQL_PLAN_CACHE_EVENT_MONITORS");
            break;
        default:
            break;
        }

        // m_env must be set before the settings are created, because the settings key starts with
        // the system name. The same list id on two systems therefore keeps separate include
        // settings.
        m_env = env;

        //Use and differentiate settings by prefixing ListId with system name
        m_settings = new DbListSettings(m_env.getSystemName() + "_" + listId.toString()); //$NON-NLS-1$

        //Includes Panel
        m_basicInclude = new DbListBasicInclude( env, m_settings);
        // Both flags are set here, before showDialog initializes the name and date controls.
        m_basicInclude.setNameSupported(true);
        m_basicInclude.setDateCreatedSupported(true);
    }

    /**
     * Show the Include panel.
     * @param   utm   The task manager.
     * @return true  if changes were committed (OK clicked); false otherwise.
     */
    public boolean showDialog(com.ibm.ui.framework.UserTaskManager utm)
    {
        try
        {
            //Standard Create Includes
            java.util.Properties props = new java.util.Properties();
            // Only Mac and Windows get inset overrides; other platforms use the panel's own
            // layout.
            if(AcsUtilities.isMac())
            {
                // Gap between the controls and the border
                props.put("@"+DIALOG_NAME+"_General"+".CREATED_BY", "INSETTOP:10;");
                props.put("@Include_Name_Controls.NAME_CONDITION.CAPTION", "INSETLEFT:8;");
            }
            else if(AcsUtilities.isWindows())
            {
                props.put("@"+DIALOG_NAME+"_General"+".CREATED_BY", "INSETTOP:5;");
            }

            // The data bean order puts m_basicInclude before this bean.
            m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", props,
                    DIALOG_NAME, new DataBean[] {m_basicInclude, this} , null, utm, this.getClass().getClassLoader()); // General is first
            if (null != m_listName)
            {
                m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_INCLUDE"), m_listName)); //$NON-NLS-1$
            }
            m_utm.addCommitListener(this);
            m_utm.addTaskActionListener(this);
            m_basicInclude.setUTM(m_utm);

            // load() must run before invoke: m_vdCreatedBy starts as an empty array, and reset and
            // setCreatedBy read element CREATED_BY_ANY.
            load();
            m_basicInclude.load();

            //Initialize Additional Include Controls extended for SQL Performance
            m_basicInclude.initializeNameControls("GENERAL"); //$NON-NLS-1$
            m_basicInclude.initializeDateControls("DATE");   //$NON-NLS-1$

            //No help
            m_utm.setShown("BUTTONS.HELP_BTN", false);

            // Cleared just before invoke, so only a COMPLETE action during this showing makes the
            // method return true.
            m_bChanged = false;
            m_utm.invoke(); // show the details dialog
        }
        catch( Exception e)
        {
            //Display error message
            new AuimlTaskMessage( e, m_env, utm).display();
        }

        // Stays false if anything above threw; the error has already been shown.
        return m_bChanged;
    }


    /**
     * Button handler.
     *@param e TaskActionEvent.
     */
    @Override
    public void actionPerformed( TaskActionEvent e)
    {
        String action = e.getActionCommand();

        if ( action.equals( "COMPLETE")) //$NON-NLS-1$
        {
            m_bChanged = true;
        }
        else if ( action.endsWith( "RESET_BTN"))//$NON-NLS-1$
        {
            // Reset puts the creator back to the "all" title rather than an empty string.
            m_sCreatedBy = m_vdCreatedBy[CREATED_BY_ANY].getTitle();
            m_basicInclude.resetToDefaults();
            m_utm.refreshAllElements();
        }
        else if ( action.equals( "GENERAL.BROWSE_USER_BTN")) //$NON-NLS-1$
        {
            String sCreatedBy = m_basicInclude.browseUsers();
            // A null or empty result from the browser leaves the current creators unchanged.
            if(AcsStringUtil.isValidNonEmptyString(sCreatedBy))
            {
                m_sCreatedBy = sCreatedBy;
                m_utm.refreshElement("GENERAL.CREATED_BY");//$NON-NLS-1$
            }
        }
    }

    /**
     * Get List for Created By.
     *@return list.
     */

    public ValueDescriptor[] getCreatedByList()
    {
        return(m_vdCreatedBy);
    }

    /**
     * Set sCreatedBy.
     * UI sends multiple names separated by a comma delimiter.
     * @param sCreatedBy - list of users
     */
    public void setCreatedBy(String sCreatedBy)
    {
        // The "all" title, in any case, is stored as given and is not looked up. Anything else is
        // split on commas, and each name is checked on the server, capitalized by
        // upperFirstCharOnly and rejoined with ", ". Input with no tokens, such as "", is stored
        // as "".
        if(!sCreatedBy.trim().equalsIgnoreCase(m_vdCreatedBy[CREATED_BY_ANY].getTitle()))
        {
            try
            {
                //Parse by comma separated name - check and capitalize
                StringBuilder sbActualUsers = new StringBuilder(100);
                StringTokenizer st = new StringTokenizer(sCreatedBy,","); //$NON-NLS-1$
                int nUserCount = 0;
                while(st.hasMoreTokens())
                {
                    String sUserName = AcsStringUtil.upperFirstCharOnly(st.nextToken().trim());
                    //Validate user name
                    if(! new User(m_env.getAS400(),sUserName).exists())
                    {
                        // The first unknown user stops parsing, and m_sCreatedBy keeps its
                        // previous value.
                        throw new Exception(MessageFormat.format(Utils.mri("USER_DOES_NOT_EXIST"),sUserName)); //$NON-NLS-1$
                    }

                    if(sbActualUsers.length() > 0)
                    {
                        sbActualUsers.append(", ");   //$NON-NLS-1$
                    }
                    sbActualUsers.append(sUserName);
                    nUserCount++;
                }

                //Check maximum
                if(nUserCount > MAX_CREATED_BY)
                {
                    throw new Exception(MessageFormat.format(Utils.mri("USER_INCLUSION_LIST_MAXIMUM"),String.valueOf(MAX_CREATED_BY))); //$NON-NLS-1$
                }

                //Assign actual list
                sCreatedBy = sbActualUsers.toString();
            }
            catch(Exception ex)
            {
                // Any failure, including the server lookup, reaches the UI as an
                // IllegalUserDataException carrying only the message.
                throw new IllegalUserDataException(ex.getMessage());
            }
        }

        m_sCreatedBy = sCreatedBy;
    }

    /**
     * Get sCreatedBy.
     * @return list of users
     */
    public String getCreatedBy()
    {
        return(m_sCreatedBy);
    }
    /**
     * Load from saved settings.
     */
    @Override
    public void load()
    {
        //Prepare created by list for UI
        m_vdCreatedBy = new ValueDescriptor[1];
        // Element CREATED_BY_ANY is the "all" entry and the only entry in the list.
        m_vdCreatedBy[CREATED_BY_ANY] = newValueDescriptor(Utils.mri("ALL")); //$NON-NLS-1$

        //Default BY creator
        String sCreatedBy = m_settings.getDefiner();
        // An empty saved definer means no creator filter.
        if(AcsStringUtil.isNullOrEmptyString(sCreatedBy))
        {//use all
            sCreatedBy = m_vdCreatedBy[CREATED_BY_ANY].getTitle();
        }
        m_sCreatedBy = sCreatedBy;
    }

    /**
     * Store info to settings.
     */
    @Override
    public void save()
    {
        //Save any creators
        m_settings.setDefiner((AcsStringUtil.isNullOrEmptyString(m_sCreatedBy) || m_sCreatedBy.trim().equals(m_vdCreatedBy[CREATED_BY_ANY].getTitle())) ? ""  : m_sCreatedBy.trim()); //$NON-NLS-1$
        // setDefiner stores "" for the "all" title, so load() and getWhereClauseExpression() see
        // no filter.
        m_settings.save();
    }

    /**
     * Return Where Clause additional statements expression
     * @return where expression
     */
    public String getWhereClauseExpression()
    {
        // Built from the saved settings, not from m_sCreatedBy, so unsaved edits in the panel have
        // no effect here.
        boolean bStarted = false;
        ArrayList<String> alWhere = new ArrayList<>();
        //Creator list, comma separated
        String sCreatedBy = m_settings.getDefiner();
        if(AcsStringUtil.isValidNonEmptyString(sCreatedBy))
        {
            StringBuilder sb = new StringBuilder(250);

            //Comma separated.
            sb.append("\"Created by\" IN (");  //$NON-NLS-1$
            StringTokenizer st = new StringTokenizer(sCreatedBy,","); //$NON-NLS-1$
            int nUserCount = 0;
            while(st.hasMoreTokens())
            {
                // Actual list uses uppercase
                String sUserName = st.nextToken().trim().toUpperCase(Locale.ENGLISH);

                if(nUserCount > 0)
                {
                    sb.append(", ");    //$NON-NLS-1$
                }
                // Quotes are doubled to keep the literal intact
                sb.append("'" + sUserName.replace("'", "''") + "'");   //$NON-NLS-1$ //$NON-NLS-2$
                nUserCount++;
            }
            sb.append(") ");    //$NON-NLS-1$
            // A definer made only of commas yields no tokens, so no creator clause is added.
            if(nUserCount > 0)
            {
                alWhere.add(sb.toString());
            }
        }

        //Name
        alWhere.add(m_basicInclude.getNameWhereClauseExpression("TRIM(\"Name\")")); //$NON-NLS-1$

        //Date Created
        alWhere.add(buildCreateDateWhereClauseExpression());

        //Assemble expression.
        StringBuilder sbWhere = new StringBuilder(250);
        // Empty parts are skipped. Every non-empty part must end with a space, because "AND " is
        // appended right after it. With no filters the result is "".
        for(String sWhere : alWhere)
        {
            if (AcsStringUtil.isValidNonEmptyString(sWhere))
            {
                if (bStarted)
                {
                    sbWhere.append("AND ");  //$NON-NLS-1$
                }
                sbWhere.append(sWhere);
                bStarted = true;
            }
        }

        return (sbWhere.toString());
    }

    /**
     * Only the first selected choice is used, and an unrecognized choice gives "". All three
     * choices filter the "Date Started" column. BEFORE and AFTER exclude the given day; BETWEEN
     * includes both ends.
     */
    private String buildCreateDateWhereClauseExpression()
    {

        //returns Where Clause additional statements for BEFORE, AFTER or BETWEEN

        StringBuffer sbDate = new StringBuffer(250);
        String [] theSelection = m_basicInclude.getDateCreatedSelection();
        if (null != theSelection && theSelection.length > 0)
        {
            String theChoice = theSelection[0];
            if (theChoice.endsWith("BEFORE_CREATED_CHOICE")) //$NON-NLS-1$
            {
                sbDate.append("\"Date Started\"");  //$NON-NLS-1$
                sbDate.append(convertCalendarToDateExpression(m_basicInclude.getCreatedBeforeDate(),true,false));
            }
            else if (theChoice.endsWith("AFTER_CREATED_CHOICE")) //$NON-NLS-1$
            {
                sbDate.append("\"Date Started\"");  //$NON-NLS-1$
                sbDate.append(convertCalendarToDateExpression(m_basicInclude.getCreatedAfterDate(),false,false));
            }
            else if (theChoice.endsWith("BETWEEN_CREATED_CHOICE")) //$NON-NLS-1$
            {
                //from
                sbDate.append("\"Date Started\"");  //$NON-NLS-1$
                sbDate.append(convertCalendarToDateExpression(m_basicInclude.getCreatedBetweenAfterDate(),false,true));

                // No space is added before "AND " because the date expression already ends with
                // one.
                sbDate.append("AND ");  //$NON-NLS-1$

                //to
                sbDate.append("\"Date Started\"");   //$NON-NLS-1$
                sbDate.append(convertCalendarToDateExpression(m_basicInclude.getCreatedBetweenBeforeDate(),true,true));
            }
        }

        return sbDate.toString();
    }

    /**
     * A calendar on 27 June 2012 gives " < 20120627 " for (true, false) and " >= 20120627 " for
     * (false, true). Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded to
     * two digits; the year is not padded.
     */
    private String convertCalendarToDateExpression(Calendar calendar, boolean bLess, boolean bEqual)
    {
        //like: " < 20120627 " (YYYYMMDD)
        StringBuffer sbCal = new StringBuffer(250);
        //Less or Greater than
        sbCal.append(bLess ? " <" : " >");  //$NON-NLS-1$ //$NON-NLS-2$
        //Or equal
        sbCal.append(bEqual ? "= " : " ");  //$NON-NLS-1$ //$NON-NLS-2$

        //Year
        int nEntry = calendar.get(Calendar.YEAR);
        sbCal.append(nEntry);

        //Month
        nEntry = calendar.get(Calendar.MONTH)+1;
        if(nEntry < 10)
        {
            sbCal.append("0");  //$NON-NLS-1$
        }
        sbCal.append(nEntry);

        //Date
        nEntry = calendar.get(Calendar.DATE);
        if(nEntry < 10)
        {
            sbCal.append("0");  //$NON-NLS-1$
        }
        sbCal.append(nEntry);

        // The caller appends "AND " directly after this, so the trailing space is required.
        sbCal.append(" ");    //$NON-NLS-1$

        return sbCal.toString();
    }
}
