/*
 * Holds a text setting in one of two widgets: a plain text field it builds itself, or a file input
 * field the caller passes in. Exactly one of the two is non-null, chosen by the constructor, and
 * every accessor picks the widget by the same test. setValue reads the old text before writing and
 * reports it through valueChanged.
 */
package com.ibm.eNetwork.beans.HOD;

import javax.swing.JComponent;
import javax.swing.JTextField;

import com.ibm.eNetwork.HOD.awt.FileInputTextField;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HTextField;

/**
 * A text setting, typed in a field (or a field with a button beside it).
 */
public class DataText extends Data
{
    private final JTextField text;
    private final FileInputTextField fileField;

    public DataText(String labelText, String property, Environment env)
    {
        super(labelText, property, env);
        text = new HTextField(20);
        fileField = null;
        // Pressing Enter reports a change with a null old value, since the earlier text is not
        // kept anywhere.
        text.addActionListener(e -> valueChanged(null));
    }

    public DataText(String labelText, String property, Environment env, FileInputTextField field)
    {
        super(labelText, property, env);
        text = null;
        // The file field gets no listener here, so its edits are reported only when setValue is
        // called.
        fileField = field;
    }

    public String getValue()
    {
        return fileField != null ? fileField.getText() : text.getText();
    }

    public void setValue(String value)
    {
        // The old text must be read before the write so valueChanged can receive it; a null value
        // is written as empty text.
        String old = getValue();
        if (fileField != null)
            fileField.setText(value == null ? "" : value);
        else
            text.setText(value == null ? "" : value);
        valueChanged(old);
    }

    public JComponent getDataField()
    {
        return fileField != null ? fileField : text;
    }
}
