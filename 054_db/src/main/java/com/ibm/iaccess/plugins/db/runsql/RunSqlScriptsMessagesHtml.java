/*
 * Shows the Run SQL Scripts messages in a Swing panel, building HTML fragments from commands,
 * statements, results and job log messages. Callers on any thread only append these fragments to a
 * pending buffer under a lock. A daemon timer empties that buffer every 200 ms and adds the text
 * to the pane on the event dispatch thread. Once the HTML document passes 131072 characters, the
 * pane is swapped for a plain JTextArea, and later batches are stripped to plain text before they
 * are appended. clear() builds a new HTML pane on the event dispatch thread, and the timer is
 * cancelled when the owning window closes.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsDocumentContent;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.html.HTMLDocument;

/**
 * Messages pane that renders the Run SQL Scripts messages as HTML.
 */
class RunSqlScriptsMessagesHtml extends JPanel implements RunSqlScriptsMessages, Constants
{
    /**
     * Font colors for each message kind; getColorHex turns them into "#RRGGBB" strings that the
     * post methods put in font tags.
     */
    public  static final Color COLOR_INFO    = Color.BLACK;
    public  static final Color COLOR_SUCCESS = new Color( 20, 129,  20);
    public  static final Color COLOR_ERROR   = new Color(199,  20,  20);
    public  static final Color COLOR_WARNING = new Color(235, 165, 30);

    /**
     * Owning window; it supplies the optional font chooser, the window-closed event that stops the
     * timer, and the clearMessageTab and placeMsgsAndOutputProperly calls.
     */
    private final RunSqlScripts m_rss;

    /**
     * Icon URLs are resolved once in the constructor; when one is null, the post methods simply
     * leave out its img tag.
     */
    private final URL m_stmtIconURL   ;
    private final URL m_successIconURL;
    private final URL m_errorIconURL  ;
    private final URL m_warningIconURL;

    /**
     * m_pane is replaced on every clear and when the reaper switches to plain text, so code reads
     * the field each time rather than keeping a reference.
     */
    private JScrollPane          m_scrollPane;
    private JTextComponent       m_pane;

    /**
     * HTML posted but not yet shown; writers append to it and the reaper swaps in a new buffer,
     * and both the append and the swap happen under m_pendingHtmlLock.
     */
    private StringBuffer  m_sbPendingHtml   = new StringBuffer();
    private final AcsLock m_pendingHtmlLock = new AcsLock("RSS Messages Reaper Content Lock");

    /**
     * Created as a daemon timer, so its thread does not keep the JVM running.
     */
    private final Timer m_reaperTimer = new Timer("RSS Messages Reaper", true);

