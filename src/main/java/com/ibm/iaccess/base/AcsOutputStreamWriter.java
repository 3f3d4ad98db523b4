package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsLineSeparator;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * Provides some wrapper utilities around {@link OutputStreamWriter}
 */
public class AcsOutputStreamWriter extends Writer implements AcsConstants
{
	private CharsetEncoder m_encoder = null;
	/**
	 * The top of the stack is the current prefix, and an empty stack means no prefix.
	 */
	private final Stack<String> m_linePrefixStack = new Stack<String>();
	private boolean m_normalizeLineEndings = false;
	private boolean m_autoBOM = false;
	private OutputStreamWriter m_osw = null;
	private AcsLineSeparator m_lineEnding = AcsLineSeparator.DEFAULT;
	
	/**
	 * Set once any data has been written; the line prefix text is written
	 * out before the first data.
	 */
	private volatile boolean m_hasDataBeenWritten = false;
	/**
	 * When set, close() retags this file with the writer's charset.
	 */
	private File m_chgIBMiCCSIDTagOnClose = null;
	
	/**
	 * Constructor
	 * @param out - Use the default charset
	 */
	public AcsOutputStreamWriter(OutputStream out){
		this(out, Charset.defaultCharset());
	}

	/**
	 * Constructor -- Use a charset name.
	 * @param out
	 * @param charset
	 * @throws UnsupportedEncodingException
	 */
	public AcsOutputStreamWriter(OutputStream out, String charset) throws UnsupportedEncodingException{
		this(out, Charset.forName(charset));
	}
	
	/**
	 * Constructor -- Use a charset.
	 * @param out
	 * @param charset
	 */
	public AcsOutputStreamWriter(OutputStream out, Charset charset){
		m_osw = new OutputStreamWriter(out, charset);
		// The encoder is only used to report whether text is encodable; the writer does the actual
		// encoding.
		m_encoder = charset.newEncoder();
	}

	/**
	 * Clears the line prefix. 
	 * @see #pushAppendLinePrefixText(String)
	 * @return
	 */
	public AcsOutputStreamWriter clearLinePrefixText() {
		m_linePrefixStack.clear();
		return this;
	}

	/**
	 * Clears out existing prefix text and pushes new text on to the stack 
	 * @param linePrefix
	 */
	public void clearLinePrefixTextAndPush(String linePrefix){
		clearLinePrefixText();
		pushLinePrefixText(linePrefix);
	}
	
	
	/**
	 * Sets a file whose IBM i CCSID tag is changed to this writer's charset on close.
	 * @param f
	 * @return this
	 */
	public AcsOutputStreamWriter setFileToChangeIBMiCCSIDTagOnClose(File f)
	{
		m_chgIBMiCCSIDTagOnClose = f;
		return this;
	}
	
	
	@Override
	public void close() throws IOException
	{
		try
		{
			m_osw.close();
		}
		finally
		{
			// In finally, so the CCSID tag is changed even when closing the stream throws.
			if (null != m_chgIBMiCCSIDTagOnClose)
			{
				AcsUtilities.changeFileCCSIDTagForIBMi(m_chgIBMiCCSIDTagOnClose, m_encoder.charset());
			}
		}
	}
	
	/**
	 * Flushes the underlying Writer.
	 * @throws IOException 
	 */
	@Override
	public void flush() throws IOException{
		m_osw.flush();
	}
	
	/**
	 * @return the top of the line prefix stack, or an empty string if it is empty
	 */
	private String getCurrentLinePrefix() {
		String p = "";
		try{
			p = m_linePrefixStack.peek();
		}
		catch(EmptyStackException e){}
		return p;
	} 
	
	/**
	 * Is this output stream normalizing all line endings?
	 * @return
	 */
	public boolean isNormalizeLineEndings(){
		return m_normalizeLineEndings;
	}
	
	/**
	 * Pops last line prefix text off. 
	 * @return
	 */
	public AcsOutputStreamWriter popLinePrefixText() {
		// Popping an empty stack throws EmptyStackException.
		m_linePrefixStack.pop();
		return this;
	}

	/**
	 * Appends the line prefix text. This is done by retrieving the current value
	 * set via pushLinePrefixText(String), appending the text and pushing the result.
	 * @param linePrefixText
	 * @return
	 */
	public AcsOutputStreamWriter pushAppendLinePrefixText(String linePrefixText) {
		// With a current prefix "  " and text "> ", this pushes "  > "; a pop restores "  ".
		pushLinePrefixText(getCurrentLinePrefix() + linePrefixText);
		return this;
	}

