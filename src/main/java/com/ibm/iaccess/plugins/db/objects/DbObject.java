/*
 * Supplies the common base of the database model objects: SQL and system names and schemas, a
 * catalog type code, text and other catalog facts, plus capability interfaces that subclasses can
 * implement. The display and SQL helpers use the SQL form of a name or schema when it is present
 * and fall back to the system form. A static TYPES table maps each type code to a message key and
 * an icon file. typeRow is the single lookup that the display-type and icon methods go through.
 * getTypeAndCreateObject asks the catalog what kind an object is and passes the names it reads to
 * DbObjectFactory.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import javax.swing.ImageIcon;

/**
 * Base of the database model objects: the SQL and system names and schemas of an object, its type
 * code, text and the catalog facts shared by all kinds.
 */
@Copyright
public abstract class DbObject implements Cloneable, Constants
{
    /** Whether the object is on the system or is to be created, altered or dropped by its script. */
    public enum State { EXISTING, CREATE, ALTER, DROP }

    /** Objects that a DROP can remove. */
    public interface Deletable
    {
        /** The CASCADE or RESTRICT clause a DROP takes. */
        public enum DeleteOption
        {
            NONE, CASCADE, RESTRICT;

            /** The clause for a DROP statement, with a leading blank; empty for NONE. */
            public static String getKeyword(DeleteOption option)
            {
                // Both null and NONE give ""; CASCADE gives " CASCADE", so callers can append the
                // result straight after the object name.
                return option == null || option == NONE ? "" : " " + option.name();
            }
        }

        public boolean delete(DeleteOption option, DBEnvironment env) throws NotFoundException, NameException, SQLException;
    }

    /** Objects that give the SQL script that makes, changes or drops them. */
    public interface Scriptable
    {
        public Script getScript(DBEnvironment env);
        public void setState(State state);
        public State getState();
    }

    /** Objects whose rows can be queried. */
    public interface Queryable
    {
    }

    /** Objects that can be renamed. */
    public interface Renamable
    {
    }

    /** Objects that are (a member of) a physical file. */
    public interface PhysicalFile
    {
        public Table getPhysicalFile();
        public String getPhysicalFileMember();
    }

    /** Objects that keep usage counts. */
    public interface UsageCounts
    {
    }

    /**
     * Either the SQL or the system names may be null; the display, qualification and equality
     * methods all allow for that.
     */
    protected SQLIdentifier m_name;
    protected SQLIdentifier m_schema;
    protected SystemIdentifier m_systemName;
    protected SystemIdentifier m_systemSchema;
    /**
     * Matched against the first column of TYPES after trimming; subclasses set it.
     */
    protected String m_type = null;
    protected String m_text = null;
    protected String m_owner = null;
    protected String m_definer = null;
    protected String m_lastChanged = null;
    protected String m_dateCreated = null;
    protected int m_asp = 0;
    /**
     * Starts at CREATE, so a newly built object counts as not yet on the system until its state is
     * set otherwise.
     */
    private State m_state = State.CREATE;

    protected DbObject()
    {
    }

    protected DbObject(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // Goes through the setters, so a subclass that overrides them sees every value.
        setName(name);
        setSchema(schema);
        setSystemName(systemName);
        setSystemSchema(systemSchema);
    }

    public SQLIdentifier getName() { return m_name; }
    public void setName(SQLIdentifier name) { m_name = name; }
    public SQLIdentifier getSchema() { return m_schema; }
    public void setSchema(SQLIdentifier schema) { m_schema = schema; }
    public SystemIdentifier getSystemName() { return m_systemName; }
    public void setSystemName(SystemIdentifier systemName) { m_systemName = systemName; }
    public SystemIdentifier getSystemSchema() { return m_systemSchema; }
    public void setSystemSchema(SystemIdentifier systemSchema) { m_systemSchema = systemSchema; }
    public String getType() { return m_type; }
    public String getText() { return m_text; }
    public void setText(String text) { m_text = text; }
    public String getOwner() { return m_owner; }
    public void setOwner(String owner) { m_owner = owner; }
    public String getDefiner() { return m_definer; }
    public void setDefiner(String definer) { m_definer = definer; }
    public String getLastChanged() { return m_lastChanged; }
    public void setLastChanged(String lastChanged) { m_lastChanged = lastChanged; }
    public String getDateCreated() { return m_dateCreated; }
    public void setDateCreated(String dateCreated) { m_dateCreated = dateCreated; }
    public int getAsp() { return m_asp; }
    public State getState() { return m_state; }
    public void setState(State state) { m_state = state; }
    public void setAsp(int asp) { m_asp = asp; }

