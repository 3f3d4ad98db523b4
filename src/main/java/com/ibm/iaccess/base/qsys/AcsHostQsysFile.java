/*
 * Represents one object inside a library, such as a physical file, and lists its members over the
 * IFS. Its type is stored upper-cased with no leading asterisk, and a tri-state flag records
 * whether the object was found to be a directory. checkForChildren probes the system to set that
 * flag, and isChildrenPossible and getChildren use it to skip objects that cannot hold members.
 * AcsHostQsysLibrary.getChildren builds these objects and calls checkForChildren on each.
 */
package com.ibm.iaccess.base.qsys;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ExtendedIOException;
import com.ibm.as400.access.IFSFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBoolean;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsHostQsysFile implements AcsHostQsysElement {

    private final AcsHostQsysLibrary m_parent;
    private final String m_name;
    /**
     * Upper-cased type without the leading asterisk, e.g. "FILE"; empty when no type was given.
     */
    private String m_fileTypeInternal;

    /**
     * MAYBE until checkForChildren runs. FALSE blocks child listing; TRUE and MAYBE both allow it.
     */
    private AcsBoolean m_dirChk;

    public AcsHostQsysFile(AcsHostQsysLibrary p_parent, String p_name, String p_fileType) {

        m_parent = p_parent;
        m_name = p_name;
        setFileType(p_fileType);

        m_dirChk  = AcsBoolean.MAYBE;
    }

    public void setFileType(String p_fileType) {
        // "*file" becomes "FILE". Only one leading asterisk is removed.
        m_fileTypeInternal = (null == p_fileType) ? "" : p_fileType.toUpperCase(LOC_US).replaceFirst("^\\*", "");
    }

    @Override
    public AcsHostQsysLibrary getParent() {
        return m_parent;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public List<AcsHostQsysElement> getChildren(AS400 system) throws IOException {

        List<AcsHostQsysElement> children = new LinkedList<AcsHostQsysElement>();

        // Non-FILE types, or objects already found not to be directories, return an empty list
        // without contacting the system.
        if(!isChildrenPossible()) {
            return children;
        }
        IFSFile dir = new IFSFile(system, getToolboxName());
        String[] members = dir.list();
        if (null != members) {
            for (String member : members) {
                // IFS returns member names with a trailing ".MBR", e.g. "MBR1.MBR", which is
                // removed here so the member stores just "MBR1".
                children.add(new AcsHostQsysMember(this, member.replaceFirst(".MBR$", "")));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return getName() + " (" + getFileTypeForHumans() + ")";
    }

    @Override
    public String getToolboxName() {
        // With library MYLIB, name SRC and type FILE, the result is
        // "/qsys.lib/mylib.lib/src.file".
        return String.format("/qsys.lib/%s.lib/%s.%s", getParent().getName(), getName(), m_fileTypeInternal).toLowerCase(LOC_US);
    }

    public String getFileTypeForHumans() {
        // Puts back the asterisk for display, e.g. "*FILE"; an empty type stays empty.
        return m_fileTypeInternal.isEmpty() ? "" : "*" + m_fileTypeInternal.toUpperCase(LOC_US);
    }

    @Override
    public String getQsysFormatName() {
        // The type is left out, e.g. "MYLIB/SRC".
        return String.format("%s/%s", getParent().getName(), getName()).toUpperCase(LOC_US);
    }

    @Override
    public boolean isChildrenPossible() {
        return m_fileTypeInternal.equalsIgnoreCase("file") && m_dirChk != AcsBoolean.FALSE;
    }

    /**
     * Sets m_dirChk without throwing. It uses FALSE when the type cannot hold members, and
     * otherwise the result of an IFS isDirectory call.
     */
    public void checkForChildren(AS400 p_system) {
        if (!isChildrenPossible()) {
            m_dirChk = AcsBoolean.FALSE;
            return;
        }

        IFSFile path = new IFSFile(p_system, getToolboxName());
        try {
            m_dirChk = AcsBoolean.valueOf(path.isDirectory());
        } catch (IOException e) {
            AcsLogUtil.logFine(e);
            // Only ExtendedIOException marks the file as childless. Other I/O failures leave the
            // flag unchanged, so a later getChildren still tries to list.
            if (e instanceof ExtendedIOException) {
                m_dirChk = AcsBoolean.FALSE;
            }
        }

        System.out.println("dir check [" + m_dirChk + "] on " + getQsysFormatName());
    }
}
