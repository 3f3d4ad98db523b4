package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;

import java.util.Enumeration;
import java.util.Set;

/**
 * A 2-key map to store Examples on one known key and a second known key.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class ExampleMap extends AcsDblKeyHashMap<String, String, Example> {

    /**
     * Get all the Examples.
     * @return the Enumeration of values within this 2-key map
     */
    public Enumeration<Example> getAllExamples() {
        // This enumerates every example across all category/description key pairs.
        return allValues();
    }

    /**
     * Get the set of categories contained in all the examples.
     * @return the computed Set of categories
     */
    public Set<String> getCategories() {
        // The first key of this map is the category, so the categories are the first-key set.
        return key1Set();
    }

    /**
     * Get the set of descriptions for the given category.
     * @param sCategory the category for which to retrieve the set of descriptions
     * @return the computed Set of descriptions
     */
    public Set<String> getDescriptions(String sCategory) {
        // Descriptions are the second keys stored under the given category.
        return key2Set(sCategory);
    }
}