    /** Reads the object's attributes from the catalog. */
    public abstract void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException;

    /** The translated name of the object's kind. */
    public String getDisplayType()
    {
        // A null or unknown code falls back to the UNKNOWN message instead of a null key.
        String key = typeKey(m_type);
        return Utils.mri(key == null ? AcsMriKeys_db.UNKNOWN : key);
    }

    /** The SQL name if there is one, else the system name. */
    public String getDisplayName()
    {
        if (getName() != null)
            return getName().toDisplay();
        if (getSystemName() != null)
            return getSystemName().toDisplay();
        // Reached only when both names are null; a marker text is returned instead of failing.
        AcsLogUtil.logFine("Object does not have a name!");
        return "*UNKNOWN";
    }

    /** The SQL name if there is one, else the system name, shown in the given display mode. */
    public String getDisplayName(int mode)
    {
        if (getName() != null)
            return getName().toDisplay(mode);
        // With neither name set, this ends in the one-argument-free getDisplayName, which returns
        // the *UNKNOWN marker.
        return getSystemName() != null ? getSystemName().toDisplay(mode) : getDisplayName();
    }

    /** The SQL schema if there is one, else the system schema. */
    public String getDisplaySchema()
    {
        if (getSchema() != null)
            return getSchema().toDisplay();
        if (getSystemSchema() != null)
            return getSystemSchema().toDisplay();
        return "*UNKNOWN";
    }

    /** schema + separator + name, or only the name when there is no schema. */
    public String getQualifiedDisplayName(DBEnvironment env)
    {
        // Used only when both schemas are missing; otherwise the schema is shown first. Schema
        // MYLIB, name ORDERS and a '.' separator give MYLIB.ORDERS.
        if (m_schema == null && m_systemSchema == null)
            return getDisplayName();
        return getDisplaySchema() + env.getSeparator() + getDisplayName();
    }

    /** The qualified name as SQL statements reference the object; system names stand in for missing SQL names. */
    public String getQualifiedNameForSQL(DBEnvironment env)
    {
        // Name and schema are chosen separately, so an SQL name can be paired with a system schema
        // when the SQL schema is missing.
        return NameTools.formatObjectNameForSQL(m_name != null ? m_name : m_systemName, m_schema != null ? m_schema : m_systemSchema, env);
    }

    public String getIconPath()
    {
        return getIconPath(getType(), this);
    }

    public ImageIcon getIcon()
    {
        return getIcon(getType(), this);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Requires an exact class match, so objects of different subclasses never compare equal,
        // even with the same names.
        if (o == null || o.getClass() != getClass())
            return false;
        DbObject d = (DbObject) o;
        // System name and schema decide only when all four are present on both sides. Otherwise
        // the SQL name and schema are compared, and two nulls count as equal.
        if (m_systemName != null && d.m_systemName != null && m_systemSchema != null && d.m_systemSchema != null)
            return m_systemName.equals(d.m_systemName) && m_systemSchema.equals(d.m_systemSchema);
        return Objects.equals(m_name, d.m_name) && Objects.equals(m_schema, d.m_schema);
    }

    @Override
    public int hashCode()
    {
        // Equal objects may be known by SQL name, system name or both, so only the class is hashed.
        return Objects.hash(getClass().getName());
    }

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies fields shallowly, so the clone shares its identifier objects
            // with the original.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString()
    {
        // Lists and trees that show objects through toString get the display name.
        return getDisplayName();
    }

