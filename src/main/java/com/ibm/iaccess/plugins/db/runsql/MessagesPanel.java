/*
 * Shows Run SQL Scripts messages in a scrolling pane. Each post method builds an HTML fragment
 * (optional icon, colored text, user text HTML-encoded) and appends it under a lock to a pending
 * buffer; a daemon timer task drains that buffer every 200 ms and inserts the batch on the EDT.
 * The pane starts as an HTML text pane; once its document exceeds 128 * 1024 characters, the
 * content is turned into plain text in a JTextArea, and later batches are converted to plain text
 * before appending. clearMessages rebuilds a fresh HTML pane, and dispose stops the timer, so text
 * still pending at that point is never shown.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.net.URL;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Objects;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class MessagesPanel extends AcsJPanel implements MessageHandler {
    private final JScrollPane scrollPane = new JScrollPane();
    /**
     * Holds either the HTML JTextPane or, after conversion, the plain JTextArea; the reaper checks
     * the document type to decide how to append.
     */
    private JTextComponent textComponent;
    /**
     * A daemon timer, so it does not keep the JVM alive; not final because dispose sets it to
     * null.
     */
    private Timer reaperTimer = new Timer("RSS Messages Reaper", true); // message flusher/reaper
    /**
     * Guards sbPendingHtml, which posting threads append to and the reaper drains.
     */
    private final AcsLock pendingHtmlLock = new AcsLock("RSS Messages Reaper Content Lock");
    private final StringBuilder sbPendingHtml = new StringBuilder();

    private static final String SQL0443 = "SQL0443"; // job log message id that is not shown
    /**
     * Caps how many job log messages one postJobLogMessages call shows; skipped SQL0443 and null
     * entries do not count toward it.
     */
    private static final int MAX_MESSAGES = 100; // max job log messages to show

    /**
     * Constructor.
     */
    public MessagesPanel() {
        setName(Utils.mri(AcsMriKeys_db.MESSAGES));
        setLayout(new GridLayout(1, 1));
        add(scrollPane);
        setOpaque(false);
        initializePaneToHtml();
        // Starts at once and repeats every 200 ms, so messages posted in quick succession reach
        // the document as one insertion.
        reaperTimer.schedule(new ReaperTask(), 0, 200L);
    }

    /**
     * Converts the scroll pane view content to HTML so that messages can be
     * added with HTML tags and then font coloring.
     */
    private void initializePaneToHtml() {
        // The previous component is kept so the font manager can stop tracking it once the new
        // pane is registered.
        final JTextComponent old = textComponent;
        textComponent = new JTextPane();

        // When no RunSqlScripts can be found for this panel, font registration is skipped and the
        // pane keeps its default font.
        RunSqlScripts.getRunSqlScripts(this).ifPresent(scripts -> {
            scripts.getFontManager().removeComponent(old);
            scripts.getFontManager().addComponent(textComponent);
        });

        ((JTextPane)textComponent).setContentType("text/html"); //$NON-NLS-1$
        // The style wraps long words and vertically centers inline icons with the text.
        textComponent.setText("<html><head><style>" + //$NON-NLS-1$
                              "body { word-wrap: break-word; }" + //$NON-NLS-1$
                              " img { display: inline; vertical-align: absmiddle; }" + //$NON-NLS-1$
                              "</style></head><body>"); //$NON-NLS-1$
        // Makes the HTML pane use the component's font and colors where the HTML sets none.
        textComponent.putClientProperty("JEditorPane.honorDisplayProperties", true); //$NON-NLS-1$
        textComponent.setEditable(false);
        textComponent.setOpaque(false);
        textComponent.addMouseListener(new MessageTextAreaContextMenu(textComponent));
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setViewportView(textComponent);
    }

    @Override
    public void dispose() {
        // After cancel the ReaperTask no longer runs, so later posts only grow the pending buffer.
        reaperTimer.cancel();
        reaperTimer = null;
    }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public synchronized void clearMessages() {
        // Swapping in a new HTML pane discards all shown content and its size, and returns a
        // plain-text pane to HTML mode.
        AcsGuiUtils.runOnEDT(this::initializePaneToHtml);
    }

    /**
     * Converts a color to a HTML color as a string "#RRGGBB".
     *
     * @param color The color to convert.
     * @return The HTML version string.
     */
    private static String getColorHex(Color color) {
        // The mask drops the alpha byte; for example Color(255, 0, 0) has getRGB 0xFFFF0000,
        // giving "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color.getRGB()); //$NON-NLS-1$
    }

    /**
     * Returns the text for the HTML tag necessary to display the image at the specified URI.
     *
     * @param imgSrc The image URI.
     * @return The HTML img src tag.
     */
    private static String getImgSrcTag(URL imgSrc) {
        // A null URL yields an empty string, so the message is shown without an icon.
        return Objects.isNull(imgSrc) ? "" : "<img src=\"" + imgSrc + "\" align=\"absmiddle\">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Appends additional HTML content to be displayed in the reaper timeout task.
     *
     * @param sb The HTML to display.
     */
    private void postHtml(StringBuilder sb) {
        // Only the buffer is touched here; display happens later in ReaperTask on the EDT.
        synchronized(pendingHtmlLock) {
            sbPendingHtml.append(sb);
        }
    }

    @Override
    public void postCommandMessage(String msg) {
        // The localized timestamped text is encoded before it is wrapped in bold info-colored
        // markup with line breaks around it.
        msg = AcsStringUtil.encodeForHtml(Utils.mri(AcsMriKeys_db.MSG_RSS_TIMESTAMPED_MESSAGE, RunSqlScripts.generateDisplayDate(Calendar.getInstance(AcsEnvironment.getLocale())), msg));
        postHtml(new StringBuilder("<br><font color=\"").append(getColorHex(COLOR_INFO)).append("\"><b><br>").append(msg).append("</b></font><br>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }

    @Override
    public void postStatementMessage(String stmt) {
        postHtml(new StringBuilder(getImgSrcTag(STATEMENT_ICON)).append(" &nbsp;").append(AcsStringUtil.encodeForHtml(stmt)).append("<br>")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void postInfoMessage(String msg) {
        postHtml(new StringBuilder("<font color=\"").append(getColorHex(COLOR_INFO)).append("\">").append(AcsStringUtil.encodeForHtml(msg)).append("</font><br>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    public void postOutputMessage(MessageType messageType, String msg) {
        StringBuilder sb = new StringBuilder();
        // Message types with no case below keep the info color and get no icon.
        Color color = COLOR_INFO;
        switch(messageType) {
        case SUCCESS:
            sb.append(getImgSrcTag(SUCCESS_ICON));
            color = COLOR_SUCCESS;
            break;
        case WARNING:
            sb.append(getImgSrcTag(WARNING_ICON));
            color = COLOR_WARNING;
            break;
        case ERROR:
            sb.append(getImgSrcTag(ERROR_ICON));
            color = COLOR_ERROR;
            break;
        default:
            break;
        }

        postHtml(sb.append("<font color=\"").append(getColorHex(color)).append("\"> &nbsp;").append(AcsStringUtil.encodeForHtml(msg)).append("</font><br>")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    public void postJobLogMessages(AS400Message[] msgs, boolean skipLast) {
        if (Objects.isNull(msgs)) {
            return;
        }

        // For example, 5 messages with skipLast give last = 4, so indices 0 to 3 are read; 1
        // message with skipLast gives 0 and nothing is posted.
        int last = msgs.length + (skipLast ? -1 : 0);
        if (last > 0) {
            int cnt = 0;
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < last; i++) {
                AS400Message message = msgs[i];
                if (Objects.isNull(message)) {
                    continue;
                }

                // A null ID becomes an empty string, so it neither matches SQL0443 nor adds an
                // "ID: " prefix.
                String id = AcsStringUtil.validOrDefault(message.getID(), "").trim(); //$NON-NLS-1$
                if (SQL0443.equalsIgnoreCase(id)) {
                    continue;
                }

                if (cnt > 0) {
                    sb.append("\n"); //$NON-NLS-1$
                }

                if (AcsStringUtil.isValidNonEmptyString(id)) {
                    sb.append(id).append(":").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
                }

                sb.append(message.getText());
                // After the 100th shown message a "..." line is added and the rest are dropped.
                if (++cnt >= MAX_MESSAGES) {
                    sb.append("\n").append("..."); // add continuation marker //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
            }

            // When every entry was null or SQL0443, nothing is posted.
            if (cnt > 0) {
                postHtml(new StringBuilder("<br>").append(AcsStringUtil.encodeForHtml(sb.toString())).append("<br>")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    @Override
    public String postRunInfo(Calendar start, Calendar end, Statement stmt) {
        boolean foundWarnings = false;

        if (Objects.nonNull(stmt)) {
            try {
                // Warnings are posted before the success line, so they show above it; any non-null
                // chain makes the success text mention warnings.
                SQLWarning warnings = stmt.getWarnings();
                foundWarnings = Objects.nonNull(warnings);
                postSqlWarning(warnings);
            } catch (SQLException e) {
                // A failure reading warnings is only logged, and the run is reported as plain
                // success.
                AcsLogUtil.logFine(e);
            }
        }

        String duration = RunSqlScripts.generateDuration(start, end);
        postOutputMessage(MessageType.SUCCESS, Utils.mri(AcsMriKeys_db.MSG_RSS_RUN_INFO,
                                                   Utils.mri(foundWarnings ? AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL_WITH_WARNINGS
                                                                     : AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL), duration));
        return duration;
    }

    @Override
    public void postSqlError(SQLException e) {
        AcsLogUtil.logFine(e.toString());
        String msg = Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(), e.getErrorCode(), e.getMessage());
        postOutputMessage(MessageType.ERROR, msg);
    }

    @Override
    public void postSqlWarning(SQLWarning warnings) {
        // Walks the whole warning chain, posting one warning line per link in order.
        while(Objects.nonNull(warnings)) {
            AcsLogUtil.logFine(warnings.toString());
            String msg = Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, warnings.getSQLState(), warnings.getErrorCode(), warnings.getMessage());
            postOutputMessage(MessageType.WARNING, msg);
            warnings = warnings.getNextWarning();
        }
    }

    @Override
    public void postInternalError(Throwable throwable) {
        // Logged at severe level, unlike SQL errors and warnings, which are logged at fine level.
        AcsLogUtil.logSevere(throwable);
        String msg = Utils.mri(AcsMriKeys_db.MSG_RSS_INTERNAL_ERROR, throwable.toString());
        postOutputMessage(MessageType.ERROR, msg);
    }

    /** A mouse listener for handling context menu events. */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class MessageTextAreaContextMenu extends MouseAdapter {
        private final AcsJPopupMenu contextMenu;
        /** The text component the context menu acts on. */
        private final JTextComponent messagesTab;
        private final JMenuItem miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));

        /**
         * Constructor.
         */
        public MessageTextAreaContextMenu(JTextComponent messagesTab) {
            this.messagesTab = messagesTab;
            contextMenu = new AcsJPopupMenu();
            // The copy item looks up its action in the text component's action map using the
            // command set just below, then runs it with that component as the event source.
            contextMenu.add(miCopy).addActionListener(event -> {
                Action action = messagesTab.getActionMap().get(event.getActionCommand());
                if (Objects.nonNull(action)) {
                    action.actionPerformed(new ActionEvent(messagesTab, ActionEvent.ACTION_PERFORMED, null));
                }
            });
            // The command is the name of the standard TransferHandler copy action, so it matches
            // the key the text component registers that action under.
            miCopy.setActionCommand((String)TransferHandler.getCopyAction().getValue(Action.NAME));
            AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);
            contextMenu.addSeparator();
            contextMenu.add(new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES))).addActionListener(e -> clearMessages());
        }

        /**
         * Both press and release are checked because platforms differ on which one is the popup
         * trigger.
         */
        @Override
        public void mousePressed(MouseEvent event) {
            showContextMenu(event);
        }

        @Override
        public void mouseReleased(MouseEvent event) {
            showContextMenu(event);
        }

        private void showContextMenu(MouseEvent event) {
            if (event.isPopupTrigger()) {
                // Copy is enabled only when some text is selected.
                miCopy.setEnabled(messagesTab.getSelectionStart() != messagesTab.getSelectionEnd());
                contextMenu.show(event.getComponent(), event.getX(), event.getY());
            }
        }
    }

    /**
     * A timer task that inserts or appends HTML data to the HTML View document. The initial and
     * subsequent appends are to the HTML View. When a threshold of content is exceeded the contents
     * of the document are stripped of HTML and converted to plain text for the JScrollPanes view
     * and any further appending is done to the Document content.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class ReaperTask extends TimerTask {
        @Override
        public void run() {
            final String html;
            // The buffer is copied and cleared under the lock, so posts arriving during the EDT
            // update go into the next batch, not lost or doubled.
            synchronized(pendingHtmlLock) {
                if (sbPendingHtml.length() == 0) {
                    return;
                }
                html = sbPendingHtml.toString();
                sbPendingHtml.setLength(0);
            }

            // The document is changed only on the EDT, after the lock has been released.
            AcsGuiUtils.runLaterOnEDT(() -> {
                Optional<RunSqlScripts> runSqlScripts = RunSqlScripts.getRunSqlScripts(MessagesPanel.this);
                runSqlScripts.ifPresent(scripts -> scripts.updateOutputAndMessages(true));
                Document doc = textComponent.getDocument();
                // The limit is 128 * 1024 = 131072 characters; only an HTML document is checked,
                // so conversion happens at most once until clearMessages restores HTML.
                if ((doc instanceof HTMLDocument) && (doc.getLength() > 128 * 1024)) {
                    // keep the document from consuming too much memory
                    // convert pane from controlled HTML display to JTextArea
                    final HTMLDocument htmlDocument = (HTMLDocument)doc;
                    final int htmlDocLength = htmlDocument.getLength();
                    final JTextArea txtArea = new JTextArea();
                    txtArea.setLineWrap(true);
                    txtArea.setWrapStyleWord(true);
                    txtArea.setEditable(false);
                    try {
                        CharArrayWriter writer = new CharArrayWriter();
                        EditorKit kit = new HTMLEditorKit();
                        String docHtml;
                        try {
                            // The document is written back out as HTML for conversion; if that
                            // fails, its raw text is used instead.
                            kit.write(writer, htmlDocument, 0, htmlDocLength);
                            docHtml = writer.toString();
                        } catch (IOException e) {
                            docHtml = htmlDocument.getText(0, htmlDocLength);
                        }
                        txtArea.setText(AcsUtilities.convertHTMLToPlainText(docHtml).toString().replace("\r\n", "\n")); //$NON-NLS-1$ //$NON-NLS-2$
                    } catch (BadLocationException e) {
                        AcsLogUtil.logFine(e);
                    }

                    // The font manager starts tracking the new area and drops the old pane.
                    JTextComponent old = textComponent;
                    runSqlScripts.ifPresent(scripts -> {
                        scripts.getFontManager().addComponent(txtArea);
                        scripts.getFontManager().removeComponent(old);
                    });
                    textComponent = txtArea;
                    scrollPane.setViewportView(textComponent);
                    // The context menu listener is bound to one component, so the new area needs
                    // its own.
                    textComponent.addMouseListener(new MessageTextAreaContextMenu(textComponent));

                    AcsLogUtil.logSevere("RSS messages pane converted from HTML to plain text due to size"); //$NON-NLS-1$
                }

                // After a conversion the current batch is handled here too, so it is appended as
                // plain text after the converted content.
                Document plainDocument = textComponent.getDocument();
                if (!(plainDocument instanceof HTMLDocument)) {
                    // append messages to plain text doc
                    try {
                        int len = plainDocument.getLength();
                        plainDocument.insertString((0 > len ? 0 : len), AcsUtilities.convertHTMLToPlainText(html).toString(), null);
                        textComponent.validate();
                    } catch (BadLocationException e) {
                        // Shouldn't happen, but just in case...
                        AcsLogUtil.logFine(e);
                    }

                    textComponent.setCaretPosition(plainDocument.getLength());
                    textComponent.select(plainDocument.getEndPosition().getOffset(), plainDocument.getEndPosition().getOffset());
                    // move the scroll bar to the end to show the latest message
                    SwingUtilities.invokeLater(() -> scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMaximum()));
                } else {
                    // append messages to HTML doc
                    final HTMLDocument htmlDocument = (HTMLDocument)textComponent.getDocument();
                    try {
                        // The batch is inserted after the character element at the end of the
                        // document, keeping its tags and colors, and the caret is moved to the new
                        // end.
                        htmlDocument.insertAfterEnd(htmlDocument.getCharacterElement(plainDocument.getLength()), html);
                        textComponent.setCaretPosition(plainDocument.getLength());
                        textComponent.select(plainDocument.getEndPosition().getOffset(), plainDocument.getEndPosition().getOffset());
                    } catch (BadLocationException | IOException e) {
                        // shouldn't happen ...
                        AcsLogUtil.logFine(e);
                    }
                }
            });
        }
    }
}
