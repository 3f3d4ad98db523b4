/*
 * A Swing panel for editing the JDBC sort settings. It has a sort combo (hex/none, shared weight,
 * unique weight, or a typed sort table name) and a language combo. The constructor builds the
 * widgets, resets them to defaults, then loads values from a JdbcProperties object. saveSettings
 * writes the current choice back to the "sort", "sort weight", "sort language" and "sort table"
 * keys. Two maps translate between the three-letter IDs stored in properties and the localized
 * names shown in the language combo, and initGUI must run before any other method because it
 * creates both combo boxes.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JLabel;

@Copyright("Copyright Example Corp. All Rights Reserved.")
public class SettingsLanguagePanel extends AcsJPanel implements Constants {

    /** default language sort option */
    final private static String DEFAULT_SORT_LANGUAGE = "enu";

    /**
     * Kept as a field, not a local, because setSettings and the sort listener enable and disable
     * it together with the language combo.
     */
    final private JLabel languageLabel =
    	new JLabel(Utils.mri(AcsMriKeys_db.JDBC_LANG_LANGID));

    /**
     * Built in initGUI from the keys of langToIDMap. It is editable, so its current item may be
     * typed text that appears in neither map.
     */
    private JComboBox<String> language;
    /**
     * Items are added in Sort order, so a Sort index is also its position here. The combo is
     * editable so a sort table name can be typed in.
     */
    private JComboBox<String> sort;

    /** map language IDs to language names */
    final private HashMap<String,String> idToLangMap =
        new HashMap<String,String>()
    {
        {
            // Keys are the IDs stored under "sort language", and values are the localized names.
            // setSettings selects these values in the language combo, so they must equal the combo
            // items, which come from langToIDMap.
            put("afr", Utils.mri(AcsMriKeys_db.JDBC_LANG_AFR));
            put("sqi", Utils.mri(AcsMriKeys_db.JDBC_LANG_SQI));
            put("ara", Utils.mri(AcsMriKeys_db.JDBC_LANG_ARA));
            put("nlb", Utils.mri(AcsMriKeys_db.JDBC_LANG_NLB));
            put("frb", Utils.mri(AcsMriKeys_db.JDBC_LANG_FRB));
            put("enb", Utils.mri(AcsMriKeys_db.JDBC_LANG_ENB));
            put("ptb", Utils.mri(AcsMriKeys_db.JDBC_LANG_PTB));
            put("bgr", Utils.mri(AcsMriKeys_db.JDBC_LANG_BGR));
            put("bel", Utils.mri(AcsMriKeys_db.JDBC_LANG_BEL));
            put("frc", Utils.mri(AcsMriKeys_db.JDBC_LANG_FRC));
            put("cat", Utils.mri(AcsMriKeys_db.JDBC_LANG_CAT));
            put("hrv", Utils.mri(AcsMriKeys_db.JDBC_LANG_HRV));
            put("csy", Utils.mri(AcsMriKeys_db.JDBC_LANG_CSY));
            put("dan", Utils.mri(AcsMriKeys_db.JDBC_LANG_DAN));
            put("nld", Utils.mri(AcsMriKeys_db.JDBC_LANG_NLD));
            put("ena", Utils.mri(AcsMriKeys_db.JDBC_LANG_ENA));
            put("eng", Utils.mri(AcsMriKeys_db.JDBC_LANG_ENG));
            put("enu", Utils.mri(AcsMriKeys_db.JDBC_LANG_ENU));
            put("enp", Utils.mri(AcsMriKeys_db.JDBC_LANG_ENP));
            put("est", Utils.mri(AcsMriKeys_db.JDBC_LANG_EST));
            put("far", Utils.mri(AcsMriKeys_db.JDBC_LANG_FAR));
            put("fin", Utils.mri(AcsMriKeys_db.JDBC_LANG_FIN));
            put("fra", Utils.mri(AcsMriKeys_db.JDBC_LANG_FRA));
            put("deu", Utils.mri(AcsMriKeys_db.JDBC_LANG_DEU));
            put("ell", Utils.mri(AcsMriKeys_db.JDBC_LANG_ELL));
            put("heb", Utils.mri(AcsMriKeys_db.JDBC_LANG_HEB));
            put("hun", Utils.mri(AcsMriKeys_db.JDBC_LANG_HUN));
            put("isl", Utils.mri(AcsMriKeys_db.JDBC_LANG_ISL));
            put("gae", Utils.mri(AcsMriKeys_db.JDBC_LANG_GAE));
            put("ita", Utils.mri(AcsMriKeys_db.JDBC_LANG_ITA));
            put("jpn", Utils.mri(AcsMriKeys_db.JDBC_LANG_JPN));
            put("kor", Utils.mri(AcsMriKeys_db.JDBC_LANG_KOR));
            put("lao", Utils.mri(AcsMriKeys_db.JDBC_LANG_LAO));
            put("lva", Utils.mri(AcsMriKeys_db.JDBC_LANG_LVA));
            put("ltu", Utils.mri(AcsMriKeys_db.JDBC_LANG_LTU));
            put("mkd", Utils.mri(AcsMriKeys_db.JDBC_LANG_MKD));
            put("nor", Utils.mri(AcsMriKeys_db.JDBC_LANG_NOR));
            put("non", Utils.mri(AcsMriKeys_db.JDBC_LANG_NON));
            put("plk", Utils.mri(AcsMriKeys_db.JDBC_LANG_PLK));
            put("ptg", Utils.mri(AcsMriKeys_db.JDBC_LANG_PTG));
            put("rms", Utils.mri(AcsMriKeys_db.JDBC_LANG_RMS));
            put("rom", Utils.mri(AcsMriKeys_db.JDBC_LANG_ROM));
            put("rus", Utils.mri(AcsMriKeys_db.JDBC_LANG_RUS));
            put("srb", Utils.mri(AcsMriKeys_db.JDBC_LANG_SRB));
            put("srl", Utils.mri(AcsMriKeys_db.JDBC_LANG_SRL));
            put("chs", Utils.mri(AcsMriKeys_db.JDBC_LANG_CHS));
            put("sky", Utils.mri(AcsMriKeys_db.JDBC_LANG_SKY));
            put("slo", Utils.mri(AcsMriKeys_db.JDBC_LANG_SLO));
            put("esp", Utils.mri(AcsMriKeys_db.JDBC_LANG_ESP));
            put("sve", Utils.mri(AcsMriKeys_db.JDBC_LANG_SVE));
            put("frs", Utils.mri(AcsMriKeys_db.JDBC_LANG_FRS));
            put("des", Utils.mri(AcsMriKeys_db.JDBC_LANG_DES));
            put("its", Utils.mri(AcsMriKeys_db.JDBC_LANG_ITS));
            put("tha", Utils.mri(AcsMriKeys_db.JDBC_LANG_THA));
            put("cht", Utils.mri(AcsMriKeys_db.JDBC_LANG_CHT));
            put("trk", Utils.mri(AcsMriKeys_db.JDBC_LANG_TRK));
            put("ukr", Utils.mri(AcsMriKeys_db.JDBC_LANG_UKR));
            put("urd", Utils.mri(AcsMriKeys_db.JDBC_LANG_URD));
            put("vie", Utils.mri(AcsMriKeys_db.JDBC_LANG_VIE));
        }
    };

    /**
     * Inverse of idToLangMap, and its key set also supplies the language combo items. Both maps
     * must hold the same pairs; a language missing from one side would not round-trip between the
     * properties and the panel.
     */
    final private HashMap<String,String> langToIDMap = new HashMap<>() {
        {
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_AFR), "afr");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SQI), "sqi");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ARA), "ara");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_NLB), "nlb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FRB), "frb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ENB), "enb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_PTB), "ptb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_BGR), "bgr");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_BEL), "bel");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FRC), "frc");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_CAT), "cat");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_HRV), "hrv");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_CSY), "csy");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_DAN), "dan");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_NLD), "nld");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ENA), "ena");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ENG), "eng");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ENU), "enu");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ENP), "enp");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_EST), "est");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FAR), "far");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FIN), "fin");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FRA), "fra");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_DEU), "deu");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ELL), "ell");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_HEB), "heb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_HUN), "hun");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ISL), "isl");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_GAE), "gae");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ITA), "ita");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_JPN), "jpn");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_KOR), "kor");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_LAO), "lao");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_LVA), "lva");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_LTU), "ltu");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_MKD), "mkd");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_NOR), "nor");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_NON), "non");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_PLK), "plk");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_PTG), "ptg");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_RMS), "rms");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ROM), "rom");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_RUS), "rus");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SRB), "srb");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SRL), "srl");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_CHS), "chs");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SKY), "sky");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SLO), "slo");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ESP), "esp");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_SVE), "sve");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_FRS), "frs");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_DES), "des");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_ITS), "its");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_THA), "tha");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_CHT), "cht");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_TRK), "trk");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_UKR), "ukr");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_URD), "urd");
            put(Utils.mri(AcsMriKeys_db.JDBC_LANG_VIE), "vie");
        }
    };

    @Copyright("Copyright Example Corp. All Rights Reserved.")
    private enum Sort {
        NONE   (Utils.mri(AcsMriKeys_db.JDBC_LANG_SORT_NONE)     , 0),
        SHARED (Utils.mri(AcsMriKeys_db.JDBC_LANG_SORT_SHAREDWT) , 1),
        UNIQUE (Utils.mri(AcsMriKeys_db.JDBC_LANG_SORT_UNIQUEWT) , 2);

        final private String text;
        final private int index;

        private Sort(String text, int index) {
            this.text = text;
            this.index = index;
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Used with setSelectedIndex, so it must match the array order built in initGUI.
         */
        public int getIndex() {
            return index;
        }
    }

    /**
     * Passing -1 to JComboBox.setSelectedIndex clears the selection, so getSelectedItem then
     * returns null.
     */
    final private static int LANG_NONE_INDEX = -1;

    /**
     * The order matters: initGUI creates the combos, restoreDefaultSettings picks NONE with no
     * language, and setSettings overrides only what the properties contain. Absent keys therefore
     * leave the defaults in place.
     */
    public SettingsLanguagePanel(JdbcProperties properties) {
        initGUI();
        restoreDefaultSettings();
        setSettings(properties);
    }

    public void restoreDefaultSettings() {
        sort.setSelectedIndex(Sort.NONE.getIndex());
        language.setSelectedIndex(LANG_NONE_INDEX);
    }

    /**
     * All four keys are removed first so a value from an earlier mode cannot linger. For example,
     * leaving "sort table" from a table sort after switching to hex would be wrong. Exactly one
     * branch then rewrites the keys. If the sort text matches no option and is empty, every key
     * stays removed.
     */
    public void saveSettings(JdbcProperties properties) {

        properties.remove("sort");
        properties.remove("sort weight");
        properties.remove("sort language");

        properties.remove("sort table");

        // The cast is needed because the combo is editable, so the item can be typed text rather
        // than one of the listed strings.
        String sortSelection =
            AcsStringUtil.validOrDefault((String)sort.getSelectedItem(), "");

        // Matching is by display text, not index, so typed text equal to a Sort label is treated
        // as that option.
        if (sortSelection.equals(Sort.NONE.toString()))
        {
            properties.setProperty("sort", "hex");
        }
        else if (sortSelection.equals(Sort.SHARED.toString()))
        {
            // Shared Weight

            String langStr = (String)language.getSelectedItem();

            // Example: Shared selected with the name for "deu" shown gives sort=language, sort
            // weight=shared and sort language=deu.
            properties.setProperty("sort", "language");
            properties.setProperty("sort weight", "shared");
            // A cleared selection (null) or a typed name with no mapping falls back to "enu"
            // through getOrDefault.
            properties.setProperty("sort language",
                langToIDMap.getOrDefault(langStr, DEFAULT_SORT_LANGUAGE));
        }
        else if (sortSelection.equals(Sort.UNIQUE.toString()))
        {
            // Unique Weight

            String langStr = (String)language.getSelectedItem();

            properties.setProperty("sort", "language");
            properties.setProperty("sort weight", "unique");
            properties.setProperty("sort language",
                langToIDMap.getOrDefault(langStr, DEFAULT_SORT_LANGUAGE));
        }
        else if (AcsStringUtil.isValidNonEmptyString(sortSelection))
        {
            properties.setProperty("sort", "table");
            properties.setProperty("sort table", sortSelection);
        }
    }

    /**
     * Does nothing unless "sort" is present. "hex" selects NONE, "language" selects a weight and
     * language, and any other value is read as a table sort. Example: sort=language, sort
     * weight=unique, sort language=xyz selects Unique and shows the name of "enu", since xyz has
     * no entry.
     */
    public void setSettings(JdbcProperties properties) {

        if (properties.containsKey("sort"))
        {
            String sortSelection = properties.getProperty("sort");

            // equalsIgnoreCase lets "HEX" or "Hex" match too, and the same holds for the weight
            // values below.
            if (sortSelection.equalsIgnoreCase("hex"))
            {
                sort.setSelectedIndex(Sort.NONE.getIndex());
                language.setSelectedIndex(LANG_NONE_INDEX);
                languageLabel.setEnabled(false);
                language.setEnabled(false);
            } else if (sortSelection.equalsIgnoreCase("language"))
            {
                // Without "sort weight" the language branch changes nothing, so the defaults from
                // restoreDefaultSettings remain.
                if (properties.containsKey("sort weight"))
                {
                    String sortWeight = properties.getProperty("sort weight");

                    if (sortWeight.equalsIgnoreCase("shared"))
                    {
                        // Changing the sort selection also fires the item listener from initGUI,
                        // which enables the language controls.
                        sort.setSelectedIndex(Sort.SHARED.getIndex());
                    }
                    else if (sortWeight.equalsIgnoreCase("unique"))
                    {
                        sort.setSelectedIndex(Sort.UNIQUE.getIndex());
                    }

                    if (properties.containsKey("sort language"))
                    {
                        String lang = properties.getProperty("sort language");
                        // An unknown ID shows the default language's name instead of leaving stale
                        // text.
                        language.setSelectedItem(idToLangMap.getOrDefault(
                            lang, idToLangMap.get(DEFAULT_SORT_LANGUAGE)));
                        languageLabel.setEnabled(true);
                        language.setEnabled(true);
                    }
                }
            } else
            {
                // Assume a sort table name
                sort.setSelectedItem(properties.getProperty("sort table"));
                // A table sort takes no language, so the language selection is cleared and
                // disabled to match what the sort listener does for NONE.
                language.setSelectedIndex(LANG_NONE_INDEX);
                languageLabel.setEnabled(false);
                language.setEnabled(false);
            }
        }
    }

    /**
     * Rows and columns alternate thin spacer tracks with content tracks. Content sits in rows 1
     * and 3 and in columns 1, 3 and 4. Only the last row and column have weight 1.0, so they
     * absorb any extra space and keep the controls pinned to the top left.
     */
    private void initGUI() {
        GridBagLayout grid = new GridBagLayout();
        grid.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 1.0 };
        grid.rowHeights = new int[] { 3, 7, 3, 7, 3 };
        grid.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0 };
        grid.columnWidths = new int[] { 3, 15, 3, 7, 3, 7, 3 };
        this.setLayout(grid);

        JLabel sortSeqLabel =
            new JLabel(Utils.mri(AcsMriKeys_db.JDBC_LANG_SORTSEQ_TABLE));
        // The label spans columns 1 to 3 of row 1 so the sort combo in column 4 lines up with the
        // language combo below it.
        this.add(sortSeqLabel,
            new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // This order must match Sort.getIndex (NONE 0, SHARED 1, UNIQUE 2).
        sort = new JComboBox<>(new String[] {
            Sort.NONE.toString(),
            Sort.SHARED.toString(),
            Sort.UNIQUE.toString()
            });

        this.add(sort,
            new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        sort.setEditable(true);

        // Only SELECTED events are handled, because a change also fires DESELECTED for the old
        // item. Any item other than NONE enables the language controls, and that includes a typed
        // table name. NONE disables them and clears the language so saveSettings stores no
        // leftover choice.
        sort.addItemListener(ev -> {

            if (ev.getStateChange() == ItemEvent.SELECTED)
            {
                if (!ev.getItem().toString().equals(Sort.NONE.toString()))
                {
                    languageLabel.setEnabled(true);
                    language.setEnabled(true);
                }
                else
                {
                    languageLabel.setEnabled(false);
                    language.setEnabled(false);

                    language.setSelectedIndex(LANG_NONE_INDEX);
                }
            }
        });

        // Language

        this.add(languageLabel,
            new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Starts disabled to match the NONE default selected by restoreDefaultSettings.
        languageLabel.setEnabled(false);


        // Items come from langToIDMap keys, so every listed name has an ID for saveSettings.
        ArrayList<String> languages =
            new ArrayList<>(langToIDMap.keySet());

        // Case-insensitive order sorts the localized names alphabetically regardless of
        // capitalization in the display language.
        Collections.sort(languages, String.CASE_INSENSITIVE_ORDER);

        language = new JComboBox<>(languages.toArray(new String[languages.size()]));

        this.add(language,
            new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Disabled until a non-NONE sort is chosen, either through the listener or through
        // setSettings.
        language.setEnabled(false);
        // Editable, so a typed name not in langToIDMap is saved as the default ID "enu".
        language.setEditable(true);
    }
}
