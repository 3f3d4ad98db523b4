package com.ibm.eNetwork.beans.HOD.colormap;

import com.ibm.eNetwork.beans.HOD.event.ColorBarListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.colorchooser.DefaultColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base class for colormaps. Holds the current color, the shared color
 * palette and the listeners that are notified when the color changes.
 */
public class ColorBar extends Component implements ChangeListener  {
    /** Number of palette entries. */
    public static final short PAL_ENTRY   = 64;
    /** Min palette RGB color component value. */
    public static final short MIN_RGB     = 180;
    /** Max palette RGB color component value. */
    public static final short MAX_RGB     = 240;
    /** Step between palette RGB color component values. */
    public static final short STEP_RGB    = 12;
    /** Width in pixels of one color bar palette entry. */
    public static final short PAL_WIDTH   = 4;
    /** Height in pixels of the bar drawn for each colormap entry. */
    public static final short BAR_HEIGHT  = 12;
    /** Width in pixels of a solid bar (suite of colormap entries). */
    public static final short BAR_WIDTH   = PAL_ENTRY*PAL_WIDTH;
    /** Offset in pixels from the top of a component to its colormap bar. */
    public static final short BAR_Y_OFFSET = 4;

    static final int JAVA2_INDEX = 0xff000000; // alpha bits
    static final int I_MASK      = 0xff000000; // applies mask to get i value
    static final int R_MASK      = 0x00ff0000; // applies mask to get r value
    static final int G_MASK      = 0x0000ff00; // applies mask to get g value
    static final int B_MASK      = 0x000000ff; // applies mask to get b value

    private JColorChooser   colorChooser;

    /** Variable to record the current index of the color that is selected. */
    private int curIndex = 0xff000000;
    /** Current Color value of this color bar */
    public  Color curColor;
    /** Whether this is a foreground color bar. */
    public boolean fgBar;

    /** Color palette (64 entries, each having 3 components). */
    public static short[] palEntry = new short[PAL_ENTRY*3];

    /** Records if this colorbar has the focus */
    private boolean focused = false;

    private Vector  listeners = new Vector(); /* listeners of this colorbar */
    private boolean readyForInput = false;

    /**
     * Creates a colormap for a given color.
     * @param c The color to use.
     * @see #getColorChooser()
     */
    public static ColorBar createInstance(Color c) {
        return new ColorBar(c);
    }

    /** Default constructor. */
    public ColorBar() {
        initPalette ();
    }

    /**
     * Creates a color bar with the given current color.
     * @param c The color to use.
     */
    public ColorBar (Color c) {
        // The no-argument constructor leaves curColor null, and getRGB, getColorChooser and
        // stateChanged use it without a check.
        initPalette ();
        curColor = c;
    }

    /* Gets the color chooser of this color bar, set to the current color */
    public JColorChooser getColorChooser() {
        // The chooser is created once and this bar registers as its listener only then, so
        // repeated calls never add duplicate listeners.
        if (colorChooser == null) {
            colorChooser = new JColorChooser( curColor );
            ColorSelectionModel model = colorChooser.getSelectionModel();
            model.addChangeListener(this);
        }
        else
            colorChooser.setColor(curColor);

        return(colorChooser);
    }

    /* Gets the current index of the color that is selected in the color bar. */
    public int getCurIndex() {
        return (curIndex);
    }

    /* Gets the current index of provided input color. */
    public int getCurIndex(int c) {
        // The shift is arithmetic, so a set top bit gives a negative result: 0xff000000 yields -1,
        // 0x7f000000 yields 127.
        return ((c & I_MASK) >> 24);
    }

    /**
     * Gets the color components of the current color in the color bar.  The
     * currently selected color is returned as an array of three values; the red,
     * green, and blue color components in the range 0-255.
     *
     * @return  The array of the three color component values.
     */
    public int[] getRGB() {
        int color = curColor.getRGB();
        int[] rgb = new int[3];

        // Masking before shifting keeps each component in 0..255; 0xff336699 gives {51, 102, 153}.
        rgb[0] = (color & R_MASK) >> 16;
        rgb[1] = (color & G_MASK) >>  8;
        rgb[2] = (color & B_MASK);

        return (rgb);
    }

    /**
     * Gets the RGB color components of the provided integer.  The
     * color is returned as an array of three values; the red,
     * green, and blue color components in the range 0-255.
     *
     * @return  The array of the three color component values.
     */
    public static int[] getRGB(int t) {
        int[] rgb = new int[3];

        rgb[0] = (t & R_MASK) >> 16;
        rgb[1] = (t & G_MASK) >>  8;
        rgb[2] = (t & B_MASK);

        return (rgb);
    }

    /**
     * Sets the color to the provided value.
     *
     * @param  color  The new color value to use.
     */
    public void setColor(Color color) {
        curColor = color;
    }

    /**
     * Sets the color to the provided value.
     *
     * @param  rgb  The array of the three color component values.
     */
    public void setColor(int[] rgb) {
        curColor = new Color(rgb[0], rgb[1], rgb[2]);
    }

