package com.ralrotro.application.swing.export;

import com.ralrotro.canvas.printer.TSPrinterCanvas;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Shows the page that printing the canvas's graph gives, with buttons to print it or close. */
public class TSEPrintPreviewWindow extends JDialog
{
    public TSEPrintPreviewWindow(JFrame owner, String title, final TSSwingCanvas canvas)
    {
        super(owner, title, true);
        final PageFormat pf = PrinterJob.getPrinterJob().defaultPage();
        final TSPrinterCanvas printer = new TSPrinterCanvas(canvas.getGraphManager());
        JComponent page = new JComponent()
        {
            protected void paintComponent(Graphics g)
            {
                double s = Math.min((getWidth() - 20) / pf.getWidth(), (getHeight() - 20) / pf.getHeight());
                g.setColor(Color.gray);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.translate(10, 10);
                ((java.awt.Graphics2D) g).scale(s, s);
                g.setColor(Color.white);
                g.fillRect(0, 0, (int) pf.getWidth(), (int) pf.getHeight());
                printer.print(g, pf, 0);
            }
        };
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton print = new JButton("Print");
        print.addActionListener(e -> printer.print());
        JButton close = new JButton("Close");
        close.addActionListener(e -> dispose());
        buttons.add(print);
        buttons.add(close);
        getContentPane().add(page, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(500, 650);
        setLocationRelativeTo(owner);
    }
}
