package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

/**
 * Used by admin lists which are scoped by a particular schema.
 */
public abstract class AbstractSchemaScopedList extends AbstractList
{
    /**
     * May be null. The name getters dereference it, so they need a schema.
     */
    protected Schema m_schema = null;

    /**
     * Constructor.
     *
     * @param env
     *            The DBEnvironment.
     * @param schema
     *            The Schema this object is scoped to.
     * @param actionHandler
     *            The action handler.
     */
    public AbstractSchemaScopedList(DBEnvironment env, Schema schema, DbActionHandler actionHandler)
    {
        // The superclass reads date formats from env before the schema is stored.
        super(env, actionHandler);
        m_schema = schema;
    }

    public AbstractSchemaScopedList(DBEnvironment env, Schema schema)
    {
        this(env, schema, null);
    }

    /**
     * Get the Schema this list is scoped to.
     *
     * @return The Schema this list is scoped to.
     */
    protected Schema getSchema()
    {
        return m_schema;
    }

    /**
     * Get the name of the schema this list is scoped to.
     *
     * @return The name of the schema this list is scoped to.
     */
    protected SQLIdentifier getSchemaName()
    {
        return m_schema.getName();
    }

    /** The schema name as the catalog views hold it, for a query parameter. */
    protected String getCatalogSchemaName()
    {
        return m_schema.getName().toContainer(NameConstants.CATALOG_SQL_NAME);
    }

    /**
     * The object of a type code (see DbObjectFactory.create) named by a row of this schema's list,
     * with its text; null when the row's names are not valid.
     */
    protected DbObject newObject(int row, int nameColumn, int systemNameColumn, String type, int textColumn)
    {
        try
        {
            String systemName = systemNameColumn < 0 ? null : stringAt(row, systemNameColumn);
            DbObject object = DbObjectFactory.create(sqlNameAt(row, nameColumn), m_schema.getName(),
                                                     AcsStringUtil.isNullOrEmptyString(systemName) ? null : systemNameAt(row, systemNameColumn),
                                                     m_schema.getSystemName(), type);
            object.setText(stringAt(row, textColumn));
            object.setAsp(m_schema.getAsp());
            return object;
        }
        catch (NameException e)
        {
            AcsLogUtil.logInfo(e);
            return null;
        }
    }

    /**
     * Get the system name of the schema this list is scoped to.
     *
     * @return The system name of the schema this list is scoped to.
     */
    protected SystemIdentifier getSystemSchemaName()
    {
        // This is the system name, as opposed to the SQL name returned by getSchemaName.
        return m_schema.getSystemName();
    }
}
