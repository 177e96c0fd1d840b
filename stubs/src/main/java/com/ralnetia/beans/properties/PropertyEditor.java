package com.ralnetia.beans.properties;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Stand-in for the Swing beans' property editor, for EssGuiManager's properties viewer: a panel
 * with a read-only table of an object's property names and values.
 */
public class PropertyEditor extends JPanel
{
    public PropertyEditor(IEssProperties props) throws EssException
    {
        super(new BorderLayout());
        String[] names = props.getPropertyNames();
        Object[][] rows = new Object[names.length][];
        for (int i = 0; i < names.length; i++)
        {
            IEssValueAny value = props.getPropertyValue(names[i]);
            rows[i] = new Object[] { names[i], value == null ? "" : value.toString() };
        }
        JTable table = new JTable(rows, new String[] { "Property", "Value" });
        table.setDefaultEditor(Object.class, null);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * The dialog, not yet shown, placed over relativeTo (centred on the screen when null).
     */
    public static JDialog showDialog(Frame parent, boolean modal, String title, IEssProperties props,
            Component relativeTo, boolean resizable) throws EssException
    {
        JDialog dlg = new JDialog(parent, title, modal);
        dlg.getContentPane().add(new PropertyEditor(props));
        dlg.pack();
        dlg.setResizable(resizable);
        dlg.setLocationRelativeTo(relativeTo);
        return dlg;
    }
}
