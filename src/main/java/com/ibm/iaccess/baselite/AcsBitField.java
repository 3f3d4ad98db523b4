package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * A word of packed bit fields described by an enum. The enum's fields are laid out from the lowest
 * bit upward, in the order getFields() lists them.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsBitField<T extends AcsBitField.AcsBitFieldInterface>
{
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public interface AcsBitFieldInterface
    {
        public int getWidth();
        public AcsBitFieldInterface[] getFields();
    }

    private int m_value;

    public AcsBitField()
    {
        this(0);
    }

    public AcsBitField(int value)
    {
        m_value = value;
    }

    private static int shift(AcsBitFieldInterface field)
    {
        int shift = 0;
        for (AcsBitFieldInterface f : field.getFields())
        {
            if (f == field) return shift;
            shift += f.getWidth();
        }
        throw new IllegalArgumentException(String.valueOf(field));
    }

    private static int mask(AcsBitFieldInterface field)
    {
        return (1 << field.getWidth()) - 1;
    }

    public int getField(T field)
    {
        return (m_value >>> shift(field)) & mask(field);
    }

    public boolean getBoolean(T field)
    {
        return 0 != getField(field);
    }

    public AcsBitField<T> setField(T field, int value)
    {
        int m = mask(field) << shift(field);
        m_value = (m_value & ~m) | ((value << shift(field)) & m);
        return this;
    }

    public AcsBitField<T> setBoolean(T field, boolean value)
    {
        return setField(field, value ? 1 : 0);
    }

    /**
     * Puts the low bytes of the word into the buffer, most significant first, as many as the
     * buffer holds, and returns the buffer flipped for reading.
     */
    public AcsByteBuffer fillByteBuffer(AcsByteBuffer bb)
    {
        for (int i = bb.capacity() - 1; i >= 0; --i)
            bb.put((byte)(m_value >>> (8 * i)));
        return bb.flip();
    }
}
