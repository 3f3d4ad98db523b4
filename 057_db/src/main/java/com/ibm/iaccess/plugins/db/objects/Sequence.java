/*
 * Represents one SQL sequence and turns its state into SQL. getScript emits a CREATE or ALTER
 * SEQUENCE statement plus a LABEL ON statement, delete runs DROP SEQUENCE at once, and
 * retrieveData checks that the sequence can still be listed. The original field decides between
 * creating and altering: with no original everything is written as a new object, otherwise only
 * changes against the original are scripted. Start, increment, limits, cycle, order and cache live
 * in a SequenceIdentityAttributes object of type SEQUENCE, whose own script supplies the attribute
 * clauses. createCopy builds a copy with its own attribute object.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")

public class Sequence
    extends DbObject
    implements DbObject.Scriptable,
               DbObject.Deletable
{
    /**
     * Built with object type SEQUENCE, so its script emits bare clauses, with no SET prefixes and
     * no AS IDENTITY wrapper.
     */
    private SequenceIdentityAttributes attributes;
    private String                     dataType;
    private String                     dataTypePrecision;
    private SQLIdentifier              distinctTypeName;
    private SQLIdentifier              distinctTypeSchema;
    /**
     * Null means this object describes a new sequence. Otherwise it holds the state to compare
     * against, so getScript emits ALTER and only when something changed.
     */
    private Sequence                   original;

    protected Sequence(SQLIdentifier name, SQLIdentifier schema,
                       SystemIdentifier systemName, SystemIdentifier systemSchema)
    {
        super(name, schema, systemName, systemSchema);

        attributes         = new SequenceIdentityAttributes("SEQUENCE"); //$NON-NLS-1$
        dataType           = null;
        dataTypePrecision  = null;
        distinctTypeName   = null;
        distinctTypeSchema = null;
        original           = null;

        m_type = "SEQUENCE"; //$NON-NLS-1$
    }

    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.SEQUENCE);
    }

    public void setSequenceIdentityObject(SequenceIdentityAttributes attributes)
    {
        this.attributes = attributes;
    }

    public SequenceIdentityAttributes getSequenceIdentityObject()
    {
        return attributes;
    }
    
    public void setDataType(String dataType)
    {
        // Stored trimmed, and getScript compares it as an exact string: only NUMERIC and DECIMAL
        // trigger the precision clause.
        this.dataType = AcsStringUtil.validOrEmpty(dataType).trim();
    }

    public String getDataType()
    {
        return dataType;
    }

    public String getDisplayDataType(DBEnvironment environment)
    {
        String displayDataType;

        // A distinct type, when set, is shown by its formatted schema-qualified name in place of
        // the built-in data type.
        if (Objects.nonNull(distinctTypeName))
        {
            displayDataType = NameTools.formatObjectNameForDisplay(distinctTypeName, distinctTypeSchema, environment);
        }
        else
        {
            displayDataType = dataType;
        }

        return displayDataType;
    }
    
    public void setDistinctTypeName(SQLIdentifier typeName)
    {
        this.distinctTypeName = typeName;
    }

    public SQLIdentifier getDistinctTypeName()
    {
        return this.distinctTypeName;
    }
    
    public void setDistinctTypeSchema(SQLIdentifier typeSchema)
    {
        this.distinctTypeSchema = typeSchema;
    }

    public SQLIdentifier getDistinctTypeSchema()
    {
        return this.distinctTypeSchema;
    }

    public void setDataTypePrecision(String dataTypePrecision)
    {
        this.dataTypePrecision = AcsStringUtil.validOrEmpty(dataTypePrecision).trim();
    }

    public String getDataTypePrecision()
    {
        return dataTypePrecision;
    }

    public static Sequence createCopy(Sequence originalSequence)
    {
        // The copy reuses the same name and identifier objects but gets its own attribute object
        // from copyAttributes, and original is not carried over. Edits to the copy's attributes
        // therefore leave the source untouched.
        Sequence newSequence = DbObjectFactory.createSequence(originalSequence.getName(),
                                                              originalSequence.getSchema(),
                                                              originalSequence.getSystemName(),
                                                              originalSequence.getSystemSchema());

        newSequence.setSequenceIdentityObject(originalSequence.getSequenceIdentityObject().copyAttributes());
        newSequence.setDataType(originalSequence.getDataType());
        newSequence.setDistinctTypeName(originalSequence.getDistinctTypeName());
        newSequence.setDistinctTypeSchema(originalSequence.getDistinctTypeSchema());
        newSequence.setDataTypePrecision(originalSequence.getDataTypePrecision());
        newSequence.setText(originalSequence.getText());

        return newSequence;
    }


    public void setOriginal(Sequence original)
    {
        this.original = original;
    }

    public Sequence getOriginal()
    {
        return original;
    }
    
    @Override
    public Script getScript(DBEnvironment environment)
    {
        Script script = new Script();

        String qualifiedName = getQualifiedNameForSQL(environment);
        StringBuilder sql;

        // Handle creation/alteration of the sequence.  Don't do anything if
        // the data type and all identity attributes are still the same.
        sql = new StringBuilder(250);
        // The create/alter statement is skipped only when an original exists and the data type,
        // precision and every attribute match; the label may still change.
        if (Objects.isNull(original) ||
            !original.getDataType().equals(dataType) ||
            !original.getDataTypePrecision().equals(getDataTypePrecision()) ||
            !original.getSequenceIdentityObject().compare(getSequenceIdentityObject()))
        {
            // With default attributes, data type DECIMAL, precision 10 and no original this yields
            // CREATE SEQUENCE q AS DECIMAL (10, 0) START WITH 1 INCREMENT BY 1 NO ORDER NO CYCLE
            // NO MINVALUE NO MAXVALUE CACHE 20, where q is the qualified name.
            sql.append(Objects.isNull(original) ? "CREATE "   //$NON-NLS-1$
                                                 : "ALTER ")  //$NON-NLS-1$
               .append("SEQUENCE ").append(qualifiedName)     //$NON-NLS-1$
               .append(" ");                                  //$NON-NLS-1$

            // Use the system name as the system sequence name, if the system support
            // exists and the system name is actually specified, different from
            // the plain name and not system generated.  (During creation only, not alteration.)
            if (Objects.isNull(original) &&
                environment.isSequenceSystemNameSupported() &&
                Objects.nonNull(m_systemName) &&
                !m_systemName.equals(m_name) &&
                !(m_systemName instanceof SystemGeneratedIdentifier))
            {
                sql.append("FOR SYSTEM")                                 //$NON-NLS-1$
                   .append(" NAME ")                                     //$NON-NLS-1$
                   .append(m_systemName.toSqlObjectReference())
                   .append(" ");                                         //$NON-NLS-1$
            }

            // Add the (new) data type, if appropriate.
            sql.append(Objects.isNull(original) ? "AS " : "DATA TYPE ") //$NON-NLS-1$ //$NON-NLS-2$
               .append(dataType)
               .append(" ");                                            //$NON-NLS-1$

            // If NUMERIC or DECIMAL is specified, the precision must be specified
            // and the scale must always be explicitly specified as zero.
            if (dataType.equals("NUMERIC") || dataType.equals("DECIMAL")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                sql.append("(").append(getDataTypePrecision()).append(", 0) "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Add the attribute information.
            sql.append(attributes.getScript(Objects.isNull(original) ? null : original.attributes,
                                            environment).get(0).getStatement());

            // Creation and alteration use different operation numbers and messages; the message
            // carries the qualified display name and the translated type.
            script.add(new ScriptOperation(
                           Objects.isNull(original) ? 800
                                                    : 825,
                           Script.OperationType.SQL,
                           sql.toString(),
                           Utils.mri(Objects.isNull(original) ? AcsMriKeys_db.CREATING_OBJECT
                                                              : AcsMriKeys_db.ALTERING_OBJECT,
                                     getQualifiedDisplayName(environment),
                                     getDisplayType())));
        }

        // Create the text label.
        if ((Objects.isNull(original) && !getText().equals("")) ||        //$NON-NLS-1$
            (Objects.nonNull(original) && !original.getText().equals(getText())))
        {
            script.add(new ScriptOperation(
                           850,
                           Script.OperationType.SQL,
                           "LABEL ON SEQUENCE "                           //$NON-NLS-1$
                           + qualifiedName
                           + " IS '"                                      //$NON-NLS-1$
                           + Utils.formatLiteralValueForCommand(getText())
                           + "'",                                         //$NON-NLS-1$
                           Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR,
                                     getQualifiedDisplayName(environment))));
        }

        return script;
    }
    
    @Override
    public boolean delete(DeleteOption option, DBEnvironment environment)
        throws SQLException
    {
        // Each name part falls back to its system identifier when the SQL identifier is null, so a
        // sequence known only by system names can still be dropped.
        ScriptOperation operation =
           new ScriptOperation(
                   875,
                   Script.OperationType.SQL,
                   "DROP SEQUENCE " +                                //$NON-NLS-1$
                   NameTools.formatObjectNameForSQL((Objects.nonNull(m_name) ? m_name : m_systemName),
                                                    (Objects.nonNull(m_schema) ? m_schema : m_systemSchema),
                                                     environment),
                   Utils.mri(AcsMriKeys_db.DELETING_OBJECT,
                             getQualifiedDisplayName(environment),
                             getDisplayType()));

        // The drop runs immediately and its result is returned, whereas getScript only collects
        // operations.
        return operation.execute(environment);
    }

    @Override
    public void retrieveData(DBEnvironment environment)
        throws NotFoundException, NameException, SQLException
    {
        // Query the system to verify that this sequence exists.
        if (DbObjectList.getSequences(environment,
                                      this,
                                      null, null).isEmpty())
        {
            // An empty listing means the sequence is not on the system, and that is reported as
            // NotFoundException.
            throw new NotFoundException(this, environment);
        }
    }
}
