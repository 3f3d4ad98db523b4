/*
 * Plays a macro on its own thread by driving a screen recognizer over the macro's presentation
 * space, plus the presentation spaces of any active sessions that the screen descriptions name.
 * Setup runs in this order: the constructor builds the recognizer, then run() handles initial
 * prompts and debug start, and initReco registers the entry screens. After that, each recognition
 * arrives in NotifyEvent. NotifyEvent checks the screen against the pending next screens, counts
 * it against the screen's recognition limit and clears the old registrations. playActions then
 * runs the screen's actions, registers the next expected screens and starts their timeout on
 * Macro.timer, keyed by this thread. screenMutex is taken in NotifyEvent and released by
 * playActions when a screen is finished, and dispose tears everything down once.
 */
package com.ibm.eNetwork.beans.HOD;

import com.ibm.eNetwork.ECL.ActiveSessionManager;
import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLRecoNotify;
import com.ibm.eNetwork.ECL.ECLScreenDesc;
import com.ibm.eNetwork.ECL.ECLScreenReco;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.MacroTracer;
import com.ibm.eNetwork.ECL.VariableException;
import com.ibm.eNetwork.ECL.screenreco.event.ECLRecoDebugEvent;
import com.ibm.eNetwork.ECL.screenreco.event.ECLRecoDebugListener;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.msg.NCoDMsgLoader;
import com.ibm.eNetwork.beans.HOD.event.MacroDebugActionEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroDebugListener;
import com.ibm.eNetwork.beans.HOD.event.MacroDebugStartEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroDebugStopEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroErrorEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroLoopEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroLoopListener;
import com.ibm.eNetwork.beans.HOD.event.MacroPromptEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroRecoDebugEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroRuntimeListener;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class PlayThread extends Thread implements ECLRecoNotify, ECLRecoDebugListener
{
  /**
   * The macro being played; its session, screens, prompts, listeners and state are read and
   * changed throughout.
   */
  protected Macro mMacro;
  /**
   * Next screens expected after mPrevScreen, set by nextReco and read by verifyNextScreen and
   * timeout; it stays null while only the entry screens are registered.
   */
  protected MacroNextScreens pendingNxtScrns;

  /**
   * Recognizer that calls NotifyEvent and Compared; in macro mode it is built with this object as
   * its notify target and with the macro's session.
   */
  private ECLScreenReco eclSR;
  private int mState = 0;
  /**
   * While true, NotifyEvent drops recognitions; pause sets it and play clears it.
   */
  private boolean mPause = false;
  /**
   * Last non-transient screen handled; its name keys the timer that verifyNextScreen stops when an
   * expected screen arrives.
   */
  private MacroScreen mPrevScreen;
  /**
   * Screen found by the most recent recognition, shared by NotifyEvent, playActions,
   * verifyNextScreen and the recognition-limit logic.
   */
  private MacroScreen mCurrMacScreen;
  /**
   * Held from NotifyEvent until playActions finishes or leaves early, so one screen's actions end
   * before the next screen is handled.
   */
  private SimpleMutex screenMutex;
  private NCoDMsgLoader nls;
  /**
   * True only while run is doing its setup; dispose interrupts the thread only in that window.
   */
  private boolean alive = false;
  /**
   * Makes dispose run at most once; handleRecoLimit also reports true when it is set.
   */
  private boolean disposed = false;
  /**
   * Descriptions currently registered with the recognizer: initReco builds it, nextReco and the
   * transient helpers append to it, and clearReco unregisters and empties it.
   */
  private Vector regScreens;
  /**
   * Set when start screens are registered, and cleared by the first start-screen match, which then
   * skips the next-screen check.
   */
  private boolean usedStartScrn = false;
  /**
   * Switched by fireMacroDebug; Compared ignores recognizer debug events while it is false.
   */
  private boolean mInDebugMode;
  /**
   * Descriptions of transient screens, gathered in initReco and registered alongside each set of
   * next screens so they can match between expected screens.
   */
  private Vector transientScreens = new Vector();
  /**
   * Host ids used as both key and value, one per distinct host named in any screen description;
   * dispose uses it to remove the same presentation spaces the constructor added.
   */
  private Hashtable htAddPS = new Hashtable();

  /**
   * Match result of the latest comparison reported in debug mode.
   */
  boolean mInMatchedScreen;

  /**
   * Builds the recognizer and attaches the macro's own presentation space plus those of other
   * active sessions named by screen descriptions; a failure is logged and leaves the thread
   * without a mutex.
   */
  PlayThread(Macro macro)
  {
      ECLSession.macroTracer.macroTracerMessage(1,macro.id,(new Date()).toString() ," PlayThread.PlayThread","HOD_MACRO_TRACER_PLAYING_MACRO",new Object[] {macro.getMacroName()});
     boolean setAlreadyAdded = false;

     try
     {
     setName("Macro_PlayThread");
     mMacro               = macro;
     nls                  = mMacro.nls;

     /**
      * In macro mode the ScreenReco is bound to the ECLSession of the Macro.
      */

     if( mMacro.macroMode )
     {
   	 // In macro mode the recognizer is built with this object as its notify target and with the
   	 // macro's session.
   	 eclSR = new ECLScreenReco(false,this,mMacro.eclSess);
     }
     else
     {
         eclSR = new ECLScreenReco(false);
     }
     // The OIA event delay is applied only when screens, session and OIA all exist.
     if( mMacro.macScreens != null && mMacro.eclSess != null && mMacro.eclSess.GetOIA() != null)
       mMacro.eclSess.GetOIA().setOIAEventDelay(mMacro.macScreens.getDelayIfNotEnhancedTN());

     /**
      * ZIP print is used when the macro has a printer driver.
      */

     eclSR.SetZipPrint(((mMacro.getMacroPrinterDriver() != null) ? true : false));
     if(ECLSession.macroTracer.isMacroTracerOn())
     {
         eclSR.setID(mMacro.id);
     }
     eclSR.setMacroMode(mMacro.macroMode);
     eclSR.setOriginalHostid(mMacro.ORIGINAL_HOSTID);

     // The primary presentation space is added with the macro's event type; dispose and the
     // failure path below remove it with that same type.
     eclSR.AddPS(mMacro.eclPS,mMacro.mPSEventType);

     int idx;
     MacroScreen mcrScr    = null;
     ECLScreenDesc eclSD   = null;

     Vector vHostIds       = null;
     Hashtable hMultiHosts = new Hashtable();

     String strHostId = null;
     Enumeration eHostIds       = null;
     Enumeration eMacScreens;

     // Collects each screen description's multi-host table, skipping screens without a
     // description.
     for(vHostIds = new Vector(),eMacScreens = mMacro.macScreens.screens();
         eMacScreens.hasMoreElements();)
     {
         mcrScr  = (MacroScreen) eMacScreens.nextElement();
         eclSD   = mcrScr.getDescription();

         if(eclSD != null)
         {
             hMultiHosts = eclSD.getMultiHostids();
             vHostIds.addElement(hMultiHosts);
         }
     }

     /**
      * htAddPS HashTable containing the hostids as keys for
      * adding to the ScreenReco so that we add multiple PS's for
      * registering.
      */
     for(idx = 0; idx < vHostIds.size(); idx++)
     {
         // Because put replaces an equal key, duplicates collapse here: screens naming hosts A,B
         // and B,C leave A, B and C once each.
         hMultiHosts = (Hashtable) vHostIds.elementAt(idx);
         eHostIds    = hMultiHosts.keys();

         for(;eHostIds.hasMoreElements();)
         {
             strHostId = (String) eHostIds.nextElement();
             htAddPS.put(strHostId,strHostId);
         }
     }
     hMultiHosts = null;
     eHostIds    = htAddPS.keys();

     ECLSession eclSess    = null;
     ECLPS eclPS           = null;

     /**
      * Loop through hostids and find their corresponding ECLSession(s).
      * For each valid ECLSession will add its PS to ScreenReco.
      */
     while (eHostIds.hasMoreElements()) {
	 strHostId = (String) eHostIds.nextElement();
         // Hosts without an active session at this moment are skipped, so their screens can only
         // match on the sessions that were added.
         if(ActiveSessionManager.contains(strHostId))
         {
             eclSess = ActiveSessionManager.getActiveSession(strHostId);
             eclPS   = eclSess.GetPS();
             eclSR.AddPS(eclPS);

             /**
              * Apply the macro's suppress clear event setting to the added PS
              */
             eclPS.SetSuppressClearEvent(mMacro.macScreens.isSuppressClearEvent());
         }
     }
     // Set only after every presentation space has been added, so the failure path removes the
     // primary one only when the failure came later.
     setAlreadyAdded = true;

     mPause = false;
     screenMutex = new SimpleMutex();
     }
     catch (Exception e)
     {
	   if(setAlreadyAdded)
     {
         eclSR.RemovePS(mMacro.eclPS,mMacro.mPSEventType);
     }
	   mMacro.logExceptionEntry("Macro.PlayThread(Macro): " + nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
  }

  /**
   * Stops playback once: it interrupts setup if it is still running, clears this thread's timers,
   * reports debug stop, then detaches every presentation space and deactivates and disposes the
   * recognizer.
   */
  public void dispose()
  {
      if (disposed) {
	  return;
      }
      disposed = true;
      boolean setRemoved = false;
      Enumeration eHostIds    = null;
      String strHostId        = null;

      try
      {
          // Interrupting only during run's setup is what lets initReco and playActions treat
          // InterruptedException as a quiet stop.
          if (isAlive() && alive) {
         interrupt();
     }

     Macro.timer.clearTimer(this);
     fireMacroDebug(false);
     // Marked before the presentation spaces are removed, so the fallback removal in the catch
     // runs only when the timer or debug steps failed.
     setRemoved = true;

     /**
      * Remove PS(s) from ScreenReco
      */

     eclSR.RemovePS(mMacro.eclPS,mMacro.mPSEventType);

     // Host sessions are looked up again here, so a host whose session has since gone inactive is
     // skipped rather than failing.
     for( eHostIds = htAddPS.keys();eHostIds.hasMoreElements();)
     {
         strHostId = (String) eHostIds.nextElement();

         if(ActiveSessionManager.contains(strHostId))
         {
      	 eclSR.RemovePS(ActiveSessionManager.getActiveSession(strHostId).GetPS());
         }
     }

     eclSR.SetActive(false);
     eclSR.UnregisterAllScreens();
     // The debug listener is added in run only outside macro mode, so it is removed under the same
     // condition.
     if( !mMacro.macroMode )
         eclSR.RemoveECLRecoDebugListener(this);
     eclSR.dispose();

     }
     catch (Exception e)
     {
     if(!setRemoved)
     {
        if(mMacro.eclPS != null)
        {
            eclSR.RemovePS(mMacro.eclPS,mMacro.mPSEventType);
        }
     }
     mMacro.logExceptionEntry("Macro.PlayThread.dispose(): "+ nls.get("KEY_M_INTERAL_ERR"),e,8);
     }
  }

  /**
   * Thread body that performs setup only: it clears prompt values, asks initial prompts, starts
   * debug reporting and registers the entry screens; later screens are handled through NotifyEvent
   * callbacks.
   */
  public void run() {
     try {
     alive = true;

 	 mState = 2;

     if( !mMacro.macroMode )   
         eclSR.AddECLRecoDebugListener(this);  

     mMacro.macPrompts.clearPromptValues();

     /**
      * Ask for initial prompt values; stop if the prompt was cancelled
      */
     if(checkInitPrompt())
     {
       // A cancelled initial prompt stops the macro before any screen is registered or debug start
       // is fired.
       mMacro.mCurrPlayScreen = null;

       mMacro.stop();
       return;
     }

     fireMacroDebug(true);
     initReco();

  	 // After this point dispose no longer interrupts the thread.
  	 alive = false;
     }
     catch(Exception e)
     {
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.run(): " + nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
  }

  /**
   * Suspends playback by pausing the timeout, deactivating recognition and making NotifyEvent
   * ignore events; play undoes all three.
   */
  public void pause() {
     try {
     mPause = true;
     Macro.timer.pauseTimer(this);
     eclSR.SetActive(false);

     }
     catch(Exception e)
     {
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.pause(): "+ nls.get("KEY_M_INTERAL_ERR"),e,8);
     }
  }

  /**
   * Resumes only if paused, and then asks the recognizer to run again right away; calling it while
   * not paused only clears the flag.
   */
  public void play() {
     try {
       if (mPause) {
     Macro.timer.resumeTimer(this);
     eclSR.SetActive(true);
     mPause = false;
     eclSR.DoReco();
  	 }
     mPause = false;

     }
     catch(Exception e)
     {
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.play(): "+ nls.get("KEY_M_INTERAL_ERR"),e,8);
     }
  }

  /**
   * Appends transient descriptions to regScreens without registering them; callers register the
   * whole list in one call afterwards.
   */
  private void addTransientScreens() {
     ECLScreenDesc sd;
     for (int i = 0; i < transientScreens.size(); i++)
     {
       sd = (ECLScreenDesc) transientScreens.elementAt(i);
   	   regScreens.addElement(sd);
     }
  }

  /**
   * Registers each transient description on its own and records it in regScreens, so a later
   * clearReco unregisters it too.
   */
  private void registerTransientScreens(boolean doReg) {
     ECLScreenDesc sd;
     for (int i=0; i<transientScreens.size();i++)
     {
       sd = (ECLScreenDesc) transientScreens.elementAt(i);
       eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,sd,this,  false);
       regScreens.addElement(sd);
     }
  }

  /**
   * Unregisters every transient description without touching regScreens.
   */
  private void unRegisterTransientScreens() {
     ECLScreenDesc sd;
     for (int i=0; i<transientScreens.size();i++)
     {
       sd = (ECLScreenDesc) transientScreens.elementAt(i);
       eclSR.UnregisterScreen(sd,this);
     }
  }
  /**
   * Resets recognition to the macro's entry point: it clears all registrations and recognition
   * counts, collects transient screens, registers either the start-with screen, the start screens
   * or every screen, and then activates the recognizer.
   */
  private void initReco() {
     try {
     eclSR.UnregisterAllScreens();
     regScreens = new Vector();
     resetRecoIncrement();

     // The timer is paused while screens are registered and resumed just before recognition
     // starts.
     Macro.timer.pauseTimer(this);

     Enumeration eScreens;
     MacroScreen ms   = null;
     ECLScreenDesc sd = null;
     eScreens = null;
     eScreens = mMacro.macScreens.screens();
     while (eScreens.hasMoreElements()) {
       ms = (MacroScreen) eScreens.nextElement();
       // Only transient screens are collected here; they are registered after the entry screens
       // whichever branch runs.
       if (ms.isTransient()) {
           transientScreens.addElement(ms.getDescription());
       }
     }

     // A start-with screen overrides everything else: only it is registered, and its timer starts
     // unless one already exists under its name.
     if( mMacro.mStartWithScreen != null )
     {

         sd = mMacro.mStartWithScreen.getDescription();
         ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_PLAYING_SCREEN",new Object[] {sd.GetName()});
         eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,sd,this,false);
         regScreens.addElement(sd);

         if (!Macro.timer.timerExists(this,mMacro.mStartWithScreen.getName()))
         {
             startTimer(mMacro.mStartWithScreen.getNextScreens(), mMacro.mStartWithScreen.getName());
         }
     }
     else
     {
         eScreens = mMacro.macScreens.screens();
         while (eScreens.hasMoreElements())
         {
           ms = (MacroScreen) eScreens.nextElement();
           // Resets the once-per-play loop-event flag for each screen.
           ms.setLoopEventFired(false);

           sd = ms.getDescription();
           if( sd == null )
           {
             ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_ERROR_DESC_MISSING",new Object[] {ms.getName()});
             // A screen without a description reports error code 3 and stops the macro, but the
             // loop still goes on through the remaining screens.
             fireErrorEvent(ms.getName() + ": " + nls.get("KEY_M_MISSING_SD"),3);
             mMacro.mCurrPlayScreen = ms;
             mMacro.stop();
           }

           /**
            *  Without start screens every screen is registered,
            *  otherwise only the start screens are
            */
           else
           {

               if( !mMacro.macScreens.containsStartScreen() )
               {
                   ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_REGISTRING_SCREEN",new Object[] {sd.GetName()});
                   // Example: with screens A, B and C and none marked as start, all three are
                   // registered, pendingNxtScrns stays null, and whichever matches first passes
                   // verifyNextScreen.
                   eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,sd,this,false);
                   regScreens.addElement(sd);
               }
               else if(ms.isStartScreen())
               {
                   ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_REGISTRING_START_SCREEN",new Object[] {sd.GetName()});
                   // Example: if only A is a start screen, only A is registered and a timer starts
                   // for A's next screens, with the timeout that startTimer picks.
                   eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,sd,this,false);
                   regScreens.addElement(sd);

                   startTimer(ms.getNextScreens(),ms.getName());
                   // Tells NotifyEvent that the first start-screen match should clear timers
                   // instead of being checked against pending next screens.
                   usedStartScrn = true;
               }
         }
       }
     }
     registerTransientScreens(false);
     eclSR.SetActive(true);
     Macro.timer.resumeTimer(this);
     eclSR.DoReco();

     }
     catch (Exception e)
     {
     // An interruption, such as the one dispose sends during setup, ends setup without a second
     // dispose or a log entry.
     if(!(e instanceof InterruptedException))
     {
         dispose();
         mMacro.logExceptionEntry("Macro.PlayThread.initReco(): " + nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
     }
  }

  /**
   * Unregisters and forgets everything in regScreens, except when the recognized screen is
   * transient; then the current registrations stay, so the screens expected before the transient
   * one remain active.
   */
  private void clearReco(MacroScreen ms) {
     try {
     if (!ms.isTransient()) {
         ECLScreenDesc sd;

         for (int i=0; i<regScreens.size();i++) {
         	sd = (ECLScreenDesc) regScreens.elementAt(i);
           eclSR.UnregisterScreen(sd,this);
         }
         regScreens.removeAllElements();
         regScreens.trimToSize();
     }

     }
     catch (Exception e)
     {
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.clearReco(MacroScreen): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
  }

  /**
   * Makes mns the pending set and ms the previous screen, then collects the descriptions of the
   * non-transient next screens and the transient ones into regScreens and registers them with one
   * call.
   */
  private void nextReco(MacroNextScreens mns, MacroScreen ms) {
     try {
       pendingNxtScrns = mns;
       mPrevScreen = ms;

       Enumeration en = mns.nextScreens();
       MacroScreen msreen;
       ECLScreenDesc sd;
       while (en.hasMoreElements()) {
          msreen = (MacroScreen) en.nextElement();

          /**
           * If the screen doesn't exist in the macro it's an error
           */
          if( mMacro.macScreens.getByName(msreen.getName()) == null )
          {
              // A next screen whose name is not in the macro reports error code 4 and stops the
              // macro, but the remaining next screens are still processed.
              ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_ERROR_SCREEN_MISSING",new Object[] {msreen.getName()});
              fireErrorEvent(nls.get("KEY_M_INVALID_NS") + ": " + msreen.getName(),4);
              mMacro.stop();
          }
          // Transient next screens are skipped here because addTransientScreens adds every
          // transient description below.
          if (!msreen.isTransient()) {
              sd = msreen.getDescription();
              if( sd != null )
              {
                  regScreens.addElement(sd);
                  continue;
              }
              ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.initReco","HOD_MACRO_TRACER_ERROR_SCREEN_DESC_MISSING",new Object[] {msreen.getName()});
              // A non-transient next screen without a description reports error code 3, naming the
              // previous screen, and stops the macro.
              fireErrorEvent(ms.getName() + ": " + nls.get("KEY_M_MISSING_SD"),3);
              mMacro.stop();
          }
         }
         addTransientScreens();
     	   eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,regScreens,this,true);

      }
      catch (Exception e)
      {
      dispose();
      mMacro.logExceptionEntry("Macro.PlayThread.nextReco(MacroNextScreens,MacroScreen): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
      }
  }

  /**
   * Runs one screen's actions, then registers what should come next; it works on a clone so that
   * expanding If actions in place leaves the screen's stored list unchanged.
   */
  private void playActions(MacroActions ma, MacroScreen ms) {
     MacroActions ceMacroActions     = (MacroActions) ma.clone();
     mMacro.mCurrPlayScreen = ms;

     try {
         // Check for prompt all attribute here and load prompts if necessary
         if (ceMacroActions.isPromptAll() && !mMacro.isInitialPrompt()) {
         // With prompt-all set and initial prompting off, this screen's prompts are gathered and
         // offered in one prompt event, and a cancel stops the macro before any action runs.
         MacroPrompts p = new MacroPrompts(mMacro);
         for (int i=0; i<ceMacroActions.size(); i++) {
           loadPrompts(p, ceMacroActions);
         }
         if (!p.isEmpty()) {
           if (firePromptEvent(p)){
                mMacro.stop();
                return;
                }
         }
         }

         int pause;
         int startidx = 0;
         MacroAction action;

         // A pending start-with action makes the loop begin at that action's index in the
         // start-with screen: index 3 skips actions 0 to 2, and not found means 0. Resetting the
         // start-with values means later screens begin at 0.
         if(mMacro.mStartWithAction != null  )
         {
             if( mMacro.mStartWithScreen != null )
             {

               MacroActions macActions = mMacro.mStartWithScreen.getActions();
    	         int idxOfSW = macActions.indexOf(mMacro.mStartWithAction);
               startidx = ( idxOfSW == -1 ) ?  0 : idxOfSW;
    	         mMacro.resetStartWiths();
             }
         }
         boolean ignoreSleep = false;

         // A negative screen pause time means the macro-wide pause time is used.
         pause = ms.getPauseTime();
         if(pause < 0)
         {
             pause = mMacro.getPauseTime();
         }

         /**
          * We need to observe the contention resolution setting
          * in order to determine if we should use the ignore pause time
          */
         if( mMacro.eclSess != null && mMacro.eclSess.getContentionResolution() )
         {
             // Sleeps are skipped only when the session uses contention resolution and the macro
             // asks to ignore pause time for enhanced TN.
             if( mMacro.macScreens.isIgnorePausetimeForEnhancedTN() )
               ignoreSleep = true;
         }

         for (int i = startidx; i < ceMacroActions.size(); i++) {
           action = ceMacroActions.get(i);
           // Each If is replaced in place by its actions and the slot is read again, because the
           // first inserted action may itself be an If; for example, [If{X,Y}, Z] at index 0
           // becomes [X, Y, Z] and X is taken.
           while (action instanceof MacroActionIf) {
             setIfActions((MacroActionIf)action, ceMacroActions, i);
             if( i >= ceMacroActions.size()) {
               break;
             }
             action = ceMacroActions.get(i);
           }

           // Each action is wired to the macro's session, listeners, class loader and
           // type-specific collaborators just before use, since the clone may hold freshly
           // expanded actions.
           prepAction(action);

           // Debug listeners can veto execution, and with no listeners the action runs; a vetoed
           // action still counts toward the input sleep below.
           if (fireMacroDebugActionEvent(action, ceMacroActions, ms)) {
           	if (action instanceof MacroActionCustom) {
               ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.playActions","HOD_MACRO_TRACER_EXEC_CUSTOM_ACTION",new Object[] {new Integer(i),ms.getName()});
           	}
           	else {
               ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.playActions","HOD_MACRO_TRACER_EXEC_ACTION",new Object[] {new Integer(i),ms.getName()});
           	}
           	if (action instanceof MacroActionPlayMacro) {
             // A chained macro stops this one for chaining and stops the current screen's timer.
             // The mutex is released before the chained play starts, and no next screens are
             // registered for this macro.
             mMacro.stopThisForChain();
             Macro.timer.stopTimer(this,mMacro.mCurrPlayScreen.getName());
      	     screenMutex.release();
             action.execute();
             return;
           }
           action.execute();
           // A cancelled prompt ends the action loop only when the macro asks for that check; the
           // stop-screen, state and next-screen steps still follow.
           if (mMacro.checkPromptCancelled &&
         	   (action instanceof MacroActionPrompt) &&
         	   ((MacroActionPrompt)action).isCancelled()) {
         	   break;
           }
           }
      	   // Input and prompt actions get half the pause time after them, except the last action:
      	   // with a pause of 300 ms, each earlier input waits 150 ms.
      	   if (!ignoreSleep &&
              i < ceMacroActions.size()-1 &&
                    (action instanceof MacroActionInput ||
                            action instanceof MacroActionPrompt))
           {
                sleep(pause / 2);
           }
         }
   	     // A stop screen stops the macro after its actions, without registering next screens.
   	     if (mCurrMacScreen.isStopScreen()){
      	 	mMacro.stop();
            screenMutex.release();
            return;
         }
         // State 8, which fireErrorEvent sets, or state 1 ends the screen here, with only the
         // mutex released.
         if(mMacro.getState() == 8 || mMacro.getState() == 1)
         {
             screenMutex.release();
             return;
         }
     	   if (!ignoreSleep)
     	   {
              // The full pause comes after all actions and before the next screens are registered.
              sleep(pause);
           }
         if (!mCurrMacScreen.isTransient())
         {
           // For a normal screen, the next screens are registered and their timeout is keyed by
           // this screen's name, which verifyNextScreen later stops through mPrevScreen.
           nextReco(mCurrMacScreen.getNextScreens(),mCurrMacScreen);
           startTimer(pendingNxtScrns,mCurrMacScreen.getName());
         }
         else {
           // A transient screen keeps the registrations it interrupted; they are registered again
           // together with the transient descriptions.
           addTransientScreens();
           eclSR.RegisterScreen(mMacro.ORIGINAL_HOSTID,regScreens,this,true);
         }
         screenMutex.release();
     }
     catch (VariableException ve)
     {
     // A variable error stops and disposes the macro and logs the exception's own message.
     mMacro.stop();
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.playActions(MacroActions,MacroScreen): "+ ve.getMessage(), ve, 8);
     }
     catch (Exception e) {
     // Any other failure stops the macro; an interruption from dispose is not logged or disposed
     // again.
     mMacro.stop();
     if(!(e instanceof InterruptedException))
     {
         dispose();
         mMacro.logExceptionEntry("Macro.PlayThread.playActions(MacroActions,MacroScreen): "+ nls.get("KEY_M_INTERAL_ERR"),e,8);
     }
     }
  }

  /**
   * Starts a timeout for the expected next screens: their own timeout if it is positive, otherwise
   * the macro-wide one, and no timer if both are zero or less. For example, next screens with 0
   * and a macro timeout of 5000 give 5000.
   */
  private void startTimer(MacroNextScreens nextScreens, String screenName) {
     try {
     int timeout = nextScreens.getTimeout();

     if (timeout <= 0) {
       	timeout = mMacro.macScreens.getTimeout();
     }
     if (timeout > 0) {
       	Macro.timer.startTimer(this,mMacro.getMacroName(),screenName,timeout);
     }
     }
     catch (Exception e)
     {
     dispose();
     mMacro.logExceptionEntry("Macro.PlayThread.startTimer(MacroNextScreens,String): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
  }

  /**
   * Passes a null macro name, which shows as "Macro=null" in the timeout error text.
   */
  public void timeout(String screenName) {
     timeout(null, screenName);
  }

  /**
  *  Called when the timer of the given macro and screen expires.
  */
  public void timeout(String macroName, String screenName) {
     // Ignored unless the macro is in state 2, the same state NotifyEvent requires.
     if (mMacro.getState() != 2)
       return;

     if ( MacroTracer.macroTracerOn) {
        ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.timeout","HOD_MACRO_TRACER_ERROR_TIMEOUT",new Object[0]);
        try {
          // The tracer gets the current screen text in a buffer one longer than the presentation
          // space; a read error is dropped so tracing cannot block timeout handling.
          char[] s = new char[mMacro.eclPS.GetSize()+1];
          mMacro.eclPS.GetString(s, s.length);
          ECLSession.macroTracer.macroTracerMessage(1,mMacro.id,(new Date()).toString() ," PlayThread.timeout","HOD_MACRO_TRACER_SCREEN",new Object[] {new String(s)});
        } catch (ECLErr e) {}
     }

     // With continue-on-timeout in the ACS package, the timeout behaves as if the first pending
     // next screen had been recognized, by calling NotifyEvent with its description. Any failed
     // lookup falls through to the abort below.
     if (BaseEnvironment.isAcsPackage() && mMacro.macScreens.isContinueOnTimeout()) {
        if (mMacro.eclPS == null) {
            LogUtility.logWarning("Logic error: PS object is null");
        } else {
            MacroScreen macScreen    = null;
            ECLScreenDesc eclSD      = null;
            if (pendingNxtScrns == null) {
                // With nothing pending, the timed-out screen itself is used, which is expected
                // only for a start screen.
                macScreen = mMacro.macScreens.getByName(screenName);
                if (!macScreen.isStartScreen()) {
                    LogUtility.logWarning("Logic error: Pending next screens should only be null when this is a start screen");
                }
            } else {
                Enumeration e = pendingNxtScrns.nextScreens();
                if (e.hasMoreElements()) {
                    // Only the first next screen in enumeration order is taken.
                    macScreen = (MacroScreen)e.nextElement();
                } else {
                    LogUtility.logWarning("Logic error: Pending next screens did not contain any elements");
                    macScreen = mMacro.macScreens.getByName(screenName);
                }
            }
            if (macScreen == null) {
                LogUtility.logWarning("Logic error: MacroScreen object is null");
            } else {
                eclSD = macScreen.getDescription();
                if (eclSD != null) {
                    LogUtility.logConfig("Timeout reached: continue moving forward");
                    NotifyEvent(mMacro.eclPS, eclSD);
                    return;
                } else {
                    LogUtility.logWarning("Logic error: ECLScreenDesc object is null");
                }
            }
        }
     }

     LogUtility.logConfig("Timeout reached: aborting");
     // Aborting cleans up the macro, reports error code 5 with the macro and screen names, and
     // stops the macro.
     mMacro.cleanup(false);
     fireErrorEvent(nls.get("KEY_M_TIMED_OUT") + ": (Macro=" + macroName + ", Screen=" + screenName + ")", 5);
     mMacro.stop();
  }

  /**
   * Supplies the owner, session, runtime listeners and class loader to an action, plus prompts,
   * custom listeners or the terminal for the matching action types.
   */
  protected void prepAction(MacroAction action) {
     action.setOwner(mMacro);
     action.setECLSession(mMacro.eclSess);
     action.setRuntimeListeners(mMacro.runtimeListeners);
     action.setCustomClassLoader(mMacro.classLoader);
     if (action instanceof MacroActionPrompt)
       ((MacroActionPrompt)action).setPrompts(mMacro.macPrompts);
     else if (action instanceof MacroActionCustom)
       ((MacroActionCustom)action).setListeners(mMacro.custActListeners);
     else if (action instanceof MacroActionBoxSelect)
       ((MacroActionBoxSelect)action).setTerminal(mMacro.mTerm);
  }

  /**
   * Replaces the If at idx with the actions its getActions returns, in order, so the caller can
   * read the same index again; an empty list just removes the If.
   */
  protected void setIfActions(MacroActionIf mai, MacroActions clMacroActions, int idx) {
	Vector vec = mai.getActions();
      clMacroActions.remove(mai);
      for (int i=0; i<vec.size(); i++)
        clMacroActions.add(idx+i,(MacroAction) vec.elementAt(i));
  }

  /**
   * Returns true when the initial prompt event was cancelled, and run then stops the macro;
   * prompts from every screen's actions are offered in one event.
   */
  private boolean checkInitPrompt() {
      boolean terminate = false;
     try {
       if (mMacro.isInitialPrompt()) {
           MacroPrompts p = new MacroPrompts(mMacro);
           for (int i=0; i<mMacro.macScreens.size(); i++) {
             loadPrompts(p,mMacro.macScreens.get(i).getActions());
           }
           if (!p.isEmpty()) {
       	      terminate = firePromptEvent(p);
           }
       }
    }
    catch (Exception e)
    {
        dispose();
    	  mMacro.logExceptionEntry("Macro.PlayThread.checkInitPrompt(): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
    }
    return terminate;
  }

  /**
   * Fires the loop event for a screen with a positive recognition limit once per play, since
   * initReco clears the flag. The flag is set only inside the loop, so with no listeners a later
   * recognition tries again.
   */
  private void fireLoopLimitEvent(MacroScreen ms) {
      if(ms.isLoopEventFired() || ms.getRecoLimit() <= 0) {
        return;
    	}
      try {
        // Listeners are called in reverse order on a copy, so a listener may unregister during the
        // call.
        Vector loopListeners = (Vector) mMacro.loopListeners.clone();
        MacroLoopEvent eLoop = new MacroLoopEvent(mMacro, ms);

        MacroLoopListener loopL;

        for (int i= loopListeners.size()-1; i>=0; i--) {
          loopL = (MacroLoopListener) loopListeners.elementAt(i);
          loopL.macroLoopEvent(eLoop);
          ms.setLoopEventFired(true);
        }
      }
    	catch (Exception e) {
    	    dispose();
          mMacro.logExceptionEntry("Macro.PlayThread.checkInitPrompt(): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
    	}
  }

   /**
    * Adds every prompt action in the list and in the if and else branches of If actions one level
    * deep, since deeper Ifs are not searched; returns whether any were added.
    */
   private boolean loadPrompts(MacroPrompts p, MacroActions ma) {
      boolean pExists = false;
      try {
        /**
         * Collect the prompt actions, including those inside if/else actions
         */
        for (int i = 0; i < ma.size(); i++) {
           MacroAction ma1 = ma.get(i);
           if (ma1 instanceof MacroActionPrompt) {
       	      MacroActionPrompt mapm = (MacroActionPrompt) ma1;
       	      p.add(mapm);
                  pExists = true;
            }
           else if (ma1 instanceof MacroActionIf) {
              Vector v = ((MacroActionIf) ma1).getIfActions();
              if (v != null) {
       	          MacroAction ma2;
       	          for (int j=0; j<v.size();j++) {
                      ma2 = (MacroAction) v.elementAt(j);
                      if (ma2 instanceof MacroActionPrompt) {
           	              MacroActionPrompt mapm = (MacroActionPrompt) ma2;
           	              p.add(mapm);
                          pExists = true;
                      }
       	          }
              }
              v = ((MacroActionIf) ma1).getElseActions();
              if (v != null) {
       	          MacroAction ma2;
       	          for (int j=0; j<v.size();j++) {
                      ma2 = (MacroAction) v.elementAt(j);
                      if (ma2 instanceof MacroActionPrompt) {
           	              MacroActionPrompt mapm = (MacroActionPrompt) ma2;
           	              p.add(mapm);
                          pExists = true;
                      }
       	          }
              }
           }
        }
    }
    catch (Exception e)
    {
        dispose();
    	  mMacro.logExceptionEntry("Macro.PlayThread.loadPrompts(MacroPrompts,MacroActions): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
    }
    return pExists;
  }

  /**
   * Decides whether mCurrMacScreen may follow mPrevScreen. A transient screen, or an empty or
   * missing pending set, is always accepted. Otherwise the name must match a pending next screen,
   * and a match stops the timer keyed by the previous screen's name.
   */
  private boolean verifyNextScreen() {
     boolean valid = false;
     try {
       if (mCurrMacScreen.isTransient()) {
      	 return true;
       }
       if (pendingNxtScrns == null || pendingNxtScrns.size() == 0) {
     	   return true;
     	 }
       Enumeration en = pendingNxtScrns.nextScreens();
       while (en.hasMoreElements()) {
      	 MacroScreen nextScr = (MacroScreen) en.nextElement();
       	 if ((mCurrMacScreen.getName()).equals(nextScr.getName())) {
           valid = true;
           Macro.timer.stopTimer(this,mPrevScreen.getName());
           return valid;
       	 }
       }

     } catch (Exception e)
       {
        dispose();
        mMacro.logExceptionEntry("Macro.PlayThread.verifyNextScreen(MacroScreen): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
       }
     return valid;
  }

  /**
   * Counts one more recognition of the current screen, which handleRecoLimit compares with the
   * screen's limit.
   */
  private void handleRecoIncrement() {
     int incr = mCurrMacScreen.getRecoIncrement();
     incr++;
     mCurrMacScreen.setRecoIncrement(incr);
  }

  /**
   * Sets every screen's recognition count to zero at the start of a play.
   */
  private void resetRecoIncrement() {
      try {
     int i = 0;

     while (true) {
        if (i == mMacro.macScreens.size())
           break;
        MacroScreen ms = mMacro.macScreens.get(i);
        ms.setRecoIncrement(0);
        i++;
     }
    }
    catch (Exception e)
    {
    dispose();
    mMacro.logExceptionEntry("Macro.PlayThread.resetRecoIncrement(): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
    }
  }

  /**
   * Returns true when the current screen reached its recognition limit, so NotifyEvent skips
   * normal playing. Example: with limit 3, the third recognition resets the count to 0 and jumps
   * to the goto screen, which is counted and checked itself before its actions play.
   */
  private boolean handleRecoLimit() {
     if(disposed) return true;

     boolean exceed = false;

     try {
       int recoLimit =  mCurrMacScreen.getRecoLimit();
       if (recoLimit > 0 && mCurrMacScreen.getRecoIncrement() >= recoLimit) {
           mCurrMacScreen.setRecoIncrement(0);
           String gt = mCurrMacScreen.getRecoGoto();
           // Without a goto screen, error code 6 is reported and the macro stops; a goto screen
           // missing from the macro gives code 7.
           if (gt == null || gt.length() == 0)
           {
             fireErrorEvent("Recolimit reached, but goto screen not provided, macro terminating.", 6);
             mMacro.stop();
           }
           else {
          	    if (!mMacro.macScreens.contains(gt)) {
                    fireErrorEvent("Recolimit reached, but goto screen specified not in macro, macro terminating.", 7);
           	        mMacro.stop();
                }
          	    else {
             	    MacroScreen gtScreen = mMacro.macScreens.getByName(gt);
             	    // Jumping to the goto screen first drops the current registrations, then
             	    // repeats the limit check on that screen recursively.
             	    clearReco(mCurrMacScreen);
             	    mCurrMacScreen = gtScreen;
                 	  handleRecoIncrement();
                 	if (!handleRecoLimit()) {
                    playActions(gtScreen.getActions(),gtScreen);
                 	}
          	    }
           }
       exceed = true;
       }
     }
     catch (Exception e)
     {
        dispose();
        mMacro.logExceptionEntry("Macro.PlayThread.handleRecoLimit(MacroScreen): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
     return exceed;
  }

  /**
   * Tells runtime listeners in reverse order on a copy, keeps the message as the macro's error
   * line and sets state 8, which playActions checks.
   */
  protected void fireErrorEvent(String s, int errorCode) {
      try {
        Vector errorListeners = (Vector)mMacro.runtimeListeners.clone();
        MacroErrorEvent errEvent = new MacroErrorEvent(mMacro, s, errorCode);
        MacroRuntimeListener runL;

        for (int i = errorListeners.size()-1; i>=0; i--) {
           runL = (MacroRuntimeListener)errorListeners.elementAt(i);
           runL.macroErrorEvent(errEvent);
        }
        mMacro.errLine = s;

        mMacro.setState(8);
     }
     catch (Exception e)
     {
        dispose();
        mMacro.logExceptionEntry("Macro.PlayThread.fireErrorEvent(String): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
     }
  }
  /**
   * Returns true if any listener left the cancel flag set on the shared event; every listener is
   * still called.
   */
  protected boolean firePromptEvent(MacroPrompts p) {
        boolean cancelled = false;
       try {
       Vector promptListeners = (Vector)mMacro.runtimeListeners.clone();
       MacroPromptEvent promptEvent = new MacroPromptEvent(mMacro, p);
       MacroRuntimeListener runL;

       for (int i = promptListeners.size()-1; i>=0; i--) {
           runL = (MacroRuntimeListener)promptListeners.elementAt(i);
           runL.macroPromptEvent(promptEvent);
           if (promptEvent.getCancel()) {
              cancelled = true;
          }
      }
    }
    catch (Exception e)
    {
        dispose();
        mMacro.logExceptionEntry("Macro.PlayThread.firePromptEvent(MacroPrompts): "+ nls.get("KEY_M_INTERAL_ERR"), e, 8);
    }
    return cancelled;
  }

  /**
   * Handles one recognized screen; it is synchronized so recognizer callbacks and the one timeout
   * makes run one at a time.
   */
  public synchronized void NotifyEvent(ECLPS e,ECLScreenDesc sd) {
      /**
       * Recognition events are ignored while paused
       */

      try {
      if( mPause )
          return;

      // A recognition after the macro left state 2 disposes the thread instead of playing.
      if (mMacro.getState() != 2) {
           dispose();
          return;
      }

      // Released by playActions, or below when a recognition limit is reached.
      screenMutex.acquire();


      // Determine the screen.
      String name = sd.GetName();
      mCurrMacScreen = mMacro.macScreens.getByName(name);
      mMacro.mCurrPlayScreen = mCurrMacScreen;

      // The first start-screen match clears all timers and skips the next-screen check; every
      // later match must be one of the pending next screens.
      if (usedStartScrn && mCurrMacScreen.isStartScreen())
      {
          usedStartScrn = false;
          Macro.timer.clearTimer(this);
      }
      else if (!verifyNextScreen()) {
      	 // An unexpected screen reports error code 4 and stops the macro.
      	 fireErrorEvent(nls.get("KEY_M_INVALID_NS") + ": " + mCurrMacScreen.getName(),4);
      	 mMacro.stop();
      	 return;
      }

      if (!mCurrMacScreen.isTransient()) {
          // A transient screen does not become the previous screen, so the next check still uses
          // the screens expected before it.
          mPrevScreen = mCurrMacScreen;
      	}
      fireLoopLimitEvent(mCurrMacScreen);
      handleRecoIncrement();

      if (handleRecoLimit()) {
        // After a disposal the mutex is left as it is.
        if(!disposed)
            screenMutex.release();
        return;
      }

      // Clears the current registrations unless this screen is transient.
      clearReco(mCurrMacScreen);

      if( e.GetPSBIDIServices() != null ||  e.GetPSVTBIDIServices() != null )
    	   {
         // On presentation spaces with BIDI services, macro round-trip and notice-display status
         // are turned off before actions run.
         e.setMacroRoundTrip(false);
         e.setMacroNoticeDisplayStatus(false);
        }
      String sName = mCurrMacScreen.getName();
           MacroNextScreens mcrNextScrs;
      if (sName != null)
           {
         // If this screen lists itself among its next screens and that entry's description text
         // differs, the entry takes the recognized description and is put back into the
         // next-screen set.
         mcrNextScrs = mCurrMacScreen.getNextScreens();

         MacroScreen mScreen;
         for (Enumeration eScreens = mcrNextScrs.nextScreens(); eScreens != null && eScreens.hasMoreElements(); )
         {
                 mScreen = (MacroScreen)eScreens.nextElement();
           if (!(mScreen != null && sName.equalsIgnoreCase(mScreen.getName())))
              continue;
           if(! (mCurrMacScreen.getDescription().toString().equalsIgnoreCase(mScreen.getDescription().toString())))
           {
             mScreen.setDescription(mCurrMacScreen.getDescription());
             mcrNextScrs.put(mScreen);
           }
         }
      }

          // playActions registers the next screens and releases the mutex.
          playActions(mCurrMacScreen.getActions(),mCurrMacScreen);

      }
      catch (Exception ex)
    {
     // Interruptions end handling quietly; other failures dispose and log.
     if (!(ex instanceof InterruptedException))
     {
     dispose();
        mMacro.logExceptionEntry("Macro.PlayThread.NotifyEvent(ECLPS,ECLScreenDesc): " + nls.get("KEY_M_INTERAL_ERR"), ex, 8);
     }
    }


  }

  /**
    * Stop notifications are ignored.
    */
  public void NotifyStop(ECLScreenDesc ecl_screen_desc,int irepCount)
  {

  }

  /**
   * Disposes the thread and logs the recognition error.
   */
    public void NotifyError(ECLPS eclps,ECLScreenDesc ecl_screen_desc,ECLErr err)
  {
      // Any recognizer error disposes playback and logs the screen name at level 10.
      dispose();
      mMacro.logExceptionEntry("Macro.PlayThread.NotifyError(ECLPS,ECLScreenDesc,ECLErr):"+
                               "Error in Macro ECLRecoNotify object: " + ecl_screen_desc.GetName() +
                               ": " + nls.get("KEY_M_INTERAL_ERR"), err, 10);
    }

  /**
   * Passes recognizer comparison results to the debug reporter and debug listeners, but only in
   * debug mode and only when listeners exist.
   */
  public void Compared(ECLRecoDebugEvent evt) {
  	if ( ! mInDebugMode )
  		  return;
  	try {
      String name = evt.GetDescription().GetName();
      if (name == null) {
   		  // A description without a name is logged and not reported.
   		  mMacro.logExceptionEntry("Macro.PlayThread.Compared(ECLRecoDebugEvent): " + nls.get("KEY_M_INTERAL_ERR") + ", ECLScreenDesc name = " + name, null, 8);
   		  return;
      }
      MacroScreen prevMS = mMacro.macScreens.getByName(name);
      MacroRecoDebugEvent mrdEvt = new MacroRecoDebugEvent(mMacro, evt, mMacro.macScreens, prevMS);
      mrdEvt.setMatch(evt.IsMatch());
      if (mMacro.debugListeners.size() == 0) {
        //No listeners to report conditional breaks
        return;
      }

      mInMatchedScreen = evt.IsMatch();

      Vector dbgListeners = (Vector)mMacro.debugListeners.clone();
      // The timeout is paused while debug listeners handle the comparison and resumed after them.
      Macro.timer.pauseTimer(this);

      MacroDebugListener dbgL;
      mMacro.mDebugReporter.screensCompared(mrdEvt);
      for (int i = dbgListeners.size()-1; i>=0; i--) {
        dbgL = (MacroDebugListener) dbgListeners.elementAt(i);
       	dbgL.screensCompared(mrdEvt);
      }

      Macro.timer.resumeTimer(this);
    }
    catch (Exception e)
    {
	mMacro.logExceptionEntry("Macro.PlayThread.Compared(ECLRecoDebugEvent): " + nls.get("KEY_M_INTERAL_ERR"), e, 8);
    }
  }

   /**
    * Sets debug mode and sends start or stop to the debug reporter, then to each listener in
    * reverse order with a new event each; it returns true in every path.
    */
   private boolean fireMacroDebug(boolean start) {
   	Vector dbgListeners;
   	MacroDebugListener dL;
        boolean cancelled = true;
   	try {
        dbgListeners = (Vector)mMacro.debugListeners.clone();
        if (start) {
         mInDebugMode = true;
       mMacro.mDebugReporter.macroDebugStart(new MacroDebugStartEvent(mMacro));
       }
        else {
         mInDebugMode = false;
           mMacro.mDebugReporter.macroDebugStop(new MacroDebugStopEvent(mMacro));
       }

        for (int i=dbgListeners.size()-1; i >= 0; i--)
        {
           dL = (MacroDebugListener)dbgListeners.elementAt(i);
           if (start)
             dL.macroDebugStart(new MacroDebugStartEvent(mMacro));
           else
             dL.macroDebugStop(new MacroDebugStopEvent(mMacro));
        }
   	}
   	catch (Exception e) {
   	  mMacro.logExceptionEntry("Macro.PlayThread.fireMacroDebug(boolean): " +
   	      nls.get("KEY_M_INTERAL_ERR"), e, 8);
   	}
    return cancelled;
   }

   /**
    * Tells the debug reporter and then each listener in reverse order, on one shared event;
    * returns that event's execute flag as read after the last listener called, and true when there
    * are no listeners.
    */
   private boolean fireMacroDebugActionEvent(MacroAction ma, MacroActions mas, MacroScreen ms) {
     Vector dbgListeners;
   	MacroDebugActionEvent evt;
     MacroDebugListener dL;
     boolean cancelled = true;
        try {
         dbgListeners = (Vector)mMacro.debugListeners.clone();
         evt = new MacroDebugActionEvent(mMacro, ma, mas, ms, 0);
         mMacro.mDebugReporter.executeAction(evt);

   	  for (int i=dbgListeners.size()-1; i >= 0; i--) {
           dL = (MacroDebugListener) dbgListeners.elementAt(i);
          dL.executeAction(evt);
          cancelled = evt.isExecuteAction();
         }
      }
        catch (Exception e) {
   	  mMacro.logExceptionEntry("Macro.PlayThread.fireMacroDebugActionEvent(MacroAction,,): " +
   	      nls.get("KEY_M_INTERAL_ERR"), e, 8);
   	}
   	return cancelled;
   }



}
