/*
 * Declares the single callback that a drag-and-drop source implements to supply, through getFiles,
 * the list of files being dropped or dragged.
 */
package com.ibm.iaccess.base.dnd;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface AcsFileSystemDroppable
{
    /**
     * @return the list of dropped files.
     */
    public List<File> getFiles();

}
