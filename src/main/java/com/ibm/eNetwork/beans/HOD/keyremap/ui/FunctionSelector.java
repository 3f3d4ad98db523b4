package com.ibm.eNetwork.beans.HOD.keyremap.ui;

import com.ibm.eNetwork.HOD.HODJVMProperties;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.MultiColumnList;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.HODCollator;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.beans.HOD.keyremap.Data;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Panel with a category choice above a CardLayout holding one MultiColumnList per function group.
 * It reports the selected function to its own item listeners: SELECTED with the function, or
 * DESELECTED with the previous one when nothing is selected.
 */
public class FunctionSelector extends HPanel implements ItemListener, ItemSelectable
{
	private BaseEnvironment env;
	private Data data;

	private CardLayout cardLayout;
	private HPanel listsPanel;
	private HChoice groupSelector;

	private ItemListener itemListeners;

	/**
	 * The currently selected function
	 */
	private String currentFunction;

	/**
	 * The currently visible function list
	 */
	private MultiColumnList currentList;

	/**
	 * Hashtable keyed by Strings representing function
	 * groups.  The value associated with each key is another
	 * Hashtable.<p>
	 *
	 * This second Hashtable is keyed by Strings that represent
	 * functions.  The value associated with each key is a
	 * Vector of Strings that represent keys.<p>
	 *
	 * A good example, the String <code>color</code> would
	 * be a groups, inside the groups would be functions
	 * like <code>[whitetext]</code>.  The function
	 * <code>[whitetext]</code> would have the vector
	 * <code>[0] = LP_PF1</code>,
	 * <code>[1] = F1</code>.  Note in this example, both
	 * LP_PF1 and F1 map to the function <code>[whitetext]</code>.
	 */
	private Hashtable groups;

	/**
	 * Hashtable keyed off <code>groupSelector.getHSelectedItem() + function</code>.
	 * The value associated with a key is a String representing the
	 * function that was selected.
	 */
	private Hashtable functionTextToFunction;

	/**
	 * Hashtable keyed off the key text.  The value associated
	 * with this key is the representation of the key.
	 */
	private Hashtable keyTextToKey;

	/**
	 * Hashtable keyed off the group Strings.  The value associated
	 * with this key is the MultiColumnList for that group.
	 */
	private Hashtable groupToMCL;

	private boolean currentListSizeSet;
	private int minListSize;

	/**
	 *	constructor
	 */
	public FunctionSelector(BaseEnvironment as, Data d)
	{
		env = as;
		data = d;

		groupSelector = new HChoice();
		groupSelector.addItemListener(this);

		// Create panel containing groupSelector's label and choice.
		HPanel preGroupSelector = new HPanel();
		BorderLayout bl = new BorderLayout(0, 0);
		bl.setHgap(20);
		preGroupSelector.setLayout(bl);

		HLabel lblGroupSelector = new HLabel(env.getMessage("keyremap", "KEY_CATEGORY"));
		lblGroupSelector.setAccessDesc(env.getMessage("keyremap", "KEY_CATEGORY_DESC"));
		preGroupSelector.add(lblGroupSelector, BorderLayout.WEST);
		preGroupSelector.add(groupSelector, BorderLayout.CENTER);
		lblGroupSelector.createAssociation(groupSelector);

		cardLayout = new CardLayout();
		listsPanel = new HPanel(cardLayout);
		listsPanel.setBackground(HSystemColor.control );

		setLayout(new BorderLayout(0, 10));
		add(preGroupSelector, BorderLayout.NORTH);
		add(listsPanel, BorderLayout.CENTER);

		currentListSizeSet = false;
		// Number of rows used once for the preferred height of the lists panel.
		minListSize = 11;

		// Must run last, since it fills groupSelector and listsPanel, which are created above.
		refresh();
	}

	public Object[] getSelectedObjects()
	{
		// Always a one-element array; the element is null while no function is selected.
		return new Object[] { currentFunction };
	}

	public void selectFunction(String function)
	{
		String group = data.getGroup(data.getMapping(function));

		groupSelector.select(env.getMessage("keyremap", group));
		// 701 and 1 are ItemEvent.ITEM_STATE_CHANGED and SELECTED. The listener is called directly
		// so the shown card and currentFunction follow the new choice.
		itemStateChanged(
			new ItemEvent(groupSelector, 701 , groupSelector.getHSelectedItem(), 1));

		MultiColumnList mcl = (MultiColumnList) groupToMCL.get(group);

		mcl.deselectAll();

		String functionText = env.getMessage("keyremap", Data.getText(function, env));
		String[][] values = mcl.getData();

		// No break, so every matching row ends up selected.
		for (int i=0; i<values.length; i++)
		{
			if (values[i][1].equals(functionText))
				mcl.select(i);
		}
	}

