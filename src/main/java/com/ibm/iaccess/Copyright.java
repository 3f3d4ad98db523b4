package com.ibm.iaccess;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation defines a copyright annotation for class files.
 * The Retention(CLASS) keeps the notice in the class file, so tooling
 * can view this info without loading the class.
 * The Target(ElementType.TYPE, ElementType.ANNOTATION_TYPE) is so this
 * annotation can be applied to a class, interface, enum or annotation type.
*/
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE,ElementType.ANNOTATION_TYPE})
public @interface Copyright {
    /** The full copyright notice. */
    String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor\n"+
        "5733-XJ1\n"+
        "(C) Copyright Example Vendor 2012, 2014.\n"+
        "All Rights Reserved.\n"+
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
    
    /** Short form of the copyright notice. */
    String COPYRIGHT_SHORT = "Copyright(c) Example Vendor 2012, 2014\nAll Rights Reserved";

    /** The notice for current code; the same as the full notice. */
    String CURRENT_COPYRIGHT = COPYRIGHT;

    /** The public statement; the same as the short form. */
    String PUBLICSTATEMENT = COPYRIGHT_SHORT;

    String[] value() default COPYRIGHT;

}
