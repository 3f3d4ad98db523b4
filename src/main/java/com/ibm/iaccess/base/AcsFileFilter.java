/*
 * Filters a Swing file chooser's listing to directories, plus files whose path ends with one of
 * the given extensions, with or without a leading dot, shown under the given description.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.io.File;

import javax.swing.filechooser.FileFilter;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsFileFilter extends FileFilter implements AcsConstants
  {
  private final String[] m_extensions;
  private final String   m_description;

  public AcsFileFilter(String description, String... extensions)
    {
    m_extensions    = extensions;
    m_description   = description;
    }

  @Override
  public boolean accept(File f)
    {
    if (f.isDirectory())
      return true;

    for (String ext : m_extensions)
      {
      ext = ext.replaceAll("\\.", "");//remove dot (.) if exists
      // The match ignores case using the US locale, so "Report.TXT" is accepted for the extension
      // "txt" or ".txt".
      if (f.getPath().toUpperCase(LOC_US).endsWith(("." + ext).toUpperCase(LOC_US)))
        return true;
      }

    return false;
    }

  @Override
  public String getDescription()
    {
    return m_description;
    }
  }
