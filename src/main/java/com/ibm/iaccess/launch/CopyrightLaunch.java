/*
 * An annotation that carries a licence notice string as its default value; CLASS retention keeps
 * it in class files but not for runtime reflection, and it applies only to types and annotation
 * types.
 */
package com.ibm.iaccess.launch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(
{
	ElementType.TYPE, ElementType.ANNOTATION_TYPE
})
public @interface CopyrightLaunch
{
	final String COPYRIGHT =

	  "Licensed Materials - Property of Acme Systems\n" +
		"5733-XJ1\n" +
		"(C) Copyright Acme Systems 2011, 2017. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, " +
		"duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Acme Systems.\n";

	String value() default COPYRIGHT;
}
