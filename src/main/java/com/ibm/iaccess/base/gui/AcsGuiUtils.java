/*
 * Static Swing helpers that build dividers, borders and darkened colors, prompt for files, walk
 * component trees, and move work onto or off the event dispatch thread (EDT). Number formatting
 * and layout direction follow the locale reported by AcsEnvironment, so digits and parenthesis
 * glyphs match the user's language. System file icons are cached per lower-case extension in a
 * shared map that getIconForFileExtension and getIconForFile both read, and only getIconForFile
 * fills. The synchronous EDT helpers either propagate an interruption or, in their EatExceptions
 * forms, log it as a warning, or as a severe error with an immediate dump.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDumpManager;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFileFilter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsJFileChooser.AcsJFileChooserType;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

/**
 * Utility methods for dealing with the GUI.<br/>
 * 
 * These methods are made by putting together one or more simpler methods on <code>Component</code>s such as
 * <code>JButton</code>s, <code>JFrame</code>s, etc.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsGuiUtils implements AcsConstants
{
    /**
     * The single constant only lets the type implement AcsConstants; every helper is static and
     * needs no instance.
     */
    INSTANCE;

    /**
     * Return a <code>JLabel</code> which can be used as a visual divider between two complete rows of components.
     */
    public static JComponent getFlowDivider()
    {
        JLabel result = new JLabel();
        // A preferred width of 3000 is wider than any normal row, so a FlowLayout cannot fit the
        // label beside other components and gives it a row of its own, ending the row before it;
        // the height of 1 keeps that row nearly invisible.
        result.setPreferredSize(new Dimension(3000, 1));
        return result;
    }

    /**
     * Return a <code>JLabel</code> which can be used as a visual divider between rows of components.
     * 
     * @param width a <code>Component</code> whose preferred width is used as the divider's preferred width.
     */
    public static JComponent getFlowDivider(JComponent width)
    {
        JLabel result = new JLabel();
        // Only the width is copied, once, at creation; if the reference component later grows,
        // this divider does not follow.
        result.setPreferredSize(new Dimension(width.getPreferredSize().width, 1));
        return result;
    }

    public static Border getTitledBorder(String title)
    {
        return BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title);
    }

    public static void setBothSizes(Component component, Dimension size)
    {
        // The preferred size is what layout managers read, while setSize takes effect at once on a
        // component that is not laid out again.
        component.setPreferredSize(size);
        component.setSize(size.width, size.height);
    }

    public static void setBothSizes(Component component, int width, int height)
    {
        setBothSizes(component, new Dimension(width, height));
    }

    public static void offThreadRepaint(Component... components)
    {
        // Same queued validate-then-repaint work as offThreadValidate.
        offThreadValidate(components);
    }

    public static void offThreadValidate(Component... components)
    {
        for (final Component c : components)
        {
            // One task is queued per component, so with several components the EDT runs them in
            // argument order and may run other events between them.
            SwingUtilities.invokeLater(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
                
                public void run()
                {
                    c.validate();
                    c.repaint();
                }
            });
        }
    }

    public static File promptForSingleFile(Component parent, boolean eligibleForAllFilesFilter, String approveText, String description, String approveTooltip)
    {
        // A single description becomes a one-element spec array; a null description becomes a null
        // array, which turns on the accept-all filter below.
        return promptForSingleFile(parent, eligibleForAllFilesFilter, approveText, null == description ? null : new String[]
        { description }, approveTooltip);
    }

    public static AcsFile[] promptForMultipleFiles(Component parent, boolean eligibleForAllFilesFilter, String approveText, String description, String approveTooltip)
    {
        return promptForMultipleFiles(parent, eligibleForAllFilesFilter, approveText, null == description ? null : new String[]
        { description }, approveTooltip);
    }

    public static File promptForSingleFile(Component parent, boolean eligibleForAllFilesFilter, String approveText, String[] fileSpecs, String approveTooltip)
    {
        return promptForSingleFile(parent, AcsJFileChooserType.Open, eligibleForAllFilesFilter, approveText, fileSpecs, approveTooltip);
    }

    public static File promptForSingleFile(Component parent, AcsJFileChooserType type, boolean eligibleForAllFilesFilter, String approveText, String[] fileSpecs, String approveTooltip)
    {
        AcsJFileChooser chooser = new AcsJFileChooser(parent, approveText, JFileChooser.FILES_ONLY, false, type);

        // The accept-all filter is always offered when there are no specs, since the chooser would
        // otherwise have no filter; with specs it is offered only when the flag is set.
        chooser.setAcceptAllFileFilterUsed(null == fileSpecs || eligibleForAllFilesFilter);

        if (null != fileSpecs)
            chooser.setFileFilter(new AcsFileFilter(approveTooltip, fileSpecs));

        // showDialog returns 0 (APPROVE_OPTION) only when the user approves; cancel, close or
        // error give null.
        return 0 == chooser.showDialog(parent, chooser.getApproveButtonText()) ? chooser.getSelectedFile() : null;
    }

    public static AcsFile[] promptForMultipleFiles(Component parent, boolean eligibleForAllFilesFilter, String approveText, String[] fileSpecs, String approveTooltip)
    {
        AcsJFileChooser chooser = new AcsJFileChooser(parent, approveText, JFileChooser.FILES_ONLY, true, AcsJFileChooserType.Open);

        chooser.setAcceptAllFileFilterUsed(null == fileSpecs || eligibleForAllFilesFilter);

        if (null != fileSpecs)
            chooser.setFileFilter(new AcsFileFilter(approveTooltip, fileSpecs));

        // by default, the JFileChooser does not get localized in a right-to-left language; need to fix that
        chooser.applyComponentOrientation(getComponentOrientation());

        // Returns null rather than an empty array when the user does not approve.
        return 0 == chooser.showDialog(parent, chooser.getApproveButtonText()) ? chooser.getSelectedFiles() : null;
    }

    public static AcsFile[] promptForMultipleFiles(Component parent, boolean eligibleForAllFilesFilter, String approveText, String[] fileSpecs, String approveTooltip, String dialogTitle)
    {
        AcsJFileChooser chooser = new AcsJFileChooser(parent, approveText, JFileChooser.FILES_ONLY, true, AcsJFileChooserType.Open);

        chooser.setAcceptAllFileFilterUsed(null == fileSpecs || eligibleForAllFilesFilter);

        if (null != fileSpecs)
            chooser.setFileFilter(new AcsFileFilter(approveTooltip, fileSpecs));

        // Unlike the five-argument form, this one also replaces the dialog title.
        chooser.setDialogTitle(dialogTitle);

        // by default, the JFileChooser does not get localized in a right-to-left language; need to fix that
        chooser.applyComponentOrientation(getComponentOrientation());

        return 0 == chooser.showDialog(parent, chooser.getApproveButtonText()) ? chooser.getSelectedFiles() : null;
    }

    public static Window getParentWindow(Component component)
    {
        // The walk starts at the component itself, so a Window passed in is returned unchanged;
        // null input returns null.
        for (Component current = component; null != current; current = current.getParent())
        {
            if (current instanceof Window)
                return (Window) current;
        }

        return null;
    }

    public static Frame getParentFrame(Component component)
    {
        for (Component current = component; null != current; current = current.getParent())
        {
            // Frame is checked, not Window, so a component inside a JDialog owned by a frame is
            // not matched through the dialog's parent chain unless that chain reaches a Frame.
            if (current instanceof Frame)
                return (Frame) current;
        }

        return null;
    }

    public static Container getParentContainer(Component component)
    {
        for (Component current = component; null != current; current = current.getParent())
        {
            // The first candidate tested is the component itself, so any Container argument is
            // returned as is.
            if (current instanceof Container)
                return (Container) current;
        }

        return null;
    }

    public static void setMnemonicOnComponent(Component component, char c)
    {
        // Components that are not AbstractButtons are ignored silently.
        if (component instanceof AbstractButton)
            ((AbstractButton) component).setMnemonic(c);
    }

    public static void removeMnemonicOnComponent(Component component)
    {
        // The NUL character is passed as the mnemonic, clearing the button's mnemonic.
        setMnemonicOnComponent(component, '\0');
    }

    public static Color getDarkenedColor(Color headerColor)
    {
        return getDarkenedColor(headerColor, 19);
    }

    public static Color getDarkenedColor(Color headerColor, int normalDecrement)
    {
        // The dark-side step is four times the normal one and negative, but the method below
        // applies its absolute value, so only its size matters.
        return getDarkenedColor(headerColor, normalDecrement, -4 * normalDecrement);
    }

    public static Color getDarkenedColor(Color headerColor, int brightenDecrement, int darkenDecrement)
    {
        // The flag is true only when all three channels are at least 0x80, which marks a light
        // color.
        boolean brighten = headerColor.getRed() >= 0x80 && headerColor.getGreen() >= 0x80 && headerColor.getBlue() >= 0x80;

        // Light colors get darker and all other colors get lighter: with the defaults,
        // (200,200,200) becomes (181,181,181) and (20,40,60) becomes (96,116,136), each channel
        // clamped to 0..255.
        int colorComponentDelta = brighten ? -1 * Math.abs(brightenDecrement) : Math.abs(darkenDecrement);

        int red = Math.min(255, Math.max(0, headerColor.getRed() + colorComponentDelta));
        int green = Math.min(255, Math.max(0, headerColor.getGreen() + colorComponentDelta));
        int blue = Math.min(255, Math.max(0, headerColor.getBlue() + colorComponentDelta));

        return new Color(red, green, blue);
    }

    public static void emphasizeBottomButtons(JButton... buttons)
    {
        for (JButton button : buttons)
        {
            Dimension dim = button.getPreferredSize();

            // Growth is relative to the current preferred size, so calling this twice on a button
            // grows it twice: 80x25 becomes 94x32 and then 108x39.
            button.setPreferredSize(new Dimension(14 + dim.width, 7 + dim.height));
        }
    }

    public static Border getEmptyBorder()
    {
        return new EmptyBorder(10, 10, 10, 10);
    }

    public static Border getCompoundBorder(Border outside, Border... insideBorders)
    {
        Border result = outside;

        // Each step wraps the result so far as the outer border, so later arguments end up further
        // inside; outside stays outermost.
        for (Border inside : insideBorders)
            result = new CompoundBorder(result, inside);

        return result;
    }

    public static Border getPaddedTitledBorder(String caption)
    {
        // The result is a 10-pixel gap outside the etched titled border and another 10 pixels
        // between that border and the content.
        return getCompoundBorder(getEmptyBorder(), getTitledBorder(caption), getEmptyBorder());
    }

    public static void runSynchronouslyOnEDT(Runnable runnable) throws InterruptedException
    {
        // Running directly when already on the EDT is needed because SwingUtilities.invokeAndWait
        // throws an Error if called from the EDT.
        if (isEventDispatchThread())
        {
            runnable.run();
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InvocationTargetException e)
            {
                AcsLogUtil.logSevere(e);

                Throwable targetException = e.getTargetException();

                // A RuntimeException thrown by the runnable is rethrown unchanged; any other
                // Throwable, including an Error, is wrapped in a new RuntimeException; an
                // InterruptedException from the wait passes to the caller.
                throw ((targetException instanceof RuntimeException) ? (RuntimeException) targetException : (new RuntimeException(e.getTargetException())));
            }
        }
    }

    /**
     * Returns the result of <code>SwingUtilities.isEventDispatchThread()</code>, logging a severe message when it
     * reports false although the current thread's name looks like an event dispatch thread.
     *
     * @return the result of <code>SwingUtilities.isEventDispatchThread()</code>
     */
    private static boolean isEventDispatchThread()
    {
        boolean result = SwingUtilities.isEventDispatchThread();

        // The thread-name test is only a diagnostic; the result returned is always that of
        // SwingUtilities.
        if (!result && Thread.currentThread().getName().startsWith("AWT-EventQueue-"))
            AcsLogUtil.logSevere("That's odd. Is SwingUtilities.isEventDispatchThread() lying? It says " + result);

        return result;
    }

    public static void runSynchronouslyOnEDTAndEatExceptions(Runnable runnable, boolean errorRatherThanWarning)
    {
        try
        {
            // Only an interruption is caught here; a RuntimeException from the runnable still
            // reaches the caller.
            runSynchronouslyOnEDT(runnable);
        }
        catch (InterruptedException e)
        {
            if (errorRatherThanWarning)
            {
                AcsLogUtil.logSevere(e);

                try
                {
                    // With the error flag set, an immediate dump is written as well as the severe
                    // log; a failure to write the dump is only logged.
                    AcsDumpManager.dumpImmed("interrupt", "Thread was unexpectedly interrupted while trying to dispatch work to the EDT", false);
                }
                catch (IOException eDmp)
                {
                    AcsLogUtil.logSevere(eDmp);
                }
            }
            else
            {
                AcsLogUtil.logWarning(e);
            }
        }
    }

    public static void runLaterOnEDT(Runnable runnable)
    {
        SwingUtilities.invokeLater(runnable);
    }

    /**
     * The system's icon for files with the extension, else the look and feel's generic file icon; never null.
     */
    public static Icon getIconForFileExtension(String ext)
    {
        // The lookup is lower-cased so "TXT" and "txt" share one entry.
        Icon icon = m_fileExtensionIconCache.get(ext.toLowerCase());
        if (null == icon)
        {
            try
            {
                // A temporary file with the extension lets the platform choose the icon it shows
                // for that file type; getIconForFile also puts that icon in the cache under the
                // extension.
                File f = File.createTempFile("acsicon", "." + ext);
                icon = getIconForFile(f);
                f.delete();
            }
            catch (Exception e)
            {
                // Any failure, such as being unable to create the temporary file, is logged at
                // fine level and the generic icon is used instead.
                AcsLogUtil.logFine(e);
            }
        }
        return null != icon ? icon : UIManager.getIcon("FileView.fileIcon");
    }

    /** Runs now when on the EDT, otherwise queues the runnable on the EDT and returns. */
    public static void runOnEDT(Runnable runnable)
    {
        if (SwingUtilities.isEventDispatchThread())
            runnable.run();
        else
            SwingUtilities.invokeLater(runnable);
    }

    /** Runs now when off the EDT, otherwise hands the runnable to the global daemon pool. */
    public static void runOffEDT(Runnable runnable)
    {
        if (SwingUtilities.isEventDispatchThread())
            AcsThreadPool.runInGlobalDaemonPool(runnable);
        else
            runnable.run();
    }

    /** Enables or disables the given components, on the EDT. */
    public static void enableComponents(final boolean enabled, final Component... components)
    {
        runOnEDT(new Runnable()
        {
            public void run()
            {
                for (Component c : components)
                    c.setEnabled(enabled);
            }
        });
    }

    /** Shows or hides the given components, on the EDT. */
    public static void setVisible(final boolean visible, final Component... components)
    {
        runOnEDT(new Runnable()
        {
            public void run()
            {
                for (Component c : components)
                    c.setVisible(visible);
            }
        });
    }

    /** Shows or hides the given components, on the EDT, as setVisible does. */
    public static void showComponents(final boolean visible, final Component... components)
    {
        setVisible(visible, components);
    }

    /** Asks for the focus for a component, on the EDT. */
    public static void requestFocusInWindow(final Component component)
    {
        runOnEDT(new Runnable()
        {
            public void run()
            {
                component.requestFocusInWindow();
            }
        });
    }

    /** The platform's menu shortcut key (Ctrl, or Command on a Mac) plus the given modifiers and key. */
    public static KeyStroke getMenuShortcutKeyStroke(int keyCode, int modifiers)
    {
        return KeyStroke.getKeyStroke(keyCode, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | modifiers);
    }

    /** Gives a menu item the platform's menu shortcut key (Ctrl, or Command on a Mac) plus the given modifiers and key. */
    public static JMenuItem setMenuShortcut(JMenuItem item, int keyCode, int modifiers)
    {
        item.setAccelerator(getMenuShortcutKeyStroke(keyCode, modifiers));
        return item;
    }

    public static JLabel getLabelLeftParenthesis(Component component)
    {
        // In a right-to-left component the glyphs are swapped, so the label placed first in
        // reading order still shows the character that opens the group on that side.
        return component.getComponentOrientation().isLeftToRight() ? new JLabel("(") : new JLabel(")");
    }

    public static JLabel getLabelRightParenthesis(Component component)
    {
        return component.getComponentOrientation().isLeftToRight() ? new JLabel(")") : new JLabel("(");
    }

    /**
     * Returns a horizontally mirrored copy of the given image, for use in right-to-left layouts.
     *
     * @param imageResource the class loader resource path of the image being flipped
     *
     * @return the mirrored image, or an empty <code>ImageIcon</code> if the resource cannot be found
     */
    public static ImageIcon getMirrorImage(String imageResource)
    {
        URL imageURL = AcsClassloader.getClassLoader().getResource(imageResource);
        if (imageURL == null)
        {
            AcsLogUtil.logWarning("Could not load image icon for " + imageResource);
            return new ImageIcon();
        }

        Image originalImage = new ImageIcon(imageURL).getImage();
        // The image is first painted into an ARGB buffer because AffineTransformOp works on a
        // BufferedImage, and the image from ImageIcon need not be one.
        BufferedImage mirrorImage = new BufferedImage(originalImage.getWidth(null), originalImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = mirrorImage.createGraphics();
        g.drawImage(originalImage, 0, 0, null);

        // get appropriate filter and draw mirror image
        AffineTransform at = AffineTransform.getScaleInstance(-1.0, 1.0);
        // Scaling by -1 then translating by the width maps each x to width minus x, keeping the
        // result in positive space: in a 16-pixel-wide image, x=3 lands at 13.
        at.translate(-originalImage.getWidth(null), 0);
        // Nearest-neighbor sampling copies pixels exactly instead of blending them.
        AffineTransformOp op = new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        mirrorImage = op.filter(mirrorImage, null);

        return new ImageIcon(mirrorImage);
    }

    /**
     * Indicates whether the Graphical User Interface is available.
     *
     * @return the result of <code>AcsLaunchPad.isGuiAvailable()</code>
     */
    public static boolean isGuiAvailable()
    {
        return AcsLaunchPad.isGuiAvailable();
    }

    /**
     * Cache of system icons, keyed by the lower-case file extension without its leading dot.
     */
    static private Map<String, Icon> m_fileExtensionIconCache = new HashMap<String, Icon>();

    /**
     * Get the icon suitable for the given file.
     * 
     *  @param file a <code>File</code> relevant to an icon presentation in the GUI
     *  
     *  @return the system icon for the file, cached per file extension
     */
    static public Icon getIconForFile(File file)
    {
        String fullPath = file.getAbsolutePath();
        int indexOfExtension = fullPath.lastIndexOf('.');
        // With no dot anywhere in the absolute path, the system icon is returned without caching,
        // since there is no key to cache it under.
        if (-1 == indexOfExtension)
            return FileSystemView.getFileSystemView().getSystemIcon(file);

        // The key is everything after the last dot of the absolute path, lower-cased, so the first
        // file seen with an extension sets the icon for every later file with that extension.
        String extensionWithoutLeadingDot = fullPath.substring(1 + indexOfExtension).toLowerCase();
        Icon icon = m_fileExtensionIconCache.get(extensionWithoutLeadingDot);
        if (null == icon)
        {
            icon = FileSystemView.getFileSystemView().getSystemIcon(file);
            m_fileExtensionIconCache.put(extensionWithoutLeadingDot, icon);
        }
        return icon;
    }

    /** The component and all components below it that are of one of the given types, parents first. */
    public static List<Component> getAllChildComponentsOfType(Component topComponent, Class<?>[] types)
    {
        List<Component> list = new LinkedList<Component>();
        // Components come in the depth-first, parent-first order of getAllChildComponents.
        for (Component c : getAllChildComponents(topComponent))
            for (Class<?> t : types)
                if (t.isInstance(c))
                {
                    list.add(c);
                    // The break adds a component that matches several of the given types only
                    // once.
                    break;
                }
        return list;
    }

    /**
     * Return the <code>List</code> of all <code>Component</code>s in the subtree rooted at the given
     * <code>Component</code>, including the <code>Component</code> itself.
     *
     * @param topComponentInQuestion the root of the subtree
     */
    public static List<Component> getAllChildComponents(Component topComponentInQuestion)
    {
        List<Component> list = new LinkedList<Component>();

        list.add(topComponentInQuestion);

        // Recursion goes depth-first through getComponents, adding each container before its
        // children; a component that is not a Container ends a branch.
        if (topComponentInQuestion instanceof Container)
        {
            Component[] children = ((Container) topComponentInQuestion).getComponents();

            for (Component child : children)
            {
                list.addAll(getAllChildComponents(child));
            }
        }

        return list;
    }

    public static char getZeroDigitForLocale(Locale locale)
    {
        char zeroDigit = '0';

        String language = locale.getLanguage();
        String country = locale.getCountry();

        if (language.equalsIgnoreCase("ar"))
        {
            // Arabic locales other than Tunisia, Morocco and Algeria get a non-ASCII zero; Arabic
            // in those three countries keeps '0'.
            if (!(country.equalsIgnoreCase("TN") || country.equalsIgnoreCase("MA") || country.equalsIgnoreCase("DZ")))
            {
                zeroDigit = '\u0660';
            }
        }
        else if (language.equalsIgnoreCase("hi") && country.equalsIgnoreCase("IN"))
        {
            // Only Hindi in India is changed; Hindi with any other or no country keeps '0'.
            zeroDigit = '\u0966';
        }

        return zeroDigit;
    }

    /**
     * Created on first use and then shared, so the zero digit is taken from the locale at that
     * moment; a later change of locale does not affect it.
     */
    private static DecimalFormat integerDF = null;

    /**
     * Synchronized because the shared DecimalFormat is lazily created and DecimalFormat instances
     * are not safe for concurrent use.
     */
    public static synchronized String getGlobalizedIntegerString(int value)
    {
        String strInt = null;
        try
        {
            if (integerDF == null)
            {
                integerDF = AcsGuiUtils.getGlobalizedDecimalFormat("#");
                // The "#" pattern has no grouping and no fraction digits, so 12345 formats as the
                // locale's digits for 12345, with no separators.
                integerDF.setMaximumFractionDigits(0);
            }
            strInt = integerDF.format(value);
        }
        catch (Exception e)
        {
        }

        // Any failure to build or use the format falls back to plain ASCII digits from
        // Integer.toString.
        if (strInt == null)
            strInt = Integer.toString(value);

        return strInt;
    }

    public static DecimalFormat getGlobalizedDecimalFormat(String pattern)
    {
        DecimalFormat globalizedFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = globalizedFormat.getDecimalFormatSymbols();

        char zeroDigit = getZeroDigitForLocale(AcsEnvironment.getEnvironment().getLocale());

        // DecimalFormat derives the other nine digits from the zero digit as consecutive
        // characters, so changing only the zero switches the whole digit set.
        symbols.setZeroDigit(zeroDigit);
        globalizedFormat.setDecimalFormatSymbols(symbols);

        return globalizedFormat;
    }

    public static void boldJLabel(JLabel... labelsToBold)
    {
        // deriveFont keeps the label's family and size and changes only the style.
        for (JLabel labelToBold : labelsToBold)
            labelToBold.setFont(labelToBold.getFont().deriveFont(Font.BOLD));
    }

    public static void setDialogVisibleOnEDT(final JDialog dialog, final boolean visible) throws InterruptedException
    {
        runSynchronouslyOnEDT(new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            public void run()
            {
                // For a modal dialog setVisible(true) does not return until the dialog is hidden,
                // so this call blocks the caller until then.
                dialog.setVisible(visible);
            }
        });
    }

    /** As the three-argument form, an interruption being logged as a warning. */
    public static void setDialogVisibleOnEDTAndEatExceptions(final JDialog dialog, final boolean visible)
    {
        setDialogVisibleOnEDTAndEatExceptions(dialog, visible, false);
    }

    public static void setDialogVisibleOnEDTAndEatExceptions(final JDialog dialog, final boolean visible, boolean errorRatherThanWarning)
    {
        try
        {
            setDialogVisibleOnEDT(dialog, visible);
        }
        catch (InterruptedException e)
        {
            if (errorRatherThanWarning)
            {
                AcsLogUtil.logSevere(e);

                try
                {
                    AcsDumpManager.dumpImmed("interrupt", "Thread was unexpectedly interrupted while trying to dispatch a dialog-display task to the EDT", false);
                }
                catch (IOException eDmp)
                {
                    AcsLogUtil.logSevere(eDmp);
                }
            }
            else
            {
                AcsLogUtil.logWarning(e);
            }
        }
    }

    public static boolean isLeftToRight()
    {
        // The direction comes from the environment's locale, not from any component's own
        // orientation.
        return ComponentOrientation.getOrientation(AcsEnvironment.getEnvironment().getLocale()).isLeftToRight();
    }

    public static boolean isRightToLeft()
    {
        return !isLeftToRight();
    }

    public static ComponentOrientation getComponentOrientation()
    {
        return isLeftToRight() ? ComponentOrientation.LEFT_TO_RIGHT : ComponentOrientation.RIGHT_TO_LEFT;
    }

    protected static void resetLAF()
    {
        try
        {
            // A failure to switch is logged at fine level and the current look and feel stays.
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    public static void setWindowAlwaysOnTop(Window window, boolean enabled)
    {
        // A null window is accepted and ignored.
        if (null == window)
            return;

        window.setAlwaysOnTop(enabled);
    }
}
