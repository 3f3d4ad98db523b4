package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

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
