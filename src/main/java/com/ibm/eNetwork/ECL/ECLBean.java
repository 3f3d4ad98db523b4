/*
 * Holds a bean's settings as string properties and routes each write through setProperty. That
 * method first offers the change to the vetoable listeners, then stores or removes the value, then
 * announces it. The typed getters and setters convert through strings, and setEnumProperty and
 * needFTTable interpret particular values.
 */
package com.ibm.eNetwork.ECL;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Enumeration;
import java.util.Properties;

/**
 * A bean whose settings are kept as string properties; each change may be vetoed and is
 * announced to the property change listeners.
 */
public class ECLBean {
    protected Properties properties;
    protected PropertyChangeSupport changes = new PropertyChangeSupport(this);
    protected VetoableChangeSupport vetoes = new VetoableChangeSupport(this);

    public ECLBean(Properties p) {
        // A null argument yields a fresh empty table; otherwise the caller's own Properties object
        // is used, so writes made here show in it.
        properties = p == null ? new Properties() : p;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getProperty(String name) {
        return properties.getProperty(name);
    }

    public void setProperty(String name, String value) throws PropertyVetoException {
        String old = properties.getProperty(name);
        // A veto throws before anything is stored, so the property keeps its old value and no
        // change event is fired.
        vetoes.fireVetoableChange(name, old, value);
        // A null value removes the property rather than storing it, because Properties refuses
        // null values.
        if (value == null)
            properties.remove(name);
        else
            properties.put(name, value);
        // PropertyChangeSupport sends no event when the old and new values are equal and non-null.
        changes.firePropertyChange(name, old, value);
    }

    public boolean getBooleanProperty(String name) {
        // A missing property reads as "false", and Boolean.valueOf ignores case, so " TRUE " gives
        // true after trim and anything else gives false.
        return Boolean.valueOf(properties.getProperty(name, "false").trim()).booleanValue();
    }

    public void setBooleanProperty(String name, boolean value) throws PropertyVetoException {
        setProperty(name, String.valueOf(value));
    }

    public int getIntegerProperty(String name) {
        try {
            // A missing or unparsable value, such as "12a", gives 0.
            return Integer.parseInt(properties.getProperty(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setIntegerProperty(String name, int value) throws PropertyVetoException {
        setProperty(name, String.valueOf(value));
    }

    /** Sets a property that must be one of the allowed values (compared without case when ignoreCase). */
    public void setEnumProperty(String name, String value, Enumeration allowed, boolean ignoreCase)
            throws PropertyVetoException {
        // The enumeration is consumed as it is searched. The first match is stored in its allowed
        // spelling, so with ignoreCase the input "YES" matching "yes" stores "yes".
        while (allowed.hasMoreElements()) {
            String a = String.valueOf(allowed.nextElement());
            if (ignoreCase ? a.equalsIgnoreCase(value) : a.equals(value)) {
                setProperty(name, a);
                return;
            }
        }
        // With no match, including a null value, the change is refused and the property stays as
        // it was.
        throw new PropertyVetoException(name + "=" + value,
                new java.beans.PropertyChangeEvent(this, name, getProperty(name), value));
    }

    /**
     * Whether printing needs the DBCS font table: only for 3270 printer sessions (type 5) that
     * print through the table, not to Adobe PDF nor to a Windows printer without a printer font
     * code page or PDT.
     */
    public boolean needFTTable() {
        if (!"5".equals(properties.getProperty("SESSION_TYPE")))
            return false;
        boolean windowsPrinter = Boolean.valueOf(properties.getProperty("useWindowsPrinter")).booleanValue()
                && com.ibm.eNetwork.HOD.common.Environment.isWindows();
        boolean pdt = Boolean.valueOf(properties.getProperty("usePDT")).booleanValue();
        // PDF output counts only when neither useWindowsPrinter nor printDestination is true.
        boolean pdf = !Boolean.valueOf(properties.getProperty("useWindowsPrinter")).booleanValue()
                && !Boolean.valueOf(properties.getProperty("printDestination")).booleanValue()
                && Boolean.valueOf(properties.getProperty("useAdobePDF")).booleanValue();
        String fontcp = properties.getProperty("printerFontCodePage");
        // A code page of "0" counts as none.
        boolean fontCodePage = fontcp != null && !fontcp.equals("0");
        // Example: SESSION_TYPE "5" on Windows with useWindowsPrinter true, printerFontCodePage
        // "0" and usePDT false gives windowsPrinter true, pdf false and fontCodePage false, so the
        // result is false.
        return !pdf && (!windowsPrinter || fontCodePage || pdt);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Null is skipped only here; the other add and remove methods pass their argument straight
        // to the support objects.
        if (l != null)
            changes.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        changes.removePropertyChangeListener(l);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetoes.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoes.removeVetoableChangeListener(l);
    }
}
