package com.ibm.iaccess.plugins.db.utils;

/**
 * This class encapsulates information about items and data stored within the
 * dbe navigator tree.
 * 
 * @see com.ibm.iaccess.plugins.db.utils.AbstractDescriptor
 */
public class ItemDescriptor extends AbstractDescriptor {

	/**
	 * Constructors without imageURI leave this null, so getImageSrc can return null until
	 * setImageSrc is called.
	 */
	private String m_imageURI;

	private final boolean m_isOpen = false;

	/**
	 * Starts false and changes only through setNotifyComplete.
	 */
	private boolean m_notifyComplete = false;

	/**
	 * Stays null until setHintText is called, so getHintText can return null.
	 */
	private String m_hintText;

	/**
	 * Constructor
	 */
	public ItemDescriptor() {
		super();
	}

	/**
	 * Constructor
	 * @param id the unique id of this element.
	 * @param label the label of this element.
	 */
	public ItemDescriptor(String id, String label) {
		super(id, label);
	}

	/**
	 * Constructor
	 * @param id the unique id of this element.
	 * @param label the label of this element.
	 * @param imageURI the name of the image file to display.
	 */
	public ItemDescriptor(String id, String label, String imageURI) {
		super(id, label);
		m_imageURI = imageURI;
	}

	/**
	 * Constructor
	 * @param id the unique id of this element.
	 * @param label the label of this element.
	 * @param tasks the tasks associated with this element.
	 */
	public ItemDescriptor(String id, String label, EventTask[] tasks) {
		// This constructor, like the id-and-label one, leaves the image and hint null.
		super(id, label, tasks);
	}

	/**
	 * Constructor
	 * @param id the unique id of this element.
	 * @param label the label of this element.
	 * @param imageURI the name of the image file to display.
	 * @param tasks the tasks associated with this element.
	 */
	public ItemDescriptor(String id, String label, String imageURI, EventTask[] tasks) {
		super(id, label, tasks);
		m_imageURI = imageURI;
	}

	/**
	 * Gets the image source.
	 * @return String - Name of the image source to be displayed.
	 */
	public String getImageSrc() {
		return m_imageURI;
	}
	/**
	 * Sets the image source.
	 * @param imageURI - Name of the image source to be displayed.
	 */
	public void setImageSrc(String imageURI) {
		m_imageURI = imageURI;
	}

	/**
	 * 	A text string to be displayed when the user hovers over this item.
	 * @return hint text for the item.
	 */
	public String getHintText() {
		return m_hintText;
	}
	/**
	 * Sets the hint text for the item.
	 * @param hintText
	 */
	public void setHintText(String hintText) {
		m_hintText = hintText;
	}

	public boolean isNotifyComplete() {
		return m_notifyComplete;
	}

	public void setNotifyComplete(boolean complete) {
		m_notifyComplete = complete;
	}

}
