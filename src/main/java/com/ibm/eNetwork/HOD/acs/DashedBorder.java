/*
 * Swing border that draws a white one-pixel rectangle, then a black dashed rectangle over it,
 * giving a two-tone dotted outline; the noBorder flag only changes the insets.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

@Copyright(Copyright.COPYRIGHT)
public class DashedBorder extends AbstractBorder {

   private boolean noBorder = false;

   protected DashedBorder() { }

   protected DashedBorder(final boolean noBorder) {
      this.noBorder = noBorder;
   }

   @Override
   public Insets getBorderInsets(final Component c) {
      // With noBorder the left and right insets are zero, yet paintBorder still draws all four
      // sides.
      if (noBorder)
         return new Insets(1, 0, 1, 0);
      return new Insets(1, 1, 1, 1);
   }

   @Override
   public boolean isBorderOpaque() {
       return true;
   }

   @Override
   public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
      // Painting failures are logged rather than thrown, and the original color is restored on
      // success.
      try {
         Color oldColor = g.getColor();
         g.setColor(Color.WHITE);
         g.drawRect(x, y, width-1, height-1);
         g.setColor(Color.BLACK);
         BasicGraphicsUtils.drawDashedRect(g, x, y, width, height);
         g.setColor(oldColor);
      } catch (final Throwable t) {
         LogUtility.logSevere(t);
      }
   }
}
