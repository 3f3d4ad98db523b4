/*
 * Shows a modal dialog that lists systems reported by the discovery manager in a single-selection
 * table, with Search, Save and Close buttons, a help icon and a status bar. Button clicks and menu
 * choices all go to the inner menu bar's action handler. Search starts listening and sends
 * discovery packets. Save opens either a save dialog or the bootp wizard, depending on the
 * selected system's address. Discovery callbacks add rows to the table and update the status bar.
 * Closing asks for confirmation unless a system-saved notification has arrived, and every close
 * path stops the discovery manager from listening.
 */
package com.ibm.iaccess.oc.discovery;

import static com.ibm.iaccess.base.AcsResourceUtil.nls;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.oc.AcsOpconHelpIcon;
import com.ibm.iaccess.oc.discovery.createwiz.AcsOldStyleBootpWizard;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
public class AcsDiscManFram extends AcsJDialog implements WindowListener, AcsOpconSystem.SavedListener
{
  private static final long serialVersionUID = 1L;
  /**
   * Rows are AcsOpconSystem objects; it shares its selection with the key listener, the Save
   * handler and the selection listener.
   */
  private final AcsTable<AcsOpconSystem> m_table;
  private final JButton m_buttonSearch;
  private final JButton m_buttonSave;
  private final JButton m_buttonClose;
  private final AcsHelpIcon m_helpIcon;
  /**
   * Keeps a reference to the outer dialog so anonymous and inner classes can pass it as the save
   * dialog's owner.
   */
  private final JDialog frameRef = this;
  
  @Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
  private class TableKeyListener implements KeyListener
  {
    /**
     * Shift+V on the table sends the special configure packet through doVsConfigureEasterEgg.
     */
    private final KeyStroke KEYSTROKE_SHIFT_V = KeyStroke
        .getKeyStroke(KeyEvent.VK_V, InputEvent.SHIFT_MASK);      

    public TableKeyListener()
    {
      super();
    }

    public void keyTyped(KeyEvent event)
    {}

    public void keyPressed(KeyEvent event)
    {
      // The key code must be V, and the event's modifiers must share a bit with Shift's. Other
      // modifiers held along with Shift, such as Ctrl, do not block the match.
      if (KEYSTROKE_SHIFT_V.getKeyCode() == event.getKeyCode() &&
          0 != (KEYSTROKE_SHIFT_V.getModifiers() & event.getModifiers()))
      {
        doVsConfigureEasterEgg();
      }
    }
    
    /**
     * Acts only when a row is selected and that system has no IP. An IOException from the send is
     * reported through AcsMsgUtil against the table.
     */
    private void doVsConfigureEasterEgg()
    {
      AcsOpconSystem ocSystemToSendTo = m_table.getSelectedItem();
      if (null == ocSystemToSendTo)
      {
        return;
      }
      //the system should not have an ip address to send this special configure packet
      if(null != ocSystemToSendTo.getIp())
      {
        return;
      }
      try
      {
        ocSystemToSendTo.sendVsConfigure();
      }
      catch (IOException e)
      {
        AcsMsgUtil.msg(m_table, e);
      }
    }

    public void keyReleased(KeyEvent event)
    {}
  }

  @Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
  class DiscManMenuBar extends JMenuBar implements AcsActionAdapter.AcsActionListener, AcsDiscoveryManager.DiscoveryListener
  {
    private static final long serialVersionUID = 1L;
    private final JMenuItem m_actionDiscover;
    private final JMenu m_systemMenu;
    private final JMenuItem m_systemSave;

    private final JMenu m_helpMenu;
    private final JMenuItem m_helpTopics;

    /**
     * Collects every item added through addMenuItem.
     */
    private final List<JMenuItem> m_menuItems = new ArrayList<JMenuItem>();

    public DiscManMenuBar()
    {
      super();
      m_actionDiscover = new JMenuItem(nls(AcsMriKeys_oc.SEARCH_BUTTON));

      m_systemMenu = new JMenu(nls(AcsMriKeys_oc.SYSTEM_MENU));
      m_systemSave = new JMenuItem(nls(AcsMriKeys_oc.SAVE_ITEM));

      m_helpMenu = new JMenu(nls(AcsMriKeys_commonswing.MENU_HELP));
      m_helpTopics = new JMenuItem(nls(AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS));

      addMenuItem(m_systemMenu, m_systemSave);
      m_systemMenu.addSeparator();
      addMenuItem(m_systemMenu, m_actionDiscover);
      add(m_systemMenu);
      addMenuItem(m_helpMenu, m_helpTopics);
      add(m_helpMenu);

      // Registering here lets discovery callbacks reach the table and status bar for as long as
      // the manager holds this listener.
      AcsDiscoveryManager discManager = AcsDiscoveryManager.getInstance();
      discManager.addListener(this);
    }

