package com.ralnetia.beans.main;

import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IRalnetia;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Stand-in for the Swing beans' sign-on dialog, for EssGuiManager.showSignOnPanel: a modal dialog
 * with the sign-on fields prefilled, which signs on through the IRalnetia it is given. A failed
 * sign-on is shown in the dialog, which stays open; Cancel gives null.
 */
public class SignOnDialog extends JDialog
{
    private IRalnetia m_ralnetia;
    private boolean m_passwordIsToken;
    private IEssDomain m_domain;
    private JPanel m_fields = new JPanel(new GridLayout(0, 2));
    private JLabel m_status = new JLabel(" ");
    private JTextField m_user, m_domainName, m_server, m_provider, m_port;
    private JPasswordField m_password = new JPasswordField();

    /**
     * provider is "tcpip" (signs on to server:port), "Embedded" or the http:// URL of a provider;
     * passwordIsToken signs on with the password as a token; readOnly locks the fields.
     */
    public static IEssDomain showSignOnPanel(IRalnetia ralnetia, boolean passwordIsToken, boolean readOnly,
            String user, String password, String domain, String server, String provider, String port)
    {
        SignOnDialog dlg = new SignOnDialog(ralnetia, passwordIsToken, readOnly, user, password, domain, server,
                provider, port);
        dlg.setVisible(true);
        return dlg.m_domain;
    }

    private SignOnDialog(IRalnetia ralnetia, boolean passwordIsToken, boolean readOnly, String user,
            String password, String domain, String server, String provider, String port)
    {
        super((Frame) null, "Sign On", true);
        m_ralnetia = ralnetia;
        m_passwordIsToken = passwordIsToken;
        m_user = field("User", user, readOnly);
        m_password.setText(password);
        field("Password", m_password, readOnly);
        m_domainName = field("Domain", domain, readOnly);
        m_server = field("Server", server, readOnly);
        m_provider = field("Provider", provider, readOnly);
        m_port = field("Port", port, readOnly);
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> signOn());
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(m_fields, BorderLayout.NORTH);
        getContentPane().add(m_status, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(null);
    }

    private JTextField field(String label, String value, boolean readOnly)
    {
        return field(label, new JTextField(value, 20), readOnly);
    }

    private JTextField field(String label, JTextField field, boolean readOnly)
    {
        field.setName(label);
        field.setEditable(!readOnly);
        m_fields.add(new JLabel(label));
        m_fields.add(field);
        return field;
    }

    private void signOn()
    {
        String provider = m_provider.getText().trim(), port = m_port.getText().trim();
        String url = provider.equalsIgnoreCase("tcpip")
                ? "tcpip://" + m_server.getText().trim() + (port.length() > 0 ? ":" + port : "") : provider;
        String password = new String(m_password.getPassword());
        try
        {
            m_domain = m_passwordIsToken ? m_ralnetia.signOn(password, m_domainName.getText(), url)
                    : m_ralnetia.signOn(m_user.getText().trim(), password, m_domainName.getText(), url);
            dispose();
        }
        catch (Exception x)
        {
            m_status.setText(x.getMessage());
        }
    }
}
