package com.ralnetia.beans.html;

import com.ralnetia.api.base.EssException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Stand-in for the Swing beans' HTML viewer, for EssGuiManager.showHtmlViewer: a panel that shows
 * HTML text, given as a string or read from a file.
 */
public class HtmlViewer
{
    /**
     * The file's text; a file that cannot be read fails as EssException.
     */
    public static String stringFromFile(String fileName) throws EssException
    {
        try
        {
            return new String(Files.readAllBytes(Paths.get(fileName)));
        }
        catch (IOException x)
        {
            throw new EssException(x);
        }
    }

    public JPanel getHTMLPanelFromFile(String fileName) throws EssException
    {
        return getHTMLPanelFromString(stringFromFile(fileName));
    }

    public JPanel getHTMLPanelFromString(String html)
    {
        JEditorPane pane = new JEditorPane("text/html", html);
        pane.setEditable(false);
        JScrollPane scroll = new JScrollPane(pane);
        scroll.setPreferredSize(new Dimension(600, 400));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(scroll, BorderLayout.CENTER);
        return panel;
    }
}