	public String getSelectedFunction() { return currentFunction; }

	public String getSelectedKey()
	{
		if (currentList == null || currentList.getSelectedIndex() == -1)
		{
			return null;
		}

		// Looks the key up by the text in column 1. keyTextToKey is shared by all groups, so the
		// last key stored under a given text wins.
		return (String) keyTextToKey.get(currentList.getSelectedRow()[1]);
	}

	public Vector getSelectedFunctionKeys()
	{
		if (currentFunction == null)
			return null;

		// getFunction creates an empty entry when missing, so this is non-null whenever
		// currentFunction is set.
		return getFunction(data.getGroup(currentFunction), currentFunction);
	}

	public void rebuildInformation()
	{
		groups = new Hashtable();

		// Create all groups & functions (even if they have no defined key)
		for (Enumeration funcs = data.functions(); funcs.hasMoreElements();)
		{
			String function = (String) funcs.nextElement();
			getFunction(data.getGroup(function), function);
		}

		// Map all keys to their functions
		for (Enumeration keys = data.keys(); keys.hasMoreElements();)
		{
			String key = (String) keys.nextElement();
			String function = data.getMapping(key);
			String group = data.getGroup(function);

			// A key whose function has no group is remapped in data to its replacement function
			// before being listed.
			if (group == null)
			{
				function = getFromRemovedDuplicates(function);
				data.addMapping(key, function, 1);
				group = data.getGroup(function);
			}

			getFunction(group, function).addElement(key);
		}

		// getGroup caches custom key type group.
		getGroup("custom");
	}

	/**
	 * This method sorts all mcls, resets info, maintains selections.
	 */
	protected void refresh()
	{
		/*
		 * For Selections, we'll keep track of the key chosen.  We'll
		 * not remember selections for ALL areas, but at least
		 * one area will be consistent.
		 */
		int savedCategory = -1;
		int savedRow = -1;
		int oldVSV = -1;

		try
		{
			// Both guards cover the first call from the constructor, when no list or choice item
			// exists yet; the saved values then stay -1.
			savedCategory = groupSelector.getSelectedIndex();
		}
		catch (Exception x) { }

		try
		{
			// Save the first row of selection.
			savedRow = currentList.getSelectedIndex();

			// Get its vertical scroll position
			oldVSV = currentList.getVerticalScrollValue();
		}
		catch (Exception x) { }

		// Recreated before the lists are built, because updateMultiColumnList fills them.
		groupToMCL = new Hashtable();
		functionTextToFunction = new Hashtable();
		keyTextToKey = new Hashtable();

		rebuildInformation();

		// Clearing both keeps choice item i and listsPanel component i for the same group, which
		// itemStateChanged relies on.
		listsPanel.removeAll();
		groupSelector.removeAll();
		currentList = null;
		currentFunction = null;

		// Create the multicolumnlist for each group
		for (Enumeration groups = this.groups.keys(); groups.hasMoreElements();)
		{
			createMultiColumnList((String) groups.nextElement());
		}

		// select the saved category in groupSelector, or the first one
		if (savedCategory != -1 && savedCategory < groupSelector.getItemCount())
			groupSelector.select(savedCategory);
		else
			groupSelector.select(0);

		itemStateChanged(
			new ItemEvent(groupSelector, 701 , groupSelector.getHSelectedItem(), 1));

		// Fixed once: 400 wide and 11 rows high, e.g. row height 16 gives 176 pixels.
		if (!currentListSizeSet && currentList != null)
		{
			listsPanel.setPreferredSize(
				new Dimension(400, currentList.getRowHeight() * minListSize));

			currentListSizeSet = true;
		}

		/*
		 * We sorted all the lists and lost the the example selection that
		 * was chosen for at least one of the lists.  We'll attempt to
		 * regain that selection.
		 * Note that the selection will be reset when the category tab
		 * is changed.
		 */
		if (savedRow != -1)
		{
			currentList.setVerticalScrollValue(oldVSV);

			currentList.select(savedRow);

			if (itemListeners != null)
			{
				itemListeners.itemStateChanged(new ItemEvent(this, 701 , currentFunction, 1));
			}
		}
	}


