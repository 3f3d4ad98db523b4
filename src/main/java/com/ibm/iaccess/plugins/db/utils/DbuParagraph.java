package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

/**
 * Object that holds a paragraph of text and draws lines to fit within a given width.
 *
 * @see DbuToolTip
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DbuParagraph implements DbuToolTipElement, DbuLineElement {
  private int width = 0;
  private int height = 0;
  private String text;
  private int justification = 0;
  private Font font;
  private Color color = Color.blue;
  private Vector<DbuLine> allLines = new Vector<DbuLine>();
  private FontMetrics m_metrics;
  /**
   * Lower bound for the paragraph width, measured with the given metrics.
   */
  private final int DEFAULT_MIN_WIDTH = 200;

  /**
   * Class to represent a paragraph of text, with word wrap.
   * For performance reasons, we should try to use this constructor
   * and then use setString() after.
   * @param p_Font The font to use for the text (one font used for paragraph).
   * @param p_Metrics The font-metrics for the given font.
   */
  public DbuParagraph(Font p_Font, FontMetrics p_Metrics) {
	  font = p_Font;
	  // Text stays null, width stays 0, and there are no lines until setString is called.
	  // setString must therefore come before adjustWidth.
	  m_metrics = p_Metrics;
  }

  /**
   * Class to represent a paragraph of text, with word wrap.
   * @param p_Component the component text is to be rendered in.
   * @param p_Text The text to render.
   */
  public DbuParagraph( Component p_Component, String p_Text) {
    text = p_Text;
    font = p_Component.getFont();
    m_metrics = p_Component.getFontMetrics( font);
    computeMinWidth();
    createLines();
  }

  /**
   * Creates a string to represent a paragraph of text, that word-wraps with the
   * specified font.
   * @param pText - The text to create a paragraph for.
   * @param pFont - The font to use for the text (one font used for entire multi-line textblock).
   * @param p_Metrics - The font-metrics for the given font.
   */
  public DbuParagraph( String pText, Font pFont, FontMetrics p_Metrics) {
    text = pText;
    font = pFont;
    m_metrics = p_Metrics;
    computeMinWidth();
    createLines();
  }

  /**
   * This method computes the width of the widest word of the paragraph text,
   * but at least DEFAULT_MIN_WIDTH.  Useful for ComboBoxes where the paragraph should take up
   * the width of the widest THING in the description (not the width of the entire
   * text block, otherwise too much blank space).
   */
  private void computeMinWidth() {
    int temp = 0;
    int min = 0;
    int offset = 0;

    while ( offset >= 0) {
      temp = offset;
      // Only plain spaces split words; tabs and newlines do not. Each piece after the first is
      // measured with its leading space, so "ab cd" measures "ab" and " cd".
      offset = text.indexOf( 0x20, offset + 1);
      if (offset>=0) {
        String subStr = text.substring(temp,offset);
        min = (m_metrics.stringWidth( subStr) > min) ? m_metrics.stringWidth( subStr) : min;
      }
      else {
        String subStr = text.substring(temp);
        min = (m_metrics.stringWidth( subStr) > min) ? m_metrics.stringWidth( subStr) : min;
      }
    }
    // Width is the widest piece, but never below 200. For example, pieces of 120 and 260 give 260.
    width = (DEFAULT_MIN_WIDTH > min) ? DEFAULT_MIN_WIDTH :  min;
  }

  /*
   * This method is called by the constructor, setString() and adjustWidth() to
   * create an array of lines based on the minimum width of the paragraph, the
   * text, and the font and metrics.
   */
  private void createLines() {
    int last = 0;
    int first = 0;
    int temp = 0;
    String subStr = null;
    // Lines and height are rebuilt from scratch, so height always equals the line count times the
    // metrics height.
    allLines.clear();
    height = 0;
    DbuLine line = null;
    int lineHeight = m_metrics.getHeight();

    // first marks the start of the current line, and last marks the latest space that still fits.
    // The loop ends once first is set to -1.
    while ( first >= 0) {
      // This is the **index** of the next space character on the line
      temp = text.indexOf( 0x20, last + 1);
      // If we've not yet hit the last character
	  if ( temp >= 0 && temp != text.length()-1) {
        /** The substring begins with text from first, up to the next space.  **/
        subStr = text.substring(first,temp);
        // If that substring is no wider than the minimum width
        if ( m_metrics.stringWidth( subStr) <= width ) {
          // Then bump index marking the end of the sub-string to the next word.
          last = temp;
          // Grow the line up to the next space and measure again.
          continue;
        }
        else {
    	  /** Otherwise, cut the line from first up to last.  **/
          line = new DbuLine( text.substring(first, last), font, m_metrics);
          line.setJustification( justification);
          line.setColor( color);
          allLines.add( line);
          // The next line starts after the space at last, so that space is dropped.
          first = last + 1;
          height += lineHeight;
          continue;
        }
      }
      else {
        // We are at the last few characters of the text block
        subStr = text.substring(first);
        // Can they fit on the same line?  If so, tack it on.
        if ( m_metrics.stringWidth( subStr) <= width) {
          // The remaining text fits and becomes the final line.
          line = new DbuLine( subStr, font, m_metrics);
          line.setJustification( justification);
          line.setColor( color);
          allLines.add( line);
          height += lineHeight;
          first = -1;
        }
        else {
          // Cut out what remains until the last full "word"
          line = new DbuLine( text.substring(first, last), font, m_metrics);
          line.setJustification( justification);
          line.setColor( color);
          allLines.add( line);
          height += lineHeight;
          // Place the rest, even if it is over the width, on its own line.
          String justTheEnd = text.substring( last + 1);
          line = new DbuLine( justTheEnd, font, m_metrics);
          line.setJustification( justification);
          line.setColor( color);
          allLines.add( line);
          height += lineHeight;
          first = -1;
        }
      }
    }
  }

  /**
   * A method to reset the string of text in the wrapped line.  <br>
   * Use of the paragraph object (and keeping it around) will lead to better performance
   * than the instantiation of separate (one single) line objects for each string. <br>
   * For performance reasons, we should try to use this method
   * when re-using and paint and text panels.
   * @param p_Text     The new string.
   */
  public void setString( String p_Text) {
    text = p_Text;
    computeMinWidth();
    createLines();
  }

  /**
   * Return the string currently associated with this line object.
   * @return the string.
   */
  public String getString() {
    return text;
  }

  /**
   * Gets the width of this element.  For the paragraph, this is the minimum width
   * of the paragraph based on the given FontMetrics, computed upon construction.
   * To adjust the width of the paragraph, use the adjustWidth() method.
   * @return The current width of this element.
   * @see #adjustWidth(int)
   */
  @Override
  public int getWidth() {
    return width;
  }

  /**
   * Gets the height of this element.  For the paragraph, this height will be
   * the height of the entire paragraph (number of lines * line heights)
   * based on the width of the paragraph.
   * @return The current height of this element.
   */
  @Override
  public int getHeight() {
    return height;
  }

  //=====================================
  //== These are needed to be DbuLineElement
  //=====================================

  /**
   * Sets the justification of this object in the tooltip.  Other objects
   * in the tooltip will then be justified in a similar manner.
   * @param justify One of CENTER, LEFT, or RIGHT.
   * @see DbuLineElement
   */
  @Override
