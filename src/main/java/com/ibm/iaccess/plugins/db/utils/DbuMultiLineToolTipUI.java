/*
 * Renders a tool tip's text as rows in two columns, with centered rows that span both columns.
 * parse turns the text into Row objects. measure finds the widest left cell, the widest right
 * cell, the total width and the summed height. getPreferredSize and paint both reparse and
 * remeasure the current tip text, so the size and the drawing always agree. Each row uses its own
 * font, so large rows are taller and wider.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tool tip UI that shows its text line by line. A line is a run of tags, BEGIN and the text: &lt;C&gt;
 * centers the line over both columns, &lt;LG&gt; makes it bold and larger, &lt;L&gt; starts a row with a
 * left column cell, &lt;R&gt; fills the right column of the row and &lt;BLACK&gt; draws that cell in
 * black; other tags (&lt;T&gt; and its digits) are skipped. A line without BEGIN is a left cell.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class DbuMultiLineToolTipUI extends BasicToolTipUI
{
    public static final String BEGIN = "<:>";
    private static final int PAD = 4, GAP = 12;

    /**
     * One drawn line: a left and/or right cell, plus flags taken from the line's tags.
     */
    private static class Row
    {
        String left, right;
        boolean center, large, black;
    }

    private static List<Row> parse(String text)
    {
        List<Row> rows = new ArrayList<Row>();
        Row row = null;
        // The -1 limit keeps trailing empty lines, which the loop below then trims.
        for (String line : (text == null ? "" : text).split("\n", -1))
        {
            int i = line.indexOf(BEGIN);
            String tags = i < 0 ? "" : line.substring(0, i);
            String s = i < 0 ? line : line.substring(i + BEGIN.length());
            // An <R> line attaches to the previous row when that row has no right cell yet and is
            // not centered. For example, "<L><:>Name\n<R><BLACK><:>value" gives one row with Name
            // on the left and value in black on the right.
            if (tags.contains("<R>") && row != null && row.right == null && !row.center)
            {
                row.right = s;
                row.black = tags.contains("<BLACK>");
                continue;
            }
            row = new Row();
            row.center = tags.contains("<C>");
            row.large = tags.contains("<LG>");
            // An <R> line that cannot attach starts its own row, with an empty left column.
            if (tags.contains("<R>"))
            {
                row.right = s;
                row.black = tags.contains("<BLACK>");
            }
            else
            {
                row.left = s;
            }
            rows.add(row);
        }
        // Removes trailing rows that hold only an empty left cell. Null text becomes one such row,
        // so it yields no rows and an 8 by 8 tip.
        while (!rows.isEmpty() && rows.get(rows.size() - 1).left != null && rows.get(rows.size() - 1).left.isEmpty() && rows.get(rows.size() - 1).right == null)
        {
            rows.remove(rows.size() - 1);
        }
        return rows;
    }

    private static Font font(JComponent c, Row r)
    {
        Font f = c.getFont();
        return r.large ? f.deriveFont(Font.BOLD, f.getSize2D() + 2) : f;
    }

    private static int[] measure(JComponent c, List<Row> rows)
    {
        int left = 0, right = 0, center = 0, height = 0;
        for (Row r : rows)
        {
            FontMetrics fm = c.getFontMetrics(font(c, r));
            height += fm.getHeight();
            int l = r.left == null ? 0 : fm.stringWidth(r.left);
            // A centered row's width counts only toward the total width, not toward the column
            // widths.
            if (r.center) center = Math.max(center, l);
            else
            {
                left = Math.max(left, l);
                right = Math.max(right, r.right == null ? 0 : fm.stringWidth(r.right));
            }
        }
        // Returns the left width, the right width, the total width and the height. For example,
        // with left 50, right 30 and center 100, the total is max(100, 50+12+30) = 100.
        return new int[] { left, right, Math.max(center, left + (right > 0 ? GAP + right : 0)), height };
    }

    public Dimension getPreferredSize(JComponent c)
    {
        int[] m = measure(c, parse(((JToolTip) c).getTipText()));
        // PAD surrounds the content on every side, so the earlier example gives a width of 108.
        return new Dimension(m[2] + 2 * PAD, m[3] + 2 * PAD);
    }

    public void paint(Graphics g, JComponent c)
    {
        List<Row> rows = parse(((JToolTip) c).getTipText());
        int[] m = measure(c, rows);
        int y = PAD;
        for (Row r : rows)
        {
            g.setFont(font(c, r));
            FontMetrics fm = g.getFontMetrics();
            g.setColor(c.getForeground());
            if (r.center && r.left != null)
            {
                // Centered over the full content width, starting PAD from the left edge.
                g.drawString(r.left, PAD + (m[2] - fm.stringWidth(r.left)) / 2, y + fm.getAscent());
            }
            else
            {
                if (r.left != null) g.drawString(r.left, PAD, y + fm.getAscent());
                if (r.right != null)
                {
                    g.setColor(r.black ? Color.black : c.getForeground());
                    // Every right cell starts at the same x, just past the widest left cell plus
                    // GAP, so the right column lines up.
                    g.drawString(r.right, PAD + m[0] + GAP, y + fm.getAscent());
                }
            }
            y += fm.getHeight();
        }
    }
}
