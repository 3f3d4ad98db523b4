package com.ibm.iaccess.base.dnd;

import com.ibm.iaccess.Copyright;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * This class is supposed to implement the various DnD interfaces and have only one place to handle all the cases
 * involved in DragSourceListener,DropTargetListener,Transferable
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsFileDnDHandler extends TransferHandler implements Transferable, DragSourceListener, DropTargetListener
{
    private static final long serialVersionUID = 1L;
    private final AcsFileSystemDroppable m_droppable;
    private List<File> m_filesDropped = new ArrayList<File>();

    /**
     * Each instance adds itself to the process-wide default DragSource. It then hears drag-source
     * events from every drag in the application, not only drags started from its own component.
     * Nothing here removes it again.
     */
    public AcsFileDnDHandler(AcsFileSystemDroppable droppable)
    {
        super();
        m_droppable = droppable;
        DragSource defaultDragSource = DragSource.getDefaultDragSource();
        defaultDragSource.addDragSourceListener(this);
    }

    /**
     * The handler is its own Transferable. The file list is read from the droppable only when a
     * drop target asks for the data, not when the drag starts.
     */
    @Override
    protected Transferable createTransferable(JComponent c)
    {
        return this;
    }

    public void dragDropEnd(DragSourceDropEvent dsde)
    {
        System.out.println("drag drop has ended");
    }

    /**
     * Invoked when the drag operation has moved over the component,
     * 
     * @param dsde
     */
    public void dragEnter(DragSourceDragEvent dsde)
    {
        System.out.println("dragEnter()");
    }

    @Override
    public void dragEnter(DropTargetDragEvent dtde)
    {
        // Will not have any dragEnter action on DnD handler
    }

    public void dragExit(DragSourceEvent dse)
    {
        // Will not have any dragExit action on DnD handler
    }

    public void dragExit(DropTargetEvent dte)
    {

    }

    public void dragOver(DragSourceDragEvent dsde)
    {

    }

    public void dragOver(DropTargetDragEvent dtde)
    {
        // Will not have any dragOver action on DnD handler
    }

    public void drop(DropTargetDropEvent dtde)
    {
        // Will not have any drop action on DnD handler

    }

    public void dropActionChanged(DragSourceDragEvent dre)
    {
        // Will not have any dropActionChanged action on DnD handler
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
        // Will not have any dropActionChanged action on DnD handler
    }

    /**
     * Drags started through this handler offer both copy and move, and the drop target picks one.
     */
    public int getSourceActions(JComponent c)
    {
        return DnDConstants.ACTION_COPY_OR_MOVE;
    }

    /**
     * Only the Java file-list flavor is served; any other flavor throws. A non-null list from the
     * droppable is returned and also kept in m_filesDropped. A null list is returned as a new
     * empty list and leaves the stored list unchanged.
     */
    @SuppressWarnings("unchecked")
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        System.out.println("getTransferData()");
        if (this.isDataFlavorSupported(flavor))
        {
            final List<File> files = m_droppable.getFiles();
            if (null != files)
            {
                m_filesDropped = files;
                return files;
            }
            else
                return new ArrayList<File>();
        }
        else
            throw new UnsupportedFlavorException(flavor);
    }

    /**
     * A new array on each call, so a caller that changes it cannot affect later calls.
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { DataFlavor.javaFileListFlavor };
    }

    /**
     * flavor must not be null, because it is the receiver of equals.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor.equals(DataFlavor.javaFileListFlavor);
    }

}
