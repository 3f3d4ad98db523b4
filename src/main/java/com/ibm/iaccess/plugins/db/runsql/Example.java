package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsVRM;

/**
 * Small data structure to encapsulate the text of the example, the file path to its source, its category,
 * a description, and the minimum VRM that it supports.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class Example {
    /** Blessed example / User example file path. Blessed examples are marked by an empty value for this field.  */
    private final String filePath;
    
    /** The actual example statement or statements */
    private final String text;
    
    /** The category for the example */
    private final String category;
    
    /** The description of the example. */
    private final String description;
    
    /** The minimum version that this example works on. */
    private final AcsVRM minVrm;
    
    /**
     * Constructor.
     * 
     * @param sText the example text
     * @param sFilePath the example text file path (empty for a shipped example)
     */
    public Example(String sText, String sFilePath) {
        text = sText;
        // The stored path is never null, and isUserExample tests it for non-empty text. An empty
        // path therefore marks a shipped example.
        filePath = AcsStringUtil.validOrEmpty(sFilePath);
        // Category, description and minimum version are derived from the text once here and never
        // change afterwards.
        category = ExamplesManager.determineCategory(text);
        // The description is derived from the raw sFilePath, not the normalized filePath.
        description = ExamplesManager.determineDescription(text, sFilePath, false);
        minVrm = ExamplesManager.determineMinVrm(text);
    }
    
    /**
     * Indicates whether or not this is a User Example or a Blessed Example.
     * @return the computed isUserExample
     */
    public boolean isUserExample() {
        // True only when a non-empty file path was stored.
        return AcsStringUtil.isValidNonEmptyString(filePath);
    }
    
    /**
     * Get the name of the example file.
     * @return the name of the example file.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Get the example.
     * @return the example.
     */
    public String getText() {
        return text;
    }

    /**
     * Get the category.
     * @return the category.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Get the description.
     * @return the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the minimum VRM.
     * @return the minimum VRM.
     */
    public AcsVRM getMinVrm() {
        return minVrm;
    }
}
