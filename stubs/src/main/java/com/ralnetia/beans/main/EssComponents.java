package com.ralnetia.beans.main;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in for the Swing beans' OLAP components, for EssGuiManager.showOlapServersPanel: a modal
 * dialog with the tree of the domain's OLAP servers, their applications and cubes (each server is
 * connected to list its applications; one that cannot be reached shows none).
 */
public class EssComponents
{
    private boolean m_cubesOnly;
    private boolean m_rootVisible;

    /**
     * cubesOnly: OK takes only a cube; rootVisible: the domain is shown as the tree's root.
     */
    public EssComponents(boolean cubesOnly, boolean rootVisible)
    {
        m_cubesOnly = cubesOnly;
        m_rootVisible = rootVisible;
    }

    /**
     * The server, application or cube chosen; null when cancelled.
     */
    public IEssExtendedObject showOLAPServers(String title, IEssDomain domain) throws EssException
    {
        JDialog dlg = new JDialog((Frame) null, title, true);
        JTree tree = new JTree(node(domain));
        tree.setRootVisible(m_rootVisible);
        for (int i = 0; i < tree.getRowCount(); i++)
            tree.expandRow(i);
        IEssExtendedObject[] chosen = new IEssExtendedObject[1];
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            if (n != null && n != tree.getModel().getRoot() && (!m_cubesOnly || n.getUserObject() instanceof IEssCube))
            {
                chosen[0] = (IEssExtendedObject) n.getUserObject();
                dlg.dispose();
            }
        });
        cancel.addActionListener(e -> dlg.dispose());
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        JScrollPane scroll = new JScrollPane(tree);
        scroll.setPreferredSize(new Dimension(300, 350));
        dlg.getContentPane().add(scroll, BorderLayout.CENTER);
        dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
        dlg.pack();
        dlg.setLocationRelativeTo(null);
        dlg.setVisible(true);
        return chosen[0];
    }

    private static DefaultMutableTreeNode node(IEssExtendedObject obj) throws EssException
    {
        String name = obj.getName();
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(obj) {
            public String toString()
            {
                return name;
            }
        };
        IEssIterator children = null;
        if (obj instanceof IEssDomain)
            children = ((IEssDomain) obj).getOlapServers();
        else if (obj instanceof IEssOlapServer)
        {
            IEssOlapServer server = (IEssOlapServer) obj;
            try
            {
                if (!server.isConnected())
                    server.connect();
                children = server.getApplications();
            }
            catch (EssException x)
            {
                // a server that cannot be reached is listed without applications
            }
        }
        else if (obj instanceof IEssOlapApplication)
            children = ((IEssOlapApplication) obj).getCubes();
        for (int i = 0; children != null && i < children.getCount(); i++)
            node.add(node((IEssExtendedObject) children.getAt(i)));
        return node;
    }
}
