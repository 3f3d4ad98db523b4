/*
 * Leaf of the QSYS tree: a member inside a file. It has no children, and it builds both path forms
 * from its parent file and that file's library.
 */
package com.ibm.iaccess.base.qsys;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHostQsysMember implements AcsHostQsysElement {

    private final AcsHostQsysFile m_parent;
    private final String m_name;

    public AcsHostQsysMember(AcsHostQsysFile p_parent, String p_name) {
        m_parent = p_parent;
        m_name = p_name;
    }

    @Override
    public AcsHostQsysElement getParent() {
        return m_parent;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public List<AcsHostQsysElement> getChildren(AS400 system) throws IOException {
        // Always returns a new empty list and does not contact the system.
        return new LinkedList<AcsHostQsysElement>();
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getToolboxName() {
        // For member MBR1 in file SRC of library MYLIB, gives
        // "/qsys.lib/mylib.lib/src.file/mbr1.mbr". The ".file" segment is fixed and does not
        // depend on the parent's stored type.
        return String.format("/qsys.lib/%s.lib/%s.file/%s.mbr",
                             getParent().getParent().getName(), getParent().getName(), getName()).toLowerCase(LOC_US);
    }

    @Override
    public String getQsysFormatName() {
        // Same example gives "MYLIB/SRC(MBR1)".
        return String.format("%s/%s(%s)",
                             getParent().getParent().getName(), getParent().getName(), getName()).toUpperCase();
    }

    @Override
    public boolean isChildrenPossible() {
        return false;
    }
}
