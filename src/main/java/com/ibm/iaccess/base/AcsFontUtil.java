package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.launch.AcsProperties;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public enum AcsFontUtil implements AcsConstants
  {
  INSTANCE;

  /**
   * This method tests whether a font is mono-spaced (or fixed-width).
   * We determine this by checking the width of a few different character strings and
   * checking if those widths are the same.
   *
   * @param   font        the font to test.
   * @return  boolean     True if the font is mono-spaced. False otherwise.
   */
  public static boolean isFontFixedWidth(Font font)
    {
    FontMetrics fm = new Canvas().getFontMetrics(font);
    // Both strings have six characters, narrow ones against wide ones. A proportional font gives
    // different widths, while a monospaced font gives equal widths.
    return fm.stringWidth("il!.,i") == fm.stringWidth("ABC123");
    }

  /**
   * This method allows us to load non-installed fonts and register them with the
   * GraphicsEnvironment so that they can be used on GUI controls. The fonts
   * are expected to be accessible via URL that is specified in the ACS property
   * 'Fonts'.
   *
   * This method registers elements it loads via
   * {@link GraphicsEnvironment#registerFont(Font)} with the <tt>GraphicsEnvironment</tt>.
   *
   * @see AcsProperties#getFonts()
   */
  public static void registerSideLoadedFonts()
    {
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

    for (Font f : getSideLoadedFonts())
    {
      boolean success = ge.registerFont(f);
      AcsLogUtil.logFine( "Registered side-loaded font '" + f + "'. success=" + success);
      }
    }

  /**
   * @return A list of fonts that are side-loaded based on the ACS property 'Fonts'
   * @see AcsProperties#getFonts()
   */
  private static List<Font> getSideLoadedFonts()
    {
    List<Font> fonts = new LinkedList<Font>();

    String fontLocations = AcsProperties.getProperties().getFonts();
    // Locations are separated by ";". Empty entries are skipped.
    String[] locations = fontLocations.split(";");
    for (String location : locations)
      {
      // get each location and load its font(s) into memory.
      if (!AcsStringUtil.isValidNonEmptyString(location))
        continue;

      URL url;
      // A location that cannot be resolved is logged and skipped, and the remaining locations
      // still load.
      try { url = AcsEnvironment.getURLForConfigString(location); }
      catch (Exception e) { AcsLogUtil.logWarning(e); continue; }

      // Try first to create fonts from a local file reference.
      try
        {
        AcsFile f = new AcsFile(url.toURI());
        // A path that does not exist, or is neither a file nor a directory, adds no font.
        if (f.exists())
          {
          if (f.isFile())
            fonts.add(Font.createFont(Font.TRUETYPE_FONT, f));
          else if (f.isDirectory())
            {
            // If this is a directory, then we load the fonts from all of the TrueType font files therein.
            AcsFile[] files = f.listFilesEndingWithLiteral(".ttf", false);
            for (AcsFile ff : files)
              fonts.add(Font.createFont(Font.TRUETYPE_FONT, ff));
            }
          }
        }
      catch (IllegalArgumentException e)
        {
        // not a local file, so read the font straight from the url.
        AcsLogUtil.logFine(e);
        try
          {
          fonts.add(Font.createFont(Font.TRUETYPE_FONT, url.openStream()));
          }
        catch (Exception e1)
          {
          AcsLogUtil.logWarning(e1);
          }
        }
      catch (Exception e)
        {
        AcsLogUtil.logWarning(e);
        }
      }

    return fonts;
    }

  public static String[] getAllFixedWidthFonts()
    {
    List<String> ret = new ArrayList<String>();
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] f = ge.getAvailableFontFamilyNames();
    for (String fontName : f)
      {
      // Size 12 is only used for measuring; the returned list contains family names only.
      Font font = new Font(fontName, Font.PLAIN, 12);
      if (AcsFontUtil.isFontFixedWidth(font))
        ret.add(fontName);
      }
    return ret.toArray(new String[0]);
    }
  }
