/*
 * Keeps the user settings for the spooled-file window: download location, pane visibility, the PDF
 * choice, column widths, and window size and state. They are stored as string, boolean or int
 * entries of a savable held by the environment's settings manager. getInstance loads the shared
 * instance once and caches it. Each getter returns a fixed default when no value is stored or a
 * stored value cannot be read. prepareForSave and the restore hooks do nothing here.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsSplfProperties extends AcsAbstractSavable
{
	/**
	 * Cached shared instance. It is written only inside the synchronized getInstance.
	 */
	private static volatile AcsSplfProperties m_instance = null;
	/**
	 * These strings are the stored key names. Renaming one stops reading any value saved under the
	 * old name.
	 */
	public static final String PROP_DOWNLOAD_LOC = "download location"; //$NON-NLS-1$
	public static final String PROP_DOWNLOAD_USERSPECIFIED = "download location user specified dir"; //$NON-NLS-1$
	private static final String PROP_SHOWING_DL_PANE = "showing download pane?"; //$NON-NLS-1$
	private static final String PROP_PDF = "pdf if available"; //$NON-NLS-1$
	private static final String PROP_SHOWING_ACTIVETASKS_PANE = "showing active tasks pane"; //$NON-NLS-1$
	private static final String PROP_COL_WIDTHS = "column widths"; //$NON-NLS-1$
	private static final String PROP_WINDOW_EXTSTATE = "extended window state"; //$NON-NLS-1$
	private static final String PROP_WINDOW_WIDTH = "window width"; //$NON-NLS-1$
	private static final String PROP_WINDOW_HEIGHT = "window height"; //$NON-NLS-1$

	/**
	 * Synchronized so that concurrent first calls produce one instance. If loading from the
	 * settings manager throws, a new instance is built and cached instead. Later calls return that
	 * instance without retrying the load.
	 */
	public static synchronized AcsSplfProperties getInstance()
	{
		if (null != m_instance)
		{
			return m_instance;
		}

		try
		{
			return m_instance = (AcsSplfProperties) AcsEnvironment.getEnvironment()
				.getSettingsManager().getGlobalSavable(AcsSplfProperties.class);
		}
		catch (Exception ex)
		{
			AcsLogUtil.logFine(ex);
			return m_instance = new AcsSplfProperties();
		}
	}

	@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum DownloadLocation
	{
		TEMPORARY_LOCATION, CONFIGURATION_ROOT, USER_SPECIFIED, DESKTOP
	}

	/**
	 * A stored name that matches no constant makes valueOf throw. The exception is logged and
	 * DESKTOP is returned, the same default used when nothing is stored.
	 */
	public DownloadLocation getDownloadLocation()
	{
		DownloadLocation dl_loc = null;

		try
		{
			dl_loc = DownloadLocation.valueOf(getStringValue(PROP_DOWNLOAD_LOC,
				DownloadLocation.DESKTOP.name()));
		}
		catch (IllegalArgumentException ex)
		{
			AcsLogUtil.logFine(ex);
		}
		return (null == dl_loc) ? DownloadLocation.DESKTOP : dl_loc;
	}

	public void setDownloadLocation(DownloadLocation loc)
	{
		// Stores the constant name, which getDownloadLocation parses back with valueOf. A null loc
		// throws NullPointerException.
		setStringValue(PROP_DOWNLOAD_LOC, loc.name());
	}

	public String getDownloadUserSpecifiedLocation()
	{
		// Empty string when no directory has been saved.
		return getStringValue(PROP_DOWNLOAD_USERSPECIFIED, ""); //$NON-NLS-1$
	}

	public void setDownloadUserSpecifiedLocation(String loc)
	{
		setStringValue(PROP_DOWNLOAD_USERSPECIFIED, loc);
	}

	public boolean isShowingDownloadPane()
	{
		return getBooleanValue(PROP_SHOWING_DL_PANE, true);
	}

	public void setShowingDownloadPane(boolean show)
	{
		setBooleanValue(PROP_SHOWING_DL_PANE, show);
	}

	public boolean isShowingActiveTasksPane()
	{
		return getBooleanValue(PROP_SHOWING_ACTIVETASKS_PANE, false);
	}

	public void setShowingActiveTasksPane(boolean show)
	{
		setBooleanValue(PROP_SHOWING_ACTIVETASKS_PANE, show);
	}

	public boolean isPDF()
	{
		return getBooleanValue(PROP_PDF, true);
	}

	public void setPDF(boolean pdf)
	{
		setBooleanValue(PROP_PDF, pdf);
	}

	public void setColumnWidths(int... widths)
	{
		// Saved as Arrays.toString text, for example "[98, 107, 64]". getColumnWidths reads back
		// the digit runs of that text.
		setStringValue(PROP_COL_WIDTHS, Arrays.toString(widths));
	}

	public int[] getColumnWidths()
	{
		// Defaults for 13 columns. They are returned unchanged when nothing usable is stored.
		int[] widths = new int[] { 98, 107, 64, 45, 46, 88, 65, 76, 77, 81,
			105, 51, 190 };

		String wid_str = getStringValue(PROP_COL_WIDTHS, ""); //$NON-NLS-1$
		/*
		 * convert the saved string to the col widths
		 */
		String num_re = "([0-9]+)"; //$NON-NLS-1$
		Pattern num_pattern = Pattern.compile(num_re);
		try
		{
			List<Integer> nums = new ArrayList<Integer>();
			Matcher m = num_pattern.matcher(wid_str);
			// Each run of digits becomes one width, so brackets, commas and spaces are skipped:
			// "[98, 107]" gives 98 and 107. The number of saved widths, not 13, sets the length of
			// the result.
			while (m.find())
			{
				nums.add(Integer.valueOf(m.group(1)));
			}

			// An empty or digit-free string throws into the catch below. A digit run too large for
			// an int also throws there, from Integer.valueOf.
			if (nums.isEmpty())
			{
				throw new AcsStringFormatException(wid_str);
			}

			// widths is replaced only after every number has parsed, so a failure leaves the
			// defaults whole.
			widths = new int[nums.size()];
			for (int i = 0; i < widths.length; ++i)
			{
				widths[i] = nums.get(i).intValue();
			}
		}
		catch (Exception ignore)
		{
		}

		return widths;
	}

	public void setWindowExtendedState(int state)
	{
		setIntValue(PROP_WINDOW_EXTSTATE, state);
	}

	public int getWindowExtendedState()
	{
		// Frame.NORMAL when no state has been saved. The int is an AWT extended frame state.
		return getIntValue(PROP_WINDOW_EXTSTATE, Frame.NORMAL);
	}

	public void setWindowWidth(int width)
	{
		setIntValue(PROP_WINDOW_WIDTH, width);
	}

	public int getWindowWidth()
	{
		// Defaults are 920 wide here and 600 high below when nothing is stored.
		return getIntValue(PROP_WINDOW_WIDTH, 920);
	}

	public void setWindowHeight(int height)
	{
		setIntValue(PROP_WINDOW_HEIGHT, height);
	}

	public int getWindowHeight()
	{
		return getIntValue(PROP_WINDOW_HEIGHT, 600);
	}

	public void prepareForSave()
	{
	}

	public String getUniqueKey()
	{
		return null;
	}

	public void restoreBegin()
	{
		// not used by this savable
	}

	public void restoreDone(String copiedInfo)
			throws AcsCorruptedSavableException
	{
		// not used by this savable
	}
}
