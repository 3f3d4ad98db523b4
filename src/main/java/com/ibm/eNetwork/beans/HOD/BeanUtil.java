package com.ibm.eNetwork.beans.HOD;

/**
 * Creates beans by class name.
 */
public class BeanUtil
{
    /**
     * A new instance of the named class made with the constructor of the given parameter types;
     * null when it cannot be made.
     */
    public static Object createInstance(String className, Object[] args, Class[] types)
    {
        try
        {
            return Class.forName(className).getConstructor(types).newInstance(args);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
