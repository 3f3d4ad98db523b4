package com.ibm.iaccess.plugins.db.utils;

/**
 * This class encapsulates information about values within the dbe navigator
 * tree.
 * 
 * @see com.ibm.iaccess.plugins.db.utils.AbstractDescriptor
 */
public class ValueDescriptor extends AbstractDescriptor {

    /**
     * Stays null unless a constructor with imageURI or setImageSrc sets it. Constructors taking
     * only tasks leave no image.
     */
    private String m_imageURI;

    /**
     * Constructor
     */
    public ValueDescriptor() {
        super();
    }

    /**
     * Constructor
     * @param id the unique id of this element.
     * @param label the label to display.
     */
    public ValueDescriptor(String id, String label) {
        super(id, label);
    }

    /**
     * Constructor
     * @param id the unique id of this element.
     * @param label the label to display.
     * @param imageURI the name of the image file to display.
     */
    public ValueDescriptor(String id, String label, String imageURI) {
    	super(id, label);
    	m_imageURI = imageURI;
    }

    /**
     * Constructor
     * @param id the unique id of this element.
     * @param label the label to display.
     * @param tasks the tasks associated with this element.
     */
    public ValueDescriptor(String id, String label, EventTask[] tasks) {
    	super(id, label, tasks);
    }

    /**
     * Constructor
     * @param id the unique id of this element.
     * @param label the label to display.
     * @param imageURI the name of the image file to display.
     * @param tasks the tasks associated with this element.
     */
    public ValueDescriptor(String id, String label, String imageURI, EventTask[] tasks) {
    	super(id, label, tasks);
    	m_imageURI = imageURI;
    }

    /**
     * Returns null when no image was given, so callers must handle a missing image.
     */
    public String getImageSrc() {
    	return  m_imageURI;
    }

    public void setImageSrc(String imageURI)
    {
    	m_imageURI = imageURI;
    }

}
