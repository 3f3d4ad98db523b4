/*
 * Makes the directory list both a drag source and a drop target for iFS files, offering copy only.
 * A drag packages the selected files unless they involve an IASP or lie under a restricted root. A
 * drop is accepted only in the file-list flavor, onto a row that resolves to a directory outside
 * those roots, and the files are then handed to the frame to paste.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.datatransfer.Transferable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class IFSTransferHandler extends TransferHandler implements AcsConstants
{
    private static final long serialVersionUID = 1L;

    private final AcsIfsFrame m_frame; // Main iFS application window.
    private final AcsIfsDirectoryList m_directoryList;
    
    /**
     * Matched as case-insensitive path prefixes, so "/qopt/vol1" is blocked by "/QOPT".
     */
    private final String[] notAllowedLocations = new String[]{"/QOPT", "/QNTC", "/QFileSvr.400"};
    
       
    public IFSTransferHandler(AcsIfsDirectoryList dirList)
    {
        m_frame = dirList.getFrame();
        m_directoryList = dirList;
    }
    
    public int getSourceActions(JComponent c)
    {
    	return COPY;
    }

    protected Transferable createTransferable(JComponent c)
    {
    	List<AcsIfsFile> selectedFiles = m_directoryList.getSelectedFiles();
    	
    	if(!selectedFiles.isEmpty())
    	{
    		// Returning null cancels the whole drag, so one ineligible file blocks the entire
    		// selection.
    		if(m_directoryList.isIASP(selectedFiles)) return null;
    		
    		for(AcsIfsFile file : selectedFiles)
		{
			//Don't allow drag and drop from restricted file systems
			String path = file.getFile().getCanonicalPath();
			for(String notAllowed : notAllowedLocations)
			{
				if(path.toUpperCase().startsWith(notAllowed.toUpperCase())) return null;
			}			
		}
    		
    	    return new AcsIfsListTransferable(selectedFiles);
    	}
    	
    	return null;
    }
    
    /**
     * Left empty because only COPY is offered, so nothing is removed from the source after a drop.
     */
    protected void exportDone(JComponent c, Transferable t, int action) 
    {
    }

    public boolean canImport(TransferSupport support)
    {
    	if (!support.isDrop())
    	{
    		return false;
    	}
    		
        //Check for file flavor
        if (!support.isDataFlavorSupported(AcsIfsListTransferable.listFlavor))
        {
        	return false;
        }
    	
    	JTable.DropLocation dropLocation = (JTable.DropLocation) support.getDropLocation();
    	int row = dropLocation.getRow();
    	
    	// The target directory comes from the row under the pointer; a null result means that row
    	// has no drop directory, so the drop is refused.
    	String dropDirectory = m_directoryList.getDropDirectory(row);
    	
    	if(dropDirectory == null) return false;
    	
    	//Don't allow drag and drop into restricted file systems
    	for(String notAllowed : notAllowedLocations)
    	{
    		if(dropDirectory.toUpperCase().startsWith(notAllowed.toUpperCase())) return false;
    	}

    	return true;
    }
    
    public boolean importData(TransferSupport support) 
    {
    	// The check is repeated here so that a transfer that is not a drop is rejected in this
    	// path as well.
    	if (!canImport(support))
    	{
    	    return false;
    	}
    		
    	//Flavor check
    	if(support.getTransferable().isDataFlavorSupported(AcsIfsListTransferable.listFlavor))
    	{
    		try
    		{
    			JTable.DropLocation dropLocation = (JTable.DropLocation) support.getDropLocation();
    			int row = dropLocation.getRow();
    	    	String dropDirectory = m_directoryList.getDropDirectory(row);
    	    	
    	    	@SuppressWarnings("unchecked")
				List<AcsIfsFile> files = (List<AcsIfsFile>) support.getTransferable().getTransferData(AcsIfsListTransferable.listFlavor);
    	    	m_frame.pasteDraggedFiles(files, dropDirectory);
    	    }
    		catch(Exception e)
    		{
    			AcsLogUtil.logSevere(e);
    			AcsMsgUtil.msg(m_frame, e);
    		}

    		// True is returned even when pasting throws; the failure is reported through the log
    		// and a message instead.
    		return true;
    	}
    	
    	return false;
    }
    
}
