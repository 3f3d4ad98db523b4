/*
 * Shows a read-only, auto-scrolling text log in a dialog while a task runs, with an OK button that
 * stays disabled until the task reports completion. A caller builds the dialog, calls start() to
 * show it on the event thread, feeds output through addLine(), and finishes with done(). Cancel
 * only sets a flag, so the running work must poll isCancelled() between steps to stop. Every
 * append schedules a scroll to the bottom so the newest output stays in view.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.mri;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A dialog that shows text output as it is added. The OK button is enabled
 * once {@link #done()} is called; the cancel button only flags the dialog as
 * cancelled, which can be checked with {@link #isCancelled()}.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSimpleOutputDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    private final AcsButtonPane m_buttonPane;
    private final JTextArea m_textResults;
    private final JScrollPane m_jsp;
    /**
     * Set only by the cancel action; done() skips the completion label when it is true.
     */
    protected boolean m_isCancelled;

    public AcsSimpleOutputDialog(Component parent, String name, boolean includeApply)
    {
        // The defaults give the dialog the size of a 16-row, 90-column text area.
        this(parent, name, includeApply, 16, 90);
    }

    public AcsSimpleOutputDialog(Component parent, String name, boolean includeApply, int x, int y)
    {
        super(parent);
        setLayout(new BorderLayout());
        // Buttons: OK, Apply only when requested, no Close and no help icon.
        m_buttonPane = new AcsButtonPane(true /* ok */, includeApply /* apply */, false /* close */, (AcsHelpIcon) null /* helpIcon */);
        m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
        // OK stays disabled until done(), so the user cannot dismiss the dialog while output is
        // still arriving.
        m_buttonPane.getOkButton().setEnabled(false);
        m_buttonPane.setOkApplyAction(new Runnable()
        {

            @Override
            public void run()
            {
                close();
            }
        });
        m_buttonPane.setCancelAction(new Runnable()
        {

            @Override
            public void run()
            {
                // Only the flag is recorded and Cancel is disabled so it cannot be pressed twice;
                // the dialog stays open until done() enables OK.
                m_isCancelled = true;
                m_buttonPane.getCancelButton().setEnabled(false);
            }
        });

        add(m_buttonPane, BorderLayout.SOUTH);

        m_textResults = new JTextArea();
        m_textResults.setEditable(false);
        m_textResults.getCaret().setVisible(false);
        m_textResults.setWrapStyleWord(true);

        // The empty text area's preferred width sizes the scroll pane as a square; the dialog size
        // set below then governs the real layout.
        int preferredWidth = m_textResults.getPreferredSize().width;

        m_jsp = new JScrollPane(m_textResults);

        m_jsp.setSize(preferredWidth, preferredWidth);
        m_jsp.setPreferredSize(new Dimension(preferredWidth, preferredWidth));

        add(m_jsp, BorderLayout.CENTER);

        // The x and y arguments become the rows and columns of a throwaway text area whose
        // preferred size is taken as the dialog size.
        JTextArea homeSize = new JTextArea(x, y);
        Dimension homeDimension = homeSize.getPreferredSize();
        setSize(homeDimension);
        setTitle(name);
    }

    public AcsSimpleOutputDialog start()
    {
        // Showing is queued on the event thread, so start() returns at once and its result can be
        // chained.
        SwingUtilities.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                setVisible(true);
            }
        });
        return this;
    }

    public void done()
    {
        // A cancelled run gets no completion label, but OK is still enabled so the dialog can be
        // closed.
        if (!m_isCancelled)
        {
            addText("\n\n" + mri.nls(AcsMriKeys_acsclhelp.LABEL_DONE) + "\n");
        }
        m_buttonPane.getOkButton().setEnabled(true);
        m_buttonPane.getCancelButton().setEnabled(false);
            scrollToBottom();
    }

    public void addLine(String text)
    {
        addText(text);
        addText("\n");
    }

    private void addText(String text)
    {
        m_textResults.append(text);
        scrollToBottom();       
    }

    private void scrollToBottom()
    {
        // Deferred so the scroll runs after the appended text has been laid out and the scroll bar
        // maximum has grown; setting it immediately could stop short of the new last line.
        SwingUtilities.invokeLater(new Runnable(){
            @Override
            public void run()
            {
                JScrollBar vertical = m_jsp.getVerticalScrollBar();
                vertical.setValue(vertical.getMaximum());
            }
        });
    }

    public boolean isCancelled()
    {
        return m_isCancelled;
    }
}