	/**
	 * Sets the line prefix text -- The "margin", if you will.
	 * @param linePrefixText
	 * @return
	 */
	public AcsOutputStreamWriter pushLinePrefixText(String linePrefixText) {
		m_linePrefixStack.push(linePrefixText);
		return this;
	}
	
	
	/**
	 * Should the line endings be normalized?
	 * @param b
	 * @return this
	 */
	public AcsOutputStreamWriter setNormalizeLineEndings(boolean b){
		m_normalizeLineEndings = b;
		return this;
	}

	/**
	 * Should a byte order mark go before the first data? It is written only for the UTF charsets
	 * whose encoder does not write one itself (all but UTF-16).
	 * @param b
	 * @return this
	 */
	public AcsOutputStreamWriter setAutoBOM(boolean b){
		m_autoBOM = b;
		return this;
	}
	
	/**
	 * Specify that line endings should be normalized with this 
	 * separator if {@link #setNormalizeLineEndings(boolean)}
	 * has been set to true
	 * @param lineEnding
	 */
	public void setLineEndingsForNormalization(AcsLineSeparator lineEnding){
		m_lineEnding = lineEnding;
	}
	
	@Override
	public void write(char[] cbuf) throws IOException {
		writeData(cbuf);
	}
	
	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		writeData(cbuf, off, len);
	}
	
	@Override
	public void write(String str) throws IOException {
		writeData(str);
	}
	
	@Override
	public void write(String str, int off, int len) throws IOException {
		writeData(str, off, len);
	}
	
	/**
	 * Write some number of blank lines 
	 * @param numLines - Number of LF characters to write on their own, starting at beginning of
	 * current line.
	 * @return this
	 * @throws IOException 
	 */
	public AcsOutputStreamWriter writeBlankLines(int numLines) throws IOException{
		// Zero or a negative count writes nothing.
		for(int i = 0; i < numLines; i++){
			writeln();
		}
		return this;
	}

	public boolean writeData(char[] cbuf) throws IOException {
		return writeData(cbuf, 0, cbuf.length);
	}
	
	/**
	 * Writes part of a character array.
	 * @param cbuf
	 * @param off
	 * @param len
	 * @return was able to encode all characters
	 * @throws IOException see {@link #writeData(String)}
	 */
	public boolean writeData(char[] cbuf, int off, int len) throws IOException {
		// An off/len outside cbuf makes the String constructor throw IndexOutOfBoundsException.
		return writeData(new String(cbuf, off, len)); 
	}

	/**
	 * Writes a bit of data to the underlying output stream. Note that at this layer
	 * in the infrastructure, the data does not need to be trimmed -- whatever the
	 * upper layer has done to the data, it's been done, and this class just wants to
	 * write it out. 
	 * 
	 * Line endings are normalized if {@link #setNormalizeLineEndings(boolean)} was set to true;
	 * each normalized line ending is then followed by the current line prefix.
	 * 
	 * The current line prefix is written before the first data.
	 * 
	 * @param str 
	 * @return was able to encode all characters
	 * @throws IOException if {@link OutputStreamWriter#write(String)} fails 
	 */
	public synchronized boolean writeData(String str) throws IOException {
		String linePrefix = getCurrentLinePrefix();
		
		// the prefix text goes out before any data has been written
		if(!m_hasDataBeenWritten){
			String csName = m_encoder.charset().name();
			if(m_autoBOM && csName.startsWith("UTF-") && !"UTF-16".equals(csName)){
				m_osw.write('\uFEFF');
			}
			// The prefix goes out only once, before the first data of this writer. Later lines get
			// it only through line-ending normalization.
			m_osw.write(linePrefix);
		}
		
		// Each line ending becomes the separator followed by the prefix, so "a\nb" with prefix ">
		// " writes "a", the separator, then "> b". A trailing "\n" from writeln leaves the next
		// line already prefixed.
		String adjustedData = m_normalizeLineEndings ? AcsStringUtil.normalizeLineEndings(str, m_lineEnding + linePrefix) : str;
		// The check happens before writing, and text that cannot be encoded is still written; the
		// return value is the only sign of it.
		boolean canEncode = m_encoder.canEncode(adjustedData);
		m_osw.write(adjustedData);
		m_hasDataBeenWritten = true;
		return canEncode;
	}

	public boolean writeData(String str, int off, int len) throws IOException {
		return writeData(str.toCharArray(), off, len);
	}
	
	/**
	 * Writes a single line -- this actually appends a \n to the data.
	 * @param msg
	 * @return this
	 * @throws IOException 
	 */
	public AcsOutputStreamWriter writeln(String msg) throws IOException {
		// Always appends "\n"; it becomes the chosen separator only when normalization is on.
		writeData(msg + "\n");
		return this;
	}
	
	/**
	 * Write line ending
	 * @throws IOException 
	 */
	public AcsOutputStreamWriter writeln() throws IOException{
		writeData("\n");
		return this;
	}
}
