/*
 * Keeps one process-wide most-recently-used list of script URIs. It is loaded once from the
 * settings manager when the class initializes, or created empty with a limit of 15 if the saved
 * list is missing or corrupt. Each change (add, remove, clear) saves asynchronously and then calls
 * every registered listener on the calling thread. Listeners get no arguments and are expected to
 * call list() to read the new contents.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RecentFiles {

	private final static String RECENT_FILES_LIST_KEY = "runsqlscripts";
	/**
	 * This cap is passed only when a new list is created here.
	 */
	private final static int RECENT_FILES_LIST_MAX = 15; 
	
	private final static AcsMruList mruList;
	private final static List<RecentFilesListener> listeners;
	
	static {
		// A local variable is used so that the final static field is assigned exactly once, after
		// whichever branch ran.
		AcsMruList aslMruList;
		try {
			aslMruList = (AcsMruList) AcsEnvironment.getEnvironment().getSettingsManager().getSavable(AcsMruList.class, RECENT_FILES_LIST_KEY);
		} catch (AcsSavableNotFoundException e) {
			// A missing list is logged at fine level, while a corrupt one is logged as severe.
			// Both cases start with a new empty list.
			AcsLogUtil.logFine(e);
			aslMruList = new AcsMruList(RECENT_FILES_LIST_KEY, RECENT_FILES_LIST_MAX);
		} catch (AcsCorruptedSavableException e) {
			AcsLogUtil.logSevere(e);
			aslMruList = new AcsMruList(RECENT_FILES_LIST_KEY, RECENT_FILES_LIST_MAX);
		}
		mruList = aslMruList;
		listeners = new ArrayList<>();
	}
	
	public synchronized static String[] list() {
		return mruList.getValues();
	}
	
	public synchronized static void clear() {
		mruList.clear();
		mruList.saveAsynchAndEatExceptions();
		notifyUpdateListeners();
	}
	
	public synchronized static void add(ScriptSource scriptSource) {
		// Only file-backed sources whose URI is accessible are recorded. Null and any other source
		// are ignored.
		if (Objects.nonNull(scriptSource) && scriptSource.isFile() && scriptSource.isUriAccessible()) {
			add(scriptSource.getFileUri());
		}
	}
	
	/**
	 * Adds the string as given, with no checks. The AcsMruList applies its own ordering and size
	 * limit.
	 */
	public synchronized static void add(String script) {
		mruList.add(script);
		mruList.saveAsynchAndEatExceptions();
		notifyUpdateListeners();
	}
	
	public synchronized static void remove(String script) {
		mruList.remove(script);
		mruList.saveAsynchAndEatExceptions();
		notifyUpdateListeners();
	}
	
	public static void addUpdateListener(RecentFilesListener recentFilesListener) {
		listeners.add(recentFilesListener);
	}
	
	public static void removeUpdateListener(RecentFilesListener recentFilesListener) {
		listeners.remove(recentFilesListener);
	}
	
	/**
	 * This runs inside the synchronized caller, so listeners run while the class lock is held.
	 */
	private static void notifyUpdateListeners() {
		listeners.stream().forEach(RecentFilesListener::recentFilesUpdated);
	}
	
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n")
	public interface RecentFilesListener {
		void recentFilesUpdated();
	}
	
}
