package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents the printer state.
 */
public class JPSState
{
    // Immutable printer state.
    private final String  m_fontName;                    // Font family name.
    /**
     * Either one of the scale flags alone limits the scale to that direction only; setScale
     * ignores both when COR is set.
     */
    private final int     m_fontStyle;                   // Font style [Font.PLAIN | Font.BOLD | Font.ITALIC].
    private final boolean m_isCOR;                       // Scale the data to fit the imageable area.
    private final boolean m_isScaleWidth;                // Scale the width to fit the imageable area.
    private final boolean m_isScaleHeight;               // Scale the height to fit the imageable area.
    private final boolean m_isDBCS;                      // Set for DBCS fonts.

    // Mutable printer state.
    private boolean m_inWideSegment;                     // Horizontal double-wide state.
    /**
     * The width is in points (72nds of an inch) and the advances are in 180ths, so 10 CPI gives a
     * width of 7.2 and an advance of 18.
     */
    private double m_charWidth;                          // Current character width constraint.
    private double m_charAdvance;                        // Current character advance.
    private double m_maxCharAdvance;                     // Maximum character advance.
    /**
     * setDBCSCharWidth replaces this value, and getWideCharAdvance returns twice it.
     */
    private double m_wideCharAdvance;                    // Narrow character advance for Wide segment. 
    private double m_lineAdvance;                        // Current line advance.
    /**
     * Null means no change is waiting; a value moves into m_lineAdvance only once x is back at 0.
     */
    private Double m_pendingLineAdvance;                 // Pending line advance.
    private double m_maxLineAdvance;                     // Maximum line advance.
    /**
     * Every move replaces this point rather than changing it, so a point taken from getPosition
     * keeps its old coordinates.
     */
    private Point2D m_position;                          // Current position.
    private double m_widthScale;                         // Current width scale.
    private double m_heightScale;                        // Current height scale.
    /**
     * Set when y changes; clearVerticalGridLines draws and empties the list only while this is
     * set.
     */
    private boolean m_canClearVerticalGridLines;         // Can we clear vertical grid lines?
    private double m_verticalGridLineStart;              // Vertical line start position.
    private Vector<JPSVerticalGridLine> m_verticalGridLines; // Vertical grid lines.
    private double m_imageableWidth;                     // Printable width.
    private double m_imageableHeight;                    // Printable height.
    /**
     * Both limits stay zero until setPageSize runs, and setScale divides by the document size
     * built from them.
     */
    private int m_maxPrintPosition;                      // Maximum character position on the printed line.
    private int m_maxPageLength;                         // Maximum number of lines printed per page.

    // Character distances (characters per inch).
    private static final int CHAR_DISTANCE_10_CPI   = 10;   // 10 Characters Per Inch [Two byte].
    private static final int CHAR_DISTANCE_12_CPI   = 12;   // 12 Characters Per Inch.
    private static final int CHAR_DISTANCE_13_4_CPI = 13;   // 13 & 1/3 Characters Per Inch.
    private static final int CHAR_DISTANCE_15_CPI   = 15;   // 15 Characters Per Inch.
    private static final int CHAR_DISTANCE_20_CPI   = 20;   // 20 Characters Per Inch.
    private static final int CHAR_DISTANCE_DEFUALT  = 255;  // Default Character Per Inch.

    // Character widths.
    private static final double CHAR_WIDTH_20_CPI = 72d / 20;
    /**
     * 17 CPI has no distance code; the mappings return it for distances above 20 other than the
     * default 255.
     */
    private static final double CHAR_WIDTH_17_CPI = 72d / 17;
    private static final double CHAR_WIDTH_15_CPI = 72d / 15;
    /**
     * 72 / (40 / 3) = 5.4 points, since 13 1/3 cannot be written as an integer divisor.
     */
    private static final double CHAR_WIDTH_13_4_CPI = 5.3999999999999995d;
    private static final double CHAR_WIDTH_12_CPI = 72d / 12;
    private static final double CHAR_WIDTH_10_CPI = 72d / 10;