    public void setColor(short index, int[] rgb) {
        curColor = new Color(rgb[0], rgb[1], rgb[2]);
    }


    public void setFgBar(boolean b) {
        fgBar = b;
    }

    public boolean isFgBar() {
        return (fgBar);
    }


    /*------------------------------------------------------------
    Function    : setReadyForInput
    Description : Sets the status of readyForInput to b.
    ------------------------------------------------------------*/
    public void setReadyForInput ( boolean b )
    {
          readyForInput = b;
    }

    /*------------------------------------------------------------
    Function    : isReadyForInput
    Description : Returns the status of readyForInput.
    ------------------------------------------------------------*/
    public boolean isReadyForInput ()
    {
          return ( readyForInput );
    }

    /** Adds a ColorBarListener for this colorbar */
    public void addColorBarListener (ColorBarListener l) {
       listeners.addElement(l);
    }

    /** Remove a ColorBarListener for this colorbar */
    public void removeColorBarListener (ColorBarListener l) {
        // Removes only the first matching registration.
        listeners.removeElement(l);
    }

    /** Notifies the listeners of this colorbar once the color has been changed */
    public void notifyColorBarChange() {
      // Listeners run in the order they were added; a listener added twice is called twice.
      for (int i=0; i<listeners.size(); ++i)   {
       ColorBarListener l = (ColorBarListener )listeners.elementAt(i);
         l.update(this);
      }
    }

    public Dimension getPreferredSize()  {
        // Width is BAR_WIDTH (64 entries * 4 pixels = 256) plus one pixel.
        return (new Dimension(BAR_WIDTH+1, 22));
    }

    /** Paints the color bar; called from update().
     */
    protected void myPaint(Graphics g) {
    }

    public void update(Graphics g) {
        // Repaints go straight to myPaint without passing through paint().
        myPaint(g);
    }

    public void DrawColorBar(short y, short width, Graphics g) {
    }

    /**
     * Draws the selection cursor into the color bar.
     *
     * @param  currentIndex   Index of the current selected color.
     * @param  previousIndex  Index of the previous selected color.
     * @param  g              Graphics context to use.
     * @param fg              Color to use for the selection cursor.
     */
    public void DrawBarCursor( short currentIndex, short previousIndex,
                               Graphics g, Color fg) {
    }

    /** Occurs whenever a new color is selected.  Make the corresponding changes
     *  to the objects that use this color bar selection mechanism.
     *
     * @param  event  ChangeEvent generated to indicate color selection.
     */
    public void stateChanged(ChangeEvent event) {
        // Assumes the chooser keeps its default selection model; any other model type fails this
        // cast.
        DefaultColorSelectionModel model =
           (DefaultColorSelectionModel )event.getSource();

        Color colorTemp = curColor;

        curColor = model.getSelectedColor();
        // Listeners are told only when the selected colour differs from the previous one; curColor
        // must be non-null here.
        if ( !colorTemp.equals( curColor ) )
           notifyColorBarChange();   /* Make the change */
    }

    /** Occurs when focus is gained by this component. */
    public void focusGained (FocusEvent e) {
        focused = true;
    }

    /** Occurs when focus is lost by this component. */
    public void focusLost (FocusEvent e) {
        focused = false;
    }

    /** Indicates whether component can be focused. */
    public boolean isFocusTraversable() {
        return (true);
    }

    public Color getCurColor() {
        return (curColor);
    }

    /* Returns the index of the palette entry closest to the given rgb values */
    public static short findIndex(short rValue, short gValue, short bValue) {
        short index = 0;
        // The largest possible diff is 3 * 255 = 765, so the first entry always becomes the
        // initial candidate. Ties keep the earlier entry because the test below is strict.
        short pick = 800; // init above the max diff of all 3 components

        // Out-of-range components return index 0, the same index as black.
        if (rValue < 0 || rValue > 255 ||
            gValue < 0 || gValue > 255 ||
            bValue < 0 || bValue > 255)
            return (index);

        for (int i=0; i<PAL_ENTRY; ++i) {
           int diff = Math.abs(rValue-palEntry[3*i  ])
                    + Math.abs(gValue-palEntry[3*i+1])
                    + Math.abs(bValue-palEntry[3*i+2]);

           if (diff == 0) { // exact color match
               index = (short)i;
               break;
           }

           // choose entry with least diff of all 3 components
           if ((short )diff < pick) {
               index = (short )i;
               pick = (short )diff;
           }
        }
        return (index);
    }

    /* Returns the index corresponding to the given rgb color value */
    public static short findIndex(int[] rgbColor)  {
       // Components are narrowed to short before the range check, so 65546 becomes 10 and is
       // accepted.
       return (findIndex((short)rgbColor[0], (short)rgbColor[1], (short)rgbColor[2]));
    }

    /* Returns the RGB components of the palette entry at the given index */
    public static int[] getColor(int index) {
        int[] rgbColor = new int[3];

        // Index 0 and out-of-range indexes return {0, 0, 0}.
        if (index > 0 && index < PAL_ENTRY) {
            for (int i=0; i<3; ++i)
                rgbColor[i] = palEntry[index*3+i];
        }
        return (rgbColor);
    }

