package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsConstants;

/**
 * AS400Output is an abstract base class for all IBM i "attributes". Entities
 * for which there are attributes include AS400Job and AS400DatabaseObject.
 * <p>
 * 
 * @see AS400Job
 * @see AS400DatabaseObject
 *
 **/
public abstract class AS400Output implements AcsConstants {

    /**
     * Returns the corresponding value of a field returned from a call made on the object.
     * @param indicatorBitNumber indicator of selected field
     * @return The corresponding field value
     */
    abstract public Object getFieldValueByBit(int indicatorBitNumber);

    /**
     * Returns the name of the attribute.
     * @param indicatorBitNumber indicator of selected field
     * @return The corresponding text description of the attribute bit
     */
    abstract public Object getAttributeNameByBit(int indicatorBitNumber);


    /**
     * Returns the string representation of the attribute.
     * @return The string representation of the attributes object.
     */
    abstract public String toString();

}
