/*
 * Handles clipboard and drag-and-drop for the script editor of one RunSqlScripts window. Dragging
 * out exports the editor's selected text and, for a move, deletes that text once the drop
 * completes. Incoming string data replaces the current selection. A dropped file list opens the
 * first file in this window and each further file in a new window. The editor is fetched once at
 * construction, so the handler stays bound to that one editor.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.TransferHandler;

/**
 * Defines export handling for RunSqlScripts
 * PRIVATE_CLASS
 */
class RunSqlScriptsTransferHandler extends TransferHandler implements AcsConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * Owning window; used to reach its file menu when opening the first dropped file, and as the
	 * parent for error messages.
	 */
	private RunSqlScripts m_rss;	// PRIVATE_FIELD
	private final JEditorPane  m_scriptEditor;

	/***********************************************************************
	 * CONSTRUCTOR
	 *
	 ***********************************************************************/
	public RunSqlScriptsTransferHandler( RunSqlScripts rss) {
		super();
		// The editor is captured here, so rss must already have built its script editor when the
		// handler is created.
		m_scriptEditor = rss.getScriptEditor();
		m_rss = rss;
	}

	/***********************************************************************
	 * This method is part of the drag and drop call chain
	 * 
	 ***********************************************************************/
	@Override
    public int getSourceActions(JComponent c) {
        // Lets the editor act as a drag source for both copy and move; exportDone tells the two
        // apart afterwards.
        return COPY_OR_MOVE;
    }

	/***********************************************************************
	 * This method is part of the drag and drop call chain
	 * 
	 ***********************************************************************/
	@Override
    protected Transferable createTransferable(JComponent c) {
        // Only a non-empty selection can be dragged; returning null means no transfer starts.
        String t = m_scriptEditor.getSelectedText();
        if (AcsStringUtil.isValidNonEmptyString(t)) {
            return new StringSelection(t);
        } 
        else {
            return null;
        }
    }

	/***********************************************************************
	 * This method is part of the drag and drop call chain
	 * 
	 ***********************************************************************/
	@Override
    protected void exportDone(JComponent c, Transferable data, int action) {
        // After a move, the exported text is removed from the source by replacing the selection
        // with an empty string; a copy leaves it in place.
        if (action == MOVE) {
            m_scriptEditor.replaceSelection("");
        }
    }

	/***********************************************************************
	 * This method is part of the drag and drop call chain
	 * 
	 ***********************************************************************/
	@Override
    public boolean canImport(TransferHandler.TransferSupport support) {
	    // Accepts a transfer only when it offers a file list; a transfer offering only plain text
	    // is rejected here.
	    return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
    }	   

	/***********************************************************************
	 * This method is part of the drag and drop call chain
	 * 
	 ***********************************************************************/
	@Override
    public boolean importData(JComponent c, Transferable t) {
        if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            try {
                String sql = ""+t.getTransferData(DataFlavor.stringFlavor);
                // Normalizes CRLF line ends so the editor receives only LF, e.g. "a\r\nb" is
                // inserted as "a\nb".
                sql = sql.replace("\r\n", "\n");
                m_scriptEditor.replaceSelection(sql);
                return true;
            } catch (UnsupportedFlavorException ufe) {
                AcsLogUtil.logSevere(ufe);
            } catch (IOException ioe) {
				AcsLogUtil.logWarning(ioe);
            }
        }
        return false;
    }

	/*
	 * Provides support for files to be dropped into the window
	 */
	@Override
	public boolean importData(TransferHandler.TransferSupport support) {
        // Text is checked first, so a transfer that offers both text and files is inserted as
        // text, the same as a paste.
        if (support.getTransferable().isDataFlavorSupported(DataFlavor.stringFlavor)) { //drop as ctrl-v
            try {
                String sql = ""+support.getTransferable().getTransferData(DataFlavor.stringFlavor);
                m_scriptEditor.replaceSelection(sql);
                return true;
            } catch (UnsupportedFlavorException ufe) {
                AcsLogUtil.logSevere(ufe);
                return false;
            } catch (IOException ioe) {
				AcsLogUtil.logWarning(ioe);
				return false;
            }
        }
        //the following code should only run on a drop event
        if (support.isDrop() == false) return false;

		try {
			List<File> l = (List<File>) support.getTransferable().getTransferData(	DataFlavor.javaFileListFlavor);

			// The first file opens in this window through its file menu; an empty list makes
			// get(0) throw, which the generic catch below reports and turns into false.
			m_rss.m_menu.fileMenu.openFile(AcsFile.fromFile(l.get(0)), false);
			for (int i = 1; i < l.size(); i++) {
				File file = l.get(i);

				// Each additional file gets its own new RunSqlScripts window.
				new RunSqlScripts(null).show(null, null, AcsFile.fromFile(file), 
				        false);
			}
			return true;
		} catch (UnsupportedFlavorException ufe) {
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			// Other failures, including errors while opening a file, are shown to the user with
			// this window as the parent.
			AcsMsgUtil.msg(m_rss, e);
			return false;
		}
	}
	
}
