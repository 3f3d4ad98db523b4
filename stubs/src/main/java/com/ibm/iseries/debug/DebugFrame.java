// Stand-in for the window of the host's graphical ILE debugger client (com.ibm.iseries.debug.DebugFrame), which is
// not available here: the window shows what its debug context reports, which is that the debugger is absent.
package com.ibm.iseries.debug;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DebugFrame extends JFrame
{
    private static final long serialVersionUID = 1L;

    private final JLabel m_status = new JLabel(" ");

    public DebugFrame()
    {
        super("System Debugger");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        m_status.setBorder(new EmptyBorder(20, 20, 20, 20));
        add(m_status, BorderLayout.CENTER);
    }

    public void addInitialDebugContext(IleDebugContext context)
    {
        setTitle(getTitle() + " - " + context.getSystemName());
    }

    /** Shows the text of the debug context; callable from any thread. */
    void showStatus(String text)
    {
        SwingUtilities.invokeLater(() -> {
            m_status.setText(text);
            pack();
        });
    }
}