public void setJustification( int justify) {
    // Values outside 0 to 2 are ignored and the current value is kept. Existing lines keep their
    // old justification until setString or adjustWidth rebuilds them.
    if ( justify >= 0 && justify < 3)
      this.justification = justify;
  }

  /**
   * Gets the current justification of this element.
   * @return The justification, just one of CENTER, LEFT, or RIGHT.
   * @see DbuLineElement
   */
  @Override
public int getJustification() {
    return this.justification;
  }

  /**
   * Set the font of the paragraph.
   * @param p_Font - The Font to use when drawing the paragraph.
   * @param p_Metrics - The font-metrics for the given font.
   */
  @Override
public void setFont( Font p_Font, FontMetrics p_Metrics) {
    this.font = p_Font;
    // Lines are not rebuilt here. Existing lines keep the old font and the width is not
    // recomputed.
    this.m_metrics = p_Metrics;
  }

  /**
   * @return The font of the paragraph.
   */
  public Font getFont() {
    return font;
  }

  /**
   * Set the color of the paragraph
   * @param p_Color - The color to display the paragraph in.
   */
  @Override
public void setColor( Color p_Color) {
    // Applies only to lines built after this call.
    this.color = p_Color;
  }

  /**
   * @return The color of this paragraph.
   */
  @Override
public Color getColor() {
    return color;
  }

  /**
   * Adjust the minimum width of the paragraph.  For the three justifications (which are
   * centered, left-justified, and right-justified) one needs to find the
   * "text region" of the tooltip in order to know where to start each line
   * which will include accounting for the actual widths of the tooltip's
   * individual elements.
   * The paragraph might want to be wider than all of the other elements, therefore
   * the exact start point cannot be compute until after all the widths are
   * known.  adjustWidth() is used in such a scenario.
   * @param p_TextRegionWidth - The width of the text region of the tooltip.
   */
  public void adjustWidth( int p_TextRegionWidth) {
    // Width only grows. With a width of 200, a region of 150 leaves 200, while a region of 300
    // sets 300 and rewraps the lines.
    width = (width < p_TextRegionWidth)? p_TextRegionWidth : width;
    createLines();
  }

  /**
   * Method that draws this dbutip element at the specified location.
   * Each line of the paragraph is drawn in turn.
   * @param pGraphics - Graphics context to use for drawing.
   * @param pMaximumTextRegionWidth - The maximum width of the text region.
   * @param pLocation - Location to draw the element at.
   */
  @Override
public void drawElement(Graphics pGraphics, int pMaximumTextRegionWidth, Point pLocation) {
    for ( int i=0; i<allLines.size(); i++) {
      DbuLine line = allLines.get(i);
      // The same Point instance is passed to every line.
      line.drawElement( pGraphics, pMaximumTextRegionWidth, pLocation);
    }
  }
}
