/*
 * Watches the request-detail dialog's operator list and turns the chosen operator into the next
 * piece of the SQL WHERE text. A double-click or the Enter key, accepted only while the list is
 * enabled, leads to performAction. BETWEEN, IN and LIKE open their own dialogs, IS NULL and IS NOT
 * NULL are appended directly, and any other operator opens the compare dialog with the column
 * names. After every branch it refreshes the WHERE display and the Apply button state.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadSQLOperatorDialogListener extends MouseAdapter implements KeyListener, AcsConstants
{
    private final DataxferDownloadRequestDetailDialog reqDetails;
    private final List<String> colNameList;
    private final String titleText;
    /**
     * The same attributes object is handed to each operator dialog, which edits its SQL WHERE text
     * in place.
     */
    DataxferDownloadAttrs m_attrs;

    public DataxferDownloadSQLOperatorDialogListener(DataxferDownloadRequestDetailDialog frame, String title, DataxferDownloadAttrs attributes,
            List<String> colNameList)
    {
        reqDetails = frame;
        titleText = title;
        m_attrs = attributes;
        this.colNameList = colNameList;
    }

    @Override
    public void mouseClicked(MouseEvent evt)
    {
        // Only double-clicks count, so a single click just selects an operator without acting on
        // it.
        if (evt.getClickCount() == 2 && reqDetails.isWhereOperatorListEnabled())
        {
            performAction(reqDetails.getWhereOperatorSelection());
        }
    }

    @Override
    public void mouseEntered(MouseEvent evt)
    {
        super.mouseEntered(evt);
    }

    @Override
    public void mouseExited(MouseEvent evt)
    {
        super.mouseExited(evt);
    }

    @Override
    public void mousePressed(MouseEvent evt)
    {
        super.mousePressed(evt);
    }

    @Override
    public void mouseReleased(MouseEvent evt)
    {
        super.mouseReleased(evt);
    }

    public void keyPressed(KeyEvent evt)
    {
        // Enter follows the same path as a double-click.
        if (KeyEvent.VK_ENTER == evt.getKeyCode() && reqDetails.isWhereOperatorListEnabled())
        {
            performAction(reqDetails.getWhereOperatorSelection());
        }
    }

    public void keyReleased(KeyEvent evt)
    {
        // Not used

    }

    public void keyTyped(KeyEvent evt)
    {
        // Not used

    }

    /**
     * The selection must not be null, since equals is called on it; the string values are matched
     * case-sensitively.
     */
    private void performAction(String selection)
    {
        String where;

        if (selection.equals("BETWEEN"))
            new DataxferDownloadSQLOperatorBetweenDialog(reqDetails, m_attrs).setVisible(true);
        else if (selection.equals("IN"))
            new DataxferDownloadSQLOperatorINDialog(reqDetails, m_attrs).setVisible(true);
        else if (selection.equals("LIKE"))
        {
            new DataxferDownloadSQLOperatorLikeDialog(reqDetails, m_attrs).setVisible(true);
        }
        else if (selection.equals("IS NULL"))
        {
            where = m_attrs.getSQLWhere() + " " + "IS NULL" + ")";
            // As in the compare dialog, a negated condition gets an extra ")" and the flag is
            // reset.
            if (reqDetails.isNegatedWhereCondition())
            {
                where += ")";
                reqDetails.setNegatedWhereCondition(false);
            }
            m_attrs.setSQLWhere(where);

            // Sets the same control state as the compare dialog's OK: the operator list is
            // disabled and the other-condition list is enabled.
            if (reqDetails.isCurrentTabWhereClause())
            {
                reqDetails.setDtDownloadWhereConditionNotListDisabled();
                reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
                reqDetails.setDtDownloadWhereTableDisabled();
                reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
                reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
            }
        }
        else if (selection.equals("IS NOT NULL"))
        {
            where = m_attrs.getSQLWhere() + " " + "IS NOT NULL" + ")";
            if (reqDetails.isNegatedWhereCondition())
            {
                where += ")";
                reqDetails.setNegatedWhereCondition(false);
            }

            m_attrs.setSQLWhere(where);

            if (reqDetails.isCurrentTabWhereClause())
            {
                reqDetails.setDtDownloadWhereConditionNotListDisabled();
                reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
                reqDetails.setDtDownloadWhereTableDisabled();
                reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
                reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
            }

        }
        else
        {
            // An empty list gives a zero-length array, which the compare dialog uses unchanged, so
            // its combo then has no items.
            String[] colNames = new String[0];
            if (!colNameList.isEmpty())
            {
                colNames = new String[colNameList.size()];
                colNameList.toArray(colNames);
            }
            // The compare dialog is document-modal, so this call returns only after OK or Cancel,
            // before the refresh below.
            new DataxferDownloadSQLOperatorCompareDialog(reqDetails, titleText, m_attrs, selection, colNames).setVisible(true);
        }

        // Runs after every branch, including one where a dialog was cancelled and the WHERE text
        // did not change.
        reqDetails.refreshWhereClause();
        reqDetails.processApplyButtonStatus();

    }

}