    /**
     * Constructs a new messages pane that uses HTML for syntax coloring.
     * @param rss the owning <code>RunSqlScripts</code> window
     */
    public RunSqlScriptsMessagesHtml(RunSqlScripts rss) {
        super();
        m_rss = rss;
        setLayout(new GridLayout(1,1));
        add(m_scrollPane = new JScrollPane());
        initializePaneToHtml();
        // First run after 1000 ms, then every 200 ms; each run flushes everything posted since the
        // previous run, so a burst of messages becomes a single insert.
        m_reaperTimer.schedule(new ReaperTask(), 1000, 200);

       // Locals are used because the final fields can be assigned only once; if a lookup throws,
       // the URLs not yet resolved stay null and construction continues.
       URL stmtIconURL    = null;
       URL successIconURL = null;
       URL errorIconURL   = null;
       URL warningIconURL = null;

        try
        {
            stmtIconURL = AcsJarAccessor.getResource("mrm_resources/icons/undbs16.gif");
            successIconURL = AcsJarAccessor.getResource("mrm_resources/icons/ping_success.gif");
            errorIconURL = AcsJarAccessor.getResource("mrm_resources/icons/ping_error.gif");
            warningIconURL = AcsJarAccessor.getResource("mrm_resources/icons/alert-warn.png");
        } catch (Exception e) {}

        m_stmtIconURL    = stmtIconURL   ;
        m_successIconURL = successIconURL;
        m_errorIconURL   = errorIconURL  ;
        m_warningIconURL = warningIconURL;

        // Cancelling on window close stops the reaper thread; anything posted afterwards stays in
        // the buffer and is never shown.
        m_rss.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e)
            {
                m_reaperTimer.cancel();
            }
        });
    }

    /**
     * Masks off the alpha byte, e.g. Color(20, 129, 20) has RGB 0xFF148114, which masks to
     * 0x148114 and gives "#148114".
     */
    protected String getColorHex(Color c) {
    	return String.format("#%06X", c.getRGB() & 0x00FFFFFF);
    }

    /**
     * Constructs the messages text pane to be HTML capable.
     * This method relies on the Swing ActionMap architecture. The Swing
     * text package can enable Copy/Cut/Paste etc. via keyboard shortcuts
     * by setting the Document and then the ActionMap, in that order.
     */
    private void initializePaneToHtml()
    {
        // Each call makes a new pane and drops the old one with its text, which is how clear()
        // empties the messages.
        m_pane = new JTextPane();
        ((JTextPane) m_pane).setContentType("text/html");
        // The body is left open; later batches are inserted after the last character element, and
        // the img style applies to every icon inserted later.
        m_pane.setText("<html><head><style>img { display: inline; vertical-align: absmiddle; }</style></head><body>");
        // Makes the HTML pane use the component's own font, so fonts set through the font chooser
        // take effect.
        m_pane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, true);
        m_pane.setEditable(false);
        // The pane and this panel are both non-opaque, so the background behind them shows
        // through.
        m_pane.setOpaque(false);
        setOpaque(false);

        // hook up text pane to the ACS font chooser scheme
        if (m_rss.m_fontChooser != null)
            m_rss.m_fontChooser.addComponentAndUpdate(m_pane);

        // With no horizontal scroll bar, the text is laid out to the viewport width.
        m_scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        m_scrollPane.setViewportView(m_pane);

        // Each new pane needs its own context menu listener because the old pane is discarded.
        m_pane.addMouseListener(new MessageTextAreaContextMenu(m_rss, m_pane));
    }

    /**
     * Only buffers the fragment and touches no Swing state; the text appears on the next reaper
     * run.
     */
    private void postHtml(String html)
    {
        synchronized(m_pendingHtmlLock)
        {
            m_sbPendingHtml.append(html);
        }
    }

    // ================================================
    // RunSqlScriptsMessages implementation
    // ================================================

    public Component getComponent()
    {
        return this;
    }

    /**
     * Pending HTML is not discarded, so fragments posted just before a clear that have not yet
     * been reaped still appear in the new pane.
     */
    public synchronized void clear()
    {
    	AcsGuiUtils.runOnEDT(new Runnable() {
			@Override
			public void run() {
				try
				{
					initializePaneToHtml();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					AcsLogUtil.logFine(e);
				}
			}
		});
    }

    public void postCommandMessage(String command)
    {
        // The timestamp is the current time rendered by Date.toString and passed with the command
        // into the MRI message template.
        String msg = Utils.mri(AcsMriKeys_db.MSG_RSS_TIMESTAMPED_MESSAGE, Calendar.getInstance(AcsEnvironment.getEnvironment().getLocale()).getTime().toString(), command);
        // Encoding keeps characters such as '<' in the SQL text from being read as markup; the
        // message is bold and set off by breaks before and after.
        postHtml("<br><font color=\"" + getColorHex(COLOR_INFO) + "\"><b>" + AcsStringUtil.encodeForHtml("\n" + msg) + "</b></font><br>");
    }

    public void postStatementMessage(String message)
    {
        // The statement icon, when present, is followed by the encoded text with two leading
        // spaces.
        String htmlizedMessage = (null == m_stmtIconURL
                                ? ""
                                : "<img src=\"" + m_stmtIconURL + "\" align=\"absmiddle\">") +
                                  AcsStringUtil.encodeForHtml("  " + message + "\n");
        postHtml(htmlizedMessage);
    }

    public void postInfoMessage(String html)
    {
        // The argument is HTML-encoded, so any markup it holds is shown as literal text.
        postHtml("<font color=\"" + getColorHex(COLOR_INFO) + "\">" + AcsStringUtil.encodeForHtml(html) + "</font><br>");
    }

    public void postOutputMessage(MessageType messageType, String text)
    {
        // Any type not matched below, such as an info message, keeps no icon and the black
        // COLOR_INFO.
        String icon = "";
        Color color = COLOR_INFO;

        switch (messageType)
        {
            case SUCCESS:
                icon += (null == m_successIconURL
                             ? ""
                             : "<img src=\"" + m_successIconURL + "\">");
                color = COLOR_SUCCESS;
                break;

            case ERROR:
                icon += (null == m_errorIconURL
                             ? ""
                             : "<img src=\"" + m_errorIconURL + "\">");
                color = COLOR_ERROR;
                break;

            case WARNING:
                icon += (null == m_warningIconURL
                             ? ""
                             : "<img src=\"" + m_warningIconURL + "\">");
                color = COLOR_WARNING;
                break;
        }

        postHtml(icon + "<font color=\"" + getColorHex(color) + "\">" + AcsStringUtil.encodeForHtml("  " + text) + "</font><br>");
    }

    /**
     * Joins the job log into one text block with one "ID: text" entry per line, separated by CRLF,
     * and posts it as encoded text.
     */
    public void postJobLogMessages(AS400Message[] messages, boolean skippingErrorLogEntries)
    {
        StringBuilder sbMsgs = new StringBuilder();

        if (messages != null && messages.length > 0)
        {
            int msgCnt = messages.length;
            // When skipping, the last array entry is left out, e.g. 5 messages with the flag set
            // list only the first 4.
            if (skippingErrorLogEntries)
                --msgCnt;
            if (msgCnt > 0)
            {
                String idTrimmed;
                for (int idx=0; idx<msgCnt; ++idx)
                {
                    AS400Message msg = messages[idx];
                    String id = msg.getID();
                    idTrimmed = id == null ? null : id.trim();
                    // Blank or whitespace-only IDs count as no ID, so no "ID: " prefix and no line
                    // break are written for them.
                    if (idTrimmed == null || idTrimmed.length() <= 0)
                        idTrimmed = null;
                    // don't bother sending more than 100 messages back
                    if (idx == 100)
                    {
                        // This is a warning that we have chopped the log messages at 100
                        if (idTrimmed != null)
                        {
                            sbMsgs.append(idTrimmed);
                        }
                        sbMsgs.append(" ...\r\n");
                        break;
                    }
                    else
                    {
                        // ignore this message ID, as it really isn't an error - it is just providing an indication that
                        // the job ended
                        if (idTrimmed == null || !idTrimmed.equalsIgnoreCase("SQL0443"))
                        {
                            if (idTrimmed != null)
                            {
                                if (sbMsgs.length() > 0)
                                    sbMsgs.append("\r\n");
                                sbMsgs.append(idTrimmed);
                                sbMsgs.append(": ");
                            }
                            sbMsgs.append(msg.getText());
                        }
                    }
                }
            }
        }
        // Nothing is posted when the array is null or empty, or when every entry was skipped.
        if (sbMsgs.length() > 0)
        {
            postHtml(AcsStringUtil.encodeForHtml("\n" + sbMsgs + "\n"));
        }
    }

    // Context menu for the messages pane with Copy and Clear messages items.
    @Copyright(CurrentCopyright.NOTICE)
    private class MessageTextAreaContextMenu extends MouseAdapter implements ActionListener {
        /**
         * A single popup menu per pane, holding Copy, a separator and Clear messages.
         */
        private final AcsJPopupMenu contextMenu;
        private JTextComponent messagesTab = null;
        private JMenuItem miClearMessages = null;
        private JMenuItem miCopy = null;

        private RunSqlScripts rss = null;

        /**
         * Creates a new <code>MessageTextAreaContextMenu</code> with a
         * "Copy" and a "Clear" menu item for the text component used in the messages tab.
         *
         * @param rss the <code>RunSqlScript</code> editor plugin
         * @param messagesTab the text component used to display the message.
         */
        public MessageTextAreaContextMenu(RunSqlScripts rss, JTextComponent messagesTab) {
            this.rss = rss;
            this.messagesTab = messagesTab;

            //menu items for copy and clear messages
            contextMenu = new AcsJPopupMenu();
            contextMenu.add( miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY)) );
            // The action command is set to the copy action's name so that actionPerformed can find
            // the same action in the pane's ActionMap.
            miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue("Name"));
            AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);
            contextMenu.addSeparator();
            contextMenu.add( miClearMessages = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES)));

            // add listener to all the component of this menu
            Utils.setActionListenerForMenu(contextMenu, this);
        }

        /**
         * Message handler for each menu item.
         *
         * @param e the action being performed
         */
        public void actionPerformed(ActionEvent e) {

            final Object source=e.getSource();

            if (source == miCopy) {
                // Looks the copy action up in the pane's ActionMap by that name and does nothing
                // if the map has no such action; the new event names the pane as its source so the
                // copy works on that pane.
                final Action a = messagesTab.getActionMap().get(e.getActionCommand());
                if (a != null) {
                    a.actionPerformed(new ActionEvent(messagesTab, ActionEvent.ACTION_PERFORMED, null));
                }
            }
            else if (source == miClearMessages) {
                // clear messages tab
                rss.clearMessageTab();
            }
        }

        /**
         * When pressing on the Messages pane, use the context menu in this class.
         * @param e
         *            The mouse event
         */
        @Override
		public void mousePressed(MouseEvent e)
        {
            // The popup trigger comes on press on some platforms and on release on others, so both
            // events go through showContextMenu.
            showContextMenu(e);
        }

        /**
         * When releasing on the Messages pane, use the context menu in this class.
         * @param e
         *            The mouse event
         */
        @Override
		public void mouseReleased(MouseEvent e)
        {
            showContextMenu(e);
        }

        private void showContextMenu(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                // Copy is enabled only when some text is selected.
                miCopy.setEnabled(messagesTab.getSelectionStart() != messagesTab.getSelectionEnd());
                contextMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /**
     * Timer job that moves pending HTML into the pane on the event dispatch thread and turns large
     * HTML content into plain text.
     */
    private class ReaperTask extends TimerTask
    {
        @Override
        public void run()
        {
            final String htmlToAppend;

            synchronized(m_pendingHtmlLock)
            {
                // An empty buffer skips the event dispatch thread entirely.
                if (0 == m_sbPendingHtml.length())
                    return;

                htmlToAppend = m_sbPendingHtml.toString();
                // A new buffer is swapped in so the lock is held only for this swap and posters
                // never wait on Swing work.
                m_sbPendingHtml = new StringBuffer();
            }

            // The timer thread waits for this block to finish, so batches reach the pane in the
            // order they were taken.
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable(){ @Override
            public void run()
            {
                m_rss.placeMsgsAndOutputProperly(true);

                // switch to plain text if html doc is too large
                Document currentDocument = m_pane.getDocument();

                // 131072 is 128 × 1024 characters; the HTML pane is replaced once its document
                // grows past this size.
                if (currentDocument instanceof HTMLDocument && currentDocument.getLength() > 131072) // Don't let the HTML text row get much above 128k
                {
                    JTextArea textArea = new JTextArea();

                    textArea.setLineWrap(true);
                    textArea.setWrapStyleWord(true);

                    // In order to APPEND a large result set without it slowing down
                    // unacceptably, turn the HTMLDocument into a PlainDocument backed by AcsDocumentContent.
                    AcsDocumentContent acsDocContent = new AcsDocumentContent();
                    try
                    {
                        // The current pane text goes through convertHTMLToPlainText and becomes
                        // the whole starting content of the new plain document.
                        acsDocContent.insertString(0, AcsUtilities.convertHTMLToPlainText(currentDocument.getText(0, currentDocument.getLength())).toString());
                    }
                    catch (BadLocationException ignored) {}
                    PlainDocument acsDoc = new PlainDocument(acsDocContent);
                    textArea.setDocument(acsDoc);
                    textArea.setEditable(false);

                    if (m_rss.m_fontChooser != null)
                        m_rss.m_fontChooser.addComponentAndUpdate(textArea); //  hook up text pane to the ACS font chooser scheme

                    // From now on the document is no longer HTML, so every later batch takes the
                    // plain text branch below until clear() builds a new HTML pane.
                    m_scrollPane.setViewportView(m_pane = textArea);

                    m_pane.addMouseListener(new MessageTextAreaContextMenu(m_rss, m_pane));

                    AcsLogUtil.logSevere("RSS messages pane converted from HTML to plain text due to size");
                }

                // Read again because the pane may have just been replaced.
                currentDocument = m_pane.getDocument();
                if(!(currentDocument instanceof HTMLDocument))
                {
                    try
                    {
                    	final int preAppendLength = currentDocument.getLength();
                    	// Clamps a negative length to 0, so the insert offset is never below the
                    	// start of the document.
                    	final int locationToAppendAt = 0 > preAppendLength ? 0 : preAppendLength;
                    	// Each batch is stored as HTML, so it is converted to plain text before it
                    	// goes into the plain document.
                    	final String msg = AcsUtilities.convertHTMLToPlainText(htmlToAppend).toString();
                        currentDocument.insertString(locationToAppendAt, msg, null);
                        m_pane.validate();
                    }
                    catch (BadLocationException e)
                    {
                        AcsLogUtil.logFine(e);
                    }

                    // positioning the caret at the end of the text
                    m_pane.setCaretPosition(currentDocument.getLength());

                    // collapse the selection at the end of the text
                    m_pane.setSelectionStart(currentDocument.getEndPosition().getOffset());
                    m_pane.setSelectionEnd(currentDocument.getEndPosition().getOffset());

                    // Deferred so it runs after the newly appended text has been laid out and the
                    // scroll bar maximum covers it.
                    SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                            	 //scrolling the pane to view the caret
                                m_scrollPane.getVerticalScrollBar().setValue(m_scrollPane.getVerticalScrollBar().getMaximum());
                            }
                        });

                    // Returns so the HTML insert below is not attempted on a plain document.
                    return;
                }

                HTMLDocument hDoc = (HTMLDocument) m_pane.getDocument();
                Element lastElement = null;

                try
                {
                    int length = currentDocument.getLength();

                    // The character element at the document's length is the last one, so
                    // insertAfterEnd puts the batch after all existing content.
                    lastElement = hDoc.getCharacterElement(length);
                    hDoc.insertAfterEnd(lastElement, htmlToAppend);

                    // Moving the caret and collapsing the selection at the end leaves nothing
                    // selected, so Copy stays disabled until the user selects text again.
                    m_pane.setCaretPosition(currentDocument.getLength());

                    // collapse the selection at the end of the text
                    m_pane.setSelectionStart(currentDocument.getEndPosition().getOffset());
                    m_pane.setSelectionEnd(currentDocument.getEndPosition().getOffset());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AcsLogUtil.logFine(e);
                }
            }}, true);
        }
    }
}
