package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import java.lang.reflect.Method;

/**
 * Calls a method of a class by reflection, whether or not it is accessible from the caller.
 */
@Copyright(Copyright.COPYRIGHT)
public final class AcsReflectionUtil
{
    private AcsReflectionUtil()
    {
    }

    /** Calls the named one-argument method of the class (or a superclass) on the target. */
    public static Object invoke(String className, String methodName, Object target, Class<?> argType, Object arg)
    {
        try
        {
            Method m = Class.forName(className).getDeclaredMethod(methodName, argType);
            m.setAccessible(true);
            return m.invoke(target, arg);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
