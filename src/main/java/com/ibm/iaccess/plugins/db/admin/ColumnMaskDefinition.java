package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a column mask.
 */
public class ColumnMaskDefinition extends DbObjectDefinition
{
    /**
     * @param object the column mask, or the schema or table of a new one
     */
    public ColumnMaskDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        super(env, utmOfInvoker, object instanceof ColumnMask ? object : newMaskOn(object), bModal, "DBF_Column_Mask_Definition");
    }

    /** A new mask in the schema of the table given, on that table, or in the schema given. */
    private static DbObject newMaskOn(DbObject object)
    {
        ColumnMask mask = (ColumnMask) newObjectIn(object, "COLUMNMASK");
        mask.setTableSchema(mask.getSchema());
        mask.setTableName(object instanceof Table ? object.getName() : null);
        return mask;
    }

    private ColumnMask mask()
    {
        return (ColumnMask) getObject();
    }

    /** An existing mask is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            mask().setClone((ColumnMask) mask().clone());
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The table of the mask, in the mask's schema. */
    public String getTable()
    {
        return mask().getTableName() == null ? "" : mask().getTableName().toDisplay();
    }

    public void setTable(String table)
    {
        mask().setTableName(userInputToSQLIdentifier(table));
    }

    public String getColumn()
    {
        return mask().getColumnName() == null ? "" : mask().getColumnName().toDisplay();
    }

    public void setColumn(String column)
    {
        mask().setColumnName(userInputToSQLIdentifier(column));
    }

    public String getCorrelationName()
    {
        return mask().getCorrelationName() == null ? "" : mask().getCorrelationName().toDisplay();
    }

    public void setCorrelationName(String name)
    {
        mask().setCorrelationName(userInputToSQLIdentifierOrNull(name));
    }

    /** The CASE expression that gives the column's value. */
    public String getCaseExpression()
    {
        return mask().getCaseExpression() == null ? "" : mask().getCaseExpression();
    }

    public void setCaseExpression(String expression)
    {
        mask().setCaseExpression(expression);
    }

    public boolean isEnabled()
    {
        return mask().isEnabled();
    }

    public void setEnabled(boolean enabled)
    {
        mask().setEnabled(enabled);
    }
}