    // Character advances (180ths of an inch).
    private static final double CHAR_ADVANCE_20_CPI = 180d / CHAR_DISTANCE_20_CPI;
    private static final double CHAR_ADVANCE_17_CPI = 180d / 17;
    private static final double CHAR_ADVANCE_15_CPI = 180d / CHAR_DISTANCE_15_CPI;
    /**
     * 180 / (40 / 3) = 13.5.
     */
    private static final double CHAR_ADVANCE_13_4_CPI = 13.5d;
    private static final double CHAR_ADVANCE_12_CPI = 180d / CHAR_DISTANCE_12_CPI;
    private static final double CHAR_ADVANCE_10_CPI = 180d / CHAR_DISTANCE_10_CPI;

    // Font sizes (points).
    private static final int POINTS_9  = 9;
    private static final int POINTS_12 = 12;
    private static final int POINTS_18 = 18;
    private static final int POINTS_24 = 24;
    private static final int POINTS_36 = 36;

    // Line advances (180ths of an inch).
    private static final double LINE_ADVANCE_10_LPI = 18d;
    private static final double LINE_ADVANCE_8_LPI  = 22.5d;
    private static final double LINE_ADVANCE_7_5_LPI= 24d;
    private static final double LINE_ADVANCE_6_LPI  = 30d;
    private static final double LINE_ADVANCE_4_LPI  = 45d;
    private static final double LINE_ADVANCE_3_LPI  = 60d;
    private static final double LINE_ADVANCE_2_LPI  = 90d;

    /**
     * Constructs a JPSState.
     *
     * @param fontName    Font name.
     * @param fontStyle   Font Style.
     * @param isCOR       Set to true to scale the data to fit the imageable area; false otherwise.
     * @param isScaleWidth Set to true to scale the width to fit the imageable area; false otherwise. 
     * @param isScaleHeight Set to true to scale the height to fit the imageable area; false otherwise. 
     * @param isDBCS      Set to true to render data using a DBCS font; false otherwise.
     */
    public JPSState(String fontName, int fontStyle, boolean isCOR, boolean isScaleWidth, boolean isScaleHeight, boolean isDBCS)
    {
        m_fontName = fontName;
        m_fontStyle = fontStyle;
        m_isCOR = isCOR;
        m_isScaleWidth = isScaleWidth;
        m_isScaleHeight = isScaleHeight;
        m_isDBCS = isDBCS;

        m_inWideSegment = false;
        m_charWidth = CHAR_WIDTH_10_CPI;
        m_charAdvance = CHAR_ADVANCE_10_CPI;
        m_maxCharAdvance = CHAR_ADVANCE_10_CPI;
        m_wideCharAdvance = CHAR_ADVANCE_10_CPI;

        // DBCS fonts default to 7.5 LPI, SBCS fonts to 6 LPI.
        m_lineAdvance = m_isDBCS ? LINE_ADVANCE_7_5_LPI : LINE_ADVANCE_6_LPI;
        m_pendingLineAdvance = null;
        m_maxLineAdvance = m_isDBCS ? LINE_ADVANCE_7_5_LPI : LINE_ADVANCE_6_LPI;

        m_position = new Point2D.Double();
        m_widthScale = 1d;
        m_heightScale = 1d;
        m_canClearVerticalGridLines = false;
        m_verticalGridLineStart = 0d;
        m_verticalGridLines = new Vector<>();
        m_imageableWidth = 0d;
        m_imageableHeight = 0d;
        m_maxPrintPosition = 0;
        m_maxPageLength = 0;
    }

