package com.ibm.iaccess.plugins.db.utils;

/**
 * This is a factory for database objects.
 * 
 */
public class DbuDatabaseObjectFactory 
{
    /**
     * Creates a DbuSQLPackage object from system names only.
     * 
     * @param   sysName the system name of the package.
     * @param   sysSchema the system schema of the package.
     * 
     * @return  the created DbuSQLPackage.
     * @see     DbuSQLPackage
     * 
     */
    public static DbuSQLPackage createSQLPackage(DbuSystemIdentifier sysName, DbuSystemIdentifier sysSchema) 
    {
        // With no SQL names, the object's display name and display schema fall back to the system
        // identifiers.
        return createSQLPackage(null, null, sysName, sysSchema);
    }
    
    /**
     * Creates a DbuSQLPackage object.
     * 
     * @param   sqlName the SQL name of the package.
     * @param   sqlSchema the SQL schema of the package.
     * @param   sysName the system name of the package.
     * @param   sysSchema the system schema of the package.
     * 
     * @return  the created DbuSQLPackage.
     * @see     DbuSQLPackage
     */
    public static DbuSQLPackage createSQLPackage
        (DbuSQLIdentifier sqlName, DbuSQLIdentifier sqlSchema, 
         DbuSystemIdentifier sysName, DbuSystemIdentifier sysSchema) 
    {
        // Every argument may be null; the display methods then return "*UNKNOWN".
        return new DbuSQLPackage(sqlName, sqlSchema, sysName, sysSchema);
    }
}
