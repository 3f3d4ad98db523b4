package com.ibm.iaccess.cmdline;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsBrowseFileWidget;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.io.File;
import java.net.URI;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog for choosing a single file, with a description label.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSimpleFileChooserDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	private AcsBrowseFileWidget m_fileBrowse;
	private final AcsButtonPane m_buttonPane;
	private boolean m_wasOkPressed = false;
	private final AcsJLabel m_labelDescText;

	/**
	 * 
	 * @param parent
	 *            component whose window is the parent of this dialog
	 * @param title
	 *            dialog title
	 * @param helpCode
	 *            help URI for the button pane, may be null
	 * @param type
	 *            type of the file chooser
	 */
	public AcsSimpleFileChooserDialog(Component parent, String title, URI helpCode,
			AcsJFileChooser.AcsJFileChooserType type)
	{
		super(AcsGuiUtils.getParentWindow(parent), Dialog.ModalityType.APPLICATION_MODAL);
		setTitle(title);
		setLayout(new BorderLayout(0, 0));

		String selectaFileText = getString(AcsMriKeys_commonswing.SELECT_A_FILE);
		JPanel fileBrowsePanel = new AcsJPanel(new BorderLayout(0, 10));
		fileBrowsePanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(selectaFileText));
		fileBrowsePanel.add(m_fileBrowse = new AcsBrowseFileWidget(type), BorderLayout.SOUTH);
		fileBrowsePanel.add(m_labelDescText = new AcsJLabel(), BorderLayout.CENTER);
		
		add(fileBrowsePanel, BorderLayout.CENTER);

		m_buttonPane = new AcsButtonPane(true, true, false, helpCode);
		m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));
		add(m_buttonPane, BorderLayout.SOUTH);
		m_buttonPane.setOkApplyAction(new Runnable()
		{
			public void run()
			{
				m_wasOkPressed = true;
			}
		});

		// finally layout
		pack();
		setMinimumSize(getSize());
		
		setSize(getSize().width + 194, getSize().height);
		
		// prefill with the default backup file name
		m_fileBrowse.setText(AcsBackup.getDefaultFileName());
	}

	/**
	 * @return file entered by user
	 */
	public File getFile()
	{
		return m_fileBrowse.getFile();
	}

	/**
	 * Set the action to be executed by the Ok button.
	 * 
	 * @param okApplyAction
	 *            action to be executed by the Ok button.
	 */
	public void setOkApplyAction(Runnable okApplyAction)
	{
		final Runnable action = okApplyAction;
		m_buttonPane.setOkApplyAction(new Runnable()
		{
			public void run()
			{
				m_wasOkPressed = true;
				if (action != null)
				{
					action.run();
				}
			}
		});
	}
	
	/**
	 * Whether Ok was pressed in the dialog to continue.
	 * 
	 * @return true if the user pressed OK in the dialog.
	 */
	public boolean wasOkPressed()
	{
		return m_wasOkPressed;
	}
	
	public void setDescriptionText(String text)
	{
		m_labelDescText.setText(text);
	}
}