    /**
     * Clones the state.
     *
     * @return the clone.
     */
    @Override
    public Object clone()
    {
        // The clone starts at the origin with a zero grid line start, but keeps the pending
        // advance and its own copy of the grid line list.
        JPSState state = new JPSState(m_fontName, m_fontStyle, m_isCOR, m_isScaleWidth, m_isScaleHeight, m_isDBCS);
        state.m_inWideSegment = m_inWideSegment;
        state.m_charWidth = m_charWidth;
        state.m_charAdvance = m_charAdvance;
        state.m_maxCharAdvance = m_maxCharAdvance;
        state.m_wideCharAdvance = m_wideCharAdvance;
        state.m_lineAdvance = m_lineAdvance;
        state.m_pendingLineAdvance = (m_pendingLineAdvance == null) ? m_pendingLineAdvance : new Double(m_pendingLineAdvance.doubleValue());
        state.m_maxLineAdvance = m_maxLineAdvance;
        state.m_position = new Point2D.Double(0d, 0d);
        state.m_widthScale = m_widthScale;
        state.m_heightScale = m_heightScale;
        state.m_canClearVerticalGridLines = m_canClearVerticalGridLines;
        state.m_verticalGridLineStart = 0;
        state.m_verticalGridLines = new Vector<>(m_verticalGridLines);
        state.m_imageableWidth = m_imageableWidth;
        state.m_imageableHeight = m_imageableHeight;
        state.m_maxPrintPosition = m_maxPrintPosition;
        state.m_maxPageLength = m_maxPageLength;
        return state;
    }

    /**
     * Set the size of the imageable area
     *
     * @param width The width of the area.
     * @param height The height of the area.
     */
    public void setImageableArea(double width, double height)
    {
        m_imageableWidth = width;
        m_imageableHeight = height;
    }

    /**
     * Set the maximal horizontal and vertical limits applied by the PORTRAIT
     * and LANDSCAPE commands. These limits are used by the COR and
     * IMAGEABLE AREA commands.
     *
     * @param width   The maximal printable numbers of characters per line.
     * @param height  The maximal printable numbers of lines per page.
     */
    public void setPageSize(int width, int height)
    {
        // Zero falls back to 132 characters and 66 lines. Otherwise the value is divided by 8 and
        // then by the 10 CPI or 6 LPI advance, so width 19008 gives 19008 / 8 / 18 = 132. This
        // overload always resets to 10 CPI and 6 LPI, even for DBCS.
        m_maxPrintPosition = (width == 0) ? 132 : (int)Math.floor((width / 8d) / CHAR_ADVANCE_10_CPI);
        m_maxPageLength = (height == 0) ? 66 : (int)Math.floor((height / 8d) / LINE_ADVANCE_6_LPI);
        m_maxCharAdvance = CHAR_ADVANCE_10_CPI;
        m_maxLineAdvance = LINE_ADVANCE_6_LPI;
    }

    /**
     * Set the maximal horizontal and vertical limits applied by the
     * IMAGEABLE AREA command.
     *
     * @param width        The maximal printable numbers of characters per line.
     * @param height       The maximal printable numbers of lines per page.
     * @param charDistance The maximal distance between characters.
     * @param lineDensity  The maximal distance between lines.
     */
    public void setPageSize(int width, int height, int charDistance, int lineDensity)
    {
        // Here width and height are already counts, and a zero density takes the DBCS or SBCS
        // default spacing.
        m_maxPrintPosition = (width == 0) ? 132 : width;
        m_maxPageLength = (height == 0) ? 66 : height;

        m_maxCharAdvance = (charDistance == 0) ? CHAR_ADVANCE_10_CPI : mapCharDistanceToCharAdvance(charDistance);
        m_maxLineAdvance = (lineDensity == 0) ? (m_isDBCS ? LINE_ADVANCE_7_5_LPI : LINE_ADVANCE_6_LPI): mapLineDensityToLineAdvance(lineDensity);
    }

