package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsWeakHashSet;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Track and manage all of a JVM's windows.
 */
@Copyright(
{ "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" })
public abstract class AcsWindowManager
{
	// Each registered window is held once. Nothing in this class removes entries, so disposed
	// windows stay listed.
	private static final AcsWeakHashSet<Window> m_masterWindowList = new AcsWeakHashSet<Window>();

	/** add the Window to the Window List. */
	public static void add(Window window)
	{
		// Adding a window again returns early, so a window never gets a second listener or a
		// second log line.
		if (m_masterWindowList.contains(window)) return;
		m_masterWindowList.add(window);
		// windowOpened fires only on the first showing, so a window that is already visible when
		// added is logged here instead.
		if (window.isVisible()) doWindowShown(window);
		window.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowOpened(WindowEvent e)
			{
				doWindowShown(e.getWindow());
			}
		});
	}

	/** Disposes of all invisible windows that the AcsWindowManager knows about. */
	public static void disposeAllInvisibles()
	{
		// This loop walks a separate list, so disposing a window does not alter the set being
		// iterated.
		for (Window w : getInvisibleWindows())
			w.dispose();
	}

	/** @return all windows that are active - a mutable list. */
	public static List<Window> getActiveWindows()
	{
		List<Window> rtn = new LinkedList<Window>();
		// Only a Frame or Dialog can be active, and at most one at a time, so this list holds zero
		// or one window.
		for (Iterator<Window> winIter = m_masterWindowList.iterator(); winIter.hasNext();)
		{
			Window w = winIter.next();
			if (w.isActive()) rtn.add(w);
		}
		return rtn;
	}

	/** @return all windows that this manager knows about - a mutable list. */
	public static List<Window> getAllWindows()
	{
		List<Window> rtn = new LinkedList<Window>();
		rtn.addAll(m_masterWindowList);
		return rtn;
	}

	/** @return all windows that are invisible - a mutable list. */
	public static List<Window> getInvisibleWindows()
	{
		List<Window> rtn = new LinkedList<Window>();
		for (Iterator<Window> winIter = m_masterWindowList.iterator(); winIter.hasNext();)
		{
			Window w = winIter.next();
			if (!w.isVisible()) rtn.add(w);
		}
		return rtn;
	}

	/** @return all windows that are visible - a mutable list. */
	public static List<Window> getVisibleWindows()
	{
		List<Window> rtn = new LinkedList<Window>();
		for (Iterator<Window> winIter = m_masterWindowList.iterator(); winIter.hasNext();)
		{
			Window w = winIter.next();
			if (w.isVisible()) rtn.add(w);
		}
		return rtn;
	}

	/** Private constructor - this class only has statics. */
	private AcsWindowManager()
	{
		;// do nothing
	}

	private static void doWindowShown(Window w)
	{
		if (w instanceof Frame)
		{
			AcsLogUtil.logFine("Frame shown: " + (((Frame) w).getTitle()));
		}
		else if (w instanceof Dialog)
		{
			AcsLogUtil.logFine("Dialog shown: " + (((Dialog) w).getTitle()));
		}
		else
		{
			AcsLogUtil.logFine("Window shown: " + w);
		}
	}
}
