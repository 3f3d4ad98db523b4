/*
 * Swing text field that passes document changes on to AWT TextListener callbacks and adds setters
 * for the accessible name and description.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text field that also reports changes to AWT text listeners.
 */
public class HTextField extends JTextField
{
    public HTextField()
    {
        super();
    }

    public HTextField(int columns)
    {
        super(columns);
    }

    public HTextField(String text)
    {
        super(text);
    }

    public HTextField(String text, int columns)
    {
        super(text, columns);
    }

    public void addTextListener(final TextListener l)
    {
        // Listens on the current document only; a document installed later with setDocument has no
        // such listener.
        getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e) { changed(); }
            public void removeUpdate(DocumentEvent e) { changed(); }
            public void changedUpdate(DocumentEvent e) { changed(); }
            private void changed()
            {
                // Each insert, removal or attribute change sends one TEXT_VALUE_CHANGED event, so
                // setText on a non-empty field fires twice: once for the removal and once for the
                // insert.
                l.textValueChanged(new TextEvent(HTextField.this, TextEvent.TEXT_VALUE_CHANGED));
            }
        });
    }

    public void setAccessName(String name)
    {
        getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
    }
}
