/*
 * Draws the terminal's presentation space cell by cell on a grid whose cell size comes from the
 * font, and turns mouse positions into 1-based cells. Each paint first recomputes the cells,
 * shrinking the font to fit when auto sizing is on. It then reads the text, colour, field and
 * extended field planes of the whole screen in one call and draws backgrounds, characters,
 * underlines and column separators, then the mark, rule line and cursor on top. Without a session
 * the grid falls back to 24x80, or 27x132 for screen size "5". Key events go to the terminal's key
 * handler, and a click without a drag goes to the terminal as row, column and click count.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.AWTKeyStroke;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.JComponent;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLPSUpdate;

/**
 * Paints the presentation space of the terminal's session (characters, colours, highlights,
 * column separators, cursor, rule line and mouse selection) and takes the keyboard and mouse
 * input for the terminal.
 */
public class ScreenText extends JComponent
{
    /**
     * Sixteen colours indexed by a four-bit value: paint takes the foreground from the low nibble
     * and the background from the high nibble of each colour byte.
     */
    private static final Color[] PALETTE = {
        Color.black, new Color(0x78, 0x8c, 0xff), new Color(0x00, 0xff, 0x00), new Color(0x00, 0xff, 0xff),
        new Color(0xff, 0x3c, 0x3c), new Color(0xff, 0x00, 0xff), new Color(0xff, 0xff, 0x00), Color.white,
        Color.gray, new Color(0x80, 0x80, 0xff), new Color(0x80, 0xff, 0x80), new Color(0x80, 0xff, 0xff),
        new Color(0xff, 0x80, 0x80), new Color(0xff, 0x80, 0xff), Color.yellow, Color.white };

    private final Terminal terminal;
    private Font font = new Font(Font.MONOSPACED, Font.PLAIN, 14);
    private boolean autoFontSize = true;
    /**
     * Starting values for a 14-point font, replaced by computeCells on each paint; xOff and yOff
     * centre the grid inside the component.
     */
    private int cellW = 9, cellH = 18, ascent = 14, xOff = 0, yOff = 0;
    private boolean blockCursor = false;
    private boolean cursorVisible = true;
    private boolean colSepVisible = true, colSepDot = true;
    private boolean ruleVisible = false, ruleFollows = true, ruleH = true, ruleV = true;
    /**
     * Column in x and row in y, 1-based, in the same form toCell returns.
     */
    private Point rulePos = new Point(1, 1);
    /**
     * The two ends of a mouse selection; while markEnd is null nothing counts as marked.
     */
    private Point markStart, markEnd;

