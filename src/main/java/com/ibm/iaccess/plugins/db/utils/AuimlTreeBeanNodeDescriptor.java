package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.ui.framework.NodeDescriptor;

/**
 * A node of the object browser's tree (AuimlTreeBean): the database object it stands for, its
 * expansion level (A root, B schema, C object-type folder, D object, E folder under a table, F
 * related object) and the kind of folder it is.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AuimlTreeBeanNodeDescriptor extends NodeDescriptor
{
    private final DbObject m_dbObject;
    private final String m_expansionLevel;
    private final String m_containerType;

    public AuimlTreeBeanNodeDescriptor(String name, String title, String iconPath, boolean isLeaf, DbObject dbObject, String expansionLevel, String containerType)
    {
        super(name, title);
        setImageSrc(iconPath);
        setLeaf(isLeaf);
        m_dbObject = dbObject;
        m_expansionLevel = expansionLevel;
        m_containerType = containerType;
    }

    public DbObject getDatabaseObject() { return m_dbObject; }
    public String getExpansionLevel() { return m_expansionLevel; }
    public String getContainerType() { return m_containerType; }
}
