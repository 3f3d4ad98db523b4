package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.Environment;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * This class is used to display different objects in the list.
 * The type of object drawn depends on the int used in the constructor.
 * There are currently 2 supported types:<BR>
 * <OL>
 *   <LI>CONFIGURED_SESSIONS</LI>
 *   <LI>ACTIVE_SESSIONS</LI>
 * </OL>
 *
 */

@Copyright ("Licensed Materials - Property of IBM\n" +
            "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp.\n")

public class CellRenderer extends JLabel implements ListCellRenderer
{
  protected static final int CONFIGURED_SESSIONS = 0;
  protected static final int ACTIVE_SESSIONS     = 1;
  protected static final Dimension ICON_SIZE_LARGE = new Dimension(85,85);
  protected static final Dimension ICON_SIZE_SMALL = new Dimension(115,20);

  // View types.
  private static final String VIEW_LARGE_ICONS    = "largeIcons";
  private static final String VIEW_SMALL_ICONS    = "smallIcons";
  private static final String VIEW_DETAILS        = "details";

  // Large and small icons for configured sessions.
  private ImageIcon largeDisplayIcon;
  private ImageIcon smallDisplayIcon;
  private ImageIcon largePrinterIcon;
  private ImageIcon smallPrinterIcon;
  private ImageIcon largeMultiIcon;
  private ImageIcon smallMultiIcon;

  // Connected and disconnected icons for runtime sessions.
  private ImageIcon disconnectIcon;
  private ImageIcon connectIcon;

  private SessionManager sm;
  private int sessionType; // type of session
  private String view;   // current view type

  //-------------------------------------------------------------------------
  //  Constructor.
  //-------------------------------------------------------------------------

  /**
   * @param SESSION_MANAGER - which wants the CellRenderer
   * @param SESSION_TYPE - type of session to draw
   */
  protected CellRenderer(SessionManager SESSION_MANAGER, int SESSION_TYPE)
  {
    sm = SESSION_MANAGER;
    sessionType = SESSION_TYPE;
    // New renderers start in large-icon view until setView is called.
    view = VIEW_LARGE_ICONS;

    // Any session type other than CONFIGURED_SESSIONS loads the connect and disconnect icons.
    switch (sessionType)
    {
      case CONFIGURED_SESSIONS:
        initConfiguredSessionRenderer(SessionManager.getEnv());
        break;

      case ACTIVE_SESSIONS:
      default:
        initActiveSessionRenderer(SessionManager.getEnv());
        break;
    }
  }

  private void initConfiguredSessionRenderer(Environment env)
  {
    largeDisplayIcon = new ImageIcon(AcsOnly.getDisplayIcon32());
    smallDisplayIcon = new ImageIcon(AcsOnly.getDisplayIcon16());

    largePrinterIcon = new ImageIcon(AcsOnly.getPrinterIcon32());
    smallPrinterIcon = new ImageIcon(AcsOnly.getPrinterIcon16());

    largeMultiIcon = new ImageIcon(AcsOnly.getBatchFileIcon32());
    smallMultiIcon = new ImageIcon(AcsOnly.getBatchFileIcon16());
  }

  private void initActiveSessionRenderer(Environment env)
  {
    disconnectIcon = new ImageIcon(env.getImage("Disconnect.gif"));
    connectIcon    = new ImageIcon(env.getImage("Connect.gif"));
  }

  //-------------------------------------------------------------------------
  //  View methods.
  //-------------------------------------------------------------------------
  /**
   * Sets the current view for the session list.
   * @param VIEW - the current view type you want
   */
  protected void setView(String VIEW)
  {
    // The value should be one of the three view constants and not null. Any other string leaves
    // all view checks false, so configured sessions get small icons and no layout change.
    view = VIEW;
  }


  //-------------------------------------------------------------------------
  //  Private/protected methods.
  //-------------------------------------------------------------------------

  /**
   * Returns true if the view type specified is large-icons view.
   * Little simpler than using .equals() all the time.
   * @return boolean - true if the view is large-icons, false otherwise
   */
  protected boolean isLargeIconView()
  {
    return view.equals(VIEW_LARGE_ICONS);
  }

  /**
   * Returns true if the view type specified is small-icons view.
   * Little simpler than using .equals() all the time.
   * @return boolean - true if the view is small-icons, false otherwise
   */
  protected boolean isSmallIconView()
  {
    return view.equals(VIEW_SMALL_ICONS);
  }

  /**
   * Returns true if the view type specified is detailed.
   * Little simpler than using .equals() all the time.
   * @return boolean - true if the view is detailed, false otherwise
   */
  protected boolean isDetailView()
  {
    return view.equals(VIEW_DETAILS);
  }

