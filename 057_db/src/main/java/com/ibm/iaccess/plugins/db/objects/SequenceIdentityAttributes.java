package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")

public class SequenceIdentityAttributes
    implements Constants
{
    /**
     * Numeric attributes are held as text and written verbatim into the SQL; the setters trim
     * them.
     */
    private String start;           // Sequence starting value
    private String increment;       // Sequence increment value
    private String minimum;         // Sequence minimum value
    private String maximum;         // Sequence maximum value
    private String cache;           // Sequence cache value
    private String restartValue;    // Sequence restart value
    private String maxAssignedValue;
    private boolean bCycle;         // Sequence cycle indicator
    private boolean bRestart;       // Sequence restart indicator
    private boolean bOrder;         // Sequence order indicator

    /**
     * "COLUMN" selects identity column syntax. Any other value, such as "SEQUENCE", gets plain
     * sequence syntax.
     */
    private final String objectType; 
    
    public SequenceIdentityAttributes(String objectType)
    {
        // Set initial values for identity attributes
        this.objectType = objectType;
        
        initializeAttributes();
    }

    /**
     * Defaults are start 1, increment 1 and cache 20, with no minimum, maximum or restart value
     * and all flags off. The constructor calls this, and it can also reset an existing object.
     */
    public void initializeAttributes()
    {
        // Initialized identity attribute values
        start           = "1";   //$NON-NLS-1$
        increment       = "1";   //$NON-NLS-1$
        minimum         = "";    //$NON-NLS-1$
        maximum         = "";    //$NON-NLS-1$
        cache           = "20";  //$NON-NLS-1$
        restartValue    = "";    //$NON-NLS-1$
        maxAssignedValue = "";   //$NON-NLS-1$
        bCycle          = false;
        bRestart        = false;
        bOrder          = false;
    }

    public void setStart(String start)
    {
        this.start = AcsStringUtil.validOrDefault(start, "").trim(); //$NON-NLS-1$
    }

    public String getStart()
    {
        return start;
    }

    public void setIncrement(String increment)
    {
        this.increment = AcsStringUtil.validOrDefault(increment, "").trim(); //$NON-NLS-1$
    }

    public String getIncrement()
    {
        return increment;
    }

    public void setMinimum(String minimum)
    {
        this.minimum = AcsStringUtil.validOrDefault(minimum, "").trim(); //$NON-NLS-1$
    }

    public String getMinimum()
    {
        return minimum;
    }

    public void setMaximum(String maximum)
    {
        this.maximum = AcsStringUtil.validOrDefault(maximum, "").trim(); //$NON-NLS-1$
    }

    public String getMaximum()
    {
        return maximum;
    }

    public void setCycle(boolean cycle)
    {
        this.bCycle = cycle;
    }

    public boolean getCycle()
    {
        return bCycle;
    }
 
    public void setOrder(boolean order)
    {
        this.bOrder = order;
    }

    public boolean getOrder()
    {
        return bOrder;
    }

    public void setRestart(boolean restart)
    {
        this.bRestart = restart;
    }

    public boolean getRestart()
    {
        return bRestart;
    }

    public void setCache(String cacheValue)
    {
        this.cache = AcsStringUtil.validOrDefault(cacheValue, "").trim(); //$NON-NLS-1$
    }

    public String getCache()
    {
        return cache;
    }

    public void setRestartValue(String restartValue)
    {
        this.restartValue = AcsStringUtil.validOrDefault(restartValue, "").trim(); //$NON-NLS-1$
    }

    public String getRestartValue()
    {
        return restartValue;
    }

    public void setMaxAssigned(String maxAssignedValue)
    {
        this.maxAssignedValue = AcsStringUtil.validOrDefault(maxAssignedValue, "").trim(); //$NON-NLS-1$
    }

    public String getMaxAssigned()
    {
        return maxAssignedValue;
    }

    protected String getObjectType()
    {
        return objectType;
    }

    /**
     * Returns a script with exactly one operation holding the whole attribute clause; callers read
     * it with get(0). Pass null as original for creation.
     */
    public Script getScript(SequenceIdentityAttributes original, DBEnvironment environment)
    {
        Script script = new Script();
        
        // Create the identity attributes clause
        StringBuilder sqlBuilder = new StringBuilder(250);
        String value = " ";
        String keyword = "";
        
        // Column creation wraps the clauses in "AS IDENTITY (...)" and separates them with commas.
        // Column alteration prefixes each clause with SET and separates them with spaces.
        // Sequences use bare clauses separated by spaces.
        if (objectType.equals("COLUMN")) //$NON-NLS-1$
        {
            if (Objects.isNull(original))
            {
                value = ", ";
                sqlBuilder.append("AS IDENTITY (");
            }
            else
            // Altering an identity column: each attribute is prefixed with SET
            keyword = "SET ";
        }
        
        // Build start and restart clauses separately
        if (bRestart)
        {
            // Create restart syntax
            if (restartValue.equals(""))
                sqlBuilder.append("RESTART ");
            else
                sqlBuilder.append("RESTART WITH ").append(restartValue).append(" ");
        }
        else
        {
            // A restart replaces the start clause, even on creation. START WITH is written only on
            // creation without a restart, so a changed start value is never scripted on
            // alteration.
            if (Objects.isNull(original))
            {
                // No existing object (during creation)
                // Create start syntax
                sqlBuilder.append("START WITH ").append(start).append(value);
            }
        }
          
        sqlBuilder.append(keyword).append("INCREMENT BY ").append(increment).append(value);
        
        if (bOrder)
            sqlBuilder.append(keyword).append("ORDER").append(value);
        else
            sqlBuilder.append(keyword).append("NO ORDER").append(value);

        if (bCycle)
            sqlBuilder.append(keyword).append("CYCLE").append(value);
        else
            sqlBuilder.append(keyword).append("NO CYCLE").append(value);

        // Minimum, maximum and cache are compared against translated display strings, so the NO
        // forms are chosen only when the value was set from that same message text, or when an
        // empty minimum or maximum means no limit. Any other value is written as a literal.
        if (minimum.isEmpty() ||
            minimum.equals(Utils.mri(AcsMriKeys_db.USE_START_VALUE)) ||
            minimum.equals(Utils.mri(AcsMriKeys_db.MINIMUM_VALUE_FOR_DATA_TYPE)))
        {
            // Create NO MINVALUE syntax
            sqlBuilder.append(keyword).append("NO MINVALUE").append(value);
        }
        else
        {
            // Create MINVALUE syntax
            sqlBuilder.append(keyword).append("MINVALUE ").append(minimum).append(value);
        }

        if (maximum.isEmpty() ||
            maximum.equals(Utils.mri(AcsMriKeys_db.USE_START_VALUE)) ||
            maximum.equals(Utils.mri(AcsMriKeys_db.MAXIMUM_VALUE_FOR_DATA_TYPE)))
        {
            // Create NO MAXVALUE syntax
            sqlBuilder.append(keyword).append("NO MAXVALUE").append(value);
        }
        else
        {
            // Create MAXVALUE syntax
            sqlBuilder.append(keyword).append("MAXVALUE ").append(maximum).append(value);
        }

        // Cache is the last clause and gets no trailing separator, so the closing parenthesis or
        // the end of the statement follows directly.
        if (cache.equals(Utils.mri(AcsMriKeys_db.NO_CACHING)))
        {
            // Create NO CACHE syntax
            sqlBuilder.append(keyword).append("NO CACHE");
        }
        else
        {
            // Create CACHE syntax
            sqlBuilder.append(keyword).append("CACHE ").append(cache);
        }
        
        // Example for a new column with defaults: "AS IDENTITY (START WITH 1, INCREMENT BY 1, NO
        // ORDER, NO CYCLE, ..., CACHE 20) ".
        if (objectType.equals("COLUMN") && Objects.isNull(original)) //$NON-NLS-1$
            // End denotation for field attributes
            sqlBuilder.append(")").append(" ");

        script.add(new ScriptOperation(
                   0,
                   Script.OperationType.SQL,
                   sqlBuilder.toString(),
                   false));
       
        return script;
    }

    /**
     * Compares all ten fields, including the restart settings and the maximum assigned value. A
     * null argument throws NullPointerException.
     */
    public boolean compare(SequenceIdentityAttributes original)
    {
        // Indicate whether the attributes passed in represent the same attributes
        if (start.equals(original.getStart()) &&
            increment.equals(original.getIncrement()) &&
            minimum.equals(original.getMinimum()) &&
            maximum.equals(original.getMaximum()) &&
            cache.equals(original.getCache()) &&
            restartValue.equals(original.getRestartValue()) &&
            maxAssignedValue.equals(original.getMaxAssigned()) &&
            bCycle == original.getCycle() &&
            bRestart == original.getRestart() &&
            bOrder == original.getOrder())
            return true;
        
        return false;
    }

    /**
     * Values pass through the setters and are trimmed again. All fields are strings or booleans,
     * so the copy shares nothing mutable.
     */
    public SequenceIdentityAttributes copyAttributes()
    {
        SequenceIdentityAttributes newAttributes = new SequenceIdentityAttributes(objectType);

        // Create an attribute object containing the same values as here
        newAttributes.setStart(start);
        newAttributes.setIncrement(increment);
        newAttributes.setMinimum(minimum);
        newAttributes.setMaximum(maximum);
        newAttributes.setCache(cache);
        newAttributes.setRestartValue(restartValue);
        newAttributes.setMaxAssigned(maxAssignedValue);
        newAttributes.setCycle(bCycle);
        newAttributes.setRestart(bRestart);
        newAttributes.setOrder(bOrder);
        
        return newAttributes;
    }
}