    // Type codes, the display-type key and the icon file of each.
    private static final String[][] TYPES = {
        { "TB", AcsMriKeys_db.TABLE, "table16.gif" },
        { "T", AcsMriKeys_db.TABLE, "table16.gif" },
        { "P", AcsMriKeys_db.TABLE, "table16.gif" },
        { "VW", AcsMriKeys_db.VIEW, "view16.gif" },
        { "V", AcsMriKeys_db.VIEW, "view16.gif" },
        { "L", AcsMriKeys_db.VIEW, "view16.gif" },
        { "MQ", AcsMriKeys_db.TABLE_MATERIALIZED_QUERY, "mqt16.gif" },
        { "M", AcsMriKeys_db.TABLE_MATERIALIZED_QUERY, "mqt16.gif" },
        { "AL", AcsMriKeys_db.ALIAS, "alias16.gif" },
        { "A", AcsMriKeys_db.ALIAS, "alias16.gif" },
        { "ALIASTB", AcsMriKeys_db.ALIAS_FOR_TABLE, "alias16.gif" },
        { "ALIASVW", AcsMriKeys_db.ALIAS_FOR_VIEW, "alias16.gif" },
        { "IX", AcsMriKeys_db.INDEX, "index16.gif" },
        { "AX", AcsMriKeys_db.INDEX, "index16.gif" },
        { "PF", AcsMriKeys_db.KEYED_PHYSICAL_FILE, "table16.gif" },
        { "LF", AcsMriKeys_db.KEYED_LOGICAL_FILE, "view16.gif" },
        { "TEMPORARY INDEX", AcsMriKeys_db.TEMPORARY_INDEX, "index16.gif" },
        { "SCHEMA", AcsMriKeys_db.SCHEMA, "libraries.gif" },
        { "TRIGGER", AcsMriKeys_db.TRIGGER, "trigger16.gif" },
        { "SEQUENCE", AcsMriKeys_db.SEQUENCE, "sequence16.gif" },
        { "SQL PACKAGE", AcsMriKeys_db.SQL_PACKAGE, "sqlpackage16.gif" },
        { "XSROBJECT", AcsMriKeys_db.XML_SCHEMA, "xsrobject16.gif" },
        { "ROWPERMISSION", AcsMriKeys_db.ROW_PERMISSION, "rowpermission16.gif" },
        { "COLUMNMASK", AcsMriKeys_db.COLUMN_MASK, "columnmask16.gif" },
        { "OMNIFINDTEXTINDEX", AcsMriKeys_db.TEXT_INDEX, "textindex16.gif" },
        { "HASHPARTITION", AcsMriKeys_db.HASH_PARTITION, "partition16.gif" },
        { "RANGEPARTITION", AcsMriKeys_db.RANGE_PARTITION, "partition16.gif" },
        { "*PGM", AcsMriKeys_db.PROGRAM, "program16.gif" },
        { "*SRVPGM", AcsMriKeys_db.SERVICE_PROGRAM, "program16.gif" },
        { "FU", AcsMriKeys_db.FUNCTION, "function16.gif" },
        { "PR", AcsMriKeys_db.PROCEDURE, "procedure16.gif" },
        { "GLOBALVARIABLE", AcsMriKeys_db.GLOBAL_VARIABLE, "globalvariable16.gif" },
        { "JOURNAL", AcsMriKeys_db.JOURNAL, "journal16.gif" },
        { "JRNRCV", AcsMriKeys_db.JOURNAL_RECEIVER, "journalreceiver16.gif" },
        { "DISTINCTTYPE", AcsMriKeys_db.DISTINCT_TYPE, "usertype_16.gif" },
        { "ARRAYTYPE", AcsMriKeys_db.ARRAY_TYPE, "usertype_16.gif" },
        { "BUILTINTYPE", AcsMriKeys_db.BUILT_IN_TYPE, "usertype_16.gif" },
        { "TYPE", AcsMriKeys_db.TYPE, "usertype_16.gif" },
        { "PRIMARY KEY", AcsMriKeys_db.PRIMARY_KEY_CONSTRAINT, "constraintsfolder16.gif" },
        { "UNIQUE", AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT, "constraintsfolder16.gif" },
        { "CHECK", AcsMriKeys_db.CHECK_CONSTRAINT, "constraintsfolder16.gif" },
        { "FOREIGN KEY", AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT, "constraintsfolder16.gif" },
    };

    private static String[] typeRow(String type)
    {
        // The code is trimmed and the first matching row returned; a null or unmatched code gives
        // null.
        if (type != null)
            for (String[] row : TYPES)
                if (row[0].equals(type.trim()))
                    return row;
        return null;
    }

    private static String typeKey(String type)
    {
        String[] row = typeRow(type);
        return row == null ? null : row[1];
    }

    /** The type code whose translated name is the given display text, or null. */
    public static String getTypeFromDisplayType(String displayType)
    {
        // Several codes share a key, so the first row wins; e.g. the translated table text returns
        // TB, not T or P.
        for (String[] row : TYPES)
            if (Utils.mri(row[1]).equals(displayType))
                return row[0];
        return null;
    }