    /**
     * Sets the graphics scale to fit the requested document into the imageable area.
     *
     * @param g the graphics object.
     */
    public void setScale(Graphics2D g)
    {
        // COR uses neither the scale flags nor the imageable area.
        if (m_isCOR)
        {
            // Fixed scale for computer output reduction.
            g.scale(0.30000000000000004d, 0.27999999999999997d);
        }
        else
        {
           // Calculate width and height of document.
            double docWidth = m_maxCharAdvance * m_maxPrintPosition;
            double docHeight = m_maxLineAdvance * m_maxPageLength;

            // Calculate horizontal and vertical scale.
            double scaleX = (m_imageableWidth / docWidth) - .005d;
            double scaleY = (m_imageableHeight / docHeight) - .005d;

            // Determine the largest scale possible to fit both horizontally and vertically.
            // Then apply the maximum scale limit
            double scale = 0.4;
            if (m_isScaleWidth && m_isScaleHeight)
            {
                scale = Math.min(scale, Math.min(scaleX, scaleY));
            }
            else if (m_isScaleWidth)
            {
                scale = Math.min(scale, scaleX);
            }
            else if (m_isScaleHeight)
            {
                scale = Math.min(scale, scaleY);
            }
            // One scale for both axes keeps the character shape.
            g.scale(scale, scale);
        }
    }


    //
    // DBCS
    //
    /**
     * Is this font DBCS?
     *
     * @return true for DBCS font; false for SBCS font.
     */
    public boolean isDBCS()
    {
        return m_isDBCS;
    }


    //
    // Wide segment
    //
    /**
     * Is it in Wide segment?
     *
     * @return true for Wide segment on; false for Wide segment off.
     */
    public boolean inWideSegment()
    {
        return m_inWideSegment;
    }

    /**
     * Sets Wide segment flag.
     *
     * @param inWideSegment true for Wide segment on; false for Wide segment off.
     */
    public void setInWideSegment(boolean inWideSegment)
    {
        m_inWideSegment = inWideSegment;
    }

    //
    // Character dimensions
    //
    /**
     * Gets the character width. 
     *
     * @return the character width.
     */
    public double getCharWidth()
    {
        return m_charWidth;
    }

    /**
     * Gets the character advance. 
     *
     * @return the character advance.
     */
    public double getCharAdvance()
    {
        return m_charAdvance;
    }

    /**
     * Gets the narrow character advance. 
     *
     * @return the narrow character advance.
     */
    public double getNarrowCharAdvance()
    {
        return m_wideCharAdvance;
    }

    /**
     * Gets the wide character advance. 
     *
     * @return the wide character advance.
     */
    public double getWideCharAdvance()
    {
        return (m_wideCharAdvance * 2);
    }

    /**
     * Map the specified character distance to a character width.
     *
     * @param charDistance the character distance.
     */
    private double mapCharDistanceToCharWidth(int charDistance)
    {
        // Up to 10 or 255 gives 10 CPI, 11 to 12 gives 12, 13 gives 13 1/3, 14 to 15 gives 15, and
        // 16 to 20 gives 20; anything else above 20 gives 17. Keep these ranges identical to
        // mapCharDistanceToCharAdvance so width and advance stay paired.
        if (charDistance <= CHAR_DISTANCE_10_CPI || charDistance == CHAR_DISTANCE_DEFUALT)
        {
            return CHAR_WIDTH_10_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_12_CPI)
        {
            return CHAR_WIDTH_12_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_13_4_CPI)
        {
            return CHAR_WIDTH_13_4_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_15_CPI)
        {
            return CHAR_WIDTH_15_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_20_CPI)
        {
            return CHAR_WIDTH_20_CPI;
        }
        return CHAR_WIDTH_17_CPI;
    }

