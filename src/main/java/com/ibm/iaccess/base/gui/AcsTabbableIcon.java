package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * the AcsTabbableIcon is an icon wrapped in a JButton (w/ no content area or focus decorations)
 *   that draws a line border while it has focus.
 *
 */
@Copyright("Copyright Example Corp.")
public class AcsTabbableIcon extends JButton
{
  /**
  * a border that just lines the button if it has focus and its border is painted
  *
  **/
  @Copyright("Copyright Example Corp.")
  private class LineIfSelectedBorder implements Border
  {
    private final LineBorder m_painter = new LineBorder(
      AcsGuiUtils.getDarkenedColor(new JLabel().getBackground(), 55), 1);
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
    {
      // The line is drawn only while the button owns focus and border painting is turned on.
      boolean focusOwner = c.isFocusOwner() && m_this.isBorderPainted() ? true : false;
      if(focusOwner)
      {m_painter.paintBorder(c, g, x, y, w, h);}
    }
    /**
     * Insets are reserved even while no line is drawn, so gaining or losing focus never changes
     * the button's size.
     */
    public Insets getBorderInsets(Component c) {return m_painter.getBorderInsets(c);}
    public boolean isBorderOpaque() {return m_painter.isBorderOpaque();}
  }

  private static final long serialVersionUID = 1L;
  protected final AcsTabbableIcon m_this = this;
  public AcsTabbableIcon(Icon imageIcon)
  {
    super();
    setIcon(imageIcon);
    // The look-and-feel focus mark is turned off, and the focus line from this border takes its
    // place.
    setFocusPainted(false);
    setBorder(new LineIfSelectedBorder());
    setOpaque(false);
    setContentAreaFilled(false);
  }
}
