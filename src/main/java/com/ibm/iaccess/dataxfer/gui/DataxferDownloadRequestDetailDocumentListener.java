/*
 * Listens to text-area documents and, on any insert, remove or attribute change, checks the
 * DATAXFER_TEXTAREA property of the document. When the property names the WHERE, HAVING or JOIN
 * area, it calls the matching set of enablement methods on the request detail dialog. It then
 * resets the property to empty, so a marker causes one update and later edits do nothing until the
 * property is set again. All three DocumentListener callbacks share the same handler, which means
 * every edit type is treated alike.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
                * Invoked when we have text field document change.
 */
@Copyright(
    "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadRequestDetailDocumentListener implements DocumentListener, AcsConstants
{
/**
 * The document property key read by the handler. The three marker values below identify which area
 * a document belongs to.
 */
public static final String             DATAXFER_TEXTAREA         = "DataxferTextArea";
public static final String             DATAXFER_HAVING_TEXTAREA  = "DataxferHavingTextArea";
public static final String             DATAXFER_WHERE_TEXTAREA   = "DataxferWhereTextArea";
public static final String             DATAXFER_JOIN_TEXTAREA    = "DataxferJoinTextArea";
/**
 * The value written back after handling. Empty counts as "no marker", so further edits are
 * ignored.
 */
public static final String             DATAXFER_TEXTAREA_NONE    = "";
private final DataxferDownloadRequestDetailDialog reqDetails;

public DataxferDownloadRequestDetailDocumentListener(DataxferDownloadRequestDetailDialog reqDetailsDialog)
{
    reqDetails = reqDetailsDialog;
}

public void changedUpdate(DocumentEvent e)
{
    processDocumentPropertyInfo(e);
}

public void insertUpdate(DocumentEvent e)
{
    processDocumentPropertyInfo(e);
}

public void removeUpdate(DocumentEvent e)
{
    processDocumentPropertyInfo(e);
}

private void processDocumentPropertyInfo(DocumentEvent e)
{
    String documentPropertyValue = null;

    // Documents without the property, or with an empty value, are skipped entirely and keep their
    // property as it is.
    if (null != (documentPropertyValue = (String)e.getDocument().getProperty(DATAXFER_TEXTAREA)) && documentPropertyValue.length() > 0)
    {
        if (documentPropertyValue.equals(DATAXFER_WHERE_TEXTAREA))
        {
            processWhereComponentEnablement();
        }
        else if (documentPropertyValue.equals(DATAXFER_HAVING_TEXTAREA))
        {
            processHavingComponentEnablement();
        }
        else if (documentPropertyValue.equals(DATAXFER_JOIN_TEXTAREA))
        {
            processJoinComponentEnablement();
        }

        // The property is reset for any non-empty value, including one that matches none of the
        // three markers.
        e.getDocument().putProperty(DATAXFER_TEXTAREA, DATAXFER_TEXTAREA_NONE);
    }
}

private void processWhereComponentEnablement()
{
    // WHERE component enablement.
    reqDetails.setDtDownloadRequestDetailWhereFuncListEnabled(false);
    // This calls the dialog's where-table method between disabling the function list and disabling
    // the three condition lists.
    reqDetails.setDtDownloadWhereTableEnabled();
    reqDetails.setDtDownloadWhereConditionNotListEnabled(false);
    reqDetails.setDtDownloadWhereConditionOperatorListEnabled(false);
    reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
}

private void processHavingComponentEnablement()
{
    // HAVING component enable
    reqDetails.setDtDownloadHavingNotFunctionListEnabled(false);
    // Every HAVING edit disables all five HAVING list controls, and none are enabled here.
    reqDetails.setDtDownloadHavingFunctionListLeftEnabled(false);
    reqDetails.setDtDownloadHavingTestListEnabled(false);
    reqDetails.setDtDownloadHavingFunctionListRightEnabled(false);
    reqDetails.setDtDownloadHavingOtherListEnabled(false);
}

private void processJoinComponentEnablement()
{
    // JOIN component enable
    reqDetails.setDtDownloadRequestDetailsJoinOtherListEnabled(false);
    reqDetails.setDtDownloadRequestDetailsJoinTestListEnabled(false);
    // After disabling the JOIN other and test lists, this calls the dialog's join-table method.
    reqDetails.setDtRequestDetailJoinTableEnabled();
}
}
