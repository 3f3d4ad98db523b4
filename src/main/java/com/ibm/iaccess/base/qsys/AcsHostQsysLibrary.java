/*
 * Represents a QSYS library and lists its contents over the IFS. Every library reports the shared
 * QSYS_LIB as its parent, and QSYS itself maps to the IFS root "/qsys.lib". getChildren splits
 * each IFS entry at its last dot. Entries typed "lib" become libraries; all others become
 * AcsHostQsysFile objects that are probed at once with checkForChildren, so listing costs one
 * extra system call per non-library entry.
 */
package com.ibm.iaccess.base.qsys;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHostQsysLibrary implements AcsHostQsysElement {

    /**
     * Shared root of the tree; getParent returns it for every library, including QSYS itself.
     */
    public final static AcsHostQsysLibrary QSYS_LIB = new AcsHostQsysLibrary("QSYS");

    private final String m_name;

    public AcsHostQsysLibrary(String p_name) {
        m_name = p_name;
    }

    @Override
    public AcsHostQsysLibrary getParent() {
        return QSYS_LIB;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public List<AcsHostQsysElement> getChildren(AS400 as) throws IOException {

        IFSFile dir = new IFSFile(as, getToolboxName());
        List<AcsHostQsysElement> children = new LinkedList<AcsHostQsysElement>();

        if(null != dir.list()) {
            for (String child : dir.list()) {
                // Entries must carry a dot-separated type: "SRC.FILE" gives name "SRC" and type
                // "FILE". An entry with no dot makes substring throw
                // StringIndexOutOfBoundsException.
                String name = child.substring(0, child.lastIndexOf('.'));
                String type = child.substring(1 + child.lastIndexOf('.'));
                if (type.equalsIgnoreCase("lib")) {
                    children.add(new AcsHostQsysLibrary(name));
                }
                else {
                    // The type gets an asterisk, e.g. "*FILE", which setFileType removes again
                    // when it stores the type.
                    AcsHostQsysFile qsysFile = new AcsHostQsysFile(this, name, "*" + type.toUpperCase());
                    qsysFile.checkForChildren(as);
                    children.add(qsysFile);
                }
            }
        }
        return children;
    }

    @Override
    public String getToolboxName() {
        // Comparison ignores case, so "qsys" and "QSYS" both give "/qsys.lib"; "MyLib" gives
        // "/qsys.lib/mylib.lib".
        return (getName().equalsIgnoreCase("qsys") ? "/qsys.lib" : String.format("/qsys.lib/%s.lib", getName())).toLowerCase(LOC_US);
    }

    @Override
    public String getQsysFormatName() {
        return getName().toUpperCase();
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the upper-cased name, so "mylib" equals "MYLIB", and hashCode below uses
        // the same key.
        return ((null == obj) || !(obj instanceof AcsHostQsysLibrary)) ? false : getQsysFormatName().equals(((AcsHostQsysLibrary)obj).getQsysFormatName());
    }

    @Override
    public int hashCode() {
        return getQsysFormatName().hashCode();
    }

    @Override
    public boolean isChildrenPossible() {
        return true;
    }
}
