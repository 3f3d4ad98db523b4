/*
 * Makes a frameless dialog resizable with the mouse. One listener on the content pane maps the
 * pointer to one of eight edge or corner zones within GRAB_WIDTH pixels of the border and shows
 * the matching resize cursor. On a drag it rebuilds the bounds from those saved at the press,
 * offset by the pointer's screen movement. Zones can be switched off with setGrabPointEnabled,
 * which grabPointAt checks on every move and press.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EnumSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.event.MouseInputAdapter;

/**
 * A dialog without a title bar or frame that the user resizes by dragging its edges and corners (its grab points).
 */
@Copyright
public class AcsResizableUndecoratedDialog extends AcsJDialog
{
  private static final long serialVersionUID = 1L;
  /**
   * Width in pixels of the grab band along each edge; the content border below reserves the same
   * width, so no child sits in the band.
   */
  private static final int GRAB_WIDTH = 4;

  public enum GrabPoint
  {
    NORTHWEST(Cursor.NW_RESIZE_CURSOR), NORTH(Cursor.N_RESIZE_CURSOR), NORTHEAST(Cursor.NE_RESIZE_CURSOR), WEST(Cursor.W_RESIZE_CURSOR),
    EAST(Cursor.E_RESIZE_CURSOR), SOUTHWEST(Cursor.SW_RESIZE_CURSOR), SOUTH(Cursor.S_RESIZE_CURSOR), SOUTHEAST(Cursor.SE_RESIZE_CURSOR);

    private final int m_cursor;

    private GrabPoint(int cursor)
    {
      m_cursor = cursor;
    }

    /**
     * Each corner counts as two sides, so a corner drag changes both width and height.
     */
    private boolean isNorth() { return this == NORTHWEST || this == NORTH || this == NORTHEAST; }
    private boolean isSouth() { return this == SOUTHWEST || this == SOUTH || this == SOUTHEAST; }
    private boolean isWest() { return this == NORTHWEST || this == WEST || this == SOUTHWEST; }
    private boolean isEast() { return this == NORTHEAST || this == EAST || this == SOUTHEAST; }
  }

  /**
   * All eight zones start enabled.
   */
  private final Set<GrabPoint> m_enabledGrabPoints = EnumSet.allOf(GrabPoint.class);

  public AcsResizableUndecoratedDialog()
  {
    setUndecorated(true);
    // a look and feel that decorates dialogs itself would still draw its title bar
    getRootPane().setWindowDecorationStyle(JRootPane.NONE);
    JComponent content = (JComponent) getContentPane();
    content.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY),
                                                         BorderFactory.createEmptyBorder(GRAB_WIDTH - 1, GRAB_WIDTH - 1, GRAB_WIDTH - 1, GRAB_WIDTH - 1)));
    MouseInputAdapter resizer = new MouseInputAdapter()
    {
      // Drag state captured by mousePressed; m_start is in screen coordinates because a west or
      // north drag moves the content pane's own origin.
      private GrabPoint m_grabbed = null;
      private Point m_start = null;
      private Rectangle m_startBounds = null;

      @Override
      public void mouseMoved(MouseEvent e)
      {
        GrabPoint p = grabPointAt(e.getPoint());
        content.setCursor(p == null ? Cursor.getDefaultCursor() : Cursor.getPredefinedCursor(p.m_cursor));
      }

      @Override
      public void mouseExited(MouseEvent e)
      {
        // While a drag is in progress the resize cursor stays even when the pointer leaves the
        // pane.
        if (m_grabbed == null)
          content.setCursor(Cursor.getDefaultCursor());
      }

      @Override
      public void mousePressed(MouseEvent e)
      {
        // A press outside every enabled zone leaves m_grabbed null, so the following drag does
        // nothing.
        m_grabbed = grabPointAt(e.getPoint());
        m_start = e.getLocationOnScreen();
        m_startBounds = getBounds();
      }

      @Override
      public void mouseReleased(MouseEvent e)
      {
        m_grabbed = null;
      }

      @Override
      public void mouseDragged(MouseEvent e)
      {
        if (m_grabbed == null)
          return;
        // Offsets are measured from the press, not from the previous event, so steps do not add up
        // errors.
        int dx = e.getXOnScreen() - m_start.x, dy = e.getYOnScreen() - m_start.y;
        Rectangle b = new Rectangle(m_startBounds);
        int minWidth = getMinimumSize().width, minHeight = getMinimumSize().height;
        if (m_grabbed.isEast())
          b.width = Math.max(minWidth, m_startBounds.width + dx);
        if (m_grabbed.isSouth())
          b.height = Math.max(minHeight, m_startBounds.height + dy);
        if (m_grabbed.isWest())
        {
          // The right edge stays put: with x 100, width 300 and dx -50 the width becomes 350 and x
          // 50; with minimum width 200 and dx 150 the width stops at 200 and x becomes 200.
          b.width = Math.max(minWidth, m_startBounds.width - dx);
          b.x = m_startBounds.x + m_startBounds.width - b.width;
        }
        if (m_grabbed.isNorth())
        {
          b.height = Math.max(minHeight, m_startBounds.height - dy);
          b.y = m_startBounds.y + m_startBounds.height - b.height;
        }
        setBounds(b);
        // Lays the children out again for the new size.
        validate();
      }

      private GrabPoint grabPointAt(Point p)
      {
        // For a pane 200 pixels wide, east holds for x from 196 up.
        boolean north = p.y < GRAB_WIDTH, south = p.y >= content.getHeight() - GRAB_WIDTH;
        boolean west = p.x < GRAB_WIDTH, east = p.x >= content.getWidth() - GRAB_WIDTH;
        GrabPoint grabPoint = null;
        // North and south are tested first, so a point in a corner gives the corner zone.
        if (north)
          grabPoint = west ? GrabPoint.NORTHWEST : east ? GrabPoint.NORTHEAST : GrabPoint.NORTH;
        else if (south)
          grabPoint = west ? GrabPoint.SOUTHWEST : east ? GrabPoint.SOUTHEAST : GrabPoint.SOUTH;
        else if (west)
          grabPoint = GrabPoint.WEST;
        else if (east)
          grabPoint = GrabPoint.EAST;
        // A disabled zone counts as no zone, so it shows the default cursor and cannot start a
        // drag.
        return grabPoint != null && m_enabledGrabPoints.contains(grabPoint) ? grabPoint : null;
      }
    };
    content.addMouseListener(resizer);
    content.addMouseMotionListener(resizer);
  }

  public void setGrabPointEnabled(GrabPoint grabPoint, boolean enabled)
  {
    if (enabled)
      m_enabledGrabPoints.add(grabPoint);
    else
      m_enabledGrabPoints.remove(grabPoint);
  }
}
