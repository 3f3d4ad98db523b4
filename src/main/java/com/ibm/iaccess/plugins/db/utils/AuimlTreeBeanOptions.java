/*
 * Holds the settings the object browser's tree reads to decide what to show: which schemas, which
 * object types, and whether and how to call back when the selection changes. Every field is plain
 * state with getters, and most have setters. Only setSchemaListToUserSchemaList does any work; it
 * loads the user's schema list through the connection given at construction. The include flags
 * start true, and setIncludeAllTypes switches every one of them at once. The callback fields are
 * kept as a class, a method name and an instance, which the tree then uses to make the call.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.util.List;

/**
 * What the object browser's tree (AuimlTreeBean) shows: the schemas (the user's schema list or a
 * filter), the object types included, and the method it calls when the selection changes.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AuimlTreeBeanOptions
{
    /**
     * Used only to load the user's schema list; no other method reads it.
     */
    private final DBEnvironment m_env;
    /**
     * Null until setSchemaListToUserSchemaList succeeds, and set back to null when that load
     * fails.
     */
    private List<Schema> m_schemaList;
    private SQLIdentifier m_schemaFilter;
    private SQLIdentifier m_nameFilter;
    /**
     * Both flags start true, and no method in this class changes them.
     */
    private boolean m_sortList = true;
    private boolean m_tablesFolders = true;

    /**
     * One include flag per object type. All start true, so a new options object shows every type
     * until flags are cleared.
     */
    private boolean m_aliases = true, m_columnMasks = true, m_constraints = true, m_functions = true, m_globalVariables = true,
            m_indexes = true, m_nativeTriggers = true, m_procedures = true, m_rowPermissions = true, m_sequences = true,
            m_sqlPackages = true, m_sqlTriggers = true, m_tables = true, m_textIndexes = true, m_types = true, m_views = true,
            m_xsrObjects = true, m_catalogViews = true;

    /**
     * The selection callback: whether to call it, and which class, method name and instance to
     * call it on.
     */
    private boolean m_onSelectionCallAMethod;
    private Class<?> m_classToCall;
    private String m_methodToCall;
    private Object m_objectToCall;

    public AuimlTreeBeanOptions(DBEnvironment env)
    {
        m_env = env;
    }

    /** Shows the schemas of the user's schema list. */
    public void setSchemaListToUserSchemaList()
    {
        try
        {
            // Fetches the user's schema list and converts it to a list of Schema objects. Any
            // exception from the fetch or the conversion is handled below.
            m_schemaList = new SchemaListManager(m_env).getUsersSchemaList().toList(Schema.class);
        }
        catch (Exception e)
        {
            // A failed load is logged as a warning rather than thrown. The list is then cleared,
            // so an earlier list is not kept.
            AcsLogUtil.logWarning(e);
            m_schemaList = null;
        }
    }

    public List<Schema> getSchemaList() { return m_schemaList; }
    public SQLIdentifier getSchemaFilter() { return m_schemaFilter; }
    public SQLIdentifier getNameFilter() { return m_nameFilter; }
    public boolean getsortList() { return m_sortList; }
    public boolean areTablesFolders() { return m_tablesFolders; }

    /** Includes (or leaves out) every object type. */
    public void setIncludeAllTypes(boolean b)
    {
        // A chained assignment, so all eighteen flags, catalog views included, take the same
        // value.
        m_aliases = m_columnMasks = m_constraints = m_functions = m_globalVariables = m_indexes = m_nativeTriggers = m_procedures
                = m_rowPermissions = m_sequences = m_sqlPackages = m_sqlTriggers = m_tables = m_textIndexes = m_types = m_views
                = m_xsrObjects = m_catalogViews = b;
    }

    public boolean areAllTypesIncluded()
    {
        // Catalog views are not part of this check. With every other flag true, the result is true
        // even when catalog views are excluded.
        return m_aliases && m_columnMasks && m_constraints && m_functions && m_globalVariables && m_indexes && m_nativeTriggers
                && m_procedures && m_rowPermissions && m_sequences && m_sqlPackages && m_sqlTriggers && m_tables && m_textIndexes
                && m_types && m_views && m_xsrObjects;
    }

    public boolean getIncludeAliases() { return m_aliases; }
    public boolean getIncludeColumnMasks() { return m_columnMasks; }
    public void setIncludeColumnMasks(boolean b) { m_columnMasks = b; }
    public boolean getIncludeConstraints() { return m_constraints; }
    public boolean getIncludeFunctions() { return m_functions; }
    public boolean getIncludeGlobalVariables() { return m_globalVariables; }
    public void setIncludeGlobalVariables(boolean b) { m_globalVariables = b; }
    public boolean getIncludeIndexes() { return m_indexes; }
    public boolean getIncludeNativeTriggers() { return m_nativeTriggers; }
    public void setIncludeNativeTriggers(boolean b) { m_nativeTriggers = b; }
    public boolean getIncludeProcedures() { return m_procedures; }
    public boolean getIncludeRowPermissions() { return m_rowPermissions; }
    public void setIncludeRowPermissions(boolean b) { m_rowPermissions = b; }
    public boolean getIncludeSequences() { return m_sequences; }
    public boolean getIncludeSQLPackages() { return m_sqlPackages; }
    public void setIncludeSQLPackages(boolean b) { m_sqlPackages = b; }
    public boolean getIncludeSQLTriggers() { return m_sqlTriggers; }
    public boolean getIncludeTables() { return m_tables; }
    public boolean getIncludeTextIndexes() { return m_textIndexes; }
    public void setIncludeTextIndexes(boolean b) { m_textIndexes = b; }
    public boolean getIncludeTypes() { return m_types; }
    public boolean getIncludeViews() { return m_views; }
    public boolean getIncludeXSRObjects() { return m_xsrObjects; }
    public void setIncludeXSRObjects(boolean b) { m_xsrObjects = b; }
    public boolean getIncludeCatalogViews() { return m_catalogViews; }
    public void setIncludeCatalogViews(boolean b) { m_catalogViews = b; }

    /**
     * Tells the tree whether to use the callback held in the fields set below.
     */
    public boolean getOnSelectionCallAMethod() { return m_onSelectionCallAMethod; }
    public void setOnSelectionCallAMethod(boolean b) { m_onSelectionCallAMethod = b; }

    /** The public method (taking a DbObject) that is called on the given object when the selection changes. */
    public void setClassAndMethodToCallOnSelection(Class<?> c, String method, Object instance)
    {
        // The three values are stored as given, with no checks, and replace any earlier callback.
        m_classToCall = c;
        m_methodToCall = method;
        m_objectToCall = instance;
    }

    public Class<?> getClassToCallOnSelection() { return m_classToCall; }
    public String getMethodToCallOnSelection() { return m_methodToCall; }
    public Object getObjectInstanceToCallOnSelection() { return m_objectToCall; }
}
