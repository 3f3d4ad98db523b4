/*
 * Carries a list of host file objects through AWT drag-and-drop or clipboard transfer under one
 * custom flavor whose representation class is List. The constructor takes a snapshot of the
 * caller's list, and getTransferData hands that snapshot back only when asked for that flavor.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.List;

/** The host files dragged from the file list, handed over within this program as a list. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsListTransferable implements Transferable
{
    /**
     * This is the only flavor offered, so a receiver must request this constant or a flavor equal
     * to it.
     */
    public static final DataFlavor listFlavor = new DataFlavor(List.class, "IFS file list"); //$NON-NLS-1$
    private final List<AcsIfsFile> m_files;

    public AcsIfsListTransferable(List<AcsIfsFile> files)
    {
        // The copy keeps later changes to the caller's list out of the transfer; the file objects
        // themselves are shared, not copied.
        m_files = new ArrayList<AcsIfsFile>(files);
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { listFlavor };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return listFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
            throw new UnsupportedFlavorException(flavor);
        // Returns the held list itself, not a further copy.
        return m_files;
    }
}
