/*
 * Backs the dialog that creates or edits a sequence, exposing its data type, precision and
 * identity attributes as properties. Given a schema instead of a sequence, the constructor starts
 * a new INTEGER sequence with its minimum and maximum preset from message resources. load stores a
 * clone of an existing sequence as its original, giving it identity attributes from
 * copyAttributes. Later edits go to the working object. The getters return an empty string for a
 * missing data type or precision, while identity values pass through as stored.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.SequenceIdentityAttributes;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a sequence.
 */
public class SequenceDefinition extends DbObjectDefinition
{
    /**
     * @param object the sequence, or the schema of a new sequence
     */
    public SequenceDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, DbObject object, boolean bModal)
    {
        // Anything that is not a Sequence is taken as the schema of a new sequence.
        super(env, utmOfInvoker, object instanceof Sequence ? object : newSequenceIn(object), bModal, "DBF_Sequence_Definition");
    }

    /** A new sequence: an integer from 1 by 1, its limits those of its data type. */
    private static DbObject newSequenceIn(DbObject schema)
    {
        Sequence sequence = (Sequence) newObjectIn(schema, "SEQUENCE");
        sequence.setDataType("INTEGER");
        // Minimum and maximum are set to the texts of the MRI keys for the data type's minimum and
        // maximum value, not to numbers.
        sequence.getSequenceIdentityObject().setMinimum(Utils.mri(AcsMriKeys_db.MINIMUM_VALUE_FOR_DATA_TYPE));
        sequence.getSequenceIdentityObject().setMaximum(Utils.mri(AcsMriKeys_db.MAXIMUM_VALUE_FOR_DATA_TYPE));
        return sequence;
    }

    /** An existing sequence is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (!isNew())
        {
            // Only an existing sequence gets a saved original, so a new one has none to compare
            // against.
            Sequence original = (Sequence) getObject().clone();
            // The saved original takes its identity attributes from copyAttributes instead of what
            // clone carried over.
            original.setSequenceIdentityObject(sequence().getSequenceIdentityObject().copyAttributes());
            sequence().setClone(original);
        }
    }

    private Sequence sequence()
    {
        return (Sequence) getObject();
    }

    /**
     * Start, increment, minimum, maximum and cycle are all read and written on this object of the
     * working sequence.
     */
    private SequenceIdentityAttributes attributes()
    {
        return sequence().getSequenceIdentityObject();
    }

    public String getDataType()
    {
        return sequence().getDataType() == null ? "" : sequence().getDataType();
    }

    public void setDataType(String dataType)
    {
        sequence().setDataType(dataType);
    }

    /** The precision of a DECIMAL or NUMERIC sequence. */
    public String getPrecision()
    {
        // An empty string stands for no precision set.
        return sequence().getDataTypePrecision() == null ? "" : sequence().getDataTypePrecision();
    }

    public void setPrecision(String precision)
    {
        sequence().setDataTypePrecision(precision);
    }

    public String getStart()
    {
        return attributes().getStart();
    }

    public void setStart(String start)
    {
        attributes().setStart(start);
    }

    public String getIncrement()
    {
        return attributes().getIncrement();
    }

    public void setIncrement(String increment)
    {
        attributes().setIncrement(increment);
    }

    public String getMinimum()
    {
        return attributes().getMinimum();
    }

    public void setMinimum(String minimum)
    {
        attributes().setMinimum(minimum);
    }

    public String getMaximum()
    {
        return attributes().getMaximum();
    }

    public void setMaximum(String maximum)
    {
        attributes().setMaximum(maximum);
    }

    public boolean isCycle()
    {
        // Whether the sequence wraps around, as read from the identity attributes.
        return attributes().getCycle();
    }

    public void setCycle(boolean cycle)
    {
        attributes().setCycle(cycle);
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
