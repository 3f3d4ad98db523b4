package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

/**
 * The model for the database file wizard
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardModel
{

    /**
     * Current panel descriptor property.
     */
    public final static String DB_WIZARD_CURRENT_PANEL_DESCRIPTOR_PROPERTY = "CURRENT_PANEL_DESCRIPTOR_PROPERTY"; //$NON-NLS-1$

    /**
     * Back button enabled property.
     */
    public final static String DB_WIZARD_BACK_BUTTON_ENABLED_PROPERTY = "BACK_BUTTON_ENABLED_PROPERTY"; //$NON-NLS-1$

    /**
     * Next button enabled property.
     */
    public final static String DB_WIZARD_NEXT_BUTTON_ENABLED_PROPERTY = "NEXT_BUTTON_ENABLED_PROPERTY"; //$NON-NLS-1$
    
    /**
     * Cancel button enabled property.
     */
    public final static String DB_WIZARD_CANCEL_BUTTON_ENABLED_PROPERTY = "CANCEL_BUTTON_ENABLED_PROPERTY"; //$NON-NLS-1$
    
    /**
     * Back button Text property.
     */
    public final static String DB_WIZARD_BACK_BUTTON_TEXT_PROPERTY = "BACK_BUTTON_TEXT_PROPERTY"; //$NON-NLS-1$

    /**
     * Next Finish button Text property.
     */
    public final static String DB_WIZARD_NEXT_BUTTON_TEXT_PROPERTY = "NEXT_BUTTON_TEXT_PROPERTY"; //$NON-NLS-1$
    
    /**
     * Next Finish button Tooltip text.
     */
    public final static String DB_WIZARD_NEXT_BUTTON_TOOLTIP_PROPERTY = "NEXT_BUTTON_TOOLTIP_PROPERTY"; //$NON-NLS-1$
    
    /**
     * The WizardPanelDescriptors, keyed by their identifier.
     */
    private final HashMap<Object, DataxferDbWizardPanelDescriptor> panelMap = new HashMap<Object, DataxferDbWizardPanelDescriptor>();

    /**
     * The states of the buttons, keyed on the DB_WIZARD static identifiers.
     */
    private final HashMap<Object, Boolean> buttonEnableMap = new HashMap<Object, Boolean>();

    /**
     * Button names keyed on the static identifiers.
     */
    private final HashMap<Object, String> textMap = new HashMap<Object, String>();

    /**
     * Button tooltip text keyed on the static identifiers.
     */
    private final HashMap<Object, String> tooltipMap = new HashMap<Object, String>();

    /**
     * Property Change Support
     */
    PropertyChangeSupport                 chgSupport = new PropertyChangeSupport(this);

    /**
     * The descriptor of the currently active wizard panel.
     */
    private DataxferDbWizardPanelDescriptor panelDescriptor;

    /**
     * Gets the current wizard panel descriptor.
     * 
     * @return The panelDescriptor.
     */
    public DataxferDbWizardPanelDescriptor getCurrentPanelDescriptor()
    {
        // Null until setCurrentPanel has succeeded once.
        return panelDescriptor;
    }

    /**
     * Registers the specified <code>wizardPanelDescriptor</code> with this model, using the <code>panelId</code> as the
     * key.
     * 
     * @param panelId
     * @param wizardPanelDescriptor
     */
    void registerPanel(Object panelId, DataxferDbWizardPanelDescriptor wizardPanelDescriptor)
    {
        // A second registration under the same identifier replaces the earlier descriptor.
        panelMap.put(panelId, wizardPanelDescriptor);
    }
    
    /**
     * Sets the current wizard panel identifier.
     * 
     * @param newPanelDescriptorIdentifier
     * @return false if no panel is registered for the identifier, true otherwise
     * 
     * @see #getCurrentPanelDescriptor
     */
    public boolean setCurrentPanel(Object newPanelDescriptorIdentifier)
    {
        DataxferDbWizardPanelDescriptor wizardPanelDescriptor = panelMap.get(newPanelDescriptorIdentifier);
        // An unregistered identifier leaves the current panel unchanged and fires no event.
        if (wizardPanelDescriptor == null) {
            return false;
        }
        DataxferDbWizardPanelDescriptor oldDescriptor = panelDescriptor;
        panelDescriptor = wizardPanelDescriptor;
        // oldDescriptor is null before the first successful call. The new descriptor is never null
        // here, so equals is called on it to avoid a null dereference.
        if (!panelDescriptor.equals(oldDescriptor))
            firePropertyChange(DataxferDbWizardModel.DB_WIZARD_CURRENT_PANEL_DESCRIPTOR_PROPERTY, oldDescriptor,
                panelDescriptor);
        return true;
    }

    /**
     * Returns the back button's enabled state.
     * 
     * @return The back button's enabled state.
     * 
     * @see #setBackButtonEnabled
     */
    Boolean getBackButtonEnabled()
    {
        // Returns null, not false, until a state has been set.
        return (buttonEnableMap.get(DB_WIZARD_BACK_BUTTON_ENABLED_PROPERTY));
    }

    /**
     * Sets the back button's enabled state to the specified state.
     * 
     * @param enabledState
     * 
     * @see #getBackButtonEnabled
     */
    void setBackButtonEnabled(Boolean enabledState)
    {
        Boolean oldEnabledState = getBackButtonEnabled();
        // This is an identity comparison. Autoboxed values are the shared Boolean.TRUE and
        // Boolean.FALSE instances, so it acts as a value comparison for them. A never-set (null)
        // old state counts as a change unless the new state is also null.
        if (oldEnabledState != enabledState) {
            buttonEnableMap.put(DB_WIZARD_BACK_BUTTON_ENABLED_PROPERTY, enabledState);
            firePropertyChange(DB_WIZARD_BACK_BUTTON_ENABLED_PROPERTY, oldEnabledState, enabledState);
        }
    }

    /**
     * Returns the next button's enabled state.
     * 
     * @return The next button's enabled state.
     * 
     * @see #setNextButtonEnabled
     */
    Boolean getNextButtonEnabled()
    {
        return (buttonEnableMap.get(DB_WIZARD_NEXT_BUTTON_ENABLED_PROPERTY));
    }

    /**
     * Sets the next button's enabled state to the specified state.
     *
     * @param enabledState
     * 
     * @see #getNextButtonEnabled
     */
    void setNextButtonEnabled(Boolean enabledState)
    {
        Boolean oldEnabledState = getNextButtonEnabled();
        if (oldEnabledState != enabledState) {
            buttonEnableMap.put(DB_WIZARD_NEXT_BUTTON_ENABLED_PROPERTY, enabledState);
            firePropertyChange(DB_WIZARD_NEXT_BUTTON_ENABLED_PROPERTY, oldEnabledState, enabledState);
        }
    }
    
    /**
     * Sets the next button's text to the specified text.
     *
     * @param text
     * 
     * @see #getNextButtonText
     */
    void setNextFinishButtonText(String text)
    {
        String oldText = getNextButtonText();
        
        // text must not be null or this throws NullPointerException. A null old text (never set)
        // always counts as a change.
        if (!text.equals(oldText)) {
            textMap.put(DB_WIZARD_NEXT_BUTTON_TEXT_PROPERTY, text);
            firePropertyChange(DB_WIZARD_NEXT_BUTTON_TEXT_PROPERTY, oldText, text);
        }
    }

    /**
     * Set the tooltip text for the next/finish button 
     * @param tooltiptext
     */
    void setNextFinishButtonTooltipText(String tooltiptext) {
        String oldTooltipText = getNextButtonTooltipText();
        
        // tooltiptext must not be null. A null old tooltip (never set) always counts as a change.
        if (!tooltiptext.equals(oldTooltipText)) {
            tooltipMap.put(DB_WIZARD_NEXT_BUTTON_TOOLTIP_PROPERTY, tooltiptext);
            firePropertyChange(DB_WIZARD_NEXT_BUTTON_TOOLTIP_PROPERTY, oldTooltipText, tooltiptext);
        }
    }
    /**
     * Returns the next button's text.
     * 
     * @return The next button's text.
     * 
     * @see #setNextFinishButtonText
     */
    String getNextButtonText()
    {
        // Returns null until setNextFinishButtonText has been called.
        return ( textMap.get(DB_WIZARD_NEXT_BUTTON_TEXT_PROPERTY) );
    }

    /**
     * Get the tooltip text for the Next/Finish button
     * @return the tooltip text
     */
    String getNextButtonTooltipText() {
        return ( tooltipMap.get(DB_WIZARD_NEXT_BUTTON_TOOLTIP_PROPERTY) );
    }

    /**
     * Returns the cancel button's enabled state.
     * 
     * @return The Cancel button's enabled state.
     * 
     * @see #setCancelButtonEnabled
     */
    Boolean getCancelButtonEnabled()
    {
        return (buttonEnableMap.get(DB_WIZARD_CANCEL_BUTTON_ENABLED_PROPERTY));
    }

    /**
     * Set the cancel button's enabled state to the specified state.
     *
     * @param enabledState
     * 
     * @see #getCancelButtonEnabled
     */
    void setCancelButtonEnabled(Boolean enabledState)
    {
        Boolean oldEnabledState = getCancelButtonEnabled();
        if (oldEnabledState != enabledState) {
            buttonEnableMap.put(DB_WIZARD_CANCEL_BUTTON_ENABLED_PROPERTY, enabledState);
            firePropertyChange(DB_WIZARD_CANCEL_BUTTON_ENABLED_PROPERTY, oldEnabledState, enabledState);
        }
    }

    /**
     * Adds a PropertyChangeListener to the wizard model. The listener will receive events for all properties. A
     * PropertyChangeListener can be removed with <code>removePropertyChangeListener()</code>.
     * 
     * @param listener
     *        The PropertyChangeListener to be added.
     * @see java.beans.PropertyChangeSupport
     * @see #removePropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        chgSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes a PropertyChangeListener from the wizard model. This removes a PropertyChangeListener that was registered
     * for all properties.
     * 
     * @param listener
     *        The PropertyChangeListener to be removed.
     * @see java.beans.PropertyChangeSupport
     * @see #addPropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        chgSupport.removePropertyChangeListener(listener);
    }

    /**
     * Reports a bound property update to listeners that have registered. This convenience method can be used to fire
     * property change events. The method is to be used only when the specified property has changed.
     * 
     * @param propertyName
     * @param oldValue
     * @param newValue
     * 
     * @see java.beans.PropertyChangeSupport
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        // PropertyChangeSupport itself skips the event when old and new values are equal and both
        // non-null.
        chgSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

}
