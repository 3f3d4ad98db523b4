package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;

import java.awt.GridLayout;

import javax.swing.JLabel;

/**
 * Status bar panel holding a single status label
 */
public class AcsStatusBar extends AcsJPanel
{
	private static final long serialVersionUID = 1L;
	private final JLabel m_label;
	private AcsTimeElapsedCalculator m_lastUpdate = null;
	
	public AcsStatusBar()
	{
		setLayout(new GridLayout(1, 1));
		add(m_label = new JLabel());
		// Also starts m_lastUpdate, so setStatusIfTimeElapsed never sees it null.
		setStatus(""); //$NON-NLS-1$
	}

	/**
	 * Restarts the timer that setStatusIfTimeElapsed measures against, even though the label
	 * update itself is queued on the EDT.
	 */
	public final AcsStatusBar setStatus(final String _status)
	{
		m_lastUpdate = new AcsTimeElapsedCalculator();
		
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override public void run()
			{
				// A null or empty status becomes a single space so the label keeps the height of a
				// text line.
				m_label.setText(AcsStringUtil.isValidNonEmptyString(_status)?_status:" "); //$NON-NLS-1$
			}
		});
		return this;

	}

	/**
	 * Set status if the time specified by millis has passed since the last update
	 * @param status message to set
	 * @param millis milliseconds
	 * @return this status bar
	 */
	public AcsStatusBar setStatusIfTimeElapsed(String status, long millis)
	{
		// The status is dropped until millis have passed since the last setStatus. For
		// example, with millis 500 and 300 ms elapsed, nothing changes.
		if(millis> m_lastUpdate.timeSince().getTotalMillis())
			return this;
		return setStatus(status); 
	}
}
