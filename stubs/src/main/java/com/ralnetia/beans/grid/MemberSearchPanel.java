package com.ralnetia.beans.grid;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.metadata.IEssMemberSelection;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Stand-in for the Swing beans' member search, for EssGuiManager.showMemberSelectionPanel: a
 * dialog that lists the descendants of a member of the cube (through a member selection) to choose
 * from; the member can be changed and searched again.
 */
public class MemberSearchPanel extends JDialog
{
    private IEssCube m_cube;
    private JTextField m_member;
    private JList<String> m_list = new JList<String>();
    private JLabel m_status = new JLabel(" ");
    private boolean m_ok;

    public MemberSearchPanel(Frame parent, String member, IEssCube cube)
    {
        super(parent, "Member Selection");
        m_cube = cube;
        m_member = new JTextField(member, 20);
        JButton search = new JButton("Search"), ok = new JButton("OK"), cancel = new JButton("Cancel");
        search.addActionListener(e -> search());
        ok.addActionListener(e -> {
            m_ok = true;
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel top = new JPanel(new BorderLayout()), buttons = new JPanel();
        top.add(m_member, BorderLayout.CENTER);
        top.add(search, BorderLayout.EAST);
        top.add(m_status, BorderLayout.SOUTH);
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(m_list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        search();
        pack();
        setLocationRelativeTo(parent);
    }

    private void search()
    {
        DefaultListModel<String> names = new DefaultListModel<String>();
        m_status.setText(" ");
        try
        {
            IEssMemberSelection sel = m_cube.openMemberSelection("MemberSearch");
            try
            {
                sel.executeQuery(m_member.getText().trim(), IEssMemberSelection.QUERY_TYPE_DESCENDANTS,
                        IEssMemberSelection.QUERY_OPTION_MEMBERSONLY, "", "", "");
                IEssIterator mbrs = sel.getMembers();
                for (int i = 0; mbrs != null && i < mbrs.getCount(); i++)
                    names.addElement(((IEssMember) mbrs.getAt(i)).getName());
            }
            finally
            {
                sel.close();
            }
        }
        catch (EssException x)
        {
            m_status.setText(x.getMessage());
        }
        m_list.setModel(names);
    }

    public boolean isOk()
    {
        return m_ok;
    }

    public String[] getSelections()
    {
        return m_list.getSelectedValuesList().toArray(new String[0]);
    }
}
