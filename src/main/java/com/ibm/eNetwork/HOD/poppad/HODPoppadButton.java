/*
 * A Swing button on the popup keypad whose label, tooltip and click handling all follow from one
 * action string held in padAction. The string takes one of three forms: a macro ("macro " +
 * encoded name, an optional [encoded parameter], then "@" + location); a custom function (the
 * __cf_ prefix, optionally followed by "?" and an encoded description); or a plain key function.
 * setPadAction stores the string, attaches or detaches the shared listener, and derives the text
 * and tooltip, while the getPadMacro* methods parse the string back. A static initializer reads
 * look-and-feel defaults once. The border setters remember the shadow and highlight colours, so a
 * later call for one side keeps the other.
 */
package com.ibm.eNetwork.HOD.poppad;

import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.beans.HOD.keyremap.Data;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.basic.BasicButtonUI;

public class HODPoppadButton extends HButton {

    private static String MACRO_PREFIX = "macro ";
    private static String OPEN_BRACKET = "[";
    private static String CLOSE_BRACKET = "]";
    private static String MACRO_LOCATION_SEPARATOR = "@";
    private static String CUSTOM_FUNCTION_PREFIX = "__cf_";
    /**
     * Computed once and used to strip the prefixes, e.g. "macro " gives 6.
     */
    private static int MACRO_PREFIX_LENGTH = MACRO_PREFIX.length();
    private static int CUSTOM_PREFIX_LENGTH = CUSTOM_FUNCTION_PREFIX.length();
    private static String FUNCTION_SEPARATOR = "?";
    private static String SPACE = " ";
    private static String EMPTY = "";
    private static String POPPAD_KEY_PREFIX = "POPPAD_";

    /**
     * A null action leaves the text and tooltip untouched in setPadAction.
     */
    private String padAction;

    private boolean mriKeyEnabled;
    private ActionListener listener;
    private Data macroData;
    private HODPoppad poppad;
    private Color shadowColor;
    private Color highlightColor;
    /**
     * Tracks whether listener is currently registered, so repeated setPadAction calls never add it
     * twice or remove it when absent.
     */
    private boolean listenerAdded;
    private int pad;
    private int row;
    private int col;

    /**
     * True only when the default button border is a compound of a ButtonBorder outside and a
     * MarginBorder inside; otherwise every constructor switches the button to the basic UI.
     */
    private static boolean standardBorder;
    private static Color defaultBackground;
    private static Color defaultShadow;
    private static Color defaultDarkShadow;
    private static Color defaultHighlight;
    private static Color defaultLight;
    private static Dimension fixedSize;

    static { // hit one time
        // A throwaway button supplies the look-and-feel background and border that every pad
        // button compares against.
        HButton b = new HButton();
        defaultBackground = b.getBackground();

        Border border = b.getBorder();
        if ("javax.swing.plaf.BorderUIResource$CompoundBorderUIResource".equals(border.getClass().getName())) {
            if (border instanceof javax.swing.border.CompoundBorder) {
                CompoundBorder compoundBorder = (CompoundBorder) border;
                String insideName = compoundBorder.getInsideBorder().getClass().getName();
                String outsideName = compoundBorder.getOutsideBorder().getClass().getName();
                standardBorder = "javax.swing.plaf.basic.BasicBorders$MarginBorder".equals(insideName)
                        && "javax.swing.plaf.basic.BasicBorders$ButtonBorder".equals(outsideName);
            }
        }

        // A look and feel may leave these keys undefined, so each null is replaced with a fixed
        // AWT colour.
        UIDefaults uid = UIManager.getDefaults();
        defaultShadow = uid.getColor("Button.shadow");
        defaultDarkShadow = uid.getColor("Button.darkShadow");
        defaultHighlight = uid.getColor("Button.highlight");
        defaultLight = uid.getColor("Button.light");
        if (defaultShadow == null)
            defaultShadow = Color.gray;
        if (defaultDarkShadow == null)
            defaultDarkShadow = Color.darkGray;
        if (defaultHighlight == null)
            defaultHighlight = Color.lightGray;
        if (defaultLight == null)
            defaultLight = Color.white;

        // Every button gets this preferred size, the width of eight W's, so the grid stays uniform
        // whatever the label length.
        fixedSize = new HButton("WWWWWWWW").getPreferredSize();
    }

    static Color getDefaultButtonBackground() {
        return defaultBackground;
    }

    /**
     * Builds a fresh border with the default colours, in the same shape that the standardBorder
     * test looks for.
     */
    static Border getNewBorder() {
        return new BorderUIResource.CompoundBorderUIResource(new BasicBorders.ButtonBorder(defaultShadow, defaultDarkShadow,
                defaultHighlight, defaultLight), new BasicBorders.MarginBorder());
    }

    static boolean isCustomFunction(String s) {
        return ((s != null) && s.startsWith(CUSTOM_FUNCTION_PREFIX));
    }

