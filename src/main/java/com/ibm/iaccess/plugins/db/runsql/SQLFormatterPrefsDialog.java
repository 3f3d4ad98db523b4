/*
 * Dialog that edits the shared SQL formatter settings: it seeds the panel from the SqlFmtSettings
 * singleton, and its OK/Apply action writes the panel's formatter back to that singleton and saves
 * it in the background.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 * PRIVATE_CLASS
 */
public class SQLFormatterPrefsDialog extends AcsJDialog
{
    private SQLFormatterPrefsPanel m_prefsPanel;    // PRIVATE_FIELD
    private AcsButtonPane m_buttonPane;    // PRIVATE_FIELD

    public SQLFormatterPrefsDialog(Component parent)
    {
        super (parent, AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_CFG_TITLE));
        setLayout (new BorderLayout());
        m_prefsPanel = new SQLFormatterPrefsPanel();
        m_prefsPanel.setFormatter(SqlFmtSettings.getInstance().getFormatter());
        add (m_prefsPanel, BorderLayout.CENTER);

        m_buttonPane = new AcsButtonPane (true, true, false, (AcsHelpIcon) null);
        m_buttonPane.setOkApplyAction (
            new Runnable() {
                public void run() {
                    // getFormatter builds a fresh formatter from the widgets, so each apply stores
                    // a new object rather than changing the one loaded at construction.
                    SQLFormatter formatter = m_prefsPanel.getFormatter();
                    SqlFmtSettings.getInstance().setFormatter(formatter);
                    SqlFmtSettings.getInstance().saveAsynchAndEatExceptions();
                }
            });

        add (m_buttonPane, BorderLayout.SOUTH);
        pack();
        // Taken after pack, so the dialog cannot be shrunk below its packed size.
        setMinimumSize (getSize());
    }
}