    private void addMenuItem(JMenu menu, JMenuItem item)
    {
      menu.add(item);
      // Each item gets its own AcsActionAdapter that forwards to acsActionPerformed.
      item.addActionListener(new AcsActionAdapter(this, true));
      m_menuItems.add(item);
    }

    public void acsActionPerformed(ActionEvent evt)
    {
      Object source = evt.getSource();
      // Chooses the action by comparing the event source by identity. The menu item and its
      // matching button share a branch, so both behave the same.
      if (m_actionDiscover == source || m_buttonSearch == source)
      {
        // Listening is started before the packets go out, so that replies are not missed.
        AcsDiscoveryManager.getInstance().startListening();
        AcsDiscoveryManager.getInstance().sendDiscoverPackets(0, null);
      }
      else if(m_buttonClose == source)
      {
        windowCloseInternal();
      }
      else if(m_systemSave == source || m_buttonSave == source)
      {
        // The Save menu item is not disabled by the selection listener, so an empty selection is
        // checked here and ignored.
        final AcsOpconSystem theSystem = m_table.getSelectedItem();
        if(null == theSystem)
        {
          return;
        }
        // link-local addresses go through the bootp wizard instead
        if(null != theSystem.getIp() 
            && !theSystem.getIp().getMostAccurateAddress().startsWith("169.254."))
        {
          final AcsDiscoverySaveSystemDialog jd = new AcsDiscoverySaveSystemDialog(
              frameRef, theSystem);
          // The save dialog is shown on a later EDT turn. The table refresh runs after
          // setVisible(true) returns.
          SwingUtilities.invokeLater(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n";

            public void run()
            {
              jd.setVisible(true);
              m_table.update();
            }});
        }
        else
        {
          try
          {
            // Any exception from building or showing the wizard is reported to the user rather
            // than thrown.
            JDialog oldStyleWizard = AcsOldStyleBootpWizard.create(theSystem);
            AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(
                oldStyleWizard, true, false);
          }
          catch (Exception e)
          {
            AcsMsgUtil.msg(this, e);
          }
        }
      }
    }

    public void acsPreActionPerformed(ActionEvent event)
    {}

    public void discoveredSystem(AcsOpconSystem ocSystem)
    {
      // Adds the system only if the table doesn't already hold it, so repeated replies from the
      // same system add no extra rows.
      m_table.addIfDoesntContain(ocSystem);
    }

    public void invalidPacket()
    {
    }

    @Override
    public void doneListening()
    {
      // Uses the outer m_statusBar, which the constructor creates before it builds this menu bar.
      m_statusBar.setStatus(AcsDiscManStatusBar.DISCSTATUSBAR.NOT_LISTENING);
    }

