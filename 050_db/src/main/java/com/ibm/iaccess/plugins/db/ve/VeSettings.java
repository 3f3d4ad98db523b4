/*
 * Keeps the Visual Explain display preferences as named string and boolean values, read and
 * written through the inherited getStringValue, setStringValue, getBooleanValue and
 * setBooleanValue calls. Callers share one object obtained from getInstance, which asks the
 * environment's settings manager for the global copy and falls back to a fresh object when that
 * lookup throws. Every getter passes its own default into the inherited lookup. Each string option
 * also has an isX method that compares a candidate constant with the current value. save writes
 * through the superclass but logs failures instead of passing them on.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.exception.AcsCorruptedSavableException;

@Copyright("Licensed Materials - Property of Acme Widgets\n5733-XJ1\n(C) Copyright Acme Widgets 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.\n")
public class VeSettings extends AcsAbstractSavable
{
    /**
     * Private constants are storage keys; the public constants beside them are the values callers
     * pass to the matching setter or isX method.
     */
    private static final String ORIENTATION = "orientation";
    public  static final String ORIENTATION_LEFT = "final-result-left";
    public  static final String ORIENTATION_RIGHT = "final-result-right";
    public  static final String ORIENTATION_TOP = "final-result-top";
    public  static final String ORIENTATION_BOTTOM = "final-result-bottom";

    private static final String ARROW_LABELS = "arrow-labels";
    public static final String ARROW_LABELS_BY_TIME = "by-time";
    public static final String ARROW_LABELS_BY_EST_ROWS = "by-estimated-rows";
    public static final String ARROW_LABELS_BY_ACT_ROWS = "by-actual-rows";
    public static final String ARROW_LABELS_BY_SMP_DEGREE = "by-smp-degree";
    public static final String ARROW_LABELS_BY_NONE = "by-none";

    private static final String SHOW_ICON_TYPE = "show-icon-type";
    private static final String SHOW_ICON_OBJECT_NAME = "show-icon-object-name";

    /**
     * Storage keys for the six highlight flags; each getter below reads its flag with a default of
     * false.
     */
    private static final String HIGHLIGHT_ICONS_PROCESSING_TIME = "highlight-icons-processing-time";
    private static final String HIGHLIGHT_ICONS_EST_ROWS = "highlight-icons-est-rows";
    private static final String HIGHLIGHT_ICONS_ACT_ROWS = "highlight-icons-act-rows";
    private static final String HIGHLIGHT_INDEX_ADVISED = "highlight-index-advised";
    private static final String HIGHLIGHT_LPG = "highlight-lpg";
    private static final String HIGHLIGHT_MQT = "highlight-mqt";

    private static final String SHOW_OPTIMIZER_MESSAGES = "show-optimizer-messages";
    
    private static final String GRAPH_DETAIL = "graph-detail";
    public static final String GRAPH_DETAIL_BASIC = "graph-detail-basic";
    public static final String GRAPH_DETAIL_FULL  = "graph-detail-full";

    private static final String ATTRIBUTES_DETAIL = "attribute-detail";
    public static final String ATTRIBUTES_DETAIL_BASIC = "attribute-detail-basic";
    public static final String ATTRIBUTES_DETAIL_FULL  = "attribute-detail-full";

    /**
     * Unlike the other keys this one is public, so other classes can read or write the same entry
     * directly.
     */
    public static final String LAST_DIRECTORY = "last-directory";

    /**
     * Cached shared instance, filled on the first getInstance call and never reset afterwards.
     */
    private static VeSettings _instance = null;

    /**
     * Synchronized so that two threads racing on the first call cannot both create an instance.
     * Once _instance is set, even by the fallback path, later calls return it without asking the
     * settings manager again.
     */
    public static synchronized VeSettings getInstance()
    {
        if (_instance != null)
           return _instance;

        try {
          // Any exception from the environment or the settings manager lands in the catch below
          // rather than reaching the caller.
          _instance = (VeSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(VeSettings.class);
        } catch (Exception e) {
          AcsLogUtil.logConfig(e);
          AcsLogUtil.logFine("Using default VE settings");
          // The fallback object was not supplied by the settings manager, so its getters return
          // only what the inherited store yields, with each getter's default passed along.
          _instance = new VeSettings();
        }

        return _instance;
    }

    @Override
    public void save()
    {
        // Failures are logged as severe and swallowed, so a caller cannot tell whether the values
        // were persisted.
        try {
          super.save();
        } catch (Exception e) {
          AcsLogUtil.logSevere(e);
          AcsLogUtil.logConfig("Failed to save Visual Explain settings");
        }
    }
    
    public String getUniqueKey()
    {
      return null;
    }

    /**
     * The save and restore hooks do nothing here; every value this class reads or writes goes
     * through the inherited key/value calls.
     */
    public void prepareForSave()
    {
    }

    public void restoreBegin()
    {
    }

    public void restoreDone(String data) throws AcsCorruptedSavableException
    {
    }

    public void setOrientation(String value)
    {
       setStringValue(ORIENTATION, value);
    }

    public String getOrientation()
    {
       // ORIENTATION_LEFT is the default handed to the lookup when no orientation has been stored.
       return getStringValue(ORIENTATION, ORIENTATION_LEFT);
    }

    /**
     * The value argument must not be null, because both branches call a method on it. For example,
     * with a stored value of "FINAL-RESULT-TOP", isOrientation(ORIENTATION_TOP) returns true
     * because the comparison ignores case.
     */
    public boolean isOrientation(String value)
    {
       String orientation = getOrientation();

       // The null case is matched with case-sensitive equals against the constant. A stored value
       // is matched with equalsIgnoreCase below.
       if (orientation == null)
           return value.equals(ORIENTATION_LEFT);

       return value.equalsIgnoreCase(orientation);
    }

    public void setArrowLabels(String value)
    {
       setStringValue(ARROW_LABELS, value);
    }

    public String getArrowLabels()
    {
       // ARROW_LABELS_BY_EST_ROWS is the default handed to the lookup when nothing is stored.
       return getStringValue(ARROW_LABELS, ARROW_LABELS_BY_EST_ROWS);
    }

    public boolean isArrowLabels(String value)
    {
       String arrowLabels = getArrowLabels();

       if (arrowLabels == null)
          return value.equals(ARROW_LABELS_BY_TIME);

       return value.equalsIgnoreCase(arrowLabels);
    }

    public void setShowIconType(boolean value)
    {
        setBooleanValue(SHOW_ICON_TYPE, value);
    }

    public boolean isShowIconType()
    {
       // Icon type is the only flag here whose default is true; every other boolean getter
       // defaults to false.
       return getBooleanValue(SHOW_ICON_TYPE, true);
    }

    public void setShowIconObjectName(boolean value)
    {
        setBooleanValue(SHOW_ICON_OBJECT_NAME, value);
    }

    public boolean isShowIconObjectName()
    {
       return getBooleanValue(SHOW_ICON_OBJECT_NAME, false);
    }

    public void setHighlightIconsProcessingTime(boolean value)
    {
        setBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, value);
    }

    public boolean isHighlightIconsProcessingTime()
    {
       return getBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, false);
    }

    public void setHighlightIconsEstRows(boolean value)
    {
        setBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, value);
    }

    public boolean isHighlightIconsEstRows()
    {
       return getBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, false);
    }

    public void setHighlightIconsActRows(boolean value)
    {
        setBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, value);
    }

    public boolean isHighlightIconsActRows()
    {
       return getBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, false);
    }
    public void setHighlightIndexAdvised(boolean value)
    {
        setBooleanValue(HIGHLIGHT_INDEX_ADVISED, value);
    }

    public boolean isHighlightIndexAdvised()
    {
       return getBooleanValue(HIGHLIGHT_INDEX_ADVISED, false);
    }

    public void setHighlightLPG(boolean value)
    {
        setBooleanValue(HIGHLIGHT_LPG, value);
    }

    public boolean isHighlightLPG()
    {
       return getBooleanValue(HIGHLIGHT_LPG, false);
    }

    public void setHighlightMQT(boolean value)
    {
        setBooleanValue(HIGHLIGHT_MQT, value);
    }

    public boolean isHighlightMQT()
    {
       return getBooleanValue(HIGHLIGHT_MQT, false);
    }

    public void setGraphDetail(String value)
    {
       setStringValue(GRAPH_DETAIL, value);
    }

    public String getGraphDetail()
    {
       // The graph and attribute detail getters both default to their BASIC constant.
       return getStringValue(GRAPH_DETAIL, GRAPH_DETAIL_BASIC);
    }

    public boolean isGraphDetail(String value)
    {
       String graphDetail = getGraphDetail();

       if (graphDetail == null)
          return value.equals(GRAPH_DETAIL_BASIC);

       return value.equalsIgnoreCase(graphDetail);
    }

    public void setAttributesDetail(String value)
    {
       setStringValue(ATTRIBUTES_DETAIL, value);
    }

    public String getAttributesDetail()
    {
       return getStringValue(ATTRIBUTES_DETAIL, ATTRIBUTES_DETAIL_BASIC);
    }

    public boolean isAttributesDetail(String value)
    {
       String attrsDetail = getAttributesDetail();

       if (attrsDetail == null)
          return value.equals(ATTRIBUTES_DETAIL_BASIC);

       return value.equalsIgnoreCase(attrsDetail);
    }

    public void setShowOptimizerMessage(boolean value)
    {
        setBooleanValue(SHOW_OPTIMIZER_MESSAGES, value);
    }

    public boolean isShowOptimizerMessage()
    {
       return getBooleanValue(SHOW_OPTIMIZER_MESSAGES, false);
    }

    public String getLastDirectory()
    {
       // The empty string is passed as the default when no directory has been recorded.
       return getStringValue(LAST_DIRECTORY, "");
    }

    public void setLastDirectory(String value)
    {
       setStringValue(LAST_DIRECTORY, value);
    }
}
