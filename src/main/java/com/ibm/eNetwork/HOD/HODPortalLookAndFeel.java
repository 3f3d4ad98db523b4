/*
 * Builds a Windows-based Swing look and feel whose component colors come from the page hosting the
 * applet. initComponentDefaults first lets the parent fill the table, then calls loadStyleColors,
 * which evaluates the page's retrieveStyles() script through JSObject, parses five hex colors and
 * falls back to fixed greys on any exception. Those colors and a set of file chooser, option pane
 * and tree icons are then written over the parent's entries. getDefaults hands the finished table
 * to HSystemColor so it can read the colors back. The five color fields hold values only after
 * loadStyleColors has run.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Color;
import java.util.StringTokenizer;

import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;

import netscape.javascript.JSObject;

/**  
 * A subclass of HODWinLookAndFeel, HODPortalLookAndFeel overrides HODWinLookAndFeel's
 * methods getDefaults and initComponentDefaults.
 * Defaults for component colors are also defined in this class.
 */

public class HODPortalLookAndFeel extends HODWinLookAndFeel {

    /**
     * Filled only by loadStyleColors, in token order: background, menu, menu text, selection,
     * selection text.
     */
    private Color backgroundColor;
	private Color menuColor;
    private Color menuTextColor;
    private Color selectionColor;
	private Color selectionTextColor;

    public HODPortalLookAndFeel(Environment env)
    {
        super(env);
    }


    /**
     * Both overrides just delegate, so the parent's system color handling is kept unchanged.
     */
    protected void initSystemColorDefaults(UIDefaults table)
    { super.initSystemColorDefaults(table); }


    protected void loadSystemColors(UIDefaults table, String[] uiKeys, boolean useNative)
    { super.loadSystemColors(table,uiKeys,useNative); }


    /*****************************************************************************************
     * Initializes the component defaults for all of the Swing components 
     ******************************************************************************************/
    protected void initComponentDefaults(UIDefaults table)
    {
        // The parent runs first so that the entries put below replace any of its values for the
        // same keys.
        super.initComponentDefaults(table);
      
        // Icon paths such as "icons/Error.gif" are resolved as resources relative to the
        // WindowsLookAndFeel class.
        Class c = WindowsLookAndFeel.class;
      
        // Must run before the array is built, because the array copies the field values at that
        // moment; left out, every color entry would be null.
        loadStyleColors();
      
        // Entries alternate key and value, so adding a key without its value would shift every
        // later pair.
        Object[] componentDefaults = {
          "Button.background",backgroundColor
          , "CheckBox.background",backgroundColor
          , "CheckBoxMenuItem.background",menuColor
          , "CheckBoxMenuItem.foreground",menuTextColor
          , "CheckBoxMenuItem.selectionBackground",selectionColor         
          , "CheckBoxMenuItem.selectionForeground",selectionTextColor          
          , "ColorChooser.background",backgroundColor
          , "ComboBox.background",backgroundColor
          , "Desktop.background",backgroundColor
          , "DesktopIcon.background",backgroundColor
          , "EditorPane.background",backgroundColor
          , "Menu.background",menuColor
          , "Menu.foreground",menuTextColor
          , "Menu.selectionBackground",selectionColor      
          , "Menu.selectionForeground",selectionTextColor      
          , "MenuBar.background",menuColor
          , "MenuBar.foreground",menuTextColor
          , "MenuItem.background",menuColor
          , "MenuItem.foreground",menuTextColor
          , "MenuItem.selectionBackground",selectionColor
          , "MenuItem.selectionForeground",selectionTextColor
          , "OptionPane.background",backgroundColor
          , "Panel.background",backgroundColor
          , "PopupMenu.background",backgroundColor
          , "ProgressBar.background",backgroundColor
          , "RadioButton.background",backgroundColor
          , "RadioButtonMenuItem.background",backgroundColor
          , "ScrollBar.background",backgroundColor
          , "ScrollPane.background",backgroundColor
          , "TabbedPane.background",backgroundColor
          , "Table.background",backgroundColor
          , "Table.focusCellBackground",backgroundColor
          , "TableHeader.background",backgroundColor
          , "TextPane.background",backgroundColor
          , "ToggleButton.background",backgroundColor
          , "ToolBar.background",backgroundColor
          , "ToolTip.background",backgroundColor
          , "Tree.background",backgroundColor
          , "Tree.textBackground",backgroundColor
          , "Viewport.background",backgroundColor
          , "control",backgroundColor
          , "menu",menuColor
          , "menuText",menuTextColor        
      		, "FileChooser.homeFolderIcon",
      			LookAndFeel.makeIcon(c, "icons/HomeFolder.gif"),
      		"FileChooser.listViewIcon",
      			LookAndFeel.makeIcon(c, "icons/ListView.gif"),
      		"FileChooser.detailsViewIcon",
      			LookAndFeel.makeIcon(c, "icons/DetailsView.gif"),
      		"FileChooser.upFolderIcon",
      			LookAndFeel.makeIcon(c, "icons/UpFolder.gif"),
          	"FileChooser.newFolderIcon",
          		LookAndFeel.makeIcon(c, "icons/NewFolder.gif"),
      		"FileView.directoryIcon",
      			LookAndFeel.makeIcon(c, "icons/Directory.gif"),
      		"FileView.fileIcon",
      			LookAndFeel.makeIcon(c, "icons/File.gif"),
      		"FileView.computerIcon",
      			LookAndFeel.makeIcon(c, "icons/Computer.gif"),
      		"FileView.hardDriveIcon",
      			LookAndFeel.makeIcon(c, "icons/HardDrive.gif"),
      		"FileView.floppyDriveIcon",
      			LookAndFeel.makeIcon(c, "icons/FloppyDrive.gif"),
      		"InternalFrame.icon",
      			LookAndFeel.makeIcon(c, "icons/JavaCup.gif"),
      		"OptionPane.errorIcon",
      			LookAndFeel.makeIcon(c, "icons/Error.gif"),
      		"OptionPane.informationIcon",
      			LookAndFeel.makeIcon(c, "icons/Inform.gif"),
      		"OptionPane.warningIcon",
      			LookAndFeel.makeIcon(c, "icons/Warn.gif"),
      		"OptionPane.questionIcon",
      			LookAndFeel.makeIcon(c, "icons/Question.gif"),
      		"Tree.openIcon",
      			LookAndFeel.makeIcon(c, "icons/TreeOpen.gif"),
      		"Tree.closedIcon",
      			LookAndFeel.makeIcon(c, "icons/TreeClosed.gif"),
      		"Tree.leafIcon",
      			LookAndFeel.makeIcon(c, "icons/TreeLeaf.gif"),
        };      
        table.putDefaults(componentDefaults);
    }

