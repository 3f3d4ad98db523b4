/*
 * Shows a document-modal dialog in which the user picks one column name and one entry from a fixed
 * format list. On OK, it appends "(F(C, T)" or "(F(C)" to the SQL where text held in the download
 * attributes, where F is the first entry of the condition function array. Both constructors store
 * their arguments before calling initGUI, because building the column combo box reads colNames.
 * When opened from the request detail dialog on its where-clause tab, OK and Cancel switch that
 * dialog's where controls in opposite directions, then hide and dispose this one.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * 	Class that implements a Dialog box that allows the user
 * 	to select the character aggregate
 *  to include in the SQL where clause.
 * 
 */

@Copyright("Licensed Materials - Property of Example Corp\n" + 
		   "5733-XJ1\n" + 
		   "(C) Copyright Example Corp. 2012, 2014.\n" + 
		   "All Rights Reserved.\n" + 
		   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadSQLFunctionCharDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Closing parenthesis label, obtained from AcsGuiUtils and placed after the format combo box.
	 */
	private JLabel                dtDownloadCharAggregateRightParenLabel;
	
	private JLabel                dtDownloadCharAggregateLeftParenLabel;
	
	private JButton               dtDownloadCharAggregateCancel;

	private AcsJComboBox          dtDownloadCharAggregateFormatCombo;

	private AcsJComboBox          dtDownloadCharAggregateColumnCombo;
	
	private JLabel                dtDownloadCharAggregateLabel;
	
	private JButton               dtDownloadCharAggregateOK;
	
	/**
	 * Column names offered in the column combo box; must be set before initGUI runs, since the
	 * lazy getter builds its model from this array.
	 */
	private final String[]        colNames;
	
	/**
	 * Download attributes whose SQL where text the OK handler reads and extends; Cancel leaves it
	 * unchanged.
	 */
	private final DataxferDownloadAttrs  m_attrs; 
	
	/**
	 * Stays null when the JFrame constructor is used; the button handlers check for null before
	 * using it, while initGUI passes it as it is to the parenthesis label helpers.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails = null;
			
    /**
     * Outer grid: row 2 holds the label, parentheses and both combo boxes, row 4 holds the button
     * row.
     */
    private JPanel jPanel1;

    private JPanel jPanel2;
 

    /**
     * Constructor for a dialog of a JFrame parent
     * 
     */
    public DataxferDownloadSQLFunctionCharDialog(JFrame parent, 
    		                                   DataxferDownloadAttrs attrs,
    		                                   String[] colNames_)
	{
		// The title, the label text and the function name written into the SQL all come from index
		// 0 of the same array, so they always match.
		super(parent, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[0], ModalityType.DOCUMENT_MODAL);
		
		// The dialog is placed relative to its parent only when the platform is not choosing the
		// location itself.
		if(!isLocationByPlatform())
		{
			this.setLocationRelativeTo(parent);
		}
		
		this.colNames = colNames_;
        this.m_attrs  = attrs;
        
        // Runs last so that colNames is already set when the column combo box model is built.
        initGUI();
	}

    /**
     * Constructor for a dialog of a dialog parent parent
     * 
     * @param reqDetails not null - Parent AcsJDialog 
     */
    public DataxferDownloadSQLFunctionCharDialog(DataxferDownloadRequestDetailDialog reqDetails,
    		                                   DataxferDownloadAttrs attrs, 
    		                                   String[] colNames_)
	{
		// Same setup as the JFrame constructor, but with the request detail dialog as owner, which
		// also lets the OK and Cancel handlers update its where controls.
		super(reqDetails, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[0], ModalityType.DOCUMENT_MODAL);
		
		if(!isLocationByPlatform())
		{
			this.setLocationRelativeTo(reqDetails);
		}
		
		this.colNames      = colNames_;
		// Stored before initGUI so the parenthesis label helpers receive the parent dialog instead
		// of null.
		this.reqDetails = reqDetails;
        this.m_attrs = attrs;
        
        initGUI();
	}

    /**
     * Implementation for AcsJDialog, enables the use of the Enter key 
     * 
     */
	public void executeEnterKeyEvent(Object comp)
	{
        // Enter clicks OK when OK has focus or when the focused component is neither a button nor
        // a combo box; with Cancel or a combo box focused, Enter does not trigger OK.
        if (dtDownloadCharAggregateOK.hasFocus() ||
        	!(comp instanceof AbstractButton) && !(comp instanceof JComboBox))
        {
            this.dtDownloadCharAggregateOK.doClick(); 
        }
	}

    /**
     * Implementation for AcsJDialog, enables the use for the Escape key 
     * 
     */
	public void executeEscapeKeyEvent(Object comp) 
	{
		// Escape goes through the Cancel button's click, so the same handler runs and the parent's
		// where controls are restored just as with a mouse click.
		this.dtDownloadCharAggregateCancel.doClick(); 
	}


    /**
     * Method that initialize and builds this dialog
     * 
     */
	private void initGUI() 
	{
		try 
		{
			jPanel1 = new JPanel();
		    // Nine columns and five rows; the 10px outer columns and rows are margins, and column
		    // 4 is the only one that grows when the dialog widens.
		    DataxferFormLayout jPanel1Layout = new DataxferFormLayout(
		    		"max(p;10px), max(p;20dlu), max(p;5dlu), max(p;20dlu):grow, max(p;65dlu), max(p;5px), max(p;65dlu), max(p;5dlu), max(p;10px)", 
		    		"max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");
		    
			getContentPane().add(jPanel1, BorderLayout.CENTER);
			jPanel1.setLayout(jPanel1Layout);
			
			{
				dtDownloadCharAggregateLabel = new JLabel();
				dtDownloadCharAggregateLabel.setText(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[0]);
				// Calling the getter here creates the column combo box before it is added to the
				// panel below; the later call returns the same instance.
				dtDownloadCharAggregateLabel.setLabelFor(getDtDownloadCharAggregateColumnCombo());
				jPanel1.add(dtDownloadCharAggregateLabel, new CellConstraints("2, 2, 1, 1, center, default"));
			}
			
			{
				// Receives reqDetails, which is null when the JFrame constructor was used.
				dtDownloadCharAggregateLeftParenLabel = (AcsGuiUtils.getLabelLeftParenthesis(reqDetails));
				jPanel1.add(dtDownloadCharAggregateLeftParenLabel, new CellConstraints("3, 2, 1, 1, default, default"));
				dtDownloadCharAggregateLeftParenLabel.setName("dtDownloadCharAggregateLeftParenLabel");
			}
			
			{
				// CellConstraints reads column, row, column span, row span, then horizontal and
				// vertical alignment; the column combo box starts at column 4 and spans two
				// columns, so it widens with the growing column.
				jPanel1.add(getDtDownloadCharAggregateColumnCombo(), new CellConstraints("4, 2, 2, 1, default, default"));
				
			}
			{
				// The format entries are fixed constants, unlike the column names, which come from
				// the caller.
				ComboBoxModel dtDownloadCharAggregateFormatComboModel = 
				new DefaultComboBoxModel(DataxferConst.SQL_CHAR_AGGREGATE_FORMAT_TYPES);
				
				dtDownloadCharAggregateFormatCombo = new AcsJComboBox();
				jPanel1.add(dtDownloadCharAggregateFormatCombo, new CellConstraints("7, 2, 1, 1, default, default"));
				dtDownloadCharAggregateFormatCombo.setModel(dtDownloadCharAggregateFormatComboModel);
				// Fixed preferred size of 100 by 25 pixels; the column combo box instead asks for
				// width 0 and leaves its width to the grid.
				dtDownloadCharAggregateFormatCombo.setPreferredSize(new Dimension(100, 25));
			}
			{
				dtDownloadCharAggregateRightParenLabel = (AcsGuiUtils.getLabelRightParenthesis(reqDetails));
				jPanel1.add(dtDownloadCharAggregateRightParenLabel, new CellConstraints("8, 2, 1, 1, right, default"));
				dtDownloadCharAggregateRightParenLabel.setName("dtDownloadCharAggregateRightParenLabel");
			}
			{
			    jPanel2 = new JPanel();
			    DataxferFormLayout jPanel2Layout = new DataxferFormLayout(
			    		"max(p;20dlu), max(p;5px), max(p;20dlu)", 
			    		"max(p;20dlu)");
			    jPanel2.setLayout(jPanel2Layout);
			    // The button row starts at column 2 of row 4, spans seven columns and is aligned
			    // left.
			    jPanel1.add(jPanel2, new CellConstraints("2, 4, 7, 1, left, default"));
				{
                    dtDownloadCharAggregateOK = new JButton();
                    jPanel2.add(dtDownloadCharAggregateOK, new CellConstraints("1, 1, 1, 1, default, default"));
                    dtDownloadCharAggregateOK.setName("dtDownloadCharAggregateOK");
					dtDownloadCharAggregateOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
					dtDownloadCharAggregateOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					// Keeps the button's own preferred width but adds 7 pixels to its height;
					// Cancel gets the same extra height, so the two buttons match.
					dtDownloadCharAggregateOK.setPreferredSize(new Dimension(dtDownloadCharAggregateOK.getPreferredSize().width, 
							dtDownloadCharAggregateOK.getPreferredSize().height + 7));
					dtDownloadCharAggregateOK.addActionListener(new ActionListener() 
						{
							public static final String COPYRIGHT = 
								"Licensed Materials - Property of Example Corp\n" + 
								"5733-XJ1\n" + 
								"(C) Copyright Example Corp. 2012, 2014.\n" + 
								"All Rights Reserved.\n" + 
								"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
							
							public void actionPerformed(ActionEvent e) {
								dtDownloadCharAggregateOKActionPerformed(e);
							}
						});
				}
                {
                    dtDownloadCharAggregateCancel = new JButton();
                    jPanel2.add(dtDownloadCharAggregateCancel, new CellConstraints("3, 1, 1, 1, default, default"));
                    dtDownloadCharAggregateCancel.setName("dtDownloadCharAggregateCancel");
                    dtDownloadCharAggregateCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                    dtDownloadCharAggregateCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
                    dtDownloadCharAggregateCancel.setPreferredSize(new Dimension(dtDownloadCharAggregateCancel.getPreferredSize().width,
                    		dtDownloadCharAggregateCancel.getPreferredSize().height + 7));
                    dtDownloadCharAggregateCancel.addActionListener(new ActionListener() 
						{
                    		public static final String COPYRIGHT = 
                    			"Licensed Materials - Property of Example Corp\n" + 
                    			"5733-XJ1\n" + 
                    			"(C) Copyright Example Corp. 2012, 2014.\n" + 
                    			"All Rights Reserved.\n" + 
                    			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
							
                    		public void actionPerformed(ActionEvent e) {
                    			dtDownloadCharAggregateCancelActionPerformed(e);
                    		}
                    	});
				}
			}
            
			// Sizes the dialog to the preferred sizes set above.
			pack();
		} 
		catch (Exception e) 
		{
			// Any exception while building is wrapped and reported through the client environment
			// with this dialog as parent; construction then continues with the components added
			// before the failure.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}

	}

	
	//
	//	GUI widget methods
	//
	
	/**
	 * 
	 * @return the column combo box, created on first use - not null
	 */
	
	private AcsJComboBox getDtDownloadCharAggregateColumnCombo()
	{
		// Created on the first call only; initGUI calls this twice, once for the label link and
		// once to add it, and both calls must return the same combo box.
		if(null == this.dtDownloadCharAggregateColumnCombo)
		{
			ComboBoxModel dtDownloadCharAggregateColumnComboModel = new DefaultComboBoxModel(this.colNames);
			this.dtDownloadCharAggregateColumnCombo = new AcsJComboBox();
			this.dtDownloadCharAggregateColumnCombo.setModel(dtDownloadCharAggregateColumnComboModel);
			// Width 0 lets the grid column decide the width; the height is fixed at 25 pixels,
			// like the format combo box.
			this.dtDownloadCharAggregateColumnCombo.setPreferredSize(new Dimension(0, 25));

		}
		
		return this.dtDownloadCharAggregateColumnCombo;
	}
	
	
	//
	//	Button Event Handlers
	//
	
	private void dtDownloadCharAggregateOKActionPerformed(ActionEvent e) 
	{
		// Parent controls change only when the request detail dialog exists and is showing its
		// where-clause tab.
		if(this.reqDetails != null && this.reqDetails.isCurrentTabWhereClause())
		{
			// Disables the NOT list, function list and table, enables the operator list and keeps
			// the other list disabled, so the operator list is the only one of these five left
			// enabled.
			this.reqDetails.setDtDownloadWhereConditionNotListDisabled();
			this.reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
	        this.reqDetails.setDtDownloadWhereTableDisabled();
	        
	        this.reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
	        this.reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
		}
		
		// Builds "(" + function + "(" + column, then the optional format and one closing
		// parenthesis. With function F, column C and format T the text is "(F(C, T)". The leading
		// "(" stays open in the appended text.
		String str = "(";
		str += DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[0] + "(";
		str += (String)this.dtDownloadCharAggregateColumnCombo.getSelectedItem();
		
		String tmpStr = (String)this.dtDownloadCharAggregateFormatCombo.getSelectedItem();
		
		// An empty format entry adds nothing, not even the comma, so function F and column C give
		// "(F(C)".
		if(!tmpStr.isEmpty())
		{
			str += ", ";
			str += tmpStr;
		}

		str += ")";
		
		// The expression is appended to the end of the existing where text; with existing text W,
		// the result is W followed by "(F(C, T)".
		String sqlString = this.m_attrs.getSQLWhere() + str;
		
		this.m_attrs.setSQLWhere(sqlString);
		
		// Both handlers finish the same way, hiding and then disposing the dialog.
		this.setVisible(false);
		this.dispose();
	}

	private void dtDownloadCharAggregateCancelActionPerformed(ActionEvent e) 
	{
		// Reverses the OK handler's changes on the parent: the NOT list and table become enabled
		// again, and the function, operator and other lists are disabled.
		if(this.reqDetails != null && this.reqDetails.isCurrentTabWhereClause())
		{
	        this.reqDetails.setDtDownloadRequestDetailWhereFuncListEnabled(false);
			this.reqDetails.setDtDownloadWhereConditionNotListEnabled(true);
	        this.reqDetails.setDtDownloadWhereTableEnabled();
	        
	        this.reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
	        this.reqDetails.setDtDownloadWhereConditionOtherListDisabled();
		}
		
		// The where text in m_attrs is not touched on Cancel.
		this.setVisible(false);
		this.dispose();
	}

}
