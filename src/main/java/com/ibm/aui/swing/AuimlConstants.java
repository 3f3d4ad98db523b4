/*
 * Holds fixed layout defaults for the Swing renderer: starting widths and heights for each kind of
 * control, spacing and indent amounts, default row counts, GridBag anchors and Swing alignment
 * codes, item counts for choose lists, a minimum area and an inline broken-image GIF. The class is
 * final and holds only static fields. The int fields set from constant expressions are
 * compile-time constants, which Java copies into each class that reads them, so changing a value
 * here only takes effect in callers once they are recompiled.
 */
package com.ibm.aui.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.SwingConstants;

/**
 * Include AUIML render constants in this file.
 * This file includes constants for numerous (*not all*) values for the AUIML renderer.
 */
public final class AuimlConstants
{
    // controls initial size
    public static final int  INITIAL_BUTTON_SIZE_WIDTH           =  80;
    /**
     * Sizes come in WIDTH/HEIGHT pairs per control kind, for example a button starts 80 wide and
     * 25 tall.
     */
    public static final int  INITIAL_BUTTON_SIZE_HEIGHT          =  25;
    public static final int  INITIAL_CHECKBOX_SIZE_WIDTH         =  90;
    public static final int  INITIAL_CHECKBOX_SIZE_HEIGHT        =  20;
    public static final int  INITIAL_COMBOBOX_SIZE_WIDTH         =  90;
    public static final int  INITIAL_COMBOBOX_SIZE_HEIGHT        =  20;
    public static final int  INITIAL_LISTBOX_SIZE_WIDTH          =  90;
    public static final int  INITIAL_LISTBOX_SIZE_HEIGHT         =  80;
    /**
     * The panel default of 400 by 200 is the largest starting size in this group.
     */
    public static final int  INITIAL_PANEL_SIZE_WIDTH            = 400;
    public static final int  INITIAL_PANEL_SIZE_HEIGHT           = 200;
    public static final int  INITIAL_PROGRESSBAR_SIZE_WIDTH      =  90;
    public static final int  INITIAL_PROGRESSBAR_SIZE_HEIGHT     =  20;
    public static final int  INITIAL_RADIOBUTTON_SIZE_WIDTH      =  90;
    public static final int  INITIAL_RADIOBUTTON_SIZE_HEIGHT     =  20;

    /**
     * Vertical sliders flip the horizontal proportions: a small slider is 90 wide by 25 tall lying
     * flat and 25 wide by 100 tall standing up.
     */
    public static final int  INITIAL_SMALL_SLIDER_SIZE_WIDTH             =  90;
    public static final int  INITIAL_SMALL_SLIDER_SIZE_HEIGHT            =  25;
    public static final int  INITIAL_LARGE_SLIDER_SIZE_WIDTH             = 120;
    public static final int  INITIAL_LARGE_SLIDER_SIZE_HEIGHT            =  45;
    public static final int  INITIAL_SMALL_SLIDER_VERTICAL_SIZE_WIDTH    =  25;
    public static final int  INITIAL_SMALL_SLIDER_VERTICAL_SIZE_HEIGHT   = 100;
    public static final int  INITIAL_LARGE_SLIDER_VERTICAL_SIZE_WIDTH    =  80;
    public static final int  INITIAL_LARGE_SLIDER_VERTICAL_SIZE_HEIGHT   = 120;

    /**
     * Date spinner widths grow with the length of the date format: medium 110, long 150, full 190,
     * all 20 tall like the plain spinner.
     */
    public static final int  INITIAL_SPINNER_SIZE_WIDTH                  =  90;
    public static final int  INITIAL_SPINNER_SIZE_HEIGHT                 =  20;
    public static final int  INITIAL_DATE_MEDIUM_SPINNER_SIZE_WIDTH      = 110;
    public static final int  INITIAL_DATE_MEDIUM_SPINNER_SIZE_HEIGHT     =  20;
    public static final int  INITIAL_DATE_LONG_SPINNER_SIZE_WIDTH        = 150;
    public static final int  INITIAL_DATE_LONG_SPINNER_SIZE_HEIGHT       =  20;
    public static final int  INITIAL_DATE_FULL_SPINNER_SIZE_WIDTH        = 190;
    public static final int  INITIAL_DATE_FULL_SPINNER_SIZE_HEIGHT       =  20;
    /**
     * Time spinners define only widths here; long and full share 150.
     */
    public static final int  INITIAL_TIME_MEDIUM_SPINNER_SIZE_WIDTH      = 110;
    public static final int  INITIAL_TIME_LONG_SPINNER_SIZE_WIDTH        = 150;
    public static final int  INITIAL_TIME_FULL_SPINNER_SIZE_WIDTH        = 150;

    public static final int  INITIAL_TEXTAREA_SIZE_WIDTH         =  90;
    public static final int  INITIAL_TEXTAREA_SIZE_HEIGHT        =  70;
    public static final int  INITIAL_TEXTFIELD_SIZE_WIDTH        =  90;
    public static final int  INITIAL_TEXTFIELD_SIZE_HEIGHT       =  20;
    public static final int  INITIAL_TABLE_SIZE_WIDTH            = 200;
    public static final int  INITIAL_TABLE_SIZE_HEIGHT           =  50;
    /**
     * Trees use a MINIMUM prefix rather than INITIAL, at 120 by 80.
     */
    public static final int  MINIMUM_TREE_SIZE_WIDTH             = 120;
    public static final int  MINIMUM_TREE_SIZE_HEIGHT            =  80;

    // initial size of audio buttons for layout managers to use
    public static final int  INITIAL_AUDIO_BUTTON_SIZE_WIDTH     = 110;
    public static final int  INITIAL_AUDIO_BUTTON_SIZE_HEIGHT    =  25;

