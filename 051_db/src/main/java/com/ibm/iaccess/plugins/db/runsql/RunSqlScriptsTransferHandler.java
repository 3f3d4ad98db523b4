/*
 * Lets the script editor of a RunSqlScripts instance take part in Swing copy, cut, paste and
 * drag-and-drop. Outgoing transfers carry the editor's selected text as a string, and a move
 * removes that text once the transfer finishes. Incoming string data replaces the current
 * selection. A dropped file list is opened as scripts: the first file in this instance and each
 * further file in a new RunSqlScripts instance. Imports through the TransferSupport path are
 * refused while the instance reports that it is running.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.TransferHandler;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class RunSqlScriptsTransferHandler extends TransferHandler {
  private static final long serialVersionUID = 1L;

  /**
   * The owning instance, queried for running state, for the file menu and as the parent of error
   * messages.
   */
  private final RunSqlScripts rss;
  /**
   * Captured once at construction; every read and write of text goes to this pane, not to the
   * component Swing passes in.
   */
  private final JEditorPane scriptEditor;

  public RunSqlScriptsTransferHandler(RunSqlScripts rss) {
    super();
    this.rss = rss;
    scriptEditor = rss.getScriptEditor();
  }

  @Override
  public int getSourceActions(JComponent c) {
    return COPY_OR_MOVE;
  }

  @Override
  protected Transferable createTransferable(JComponent c) {
    // With no selection getSelectedText returns null, so no Transferable is made and nothing is
    // exported.
    String s = scriptEditor.getSelectedText();
    if (Objects.nonNull(s))
      return new StringSelection(s);
    else
      return null;
  }

  @Override
  protected void exportDone(JComponent c, Transferable t, int action) {
    // Only a move deletes text, and it replaces whatever is selected when the export completes;
    // copy leaves the editor unchanged.
    if (action == MOVE)
      scriptEditor.replaceSelection(""); //$NON-NLS-1$
  }

  @Override
  public boolean canImport(TransferSupport support) {
    // Reports true only for a file list offered while no script is running.
    return !rss.isInRunningState() && support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
  }

  @Override
  public boolean importData(JComponent c, Transferable t) {
    // This older entry point checks only for string data, not the running state.
    if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
      try {
        // The concatenation turns the transfer object into its string form before it replaces the
        // selection.
        scriptEditor.replaceSelection("" + t.getTransferData(DataFlavor.stringFlavor)); //$NON-NLS-1$
        return true;
      } catch (UnsupportedFlavorException e) {
        AcsLogUtil.logSevere(e);
        return false;
      } catch (IOException e) {
        AcsLogUtil.logWarning(e);
        return false;
      }
    } else
      return false;
  }

  @Override
  public boolean importData(TransferSupport support) {
    if (!rss.isInRunningState()) {
      Transferable t = support.getTransferable();
      // String data is tried first, so a drop that offers both text and files inserts the text.
      if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
        try {
          scriptEditor.replaceSelection("" + t.getTransferData(DataFlavor.stringFlavor)); //$NON-NLS-1$
          return true;
        } catch (UnsupportedFlavorException e) {
          AcsLogUtil.logSevere(e);
        } catch (IOException e) {
          AcsLogUtil.logWarning(e);
        }
        return false;
      } else if (support.isDrop()) {
        try {
          List<File> files = (List<File>) t.getTransferData(DataFlavor.javaFileListFlavor);
          // The first file replaces the current script, the rest open in new windows
          rss.getMenu().fileMenu.checkIfSaveNeededThenRun(() -> {
            rss.getMenu().fileMenu.openScript(new PcFile(AcsFile.fromFile(files.get(0))), false);
          });
          // Each remaining file is shown in its own fresh RunSqlScripts instance, started here
          // rather than inside the save-check callback.
          files.stream().skip(1).forEach(file -> {
            new RunSqlScripts(null).show(null, null, AcsFile.fromFile(file), false);
          });
          return true;
        } catch (UnsupportedFlavorException e) {
          AcsLogUtil.logSevere(e);
        } catch (Exception e) {
          AcsLogUtil.logWarning(e);
          AcsMsgUtil.msg(rss, e);
        }
      }
    }
    return false;
  }
}
