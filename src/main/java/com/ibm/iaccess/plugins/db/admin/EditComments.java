/*
 * Edits the long comment of a database object. The object's class is matched against a table of
 * kinds, which gives the COMMENT ON keyword and the catalog view to query. load reads the current
 * comment with a prepared SELECT on that view in QSYS2, the dialog edits it through getComment and
 * setComment, and committing stores it with one COMMENT ON statement. Callers check
 * isObjectTypeSupported first, because an unsupported object has no kind and load and
 * actionPerformed index that kind.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.GlobalVariable;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.objects.Type;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;

/**
 * The comment (long comment) of a database object: read from the catalog view of its kind and
 * stored with COMMENT ON.
 */
public class EditComments extends AuimlDataBean implements TaskActionListener
{
    private static final String DIALOG_NAME = "DBF_Edit_Comment";

    /** Kind: object class, COMMENT ON keyword, catalog view, schema column, name column. */
    private static final Object[][] KINDS = {
        { Table.class, "TABLE", "SYSTABLES", "TABLE_SCHEMA", "TABLE_NAME" },
        { View.class, "TABLE", "SYSTABLES", "TABLE_SCHEMA", "TABLE_NAME" },
        { Alias.class, "ALIAS", "SYSTABLES", "TABLE_SCHEMA", "TABLE_NAME" },
        { Index.class, "INDEX", "SYSINDEXES", "INDEX_SCHEMA", "INDEX_NAME" },
        { Sequence.class, "SEQUENCE", "SYSSEQUENCES", "SEQUENCE_SCHEMA", "SEQUENCE_NAME" },
        { Constraint.class, "CONSTRAINT", "SYSCST", "CONSTRAINT_SCHEMA", "CONSTRAINT_NAME" },
        { Trigger.class, "TRIGGER", "SYSTRIGGERS", "TRIGGER_SCHEMA", "TRIGGER_NAME" },
        { Type.class, "TYPE", "SYSTYPES", "USER_DEFINED_TYPE_SCHEMA", "USER_DEFINED_TYPE_NAME" },
        { GlobalVariable.class, "VARIABLE", "SYSVARIABLES", "VARIABLE_SCHEMA", "VARIABLE_NAME" },
        { Schema.class, "SCHEMA", "SYSSCHEMAS", null, "SCHEMA_NAME" } };

    private final DbObject m_object;
    /**
     * Null for any object whose class is not in KINDS.
     */
    private final Object[] m_kind;
    private String m_sComment = "";

    public EditComments(DbObject object, DBEnvironment env)
    {
        m_object = object;
        m_env = env;
        m_kind = kindOf(object);
    }

    private static Object[] kindOf(DbObject object)
    {
        for (Object[] kind : KINDS)
        {
            if (((Class<?>) kind[0]).isInstance(object))
            {
                return kind;
            }
        }
        return null;
    }

    /** Comments can be edited for the kinds of objects that COMMENT ON names. */
    public static boolean isObjectTypeSupported(DbObject object)
    {
        return kindOf(object) != null;
    }

    public void show()
    {
        try
        {
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, null, getClass().getClassLoader());
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"), m_object.getQualifiedDisplayName(m_env),
                                                                  m_env.getSystemAndDBForPanelTitle()));
            m_utm.addCommitListener(this);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utm).display();
        }
    }

    /** Reads the object's current comment from its catalog view. */
    @Override
    public void load()
    {
        String schemaColumn = (String) m_kind[3];
        // An Index gives "SELECT LONG_COMMENT FROM QSYS2" + separator + "SYSINDEXES WHERE
        // INDEX_NAME = ? AND INDEX_SCHEMA = ?". A Schema has no schema column and matches on
        // SCHEMA_NAME alone.
        String sql = "SELECT LONG_COMMENT FROM QSYS2" + m_env.getSeparator() + m_kind[2] + " WHERE " + m_kind[4] + " = ?"
                     + (schemaColumn == null ? "" : " AND " + schemaColumn + " = ?");
        try
        {
            PreparedStatement stmt = m_env.getConnection().prepareStatement(sql);
            try
            {
                // Parameter 1 is always the name and parameter 2 the schema, which matches the
                // placeholder order built above.
                stmt.setString(1, m_object.getName().toContainer(NameConstants.CATALOG_SQL_NAME));
                if (schemaColumn != null)
                {
                    stmt.setString(2, m_object.getSchema().toContainer(NameConstants.CATALOG_SQL_NAME));
                }
                ResultSet rs = stmt.executeQuery();
                // Only the first row is read; no row or a null LONG_COMMENT gives an empty
                // comment.
                m_sComment = rs.next() && rs.getString(1) != null ? rs.getString(1) : "";
            }
            finally
            {
                Utils.closeStmt(stmt);
            }
        }
        catch (Exception e)
        {
            // A read failure is only logged, so the dialog opens with the comment it already held,
            // which starts empty.
            Utils.logException("Failed to read the comment", e);
        }
    }

    public String getComment()
    {
        return m_sComment;
    }

    public void setComment(String comment)
    {
        // Null is stored as an empty string, so the statement below never sees null.
        m_sComment = comment == null ? "" : comment;
    }

    /** The dialog was committed: the comment is stored. */
    @Override
    public void actionPerformed(TaskActionEvent event)
    {
        try
        {
            Statement stmt = m_env.getConnection().createStatement();
            try
            {
                // For a Table with comment "Payroll" this runs "COMMENT ON TABLE " + qualified
                // name + " IS 'Payroll'". An empty comment is stored as IS ''.
                stmt.execute("COMMENT ON " + m_kind[1] + " " + m_object.getQualifiedNameForSQL(m_env) + " IS '"
                             + Utils.formatLiteralValueForCommand(m_sComment) + "'");
            }
            finally
            {
                Utils.closeStmt(stmt);
            }
        }
        catch (Exception e)
        {
            // The failure is shown to the user and not rethrown.
            new AuimlTaskMessage(e, m_env, m_utm).display();
        }
    }
}