    /* Returns true if given index is valid, false otherwise */
    public static boolean isValidIndex(int index) {
        return (index < PAL_ENTRY*3 && index != 0);
    }

    /**
     * Fills the shared static palEntry in place, so every new ColorBar rewrites the same 192
     * values for all instances. The layout is 8 groups of 8 entries, and the group sizes must add
     * up to exactly PAL_ENTRY; changing MIN_RGB, MAX_RGB or STEP_RGB changes the loop counts and
     * overruns or underfills the array.
     */
    private void initPalette () {
        /* Load the palette: 64 entries of red, green and blue components. */
        int temp = 0; /* index to array of rgb values */
        palEntry[temp++] =       0x00;
        palEntry[temp++] =       0x00;
        palEntry[temp++] =       0x00; /* black */

        palEntry[temp++] =       0x60;
        palEntry[temp++] =       0x60;
        palEntry[temp++] =       0x60; /* dark grey */

        // Starts one step above MIN_RGB so the loop yields 5 greys (192 to 240), which makes 8
        // with black, dark grey and white. The colour loops below start at MIN_RGB and yield 6.
        for (int i = MIN_RGB + STEP_RGB; i <= MAX_RGB; i += STEP_RGB)
        {
            palEntry[temp++] = (short) i;
            palEntry[temp++] = (short) i;
            palEntry[temp++] = (short) i;  /* light grey-scale */
        }

        palEntry[temp++] =      0xff;
        palEntry[temp++] =      0xff;
        palEntry[temp++] =      0xff; /* white */

        /* reds */
        palEntry[temp++] =      0xa0;
        palEntry[temp++] =      0x00;
        palEntry[temp++] =      0x00;

        for (int i=MIN_RGB; i<=MAX_RGB; i += STEP_RGB) {
            palEntry[temp++] = (short) i;
            // Integer division truncates; for i = 180 this entry is (180, 18, 18).
            palEntry[temp++] = (short) (i/10);
            palEntry[temp++] = (short) (i/10);
        }

        palEntry[temp++] =      0xff;
        palEntry[temp++] =      0x00;
        palEntry[temp++] =      0x00;
        /* yellows */
        palEntry[temp++] =      0xa0;
        palEntry[temp++] =      0xa0;
        palEntry[temp++] =      0x00;
        for (int i=MIN_RGB; i<=MAX_RGB; i += STEP_RGB) {
            palEntry[temp++] = (short) i;
            // For i = 240 this entry is (240, 216, 36).
            palEntry[temp++] = (short) (i*9/10);
            palEntry[temp++] = (short) (i*3/20);
        }
        palEntry[temp++] = 0xff;
        palEntry[temp++] = 0xff;
        palEntry[temp++] = 0x00;
        /* greens */
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xa0;
        palEntry[temp++] = 0x00;
        for (int i = MIN_RGB; i<=MAX_RGB; i+=STEP_RGB)   {
            // For i = 180 this entry is (30, 180, 40).
            palEntry[temp++] = (short) (i/6);
            palEntry[temp++] = (short) i;
            palEntry[temp++] = (short) (i*2/9);
        }

        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xff;
        palEntry[temp++] = 0x00;
        /* cyans */
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xa0;
        palEntry[temp++] = 0xa0;
        for (int i=MIN_RGB; i<=MAX_RGB; i += STEP_RGB)  {
            // For i = 180, 180*7/19 truncates to 66, giving (66, 180, 180).
            palEntry[temp++] = (short) (i*7/19);
            palEntry[temp++] = (short) i;
            palEntry[temp++] = (short) i;
        }
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xff;
        palEntry[temp++] = 0xff;

        /* blues */
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xa0;

        for (int i=MIN_RGB; i<=MAX_RGB; i += STEP_RGB)  {
            // For i = 180 this entry is (90, 108, 180).
            palEntry[temp++] = (short) (i/2);
            palEntry[temp++] = (short) (i*3/5);
            palEntry[temp++] = (short) i;
        }
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xff;
        /* magentas */
        palEntry[temp++] = 0xa0;
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xa0;

        for (int i=MIN_RGB; i<=MAX_RGB; i += STEP_RGB)  {
            // For i = 180 this entry is (180, 90, 162).
            palEntry[temp++] = (short) i;
            palEntry[temp++] = (short) (i/2);
            palEntry[temp++] = (short) (i*9/10);
        }
        palEntry[temp++] = 0xff;
        palEntry[temp++] = 0x00;
        palEntry[temp++] = 0xff;

        /* browns */
        for (short i=0; i<8; i++) {
            // Red runs 150 to 255 and green 120 to 162; i = 7 gives (255, 162, 0), the last
            // palette entry.
            palEntry[temp++] = (short )(0x96 +i*15);
            palEntry[temp++] = (short )(0x78 +i*6);
            palEntry[temp++] = 0x00;
        }
    }
}
