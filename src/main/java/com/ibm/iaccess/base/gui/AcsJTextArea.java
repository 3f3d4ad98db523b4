/*
 * A JTextArea that takes the application's component orientation in every constructor, the same
 * way. When the layout is not left-to-right, it then replaces the text with itself after a change,
 * so the text is laid out again for that direction.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/** Extension of javax.swing.JTextArea that applies the application's
 * component orientation.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class AcsJTextArea extends JTextArea
{
    private static final long serialVersionUID = 1L;

    public AcsJTextArea()
    {
        super();
        commonInit();
    }

    public AcsJTextArea(Document doc)
    {
        super(doc);
        commonInit();
    }

    public AcsJTextArea(String text)
    {
        super(text);
        commonInit();
    }

    public AcsJTextArea(int rows, int columns)
    {
        super(rows, columns);
        commonInit();
    }

    public AcsJTextArea(String text, int rows, int columns)
    {
        super(text, rows, columns);
        commonInit();
    }

    public AcsJTextArea(Document doc, String text, int rows, int columns)
    {
        super(doc, text, rows, columns);
        commonInit();
    }

    private void commonInit()
    {
        // The orientation is applied after the superclass constructor has set any initial text and
        // document.
        applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
        if(!AcsGuiUtils.isLeftToRight())
        {
            // change and restore the text so the document is refreshed for right-to-left display
            String src = getText();
            // Appending and then setting the original text back leaves the content unchanged; any
            // text passed to the constructor is kept.
            append("acs");
            setText(src);
        }
    }
}