    // default initial sizes of composite controls
    public static final int INITIAL_MULTILINE_SIZE_WIDTH         =  90;
    /**
     * The composite multiline default is 52 tall, shorter than the 70 of a plain text area.
     */
    public static final int INITIAL_MULTILINE_SIZE_HEIGHT        =  52;
    public static final int INITIAL_CHOICE_SIZE_WIDTH            =  90;
    public static final int INITIAL_CHOICE_SIZE_HEIGHT           =  40;
    public static final int INITIAL_CUSTOM_SIZE_WIDTH            =  90;
    public static final int INITIAL_CUSTOM_SIZE_HEIGHT           =  40;

    // used to align labels and title borders
    public static final int INDENT_UNDER_CHOICE = 7;

    // spacing values
    public static final int                SPACING_LEFT  =  7;
    /**
     * All four sides use the same 7 as INDENT_UNDER_CHOICE, so indented labels line up with the
     * outer spacing.
     */
    public static final int                SPACING_RIGHT =  7;
    public static final int                SPACING_TOP   =  7;
    public static final int                SPACING_BOTTOM=  7;
    /**
     * Radio buttons in a group sit closer together, 4 apart, than the general 7.
     */
    public static final int                SPACING_RADIO_BUTTONS =  4;

    // default row counts
    public static final int DEFAULT_TEXTAREA_ROWS  =  3;
    /**
     * Row counts are in items or lines rather than size units, for example 3 visible lines in a
     * text area and 4 in a list box.
     */
    public static final int DEFAULT_COMBOBOX_ROWS  =  3;
    public static final int DEFAULT_LISTBOX_ROWS   =  4;
    public static final int DEFAULT_TREE_ROWS      =  4;

    /**
     * Both labels and controls anchor WEST, so within GridBag cells a label and its control both
     * sit against the left edge.
     */
    public static final int DEFAULT_LABEL_ANCHOR          = GridBagConstraints.WEST;
    public static final int DEFAULT_CONTROL_ANCHOR        = GridBagConstraints.WEST;

    public static final int DEFAULT_BUTTON_HORZ_ALIGN     = SwingConstants.CENTER;
    public static final int DEFAULT_BUTTON_VERT_ALIGN     = SwingConstants.CENTER;
    public static final int DEFAULT_BUTTON_HORZ_TEXT_POS  = SwingConstants.CENTER;
    /**
     * Used as a vertical text position, BOTTOM places a button's text under its icon, with both
     * centered horizontally.
     */
    public static final int DEFAULT_BUTTON_VERT_TEXT_POS  = SwingConstants.BOTTOM;

    /**
     * Strings align left while numbers, dates and times align right, so their digits line up in
     * columns.
     */
    public static final int DEFAULT_STRING_DATA_HORZ_ALIGN= SwingConstants.LEFT;
    public static final int DEFAULT_NUMBER_DATA_HORZ_ALIGN= SwingConstants.RIGHT;
    public static final int DEFAULT_DATE_DATA_HORZ_ALIGN  = SwingConstants.RIGHT;
    public static final int DEFAULT_TIME_DATA_HORZ_ALIGN  = SwingConstants.RIGHT;

    // number of items displayed in combo box and list box 'action lists' when choose is used
    public static final int CHOOSE_COMBOBOX_ITEMS = 4;
    /**
     * When choose is used, a combo box's action list shows 4 items and a list box's shows 10.
     */
    public static final int CHOOSE_LISTBOX_ITEMS  = 10;

    /**
     * Dimension has public, writable width and height fields, so this single shared instance is
     * seen by every user, and writing to it changes it for all of them.
     */
    public static final Dimension MINIMUM_AREA_SIZE = new Dimension(15, 15);

    // GIF image shown in place of an image that cannot be loaded
    public static final byte[] BROKEN_IMAGE =
    { 71, 73, 70, 56, 57, 97, 20, 0, 22, 0, -62, 0, 0, -1, -1, -1, -52, -1, -1, -103, -103,
              -103, 51, 51, 51, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 33, -2, 78, 84, 104, 105,
              115, 32, 97, 114, 116, 32, 105, 115, 32, 105, 110, 32, 116, 104, 101, 32, 112,
              117, 98, 108, 105, 99, 32, 100, 111, 109, 97, 105, 110, 46, 32, 75, 101, 118, 105,
              110, 32, 72, 117, 103, 104, 101, 115, 44, 32, 107, 101, 118, 105, 110, 104, 64,
              101, 105, 116, 46, 99, 111, 109, 44, 32, 83, 101, 112, 116, 101, 109, 98, 101,
              114, 32, 49, 57, 57, 53, 0, 33, -7, 4, 1, 0, 0, 1, 0, 44, 0, 0, 0, 0, 20, 0, 22, 0,
              0, 3, 106, 56, -70, -68, -15, 48, 12, 64, -85, -99, 35, -66, 105, 59, -49, 17,
              -41, 85, 34, -72, -115, -41, 5, -119, 40, 49, -72, -16, -119, 82, 68, 109, 19,
              -14, 76, 9, -68, -128, 75, 58, 75, -17, -57, 10, 2, 124, -89, -30, 104, -126, -108,
              -68, 74, 36, -64, -77, 89, 11, -72, -92, -41, 39, 46, 102, -123, -60, -66, -34,
              -33, -29, 39, 22, 119, -49, 86, 64, -39, -101, 54, 19, 42, 91, 117, 27, -18,
              -75, -68, 105, -93, -90, 82, -89, 55, 10, -119, 3, 61, -126, -125, 60, 47, 17, 55,
              -120, -119, 63, 9, 0, 59 };

}
