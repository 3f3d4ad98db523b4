/*
 * Pairs an action type code, from ENABLE (1) to ACTIVATE (8), with an optional array of element
 * names; the type is fixed at construction while the elements may be replaced later.
 */
package com.ibm.iaccess.plugins.db.utils;

public class EventTask {

	public static final int ENABLE = 1;

	public static final int DISABLE = 2;

	public static final int REFRESH = 3;

	public static final int SHOW = 4;

	public static final int HIDE = 5;

	public static final int SELECT = 6;

	public static final int DESELECT = 7;

	public static final int ACTIVATE = 8;

	private final int m_type;

	private String[] m_elements;

	public EventTask(int type) {
		m_type = type;
	}

	public EventTask(int type, String[] elements) {
		m_type = type;
		m_elements = elements;
	}

	public int getType() {
		return m_type;
	}

	/**
	 * Never returns null: with no elements set it returns a new empty array, otherwise the stored
	 * array itself, so a caller's changes to it reach this task.
	 */
	public String[] getElements() {
		if (m_elements != null)
			return m_elements;

		return new String[] {
		} ;
	}

	public void setElements(String[] elements) {
		m_elements = elements;
	}

	public String toString() {
		String type = "";

		switch (m_type) {
			case ENABLE :
				type = "ENABLE";
				break;
			case DISABLE :
				type = "DISABLE";
				break;
			case REFRESH :
				type = "REFRESH";
				break;
			case SHOW :
				type = "SHOW";
				break;
			case HIDE :
				type = "HIDE";
				break;
			case SELECT :
				type = "SELECT";
				break;
			case DESELECT :
				type = "DESELECT";
				break;
			case ACTIVATE :
				type = "ACTIVATE";
				break;
			// An unknown code leaves the name blank, so type 9 prints as "[type=]".
			default :
				break;
		}

		return getClass().getName() + "[type=" + type + "]";
	}
}
