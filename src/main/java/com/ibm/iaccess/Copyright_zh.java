package com.ibm.iaccess;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Copyright annotation carried by the translated (zh) message bundles, in the form of {@link Copyright}.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE,ElementType.ANNOTATION_TYPE})
public @interface Copyright_zh {
    /** The full copyright notice. */
    String value() default Copyright.COPYRIGHT;
}
