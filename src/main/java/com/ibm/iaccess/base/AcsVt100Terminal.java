/*
 * Renders the output of an SSH shell channel that has a VT100 pseudo-terminal in a Swing text
 * pane, and forwards the user's keystrokes back to the shell. The channel writes its output into
 * DataConsumer. DataConsumer splits the bytes into plain text, control characters and escape
 * sequences, and queues the resulting document edits on an event queue that is dispatched after
 * each write. Keystrokes travel the other way, through a pipe whose read end is the channel's
 * input stream. Keystrokes are forwarded only after init has sent its initial command, and only
 * until the consumer is closed.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiEventQueuerUpper;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSchException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsVt100Terminal extends JPanel implements AcsConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * OutputStream handed to the channel as its output sink. It turns terminal output into edits
     * on m_textArea; every edit that touches Swing is queued as a task on m_evq rather than run on
     * the writer's thread.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class DataConsumer extends OutputStream
    {
        /**
         * Parser state lives in fields, not locals, so an escape sequence split across two write
         * calls is still recognised.
         */
        boolean m_isProcessingEscapeChar = false;
        String m_escapeSequence = "";
        final AcsVt100Escapes m_escapeProcessor;
        /**
         * Raw output bytes waiting to be inserted into the document. Bytes are added only from
         * queued tasks, so they stay in order with the flush tasks queued around them. The buffer
         * may hold the first bytes of a UTF-8 character whose remaining bytes have not yet
         * arrived.
         */
        private final ByteArrayOutputStream m_queuedAppendText = new ByteArrayOutputStream();
        final AcsGuiEventQueuerUpper m_evq = new AcsGuiEventQueuerUpper();
        /**
         * Counts bytes written since the last throttle pause; reset only after a completed sleep.
         */
        private int m_bytesSinceSleep;

        public DataConsumer(Style defaultStyle)
        {
            m_escapeProcessor = new AcsVt100Escapes(defaultStyle);
        }

        /**
         * Runs when the output stream is closed. It marks all output as consumed, which stops the
         * key listener from forwarding any more input, and optionally tells the user the command
         * finished.
         */
        @Override
        public void close() throws IOException
        {
            m_isAllDataConsumed = true;
            if (m_isAlertingWhenDoneConsuming)
            {
                AcsMsgUtil.msg(AcsVt100Terminal.this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                        "Command completed. See output window for more details."));
            }
            super.close();
        }

        @Override
        public synchronized void write(int b) throws IOException
        {
            // Both single-byte and whole-array writes funnel into the ranged write, so parsing and
            // throttling happen in one place.
            this.write(new byte[] { (byte) b }, 0, 1);
        }

        @Override
        public synchronized void write(byte[] b) throws IOException
        {
            this.write(b, 0, b.length);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws IOException
        {
            // Counted before parsing, so a chunk that throws while being parsed still counts
            // toward the throttle.
            m_bytesSinceSleep += len;
            try
            {
                processBytes(b, off, len);
            }
            finally
            {
                // Done in finally so that text queued before a failure is still flushed. The style
                // is captured now because later bytes may change it before the task runs.
                final AttributeSet currentStyle = m_escapeProcessor.getCurrentStyle();
                m_evq.add(() ->
                {
                    m_textArea.setVisible(true);
                    m_textArea.requestFocusInWindow();
                    flushQueuedText(currentStyle);
                });
                // Runs the tasks queued for this chunk: each document edit from processBytes, then
                // the show, focus and final flush.
                m_evq.dispatch();
                // Added after dispatch, so this hide task waits in the queue ahead of the next
                // chunk's edits. The pane stays hidden while those edits are applied and is shown
                // again by that chunk's final task.
                m_evq.add(() -> m_textArea.setVisible(false));
                // pause after every 3000 bytes of output
                try
                {
                    // Throttles output: for example, three 1024-byte writes reach 3072, which is
                    // over 3000, so the third write sleeps 200 ms and the count restarts at zero.
                    if (m_bytesSinceSleep > 3000)
                    {
                        Thread.sleep(200);
                        m_bytesSinceSleep = 0;
                    }
                }
                catch (InterruptedException e)
                {
                    // If the sleep is interrupted, the counter is not reset, so the next write
                    // pauses again.
                    e.printStackTrace();
                    AcsLogUtil.logFine(e);
                }
            }
        }

        /**
         * Walks each byte in the range and sorts it into escape-sequence text, a control character
         * or printable output. Each case queues its document work on m_evq. A failure on one byte
         * is caught so that the remaining bytes are still handled.
         */
        private void processBytes(byte[] b, int off, int len) throws IOException
        {
            for (int i = off; i < off + len; i++)
            {
                byte currByte = b[i];
                try
                {
                    // Bytes 0x80 and above become sign-extended chars here.
                    // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so multibyte
                    // UTF-8 still reaches the buffer intact.
                    final char c = (char) currByte;
                    if (m_isProcessingEscapeChar)
                    {
                        // A second ESC throws away the partial sequence and starts a new one; the
                        // parser stays in escape mode.
                        if (27 == currByte) // another escape char, restart the sequence
                        {
                            System.out.println("unknown escape seq: " + m_escapeSequence);
                            m_escapeSequence = "";
                        }
                        else
                        {
                            m_escapeSequence += c;

                            // The sequence grows one char at a time until the escape table returns
                            // a handler for it. Until then, the bytes are neither shown nor reset.
                            AcsVt100Escapes.EscapeProcessor escape = m_escapeProcessor.getEscape(m_escapeSequence);

                            if (null != escape)
                            {
                                m_isProcessingEscapeChar = false;
                                m_escapeSequence = "";
                                escape.process();
                                // process updates the current style on the parsing thread; the
                                // style is captured after that for the queued flush. Queued text
                                // is flushed first, so it keeps its position before the escape's
                                // own effect is applied at the caret.
                                final AttributeSet finalA = m_escapeProcessor.getCurrentStyle();
                                m_evq.add(new Runnable()
                                {
                                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                    @Override
                                    public void run()
                                    {
                                        flushQueuedText(finalA);
                                        escape.apply(m_textArea, m_textArea.getCaretPosition());
                                    }
                                });
                            }
                        }
                    }
                    else
                    {
                        if (27 == currByte)
                        {
                            // Text received before the ESC is flushed with the style in force
                            // before the sequence, so a colour change only affects later text.
                            m_isProcessingEscapeChar = true;
                            final AttributeSet currentStyle = m_escapeProcessor.getCurrentStyle();
                            m_evq.add(() -> flushQueuedText(currentStyle));
                        }
                        else if (0 == currByte)
                        {
                            // A NUL byte adds nothing to the output; it only forces a flush of
                            // pending text.
                            final AttributeSet currentStyle = m_escapeProcessor.getCurrentStyle();
                            m_evq.add(() -> flushQueuedText(currentStyle));
                        }
                        else if ('\r' == c)
                        {
                            // The style is reset before it is captured, so pending text flushed by
                            // this carriage return is drawn in the reset style.
                            m_escapeProcessor.resetStyle();
                            final AttributeSet currentStyle = m_escapeProcessor.getCurrentStyle();
                            m_evq.add(new Runnable()
                            {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                @Override
                                public void run()
                                {
                                    flushQueuedText(currentStyle);

                                    DefaultStyledDocument doc = (DefaultStyledDocument) m_textArea.getDocument();
                                    Element paragraph = doc.getParagraphElement(m_textArea.getCaretPosition());
                                    int paragraphStart = paragraph.getStartOffset();
                                    // Moving the caret to the start of the line makes the
                                    // following output overwrite that line, because
                                    // flushQueuedText overwrites whenever the caret is not at the
                                    // document end.
                                    m_textArea.setCaretPosition(paragraphStart);
                                }
                            });
                        }
                        else if ('\b' == c)
                        {
                            final AttributeSet currentStyle = m_escapeProcessor.getCurrentStyle();
                            m_evq.add(new Runnable()
                            {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                @Override
                                public void run()
                                {
                                    flushQueuedText(currentStyle);
                                    int caretPosition = m_textArea.getCaretPosition();
                                    // Backspace only moves the caret one position left; the
                                    // character there is overwritten by whatever output comes
                                    // next.
                                    m_textArea.setCaretPosition(-1 + caretPosition);
                                }
                            });
                        }
                        else if ((char) 7 == c) // BEL character
                        {
                            // Beeps right away on the writing thread instead of going through the
                            // event queue.
                            Toolkit.getDefaultToolkit().beep();
                        }
                        else
                        {
                            m_escapeProcessor.getCurrentStyle();
                            m_evq.add(new Runnable()
                            {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                @Override
                                public void run()
                                {
                                    m_textArea.getCaret().setVisible(true);
                                    m_textArea.getCaretPosition();
                                    if ('\n' == c)
                                    {
                                        int length = m_textArea.getDocument().getLength();
                                        // A newline sends the caret to the end of the document
                                        // first, so new lines are appended even after a carriage
                                        // return or backspace moved the caret into earlier text.
                                        m_textArea.setCaretPosition(length);
                                    }
                                    // The byte is buffered here, inside the task, rather than
                                    // written straight to the document; a later flush inserts it.
                                    m_queuedAppendText.write(c);
                                    m_textArea.setEditable(false);
                                }
                            });
                        }
                    }
                }
                catch (Exception e)
                {
                    // A failure is reported and parsing goes on with the next byte.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns how many leading bytes end on a complete UTF-8 character, so an incomplete
         * trailing character can be held back. It skips back over at most three continuation bytes
         * (10xxxxxx) to find the lead byte. Example: for 41 E2 82, index 1 holds lead E2, which
         * needs 3 bytes but only 2 are present, so the result is 1. If the array contains only
         * continuation bytes, the full length is returned.
         */
        private int completeUtf8Length(byte[] bytes)
        {
            int i = bytes.length - 1;
            int back = 0;
            while (i >= 0 && back < 3 && (bytes[i] & 0xC0) == 0x80)
            {
                i--;
                back++;
            }
            if (i < 0)
                return bytes.length;
            int lead = bytes[i] & 0xFF;
            // The byte count is taken from the lead byte's high bits: 1111xxxx needs 4, 1110xxxx
            // needs 3, 110xxxxx needs 2, anything else needs 1.
            int need = lead >= 0xF0 ? 4 : lead >= 0xE0 ? 3 : lead >= 0xC0 ? 2 : 1;
            return (bytes.length - i < need) ? i : bytes.length;
        }

        /**
         * Inserts the buffered bytes into the document in the given style at the caret, then
         * leaves the caret after the inserted text. It is called only from tasks queued on m_evq
         * and reports when it is not on the Swing event dispatch thread.
         */
        private void flushQueuedText(AttributeSet currentStyle)
        {
            if (!SwingUtilities.isEventDispatchThread())
                System.out.println("hold up");
            if (0 == m_queuedAppendText.size())
                return;
            byte[] bytes = m_queuedAppendText.toByteArray();
            m_queuedAppendText.reset();
            int complete = completeUtf8Length(bytes);
            // Any incomplete UTF-8 tail is put back into the buffer to wait for its remaining
            // bytes. If nothing is complete yet, nothing is inserted.
            m_queuedAppendText.write(bytes, complete, bytes.length - complete);
            if (0 == complete)
                return;

            try
            {
                String insertString = new String(bytes, 0, complete, "UTF-8");
                if ('\0' == insertString.charAt(0))
                    System.out.println("null byte?");
                // NUL characters are drawn as spaces so the layout keeps its width.
                insertString = insertString.replace((char) 0x0, ' ');

                int caretPos = m_textArea.getCaretPosition();
                // At the end of the document output is appended. Elsewhere it overwrites, as a
                // terminal screen does.
                if (caretPos >= m_textArea.getDocument().getLength())
                {
                    // at the end, just append.
                    m_textArea.getDocument().insertString(caretPos, insertString, currentStyle);
                    m_textArea.setCaretPosition(caretPos + insertString.length());
                }
                else
                {
                    // not at the end, delete stuff that was there
                    DefaultStyledDocument doc = (DefaultStyledDocument) m_textArea.getDocument();
                    System.out.println("caretPos=" + caretPos + ", inserstrlen=" + insertString.length() + ", len="
                            + doc.getLength() + ", str=" + insertString);
                    int len = insertString.length();
                    // Removes only as many chars as the insert replaces, capped at the end of the
                    // document. Example: "hello" with the caret at 1 and insert "EY" removes "el"
                    // and gives "hEYlo" with the caret at 3. With the caret at 3, "XYZ" removes
                    // only "lo" and gives "helXYZ".
                    doc.remove(caretPos, Math.min(len, doc.getLength() - caretPos));
                    doc.insertString(caretPos, insertString, currentStyle);
                    m_textArea.setCaretPosition(caretPos + insertString.length());
                }
            }
            catch (Exception e)
            {
                AcsLogUtil.logSevere(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Caret that ignores mouse clicks and drags, so the insertion point is moved only by terminal
     * output and control characters.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class MyCaret extends DefaultCaret
    {
        private static final long serialVersionUID = 1L;

        @Override
        protected void positionCaret(MouseEvent e)
        {
            // don't move to mouse
        }

        @Override
        protected void moveCaret(MouseEvent e)
        {
            // don't move to mouse
        }
    }

    private final JTextPane m_textArea = new JTextPane();
    private final Caret m_caret = new MyCaret();
    /**
     * Set only after the initial command has been written. If init gets a null or empty command,
     * this stays false and no keystroke is ever forwarded.
     */
    private volatile boolean m_isInitialCommandSent = false;
    /**
     * Set by DataConsumer.close; once true, keystrokes are dropped.
     */
    public volatile boolean m_isAllDataConsumed = false; // so we know when to stop sending commands
    public final boolean m_isAlertingWhenDoneConsuming;

    public AcsVt100Terminal(boolean isAlertingWhenDoneConsuming)
    {
        m_isAlertingWhenDoneConsuming = isAlertingWhenDoneConsuming;
    }

    /**
     * Sets up the pane, opens the shell with a VT100 pty, connects the pipes and output consumer,
     * then connects the channel. After that it starts a keepalive flusher, installs the key
     * forwarding and sends the initial command on a pool thread. A JSchException is rethrown as an
     * IOException.
     */
    public void init(ChannelShell channel, final String initialCommand) throws IOException
    {
        setLayout(new GridLayout(1, 1));

        Font font = new Font("Lucida Sans Typewriter", Font.PLAIN, 12);
        m_textArea.setFont(font);
        Style defaultStyle = m_textArea.getStyledDocument().getStyle(StyleContext.DEFAULT_STYLE);
        StyleConstants.setForeground(defaultStyle, Color.WHITE);
        StyleConstants.setBackground(defaultStyle, Color.BLACK);
        // White on black is set both as the document's logical style and as the pane background,
        // so unstyled areas match the text.
        m_textArea.getStyledDocument().setLogicalStyle(0, defaultStyle);
        m_textArea.setBackground(Color.BLACK);
        m_textArea.setEditable(false);
        m_textArea.setCaret(m_caret);
        m_caret.setVisible(false);
        m_textArea.setCaretColor(Color.red);
        add(m_textArea);
        try
        {
            Locale locale = AcsSshConnection.getLocaleUsedForRemoteCommands();
            AcsLogUtil.logFine("Using locale for remote function: " + locale);
            String.format("LANG=%s.UTF-8 ", locale.toString());
            channel.setPty(true);
            // should be 80x20.
            channel.setPtyType("vt100", 80, 20, 700, 500);

            // Keystrokes are written to directOutputPipe and read by the channel from
            // retCommandInputPipe. The pipe buffers at most 1024 bytes, and a writer blocks while
            // the buffer is full.
            final PipedInputStream retCommandInputPipe = new PipedInputStream(1024);
            final PipedOutputStream directOutputPipe = new PipedOutputStream(retCommandInputPipe);
            // Typed characters go through this UTF-8 writer. Arrow keys are written as raw bytes
            // to the pipe itself.
            final OutputStreamWriter retCommandStream = new OutputStreamWriter(directOutputPipe, "UTF-8");

            // Both streams are attached before connect, so the shell's first output already passes
            // through DataConsumer.
            channel.setInputStream(retCommandInputPipe);
            DataConsumer dataConsumer = new DataConsumer(defaultStyle);
            channel.setOutputStream(dataConsumer);
            channel.connect(30000);
            // Daemon thread that flushes the pipe every 15 seconds; it stops only when an
            // exception ends the loop.
            new AcsDaemonThread(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void run()
                {
                    try
                    {
                        while (true)
                        {
                            Thread.sleep(15000);
                            directOutputPipe.flush();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }, "SSH Keepalive-").start();
            channel.setEnv("PS1", "");
            m_textArea.setEditable(false);
            m_textArea.addKeyListener(new KeyListener()
            {
                // VT100 cursor-key sequences, ESC O followed by A, B, C or D for up, down, right
                // and left.
                private final byte[] UP =
                { (byte) 0x1b, 'O', (byte) 'A' };
                private final byte[] DOWN =
                { (byte) 0x1b, 'O', (byte) 'B' };
                private final byte[] RIGHT =
                { (byte) 0x1b, 'O', (byte) 'C' };
                private final byte[] LEFT =
                { (byte) 0x1b, 'O', (byte) 'D' };

                @Override
                public void keyTyped(final KeyEvent event)
                {
                    // Every key event is consumed, so the pane itself never edits its text.
                    event.consume();
                    if (!m_isInitialCommandSent || m_isAllDataConsumed)
                    {
                        return;
                    }
                    // Writing is done on a pool thread because a full pipe would block the caller.
                    // The flags are checked again there, since they may change before the task
                    // runs.
                    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        @Override
                        public void run()
                        {
                            if (m_isInitialCommandSent && !m_isAllDataConsumed)
                            {
                                try
                                {
                                    // keyTyped fires only for keys that produce a character. Arrow
                                    // keys therefore reach the shell only through keyPressed and
                                    // are never sent twice.
                                    retCommandStream.write("" + event.getKeyChar());
                                    retCommandStream.flush();
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                    AcsMsgUtil.msg(AcsVt100Terminal.this, e);
                                }
                            }
                        }
                    });
                }

                @Override
                public void keyReleased(KeyEvent event)
                {
                    event.consume();
                }

                @Override
                public void keyPressed(KeyEvent event)
                {
                    event.consume();
                    if (!m_isInitialCommandSent || m_isAllDataConsumed)
                    {
                        return;
                    }
                    try
                    {
                        // Only the arrow keys and Tab are handled here; other keys are forwarded
                        // by keyTyped. This write happens on the thread that delivered the key
                        // event.
                        if (event.getKeyCode() == KeyEvent.VK_UP)
                        {
                            directOutputPipe.write(UP);
                        }
                        else if (event.getKeyCode() == KeyEvent.VK_LEFT)
                        {
                            directOutputPipe.write(LEFT);
                        }
                        else if (event.getKeyCode() == KeyEvent.VK_RIGHT)
                        {
                            directOutputPipe.write(RIGHT);
                        }
                        else if (event.getKeyCode() == KeyEvent.VK_DOWN)
                        {
                            directOutputPipe.write(DOWN);
                        }
                        else if (event.getKeyCode() == KeyEvent.VK_TAB)
                        {
                            retCommandStream.write("\t");
                            retCommandStream.flush();
                        }
                        directOutputPipe.flush();
                    }
                    catch (Exception e)
                    {
                        // Matches the message of an IOException from a closed pipe: once the
                        // session is gone, keystrokes are dropped without a dialog.
                        if (e.getMessage().contains("ipe closed"))
                            return; // closed down...
                        e.printStackTrace();
                        AcsMsgUtil.msg(AcsVt100Terminal.this, e);
                    }
                }
            });
            if (AcsStringUtil.isValidNonEmptyString(initialCommand))
            {
                AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                    @Override
                    public void run()
                    {
                        try
                        {
                            retCommandStream.write(initialCommand + "\n");
                            retCommandStream.flush();
                            // Set only after a successful flush, so keystrokes are not forwarded
                            // ahead of the command.
                            m_isInitialCommandSent = true;
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                            AcsMsgUtil.msg(AcsVt100Terminal.this, e);
                        }
                    }
                });
            }
        }
        catch (JSchException e)
        {
            e.printStackTrace();
            throw new IOException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Manual test entry point. It connects to a fixed SSH host, opens a shell channel with small
     * buffer and packet sizes, runs pwd in a terminal placed in a scrolling frame, and shows the
     * frame on the event dispatch thread.
     */
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        try
        {
            String guestHost = "ssh-host.example";
            String guestUid = "demo_user";
            String guestPwd = "<password>";
            String passive = "true";
            final AcsSshConnection sshConn = new AcsSshConnection(null, guestHost, guestUid, guestPwd, true,
                    Boolean.parseBoolean(passive));
            sshConn.getSession().setConfig("max_input_buffer_size", "16");
            final JFrame resultsDialog = new AcsJFrame((java.awt.Component) null);
            resultsDialog.setLayout(new BorderLayout());
            AcsVt100Terminal terminal = new AcsVt100Terminal(false/* alert user when done */);
            resultsDialog.add(new JScrollPane(terminal), BorderLayout.CENTER);
            resultsDialog.setSize(800, 600);
            sshConn.doConnect(/* statusComp */ resultsDialog, 30 * 1000000);
            try
            {
                ChannelShell shell = (ChannelShell) sshConn.getSession().openChannel("shell");
                // With 64-byte packets the output arrives in small chunks, so UTF-8 characters and
                // escape sequences can be split across writes. DataConsumer handles both cases
                // through the held-back buffer tail and the persistent escape state.
                final int packetSize = 64 * 1;
                AcsReflectionUtil.invoke(Channel.class.getName(), "setRemotePacketSize", shell, int.class, packetSize);
                AcsReflectionUtil.invoke(Channel.class.getName(), "setLocalPacketSize", shell, int.class, packetSize);
                // Called only after the session is connected, since init connects the channel
                // itself.
                terminal.init(shell, "pwd");
            }
            catch (JSchException e)
            {
                e.printStackTrace();
                throw new IOException(e.getLocalizedMessage(), e);
            }

            // The frame is shown only after init has queued the initial command, so output and the
            // visible window start together.
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                @Override
                public void run()
                {
                    resultsDialog.setVisible(true);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
