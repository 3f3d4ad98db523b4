/*
 * Option panel that lists every persistent system with its default user in a table. When the
 * button below the table is pressed, it synchronizes passwords for the systems selected in it. The
 * constructor first builds the components in initGUI and then, in initGUICustom, fills the table
 * and wires the button, so the second step relies on fields the first creates. Rows are built once
 * at construction, so a panel shows the system list as it stood then. The panel saves nothing, and
 * main shows it in a bare frame for standalone testing.
 */
package com.ibm.iaccess.plugins.pwchange;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPwChangePanel extends AcsJPanel implements AcsGlobalOptionsUI {
	private static final long serialVersionUID = 1L;
	private JPanel m_panelChgpw;
	private AcsTable<SystemRow> m_tableSysList;
	private JButton m_buttonChgPWAll;
	private JScrollPane m_scrollSysList;
	
	public static void main(String []args) {
		AcsLaunchPad.initAcsEnvironmentForTesting(new String[] { });
		JFrame frame = new JFrame();
		frame.getContentPane().add(new AcsPwChangePanel());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
        frame.setVisible(true);
	}
	
    /**
     * Constructor - initializes the panel
     */
    public AcsPwChangePanel()
    {
        super();
        initGUI();
        // initGUICustom dereferences m_tableSysList and m_buttonChgPWAll, which stay null until
        // initGUI assigns them, so swapping the two calls would throw a NullPointerException.
        initGUICustom(); // must follow initGUI()
    }

    /**
     * Finishes the panel init.
     */
    private void initGUICustom()
    {
    	// populate the rows of the table
    	for (AcsSystemConfig system : AcsSystemConfig.getPersistentSystemList()) {
    		// Each persistent system gets one row, in the order the list returns them, and each
    		// row captures that system's default user at this moment.
    		m_tableSysList.add(new SystemRow(system));
    	}
    	
        // add listeners
        m_buttonChgPWAll.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            public void acsPreActionPerformed(ActionEvent e)
            {
            }

            public void acsActionPerformed(ActionEvent e)
            {
            	// change passwords for each system selected in the table
            	List<SystemRow> selectedItems = m_tableSysList.getSelectedItems();
            	List<AcsSystemConfig> systemsToSync = new ArrayList<AcsSystemConfig>(1 + selectedItems.size());
            	for (SystemRow selection : selectedItems) {
            		systemsToSync.add(selection.getSys());
            	}
            	
            	try {
            		// The panel is passed as the parent component. An AcsException is logged at
            		// fine level and then shown to the user, so a failed sync does not propagate
            		// out of the listener.
            		AcsSystemConfig.synchronizePasswords(AcsPwChangePanel.this, systemsToSync.toArray(new AcsSystemConfig[]{}));
            	} catch (AcsException e2) {
            		AcsLogUtil.logFine(e2);
            		AcsMsgUtil.msg(AcsPwChangePanel.this, e2);
            	}
            }
        }, true));

        setName(getString(CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB));
    }
    
    /**
     * Builds the panel's components and layout.
     */
    private void initGUI()
    {
        try
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // Row 0, the table, takes all spare vertical space, while row 1, the button panel,
            // keeps its preferred height. The single column takes all spare width.
            thisLayout.rowWeights = new double[] {1.0, 0.0};
            thisLayout.columnWeights = new double[] {1.0};
            this.setLayout(thisLayout);
            {
                m_panelChgpw = new JPanel();
                GridLayout m_panelChgpwLayout = new GridLayout(1, 1);
                m_panelChgpwLayout.setColumns(1);
                // The button panel sits in row 1 with fill NONE, so it stays at its preferred
                // size, centered below the table.
                this.add(m_panelChgpw, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                m_panelChgpw.setLayout(m_panelChgpwLayout);
                m_panelChgpw.setBorder(AcsGuiUtils.getEmptyBorder());
                {
                    m_buttonChgPWAll = new JButton(getString(CwbMriKeys_ca400cpl.IDS_CHGPWTITLE));
                    m_panelChgpw.add(m_buttonChgPWAll);
                }
            }
            {
            	String[] columnHeaders = new String[] {
            			getString(CwbMriKeys_ca400cpl.IDS_AS400CONN), 
            			getString(CwbMriKeys_ca400cpl.IDS_DFTUSER) };
            	
            	m_tableSysList = new AcsTable<SystemRow>(columnHeaders);
                m_scrollSysList = new JScrollPane(m_tableSysList);
                m_scrollSysList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                this.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_acsmsg.IDS_CHGIBMIPW)));
                // The scroll pane fills row 0 in both directions, so it grows and shrinks with the
                // panel.
                this.add(m_scrollSysList, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }    
    
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class SystemRow implements AcsTable.AcsTableDisplayable {
    	private final AcsSystemConfig m_sys;
    	/**
    	 * Copied once in the constructor, so a later change to the system's default user is not
    	 * shown by this row.
    	 */
    	private final String m_defaultUser;
    	
    	private SystemRow(AcsSystemConfig sys) {
    		m_sys = sys;
    		m_defaultUser = sys.getDefaultCAUser();
    	}
    	
    	public AcsSystemConfig getSys( ){
    		return m_sys;
    	}
    	
		public Object getItemToRenderForColumn(int column) {
			switch (column) {
			case 0:
				// Column 0 shows the system's unique key and every other column index falls
				// through to the default user, matching the two headers built in initGUI.
				return m_sys.getUniqueKey();
			default: 
				return m_defaultUser;
			}
		}
    }

public JPanel getInitializedJPanel() {
	// A 5x5 preferred size stops the scroll pane from asking for room for every row. Its real size
	// then comes from the space the layout grants row 0, not from the length of the table.
	m_scrollSysList.setPreferredSize(new Dimension(5, 5));
	return this;
}
public boolean saveValues() throws AcsSettingsManagerException {
    // no need to implement. There is no data to be saved
    return false;
}
public URI getHelpURI() {
	return AcsCommon.getHelpURI("ChgPwdPanel.html"); //$NON-NLS-1$
}
}
