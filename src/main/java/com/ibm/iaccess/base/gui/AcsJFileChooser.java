package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * This class provides a consistent means of browsing files and remembers
 * the last directory the user browsed to.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJFileChooser extends JFileChooser implements AcsConstants
{
  private static final long serialVersionUID = 1L;

  /*******************************************************************************
   *
   * MRI values for the file chooser UI.
   *
   ******************************************************************************/

  static
  {
    // Runs once when the class is loaded and writes into the process-wide UIManager defaults. Any
    // JFileChooser created afterwards picks up these labels, not just instances of this class.
    UIManager.put("FileChooser.lookInLabelText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN));
    UIManager.put("FileChooser.filesOfTypeLabelText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE));
    UIManager.put("FileChooser.fileNameLabelText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME));
    UIManager.put("FileChooser.folderNameLabelText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME));
    UIManager.put("FileChooser.upFolderToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL));
    UIManager.put("FileChooser.newFolderToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER));
    UIManager.put("FileChooser.listViewButtonToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST));
    UIManager.put("FileChooser.detailsViewButtonToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS));
    // Only the first '&' marker is removed, because UIManager button text carries no mnemonic;
    // commonInit derives the mnemonic separately. For example, "&Save" becomes "Save".
    UIManager.put("FileChooser.saveButtonText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE).replaceFirst("&",""));
    UIManager.put("FileChooser.openButtonText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN).replaceFirst("&", ""));
    UIManager.put("FileChooser.cancelButtonText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL));
    UIManager.put("FileChooser.helpButtonText", AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_HELP));
    UIManager.put("FileChooser.saveButtonToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP));
    UIManager.put("FileChooser.openButtonToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP));
    UIManager.put("FileChooser.cancelButtonToolTipText", AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP));
  }

  /**
   * Convenience enum class defining the available types of <code>AcsJFileChooser</code>.
   * This enum affects the approve button text, its tool tip text and the dialog title.
   */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public static enum AcsJFileChooserType
  {
    /** Open file chooser type */
    Open,
    /** Save file chooser type */
    Save,
    /** Custom file chooser type -- approve button text/tool tip text MUST be manually set, typically by a subclass */
    Custom,
    /**
     * commonInit's switch has no case for Custom, so the approve text and tool tip stay empty and
     * no dialog title is set.
     */
    ;
  }

  /**
   * Not callable outside this class, so every instance goes through getBrowseDir and commonInit.
   */
  private AcsJFileChooser()
  {
  }

  /**
   * <code>AcsJFileChooser</code> constructor.  Will set a default AcsJFileChooserType of <code>Open</code>.
   *
   * @param parent
   *  The parent component for this file chooser.
   */
  public AcsJFileChooser(Component parent)
  {
    // Pass the last known browse dir into the superclass as the selected dir
    // to browse; if none, the chooser starts in its default directory
    super(getBrowseDir(null));
    commonInit(parent, JFileChooser.FILES_ONLY ,false, AcsJFileChooserType.Open);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.  Will set to a default of JFileChooser.FILES_ONLY and single-selection mode.
   * Will set a default AcsJFileChooserType of <code>Open</code>.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param startDirIfNoBrowseDir
   *  The directory to which this file chooser should be rooted. If <code>null</code>, the last known
   *  browse directory is used.
   */
  public AcsJFileChooser(Component parent, File startDirIfNoBrowseDir)
  {
    // A non-null startDirIfNoBrowseDir wins even when a remembered directory exists; only null
    // falls back to the remembered one.
    super(getBrowseDir(startDirIfNoBrowseDir));
    commonInit(parent, JFileChooser.FILES_ONLY ,false,AcsJFileChooserType.Open);
  }

  /**
   * <code>AcsJFileChooser</code> constructor. Will set a default AcsJFileChooserType of <code>Open</code>.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param fileSelectionMode
   *  The initial file selection mode. Valid values are JFileChooser.FILES_ONLY, JFileChooser.DIRECTORIES_ONLY, and JFileChooser.FILES_AND_DIRECTORIES.
   * @param isMultiSelectionEnabled
   *  Sets whether multi-selection of files is enabled.
   */
  public AcsJFileChooser(Component parent, int fileSelectionMode, boolean isMultiSelectionEnabled)
  {
    // Pass the last known browse dir into the superclass as the selected dir to browse; if none, the chooser starts in its default directory
    super(getBrowseDir(null));
    commonInit(parent, fileSelectionMode, isMultiSelectionEnabled, AcsJFileChooserType.Open);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.  Will set a default AcsJFileChooserType of <code>Open</code>.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param startDirIfNoBrowseDir
   *  The directory to which this file chooser should be rooted. If <code>null</code>, the last known
   *  browse directory is used.
   * @param fileSelectionMode
   *  The initial file selection mode. Valid values are JFileChooser.FILES_ONLY, JFileChooser.DIRECTORIES_ONLY, and JFileChooser.FILES_AND_DIRECTORIES.
   * @param isMultiSelectionEnabled
   *  Sets whether multi-selection of files is enabled.
   */
  public AcsJFileChooser(Component parent, File startDirIfNoBrowseDir, int fileSelectionMode, boolean isMultiSelectionEnabled)
  {
    super(getBrowseDir(startDirIfNoBrowseDir));
    commonInit(parent, fileSelectionMode, isMultiSelectionEnabled, AcsJFileChooserType.Open);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.  Will default to FILES_ONLY and
   * single file selection.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param type
   *  Valid values are AcsJFileChooserType.Open and AcsJFileChooserType.Save to
   *  mimic a save dialog.
   */
  public AcsJFileChooser(Component parent, AcsJFileChooserType type)
  {
    // Pass the last known browse dir into the superclass as the selected dir
    // to browse; if none, the chooser starts in its default directory
    super(getBrowseDir(null));
    commonInit(parent, JFileChooser.FILES_ONLY, false, type);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.  Will default to FILES_ONLY and
   * single file selection.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param startDirIfNoBrowseDir
   *  The directory to which this file chooser should be rooted. If <code>null</code>, the last known
   *  browse directory is used.
   * @param type
   *  The AcsJFileChooserType for this file chooser.
   */
  public AcsJFileChooser(Component parent, File startDirIfNoBrowseDir, AcsJFileChooserType type)
  {
    super(getBrowseDir(startDirIfNoBrowseDir));
    commonInit(parent, JFileChooser.FILES_ONLY, false,  type);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param fileSelectionMode
   *  The initial file selection mode. Valid values are JFileChooser.FILES_ONLY, JFileChooser.DIRECTORIES_ONLY, and JFileChooser.FILES_AND_DIRECTORIES.
   * @param isMultiSelectionEnabled
   *  Sets whether multi-selection of files is enabled.
   * @param type
   *  The AcsJFileChooserType for this file chooser.
   */
  public AcsJFileChooser(Component parent, int fileSelectionMode, boolean isMultiSelectionEnabled, AcsJFileChooserType type)
  {
    super(getBrowseDir(null));
    commonInit(parent, fileSelectionMode, isMultiSelectionEnabled, type);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param startDirIfNoBrowseDir
   *  The directory to which this file chooser should be rooted. If <code>null</code>, the last known
   *  browse directory is used.
   * @param fileSelectionMode
   *  The initial file selection mode. Valid values are JFileChooser.FILES_ONLY, JFileChooser.DIRECTORIES_ONLY, and JFileChooser.FILES_AND_DIRECTORIES.
   * @param isMultiSelectionEnabled
   *  Sets whether multi-selection of files is enabled.
   * @param type
   *  The AcsJFileChooserType for this file chooser.
   */
    public AcsJFileChooser(Component parent, File startDirIfNoBrowseDir, int fileSelectionMode, boolean isMultiSelectionEnabled, AcsJFileChooserType type)
  {
    super(getBrowseDir(startDirIfNoBrowseDir));
    commonInit( parent, fileSelectionMode, isMultiSelectionEnabled, type);
  }

  /**
   * <code>AcsJFileChooser</code> constructor.
   *
   * @param parent
   *  The parent component for this file chooser.
   * @param startDirIfNoBrowseDir
   *  The path of the directory to which this file chooser should be rooted. If <code>null</code>,
   *  the last known browse directory is used.
   * @param fileSelectionMode
   *  The initial file selection mode. Valid values are JFileChooser.FILES_ONLY, JFileChooser.DIRECTORIES_ONLY, and JFileChooser.FILES_AND_DIRECTORIES.
   * @param isMultiSelectionEnabled
   *  Sets whether multi-selection of files is enabled.
   * @param type
   *  The AcsJFileChooserType for this file chooser.
   */
  public AcsJFileChooser(Component parent, String startDirIfNoBrowseDir, int fileSelectionMode, boolean isMultiSelectionEnabled, AcsJFileChooserType type)
  {
    // A null path stays null so the remembered directory is used; otherwise the path is wrapped in
    // an AcsFile first.
    super(getBrowseDir( null == startDirIfNoBrowseDir
                        ? null
                        : new AcsFile(startDirIfNoBrowseDir)));
    commonInit( parent, fileSelectionMode, isMultiSelectionEnabled, type);
  }

  /**
   * Selection mode and multi-selection are set before the approve button text, and orientation is
   * applied last, after all child components exist.
   */
  private void commonInit(Component parent, int fileSelectionMode, boolean isMultiSelectionEnabled, AcsJFileChooserType type)
  {
    setFileSelectionMode(fileSelectionMode);
    setMultiSelectionEnabled(isMultiSelectionEnabled);

    String approveBtnTxt = "";
    String approveBtnTooltip = "";
    // Switching on a null enum throws NullPointerException, so type must not be null.
    switch(type)
    {
    case Open:
      approveBtnTxt = AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN);
      approveBtnTooltip = AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP);
      setDialogTitle(AcsResourceUtil.getString(CwbMriKeys_cwbscsr.IDS_Open));
      break;
    case Save:
      approveBtnTxt = AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE);
      approveBtnTooltip = AcsResourceUtil.getString(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP);
      setDialogTitle(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_SAVE));
      break;
    }

    // Use the character after the '&' marker as the approve button mnemonic,
    // then strip the marker from the button text.
    int charIdx = approveBtnTxt.indexOf('&');
    // For "&Open" the mnemonic is 'O' and the text becomes "Open"; for "S&ave" the mnemonic is 'a'
    // and the text becomes "Save". A trailing '&', as in "Save&", has no following character, so
    // no mnemonic is set and the '&' stays in the text.
    if (charIdx >= 0)
    {
      if (approveBtnTxt.length()>charIdx+1)
      {
        setApproveButtonMnemonic(approveBtnTxt.charAt(charIdx+1));
        // replaceFirst removes the same '&' that indexOf found, because both stop at the first
        // occurrence.
        approveBtnTxt = approveBtnTxt.replaceFirst("&", "");
      }
    }
    setApproveButtonText(approveBtnTxt);
    setApproveButtonToolTipText(approveBtnTooltip);

    applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
  }

  /**
   * Returns the selected file as an <code>AcsFile</code>. If no file is selected,
   * <code>null</code> is returned.
   *
   * @see AcsJFileChooser#isMultiSelectionEnabled
   */
  @Override
  public AcsFile getSelectedFile()
  {
    // The covariant return type means even a JFileChooser-typed reference to this chooser yields
    // the AcsFile form.
    File selfile = super.getSelectedFile();
    return AcsFile.fromFile(selfile);
  }

  /**
   * Returns a list of selected files if the file chooser is
   * set to allow multiple selection.
   *
   * @see AcsJFileChooser#isMultiSelectionEnabled
   */
  @Override
  public AcsFile[] getSelectedFiles(){
    return AcsFile.toAcsFileArray(super.getSelectedFiles());
  }

  /**
   * Sets the current directory, only if a last known directory is not present. Otherwise, the
   * current directory is left unchanged.
   *
   * @param dir the current directory to point to
   */
  public void setCurrentDirectoryIfNoneRemembered(File dir)
  {
    // Checks the directory remembered across all choosers in the process, not this chooser's own
    // start directory.
    if( !isLastKnownBrowseDirPresent())
    {
      super.setCurrentDirectory(dir);
    }
  }

  /**
   * See super class for details on functionality.
   */
  @Override
  public int showDialog(Component parent, String approveButtonText) throws HeadlessException
  {
    int ret = super.showDialog(parent, approveButtonText);
    // Only an approved selection updates the remembered directory; cancel or error leaves it
    // unchanged.
    if( JFileChooser.APPROVE_OPTION == ret)
    {
      // Calls the overridden getSelectedFile, so the remembered value is the AcsFile form.
      setLastKnownBrowseDir( getSelectedFile());
    }
    return ret;
  }

  /**
   * See super class for details on functionality.
   */
  @Override
  public int showOpenDialog(Component parent) throws HeadlessException
  {
    int ret = super.showOpenDialog(parent);
    if( JFileChooser.APPROVE_OPTION == ret)
    {
      setLastKnownBrowseDir( getSelectedFile());
    }
    return ret;
  }

  /**
   * See super class for details on functionality.
   */
  @Override
  public int showSaveDialog(Component parent) throws HeadlessException
  {
    int ret = super.showSaveDialog(parent);
    if( JFileChooser.APPROVE_OPTION == ret)
    {
      setLastKnownBrowseDir( getSelectedFile());
    }
    return ret;
  }

  /**
   * Returns <code>true</code> if a last known browse directory is present.
   */
  public static boolean isLastKnownBrowseDirPresent()
  {
    // Static state, so a directory remembered by any chooser counts for all of them.
    return null != g_lastKnownBrowseDir;
  }

  /**
   * This method determines what dir to start browsing in. If the caller explicitly
   * specifies the dir, that dir is used. Otherwise, the last known browse directory is used.
   *
   * @param requestedDir the directory to browse, or null to use the last known browse directory
   *
   * @return the directory to browse, converted to an AcsFile
   */
  private static File getBrowseDir(File requestedDir)
  {
    // Must be static because it is evaluated inside super(...), before the instance exists. For
    // example, getBrowseDir(null) with /home/a remembered yields /home/a, while getBrowseDir(/tmp)
    // yields /tmp regardless of what is remembered.
    File retMe=null;

    if (null==requestedDir)
    {
      retMe = g_lastKnownBrowseDir;
    }
    else
    {
      retMe= requestedDir;
    }

    // return a filedir
    retMe = AcsFile.fromFile(retMe);
    return retMe;
  }

  /**
   * Sets the last known browse directory.
   * If a directory is given, it is remembered; if a file is given, its
   * parent directory is remembered.
   */
  private static void setLastKnownBrowseDir(File dir)
  {
    // A null selection keeps the previously remembered directory.
    if( null == dir)
    {
      return;
    }

    // isDirectory() is false for a path that does not exist. A new name typed into a save dialog
    // is therefore treated as a file, and its parent is remembered.
    if( dir.isDirectory())
    {
      g_lastKnownBrowseDir = dir;
      return;
    }

    // Here, it is assumed their gave us a file name, so go up one lvl
    File parentFile = dir.getParentFile();

    // A bare relative name such as "report.txt" has no parent, so the remembered directory stays
    // as it was.
    if( null == parentFile)
    {
      return;
    }

    g_lastKnownBrowseDir = parentFile;
  }


  // Maintain a private stored reference to the last directory a user browsed in
  private static File g_lastKnownBrowseDir = null;
}
