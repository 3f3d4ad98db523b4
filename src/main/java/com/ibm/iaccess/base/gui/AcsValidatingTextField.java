/*
 * Text field that refuses edits its validator rejects and converts its text to a typed value. Each
 * document change schedules a check on the event thread, which reverts the text to the last
 * accepted value when new non-empty text fails the validator. getText runs the same check, and
 * getDataOrNull hands the accepted text to the validator for conversion. The nested validators
 * cover integers, doubles, bounded whole numbers, file paths, IP addresses and regular
 * expressions.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInetAddress;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class AcsValidatingTextField<T> extends JTextField implements AcsConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * isStringValidForTextField judges text while it is being typed, so it must accept partial
	 * input; getValidatedObjectFromText turns accepted text into the value.
	 */
	public interface TextFieldValidator<T> {
		boolean isStringValidForTextField(String str);
		T getValidatedObjectFromText(String str) throws UnsupportedOperationException;
	}
	
	static public class IntValidator implements TextFieldValidator<Integer> {
		@Override
		public boolean isStringValidForTextField(String str) {
			try {
				Integer.parseInt(str);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		@Override
		public Integer getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			return Integer.parseInt(str);
		}
	}

	static public class DoubleValidator implements TextFieldValidator<Double> {
		@Override
		public boolean isStringValidForTextField(String str) {
			try {
				Double.parseDouble(str);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		@Override
		public Double getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			return Double.parseDouble(str);
		}
	}
	
	/**
	 * Accepts 1 to maxValue: 0 and negatives are refused while typing, yet blank text converts to
	 * 0.
	 */
	static public class LimitedPositiveNumericValidator implements TextFieldValidator<Long> {
		private long m_maxValue = Long.MAX_VALUE;
		
		public LimitedPositiveNumericValidator(long maxValue) {
			m_maxValue = maxValue;
		}
		@Override
		public boolean isStringValidForTextField(String str) {
			try {
				long l = Long.parseLong(str);
				return l > 0 && l <= m_maxValue;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		@Override
		public Long getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			return str.trim().isEmpty() ? 0 : Long.parseLong(str.trim());
		}
	}

	/** Accepts whole numbers from minValue to maxValue. */
	static public class LimitedNumericValidator implements TextFieldValidator<Long> {
		private final long m_maxValue;
		private final long m_minValue;

		/**
		 * The maximum comes first in the argument order.
		 */
		public LimitedNumericValidator(long maxValue, long minValue) {
			m_maxValue = maxValue;
			m_minValue = minValue;
		}
		@Override
		public boolean isStringValidForTextField(String str) {
			try {
				long l = Long.parseLong(str);
				return l >= m_minValue && l <= m_maxValue;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		@Override
		public Long getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			return str.trim().isEmpty() ? m_minValue : Long.parseLong(str.trim());
		}
	}

	/**
	 * Any text may be typed; conversion gives the path only when it exists, as file or directory,
	 * else null, while FileValidator below requires a regular file.
	 */
	static public class ExistingFileValidator implements TextFieldValidator<File> {
		@Override
		public boolean isStringValidForTextField(String str) {
			return true;
		}
		@Override
		public File getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			File file = new AcsFile(str);
			return file.exists() ? file : null;
		}
	}
	
	static public class FileValidator implements TextFieldValidator<File> {
		@Override
		public boolean isStringValidForTextField(String str) {
			return true;
		}
		@Override
		public File getValidatedObjectFromText(String str) throws UnsupportedOperationException {
			File file = new AcsFile(str);
			return file.isFile() ? file : null;
		}
	}

	static public class InetAddrValidator implements TextFieldValidator<InetAddress> {
		@Override
		public boolean isStringValidForTextField(String str) {
			str = str.trim();
			if(!str.matches("[:.0-9a-fA-F]*"))
				return false;
			if(str.matches(".*[0-9a-fA-F]{5}.*"))
				return false;
			if(!str.contains(":"))
				if(str.contains("."))
					if(str.matches(".*[0-9]{4}.*"))
						return false;
			if(!str.contains(":"))
				if(str.contains("."))
					if(str.matches(".*[a-zA-Z]+.*"))
						return false;
			return true;
		}
		@Override
		public InetAddress getValidatedObjectFromText(String str) {
			try {
				// A parse failure or an address of the wrong byte length yields null.
				return InetAddress.getByAddress(AcsInetAddress.parseAddress(str));
			} catch (UnknownHostException e) {
			} catch (AcsInetAddress.BadIPAddressException e) {
			}
			return null;
		}
	}

	static public class RegexValidator implements TextFieldValidator<String> {
		private final String[] m_regexMatchers;
		
		public RegexValidator(String... regex) {
			m_regexMatchers = regex;
		}
		
		@Override
		public boolean isStringValidForTextField(String str) {
			// String.matches needs the whole text to match a pattern; with no patterns, no
			// non-empty text is accepted.
			for (String s : m_regexMatchers)
				if (str.matches(s))
					return true;
			return false;
		}
		@Override
		public String getValidatedObjectFromText(String str) {
			return str;
		}
	}

	/**
	 * Has a side effect: accepted text, empty included, becomes m_lastKnownGoodVal. With an
	 * IntValidator and last good value 12, the text 12a returns 12.
	 */
	protected String stripInvalidCharsFromString(String text) {
		// empty strings are always OK
		if(!m_validator.isStringValidForTextField(text) && !text.isEmpty()) {
			return m_lastKnownGoodVal;
		}
		m_lastKnownGoodVal = text;
		return text;
	}

	public static void main(String[] args) {
		JDialog dialog = new JDialog();
		dialog.setLayout(new GridLayout(1, 1));
		final AcsValidatingTextField<InetAddress> tf = new AcsValidatingTextField<InetAddress>(new
				InetAddrValidator());
		dialog.add(tf);
		tf.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("data obj: "+tf.getDataOrNull());
			}
		}
		);
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * This and the document constructor leave m_validator unset, so setValidator must be called
	 * before the text is changed or read, since every check calls the validator.
	 */
	public AcsValidatingTextField() {
		init();
	}

	public AcsValidatingTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		init();
	}

	public AcsValidatingTextField(TextFieldValidator<T> validator) {
		m_validator = validator;
		init();
	}

	public AcsValidatingTextField(TextFieldValidator<T> validator, int columns) {
		super(columns);
		m_validator = validator;
		init();
	}

	@Override
	public String getText() {
		return stripInvalidCharsFromString(super.getText());
	}

	private String m_lastKnownGoodVal = "";
	private TextFieldValidator<T> m_validator;

	public void setValidator(TextFieldValidator<T> validator) {
		m_validator = validator;
	}

	
	private void init() {
		getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent e) {
				doValidate(false);
			}
			
			// Deferred with invokeLater because Swing forbids changing a document from inside its
			// own listener notification.
			private void doValidate(final boolean _isDeleteEvent) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						stripInvalidCharsAndUpdate(_isDeleteEvent);
					}
				});
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				doValidate(false);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				doValidate(true);
			}
		}
		);
	}

	private void stripInvalidCharsAndUpdate(boolean isDeleteEvent) {
		int caret = getCaretPosition();
		String text = super.getText();
		String stripped = stripInvalidCharsFromString(text);
		if (!stripped.equals(text)) {
			// Resetting the text fires the listener again, but that check passes since the text
			// now equals the last good value.
			super.setText(stripped);
			// After a rejected insert the caret steps back one place, e.g. from 3 to 2 when a bad
			// third character is dropped; an out-of-range position such as -1 is ignored.
			// Deletions leave the caret alone.
			if(!isDeleteEvent) {
				try {
					setCaretPosition(caret - 1);
				} catch(IllegalArgumentException ignore){
					/*do nothing*/
				}
			}
		}
	}
	
	/**
	 * UnsupportedOperationException from the validator gives null quietly; anything else, such as
	 * a NumberFormatException when blank text reaches IntValidator, is logged as a warning before
	 * null is returned.
	 */
	public T getDataOrNull() {
		try {
			return m_validator.getValidatedObjectFromText(getText());
		} catch(UnsupportedOperationException e) {
			return null;
		} catch (Exception e) {
			AcsLogUtil.logWarning(e);
			return null;
		}
	}
	
}