	/**
	 *	updateAllLists
	 */
	public void updateAllLists()
	{
		String oldCurrentFunction = currentFunction;
		MultiColumnList oldCurrentList = currentList;
		boolean newCurrentList = false;

		// Update the multicolumnlist for each group
		for (Enumeration groups = this.groups.keys(); groups.hasMoreElements();)
		{
			String group = (String) groups.nextElement();
			updateMultiColumnList(group, (MultiColumnList) groupToMCL.get(group));
		}

		// If updating the lists moved currentList through the item listener, the previous list and
		// function are restored and listeners told again.
		if (oldCurrentList != currentList)
		{
			newCurrentList = true;
			currentList = oldCurrentList;
			currentFunction = oldCurrentFunction;
		}

		if (currentList != null)
		{
			if (newCurrentList)
			{	setCurrentList(currentList);
			}
		}
	}


	/**	Updates the current list and finds its selected function again.
	 */
	public void updateCurrentList()
	{
		if (currentFunction != null && currentList != null)
		{
			updateMultiColumnList(data.getGroup(currentFunction), currentList);
			setCurrentList(currentList);
		}
	}


	public void updateCustomList()
	{
		MultiColumnList mcl = (MultiColumnList) groupToMCL.get("custom");

		// Creating the list already fills it; mcl stays null then, so it is not updated twice.
		if (mcl == null)
			createMultiColumnList("custom");

		if (mcl != null)
		{
			updateMultiColumnList("custom", mcl);
		}
	}


	/**
	 *	Create a new MultiColumnList for that group.
	 */
	private void createMultiColumnList(String group)
	{
		MultiColumnList mcl = new MultiColumnList();

		// Bump mcl's font by 2 points

		Font fnt = mcl.getFont();
		String name = fnt.getName();

		/*
		 * With a Sun JVM on platform 4, change the Tahoma font
		 * to MS Sans Serif.
		 */
		if (HODJVMProperties.getVendor().startsWith("Sun") && HODJVMProperties.getPlatform() == 4)
		{
			if ("Tahoma".equals(name))
				name = "MS Sans Serif";
		}
		// Font size plus two, e.g. 12 becomes 14.
		mcl.setFont(new Font(name, fnt.getStyle(), fnt.getSize() + 2));
		mcl.addItemListener(this);
		updateMultiColumnList(group, mcl);
		mcl.setGrid(true);
		mcl.setSelectionColumn(0);

		// The choice item and the card are both named by the localized group text and added in the
		// same order.
		groupToMCL.put(group, mcl);

		String categoryText = env.getMessage("keyremap",group);
		groupSelector.add(categoryText);
		listsPanel.add(mcl, categoryText);
	}


	/**
	 * Update a MultiColumnList with data modeled from the mappings.
	 */
	private void updateMultiColumnList(String group, MultiColumnList mcl)
	{
		Hashtable functions = getGroup(group);
		boolean isChar = "char".equals(group);
		String title[] = { null, null };

		title[0] = env.getMessage("keyremap",group);
		title[1] = env.getMessage("keyremap","KEY_KEY");

		/*
		 * Reassign all functions and keys to their text.
		 * This must be done carefully with identical reassignment
		 * to all functions.
		 */

		// Find out how many rows there are in all
		String[][] rows = new String[countKeys(functions)][2];
		int row = 0;
		int lastKeySelection = mcl.getSelectedIndex();

		// Fill the rows
		for (Enumeration e = functions.keys(); e.hasMoreElements();)
		{
			String function = (String) e.nextElement();
			Vector keys = (Vector) functions.get(function);
			String functionText = data.getFunctionText(function, env);

			// Key is localized group text plus function text, matching the lookup in
			// setCurrentList, which uses the choice text.
			functionTextToFunction.put(title[0] + functionText, function);

			if (keys.size() == 0)
			{
				rows[row][0] = functionText;
				rows[row][1] = "";
				++row;
			}
			else
			{
				// Create row for each key mapping
				for (int i=0; i<keys.size(); ++i)
				{
					String key = (String) keys.elementAt(i);
					String keyText = Data.getText(key,env);

					keyTextToKey.put(keyText, key);

					rows[row][0] = functionText;
					rows[row][1] = keyText;
					++row;
				}
			}
		}

		/*
		 * This is important to change the Key Text with the new key
		 * text reassignment for the key text mappings.
		 */
		data.setKeyToKeyText(keyTextToKey);

		// Save the selection stuff first
		int verticalSelection = mcl.getVerticalScrollValue();
		// Read before new data is set and written back after sorting.
		int horizontalSelection = mcl.getHorizontalScrollValue();

		// Update the data and sort it
		if (HODCollator.isLocaleAvailable())
			mcl.setComparator(new HODCollator());
		mcl.setTitleAndData(title, rows);
		if (isChar)
			mcl.sort(0, 0, true);
		else
			mcl.sortDataByColumn(0);

		mcl.deselectAll();
		// Selection is restored by position, not by content, so after a re-sort it can land on a
		// different row.
		if (lastKeySelection >= 0)
			mcl.select(lastKeySelection);

		// Restore the scroll positions
		mcl.setVerticalScrollValue(verticalSelection);
		mcl.setHorizontalScrollValue(horizontalSelection);

		mcl.setAutoSizeColumnWidths();
	}

