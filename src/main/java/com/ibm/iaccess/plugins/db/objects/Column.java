/*
 * Models one column of a table or view and builds that column's part of a table script. Setters
 * fill the column from catalog data or from an editor. The nulls-allowed code, the data type and
 * the UDT, datalink and field-procedure fields then steer getScript. getGeneratedType is worked
 * out on each call from the data type and the nulls-allowed code, and both getScript and the
 * is-checks read it. getScript always adds one definition operation, and adds a heading or label
 * operation only when there is text for it.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

/**
 * A column of a table or view. Its script holds the column definition (action 3006), the
 * column heading (3100) and the column label (3101), which the table puts into its statements.
 */
@Copyright
public class Column extends DbObject
{
    /** The kind of value the database generates for the column. */
    public enum GENERATED_TYPE
    {
        /**
         * Each constant holds a message key that getDisplayValue translates on each call.
         */
        NONE(AcsMriKeys_db.NONE), IDENTITY(AcsMriKeys_db.IDENTITY), ROWID(AcsMriKeys_db.ROW_ID), ROW_CHANGE(AcsMriKeys_db.ROW_CHANGE),
        ROW_BEGIN(AcsMriKeys_db.TEMPORAL_ROW_BEGIN), ROW_END(AcsMriKeys_db.TEMPORAL_ROW_END), TRANSACTION_START_ID(AcsMriKeys_db.TEMPORAL_TRANSACTION_START_ID);

        private final String m_key;

        GENERATED_TYPE(String key)
        {
            m_key = key;
        }

        public String getDisplayValue()
        {
            return Utils.mri(m_key);
        }
    }

    /**
     * Column keeps its own state field, starting at CREATE, and its own setState and getState read
     * and write it.
     */
    private State m_state = State.CREATE;
    private int m_columnNumber = 0;
    private final DataTypeAttributes m_dataTypeAttributes = new DataTypeAttributes();
    private final SequenceIdentityAttributes m_identityAttributes = new SequenceIdentityAttributes("COLUMN");
    /**
     * One-letter catalog code described on setValueAttributes; 'Y' means a plain column that may
     * carry a default.
     */
    private char m_nullsAllowed = 'Y';
    private String m_defaultValue = null;
    private boolean m_nullCapable = true;
    private boolean m_implicitlyHidden = false;
    /**
     * Never null, because the setters store "" in place of null; pad in getScript relies on that.
     */
    private String m_heading1 = "";
    private String m_heading2 = "";
    private String m_heading3 = "";
    private boolean m_datalinkFileControl = false;
    private boolean m_datalinkAllowRead = false;
    private boolean m_datalinkAllowWrite = false;
    private boolean m_datalinkDeleteOnUnlink = false;
    /**
     * A non-null UDT name makes the column UDT-based and replaces the built-in type in the
     * definition; the schema is optional.
     */
    private SQLIdentifier m_udtName = null;
    private SQLIdentifier m_udtSchema = null;
    private boolean m_implementsFieldProcedure = false;
    /**
     * Read only when m_implementsFieldProcedure is set, and getScript then needs a non-null
     * program.
     */
    private SystemIdentifier m_fieldProcedureSchema = null;
    private SystemIdentifier m_fieldProcedureProgram = null;
    private String m_fieldProcedureParameterList = "";

    public Column()
    {
        super();
        // The no-argument super leaves all names null; the type code is set afterwards.
        m_type = "COLUMN";
    }

    public Column(SQLIdentifier name, SystemIdentifier systemName)
    {
        // Columns carry no schema, so both schema arguments are null.
        super(name, null, systemName, null);
        m_type = "COLUMN";
    }

    public void setState(State state) { m_state = state; }
    public State getState() { return m_state; }
    public void setColumnNumber(int n) { m_columnNumber = n; }
    public int getColumnNumber() { return m_columnNumber; }
    public DataTypeAttributes getDataTypeAttributes() { return m_dataTypeAttributes; }
    public SequenceIdentityAttributes getIdentityAttributes() { return m_identityAttributes; }

    /**
     * @param nullsAllowed the catalog's default kind: N no default, Y a default, I/J identity
     *            (always/by default), E/F row change timestamp (always/by default)
     */
    public void setValueAttributes(char nullsAllowed, String defaultValue, boolean nullCapable)
    {
        m_nullsAllowed = nullsAllowed;
        m_defaultValue = defaultValue;
        m_nullCapable = nullCapable;
    }

