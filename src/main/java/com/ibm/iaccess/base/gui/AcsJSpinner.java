/*
 * A JSpinner whose number editor uses the default locale's zero digit, with an optional filter
 * that keeps the text either empty or a whole number from 1 to the model's maximum. The filter
 * checks each document change on a later event and puts back the last accepted text when a change
 * makes it invalid.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJSpinner extends JSpinner implements AcsConstants
{
	private static final long serialVersionUID = 1L;
	private final JSpinner.NumberEditor m_numEdt;

	// variables used only if strip-invalid chars is enabled:
	private String m_lastKnownGoodVal = "";
	private long m_max;

	public AcsJSpinner()
	{
		super();
		m_numEdt = new JSpinner.NumberEditor(AcsJSpinner.this);

		// Change the zero digit:
		final DecimalFormatSymbols dfs = m_numEdt.getFormat().getDecimalFormatSymbols();
		final Locale myLoc = Locale.getDefault();
		dfs.setZeroDigit(AcsGuiUtils.getZeroDigitForLocale(myLoc));
		// getDecimalFormatSymbols returns a copy, so the changed symbols take effect only once
		// they are set back on the format.
		m_numEdt.getFormat().setDecimalFormatSymbols(dfs);

		setEditor(m_numEdt);
	}

	public AcsJSpinner(SpinnerNumberModel model, boolean stripInvalidChars)
	{
		this();

		super.setModel(model);
		// Requires a non-null maximum whose string is a whole number; for example, Integer 99
		// gives 99, while a null or "99.5" maximum makes the constructor throw.
		m_max = new Long(model.getMaximum().toString());

		if (stripInvalidChars)
		{
			// Grouping is turned off so values such as 1000 show without separators, which
			// Long.parseLong would reject.
			m_numEdt.getFormat().setGroupingUsed(false);
			m_numEdt.getTextField().getDocument().addDocumentListener(new DocumentListener()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";

				public void changedUpdate(DocumentEvent e)
				{
					doValidate(false);
				}

				//===========================================================================

				public void insertUpdate(DocumentEvent e)
				{
					doValidate(false);
				}

				//===========================================================================

				public void removeUpdate(DocumentEvent e)
				{
					doValidate(true);
				}

				//===========================================================================

				private void doValidate(boolean isDeleteEvent)
				{
					// A document cannot be changed from inside its own listener notification, so
					// the check runs on a later event. The setText it may trigger fires new
					// events, and their check finds valid text and stops.
					SwingUtilities.invokeLater(new Runnable()
					{
						public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";

						public void run()
						{
							stripInvalidCharsAndUpdate(isDeleteEvent);
						}
					});

				}
			});
		}
	}

	public AcsJSpinner(SpinnerModel model)
	{
		this();
		super.setModel(model);
	}

	//===========================================================================

	public void setValue(Object value)
	{
		super.getModel().setValue(value);
		m_numEdt.getTextField().setValue(value);
	}

	//===========================================================================

	private void stripInvalidCharsAndUpdate(boolean isDeleteEvent)
	{
		JFormattedTextField tf = m_numEdt.getTextField();
		int caretPos = tf.getCaretPosition();
		final String oldVal = tf.getText();
		final String newVal = stripInvalidCharsFromString(oldVal);
		if (!newVal.equals(oldVal))
		{
			tf.setText(newVal);
			if (!isDeleteEvent)
				try
			{
					// After an insert, the caret steps back one place to where the rejected
					// character went. A position out of range, such as -1 from caret 0, throws and
					// is ignored.
					tf.setCaretPosition(caretPos - 1);
			}
			catch (IllegalArgumentException iae)
			{
				// ignore
			}
		}
	}

	//===========================================================================

	private String stripInvalidCharsFromString(String string)
	{
		String newString = string;
		// Empty text is accepted and recorded so the user can clear the field, and any other
		// invalid text falls back. For example, with max 100 and last good "12", the text "12a",
		// "0" or "101" restores "12".
		if (!isStringValidForSpinner(newString) && !newString.isEmpty())
			newString = m_lastKnownGoodVal;
		else
			m_lastKnownGoodVal = string;

		return newString;
	}

	//===========================================================================

	private boolean isStringValidForSpinner(String validMe)
	{
		boolean valid = false;
		try
		{
			long theLong = Long.parseLong(validMe);
			// Zero, negative values and values too big for a long all fail here.
			if (theLong > 0 && theLong <= m_max)
				valid = true;
		}
		catch (NumberFormatException nfe)
		{
			valid = false;
		}
		return valid;
	}
}