    /**
     * For "__cf_abc?def" this returns decode("__cf_abc"), the part before "?" including the
     * prefix; without a "?", and for null or non-custom input, the string comes back unchanged.
     */
    static String getCustomFunction(String s) // to get only the first
    {
        // encoded part
        if (isCustomFunction(s)) {
            int i = s.indexOf(FUNCTION_SEPARATOR);
            if (i > 0) {
                s = PoppadDecoder.decode(s.substring(0, i));
            }
        }
        return s;
    }

    /**
     * Only the prefix is removed, so "__cf_abc?def" gives "abc?def".
     */
    static String getKeyFunction(String s) {
        if (isCustomFunction(s)) {
            s = s.substring(CUSTOM_PREFIX_LENGTH);
        }
        return s;
    }

    HODPoppadButton(int pad, int row, int col, ActionListener listener, String padAction, boolean mriKeyEnabled, Data macroData,
            HODPoppad popPad) {
        // With a non-standard border, the basic UI lets the colour setters below work on a
        // ButtonBorder; the opaque component paints the background instead of the UI's content
        // area.
        if (!standardBorder) {
            setUI(BasicButtonUI.createUI(this));
            setContentAreaFilled(false);
            setOpaque(true);
            setBorder(getNewBorder());
        }

        this.listener = listener;
        this.mriKeyEnabled = mriKeyEnabled;
        this.macroData = macroData;
        this.poppad = popPad;
        this.pad = pad;
        this.row = row;
        this.col = col;

        // Must follow the field assignments, because setPadAction reads mriKeyEnabled, listener,
        // macroData and poppad.
        setPadAction(padAction);
        setPreferredSize(fixedSize);
    }

    /**
     * The branch is chosen from padAction rather than the argument; this works because
     * setPadAction assigns padAction before calling here. For "__cf_abc?def" the description is
     * decode("def"), and without a "?" it is the raw remainder "abc". Plain keys look up "POPPAD_"
     * + the MRI key (or the action itself) and fall back to the action when the message is missing
     * or merely echoes the key.
     */
    private String getDisplayText(String action) {
        String desc = SPACE;
        if (isMacro()) {
            desc = getPadMacroName();
        } else if (isCustomFunction()) {
            desc = action.substring(CUSTOM_PREFIX_LENGTH);
            int i = desc.indexOf(FUNCTION_SEPARATOR);
            if (i > 0) {
                desc = PoppadDecoder.decode(desc.substring(i + 1));
            }
        } else {
            String mriKey = macroData.getFunctionMRIKey(action);
            String key = POPPAD_KEY_PREFIX + ((mriKey == null) ? action : mriKey);
            desc = HODPoppad.getMessage(key);
            if ((desc == null) || desc.equals(key)) {
                desc = action;
            }
        }
        return desc;

    }

    /**
     * Unlike getDisplayText, plain keys are looked up without the POPPAD_ prefix. Macros use the
     * description listed in the poppad for the decoded name, falling back to the name itself.
     */
    private String getToolTip(String action) {
        String desc = SPACE;
        if (action.startsWith(MACRO_PREFIX)) {
            String macName = getDisplayText(action);
            desc = poppad.getMacroDescFromList(macName);
            if ((desc == null) || (desc.length() == 0))
                desc = macName;
        } else if (action.startsWith(CUSTOM_FUNCTION_PREFIX)) {
            desc = getDisplayText(action);
        } else {
            String mriKey = macroData.getFunctionMRIKey(action);
            if (mriKey == null)
                mriKey = action;
            desc = HODPoppad.getMessage(mriKey, true);
            if ((desc == null) || desc.equals(mriKey))
                desc = action;
        }

        return desc;

    }

    // returns the action associated with the pad button
    String getPadAction() {
        return padAction;
    }

    // sets the action of a pad button
    void setPadAction(String action, String description) {
        if (isCustomFunction(action)) {
            if (description != null && description.length() > 0) {
                action = PoppadEncoder.encode(action) + FUNCTION_SEPARATOR + PoppadEncoder.encode(description);
            }
        }
        setPadAction(action);
    }

    // sets the action of a pad button
    void setPadAction(String action) {
        padAction = action;

        // When MRI keys are enabled, a dead-key action has no listener, so clicks fire nothing;
        // every other action has the listener exactly once.
        if (mriKeyEnabled && HODPoppadConfig.isDeadKeyAction(padAction)) {
            if (listenerAdded) {
                removeActionListener(listener);
                listenerAdded = false;
            }
        } else {
            if (!listenerAdded) {
                addActionListener(listener);
                listenerAdded = true;
            }
        }

        // set the text and tool tip of this button
        if (padAction != null) {
            // The accessible description repeats the visible text.
            String desc = getDisplayText(action);
            setText(desc);
            setAccessDesc(desc);
            setToolTipText(getToolTip(action));
        }
    }

    // returns the macro name of the pad
    String getPadMacroName() {
        String macroName = EMPTY;

        if (isMacro()) {
            // For "macro ABC[P]@2" this leaves "ABC[P]@2"; "[" at index 3 gives decode("ABC").
            // Without a bracket, "ABC@2" is cut at "@" to "ABC". An index of 0 (empty name) falls
            // through and decodes the whole remainder.
            String action = padAction.substring(MACRO_PREFIX_LENGTH);
            int index = action.indexOf(OPEN_BRACKET);
            if (index > 0) {
                macroName = PoppadDecoder.decode(action.substring(0, index));
            } else {
                // find whether macro location information was added
                index = action.indexOf(MACRO_LOCATION_SEPARATOR);
                if (index > 0)
                    action = action.substring(0, index);
                macroName = PoppadDecoder.decode(action);
            }
        }
        return macroName;
    }