    /** The icon resource for a type code. */
    public static String getIconPath(String type)
    {
        String[] row = typeRow(type);
        // Codes without a row get a generic icon file under the same resource folder.
        return "mrm_resources/icons/" + (row == null ? "undbs16.gif" : row[2]);
    }

    /** The icon resource for an object of a type; the object, when given, may refine it. */
    public static String getIconPath(String type, DbObject object)
    {
        return getIconPath(type);
    }

    public static ImageIcon getIcon(String type)
    {
        return getIcon(type, null);
    }

    public static ImageIcon getIcon(String type, DbObject object)
    {
        String path = getIconPath(type, object);
        // Only the file name after the last slash is passed on.
        return AcsJarAccessor.getIconFromMrmResourcesIcons(path.substring(path.lastIndexOf('/') + 1));
    }

    /**
     * Looks the object up in the catalog (tables, views and aliases, then indexes) and makes a model
     * object of the kind found.
     */
    public static DbObject getTypeAndCreateObject(SQLIdentifier sqlName, SQLIdentifier sqlSchema, SystemIdentifier systemName, SystemIdentifier systemSchema, DBEnvironment env) throws NotFoundException
    {
        // Each row holds the query head, then the SQL name, SQL schema, system name and system
        // schema columns used to build its WHERE clause. Tables, views and aliases are searched
        // before indexes.
        String[][] queries = {
            { "SELECT TABLE_TYPE, TABLE_NAME, TABLE_SCHEMA, SYSTEM_TABLE_NAME, SYSTEM_TABLE_SCHEMA FROM QSYS2.SYSTABLES WHERE ", "TABLE_NAME", "TABLE_SCHEMA", "SYSTEM_TABLE_NAME", "SYSTEM_TABLE_SCHEMA" },
            { "SELECT 'IX', INDEX_NAME, INDEX_SCHEMA, SYSTEM_INDEX_NAME, SYSTEM_INDEX_SCHEMA FROM QSYS2.SYSINDEXES WHERE ", "INDEX_NAME", "INDEX_SCHEMA", "SYSTEM_INDEX_NAME", "SYSTEM_INDEX_SCHEMA" } };
        // System names are used when both system name and schema are given; otherwise the SQL pair
        // is used. A missing or unconvertible half leaves name or schema null, which skips
        // straight to NotFoundException.
        boolean bySystem = systemName != null && systemSchema != null;
        String name = bySystem ? systemName.toContainer(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME) : sqlName == null ? null : sqlName.toContainer(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
        String schema = bySystem ? systemSchema.toContainer(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) : sqlSchema == null ? null : sqlSchema.toContainer(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
        if (name != null && schema != null)
        {
            for (String[] q : queries)
            {
                // Searching by system names, the first query ends WHERE SYSTEM_TABLE_NAME = ? AND
                // SYSTEM_TABLE_SCHEMA = ?; the values are bound as parameters, not spliced into
                // the text.
                String sql = q[0] + (bySystem ? q[3] + " = ? AND " + q[4] : q[1] + " = ? AND " + q[2]) + " = ?";
                try (PreparedStatement ps = env.getConnection().prepareStatement(sql))
                {
                    ps.setString(1, name);
                    ps.setString(2, schema);
                    try (ResultSet rs = ps.executeQuery())
                    {
                        // Only the first row is read.
                        if (rs.next())
                        {
                            // Trimmed so padded codes still match the mappings below.
                            String t = rs.getString(1).trim();
                            // Single-letter catalog codes are mapped to the codes used in TYPES,
                            // e.g. P becomes TB and L becomes VW. The index query returns IX,
                            // which passes through unchanged.
                            String type = t.equals("T") || t.equals("P") ? "TB" : t.equals("V") || t.equals("L") ? "VW" : t.equals("M") ? "MQ" : t.equals("A") ? "AL" : t;
                            return DbObjectFactory.create(
                                NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTABLES.TABLE_NAME),
                                NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA),
                                NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME),
                                NameFactory.createSystemIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA), type);
                        }
                    }
                }
                catch (SQLException | NameException e)
                {
                    // A failing query or name conversion is logged and the next query is tried; if
                    // no query yields a row, the method ends in NotFoundException.
                    AcsLogUtil.logFine(e);
                }
            }
        }
        // The message names the object by the same pair, system or SQL, that was searched with.
        throw new NotFoundException(NameTools.formatObjectNameForSQL(bySystem ? systemName : sqlName, bySystem ? systemSchema : sqlSchema, env));
    }
}
