package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

/**
 * AcsBrowseFileWidget is a single line, with a text field and 
 * browse button.  Full path file name.
 * 
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsBrowseFileWidget extends AcsInsetPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final JTextField m_textFileName;
	private final JButton m_buttonBrowse;
	private final AcsJFileChooser m_jfc;
	
	
	/**
	 * 
	 * @param aType
	 */
	public AcsBrowseFileWidget(
			AcsJFileChooser.AcsJFileChooserType aType) {
		// A width of -1 selects the default 20 columns; the inset of 10 applies to all four sides.
		this(aType, -1 , 10);
	}
	
	/**
	 * Presuming that we want just to open and select one file.
	 */
	public AcsBrowseFileWidget(){
		this(AcsJFileChooser.AcsJFileChooserType.Open);
	}
	/**
	 * 
	 * @param aType
	 * @param width
	 * @param inset
	 */
	public AcsBrowseFileWidget(
			AcsJFileChooser.AcsJFileChooserType aType,
			int width,
			int inset){
		this(aType, width, inset, false);
	}
	
	public AcsBrowseFileWidget(AcsJFileChooser.AcsJFileChooserType aType,
							   int width,
							   int inset,
							   boolean multiSelection){
		super(inset,inset,inset,inset);
		// Any width of zero or less falls back to 20 columns.
		m_textFileName = new JTextField(width>0?width:20);
		m_buttonBrowse =new JButton(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
		m_jfc = new AcsJFileChooser(this,
				multiSelection?1:0,
						false,aType);

	    
		initLayout();
	}
	
	/**
	 * Gets the filename, if one has been entered/selected.
     * @return a File object if a filename is specified.  Null if no
     * filename is provided.
	 */
	public File getFile() {
	    // Whitespace is trimmed before the check, so a padded name still resolves to the same
	    // file.
	    String fname = m_textFileName.getText().trim();
	    if (!AcsStringUtil.isValidNonEmptyString(fname)){
	        return null;
	    }
	    return new AcsFile(fname);
	}
	
	/**
	 * Basic set layout for the buttons.
	 */
	private void initLayout() {
		setLayout(new BorderLayout(10,0));
        add(m_textFileName, BorderLayout.CENTER);
        add(m_buttonBrowse, BorderLayout.LINE_END);
        m_buttonBrowse.addActionListener(this);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the browse button opens the chooser; other event sources are ignored.
		if (e.getSource()==m_buttonBrowse) {
			int result = m_jfc.showDialog(this, m_jfc.getApproveButtonText());
			// The text field changes only when the chooser is approved with a selected file.
			if (result == JFileChooser.APPROVE_OPTION && m_jfc.getSelectedFile() != null) {
				m_textFileName.setText(m_jfc.getSelectedFile().getAbsolutePath());
			}
		}
	}

	/**
	 * sets the text field to the passed in value, and sets the value/directory
	 * of the j file chooser
	 * @param s
	 */
	public void setText(String s) {
		m_textFileName.setText(s);
		// A directory path becomes the chooser's starting directory; otherwise its parent is used.
		// For example, "C:\data\a.txt" starts in "C:\data". The parent comes from the path text,
		// so the file need not exist.
		File temp = new AcsFile(s);
		if (temp.isDirectory()) {
			m_jfc.setCurrentDirectory(temp);
		} else {
			temp = temp.getParentFile();
			// A bare name with no parent part leaves the chooser's directory unchanged.
			if (null != temp) {
				m_jfc.setCurrentDirectory(temp);
			}
		}
	}
	
	/**
	 * adds a listener to the document of the file name text field.
	 */
	public void addDocumentListener(DocumentListener l) {
		m_textFileName.getDocument().addDocumentListener(l);
	}
	
	/**
	 * The child controls are set explicitly because JPanel.setEnabled does not propagate to
	 * components it contains.
	 */
	public void setEnabled(boolean e) {
		m_textFileName.setEnabled(e);
		m_buttonBrowse.setEnabled(e);
		super.setEnabled(e);
	}

	/**
	 * sets the file name filter on the file chooser.
	 */
	public void setFileFilter(FileFilter aFilter)
	{
		m_jfc.setFileFilter(aFilter);
	}
}
