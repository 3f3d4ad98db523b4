package com.ibm.iaccess.plugins.db.utils;

/**
 * Thrown when user specified data is invalid.
 * 
 */
public class IllegalUserDataException extends IllegalArgumentException {

	/**
	 * Holds the name of the element whose data failed. It stays null unless setFailingElement is
	 * called, and the exception is unchecked.
	 */
	private String m_taskElementName;

	/**
	 * Constructs an IllegalUserDataException with no detail message.
	 */
	public IllegalUserDataException() {
		super();
	}

	/**
	 * Constructs an IllegalUserDataException with the specified detail message.
	 * A detail message is a String that describes this particular exception.
	 * 
	 * @param s the String containing a detail message
	 */
	public IllegalUserDataException(String s) {
		super(s);
	}

	public String getFailingElement() {
		return m_taskElementName;
	}

	public void setFailingElement(String taskElementName) {
		m_taskElementName = taskElementName;
	}
}
