package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Represents a procedure in the database
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Procedure extends Routine implements DbObject.Deletable {

    /**
     * <p>Defines the debug mode options for a procedure.</p>
     */
    public static final class DebugMode {
        
        /**
         * Debug mode is not specified for this procedure.
         */
        public static final String NOT_SPECIFIED = "";

        /**
         * The procedure is not debuggable.
         */
        public static final String NOT_DEBUGGABLE = "0";

        /**
         * The procedure is debuggable using the unified debugger.
         */
        public static final String UNIFIED_DEBUGGER = "1";

        /**
         * The procedure is debuggable using the system debugger.
         */
        public static final String SYSTEM_DEBUGGER = "2";
        
        /**
         * Debug mode in the database has been disabled for this procedure.
         */
        public static final String DEBUG_DISABLED = "N";        
        
        private DebugMode() { }
    }
    
    /**
     * <p>Defines the transaction control options for a procedure.</p>
     */
    public static final class TransactionControl {
        
        /**
         * Commit on return.
         */
        public static final String  COMMIT_ON_RETURN_YES      = "YES";

        /**
         * Do <b>not</b> commit on return.
         */
        public static final String  COMMIT_ON_RETURN_NO       = "NO";

        /**
         * Execute the procedure autonomously.
         */
        public static final String  EXECUTE_AUTONOMOUSLY      = "AUT";

        private TransactionControl() { }
    }

    /**
     * Defaults match the fallbacks used by the setters below: zero result sets, OLD savepoint
     * level, COMMIT ON RETURN NO and no debug clause.
     */
    private int m_dynamicResultSets = 0;
    private boolean m_bNewSavepointLevel = false;
    private String m_transactionControl = TransactionControl.COMMIT_ON_RETURN_NO;
    private String m_debugMode = DebugMode.NOT_SPECIFIED;
    
    /**
     * Creates a new Procedure object with the specified qualified name, specific name, and storing system schema.
     */
    protected Procedure(SQLIdentifier schema, SQLIdentifier name, SQLIdentifier specificName, SystemIdentifier systemSchema) {
        super(name, schema, specificName, systemSchema, "PR");
    }

    @Override
    public String getDisplayType() {
        return Utils.mri(AcsMriKeys_db.PROCEDURE);
    }

    /**
     * Sets the maximum number of result sets that can be returned from this procedure. Negative values are treated as 0.
     * 
     * @param dynamicResultSets the max number of result sets for this procedure.
     */
    public void setDynamicResultSets(int dynamicResultSets) {
        // Negative counts are clamped, so -3 is stored as 0 and the generated clause reads
        // "DYNAMIC RESULT SETS 0".
        m_dynamicResultSets = Math.max(0, dynamicResultSets);
    }

    /**
     * @return the maximum number of result sets that can be returned from this procedure.
     */
    public int getDynamicResultSets() {
        return m_dynamicResultSets;
    }

    /**
     * <p>Specifies how normal commit operations apply to the procedure in relation to
     * the invoking transaction.</p>
     * 
     * @param transactionControl The transaction control option for this procedure; one of {@link TransactionControl}.
     */
    public void setTransactionControl(String transactionControl) {
        // A null value maps to COMMIT_ON_RETURN_NO, and input is trimmed and upper-cased first, so
        // " yes " is stored as "YES".
        String normalizedTC = Objects.isNull(transactionControl) ? 
                TransactionControl.COMMIT_ON_RETURN_NO : transactionControl.trim().toUpperCase();
        
        if (normalizedTC.equals(TransactionControl.COMMIT_ON_RETURN_NO) || 
                normalizedTC.equals(TransactionControl.COMMIT_ON_RETURN_YES) ||
                normalizedTC.equals(TransactionControl.EXECUTE_AUTONOMOUSLY)) {
            m_transactionControl = normalizedTC;
        }
        else {
            // Any value other than the three constants is logged and replaced with NO. The field
            // therefore always holds one of the constants and is never null.
            AcsLogUtil.logFine("Invalid transaction control value: " + normalizedTC);
            m_transactionControl = TransactionControl.COMMIT_ON_RETURN_NO;
        }        
    }

    /**
     * <p>Gets the transaction control option for this procedure.</p>
     * 
     * @return The transaction control option for this procedure; one of {@link TransactionControl}
     */
    public String getTransactionControl() {
        return m_transactionControl;
    }

    /**
     * Gets the transaction control option in a displayable format.
     * 
     * @return The current transaction control level for the procedure, in a displayable (MRI - translated) format.
     */
    public String getDisplayTransactionControl() {
        if (m_transactionControl.equals(TransactionControl.COMMIT_ON_RETURN_YES)) {
            return Utils.mri(AcsMriKeys_db.COMMIT_ON_RETURN_YES);
        }
        if (m_transactionControl.equals(TransactionControl.EXECUTE_AUTONOMOUSLY)) {
            return Utils.mri(AcsMriKeys_db.EXECUTE_AUTONOMOUSLY);
        }
        return Utils.mri(AcsMriKeys_db.COMMIT_ON_RETURN_NO);
    }

    /**
     * Sets whether this procedure will try to establish a new savepoint level upon entry.
     * 
     * @param newSavepointLevel true if a new savepoint level is to be created on entry, false otherwise.
     */
    public void setNewSavepointLevel(boolean newSavepointLevel) {
        this.m_bNewSavepointLevel = newSavepointLevel;
    }

    /**
     * @return true if the procedure is to create a new savepoint level on entry, false otherwise.
     */
    public boolean isNewSavepointLevel() {
        return m_bNewSavepointLevel;
    }
    
    /**
     * Set the debug mode, which controls whether this procedure
     * is debuggable. Only applicable for SQL/external Java 
     * procedures.
     * 
     * @param debugMode Must be a value in {@link DebugMode}. 
     */
    public void setDebugMode(String debugMode) {
        // A null value maps to NOT_SPECIFIED. Trimming and upper-casing mean " n " matches
        // DEBUG_DISABLED, and an all-blank value trims to NOT_SPECIFIED.
        String normalizedDebugMode = Objects.isNull(debugMode) ? DebugMode.NOT_SPECIFIED : debugMode.trim().toUpperCase();
        if (normalizedDebugMode.equals(DebugMode.NOT_SPECIFIED)
                || normalizedDebugMode.equals(DebugMode.NOT_DEBUGGABLE)
                || normalizedDebugMode.equals(DebugMode.UNIFIED_DEBUGGER)
                || normalizedDebugMode.equals(DebugMode.SYSTEM_DEBUGGER)
                || normalizedDebugMode.equals(DebugMode.DEBUG_DISABLED)) {
            m_debugMode = normalizedDebugMode;
        }
        else {
            // An unrecognised value is logged and reset to NOT_SPECIFIED, so the field is always
            // one of the five constants.
            AcsLogUtil.logFine("Invalid debug mode value: " + normalizedDebugMode);
            m_debugMode = DebugMode.NOT_SPECIFIED;
        }
    }
    
    /**
     * Get the debug mode, which controls whether this procedure
     * is debuggable. Only applicable for SQL/external Java 
     * procedures.
     * 
     * @return The current debug mode in {@link DebugMode}
     */    
    public String getDebugMode() { return m_debugMode; }
    
    /**
     * Gets the current debug mode in a displayable (MRI - translated) format.
     * 
     * @return The current debug mode in a displayable (MRI - translated) format.
     */
    public String getDisplayDebugMode() {
        // Both SYSTEM_DEBUGGER and UNIFIED_DEBUGGER display as "allow", while only the latter ever
        // produces an ALLOW DEBUG MODE clause.
        if (m_debugMode.equals(DebugMode.NOT_DEBUGGABLE)) {
            return Utils.mri(AcsMriKeys_db.DEBUG_MODE_DISALLOW);
        }
        else if (m_debugMode.equals(DebugMode.DEBUG_DISABLED)) {
            return Utils.mri(AcsMriKeys_db.DEBUG_MODE_DISABLE);
        }
        else if ((m_debugMode.equals(DebugMode.UNIFIED_DEBUGGER) || m_debugMode.equals(DebugMode.SYSTEM_DEBUGGER))) {
            return Utils.mri(AcsMriKeys_db.DEBUG_MODE_ALLOW);
        }
        // not specified
        else {
            return Utils.mri(AcsMriKeys_db.NOT_SPECIFIED);
        }
    }
    
    @Override
    public String getDisplayRoutineType(DBEnvironment dbenv) {
        // Only an exact "SQL" body type is shown as SQL; every other body type is shown as
        // external.
        return (getBodyType().equals("SQL") ? "SQL" : Utils.mri(AcsMriKeys_db.EXTERNAL));
    }

    /**
     * Gets the SQL script necessary to create, alter or drop the procedure in the database.
     * 
     * @param dbenv The current DBEnvironment. 
     * @param bUseOrReplace Specifies that the CREATE OR REPLACE option should be used.         
     * 
     * @return The script operations to create, alter or drop the procedure in the database.
     */
    @Override
    public Script getScript(DBEnvironment dbenv, boolean bUseOrReplace) {
        // The script stays null for any state other than CREATE, ALTER or DROP, so callers must
        // expect null.
        Script script = null;
        String quotedName = getQualifiedDisplayName(dbenv);
        
        try {
            switch (getState()) {
            case CREATE:
                script = new Script();
                StringBuilder createStatement = new StringBuilder(250);
                createStatement.append("CREATE ");
                if (bUseOrReplace) {
                    createStatement.append("OR REPLACE ");
                }
                // Clause order is fixed: name, signature, options, SET OPTION, then the SQL body.
                createStatement.append("PROCEDURE " + getQualifiedNameForSQL(dbenv) + getSignatureForSQL(dbenv) + getOptionListForCreateOrAlter(dbenv, null));
                processSetOptionStatement(createStatement);
                if (isSQLRoutine()) {
                    if (Objects.isNull(m_body)) {
                        AcsLogUtil.logFine("WARNING: Attempting to create SQL procedure with no SQL body");
                    }
                    createStatement.append(m_body);
                }
                script.add(new ScriptOperation(Script.CREATE_ROUTINE, Script.SQL_STATEMENT, createStatement.toString(), true, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, quotedName, getDisplayType()), dbenv));
                // add the label and parameter comments
                script.append(getLabelAndParameterCommentStatements(dbenv));
                break;

            case ALTER:

                script = new Script();
                boolean bStatementExists = false;
                StringBuilder alterStatement = new StringBuilder(250);
                alterStatement.append("ALTER SPECIFIC PROCEDURE ");
                // When an original was saved, the statement targets the saved specific name, so
                // the ALTER addresses the object as it exists in the database rather than an
                // edited name.
                alterStatement.append(NameTools.formatObjectNameForDisplay(Objects.isNull(m_clone) ? m_specificName : m_clone.getSpecificName(), m_systemSchema, dbenv));
                alterStatement.append(" ");
                
                boolean bSignatureChanged = false;
                boolean bSetOptionChanged = false;
                boolean bSQLBodyChanged = false;

                // determine what changed up front
                if (isSQLRoutine()) {
                    // Only SQL routines can take the REPLACE path. External procedures always fall
                    // through to the option-only ALTER below.
                    bSignatureChanged = Objects.nonNull(m_clone) && !doesSignatureMatch(m_clone.getParameters(dbenv));
                    if (m_bUseSetOptionStatement) {
                        // The SET OPTION text is compared only when it is in use. A null value on
                        // both sides counts as unchanged.
                        bSetOptionChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_setOptionStatement) ? Objects.nonNull(m_clone.getSetOptionStatement()) : !m_setOptionStatement.equals(m_clone.getSetOptionStatement()));
                    }
                    bSQLBodyChanged = Objects.nonNull(m_clone) && (Objects.isNull(m_body) ? Objects.nonNull(m_clone.getBody()) : !m_body.equals(m_clone.getBody()));
                }
                
                // A changed signature, SET OPTION or body needs a full REPLACE. Passing null as
                // the clone emits every option, not just the changed ones.
                if (bSignatureChanged || bSetOptionChanged || bSQLBodyChanged) { // must replace
                    bStatementExists = true;
                    alterStatement.append("REPLACE " + getSignatureForSQL(dbenv));
                    alterStatement.append(getOptionListForCreateOrAlter(dbenv, null));
                    processSetOptionStatement(alterStatement);
                    alterStatement.append(m_body);
                }
                else {
                    alterStatement.append("ALTER ");
                    // Passing the saved original limits the list to options that differ from it.
                    // An empty result means no ALTER statement is added.
                    String options = getOptionListForCreateOrAlter(dbenv, (Procedure)m_clone);
                    if (AcsStringUtil.isValidNonEmptyString(options)) {
                        bStatementExists = true;
                        alterStatement.append(options);
                    }
                }

                // When nothing changed, the script may still hold the label and parameter comment
                // statements appended below.
                if (bStatementExists) {
                    script.add(new ScriptOperation(Script.ALTER_ROUTINE, Script.SQL_STATEMENT, alterStatement.toString(), true, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, quotedName, getDisplayType()), dbenv));
                }

                // add the label and parameter comments
                script.append(getLabelAndParameterCommentStatements(dbenv));                
                break;

            case DROP:
                // DROP uses the current specific name, not the saved original's, unlike ALTER.
                script = new Script(new ScriptOperation(Script.DROP_ROUTINE, Script.SQL_STATEMENT, "DROP SPECIFIC PROCEDURE " + 
                        NameTools.formatObjectNameForDisplay(m_specificName, m_systemSchema, dbenv), true, 
                        Utils.mri(AcsMriKeys_db.DELETING_OBJECT, quotedName, getDisplayType()), dbenv));
                break;
            default:
                break;

            }
            if (Objects.nonNull(script)) {
                // The script is sorted before it is returned, so operations added by
                // getLabelAndParameterCommentStatements are placed by the sort, not by append
                // order.
                script.sort();
            }
        }
        catch (Exception e) {
            // Exceptions are logged and swallowed. The result is then null, or a script built up
            // to the failure point that has not been sorted.
            Utils.logException("Error getting procedure script", e);
        }

        return script;
    }

    /**
     * Returns an option list for this procedure
     * 
     * @param dbenv The current DBEnvironment.
     * @param clone A cloned object (optional).
     * 
     * @return The option clause for the procedure.
     */
    private String getOptionListForCreateOrAlter(DBEnvironment dbenv, Procedure clone) throws Exception {
        StringBuilder options = new StringBuilder(250);
        // The Routine options come first. Each clause below adds a newline separator only when
        // something already precedes it.
        options.append(super.getOptionListForCreateOrAlter(dbenv, clone));

        // DYNAMIC RESULT SETS
        if (Objects.isNull(clone) || m_dynamicResultSets != clone.getDynamicResultSets()) {
            if (options.length() > 0) options.append("\n");
            options.append("DYNAMIC RESULT SETS " + m_dynamicResultSets + " ");
        }

        // NEW/OLD SAVEPOINT LEVEL
        if (Objects.isNull(clone) || m_bNewSavepointLevel != clone.isNewSavepointLevel()) {
            if (options.length() > 0) options.append("\n");
            options.append(m_bNewSavepointLevel ? "NEW" : "OLD");
            options.append(" SAVEPOINT LEVEL ");
        }

        // COMMIT ON RETURN and AUTONOMOUS
        if (Objects.isNull(clone) || !getTransactionControl().equals(clone.getTransactionControl())) {
            if (options.length() > 0) options.append("\n");
            // AUTONOMOUS is written only at V7R2M0 or higher. Below that release, an autonomous
            // setting is written as COMMIT ON RETURN NO.
            if (getTransactionControl().equals(TransactionControl.EXECUTE_AUTONOMOUSLY)
                    && dbenv.atVRMOrHigher(Constants.V7R2M0)) {
                options.append("AUTONOMOUS ");
            }

            else if (getTransactionControl().equals(TransactionControl.COMMIT_ON_RETURN_YES)) {
                options.append("COMMIT ON RETURN YES ");
            }
            else {
                options.append("COMMIT ON RETURN NO ");
            }
        }

        // DEBUG MODE
        if (isSQLRoutine() || this.getExternalProgramLanguage().equals("JAVA")) {
            // NOT_SPECIFIED and SYSTEM_DEBUGGER never produce a clause, so changing to
            // SYSTEM_DEBUGGER generates no debug option at all.
            if (Objects.nonNull(getDebugMode()) && !getDebugMode().equals(DebugMode.NOT_SPECIFIED) 
                    && !getDebugMode().equals(DebugMode.SYSTEM_DEBUGGER)
                    && (Objects.isNull(clone) || !getDebugMode().equals(clone.getDebugMode()))) {
                if (options.length() > 0) options.append("\n");
                if (getDebugMode().equals(DebugMode.NOT_DEBUGGABLE)) {
                    options.append("DISALLOW DEBUG MODE ");
                }
                else if (getDebugMode().equals(DebugMode.UNIFIED_DEBUGGER)) {
                    options.append("ALLOW DEBUG MODE ");
                }
                else if (getDebugMode().equals(DebugMode.DEBUG_DISABLED)) {
                    options.append("DISABLE DEBUG MODE ");
                }
            }
        }

        return options.toString();
    }

    /**
     * Copies the specified attributes from the srcProcedure into this object.
     * 
     * @param srcProcedure The src Procedure to copy attributes from.
     * @param dbenv The current DBEnvironment.
     */
    private void copyAttributes(Procedure srcProcedure, DBEnvironment dbenv) {
        // Copying goes through the setters, so copied values are clamped and normalised the same
        // way as direct input.
        super.copyAttributes(srcProcedure, dbenv);
        setDynamicResultSets(srcProcedure.getDynamicResultSets());
        setTransactionControl(srcProcedure.getTransactionControl());
        setNewSavepointLevel(srcProcedure.isNewSavepointLevel());
        setDebugMode(srcProcedure.getDebugMode());
    }

    /**
     * Creates a new Procedure object, cloned from the attributes of this instance.
     * 
     * @param dbenv The current DBEnvironment.
     * 
     * @return The newly cloned Procedure object.
     */
    @Override
    public Procedure createClone(DBEnvironment dbenv) {
        // The cloned object has its attributes re-applied from this instance through
        // copyAttributes.
        Procedure obj = (Procedure)clone();
        obj.copyAttributes(this, dbenv);
        return obj;
    }
    
    /**
     * Creates a clone of the Procedure object and stores as an internal member variable.
     * 
     * @param dbenv The current DBEnvironment.
     */
    @Override
    public void saveOriginalAsClone(DBEnvironment dbenv) {
        // Only the first call stores the original. Later calls keep that baseline, so ALTER
        // compares against the state captured first.
        if (Objects.isNull(m_clone)) {
            m_clone = createClone(dbenv);
        }
    }
    
    /**
     * @return the cloned Procedure object saved for this instance (or null if clone does not exist).
     */
    @Override
    public Procedure getSavedClone() {
        return (Procedure)m_clone;
    }

    /**
     * Removes this procedure from the database.
     * 
     * @param option The delete option.
     * @param dbenv The current DBEnvironment. 
     * 
     * @return true - if dropped successfully.
     */
    @Override
    public boolean delete(DeleteOption option, DBEnvironment dbenv) throws SQLException {
        // The state is set to DROP before the script is built, and the DROP script holds exactly
        // one operation, so index 0 is the DROP statement.
        setState(DbObject.State.DROP);
        return getScript(dbenv, false).get(0).execute();
    }    

}
