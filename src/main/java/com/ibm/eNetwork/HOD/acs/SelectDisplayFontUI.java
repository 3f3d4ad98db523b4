package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.beans.HOD.Data;
import com.ibm.eNetwork.beans.HOD.DataPanelScreenFont;
import com.ibm.eNetwork.beans.HOD.Terminal;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 *  The SelectDisplayFontUI class displays the Select Display Font screen.
 *  I.e., Spawn a new UI instance reflecting the current configuration properties;
 *  wait for OK, Cancel, or Help; if OK then update the reflected configuration
 *  properties.
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SelectDisplayFontUI
   extends HDialog
   implements ActionListener, PropertyChangeListener
{

   /* Private data ***************************************************************/
   /** Reference to the owning session.  */
   private SessionUI session;

   /** If true, the user clicked OK and the updates are applied. */
   private boolean applyUpdates;

   /** This contains all controls. */
   private InsetPanel centerPanel;

   /** This contains all action buttons. */
   private InsetPanel southPanel;

   /** The data panel screen font bean object */
   private DataPanelScreenFont dpsf;



   /* Constructors ***************************************************************/
   /**
    *  Constructor.
    *  @param session  The owning session.
    */
   private SelectDisplayFontUI(SessionUI session, Environment env)
   {
      // The dialog is owned by the session's parent frame, so it centers on and stays in front of
      // that window.
      super(session.getParent(), AcsHod.getMessage("KEY_SELECT_DISPLAY_FONT"));

      // Save parms
      this.session = session;

      // Define the controls
      setLayout(new BorderLayout());
      centerPanel = new InsetPanel(0, 10, 10, 10);
      centerPanel.setLayout(new BorderLayout());


      // BEGIN DATA PANEL SCREEN FONT

      // Get a reference to the entire configuration clone.
      Config config = session.getSessionConfig().getConfigurationSnapshot();

      // Create a new screen font object
      dpsf = new DataPanelScreenFont(env, config);

      // Set the master & slave relationships
      dpsf.setSlaves();

      // Add the new bean to the center panel
      centerPanel.add("West", dpsf);

      // Get the code page data object.
      Data codePageData = dpsf.getDataObject("fontCodepage");

      // "Fake the bean out" - sometimes it chokes if data is not available when trying to change values
      String codePageKey = session.getSessionConfig().isDisplaySession() ? "Terminal" : "HostPrintTerminal";
      // The bean is given the section that matches the session type, display or printer, before
      // any value is changed, so later setValue calls have data to work on.
      dpsf.setProperties(config.clone(codePageKey));

      // Set the current or default code page.
      Object selectedCodePage         = dpsf.getProperties().get("codePage");
      // The event appears to come from the code page control and moves from an empty old value to
      // the configured code page, so the bean handles it like a user selection.
      PropertyChangeEvent pceSelected = new PropertyChangeEvent(codePageData, "codePage", "", selectedCodePage);
      dpsf.propertyChange(pceSelected);

      // Set the "use fixed font size" value
      // Note: Use Terminal instead of codePageKey to always use the display fixed font size value.
      dpsf.getDataObject("fixedFontSize").setValue(config.getProperty("Terminal", "fixedFontSize"));
      dpsf.getDataObject("fixedFontSize").addPropertyChangeListener(this);

      // Set the current or default font size
      // Note: Use Terminal instead of codePageKey to always use the display font size value.
      dpsf.getDataObject("fontSize").setValue(config.getProperty("Terminal", "fontSize"));
      // Boolean.valueOf yields false for null or any text other than "true" in any case, so a
      // missing fixedFontSize property disables the font size control.
      boolean enable = Boolean.valueOf(config.getProperty("Terminal", "fixedFontSize")).booleanValue();
      dpsf.getDataObject("fontSize").setEnabled(enable);

      // Set the current font name.
      // Note: Use Terminal instead of codePageKey to always use the display font name value.
      dpsf.getDataObject("fontName").setValue(config.getProperty("Terminal", "fontName"));

      // Set the current font style
      // Note: Use Terminal instead of codePageKey to always use the display font style value.
      dpsf.getDataObject("fontStyle").setValue(config.getProperty("Terminal", "fontStyle"));

      // END DATA PANEL SCREEN FONT


      // Add the buttons
      southPanel = new InsetPanel(0, 10, 10, 10);
      // One row of three cells with a 25 pixel horizontal and 5 pixel vertical gap, filled in
      // order OK, Cancel, Help.
      southPanel.setLayout(new GridLayout(1,3,25,5));
      // The message key doubles as the action command, and actionPerformed compares against these
      // exact strings.
      addButton(southPanel, "KEY_OK", "KEY_OK");
      addButton(southPanel, "KEY_CANCEL", "KEY_CANCEL");
      addButton(southPanel, "KEY_HELP", "KEY_HELP");

      // Set the layout
      add("Center", centerPanel);
      add("South", southPanel);

      // Dispose the dialog when the window is closed
      addWindowListener(new WindowAdapter()
      {
         @Override
         public void windowClosing(WindowEvent e)
         {
            // Closing the window leaves applyUpdates false, so update() changes nothing.
            dispose();
         }
      });

      // Size the dialog
      setSize(getPreferredSize());
      validate();

      // Center the dialog
      setResizable(false);
      this.pack();
      // The dialog must be modal before setVisible(true), so that the constructor blocks there
      // until OK hides the dialog or Cancel or close disposes it.
      this.setModal(true);
      AWTUtil.center(this, session.getParent());

      // Show the dialog
      // (note: blocks until user clicks default button or cancel button)
      setVisible(true);
   }


   /***************************************************************************
    *  Invoke this method to display the Select Display Font screen.  On return,
    *  the provided configuration bundle will be updated.
    *  <p>
    *  The caller must use the new configuration values.
    *  @param session  The owning session.
    */
   protected static void update(SessionUI session, Environment env)
   {
      // Any failure, including runtime errors, is logged and swallowed. Settings already applied
      // to the terminal before the failure stay applied.
      try
      {
         // Display the new instance of the dialog and wait for the user to respond...
         SelectDisplayFontUI sdf = new SelectDisplayFontUI(session, env);

         // Only update if allowed and is a display session.
         if (sdf.applyUpdates && sdf.session.getSessionConfig().isDisplaySession())
         {
            // Only the Terminal section is written, which matches the display-only check above.
            Terminal terminal = sdf.session.getTerminal();
            Config config = sdf.session.getSessionConfig().getConfigurationSnapshot();

            // Apply the 'use fixed font size' setting to the terminal.
            boolean fixedFontSize = Boolean.valueOf(sdf.dpsf.getDataObject("fixedFontSize").getValue()).booleanValue();
            // Automatic font sizing and fixed font size are always set as opposites.
            terminal.setAutoFontSize(!fixedFontSize);
            terminal.getScreen().setFixedFontSize(fixedFontSize);
            config.putProperty("Terminal", "fixedFontSize", Boolean.toString(fixedFontSize));

            boolean fontScaling = Boolean.valueOf(sdf.dpsf.getDataObject("fontScaling").getValue()).booleanValue();
            terminal.getScreen().setFontScaling(fontScaling);
            config.putProperty("Terminal", "fontScaling", Boolean.toString(fontScaling));

            // Fixed size and scaling change how the screen fits its area, so the scroll bars are
            // refreshed after both are set.
            terminal.getScreen().updateScrollBars();

            // Start from the current font size so the font size is kept
            // when the font size object is disabled
            int fSize = terminal.getFontSize();
            // These stay 0 unless fixedFontSize is true, and are read only in the matching branch
            // after setFont.
            int oldTerminalWidth = 0;
            int oldTerminalHeight = 0;
            LogUtility.logConfig("Fixed Font Size = " + fixedFontSize);

            // Apply the size, name, and style settings to the terminal.
            if (fixedFontSize)
            {
               // A non-numeric value throws in the parse below and ends the update in the catch,
               // after fixed size and scaling were already applied.
               String fontSize = sdf.dpsf.getDataObject("fontSize").getValue();
               // Get this value so we can adjust the dialog size when done
               fSize = (new Integer(fontSize)).intValue();
               config.putProperty("Terminal", "fontSize", sdf.dpsf.getDataObject("fontSize").getValue());

               // Get these value so we can adjust the dialog size when done
               oldTerminalWidth = terminal.getScreen().getScreenText().getScreenWidth();
               // These are captured before setFont, so that the size change of the screen text can
               // be applied to the frame afterwards.
               oldTerminalHeight = terminal.getScreen().getScreenText().getScreenHeight();
            }

            // The code page is applied only while its control is enabled. Otherwise the terminal
            // and the stored fontCodepage keep their current values.
            if (sdf.dpsf.getDataObject("fontCodepage").isEnabled())
            {
               String selectedCodePage = sdf.dpsf.getDataObject("fontCodepage").getValue();
               config.putProperty("Terminal", "fontCodepage", selectedCodePage);
               terminal.setCodePage(selectedCodePage);
            }

            // Get the current font name
            String fontName = (sdf.dpsf.getDataObject("fontName").getValue());

            // Update the terminal property keys with the new values
            config.putProperty("Terminal", "fontName", fontName);
            // The stored style is the java.awt.Font style int, such as Font.PLAIN 0, BOLD 1,
            // ITALIC 2, or BOLD|ITALIC 3.
            int fStyle = (new Integer(sdf.dpsf.getDataObject("fontStyle").getValue())).intValue();
            config.putProperty("Terminal", "fontStyle", sdf.dpsf.getDataObject("fontStyle").getValue());

            // Set the new font in the terminal
            Font newFont = new Font(fontName, fStyle, fSize);
            // Without a fixed size, fSize is still the terminal's current size, so only the name
            // and style change.
            terminal.setFont(newFont);

            // If fixed font size was enabled, adjust the main window size
            if (fixedFontSize)
            {
               // Example: screen text 640 wide before and 720 after gives a widthDiff of 80, and
               // the frame grows by 80.
               int widthDiff = terminal.getScreen().getScreenText().getScreenWidth() - oldTerminalWidth;
               int heightDiff = terminal.getScreen().getScreenText().getScreenHeight() - oldTerminalHeight;
               LogUtility.logConfig("Changing window width by "+widthDiff+" and height by "+heightDiff);
               session.getParent().setSize((session.getParent().getWidth()+widthDiff), (session.getParent().getHeight()+heightDiff));
            }
         }
      } catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }

   /***************************************************************************
    *  Creates a button
    */
   private HButton addButton( Container container,
                              String label,
                              String descKey )
   {
      HButton button = new HButton(AcsHod.getMessage(label));
      button.setAccessDesc(AcsHod.getMessage(descKey));
      button.setActionCommand(label);
      button.addActionListener(this);
      container.add(button);
      return button;
   }


   /***************************************************************************
    *  Dialog sizing.
    */
   @Override
   public Dimension getPreferredSize()
   {
      // Width is the widest of 410 and the two panels. Height is both panel heights plus their
      // insets, with a floor of 215. Example: 150 + 30 + 20 of insets = 200, which is raised to
      // 215.
      Dimension centerSize = centerPanel.getPreferredSize();
      Dimension southSize  = southPanel.getPreferredSize();
      int width  = 410;
      // This starting height is overwritten below; only the 215 floor has any effect.
      int height = 215;

      if (centerSize.width > width)  width = centerSize.width;
      if (southSize.width  > width)  width = southSize.width;
      height = centerSize.height + southSize.height +
            centerPanel.getInsets().top + centerPanel.getInsets().bottom +
            southPanel.getInsets().top + southPanel.getInsets().bottom;
      if (height < 215)  height = 215;

      // Return the final size
      return new Dimension(width, height);
   }


   /***************************************************************************
    *  Handles user selections for buttons and check boxes.
    */
   @Override
   public void actionPerformed(ActionEvent ae)
   {
      String cmd = ae.getActionCommand();

      // OK
      if (cmd.equals("KEY_OK"))
      {
         // OK hides the dialog rather than disposing it. This releases the modal wait and leaves
         // dpsf readable for update().
         applyUpdates = true;
         setVisible(false);
      }

      // Cancel
      else if (cmd.equals("KEY_CANCEL"))
      {
         // Cancel disposes the dialog with applyUpdates still false.
         dispose();
      }

      // Help
      else if (cmd.equals("KEY_HELP"))
      {
         // Show the default help context.
         AcsHelp.displayHelp(AcsHelp.HELP_DISPLAY_FONT);
      }
   }

   /***************************************************************************
    *  Handle property changes
    *  @param pce A PropertyChangeEvent object describing the event source
    *             and the property that has changed.
    */
   // --------------------------------------------------------------------------
   @Override
   public void propertyChange(PropertyChangeEvent pce)
   {
      // The font size control stays enabled only while fixed size is selected. toString accepts
      // either a Boolean or a String new value, but the new value must not be null.
      if (pce.getPropertyName().equals("fixedFontSize"))
      {
         dpsf.getDataObject("fontSize").setEnabled(Boolean.parseBoolean(pce.getNewValue().toString()));
      }
   }
}
