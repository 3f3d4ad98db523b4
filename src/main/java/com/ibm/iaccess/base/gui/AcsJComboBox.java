package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJComboBox<T> extends JComboBox<T>
{
  private static final long serialVersionUID = 1L;

  @SuppressWarnings(value = {"unchecked"})
  public AcsJComboBox()
  {
    super();
    commonInit();
  }

  public AcsJComboBox(ComboBoxModel<T> model)
  {
    super(model);
    commonInit();
  }

  public AcsJComboBox(T[] items)
  {
    super(items);
    commonInit();
  }

  public AcsJComboBox(Vector<T> items)
  {
    super(items);
    commonInit();
  }

  /** @return the selected item, or null if none is selected */
  @SuppressWarnings("unchecked")
  public T getSelectedItemAsType()
  {
    return (T) getSelectedItem();
  }

  /** @return the text typed into an editable combo box, else the selected item as text; "" if none */
  public String getText()
  {
    Object item = isEditable() ? getEditor().getItem() : getSelectedItem();
    return (null == item) ? "" : item.toString();
  }

  /** Sets the text: an editable combo box shows any text, another selects the item equal to it */
  public void setText(String text)
  {
    setSelectedItem(text);
  }

  /**
   * Passes the renderer installed by the superclass constructor back through setRenderer, so in
   * right-to-left mode even the default renderer gets wrapped.
   */
  private void commonInit()
  {
    setRenderer(getRenderer());
  }

  @Override
  @SuppressWarnings(value = {"unchecked", "rawtypes"})
  public void setRenderer(ListCellRenderer renderer)
  {
    // The mode is checked each time a renderer is set. The instanceof test stops an already
    // wrapped renderer, such as the one commonInit passes back from getRenderer(), from being
    // wrapped twice.
    if (!AcsGuiUtils.isRightToLeft())
      super.setRenderer(renderer);
    else
      super.setRenderer((renderer instanceof RendererWrapper) ? renderer : new RendererWrapper(renderer));
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  private static class RendererWrapper implements ListCellRenderer
  {
    public RendererWrapper(ListCellRenderer wrp)
    {
      m_wrp = wrp;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      Component comp = m_wrp.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // Make sure that the renderer knows about the correct ComponentOrientation to render.
      comp.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
      return comp;
    }

    private final ListCellRenderer m_wrp;
  }
}
