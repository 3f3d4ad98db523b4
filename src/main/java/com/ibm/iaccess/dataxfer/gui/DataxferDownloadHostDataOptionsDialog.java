/*
 * Lets the user edit the SQL clauses of a host data download (join, group by, select, where,
 * having, order by) and a return-missing-fields flag, all held in one shared
 * DataxferDownloadAttrs. The constructor snapshots those values and decides whether joining is
 * allowed. Then initGUI builds three stacked panels whose text areas come from lazy getters seeded
 * from the attrs. OK runs updateAttrs, which copies each text area back and, for the where clause,
 * may first prompt for a label per '?' marker; Cancel writes the snapshot back. The checkbox
 * writes to the attrs as soon as it changes, and notifyHostDataOptionsChanged reloads the six text
 * areas from the attrs.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJTextArea;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneLayout;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadHostDataOptionsDialog extends AcsJDialog implements  DataxferDownloadHostDataOptionsListener{
	private static final long serialVersionUID = 1L;
	private JPanel dtDownloadHostDataOptionPanel;
	private JLabel dtDownloadHostDataJoinLabel;
	private JLabel dtDownloadHostDataWhereLabel;
	private JButton dtDownloadHostOptionsOK;
	private JPanel dtDownloadHostDataButtonPanel;
	private AcsJTextArea dtDownloadHostDataJoinText;
	private JCheckBox dtDownloadHostDataReturnMissingFld;
	private JPanel dtDownloadHostDataPropertyPanel;
	private AcsHelpIcon dtDownloadHostDataHelp;
	private JButton dtDownloadHostDataDetails;
	private AcsJTextArea dtDownloadHostDataOrderText;
	private JScrollPane dtDownloadHostDataOrderScrollPane;
	private AcsJTextArea dtDownloadHostDataHavingText;
	private JScrollPane dtDownloadHostDataHavingScrollPane;
	private AcsJTextArea dtDownloadHostDataWhereText;
	private JScrollPane dtDownloadHostDataWhereScrollPane;
	private JButton dtDownloadHostDataCancel;
	private AcsJTextArea dtDownloadHostDataSelectText;
	private JScrollPane dtDownloadHostDataSelectScrollPane;
	private AcsJTextArea dtDownloadHostDataGroupText;
	private JScrollPane dtDownloadHostDataGroupScrollPane;
	private JScrollPane dtDownloadHostDataJoinScrollPane;
	private JLabel dtDownloadHostDataOrderLabel;
	private JLabel dtDownloadHostDataHavingLabel;
	private JLabel dtDownloadHostDataSelectLabel;
	private JLabel dtDownloadHostDataGroupLabel;
	/**
	 * Shared with the missing-fields listener and the details action. It is written on every
	 * checkbox change, on OK by updateAttrs, and on Cancel from the caches below.
	 */
	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Decided once in the constructor before initGUI runs. The join label, the join text area's
	 * enabled state and its initial text all read it, so it must be final before the widgets are
	 * built.
	 */
	private boolean m_enableJoinClause =false;
	/**
	 * Values of the attrs as the constructor found them, read back only by the Cancel handler. The
	 * empty-string initial values are always overwritten in the constructor.
	 */
	private String m_fieldCache = "";
	private String m_whereCache = "";
	private String m_joinCache = "";
	private String m_groupCache = "";
	private String m_havingCache = "";
	private String m_orderCache = "";
	private boolean m_missingFieldsCache = false;

	
	/**
	 * Snapshots the six SQL clauses and the missing-fields flag before any editing so that Cancel can put them back. The
	 * checkbox listener and the details action both get m_attrs while the dialog is open.
	 */
	public DataxferDownloadHostDataOptionsDialog(JFrame parent, String title, DataxferDownloadAttrs attrs) {
		// Document-modal, so it blocks input to the windows of the parent's document while open.
		// It is centred on the parent unless the platform picks the location.
		super(parent, title, Dialog.ModalityType.DOCUMENT_MODAL);
		if (!isLocationByPlatform())
            setLocationRelativeTo(parent);
		
		m_attrs = attrs;
        // The snapshot is taken before initGUI, so no value written by the dialog can reach the
        // caches.
        m_fieldCache = m_attrs.getSQLSelect();
        m_whereCache = m_attrs.getSQLWhere();
        m_joinCache = m_attrs.getSQLJoinBy();
        m_groupCache = m_attrs.getSQLGroupBy();
        m_havingCache = m_attrs.getSQLHaving();
        m_orderCache = m_attrs.getSQLOrderBy();
        m_missingFieldsCache = m_attrs.getSQLMissingFields();
        
        // get the list of files selected
        String[] files = m_attrs.getHostInfoHostFile().split(",");
        // The join clause is enabled if there are multiple files and they were parsed successfully as server file names
         m_enableJoinClause = files.length > 1 ? true:false;
        // Check each file name.  If it cannot be parsed, disable the join clause
        for (String f : files) {
        	// Only whether a DataxferException is thrown matters; the parsed result is dropped.
        	// Example: two comma-separated names where the second fails to parse leave the flag
        	// false. String.split drops trailing empty parts, so "A," counts as a single name and
        	// never enables the join.
        	try {
				DataxferUtil.parseServerFileName(m_attrs.getHostInfoHostName(), f);
			} catch (DataxferException e) {
				m_enableJoinClause = false;
			}
        }
			// Must follow the join decision, because the join label and text area read
			// m_enableJoinClause while being built.
			initGUI();
	}
	
	@Override
	public
	void executeEnterKeyEvent(Object eventSrc)
	{
		// A focused OK button is clicked directly. Enter from a text area or another button is
		// left to that component, so a newline can be typed in a clause or the focused button can
		// act. From anywhere else Enter acts as OK.
		if (dtDownloadHostOptionsOK.hasFocus())
			dtDownloadHostOptionsOK.doClick();
		else if ((eventSrc instanceof JTextArea) || (eventSrc instanceof AbstractButton)){
			// do nothing:  Let the textArea or button consume the event 
		}
		else
			dtDownloadHostOptionsOK.doClick();
	}

	@Override
	public
	void executeEscapeKeyEvent(Object eventSrc)
	{
		// Escape always acts as Cancel, so the snapshot is restored before the dialog closes.
		dtDownloadHostDataCancel.doClick();
	}
	
	 private void initGUI()
     {
         try
         {
             {
                 // The content pane is one growing column with three rows: the clause editors, the
                 // missing-fields checkbox and the buttons.
                 DataxferFormLayout thisLayout = new DataxferFormLayout("max(p;240dlu):grow", "max(p;195dlu), max(p;20dlu), max(p;30dlu)");
                 getContentPane().setLayout(thisLayout);
                 {
                     dtDownloadHostDataOptionPanel = new JPanel();
                     // Columns are margin, label, gap, growing text column and margin. Rows
                     // alternate 10px spacers with 20dlu rows, which puts the six clauses at rows
                     // 2, 4, 6, 8, 10 and 12.
                     DataxferFormLayout dtDownloadHostDataOptionPanelLayout = new DataxferFormLayout("max(p;10px), max(p;10dlu), max(p;5px), max(p;145dlu):grow(5.0), max(p;10px)", "max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
                     getContentPane().add(dtDownloadHostDataOptionPanel, new CellConstraints("1, 1, 1, 1, default, default"));
                     dtDownloadHostDataOptionPanel.setLayout(dtDownloadHostDataOptionPanelLayout);
                     {
                         dtDownloadHostDataJoinLabel = new JLabel();
                         dtDownloadHostDataOptionPanel.add(dtDownloadHostDataJoinLabel, new CellConstraints("2, 2, 1, 1, default, default"));
                         dtDownloadHostDataJoinLabel.setName("dtDownloadHostDataJoinLabel");
                         dtDownloadHostDataJoinLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_JOIN_BY));
                         // Greyed together with the join text area when joining is not allowed.
                         dtDownloadHostDataJoinLabel.setEnabled(m_enableJoinClause);
                         // Calling the getter here creates the join text area on first use. The
                         // scroll pane below gets the same instance through the getter's null
                         // check, so each clause has exactly one text area.
                         dtDownloadHostDataJoinLabel.setLabelFor(getJoinTextArea());
                     }
                     {
                   	  dtDownloadHostDataGroupLabel =  new JLabel();
                   	  dtDownloadHostDataOptionPanel.add(dtDownloadHostDataGroupLabel, new CellConstraints("2, 4, 1, 1, default, default"));
                   	  dtDownloadHostDataGroupLabel.setName("dtDownloadHostDataGroupLabel");
                   	  dtDownloadHostDataGroupLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_GROUP_BY));
                   	  dtDownloadHostDataGroupLabel.setLabelFor(getGroupByTextArea());
                     }
                     {
                         dtDownloadHostDataSelectLabel = new JLabel();
                         dtDownloadHostDataOptionPanel.add(dtDownloadHostDataSelectLabel, new CellConstraints("2, 6, 1, 1, left, default"));
                         dtDownloadHostDataSelectLabel.setName("dtDownloadHostDataSelectLabel");
                         dtDownloadHostDataSelectLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SELECT));
                         dtDownloadHostDataSelectLabel.setLabelFor(getSelectTextArea());
                     }
                     {
                         dtDownloadHostDataWhereLabel = new JLabel();
                         dtDownloadHostDataOptionPanel.add(dtDownloadHostDataWhereLabel, new CellConstraints("2, 8, 1, 1, default, default"));
                         dtDownloadHostDataWhereLabel.setName("dtDownloadHostDataWhereLabel");
                         dtDownloadHostDataWhereLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_WHERE));
                         dtDownloadHostDataWhereLabel.setLabelFor(getWhereTextArea());
                     }
                     {
                         dtDownloadHostDataHavingLabel = new JLabel();
                         dtDownloadHostDataOptionPanel.add(dtDownloadHostDataHavingLabel, new CellConstraints("2, 10, 1, 1, default, default"));
                         dtDownloadHostDataHavingLabel.setName("dtDownloadHostDataHavingLabel");
                         dtDownloadHostDataHavingLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_HAVING));
                         dtDownloadHostDataHavingLabel.setLabelFor(getHavingTextArea());
                     }
                     {
                         dtDownloadHostDataOrderLabel = new JLabel();
                         dtDownloadHostDataOptionPanel.add(dtDownloadHostDataOrderLabel, new CellConstraints("2, 12, 1, 1, default, default"));
                         dtDownloadHostDataOrderLabel.setName("dtDownloadHostDataOrderLabel");
                         dtDownloadHostDataOrderLabel.setText(DataxferClientEnv.getEnglishString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_ORDER_BY));
                         dtDownloadHostDataOrderLabel.setLabelFor(getOrderByTextArea());
                     }
                     {
                   	  dtDownloadHostDataJoinScrollPane = new JScrollPane();
              	      ScrollPaneLayout dtDownloadHostDataJoinScrollPaneLayout = new ScrollPaneLayout();
                   	  dtDownloadHostDataOptionPanel.add(dtDownloadHostDataJoinScrollPane, new CellConstraints("4, 2, 1, 1, default, default"));
                   	  dtDownloadHostDataJoinScrollPane.setLayout(dtDownloadHostDataJoinScrollPaneLayout);
                   	  // The preferred width is 190 here and 290 for the other five panes. The text
                   	  // column grows, so the final widths follow the layout.
                   	  dtDownloadHostDataJoinScrollPane.setPreferredSize(new java.awt.Dimension(190, 40));
                   	  dtDownloadHostDataJoinScrollPane.setName("dtDownloadHostDataJoinScrollPane");
                   	  dtDownloadHostDataJoinScrollPane.setViewportView(getJoinTextArea());
                      }
                     {
                    	 dtDownloadHostDataGroupScrollPane = new JScrollPane();
                    	 dtDownloadHostDataOptionPanel.add(dtDownloadHostDataGroupScrollPane, new CellConstraints("4, 4, 1, 1, default, default"));
                    	 dtDownloadHostDataGroupScrollPane.setPreferredSize(new java.awt.Dimension(290, 40));
                    	 dtDownloadHostDataGroupScrollPane.setViewportView(getGroupByTextArea());
                     }
                     {
                    	 dtDownloadHostDataSelectScrollPane = new JScrollPane();
                    	 dtDownloadHostDataOptionPanel.add(dtDownloadHostDataSelectScrollPane, new CellConstraints("4, 6, 1, 1, default, default"));
                    	 dtDownloadHostDataSelectScrollPane.setPreferredSize(new java.awt.Dimension(290, 40));
                    	 dtDownloadHostDataSelectScrollPane.setViewportView(getSelectTextArea());
                     }
                     {
                    	 dtDownloadHostDataWhereScrollPane = new JScrollPane();
                    	 dtDownloadHostDataOptionPanel.add(dtDownloadHostDataWhereScrollPane, new CellConstraints("4, 8, 1, 1, default, default"));
                    	 dtDownloadHostDataWhereScrollPane.setPreferredSize(new java.awt.Dimension(290, 40));
                    	 dtDownloadHostDataWhereScrollPane.setViewportView(getWhereTextArea());
                     }
                     {
                    	 dtDownloadHostDataHavingScrollPane = new JScrollPane();
                    	 dtDownloadHostDataOptionPanel.add(dtDownloadHostDataHavingScrollPane, new CellConstraints("4, 10, 1, 1, default, default"));
                    	 dtDownloadHostDataHavingScrollPane.setPreferredSize(new java.awt.Dimension(290, 40));
                    	 dtDownloadHostDataHavingScrollPane.setViewportView(getHavingTextArea());
                     }
                     {
                    	 dtDownloadHostDataOrderScrollPane = new JScrollPane();
                    	 dtDownloadHostDataOptionPanel.add(dtDownloadHostDataOrderScrollPane, new CellConstraints("4, 12, 1, 1, default, default"));
                    	 dtDownloadHostDataOrderScrollPane.setPreferredSize(new java.awt.Dimension(290, 40));
                    	 dtDownloadHostDataOrderScrollPane.setViewportView(getOrderByTextArea());
                     }
                 }
                 {
                     dtDownloadHostDataPropertyPanel = new JPanel();
                     DataxferFormLayout dtDownloadHostDataPropertyPanelLayout = new DataxferFormLayout("max(p;10px), max(p;300dlu), max(p;10px)", "max(p;10px), max(p;12dlu), max(p;10px)");
                     // Left alignment keeps the checkbox at its preferred width instead of
                     // stretching it across the row.
                     getContentPane().add(dtDownloadHostDataPropertyPanel, new CellConstraints("1, 2, 1, 1, left, default"));
                     dtDownloadHostDataPropertyPanel.setLayout(dtDownloadHostDataPropertyPanelLayout);
                     {
                         dtDownloadHostDataReturnMissingFld = new JCheckBox();
                         dtDownloadHostDataPropertyPanel.add(dtDownloadHostDataReturnMissingFld, new CellConstraints("2, 2, 1, 1, default, default"));
                         dtDownloadHostDataReturnMissingFld.setName("dtDownloadHostDataReturnMissingFld");
                         dtDownloadHostDataReturnMissingFld.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_RETURN_REC_MISSING_FIELDS));
                         // This is set before the listener is attached, so the initial state does
                         // not trigger a write to the attrs.
                         dtDownloadHostDataReturnMissingFld.setSelected(m_attrs.getSQLMissingFields());
                         dtDownloadHostDataReturnMissingFld.addItemListener(new ItemListener()
                         {
                             public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                             @Override
                             public void itemStateChanged(ItemEvent event) {
                                 // Writes straight to the shared attrs on every toggle, before OK
                                 // or Cancel. This is why Cancel has to restore
                                 // m_missingFieldsCache.
                                 m_attrs.setSQLMissingFields(dtDownloadHostDataReturnMissingFld.isSelected());
                             }

                         });
                     }
                 }
                 {
                     dtDownloadHostDataButtonPanel = new JPanel();
                     // Columns 2, 4 and 6 hold OK, Cancel and Details. Column 8 grows and holds
                     // the help icon aligned right.
                     DataxferFormLayout dtDownloadHostDataButtonPanelLayout = new DataxferFormLayout("max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu):grow, max(p;10px)", "max(p;20dlu)");
                     getContentPane().add(dtDownloadHostDataButtonPanel, new CellConstraints("1, 3, 1, 1, default, default"));
                     dtDownloadHostDataButtonPanel.setLayout(dtDownloadHostDataButtonPanelLayout);
                     {
                         dtDownloadHostOptionsOK = new JButton();
                         dtDownloadHostDataButtonPanel.add(dtDownloadHostOptionsOK, new CellConstraints("2, 1, 1, 1, default, default"));
                         dtDownloadHostOptionsOK.setName("dtDownloadHostOptionsOK");
                         dtDownloadHostOptionsOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
 	                    dtDownloadHostOptionsOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
    	                // Keeps the natural width and adds 7 pixels to the natural height; Cancel
    	                // and Details are sized the same way.
    	                dtDownloadHostOptionsOK.setPreferredSize(new java.awt.Dimension(dtDownloadHostOptionsOK.getPreferredSize().width, dtDownloadHostOptionsOK.getPreferredSize().height+7));
                         dtDownloadHostOptionsOK.addActionListener(new ActionListener() {
                        	 public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                             public void actionPerformed(ActionEvent evt) {
                                dtDownloadHostOptionsOKActionPerformed(evt);
                             }
                         });
                     }
                     {
                         dtDownloadHostDataCancel = new JButton();
                         dtDownloadHostDataButtonPanel.add(dtDownloadHostDataCancel, new CellConstraints("4, 1, 1, 1, default, default"));
                         dtDownloadHostDataCancel.setName("dtDownloadHostDataCancel");
                         dtDownloadHostDataCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
     	                dtDownloadHostDataCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
    	                dtDownloadHostDataCancel.setPreferredSize(new java.awt.Dimension(dtDownloadHostDataCancel.getPreferredSize().width, dtDownloadHostDataCancel.getPreferredSize().height+7));        	                
    	                dtDownloadHostDataCancel.addActionListener(new ActionListener() {
                            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                            public void actionPerformed(ActionEvent evt) {
                                dtDownloadHostDataCancelActionPerformed(evt);
                            }
                        });
                     }
                     {
                         dtDownloadHostDataDetails = new JButton();
                         dtDownloadHostDataButtonPanel.add(dtDownloadHostDataDetails, new CellConstraints("6, 1, 1, 1, default, default"));
                         dtDownloadHostDataDetails.setName("dtDownloadHostDataDetails");
                         dtDownloadHostDataDetails.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS));
    	                dtDownloadHostDataDetails.setPreferredSize(new java.awt.Dimension(dtDownloadHostDataDetails.getPreferredSize().width, dtDownloadHostDataDetails.getPreferredSize().height+7));

                         // The action gets this dialog as owner and the same attrs object.
                         // Text-area edits are not written to the attrs until OK, so at this point
                         // the attrs hold the opening values, apart from the checkbox.
                         DataxferDownloadRequestDetailDialogAction action = new DataxferDownloadRequestDetailDialogAction(this, DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_RECEIVE_REQUEST_DETAILS), m_attrs);
                         dtDownloadHostDataDetails.addActionListener(new AcsActionAdapter(action));
                         dtDownloadHostDataDetails.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_HOST_FILE_DETAILS));

                     }

            	     // The help icon is looked up by the name of its help page.
            	     dtDownloadHostDataHelp = DataxferHelpIcon.getIcon("DataxferDownloadDataOptions.html");
                     dtDownloadHostDataHelp.setName("dtDownloadHostDataHelp");
                     dtDownloadHostDataHelp.setPreferredSize(new java.awt.Dimension(24,24));
                     dtDownloadHostDataHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
                     dtDownloadHostDataButtonPanel.add(dtDownloadHostDataHelp, new CellConstraints("8, 1, 1, 1, right, default"));
                 }	
             }
             // Sizes the dialog from the preferred sizes set above. It sits inside the try, so a
             // failure while building skips it.
             pack();
         }
         catch(Exception e) {
             // Any exception while building is wrapped and passed to the environment with this
             // dialog as parent. The constructor then carries on with a partly built dialog.
             DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
         	}
	 }

	 /**
	  * Copies every text area into the attrs, with where last because it may open prompts. Join is
	  * written even when disabled; its area then starts blank and cannot be edited, so a stored
	  * join is replaced by an empty string.
	  */
	 protected void updateAttrs() {
        m_attrs.setSQLSelect(dtDownloadHostDataSelectText.getText());
        m_attrs.setSQLHaving(dtDownloadHostDataHavingText.getText());
        m_attrs.setSQLGroupBy(dtDownloadHostDataGroupText.getText());
        m_attrs.setSQLJoinBy(dtDownloadHostDataJoinText.getText());
        m_attrs.setSQLOrderBy(dtDownloadHostDataOrderText.getText());
        // May show a yes/no question and then one label dialog per '?' before the where text is
        // stored.
        String where = processParameterMarkerLabels(dtDownloadHostDataWhereText.getText());
        m_attrs.setSQLWhere(where);
		// Has the same effect as passing isSelected() straight through; the listener has normally
		// already written this value.
		if (dtDownloadHostDataReturnMissingFld.isSelected()){
			m_attrs.setSQLMissingFields(true);
		} else {
			m_attrs.setSQLMissingFields(false);
			}
     }	
    /**
     * Lazy getter. The first call builds the area and seeds it from the attrs; later calls return
     * the same instance, so the label and scroll pane built in initGUI share it. Line wrap keeps
     * long clauses from needing sideways scrolling.
     */
    private AcsJTextArea getOrderByTextArea() {
		
			if (null == dtDownloadHostDataOrderText) {
		        dtDownloadHostDataOrderText = new AcsJTextArea();
		        dtDownloadHostDataOrderText.setName("dtDownloadHostDataOrderText");
		        dtDownloadHostDataOrderText.setLineWrap(true);

		        dtDownloadHostDataOrderText.setText(m_attrs.getSQLOrderBy());
			}
			return dtDownloadHostDataOrderText;
		}
		
		/**
		 * Same lazy pattern, seeded from the having clause.
		 */
		private AcsJTextArea getHavingTextArea() {
			if (null == dtDownloadHostDataHavingText) {
		        dtDownloadHostDataHavingText = new AcsJTextArea();
		        dtDownloadHostDataHavingText.setName("dtDownloadHostDataHavingText");
		        dtDownloadHostDataHavingText.setLineWrap(true);

		        dtDownloadHostDataHavingText.setText(m_attrs.getSQLHaving());
			}
			return dtDownloadHostDataHavingText;
		}
		
		private AcsJTextArea getWhereTextArea() {
			if (null == dtDownloadHostDataWhereText) {
		        dtDownloadHostDataWhereText = new AcsJTextArea();
		        dtDownloadHostDataWhereText.setName("dtDownloadHostDataWhereText");
		        dtDownloadHostDataWhereText.setLineWrap(true);

		        dtDownloadHostDataWhereText.setText(m_attrs.getSQLWhere());
			}
			return dtDownloadHostDataWhereText;
		}
		
		/**
		 * Same lazy pattern, seeded from the select clause.
		 */
		private AcsJTextArea getSelectTextArea() {	
			if (null == dtDownloadHostDataSelectText) {
		        dtDownloadHostDataSelectText = new AcsJTextArea();
		        dtDownloadHostDataSelectText.setName("dtDownloadHostDataSelectText");
		        dtDownloadHostDataSelectText.setLineWrap(true);

		        dtDownloadHostDataSelectText.setText(m_attrs.getSQLSelect());
			}
			return dtDownloadHostDataSelectText;
		}
		
		/**
		 * Same lazy pattern, seeded from the group by clause.
		 */
		private AcsJTextArea getGroupByTextArea() {
			if (null == dtDownloadHostDataGroupText) {
		        dtDownloadHostDataGroupText = new AcsJTextArea();
		        dtDownloadHostDataGroupText.setName("dtDownloadHostDataGroupText");
		        dtDownloadHostDataGroupText.setLineWrap(true);

		        dtDownloadHostDataGroupText.setText(m_attrs.getSQLGroupBy());
			}
			return dtDownloadHostDataGroupText;
		}
		
		private AcsJTextArea getJoinTextArea() {	
			if (null == dtDownloadHostDataJoinText) {
		        dtDownloadHostDataJoinText = new AcsJTextArea();
		        dtDownloadHostDataJoinText.setName("dtDownloadHostDataJoinText");
		        dtDownloadHostDataJoinText.setLineWrap(true);
		        // A stored join is shown only when joining is allowed and the join is not empty;
		        // otherwise the area starts blank. Example: a single-file download with a saved
		        // join opens with an empty join box.
		        if (m_enableJoinClause && !m_attrs.getSQLJoinBy().isEmpty()){
		        	dtDownloadHostDataJoinText.setText(m_attrs.getSQLJoinBy());
		        }
		        else {
		        	dtDownloadHostDataJoinText.setText("");
		        }
		        // A disabled area cannot be edited, so it keeps this text unless
		        // notifyHostDataOptionsChanged replaces it.
		        dtDownloadHostDataJoinText.setEnabled(m_enableJoinClause);	        	        		      
			}
		
			return dtDownloadHostDataJoinText;
		}

		private void dtDownloadHostOptionsOKActionPerformed(ActionEvent evt) {
	        // The attrs are updated before hiding, so the where prompts appear while this dialog
	        // is still shown and serves as their parent.
	        updateAttrs();
	        setVisible(false);
	        dispose();
		}
		
		private String processParameterMarkerLabels(String sql) {
			StringBuilder buf = new StringBuilder(250);
			if (0 <= sql.indexOf("/*")) {
				// labels already exist
			} else {
				// Splitting on "?" keeps the text before, between and after the markers, even when
				// empty, so there is one part more than the number of markers. For example,
				// "? < B AND C = ?" gives "", " < B AND C = " and "", so two markers and two prompts.
				String[] parts = sql.split("\\?", -1);
				// A single part means the text has no marker, so no question is asked.
				if (parts.length > 1) {
					AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS, new AcsInquiryMessage.InquiryChoice[] {
							AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
					if (AcsInquiryMessage.InquiryChoice.YES == DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(this, msg)) {
						// Each marker in turn, with the text before it, then the tail after the last one.
						for (int i = 0; i < parts.length - 1; i++) {
							// The "?" removed by the split is put back. The prefix up to and
							// including this marker is shown to the label dialog so the user can
							// see which marker is meant.
							String ds = parts[i] + "?";
							buf.append(ds);
							StringBuilder label = new StringBuilder(100);
							// The label builder is checked once setVisible returns. If it is empty
							// the marker stays bare with no comment added.
							DataxferDownloadParameterLabelInputDialog dspmd = new DataxferDownloadParameterLabelInputDialog(this, m_attrs, ds, label);
							dspmd.setVisible(true);
							if (label.length() > 0) {
								buf.append("/*" + label + "*/");
							}
						}
						buf.append(parts[parts.length - 1]); // text after the last parm marker
					}
				}
			}
			// After Yes the buffer always holds at least one '?', so it is non-empty. After No, or
			// when labels already exist, it stays empty and the original text is returned. With
			// Yes and every label left blank, the rebuilt text equals the input.
			if (0 < buf.length()) { // user chose to enter labels
				sql = buf.toString();
			}
			return sql;
		}

		/**
		 * Restores the six clauses captured in the constructor, discarding changes written to
		 * m_attrs while the dialog was open. The missing-fields flag is restored as well.
		 */
		private void dtDownloadHostDataCancelActionPerformed(ActionEvent evt) {
	        m_attrs.setSQLSelect(m_fieldCache);
	        m_attrs.setSQLWhere(m_whereCache);
	        m_attrs.setSQLJoinBy(m_joinCache);
	        m_attrs.setSQLGroupBy(m_groupCache);
	        m_attrs.setSQLHaving(m_havingCache);
	        m_attrs.setSQLOrderBy(m_orderCache);
	        m_attrs.setSQLMissingFields(m_missingFieldsCache);
        	// Hidden and disposed only after the restore, the same closing order as OK.
        	setVisible(false);
        	dispose();
      	}

		/**
		 * Reloads all six text areas from the attrs and overwrites any unsaved edits; the checkbox
		 * is not refreshed. It uses the fields set by initGUI, so the dialog must already be
		 * built. The join text is set even when the join area is disabled, whereas getJoinTextArea
		 * leaves it blank in that case.
		 */
		@Override
		public void notifyHostDataOptionsChanged() {
			dtDownloadHostDataJoinText.setText(m_attrs.getSQLJoinBy());
			dtDownloadHostDataSelectText.setText(m_attrs.getSQLSelect());
			dtDownloadHostDataOrderText.setText(m_attrs.getSQLOrderBy());
			dtDownloadHostDataWhereText.setText(m_attrs.getSQLWhere());
			dtDownloadHostDataHavingText.setText(m_attrs.getSQLHaving());
			dtDownloadHostDataGroupText.setText(m_attrs.getSQLGroupBy());
			
		}

}