    @Override
    public void startingListening()
    {
      m_statusBar.setStatus(AcsDiscManStatusBar.DISCSTATUSBAR.LISTENING);
    }
  }
  
  @Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
  private class SelectionListener implements ListSelectionListener {
    /**
     * Enables Save only while a row is selected; the constructor starts it disabled.
     */
    public void valueChanged(ListSelectionEvent event)
    {
      m_buttonSave.setEnabled(null != m_table.getSelectedItem());
    }  
  }
  
  /**
   * Set by opConSystemSaved; it decides whether closing needs confirmation.
   */
  private boolean m_hasASysBeenSaved = false;
  private final AcsDiscManStatusBar m_statusBar;
  
  public AcsDiscManFram(Component parent)
  {
    // The dialog's owner is the window containing the given component, and it opens with the
    // default modality type.
    super(AcsGuiUtils.getParentWindow(parent), Dialog.DEFAULT_MODALITY_TYPE);
    // Must be created before DiscManMenuBar, whose discovery callbacks write to it.
    m_statusBar = new AcsDiscManStatusBar();
    setTitle(nls(AcsMriKeys_oc.CONSOLELOCATOR_TITLE));

    m_table = new AcsTable<AcsOpconSystem>(AcsOpconSystem.getColumnNames());
    m_table.setAutoCreateRowSorter(true);
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    // Sets the starting widths of the six columns, in pixels, in column order.
    m_table.setColumnWidths(new int[] { 85, 160, 50, 85, 100, 155 });
    m_table.getSelectionModel().addListSelectionListener(new SelectionListener());
    
    // Attaches the Shift+V handler to the table, so it only works while the table has keyboard
    // focus.
    m_table.addKeyListener(new TableKeyListener());

    this.setLayout(new BorderLayout());
    JScrollPane scrollPane = new JScrollPane(m_table);
    JPanel p1 = new JPanel(new GridLayout(1, 1, 0, 0));
    p1.setBorder(new EmptyBorder(10, 10, 0, 10));
    p1.add(scrollPane);
    add(p1, BorderLayout.CENTER);

    JPanel panelButtons = new JPanel(new BorderLayout());
    JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
    
    panel1.add(m_buttonSearch = new JButton(nls(AcsMriKeys_oc.SEARCH_BUTTON)));
    panel1.add(m_buttonSave = new JButton(nls(AcsMriKeys_commonswing.BUTTON_SAVE)));
    m_buttonClose = new JButton(nls(AcsMriKeys_oc.CLOSE_BUTTON));
    
    // This zero-size label adds one more FlowLayout gap before Close. With an hgap of 5, Close
    // sits 5 + 0 + 5 = 10 pixels from Save instead of 5.
    JLabel closeLabel = new JLabel();
    closeLabel.setPreferredSize(new Dimension(0,0));
    panel1.add(closeLabel);
    panel1.add(m_buttonClose);

    m_buttonSave.setEnabled(false);
    
    DiscManMenuBar menuBar = new DiscManMenuBar();

    // All three buttons are routed into the menu bar's handler, which tells them apart by source.
    m_buttonSave.addActionListener(new AcsActionAdapter(menuBar, true));
    m_buttonSearch.addActionListener(new AcsActionAdapter(menuBar, true));
    m_buttonClose.addActionListener(new AcsActionAdapter(menuBar, true));
    AcsGuiUtils.emphasizeBottomButtons(new JButton[] { m_buttonSave, m_buttonSearch, m_buttonClose});

    panelButtons.add(panel1, BorderLayout.LINE_START);

    JPanel panelHelp = new JPanel(new BorderLayout(0, 0));
    panelHelp.add(new JPanel(), BorderLayout.CENTER); // filler
    panel1 = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    panel1.add(m_helpIcon = AcsOpconHelpIcon.getIcon("ConsoleLocator.html"));
    panelHelp.add(panel1, BorderLayout.SOUTH);
    panelButtons.add(panelHelp, BorderLayout.LINE_END);

    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
    bottomPanel.add(panelButtons);
    bottomPanel.add(new JSeparator(JSeparator.HORIZONTAL));
    bottomPanel.add(m_statusBar);
    
    add(bottomPanel, BorderLayout.SOUTH);
    // The initial 600x300 size also becomes the minimum size below, so the dialog cannot be shrunk
    // past it.
    this.setSize(600,300);
    
    addWindowListener(this);
    // Registers with AcsOpconSystem's static saved-listener list; any save reported there sets
    // m_hasASysBeenSaved.
    AcsOpconSystem.addOcSystemSavedListener(this);
    
    setMinimumSize(getSize());
    // closing is handled by windowClosing, which may ask for confirmation
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // Tab order goes table, Search, Save, Close, help icon.
    setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[] {m_table, m_buttonSearch, m_buttonSave, m_buttonClose, m_helpIcon}));
  }

  public void windowOpened(WindowEvent e)
  {
  }

  @Override
  public void windowClosing(WindowEvent e)
  {
    windowCloseInternal();
  }

  /**
   * Shared by the window close button and the Close button. If no system has been saved, a Yes/No
   * inquiry decides, and only YES closes. Each path that closes also stops the discovery manager
   * from listening, right after close().
   */
  private void windowCloseInternal()
  {
    if(m_hasASysBeenSaved)
    {
      this.close();
      AcsDiscoveryManager.getInstance().stopListening();
    }
    else
    {
      AcsInquiryMessage msg = new AcsInquiryMessage(
          AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, new AcsInquiryMessage.InquiryChoice[] {
          AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
      if (AcsMsgUtil.inqmsg(this, msg) == AcsInquiryMessage.InquiryChoice.YES)
      {
        this.close();
        AcsDiscoveryManager.getInstance().stopListening();
      }
    }
  }

  public void windowClosed(WindowEvent e)
  {}

  public void windowIconified(WindowEvent e)
  {}

  public void windowDeiconified(WindowEvent e)
  {}

  public void windowActivated(WindowEvent e)
  {}

  public void windowDeactivated(WindowEvent e)
  {}

  /**
   * The flag is never reset, so once any save is reported, later closes skip the confirmation.
   */
  public void opConSystemSaved(AcsOpconSystem acsOpconSystem)
  {
    m_hasASysBeenSaved = true;
  }
}
