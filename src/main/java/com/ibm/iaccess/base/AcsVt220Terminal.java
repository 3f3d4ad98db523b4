/*
 * Embeds an SSH shell channel in a Swing panel as a simple text terminal. init builds a read-only
 * black text area, requests a vt220 pty and wires two paths. Keystrokes go through a UTF-8 writer
 * into a pipe that the channel reads as its input. Bytes the channel writes are decoded as UTF-8
 * and applied to the text area on the event thread. The pty and both streams are set before
 * connect is called; afterwards an optional initial command is sent from a pool thread.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSchException;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsVt220Terminal extends JPanel implements AcsConstants
{
	private static final long serialVersionUID = 1L;

	/**
	 * Escape byte that leads the cursor-key sequences written to the remote side, such as ESC O A
	 * for the up arrow.
	 */
	private static final byte ESC = 0x1B;

	public void init(final ChannelShell _channel, String _initialCommand) throws IOException
	{
		// A 1x1 grid makes the text area fill the whole panel.
		setLayout(new GridLayout(1,1));
		
		final JTextArea textArea = new JTextArea();
		textArea.setBackground(Color.BLACK);
		textArea.setForeground(Color.GREEN);
		textArea.setEditable(false);
		DefaultCaret caret = new DefaultCaret();
		textArea.setCaret(caret);
		textArea.setCaretColor(Color.red);
		caret.setVisible(true);
		add(textArea);
		
		try
		{
			Locale localeUsedForRemoteCommands = AcsSshConnection.getLocaleUsedForRemoteCommands();
			AcsLogUtil.logFine("Using locale for remote function: " + localeUsedForRemoteCommands);
			final String localeSettings = String.format("LANG=%s.UTF-8 ", localeUsedForRemoteCommands.toString());
			_channel.setPty(true);
			// JSch takes columns, rows, then pixel width and height: an 80 by 20 character
			// terminal sized 700 by 500 pixels.
			_channel.setPtyType("vt220", 80, 20, 700, 500);
			// The pipe buffers up to 1024 bytes; a writer blocks once it is full until the channel
			// reads from it.
			final PipedInputStream pis = new PipedInputStream(1024);
			final PipedOutputStream directOutputPipe = new PipedOutputStream(pis);
			final OutputStreamWriter retCommandStream = new OutputStreamWriter(directOutputPipe, "UTF-8");
			_channel.setInputStream(pis);
			// Every character decoded from the remote output as UTF-8 is queued as its own runnable. m_writeCursor is read and
			// changed only inside those runnables.
			_channel.setOutputStream(new OutputStream()
			{
				int m_writeCursor = 0;
				// Malformed or unmappable bytes become the replacement character instead of
				// throwing from write.
				private final CharsetDecoder m_decoder = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
				// Holds the leading bytes of a multi-byte character across write calls; a UTF-8
				// sequence is at most 4 bytes, so 8 is enough.
				private final ByteBuffer m_inBytes = ByteBuffer.allocate(8);
				private final CharBuffer m_outChars = CharBuffer.allocate(8);
				@Override
				public synchronized void write(final int i) throws IOException
				{
					m_inBytes.put((byte)i);
					m_inBytes.flip();
					// endOfInput is false, so an incomplete sequence stays in m_inBytes and
					// compact moves it to the front for the next byte. A two-byte character yields
					// nothing on its first byte and one char on its second.
					m_decoder.decode(m_inBytes, m_outChars, false);
					m_inBytes.compact();
					m_outChars.flip();
					while(m_outChars.hasRemaining())
					{
					final char c = m_outChars.get();
					AcsGuiUtils.runLaterOnEDT(new Runnable()
					{
						public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
						public void run()
						{
							String text = textArea.getText();
							if('\r'==c)
							{
								// A carriage return moves the cursor to the start of the last line
								// in the text, so the next characters overwrite that line.
								m_writeCursor = text.lastIndexOf('\n')+1;
							}
							else if('\b'==c)
							{
								// Backspace steps back one place, never below 0, and blanks that
								// place with a space.
								m_writeCursor = Math.max(0, m_writeCursor-1);

								textArea.replaceRange(" ", m_writeCursor, m_writeCursor+1);
							}
							else if('\007'==c)
							{
								Toolkit.getDefaultToolkit().beep();
							}
							else
							{
								// A character overwrites in place only while the cursor is before
								// the end of the text. A newline is never written over existing
								// text; it is always appended.
								if(m_writeCursor<text.length() && '\n'!=c) // if cursor inside the text, replace as we go away
								{
									textArea.replaceRange(""+c, m_writeCursor, m_writeCursor+1);
									m_writeCursor++;
									
									AcsGuiUtils.offThreadRepaint(textArea);
								}
								else // roll tty at the end
								{
									// Appends and moves the cursor to the new end; with text "ab"
									// and a cursor of 2, 'c' gives "abc" and a cursor of 3.
									String re2 = text+c;
									m_writeCursor = re2.length();
									textArea.setText(re2);
								}
							}
							// Keeps the visible caret on the write position after every character.
							textArea.setCaretPosition(m_writeCursor);
						}
					});
					}
					// Empties the char buffer so the next write decodes into it from the start.
					m_outChars.clear();
				}
			});
			// connect to the channel
			_channel.connect(30000);

			_channel.setEnv("PS1", "");
			
			textArea.setEditable(false);
			
			// Typed characters go through the UTF-8 writer. Pressed keys write raw escape
			// sequences straight into the pipe.
			textArea.addKeyListener(new KeyListener()
			{
				private final byte[] UP = new byte[] { ESC, 'O', 'A'};
				private final byte[] DOWN = new byte[] { ESC, 'O', 'B'};
				private final byte[] RIGHT = new byte[] { ESC, 'O', 'C'};
				private final byte[] LEFT = new byte[] { ESC, 'O', 'D'};

				@Override
				public void keyTyped(final KeyEvent _e)
				{
					// The write runs on a pool thread because a full pipe would block the event
					// thread.
					AcsThreadPool.runInGlobalDaemonPool(new Runnable()
					{
						public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
						public void run() 
						{
							try
							{
								System.out.println("key typed " + _e.getKeyCode());
								retCommandStream.write(""+_e.getKeyChar());
								retCommandStream.flush();
							}
							catch (IOException e1)
							{
								// Failures are reported only while the channel is open, so errors
								// after a disconnect stay silent.
								if(!_channel.isClosed())
								{
									e1.printStackTrace();
									AcsMsgUtil.msg(AcsVt220Terminal.this, e1);
								}
							}
						}
					});
				}

				@Override
				public void keyReleased(KeyEvent _arg0) {}

				@Override
				public void keyPressed(KeyEvent _e)
				{
					try
					{
						// Only the up arrow produces bytes here; printable characters reach the
						// remote side through keyTyped.
						if(_e.getKeyCode() == KeyEvent.VK_UP)
							directOutputPipe.write(UP);
						System.out.println("key pressed " + _e.getKeyCode());
						directOutputPipe.flush();
					}
					catch (IOException e1)
					{
						AcsMsgUtil.msg(AcsVt220Terminal.this, e1);
					}
				}
			});
			
			if (AcsStringUtil.isValidNonEmptyString(_initialCommand))
			{
				final String ic = _initialCommand;
				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
					public void run()
					{
						try
						{
							// The trailing newline makes the shell run the command.
							retCommandStream.write(ic+"\n");
							retCommandStream.flush();
						}
						catch (IOException e1)
						{
							AcsMsgUtil.msg(AcsVt220Terminal.this, e1);
						}
					}
				});
			}
		}
		catch (JSchException e)
		{
			e.printStackTrace();
			// JSch failures from setup or connect surface to callers as an IOException that keeps
			// the original cause.
			throw new IOException(e.getLocalizedMessage(), e);
		}
	}
}
