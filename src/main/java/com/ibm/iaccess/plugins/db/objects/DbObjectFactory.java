/*
 * Builds the database model objects, either from a catalog type code or from whichever names a
 * caller has. create trims the code and hands it to the matching per-kind factory method. The
 * overloads that get only system names convert them into the SQL names. The other overloads leave
 * the missing names null. The class holds no state.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/** Makes the database model objects; where only one of the SQL and system names is known the other stays null. */
@Copyright
public class DbObjectFactory
{
    /**
     * The constructor is private because every member is static, so no instance is ever made.
     */
    private DbObjectFactory()
    {
    }

    /** Makes the model object for a type code (TB, VW, AL, IX, SEQUENCE, ...). */
    public static DbObject create(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema, String type)
    {
        // A null code becomes the empty string, and any other code is trimmed, so " TB " matches
        // TB. An empty or unknown code reaches the default branch.
        String t = type == null ? "" : type.trim();
        switch (t)
        {
        // T and P are both stored with the type TB, so the original one-letter code is not kept.
        case "TB": case "T": case "P": return createTable(name, schema, systemName, systemSchema);
        // MQ and M both give a Table whose type is MQ, which sets it apart from a plain TB table.
        case "MQ": case "M": return new Table(name, schema, systemName, systemSchema, "MQ");
        case "VW": case "V": case "L": return createView(name, schema, systemName, systemSchema);
        // A is widened to AL. ALIASTB and ALIASVW keep their own codes.
        case "AL": case "A": case "ALIASTB": case "ALIASVW": return new Alias(name, schema, systemName, systemSchema, t.equals("A") ? "AL" : t);
        case "IX": return createIndex(name, schema, systemName, systemSchema);
        case "SEQUENCE": return createSequence(name, schema, systemName, systemSchema);
        case "SQL PACKAGE": return createSQLPackage(name, schema, systemName, systemSchema);
        // Triggers take no system name, so the systemName argument is dropped here.
        case "TRIGGER": return createTrigger(name, schema, systemSchema);
        case "XSROBJECT": return createXSRObject(name, schema, systemName, systemSchema);
        case "GLOBALVARIABLE": return createGlobalVariable(name, schema, systemName, systemSchema);
        // A text index keeps only its SQL name and schema. Both system names are ignored.
        case "OMNIFINDTEXTINDEX": return createTextIndex(name, schema);
        // A schema has no parent schema, so the schema and systemSchema arguments play no part.
        case "SCHEMA": return createSchema(name, systemName);
        // The specific name is passed as null. The trimmed code then decides in createRoutine
        // between a function (FU or F) and a procedure.
        case "FU": case "F": case "PR": case "P ": return createRoutine(name, schema, null, systemSchema, t);
        case "DISTINCTTYPE": case "ARRAYTYPE": case "BUILTINTYPE": return createType(name, schema, systemName, systemSchema, t);
        // Journals are keyed by their system name, so the SQL name argument is not used.
        case "JOURNAL": return createJournal(systemName, schema, systemSchema);
        case "JRNRCV": return createJournalReceiver(systemName, schema, systemSchema);
        case "ROWPERMISSION": return createRowPermission(name, schema, systemName, systemSchema);
        case "COLUMNMASK": return createColumnMask(name, schema, systemName, systemSchema);
        // Every code not listed, including the empty code from null, gives a NonRelational that
        // carries the trimmed code.
        default: return new NonRelational(name, schema, systemName, systemSchema, t);
        }
    }

    public static Table createTable(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // Every table made through this path has type TB. MQTs are made by create instead.
        return new Table(name, schema, systemName, systemSchema, "TB");
    }

    public static Table createTable(SQLIdentifier name, SQLIdentifier schema)
    {
        return createTable(name, schema, null, null);
    }

    public static Table createTable(SQLIdentifier name, SystemIdentifier systemSchema)
    {
        // The SQL schema is converted from the system schema, and the system name stays null.
        return createTable(name, NameFactory.convertToSQLIdentifier(systemSchema), null, systemSchema);
    }

    public static Table createTable(SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // Both SQL names are converted from the system names, so all four names are set.
        return createTable(NameFactory.convertToSQLIdentifier(systemName), NameFactory.convertToSQLIdentifier(systemSchema), systemName, systemSchema);
    }

    public static View createView(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new View(name, schema, systemName, systemSchema);
    }

    public static Alias createAlias(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new Alias(name, schema, systemName, systemSchema, "AL");
    }

    public static Alias createAlias(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema, String type)
    {
        return new Alias(name, schema, systemName, systemSchema, type);
    }

    public static Alias createAlias(SQLIdentifier name, SQLIdentifier schema)
    {
        return new Alias(name, schema, null, null, "AL");
    }

    /**
     * Only the schema is converted. The alias keeps a null system name.
     */
    public static Alias createAlias(SQLIdentifier name, SystemIdentifier systemSchema, String type)
    {
        return new Alias(name, NameFactory.convertToSQLIdentifier(systemSchema), null, systemSchema, type);
    }

    public static Index createIndex(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new Index(name, schema, systemName, systemSchema);
    }

    public static Index createIndex(SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // Both SQL names are converted from the system names given.
        return createIndex(NameFactory.convertToSQLIdentifier(systemName), NameFactory.convertToSQLIdentifier(systemSchema), systemName, systemSchema);
    }