    /**
     * Map the specified character distance to a character advance.
     *
     * @param charDistance the character distance.
     */
    private double mapCharDistanceToCharAdvance(int charDistance)
    {
        // Same ranges as mapCharDistanceToCharWidth; the two must change together.
        if (charDistance <= CHAR_DISTANCE_10_CPI || charDistance == CHAR_DISTANCE_DEFUALT)
        {
            return CHAR_ADVANCE_10_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_12_CPI)
        {
            return CHAR_ADVANCE_12_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_13_4_CPI)
        {
            return CHAR_ADVANCE_13_4_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_15_CPI)
        {
            return CHAR_ADVANCE_15_CPI;
        }
        else if (charDistance <= CHAR_DISTANCE_20_CPI)
        {
            return CHAR_ADVANCE_20_CPI;
        }
        return CHAR_ADVANCE_17_CPI;
    }

    /**
     * Sets the character width (character constraint) and the character advance.
     *
     * @param charDistance the character distance.
     */
    public void setCharWidth(Graphics2D g, int charDistance)
    {
        // The font is not refitted here; the new advance only counts at the next setFont.
        m_charWidth = mapCharDistanceToCharWidth(charDistance);
        m_charAdvance = mapCharDistanceToCharAdvance(charDistance);
    }

    /**
     * Sets the Wide segment character advance.
     *
     */
    public void setDBCSCharWidth(Graphics2D g, int charDistance)
    {
        // Only the narrow advance changes; m_charWidth and m_charAdvance are left alone.
        m_wideCharAdvance = mapCharDistanceToCharAdvance(charDistance);

    }

    /**
     * Gets the line advance. 
     *
     * @return the line advance.
     */
    public double getLineAdvance()
    {
        return m_lineAdvance;
    }

    /**
     * Maps the specified line density to a line advance.
     *
     * @param lineDensity the line density.
     */
    private double mapLineDensityToLineAdvance(int lineDensity)
    {
        // For DBCS Pages the line density is ignored
        // and a fixed line advance is used.
        if (isDBCS())
        {
            return LINE_ADVANCE_7_5_LPI;
        }
        else if (lineDensity < POINTS_9)
        {
            return LINE_ADVANCE_10_LPI;
        }
        else if (lineDensity < POINTS_12)
        {
            return LINE_ADVANCE_8_LPI;
        }
        else if (lineDensity < POINTS_18)
        {
            return LINE_ADVANCE_6_LPI;
        }
        else if (lineDensity < POINTS_24)
        {
            return LINE_ADVANCE_4_LPI;
        }
        else if (lineDensity < POINTS_36)
        {
            return LINE_ADVANCE_3_LPI;
        }
        return LINE_ADVANCE_2_LPI;
    }

    /**
     * Applies the pending line advance and sets a new font.
     *
     * @param g the graphics object.
     */
    private void applyPendingLineAdvance(Graphics2D g)
    {
        if (m_pendingLineAdvance != null)
        {
            // The font is refitted because findFont sizes it from m_lineAdvance.
            m_lineAdvance = m_pendingLineAdvance.doubleValue();
            m_pendingLineAdvance = null;
            setFont(g);
        }
    }

    /**
     * Sets the line height (line density) and the line advance.
     *
     * @param lineDensity the line density.
     */
    public void setLineHeight(Graphics2D g, int lineDensity)
    {
        // A later call replaces any advance still pending.
        m_pendingLineAdvance = new Double(mapLineDensityToLineAdvance(lineDensity));

        // Line advance applies when carriage is at left margin.
        if (this.getX() == 0d)
        {
            applyPendingLineAdvance(g);
        }
    }

    /**
     * Maps the specified line distance (1440ths of an inch) to a line advance.
     *
     * @param lineDistance the line distance.
     */
    private double mapLineDistanceToLineAdvance(int lineDistance)
    {
        // This equals lineDistance / 8, so 240 gives 30 (6 LPI); with double arithmetic, zero
        // gives 0 instead of throwing.
        return 180d / (1440d / lineDistance);
    }

