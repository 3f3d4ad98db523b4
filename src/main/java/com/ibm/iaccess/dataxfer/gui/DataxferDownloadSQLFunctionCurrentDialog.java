/*
 * Shows a document-modal dialog in which the user picks one entry from the fixed current-function
 * list. On OK, it appends "(" followed by the second entry of the condition function array, a
 * space and the chosen entry to the SQL where text held in the download attributes. When opened
 * from the request detail dialog while its where-clause tab is showing, OK and Cancel also switch
 * which of that dialog's where controls are enabled, in opposite directions. Both buttons end by
 * hiding and disposing the dialog, and the Enter and Escape keys are routed to them.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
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
 * 	to select the how to aggregate current functions
 *  to include in the SQL where clause.
 * 
 */

@Copyright("Licensed Materials - Property of Example Corp\n" + 
		   "5733-XJ1\n" + 
		   "(C) Copyright Example Corp. 2012, 2014.\n" + 
		   "All Rights Reserved.\n" + 
		   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadSQLFunctionCurrentDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	
	private JButton               dtDownloadCurrentCancel;
	
	/**
	 * Combo box over the fixed current-function list, built lazily by its getter.
	 */
	private AcsJComboBox          dtDownloadCurrentFunctionCombo;
	
	private JLabel                dtDownloadCurrentLabel;
	
	private JButton               dtDownloadCurrentOK;
	
	/**
	 * Download attributes whose SQL where text the OK handler extends; Cancel leaves it unchanged.
	 */
	private final DataxferDownloadAttrs  m_attrs; 
	
	/**
	 * Null when the JFrame constructor is used; the button handlers check for null before touching
	 * it.
	 */
	private DataxferDownloadRequestDetailDialog reqDetails = null;
			
    private JPanel jPanel1;

    private JPanel jPanel2;
 

    /**
     * Constructor for a dialog of a JFrame parent
     * 
     */
    public DataxferDownloadSQLFunctionCurrentDialog(JFrame parent, 
    		                                   DataxferDownloadAttrs attrs)
	{
		// Index 1 of the condition function array supplies the title, the label text and the word
		// written into the SQL, so all three match.
		super(parent, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[1], ModalityType.DOCUMENT_MODAL);
		
		// Placed relative to the parent only when the platform does not choose the location.
		if(!isLocationByPlatform())
		{
			this.setLocationRelativeTo(parent);
		}
		
        this.m_attrs  = attrs;
        
        initGUI();
	}

    /**
     * Constructor for a dialog of a dialog parent parent
     * 
     * @param reqDetails not null - Parent AcsJDialog 
     */
    public DataxferDownloadSQLFunctionCurrentDialog(DataxferDownloadRequestDetailDialog reqDetails,
    		                                   DataxferDownloadAttrs attrs)

	{
		// Same setup as the JFrame constructor, with the request detail dialog as owner so the
		// handlers can update its where controls.
		super(reqDetails, DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[1], ModalityType.DOCUMENT_MODAL);
		
		if(!isLocationByPlatform())
		{
			this.setLocationRelativeTo(reqDetails);
		}
		
		this.m_attrs = attrs;
		this.reqDetails = reqDetails;
        
        initGUI();
	}

    /**
     * Implementation for AcsJDialog, enables the use of the Enter key 
     * 
     */
	public void executeEnterKeyEvent(Object comp)
	{
        // Enter clicks OK if OK has focus or if the focused component is neither a button nor a
        // combo box; a focused Cancel button or combo box gets no OK click from Enter.
        if (dtDownloadCurrentOK.hasFocus() ||
        	!(comp instanceof AbstractButton) && !(comp instanceof JComboBox))
        {
            this.dtDownloadCurrentOK.doClick(); 
        }
	}

    /**
     * Implementation for AcsJDialog, enables the use for the Escape key 
     * 
     */
	public void executeEscapeKeyEvent(Object comp) 
	{
		// Escape runs the Cancel handler through a button click, so the parent's controls are
		// restored as they are for a mouse click.
		this.dtDownloadCurrentCancel.doClick(); 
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
		    // Eight columns and five rows; the 10px outer columns and rows are margins, row 2
		    // holds the label and combo box, row 4 the buttons, and column 7 is the only growing
		    // column.
		    DataxferFormLayout jPanel1Layout = new DataxferFormLayout(
		    		"max(p;10px), max(p;20dlu), max(p;20dlu), max(p;5px), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;10px)", 
		    		"max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");
		    
			getContentPane().add(jPanel1, BorderLayout.CENTER);
			jPanel1.setLayout(jPanel1Layout);
			
			{
				dtDownloadCurrentLabel = new JLabel();
				// The label spans columns 2 and 3 and is centred.
				jPanel1.add(dtDownloadCurrentLabel, new CellConstraints("2, 2, 2, 1, center, default"));
				dtDownloadCurrentLabel.setName("dtDownloadCurrentLabel");
				dtDownloadCurrentLabel.setText(DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[1]);
				// The first call of the getter creates the combo box; the call below receives the
				// same instance and adds it to the panel.
				dtDownloadCurrentLabel.setLabelFor(getDtDownloadCurrentFunctionCombo());
			}
			{
				// Spans columns 5 to 7, so the combo box widens with the growing column 7.
				jPanel1.add(getDtDownloadCurrentFunctionCombo(), new CellConstraints("5, 2, 3, 1, default, default"));
				
			}
			
			{
			    jPanel2 = new JPanel();
			    // The fourth column adds 10px of space after Cancel.
			    DataxferFormLayout jPanel2Layout = new DataxferFormLayout(
			    		"max(p;20dlu), max(p;5px), max(p;20dlu), max(p;10px)", 
			    		"max(p;20dlu)");
			    jPanel2.setLayout(jPanel2Layout);
			    // The button row spans columns 2 to 6 of row 4 and is aligned left.
			    jPanel1.add(jPanel2, new CellConstraints("2, 4, 5, 1, left, default"));
				{
                    dtDownloadCurrentOK = new JButton();
                    jPanel2.add(dtDownloadCurrentOK, new CellConstraints("1, 1, 1, 1, default, default"));
                    dtDownloadCurrentOK.setName("dtDownloadCurrentOK");
					dtDownloadCurrentOK.setText(DataxferClientEnv.getString(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK)));
					dtDownloadCurrentOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
					// Height is increased by 7 pixels over the button's own preferred height, and
					// the width is unchanged; Cancel gets the same treatment.
					dtDownloadCurrentOK.setPreferredSize(new Dimension(dtDownloadCurrentOK.getPreferredSize().width, 
							dtDownloadCurrentOK.getPreferredSize().height + 7));
					dtDownloadCurrentOK.addActionListener(new ActionListener() 
						{
							public static final String COPYRIGHT = 
								"Licensed Materials - Property of Example Corp\n" + 
								"5733-XJ1\n" + 
								"(C) Copyright Example Corp. 2012, 2014.\n" + 
								"All Rights Reserved.\n" + 
								"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
							
							public void actionPerformed(ActionEvent e) {
								dtDownloadCurrentOKActionPerformed(e);
							}
						});
				}
                {
                    dtDownloadCurrentCancel = new JButton();
                    jPanel2.add(dtDownloadCurrentCancel, new CellConstraints("3, 1, 1, 1, default, default"));
                    dtDownloadCurrentCancel.setName("dtDownloadCurrentCancel");
                    dtDownloadCurrentCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                    dtDownloadCurrentCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
                    dtDownloadCurrentCancel.setPreferredSize(new Dimension(dtDownloadCurrentCancel.getPreferredSize().width,
                    		dtDownloadCurrentCancel.getPreferredSize().height + 7));
                    dtDownloadCurrentCancel.addActionListener(new ActionListener() 
						{
                    		public static final String COPYRIGHT = 
                    			"Licensed Materials - Property of Example Corp\n" + 
                    			"5733-XJ1\n" + 
                    			"(C) Copyright Example Corp. 2012, 2014.\n" + 
                    			"All Rights Reserved.\n" + 
                    			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
							
                    		public void actionPerformed(ActionEvent e) {
                    			dtDownloadCurrentCancelActionPerformed(e);
                    		}
                    	});
				}
			}
            
			// Sizes the dialog from the preferred sizes above.
			pack();
		} 
		catch (Exception e) 
		{
			// Exceptions while building are wrapped and reported through the client environment
			// with this dialog as parent; the dialog keeps the components added before the
			// failure.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}

	}

	
	//
	//	GUI widget methods
	//
	
	/**
	 * 
	 * @return the current function combo box, created on first use - not null
	 */
	
	private AcsJComboBox getDtDownloadCurrentFunctionCombo()
	{
		// Built on the first call only; initGUI calls this twice and needs the same combo box each
		// time. No preferred size is set, so its size comes from its entries and the grid.
		if(null == this.dtDownloadCurrentFunctionCombo)
		{
			ComboBoxModel dtDownloadCurrentFunctionComboModel = new DefaultComboBoxModel(DataxferConst.SQL_CURRENT_FUNCTION_ARRAY);
			this.dtDownloadCurrentFunctionCombo = new AcsJComboBox();
			this.dtDownloadCurrentFunctionCombo.setModel(dtDownloadCurrentFunctionComboModel);

		}
		
		return this.dtDownloadCurrentFunctionCombo;
	}
	
	
	//
	//	Button Event Handlers
	//
	
	private void dtDownloadCurrentOKActionPerformed(ActionEvent e) 
	{
		// Parent controls change only when the request detail dialog exists and shows the
		// where-clause tab.
		if(this.reqDetails != null && this.reqDetails.isCurrentTabWhereClause())
		{
			// After OK, the NOT list, function list and table are disabled, the operator list is
			// enabled and the other list is disabled, leaving the operator list as the one choice
			// offered next.
			this.reqDetails.setDtDownloadWhereConditionNotListDisabled();
	        this.reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled(); 	
	        this.reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
	
	        this.reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
	        this.reqDetails.setDtDownloadWhereTableDisabled();
		}
		
		// No closing parenthesis is added; with function F, chosen entry S and existing where text
		// W, the new text is "W(F S", and the opening "(" stays open in it.
		String str = "(";
		str += DataxferConst.SQL_CONDITION_FUNCTION_ARRAY[1] + " ";
		str += (String)this.dtDownloadCurrentFunctionCombo.getSelectedItem();

		// Appended to the end of the current where text, never inserted elsewhere.
		String sqlString = this.m_attrs.getSQLWhere() + str;
		
		this.m_attrs.setSQLWhere(sqlString);
		
		// The dialog is hidden and disposed once the text is stored.
		this.setVisible(false);
		this.dispose();
	}

	private void dtDownloadCurrentCancelActionPerformed(ActionEvent e) 
	{
		// Undoes the OK changes on the parent: the function list is disabled, the NOT list and
		// table are enabled, and the operator and other lists are disabled.
		if(this.reqDetails != null && this.reqDetails.isCurrentTabWhereClause())
		{
	        this.reqDetails.setDtDownloadRequestDetailWhereFuncListEnabled(false);
	        this.reqDetails.setDtDownloadWhereConditionNotListEnabled(true);
	        this.reqDetails.setDtDownloadWhereTableEnabled();
	        
	        this.reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
	        this.reqDetails.setDtDownloadWhereConditionOtherListDisabled();
		}
		
		// Cancel leaves the where text in m_attrs as it was.
		this.setVisible(false);
		this.dispose();
	}

}
