/*
 * Holds the Visual Explain display options as one shared, savable settings object: each option is
 * stored under a private key string through the inherited string and boolean value methods, and
 * the public constants give the allowed choices for the multi-valued options. getInstance loads
 * the object once from the environment's settings manager and caches it for later calls. Getters
 * pass a fallback value with each key, and the isXxx(String) helpers compare a candidate choice
 * against the current one.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

/*
 * Settings for Visual Explain.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
@SuppressWarnings("nls")
public class VeSettings extends AcsAbstractSavable
{
	/**
	 * Option keys are private and used only inside this class, while the choice constants are
	 * public so callers can pass them to the setters and isXxx helpers.
	 */
	private static final String ORIENTATION = "orientation";
	public static final String ORIENTATION_LEFT = "final-result-left"; //$NON-NLS-1$
	public static final String ORIENTATION_RIGHT = "final-result-right";
	public static final String ORIENTATION_TOP = "final-result-top";
	public static final String ORIENTATION_BOTTOM = "final-result-bottom";
	
	private static final String ARROW_LABELS = "arrow-labels";
	public static final String ARROW_LABELS_BY_TIME = "by-time"; //$NON-NLS-1$
	public static final String ARROW_LABELS_BY_EST_ROWS = "by-estimated-rows"; //$NON-NLS-1$
	public static final String ARROW_LABELS_BY_ACT_ROWS = "by-actual-rows"; //$NON-NLS-1$
	public static final String ARROW_LABELS_BY_SMP_DEGREE = "by-smp-degree";
	public static final String ARROW_LABELS_BY_NONE = "by-none"; //$NON-NLS-1$
	
	private static final String SHOW_ICON_TYPE = "show-icon-type"; //$NON-NLS-1$
	
	private static final String SHOW_ICON_OBJECT_NAME = "show-icon-object-name";  //$NON-NLS-1$

	private static final String HIGHLIGHT_ICONS_PROCESSING_TIME = "highlight-icons-processing-time"; //$NON-NLS-1$
	private static final String HIGHLIGHT_ICONS_EST_ROWS = "highlight-icons-est-rows"; //$NON-NLS-1$
	private static final String HIGHLIGHT_ICONS_ACT_ROWS = "highlight-icons-act-rows"; //$NON-NLS-1$
	private static final String HIGHLIGHT_INDEX_ADVISED = "highlight-index-advised";
	private static final String HIGHLIGHT_LPG = "highlight-lpg";
	private static final String HIGHLIGHT_MQT = "highlight-mqt";
	private static final String SHOW_OPTIMIZER_MESSAGES = "show-optimizer-messages";
	
	private static final String GRAPH_DETAIL = "graph-detail";
	public static final String GRAPH_DETAIL_BASIC = "graph-detail-basic";
	public static final String GRAPH_DETAIL_FULL = "graph-detail-full";
	
	private static final String ATTRIBUTES_DETAIL = "attribute-detail";
	public static final String ATTRIBUTES_DETAIL_BASIC = "attribute-detail-basic";
	public static final String ATTRIBUTES_DETAIL_FULL = "attribute-detail-full";
	
	
	public static final String LAST_DIRECTORY = "last-directory";
	
    /**
     * Cached singleton, written only inside the synchronized getInstance, so concurrent first
     * calls cannot build two instances.
     */
    private static VeSettings theInstance = null;

    public static synchronized VeSettings getInstance()
    {
    	// Once set, the same object is returned on every call, including one built by the fallback
    	// path below.
    	if (theInstance != null)
    	{
    		return theInstance;
    	}

        try
        {
            // Any failure while fetching or casting the global savable is caught below rather than
            // passed to the caller.
            theInstance = (VeSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(VeSettings.class);
        }
        catch (Exception e)
        {
        	AcsLogUtil.logConfig(e);
            AcsLogUtil.logFine("Using default VE settings"); //$NON-NLS-1$
            // This default instance is cached too, so later calls do not retry loading from the
            // settings manager.
            theInstance = new VeSettings();
        }
        
        return theInstance;
    }
	
    // ignore exceptions on save
    @Override
	public void save()
	{
		try
		{
			// Failures are logged and swallowed, so callers such as UI handlers never see a save
			// exception.
			super.save();
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			AcsLogUtil.logConfig("Failed to save Visual Explain settings"); //$NON-NLS-1$
		}
    }
    
	@Override
	public String getUniqueKey()
	{
		// Returns null for the key; callers of this global savable must cope with a null value.
		return null;
	}

	/**
	 * The class keeps no instance fields of its own beyond the cache, so there is nothing to
	 * prepare here; every option goes through the inherited value methods.
	 */
	@Override
	public void prepareForSave()
	{
	}

	@Override
	public void restoreBegin()
	{
	}

	/**
	 * Empty, so it never throws the declared exception, whatever version string is passed.
	 */
	@Override
	public void restoreDone(String version) throws AcsCorruptedSavableException
	{
	}

	public void setOrientation(String orientation)
	{
		setStringValue(ORIENTATION, orientation);
	}

	public String getOrientation()
	{
		// Passes ORIENTATION_LEFT as the fallback value for the key.
		return getStringValue(ORIENTATION, ORIENTATION_LEFT);
	}

	public boolean isOrientation(String compareTo)
	{
		// compareTo must not be null, since both branches call methods on it.
		String string = getOrientation();

		// In this branch only the exact, case-sensitive ORIENTATION_LEFT matches.
		if (string == null)
		{	
			// default to left
			if (compareTo.equals(ORIENTATION_LEFT))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Case-insensitive: a stored "FINAL-RESULT-TOP" matches
			// isOrientation(ORIENTATION_TOP).
			return compareTo.equalsIgnoreCase(string);
		}
	}
	public void setArrowLabels(String labels)
	{
		setStringValue(ARROW_LABELS, labels);
	}

	public String getArrowLabels()
	{
		// The fallback passed here is ARROW_LABELS_BY_EST_ROWS.
		return getStringValue(ARROW_LABELS, ARROW_LABELS_BY_EST_ROWS);
	}
	
	// compare this string with "compareTo" string
	public boolean isArrowLabels(String compareTo)
	{
		String string = getArrowLabels();

		// When getArrowLabels yields null, only ARROW_LABELS_BY_TIME matches here, not the
		// fallback passed in getArrowLabels; for example isArrowLabels(ARROW_LABELS_BY_EST_ROWS)
		// returns false in this case.
		if (string == null)
		{
			// default to by-time
			if (compareTo.equals(ARROW_LABELS_BY_TIME))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return compareTo.equalsIgnoreCase(string);
		}
	}

	/**
	 * Each boolean option pairs a setter with an isXxx getter that passes its own fallback value.
	 */
	public void setShowIconType(boolean flag)
	{
		setBooleanValue(SHOW_ICON_TYPE, flag);
	}
	
	public boolean isShowIconType()
	{
		// The only boolean option whose fallback is true; all other boolean getters in this class
		// pass false.
		return getBooleanValue(SHOW_ICON_TYPE, true);
	}
	
	public void setShowIconObjectName(boolean flag)
	{
		setBooleanValue(SHOW_ICON_OBJECT_NAME, flag);
	}
	
	public boolean isShowIconObjectName()
	{
		return getBooleanValue(SHOW_ICON_OBJECT_NAME, false);
	}
	
	public void setHighlightIconsProcessingTime(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, flag);
	}
	
	public boolean isHighlightIconsProcessingTime()
	{
		return getBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, false);
	}
	
	public void setHighlightIconsEstRows(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, flag);
	}
	
	public boolean isHighlightIconsEstRows()
	{
		return getBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, false);
	}
	
	public void setHighlightIconsActRows(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, flag);
	}
	
	public boolean isHighlightIconsActRows()
	{
		return getBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, false);
	}
	
	public void setHighlightIndexAdvised(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_INDEX_ADVISED, flag);
	}
	
	public boolean isHighlightIndexAdvised()
	{
		return getBooleanValue(HIGHLIGHT_INDEX_ADVISED, false);
	}
	
	public void setHighlightLPG(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_LPG, flag);
	}
	
	public boolean isHighlightLPG()
	{
		return getBooleanValue(HIGHLIGHT_LPG, false);
	}

	public void setHighlightMQT(boolean flag)
	{
		setBooleanValue(HIGHLIGHT_MQT, flag);
	}
	
	public boolean isHighlightMQT()
	{
		return getBooleanValue(HIGHLIGHT_MQT, false);
	}
	
	public void setGraphDetail(String detail)
	{
		setStringValue(GRAPH_DETAIL, detail);
	}
	
	public String getGraphDetail()
	{
		// GRAPH_DETAIL_BASIC is the fallback, and the null branch of isGraphDetail agrees with it.
		return getStringValue(GRAPH_DETAIL, GRAPH_DETAIL_BASIC);
	}
	
	// compare this string with "compareTo" string
	public boolean isGraphDetail(String compareTo)
	{
		String string = getGraphDetail();

		if (string == null)
		{
			// default to what we want to compareTo
			if (compareTo.equals(GRAPH_DETAIL_BASIC))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Matches ignoring case, as in the other isXxx helpers.
			return compareTo.equalsIgnoreCase(string);
		}
	}
	
	public void setAttributesDetail(String detail)
	{
		setStringValue(ATTRIBUTES_DETAIL, detail);
	}
	
	public String getAttributesDetail()
	{
		return getStringValue(ATTRIBUTES_DETAIL, ATTRIBUTES_DETAIL_BASIC);
	}
	
	// compare this string with "compareTo" string
	public boolean isAttributesDetail(String compareTo)
	{
		String string = getAttributesDetail();

		// Same rule as isGraphDetail: with no value, only ATTRIBUTES_DETAIL_BASIC matches,
		// compared case-sensitively.
		if (string == null)
		{
			// default to what we want to compareTo
			if (compareTo.equals(ATTRIBUTES_DETAIL_BASIC))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return compareTo.equalsIgnoreCase(string);
		}
	}
	
	public void setShowOptimizerMessage(boolean flag)
	{
		setBooleanValue(SHOW_OPTIMIZER_MESSAGES, flag);
	}
	
	public boolean isShowOptimizerMessage()
	{
		// Note the singular method names, although the key is "show-optimizer-messages".
		return getBooleanValue(SHOW_OPTIMIZER_MESSAGES, false);
	}
	
	/**
	 * LAST_DIRECTORY is the only option key declared public.
	 */
	public String getLastDirectory()
	{
		return getStringValue(LAST_DIRECTORY, ""); //$NON-NLS-1$
	}

	public void setLastDirectory(String detail)
	{
		setStringValue(LAST_DIRECTORY, detail);
	}
}
