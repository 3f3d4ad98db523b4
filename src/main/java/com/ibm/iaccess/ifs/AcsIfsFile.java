/*
 * Wraps one IFS file from a connected system as a row for a file table, reading its name, size,
 * modification time, type, system, canonical path, auxiliary storage pool number and icon once in
 * the constructor and keeping them in final fields. The table asks for cell values by column index
 * through getItemToRenderForColumn, and the column headings come from the static translated names
 * in the same order. Failures while finding the pool number or icon are logged and replaced with
 * fallback values, so only the basic attribute reads can make construction throw.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\n" +
		   "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsIfsFile implements AcsTable.AcsTableDisplayable
{
  private static String translate(String key)
  {
    return AcsResourceUtil.getString(key);
  }
  
///////////////////////////////////////////////////////////////
// fields for a table

private static String[] m_colNames =
{
 translate(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON),
 translate(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME),
 translate(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE),
 translate(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED)
};

public Object getItemToRenderForColumn(int colToRender)
{
 // Any index other than 0 to 2, including a negative one, falls through to the last-modified
 // value.
 switch(colToRender)
    {
      case 0: { return m_icon; }
      case 1: { return m_name; }
      case 2: { return m_size; }
      default:{ return m_lastModifiedTableValue;  }
    }
}

public static String[] getColumnNames()
{
  return m_colNames;
}

private final IFSFile m_file;
private final String  m_name;
private final long    m_size;
private final Date    m_lastModified;
private final IfsLongDateTime m_lastModifiedTableValue;
private final Boolean isDirectory;
private final Icon    m_icon;
private final String  m_system;
private final String  m_canPath;
private final int     m_asp;

public AcsIfsFile(IFSFile file,
                  boolean getAsp)
throws IOException,
       AS400SecurityException,
       ErrorCompletingRequestException,
       InterruptedException,
       ObjectDoesNotExistException
{
  m_file = file;
  // Clears the cached attributes of a symbolic link before the reads below, so they are fetched
  // again from the server rather than served from values cached earlier.
  if (m_file.isSymbolicLink()) m_file.clearCachedAttributes();
  
  m_name = m_file.getName();
  // Size is shown in units of 1000 bytes and truncated, for example 2500 bytes gives 2, while 0 to
  // 999 bytes give 0 and are then shown as 1.
  long size = m_file.length() / 1000L;
  m_size = size > 0L ? size : 1L;
  //  round up to avoid displaying a 0 for the
  //  size when it really is !=0

  m_lastModified = new Date(m_file.lastModified());
  m_lastModifiedTableValue = new IfsLongDateTime(m_lastModified);
  isDirectory = m_file.isDirectory();
  m_system = m_file.getSystem().getSystemName();
  m_canPath = m_file.getCanonicalPath();
  // Zero means the pool is not known; both lookups below fall back to zero when they fail.
  int asp = 0;
  if (getAsp)
  {
    try
    {
      asp = m_file.getASP();
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e);
      asp = 0;
    }
  }
  // Runs when getAsp was false, or when the direct query failed or returned zero; it queries the
  // attributes through AcsIfsFileAttributes, following symbolic links, and a null result also
  // becomes zero.
  if (asp == 0)
  {
    try
    {
      AcsIfsFileAttributes atts = new AcsIfsFileAttributes(m_file.getSystem(), m_canPath);
      Short aspObj = atts.getAsp();
      asp = (aspObj == null) ? 0 : aspObj.intValue();
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e);
      asp = 0;
    }
  }
  m_asp = asp;
  
  Icon icon = null;
  try
  {
    if (isDirectory)
    {
      // Every directory gets the local platform's icon for the temp directory, so folders share
      // one generic folder icon.
      icon = FileSystemView.getFileSystemView().getSystemIcon(new File(AcsFileUtils.getTempDirectoryName()));
    }
    else
    {
      AcsFile acsFile = new AcsFile(m_name);
      String ext = acsFile.getFileExtension();
      icon = AcsGuiUtils.getIconForFileExtension(ext);
    }
  }
  catch (Exception e)
  {
    AcsLogUtil.logWarning(e);
    // Any failure while choosing an icon falls back to the bundled logo image.
    icon = AcsJarAccessor.getIconFromMrmResourcesIcons("logo16x16.png");
  }
  m_icon = icon;
}

public IFSFile getFile()
{
  return m_file;
}

public String getFileName()
{
  return m_name;
}

public boolean isDirectory()
{
  return isDirectory;
}

public String getSystemName()
{
  return m_system;
}

public Icon getIcon()
{
  return m_icon;
}

public String getCanonicalPath()
{
  return m_canPath;
}

public int getASP()
{
  return m_asp;
}

} // class AcsIfsFile
