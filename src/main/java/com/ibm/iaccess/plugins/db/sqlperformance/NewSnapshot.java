/*
 * Shows a frame that collects a name, a schema and an optional statement filter, then saves the
 * plan cache into a new snapshot. Showing the frame starts a background request for a private
 * DBEnvironment; if that succeeds it replaces the one passed in, and dispose later closes it.
 * Pressing Enter in the name field or clicking OK disables the inputs. A please-wait task then
 * validates the input, registers a control file, saves the snapshot, switches PerformanceCenter to
 * its snapshot list and closes the frame. On failure it shows the error and refocuses the failing
 * field.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class NewSnapshot extends AcsJFrame 
{
	private JTextField m_nameEdit; 
	private SchemaComboBox m_schemaCombo;		
	private JPanel m_includePanel;	
	private JRadioButton m_allRadio;	
	private JRadioButton m_filterRadio;	
	private ButtonGroup m_radioButtonGrp;
	private ShowStmtsFilterPanel m_filterPanel;	
	private JButton m_okBtn;	
	private JButton m_cancelBtn;
	private DBEnvironment m_env;
	private boolean m_bPrivateEnv = false;
	private final PerformanceCenter m_pc;
	/**
	 * Holds the frame's size bounds and saved location; it is applied after pack in initGUICustom
	 * and saved again in dispose.
	 */
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 400, 750, 400, 750);
	
	public NewSnapshot(DBEnvironment dbEnv, PerformanceCenter pc) 
	{
		super(Utils.mri(AcsMriKeys_db.TITLE_NEW_SNAPSHOT, dbEnv.getSystemAndDBForPanelTitle()), pc); 
		m_env = dbEnv;
		m_pc = pc; 
		// initGUI must run first, because initGUICustom initializes the components it creates and
		// attaches listeners to them.
		initGUI();
		initGUICustom();
	}
	
	private void initGUI() 
	{
		GridBagLayout gridBagLayout = new GridBagLayout();   
		// Only row 3, which holds the button panel, takes extra height, and only column 1, which
		// holds the name field and schema combo, takes extra width.
		gridBagLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 1.0};
		gridBagLayout.rowHeights = new int[] {1, 1, 50, 1};
		gridBagLayout.columnWeights = new double[] {0.0, 1.0};
		gridBagLayout.columnWidths = new int[] {5, 25};
		setLayout(gridBagLayout);
		
		// Data collection name
		add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));			
		add(m_nameEdit = new JTextField(),new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		
		add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		add(m_schemaCombo = new SchemaComboBox(m_env, true, true), new GridBagConstraints(1, 1, 1, 1,
				0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, 
				new Insets(5, 0, 5, 5), 0, 0));				
		
		// Data to include
		m_includePanel = new JPanel();
		GridBagLayout inclGridBagLayout = new GridBagLayout();
		inclGridBagLayout.rowHeights = new int[] {5, 5, 5};
		inclGridBagLayout.rowWeights = new double[] {0.0, 0.0, 1.0};
		inclGridBagLayout.columnWidths = new int[] {5};
		inclGridBagLayout.columnWeights = new double[] {1.0};
		m_includePanel.setLayout(inclGridBagLayout);
		m_includePanel.setBorder(BorderFactory.createTitledBorder(
				Utils.mri(AcsMriKeys_db.LBL_PLAN_CACHE_DATA)));
		// Control panel container
		m_includePanel.add(m_allRadio = new JRadioButton(Utils.mri(AcsMriKeys_db.LBL_ALL_PLANS)),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		m_includePanel.add(m_filterRadio = new JRadioButton(Utils.mri(AcsMriKeys_db.LBL_PLANS_MATCHING_FILTER)),
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 0, 5), 0, 0));		
		// Filter panel container
		m_filterPanel = new ShowStmtsFilterPanel(m_env, PerformanceData.Type.LIVE_PLAN_CACHE, null);
		m_includePanel.add(m_filterPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 
				GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 0, 5), 0, 0));
		add(m_includePanel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
				GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH,
				new Insets(5, 5, 0, 5), 0, 0));
		
		// Command buttons
		AcsJPanel bottomPanel = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
		bottomPanel.add(m_okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK)));		
		bottomPanel.add(m_cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL)));
		add(bottomPanel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
				GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(5, 5, 5, 5), 0, 0));		
	}	
	
	private void initGUICustom() 
	{
        Schema qualifier = m_env.getDefaultSchema();
        // Preselects the default schema by its system name in SQL reference form, or passes null
        // when the environment has no default schema.
        m_schemaCombo.initialize((qualifier == null) ? null : qualifier.getSystemName().toSqlObjectReference());
		
		m_radioButtonGrp = new ButtonGroup();
		m_radioButtonGrp.add(m_allRadio);
		m_radioButtonGrp.add(m_filterRadio);
		// Filters start disabled to match the preselected All radio; the item listener then keeps
		// them enabled exactly while the filter radio is selected.
		m_allRadio.setSelected(true);
		m_filterPanel.enableFilters(false);		
		m_filterRadio.addItemListener(event -> m_filterPanel.enableFilters(m_filterRadio.isSelected()));
		
		// Enter in the name field and the OK button share one adapter wrapping MyListener, so both
		// start the same validate-and-save path.
		AcsActionAdapter singledown = new AcsActionAdapter( new MyListener(), true); 
		m_nameEdit.addActionListener(singledown);
		m_okBtn.addActionListener(singledown);  		
		
		m_cancelBtn.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				NewSnapshot.this.close();						
			} 
		});
		
		// Packing first gives the preferred size, which the saved display settings then adjust.
		pack();
		m_displaySettings.applyTo(this);
	}	
	
	@Override
	public void setVisible(boolean visible) 
	{
		super.setVisible(visible);
		
		if (visible) 
		{
			// The saved location is applied after super.setVisible has shown the frame.
			setLocation(m_displaySettings.getLocation());
			
			// Creating the private environment runs off the EDT. If it throws, m_env keeps the
			// constructor's environment and m_bPrivateEnv stays false, so dispose leaves that
			// environment open.
			AcsGuiUtils.runOffEDT(new Runnable() 
			{
			    public void run()
			    {
					try
					{
						// The field is swapped while the frame is showing, so a save that reads
						// m_env before this finishes uses the original environment.
						m_env = DBEnvironment.newInstance(m_env, NewSnapshot.this);
						m_bPrivateEnv = true;
					}
					catch (Exception e)
					{
						AcsLogUtil.logFine("Unable to obtain private DBEnvironment");
					}
			    }			    
			});			
		}
	}

	@Override
	public void dispose()
	{
		// Settings are saved before super.dispose so the current size and location are recorded.
		m_displaySettings.save(this);
		
		// Only an environment this frame created is closed, and the close runs off the EDT.
		if (m_bPrivateEnv && m_env != null)
		{
			AcsGuiUtils.runOffEDT(new Runnable() 
			{
			    public void run()
			    {
			    	m_env.close();			    	
			    }			    
			});			
		}

		super.dispose();
	}
	
	///////////////////////////////////////////////////////////////////////////
	//                                                                       //
	//                           INNER CLASSES                               //
	//                                                                       //
	///////////////////////////////////////////////////////////////////////////	
	
	@Copyright("Licensed Materials - Property of IBM\n" +
	           "5733-XJ1\n" +
	           "(C) Copyright IBM Corp. 2012, 2021.\n" +
	           "All Rights Reserved.\n" +
	           "US Government Users Restricted Rights - Use, duplication or disclosure " +
	           "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	class MyListener implements AcsActionAdapter.AcsActionListener 
	{
		/**
		 * These are the inputs that blockInput toggles together. The filter panel is handled
		 * separately because its enabled state also depends on the filter radio.
		 */
		final Component[] comps = { m_nameEdit, m_schemaCombo, m_allRadio, m_filterRadio, m_okBtn, m_cancelBtn };

		public void acsPreActionPerformed(ActionEvent e) 
		{
			// Disables the inputs and shows a wait cursor before the save task starts.
			blockInput(true);			
		}
		
		public void acsActionPerformed(ActionEvent e) 
		{
			// Validation and saving run as an asynchronous please-wait task, and every UI change
			// inside it is posted back with runOnEDT.
			AcsPleaseWaitDialog.runTaskAsynchronously(NewSnapshot.this, new Runnable()
			{
				@Override
				public void run() 
				{
					// Set this when an error for a specific component occurs
					// so that we can set focus to that component after allowing
					// user interactions.
					JComponent comp = null;

					try
					{
						final String name = m_nameEdit.getText();
						// comp is set before each check, so a throw leaves it naming the field to
						// refocus. It is reset to null after the schema check, so later failures
						// refocus nothing.
						comp = m_nameEdit;
						PerformanceData.isNameValidAndUnique(name, m_env);
						
						comp = m_schemaCombo;
						final Schema schema = m_schemaCombo.validateSelection();
						comp = null;
						
						ShowStmtsFilter filter = null;						
						// filter stays null when All plans is selected, and saveToSnapshot
						// receives that null as is.
						if (m_filterRadio.isSelected())
						{
							m_filterPanel.validateFilter();
							filter = m_filterPanel.getCurrentFilter();
						}
						
						// The control file is registered first because the snapshot stores the
						// file name it returns, trimmed.
						ControlFileManager cfm = new ControlFileManager(m_env);
						final String file = cfm.register(name, schema.getSystemName().
								toSqlObjectReference(), PerformanceData.Type.PC_SNAPSHOT);
						PCSnapshot snapshot = new PCSnapshot(name, schema.getSystemName().
								toSqlObjectReference(), file.trim());
						
						ShowStmtsSPCaller.saveToSnapshot(m_env, snapshot, filter, true);
						
						AcsGuiUtils.runOnEDT(new Runnable() 
						{
						    public void run()
						    {
								// The list is switched only if PerformanceCenter is showing; the
								// frame closes either way.
								if (m_pc.isVisible()) 
								{	
									m_pc.switchToList(PerformanceCenter.PerformanceDataList.PCSNAPSHOTS, true);
								}
									NewSnapshot.this.close();
						    }
						});							
					}
					catch (Exception e)
					{
						AcsLogUtil.logFine(e);
						
						// The error message is skipped once the frame is no longer visible.
						if (NewSnapshot.this.isVisible())
						{
							AcsGuiUtils.runOnEDT(new Runnable() 
							{
							    public void run()
							    {
									AcsMsgUtil.msg(NewSnapshot.this, e);
							    }
							});
						}
					}
					finally
					{
						// Runs after either outcome and re-enables input if the frame is still
						// visible at this check. comp is copied to a final local so the EDT
						// runnable can read it.
						if (NewSnapshot.this.isVisible())
						{
							final JComponent c = comp;
							AcsGuiUtils.runOnEDT(new Runnable() 
							{
							    public void run()
							    {
							    	blockInput(false);
							    	
									if (c != null) 
									{ 
										// For a rejected name the text is selected, so typing
										// replaces it.
										if (c == m_nameEdit) 
										{
											m_nameEdit.selectAll();
										}
										
										c.requestFocusInWindow();
									}
							    }
							});
						}
					}			
				}				
			});
		}

		private void blockInput(final boolean bBlock)
		{
			AcsGuiUtils.runOnEDT(new Runnable() 
			{
			    public void run()
			    { 
					// enableComponents receives !bBlock, so blocking disables the listed
					// components and unblocking enables them.
					AcsGuiUtils.enableComponents(!bBlock, comps);
					
					if (bBlock) 
					{
						NewSnapshot.this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
						// While blocked, the filters are disabled as well, whatever the radio
						// selection.
						m_filterPanel.enableFilters(false);
					} 
					else 
					{
						// On unblock, the filters come back only when the filter radio is
						// selected, the same rule the item listener keeps.
						if (m_filterRadio.isSelected())
						{
							m_filterPanel.enableFilters(true);
						}
						
						NewSnapshot.this.setCursor(Cursor.getDefaultCursor());
					}			    	
			    }			    
			});
		}
	}
}
