package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;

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

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class RunSqlScriptsTransferHandler extends TransferHandler implements AcsConstants
{
  private static final long serialVersionUID = 1L;

  public RunSqlScriptsTransferHandler(RunSqlScripts _rss)
  {
    // The editor is read once here, so _rss must already have its script editor when this handler
    // is built.
    m_scriptEditor = _rss.getScriptEditor();
    m_rss = _rss;
  }
  
  @Override
  public int getSourceActions(JComponent c)
  {
    // Allowing MOVE is what makes exportDone delete the dragged text from the source.
    return COPY_OR_MOVE;
  }

  @Override
  protected Transferable createTransferable(JComponent _c) 
  {
    // With no selected text, null is returned and no drag or copy starts.
    String selectedText = m_scriptEditor.getSelectedText();
    if (AcsStringUtil.isValidNonEmptyString(selectedText))
    {
      return new StringSelection(selectedText);
    }
    return null;
  }
  
  @Override
  protected void exportDone(JComponent _c, Transferable _data, int _action)
  {
    if (_action == MOVE)
    {
      // After a move, the current selection is cleared, so the text is not left in both places.
      m_scriptEditor.replaceSelection("");
    }
  }
  
  @Override
  public boolean canImport(TransferSupport _support)
  {
    // if we're already running something, forget it.
    if (m_rss.isInRunningState()) {
      return false;
    } else {
      // else, the elements in the drag must be files or we won't support it
      return _support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
    }
  }

  /**
   * Copy/paste also ends up here.
   */
  @Override
  public boolean importData(JComponent _c, Transferable _t)
  {
    if (_t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
      try {
        // Windows line endings are changed to \n before the text is inserted.
        m_scriptEditor.replaceSelection((""+_t.getTransferData(DataFlavor.stringFlavor)).replace("\r\n", "\n"));
        return true;
      } catch (UnsupportedFlavorException x) {
        AcsLogUtil.logSevere(x);
      } catch (IOException x) {
        AcsLogUtil.logWarning(x);
      }
    }
    return false;
  }

  /**
   * Copy/paste also ends up here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean importData(TransferSupport _support)
  {
    // no dropping if we're already running something
    if (m_rss.isInRunningState()) {
      return false;
    } else {
      // the data flavors we care about: (a) string (b) javaFileList
      if (_support.getTransferable().isDataFlavorSupported(DataFlavor.stringFlavor)) 
      {
        try {
          m_scriptEditor.replaceSelection(""+_support.getTransferable().getTransferData(DataFlavor.stringFlavor));
          return true;
        } catch (UnsupportedFlavorException x) {
          AcsLogUtil.logSevere(x);
        } catch (IOException x) {
          AcsLogUtil.logWarning(x);
        }
      }
      else if (_support.isDrop()) 
      {
        try 
        {
          // Unsaved changes are checked before a dropped file replaces the current script. Cancel
          // stops the drop.
          if (m_rss.isCanceledFromAskToSaveChanges()) {
            return false; // bail out if they hit cancel and didn't save
          }
          
          // An empty list fails at get(0) and is reported by the general handler below. The first
          // file opens in this window. Every other file opens in its own new window.
          List<File> list = (List<File>)_support.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
          
          // the first dropped file goes into the current working space
          m_rss.m_menu.fileMenu.openFile(AcsFile.fromFile(list.get(0)), false);
          
          // then open a separate window for each other drop
          for (int i=1; i<list.size(); i++) {
            File f = list.get(i);
            // Extra windows start with no system and no database, and do not autorun.
            new RunSqlScripts(null).show(null, null, AcsFile.fromFile(f), false);
          }    
          return true;
        }
        catch (UnsupportedFlavorException x) 
        {
          AcsLogUtil.logSevere(x);      
        }
        catch (Exception x) 
        {
          // NOTE: this is where to expect the IOException on file not found
          AcsLogUtil.logWarning(x);
          // Failures such as a missing file are logged and also shown to the user, parented on
          // this window.
          AcsMsgUtil.msg(m_rss, x);
        }
      }
    }
    // default return value, to send back message that we didn't import the data.
    return false;
  }

//   ========================================================================
//   =                              Data                                    =
//   ========================================================================

  private final JEditorPane m_scriptEditor;
  private final RunSqlScripts m_rss;
}
