/*
 * A text field whose document cuts every insert to the space left under a maximum length.
 */
package com.ibm.eNetwork.HOD.awt;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import com.ibm.eNetwork.HOD.common.gui.HTextField;

/**
 * Text field that takes at most a set number of characters.
 */
public class RestrictedHTextField extends HTextField
{
    private int maxLength = Integer.MAX_VALUE;

    public RestrictedHTextField()
    {
        super();
        setDocument(new PlainDocument()
        {
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
            {
                if (str == null)
                    return;
                // With limit 8 and 6 characters present, pasting "abcd" inserts only "ab".
                int room = maxLength - getLength();
                // A full field drops the insert completely.
                if (room <= 0)
                    return;
                super.insertString(offs, str.length() > room ? str.substring(0, room) : str, a);
            }
        });
    }

    public void setMaxLength(int max)
    {
        // Existing text is not trimmed; a lower limit only blocks later inserts.
        maxLength = max;
    }
}
