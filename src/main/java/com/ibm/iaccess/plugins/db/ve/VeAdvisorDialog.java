/*
 * Shows a dialog with an index advisor tab and a statistics advisor tab, both built from the same
 * explain view, above a right-aligned row holding Close and Help buttons. The constructor stores
 * the view and a shared ButtonListener, then builds the layout, then sets the icon and size.
 * ButtonListener tells the buttons apart by the command strings set in getButtonPanel.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

@Copyright("Licensed Materials - Property of IBM\n" 
         + "5733-XJ1\n" 
         + "(C) Copyright IBM Corp. 2012, 2015.\n" 
         + "All Rights Reserved.\n" 
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")






public class VeAdvisorDialog extends AcsJDialog
{
    private JTabbedPane jTabbedPane1;
    protected VeAdvisorIndexPanel indexPanel;
    protected VeAdvisorStatisticsPanel statisticsPanel;
    private JPanel m_buttonPanel;
    private JButton m_closeBtn;
    private JButton m_helpButton;

    protected Properties jdbcProperties;
    
    private final ButtonListener m_buttonListener;
    private final VisualExplain m_ve;
	
    public VeAdvisorDialog(VisualExplain ve, AcsJFrame frame){
        super(frame,"Index and Statistics Advisor"); //TODO add MRI key for title		  
        m_ve = ve;
        // Both assignments must come before initGUI, which hands m_ve to both panels and this
        // listener to both buttons.
        m_buttonListener = new ButtonListener();
        initGUI();
        initGUICustom();
    }

    private void initGUICustom()
    {
        this.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("leftortnbtn.gif").getImage());
        this.pack();
        // Runs after pack, so the fixed 900 by 600 size replaces the packed size.
        this.setSize(900, 600);

    }
    
    private void initGUI() {
            try {
                    // Closing the window disposes the dialog rather than only hiding it.
                    setDefaultCloseOperation(AcsJDialog.DISPOSE_ON_CLOSE);
                    {
                        getContentPane().setLayout(new BorderLayout());
                        // Buttons sit along the bottom edge and the tabbed pane fills the center.
                        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
                    }
                    {
                        jTabbedPane1 = new JTabbedPane();
                        getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
                        
                        indexPanel = new VeAdvisorIndexPanel(m_ve);
                        jTabbedPane1.addTab(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR), null, indexPanel, null);
                        
                        statisticsPanel = new VeAdvisorStatisticsPanel(m_ve);
                        jTabbedPane1.addTab(Utils.mri(AcsMriKeys_db.STATISTICS_ADVISOR), null, statisticsPanel, null);
                    }
            } catch (Exception e) {
                    AcsLogUtil.logSevere(e);
            }
    }
    
    private JPanel getButtonPanel(){
        m_buttonPanel = new JPanel();
        m_buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        m_closeBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE)); 
        m_closeBtn.addActionListener(m_buttonListener);
        // These command strings must match the literals compared in ButtonListener.
        m_closeBtn.setActionCommand("CLOSE_BTN");
        m_buttonPanel.add(m_closeBtn);
        
        m_helpButton = new JButton(Utils.mri(AcsMriKeys_db.HELP));
        m_helpButton.addActionListener(m_buttonListener);
        m_helpButton.setActionCommand("HELP_BUTTON");
        m_buttonPanel.add(m_helpButton);
        return m_buttonPanel;
    }
    
    
    /**
     * Gives ButtonListener a way to reach the inherited close of the enclosing dialog.
     */
    private void closeWindow(){
        super.close();
    }
    
    /**
     * One instance is shared by both buttons and picks the action from the event's command string.
     */
    @Copyright("Licensed Materials - Property of IBM\n" 
         + "5733-XJ1\n" 
         + "(C) Copyright IBM Corp. 2012, 2015.\n" 
         + "All Rights Reserved.\n" 
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class ButtonListener implements ActionListener
    {
	
        public void actionPerformed(ActionEvent evt) {
            String cmd=evt.getActionCommand();
            // The command is always one of the two strings set in getButtonPanel, so equals is
            // called on a non-null value.
            if (cmd.equals("CLOSE_BTN"))
            {
                closeWindow();
            }
            else if (cmd.equals("HELP_BUTTON")){
                //TODO help
            }
        }
    }

}