    /**
     * Sets the line distance (line density) and the line advance.
     *
     * @param lineDistance the line distance.
    */
    public void setLineDistance(Graphics2D g, int lineDistance)
    {
        m_pendingLineAdvance = new Double(mapLineDistanceToLineAdvance(lineDistance));

        // Line advance applies when carriage is at left margin.
        if (this.getX() == 0d)
        {
            applyPendingLineAdvance(g);
        }
    }

    //
    // Scaling
    //
    /**
     * Gets the height scale.
     *
     * @return the height scale.
     */
    public double getHeightScale()
    {
        return m_heightScale;
    }

    /**
     * Gets the width scale.
     *
     * @return the width scale.
     */
    public double getWidthScale()
    {
        return m_widthScale;
    }


    //
    // Font
    //
    /**
     * Finds the best size for a font given the character and line advances.
     *
     * @param g the graphics object.
     * @return the new font.
     */
    private Font findFont(Graphics2D g)
    {
        // Create an unscaled font.
        int fontSize = 1;
        // Growing from size 1 picks the smallest size whose height reaches the line advance.
        Font font = new Font(m_fontName, m_fontStyle, fontSize);
        FontMetrics fm = g.getFontMetrics(font);

        // Increase the size of the font so that the line height fits the line advance.
        while (m_lineAdvance > fm.getHeight())
        {
            font = new Font(m_fontName, m_fontStyle, ++fontSize);
            fm = g.getFontMetrics(font);
        }

        // Decrease the size of the font so that the width of a space character fits the character advance.
        double spaceWidth = fm.charWidth(' ');
        while (spaceWidth > m_charAdvance)
        {
            font = new Font(m_fontName, m_fontStyle, --fontSize);
            fm = g.getFontMetrics(font);
            spaceWidth = fm.charWidth(' ');
        }

        // Decrease the size of the font so that the width of a DBCS space character fits within the character advance two.
        if (isDBCS())
        {
            // A DBCS glyph spans two character advances, so the ideographic space is measured
            // against twice the advance.
            double dbcsSpaceWidth = fm.charWidth('\u3000');
            while (dbcsSpaceWidth > (m_charAdvance * 2))
            {
                font = new Font(m_fontName, m_fontStyle, --fontSize);
                fm = g.getFontMetrics(font);
                dbcsSpaceWidth = fm.charWidth('\u3000');
            }
        }
        return font;
    }

    /**
     * Sets the font at its best size for a given line advance and character advance.
     *
     * @param g the graphics object.
     */
    public void setFont(Graphics2D g)
    {
        // Apply the scales to the font and then to graphics.
        Font font = findFont(g).deriveFont(AffineTransform.getScaleInstance(m_widthScale, m_heightScale));
        g.setFont(font);
    }

    /**
     * Sets the font at its best size and specified scales.
     *
     * @param g           the graphics object.
     * @param widthScale  the widthScale.
     * @param heightScale the heightScale.
     */
    public void setFont(Graphics2D g, double widthScale, double heightScale)
    {
        // Save the scale factors that are applied to the font.
        m_widthScale = widthScale;
        m_heightScale = heightScale;
        // The refit also picks up any advance changed since the last fit.
        setFont(g);
    }

    //
    // Position
    //
    /**
     * Gets the position. 
     *
     * @return the position.
     */
    public Point2D getPosition()
    {
        return m_position;
    }

    /**
     * Gets the x coordinate of the position. 
     *
     * @return the x coordinate.
     */
    public double getX()
    {
        return m_position.getX();
    }

    /**
     * Gets the y coordinate of the position. 
     *
     * @return the y coordinate.
     */
    public double getY()
    {
        return m_position.getY();
    }

    /**
     * Sets the position.
     *
     * @param g the graphics object.
     * @param x the new x position.
     * @param y the new y position.
     */
    public void setPosition(Graphics2D g, double x, double y)
    {
        // This compares against the old position before it is replaced; any change of y, even a
        // return to an earlier row, lets the collected grid lines be drawn.
        if (getY() != y)
        {
            m_canClearVerticalGridLines = true;
        }
        m_position = new Point2D.Double(x, y);

        // Apply the pending line distance when at the left-hand margin.
        if (this.getX() == 0d)
        {
            applyPendingLineAdvance(g);
        }
    }

