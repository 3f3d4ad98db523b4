/*
 * Holds the Visual Explain display preferences as keyed string and boolean values in a savable
 * settings object. getInstance loads one shared copy from the global settings manager, or builds a
 * default one if loading throws, and returns that same object on every later call. Each getter
 * reads its key with a fixed default and each setter writes that key. The string checks compare a
 * candidate with the stored value ignoring case. save persists through the base class and logs
 * failures instead of throwing them.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

@Copyright("Licensed Materials - Property of Acme Systems\n5733-XJ1\n(C) Copyright Acme Systems 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
public class VeSettings extends AcsAbstractSavable
{
    /**
     * Each key constant is followed by the values it accepts; the matching getter returns one of
     * them as the default when nothing is stored.
     */
    public static final String ORIENTATION = "orientation"; //$NON-NLS-1$
    public static final String ORIENTATION_LEFT = "final-result-left"; //$NON-NLS-1$
    public static final String ORIENTATION_RIGHT = "final-result-right"; //$NON-NLS-1$
    public static final String ORIENTATION_TOP = "final-result-top"; //$NON-NLS-1$
    public static final String ORIENTATION_BOTTOM = "final-result-bottom"; //$NON-NLS-1$

    public static final String ARROW_LABELS = "arrow-labels"; //$NON-NLS-1$
    public static final String ARROW_LABELS_BY_TIME = "by-time"; //$NON-NLS-1$
    public static final String ARROW_LABELS_BY_EST_ROWS = "by-estimated-rows"; //$NON-NLS-1$
    public static final String ARROW_LABELS_BY_ACT_ROWS = "by-actual-rows"; //$NON-NLS-1$
    public static final String ARROW_LABELS_BY_SMP_DEGREE = "by-smp-degree"; //$NON-NLS-1$
    public static final String ARROW_LABELS_BY_NONE = "by-none"; //$NON-NLS-1$

    public static final String SHOW_ICON_TYPE = "show-icon-type"; //$NON-NLS-1$
    public static final String SHOW_ICON_OBJECT_NAME = "show-icon-object-name"; //$NON-NLS-1$

    public static final String HIGHLIGHT_ICONS_PROCESSING_TIME = "highlight-icons-processing-time"; //$NON-NLS-1$
    public static final String HIGHLIGHT_ICONS_EST_ROWS = "highlight-icons-est-rows"; //$NON-NLS-1$
    public static final String HIGHLIGHT_ICONS_ACT_ROWS = "highlight-icons-act-rows"; //$NON-NLS-1$
    public static final String HIGHLIGHT_INDEX_ADVISED = "highlight-index-advised"; //$NON-NLS-1$
    public static final String HIGHLIGHT_LPG = "highlight-lpg"; //$NON-NLS-1$
    public static final String HIGHLIGHT_MQT = "highlight-mqt"; //$NON-NLS-1$

    public static final String SHOW_DIAGRAM_LEGEND = "show-diagram-legend"; //$NON-NLS-1$
    public static final String SHOW_OPTIMIZER_MESSAGES = "show-optimizer-messages"; //$NON-NLS-1$

    public static final String GRAPH_DETAIL = "graph-detail"; //$NON-NLS-1$
    public static final String GRAPH_DETAIL_BASIC = "graph-detail-basic"; //$NON-NLS-1$
    public static final String GRAPH_DETAIL_FULL = "graph-detail-full"; //$NON-NLS-1$

    public static final String ATTRIBUTES_DETAIL = "attribute-detail"; //$NON-NLS-1$
    public static final String ATTRIBUTES_DETAIL_BASIC = "attribute-detail-basic"; //$NON-NLS-1$
    public static final String ATTRIBUTES_DETAIL_FULL = "attribute-detail-full"; //$NON-NLS-1$

    public static final String LAST_DIRECTORY = "last-directory"; //$NON-NLS-1$

    /**
     * Cached shared instance, set at most once by getInstance under that method's class-level
     * lock.
     */
    private static VeSettings instance = null;

    public static synchronized VeSettings getInstance()
    {
        if (instance != null)
        {
            return instance;
        }

        try
        {
            // The settings manager returns the stored object for this class, and the cast expects
            // it to be a VeSettings.
            instance = (VeSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(VeSettings.class);
        }
        catch (Exception e)
        {
            // Any load failure is logged and replaced by a new VeSettings with no stored values,
            // so every getter returns its default; because that object is cached, loading is not
            // retried later.
            AcsLogUtil.logConfig(e);
            AcsLogUtil.logFine("Using default VE settings"); //$NON-NLS-1$
            instance = new VeSettings();
        }

        return instance;
    }

    @Override
    public void save()
    {
        try
        {
            // Failures are logged, not rethrown, so callers cannot tell whether the settings
            // reached storage.
            super.save();
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
            AcsLogUtil.logConfig("Failed to save Visual Explain settings"); //$NON-NLS-1$
        }
    }

    public String getUniqueKey()
    {
        return null;
    }

    /**
     * The save and restore hooks are empty; this class keeps no instance fields, only values
     * written through setStringValue and setBooleanValue.
     */
    public void prepareForSave()
    {
    }

    public void restoreBegin()
    {
    }

    public void restoreDone(String key) throws AcsCorruptedSavableException
    {
    }

    public void setOrientation(String orientation)
    {
        setStringValue(ORIENTATION, orientation);
    }

    public String getOrientation()
    {
        // With nothing stored, orientation reads as final-result-left.
        return getStringValue(ORIENTATION, ORIENTATION_LEFT);
    }

    public boolean isOrientation(String orientation)
    {
        String orient = getOrientation();
        // Matching ignores case, so a stored "final-result-left" matches "FINAL-RESULT-LEFT"; if
        // the stored value comes back null, only an exact ORIENTATION_LEFT matches, and a null
        // argument throws NullPointerException.
        if (orient == null)
        {
            return orientation.equals(ORIENTATION_LEFT);
        }
        return orientation.equalsIgnoreCase(orient);
    }

    public void setArrowLabels(String arrowLabels)
    {
        setStringValue(ARROW_LABELS, arrowLabels);
    }

    public String getArrowLabels()
    {
        // With nothing stored, arrows are labelled by estimated rows.
        return getStringValue(ARROW_LABELS, ARROW_LABELS_BY_EST_ROWS);
    }

    public boolean isArrowLabels(String arrowLabels)
    {
        String arrow = getArrowLabels();
        // Matching ignores case; if getArrowLabels yields null, only an exact ARROW_LABELS_BY_TIME
        // counts as a match.
        if (arrow == null)
        {
            return arrowLabels.equals(ARROW_LABELS_BY_TIME);
        }
        return arrowLabels.equalsIgnoreCase(arrow);
    }


    public void setShowIconType(boolean showIconType)
    {
        setBooleanValue(SHOW_ICON_TYPE, showIconType);
    }

    public boolean isShowIconType()
    {
        // Icon type is shown by default, while the object name, every highlight option and
        // optimizer messages default to false.
        return getBooleanValue(SHOW_ICON_TYPE, true);
    }

    public void setShowIconObjectName(boolean showIconObjectName)
    {
        setBooleanValue(SHOW_ICON_OBJECT_NAME, showIconObjectName);
    }

    public boolean isShowIconObjectName()
    {
        return getBooleanValue(SHOW_ICON_OBJECT_NAME, false);
    }

    public void setHighlightIconsProcessingTime(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, highlightIcons);
    }

    public boolean isHighlightIconsProcessingTime()
    {
        return getBooleanValue(HIGHLIGHT_ICONS_PROCESSING_TIME, false);
    }

    public void setHighlightIconsEstRows(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, highlightIcons);
    }

    public boolean isHighlightIconsEstRows()
    {
        return getBooleanValue(HIGHLIGHT_ICONS_EST_ROWS, false);
    }

    public void setHighlightIconsActRows(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, highlightIcons);
    }

    public boolean isHighlightIconsActRows()
    {
        return getBooleanValue(HIGHLIGHT_ICONS_ACT_ROWS, false);
    }

    public void setHighlightIndexAdvised(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_INDEX_ADVISED, highlightIcons);
    }

    public boolean isHighlightIndexAdvised()
    {
        return getBooleanValue(HIGHLIGHT_INDEX_ADVISED, false);
    }

    public void setHighlightLPG(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_LPG, highlightIcons);
    }

    public boolean isHighlightLPG()
    {
        return getBooleanValue(HIGHLIGHT_LPG, false);
    }

    public void setHighlightMQT(boolean highlightIcons)
    {
        setBooleanValue(HIGHLIGHT_MQT, highlightIcons);
    }

    public boolean isHighlightMQT()
    {
        return getBooleanValue(HIGHLIGHT_MQT, false);
    }

    public void setShowDiagramLegend(boolean showDiagramLegend)
    {
        setBooleanValue(SHOW_DIAGRAM_LEGEND, showDiagramLegend);
    }

    public boolean isShowDiagramLegend()
    {
        // The diagram legend is the other boolean that defaults to true.
        return getBooleanValue(SHOW_DIAGRAM_LEGEND, true);
    }

    public void setGraphDetail(String graphDetail)
    {
        setStringValue(GRAPH_DETAIL, graphDetail);
    }

    public String getGraphDetail()
    {
        return getStringValue(GRAPH_DETAIL, GRAPH_DETAIL_BASIC);
    }

    public boolean isGraphDetail(String graphDetail)
    {
        String graph = getGraphDetail();
        // Same rule as isOrientation: case is ignored, and a null stored value matches only
        // GRAPH_DETAIL_BASIC.
        if (graph == null)
        {
            return graphDetail.equals(GRAPH_DETAIL_BASIC);
        }
        return graphDetail.equalsIgnoreCase(graph);
    }

    public void setAttributesDetail(String attributeDetail)
    {
        setStringValue(ATTRIBUTES_DETAIL, attributeDetail);
    }

    public String getAttributesDetail()
    {
        return getStringValue(ATTRIBUTES_DETAIL, ATTRIBUTES_DETAIL_BASIC);
    }

    public boolean isAttributesDetail(String attributeDetail)
    {
        String attDetail = getAttributesDetail();
        // A null stored value matches only ATTRIBUTES_DETAIL_BASIC; otherwise the comparison
        // ignores case.
        if (attDetail == null)
        {
            return attributeDetail.equals(ATTRIBUTES_DETAIL_BASIC);
        }
        return attributeDetail.equalsIgnoreCase(attDetail);
    }

    public void setShowOptimizerMessage(boolean showMsg)
    {
        setBooleanValue(SHOW_OPTIMIZER_MESSAGES, showMsg);
    }

    public boolean isShowOptimizerMessage()
    {
        return getBooleanValue(SHOW_OPTIMIZER_MESSAGES, false);
    }

    public String getLastDirectory()
    {
       // Returns an empty string rather than null when no directory has been stored, so callers
       // can use the result without a null check.
       return getStringValue(LAST_DIRECTORY, "");  //$NON-NLS-1$
    }

    public void setLastDirectory(String lastDirectory)
    {
        setStringValue(LAST_DIRECTORY, lastDirectory);
    }
}