    // returns the macro parameter
    String getPadMacroParameter() {
        String macroParameter = null;

        // get the popup macro parameter
        if (isMacro()) {
            // Uses the first "[" and the first "]"; both must be found, otherwise the result is
            // null. For "macro ABC[P]@2" this is decode("P").
            int iOpenBracket = padAction.indexOf(OPEN_BRACKET);
            int iCloseBracker = padAction.indexOf(CLOSE_BRACKET);
            if (iOpenBracket > 0 && iCloseBracker > 0) {
                macroParameter = PoppadDecoder.decode(padAction.substring(iOpenBracket + 1, iCloseBracker));
            }
        }
        return macroParameter;
    }

    // returns the macro location
    int getPadMacroLocation() {
        int macroLocation = 0;

        if (isMacro()) {
            // Without "@" the index is -1, so the whole action is parsed, which fails. Any parse
            // failure leaves the location at 0.
            int iSeparator = padAction.indexOf(MACRO_LOCATION_SEPARATOR);
            try {
                macroLocation = Integer.valueOf(padAction.substring(iSeparator + 1)).intValue();
            } catch (Exception e) {
            }
        }
        return macroLocation;
    }

    // sets the macro name of the pad
    // this includes the macro parameter and macro location also
    void setPadMacroName(String macroName, int macroLocation, String macroParameter) {
        // Builds the form that the getters parse, e.g. "macro " + encode(name) + "@1" when the
        // parameter is null or empty.
        String action = MACRO_PREFIX + PoppadEncoder.encode(macroName);
        if (macroParameter != null && macroParameter.length() > 0) {
            action += OPEN_BRACKET + PoppadEncoder.encode(macroParameter) + CLOSE_BRACKET;
        }
        setPadAction(action + MACRO_LOCATION_SEPARATOR + macroLocation);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    // checks if the pad button is a macro
    boolean isMacro() {
        return padAction != null && padAction.startsWith(MACRO_PREFIX);
    }

    // checks if the pad button is a custom function
    boolean isCustomFunction() {
        return padAction != null && padAction.startsWith(CUSTOM_FUNCTION_PREFIX);
    }

    /**
     * A null colour leaves the current colour unchanged; the same holds for setTextColor.
     */
    void setFaceColor(Color c) {
        if (c != null) {
            setBackground(c);
        }
    }

    void setTextColor(Color c) {
        if (c != null) {
            setForeground(c);
        }
    }

    /**
     * The shadow and dark shadow form the lower-right edges of a ButtonBorder, and the highlight
     * and light form the upper-left edges.
     */
    private void setButtonBorder(Color s, Color ds, Color h, Color l) {
        setBorder(new BorderUIResource.CompoundBorderUIResource(new BasicBorders.ButtonBorder(s, ds, h, l),
                new BasicBorders.MarginBorder()));
    }

    /**
     * Both null does nothing. One null delegates to the single-side setter, which keeps the other
     * side's remembered or default colours. Both given are used for both shades of each side and
     * are remembered.
     */
    void setBorderColors(Color s, Color h) {
        if ((s == null) && (h == null)) {
            return;
        }
        if (s == null) {
            setBorderHighlight(h);
        } else if (h == null) {
            setBorderShadow(s);
        } else {
            setButtonBorder(s, s, h, h);
            shadowColor = s;
            highlightColor = h;
        }
    }

    /**
     * Expects exactly {shadow, highlight}; any other length, or null, is ignored.
     */
    void setBorderColors(Color[] colors) {
        if ((colors != null) && (colors.length == 2)) {
            setBorderColors(colors[0], colors[1]);
        }
    }

    /**
     * Uses the remembered highlight for both highlight shades, or the look-and-feel highlight and
     * light when none has been set.
     */
    void setBorderShadow(Color shadow) {
        Color h;
        Color l;
        if (highlightColor != null) {
            h = highlightColor;
            l = highlightColor;
        } else {
            h = defaultHighlight;
            l = defaultLight;
        }
        setButtonBorder(shadow, shadow, h, l);
        shadowColor = shadow;
    }

    /**
     * Mirrors setBorderShadow: a remembered shadow fills both shadow shades, otherwise the
     * defaults are used.
     */
    void setBorderHighlight(Color highlight) {
        Color s;
        Color ds;

        if (shadowColor != null) {
            s = shadowColor;
            ds = shadowColor;
        } else {
            s = defaultShadow;
            ds = defaultDarkShadow;
        }
        setButtonBorder(s, ds, highlight, highlight);
        highlightColor = highlight;
    }

    /**
     * The pad, row and column passed to the constructor, returned unchanged.
     */
    int getPad() {
        return pad;
    }

    int getRow() {
        return row;
    }

    int getCol() {
        return col;
    }
}
