/*
 * Keeps one font shared by the registered components. The constructor and addComponentAndUpdate
 * load it from the saved settings, falling back to the first component's own font, and put it on
 * each component. Showing the dialog copies that font's family and size into the chooser controls.
 * OK builds a new plain font from the controls, saves it through the settings object and puts it
 * on every registered component, while Cancel only hides the dialog. Both buttons hide rather than
 * dispose, so the dialog can be shown again until close is called.
 */
package com.ibm.iaccess.base.gui.font;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Lets the user pick the font family and size of a window's text components; the choice is put on
 * every registered component and saved.
 */
@Copyright
public class AcsFontChooserDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    private final AcsSavedFontSettings m_settings;
    /**
     * Every component that receives the font; the shown code only ever adds to this list.
     */
    private final List<Component> m_components = new ArrayList<Component>();
    private final JComboBox<String> m_family = new JComboBox<String>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    /**
     * Sizes run from 6 to 72 in steps of 1, starting at 12 until a font is known.
     */
    private final JSpinner m_size = new JSpinner(new SpinnerNumberModel(12, 6, 72, 1));
    /**
     * Null until a component is registered; while null, apply leaves components unchanged and
     * setVisible keeps the controls' current values.
     */
    private Font m_font = null;

    public AcsFontChooserDialog(Component owner, AcsSavedFontSettings settings, Component... components)
    {
        super(AcsGuiUtils.getParentWindow(owner), ModalityType.APPLICATION_MODAL);
        m_settings = settings;
        m_components.addAll(Arrays.asList(components));
        // With no components the saved font is not read here; addComponentAndUpdate reads it when
        // the first component is added later.
        if (!m_components.isEmpty())
            m_font = settings.getFont(m_components.get(0).getFont());
        for (Component c : m_components)
            apply(c);

        JPanel choice = new JPanel(new FlowLayout(FlowLayout.LEADING));
        choice.add(m_family);
        choice.add(m_size);
        JButton ok = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_OK));
        JButton cancel = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The style is always PLAIN, so a bold or italic style read from saved settings is
                // replaced on the next OK.
                m_font = new Font((String) m_family.getSelectedItem(), Font.PLAIN, (Integer) m_size.getValue());
                m_settings.save(m_font);
                for (Component c : m_components)
                    apply(c);
                setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(choice, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    @Override
    public void setVisible(boolean visible)
    {
        if (visible && m_font != null)
        {
            // A family that is not among the combo box's items leaves its current selection
            // unchanged, because the combo box is not editable.
            m_family.setSelectedItem(m_font.getFamily());
            m_size.setValue(m_font.getSize());
        }
        super.setVisible(visible);
    }

    /** Registers a component and gives it the chosen font. */
    public void addComponentAndUpdate(Component component)
    {
        if (m_font == null)
            m_font = m_settings.getFont(component.getFont());
        m_components.add(component);
        apply(component);
    }

    private void apply(Component c)
    {
        if (m_font != null)
            c.setFont(m_font);
    }

    /** Closes the dialog for good. */
    public void close()
    {
        dispose();
    }
}
