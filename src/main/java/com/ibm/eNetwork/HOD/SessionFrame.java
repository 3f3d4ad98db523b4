/*
 * Hosts a terminal session in a top-level frame: init builds the SessionPanel, the HODMenu menu
 * bar and an optional watermark from Config and environment settings. Focus handlers route
 * keyboard focus among the terminal, the button bar and the status bar, and window activation
 * hands focus to the terminal. The scratch pad is toggled by showScratchPad, either docked in the
 * panel when embedded or floating beside the frame. Its visibility is recorded in the Icon section
 * of config and its position is refreshed on resize. dispose tears down the scratch pad, panel and
 * watermark.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBarItem;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.beans.HOD.HostTerminal;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.Terminal;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;

public class SessionFrame extends RunnableSession2
{
  private SessionPanel sessionPanel;
  private Icon icon;

  private ScratchPad scratchPad;
  HWatermark watermark;

  /**
   * Shared constants written into config and compared case-insensitively when config values are
   * read back.
   */
  private String trueValue = "true";
  private String falseValue = "false";

  public SessionFrame() {
    super();
  }

  public SessionFrame(Config c, Environment e) throws Exception {
    super(c, e);
  }

  public void init(Config c, BaseEnvironment e) throws Exception {
    super.init(c, e);

    // The session ID is stored in the Terminal section before the SessionPanel is created from
    // this frame.
    c.putProperty("Terminal", "sessionID", getIDToUse());
    
    sessionPanel = new SessionPanel(this);
        
    add("Center", sessionPanel);
    HODMenu hm = null;
    try {
    	hm = new HODMenu(sessionPanel.getHODTheme(),sessionPanel.getHostTerminal().getSessionType(), (Environment) e);
    } catch (Exception e1) {
    	System.out.println("Exception Occurred!");
    	e1.printStackTrace();
    }
    
    // The environment's disable flag is compared ignoring case; a null environment or a null value
    // leaves the menu bar on.
    boolean disableMenuBar = false;
    if (e != null && e.getDisableHODMenuBar() != null && e.getDisableHODMenuBar().equalsIgnoreCase("true"))
    	disableMenuBar = true;

    // Set the menu bar unless it has been disabled.
    if (!disableMenuBar){
    	setMenuBar(hm);
    }

	// A missing Embedded flag counts as false. The watermark is built only for non-embedded
	// sessions outside WCT whose Terminal Watermark property is "true" in any letter case.
	String value = c.getProperty("Icon", "Embedded");
	if(value == null) {
		value = "false";
	}
	if( !(Boolean.valueOf(value).booleanValue()) && !(Environment.inWCT()) ){
		
		value = c.getProperty( "Terminal", "Watermark", "");
		
		if (value.equalsIgnoreCase("true")){
			watermark = new HWatermark(this, e, sessionPanel, disableMenuBar, c);	
		}
   	}

	// Volatile embedded sessions get either a menu bar inside the session panel or a popup menu,
	// depending on the environment setting.
	if (Boolean.valueOf(
    	    c.getProperty("Volatile", "Embedded")).booleanValue()) 
    {
    	if (e.isAssociateEmbeddedMenuBar())
		sessionPanel.addMenuBar();
		else 
			hm.createPopupMenuBar();
    }

	// Enable key and focus events.
    enableEvents(AWTEvent.KEY_EVENT_MASK);
    enableEvents(AWTEvent.FOCUS_EVENT_MASK);

  }

	/**
	 * These three forwarders do nothing when no menu bar is set, for example when init left it
	 * disabled.
	 */
	protected void checkMenuItem(short cmd, boolean state) {
	    if (getHMenuBar() != null) {
	        ((HODMenu)getHMenuBar()).checkMenuItem(cmd, state);
	    }
	}

	public void checkMultipleMenus(short[] cmds, short numCmds, boolean state){
	    if (getHMenuBar() != null) {
	        ((HODMenu)getHMenuBar()).checkMultipleMenuItems(cmds, numCmds, state);
	    }
	}

	protected void enableMenuItem(short cmd, boolean state, String sessionType){
	    if (getHMenuBar() != null) {
	        ((HODMenu)getHMenuBar()).enableMenuItem(cmd, state, sessionType);
	    }
	}

  public SessionInterface getSessionInterface() {
    return sessionPanel.getHostTerminal();
  }

  public RunnablePanel getRunnablePanel() {
    return sessionPanel;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public Icon getIcon() {
    return icon;
  }

  /**
   * On JVMs whose major version is below 14 focus goes straight to the terminal; otherwise the
   * frame's default handling applies and processFocusEvent routes it from there.
   */
  public void requestFocus() {
    if(HODJVMProperties.getMajorVersion() < 14){
    	if ((sessionPanel.getHostTerminal() != null))
    		sessionPanel.getHostTerminal().requestFocus();
    }else
    	super.requestFocus();
  }

  protected void processFocusEvent(FocusEvent e) {
   
    // FOCUS_GAINED is handled here without calling super; every other focus event goes to the
    // default handling.
    if (e.getID() == FocusEvent.FOCUS_GAINED) {
    	
		HostTerminal term = sessionPanel.getHostTerminal();    	

	  	if(HODJVMProperties.getMajorVersion() >= 14)
    	{
			try {
				// getOppositeComponent is looked up reflectively
				Class[] types = new Class[] {};
				// The reflective call fetches the component that lost focus; any failure is
				// printed and focus is left where it is.
				Method mtd = e.getClass().getMethod("getOppositeComponent", types);
				if(mtd != null){
					Component opposite = (Component)mtd.invoke(e);
					
					// Focus is routed by where it came from: from a button other than the first,
					// it returns to the terminal; from the first button, it moves to the status
					// bar; from a status bar item, it goes to the first button; from anything
					// else, it goes to the terminal. For example, leaving a StatusBarItem sends
					// focus to the first ImageButton.
					if( opposite instanceof ImageButton){
						ImageButton ibb = (ImageButton)opposite;
						if(sessionPanel.getButtonBar() != null){
							if(!ibb.equals(( sessionPanel.getButtonBar().getFirstImageButton()))){
								if(term != null)
									term.requestFocus();
							} else{
								if(sessionPanel.getHODStatusBar() != null)
									sessionPanel.getHODStatusBar().requestFocus();
							} 
						}
					}
					else if( opposite instanceof StatusBarItem){
						if(sessionPanel.getButtonBar() != null)
							sessionPanel.getButtonBar().getFirstImageButton().requestFocus();
					} else{
						if(term != null)
							term.requestFocus();
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
    	} else{
    		if(term != null)
				term.requestFocus();
    	}

    } else {
      super.processFocusEvent(e);
    }

  }

  /**
   * Left empty, so key events reaching the frame do nothing here and are not passed on to key
   * listeners by the default processing.
   */
  protected void processKeyEvent(KeyEvent e){
  }

  public void dispose() {
    try {

      // isDisposed guards the teardown so a repeated call skips it; the scratch pad is disposed
      // first, and the comm listener is removed before the panel is disposed.
      if (!isDisposed) {
        setVisible(false);
        disableEvents(AWTEvent.KEY_EVENT_MASK);
          // Child components are kept when the security manager setting is "IE".
          if(!"IE".equals(Environment.getUseSecurityManager()))
        	  removeAll();

        if (scratchPad != null) {
          scratchPad.dispose();
          scratchPad = null;
        }
        sessionPanel.getHostTerminal().removeCommListener(this);
        sessionPanel.dispose();
        super.dispose();
      }
    } catch (IllegalStateException edi)
    {
      // The exception is reported only while the panel still has a terminal.
      if (sessionPanel.getHostTerminal() != null) System.out.println(
        "IllegalStateException:" + edi);
    }
        // This runs outside both the isDisposed guard and the try, so the watermark is released
        // even if teardown threw; clearing the field makes later calls skip it.
        if(watermark != null ){
        	watermark.dispose();
        	watermark = null;
        }
   
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_ACTIVATED &&
        sessionPanel.getHostTerminal() != null) {
    	
    	// enableTempFocus works as a one-shot flag: a missing value is stored as false, and
    	// whichever branch runs resets it to false after focusing the terminal.
    	String tempFocus = config.getProperty("Icon","enableTempFocus");
         if(tempFocus== null){
        	 config.putProperty("Icon","enableTempFocus", falseValue);        
        	     tempFocus = "false";
         }
    	  String bookmarked = config.getProperty("Icon", "bookmarked");
	        // requestFocus(true) is used only on major version 17 or later when the temp-focus or
	        // bookmarked flag is "true" in any case; for example, a tempFocus of "TRUE" on version
	        // 17 takes this branch.
	        if(HODJVMProperties.getMajorVersion() >= 17 && (trueValue.equalsIgnoreCase(tempFocus) || trueValue.equalsIgnoreCase(bookmarked)))
	        {
	        	sessionPanel.getHostTerminal().requestFocus(true);
	        	 config.putProperty("Icon","enableTempFocus", falseValue);
	        }
	        else{
	        	sessionPanel.getHostTerminal().requestFocus();
	       	     config.putProperty("Icon","enableTempFocus", falseValue); 
	        }

    }
    super.processWindowEvent(e);
  }

  protected void processComponentEvent(ComponentEvent e) {
    // Check if event is a resize event
    if (e.getID() == ComponentEvent.COMPONENT_RESIZED) {
      //scratchPad must already be visible
      if (scratchPad != null) {
        boolean inMaxState = false;
        try {
          // GET_EXTENDED_STATE is invoked reflectively; any failure is swallowed and the frame is
          // treated as not maximized.
          inMaxState = ((Integer)GET_EXTENDED_STATE.invoke(this, null)).intValue() ==
              MAXIMIZED_FIELD_VALUE;
        } catch (Throwable t) {
        }
          ((Terminal)sessionPanel.getHostTerminal()).setScratchPosition(this);

          if(!inMaxState){
        	  ((Terminal)sessionPanel.getHostTerminal()).setScratchPosition(this);
          }
          if(this.getState()==Frame.NORMAL)
          {
        	  ((Terminal)sessionPanel.getHostTerminal()).setScratchPosition(this);
          
          }
          if(this.getState()!=Frame.ICONIFIED)
          {
        	  ((Terminal)sessionPanel.getHostTerminal()).setScratchPosition(this);
          }
          if(inMaxState){
          ((Terminal)sessionPanel.getHostTerminal()).setScratchPosition(this);
        }

      }
    }
    super.processComponentEvent(e);
  }

  public ScratchPad showScratchPad() {
    // Acts as a toggle: with no scratch pad one is opened, otherwise it is closed only if
    // throwWarning returns true. The return value is the open pad, or null after a close.
    boolean embedded = sessionPanel.isEmbedded();
    if (embedded) {
      if (scratchPad == null) {
        scratchPad = sessionPanel.showScratchPad();
        config.putProperty("Icon", "scratchPadVisible", trueValue);
        // scratchSave must be "true" in any case for saving to stay available; a missing or any
        // other value disables it.
        if (!Boolean.valueOf(config.getProperty("Icon",
                                                "scratchSave")).booleanValue()) {
          scratchPad.disableSave();
        }
      }
      else if(throwWarning()) {
        sessionPanel.removeScratchPad();
        scratchPad = null;
          config.putProperty("Icon", "scratchPadVisible", falseValue);
      }
    } else {
      // For a floating pad, whether the frame is maximized sets the second argument to
      // showScratchPad and which max/min-with-scratch flags are set; scratchPadMini sets the third
      // argument.
      boolean inMaxState = false;
      try {
        inMaxState = ((Integer)GET_EXTENDED_STATE.invoke(this, null)).intValue() ==
            MAXIMIZED_FIELD_VALUE;
      } catch (Throwable t) {}
      // open up scratchpad floating
      if (scratchPad == null) {
        if (!inMaxState) {
          if (Boolean.valueOf(config.getProperty(
              "Icon", "scratchPadMini")).booleanValue()) {
            scratchPad = ((Terminal)sessionPanel.getHostTerminal()).showScratchPad(this,
                false, true);
          }
          else {
            scratchPad = ((Terminal)sessionPanel.getHostTerminal()).showScratchPad(this,
                false, false);
          }
          setMaxWithScratch(false);
          setMinWithScratch(true);
        } else {
          if (Boolean.valueOf(config.getProperty("Icon", "scratchPadMini")).booleanValue()) {
            scratchPad = sessionPanel.getHostTerminal().showScratchPad(this,
                true, true);
          } else {
            scratchPad = sessionPanel.getHostTerminal().showScratchPad(this,
                true, false);
          }
          setMaxWithScratch(true);                         
        }
        config.putProperty("Icon", "scratchPadVisible", trueValue);
          if (!Boolean.valueOf(config.getProperty("Icon", "scratchSave")).booleanValue()) {
            scratchPad.disableSave();
          }
      } else if (throwWarning()) {
        // Closing detaches the pad using the same maximized flag, clears the max flag, and also
        // resets scratchPadMini to false in config.
        if (!inMaxState) {
          sessionPanel.getHostTerminal().removeScratchPad(this, false);
          setMinWithScratch(false);        
        } else {
          sessionPanel.getHostTerminal().removeScratchPad(this, true);
        }
        setMaxWithScratch(false);
        scratchPad.dispose();
        scratchPad = null;
        config.putProperty("Icon", "scratchPadVisible", falseValue);
        config.putProperty("Icon", "scratchPadMini", falseValue);
      }
    }

    return scratchPad;
  }

  /**
   * Ensures a pad exists before appending: an embedded session opens it through the panel
   * directly, without recording scratchPadVisible, while a floating one goes through
   * showScratchPad, which opens it because scratchPad is null here.
   */
  public void setScratchPadText() {
    if (scratchPad == null) {
      if (sessionPanel.isEmbedded()) {
        scratchPad = sessionPanel.showScratchPad();
      } else
        showScratchPad();
    }

    scratchPad.appendText();
    // Embedded sessions also switch to the scratch tab so the appended text is visible.
    if (sessionPanel.isEmbedded())
      sessionPanel.selectScratchTab();

  }

  public ScratchPad getScratchPad(){
	  return scratchPad;
  }

  /**
   * Must only be called while scratchPad is non-null; a true result lets showScratchPad go ahead
   * and close the pad.
   */
  public boolean throwWarning(){
	  return scratchPad.fileSaveWarning();
  }

}
