package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import jsyntaxpane.SyntaxDocument;
import jsyntaxpane.actions.DefaultSyntaxAction;
import jsyntaxpane.util.Configuration;

/**
 * The "work-with-statement" action of the compared statement's text: opens the statement in Run
 * SQL Scripts.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class CompareStatementsRssAction extends DefaultSyntaxAction
{
    static final long serialVersionUID = 1L;
    private static final String NAME = "work-with-statement";

    public CompareStatementsRssAction()
    {
        super(NAME);
    }

    /** Makes the action known to the syntax kit configuration, with its menu text. */
    public static void register(Configuration config)
    {
        config.put("Action." + NAME, CompareStatementsRssAction.class.getName());
        config.put("Action." + NAME + ".MenuText", Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT));
    }

    public void actionPerformed(JTextComponent target, SyntaxDocument sdoc, int dot, ActionEvent e)
    {
        CompareStatements window = (CompareStatements) SwingUtilities.getAncestorOfClass(CompareStatements.class, target);
        if (window != null)
        {
            window.launchRSS();
        }
    }
}