	/**
	 * Count the number of keys there are in hashtable.
	 */
	private int countKeys(Hashtable hashtable)
	{
		int count = 0;

		for (Enumeration e = hashtable.elements(); e.hasMoreElements();)
		{
			// A function without keys still takes one row, e.g. key counts 2, 0 and 3 give 6.
			count += (Math.max(((Vector) e.nextElement()).size(), 1));
		}

		return count;
	}

	private Hashtable getGroup(String group)
	{
		// group must not be null, since Hashtable rejects null keys. Missing groups are created,
		// so the result is never null.
		Hashtable groupHT = (Hashtable) groups.get(group);

		if (groupHT == null)
		{
			groupHT = new Hashtable();
			groups.put(group, groupHT);
		}

		return groupHT;
	}

	private Vector getFunction(String group, String function)
	{
		Hashtable groupHT = getGroup(group);
		Vector functionVector = (Vector) groupHT.get(function);

		if (functionVector == null)
		{
			functionVector = new Vector();
			groupHT.put(function, functionVector);
		}

		return functionVector;
	}

	/**
	 * Find the new selected function
	 */
	private void setCurrentList(MultiColumnList mcl)
	{
		currentList = mcl;

		String oldFunction = currentFunction;

		// Listeners get an event on every call, even when the function did not change.
		if (currentList.getSelectedIndex() == -1)
		{
			currentFunction = null;

			if (itemListeners != null)
			{
				itemListeners.itemStateChanged(new ItemEvent(this, 701 , oldFunction, 2));
			}
		}
		else
		{
			String functionText = groupSelector.getHSelectedItem() + currentList.getSelectedRow()[0];
			currentFunction = (String) functionTextToFunction.get(functionText);

			if (itemListeners != null)
			{
				itemListeners.itemStateChanged(new ItemEvent(this, 701 , currentFunction, 1));
			}
		}

		AWTUtil.validateComponent(currentList);
	}

	/**
	 * -- addItemListener
	 */
	public void addItemListener(ItemListener l)
	{
		itemListeners = AWTEventMulticaster.add(itemListeners, l);
	}
	/**
	 * -- removeItemListener
	 */
	public void removeItemListener(ItemListener l)
	{
		itemListeners = AWTEventMulticaster.remove(itemListeners, l);
	}

	//implementations ------------------------------------------------------------

	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == groupSelector)
		{
			cardLayout.show(listsPanel, groupSelector.getHSelectedItem());
			// The list is found by index, so choice order must match listsPanel order.
			setCurrentList((MultiColumnList) listsPanel.getComponent(groupSelector.getSelectedIndex()));

			return;
		} else if (evt.getSource() instanceof MultiColumnList)
		{
			setCurrentList((MultiColumnList) evt.getSource());

			return;
		}
	}

	/**
	 *	Get the current function group (category)
	 */
	public String getCategory() { return groupSelector.getHSelectedItem(); }

	/**
	 *	Select the current function group (category)
	 */
	public void selectCategory(String category)
	{
		// category is a message key; it is translated to match the choice item text.
		String categoryText = env.getMessage("keyremap",category);

		groupSelector.select(categoryText);

		itemStateChanged(
			new ItemEvent(groupSelector, 701 , groupSelector.getHSelectedItem(), 1));
	}

	/**
	 * Return the replacement function for a function that has no group,
	 * or null if there is none.
	 */
	private String getFromRemovedDuplicates(String function)
	{
		// Any function not listed yields null. The table is built anew on each call.
		Hashtable rd = new Hashtable();

		rd.put("[cut]", String.valueOf(5));
		rd.put("[copy]", String.valueOf(6));
		rd.put("[paste]", String.valueOf(7));
		rd.put("[undo]", String.valueOf(206));
		rd.put("[jump]", String.valueOf(1));
		rd.put("[print]", String.valueOf(35));
		rd.put("[textlogicaldisp]", String.valueOf(196));
		rd.put("[textvisualdisp]", String.valueOf(195));
		rd.put("[DisplayPoppad]", String.valueOf(213));

		return (String) rd.get(function);
	}
}
