/*
 * Edits the SQL formatter preferences in a dialog. The panel is filled from the shared
 * SqlFmtSettings formatter when the dialog is built. OK and Apply both copy the panel's formatter
 * back into those settings and then start an asynchronous save.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SQLFormatterPrefsDialog extends AcsJDialog
{
  private static final long serialVersionUID = 1L;

  public SQLFormatterPrefsDialog(Component _parent) 
  {
    super(_parent, Utils.mri(AcsMriKeys_db.SQLFMT_CFG_TITLE));
    
    setLayout(new BorderLayout());

    m_prefsPanel = new SQLFormatterPrefsPanel();
    // The panel starts from the current shared formatter, so the dialog shows the settings that
    // are in effect.
    m_prefsPanel.setFormatter(SqlFmtSettings.getInstance().getFormatter());
    add(m_prefsPanel, BorderLayout.CENTER);
    
    m_buttonPane = new AcsButtonPane(true /*ok*/, true/*apply*/, false/*nocancel*/, (AcsHelpIcon)null);
    // One Runnable serves both OK and Apply, so the two buttons store settings identically.
    m_buttonPane.setOkApplyAction(new Runnable() {
      public void run() {
        // ok, apply buttons
        SQLFormatter formatter = m_prefsPanel.getFormatter();
        SqlFmtSettings.getInstance().setFormatter(formatter);
        // The formatter is set before the save starts, so the save writes the new values.
        SqlFmtSettings.getInstance().saveAsynchAndEatExceptions();
      }
    });
    add(m_buttonPane, BorderLayout.SOUTH);
   
    pack();
    // The packed size becomes the minimum, so the dialog cannot be shrunk below its laid-out
    // contents.
    setMinimumSize(getSize());
  }

  private final SQLFormatterPrefsPanel m_prefsPanel;
  private final AcsButtonPane m_buttonPane;

  }
