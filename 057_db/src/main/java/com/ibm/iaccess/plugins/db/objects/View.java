/*
 * Models an SQL view, which may really be a logical file, with its catalog properties, its column
 * list and a lifecycle state that decides what getScript produces. In the EXISTING state no script
 * is built. CREATE yields CREATE VIEW plus optional system-name and label statements, ALTER yields
 * merged LABEL ON statements, and DROP yields DROP VIEW. For ALTER, saveOriginalAsClone keeps a
 * copy of the unaltered view so that changes can be detected, and returning to EXISTING discards
 * that copy. Query text is fetched from SYSIBM.VIEWS on demand when it is null, and delete reuses
 * the DROP script with the delete option appended.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.StringJoiner;

public class View extends DataObject implements Scriptable, Deletable, Renamable
{
    /**
     * These single-letter codes are the only values that getDisplayCheckOption and getScript
     * recognise in m_checkOption. Any other value is shown as UNKNOWN and produces no CHECK OPTION
     * clause.
     */
    public static final String CHECK_OPT_NONE    = "N";
    public static final String CHECK_OPT_LOCAL    = "Y";
    public static final String CHECK_OPT_CASDCADED = "C";

    /**
     * Null means not loaded yet. getColumnList fills it on first use and keeps it until
     * setColumnList replaces it.
     */
    protected DbObjectList      m_columns             = null;
    /**
     * Starts as EXISTING, so a new instance acts as a view already in the database until setState
     * says otherwise.
     */
    private State               m_state               = State.EXISTING;
    private boolean             m_bReallyALogicalFile = false;
    /**
     * Set only by saveOriginalAsClone and cleared when the state returns to EXISTING. The ALTER
     * script compares the label text against it.
     */
    private View                m_clone               = null;        // Original (unaltered) view in DB
    /**
     * Null acts as the trigger for getQueryText to fetch the definition from the catalog.
     */
    private String              m_queryText           = null;        // view's AS SELECT query
    private String              m_checkOption         = null;
    /**
     * The value 0 means no mode is set. getDisplayDecfloatRoundMode returns an empty string for
     * it.
     */
    private char                m_decfloatRoundingMode = 0;
    private boolean             m_bRecursive          = false;
    private boolean             m_bInsertable         = false;
    private boolean             m_bUpdatable          = false;
    private boolean             m_bDeletable          = false;
    private SystemIdentifier    m_recordFormatName    = null;

    protected View(SQLIdentifier schemaName, SQLIdentifier viewName, SystemIdentifier systemSchema,
                        SystemIdentifier systemViewName)
    {
        super(schemaName, viewName, systemSchema, systemViewName);
        m_type = "VW";
    }


    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.VIEW);
    }


    /**
     * Equality and hashing both defer to the superclass, so the two stay consistent with each
     * other.
     */
    @Override
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }


    @Override
    public int hashCode()
    {
        return super.hashCode();
    }


    @Override
    public void setState(State s)
    {
        // A null state is treated as EXISTING. Going back to EXISTING drops the saved clone, so a
        // later saveOriginalAsClone captures a fresh copy.
        m_state = Objects.isNull(s) ? State.EXISTING : s;
        if (m_state == State.EXISTING)
            m_clone = null;
    }


    @Override
    public State getState()
    {
        return m_state;
    }


    public String getQueryText(DBEnvironment dbEnv)
    {
        // The fetch happens only for EXISTING views. A view being created keeps whatever text the
        // caller set, even if that is null. A failed fetch is logged and leaves the value null, so
        // a later call tries again. A successful fetch always stores non-null text, either the
        // definition or a not-available message.
        if (Objects.isNull(m_queryText) && (m_state == State.EXISTING))
        {
            AcsLogUtil.logFine("Query text value was null in the catalog - try to get it elsewhere");
            try
            {
                retrieveLargeQueryText(dbEnv);
            }
            catch (SQLException | NameException se)
            {
                Utils.logException("Failed to retrieve view query text", se);
            }
        }
        return m_queryText;
    }


    public void setQueryText(String queryText)
    {
        // The text is trimmed on the way in. Null stays null so that getQueryText can still fetch
        // the text later.
        m_queryText = Objects.isNull(queryText) ? null : queryText.trim();
    }


    private void retrieveLargeQueryText(DBEnvironment dbEnv) throws SQLException, NameException
    {
        String queryText = null;
        // Without a name or system schema no catalog query is run. The not-available message is
        // stored instead, which also stops later getQueryText calls from retrying.
        if (Objects.isNull(getName()) || Objects.isNull(getSystemSchema()))
        {
            AcsLogUtil.logFine("Can't retrieve query text for the " + "view because either the name or schema is null");
            setQueryText(Utils.mri(AcsMriKeys_db.VIEW_QUERY_TEXT_NOT_AVAILABLE));
            return;
        }

        // Create the select statement
        StringBuilder sbquery = new StringBuilder(250);
        // Builds SELECT VIEW_DEFINITION FROM SYSIBM<sep>VIEWS WHERE TABLE_SCHEMA = <schema> AND
        // TABLE_NAME = <name>. The separator comes from the environment.
        sbquery.append("SELECT VIEW_DEFINITION FROM ");
        sbquery.append("SYSIBM").append(dbEnv.getSeparator());
        sbquery.append("VIEWS").append(" WHERE ");
        // The schema and the name are each converted with toSqlLiteralData for their catalog
        // column before being placed in the WHERE clause.
        sbquery.append("TABLE_SCHEMA").append(" = ").append(getSchema().toSqlLiteralData(NameOrigin.SYSIBM_VIEWS.TABLE_SCHEMA));
        sbquery.append(" AND ").append("TABLE_NAME").append(" = ").append(getName().toSqlLiteralData(NameOrigin.SYSIBM_VIEWS.TABLE_NAME));

        AcsLogUtil.logFine("View query text query -> " + sbquery.toString()); //$NON-NLS-1$

        // Execute query and retrieve ResultSet
        try (Statement stmt = dbEnv.getConnection().createStatement();
        	 ResultSet rs = stmt.executeQuery(sbquery.toString()))
        {
	        // Get results
	        if (rs.next())
	        {
	            // Only the first row is read. A null or empty definition becomes null, and any
	            // other value is trimmed.
	            queryText = (AcsStringUtil.isNullOrEmptyString(rs.getString(1))) ? null : rs.getString(1).trim();
	        }
        }

        // This covers both no matching row and an empty definition. The not-available message is
        // stored, so m_queryText is never null after this method completes normally.
        if (AcsStringUtil.isNullOrEmptyString(queryText))
        {
            AcsLogUtil.logFine("No query text available - view must be a logical file");
            queryText = Utils.mri(AcsMriKeys_db.VIEW_QUERY_TEXT_NOT_AVAILABLE);
        }

        setQueryText(queryText);
    }


    public void setCheckOption(String checkOption)
    {
        // Null is stored as an empty string, which is shown as UNKNOWN and yields no CHECK OPTION
        // clause.
        m_checkOption = Objects.isNull(checkOption) ? "" : checkOption.trim();
    }


    public String getCheckOption()
    {
        return m_checkOption;
    }


    public void setDecfloatRoundingMode(char decfloatRoundingMode)
    {
        m_decfloatRoundingMode = decfloatRoundingMode;
    }


    public char getDecfloatRoundingMode()
    {
        return m_decfloatRoundingMode;
    }


    public void setRecursive(boolean recursive)
    {
        m_bRecursive = recursive;
    }


    public boolean isRecursive()
    {
        return m_bRecursive;
    }


    public void setInsertable(boolean insertable)
    {
        m_bInsertable = insertable;
    }


    public boolean isInsertable()
    {
        return m_bInsertable;
    }


    public void setUpdatable(boolean updatable)
    {
        m_bUpdatable = updatable;
    }


    public boolean isUpdatable()
    {
        return m_bUpdatable;
    }


    public void setDeletable(boolean deletable)
    {
        m_bDeletable = deletable;
    }


    public boolean isDeletable()
    {
        return m_bDeletable;
    }


    public void setRecordFormatName(SystemIdentifier recordFormatName)
    {
        m_recordFormatName = recordFormatName;
    }


    public SystemIdentifier getRecordFormatName()
    {
        return m_recordFormatName;
    }


    public void setReallyALogicalFile(boolean b)
    {
        m_bReallyALogicalFile = b;
    }


    public boolean isReallyALogicalFile()
    {
        return (m_bReallyALogicalFile);
    }


    public String getDisplayCheckOption()
    {
        String retVal;
        // The codes are matched exactly against the trimmed value. For example "C" gives CASCADED,
        // while "" or "X" gives UNKNOWN.
        if (getCheckOption().equals(CHECK_OPT_NONE))
        {
            retVal = Utils.mri(AcsMriKeys_db.NONE);
        }
        else if (getCheckOption().equals(CHECK_OPT_LOCAL))
        {
            retVal = Utils.mri(AcsMriKeys_db.LOCAL);
        }
        else if (getCheckOption().equals(CHECK_OPT_CASDCADED))
        {
            retVal = Utils.mri(AcsMriKeys_db.CASCADED);
        }
        else
        {
            retVal = Utils.mri(AcsMriKeys_db.UNKNOWN);
        }
        return(retVal);
    }


    public String getDisplayDecfloatRoundMode()
    {
        String mode = "";
    	// Maps the one-character code to a message key. Any other character, including the default
    	// 0, leaves the empty string.
    	switch (m_decfloatRoundingMode)
    	{
    	case 'C':
    		mode = Utils.mri("DECFLOAT_ROUNDING_MODE_CEILING");
    		break;
    		
    	case 'D':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_DOWN");
            break;
    	case 'E':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_EVEN");
            break;
    	case 'F':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_FLOOR");
            break;
    	case 'G':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_DOWN");
            break;
    	case 'H':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_HALF_UP");
            break;
    	case 'U':
            mode = Utils.mri("DECFLOAT_ROUNDING_MODE_UP");
            break;        
    	}
    	return mode;
    }


    public void setColumnList(DbObjectList col)
    {
        m_columns = col;
    }


    @Override
    public DbObjectList getColumnList(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException
    {
        if (Objects.isNull(m_columns))
        {
            // A view being created has no catalog columns yet, so it gets an empty list. Otherwise
            // the columns are read from the catalog once and cached.
            m_columns = (getState() == State.CREATE) ? new DbObjectList() : DbObjectList.getColumns(dbEnv, this);
        }
        return m_columns;
    }


    public void saveOriginalAsClone()
    {
        // Only the first call takes a copy. Later calls keep the first snapshot, so repeated edits
        // are still compared with the unaltered view. The cast relies on super.clone returning a
        // View.
        if (Objects.isNull(m_clone))
            m_clone = (View) super.clone();
    }


    public View getClone()
    {
        return m_clone;
    }


    @Override
    public Script getScript(DBEnvironment dbEnv)
    {
        // Stays null when the state is EXISTING, because no case matches. It may also be null or
        // only partly built when an exception is caught below.
        Script theScript = null;
        try
        {
            // Computed once before the switch because every statement and message below uses it.
            String viewQM = getQualifiedNameForSQL(dbEnv);

            switch (getState())
            {
                // Drop statement:
                // DROP VIEW viewQM
                case DROP:
                    // The DROP case returns at once with a single operation. delete depends on
                    // this statement being the first one in the script.
                    String statement = "DROP VIEW " + viewQM;

                    theScript = new Script(new ScriptOperation(30,
                                                               Script.OperationType.SQL,
                                                               statement,
                                                               Utils.mri(AcsMriKeys_db.DELETING_OBJECT, viewQM, getDisplayType())));

                    return theScript;

                case CREATE:
                    // Create view statement:
                    // CREATE [RECURSIVE] VIEW viewQM [FOR SYSTEM NAME sys_name]
                    // AS query_text [WITH [LOCAL|CASCADED] CHECK OPTION]
                    // [RCDFMT sys_name]
                    StringBuilder sbCmd = new StringBuilder(250);
                    String sche = null;
                    sbCmd.append("CREATE ");
                    if (m_bRecursive)
                        sbCmd.append("RECURSIVE ");
                    sbCmd.append("VIEW ").append(viewQM).append(" ");

                    // From V7R1 onward the system name goes inline as FOR SYSTEM NAME. This
                    // happens only when the system name is not a SystemGeneratedIdentifier and is
                    // not equal to the SQL name.
                    if (dbEnv.atVRMOrHigher(Constants.V7R1M0) && !(m_systemName instanceof SystemGeneratedIdentifier) && !m_systemName.equals(m_name))
                    {
                        sbCmd.append("FOR SYSTEM NAME ").append(m_systemName.toSqlObjectReference()).append(" ");
                    }
                    // In the CREATE state getQueryText does not go to the catalog, so the text set
                    // by the caller is used as it is.
                    sbCmd.append("AS ").append(getQueryText(dbEnv)).append(" ");
                    if (getCheckOption().equals(CHECK_OPT_NONE))
                    {
                        sche = "NONE"; 
                    }
                    else if (getCheckOption().equals(CHECK_OPT_LOCAL))
                    {
                        sche = "LOCAL";
                    }
                    else if(getCheckOption().equals(CHECK_OPT_CASDCADED))
                    {
                        sche = "CASCADED";
                    }
                    else
                    {
                        sche = null;
                        AcsLogUtil.logFine("Undefined Check Option value: " + getCheckOption());
                    }
                    
                    // Only LOCAL and CASCADED produce a CHECK OPTION clause
                    if (Objects.nonNull(sche) && !getCheckOption().equals(CHECK_OPT_NONE))
                    {
                        sbCmd.append("WITH ").append(sche).append(" CHECK OPTION").append(" ");
                    }

                    // RCDFMT is added only for a record format name that is set and is not a
                    // SystemGeneratedIdentifier.
                    if (Objects.nonNull(m_recordFormatName) && !(m_recordFormatName instanceof SystemGeneratedIdentifier))
                    {
                        sbCmd.append("RCDFMT ").append(m_recordFormatName.toSqlObjectReference()).append(" ");
                    }

                    String viewMF = Utils.mri(AcsMriKeys_db.CREATING_OBJECT, viewQM, getDisplayType());
                    theScript = new Script( new ScriptOperation(680,
                                                                Script.OperationType.SQL,
                                                                sbCmd.toString(),
                                                                viewMF));

                    // Below V7R1 the system name is set with a separate RENAME statement
                    if (!dbEnv.atVRMOrHigher(Constants.V7R1M0) && !(m_systemName instanceof SystemGeneratedIdentifier) && !m_systemName.equals(m_name))
                    {
                        String sysViewName = viewQM;
                        StringBuilder stringBuild = new StringBuilder(sysViewName).append(" TO SYSTEM NAME ")
                                                                                                                      .append(m_systemName.toSqlObjectReference());
                        viewMF = Utils.mri(AcsMriKeys_db.SETTING_SYSTEM_NAME, m_systemName.toDisplay(), getQualifiedDisplayName(dbEnv));

                        theScript.add(new ScriptOperation(690,
                                                          Script.OperationType.SQL,
                                                          "RENAME " + stringBuild.toString(),
                                                          viewMF));
                    }

                    // A label is added only for non-empty text. The text is passed through
                    // formatLiteralValueForCommand before it is placed between single quotes.
                    if (AcsStringUtil.isValidNonEmptyString(getText()))
                    {
                        theScript.add(new ScriptOperation(450,
                                                          Script.OperationType.SQL,
                                                          "LABEL ON TABLE " + viewQM + " IS '" + Utils.formatLiteralValueForCommand(getText())
                                                                      + "'",
                                                          Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, viewQM)));
                    }
                    break;

                // Alter statement:
                case ALTER:
                    // ALTER with no saved clone returns this empty script.
                    theScript = new Script();

                    if (Objects.nonNull(m_clone))
                    {
                        // getText is compared with equals, so a change in case or spacing in the
                        // label text also produces a LABEL ON TABLE statement.
                        if (!getText().equals(m_clone.getText()))
                        {
                            theScript.add(new ScriptOperation(450,
                                                              Script.OperationType.SQL,
                                                              "LABEL ON TABLE " + viewQM + " IS '" + Utils.formatLiteralValueForCommand(getText())
                                                                          + "'",
                                                              Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, viewQM)));
                        }
                        
                        Script colScript = new Script();
                        // Only columns in the ALTER state contribute. Their scripts are collected
                        // in a temporary script so the results can be merged below.
                        for (DbObject obj : getColumnList(dbEnv))
                        {
                            Column column = (Column) obj;
                            if (column.getState() != State.ALTER)
                                continue;

                            colScript.append(column.getScript(dbEnv));
                        }

                        // Combine the column headings and labels into one statement each
                        if (!colScript.isEmpty())
                        {
                            // Both joiners share the prefix "LABEL ON COLUMN viewQM ( " and the
                            // suffix " )". Their empty value is "", so length() is above zero only
                            // after something is added. For example, heading fragments f1 and f2
                            // become LABEL ON COLUMN viewQM ( f1, f2 ).
                            String base = "LABEL ON COLUMN " + viewQM + " ( ";
                            StringJoiner hdgSJ = new StringJoiner(", ", base, " )").setEmptyValue("");
                            StringJoiner lblSJ = new StringJoiner(", ", base, " )").setEmptyValue("");
                            String line;
                            for (ScriptOperation op : colScript)
                            {
                                // Column operations with action 3100 are merged into the headings
                                // statement and those with 3101 into the labels statement. Column
                                // operations with any other action code are left out of the view's
                                // script.
                                switch (op.getAction())
                                {
                                    case 3100:
                                    	line = op.getStatement();
                                        hdgSJ.add(line);
                                        break;
                                    case 3101:
                                    	line = op.getStatement();
                                        lblSJ.add(line);
                                        break;
                                }
                            }
                            // Each kind is emitted as one statement covering all the changed
                            // columns.
                            if (hdgSJ.length() > 0)
                            {
                                theScript.add(new ScriptOperation(480,
                                                                  Script.OperationType.SQL,
                                                                  hdgSJ.toString(),
                                                                  Utils.mri(AcsMriKeys_db.SETTING_COLUMN_HEADINGS_FOR, viewQM)));
                            }
                            if (lblSJ.length() > 0)
                            {
                                theScript.add(new ScriptOperation(475,
                                                                  Script.OperationType.SQL,
                                                                  lblSJ.toString(),
                                                                  Utils.mri(AcsMriKeys_db.SETTING_COLUMN_LABELS_FOR, viewQM)));
                            }
                        }
                    }
            }
        }
        catch (Exception ex)
        {
            // Errors, including catalog failures from getColumnList, are logged and not rethrown.
            // The caller then gets whatever script was built, or null.
            Utils.logException(getClass().getCanonicalName() + " getScript error", ex);
        }
        return theScript;
    }


    //
    // Deleteable interface implementation
    //
    @Override
    public boolean delete(DeleteOption deleteOption, DBEnvironment dbEnv) throws SQLException
    {
        final Script script;

        // The state is switched so that getScript yields the DROP VIEW statement. The view stays
        // in the DROP state afterwards whatever the outcome.
        setState(State.DROP);
        script = getScript(dbEnv);
        // Takes the statement of the first script operation and appends the delete-option keyword
        // directly, then runs it as a new operation with the display-name message.
        ScriptOperation op = new ScriptOperation(30,
                                                 Script.OperationType.SQL,
                                                 script.get(0).getStatement() + DeleteOption.getKeyword(deleteOption),
                                                 Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbEnv), getDisplayType()));
        return op.execute(dbEnv);
    }


    @Override
    public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException
    {
        // This is an existence check only. An empty catalog result means the view is gone, and
        // NotFoundException is thrown.
        if (DbObjectList.getViews(dbEnv, this, null).isEmpty())
            throw new NotFoundException(this, dbEnv);
    }
}
