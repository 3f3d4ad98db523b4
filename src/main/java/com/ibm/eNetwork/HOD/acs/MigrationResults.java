/*
 * Builds a tree of migration results in which each node has a name, child nodes and three separate
 * message lists: errors, warnings and information. Callers add a child for each migrated item and
 * then add messages to the node that addChild returns. addNestedWarningMessage does both steps in
 * one call, using the item name as the argument of the looked-up message text.
 */
package com.ibm.eNetwork.HOD.acs;

import java.util.Vector;

/**
 * The results of migrating profiles and keyboard files: a tree of items, each with its errors,
 * warnings and information messages.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class MigrationResults
{
    /**
     * Adds under the parent an item with a warning (message key with the item as its argument).
     */
    protected static void addNestedWarningMessage(DataNode parent, String item, String messageKey)
    {
        // A null parent records nothing and skips the message lookup, so callers can pass a
        // missing parent without checking.
        if (parent != null)
            parent.addChild(item).addWarning(AcsHod.getMessage(messageKey, item));
    }

    /**
     * One migrated item and its messages.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class DataNode
    {
        private final String name;
        /**
         * Children stay in the order they were added, and duplicate names are allowed because each
         * addChild call appends a new node.
         */
        private final Vector<DataNode> children = new Vector<DataNode>();
        private final Vector<String> errors = new Vector<String>();
        private final Vector<String> warnings = new Vector<String>();
        private final Vector<String> infos = new Vector<String>();

        public DataNode(String name)
        {
            this.name = name;
        }

        public DataNode addChild(String childName)
        {
            // The new node is returned so the caller can chain messages onto it, as
            // addNestedWarningMessage does with addWarning.
            DataNode n = new DataNode(childName);
            children.addElement(n);
            return n;
        }

        public void addError(String s)
        {
            errors.addElement(s);
        }

        public void addWarning(String s)
        {
            warnings.addElement(s);
        }

        public void addInfo(String s)
        {
            infos.addElement(s);
        }

        public void addThrowable(Throwable t)
        {
            // Only the text from toString() is kept, so a throwable is listed with the other
            // errors and its stack trace is not stored.
            errors.addElement(t.toString());
        }

        public String getName()
        {
            return name;
        }

        public Vector<DataNode> getChildren()
        {
            // Each getter returns the node's own Vector rather than a copy.
            return children;
        }

        public Vector<String> getErrors()
        {
            return errors;
        }

        public Vector<String> getWarnings()
        {
            return warnings;
        }

        public Vector<String> getInfos()
        {
            return infos;
        }
    }
}
