/*
 * Turns the body of a VT100 escape sequence, such as "[1;31m", into an EscapeProcessor that either
 * changes the shared text style or edits a JTextPane. getEscape chooses the processor by testing
 * the sequence against a fixed series of checks. Color codes change m_currentStyle and m_isInverse
 * through ColorEsc.process, and getCurrentStyle then gives the attributes for the next text
 * written. Cursor and clearing sequences act in apply on the pane passed in, while unrecognized
 * ones are printed to the console and otherwise ignored.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

/**
 * Represents the collection of escape sequences that can show up in VT100 output
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsVt100Escapes implements AcsConstants
{
  /**
   * Every implementation in this class does its work in at most one of the two methods: process
   * changes only the style state, and apply only edits the pane.
   */
  public static interface EscapeProcessor
  {
    void process();

    void apply(JTextPane dest, int caretPos);
  }

  /**
   * The current style starts as a separate copy of the default's attributes, so later color
   * changes never alter the default style itself.
   */
  public AcsVt100Escapes(Style defaultStyle)
  {
    m_defaultStyle = defaultStyle;
    m_currentStyle = new SimpleAttributeSet(m_defaultStyle);
  }

  /**
   * Each getter returns a fixed AWT color, and ColorEsc maps codes 30 to 37 and 40 to 47 onto them
   * in the order black, red, green, yellow, blue, magenta, cyan, white.
   */
  public static Color getWhite()
  {
    return Color.white;
  }

  public static Color getCyan()
  {
    return Color.CYAN;
  }

  public static Color getMagenta()
  {
    return Color.MAGENTA;
  }

  public static Color getYellow()
  {
    return Color.YELLOW;
  }

  public static Color getGreen()
  {
    return Color.green;
  }

  public static Color getRed()
  {
    return Color.red;
  }

  public static Color getBlue()
  {
    return Color.blue;
  }

  public static Color getBlack()
  {
    return Color.BLACK;
  }

  /**
   * The first check that accepts the sequence wins. "[1;31m" becomes a ColorEsc for "1;31" and
   * "[K" becomes ClearEOL. A sequence that no check accepts returns null, so callers must handle
   * null.
   */
  public EscapeProcessor getEscape(final String seq)
  {
    // The length only triggers a console message; the sequence is still parsed as usual.
    if (seq.length() > 10)
      System.out.println("uh oh....");
    if (seq.equals("("))
    {
      return new UnknownEsc(seq);
    }

    if (seq.equals(")"))
    {
      return new UnknownEsc(seq);
    }

    // Matches "[", then one or more non-letters, then a final letter. Only a final m is handled,
    // so "[2J", which carries a parameter, falls to UnknownEsc.
    Matcher m = g_escPat1.matcher(seq);
    if (m.matches())
    {
      EscapeProcessor rval = null;
      if (seq.endsWith("m"))
      {
        rval = new ColorEsc(m.group(1));
      }
      else
      {
        rval = new UnknownEsc(seq);
      }
      return rval;
    }

    // Matches "[" followed by a single letter and no parameters. A bare "[m" is treated as "[0m",
    // a full reset.
    m = g_escPat2.matcher(seq);
    if (m.matches())
    {
      String grp = m.group(1);

      if ("K".equals(grp))
      {
        return new ClearEOL();
      }

      if ("m".equals(grp))
      {
        return new ColorEsc("0");
      }

      if ("H".equals(grp))
      {
        // Moves the pane's caret to the start of the document and ignores the caretPos argument.
        return new EscapeProcessor()
        {
          public void process()
          {
          }

          public void apply(JTextPane dest, int caretPos)
          {
            dest.setCaretPosition(0);
          }
        };
      }

      if ("J".equals(grp))
      {
        return new EscapeProcessor()
        {
          public void process()
          {
          }

          // Deletes from the pane's own caret, not from caretPos, to the end of the document.
          public void apply(JTextPane dest, int caretPos)
          {
            int origCaretPos = dest.getCaretPosition();
            int textLen = dest.getDocument().getLength();
            try
            {
              dest.getStyledDocument().remove(origCaretPos, textLen - origCaretPos);
            }
            catch (BadLocationException e)
            {
              e.printStackTrace();
              AcsLogUtil.logFine(e);
            }
          }
        };
      }

      return new UnknownEsc(seq);
    }

    // Matches a non-empty run that ends in a single NUL; only the part before the NUL is reported.
    m = g_escPat3.matcher(seq);
    if (m.matches())
    {
      System.out.println("null-terminated escape " + m.group(1));
      return new UnknownEsc(m.group(1));
    }

    // Matches O followed by one capital letter. Rather than being dropped, it is turned into
    // visible text, so "OA" carries "A" on to RejectedAsciiEsc.
    m = g_escPat4.matcher(seq);
    if (m.matches())
    {
      System.out.println("Rejected ASCII code escape " + m.group(1));
      return new RejectedAsciiEsc(m.group(1));
    }

    // Reached only by NUL sequences that g_escPat3 rejected, such as a lone NUL or one followed by
    // more characters.
    if (seq.contains("\000"))
    {
      return new UnknownEsc(seq);
    }
    else if (seq.equals(">"))
    {
      // ">" empties the whole pane.
      return new EscapeProcessor()
      {
        public void process()
        {
        }

        public void apply(JTextPane dest, int caretPos)
        {
          dest.setText("");
        }
      };
    }

    return null;
  }

  public synchronized void resetStyle()
  {
    m_currentStyle = new SimpleAttributeSet(m_defaultStyle);
  }

  /**
   * When inverse is on, each call builds a new copy with foreground and background swapped.
   * m_currentStyle itself keeps its colors.
   */
  public synchronized AttributeSet getCurrentStyle()
  {
    if (!m_isInverse)
    {
      return m_currentStyle;
    }
    else
    {
      SimpleAttributeSet rval = new SimpleAttributeSet(m_currentStyle);
      Color foreground = StyleConstants.getForeground(m_currentStyle);
      StyleConstants.setForeground(rval, StyleConstants.getBackground(m_currentStyle));
      StyleConstants.setBackground(rval, foreground);
      return rval;
    }
  }

  /**
   * Before each change the field is replaced by a new set, either at the start of ColorEsc.process
   * or in resetStyle. Sets already returned by getCurrentStyle therefore never change afterwards.
   */
  private SimpleAttributeSet m_currentStyle;
  private final Style m_defaultStyle;
  /**
   * Kept apart from m_currentStyle, so resetStyle and code 0 leave it as it is. Within this class
   * only codes 3, 7 and 27 change it.
   */
  public boolean m_isInverse;

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class ColorEsc implements EscapeProcessor
  {
    public ColorEsc(String spec)
    {
      m_spec = spec;
    }

    /**
     * Copies the current style first, then applies the ;-separated codes from left to right. For
     * "0;1;31" the reset runs first, then bold and red land on the fresh style. For "31;32" the
     * last code wins and the text is green.
     */
    public void process()
    {
      m_currentStyle = new SimpleAttributeSet(m_currentStyle);
      String[] colorSpecs = m_spec.split(";");
      for (String curSpec : colorSpecs)
      {
        try
        {
          int specVal = Integer.valueOf(curSpec);
          switch (specVal)
          {
            case 0:
              // Replaces m_currentStyle with a fresh copy of the default, so codes earlier in the
              // same spec are discarded.
              resetStyle();
              break;
            case 1:
              m_currentStyle.addAttribute(StyleConstants.Bold, true);
              break;
            case 39:
              StyleConstants.setForeground(m_currentStyle, StyleConstants.getForeground(m_defaultStyle));
              break;
            // 3, 7 and 27 only toggle a flag, and the swap happens each time getCurrentStyle is
            // read, so 27 turns off what 7 turned on.
            case 3:
            case 7:
              m_isInverse = true;
              break;
            case 27:
              m_isInverse = false;
              break;
            case 30:
              StyleConstants.setForeground(m_currentStyle, getBlack());
              break;
            case 31:
              StyleConstants.setForeground(m_currentStyle, getRed());
              break;
            case 32:
              StyleConstants.setForeground(m_currentStyle, getGreen());
              break;
            case 33:
              StyleConstants.setForeground(m_currentStyle, getYellow());
              break;
            case 34:
              StyleConstants.setForeground(m_currentStyle, getBlue());
              break;
            case 35:
              StyleConstants.setForeground(m_currentStyle, getMagenta());
              break;
            case 36:
              StyleConstants.setForeground(m_currentStyle, getCyan());
              break;
            case 37:
              StyleConstants.setForeground(m_currentStyle, getWhite());
              break;
            case 40:
              StyleConstants.setBackground(m_currentStyle, getBlack());
              break;
            case 41:
              StyleConstants.setBackground(m_currentStyle, getRed());
              break;
            case 42:
              StyleConstants.setBackground(m_currentStyle, getGreen());
              break;
            case 43:
              StyleConstants.setBackground(m_currentStyle, getYellow());
              break;
            case 44:
              StyleConstants.setBackground(m_currentStyle, getBlue());
              break;
            case 45:
              StyleConstants.setBackground(m_currentStyle, getMagenta());
              break;
            case 46:
              StyleConstants.setBackground(m_currentStyle, getCyan());
              break;
            case 47:
              StyleConstants.setBackground(m_currentStyle, getWhite());
              break;
            case 90:
              StyleConstants.setForeground(m_currentStyle, Color.DARK_GRAY);
              break;
            default:
              System.out.println("Unknown color spec " + specVal);
              break;
          }
        }
        catch (NumberFormatException e)
        {
          e.printStackTrace();
        }
      }

    }

    /**
     * Color changes take effect only through getCurrentStyle, so nothing is written to the pane
     * here.
     */
    public void apply(JTextPane dest, int caretPos)
    {
    }

    private final String m_spec;
  }

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static class UnknownEsc implements EscapeProcessor
  {
    /**
     * Only prints the sequence. Both methods do nothing, so the escape has no effect on style or
     * pane.
     */
    public UnknownEsc(String spec)
    {
      System.out.println("Unknown escape: " + spec);
    }

    public void process()
    {

    }

    public void apply(JTextPane dest, int caretPos)
    {

    }

  }

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class ClearEOL implements EscapeProcessor
  {
    public void process()
    {
    }

    /**
     * Removes text from caretPos, not the pane's caret, to the end of that paragraph.
     */
    public void apply(JTextPane dest, int caretPos)
    {
      try
      {
        DefaultStyledDocument doc = (DefaultStyledDocument) dest.getDocument();
        Element curElement = doc.getParagraphElement(caretPos);
        int endOffset = curElement.getEndOffset();
        // The clamp matters in the last paragraph, whose end offset lies one past the document
        // length.
        if (endOffset > doc.getLength())
          endOffset = doc.getLength();
        dest.getDocument().remove(caretPos, endOffset - caretPos);
      }
      catch (BadLocationException e)
      {
        // Shrug off exception:  there is no text to clear at this caret offset.
        AcsLogUtil.logFine(e);
      }
    }
  }

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class RejectedAsciiEsc implements EscapeProcessor
  {
    /**
     * Prefixes "^[[" so the escape shows as literal text; "A" becomes the four characters ^[[A.
     */
    public RejectedAsciiEsc(String seq)
    {
      m_seq = "^[[" + seq;
    }

    public void process()
    {

    }

    /**
     * At or past the end of the document the text is appended. Otherwise as many existing
     * characters as the text is long are overwritten, clipped at the end. For example, caret 2 in
     * "abcdef" with "^[[A" removes "cdef" and yields "ab^[[A" with the caret at 6. The text always
     * uses the default style, not the current one.
     */
    public void apply(JTextPane dest, int caretPos)
    {
      try
      {
        int origPos = dest.getCaretPosition();
        if (origPos >= dest.getDocument().getLength())
        {
          dest.getDocument().insertString(origPos, m_seq, m_defaultStyle);
          dest.setCaretPosition(origPos + m_seq.length());
        }
        else
        {
          DefaultStyledDocument doc = (DefaultStyledDocument) dest.getDocument();
          doc.remove(origPos, Math.min(m_seq.length(), doc.getLength() - origPos));
          doc.insertString(origPos, m_seq, m_defaultStyle);
          dest.setCaretPosition(origPos + m_seq.length());
        }

      }
      catch (Exception e)
      {
        AcsLogUtil.logSevere(e);
        e.printStackTrace();
      }
    }

    private final String m_seq;
  }

  static Pattern g_escPat1 = Pattern.compile("^\\[([^A-Za-z]+)[A-Za-z]$");
  static Pattern g_escPat2 = Pattern.compile("^\\[([A-Za-z]{1})$");
  static Pattern g_escPat3 = Pattern.compile("^([^\\x00]+)\\x00$");
  static Pattern g_escPat4 = Pattern.compile("^O([A-Z]{1})$");

}
