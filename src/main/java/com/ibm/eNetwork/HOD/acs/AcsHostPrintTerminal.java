package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.awt.CenterLayout;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Host print terminal that shows its status in a grid of labelled rows
 * and offers the session popup menu.
 */
@Copyright("Licensed Materials - Property of IBM\n" + 
		"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHostPrintTerminal extends HostPrintTerminal implements MouseListener
{
  private static final Color gridColor1    = Color.cyan;;
  private static final Color gridColor2    = Color.YELLOW;

  // set to true to color the grid panels for debugging the layout
  private static final boolean showGrid = false;
  /**
   * The host name
   */
  private HButton hostName;
  /**
   * The connection status.
   */
  private HButton connectionStatus;
  /**
   * The print job status
   */
  private HButton printJob;
  /**
   * The device status.
   */
  private HButton deviceStatus;
  /**
   * The name of the printer.
   */
  private HButton printer;
  /**
   * Row panels of the status grid.
   */
  private Vector<HPanel> panels;
  private CompoundBorder lineBorder;
  private EmptyBorder emptyBorder;
  /**
   * Popup menu for host print terminal
   */
  private HPopupMenu popupMenu;  

  /**
   * Constructs a new Host Print Terminal.
   * 
   * @param props
   *            properties to initialize the terminal with.
   * @exception java.beans.PropertyVetoException
   *                if the change is vetoed.
   */
  public AcsHostPrintTerminal(Properties props) throws PropertyVetoException
  {
    super(props);

    // Runs after the superclass constructor so the components it added are there to be walked.
    addPopupMenuListener(this);    
    if(showGrid)
    {
      setBackgroundColor(this, Color.black); // for debugging
    }
  }
  
  /**
   * Registers this terminal as mouse listener on every descendant, containers included, so a popup
   * trigger anywhere inside reaches mouseReleased. Only components present at call time get the
   * listener; errors are logged so construction goes on.
   */
  private void addPopupMenuListener(Container c)
  {
    try
    {
      Component[] components = c.getComponents();
      for (Component element : components)
      {
        if(element != null)
        {
          if(element instanceof Container)
            addPopupMenuListener((Container)element);
          element.addMouseListener(this);
        }
      }  
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }

  /**
   * Does nothing unless showGrid is set, so the debug coloring calls can stay in place.
   */
  private void setBackgroundColor(Component c, Color color)
  {
    if(showGrid)
      c.setBackground(color);
  }

  /**
   * It places a label on the left side col and
   * a button on the right side col
   * @param key1 string key for label
   * @param key2 string key for button
   * @param border true to draw a line border around the button
   * @return the button
   */
  private HButton addGridPanel(String key1, String key2, boolean border)
  {
    // Needs panels, lineBorder, emptyBorder and statusWordsGridPanel already set, so rows can only
    // be added from createStatusWordsGridPanel after they are created.
    HLabel lbl = new HLabel(AcsHod.getMessage(key1), true);
    setBackgroundColor(lbl, gridColor2);
    lbl.setHorizontalAlignment(SwingConstants.TRAILING);
    HButton txt = new HButton(AcsHod.getMessage(key2));
    setBackgroundColor(txt, gridColor2);
    txt.setBorder(border ? lineBorder : emptyBorder);
    txt.setHorizontalAlignment(SwingConstants.CENTER);
    // With the content area unfilled but the button opaque, the color set by setBackground shows
    // as a flat fill behind the text.
    txt.setContentAreaFilled(false);
    txt.setOpaque(true);
    lbl.setLabelFor(txt);
    HPanel panel = new HPanel(new FlowLayout(FlowLayout.LEADING, 10, 5));
    setBackgroundColor(panel, gridColor1);
    panel.add(lbl);
    panel.add(txt);
    // Recorded so setUniformPreferredSizeForFirstColumn can size the label column of every row.
    panels.add(panel);
    // Put this panel in a panel that uses the CenterLayout to center the panel on the horizontal
    HPanel panelBase = new HPanel(new CenterLayout(1));
    panelBase.add(panel);
    statusWordsGridPanel.add(panelBase);
    return txt;
  }

  /**
   * Gives every row label one preferred size so the labels line up. It must run after the last row
   * is added; later rows are not resized.
   */
  private void setUniformPreferredSizeForFirstColumn()
  {
    HPanel tmpPanel;
    Dimension dim = new Dimension(0, 0);

    // get largest component
    for (int i = 0; i < panels.size(); i++)
    {
      tmpPanel = panels.elementAt(i);
      // Component 0 is always the label, because addGridPanel adds the label before the button.
      Dimension d = tmpPanel.getComponent(0).getPreferredSize();
      if (d.width > dim.width || d.height > dim.height)
        dim.setSize(d.width, d.height);
    }

    // set uniform size to all components
    for (int i = 0; i < panels.size(); i++)
    {
      tmpPanel = panels.elementAt(i);
      tmpPanel.getComponent(0).setPreferredSize(dim);
    }
  }

  /**
   * To Create a Status Words panel
   * This panel replaces the content of the session status panel.
   *
   */
  @Override
  protected void createStatusWordsGridPanel()
  {
    try
    {
      LogUtility.logConfig("ACS HOD @Override createStatusWordsGridPanel()");
      panels = new Vector<HPanel>();
      lineBorder = new CompoundBorder(new LineBorder(Color.black, 1, false), new EmptyBorder(3, 3, 3, 3));
      emptyBorder = new EmptyBorder(4, 4, 4, 4);

      sessWordsDisplayState = 4;
      add("West", iconGridPanel);

      // Assign the file name of the print file prior to storing it
      if (!properties.get("printDestination").equals("true"))
      {
        currentFileName = (String) properties.get("printFileName");
      }
      savedFileName = currentFileName;

      // Five rows to match the five addGridPanel calls below; adding a row means changing this
      // count.
      statusWordsGridPanel = new HPanel(new GridLayout(5, 1));
      statusWordsGridPanel.setBackground(HSystemColor.window);
      hostName = addGridPanel("KEY_HOST_NAME_COLON", hideDestAddress ? "      " : getHost(), false);
      connectionStatus = addGridPanel("KEY_SESSION_COLON", "KEY_PRINT_DISCONNECTED", true);
      connectionStatus.setBackground(Color.red);
      sessHelpButton = new HButton(AcsHod.getMessage("KEY_HELP"));
      sessHelpButton.addActionListener(this);
      sessHelpButton.setVisible(false);
      // The help button sits in the connection row after the status button and stays hidden until
      // displayHostSessStatus allows viewing the log.
      connectionStatus.getParent().add(sessHelpButton);
      printJob = addGridPanel("KEY_PRINT_JOB_COLON", "KEY_PRINT_NONE", true);
      printJob.setBackground(HSystemColor.window);
      deviceStatus = addGridPanel("KEY_PRINT_DEVSTAT_COLON", "KEY_PRINT_READY", true);
      deviceStatus.setBackground(Color.green);
      printer = addGridPanel("KEY_PRINTER_COLON", getPrtFileNameString(graphicsAreVisible), false);
      makeMouseListener(statusWordsGridPanel);
      setUniformPreferredSizeForFirstColumn();
    }
    catch(Throwable t)
    {
      // A failure is logged and the grid may be left partly built.
      LogUtility.logSevere(t);
    }
  }
  
  /**
   * Gets the button used to display host name.
   * 
   * @return the box used to display the host name.
   */
  @Override
  public HButton getFirstIconWordsBtn()
  {
    return hostName;
  }
  
  /**
   * To display the iconGridPanel in ICON/GRAPHICS form
   * 
   * @param g true to display the icon grid, or false otherwise
   * 
   * @exception java.beans.PropertyVetoException
   *                if the change is vetoed
   */
  @Override
  public void displayGraphics( boolean g ) throws java.beans.PropertyVetoException
  {
    try
    {
      // Acts only on a real change, so repeated calls neither move focus nor relayout.
      if( g != graphicsAreVisible )
      {
        // The assignment inside the call keeps the flag and the panel visibility in step.
        iconGridPanel.setVisible(graphicsAreVisible = g);
        getFirstIconWordsBtn().requestFocus();
        validate();
        repaint();
      }
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }  

  /**
   * Updates the Host session status.
   *
   * @param string the session status string
   * 
   * @param color The color to use
   * 
   * @param allowViewLog true to show the help button
   * 
   */
  @Override
  protected void displayHostSessStatus(String string, Color color, boolean allowViewLog)
  {
    try{
      // Host Session Status
      updateHostName();
      
      connectionStatus.setText(string);
    
      // Connection status background
      connectionStatus.setBackground(color);
      sessHelpButton.setVisible(allowViewLog);
      validate();
      repaint();
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }
  
  /**
   * Refreshes the printer name in the session panel.
   *
   * @param printerName the printer name to show.
   * 
   */
  @Override
  protected void refreshPrinterGUI(String printerName)
  {
    try
    {
      // The superclass runs first so its state is updated before the label text changes.
      super.refreshPrinterGUI(printerName);
      printer.setText(printerName);
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }
  
  /**
   * Updates the Host name in the session panel.
   * 
   */
  @Override
  protected void updateHostName()
  {
    hostName.setText(updateHostName_acs());
  }
  
  /**
   * Updates the Print Job status.
   * @param string status in the form of a string
   * @param color color representing the status
   */
  @Override
  protected void displayPrintJobStatus(String string, Color color)
  {
    printJob.setText(string);
    printJob.setBackground(color);
  }
  
  /**
   * Updates the print file status.
   * @param string status in the form of a string
   * @param color color representing the status
   */
  @Override
  protected void displayPrtFileStatus(String string, Color color)
  {
    deviceStatus.setText(string);
    deviceStatus.setBackground(color);
  }
  
  /**
   * Refreshes the file name in the session panel.
   *
   */
  @Override
  protected void updateFileWordsPanel()
  {
    // The row may not exist yet if this is called before the status grid is built.
    if(printer != null)
      printer.setText(getPrintDestinationString());
  }  
  
  /**
   * Show popup menu 
   */
  @Override
  public void mouseReleased(MouseEvent event)
  {
    try
    {
      if(event.isPopupTrigger())
      {
        // First time, initialize the popup menu
        if(popupMenu==null)
          popupMenu = SessionManager.getCurrentSession().getPopupMenu();
          
        SessionManager.updatePopupWindowMenu(popupMenu,this);
        // The event may come from a nested child with its own coordinates, so the screen position
        // is converted into this component's space before showing the menu.
        Point p = this.getLocationOnScreen();        
        popupMenu.show(this,event.getXOnScreen() - p.x, event.getYOnScreen() - p.y);
      }
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }
  
  @Override
  public void mouseClicked(MouseEvent event)
  {}

  @Override
  public void mousePressed(MouseEvent event)
  {}

  @Override
  public void mouseEntered(MouseEvent event)
  {}

  @Override
  public void mouseExited(MouseEvent event)
  {}  
}