    /**
     * @return defaults objects which specifies components and color values
     */
    public UIDefaults getDefaults()
	{
		// The parent's table is taken as is; only its colors are read back, not changed.
		final UIDefaults defaults = super.getDefaults();
	   
        HSystemColor.retrieveColorsFromUIDefaults(defaults);	
		return defaults;
	}
  
    public boolean isNativeLookAndFeel()
    {
    /*****************************************************************************************
    * Return if this is Native LookAndFeel or not.
    * @return Return <b>true</b> if this is Native Look And Feel
     *******************************************************************************************/
        return true;
    }

    private Color parseColor(String stringRGB)
    {
    	// Parses the token as base 16. For "336699", intRGB is 0x336699, giving red 0x33, green
    	// 0x66, blue 0x99, and new Color(int) makes it opaque. A non-hex token, or one above
    	// 0x7fffffff such as "ffffffff", throws NumberFormatException, which loadStyleColors
    	// catches.
    	int intRGB = Integer.valueOf(stringRGB,16).intValue();
    	return new Color(intRGB);
    }

    /**
     * Loads the style colors from the hosting page's retrieveStyles() script function.
     */
    private void loadStyleColors()
    {
    	String stylesString;
    	final StringTokenizer styleTokenizer;
    	try
    	{
    		// A null or non-String result from the script ends in an exception that the catch
    		// below turns into the default colors.
    		stylesString = (String) JSObject.getWindow(env.getApplet()).eval("retrieveStyles()");
    		// Space, '|' and '#' all act as delimiters, so
    		// "#ffffff|#eeeeee|#333333|#aaaaaa|#333333" yields five bare hex tokens. Any tokens
    		// after the fifth are ignored.
    		styleTokenizer = new StringTokenizer(stylesString," |#");
    		
    		// Parse the hex color values and set the instance variables appropriately
    		backgroundColor = parseColor(styleTokenizer.nextToken());
    		// With fewer than five tokens, nextToken throws NoSuchElementException. The catch then
    		// sets all five fields again, including any parsed before the failure, so partial page
    		// styles are never mixed with the defaults.
    		menuColor = parseColor(styleTokenizer.nextToken());
    		menuTextColor = parseColor(styleTokenizer.nextToken());
    		selectionColor = parseColor(styleTokenizer.nextToken());
    		selectionTextColor = parseColor(styleTokenizer.nextToken());
    		
    	}
    	catch(Exception e)
    	{
    		// Fallback palette: white background, light grey menus, dark grey text and a mid grey
    		// selection, always applied as a full set.
    		backgroundColor = new Color(0xffffff);
    		menuColor = new Color(0xeeeeee);
    		menuTextColor = new Color(0x333333);
    		selectionColor = new Color(0xaaaaaa);
    		selectionTextColor = new Color(0x333333);
    	}
    }

}
