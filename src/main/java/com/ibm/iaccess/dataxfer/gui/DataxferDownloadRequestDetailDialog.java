/*
 * Builds a document-modal dialog where the user composes the SELECT, WHERE, HAVING, ORDER BY and
 * GROUP BY clauses of a download request, plus a join condition when more than one table's field
 * list is supplied. Each tab shows a table of field metadata, lists of functions, comparison tests
 * and connectives, and a text area holding the clause. Clicking rows or choosing list entries
 * appends SQL tokens to that text, and many of these handlers also write the growing clause
 * straight into the shared DataxferDownloadAttrs. After each pick, enable and disable calls steer
 * the user through a fixed order, such as field, then operator, then connective. Apply copies
 * every text area into the attributes, and OK applies, hides the dialog, notifies registered
 * listeners and disposes it.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJTextArea;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The constructor needs the field lists before the GUI is built, because the tab set depends on
 * how many tables there are. Register listeners with addHostDataChangedListener before the user
 * can press OK, since OK is the only place they are called; both OK and Cancel end the dialog's
 * life with dispose.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class DataxferDownloadRequestDetailDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * Seven column headings shared by every metadata table, resolved once when the class loads.
     * addTableData fills each row with exactly seven cells in this same order (name, description,
     * type, length, digits, decimals, null capability), so adding, removing or reordering a
     * heading needs a matching change there.
     */
    private static final String[] dtDownloadRequestDetailTableColStrings = {DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_FIELD),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DESCRIPTION),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_TYPE),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_LENGTH),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DIGIT),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DECIMAL),
                                            DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_NULL_CAPABLE)
                                           };

    /**
     * Token pieces used when appending to clause text: a comma separator with its trailing space,
     * a single space, the two parentheses, and the two sort directions offered by the Order By
     * connective list.
     */
    private static final String dt_comma = ", " ;
    private static final String dt_space = " " ;
    private static final String dt_leftParen = "(" ;
    private static final String dt_rightParen = ")" ;
    private static final String dt_ASC = "ASC";
    private static final String dt_DESC = "DESC";

    /**
     * Tab indexes that hold only because initGUI adds the tabs in exactly this order: Select,
     * Where, Having, Order By, Group By, then Join By, the last only with several tables.
     * Reordering the addTab calls silently breaks the isCurrentTab checks and the two
     * update*BasedOnTab switches, which compare against these values.
     */
    public final int REQUEST_DETAIL_SELECT_TAB = 0;
    public final int REQUEST_DETAIL_WHERE_TAB = 1;
    public final int REQUEST_DETAIL_HAVING_TAB = 2;
    public final int REQUEST_DETAIL_ORDER_TAB = 3;
    public final int REQUEST_DETAIL_GROUP_TAB = 4;
    public final int REQUEST_DETAIL_JOIN_TAB = 5;


    private JPanel dtDownloadRequestDetailButtonPanel;
    private JButton dtDownloadRequestDetailOK;
    private JButton dtDownloadRequestDetailCancel;
    private JButton dtDownloadRequestDetailApply;
    /**
     * The list, label and scroll pane fields below are created in initGUI; every list and text
     * area comes from a lazy getter, and the action methods later use the fields directly, so they
     * rely on initGUI having called each getter.
     */
    private JList dtDownloadRequestDetailHavingOtherList;
    private JScrollPane dtDownloadRequestDetailHavingOtherScrollPane;
    private JList dtDownloadRequestDetailHavingFunc2List;
    private JScrollPane dtDownloadRequestDetailFunc2ScrollPane;
    private JList dtDownloadRequestDetailHavingTestList;
    private JScrollPane dtDownloadRequestDetailHavingTestScrollPane;
    private JList dtDownloadRequestDetailHavingFuncList;
    private JScrollPane dtDownloadRequestDetailHavingFuncScrollPane;
    private JList dtDownloadRequestDetailHavingNotList;
    private JScrollPane dtDownloadRequestDetailHavingNotScrollPane;
    private JLabel dtDownloadRequestDetailHavingOtherLabel;
    private JLabel dtDownloadRequestDetailHavingFunc2Label;
    private JLabel dtDownloadRequestDetailHavingTestLabel;
    private JLabel dtDownloadRequestDetailHavingFuncLabel;
    private JLabel dtDownloadRequestDetailHavingNotLabel;
    /**
     * Panel holding the five Having lists and their labels, placed above the Having clause label
     * and text.
     */
    private JPanel jPanel1;
    private JPanel dtDownloadRequestDetailHavingTab;
    /**
     * One metadata table per tab. addTableData adds the same row objects to all of them, so every
     * tab lists the same fields in the same order.
     */
    private AcsTable <DataxferTableRow> dtRequestDetailOrderMetadataTable;
    private AcsTable <DataxferTableRow> dtRequestDetailWhereMetadataTable;
    private JLabel dtDownloadRequestDetailOrderFuncLabel;
    private AcsJTextArea dtDownloadRequestDetailGroupText;
    private JScrollPane dtDownloadRequestDetailGroupTextScrollPane;
    private JLabel dtDownloadRequestDetailGroupLabel;
    private AcsTable <DataxferTableRow> dtRequestDetailGroupTable;
    private JScrollPane dtDownloadRequestDetailGroupScrollPane;
    private JPanel dtDownloadRequestDetailGroupPanel;
    private JPanel dtDownloadRequestDetailGroupTab;
    private AcsJTextArea dtDownloadRequestDetailHavingText;
    private JScrollPane dtDownloadRequestDetailHavingScrollPane;
    private JLabel dtDownloadRequestDetailHavingLabel;

    /**
     * The field table on the Select tab; single clicks, Shift-clicks and Enter on it append field
     * names to the Select text.
     */
    private AcsTable <DataxferTableRow> dtRequestDetailMetadataTable;
    private JScrollPane dtDownloadRequestDetailOrderTableScrollPane;
    private JScrollPane dtDownloadRequestDetailWhereTableScrollPane;
    private JScrollPane dtDownloadRequestDetailSelectTableScrollPane;
    private JList dtDownloadRequestDetailOrderOtherList;
    private JScrollPane dtDownloadRequestDetailOrderOtherScrollPane;
    private JList dtDownloadRequestDetailsOrderFuncList;
    private JScrollPane dtDownloadRequestDetailOrderFuncScrollPane;
    private JLabel dtDownloadRequestDetailOrderOtherLabel;
    private JPanel dtDownloadRequestDetailOrderTablePanel;
    private JList dtDownloadRequestDetailWhereOtherList;
    private JScrollPane dtDownloadRequestDetailWhereOtherScrollPane;
    private JList dtDownloadRequestDetailWhereTestList;
    private JScrollPane dtDownloadRequestDetailWhereTestScrollPane;
    private JList dtDownloadRequestDetailWhereFuncList;
    private JScrollPane dtDownloadRequestDetailWhereFuncScrollPane;
    private JList dtDownloadRequestDetailWhereNotList;
    private JScrollPane dtDownloadRequestDetailWhereNotScrollPane;
    private JLabel dtDownloadRequestDetailWhereOtherLabel;
    private JLabel dtDownloadRequestDetailWhereTestLabel;
    private JLabel dtDownloadRequestDetailWhereFuncLabel;
    private JLabel dtDownloadRequestDetailWhereNotLabel;
    private JPanel dtDownloadRequestDetailWhereTablePanel;
    private JList dtDownloadRequestDetailFuncList;
    private JScrollPane dtDownloadRequestDetailFuncScrollPane;
    private JLabel dtDownloadRequestDetailFuncLabel;
    private JPanel dtDownloadRequestDetailSelectTablePanel;
    private AcsJTextArea dtDownloadRequestDetailOrderText;
    private JScrollPane dtDownloadRequestDetailOrderScrollPane;
    private JLabel dtDownloadRequestDetailOrderLabel;
    private JPanel dtDownloadRequestDetailOrderPanel;
    private AcsJTextArea dtDownloadRequestDetailWhereText;
    private JScrollPane dtDownloadRequestDetailWhereScrollPane;
    private JLabel dtDownloadRequestDetailWhereLabel;
    private JPanel dtDownloadRequestDetailWherePanel;
    private AcsJTextArea dtDownloadRequestDetailSelectText;
    private JScrollPane dtDownloadRequestDetailSelectScrollPane;
    private JLabel dtDownloadRequestDetailSelectLabel;
    private JPanel dtDownloadRequestDetailSelectPanel;
    private JPanel dtDownloadRequestDetailOrderTab;
    private JPanel dtDownloadRequestDetailWhereTab;
    private JPanel dtDownloadRequestDetailSelectTab;
    /**
     * The tabbed pane holding every clause tab; its selected index is what the isCurrentTab checks
     * and the update*BasedOnTab switches read.
     */
    private JTabbedPane dtDownloadRequestDetailGroup;
    /**
     * Help icon in the button row, opened on the data options details page.
     */
    private AcsHelpIcon dtDownloadRequestDetailHelp;

    /**
     * Shared request attributes. Each text area is seeded from them when created; Apply writes
     * every clause back, and many list and table handlers write into them at once, so Cancel does
     * not undo what those handlers have already stored.
     */
    private final DataxferDownloadAttrs m_attrs;
    /**
     * Field names in table order, preceded by a "?" entry that the constructor adds after initGUI.
     * This list is passed to the function and operator listeners, which are constructed during
     * initGUI, before "?" or any field name has been added to it.
     */
    private final List<String> metadataColNameList = new ArrayList<String>();
    /**
     * Set to true by the NOT actions on the Where and Having tabs; only the protected setters
     * below can set them back to false.
     */
    private boolean negatedWhereCondition = false;
    private boolean negatedHavingCondition = false;
    /**
     * One field list per table. More than one list turns on the join table and the Join By tab and
     * makes addTableData prefix names with T1., T2. and so on. It must not be null, since initGUI
     * and setSqlClauseConfig call size() on it.
     */
    private List<List<AS400FieldAttributes>> m_tableFieldAttrList = null;

    /**
     * Join tab components, created only when more than one table is passed; with a single table
     * they all stay null.
     */
    private JPanel dtDownloadRequestDetailsJoinTab;
    private JPanel dtDownloadRequestJoinTablePanel;
    private JScrollPane dtDownloadRequestDetailsJoinTableScrollPane;
    private JLabel dtDownloadRequestDetailsJoinTestLabel;
    private JLabel dtDownloadRequestDetailsOtherLabel;
    private JScrollPane dtDownloadRequestDetailsJoinTestScrollPane;
    private JList dtDownloadRequestDetailsJoinTestList;
    private JScrollPane dtDownloadRequestDetailsJoinOtherScrollPane;
    private JList dtDownloadRequestDetailsJoinOtherList;
    private JPanel dtDownloadRequestDetailsJoinPanel;
    private JLabel dtDownloadDetailsJoinByLabel;
    private JScrollPane dtDownloadRequestDetailsJoinScrollPane;
    private AcsJTextArea dtDownloadRequestDetailsJoinText;
    /**
     * Null with a single table. addTableData checks for that, but the join table enable and
     * disable setters assume it exists.
     */
    private AcsTable <DataxferTableRow> dtRequestDetailJoinTable;

    /**
     * Counts field picks in the join table within one comparison: 1 after the left-hand field, 2
     * after the right-hand field, at which point processJoinTableSingleSelection resets it to 0.
     */
    private int joinTableSelectCount = 0;

    /**
     * Border panels with a single cell of at least 10 pixels, used only to pad the west, east and
     * north edges of the content pane.
     */
    private JPanel dtWestPanel;
    private JPanel dtEastPanel;
    private JPanel dtNorthPanel;

    /**
     * Listeners told that the options changed. They are notified only from the OK handler, in
     * registration order; a listener added twice is notified twice.
     */
    private final List<DataxferDownloadHostDataOptionsListener> m_listenerList = new ArrayList<DataxferDownloadHostDataOptionsListener>();

    /**
     * Precondition: tableFieldAttrList is non-null, because initGUI reads its size, and attrs must
     * be usable, because the text area getters read their clauses while initGUI runs.
     */
    public DataxferDownloadRequestDetailDialog(AcsJDialog requestingDialog, String title, DataxferDownloadAttrs attrs,
            List<List<AS400FieldAttributes>> tableFieldAttrList)
    {
        // Document modality blocks input to the other windows of the requesting dialog's document
        // while this dialog is shown.
        super(requestingDialog, title, Dialog.ModalityType.DOCUMENT_MODAL);
        // Places the dialog relative to the requesting dialog unless the platform has been asked
        // to choose the location.
        if (!isLocationByPlatform())
        {
            this.setLocationRelativeTo(requestingDialog);
        }

        // Both fields are set before initGUI on purpose: initGUI reads m_tableFieldAttrList's size
        // to decide whether to build the join table and tab, and the getters it calls read
        // m_attrs.
        m_attrs = attrs;
        m_tableFieldAttrList = tableFieldAttrList;
        initGUI();
        // "?" goes in first, so it precedes every field name that addTableData adds below.
        metadataColNameList.add("?");
        try
        {
            Thread.sleep(1000);
        }
        catch(InterruptedException e)
        {
            DataxferClientEnv.logSevere(e);
        }
        // With several tables each field name gets a 1-based table prefix; for two tables that
        // both hold ID the rows read T1.ID and T2.ID. A single table adds names unprefixed, and an
        // empty outer list adds no rows at all.
        if (m_tableFieldAttrList.size() > 1)
        {
            int cnt = 0;
            String prefix;
            for(List<AS400FieldAttributes> attr : m_tableFieldAttrList)
            {
                // The pre-increment makes the first prefix "T1." rather than "T0.".
                prefix = "T" + ++cnt + ".";
                addTableData(prefix,attr);
            }
        }
        else if (m_tableFieldAttrList.size() == 1)
        {
            // The lone table's names carry no prefix, so SQL built from them uses bare field
            // names.
            addTableData("",m_tableFieldAttrList.get(0));
        }

    }

    /**
     * Handles Enter for the dialog, given the component it came from. When OK has focus OK is
     * clicked; otherwise OK is clicked only when the source is not a text area, list, table or
     * button, so Enter inside those keeps its own meaning, such as a newline or the list and table
     * Enter handlers that add tokens.
     */
    public void executeEnterKeyEvent (Object source)
    {
        if (dtDownloadRequestDetailOK.hasFocus())
        {
            this.dtDownloadRequestDetailOK.doClick();
        }
        else
        {
            boolean skipOperation = false;
            // Do not handle Enter key on text fields.
            skipOperation = (source instanceof JTextArea);
            // Do not handle Enter key on JList either.
            skipOperation |= (source instanceof JList);
            // Do not handle Enter key on JTable either.
            skipOperation |= (source instanceof JTable);
            // AbstractButton covers every Swing button, including Cancel and Apply, so Enter on
            // one of them is never turned into OK.
            skipOperation |= (source instanceof AbstractButton);


            // Only a source outside the four excluded kinds reaches here, for example a panel or
            // the tab pane itself.
            if (!skipOperation)
            {
                this.dtDownloadRequestDetailOK.doClick();
            }
        }
    }

    /*
     * The escape key cancels the dialog
     */
    public void executeEscapeKeyEvent (Object source) {
        // Escape always goes through Cancel, so the dialog hides and disposes without copying the
        // text areas into m_attrs.
        this.dtDownloadRequestDetailCancel.doClick();
    }

    /**
    * Add a listener to be notified when Host Data properties are changed
    */
    public void addHostDataChangedListener(DataxferDownloadHostDataOptionsListener listener)
    {
        // Listeners run after Apply has copied the text into m_attrs and after the dialog is
        // hidden, but before it is disposed.
        m_listenerList.add(listener);
    }

    /**
     * Builds the whole content pane: padding panels on three edges, the button row in the south,
     * and the tabbed pane in the centre with one tab per clause. Text areas and lists are obtained
     * through lazy getters, so the first call from here creates each one; the action methods use
     * the fields directly afterwards.
     */
    private void initGUI()
    {
        // The west, east and north panels are empty; each layout is one column and one row of at
        // least 10 pixels, giving the dialog a margin on those sides.
        dtWestPanel = new JPanel();
        DataxferFormLayout dtWestPanelLayout = new DataxferFormLayout(
        "max(p;10px)",
        "max(p;10px)");
        dtWestPanel.setLayout(dtWestPanelLayout);
        getContentPane().add(dtWestPanel, BorderLayout.WEST);

        dtEastPanel = new JPanel();
        DataxferFormLayout dtEastPanelLayout = new DataxferFormLayout(
        "max(p;10px)",
        "max(p;10px)");
        dtEastPanel.setLayout(dtEastPanelLayout);
        getContentPane().add(dtEastPanel, BorderLayout.EAST);

        dtNorthPanel = new JPanel();
        DataxferFormLayout dtNorthPanelLayout = new DataxferFormLayout(
        "max(p;10px)",
        "max(p;10px)");
        dtNorthPanel.setLayout(dtNorthPanelLayout);
        getContentPane().add(dtNorthPanel, BorderLayout.NORTH);

        // Nine columns: the buttons sit in columns 2, 4 and 6 (OK, Apply, Cancel) with 5-pixel
        // gaps, and the help icon is right-aligned in the growing column 8; rows give 10-pixel
        // margins above and below.
        dtDownloadRequestDetailButtonPanel = new JPanel();
        DataxferFormLayout dtDownloadRequestDetailButtonPanelLayout = new DataxferFormLayout(
        "max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu):grow, max(p;10px)",
        "max(p;10px), max(p;20dlu), max(p;10px)");
        getContentPane().add(dtDownloadRequestDetailButtonPanel, BorderLayout.SOUTH);

        dtDownloadRequestDetailButtonPanel.setLayout(dtDownloadRequestDetailButtonPanelLayout);
        dtDownloadRequestDetailOK = new JButton();
        // The cell string reads column 2, row 2, spanning one column and one row, with default
        // alignment.
        dtDownloadRequestDetailButtonPanel.add(dtDownloadRequestDetailOK, new CellConstraints(
            "2, 2, 1, 1, default, default"));
        dtDownloadRequestDetailOK.setName("dtDownloadRequestDetailOK");
        dtDownloadRequestDetailOK.setText(DataxferClientEnv.getString (AcsMriKeys_commonswing.BUTTON_OK));
        dtDownloadRequestDetailOK.setToolTipText(DataxferClientEnv.getString (AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
        // Each button is made 7 pixels taller than its natural height while keeping its natural
        // width.
        dtDownloadRequestDetailOK.setPreferredSize(new java.awt.Dimension(dtDownloadRequestDetailOK.getPreferredSize().width,
            dtDownloadRequestDetailOK.getPreferredSize().height + 7));
        // OK runs the Apply logic before closing, so it stores the clauses even when Apply is
        // greyed out.
        dtDownloadRequestDetailOK.addActionListener(new ActionListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
            public void actionPerformed(ActionEvent evt)
            {
                dtDownloadRequestDetailOKActionPerformed(evt);
            }
        });

        // Cancel goes in column 6, to the right of Apply in column 4.
        dtDownloadRequestDetailCancel = new JButton();
        dtDownloadRequestDetailButtonPanel.add(dtDownloadRequestDetailCancel,
            new CellConstraints("6, 2, 1, 1, default, default"));
        dtDownloadRequestDetailCancel.setName("dtDownloadRequestDetailCancel");
        dtDownloadRequestDetailCancel.setText(DataxferClientEnv.getString (AcsMriKeys_commonswing.BUTTON_CANCEL));
        dtDownloadRequestDetailCancel.setToolTipText(DataxferClientEnv.getString (AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
        dtDownloadRequestDetailCancel.setPreferredSize(new java.awt.Dimension(dtDownloadRequestDetailCancel.getPreferredSize().width,
                dtDownloadRequestDetailCancel.getPreferredSize().height + 7));
        dtDownloadRequestDetailCancel.addActionListener(new ActionListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
            public void actionPerformed(ActionEvent evt)
            {
                dtDownloadRequestDetailCancelActionPerformed(evt);
            }
        });

        dtDownloadRequestDetailApply = new JButton();
        dtDownloadRequestDetailButtonPanel.add(dtDownloadRequestDetailApply,
            new CellConstraints("4, 2, 1, 1, default, default"));
        dtDownloadRequestDetailApply.setName("dtDownloadRequestDetailApply");
        dtDownloadRequestDetailApply.setText(DataxferClientEnv.getString (AcsMriKeys_commonswing.BUTTON_APPLY));
        // Apply starts disabled; processApplyButtonStatus enables it after the first change and
        // the Apply handler disables it again once the clauses are stored.
        dtDownloadRequestDetailApply.setEnabled(false);
        dtDownloadRequestDetailApply.setToolTipText(DataxferClientEnv.getString (AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY));
        dtDownloadRequestDetailApply.setPreferredSize(new java.awt.Dimension(dtDownloadRequestDetailApply.getPreferredSize().width,
            dtDownloadRequestDetailApply.getPreferredSize().height + 7));
        dtDownloadRequestDetailApply.addActionListener(new ActionListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
            public void actionPerformed(ActionEvent evt)
            {
                dtDownloadRequestDetailApplyActionPerformed(evt);
            }
        });


        // The help icon is fixed at 24 by 24 pixels and right-aligned in the growing column, so it
        // stays at the right edge as the dialog widens.
        dtDownloadRequestDetailHelp = DataxferHelpIcon.getIcon("DataxferDownloadDataOptionsDetails.html");
        dtDownloadRequestDetailHelp.setName("dtDownloadRequestDetailHelp");
        dtDownloadRequestDetailHelp.setToolTipText(DataxferClientEnv.getString (AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
        dtDownloadRequestDetailHelp.setPreferredSize(new Dimension(24,24));
        dtDownloadRequestDetailButtonPanel.add(dtDownloadRequestDetailHelp, new CellConstraints(
                "8, 2, 1, 1, right, default"));

        {
            // Autoresize is off so each column keeps its own width and a wide seven-column row
            // scrolls horizontally instead of being squeezed into the viewport.
            dtRequestDetailOrderMetadataTable = new AcsTable <DataxferTableRow> (dtDownloadRequestDetailTableColStrings);
            dtRequestDetailOrderMetadataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        {
            dtRequestDetailWhereMetadataTable = new AcsTable<DataxferTableRow> (dtDownloadRequestDetailTableColStrings);
            dtRequestDetailWhereMetadataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        {
            dtRequestDetailGroupTable = new AcsTable<DataxferTableRow> (dtDownloadRequestDetailTableColStrings);
            dtRequestDetailGroupTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        {
            dtRequestDetailMetadataTable = new AcsTable<DataxferTableRow> (dtDownloadRequestDetailTableColStrings);
            dtRequestDetailMetadataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        // The join table is built only with several tables; with one table it stays null, and
        // addTableData skips it.
        if (m_tableFieldAttrList.size() > 1)
        {
            dtRequestDetailJoinTable = new AcsTable<DataxferTableRow> (dtDownloadRequestDetailTableColStrings);
            dtRequestDetailJoinTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }

        {
            // The tab pane fills the centre of the content pane; the tabs that follow are added in
            // the order the REQUEST_DETAIL tab constants assume.
            dtDownloadRequestDetailGroup = new JTabbedPane();
            getContentPane().add(dtDownloadRequestDetailGroup, BorderLayout.CENTER);
            {
                dtDownloadRequestDetailSelectTab = new JPanel();
                // Tab layout: the field table panel goes in row 2 and the clause text panel in row
                // 4, between 5-pixel side columns and 10-pixel row gaps.
                DataxferFormLayout dtDownloadRequestDetailGroupPanelLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;218dlu):grow, max(p;5px)",
                "max(p;10px), max(p;120dlu), max(p;10px), max(p;60dlu), max(p;10px)");
                // Tab titles and group box headings use getEnglishString, while labels and
                // tooltips use getString.
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_SELECT), null, dtDownloadRequestDetailSelectTab, null);
                dtDownloadRequestDetailSelectTab.setLayout(dtDownloadRequestDetailGroupPanelLayout);
                {
                    // The clause panel stacks the label in row 1 over the text area's scroll pane
                    // in row 3.
                    dtDownloadRequestDetailSelectPanel = new JPanel();
                    dtDownloadRequestDetailSelectTab.add(dtDownloadRequestDetailSelectPanel,
                            new CellConstraints("2, 4, 1, 1, default, default"));
                    DataxferFormLayout dtDownloadRequestDetailSelectPanelLayout = new DataxferFormLayout(
                            "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                    "max(p;15dlu), max(p;10px), max(p;40dlu)");
                    dtDownloadRequestDetailSelectPanel.setLayout(dtDownloadRequestDetailSelectPanelLayout);
                    {
                        dtDownloadRequestDetailSelectLabel = new JLabel();
                        dtDownloadRequestDetailSelectPanel.add(dtDownloadRequestDetailSelectLabel,
                                new CellConstraints("2, 1, 1, 1, default, bottom"));
                        dtDownloadRequestDetailSelectLabel.setName("dtDownloadRequestDetailSelectLabel");
                        dtDownloadRequestDetailSelectLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_SELECT_CLAUSE));
                        // setLabelFor calls the getter first, so the Select text area is created
                        // here and seeded with m_attrs' current select clause.
                        dtDownloadRequestDetailSelectLabel.setLabelFor(getDtDownloadRequestDetailSelectText());
                    }

                    {
                        dtDownloadRequestDetailSelectScrollPane = new JScrollPane();
                        dtDownloadRequestDetailSelectPanel.add(dtDownloadRequestDetailSelectScrollPane,
                                new CellConstraints("2, 3, 1, 1, default, default"));
                        // Width 0 leaves the width to the growing layout column; only the 60-pixel
                        // height acts as a preference.
                        dtDownloadRequestDetailSelectScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                        dtDownloadRequestDetailSelectScrollPane.setViewportView(getDtDownloadRequestDetailSelectText());
                    }
                }
                {
                    // The table panel holds the field table in row 2, the function label in row 4
                    // and the function list in row 6, inside a titled border.
                    dtDownloadRequestDetailSelectTablePanel = new JPanel();
                    DataxferFormLayout dtDownloadRequestDetailSelectTablePanelLayout = new DataxferFormLayout(
                            "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;70dlu), max(p;10px), max(p;15dlu), max(p;10px),  max(p;40dlu), max(p;5px)");
                    dtDownloadRequestDetailSelectTab.add(dtDownloadRequestDetailSelectTablePanel,
                            new CellConstraints("2, 2, 1, 1, default, default"));
                    dtDownloadRequestDetailSelectTablePanel.setLayout(dtDownloadRequestDetailSelectTablePanelLayout);
                    dtDownloadRequestDetailSelectTablePanel.setBorder(BorderFactory.createTitledBorder(
                            DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_SELECT)));
                    {

                        dtDownloadRequestDetailFuncLabel = new JLabel();
                        dtDownloadRequestDetailSelectTablePanel.add(dtDownloadRequestDetailFuncLabel,
                                new CellConstraints("2, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailFuncLabel.setName("dtDownloadRequestDetailFuncLabel");
                        dtDownloadRequestDetailFuncLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION));
                        // The getter creates the aggregate function list here, wiring its mouse
                        // and key listener as it does so.
                        dtDownloadRequestDetailFuncLabel.setLabelFor(getDtDownloadRequestDetailFuncList());
                    }

                    {
                        dtDownloadRequestDetailFuncScrollPane = new JScrollPane();
                        dtDownloadRequestDetailSelectTablePanel.add(dtDownloadRequestDetailFuncScrollPane,
                                new CellConstraints("2, 6, 1, 1, left, default"));
                        // The function list is fixed at 180 by 94 pixels and left-aligned, and
                        // horizontal scrolling is turned off so long entries are clipped, not
                        // scrolled.
                        dtDownloadRequestDetailFuncScrollPane.setPreferredSize(new java.awt.Dimension(180, 94));
                        dtDownloadRequestDetailFuncScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        dtDownloadRequestDetailFuncScrollPane.setViewportView(getDtDownloadRequestDetailFuncList());
                    }

                    {
                        // The table spans the panel's single content column in row 2 with a
                        // preferred height of 135 pixels.
                        dtDownloadRequestDetailSelectTableScrollPane = new JScrollPane();
                        dtDownloadRequestDetailSelectTablePanel.add(dtDownloadRequestDetailSelectTableScrollPane,
                                new CellConstraints("2, 2, 1, 1, default, default"));
                        dtDownloadRequestDetailSelectTableScrollPane.setPreferredSize(new java.awt.Dimension(0, 135));
                        dtDownloadRequestDetailSelectTableScrollPane.setViewportView(dtRequestDetailMetadataTable);
                        // Shift plus the left button adds every selected row at once; a plain
                        // single click adds only the selected field name.
                        dtRequestDetailMetadataTable.addMouseListener( new MouseAdapter()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                            public void mouseClicked(MouseEvent evt)
                            {
                                // The modifier masks test for a left click with Shift held; such a
                                // click skips the single-row path entirely.
                                if(((evt.getModifiers() & InputEvent.BUTTON1_MASK) != 0) && ((evt.getModifiers() & InputEvent.SHIFT_MASK) != 0))
                                {
                                    processSelectTableMultiRowSelection();
                                }
                                else if (evt.getClickCount() == 1)
                                {
                                    int selectedRow = dtRequestDetailMetadataTable.getSelectedRow();
                                    String sqlSelect = dtDownloadRequestDetailSelectText.getText();
                                    // A lone "*" is treated as empty, so the first picked field
                                    // replaces it rather than producing "*, ID".
                                    if (sqlSelect.equals("*"))
                                    {
                                        sqlSelect = "";
                                    }
                                    // getSelectedItem gives the selected row; cell 0 is its field
                                    // name, with a table prefix when several tables are shown.
                                    String selectedRowString = (dtRequestDetailMetadataTable.
                                            getSelectedItem()).getItemToRenderForColumn(0).toString();
                                    // A name is skipped when the text already contains it followed
                                    // by a comma; with text "ID, NAME", clicking ID adds nothing.
                                    if (!sqlSelect.contains(selectedRowString+","))
                                    {
                                        // The first name is written bare and later ones after ",
                                        // ": empty text and a click on ID give "ID", then a click
                                        // on NAME gives "ID, NAME".
                                        String sqlText = sqlSelect +
                                        ((sqlSelect.isEmpty())?selectedRowString  : ", " + selectedRowString);
                                        dtDownloadRequestDetailSelectText.setText(sqlText);
                                    }
                                    // Apply is enabled even when the name was skipped; m_attrs
                                    // itself is only updated by Apply or OK.
                                    processApplyButtonStatus();
                                }
                            }
                        });

                        // Enter reaches this table listener as well as the dialog's own Enter
                        // handling, which ignores sources that are tables.
                        dtRequestDetailMetadataTable.addKeyListener( new KeyListener()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void keyTyped(KeyEvent evt) { }

                            public void keyPressed(KeyEvent evt)
                            {
                                // Enter adds all selected rows, the same as a Shift-click.
                                if(KeyEvent.VK_ENTER == evt.getKeyCode())
                                {
                                    processSelectTableMultiRowSelection();
                                }
                            }

                            public void keyReleased(KeyEvent evt) { }
                        });

                    }
                }
            }
            {
                // Where tab: same outer layout as Select, with the field table panel in row 2 and
                // the clause panel in row 4.
                dtDownloadRequestDetailWhereTab = new JPanel();
                DataxferFormLayout dtDownloadRequestDetailWhereTabLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;218dlu):grow, max(p;5px)",
                "max(p;10px), max(p;120dlu), max(p;10px), max(p;60dlu), max(p;10px)");
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_WHERE), null,
                        dtDownloadRequestDetailWhereTab, null);
                dtDownloadRequestDetailWhereTab.setLayout(dtDownloadRequestDetailWhereTabLayout);
                {
                    // The clause panel's text row is 20 dialog units high, against 40 on the
                    // Select tab.
                    dtDownloadRequestDetailWherePanel = new JPanel();
                    dtDownloadRequestDetailWhereTab.add(dtDownloadRequestDetailWherePanel,
                            new CellConstraints("2, 4, 1, 1, default, default"));
                    DataxferFormLayout dtDownloadRequestDetailWherePanelLayout = new DataxferFormLayout(
                            "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                    "max(p;15dlu), max(p;10px), max(p;20dlu)");
                    dtDownloadRequestDetailWherePanel.setLayout(dtDownloadRequestDetailWherePanelLayout);
                    {
                        dtDownloadRequestDetailWhereLabel = new JLabel();
                        dtDownloadRequestDetailWherePanel.add(dtDownloadRequestDetailWhereLabel,
                                new CellConstraints("2, 1, 1, 1, default, bottom"));
                        dtDownloadRequestDetailWhereLabel.setName("dtDownloadRequestDetailWhereLabel");
                        dtDownloadRequestDetailWhereLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_WHERE_CLAUSE));
                        dtDownloadRequestDetailWhereLabel.setLabelFor(getDtDownloadRequestDetailWhereText());
                    }
                    {
                        dtDownloadRequestDetailWhereScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWherePanel.add(dtDownloadRequestDetailWhereScrollPane,
                                new CellConstraints("2, 3, 1, 1, default, default"));
                        dtDownloadRequestDetailWhereScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                        dtDownloadRequestDetailWhereScrollPane.setViewportView(getDtDownloadRequestDetailWhereText());
                    }
                }
                {
                    // The table panel lays the four Where lists side by side under the field
                    // table.
                    dtDownloadRequestDetailWhereTablePanel = new JPanel();
                    // Nine columns: NOT list in column 2, functions in 4, comparison tests in 6
                    // and connectives in 8; the field table spans columns 2 to 8.
                    DataxferFormLayout dtDownloadRequestDetailWhereTablePanelLayout = new DataxferFormLayout(
                    "max(p;5px), max(p;35dlu):grow, max(p;10px), max(p;70dlu):grow, max(p;10px), max(p;50dlu):grow, max(p;1px), max(p;50dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;70dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;40dlu), max(p;5px)");
                    dtDownloadRequestDetailWhereTab.add(dtDownloadRequestDetailWhereTablePanel,
                            new CellConstraints("2, 2, 1, 1, default, default"));
                    dtDownloadRequestDetailWhereTablePanel.setLayout(dtDownloadRequestDetailWhereTablePanelLayout);
                    dtDownloadRequestDetailWhereTablePanel.setBorder(BorderFactory.createTitledBorder(null,
                            DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_WHERE),
                            TitledBorder.LEADING,
                            TitledBorder.DEFAULT_POSITION));
                    {
                        dtDownloadRequestDetailWhereNotLabel = new JLabel();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereNotLabel,
                                new CellConstraints("2, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailWhereNotLabel.setName("dtDownloadRequestDetailWhereNotLabel");
                        dtDownloadRequestDetailWhereNotLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_NOT));
                        // Each label's setLabelFor call is the first getter call for its list, so
                        // the list and its listeners are created here.
                        dtDownloadRequestDetailWhereNotLabel.setLabelFor(getDtDownloadRequestDetailWhereNotList());
                    }

                    {
                        dtDownloadRequestDetailWhereFuncLabel = new JLabel();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereFuncLabel,
                                new CellConstraints("4, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailWhereFuncLabel.setName("dtDownloadRequestDetailWhereFuncLabel");
                        dtDownloadRequestDetailWhereFuncLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION));
                        dtDownloadRequestDetailWhereFuncLabel.setLabelFor(getDtDownloadRequestDetailWhereFuncList());
                    }

                    {
                        dtDownloadRequestDetailWhereTestLabel = new JLabel();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereTestLabel,
                                new CellConstraints("6, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailWhereTestLabel.setName("dtDownloadRequestDetailWhereTestLabel");
                        dtDownloadRequestDetailWhereTestLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_TEST));
                        dtDownloadRequestDetailWhereTestLabel.setLabelFor(getDtDownloadRequestDetailWhereTestList());
                    }


                    {
                        dtDownloadRequestDetailWhereOtherLabel = new JLabel();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereOtherLabel,
                                new CellConstraints("8, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailWhereOtherLabel.setName("dtDownloadRequestDetailWhereOtherLabel");
                        dtDownloadRequestDetailWhereOtherLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHERS));
                        dtDownloadRequestDetailWhereOtherLabel.setLabelFor(getDtDownloadRequestDetailWhereOtherList());
                    }

                    {
                        // Each Where list scroll pane has its own fixed width and a height of 94
                        // pixels, never scrolls sideways, and shows a vertical bar only when
                        // needed.
                        dtDownloadRequestDetailWhereNotScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereNotScrollPane,
                                new CellConstraints("2, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailWhereNotScrollPane.setPreferredSize(new java.awt.Dimension(60, 94));
                        dtDownloadRequestDetailWhereNotScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        dtDownloadRequestDetailWhereNotScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                        dtDownloadRequestDetailWhereNotScrollPane.setViewportView(getDtDownloadRequestDetailWhereNotList());
                    }

                    {
                        dtDownloadRequestDetailWhereFuncScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereFuncScrollPane,
                                new CellConstraints("4, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailWhereFuncScrollPane.setPreferredSize(new java.awt.Dimension(125, 94));
                        dtDownloadRequestDetailWhereFuncScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        dtDownloadRequestDetailWhereFuncScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                        dtDownloadRequestDetailWhereFuncScrollPane.setViewportView(getDtDownloadRequestDetailWhereFuncList());
                    }
                    {
                        dtDownloadRequestDetailWhereTestScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereTestScrollPane,
                                new CellConstraints(6, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,
                                new Insets(0, 0, 0, 10)));
                        dtDownloadRequestDetailWhereTestScrollPane.setPreferredSize(new java.awt.Dimension(100, 94));
                        dtDownloadRequestDetailWhereTestScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        dtDownloadRequestDetailWhereTestScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                        dtDownloadRequestDetailWhereTestScrollPane.setViewportView(getDtDownloadRequestDetailWhereTestList());
                    }
                    {
                        dtDownloadRequestDetailWhereOtherScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereOtherScrollPane,
                                new CellConstraints("8, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailWhereOtherScrollPane.setPreferredSize(new java.awt.Dimension(95, 94));
                        dtDownloadRequestDetailWhereOtherScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        dtDownloadRequestDetailWhereOtherScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                        dtDownloadRequestDetailWhereOtherScrollPane.setViewportView(getDtDownloadRequestDetailWhereOtherList());
                    }

                    {
                        // The field table spans seven columns, from the NOT list's column to the
                        // connective list's column, above all four lists.
                        dtDownloadRequestDetailWhereTableScrollPane = new JScrollPane();
                        dtDownloadRequestDetailWhereTablePanel.add(dtDownloadRequestDetailWhereTableScrollPane, new CellConstraints(
                                "2, 2, 7, 1, default, default"));
                        dtDownloadRequestDetailWhereTableScrollPane.setPreferredSize(new java.awt.Dimension(0, 135));
                        dtDownloadRequestDetailWhereTableScrollPane.setViewportView(dtRequestDetailWhereMetadataTable);
                        // Clicks add a field only while the table is enabled;
                        // processWhereTableSingleSelection disables it after each pick, and the
                        // NOT and connective actions enable it again.
                        dtRequestDetailWhereMetadataTable.addMouseListener( new MouseAdapter()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                            public void mouseClicked(MouseEvent evt)
                            {
                                if (evt.getClickCount() == 1)
                                {
                                    if (dtRequestDetailWhereMetadataTable.isEnabled())
                                    {
                                        processWhereTableSingleSelection();
                                    }
                                }
                            }
                        });

                        // Enter on the Where table takes the same path as a click.
                        dtRequestDetailWhereMetadataTable.addKeyListener( new KeyListener()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void keyTyped(KeyEvent evt) { }

                            // This path has no isEnabled test, unlike the mouse handler above.
                            public void keyPressed(KeyEvent evt)
                            {
                                if(KeyEvent.VK_ENTER == evt.getKeyCode())
                                {
                                    processWhereTableSingleSelection();
                                }
                            }

                            public void keyReleased(KeyEvent evt) { }
                        });

                    }
                }
            }
            {
                // Having tab: the lists panel in row 2, then the clause label in row 4 and the
                // text in row 6, with no field table.
                dtDownloadRequestDetailHavingTab = new JPanel();
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_HAVING),
                        null, dtDownloadRequestDetailHavingTab, null);
                // Row 2 holds the lists panel, row 4 the label and row 6 the text, with 10-pixel
                // gaps; the 1-pixel row 3 only separates panel and label.
                DataxferFormLayout dtDownloadRequestDetailHavingTabLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                "max(p;10px), max(p;50dlu), max(p;1px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");
                dtDownloadRequestDetailHavingTab.setLayout(dtDownloadRequestDetailHavingTabLayout);
                {
                    jPanel1 = new JPanel();
                    // Eleven columns: NOT in 2, left function in 4, test in 6, right function in 8
                    // and connectives in 10, with labels in row 2 and lists in row 4.
                    DataxferFormLayout jPanel1Layout = new DataxferFormLayout(
                    "max(p;5px), max(p;35dlu):grow, max(p;10px), max(p;57dlu):grow, max(p;10px), max(p;25dlu):grow, max(p;10px), max(p;57dlu):grow, max(p;10px), max(p;40dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;15dlu), max(p;10px), max(p;50dlu), max(p;10px)");
                    dtDownloadRequestDetailHavingTab.add(jPanel1, new CellConstraints("2, 2, 1, 1, default, default"));
                    jPanel1.setLayout(jPanel1Layout);
                    {
                        dtDownloadRequestDetailHavingNotLabel = new JLabel();
                        jPanel1.add(dtDownloadRequestDetailHavingNotLabel, new CellConstraints("2, 2, 1, 1, default, bottom"));
                        dtDownloadRequestDetailHavingNotLabel.setName("dtDownloadRequestDetailHavingNotLabel");
                        dtDownloadRequestDetailHavingNotLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_NOT));
                        dtDownloadRequestDetailHavingNotLabel.setLabelFor(getDtDownloadRequestDetailHavingNotList());
                    }
                    {
                        dtDownloadRequestDetailHavingFuncLabel = new JLabel();
                        jPanel1.add(dtDownloadRequestDetailHavingFuncLabel, new CellConstraints("4, 2, 1, 1, default, bottom"));
                        dtDownloadRequestDetailHavingFuncLabel.setName("dtDownloadRequestDetailHavingFuncLabel");
                        dtDownloadRequestDetailHavingFuncLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION));
                        dtDownloadRequestDetailHavingFuncLabel.setLabelFor(getDtDownloadRequestDetailHavingFuncList());
                    }
                    {
                        dtDownloadRequestDetailHavingTestLabel = new JLabel();
                        jPanel1.add(dtDownloadRequestDetailHavingTestLabel, new CellConstraints("6, 2, 1, 1, default, bottom"));
                        dtDownloadRequestDetailHavingTestLabel.setName("dtDownloadRequestDetailHavingTestLabel");
                        dtDownloadRequestDetailHavingTestLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_TEST));
                        dtDownloadRequestDetailHavingTestLabel.setLabelFor(getDtDownloadRequestDetailHavingTestList());
                    }
                    {
                        dtDownloadRequestDetailHavingFunc2Label = new JLabel();
                        jPanel1.add(dtDownloadRequestDetailHavingFunc2Label, new CellConstraints("8, 2, 1, 1, default, bottom"));
                        dtDownloadRequestDetailHavingFunc2Label.setName("dtDownloadRequestDetailHavingFunc2Label");
                        dtDownloadRequestDetailHavingFunc2Label.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION));
                        dtDownloadRequestDetailHavingFunc2Label.setLabelFor(getDtDownloadRequestDetailHavingFunc2List());
                    }
                    {
                        dtDownloadRequestDetailHavingOtherLabel = new JLabel();
                        jPanel1.add(dtDownloadRequestDetailHavingOtherLabel, new CellConstraints("10, 2, 1, 1, default, bottom"));
                        dtDownloadRequestDetailHavingOtherLabel.setName("dtDownloadRequestDetailHavingOtherLabel");
                        dtDownloadRequestDetailHavingOtherLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHERS));
                        dtDownloadRequestDetailHavingOtherLabel.setLabelFor(getDtDownloadRequestDetailHavingOtherList());
                    }
                    {
                        // These scroll panes take their size from the layout cells rather than
                        // from fixed preferred sizes.
                        dtDownloadRequestDetailHavingNotScrollPane = new JScrollPane();
                        jPanel1.add(dtDownloadRequestDetailHavingNotScrollPane, new CellConstraints("2, 4, 1, 1, default, default"));
                        // The NOT, left function and test panes get a lowered soft-bevel border;
                        // the right function and connective panes keep the default scroll pane
                        // border.
                        dtDownloadRequestDetailHavingNotScrollPane.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
                        dtDownloadRequestDetailHavingNotScrollPane.setViewportView(getDtDownloadRequestDetailHavingNotList());
                    }
                    {
                        dtDownloadRequestDetailHavingFuncScrollPane = new JScrollPane();
                        jPanel1.add(dtDownloadRequestDetailHavingFuncScrollPane, new CellConstraints("4, 4, 1, 1, default, default"));
                        dtDownloadRequestDetailHavingFuncScrollPane.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
                        dtDownloadRequestDetailHavingFuncScrollPane.setViewportView(getDtDownloadRequestDetailHavingFuncList());
                    }
                    {
                        dtDownloadRequestDetailHavingTestScrollPane = new JScrollPane();
                        jPanel1.add(dtDownloadRequestDetailHavingTestScrollPane, new CellConstraints("6, 4, 1, 1, default, default"));
                        dtDownloadRequestDetailHavingTestScrollPane.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
                        dtDownloadRequestDetailHavingTestScrollPane.setViewportView(getDtDownloadRequestDetailHavingTestList());
                    }
                    {
                        dtDownloadRequestDetailFunc2ScrollPane = new JScrollPane();
                        jPanel1.add(dtDownloadRequestDetailFunc2ScrollPane, new CellConstraints("8, 4, 1, 1, default, default"));
                        dtDownloadRequestDetailFunc2ScrollPane.setViewportView(getDtDownloadRequestDetailHavingFunc2List());
                    }
                    {
                        dtDownloadRequestDetailHavingOtherScrollPane = new JScrollPane();
                        jPanel1.add(dtDownloadRequestDetailHavingOtherScrollPane, new CellConstraints("10, 4, 1, 1, default, default"));
                        dtDownloadRequestDetailHavingOtherScrollPane.setViewportView(getDtDownloadRequestDetailHavingOtherList());
                    }
                }


                {
                    // The label sits directly in the tab rather than in a padded inner panel, so
                    // 5-pixel left and right insets give it a margin.
                    dtDownloadRequestDetailHavingLabel = new JLabel();
                    dtDownloadRequestDetailHavingTab.add(dtDownloadRequestDetailHavingLabel,
                             new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.BOTTOM, new Insets(0, 5, 0, 5)));
                    dtDownloadRequestDetailHavingLabel.setName("dtDownloadRequestDetailHavingLabel");
                    dtDownloadRequestDetailHavingLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_HAVING_CLAUSE));
                    dtDownloadRequestDetailHavingLabel.setLabelFor(getDtDownloadRequestDetailHavingText());
                }
                {
                    // The text scroll pane gets the same 5-pixel side insets as the label above
                    // it.
                    dtDownloadRequestDetailHavingScrollPane = new JScrollPane();
                    dtDownloadRequestDetailHavingTab.add(dtDownloadRequestDetailHavingScrollPane, new CellConstraints(
                            2, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 5, 0, 5)));
                    dtDownloadRequestDetailHavingScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                    dtDownloadRequestDetailHavingScrollPane.setViewportView(getDtDownloadRequestDetailHavingText());
                }
            }
            {
                // Order By tab: field table panel in row 2 and clause panel in row 4, like Select
                // and Where.
                dtDownloadRequestDetailOrderTab = new JPanel();
                DataxferFormLayout dtDownloadRequestDetailOrderTabLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;218dlu):grow, max(p;5px)",
                "max(p;10px), max(p;120dlu), max(p;10px), max(p;60dlu), max(p;10px)");
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_ORDER_BY), null,
                        dtDownloadRequestDetailOrderTab, null);
                dtDownloadRequestDetailOrderTab.setLayout(dtDownloadRequestDetailOrderTabLayout);
                {
                    dtDownloadRequestDetailOrderPanel = new JPanel();
                    dtDownloadRequestDetailOrderTab.add(dtDownloadRequestDetailOrderPanel,
                            new CellConstraints("2, 4, 1, 1, default, default"));
                    DataxferFormLayout dtDownloadRequestDetailOrderPanelLayout = new DataxferFormLayout(
                            "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                    "max(p;15dlu), max(p;10px), max(p;20dlu)");
                    dtDownloadRequestDetailOrderPanel.setLayout(dtDownloadRequestDetailOrderPanelLayout);
                    {
                        dtDownloadRequestDetailOrderLabel = new JLabel();
                        dtDownloadRequestDetailOrderPanel.add(dtDownloadRequestDetailOrderLabel,
                                new CellConstraints("2, 1, 1, 1, default, bottom"));
                        dtDownloadRequestDetailOrderLabel.setName("dtDownloadRequestDetailOrderLabel");
                        dtDownloadRequestDetailOrderLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_ORDER_BY_CLAUSE));
                        dtDownloadRequestDetailOrderLabel.setLabelFor(getDtDownloadRequestDetailOrderText());
                    }
                    {
                        dtDownloadRequestDetailOrderScrollPane = new JScrollPane();
                        dtDownloadRequestDetailOrderPanel.add(dtDownloadRequestDetailOrderScrollPane,
                                new CellConstraints("2, 3, 1, 1, default, default"));
                        dtDownloadRequestDetailOrderScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                        dtDownloadRequestDetailOrderScrollPane.setViewportView(getDtDownloadRequestDetailOrderText());
                    }
                }
                {
                    // The table panel holds the field table over two lists: functions and the
                    // Others list of parentheses, comma and sort directions.
                    dtDownloadRequestDetailOrderTablePanel = new JPanel();
                    // Six columns: the function list in column 2, the Others list in column 4, and
                    // the field table spanning columns 2 to 5.
                    DataxferFormLayout dtDownloadRequestDetailOrderTablePanelLayout = new DataxferFormLayout(
                    "max(p;5px), max(p;70dlu):grow, max(p;10px), max(p;50dlu):grow, max(p;95dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;70dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;40dlu), max(p;5px)");
                    dtDownloadRequestDetailOrderTab.add(dtDownloadRequestDetailOrderTablePanel,
                            new CellConstraints("2, 2, 1, 1, default, default"));
                    dtDownloadRequestDetailOrderTablePanel.setLayout(dtDownloadRequestDetailOrderTablePanelLayout);
                    dtDownloadRequestDetailOrderTablePanel.setBorder(BorderFactory.createTitledBorder(
                            DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_ORDER_BY_GROUP_BOX_HEADING)));
                    {
                        dtDownloadRequestDetailOrderFuncLabel = new JLabel();
                        dtDownloadRequestDetailOrderTablePanel.add(dtDownloadRequestDetailOrderFuncLabel,
                                new CellConstraints("2, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailOrderFuncLabel.setName("dtDownloadRequestDetailOrderFuncLabel");
                        dtDownloadRequestDetailOrderFuncLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION));
                        // The getter creates the Order function list with its own aggregate
                        // listener.
                        dtDownloadRequestDetailOrderFuncLabel.setLabelFor(getDtDownloadRequestDetailsOrderFuncList());
                    }
                    {
                        dtDownloadRequestDetailOrderOtherLabel = new JLabel();
                        dtDownloadRequestDetailOrderTablePanel.add(dtDownloadRequestDetailOrderOtherLabel,
                                new CellConstraints("4, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailOrderOtherLabel.setName("dtDownloadRequestDetailOrderOtherLabel");
                        dtDownloadRequestDetailOrderOtherLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHERS));
                        dtDownloadRequestDetailOrderOtherLabel.setLabelFor(getDtDownloadRequestDetailOrderOtherList());
                    }
                    {
                        dtDownloadRequestDetailOrderFuncScrollPane = new JScrollPane();
                        dtDownloadRequestDetailOrderTablePanel.add(dtDownloadRequestDetailOrderFuncScrollPane, new CellConstraints(
                        "2, 6, 1, 1, default, default"));
                        // The two Order lists keep fixed sizes of 138 by 94 and 100 by 94 pixels
                        // inside bevelled scroll panes.
                        dtDownloadRequestDetailOrderFuncScrollPane.setPreferredSize(new java.awt.Dimension(138, 94));
                        dtDownloadRequestDetailOrderFuncScrollPane.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
                        dtDownloadRequestDetailOrderFuncScrollPane.setViewportView(getDtDownloadRequestDetailsOrderFuncList());
                    }
                    {
                        dtDownloadRequestDetailOrderOtherScrollPane = new JScrollPane();
                        dtDownloadRequestDetailOrderTablePanel.add(dtDownloadRequestDetailOrderOtherScrollPane,
                                new CellConstraints("4, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailOrderOtherScrollPane.setPreferredSize(new java.awt.Dimension(100, 94));
                        dtDownloadRequestDetailOrderOtherScrollPane.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
                        dtDownloadRequestDetailOrderOtherScrollPane.setViewportView(getDtDownloadRequestDetailOrderOtherList());
                    }
                    {
                        // The field table spans four columns, covering both lists and the growing
                        // column 5.
                        dtDownloadRequestDetailOrderTableScrollPane = new JScrollPane();
                        dtDownloadRequestDetailOrderTablePanel.add(dtDownloadRequestDetailOrderTableScrollPane,
                                new CellConstraints("2, 2, 4, 1, default, default"));
                        dtDownloadRequestDetailOrderTableScrollPane.setPreferredSize(new java.awt.Dimension(0, 135));
                        dtDownloadRequestDetailOrderTableScrollPane.setViewportView(dtRequestDetailOrderMetadataTable);
                        // Every single click appends the names of all currently selected rows, not
                        // just the clicked one; there is no enabled check and no duplicate check.
                        dtRequestDetailOrderMetadataTable.addMouseListener( new MouseAdapter()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void mouseClicked(MouseEvent evt)
                            {
                                if (evt.getClickCount() == 1)
                                {
                                    processOrderTableSingleSelection();
                                }
                            }
                        });

                        // Enter on the Order table runs the same append as a click.
                        dtRequestDetailOrderMetadataTable.addKeyListener( new KeyListener()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void keyTyped(KeyEvent evt) { }

                            public void keyPressed(KeyEvent evt)
                            {
                                if(KeyEvent.VK_ENTER == evt.getKeyCode())
                                {
                                    processOrderTableSingleSelection();
                                }
                            }

                            public void keyReleased(KeyEvent evt) { }
                        });

                    }
                }
            }
            {
                // Group By tab: field table panel in row 2, clause label in row 4 and text in row
                // 6; it has no function or connective lists.
                dtDownloadRequestDetailGroupTab = new JPanel();
                DataxferFormLayout dtDownloadRequestDetailGroupTabLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;218dlu):grow, max(p;5px)",
                "max(p;10px), max(p;100dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;40dlu), max(p;10px)");
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_GROUP_BY), null, dtDownloadRequestDetailGroupTab, null);
                dtDownloadRequestDetailGroupTab.setLayout(dtDownloadRequestDetailGroupTabLayout);
                {
                    // The group panel is a titled box holding only the field table, with a row of
                    // at least 80 dialog units.
                    dtDownloadRequestDetailGroupPanel = new JPanel();
                    DataxferFormLayout dtDownloadRequestDetailGroupPanelLayout = new DataxferFormLayout(
                            "max(p;5px), max(p;215dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;80dlu), max(p;5px)");
                    dtDownloadRequestDetailGroupTab.add(dtDownloadRequestDetailGroupPanel,
                            new CellConstraints("2, 2, 1, 1, default, default"));
                    dtDownloadRequestDetailGroupPanel.setLayout(dtDownloadRequestDetailGroupPanelLayout);
                    dtDownloadRequestDetailGroupPanel.setBorder(BorderFactory.createTitledBorder(
                            DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_GROUP_BY_GROUP_BOX_HEADING)));
                    {
                        dtDownloadRequestDetailGroupScrollPane = new JScrollPane();
                        dtDownloadRequestDetailGroupPanel.add(dtDownloadRequestDetailGroupScrollPane,
                                new CellConstraints("2, 2, 1, 1, default, default"));
                        dtDownloadRequestDetailGroupScrollPane.setPreferredSize(new java.awt.Dimension(0, 135));
                        dtDownloadRequestDetailGroupScrollPane.setViewportView(dtRequestDetailGroupTable);
                        // A single click appends every selected row's name to the Group By text
                        // and to m_attrs.
                        dtRequestDetailGroupTable.addMouseListener( new MouseAdapter()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void mouseClicked(MouseEvent evt)
                            {
                                if (evt.getClickCount() == 1)
                                {
                                    processGroupTableSingleSelection();
                                }
                            }
                        });

                        // Enter on the Group table runs the same append as a click.
                        dtRequestDetailGroupTable.addKeyListener( new KeyListener()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void keyTyped(KeyEvent evt) { }

                            public void keyPressed(KeyEvent evt)
                            {
                                if(KeyEvent.VK_ENTER == evt.getKeyCode())
                                {
                                    processGroupTableSingleSelection();
                                }
                            }

                            public void keyReleased(KeyEvent evt) { }
                        });

                    }
                }
                {
                    // The label and text sit directly in the tab below the field table panel, not
                    // in an inner panel.
                    dtDownloadRequestDetailGroupLabel = new JLabel();
                    dtDownloadRequestDetailGroupTab.add(dtDownloadRequestDetailGroupLabel,
                            new CellConstraints("2, 4, 1, 1, default, bottom"));
                    dtDownloadRequestDetailGroupLabel.setName("dtDownloadRequestDetailGroupLabel");
                    dtDownloadRequestDetailGroupLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_GROUP_BY_CLAUSE));
                    dtDownloadRequestDetailGroupLabel.setLabelFor(getDtDownloadRequestDetailGroupText());
                }
                {
                    dtDownloadRequestDetailGroupTextScrollPane = new JScrollPane();
                    dtDownloadRequestDetailGroupTab.add(dtDownloadRequestDetailGroupTextScrollPane,
                            new CellConstraints("2, 6, 1, 1, default, default"));
                    dtDownloadRequestDetailGroupTextScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                    dtDownloadRequestDetailGroupTextScrollPane.setViewportView(getDtDownloadRequestDetailGroupText());
                }
            }
            // The Join By tab exists only with several tables, matching the null check on the join
            // table; it is added last, at index 5.
            if (m_tableFieldAttrList.size() > 1)
            {
                //Join
                dtDownloadRequestDetailsJoinTab = new JPanel();
                DataxferFormLayout dtDownloadRequestDetailGroupTabLayout = new DataxferFormLayout(
                        "max(p;5px), max(p;218dlu):grow, max(p;5px)",
                "max(p;10px), max(p;164dlu), max(p;10px), max(p;65dlu), max(p;10px)");
                dtDownloadRequestDetailGroup.addTab(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_JOIN_BY), null, dtDownloadRequestDetailsJoinTab, null);
                dtDownloadRequestDetailsJoinTab.setLayout(dtDownloadRequestDetailGroupTabLayout);
                {
                    // The join table panel holds the field table above the test list and the
                    // connective list.
                    dtDownloadRequestJoinTablePanel = new JPanel();
                    // Seven columns: tests in column 2, connectives in column 4, and the field
                    // table spanning columns 2 to 6.
                    DataxferFormLayout joinTabLayout = new DataxferFormLayout(
                    "max(p;5px), max(p;25dlu):grow, max(p;10px), max(p;50dlu):grow, max(p;5px), max(p;140dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;70dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;40dlu), max(p;5px)");
                    dtDownloadRequestDetailsJoinTab.add(dtDownloadRequestJoinTablePanel,
                            new CellConstraints("2, 2, 1, 1, default, default"));
                    dtDownloadRequestJoinTablePanel.setLayout(joinTabLayout);
                    dtDownloadRequestJoinTablePanel.setBorder(BorderFactory.createTitledBorder(
                            DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_JOIN_BY_GROUP_BOX_HEADING)));

                    {
                        // The join field table spans five columns across both lists and the wide
                        // column 6.
                        dtDownloadRequestDetailsJoinTableScrollPane = new JScrollPane();
                        dtDownloadRequestJoinTablePanel.add(dtDownloadRequestDetailsJoinTableScrollPane,
                                new CellConstraints("2, 2, 5, 1, default, default"));
                        dtDownloadRequestDetailsJoinTableScrollPane.setPreferredSize(new java.awt.Dimension(0, 135));
                        dtDownloadRequestDetailsJoinTableScrollPane.setViewportView(dtRequestDetailJoinTable);
                        // Clicks add a field only while the table is enabled; each pick disables
                        // it until an operator or connective enables it again.
                        dtRequestDetailJoinTable.addMouseListener( new MouseAdapter()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void mouseClicked(MouseEvent evt)
                            {
                                if (evt.getClickCount() == 1)
                                {
                                    if (dtRequestDetailJoinTable.isEnabled())
                                    {
                                        processJoinTableSingleSelection();
                                    }
                                }
                            }
                        });

                        // Enter on the join table takes the same path as a click, without the
                        // isEnabled test.
                        dtRequestDetailJoinTable.addKeyListener( new KeyListener()
                        {
                            public static final String  COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                            public void keyTyped(KeyEvent evt) { }

                            public void keyPressed(KeyEvent evt)
                            {
                                if(KeyEvent.VK_ENTER == evt.getKeyCode())
                                {
                                    processJoinTableSingleSelection();
                                }
                            }

                            public void keyReleased(KeyEvent evt) { }
                        });

                    }
                    {
                        dtDownloadRequestDetailsJoinTestLabel = new JLabel();
                        dtDownloadRequestJoinTablePanel.add(dtDownloadRequestDetailsJoinTestLabel,
                                new CellConstraints("2, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailsJoinTestLabel.setName("dtDownloadRequestDetailsJoinTestLabel");
                        dtDownloadRequestDetailsJoinTestLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_TEST));
                        dtDownloadRequestDetailsJoinTestLabel.setLabelFor(getDtDownloadRequestDetailsJoinTestList());
                    }
                    {
                        dtDownloadRequestDetailsOtherLabel = new JLabel();
                        dtDownloadRequestJoinTablePanel.add(dtDownloadRequestDetailsOtherLabel,
                                new CellConstraints("4, 4, 1, 1, default, bottom"));
                        dtDownloadRequestDetailsOtherLabel.setName("dtDownloadRequestDetailsOtherLabel");
                        dtDownloadRequestDetailsOtherLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHERS));
                        dtDownloadRequestDetailsOtherLabel.setLabelFor(getDtDownloadRequestDetailsJoinOtherList());
                    }
                    {
                        // Both join lists get a preferred width of 25 pixels, and the layout's
                        // growing columns widen them.
                        dtDownloadRequestDetailsJoinTestScrollPane = new JScrollPane();
                        dtDownloadRequestJoinTablePanel.add(dtDownloadRequestDetailsJoinTestScrollPane,
                                new CellConstraints("2, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailsJoinTestScrollPane.setPreferredSize(new java.awt.Dimension(25, 94));
                        dtDownloadRequestDetailsJoinTestScrollPane.setViewportView(getDtDownloadRequestDetailsJoinTestList());
                    }
                    {
                        dtDownloadRequestDetailsJoinOtherScrollPane = new JScrollPane();
                        dtDownloadRequestJoinTablePanel.add(dtDownloadRequestDetailsJoinOtherScrollPane,
                                new CellConstraints("4, 6, 1, 1, default, default"));
                        dtDownloadRequestDetailsJoinOtherScrollPane.setPreferredSize(new java.awt.Dimension(25, 94));
                        dtDownloadRequestDetailsJoinOtherScrollPane.setViewportView(getDtDownloadRequestDetailsJoinOtherList());
                    }
                }
                {
                    // The join clause panel holds the Join By label in column 2 and a text area
                    // spanning columns 2 to 4.
                    dtDownloadRequestDetailsJoinPanel = new JPanel();
                    DataxferFormLayout dtDownloadRequestDetailsJoinPanelLayout =
                        new DataxferFormLayout(
                                "max(p;5px), max(p;100dlu), max(p;5px), max(p;125dlu):grow, max(p;5px)",
                    "max(p;15dlu), max(p;10px), max(p;40dlu)");
                    dtDownloadRequestDetailsJoinTab.add(dtDownloadRequestDetailsJoinPanel,
                            new CellConstraints("2, 4, 1, 1, default, default"));
                    dtDownloadRequestDetailsJoinPanel.setLayout(dtDownloadRequestDetailsJoinPanelLayout);
                    {
                        dtDownloadDetailsJoinByLabel = new JLabel();
                        dtDownloadRequestDetailsJoinPanel.add(dtDownloadDetailsJoinByLabel,
                                new CellConstraints("2, 1, 1, 1, default, bottom"));
                        dtDownloadDetailsJoinByLabel.setName("dtDownloadDetailsJoinByLabel");
                        dtDownloadDetailsJoinByLabel.setText(DataxferClientEnv.getString (AcsMriKeys_dataxferswing.DT_DOWNLOAD_JOIN_BY));
                        dtDownloadDetailsJoinByLabel.setLabelFor(getDtDownloadRequestDetailsJoinText());
                    }

                    {
                        dtDownloadRequestDetailsJoinScrollPane = new JScrollPane();
                        // The text spans three columns, so it runs under the label and across the
                        // growing column.
                        dtDownloadRequestDetailsJoinPanel.add(dtDownloadRequestDetailsJoinScrollPane,
                                new CellConstraints("2, 3, 3, 1, default, default"));
                        dtDownloadRequestDetailsJoinScrollPane.setPreferredSize(new java.awt.Dimension(0, 60));
                        dtDownloadRequestDetailsJoinScrollPane.setViewportView(getDtDownloadRequestDetailsJoinText());
                    }
                }
            }
        }

        // pack sizes the dialog from the preferred sizes set above, including the fixed heights of
        // the scroll panes and lists.
        pack();
    }

    /**
     * OK does everything Apply does and then closes the dialog.
     */
    private void dtDownloadRequestDetailOKActionPerformed(ActionEvent evt)
    {
        // Applying first means listeners read the updated clauses from m_attrs.
        dtDownloadRequestDetailApplyActionPerformed(evt);
        // The dialog is hidden before listeners run and disposed only after all of them return.
        this.setVisible(false);
        // Every registered listener is notified, whether or not any clause changed.
        for(DataxferDownloadHostDataOptionsListener listener : m_listenerList)
        {
            listener.notifyHostDataOptionsChanged();
        }
        // After dispose the dialog's components are released; the caller keeps only m_attrs.
        this.dispose();
    }

    /**
     * Hides and disposes without calling setSqlClauseConfig; clause text that the table and list
     * handlers have already written into m_attrs stays there.
     */
    private void dtDownloadRequestDetailCancelActionPerformed(ActionEvent evt)
    {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Copies every clause text area into m_attrs, then greys Apply out until
     * processApplyButtonStatus enables it at the next change.
     */
    private void dtDownloadRequestDetailApplyActionPerformed(ActionEvent evt)
    {
        setSqlClauseConfig();
        // Disabling after the copy marks the stored clauses as matching the text areas.
        dtDownloadRequestDetailApply.setEnabled(false);
    }

    /**
     * The paired setters below enable or disable a single list or table as part of the step
     * sequence on each tab.
     */
    protected void setDtDownloadWhereConditionNotListDisabled()
    {
        dtDownloadRequestDetailWhereNotList.setEnabled(false);
    }

    /**
     * Enables the Where NOT list. When setFocus is true the focus request is handed to
     * AcsGuiUtils.runLaterOnEDT instead of being made inline; when false the list is only enabled.
     * Every Enabled(boolean) setter below follows this same pattern for its own list.
     */
    protected void setDtDownloadWhereConditionNotListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailWhereNotList.setEnabled(true);

        // A list can be enabled without focus when another list in the same step gets the focus
        // instead.
        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailWhereNotList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Turns off the Where connective list, which starts disabled and opens only after a field is
     * picked.
     */
    protected void setDtDownloadWhereConditionOtherListDisabled()
    {
        dtDownloadRequestDetailWhereOtherList.setEnabled(false);
    }


    /**
     * The Where table pick enables this list without focus, since the operator list takes focus in
     * that step.
     */
    protected void setDtDownloadWhereConditionOtherListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailWhereOtherList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailWhereOtherList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * The operator list is the Where comparison test list, which starts disabled until a field is
     * picked.
     */
    protected void setDtDownloadWhereConditionOperatorListDisabled()
    {
        dtDownloadRequestDetailWhereTestList.setEnabled(false);
    }

    /**
     * Enabled with focus by processWhereTableSingleSelection so the user can choose an operator
     * straight after a field.
     */
    protected void setDtDownloadWhereConditionOperatorListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailWhereTestList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailWhereTestList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Turns off the Where function list, as a table pick does.
     */
    protected void setDtDownloadRequestDetailWhereFuncListDisabled()
    {
        dtDownloadRequestDetailWhereFuncList.setEnabled(false);
    }

    /**
     * The NOT action enables this list with focus, and the connective action enables it without
     * focus.
     */
    protected void setDtDownloadRequestDetailWhereFuncListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailWhereFuncList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailWhereFuncList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * The Having NOT list, locked after any Having action except a connective.
     */
    protected void setDtDownloadHavingNotFunctionListDisabled()
    {
        dtDownloadRequestDetailHavingNotList.setEnabled(false);
    }

    /**
     * Enabled with focus by the Having connective action so that a new condition can begin with
     * NOT.
     */
    protected void setDtDownloadHavingNotFunctionListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailHavingNotList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailHavingNotList.requestFocusInWindow(); }
            });
        }
    }


    /**
     * Left is the Having function list in column 4, the first operand of a condition.
     */
    protected void setDtDownloadHavingFunctionListLeftDisabled()
    {
        dtDownloadRequestDetailHavingFuncList.setEnabled(false);
    }

    /**
     * Enabled with focus after NOT, and without focus after a connective.
     */
    protected void setDtDownloadHavingFunctionListLeftEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailHavingFuncList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailHavingFuncList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Right is the second Having function list in column 8, the operand after the test.
     */
    protected void setDtDownloadHavingFunctionListRightDisabled()
    {
        dtDownloadRequestDetailHavingFunc2List.setEnabled(false);
    }

    /**
     * Enabled with focus only by the Having test action.
     */
    protected void setDtDownloadHavingFunctionListRightEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailHavingFunc2List.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailHavingFunc2List.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Locks the Having comparison test list.
     */
    protected void setDtDownloadHavingTestListDisabled()
    {
        dtDownloadRequestDetailHavingTestList.setEnabled(false);
    }

    /**
     * The Having comparison test list, which none of the Having actions enable.
     */
    protected void setDtDownloadHavingTestListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailHavingTestList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailHavingTestList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Locks the Having connective list.
     */
    protected void setDtDownloadHavingOtherListDisabled()
    {
        dtDownloadRequestDetailHavingOtherList.setEnabled(false);
    }

    /**
     * The Having test action enables this list without focus, next to the focused right function
     * list.
     */
    protected void setDtDownloadHavingOtherListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailHavingOtherList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailHavingOtherList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Locks the Where field table; processWhereTableSingleSelection calls this after each pick.
     */
    protected void setDtDownloadWhereTableDisabled()
    {
        dtRequestDetailWhereMetadataTable.setEnabled(false);
    }

    /**
     * The Where NOT and connective actions call this to allow the next field pick.
     */
    protected void setDtDownloadWhereTableEnabled()
    {
        dtRequestDetailWhereMetadataTable.setEnabled(true);
    }

    /**
     * Assumes the join table exists, that is, that more than one table was passed; with a single
     * table the field is null.
     */
    protected void setDtRequestDetailJoinTableEnabled()
    {
        dtRequestDetailJoinTable.setEnabled(true);
    }

    /**
     * Called after each join pick so the next step must be an operator or a connective.
     */
    protected void setDtRequestDetailJoinTableDisabled()
    {
        dtRequestDetailJoinTable.setEnabled(false);
    }

    /**
     * Enabled with focus after the first field of a join comparison.
     */
    protected void setDtDownloadRequestDetailsJoinTestListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailsJoinTestList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void run() { dtDownloadRequestDetailsJoinTestList.requestFocusInWindow(); }
            });
        }
    }

    /**
     * Locks the join test list once an operator is chosen or the comparison is complete.
     */
    protected void setDtDownloadRequestDetailsJoinTestListDisabled()
    {
        dtDownloadRequestDetailsJoinTestList.setEnabled(false);
    }

    /**
     * Enabled with focus after the second field of a join comparison.
     */
    protected void setDtDownloadRequestDetailsJoinOtherListEnabled(boolean setFocus)
    {
        dtDownloadRequestDetailsJoinOtherList.setEnabled(true);

        if (setFocus)
        {
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void run()
                {
                    dtDownloadRequestDetailsJoinOtherList.requestFocusInWindow();
                }
            });
        }
    }

    /**
     * Locks the join connective list after a connective is chosen or when a new comparison starts.
     */
    protected void setDtDownloadRequestDetailsJoinOtherListDisabled()
    {
        dtDownloadRequestDetailsJoinOtherList.setEnabled(false);
    }

    /**
     * getSelectedIndex returns -1 when no tab is selected, which matches none of these checks;
     * there is no check for the Join tab.
     */
    protected boolean isCurrentTabSelectClause()
    {
        return (dtDownloadRequestDetailGroup.getSelectedIndex() == REQUEST_DETAIL_SELECT_TAB);
    }

    /**
     * True when the Where tab, index 1, is showing.
     */
    protected boolean isCurrentTabWhereClause()
    {
        return (dtDownloadRequestDetailGroup.getSelectedIndex() == REQUEST_DETAIL_WHERE_TAB);
    }

    /**
     * True when the Order By tab, index 3, is showing.
     */
    protected boolean isCurrentTabOrderClause()
    {
        return (dtDownloadRequestDetailGroup.getSelectedIndex() == REQUEST_DETAIL_ORDER_TAB);
    }

    /**
     * True when the Having tab, index 2, is showing.
     */
    protected boolean isCurrentTabHavingClause()
    {
        return (dtDownloadRequestDetailGroup.getSelectedIndex() == REQUEST_DETAIL_HAVING_TAB);
    }

    /**
     * True when the Group By tab, index 4, is showing.
     */
    protected boolean isCurrentTabGroupClause()
    {
        return (dtDownloadRequestDetailGroup.getSelectedIndex() == REQUEST_DETAIL_GROUP_TAB);
    }

    /**
     * These report the current enabled state of lists that the step sequence turns on and off.
     */
    protected boolean isHavingFunctionListLeftEnabled()
    {
        return dtDownloadRequestDetailHavingFuncList.isEnabled();
    }

    /**
     * Reports whether the right-hand Having function list is open, which happens only after a test
     * is chosen.
     */
    protected boolean isHavingFunctionListRightEnabled()
    {
        return dtDownloadRequestDetailHavingFunc2List.isEnabled();
    }

    /**
     * Reports whether the Where function list is open, as it is after NOT or a connective.
     */
    protected boolean isWhereFunctionListEnabled()
    {
        return dtDownloadRequestDetailWhereFuncList.isEnabled();
    }

    /**
     * Reports whether the Where operator list is open, as it is only straight after a field pick.
     */
    protected boolean isWhereOperatorListEnabled()
    {
        return dtDownloadRequestDetailWhereTestList.isEnabled();
    }

    /**
     * Reloads the visible tab's text area from m_attrs. Only the Select, Where, Having and Order
     * By tabs are reloaded; Group By, Join By at index 5 and -1 fall through and change nothing.
     */
    protected void updateSqlTextAreaBasedOnTab()
    {
        switch (dtDownloadRequestDetailGroup.getSelectedIndex())
        {
            case REQUEST_DETAIL_SELECT_TAB:
            {
                dtDownloadRequestDetailSelectText.setText(m_attrs.getSQLSelect());
                break;
            }
            case REQUEST_DETAIL_WHERE_TAB:
            {
                dtDownloadRequestDetailWhereText.setText(m_attrs.getSQLWhere());
                break;
            }
            case REQUEST_DETAIL_HAVING_TAB:
            {
                dtDownloadRequestDetailHavingText.setText(m_attrs.getSQLHaving());
                break;
            }
            case REQUEST_DETAIL_ORDER_TAB:
            {
                dtDownloadRequestDetailOrderText.setText(m_attrs.getSQLOrderBy());
                break;
            }
            // Group By shares the default branch, so its text area is never reloaded here.
            case REQUEST_DETAIL_GROUP_TAB:
            default:
            {
                break;
            }
        }
    }

    /**
     * The reverse of updateSqlTextAreaBasedOnTab: stores the visible tab's text into m_attrs for
     * the same four tabs and does nothing for Group By, Join By or no selection.
     */
    protected void updateAttrsBasedOnTab()
    {
        switch (dtDownloadRequestDetailGroup.getSelectedIndex())
        {
            case REQUEST_DETAIL_SELECT_TAB:
            {
                m_attrs.setSQLSelect(dtDownloadRequestDetailSelectText.getText());
                break;
            }
            case REQUEST_DETAIL_WHERE_TAB:
            {
                m_attrs.setSQLWhere(dtDownloadRequestDetailWhereText.getText());
                break;
            }
            case REQUEST_DETAIL_HAVING_TAB:
            {
                m_attrs.setSQLHaving(dtDownloadRequestDetailHavingText.getText());
                break;
            }
            case REQUEST_DETAIL_ORDER_TAB:
            {
                m_attrs.setSQLOrderBy(dtDownloadRequestDetailOrderText.getText());
                break;
            }
            // Group By text reaches m_attrs only through Apply, OK or a Group table pick.
            case REQUEST_DETAIL_GROUP_TAB:
            default:
            {
                break;
            }
        }
    }

    /**
     * Appends each selected row's field name to the Select text, in the order getSelectedItems
     * returns them, using the same "*" and comma checks as the single-click path. Example: text
     * "*" with ID and NAME selected yields "ID, NAME". Only the text area changes; m_attrs waits
     * for Apply.
     */
    private void processSelectTableMultiRowSelection()
    {
        List <Object> selectedRows = (List) dtRequestDetailMetadataTable.getSelectedItems();
        String sqlSelect = dtDownloadRequestDetailSelectText.getText();
        // "*" alone counts as empty so that the picked names replace it.
        if (sqlSelect.equals("*"))
        {
            sqlSelect = "";
        }
        // sqlSelect grows inside the loop, so each name is checked against the text already built
        // in this pass.
        for (Object row : selectedRows)
        {
            String selectedRowString = ((DataxferTableRow)row).getItemToRenderForColumn(0).toString();
            // A name already followed by a comma in the text is skipped, as in the single-click
            // path.
            if (!sqlSelect.contains(selectedRowString+","))
            {
                sqlSelect += ((sqlSelect.isEmpty()) ? selectedRowString : dt_comma + selectedRowString);
            }
        }
        // The text is set once, after all rows are processed.
        dtDownloadRequestDetailSelectText.setText(sqlSelect);
    }

    /**
     * Appends "(" and the selected field name to the Where text and stores the result in m_attrs
     * at once. Example: after the NOT action has produced "(NOT ", picking ID gives "(NOT (ID".
     * The step then locks fields, NOT and functions, so only an operator or a connective can
     * follow.
     */
    private void processWhereTableSingleSelection()
    {
        // The row index is used directly on the model, and the name comes from column 0, the field
        // name cell that addTableData builds.
        int selectedRow = dtRequestDetailWhereMetadataTable.getSelectedRow();
        String sqlWhere = dtDownloadRequestDetailWhereText.getText();
        // Both branches yield the same text when the area is empty: "(" followed by the field
        // name.
        if(sqlWhere!=null && sqlWhere.length()>0)
        {
             sqlWhere +=  dt_leftParen + (String)dtRequestDetailWhereMetadataTable.getModel().getValueAt(selectedRow, 0);
             dtDownloadRequestDetailWhereText.setText(sqlWhere);
             m_attrs.setSQLWhere(sqlWhere);
        }
        else
        {
            sqlWhere = dt_leftParen + (String)dtRequestDetailWhereMetadataTable.getModel().getValueAt(selectedRow, 0);
           dtDownloadRequestDetailWhereText.setText(sqlWhere);
           m_attrs.setSQLWhere(sqlWhere);
        }
        // After a field the NOT list, the function list and the table are locked, so a second
        // field cannot directly follow the first.
        setDtDownloadWhereConditionNotListDisabled();
        setDtDownloadRequestDetailWhereFuncListDisabled();
        setDtDownloadWhereTableDisabled();
        // The operator list is enabled and focused for the comparison that follows the field.
        setDtDownloadWhereConditionOperatorListEnabled(true);
        // The connective list is enabled without focus, so the condition can also end with the
        // bare field.
        setDtDownloadWhereConditionOtherListEnabled(false);
        // Apply is enabled even though m_attrs already holds the new Where text.
        processApplyButtonStatus();
    }

    /**
     * Appends the name of every selected row, not only the clicked one, separating names with ", "
     * and storing each intermediate result in m_attrs. Example: empty text with ID and NAME
     * selected gives "ID", then "ID, NAME". Names already present are appended again.
     */
    private void processOrderTableSingleSelection()
    {
        // The double cast through the raw List turns getSelectedItems' result into rows of
        // DataxferTableRow, the type addTableData puts in the table.
        List<DataxferTableRow> selectedRows = (List<DataxferTableRow>) (List) dtRequestDetailOrderMetadataTable.getSelectedItems();
        for(DataxferTableRow row : selectedRows)
        {
            // The text is re-read on every pass, so each name extends the result written in the
            // previous pass.
            String sqlOrderBy = dtDownloadRequestDetailOrderText.getText();
            String selectedRowString = row.getItemToRenderForColumn(0).toString();
            // Empty text takes the bare name; otherwise ", " plus the name is appended.
            if(sqlOrderBy.length()==0)
            {
                dtDownloadRequestDetailOrderText.setText(selectedRowString);
                m_attrs.setSQLOrderBy(selectedRowString);
            }
            else
            {
                sqlOrderBy = sqlOrderBy + "," + " " + selectedRowString;
                dtDownloadRequestDetailOrderText.setText(sqlOrderBy);
                m_attrs.setSQLOrderBy(sqlOrderBy);
            }
        }
        processApplyButtonStatus();

    }


    /**
     * Same pattern for Group By: every selected row's name is appended with ", " and each result
     * is stored in m_attrs at once. Example: text "ID" with NAME selected gives "ID, NAME"; there
     * is no duplicate check.
     */
    private void processGroupTableSingleSelection()
    {
        List<DataxferTableRow> selectedRows = (List<DataxferTableRow>) (List) dtRequestDetailGroupTable.getSelectedItems();
        for(DataxferTableRow row : selectedRows)
        {
            String sqlGroupBy = dtDownloadRequestDetailGroupText.getText();
            String selectedRowString = row.getItemToRenderForColumn(0).toString();
            // Null or empty text takes the bare name; otherwise ", " plus the name is appended.
            if(sqlGroupBy!=null && sqlGroupBy.length()!=0)
            {
                sqlGroupBy = sqlGroupBy + "," + " " + selectedRowString;
                dtDownloadRequestDetailGroupText.setText(sqlGroupBy);
                m_attrs.setSQLGroupBy(sqlGroupBy);
            }
            else
            {
                dtDownloadRequestDetailGroupText.setText(selectedRowString);
                m_attrs.setSQLGroupBy(selectedRowString);
            }
        }
        processApplyButtonStatus();
    }

    /**
     * Builds one join comparison from alternating table picks: the first pick starts or extends
     * the text and waits for an operator, and the second completes the comparison and waits for a
     * connective. Trace: T1.ID gives "T1.ID" and focuses the test list; "=" makes "T1.ID ="; T2.ID
     * gives "T1.ID = T2.ID", resets the count and focuses the connective list.
     */
    private void processJoinTableSingleSelection()
    {
        // The count is raised before the branches below, so the first pick of a comparison sees 1.
        ++joinTableSelectCount;
        // The row index is used directly on the model; column 0 holds the prefixed field name.
        int selectedRow = dtRequestDetailJoinTable.getSelectedRow();
        String sqlJoin = dtDownloadRequestDetailsJoinText.getText();
        // Empty text takes the bare name; otherwise a single space precedes it, so the name
        // follows the operator or connective already in the text.
        if(sqlJoin.length()==0)
        {
            String selectedRowString = (String)dtRequestDetailJoinTable.getModel().getValueAt(selectedRow,0);
            dtDownloadRequestDetailsJoinText.setText(selectedRowString);
            m_attrs.setSQLJoinBy(selectedRowString);
        }
        else
        {
            // The result is written both to the text area and to m_attrs, which the join list
            // actions read next.
            sqlJoin += " " + (String)dtRequestDetailJoinTable.getModel().getValueAt(selectedRow,0);
            dtDownloadRequestDetailsJoinText.setText(sqlJoin);
            m_attrs.setSQLJoinBy(sqlJoin);
        }
        // At count 1 only the test list is usable, so the next step must be an operator.
        if (joinTableSelectCount==1)
        {
            setDtDownloadRequestDetailsJoinOtherListDisabled();
            setDtDownloadRequestDetailsJoinTestListEnabled(true);
            setDtRequestDetailJoinTableDisabled();
        }
        else if (joinTableSelectCount == 2)
        {
            // At count 2 only the connective list is usable, and the count returns to 0 for the
            // next comparison.
            setDtDownloadRequestDetailsJoinTestListDisabled();
            setDtDownloadRequestDetailsJoinOtherListEnabled(true);
            setDtRequestDetailJoinTableDisabled();
            // The reset makes the first pick after a connective count as 1 again.
            joinTableSelectCount = 0;
        }
        processApplyButtonStatus();
    }

    /**
     * Copies each clause text area into m_attrs; an empty area stores an empty string, which
     * clears that clause. The join text is copied only with several tables and only when
     * non-empty, so clearing the join text leaves the earlier join condition in m_attrs.
     */
    private void setSqlClauseConfig()
    {
        //Set Select
        String sqlSelect = dtDownloadRequestDetailSelectText.getText();
        // The null test only guards getText; null and empty both end in an empty select clause.
        if(sqlSelect!=null && sqlSelect.length()>0)
        {
            m_attrs.setSQLSelect(sqlSelect);
        }
        else
        {
            m_attrs.setSQLSelect("");
        }
        //Set Where
        String sqlWhere = dtDownloadRequestDetailWhereText.getText();
        if(sqlWhere!=null && sqlWhere.length()>0){
            m_attrs.setSQLWhere(sqlWhere);
        }
        else
        {

            m_attrs.setSQLWhere("");
        }
        //Set OrderBy
        String sqlOrderBy = dtDownloadRequestDetailOrderText.getText();
        if(sqlOrderBy!=null && sqlOrderBy.length()>0){
            m_attrs.setSQLOrderBy(sqlOrderBy);
        }
        else
        {
            m_attrs.setSQLOrderBy("");
        }
        //Set Having
        String sqlHaving = dtDownloadRequestDetailHavingText.getText();
        if(sqlHaving!=null && sqlHaving.length()>0){
            m_attrs.setSQLHaving(sqlHaving);
        }
        else
        {
            m_attrs.setSQLHaving("");
        }
        //Set GroupBy
        String sqlGroupBy = dtDownloadRequestDetailGroupText.getText();
        if(sqlGroupBy!=null && sqlGroupBy.length()>0){
            m_attrs.setSQLGroupBy(sqlGroupBy);
        }
        else
        {
            m_attrs.setSQLGroupBy("");
        }

        // The join text area exists only with several tables, so this size check also keeps the
        // call off a null field.
        if(m_tableFieldAttrList.size() > 1) {
            //Join By
            String sqlJoinBy  = dtDownloadRequestDetailsJoinText.getText();
            // An empty join text leaves the existing join clause as it is, unlike the other
            // clauses, which are cleared.
            if (null != sqlJoinBy && !sqlJoinBy.isEmpty())
            {
                m_attrs.setSQLJoinBy(sqlJoinBy);
            }
        }
    }

    /**
     * Enables Apply if it is off and does nothing otherwise, so it is harmless to call on every
     * change.
     */
    protected void processApplyButtonStatus()
    {
        if(!dtDownloadRequestDetailApply.isEnabled())
        {
            dtDownloadRequestDetailApply.setEnabled(true);
        }
    }

    /**
     * The Select text as it stands in the area, which may differ from m_attrs until Apply.
     */
    protected String getFieldSelectionText()
    {
        return this.dtDownloadRequestDetailSelectText.getText();
    }


    /**
     * The Order By text as it stands in the area.
     */
    protected String getOrderByText()
    {
        return this.dtDownloadRequestDetailOrderText.getText();
    }

    /**
     * The Having text as it stands in the area.
     */
    protected String getHavingText()
    {
        return this.dtDownloadRequestDetailHavingText.getText();
    }

    /**
     * Each of these returns the selected entry of one list, or null when nothing is selected; the
     * cast holds because every list model here is built from strings.
     */
    protected String getFieldAggregateSelection()
    {
        return (String)this.dtDownloadRequestDetailFuncList.getSelectedValue();
    }

    /**
     * The selected Where condition function, or null.
     */
    protected String getWhereConditionFunctionSelection()
    {
        return (String)this.dtDownloadRequestDetailWhereFuncList.getSelectedValue();
    }

    /**
     * The selected Where comparison test, or null.
     */
    protected String getWhereOperatorSelection()
    {
        return (String)this.dtDownloadRequestDetailWhereTestList.getSelectedValue();
    }

    /**
     * The selected left-hand Having function, or null.
     */
    protected String getHavingConditionFunctionSelection1()
    {
        return (String)this.dtDownloadRequestDetailHavingFuncList.getSelectedValue();
    }

    /**
     * The selected right-hand Having function, which may be CONSTANT, or null.
     */
    protected String getHavingConditionFunctionSelection2()
    {
        return (String)this.dtDownloadRequestDetailHavingFunc2List.getSelectedValue();
    }

    /**
     * The selected Order By function, or null.
     */
    protected String getOrderByFunctionSelection()
    {
        return (String)this.dtDownloadRequestDetailsOrderFuncList.getSelectedValue();
    }


    /**
     * Replaces the Where text with the clause stored in m_attrs, discarding any unapplied edits in
     * the area.
     */
    protected void refreshWhereClause()
    {
        dtDownloadRequestDetailWhereText.setText(m_attrs.getSQLWhere());
    }

    /**
     * True once a NOT has been added to the Where clause.
     */
    protected boolean isNegatedWhereCondition()
    {
        return negatedWhereCondition;
    }

    /**
     * The only way to set the Where negation flag back to false.
     */
    protected void setNegatedWhereCondition(boolean negatedWhereCondition)
    {
        this.negatedWhereCondition = negatedWhereCondition;
    }

    /**
     * True once a NOT has been added to the Having clause.
     */
    protected boolean isNegatedHavingCondition()
    {
        return negatedHavingCondition;
    }

    /**
     * The only way to set the Having negation flag back to false.
     */
    protected void setNegatedHavingCondition(boolean negatedHavingCondition)
    {
        this.negatedHavingCondition = negatedHavingCondition;
    }

    /**
     * One row of field metadata: a list of strings appended in column order by addTableData and
     * read back by column index when the table renders it. A single instance is added to every
     * table that shows the field.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") private static class DataxferTableRow
    implements AcsTable.AcsTableDisplayable
    {

        /**
         * Grows with each addToRow call; addTableData makes exactly seven calls, one per heading.
         */
        private final List<String> m_row;
        /**
         * The list starts empty whatever numCols is; its size comes only from the addToRow calls.
         */
        DataxferTableRow(int numCols)
        {
            m_row = new ArrayList<String>();
        }
        /**
         * Returns the cell for a column, with a negative column mapped to the first cell, the
         * field name.
         */
        public Object getItemToRenderForColumn(int col)
        {
            // Any negative index maps to cell 0; an index at or past the cell count throws
            // IndexOutOfBoundsException from the list.
            if (col < 0)
            {
                return m_row.get(0);
            }
            else
            {
                return m_row.get(col);
            }
        }

        /**
         * Appends one cell; null becomes an empty string, so every column index stays filled and
         * the cell count stays seven.
         */
        void addToRow(String data)
        {
            // Storing "" keeps later cells at their proper indexes, since a skipped null would
            // shift them one column left.
            if (null != data)
            {
                m_row.add(data);
            }
            else
            {
                m_row.add("");
            }
        }

    }


    /*
     * Adds the field metadata rows to all JTables
     */
    private void addTableData(String prefix, List<AS400FieldAttributes> attrList)
    {
        // A null field list adds nothing, leaving the tables as they were.
        if (null != attrList)
        {
            // Each field becomes one row, added to every table in the same order.
            for(AS400FieldAttributes attr: attrList)
            {
                // Cells are added in heading order: name, description, type, length, digits,
                // decimals and null capability.
                DataxferTableRow tableRow= new DataxferTableRow(dtDownloadRequestDetailTableColStrings.length);
                // Example: prefix "T2." and field ID give "T2.ID"; with the empty prefix the name
                // is used as it is.
                String colName = prefix.isEmpty() ? attr.getFieldName() : prefix + attr.getFieldName();
                // The name is also recorded in metadataColNameList, after the leading "?" and any
                // earlier names.
                metadataColNameList.add(colName);
                tableRow.addToRow(colName);
                tableRow.addToRow(attr.getFieldDesc());
                tableRow.addToRow(attr.getFieldType());
                // The int attributes become display strings; a length of 10 becomes "10".
                tableRow.addToRow(Integer.valueOf(attr.getFieldLen()).toString());
                tableRow.addToRow(Integer.valueOf(attr.getFieldPrecision()).toString());
                tableRow.addToRow(Integer.valueOf(attr.getFieldScale()).toString());
                // Nullable fields show the localized DT_NULL text, and other fields an empty cell.
                if(attr.isFieldNullable())
                {
                    tableRow.addToRow(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NULL));
                }
                else
                {
                    tableRow.addToRow("");
                }
                // All tables share one row instance per field rather than each holding a copy.
                dtRequestDetailOrderMetadataTable.add(tableRow);
                dtRequestDetailWhereMetadataTable.add(tableRow);
                dtRequestDetailGroupTable.add(tableRow);
                dtRequestDetailMetadataTable.add(tableRow);
                // The join table exists only with several tables, so it is null-checked here.
                if (null != dtRequestDetailJoinTable)
                {
                    dtRequestDetailJoinTable.add(tableRow);
                }
            }
        }
    }

    /**
     * Creates the Select text area on the first call, seeded with m_attrs' select clause; later
     * calls return the same instance.
     */
    private AcsJTextArea getDtDownloadRequestDetailSelectText()
    {
        // Only the first call builds the area; the check keeps label and scroll pane pointing at
        // one instance.
        if (null == dtDownloadRequestDetailSelectText)
        {
            dtDownloadRequestDetailSelectText = new AcsJTextArea();
            dtDownloadRequestDetailSelectText.setName("dtDownloadRequestDetailSelectText");
            // Seeded from m_attrs once, at creation; later changes to m_attrs are not reflected
            // unless updateSqlTextAreaBasedOnTab runs.
            dtDownloadRequestDetailSelectText.setText(m_attrs.getSQLSelect());
            dtDownloadRequestDetailSelectText.setLineWrap(true);
            // Any caret movement, including a click that only moves the caret, enables Apply.
            dtDownloadRequestDetailSelectText.addCaretListener( new CaretListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void caretUpdate(CaretEvent evt)
                {
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailSelectText;
    }

    /**
     * Creates the Select tab's aggregate function list on the first call and returns the same list
     * afterwards.
     */
    private JList getDtDownloadRequestDetailFuncList()
    {
        if (null == dtDownloadRequestDetailFuncList)
        {
            // A DefaultComboBoxModel serves as the list model, since ComboBoxModel extends
            // ListModel; the entries come from SQL_AGGREGATE_FUNCTION_ARRAY.
            ComboBoxModel dtDownloadRequestDetailFuncListModel = new DefaultComboBoxModel(DataxferConst.SQL_AGGREGATE_FUNCTION_ARRAY);
            dtDownloadRequestDetailFuncList = new JList<String>();
            dtDownloadRequestDetailFuncList.setModel(dtDownloadRequestDetailFuncListModel);
            dtDownloadRequestDetailFuncList.setPreferredSize(new java.awt.Dimension(160, 88));
            // Single selection, so getFieldAggregateSelection sees at most one function.
            dtDownloadRequestDetailFuncList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            dtDownloadRequestDetailFuncList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            // One aggregate listener handles both mouse and key events; it receives this dialog,
            // m_attrs and the shared name list.
            DataxferDownloadAggregateDialogListener aggregateDialogListener =
                new DataxferDownloadAggregateDialogListener(this, m_attrs, metadataColNameList);
            dtDownloadRequestDetailFuncList.addMouseListener(aggregateDialogListener);
            dtDownloadRequestDetailFuncList.addKeyListener(aggregateDialogListener);
        }
        return dtDownloadRequestDetailFuncList;
    }

    /**
     * Creates the Where text area on the first call, seeded from m_attrs and wired to a document
     * listener and a click handler.
     */
    private AcsJTextArea getDtDownloadRequestDetailWhereText()
    {
        if (null == dtDownloadRequestDetailWhereText)
        {
            dtDownloadRequestDetailWhereText = new AcsJTextArea();
            dtDownloadRequestDetailWhereText.setName("dtDownloadRequestDetailWhereText");
            // Seeded with m_attrs' Where clause once, when the area is created.
            dtDownloadRequestDetailWhereText.setText(m_attrs.getSQLWhere());
            dtDownloadRequestDetailWhereText.setLineWrap(true);
            // Every change to the Where document is reported to a
            // DataxferDownloadRequestDetailDocumentListener that holds this dialog.
            dtDownloadRequestDetailWhereText.getDocument().addDocumentListener(
                    new DataxferDownloadRequestDetailDocumentListener(this));
            dtDownloadRequestDetailWhereText.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt)
                {
                    if(evt.getSource() instanceof JTextArea)
                    {
                        // Tags the document with a "DataxferTextArea" property naming it the Where
                        // area; the Having and Join areas set the same key to their own values.
                        // The tag is set only once the area has been clicked.
                        dtDownloadRequestDetailWhereText.getDocument().putProperty("DataxferTextArea","DataxferWhereTextArea");
                    }
                    // A click alone enables Apply, even with no edit.
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailWhereText;
    }

    /**
     * Creates the Where NOT list, whose only entry is "NOT", on the first call.
     */
    private JList getDtDownloadRequestDetailWhereNotList()
    {
        if (null == dtDownloadRequestDetailWhereNotList)
        {
            // The single entry means a double-click or Enter always adds NOT, provided the entry
            // is selected.
            String [] caseList = new String[] {"NOT"};
            ComboBoxModel dtDownloadRequestDetailWhereNotListModel =
                new DefaultComboBoxModel(caseList);
            dtDownloadRequestDetailWhereNotList = new JList<String>();
            dtDownloadRequestDetailWhereNotList.setModel(dtDownloadRequestDetailWhereNotListModel);
            dtDownloadRequestDetailWhereNotList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            dtDownloadRequestDetailWhereNotList.setPreferredSize(new java.awt.Dimension(40, 88));
            // Double-click runs the NOT action while the list is enabled.
            dtDownloadRequestDetailWhereNotList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void mouseClicked(MouseEvent evt)
                {
                    // Only a double-click counts; a single click just selects the entry.
                    if (evt.getClickCount() == 2)
                    {
                        // If not disabled, process the double click.
                        if( dtDownloadRequestDetailWhereNotList.isEnabled() )
                        {
                            performWhereNotListAction();
                        }
                    }
                }
            });

            // Enter runs the same NOT action, with the same enabled check as a double-click.
            dtDownloadRequestDetailWhereNotList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void keyTyped(KeyEvent evt) { }

                public void keyPressed(KeyEvent evt)
                {
                    // Both conditions must hold, so Enter on a locked list does nothing.
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) && // Enter key hit.
                            dtDownloadRequestDetailWhereNotList.isEnabled())
                    {
                        performWhereNotListAction();
                    }
                }

                public void keyReleased(KeyEvent evt) { }
            });

        }
        return dtDownloadRequestDetailWhereNotList;
    }

    /**
     * Appends "(", the selected entry and a space to the Where text, so empty text becomes "(NOT
     * ". It marks the Where condition as negated, opens the function list and field table, and
     * locks NOT, operators and connectives. Only the text area is written here, not m_attrs.
     */
    private void performWhereNotListAction()
    {
        // Builds on the text area's current contents, including any typed edits.
        String sqlWhere = dtDownloadRequestDetailWhereText.getText();
        dtDownloadRequestDetailWhereText.setText(sqlWhere+
                dt_leftParen +
                dtDownloadRequestDetailWhereNotList.getSelectedValue()+dt_space);
        // The flag stays true until setNegatedWhereCondition(false) is called.
        setNegatedWhereCondition(true);
        // NOT cannot be chosen twice in a row.
        setDtDownloadWhereConditionNotListDisabled();
        // The function list gets the focus; the field table is enabled below without focus, so a
        // bare field can also follow NOT.
        setDtDownloadRequestDetailWhereFuncListEnabled(true);
        setDtDownloadWhereConditionOperatorListDisabled();
        setDtDownloadWhereConditionOtherListDisabled();
        // The field table reopens for the operand that follows NOT.
        setDtDownloadWhereTableEnabled();
        processApplyButtonStatus();

    }

    /**
     * Creates the Where condition function list on the first call; entries come from
     * SQL_CONDITION_FUNCTION_ARRAY.
     */
    private JList getDtDownloadRequestDetailWhereFuncList()
    {
        if (null == dtDownloadRequestDetailWhereFuncList)
        {
            // The model wraps the shared condition function array.
            ComboBoxModel dtDownloadRequestDetailWhereFuncListModel =
                new DefaultComboBoxModel(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY);
            dtDownloadRequestDetailWhereFuncList = new JList<String>();
            dtDownloadRequestDetailWhereFuncList.setModel(dtDownloadRequestDetailWhereFuncListModel);
            dtDownloadRequestDetailWhereFuncList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            // The 275-pixel preferred height makes the list taller than its 94-pixel scroll pane,
            // so the pane scrolls vertically.
            dtDownloadRequestDetailWhereFuncList.setPreferredSize(new java.awt.Dimension(105, 275));
            // One DataxferDownloadSQLFunctionListener handles mouse and key events on this list.
            DataxferDownloadSQLFunctionListener sqlFunctionWhereDialogListener =
                    new DataxferDownloadSQLFunctionListener(this, m_attrs, metadataColNameList);
            dtDownloadRequestDetailWhereFuncList.addMouseListener(sqlFunctionWhereDialogListener);
            dtDownloadRequestDetailWhereFuncList.addKeyListener(sqlFunctionWhereDialogListener);
        }
        return dtDownloadRequestDetailWhereFuncList;
    }


    /**
     * Creates the Where comparison test list on the first call.
     */
    private JList getDtDownloadRequestDetailWhereTestList()
    {
        if (null == dtDownloadRequestDetailWhereTestList)
        {
            // Eleven operators, covering plain comparisons and the BETWEEN, IN, null, and LIKE
            // tests.
            String [] conditionComparisonList = new String[] {"<", "<=", "<>", "=", ">", ">=", "BETWEEN", "IN", "IS NOT NULL", "IS NULL", "LIKE"};
            ComboBoxModel dtDownloadRequestDetailWhereTestListModel =
                new DefaultComboBoxModel(conditionComparisonList);
            dtDownloadRequestDetailWhereTestList = new JList<String>();
            dtDownloadRequestDetailWhereTestList.setModel(dtDownloadRequestDetailWhereTestListModel);
            dtDownloadRequestDetailWhereTestList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            dtDownloadRequestDetailWhereTestList.setPreferredSize(new java.awt.Dimension(90, 200));
            // Starts disabled; processWhereTableSingleSelection enables it after a field is
            // picked.
            dtDownloadRequestDetailWhereTestList.setEnabled(false);
            // The operator listener receives this dialog, the localized DT_DOWNLOAD_COMPARE
            // string, m_attrs and the shared name list, and handles mouse and key events.
            DataxferDownloadSQLOperatorDialogListener dataxferDownloadSQLOperatorDialogListener =
                    new DataxferDownloadSQLOperatorDialogListener(this,
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_COMPARE), m_attrs,metadataColNameList);
            dtDownloadRequestDetailWhereTestList.addMouseListener(dataxferDownloadSQLOperatorDialogListener);
            dtDownloadRequestDetailWhereTestList.addKeyListener(dataxferDownloadSQLOperatorDialogListener);
        }
        return dtDownloadRequestDetailWhereTestList;
    }

    /**
     * Creates the Where connective list on the first call.
     */
    private JList getDtDownloadRequestDetailWhereOtherList()
    {

        if (null == dtDownloadRequestDetailWhereOtherList)
        {
            // Entries come from SQL_CONDITION_CONJUNCTION_ARRAY, shared with the Having connective
            // list.
            ComboBoxModel dtDownloadRequestDetailWhereOtherListModel =
                new DefaultComboBoxModel(DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY);
            dtDownloadRequestDetailWhereOtherList = new JList<String>();
            dtDownloadRequestDetailWhereOtherList.setModel(dtDownloadRequestDetailWhereOtherListModel);
            dtDownloadRequestDetailWhereOtherList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            dtDownloadRequestDetailWhereOtherList.setPreferredSize(new java.awt.Dimension(90, 88));
            // Starts disabled; a field pick enables it.
            dtDownloadRequestDetailWhereOtherList.setEnabled(false);
            dtDownloadRequestDetailWhereOtherList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void mouseClicked(MouseEvent evt)
                {
                    if (evt.getClickCount() == 2)
                    {
                        // If not disabled, process the double click.
                        if( dtDownloadRequestDetailWhereOtherList.isEnabled() )
                        {
                            performWhereOtherListAction();
                        }
                    }
                }
            });

            dtDownloadRequestDetailWhereOtherList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void keyTyped(KeyEvent evt) { }

                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) && // Enter key hit.
                            dtDownloadRequestDetailWhereOtherList.isEnabled())
                    {
                        performWhereOtherListAction();
                    }
                }

                public void keyReleased(KeyEvent evt) { }
            });
        }
        return dtDownloadRequestDetailWhereOtherList;
    }

    /**
     * Appends a space, the chosen connective and a space to the Where text; for connective C, text
     * X becomes "X C ". It then opens NOT with focus, plus the function list and field table, for
     * the next condition, and locks operators and connectives.
     */
    private void performWhereOtherListAction()
    {
        String sqlWhere = dtDownloadRequestDetailWhereText.getText();
        // Like the NOT action, this writes only the text area, not m_attrs.
        dtDownloadRequestDetailWhereText.setText(sqlWhere+
                dt_space +
                dtDownloadRequestDetailWhereOtherList.getSelectedValue()+dt_space);
        // NOT gets the focus, so a new condition can start negated; the function list and table
        // are enabled without focus.
        setDtDownloadWhereConditionNotListEnabled(true);
        setDtDownloadRequestDetailWhereFuncListEnabled(false);
        setDtDownloadWhereTableEnabled();
        setDtDownloadWhereConditionOperatorListDisabled();
        setDtDownloadWhereConditionOtherListDisabled();
        processApplyButtonStatus();
    }

    /**
     * Creates the Having NOT list on the first call; unlike its Where counterpart it is not given
     * a border or a size.
     */
    private JList getDtDownloadRequestDetailHavingNotList()
    {
        if (null == dtDownloadRequestDetailHavingNotList)
        {
            String [] caseList = new String[] {"NOT"};
            ComboBoxModel dtDownloadRequestDetailHavingNotListModel =
                new DefaultComboBoxModel(caseList);
            dtDownloadRequestDetailHavingNotList = new JList<String>();
            dtDownloadRequestDetailHavingNotList.setModel(dtDownloadRequestDetailHavingNotListModel);
            // Double-click runs the Having NOT action while the list is enabled.
            dtDownloadRequestDetailHavingNotList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void mouseClicked(MouseEvent evt)
                {
                    if (evt.getClickCount() == 2)
                    {
                        // If not disabled, process the double click.
                        if( dtDownloadRequestDetailHavingNotList.isEnabled() )
                        {
                            performHavingNotListAction();
                        }

                    }
                }
            });
            dtDownloadRequestDetailHavingNotList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void keyTyped(KeyEvent evt) { }

                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) && // Enter key hit.
                             dtDownloadRequestDetailHavingNotList.isEnabled())
                     {
                        performHavingNotListAction();
                     }
                }

                public void keyReleased(KeyEvent evt) { }
            });
        }
        return dtDownloadRequestDetailHavingNotList;
    }

    /**
     * Builds on m_attrs' Having clause rather than the text area: appends "(" and the selected
     * entry with no trailing space, so an empty clause becomes "(NOT". Stores and shows the
     * result, sets the Having negation flag, and leaves only the left function list open, with
     * focus.
     */
    private void performHavingNotListAction()
    {
        // Reading from m_attrs means text typed into the area since the last write to m_attrs is
        // replaced by the value written below.
        String sqlHaving = m_attrs.getSQLHaving();
        // Null and empty both start a fresh clause with "(" and the entry.
        if(sqlHaving != null && sqlHaving.length() != 0)
        {
            sqlHaving += dt_leftParen + dtDownloadRequestDetailHavingNotList.getSelectedValue();
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        else
        {
            sqlHaving = dt_leftParen + dtDownloadRequestDetailHavingNotList.getSelectedValue();
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        // The flag stays true until setNegatedHavingCondition(false) is called.
        setNegatedHavingCondition(true);
        setDtDownloadHavingTestListDisabled();
        // Only the left function list stays usable after NOT, so the condition must start with a
        // function.
        setDtDownloadHavingFunctionListLeftEnabled(true);
        setDtDownloadHavingFunctionListRightDisabled();
        setDtDownloadHavingNotFunctionListDisabled();
        setDtDownloadHavingOtherListDisabled();
        processApplyButtonStatus();
    }


    /**
     * Creates the left Having function list on the first call, built from the same aggregate array
     * as the Select function list.
     */
    private JList getDtDownloadRequestDetailHavingFuncList()
    {
        if (null == dtDownloadRequestDetailHavingFuncList)
        {
            ComboBoxModel dtDownloadRequestDetailHavingFuncListModel =
                new DefaultComboBoxModel(DataxferConst.SQL_AGGREGATE_FUNCTION_ARRAY);
            dtDownloadRequestDetailHavingFuncList = new JList<String>();
            dtDownloadRequestDetailHavingFuncList.setModel(dtDownloadRequestDetailHavingFuncListModel);
            // This list gets its own aggregate listener instance, separate from the Select and
            // Order lists.
            DataxferDownloadAggregateDialogListener aggregateDialogListener = new DataxferDownloadAggregateDialogListener(
                    this,m_attrs,metadataColNameList);

            dtDownloadRequestDetailHavingFuncList.addMouseListener(aggregateDialogListener);
            dtDownloadRequestDetailHavingFuncList.addKeyListener(aggregateDialogListener);
        }
        return dtDownloadRequestDetailHavingFuncList;
    }

    /**
     * Creates the Having comparison test list on the first call.
     */
    private JList getDtDownloadRequestDetailHavingTestList()
    {
        if (null == dtDownloadRequestDetailHavingTestList)
        {
            // Six plain comparisons, without the BETWEEN, IN, null and LIKE tests offered on the
            // Where tab.
            String [] caseList = new String[] {"<", "<=", "<>", "=", ">", ">="};
            ComboBoxModel dtDownloadRequestDetailHavingTestListModel =
                new DefaultComboBoxModel(caseList);
            dtDownloadRequestDetailHavingTestList = new JList<String>();
            dtDownloadRequestDetailHavingTestList.setModel(dtDownloadRequestDetailHavingTestListModel);
            dtDownloadRequestDetailHavingTestList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void mouseClicked(MouseEvent evt)
                {
                    if (evt.getClickCount() == 2)
                    {
                        // If not disabled, process the double click.
                        if( dtDownloadRequestDetailHavingTestList.isEnabled() )
                        {
                            performHavingTestListAction();
                        }

                    }
                }
            });

            dtDownloadRequestDetailHavingTestList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void keyTyped(KeyEvent evt) { }

                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) && // Enter key hit.
                             dtDownloadRequestDetailHavingTestList.isEnabled())
                     {
                        performHavingTestListAction();
                     }
                }

                public void keyReleased(KeyEvent evt) { }
            });
        }
        return dtDownloadRequestDetailHavingTestList;
    }

    /**
     * Appends the chosen test between spaces to m_attrs' Having clause and shows the result.
     * Example: clause X and ">=" give "X >= ". The step then locks NOT, the left function list and
     * the test list, and opens the right function list with focus and the connective list without
     * focus.
     */
    private void performHavingTestListAction()
    {
        // As with NOT, the clause is read from m_attrs, so unapplied typing in the area is
        // replaced.
        String sqlHaving = m_attrs.getSQLHaving();
        // Only null takes the other branch; an empty clause gets the leading space, giving " >= ".
        if(sqlHaving != null)
        {
            // Spaces on both sides keep the operator apart from the operands before and after it.
            sqlHaving += dt_space + dtDownloadRequestDetailHavingTestList.getSelectedValue() + dt_space;
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        else
        {
            // A null clause starts with the operator and one trailing space, without the leading
            // space.
            sqlHaving = dtDownloadRequestDetailHavingTestList.getSelectedValue()+  dt_space;
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        // NOT, the left function list and the test list are all locked once the operator is in.
        setDtDownloadHavingNotFunctionListDisabled();
        setDtDownloadHavingFunctionListLeftDisabled();
        setDtDownloadHavingTestListDisabled();
        // The right-hand operand must come next from the second function list, which gets the
        // focus.
        setDtDownloadHavingFunctionListRightEnabled(true);
        // Connectives are enabled without focus alongside the right function list.
        setDtDownloadHavingOtherListEnabled(false);
        processApplyButtonStatus();
    }


    /**
     * Creates the right-hand Having function list on the first call.
     */
    private JList getDtDownloadRequestDetailHavingFunc2List()
    {
        if (null == dtDownloadRequestDetailHavingFunc2List)
        {
            // The entry CONSTANT followed by five aggregates; its aggregate listener handles all
            // six.
            String [] caseList2 = new String[] {"CONSTANT", "AVG", "COUNT", "MAX", "MIN", "SUM"};
            ComboBoxModel dtDownloadRequestDetailHavingFunc2ListModel =
                new DefaultComboBoxModel(caseList2);
            dtDownloadRequestDetailHavingFunc2List = new JList<String>();
            dtDownloadRequestDetailHavingFunc2List.setModel(dtDownloadRequestDetailHavingFunc2ListModel);
            dtDownloadRequestDetailHavingFunc2List.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            DataxferDownloadAggregateDialogListener aggregateDialogListener = new DataxferDownloadAggregateDialogListener(
                    this,m_attrs,metadataColNameList);
            dtDownloadRequestDetailHavingFunc2List.addMouseListener(aggregateDialogListener);
            dtDownloadRequestDetailHavingFunc2List.addKeyListener(aggregateDialogListener);
        }
        return dtDownloadRequestDetailHavingFunc2List;
    }

    /**
     * Creates the Having connective list on the first call.
     */
    private JList getDtDownloadRequestDetailHavingOtherList()
    {
        if (null == dtDownloadRequestDetailHavingOtherList)
        {
            // Shares SQL_CONDITION_CONJUNCTION_ARRAY with the Where connective list.
            ComboBoxModel dtDownloadRequestDetailHavingOtherListModel =
                new DefaultComboBoxModel(DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY);
            dtDownloadRequestDetailHavingOtherList = new JList<String>();
            dtDownloadRequestDetailHavingOtherList.setModel(dtDownloadRequestDetailHavingOtherListModel);
            dtDownloadRequestDetailHavingOtherList.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
            dtDownloadRequestDetailHavingOtherList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void mouseClicked(MouseEvent evt)
                {
                    if (evt.getClickCount() == 2)
                    {
                        // If not disabled, process the double click.
                        if( dtDownloadRequestDetailHavingOtherList.isEnabled() )
                        {
                            performHavingOtherListAction();
                        }
                    }
                }
            });

            dtDownloadRequestDetailHavingOtherList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                public void keyTyped(KeyEvent evt) { }

                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) && // Enter key hit.
                             dtDownloadRequestDetailHavingOtherList.isEnabled())
                     {
                        performHavingOtherListAction();
                     }
                }

                public void keyReleased(KeyEvent evt) { }
            });

        }
        return dtDownloadRequestDetailHavingOtherList;
    }

    /**
     * Appends the chosen connective between spaces to m_attrs' Having clause; for connective C,
     * clause X becomes "X C ", and a null clause becomes "C ". Then NOT is opened with focus and
     * the left function list without focus, ready for the next condition, while test, right
     * function and connective lists are locked.
     */
    private void performHavingOtherListAction()
    {
        String sqlHaving = m_attrs.getSQLHaving();
        // Only null takes this branch; an empty clause goes through the else branch and gets a
        // leading space.
        if (sqlHaving==null)
        {
            sqlHaving = (String)dtDownloadRequestDetailHavingOtherList.getSelectedValue()+  dt_space;
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        else
        {
            // The clause comes from m_attrs, so unapplied typing in the text area is replaced by
            // this value.
            sqlHaving = sqlHaving + dt_space + (String)dtDownloadRequestDetailHavingOtherList.getSelectedValue() + dt_space;
            m_attrs.setSQLHaving(sqlHaving);
            dtDownloadRequestDetailHavingText.setText(sqlHaving);
        }
        // The next condition may begin with NOT (focused) or directly with a function.
        setDtDownloadHavingNotFunctionListEnabled(true);
        setDtDownloadHavingFunctionListLeftEnabled(false);
        setDtDownloadHavingTestListDisabled();
        setDtDownloadHavingFunctionListRightDisabled();
        setDtDownloadHavingOtherListDisabled();
        processApplyButtonStatus();
    }

    /**
     * Creates the Having text area on the first call, seeded from m_attrs and wired like the Where
     * area.
     */
    private AcsJTextArea getDtDownloadRequestDetailHavingText()
    {
        if (null == dtDownloadRequestDetailHavingText)
        {
            dtDownloadRequestDetailHavingText = new AcsJTextArea();
            dtDownloadRequestDetailHavingText.setName("dtDownloadRequestDetailHavingText");
            // Seeded with m_attrs' Having clause once, when the area is created.
            dtDownloadRequestDetailHavingText.setText(m_attrs.getSQLHaving());
            dtDownloadRequestDetailHavingText.setLineWrap(true);
            // Changes to the Having document go to a document listener that holds this dialog.
            dtDownloadRequestDetailHavingText.getDocument().addDocumentListener(
                    new DataxferDownloadRequestDetailDocumentListener(this));
            dtDownloadRequestDetailHavingText.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt)
                {
                    if(evt.getSource() instanceof JTextArea)
                    {
                        // Same property key as the Where and Join areas, with the value naming
                        // this as the Having area.
                        dtDownloadRequestDetailHavingText.getDocument().putProperty("DataxferTextArea","DataxferHavingTextArea");
                    }
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailHavingText;
    }

    /**
     * Creates the Order By text area on the first call; it has a caret listener but no document
     * listener.
     */
    private AcsJTextArea getDtDownloadRequestDetailOrderText()
    {
        if (null == dtDownloadRequestDetailOrderText)
        {
            dtDownloadRequestDetailOrderText = new AcsJTextArea();
            dtDownloadRequestDetailOrderText.setName("dtDownloadRequestDetailOrderText");
            // Seeded with m_attrs' order-by clause once, when the area is created.
            dtDownloadRequestDetailOrderText.setText(m_attrs.getSQLOrderBy());
            dtDownloadRequestDetailOrderText.setLineWrap(true);
            // Any caret movement enables Apply.
            dtDownloadRequestDetailOrderText.addCaretListener( new CaretListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void caretUpdate(CaretEvent evt)
                {
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailOrderText;
    }

    /**
     * Creates the Order By function list on the first call, from the shared aggregate array.
     */
    private JList getDtDownloadRequestDetailsOrderFuncList()
    {
        if (null == dtDownloadRequestDetailsOrderFuncList)
        {
            ComboBoxModel dtDownloadRequestDetailsOrderFuncListModel =
                new DefaultComboBoxModel(DataxferConst.SQL_AGGREGATE_FUNCTION_ARRAY);
            dtDownloadRequestDetailsOrderFuncList = new JList<String>();
            dtDownloadRequestDetailsOrderFuncList.setModel(dtDownloadRequestDetailsOrderFuncListModel);
            dtDownloadRequestDetailsOrderFuncList.setPreferredSize(new java.awt.Dimension(115, 88));
            // Its aggregate listener receives this dialog, m_attrs and the shared name list.
            DataxferDownloadAggregateDialogListener aggregateDialogListener = new DataxferDownloadAggregateDialogListener(
                    this,m_attrs,metadataColNameList);
            dtDownloadRequestDetailsOrderFuncList.addMouseListener(aggregateDialogListener);
            dtDownloadRequestDetailsOrderFuncList.addKeyListener(aggregateDialogListener);

        }
        return dtDownloadRequestDetailsOrderFuncList;
    }

    /**
     * Creates the Order By Others list on the first call.
     */
    private JList getDtDownloadRequestDetailOrderOtherList()
    {
        if (null == dtDownloadRequestDetailOrderOtherList)
        {
            // Entries "(", ")", ",", ASC and DESC, built from the dt_ constants plus a bare comma.
            String [] orderList = new String[] {dt_leftParen, dt_rightParen, ",", dt_ASC, dt_DESC};
            ComboBoxModel dtDownloadRequestDetailOrderOtherListModel =
                new DefaultComboBoxModel(orderList);
            dtDownloadRequestDetailOrderOtherList = new JList<String>();
            dtDownloadRequestDetailOrderOtherList.setModel(dtDownloadRequestDetailOrderOtherListModel);
            dtDownloadRequestDetailOrderOtherList.setPreferredSize(new java.awt.Dimension(78, 88));
            // Double-click appends the selected entry; there is no enabled check, unlike the Where
            // and Having lists.
            dtDownloadRequestDetailOrderOtherList.addMouseListener(new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt )
                {
                    if ( evt.getClickCount() == 2 )
                    {
                        performOrderOtherListAction();
                    }
                }
            });

            // Enter appends the selected entry, also without an enabled check.
            dtDownloadRequestDetailOrderOtherList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void keyTyped(KeyEvent evt) { }
                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) )
                    {
                        performOrderOtherListAction();
                    }
                }
                public void keyReleased(KeyEvent evt) { }
            });
        }
        return dtDownloadRequestDetailOrderOtherList;
    }


    /**
     * Extends m_attrs' order-by clause with a space and the selected entry, or uses the entry
     * alone when the clause is null or empty, then shows the result. Example: "ID" and DESC give
     * "ID DESC"; picking "," next gives "ID DESC ,".
     */
    private void performOrderOtherListAction()
    {
        // The clause comes from m_attrs, not the text area, so text typed into the area since the
        // last write to m_attrs is replaced.
        String sqlOrderBy = m_attrs.getSQLOrderBy();
        // Null and empty both take the bare entry without a leading space.
        if(sqlOrderBy!=null && sqlOrderBy.length()!=0)
        {
            // The entry is separated from the previous token by a single space.
            sqlOrderBy +=  dt_space+(String)dtDownloadRequestDetailOrderOtherList.getSelectedValue();
            m_attrs.setSQLOrderBy(sqlOrderBy);
            // The text area is overwritten to match what was just stored.
            dtDownloadRequestDetailOrderText.setText(sqlOrderBy);
        }
        else
        {
            sqlOrderBy = (String)dtDownloadRequestDetailOrderOtherList.getSelectedValue();
            m_attrs.setSQLOrderBy(sqlOrderBy);
            dtDownloadRequestDetailOrderText.setText(sqlOrderBy);
        }
        processApplyButtonStatus();
    }


    /**
     * Creates the Group By text area on the first call, with a caret listener only.
     */
    private AcsJTextArea getDtDownloadRequestDetailGroupText()
    {
        if (null == dtDownloadRequestDetailGroupText)
        {
            dtDownloadRequestDetailGroupText = new AcsJTextArea();
            dtDownloadRequestDetailGroupText.setName("dtDownloadRequestDetailGroupText");
            // Seeded with m_attrs' group-by clause once, when the area is created.
            dtDownloadRequestDetailGroupText.setText(m_attrs.getSQLGroupBy());
            dtDownloadRequestDetailGroupText.setLineWrap(true);
            dtDownloadRequestDetailGroupText.addCaretListener( new CaretListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void caretUpdate(CaretEvent evt)
                {
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailGroupText;
    }



    /**
     * Creates the join comparison test list on the first call.
     */
    private JList getDtDownloadRequestDetailsJoinTestList()
    {
        if (null == dtDownloadRequestDetailsJoinTestList)
        {
            // The same six comparisons as the Having test list.
            ComboBoxModel dtDownloadRequestDetailsJoinTestListModel =
                new DefaultComboBoxModel(new String[] {"<", "<=", "<>", "=", ">", ">="});
            dtDownloadRequestDetailsJoinTestList = new JList<String>();
            dtDownloadRequestDetailsJoinTestList.setModel(dtDownloadRequestDetailsJoinTestListModel);
            // Starts disabled; the first field pick of a comparison enables it.
            dtDownloadRequestDetailsJoinTestList.setEnabled(false);
            // Double-click and Enter both run the join test action, neither checking whether the
            // list is enabled.
            dtDownloadRequestDetailsJoinTestList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt)
                {
                    if ( evt.getClickCount() == 2 )
                    {
                        performJoinTestListAction();
                    }
                }
            });

            dtDownloadRequestDetailsJoinTestList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void keyTyped(KeyEvent evt) { }
                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) )
                    {
                        performJoinTestListAction();
                    }
                }
                public void keyReleased(KeyEvent evt) { }
            });

        }
        return dtDownloadRequestDetailsJoinTestList;
    }

    /**
     * Appends a space and the chosen operator to m_attrs' join clause, for example "T1.ID" becomes
     * "T1.ID =", shows the result, then locks both lists and enables the field table for the
     * right-hand field.
     */
    private void performJoinTestListAction()
    {
        // The join clause comes from m_attrs, which processJoinTableSingleSelection wrote on the
        // previous pick.
        String sqlJoin = m_attrs.getSQLJoinBy();
        // The operator follows the left field after one space, and the next pick adds another
        // space before the right field.
        sqlJoin +=  dt_space+(String)dtDownloadRequestDetailsJoinTestList.getSelectedValue();
        m_attrs.setSQLJoinBy(sqlJoin);
        dtDownloadRequestDetailsJoinText.setText(sqlJoin);
        // Both lists are locked, so the only next step is picking the right-hand field.
        setDtDownloadRequestDetailsJoinOtherListDisabled();
        setDtDownloadRequestDetailsJoinTestListDisabled();
        // The table is enabled again; its next pick brings joinTableSelectCount to 2.
        setDtRequestDetailJoinTableEnabled();
    }

    /**
     * Creates the join connective list on the first call.
     */
    private JList getDtDownloadRequestDetailsJoinOtherList()
    {
        if (null == dtDownloadRequestDetailsJoinOtherList)
        {
            ComboBoxModel dtDownloadRequestDetailsJoinOtherListModel =
                new DefaultComboBoxModel(new String[] {DataxferConst.SQL_CONDITION_CONJUNCTION_ARRAY[0]});
            dtDownloadRequestDetailsJoinOtherList = new JList<String>();
            dtDownloadRequestDetailsJoinOtherList.setModel(dtDownloadRequestDetailsJoinOtherListModel);
            // Starts disabled; the second field pick of a comparison enables it.
            dtDownloadRequestDetailsJoinOtherList.setEnabled(false);
            dtDownloadRequestDetailsJoinOtherList.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt)
                {
                    if ( evt.getClickCount() == 2 )
                    {
                        performJoinOtherListAction();
                    }
                }
            });

            dtDownloadRequestDetailsJoinOtherList.addKeyListener( new KeyListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void keyTyped(KeyEvent evt) { }
                public void keyPressed(KeyEvent evt)
                {
                    if ( (KeyEvent.VK_ENTER == evt.getKeyCode()) )
                    {
                        performJoinOtherListAction();
                    }
                }
                public void keyReleased(KeyEvent evt) { }
            });

        }
        return dtDownloadRequestDetailsJoinOtherList;
    }

    /**
     * Appends a space and the connective to m_attrs' join clause, or stores the connective alone
     * when the clause is null or empty, then locks both lists and reopens the field table.
     * Example: "T1.ID = T2.ID" and connective C give "T1.ID = T2.ID C"; the next pick T1.NAME
     * appends " T1.NAME" and counts as 1.
     */
    private void performJoinOtherListAction()
    {
        String sqlJoin = m_attrs.getSQLJoinBy();
        // Null and empty both take the bare connective.
        if(sqlJoin!=null && sqlJoin.length()!=0)
        {
            sqlJoin +=  dt_space + (String)dtDownloadRequestDetailsJoinOtherList.getSelectedValue();
            m_attrs.setSQLJoinBy(sqlJoin);
            dtDownloadRequestDetailsJoinText.setText(sqlJoin);
        }
        else
        {
            sqlJoin = (String)dtDownloadRequestDetailsJoinOtherList.getSelectedValue();
            m_attrs.setSQLJoinBy(sqlJoin);
            dtDownloadRequestDetailsJoinText.setText(sqlJoin);
        }
        // Both lists are locked, so only a field pick can follow a connective.
        setDtDownloadRequestDetailsJoinOtherListDisabled();
        setDtDownloadRequestDetailsJoinTestListDisabled();
        setDtRequestDetailJoinTableEnabled();
        processApplyButtonStatus();

    }

    /**
     * Created only when the Join tab is built, seeded from m_attrs' join clause and wired like the
     * Where and Having areas.
     */
    private AcsJTextArea getDtDownloadRequestDetailsJoinText()
    {
        if (null == dtDownloadRequestDetailsJoinText)
        {
            dtDownloadRequestDetailsJoinText = new AcsJTextArea();
            // Seeded with m_attrs' join clause once, when the area is created.
            dtDownloadRequestDetailsJoinText.setText(m_attrs.getSQLJoinBy());
            dtDownloadRequestDetailsJoinText.setLineWrap(true);
            // Changes to the join document go to a document listener that holds this dialog.
            dtDownloadRequestDetailsJoinText.getDocument().addDocumentListener(
                    new DataxferDownloadRequestDetailDocumentListener(this));
            dtDownloadRequestDetailsJoinText.addMouseListener( new MouseAdapter()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                public void mouseClicked(MouseEvent evt)
                {
                    if(evt.getSource() instanceof JTextArea)
                    {
                        // Same property key as the Where and Having areas, with the value naming
                        // this as the Join area.
                        dtDownloadRequestDetailsJoinText.getDocument().putProperty("DataxferTextArea","DataxferJoinTextArea");
                    }
                    processApplyButtonStatus();
                }
            });
        }
        return dtDownloadRequestDetailsJoinText;
    }
}