    public String getDefaultValue() { return m_defaultValue; }
    public boolean isNullCapable() { return m_nullCapable; }
    public void setImplicitlyHidden(boolean hidden) { m_implicitlyHidden = hidden; }
    public boolean isImplicitlyHidden() { return m_implicitlyHidden; }
    public void setColumnHeading1(String s) { m_heading1 = s == null ? "" : s; }
    public void setColumnHeading2(String s) { m_heading2 = s == null ? "" : s; }
    public void setColumnHeading3(String s) { m_heading3 = s == null ? "" : s; }
    public void setDatalinkFileControl(boolean b) { m_datalinkFileControl = b; }
    public void setDatalinkAllowRead(boolean b) { m_datalinkAllowRead = b; }
    public void setDatalinkAllowWrite(boolean b) { m_datalinkAllowWrite = b; }
    public void setDatalinkDeleteOnUnlink(boolean b) { m_datalinkDeleteOnUnlink = b; }
    public void setUDTName(SQLIdentifier name) { m_udtName = name; }
    public SQLIdentifier getUDTName() { return m_udtName; }
    public void setUDTSchema(SQLIdentifier schema) { m_udtSchema = schema; }
    public SQLIdentifier getUDTSchema() { return m_udtSchema; }
    public boolean isBasedOnUDT() { return m_udtName != null; }
    public void setImplementsFieldProcedure(boolean b) { m_implementsFieldProcedure = b; }
    public void setFieldProcedureSchema(SystemIdentifier s) { m_fieldProcedureSchema = s; }
    public SystemIdentifier getFieldProcedureSchema() { return m_fieldProcedureSchema; }
    public void setFieldProcedureProgram(SystemIdentifier p) { m_fieldProcedureProgram = p; }
    public void setFieldProcedureParameterList(String s) { m_fieldProcedureParameterList = s; }

    public GENERATED_TYPE getGeneratedType()
    {
        // ROWID is checked before the nulls-allowed code, so a ROWID column reports ROWID whatever
        // that code holds; on an INTEGER column, code 'J' gives IDENTITY and 'N' gives NONE.
        if ("ROWID".equals(m_dataTypeAttributes.getDataType()))
            return GENERATED_TYPE.ROWID;
        switch (m_nullsAllowed)
        {
        case 'I': case 'J': return GENERATED_TYPE.IDENTITY;
        case 'E': case 'F': return GENERATED_TYPE.ROW_CHANGE;
        default: return GENERATED_TYPE.NONE;
        }
    }

