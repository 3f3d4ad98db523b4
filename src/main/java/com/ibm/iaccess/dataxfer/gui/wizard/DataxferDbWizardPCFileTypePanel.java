/*
 * Builds the wizard step where the user picks the PC file's type and the character encoding used
 * to read it, and writes both choices into the shared DataxferUploadAttrs. The constructor lays
 * out a graphic on the left, with labels and two combo boxes on the right. Both combos are created
 * lazily by their getters. The type combo must exist first, because the encoding combo reads its
 * selection to decide whether it starts enabled. A listener on the type combo enables the encoding
 * combo and its label only for CSV, TSV and text. aboutToDisplayPanel refreshes the type from the
 * current file name, and aboutToHidePanel saves type and encoding back into the attributes.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

/**
 * DataxferDbWizardPCFileTypePanel part of the Database File Transfer Wizard.
 * <p>
 * <p>A panel that prompts the user for the PC file type while
 * the data transfer task is modeled by a DataxferDbFileWizardDialog.
 */
@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPCFileTypePanel extends AcsJPanel {

	private static final long serialVersionUID = 1L;
	private JLabel dtDbWizardPCFileTypeGraphicLabel;
	private AcsJComboBox dtDbWizardPCFileTypeCombo;
	private AcsJLabel dtDbWizardPCFileType3Label;
	private AcsJLabel dtDbWizardFileType2Label;
	private AcsJLabel dtDbWizardPCFileType1Label;
	/**
	 * Shared transfer attributes: read for the file name, type, device and encoding, and updated
	 * with the type and encoding chosen here.
	 */
	private final DataxferUploadAttrs m_attrs;
	/**
	 * Built on first call to getDtDbWizardPCFileTranslateCombo; its items are charset display
	 * names, not canonical names.
	 */
	private AcsJComboBox dtDbWizardPCFileTranslateCombo;
	private AcsJLabel dtDbWizardPCFileEncodingLabel;
	/**
	 * Kept only so focusGained can hand focus to the wizard's Next button.
	 */
	private final DataxferDbFileWizardDialog m_wizard;

	/**
	 *Constructor
	 * 
	 * @param wizard
	 *            the entire transfer wizard
	 * @param attrs
	 *            the attributes are updated by this panel
	 */

	public DataxferDbWizardPCFileTypePanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs) {
		super(wizard);
		m_attrs = attrs;
		m_wizard = wizard;
		// Runs after m_attrs is set, because the combo getters called during layout read file
		// name, type and encoding from it.
		initGUI();
	}

	private void initGUI() {
		try {
			// Three columns (graphic, a small gap, controls that grow) and twelve rows in pairs:
			// each odd row is spacing, and each even row holds one control, as the trailing notes
			// mark.
			DataxferFormLayout panel1Layout = new DataxferFormLayout("max(p;80dlu), max(p;5px), max(p;160dlu):grow",
					"max(p;10px), max(p;15dlu), " + // File Type - 2
					"max(p;10px), max(p;15dlu), " + // File Type Label - 4
					"max(p;10px), max(p;15dlu), " + // File Type Combo Label - 6
					"max(p;10px), max(p;15dlu), " + // File Type Combo - 8
					"max(p;10px), max(p;15dlu), " + // Translate From Label - 10
					"max(p;10px), max(p;58dlu)"); // Translate Combo - 12
			this.setLayout(panel1Layout);
			{
				dtDbWizardPCFileTypeGraphicLabel = new JLabel();
				// Column 1, starting at row 2 and spanning 11 rows, so the graphic runs beside
				// every control from row 2 down to row 12.
				this.add(dtDbWizardPCFileTypeGraphicLabel, new CellConstraints("1, 2, 1, 11, left, top"));
				dtDbWizardPCFileTypeGraphicLabel.setName("dtDbWizardPCFileTypeGraphicLabel");
				dtDbWizardPCFileTypeGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
				dtDbWizardPCFileTypeGraphicLabel.setBackground(new java.awt.Color(0, 128, 128));
				dtDbWizardPCFileTypeGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png"));
				dtDbWizardPCFileTypeGraphicLabel.setOpaque(true);
			}
			{
				dtDbWizardPCFileType1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_TYPE));
				this.add(dtDbWizardPCFileType1Label, new CellConstraints("3, 2, 1, 1, default, top"));
				dtDbWizardPCFileType1Label.setName("dtDbWizardPCFileType1Label");
			}
			{
				dtDbWizardFileType2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_TYPE_LABEL));
				this.add(dtDbWizardFileType2Label, new CellConstraints("3, 4, 1, 1, default, top"));
				dtDbWizardFileType2Label.setName("dtDbWizardFileType2Label");
			}
			{
				dtDbWizardPCFileType3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_TYPE));
				this.add(dtDbWizardPCFileType3Label, new CellConstraints("3, 6, 1, 1, default, bottom"));
				dtDbWizardPCFileType3Label.setName("dtDbWizardPCFileType3Label");
				// Calling the getter here creates the type combo before the encoding combo, which
				// reads the type combo's selection when it is built.
				dtDbWizardPCFileType3Label.setLabelFor(getDtDbWizardPCFileTypeCombo());
			}
			{
				this.add(getDtDbWizardPCFileTypeCombo(), new CellConstraints(3, 8, 1, 1, CellConstraints.DEFAULT,
						CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			}
			{
				dtDbWizardPCFileEncodingLabel = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_TRANSLATE_FROM));
				this.add(dtDbWizardPCFileEncodingLabel, new CellConstraints(3, 10, 1, 1, CellConstraints.DEFAULT, CellConstraints.BOTTOM, new  Insets(0, 0, 0, 0)));
				dtDbWizardPCFileEncodingLabel.setName("dtDbWizardPCFileEncodingLabel");
				// The encoding label is created just above, before this getter builds the encoding
				// combo, because that getter may disable the label.
				dtDbWizardPCFileEncodingLabel.setLabelFor(getDtDbWizardPCFileTranslateCombo());
			}
			{
				this.add(getDtDbWizardPCFileTranslateCombo(), new CellConstraints(3, 12, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP, new Insets(0, 0, 0, 0)));
			}
		}

		catch (Exception e) {
			// Any failure while building the layout is wrapped in a DataxferException and reported
			// through the client environment; the panel keeps whatever components were added
			// before the failure.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
		}
	}

	/**
	 * Update visible PC file content given the Wizard's currently specified
	 * PC file name.
	 * 
	 * @param e
	 *            the action the directs the update
	 */
	public void aboutToDisplayPanel(ActionEvent e) {
		// see if client file invokes type guessing logic

		String file = m_attrs.getClientInfoClientFile();
		// file must not be null here. With a name, the type is guessed again from its extension
		// and overrides any earlier choice. With an empty name, the type already in the attributes
		// is shown.
		if (!file.isEmpty()) {
			DataxferConst.DtClientFileType type = DataxferUtil.guessAtFileTypeFromFilenameExtension(file);
			m_attrs.setClientInfoClientFileType(type);
			// setSelectedItem fires the type combo's action listener, so the encoding combo's
			// enabled state follows the new type.
			dtDbWizardPCFileTypeCombo.setSelectedItem(type);
		} else {
		      dtDbWizardPCFileTypeCombo.setSelectedItem(m_attrs.getClientInfoClientFileType());
		}
		
	}

	public void aboutToHidePanel(ActionEvent e) {
		// Whatever type is selected when the panel is left is written back, including a type the
		// user changed after the guess.
		DataxferConst.DtClientFileType type = (DataxferConst.DtClientFileType) dtDbWizardPCFileTypeCombo.getSelectedItem();
		m_attrs.setClientInfoClientFileType(type);
		
		//set encoding
		if (dtDbWizardPCFileTranslateCombo.isEnabled()) {
			String encoding = (String) dtDbWizardPCFileTranslateCombo.getSelectedItem();
			// The selection is a display name and is passed through
			// DataxferUtil.getCanonicalEncodingName before being stored.
			m_attrs.setClientInfoFileEncoding(DataxferUtil.getCanonicalEncodingName(encoding));
		}
		else {
			// For non-text file types the encoding choice is ignored and UTF-8 is stored.
			m_attrs.setClientInfoFileEncoding("UTF-8");
		}
	}

	
	  public void focusGained(ActionEvent e) throws DataxferException
      { 
       m_wizard.giveNextButtonFocus();
      }
	  
	/**
	 * Built once and then reused. The type combo and the encoding label must already exist, since
	 * both are read or changed at the end.
	 */
	private AcsJComboBox getDtDbWizardPCFileTranslateCombo() {
		if (dtDbWizardPCFileTranslateCombo == null) {
			Locale curLocale = DataxferClientEnv.getEnvironmentInstance().getLocale();
			Vector vector = new Vector();
			// Put first, ahead of every charset the JVM reports.
			vector.add("UTF-8-BOM"); //create UTF-8-BOM encoding
			
			// availableCharsets is sorted by canonical name, so the display names follow that
			// order rather than alphabetical order of the display text.
			SortedMap systemCharSet = Charset.availableCharsets();
			Set entries = systemCharSet.entrySet();
			Iterator it = entries.iterator();
			while(it.hasNext())
			{
				Charset charset = (Charset)((Entry)it.next()).getValue();
				// Shown in the environment's locale; the stored selection below is matched against
				// these same localized names.
				String displayName = charset.displayName(curLocale);
				vector.add(displayName);
			}
			
			DefaultComboBoxModel model = new DefaultComboBoxModel(vector);
			dtDbWizardPCFileTranslateCombo = new AcsJComboBox();
			dtDbWizardPCFileTranslateCombo.setModel(model);
			dtDbWizardPCFileTranslateCombo.setPreferredSize(new java.awt.Dimension(170, 25));
			String systemEncoding =  m_attrs.getClientInfoFileEncoding();
			//set to stored encoding value
			if (null != systemEncoding && !systemEncoding.isEmpty())
			{
				// A previously stored encoding name is turned into its localized display name so
				// it matches an item in the model.
				String displayName = (Charset.forName(systemEncoding)).displayName(curLocale);
				dtDbWizardPCFileTranslateCombo.setSelectedItem(displayName);
			}
			else
			{
				//else set to the platform default one
				String displayName = (Charset.defaultCharset()).displayName(curLocale);
				// With no stored encoding, the JVM's default charset is preselected.
				dtDbWizardPCFileTranslateCombo.setSelectedItem(displayName);	
			}
			
			// Same rule the action listener applies: unless the current type is CSV, TSV or text,
			// the encoding combo and its label start disabled.
			if (dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Csv &&
					dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Tsv &&
					dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Text )
			{
				dtDbWizardPCFileTranslateCombo.setEnabled(false);
				dtDbWizardPCFileEncodingLabel.setEnabled(false);
			}
		}
		return dtDbWizardPCFileTranslateCombo;
	}

	
	/**
	 * Helper method creates JComboBox with the values of the enumeration set to
	 * the default enum type
	 * 
	 * @return the combobox of file types
	 */
	private AcsJComboBox getDtDbWizardPCFileTypeCombo() {
		// Built once. The initial selection is made before the action listener is attached, so
		// that selection does not trigger the listener while the encoding combo and label may
		// still be null.
		if (null == dtDbWizardPCFileTypeCombo) {
			// The model holds DtClientFileType values themselves, so getSelectedItem can be cast
			// straight back to the enum.
			DefaultComboBoxModel model = new DefaultComboBoxModel(DataxferConst.DtClientFileType.acsValues());
			dtDbWizardPCFileTypeCombo = new AcsJComboBox();
			dtDbWizardPCFileTypeCombo.setModel(model);

			// Pick some default as the file type based on the PC file extension
			// The action listener enables the encoding choice only for text-like file types
			DataxferConst.DtClientFileType fileType;
			String file = m_attrs.getClientInfoClientFile();
			// The preloaded type is kept when there is no file name or when the input device
			// reports itself as external. In every other case the extension decides.
			if (file.isEmpty() || m_attrs.getClientInfoInputDevice().isExternal()) {
				// no client file or an external input device, so use preloaded client type
				fileType = m_attrs.getClientInfoClientFileType();
				dtDbWizardPCFileTypeCombo.setSelectedItem(fileType);
			} else {
				// With a client file name come up with a file type guess.
				fileType = DataxferUtil.guessAtFileTypeFromFilenameExtension(file);
				// The guessed type is also written back at once, so the attributes agree with the
				// combo even if the panel is never hidden.
				m_attrs.setClientInfoClientFileType(fileType);
				dtDbWizardPCFileTypeCombo.setSelectedItem(fileType);
			}

			dtDbWizardPCFileTypeCombo.addActionListener(new ActionListener() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
                public void actionPerformed(ActionEvent event) {
					// Identity checks against the three enum constants: CSV, TSV and text enable
					// the encoding controls, and every other type, or no selection, disables them.
					if (dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Csv &&
					 dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Tsv &&
					 dtDbWizardPCFileTypeCombo.getSelectedItem() != DataxferConst.DtClientFileType.Text )
					{
						dtDbWizardPCFileTranslateCombo.setEnabled(false);
						dtDbWizardPCFileEncodingLabel.setEnabled(false);
					}
					else
					{
						dtDbWizardPCFileTranslateCombo.setEnabled(true);
						dtDbWizardPCFileEncodingLabel.setEnabled(true);
					}
				}
			});
		}
		return dtDbWizardPCFileTypeCombo;
	}

}
