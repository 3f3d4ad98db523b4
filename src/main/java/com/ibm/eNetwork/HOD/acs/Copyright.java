package com.ibm.eNetwork.HOD.acs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in compiled class files without making it readable through
 * reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface Copyright { String value(); final static String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
}