    public String getDisplayGeneratedValue() { return getGeneratedType().getDisplayValue(); }
    public boolean isIdentity() { return getGeneratedType() == GENERATED_TYPE.IDENTITY; }
    public boolean isRowID() { return getGeneratedType() == GENERATED_TYPE.ROWID; }
    public boolean isRowChangeTimestamp() { return getGeneratedType() == GENERATED_TYPE.ROW_CHANGE; }
    public boolean isRowBeginTimestamp() { return getGeneratedType() == GENERATED_TYPE.ROW_BEGIN; }
    public boolean isRowEndTimestamp() { return getGeneratedType() == GENERATED_TYPE.ROW_END; }
    public boolean isTransactionStartIDTimestamp() { return getGeneratedType() == GENERATED_TYPE.TRANSACTION_START_ID; }

    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.COLUMN);
    }

    /** Columns are read with their table (DbObjectList.getColumns); there is nothing to read alone. */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException
    {
    }

    /**
     * The column's parts for a CREATE or ALTER TABLE: its definition (3006), heading (3100) and
     * label (3101).
     */
    public Script getScript(DBEnvironment env)
    {
        Script script = new Script();
        StringBuilder sb = new StringBuilder(250);
        sb.append(getName().toSqlObjectReference()).append(' ');
        // The FOR COLUMN clause is added only for a real system name that equals does not match to
        // the SQL name; the system-generated placeholder is skipped.
        if (getSystemName() != null && !(getSystemName() instanceof SystemGeneratedIdentifier) && !getSystemName().equals(getName()))
            sb.append("FOR COLUMN ").append(getSystemName().toSqlObjectReference()).append(' ');
        // A UDT reference is qualified with the environment separator when a UDT schema is set;
        // otherwise the built-in type text is the first statement of the data type script.
        if (isBasedOnUDT())
            sb.append(m_udtSchema == null ? m_udtName.toSqlObjectReference() : m_udtSchema.toSqlObjectReference() + env.getSeparator() + m_udtName.toSqlObjectReference()).append(' ');
        else
            sb.append(m_dataTypeAttributes.getScript(env, "COLUMN").get(0).getStatement());
        // Datalink clauses are written only for a DATALINK column with file control. Read allowed,
        // write not allowed and delete on unlink give READ PERMISSION FS WRITE PERMISSION BLOCKED
        // RECOVERY NO ON UNLINK DELETE. Each clause ends in a blank so the next can follow
        // directly.
        if (m_datalinkFileControl && "DATALINK".equals(m_dataTypeAttributes.getDataType()))
            sb.append("LINKTYPE URL FILE LINK CONTROL INTEGRITY ALL READ PERMISSION ").append(m_datalinkAllowRead ? "FS" : "DB")
                    .append(m_datalinkAllowWrite ? " WRITE PERMISSION FS RECOVERY NO " : " WRITE PERMISSION BLOCKED RECOVERY NO ON UNLINK " + (m_datalinkDeleteOnUnlink ? "DELETE " : "RESTORE "));
        switch (getGeneratedType())
        {
        case IDENTITY:
            // 'J' means by default; the other identity code, 'I', means always.
            sb.append(m_nullsAllowed == 'J' ? "GENERATED BY DEFAULT AS IDENTITY " : "GENERATED ALWAYS AS IDENTITY ");
            break;
        case ROW_CHANGE:
            sb.append(m_nullsAllowed == 'F' ? "GENERATED BY DEFAULT FOR EACH ROW ON UPDATE AS ROW CHANGE TIMESTAMP " : "GENERATED ALWAYS FOR EACH ROW ON UPDATE AS ROW CHANGE TIMESTAMP ");
            break;
        case ROWID:
            sb.append("GENERATED ALWAYS ");
            break;
        default:
            // A DEFAULT clause is written only for code 'Y' and a non-null default that differs
            // from the translated no-default text, so that text never reaches the statement as a
            // value.
            if (m_nullsAllowed == 'Y' && m_defaultValue != null && !m_defaultValue.equals(Utils.mri(AcsMriKeys_db.NO_DEFAULT)))
                sb.append("DEFAULT ").append(m_defaultValue).append(' ');
            break;
        }
        if (!m_nullCapable)
            sb.append("NOT NULL ");
        if (m_implicitlyHidden)
            sb.append("IMPLICITLY HIDDEN ");
        if (m_implementsFieldProcedure)
        {
            // The program is qualified by its schema when one is set; a non-empty parameter list
            // follows in parentheses, e.g. LIB and PGM with a '.' separator and list 1, 2 give
            // FIELDPROC LIB.PGM(1, 2).
            sb.append("FIELDPROC ").append(m_fieldProcedureSchema == null ? m_fieldProcedureProgram.toSqlObjectReference() : m_fieldProcedureSchema.toSqlObjectReference() + env.getSeparator() + m_fieldProcedureProgram.toSqlObjectReference());
            if (m_fieldProcedureParameterList != null && m_fieldProcedureParameterList.length() > 0)
                sb.append('(').append(m_fieldProcedureParameterList).append(')');
            sb.append(' ');
        }
        String description = Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getDisplayName(), getDisplayType());
        // The definition is the one operation always added, and its text ends in a blank.
        script.add(new ScriptOperation(Script.ADD_COLUMN, Script.SQL_STATEMENT, sb.toString(), false, description, env));
        // Each of the first two headings is padded to 20 characters and trailing blanks are cut.
        // "Cust", "Name" and "" give Cust, 16 blanks, then Name. Three empty parts give "" and so
        // no heading operation.
        String heading = (pad(m_heading1) + pad(m_heading2) + m_heading3).replaceAll("\\s+$", "");
        if (heading.length() > 0)
            script.add(new ScriptOperation(Script.HEADING_COLUMN, Script.SQL_STATEMENT, getName().toSqlObjectReference() + " IS '" + Utils.formatLiteralValueForCommand(heading) + "'", false, description, env));
        // A label operation is added only for non-empty text, which goes through
        // formatLiteralValueForCommand inside the quotes.
        if (Objects.nonNull(getText()) && getText().length() > 0)
            script.add(new ScriptOperation(Script.LABEL_COLUMN, Script.SQL_STATEMENT, getName().toSqlObjectReference() + " TEXT IS '" + Utils.formatLiteralValueForCommand(getText()) + "'", false, description, env));
        return script;
    }

    /** Headings are three 20-character parts of one 60-character heading. */
    private static String pad(String s)
    {
        // Longer strings are not cut, so a part over 20 characters shifts the parts after it.
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < 20)
            sb.append(' ');
        return sb.toString();
    }
}
