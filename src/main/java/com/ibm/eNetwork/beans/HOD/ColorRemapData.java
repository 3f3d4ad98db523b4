/*
 * Holds colour mappings keyed by category and attribute, with an id, for a ColorRemapModel to read
 * back through getMapping.
 */
package com.ibm.eNetwork.beans.HOD;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of colour mappings (category, attribute -> colour) to apply through a model.
 */
public class ColorRemapData
{
    private final ColorRemapModel model;
    private final long id;
    private final Map<Long, Object> mappings = new HashMap<Long, Object>();

    public ColorRemapData(ColorRemapModel model, long id)
    {
        this.model = model;
        this.id = id;
    }

    public void addMapping(int category, int attribute, Object value)
    {
        // The two ints are packed into one long key, category high and attribute low; the mask
        // stops a negative attribute filling the high half, so (1, -1) keys 0x1FFFFFFFF.
        mappings.put(((long) category << 32) | (attribute & 0xffffffffL), value);
    }

    public Object getMapping(int category, int attribute)
    {
        return mappings.get(((long) category << 32) | (attribute & 0xffffffffL));
    }

    public long getId()
    {
        return id;
    }
}