    public static Sequence createSequence(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new Sequence(name, schema, systemName, systemSchema);
    }

    public static SQLPackage createSQLPackage(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new SQLPackage(name, schema, systemName, systemSchema);
    }

    public static SQLPackage createSQLPackage(SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // Both SQL names stay null, so the package is known only by its system names.
        return createSQLPackage(null, null, systemName, systemSchema);
    }

    public static Trigger createTrigger(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        return new Trigger(name, schema, systemSchema);
    }

    public static XsrObject createXSRObject(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new XsrObject(name, schema, systemName, systemSchema);
    }

    public static GlobalVariable createGlobalVariable(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        return new GlobalVariable(name, schema, systemName, systemSchema);
    }

    public static OmniFindTextIndex createTextIndex(SQLIdentifier name, SQLIdentifier schema)
    {
        return new OmniFindTextIndex(name, schema);
    }

    public static Schema createSchema(SQLIdentifier name, SystemIdentifier systemName)
    {
        return new Schema(name, systemName);
    }

    public static Schema createSchema(SQLIdentifier name)
    {
        SystemIdentifier systemName = null;
        try
        {
            // A null name skips the conversion and leaves the system name null.
            systemName = name == null ? null : NameFactory.convertToSystemIdentifier(name);
        }
        catch (NameException e)
        {
            // A name that cannot become a system name is only logged. The schema is still built,
            // with a null system name.
            AcsLogUtil.logFine(e);
        }
        return new Schema(name, systemName);
    }

    public static Schema createSchema(SystemIdentifier systemName)
    {
        // The SQL name is derived from the system name, the reverse of the overload above.
        return new Schema(NameFactory.convertToSQLIdentifier(systemName), systemName);
    }

    public static Database createDatabase(SQLIdentifier name)
    {
        return new Database(name);
    }

    /** A function for type FU (or F), otherwise a procedure. */
    public static Routine createRoutine(SQLIdentifier name, SQLIdentifier schema, SQLIdentifier specificName, SystemIdentifier systemSchema, String type)
    {
        String t = type == null ? "" : type.trim();
        // FUNCTION is accepted here as well as FU and F. Every other value, including null and PR,
        // gives a procedure.
        if (t.equals("FU") || t.equals("F") || t.equals("FUNCTION"))
            return createFunction(name, schema, specificName, systemSchema);
        // Procedure takes the schema first and the name second, the reverse of Function below.
        return new Procedure(schema, name, specificName, systemSchema);
    }

    public static Function createFunction(SQLIdentifier name, SQLIdentifier schema, SQLIdentifier specificName, SystemIdentifier systemSchema)
    {
        return new Function(name, schema, specificName, systemSchema);
    }

    /** A distinct, array or built-in type for the internal types DISTINCTTYPE, ARRAYTYPE and BUILTINTYPE. */
    public static Type createType(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema, String type)
    {
        // The match is exact and untrimmed. Null or any other value gives a BuiltinType.
        if ("DISTINCTTYPE".equals(type))
            return new DistinctType(name, schema, systemName, systemSchema);
        if ("ARRAYTYPE".equals(type))
            return new ArrayType(name, schema, systemName, systemSchema);
        return new BuiltinType(name, schema, systemName, systemSchema);
    }

    public static Type createType(SQLIdentifier name, SQLIdentifier schema, String type)
    {
        // Both system names are null here, so the type is known only by SQL names.
        return createType(name, schema, null, null, type);
    }

    public static DistinctType createDistinctType(SQLIdentifier name, SQLIdentifier schema)
    {
        return new DistinctType(name, schema, null, null);
    }

    public static Constraint createConstraint(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchema, String type)
    {
        // The constraint type is trimmed before matching. Null or an unknown value falls through
        // to a check constraint.
        String t = type == null ? "" : type.trim();
        switch (t)
        {
        case "PRIMARY KEY": return new PrimaryKey(name, schema, systemSchema);
        case "UNIQUE": return new UniqueKey(name, schema, systemSchema);
        case "FOREIGN KEY": return createForeignKey(name, schema, systemSchema);
        default: return createCheckConstraint(name, schema, systemSchema);
        }
    }

    public static CheckConstraint createCheckConstraint(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        return new CheckConstraint(name, schema, systemSchema);
    }

    public static ForeignKey createForeignKey(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        return new ForeignKey(name, schema, systemSchema);
    }

    public static TablePartition createTablePartition(SystemIdentifier systemName, String type)
    {
        // The second constructor argument is always null. The caller sets the schema later, as the
        // partition reader does.
        return new TablePartition(systemName, null, type);
    }

    public static Journal createJournal(SystemIdentifier systemName, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        return new Journal(systemName, schema, systemSchema);
    }

    public static JournalReceiver createJournalReceiver(SystemIdentifier systemName, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        return new JournalReceiver(systemName, schema, systemSchema);
    }

    public static RowPermission createRowPermission(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // RowPermission takes the schema before the name, and the system schema before the system
        // name. The arguments are reordered here to match.
        return new RowPermission(schema, name, systemSchema, systemName);
    }

    public static ColumnMask createColumnMask(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        // ColumnMask keeps the name first but also takes the system schema before the system name.
        return new ColumnMask(name, schema, systemSchema, systemName);
    }
}