  // Batch is checked before printer, so an icon that reports both gets the batch image. Every view
  // other than large icons, including details, gets the 16-pixel images.
  private void setIconFromType(SessionIcon current)
  {
    if (current.isBatchIcon())
      setIcon(view.equals(VIEW_LARGE_ICONS) ? largeMultiIcon : smallMultiIcon);
    else if (current.isPrinterIcon())
      setIcon(view.equals(VIEW_LARGE_ICONS) ? largePrinterIcon : smallPrinterIcon);
    else
      setIcon(view.equals(VIEW_LARGE_ICONS) ? largeDisplayIcon : smallDisplayIcon);
  }

  private void setConnectionIcon(String axSessionName)
  {
    // The connection state is looked up on every paint, so the icon reflects the session when the
    // cell is drawn.
    setIcon(sm.isSessionConnected(axSessionName) ? connectIcon : disconnectIcon);
  }

  //-------------------------------------------------------------------------
  //  Methods implemented from ListCellRenderer.
  //-------------------------------------------------------------------------

  /**
   * Returns the component that should be drawn.  This is called for each
   * object that needs to be rendered.  Depends on which type of session
   * is being drawn and how the user is viewing them.
   * @param LIST - the backing list
   * @param TO_DRAW - the object that is being called
   * @param isSelected - has the object been selected/clicked
   */
  public Component getListCellRendererComponent(JList LIST, Object TO_DRAW, int index,
      boolean isSelected, boolean cellHasFocus)
  {
    // The same label is reused for every cell, so each path must set every property it relies on,
    // or the values from the previously drawn cell remain.
    switch (sessionType)
    {
      case ACTIVE_SESSIONS:
        return getActiveSessionComponent(LIST, TO_DRAW, isSelected);

      case CONFIGURED_SESSIONS:
        // The configured-sessions list must hold only SessionIcon objects, or this cast throws
        // ClassCastException.
        return getConfiguredSessionComponent(LIST, (SessionIcon) TO_DRAW, isSelected);

      default:
        LogUtility.logSevere("Invalid sessionType (" + sessionType + ")");
        return null;
    }
  }

  private Component getConfiguredSessionComponent(JList list, SessionIcon current, boolean isSelected)
  {
    setText(current.getNameWithoutExtension());
    setIconFromType(current);

    // set bells and whistles
    setEnabled(list.isEnabled());
    setFont(list.getFont());
    // JLabel is transparent by default, so without this the selection and list backgrounds set
    // below would not be painted.
    setOpaque(true);

    // set colors
    if (isSelected)
    {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    }
    else
    {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }

    // set the formatting based on how the user wants to view the icons
    if (view.equals(VIEW_LARGE_ICONS))
    {
      // Large view puts the text under a centered icon in a fixed 85x85 cell. In details view
      // neither branch runs, so size and alignment stay as the last rendered cell left them.
      this.setPreferredSize(ICON_SIZE_LARGE);
      this.setVerticalTextPosition(SwingConstants.BOTTOM);
      this.setHorizontalTextPosition(SwingConstants.CENTER);
      this.setHorizontalAlignment(SwingConstants.CENTER);
      this.setVerticalAlignment(SwingConstants.BOTTOM);
      this.setIconTextGap(7);
    }
    else if (view.equals(VIEW_SMALL_ICONS))
    {
      // The small cell is fixed at 115x20, so JLabel truncates names wider than that.
      this.setPreferredSize(ICON_SIZE_SMALL);
      this.setVerticalTextPosition(SwingConstants.CENTER);
      this.setHorizontalTextPosition(SwingConstants.TRAILING);
      this.setHorizontalAlignment(SwingConstants.LEFT);
      this.setVerticalAlignment(SwingConstants.CENTER);
    }
    return this;
  }

  private Component getActiveSessionComponent(JList list, Object TO_DRAW, boolean isSelected)
  {
    // TO_DRAW must not be null. The text is shown with one leading space, e.g. "A" becomes " A".
    String toDraw = TO_DRAW.toString();

    // set text
    setText(" " + toDraw);
    setConnectionIcon(toDraw);

    // set colors
    setBackground(list.getBackground());
    // Active sessions always use the list colors, so a selected row does not look different.
    setForeground(list.getForeground());

    // set bells/whistles
    setEnabled(list.isEnabled());
    setFont(list.getFont());

    // set all the formatting
    setHorizontalAlignment(SwingConstants.LEFT);
    setVerticalAlignment(SwingConstants.CENTER);
    setVerticalTextPosition(SwingConstants.CENTER);
    setHorizontalTextPosition(SwingConstants.TRAILING);
    setIconTextGap(7);

    setOpaque(true);
    return this;
  }
}
