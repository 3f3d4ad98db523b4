/*
 * Swing action behind the field buttons of the wizard's PC file content table, picking its work
 * from the action command: edit the selected field, insert a new one before or after it, or remove
 * it. Edit and insert commands build a field config, show a DataxferDbWizardFileDetailsDialog on
 * it, and only touch the table if the dialog was not cancelled. The table rows and the scan
 * options field list held by m_attrs are kept side by side: rows are found in that list by name or
 * by position. Every command ends by handing focus to the wizard's Next button.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.ini.AcsIniValueConverters.EnumValueConverter2;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConst.DttScanFileFieldTypes;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPCFileContentPanel.DataxferTableRow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@Copyright ("Licensed Materials - Property of IBM\n"
         + "5733-XJ1\n"
         + "(C) Copyright IBM Corp. 2012, 2014.\n"
         + "All Rights Reserved.\n"
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class DataxferDbWizardFileDetailsAction extends AbstractAction implements AcsConstants {
	
	private static final long 															serialVersionUID = 1L;

	// Turns the type text shown in column 1 back into an enum value; getFieldDetailsForRow falls
	// back to Char when the text does not parse.
	public static final EnumValueConverter2<DttScanFileFieldTypes>						parser_DttScanFieldTypes    = new EnumValueConverter2<DttScanFileFieldTypes>(DttScanFileFieldTypes.class);
	
	private final DataxferUploadAttrs 													m_attrs;
	private final DataxferDbFileWizardDialog											wizard;
	private final AcsTable<DataxferTableRow>											contentTable;
	private final String																titleText;

	public DataxferDbWizardFileDetailsAction(DataxferDbFileWizardDialog wizard, 
			   								 String titleText, 
			   								 DataxferUploadAttrs attrs,
			   								 AcsTable<DataxferTableRow>	contentTable)	{
		super();
		this.wizard = wizard;
		this.titleText = titleText;
		m_attrs = attrs;
		this.contentTable = contentTable;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Read once before the branches; a negative value means no row is selected.
		int selectedIndex = contentTable.getSelectedRow();
		
		if (e.getActionCommand().equals("FIELD_DETAILS_COMMAND")) {								/* clicked the button to update field details */

			DataxferDbWizardFileDetailsDialog detailsWZRD = null;
			DataxferDbWizardFieldDetailsConfig field=null;
			if (contentTable.getRowCount()>0) {
				// With rows but no selection, row 0 is selected so the dialog always has a field
				// to edit.
				if (selectedIndex<0) {
					contentTable.setRowSelectionInterval(0,0);
					selectedIndex = contentTable.getSelectedRow();
				}				
				field = getFieldDetailsForRow(selectedIndex);		
				detailsWZRD = new DataxferDbWizardFileDetailsDialog (wizard, titleText, m_attrs, field);				
				detailsWZRD.setVisible(true);
				// The cancel flag is read as soon as setVisible returns, so the table changes only
				// after the dialog is done.
				if (!detailsWZRD.detailsDialogCancelled()) {
					// update the selected row
					updateTableRowFromFieldConfig();
				}
				contentTable.repaint();
			} else {
				// Empty table: a fresh default field with index 0, so addTableRow places it as the
				// first row.
				field = new DataxferDbWizardFieldDetailsConfig();
				field.setFieldIndex(0);				
				detailsWZRD = new DataxferDbWizardFileDetailsDialog (wizard, titleText, m_attrs, field);				
				detailsWZRD.setVisible(true);
				if (!detailsWZRD.detailsDialogCancelled()) {
					// add the new row
					addTableRow(field);
				}		
			}			
			
		} else if (e.getActionCommand().equals("FIELD_INSERT_BEFORE_COMMAND")) {					/* clicked the button to insert field before */
		
			DataxferDbWizardFieldDetailsConfig field = new DataxferDbWizardFieldDetailsConfig();
			if (selectedIndex<0) {
				if (contentTable.getRowCount()>0)
					contentTable.setRowSelectionInterval(0, 0);
				// Math.max keeps the index at 0 when the table is empty and no row could be
				// selected.
				selectedIndex = Math.max(contentTable.getSelectedRow(), 0);
			}
			field.setFieldIndex(selectedIndex);
			DataxferDbWizardFileDetailsDialog detailsWZRD = new DataxferDbWizardFileDetailsDialog (wizard, titleText, m_attrs, field);		
			detailsWZRD.setVisible(true);
			if (!detailsWZRD.detailsDialogCancelled()) {
				addTableRow(field);	
			}			
			
		} else if (e.getActionCommand().equals("FIELD_INSERT_AFTER_COMMAND")) {					/* clicked the button to insert field after */

			DataxferDbWizardFieldDetailsConfig field = new DataxferDbWizardFieldDetailsConfig();			
			if (selectedIndex<0) {
				if (contentTable.getRowCount()>0)
					contentTable.setRowSelectionInterval(contentTable.getRowCount()-1, contentTable.getRowCount()-1);
				// In an empty table nothing gets selected and the index stays negative, so -1 + 1
				// puts the new field at row 0.
				selectedIndex = contentTable.getSelectedRow();
			}
			field.setFieldIndex(selectedIndex+1);
			DataxferDbWizardFileDetailsDialog detailsWZRD = new DataxferDbWizardFileDetailsDialog (wizard, titleText, m_attrs, field);
			detailsWZRD.setVisible(true);
			if (!detailsWZRD.detailsDialogCancelled()) {
				addTableRow(field);
			}
			
		} else if (e.getActionCommand().equals("FIELD_REMOVE_COMMAND")) {						/* clicked the button to remove a field */

			if (selectedIndex>=0) {
				DataxferDbWizardFieldDetailsConfig field = getFieldDetailsForRow(selectedIndex);
				// The field leaves the scan options list before its row leaves the table, keeping
				// the two in the same order.
				m_attrs.getScanOptionsInstance().removeFieldFromList(field);
				selectedIndex = contentTable.getSelectedRow();
				contentTable.remove(selectedIndex);
			}											
			
		} 
		// Runs for every command, including ones that match no branch.
		wizard.giveNextButtonFocus();	
	}
	
	/*
	 * Looks the row's field up in the scan options; if it isn't there, a field config
	 * is built from the values shown in the table row.
	 */
	private DataxferDbWizardFieldDetailsConfig getFieldDetailsForRow(	final int rowIndex) {
		
		String fldName;
		String fldDesc;
		String fldType;
		String fldLength;
		DttScanFileFieldTypes fieldTypeEnum;
		DataxferDbWizardFieldDetailsConfig field = null;
		
		// Column 0 holds the field name, which is the key into the scan options field list.
		fldName = (String) contentTable.getValueAt(rowIndex,0);
		field = m_attrs.getScanOptionsInstance().getFieldFromList(fldName);
		
		// Not in the list: a config is rebuilt from the row text, with column 1 type, 2 length, 3
		// scale and 4 description.
		if (field==null) {
			fldDesc = (String) contentTable.getValueAt(rowIndex, 4);
			fldType = (String) contentTable.getValueAt(rowIndex, 1);
			fldLength = (String) contentTable.getValueAt(rowIndex, 2);
			// Parsed before the type is checked, so column 2 must hold integer text here or
			// NumberFormatException is thrown.
			int intLength = Integer.parseInt(fldLength);
			fieldTypeEnum = parser_DttScanFieldTypes.parse(fldType, DttScanFileFieldTypes.Char);
			if (fldDesc==null)
				fldDesc = "";
			field = new DataxferDbWizardFieldDetailsConfig(fldName,fieldTypeEnum);		
			field.setFieldDescription(fldDesc);			
			if (field.fieldUsesLength()) {
				field.setFieldLength(intLength);
			} 
			// Only Decimal and Numeric read column 3; a scale above 0 also sets the
			// decimal-numeric flag through setFieldScale.
			if (field.fieldUsesScale()) {
				field.setFieldScale(Integer.parseInt((String) contentTable.getValueAt(rowIndex, 3)));
			} 	
			field.setFieldIndex(rowIndex);			
		}
		return field;
	}	
	
	// Refreshes the selected row's type, length, scale and description from the scan options entry
	// at the same position.
	private void updateTableRowFromFieldConfig() {
		String fldType;
		DataxferTableRow row = contentTable.getSelectedItem();
		int index = contentTable.getSelectedRow();
		if (index >= 0) {
			// Looked up by row position, not by name, so the list order must match the table
			// order.
			DataxferDbWizardFieldDetailsConfig field = m_attrs.getScanOptionsInstance().getFieldList().get(index);
			fldType = field.getFieldTypeString();
			String length = "";
			if (field.fieldUsesLength())
				length = ""+field.getFieldLength();
			String scale = "";
			if (field.fieldUsesScale())
				scale = ""+field.getFieldScale();			
			row.updateItemForColumn(1,fldType);
			row.updateItemForColumn(2,length);
			row.updateItemForColumn(3,scale);
			row.updateItemForColumn(4,field.getFieldDescription());		
		}
	}	
	
	private void addTableRow(DataxferDbWizardFieldDetailsConfig field) {
		// Cells are added in column order name, type, length, scale, description, the same columns
		// getFieldDetailsForRow reads back; types without a length or scale get empty text.
		DataxferTableRow row = new DataxferTableRow(contentTable.getColumnCount());
		row.addToRow(field.getFieldName());
		row.addToRow(field.getFieldTypeString());
		if (field.fieldUsesLength())
			row.addToRow(""+field.getFieldLength());
		else
			row.addToRow("");
		if (field.fieldUsesScale())
			row.addToRow(""+field.getFieldScale());
		else
			row.addToRow("");		
		row.addToRow(field.getFieldDescription());
		// The field index picks the insert position, so inserting after row 2 puts the new row at
		// 3.
		contentTable.add(field.getFieldIndex(), row);
		// The first row of an empty table is selected so the next edit has a row to act on.
		if (contentTable.getRowCount()==1)
			contentTable.setRowSelectionInterval(0,0);
	}	
	
}
