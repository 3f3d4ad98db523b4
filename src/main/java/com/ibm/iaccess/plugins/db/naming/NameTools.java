package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/** Helpers that put names together for SQL, CL commands, APIs and display. */
@Copyright
public class NameTools
{
    private static final AtomicInteger s_counter = new AtomicInteger((int) (System.nanoTime() & 0xFFFF));

    private NameTools()
    {
    }

    /** schema.name with the separator of the connection's naming (. or /). */
    public static String formatObjectNameForSQL(AbstractIdentifier name, AbstractIdentifier schema, DBEnvironment env)
    {
        return formatObjectNameForSQL(name == null ? null : name.toSqlObjectReference(), schema, env);
    }

    /** The qualifier and name, each as an SQL object reference, joined with the environment's separator. */
    public static String formatObjectNameForSQL(String name, AbstractIdentifier schema, DBEnvironment env)
    {
        StringBuilder finalName = new StringBuilder();
        if (schema != null)
        {
            finalName.append(schema.toSqlObjectReference()).append(env.getSeparator());
        }
        if (name != null)
        {
            finalName.append(name);
        }
        return finalName.toString();
    }

    public static String formatObjectNameForDisplay(AbstractIdentifier name, AbstractIdentifier schema, DBEnvironment env)
    {
        if (schema == null)
            return name.toDisplay();
        return schema.toDisplay() + env.getSeparator() + name.toDisplay();
    }

    /** LIB/OBJ as a CL command takes a qualified object name. */
    public static String formatObjectNameForCLCommand(SystemIdentifier name, SystemIdentifier schema)
    {
        return schema == null ? name.toClParameter() : schema.toClParameter() + "/" + name.toClParameter();
    }

    /** The 20 character qualified name (object then library, each padded to 10) that APIs take. */
    public static String toApiOrStoredProcedureParameter(SystemIdentifier name, SystemIdentifier schema)
    {
        return name.toPaddedApiOrStoredProcedureParameter(NameConstants.CATALOG_SYSTEM_NAME)
            + schema.toPaddedApiOrStoredProcedureParameter(NameConstants.CATALOG_SYSTEM_NAME);
    }

    public static String toDisplay(AbstractIdentifier identifier)
    {
        return identifier == null ? "" : identifier.toDisplay();
    }

    public static boolean namesEqualOrNull(AbstractIdentifier a, AbstractIdentifier b)
    {
        return Objects.equals(a, b);
    }

    /** A 10 character system name that no other call in this process has returned. */
    public static String generateUniqueSystemIdentifier()
    {
        String n = Integer.toString(s_counter.incrementAndGet() & 0x7FFFFFFF, 36).toUpperCase();
        StringBuilder sb = new StringBuilder("Q");
        for (int i = n.length(); i < 9; i++)
            sb.append('0');
        return sb.append(n).toString();
    }

    /** The relational database name made from a system name (its host part, at most 18 characters). */
    public static SQLIdentifier createDefaultRDBNameFromSystemName(String systemName)
    {
        String n = systemName;
        int dot = n.indexOf('.');
        if (dot > 0)
            n = n.substring(0, dot);
        n = n.toUpperCase().replaceAll("[^A-Z0-9_$#@]", "");
        if (n.length() > 18)
            n = n.substring(0, 18);
        return NameFactory.createSQLIdentifierQuiet(n, NameOrigin.HARD_CODED.SQL_ORDINARY);
    }

    /**
     * The schema the user typed or chose: the list entry of that title, else the schema of that
     * name read from the catalog. When it must exist, a bad name or a schema that is not there is
     * refused; otherwise null is returned for it.
     */
    public static com.ibm.iaccess.plugins.db.Schema validateUserEnteredSchema(String name, com.ibm.ui.framework.ValueDescriptor[] list, boolean mustExist, DBEnvironment env)
    {
        if (list != null)
            for (com.ibm.ui.framework.ValueDescriptor vd : list)
                if (vd != null && Objects.equals(vd.getTitle(), name) && vd.getUserObject() instanceof com.ibm.iaccess.plugins.db.Schema)
                    return (com.ibm.iaccess.plugins.db.Schema) vd.getUserObject();
        try
        {
            com.ibm.iaccess.plugins.db.Schema schema = com.ibm.iaccess.plugins.db.objects.DbObjectFactory.createSchema(NameFactory.createSQLIdentifier(name, NameOrigin.USER_INPUT.SQL_IDENTIFIER));
            schema.retrieveData(env);
            return schema;
        }
        catch (NameException e)
        {
            if (mustExist)
                throw e.toIllegalUserDataException();
        }
        catch (Exception e)
        {
            if (mustExist)
                throw new com.ibm.ui.framework.IllegalUserDataException(com.ibm.iaccess.plugins.db.Utils.formatExceptionMessage(e, env));
        }
        return null;
    }

    /**
     * Splits a list of schema names the user typed (separated by commas or blanks; quoted names
     * kept whole). Returns { the names (AbstractIdentifier), their texts, whether the input was
     * empty, whether it was *ALL }.
     */
    public static Object[] parseUserInputSchemaList(String input, boolean allowWildCards, boolean allowStarAll, boolean allowStarLibl, boolean allowStarCurlib)
    {
        java.util.ArrayList<AbstractIdentifier> names = new java.util.ArrayList<AbstractIdentifier>();
        java.util.ArrayList<String> texts = new java.util.ArrayList<String>();
        boolean starAll = false;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"(?:[^\"]|\"\")*\"|[^\\s,]+").matcher(input == null ? "" : input);
        while (m.find())
        {
            String token = m.group();
            if (allowStarAll && token.equalsIgnoreCase("*ALL"))
            {
                starAll = true;
                continue;
            }
            if ((allowStarLibl && token.equalsIgnoreCase("*LIBL")) || (allowStarCurlib && token.equalsIgnoreCase("*CURLIB")))
            {
                names.add(NameFactory.createSystemIdentifierSuperQuiet(token.toUpperCase(), NameOrigin.HARD_CODED.SYSTEM_ORDINARY));
                texts.add(token);
                continue;
            }
            try
            {
                SQLIdentifier name = NameFactory.createSQLIdentifier(token, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
                if (!allowWildCards && name.hasWildCardCharacters())
                    throw new com.ibm.ui.framework.IllegalUserDataException(token);
                names.add(name);
                texts.add(token);
            }
            catch (NameException e)
            {
                throw e.toIllegalUserDataException();
            }
        }
        return new Object[] { names, texts, Boolean.valueOf(names.isEmpty() && !starAll), Boolean.valueOf(starAll) };
    }
}
