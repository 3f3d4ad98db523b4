/*
 * Adapts a local AcsFile into a script source. The title is the file name, and the path and URI
 * are both the absolute path. Reading uses an encoding guess and yields an empty string for a
 * missing file. Writing replaces the file with UTF-8 text with normalized line endings and, by
 * default, a byte-order mark. Static helpers pick the starting folder for file choosers and save
 * the last folder used to Settings.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.base.AcsOutputStreamWriter;

import java.awt.Component;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class PcFile implements ScriptSource {
	
	private final AcsFile file;
	
	public PcFile(AcsFile file) {
		this.file = file;
	}
	
	@Override
	public boolean equals(Object other) {
		// Equality and hashCode both depend only on the wrapped file, so two wrappers of the same
		// file count as one source.
		return this == other || (other instanceof PcFile && Objects.equals(file, ((PcFile) other).file));
	}
	
	@Override
	public int hashCode() {	
		return Objects.hash(file);
	}
	
	@Override
	public String getTitle() {
		return file.getName();
	}
	
	@Override
	public String getPath() {
		return file.getAbsolutePath();
	}

	@Override
	public boolean fileExists() {
		return file.exists();
	}
	
	@Override
	public String getFileUri() {
		return file.getAbsolutePath();
	}

	public AcsFile getFile() {
		return file;
	}
	
	@Override
	public String read() throws IOException {
		// A file that does not exist reads as an empty string instead of throwing.
		return file.exists() ? AcsFileUtils.fileToStringEncodingAgnostic(file, AcsCcsidUtils.getAnsiEncodingGuess()) : "";
	}
	
	@Override
	public boolean write(Document document, Component component) throws IOException, BadLocationException {
		// The whole document text, from offset 0 to its length, is written.
		return write(document.getText(0, document.getLength()));
	}

	public boolean write(String text) throws IOException {
		// FileOutputStream truncates any existing content. try-with-resources closes the writer
		// even when writing throws, and true is returned only if nothing was thrown.
		try (AcsOutputStreamWriter writer = new AcsOutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			writer.setNormalizeLineEndings(true);
			// Boolean.getBoolean reads a system property, so the BOM is written unless
			// com.ibm.iaccess.RSSNoBom is set to "true".
			if (!Boolean.getBoolean("com.ibm.iaccess.RSSNoBom")) {
				writer.setAutoBOM(true);
			}
			writer.write(text);
			writer.flush(); // Throws IOException.
		}
		return true;
	}

	/**
	 * Prefers the parent folder of the given source when it is a PcFile. It falls back to the last
	 * saved directory for other sources, for null, or for a file with no parent.
	 */
	protected static String getDefaultPcDirectory(ScriptSource recent) {
		String currentDir = null;
		if (recent instanceof PcFile) {
			AcsFile currentFile = ((PcFile) recent).getFile().getParentFile();
			if (Objects.nonNull(currentFile)) {
				currentDir = currentFile.getPath();
			}
		}
		return Objects.nonNull(currentDir) ? currentDir : Settings.getInstance().getLastDirectory();
	}
	
	/**
	 * Stores the file's parent folder and saves the settings right away.
	 */
	protected static void saveLastPcDirectory(AcsFile file) {
		Settings settings = Settings.getInstance();
		settings.setLastDirectory(file.getParent());
		settings.save();
	}

}
