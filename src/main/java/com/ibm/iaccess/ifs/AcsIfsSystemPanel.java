/*
 * Builds the file-system browser panel: a system combo box and the filter panel share the top row,
 * the directory list fills the middle, and a status bar sits at the bottom. The directory list
 * receives this panel, the filter panel and the status bar when it is built. Picking another
 * system starts a background thread that, under a shared lock, connects to the new system,
 * disconnects the old one, gives the directory list the new connection and reloads the starting
 * directory on the event thread. Most other public methods forward to the directory list.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsIfsSystemPanel extends AcsJPanel implements ActionListener
{
    private static final long serialVersionUID = 1L;


    //System Combo Box
    private final AcsSystemComboBox m_systemBox ;

    //File table
    private final AcsIfsDirectoryList m_directoryList;

    //Current system config
    private volatile AcsSystemConfig m_curSysConfig = null;

    //Serializes system switches started from the combo box
    private final Object m_switchLock = new Object[0];

    //Panel containing file name search bar
    private final AcsIfsFilterPanel m_filterPanel;

    //Properties object
    private final AcsIfsProperties m_props = AcsIfsProperties.getInstance();

    //Frame
    private final AcsIfsFrame m_frame;

    private final IfsStatusBar m_statusBar;
    
    public AcsIfsSystemPanel(AcsSystemConfig sysConfig, AS400 newAS400, AcsIfsFrame.MenuBar menuBar, AcsIfsFrame frame)
    {
        setBackground(Color.white);
        m_frame = frame;

        //System combo box
        m_systemBox = new AcsSystemComboBox(true, true, true);
        m_systemBox.setBackground(Color.white);
        // With no initial config, m_curSysConfig stays null, so the first selection event is never
        // skipped as a no-op and goes through a full switch.
        if (sysConfig != null)
        {
            m_curSysConfig = sysConfig;
            m_systemBox.setSelectedItem(m_curSysConfig);
        }

        //File panel- containing filter text field and all files button
        m_filterPanel = new AcsIfsFilterPanel();
        m_filterPanel.setBorder(BorderFactory.createEtchedBorder());
        m_filterPanel.getClearButton().addActionListener(this);     

        //Status Bar
        m_statusBar = new IfsStatusBar();        
        m_statusBar.setBackground(Color.white);
        
        //Directory list
        m_directoryList = new AcsIfsDirectoryList(newAS400, menuBar, m_frame, m_statusBar, m_filterPanel, this);

        // Initialize the current dir panel.
        m_props.setHomeDirectory(newAS400);
        // Runs after setHomeDirectory so that a HOME_DIR preference resolves against the connected
        // system.
        m_directoryList.setFileList(getStartingDirectory());
        
        //Gui setup       
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();
        // RELATIVE makes the combo box the next-to-last cell of its row and REMAINDER on the
        // filter panel ends that row, so the two share the top row and split extra width 0.6 to
        // 0.4; for example, 100 extra pixels give 60 to the combo box and 40 to the filter panel.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = .6;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5,0,0,5);
        GridBagConstraints systemComboBoxGbc = gbc;
        

        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = .4;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5,0,0,0);
        GridBagConstraints filterTextFieldPanelGbc = gbc;
       
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        // The directory list is the only component with vertical weight, so it takes all extra
        // height while the top row and the status bar keep their preferred heights.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0,5,0,0);
        GridBagConstraints directoryListGbc = gbc;
        
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5,5,5,0);
        GridBagConstraints statusLabelGbc = gbc;
       
        
        add(m_systemBox, systemComboBoxGbc);
        add(m_filterPanel, filterTextFieldPanelGbc);
        add(m_directoryList, directoryListGbc);
        add(m_statusBar, statusLabelGbc);
        
        // Registered after the initial setSelectedItem so that preselecting the configured system
        // does not start a switch thread.
        m_systemBox.addActionListener(this);
    }
    

    //Gets the starting directory specified in the user preferences.
    private String getStartingDirectory()
    {
        String startingDir = "/";

        // HOME_DIR reads the value stored by setHomeDirectory, so that call must come first; any
        // preference other than HOME_DIR or USER_SPECIFIED falls back to the root "/".
        switch (m_props.getStartingDirectory())
        {
            case HOME_DIR:
                startingDir = m_props.getHomeDirectory();
                break;
            case USER_SPECIFIED:
                startingDir = m_props.getUserSetDirectory();
                break;
            default:
                startingDir  = "/";
                break;
        }

        return startingDir;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        // Each selection event starts its own thread so that connecting to the system does not
        // block the event thread.
        if (source == m_systemBox)
        {
            Runnable r = new Runnable()
            {
                public void run()
                {
                    // Switch threads queue on this lock, so rapid selections are applied one after
                    // another, and each later one compares against the system the earlier one left
                    // behind.
                    synchronized (m_switchLock)
                    {
                    // The order matters: the new connection is obtained before the old one is
                    // disconnected, so if connecting fails or is canceled the directory list keeps
                    // its working connection and m_curSysConfig still names that system.
                    try
                    {
                        // Get the selected system.
                        AcsSystemConfig selectedConfig = m_systemBox.getSelectedSystem();
                        // If we're still connected to the same system, don't do anything.
                        if (m_curSysConfig != null && selectedConfig.getUniqueKey().equals(m_curSysConfig.getUniqueKey()) &&
                                m_directoryList.getAS400().isConnectionAlive())
                        {
                            // The same unique key plus a live connection means there is nothing to
                            // do; a dead connection to the same system is reconnected through the
                            // full path below.
                            return;
                        }

                        //Get connection with selected system
                        AS400 sys = selectedConfig.getAS400Connection(null);

                        //Disconnect old system
                        m_directoryList.getAS400().disconnectAllServices();
                        
                        //Update directory panel with new system
                        m_directoryList.changeAS400(sys);

                        //Set our AS400 and system config reference
                        m_curSysConfig = selectedConfig;

                        m_filterPanel.clearFilter();

                        // Set home directory
                        m_props.setHomeDirectory(sys);
                        
                        //Update directory list
                        SwingUtilities.invokeLater(() -> m_directoryList.setFileList(getStartingDirectory()));
                    }
                    catch (AcsUserCanceledException e)
                    {
                        // A canceled sign-on is logged only at fine level and shows no message;
                        // the combo box is set back to the system still in use.
                        AcsLogUtil.logFine(e);
                        m_systemBox.setSelectedItem(m_curSysConfig);
                    }
                    catch (AcsException e)
                    {
                        AcsLogUtil.logSevere(e);
                        m_systemBox.setSelectedItem(m_curSysConfig);
                        // Unlike a cancellation, this failure is shown to the user against the
                        // frame after the selection is restored.
                        AcsMsgUtil.msg(m_frame, e);
                    }
                    catch (Exception e)
                    {
                        AcsLogUtil.logSevere(e);
                        m_systemBox.setSelectedItem(m_curSysConfig);
                        AcsMsgUtil.msg(m_frame, e);
                    }
                    }
                }
            };

            Thread te = new Thread(r);
            te.start();
        }
        else if(source == m_filterPanel.getClearButton())
        {
            // The filter is emptied first, and then the current directory is loaded again through
            // setFileList().
            m_filterPanel.clearFilter();
            setFileList();
        }
    }

    public List<AcsIfsFile> getSelectedFiles()
    {
    	return m_directoryList.getSelectedFiles();
    }

    public String getCurrentDirectory()
    {
    	return m_directoryList.getCurrentDirectory();
    }

    public void setFileList(String newDir)
    {
    	this.m_directoryList.setFileList(newDir);
    }

    public String getCurrentSystem()
    {
        try
        {
            // Reads the combo box selection, not m_curSysConfig, so while a switch is pending it
            // reports the newly selected system; on EmptySystemNameException it logs and returns
            // null.
            return m_systemBox.getSelectedSystem().getHostName();
        } 
        catch (AcsSystemConfig.EmptySystemNameException e)
        {
            AcsLogUtil.logSevere(e);
        }
        
        return null;
    }

    public AcsSystemConfig getCurrentSystemConfig()
    {
        try
        {
            return m_systemBox.getSelectedSystem();
        }
        catch (AcsSystemConfig.EmptySystemNameException e)
        {
            AcsLogUtil.logSevere(e);
        }
        
        return null;
    }

    public AS400 getCurrentAS400()
    {
        return m_directoryList.getAS400();
    }

    /**
     * Whether the current system is signed on to with a password rather than Kerberos.
     */
    public boolean isPasswordAuth()
    {
        // Prefers the config of the last completed switch and falls back to the combo box
        // selection; when neither is available it returns true, treating the system as
        // password-based.
        AcsSystemConfig config = (null != m_curSysConfig) ? m_curSysConfig : getCurrentSystemConfig();
        return null == config || AcsSystemConfig.PromptMode.KERBEROS != config.getPromptMode();
    }

    public void setFileList()
    {
    	m_directoryList.setFileList(getCurrentDirectory());
    }
    
    /**
    *  Provides a status bar at the bottom of the system
    *  panel which displays relevant status info.
    **/
   @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
   protected class IfsStatusBar extends JPanel
   {
       private static final long serialVersionUID = 1L;

       /**
        * Holds the latest requested text and icon but is never added to the panel; updateStatus
        * copies its contents into m_statusLabel, which is the visible label.
        */
       private final JLabel m_label;
       private final JLabel m_statusLabel;
       /**
        * Starts as an empty string, while the constructor's first updateStatus sees a single
        * space, so that first call passes the duplicate check and shows a blank line.
        */
       private volatile String m_lastKnownStatusLabel = ""; // Previous status.

       public IfsStatusBar()
       {
           m_label = new JLabel(" ");
    	   setLayout(new BorderLayout());
    	   m_statusLabel = new JLabel();
    	   m_statusLabel.setBackground(Color.white);
    	   updateStatus();
   
    	   add(m_statusLabel, BorderLayout.CENTER);
       }

       public void setLabelText(String text, boolean isErrorMessage)
       {
           m_label.setText(text);
           // An icon is set only for errors, and updateStatus uses the presence of an icon to
           // choose red text.
           m_label.setIcon(isErrorMessage? AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif") : null);
           updateStatus();
       }

       public void setLabelTextReplacement(String key, String replaceText1, boolean isErrorMessage)
       {
           // The key serves as a format pattern and each %s is filled in order; for example, the
           // key "%s not found" with "/tmp" gives "/tmp not found".
           String errorText = String.format(key, replaceText1);
           m_label.setText(errorText);
           m_label.setIcon(isErrorMessage? AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif") : null);
           updateStatus();
       }
       
       public void setLabelTextReplacement(String key, String replaceText1, String replaceText2, boolean isErrorMessage)
       {
           String errorText = String.format(key, replaceText1, replaceText2);
           m_label.setText(errorText);
           m_label.setIcon(isErrorMessage ? AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif") : null);
           updateStatus();
       }

       /**
        * Same as above with three arguments, e.g. "%s of %s, filter %s".
        */
       public void setLabelTextReplacement(String key, String replaceText1, String replaceText2, String replaceText3, boolean isErrorMessage)
       {
           m_label.setText(String.format(key, replaceText1, replaceText2, replaceText3));
           m_label.setIcon(isErrorMessage ? AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif") : null);
           updateStatus();
       }

       private String getStatusLabel()
       {
           return m_label.getText();
       }

       private Icon getStatusLabelIcon()
       {
           return m_label.getIcon();
       }
       
       private void updateStatus()
       {
           // When the calling thread has been interrupted, no status update is made and the last
           // shown text stays in place.
           if (Thread.currentThread().isInterrupted()) return; // Unwind the thread.

           // Get the current status. We need to do this while we're on
           // the current thread in case the AWT thread has moved on to 
           // a newer status by the time we get around to actually doing the set.
           final String statusLabel = getStatusLabel();
           final Icon statusLabelIcon = getStatusLabelIcon();

           // Skip any back-to-back duplicates.
           if (m_lastKnownStatusLabel.equals(statusLabel)) return;
           // Only the text is compared, so a call that changes just the icon while the text stays
           // the same is dropped as a duplicate.
           m_lastKnownStatusLabel = statusLabel;

           // Change on the AWT thread.
           final Thread origThread = Thread.currentThread();
           // Swing components are changed only on the event thread, so the captured text and icon
           // are applied there.
           SwingUtilities.invokeLater(new Runnable()
           {
               public void run()
               {
                   // The originating thread is checked again because it may have been interrupted
                   // while this update waited in the queue.
                   if (origThread.isInterrupted()) return; // Unwind the thread.

                   m_statusLabel.setText(statusLabel);
                   m_statusLabel.setIcon(statusLabelIcon);

                   if (statusLabelIcon != null)
                   {
                       m_statusLabel.setForeground(Color.red);
                   }
                   else
                   {
                       m_statusLabel.setForeground(Color.black);
                   }

                   // Validation is queued as a separate event so that it runs after the text and
                   // icon change has been processed.
                   SwingUtilities.invokeLater(new Runnable()
                   {
                       public void run()
                       {
                           validate();
                       }
                   });
               }
           });
       }
   }

   public IfsStatusBar getStatusBar()
   {
       return m_statusBar;
   }
   
   public void cancelOutputQueuePullerThread()
   {
       m_directoryList.cancelPullerThread();
   }
   
   public void clearAcsIfsFiles()
   {
       m_directoryList.clearAcsIfsFiles();
   }
   
   public void removeBoxListener()
   {
       // Detaches this panel from the combo box, so later selections no longer start switch
       // threads.
       m_systemBox.removeActionListener(this);
   }
}