    /**
     * Sets the x coordinate of the position.
     *
     * @param g the graphics object.
     * @param x the new x position.
     */
    public void setX(Graphics2D g, double x)
    {
        setPosition(g, x, m_position.getY());
    }

    /**
     * Sets the y coordinate of the position.
     *
     * @param g the graphics object.
     * @param y the new y position.
     */
    public void setY(Graphics2D g, double y)
    {
        setPosition(g, m_position.getX(), y);
    }


    //
    // Vertical grid lines.
    //
    /**
     * Clears verticals lines drawn at the current y position
     * for which clearing of vertical grid lines is allowed.
     *
     * @param g the graphics object.
     */
    public void clearVerticalGridLines(Graphics2D g)
    {
        // The vertical grid lines were drawn at a previous line advance – clear them.
        if (m_canClearVerticalGridLines)
        {
            // Are there vertical lines to clear?
            if (!m_verticalGridLines.isEmpty())
            {
                // Remember the graphics state; we'll restore it at the end.
                Stroke stroke = g.getStroke();

                // Calculate the horizontal scale factor needed to convert
                // the grid line offsets to print positions.
                double horizontalScaleX = getCharAdvance() / getCharWidth();

                // Remember that grid line start and y position..
                double y1 = m_verticalGridLineStart;
                // Each line runs from the row where the first line was added down to the maximum
                // descent of the current row.
                double y2 = getY() + g.getFontMetrics().getMaxDescent();

                for (Iterator<JPSVerticalGridLine> i = m_verticalGridLines.iterator(); i.hasNext(); )
                {
                    JPSVerticalGridLine line = i.next();

                    // Set the stroke to the one saved with the command.
                    g.setStroke(line.getStroke());

                    // Draw the line at the scaled x offset.
                    double x1 = line.getX() * horizontalScaleX;
                    // Pair lines are drawn at x - 1 and x + 1. At 10 CPI, column 200 has x 10 and
                    // is drawn at 10 * 18 / 7.2 = 25.
                    if (line.isPair()) x1 -= 1d;
                    g.draw(new Line2D.Double(x1, y1, x1, y2));

                    // Draw a second line for double thickness lines.
                    if (line.isPair()) g.draw(new Line2D.Double(x1+2, y1, x1+2, y2));
                }

                // Restore the graphics state and reset the vertical grid line vector.
                g.setStroke(stroke);
                // Emptying the list draws each line once, and the next added line starts a new
                // segment.
                m_verticalGridLines.clear();
            }

            // Reset the flag indicating that we can clear the vertical grid lines.
            m_canClearVerticalGridLines = false;
        }
    }


    /**
     * Sets a vertical grid line using the vertical position as the start of the line segment.
     *
     * @param g the graphics object.
     * @param line the grid line to add.
     */
    public void addVerticalGridLine(Graphics2D g, JPSVerticalGridLine line)
    {
        // Clear any vertical lines drawn at previous line advances.
        clearVerticalGridLines(g);

        // Set the start of the line segment.
        if (m_verticalGridLines.isEmpty())
        {
            // Only the first line after a clear sets the start, so all lines collected for one row
            // share the same top.
            m_verticalGridLineStart = getY() + g.getFontMetrics().getMaxDescent();
        }

        // Add the grid line if unique.
        if (!m_verticalGridLines.contains(line))
        {
            // equals compares columns only, so a second line at the same column is dropped and the
            // first line's style is kept.
            m_verticalGridLines.add(line);
        }
    }

    //
    // Name and object reference.
    //
    @Override
    public String toString()
    {
        return "State";
    }
}
