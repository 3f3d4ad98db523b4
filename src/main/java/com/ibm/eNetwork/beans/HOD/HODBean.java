package com.ibm.eNetwork.beans.HOD;

import com.ibm.eNetwork.HOD.common.HODConstants;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.trace.BeanTrace;
import com.ibm.eNetwork.beans.HOD.trace.TraceEvent;
import com.ibm.eNetwork.beans.HOD.trace.TraceListener;
import com.ibm.eNetwork.beans.HOD.trace.TraceProducer;

import java.awt.Component;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * HODBean is the abstract base class for HOD beans: it keeps the bean
 * properties, property change and veto support, and tracing.
 * <p>
 */
public abstract class HODBean
    implements HODConstants, Externalizable,
    PropertyChangeListener,
    Cloneable, 
    TraceProducer
{

    public static final String TRACE_LEVEL = "traceLevel";
    public static final int TRACE_NONE    = 0;
    public static final int TRACE_MINIMUM = 1;
    public static final int TRACE_NORMAL  = 2;
    public static final int TRACE_MAXIMUM = 3;
    
    
    /**
     * all registered listeners to property changes
     */
    private PropertyChangeSupport changes;
    /**
     * all registered interested parties in being able to veto
     * property changes
     */
    private VetoableChangeSupport vetos;

    /**
     * the properties and values for this bean.
     */
    protected Properties properties;

    /**
     * the bean used as the source of the property event
     */
    protected Object eventSrc = this;

    /**
     * the list of all currently registered trace listeners
     * to which trace information from this bean
     * can be sent.
     */
    protected Vector traceListener;
    /**
     * a hashtable containing the list of all "checker"
     * methods, that is methods that start with check.
     * Checker methods are invoked before a property's
     * vetoablechangesupport is alerted.
     * the key is the property name and the value
     * is a Method advertised or owned by this bean,
     * that is the method can be invoked on this bean
     * or on this bean's associated bean.
     * @see com.ibm.eNetwork.beans.HOD.BeanUtil#getAllCheckMethods
     */
    private Hashtable checkMethods;

    public static final boolean DEBUG = true;

    // message severities
    protected static final int INFO = 1;
    protected static final int WARNING = 2;
    protected static final int ERROR = 3;
    protected static final int TRACE = 4;


    /**
     * trace level
     */

    public int traceLevel = TRACE_NONE;

    /**
     * activelink session correlator string
     */
    private String correlator;

    /**
     * a protected constructor that sets all
     * of the property name/value pairs associated with this bean
     * according to the passed in value, or the default value if
     * no value is passed in.
     * @param props the Properties object that holds the global and/or default
     * property values.
     * @exception PropertyVetoException if unable to set a property's value
     * as indicated.
     */
    protected HODBean(Properties props) throws PropertyVetoException {
	// init the defaults    
	properties = BeanUtil.combine(initDefaults(), props);
	// beanInit() runs before setProperties() so that the change and veto supports and init() exist
	// before any set method is invoked. initDefaults() and init() are called from this
	// constructor, before any subclass field initializers have run.
	beanInit();
	// Every key in props goes through its set method here, even though the combined properties
	// were already built from props above.
	setProperties(props);
    }

    /**
     * a protected constructor that uses the passed in properties
     * as this bean's properties.
     * @param source bean being used as the "source" of property events fired
     * by this bean.
     * @param props the Properties object that holds the property values.
     */
    protected HODBean(Object source, Properties props) {
	// eventSrc has to be assigned before beanInit(), because the change and veto supports created
	// there use it as the event source.
	eventSrc = source;
	// The passed-in Properties is used as is: it is not combined with initDefaults() and no set
	// methods are invoked.
	properties = props;
	beanInit();
    }

    /**
     * a protected constructor that sets all of the property name/value pairs
     * associated with this bean according to the default value.
     */
    protected HODBean() {
	Properties props = new Properties();

	// A traceLevel of "0" is put in the passed-in values so that getIntegerProperty(TRACE_LEVEL)
	// has a value to parse even when the defaults lack one.
	props.put(TRACE_LEVEL, "0");
	traceLevel = TRACE_NONE;

	properties = BeanUtil.combine(initDefaults(), props);
	beanInit();
    }

    /**
     * initialize this bean.
     */
    protected void beanInit() {
	// Events from both supports name eventSrc as their source, which is not always this bean.
	changes = new PropertyChangeSupport(eventSrc);
	vetos = new VetoableChangeSupport(eventSrc);

	if (DebugFlag.DEBUG) {
	    Vector vector = BeanTrace.getTraceListeners();
	    // The vector must exist before addTraceListener() is called, since that method reads it.
	    // When DebugFlag.DEBUG is false, traceListener stays null.
	    traceListener = new Vector(vector.size());
	    for (int i = 0; i < vector.size(); i++) {
	       // correlator is still null here, so addTraceListener() sets it to "?" and the events it
	       // fires carry "?". sessionID is read only after this loop.
	       this.addTraceListener((TraceListener)vector.elementAt(i));
	    }
	    // The cast fails with a ClassCastException if sessionID holds a non-String value.
	    correlator = (String) properties.get("sessionID");
	    if (correlator == null)
		correlator = "?";
	    // set tracelevel for this bean
	    String level = null;
	    if (properties != null) {
		level = properties.getProperty(TRACE_LEVEL);
	    } 
	    
	    if (level != null) {
		try {
		    // traceLevel starts at TRACE_NONE, so a stored "0" returns early. A value that is not
		    // a number, or a vetoed change, is ignored and traceLevel stays unchanged.
		    setTraceLevel(Integer.parseInt(level));
		} catch (Exception e){
		}
	    } else {
		// When traceLevel is missing, "0" is stored so that getTraceLevel() can later parse it.
		properties.put(TRACE_LEVEL, "0");
		traceLevel = TRACE_NONE;
	    }
	}

	// init() runs last, so subclasses can fire events, trace and set properties from it.
	init();
    }

    /**
     * a protected setting of a single bean property
     * to the passed in value. If the property already has a
     * different value, the check method for the property is
     * invoked and veto listeners are notified before the
     * change, property change listeners after it.
     * @param key the name of the property being changed
     * @param value the new property value
     * @return false if the property already had the passed in value
     * @exception PropertyVetoException if unable to set a property's
     * value as indicated
     */
    protected boolean setProperty(String key, String value)
        throws PropertyVetoException
    {
	boolean setProp = true;

	String oldValue = getProperty(key);
	// A key with no previous value is stored directly: no check method runs and no veto or change
	// event is fired. A null value throws NullPointerException from Properties.put.
	if (oldValue == null) {
	    properties.put(key, value);

	    if (DebugFlag.DEBUG && traceLevel >= TRACE_NORMAL) {
		if ("password".equals(key)) {
		    traceMessage("setProperty():1: "+ key + "=xxxxxx");
		} else {
		    traceMessage("setProperty():1: "+ key + "=" + value);
		}
	    }
	} else if (!oldValue.equals(value)) {
	    // check for veto
	    if (checkMethods == null) {
		// Check methods are looked up once per instance and then cached.
		checkMethods = BeanUtil.getAllCheckMethods(this.getClass());
	    }

	    // The order is check method, veto listeners, store, change listeners. An exception from
	    // the check or the veto leaves the stored value untouched, and change listeners only ever
	    // see a value that has been stored.
	    BeanUtil.invokeCheckMethod(key, value, oldValue, this, checkMethods, (Object)this);
	    vetos.fireVetoableChange(key, oldValue, value);
	    properties.put(key, value);
	    changes.firePropertyChange(key, oldValue, value);

	    if (DebugFlag.DEBUG && traceLevel >= TRACE_NORMAL) {
		// The password value is masked in the trace.
		if ("password".equals(key)) {
		    traceMessage("setProperty():2: "+ key + "=xxxxxx");
		} else {
		    traceMessage("setProperty():2: "+ key + "=" + value);
		}
	    }
	} else {
	    //element not changed
	    setProp = false;
	}
	return setProp;
    }

    /**
     * a protected getting of a single bean property
     * @param key the name of the property being queried
     * @return the value of the property as a String
     */
    protected String getProperty(String key) {
	return properties.getProperty(key);
    }
    
    /**
     * a protected setting of a single boolean bean property
     * @param key the name of the property being changed
     * @param value the new state of the property
     * @exception PropertyVetoException if unable to set a property's
     * value as indicated
     */
    protected boolean setBooleanProperty(String key, boolean value)
	throws PropertyVetoException {
	return setProperty(key, String.valueOf(value));
    }

    /**
     * a protected getting of a single boolean bean property
     * @param key the name of the boolean property being queried
     * @return true if and only if it can be determined that the
     *   property value is "true" , ignoring the case of the
     *   property value.
     */
    protected boolean getBooleanProperty(String key) {
	// A missing value or any text other than "true" (case ignored) yields false.
	return Boolean.valueOf(getProperty(key)).booleanValue();
    }

    /**
     * set the key to the passed in value.
     * @param key the name of the integer property being changed
     * @param value the new value for the property
     * @return true if the integer property has been set to a new value.
     * @exception PropertyVetoException if unable to set an integer properties .
     */
    protected boolean setIntegerProperty(String key, int value)
	throws PropertyVetoException {
	return setProperty(key, String.valueOf(value));
    }

    /**
     * get the integer property value for key.
     * @param key the name of the property being queried
     * @return the value of the property
     */
    protected int getIntegerProperty(String key) {
	// Throws NumberFormatException when the property is missing or not a decimal integer.
	return Integer.valueOf(getProperty(key)).intValue();
    }

    /**
     * a protected setting of a single enum property
     * @param key the name of the property being changed
     * @param value the new state of the property
     * @exception PropertyVetoException if unable to set a property's
     * value as indicated
     */
    protected boolean setEnumProperty(String key, Object value,
				      Enumeration possibleValues)
	throws PropertyVetoException {
	return setEnumProperty(key, value, possibleValues, false);
    }

    /**
     * a protected setting of a single enum property
     * @param key the name of the property being changed
     * @param value the new state of the property
     * @param possibleValues Enumeration for the source of possible values
     * @param checkIntegerValue true if value must be an integer
     * @exception PropertyVetoException if unable to set a property's
     * value as indicated, or value is not an integer when one is required
     */
    protected boolean setEnumProperty(String key, Object value,
				      Enumeration possibleValues,
				      boolean checkIntegerValue)
	throws PropertyVetoException {
	//check if we can call with this value
	if (checkIntegerValue) {
	    try {
		// For example "12" passes and "abc" is vetoed. The veto event carries the currently stored
		// value as its old value.
		Integer.valueOf(value.toString()).intValue();
	    } catch (NumberFormatException n) {
		String msg = this + " Veto " + key + ":" + value;
		throw new PropertyVetoException(msg,new PropertyChangeEvent(this, key, getProperty(key), value));
	    }
	}

	return setProperty(key, value.toString());
    }

    /**
     * a public method for changing or setting this object's bean
     * properties. This method invokes the bean's set method for each
     * key in the passed in value; keys without a set method are handed
     * to unknownProperty(). sessionType, VTTerminalType and codePage
     * are processed first.
     *
     * @param newProperties The Properties defined by the user to
     * set the various properties of the bean.
     * @exception PropertyVetoException if unable to set a property's
     * value as indicated
     */
    public void setProperties(Properties newProperties)
	throws PropertyVetoException {
	//get a list of set methods from this bean
	Method[] methods = BeanUtil.getAllMethods(this.getClass());
	Hashtable setMethods =
	    BeanUtil.getAllSetMethods(this.getClass(), methods);
	if (checkMethods == null) {
	    checkMethods =
		BeanUtil.getAllCheckMethods(this.getClass(), methods);
	}
	// first process sessionType, termtype, and codePage
	String sessiontype = newProperties.getProperty("sessionType");
	// These three keys are applied before all others, and the loop below skips them so they are
	// not applied twice.
	if (sessiontype != null) {
	    invokeSetMethod("sessionType", sessiontype, setMethods);
	}
	String termtype = newProperties.getProperty("VTTerminalType");
	if (termtype != null) {
	    invokeSetMethod("VTTerminalType", termtype, setMethods);
	}

	String codePage = newProperties.getProperty("codePage");
	if (codePage != null) {
	    invokeSetMethod("codePage", codePage, setMethods);
	}

	// propertyNames() also covers the defaults of newProperties. The order of the remaining keys
	// is whatever the Hashtable yields and is not fixed.
	Enumeration e = newProperties.propertyNames();
	while (e.hasMoreElements()) {
	    String key = (String)e.nextElement();
	    String value = newProperties.getProperty(key);
	    if (!(key.equals("sessionType") || key.equals("VTTerminalType") ||
		  key.equals("codePage"))) {
	    
		//invoke the set method
		invokeSetMethod(key, value, setMethods);
	    }
	}
    }

    /**
     * a public method for getting at a copy of this object's
     * current Properties object. The properties are traced
     * when the trace level is at least TRACE_NORMAL.
     *
     * @return the properties for this property object.
     */
    public Properties getProperties() {
	if (DebugFlag.DEBUG && traceLevel >= TRACE_NORMAL) {
	    Properties traced = (Properties) properties.clone();
	    if (traced.containsKey("password")) {
		traced.put("password", "xxxxxx");
	    }
	    traceMessage("getProperties():"+traced.toString());
	}
	// Callers get a copy, so changes to the returned object do not reach this bean.
	return (Properties) properties.clone();
    }

    /**
     * invoke the set method for the passed in key; a key without
     * a set method is handed to unknownProperty().
     * @param key the property being used as the key
     * @param value the new property value
     * @param setMethods the list of setMethods to check against
     */
    void invokeSetMethod(String key, String value,
			 Hashtable setMethods)
      throws PropertyVetoException {
	try {
	    BeanUtil.invokeSetMethod(key, value, getProperty(key), this, setMethods);
	}
	catch(NoSuchMethodException e) {
	    // A key with no set method is still stored, through unknownProperty().
	    unknownProperty(key, value);
	}
	catch (InvocationTargetException ite) {
	    // Only a PropertyVetoException thrown by the set method is passed on to the caller. Any
	    // other exception is printed and setting continues.
	    ite.getTargetException().printStackTrace();
	    if (ite.getTargetException() instanceof PropertyVetoException)
		throw (PropertyVetoException) ite.getTargetException();
	}
    }

    /**
     * add the passed in VetoableChangeListener to this object's list of
     * registered VetoableChangeListeners. These listeners will alerted
     * when a property is about to change.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) {
	vetos.addVetoableChangeListener(listener);
    }

    /**
     * remove the passed in VetoableChangeListener from this object's list of
     * registered VetoableChangeListeners.
     */
    public void removeVetoableChangeListener(VetoableChangeListener listener) {
	vetos.removeVetoableChangeListener(listener);
    }

    /**
     * add the passed in PropertyChangeListener to this object's list of
     * registered PropertyChangeListeners. These listeners will alerted
     * when a property has changed and the property is different.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
	changes.addPropertyChangeListener(listener);
    }

    /**
     * remove the passed in PropertyChangeListener from this object's list of
     * registered PropertyChangeListeners.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
	changes.removePropertyChangeListener(listener);
    }

    /**
     * this method is called whenever a registered bean fires a property
     * change event.
     */
    public void propertyChange(PropertyChangeEvent evt) {
	// The sessionID of a bean this one listens to becomes the correlator carried by its trace
	// events.
	if (evt.getPropertyName().equals("sessionID"))  {
	    correlator =  (String) evt.getNewValue(); 
	}
    }

    /**
     * a method invoked whenever an unknown property is processed by this bean
     */
    protected void unknownProperty(String key, Object value) {
	if (DebugFlag.DEBUG && traceLevel >= TRACE_MAXIMUM) {
	    traceMessage("unknownProperty(): "+ key +"="+ ("password".equals(key) ? "xxxxxx" : value));
	}
	// The value must be a String, or the cast throws a ClassCastException.
	properties.put(key, (String) value);
    }

    public String toString() {
	String str = super.toString() + "\n";
	// keys() lists only the keys stored directly, not the Properties defaults.
	Enumeration e = properties.keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    str += key + " = " + properties.getProperty(key) + "\n";
	}
	return str;
    }

    public Object clone() {
	try {
	    Class[] clsParams = {Properties.class};
	    Object[] argObjs = {properties};
	    // The subclass needs a public constructor taking Properties. Without one, the error is
	    // printed and null is returned. That constructor receives this bean's Properties object
	    // itself.
	    Constructor ctor = getClass().getConstructor(clsParams);
	    return ctor.newInstance(argObjs);
	}
	catch(Exception e) {
	    System.out.println(e);
	}
	return null;
    }

    // abstract methods

    /**
     * initialize this object and start up any of its associated groups
     */
    protected abstract void init();
    
    /**
     * set the default properties and values for this bean.
     */
    protected abstract Properties initDefaults();
    
    // Externalizable support: the bean is stored as its Properties
    public void readExternal(ObjectInput stm)
      throws IOException, java.lang.ClassNotFoundException {
	//get the complete property for this bean
	Properties props = (Properties)stm.readObject();
	try {
	    // A veto stops at the first rejected key. It is printed and not rethrown, so
	    // deserialisation still completes.
	    setProperties(props);
	}
	catch(PropertyVetoException e) {
	    e.printStackTrace();
	}
    }

    /**
     * read in the bounds for the passed in component
     * and remove them from the Properties object to
     * return
     */
    private static void readComponentBounds(Component annoyingAWTObject,
					    Properties props) {
	Rectangle rect = new Rectangle();
	// All four keys must be present and hold integers, or NumberFormatException is thrown. The
	// keys are removed only after setBounds succeeds.
	rect.x = Integer.parseInt(props.getProperty("Component.x"));
	rect.y = Integer.parseInt(props.getProperty("Component.y"));
	rect.width = Integer.parseInt(props.getProperty("Component.width"));
	rect.height = Integer.parseInt(props.getProperty("Component.height"));
	annoyingAWTObject.setBounds(rect);

	props.remove("Component.x");
	props.remove("Component.y");
	props.remove("Component.width");
	props.remove("Component.height");
    }

    /**
     * Only the copy of the properties from getProperties() is written, so at TRACE_NORMAL or above
     * every property is traced while writing.
     */
    public void writeExternal(ObjectOutput stm) throws IOException {
	//obtain all properties defined for this bean
	Properties props = getProperties();
	//pass this to the stream
	stm.writeObject(props);
    }

    /**
     * put the bounds of the passed in component into the
     * passed in Properties object.
     */
    private static void writeComponentBounds(Component annoyingAWTObject,
						Properties props) {
	Rectangle rect = annoyingAWTObject.getBounds();
	props.put("Component.x", Integer.toString(rect.x));
	props.put("Component.y", Integer.toString(rect.y));
	props.put("Component.width", Integer.toString(rect.width));
	props.put("Component.height", Integer.toString(rect.height));
    }
    
    /************************ DEBUG Methods ******************************/
    // The name of a Bean used in tracing
    abstract public String getTraceName();
    
    public String getComponent() {
	return getTraceName();
    }
    public String getFunction() {
	return "Host On-Demand";
    }

    public int getTraceLevel() {
	// The field is re-read from the stored property, so it follows values set through setProperty.
	// Throws if the property is missing or not a number.
	traceLevel = getIntegerProperty(TRACE_LEVEL);
	return traceLevel;
    }
    
    public void setTraceLevel(int value) throws PropertyVetoException {
	//  setting the same value is a no-op
	if (value == traceLevel)
	    return;

	// setIntegerProperty already runs the check method and fires veto and change events through
	// setProperty, before the events fired below.
	setIntegerProperty(TRACE_LEVEL, value);
	vetos.fireVetoableChange(TRACE_LEVEL,
				 String.valueOf(traceLevel),
				 String.valueOf(value));
	int oldTraceValue = traceLevel;
	// The field changes only after the second veto round has passed.
	traceLevel = value;
	changes.firePropertyChange(TRACE_LEVEL,
				   String.valueOf(oldTraceValue),
				   String.valueOf(traceLevel));
	if (DebugFlag.DEBUG)
	    fireTraceEvents(new TraceEvent(eventSrc, this, 12, correlator));
    }
    
    public void addTraceListener(TraceListener trcListener) {
	if (DebugFlag.DEBUG) {
	    // A listener that is already registered is not added a second time and gets no new event.
	    if (!traceListener.contains(trcListener)) {
	    traceListener.addElement(trcListener);
	    if (correlator == null)
		correlator = "?";
	    fireTraceEvents(new TraceEvent(eventSrc, this, 0, correlator));
	}
	}
    }
    
    public void removeTraceListener(TraceListener trcListener) {
	if (DebugFlag.DEBUG)
	    traceListener.removeElement(trcListener);
    }

    /*-----------------------------------------------------------------------
     * dispose is the method which is called by system to notify the listener
     * that bean has been put to rest and wait for desctruction
     *-----------------------------------------------------------------------
     */
    public synchronized void dispose() {
	// traceListener is null when DebugFlag.DEBUG is false, hence the null check.
	if (DebugFlag.DEBUG && (traceListener != null) && !traceListener.isEmpty())
	    fireTraceEvents(new TraceEvent(eventSrc, this, 1, correlator));
    }
    
    public void traceMessage(String str) {
	// When there are no listeners, or DebugFlag.DEBUG is false, the message goes to standard
	// output instead.
	if (DebugFlag.DEBUG && !traceListener.isEmpty()) {
	    fireTraceEvents(new TraceEvent(eventSrc, this, 4, correlator, str));
	    return;
	}
	System.out.println(getTraceName()+"."+str);
    }
    
    protected void logMessage(String methodName,
			      int level,
			      String message) {
	if (DebugFlag.DEBUG && !traceListener.isEmpty()) {
	    fireTraceEvents(new TraceEvent(eventSrc, this, 6, correlator, methodName, level, message));
	    return;
	}
	System.out.println(methodName+":sev="+level+": "+message);
    }

    public void logException(String methodName, Exception e) {
	logException(methodName, e, true);
    }

    public void logException(String methodName, Exception e, boolean printStackTrace) {
	if (DebugFlag.DEBUG && !traceListener.isEmpty()) {
	    fireTraceEvents(new TraceEvent(eventSrc, this, 5, correlator, methodName, e));
	    return;
	}
	// With printStackTrace false, only the method name is printed, with no line break.
	System.out.print(methodName+":  ");
	if (printStackTrace) {
	    e.printStackTrace();
	}
    }

    public void fireTraceEvents(TraceEvent trcEvent) {
	if (DebugFlag.DEBUG) {
	    Vector currentTraceListener;
	    synchronized(traceListener) {
		// Listeners are called on a copy, so a listener can add or remove listeners while events
		// are being dispatched.
		currentTraceListener = (Vector) traceListener.clone();
	    }

	    for (int i = 0; i < currentTraceListener.size(); i++)
		((TraceListener)currentTraceListener.elementAt(i)).traceEvent(trcEvent);
	}
    }
    
    public static boolean getDebugFlag() {
	return DebugFlag.DEBUG;
    }

    public static final String BEAN_VERSION_STRING = "BEAN_VERSION";
    public int getVersion() {
	try {
	  
	    return getIntegerProperty(BEAN_VERSION_STRING);
	}
	catch (Exception e) {
	    // A missing or non-numeric version yields -1 rather than an exception.
	    return -1;
	}
    }

    public boolean setVersion(int value) throws PropertyVetoException {
	return setIntegerProperty(BEAN_VERSION_STRING, value);
    }

    /************************ DEBUG Methods ******************************/
}
