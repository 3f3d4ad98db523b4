package com.ibm.eNetwork.beans.HOD.ZipPrint;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import com.ibm.eNetwork.beans.HOD.Terminal;

/**
 * The print screen collection of a session: the text of screens collected to be printed together,
 * one screen a page. Listeners are told when screens are collected (event 4) and when the collection
 * is emptied (event 3).
 */
public class ZipPrint
{
    private final Terminal terminal;
    private final Vector<String> screens = new Vector<String>();
    private final Vector<ZipPrintListener> listeners = new Vector<ZipPrintListener>();

    public ZipPrint(Terminal terminal)
    {
        this.terminal = terminal;
    }

    public void addZipPrintListener(ZipPrintListener l)
    {
        listeners.addElement(l);
    }

    private void fire(int event)
    {
        ZipPrintEvent e = new ZipPrintEvent(this, event);
        for (ZipPrintListener l : new Vector<ZipPrintListener>(listeners))
            l.ZipPrintNotification(e);
    }

    /**
     * Adds the text of the screen shown now to the collection.
     */
    public void collectScreen()
    {
        if (!terminal.isCommStarted())
            return;
        screens.addElement(terminal.getECLSession().GetPS().getScreenText());
        fire(4);
    }

    /**
     * Prints the collected screens, one a page, with the printer the user picks (without asking
     * when the session is ending); the collection is emptied once printed unless it is kept.
     * Returns whether the screens were printed.
     */
    public boolean printCollection(boolean keep)
    {
        final Vector<String> pages = new Vector<String>(screens);
        if (pages.isEmpty())
            return false;
        boolean printed = terminal.print((g, pf, page) -> {
            if (page >= pages.size())
                return Printable.NO_SUCH_PAGE;
            String[] lines = pages.elementAt(page).split("\n");
            int cols = 1;
            for (String line : lines)
                cols = Math.max(cols, line.length());
            Font font = new Font(Font.MONOSPACED, Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            double s = Math.min(pf.getImageableWidth() / (fm.charWidth('W') * cols), pf.getImageableHeight() / (fm.getHeight() * lines.length));
            ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            ((Graphics2D) g).scale(s, s);
            g.setFont(font);
            for (int i = 0; i < lines.length; i++)
                g.drawString(lines[i], 0, fm.getAscent() + i * fm.getHeight());
            return Printable.PAGE_EXISTS;
        }, !terminal.isThisPrintingIsOnExit());
        if (printed && !keep)
            purgeCollection();
        return printed;
    }

    /**
     * Empties the collection.
     */
    public void purgeCollection()
    {
        screens.removeAllElements();
        fire(3);
    }

    /**
     * Shows the collected screens, one a tab, for the user to read and change; the changes are
     * kept when the user confirms them.
     */
    public void viewEditCollection(Component parent, String title)
    {
        JTabbedPane tabs = new JTabbedPane();
        for (int i = 0; i < screens.size(); i++)
        {
            JTextArea text = new JTextArea(screens.elementAt(i), 24, 80);
            text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
            tabs.addTab(Integer.toString(i + 1), new JScrollPane(text));
        }
        if (JOptionPane.showConfirmDialog(parent, tabs, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        for (int i = 0; i < tabs.getTabCount(); i++)
            screens.setElementAt(((JTextArea) ((JScrollPane) tabs.getComponentAt(i)).getViewport().getView()).getText(), i);
    }

    /**
     * Prints the collection as the session ends (or its connection does), emptying it; returns
     * whether it was printed.
     */
    public boolean checkPrintScreenCollection()
    {
        return printCollection(false);
    }
}