    public ScreenText(final Terminal terminal)
    {
        this.terminal = terminal;
        setOpaque(true);
        setBackground(Color.black);
        setFocusable(true);
        // Tab and Shift+Tab are keys of the host screen, not focus moves.
        setFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.<AWTKeyStroke>emptySet());
        setFocusTraversalKeys(java.awt.KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.<AWTKeyStroke>emptySet());
        // With traversal keys turned off, the key listener receives Tab and Shift+Tab itself.
        setFocusTraversalKeysEnabled(false);
        addKeyListener(terminal.getKeyHandler());
        MouseAdapter m = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                requestFocusInWindow();
                markStart = toCell(e.getPoint());
                // A press starts a new mark and drops the old end, so a press without a drag marks
                // nothing.
                markEnd = null;
                repaint();
            }

            public void mouseDragged(MouseEvent e)
            {
                markEnd = toCell(e.getPoint());
                repaint();
            }

            public void mouseReleased(MouseEvent e)
            {
                Point p = toCell(e.getPoint());
                // A release that never left the start cell counts as a click: the mark is dropped
                // and the terminal gets row then column (p.y, p.x). A real drag keeps its mark.
                if (markEnd == null || markEnd.equals(markStart))
                {
                    markStart = markEnd = null;
                    if (p != null)
                    {
                        if (e.getClickCount() >= 1)
                            terminal.mouseClickedAt(p.y, p.x, e.getClickCount());
                    }
                }
                repaint();
            }
        };
        addMouseListener(m);
        addMouseMotionListener(m);
        // Every wheel event is passed on, with only its rotation count.
        addMouseWheelListener(e -> terminal.mouseWheelMoved(e.getWheelRotation()));
    }

    private ECLPS ps()
    {
        try
        {
            // Returns null when there is no ECL session or when fetching it throws, so callers
            // fall back to the empty screen.
            return terminal.getSession().hasECLSession() ? terminal.getECLSession().GetPS() : null;
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    private int rows()
    {
        ECLPS ps = ps();
        // Example: screen size "5" with no session gives 27 rows; any other value gives 24.
        return ps != null ? ps.GetSizeRows() : ("5".equals(terminal.getScreenSize()) ? 27 : 24);
    }

    private int cols()
    {
        ECLPS ps = ps();
        return ps != null ? ps.GetSizeCols() : ("5".equals(terminal.getScreenSize()) ? 132 : 80);
    }

    /**
     * The cell (x = column, y = row, 1-based) under a point, or null outside the text.
     */
    public Point toCell(Point p)
    {
        // Example: with cellW 9 and xOff 10, x 28 gives (18 / 9) + 1 = column 3.
        int c = (p.x - xOff) / cellW + 1, r = (p.y - yOff) / cellH + 1;
        // Integer division rounds toward zero, so points just left of or above the offsets would
        // map to cell 1; the explicit offset checks reject them, and cells past the grid are
        // rejected too.
        if (p.x < xOff || p.y < yOff || c > cols() || r > rows())
            return null;
        return new Point(c, r);
    }

    public Font getScreenFont()
    {
        return font;
    }

    public void setScreenFont(Font f)
    {
        font = f;
        revalidate();
        repaint();
    }

    public void setAutoFontSize(boolean b)
    {
        autoFontSize = b;
        revalidate();
        repaint();
    }

    public void setBlockCursor(boolean b)
    {
        blockCursor = b;
        repaint();
    }

    public void setCursorVisible(boolean b)
    {
        cursorVisible = b;
        repaint();
    }

    public void setColumnSeparatorStyle(boolean visible, boolean dot)
    {
        colSepVisible = visible;
        colSepDot = dot;
        repaint();
    }

    /**
     * Shows or hides the rule line (horizontal and/or vertical line through the cursor, or
     * through the given position when it does not follow the cursor); returns the position used.
     */
    public Point setRuleLineStyle(boolean visible, boolean follows, Point pos, boolean horizontal, boolean vertical)
    {
        ruleVisible = visible;
        ruleFollows = follows;
        ruleH = horizontal;
        ruleV = vertical;
        ECLPS ps = ps();
        // Following the cursor ignores pos; when not following, or with no session, a null pos
        // keeps the previous position.
        if (follows && ps != null)
            rulePos = new Point(ps.GetCursorCol(), ps.GetCursorRow());
        else if (pos != null)
            rulePos = pos;
        repaint();
        // Returns a copy, so callers cannot move the stored position.
        return new Point(rulePos);
    }

    public void refreshScreen()
    {
        repaint();
    }

    /**
     * The marked rectangle (columns and rows, 1-based, inclusive), or null when nothing is marked.
     */
    public Rectangle getMarkedArea()
    {
        if (markStart == null || markEnd == null)
            return null;
        // The ends may come in any order. Example: start (10,5) and end (3,2) give x 3, y 2, width
        // 8 and height 4.
        int c1 = Math.min(markStart.x, markEnd.x), c2 = Math.max(markStart.x, markEnd.x);
        int r1 = Math.min(markStart.y, markEnd.y), r2 = Math.max(markStart.y, markEnd.y);
        return new Rectangle(c1, r1, c2 - c1 + 1, r2 - r1 + 1);
    }

    public void selectAll()
    {
        markStart = new Point(1, 1);
        // Marks up to the last column and row of the current screen size.
        markEnd = new Point(cols(), rows());
        repaint();
    }

    public void unmark()
    {
        markStart = markEnd = null;
        repaint();
    }

    private void computeCells()
    {
        int rows = rows(), cols = cols();
        if (autoFontSize && getWidth() > 0 && getHeight() > 0)
        {
            // The first size tried is the height per row, clamped to 6..72; for example 480 pixels
            // over 24 rows gives 20. It then drops by one point until the width of 'W' times the
            // columns and the line height times the rows both fit, and stops at 6 even if nothing
            // fits.
            int size = Math.max(6, Math.min(72, getHeight() / rows));
            while (size > 6)
            {
                FontMetrics fm = getFontMetrics(font.deriveFont((float) size));
                if (fm.charWidth('W') * cols <= getWidth() && fm.getHeight() * rows <= getHeight())
                    break;
                size--;
            }
            // The field keeps the fitted font, so getScreenFont, and Screen's font size getters,
            // report the size actually drawn.
            if (size != font.getSize())
                font = font.deriveFont((float) size);
        }
        FontMetrics fm = getFontMetrics(font);
        // The width of 'W' serves as the width of every cell; the minimum of 1 keeps the divisions
        // in toCell from dividing by zero.
        cellW = Math.max(1, fm.charWidth('W'));
        cellH = Math.max(1, fm.getHeight());
        ascent = fm.getAscent();
        // When the grid is larger than the component the offset is 0 and the grid runs past the
        // right or bottom edge.
        xOff = Math.max(0, (getWidth() - cellW * cols) / 2);
        yOff = Math.max(0, (getHeight() - cellH * rows) / 2);
    }

    public int getScreenWidth()
    {
        FontMetrics fm = getFontMetrics(font);
        // Uses the current font without recomputing, so after auto sizing the preferred size
        // follows the fitted font.
        return fm.charWidth('W') * cols();
    }

    public int getScreenHeight()
    {
        FontMetrics fm = getFontMetrics(font);
        return fm.getHeight() * rows();
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(getScreenWidth(), getScreenHeight());
    }

    protected void paintComponent(Graphics g0)
    {
        Graphics2D g = (Graphics2D) g0;
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Must come before any drawing; toCell also relies on the cell sizes and offsets of the
        // last paint.
        computeCells();
        g.setColor(Color.black);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font);
        ECLPS ps = ps();
        // Without a session only the black background is painted.
        if (ps == null)
            return;
        int rows = ps.GetSizeRows(), cols = ps.GetSizeCols();
        ECLPSUpdate u;
        try
        {
            // One call fetches all four planes for positions 1 through GetSize; any failure leaves
            // a black screen for this paint.
            u = ps.GetScreen(1, ps.GetSize(), ECLPS.TEXT_PLANE | ECLPS.COLOR_PLANE | ECLPS.FIELD_PLANE | ECLPS.EXFIELD_PLANE);
        }
        catch (Exception e)
        {
            return;
        }
        char[] text = u.GetText(), color = u.GetColor(), field = u.GetField(), ex = u.GetExfield();
        if (text == null)
            return;
        Font bold = font.deriveFont(Font.BOLD);
        for (int r = 0; r < rows; r++)
        {
            for (int c = 0; c < cols; c++)
            {
                // Row-major index into the planes; the break guards against a text plane shorter
                // than rows times columns.
                int i = r * cols + c;
                if (i >= text.length)
                    break;
                int x = xOff + c * cellW, y = yOff + r * cellH;
                // Without a colour plane, value 2 gives PALETTE[2] on PALETTE[0], green on black.
                int attr = (color == null) ? 2 : color[i];
                // Without an extended plane every cell counts as displayed, with no highlight.
                int exf = (ex == null) ? ECLPS.EX_DISPLAY : ex[i];
                Color fg = PALETTE[attr & 0x0f], bg = PALETTE[(attr >> 4) & 0x0f];
                if ((exf & ECLPS.EX_REVERSE) != 0)
                {
                    Color t = fg;
                    fg = bg;
                    bg = t;
                }
                // Compared by identity with PALETTE[0], which is Color.black itself; black cells
                // are skipped because the whole area was already filled black.
                if (bg != Color.black)
                {
                    g.setColor(bg);
                    g.fillRect(x, y, cellW, cellH);
                }
                // A non-zero field value marks an attribute position, which shows blank, with no
                // underline or separator.
                boolean isAttr = field != null && field[i] != 0;
                char ch = text[i];
                // Only characters above the space are drawn; spaces and control values leave just
                // the background.
                if (!isAttr && (exf & ECLPS.EX_DISPLAY) != 0 && ch > ' ')
                {
                    g.setColor(fg);
                    g.setFont((exf & ECLPS.EX_HIGHINTENSITY) != 0 ? bold : font);
                    g.drawString(String.valueOf(ch), x, y + ascent);
                }
                if (!isAttr && (exf & ECLPS.EX_UNDERLINE) != 0)
                {
                    g.setColor(fg);
                    g.drawLine(x, y + cellH - 2, x + cellW - 1, y + cellH - 2);
                }
                if (!isAttr && colSepVisible && (exf & ECLPS.EX_COLSEP) != 0)
                {
                    g.setColor(fg);
                    // The dot style is one pixel at the lower left of the cell; the line style is
                    // a full-height line at its left edge.
                    if (colSepDot)
                        g.fillRect(x, y + cellH - 2, 1, 1);
                    else
                        g.drawLine(x, y, x, y + cellH - 1);
                }
            }
        }
        // Drawn after the text so the mark outline lies on top of the characters.
        paintMark(g);
        int cr = ps.GetCursorRow(), cc = ps.GetCursorCol();
        if (ruleVisible)
        {
            if (ruleFollows)
                rulePos = new Point(cc, cr);
            g.setColor(Color.gray);
            if (ruleH)
                g.drawLine(xOff, yOff + rulePos.y * cellH - 1, xOff + cols * cellW, yOff + rulePos.y * cellH - 1);
            if (ruleV)
                g.drawLine(xOff + (rulePos.x - 1) * cellW, yOff, xOff + (rulePos.x - 1) * cellW, yOff + rows * cellH);
        }
        // The cursor needs all of: this component's flag, visibility in the presentation space, a
        // row and column of at least 1, and a started connection.
        if (cursorVisible && ps.isCursorVisible() && cr >= 1 && cc >= 1 && terminal.getSession().isCommStarted())
        {
            int x = xOff + (cc - 1) * cellW, y = yOff + (cr - 1) * cellH;
            // XOR with white inverts the pixels, so the character under a block cursor stays
            // readable.
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            // A full block in insert mode or with the block style; otherwise a 2-pixel bar 3
            // pixels above the bottom of the cell.
            if (blockCursor || terminal.isInsertMode())
                g.fillRect(x, y, cellW, cellH);
            else
                g.fillRect(x, y + cellH - 3, cellW, 2);
            // Restores normal painting so later drawing is not XORed.
            g.setPaintMode();
        }
    }

    private void paintMark(Graphics2D g)
    {
        Rectangle m = getMarkedArea();
        if (m == null)
            return;
        g.setColor(Color.white);
        // Dashed line, 2 pixels on and 2 off.
        g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, new float[] { 2f, 2f }, 0f));
        // The width and height minus 1 keep the outline inside the last marked cell.
        g.drawRect(xOff + (m.x - 1) * cellW, yOff + (m.y - 1) * cellH, m.width * cellW - 1, m.height * cellH - 1);
        // Restores the default stroke, because the rule line and cursor are drawn after the mark
        // with the same graphics.
        g.setStroke(new BasicStroke());
    }
}
