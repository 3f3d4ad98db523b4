/*
 * Opens the download request detail editor for the host files named in the download attributes.
 * acsPreActionPerformed copies the host data options dialog's state into the attributes, when one
 * was given. acsActionPerformed connects to the host and splits the comma-separated file list,
 * resolving any empty library name. It also loads the field attributes of each file. In SQL
 * statement mode, it creates a SELECT text if none is stored and then opens the native dialog.
 * Otherwise it opens the request detail dialog and registers the options dialog for its host data
 * changes.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.dataxfer.app.DataxferQueryStatement;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
*   Used to invoke Download Request Detail Dialogs for both 
*   Host and Native versions.
 */

@Copyright(
    "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadRequestDetailDialogAction implements AcsActionAdapter.AcsActionListener, AcsConstants
{
/**
 * This is null when built from a main frame. The non-SQL branch passes it as the owner and change
 * listener.
 */
private final DataxferDownloadHostDataOptionsDialog  m_dialog;
/**
 * This is null when built from the options dialog. The SQL-statement branch passes it as the
 * owner.
 */
private final AcsJFrame                                        m_mainFrame;
/**
 * This is always set, from whichever constructor ran. It is used as the parent for the connection
 * request and error reporting.
 */
private final Component                                           m_parent;
private final String                                              titleText;
private final DataxferDownloadAttrs                          m_attrs;

public DataxferDownloadRequestDetailDialogAction(DataxferDownloadHostDataOptionsDialog dialog,
                                                 String titleText,
                                                 DataxferDownloadAttrs attrs)
{
    super();
    m_dialog = dialog;
    m_mainFrame = null;
    m_parent = dialog;
    this.titleText = titleText;
    m_attrs = attrs;
}

public DataxferDownloadRequestDetailDialogAction(AcsJFrame mainFrame,
                                                 String titleText,
                                                 DataxferDownloadAttrs attrs)
{
    m_dialog = null;
    m_mainFrame = mainFrame;
    m_parent = mainFrame;
    this.titleText = titleText;
    m_attrs = attrs;
}

public void acsActionPerformed(ActionEvent e)
{
    DataxferClientEnv applicationUtils = DataxferClientEnv.getEnvironmentInstance();
    DataxferConnection dbConn = null;
    // The two lists are filled in step, so entry i of fileColumns holds the field attributes of
    // entry i of files.
    List fileColumns = new ArrayList();
    List files = new ArrayList();

    try
    {
        // Get a database instance so we can acquire metadata information
        dbConn = applicationUtils.getDatabaseConnection(m_parent, m_attrs.getHostInfoHostName(), m_attrs);

        // Create the host file data structure using the given file
        // list, which could be one or more host file qualified names.
        String[] hostFiles = m_attrs.getHostInfoHostFile().split(",");

        for (String hostFileName : hostFiles)
        {
            DataxferHostFile hostFile = DataxferUtil.parseServerFileName(dbConn.getSystemName(), hostFileName);

            // A name given without a library comes back with an empty library, which the
            // connection then looks up on the host.
            if (hostFile.getLibraryName().isEmpty())
            {
                hostFile.setLibraryName(dbConn.findHostLibrary(hostFile));
            }

            files.add(hostFile);

            // Retrieve the column attributes of each host file in the list
            fileColumns.add(dbConn.retrieveFieldAttributes(hostFile, "*ALL",
                                                           m_attrs.getPropertiesDisplayLongColumnNames()));
        }

        // Generate the appropriate SQL select statement based on input criteria
        if (m_attrs.getPropertiesSQLStmt())
        {
            // A stored SELECT text is reused as is. A new one is built only when the stored text
            // is empty, and it is saved into the attributes so later runs skip this step.
            if (m_attrs.getSQLSelectStmt().isEmpty())
            {
                DataxferQueryStatement dlg = new DataxferQueryStatement(m_mainFrame, m_attrs, files);

                m_attrs.setSQLSelectStmt(dlg.getQueryText());
            }

            new DataxferDownloadHostDataNativeDialog(m_mainFrame, titleText, m_attrs, fileColumns).setVisible(true);
        }
        else
        {
            DataxferDownloadRequestDetailDialog dialog = new DataxferDownloadRequestDetailDialog(m_dialog, titleText, m_attrs, fileColumns);

            // The options dialog is registered as a host data change listener before the modal
            // detail dialog is shown.
            dialog.addHostDataChangedListener(m_dialog);
            dialog.setVisible(true);
        }
    }
    catch (DataxferException acsEx)
    {
        // Only DataxferException is caught here. It is logged and then reported relative to the
        // parent component.
        DataxferClientEnv.logSevere(acsEx);
        applicationUtils.handleAcsException(m_parent, acsEx);
    }
}

public void acsPreActionPerformed(ActionEvent e)
{
    // With the main frame constructor there is no options dialog, so there are no attributes to
    // refresh.
    if (null != m_dialog)
    {
        m_dialog.updateAttrs();
    }
}
}
