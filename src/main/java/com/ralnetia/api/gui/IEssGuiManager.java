/*
 * Declares the Swing windows and panels of the API: sign-on, property viewing, member selection,
 * outline, OLAP server and HTML viewer. Most methods throw EssException. The nested Home.create
 * wraps a new EssGuiManager around the given IRalnetia.
 */
package com.ralnetia.api.gui;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.session.IRalnetia;

import javax.swing.JPanel;

/**
 * The Swing front end of the API: sign-on, property, member selection, OLAP server and HTML
 * viewer windows.
 */
public interface IEssGuiManager
{
    public IEssDomain showSignOnPanel() throws EssException;

    public IEssCube showExcelSignOn() throws EssException;

    /**
     * Returns a JPanel for the caller to place, while showProperyViewerDialog shows its own
     * dialog.
     */
    public JPanel getPropertiesViewerPanel(IEssProperties props) throws EssException;

    public void showProperyViewerDialog(IEssProperties propObj) throws EssException;

    public String[] showMemberSelectionPanel(IEssCube cube, String member) throws EssException;

    public void showOutlinePanel(IEssCubeOutline outline);

    public IEssCube showOlapServersPanel(IEssDomain domain) throws EssException;

    public void showHtmlViewer(String htmlFileOrString, boolean isFile) throws EssException;

        public final static class Home {
                public static IEssGuiManager create(IRalnetia ralnetia) throws EssException {
                	// Each call builds a new manager; nothing is cached between calls.
                	return new EssGuiManager(ralnetia);
                }
        }
}
