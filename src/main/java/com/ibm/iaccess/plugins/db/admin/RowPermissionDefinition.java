package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a row permission.
 */
public class RowPermissionDefinition extends DbObjectDefinition
{
    /**
     * @param object the row permission, or the schema or table of a new one
     */
    public RowPermissionDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        super(env, utmOfInvoker, object instanceof RowPermission ? object : newPermissionOn(object), bModal, "DBF_Row_Permission_Definition");
    }

    /** A new permission in the schema of the table given, on that table, or in the schema given. */
    private static DbObject newPermissionOn(DbObject object)
    {
        RowPermission permission = (RowPermission) newObjectIn(object, "ROWPERMISSION");
        permission.setTableSchema(permission.getSchema());
        permission.setTableName(object instanceof Table ? object.getName() : null);
        return permission;
    }

    private RowPermission permission()
    {
        return (RowPermission) getObject();
    }

    /** An existing permission is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            permission().setClone((RowPermission) permission().clone());
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The table of the permission, in the permission's schema. */
    public String getTable()
    {
        return permission().getTableName() == null ? "" : permission().getTableName().toDisplay();
    }

    public void setTable(String table)
    {
        permission().setTableName(userInputToSQLIdentifier(table));
    }

    public String getCorrelationName()
    {
        return permission().getCorrelationName() == null ? "" : permission().getCorrelationName().toDisplay();
    }

    public void setCorrelationName(String name)
    {
        permission().setCorrelationName(userInputToSQLIdentifierOrNull(name));
    }

    /** The search condition of the rows the permission gives access to. */
    public String getSearchCondition()
    {
        return permission().getSearchCondition() == null ? "" : permission().getSearchCondition();
    }

    public void setSearchCondition(String condition)
    {
        permission().setSearchCondition(condition);
    }

    public boolean isEnabled()
    {
        return permission().isEnabled();
    }

    public void setEnabled(boolean enabled)
    {
        permission().setEnabled(enabled);
    }
}
