/*
 * Handles drag-and-drop and clipboard transfer for the script editor. It exports the editor's
 * selected text as a string. On import, text replaces the selection, and a dropped list of files
 * opens each file in a new editor tab of the owning window. When a transfer offers both text and
 * files, text wins. Dropped folders are walked recursively, so each file inside gets its own tab.
 * Failures are logged, and an I/O failure while reading a dropped file list is also reported to
 * the user. A completed move deletes the exported selection.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class RssTransferHandler
extends TransferHandler
{
  private static final long serialVersionUID = 1L;

  @Override
  public int getSourceActions(JComponent c)
  {
    // Both copy and move are offered from the editor. exportDone clears the source only for MOVE.
    return COPY_OR_MOVE;
  }

  @Override
  protected Transferable createTransferable(JComponent c)
  {
    Optional<ScriptEditor> scriptEditor = getScriptEditor(c);
    if (scriptEditor.isPresent())
    {
      String selectedText = scriptEditor.get().getSelectedText();
      // With nothing selected, this returns null, which TransferHandler treats as nothing to
      // export.
      return Objects.nonNull(selectedText) ? new StringSelection(selectedText) : null;
    }
    return null;
  }

  @Override
  protected void exportDone(JComponent source, Transferable data, int action)
  {
    if (action == MOVE)
    {
      // Completes a move by replacing whatever is selected at that moment with an empty string.
      getScriptEditor(source).ifPresent(se -> se.replaceSelection(""));
    }
  }

  @Override
  public boolean canImport(TransferSupport support)
  {
    // Either flavor is accepted here. File lists are acted on only for drops, in
    // importData(TransferSupport).
    return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
        || support.isDataFlavorSupported(DataFlavor.stringFlavor);
  }

  @Override
  public boolean importData(JComponent comp, Transferable t)
  {
    // This entry point handles text only, and a file list returns false.
    if (t.isDataFlavorSupported(DataFlavor.stringFlavor))
    {
      return importStringData(comp, t);
    }
    return false;
  }

  @Override
  public boolean importData(TransferSupport support)
  {
    boolean success = false;
    if (canImport(support))
    {
      Transferable t = support.getTransferable();
      // Text is checked first, so a transfer offering both text and a file list is inserted as
      // text.
      if (t.isDataFlavorSupported(DataFlavor.stringFlavor))
      {
        return importStringData(support.getComponent(), t);
      }
      else if (support.isDrop())
      {
        // A file list that is pasted rather than dropped skips this branch and returns false.
        Optional<RunSqlScripts> scripts = RunSqlScripts.getRunSqlScripts(support.getComponent());
        if (scripts.isPresent())
        {
          try
          {
            @SuppressWarnings("unchecked")
            List<File> files = (List<File>) t.getTransferData(DataFlavor.javaFileListFlavor);
            // forEachOrdered opens the tabs in the list's order.
            files.stream().forEachOrdered(f -> openFile(f, scripts.get().getScriptEditorTabbedPane()));
            // Reached only when the file list was read and every file was opened without an
            // exception.
            success = true;
          }
          catch (UnsupportedFlavorException e)
          {
            AcsLogUtil.logSevere(e);
          }
          catch (IOException e)
          {
            AcsLogUtil.logWarning(e);
            // RunSqlScripts is cast to Component so it can act as the parent of the error message.
            AcsMsgUtil.msg((Component) scripts.get(), e);
          }
        }
      }
    }
    return success;
  }

  private boolean importStringData(Component comp, Transferable t)
  {
    Optional<ScriptEditor> scriptEditor = getScriptEditor(comp);
    if (scriptEditor.isPresent())
    {
      try
      {
        // The pasted or dropped text replaces the current selection. Returning true tells Swing
        // the import succeeded.
        scriptEditor.get().replaceSelection((String) t.getTransferData(DataFlavor.stringFlavor));
        return true;
      }
      catch (UnsupportedFlavorException e)
      {
        AcsLogUtil.logSevere(e);
      }
      catch (IOException e)
      {
        AcsLogUtil.logWarning(e);
      }
    }
    return false;
  }

  private static Optional<ScriptEditor> getScriptEditor(Component comp)
  {
    // A null component or any non-ScriptEditor component yields an empty Optional, so every caller
    // does nothing for it.
    return Optional.ofNullable(comp).filter(ScriptEditor.class::isInstance).map(ScriptEditor.class::cast);
  }

  private static void openFile(File file, ScriptEditorTabbedPane scriptEditorTabbedPane)
  {
    if (file.isDirectory())
    {
      File[] children = file.listFiles();
      if (children == null)
      {
        // Directory could not be listed
        return;
      }
      for (File f : children)
      {
        openFile(f, scriptEditorTabbedPane);
      }
    }
    else
    {
      // Every non-directory file becomes a PC-file tab, whatever its extension.
      scriptEditorTabbedPane.newTab(new PcFile(AcsFile.fromFile(file)));
    }
  }

}
