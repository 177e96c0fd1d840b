/*
 * Shows sign-on, property, member-selection, OLAP-server and HTML viewer windows and hands back
 * what the user chose as API objects: a domain, a cube or member names. Most methods delegate to
 * bean classes and block while their modal dialog is open, while showHtmlViewer returns as soon as
 * its frame is shown. main signs on first and reuses the returned domain for the later steps,
 * because the OLAP server panel, the property views and the server lookups all start from it.
 */
package com.ralnetia.api.gui;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.session.IRalnetia;
import com.ralnetia.beans.grid.MemberSearchPanel;
import com.ralnetia.beans.html.HtmlViewer;
import com.ralnetia.beans.main.EssComponents;
import com.ralnetia.beans.main.ExcelSignOn;
import com.ralnetia.beans.main.Session;
import com.ralnetia.beans.main.SignOnDialog;
import com.ralnetia.beans.properties.PropertyEditor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Swing front end for IEssGuiManager. Each show method builds its dialog or frame on demand, and
 * no state is kept between calls except the IRalnetia handle.
 */
public class EssGuiManager implements IEssGuiManager {
  private IRalnetia m_ralnetia;

  public EssGuiManager(IRalnetia pass) {
    m_ralnetia = pass;
  }

  /**
   * Session.setExcel is a static call, so the flag it sets is not tied to this manager; the
   * sign-on fields open prefilled, and the domain the user signs on to is returned.
   */
  public IEssDomain showSignOnPanel() throws EssException {
    Session.setExcel(true);
    return SignOnDialog.showSignOnPanel(
      m_ralnetia, false, false, "admin", "password", "ralnetia", "localhost", "tcpip", "");
  }

  /**
   * The dialog has no owner window and opens with prefilled fields, including a port, and returns
   * the cube the user picks.
   */
  public IEssCube showExcelSignOn() throws EssException {
    return ExcelSignOn.showSignOnPanel(
      null, "guest", "password", "ralnetia", "localhost", "tcpip", "5001");
  }

  /**
   * Returning the editor as a panel lets callers embed it in their own frame, as main does with a
   * cube view.
   */
  public JPanel getPropertiesViewerPanel(IEssProperties pass) throws EssException {
    return new PropertyEditor(pass);
  }

  public void showProperyViewerDialog(IEssProperties pass) throws EssException {
    PropertyEditor.showDialog(null, true, "Properties", pass, null, false).setVisible(true);
  }

  /**
   * Calling setModal before setVisible makes setVisible block until the dialog closes, so isOk is
   * read only after the user has finished. If the user does not confirm, the result is an empty
   * array. Any exception is rewrapped with only its message.
   */
  public String[] showMemberSelectionPanel(IEssCube modelHandle, String filters) throws EssException {
    try {
      MemberSearchPanel msp = new MemberSearchPanel(null, filters, modelHandle);
      msp.setModal(true);
      msp.setVisible(true);
      String[] ret = new String[0];
      if (msp.isOk()) {
        ret = msp.getSelections();
      }
      return ret;
    } catch (Exception e) {
      throw new EssException(e.getMessage());
    }
  }

  public void showOutlinePanel(IEssCubeOutline outlineHandle) {
  }

  /**
   * A selection that is not an IEssCube, including a null result, yields null.
   */
  public IEssCube showOlapServersPanel(IEssDomain domain) throws EssException {
    IEssExtendedObject eeo = (new EssComponents(false, false)).showOLAPServers("OLAP Servers", domain);
    if (eeo instanceof IEssCube) {
      return (IEssCube) eeo;
    }
    return null;
  }

  /**
   * With readFlag true, htmlInput is read as a file path; with false, it is used as HTML markup.
   */
  public void showHtmlViewer(String htmlInput, boolean readFlag) throws EssException {
    JFrame testFrame = new JFrame();
    testFrame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          // Closing the viewer window disposes only this frame.
          e.getWindow().dispose();
        }
      }
    );

    HtmlViewer testViewer = new HtmlViewer();

    JPanel testPanel = null;
    if (readFlag) {
      HtmlViewer.stringFromFile(htmlInput);
      testPanel = testViewer.getHTMLPanelFromFile(htmlInput);

    } else {
      testPanel = testViewer.getHTMLPanelFromString(htmlInput);

    }
    // The content pane uses a BorderLayout, so "Center" makes the panel fill the frame, and pack
    // sizes the frame to the panel's preferred size.
    testFrame.getContentPane().add(testPanel, "Center");

    testFrame.pack();
    testFrame.setTitle("HTML Viewer");
    testFrame.setVisible(true);
  }

  /**
   * Only EssException is caught and printed here; unchecked exceptions escape main.
   */
  public static void main(String[] args) {
    try {
      IEssGuiManager test = IEssGuiManager.Home.create(IRalnetia.Home.create("11.1.1"));

      // test sign on

      IEssDomain pass = test.showSignOnPanel();

      if (1 == 1) {
        test.showHtmlViewer("C:/temp/ks.htm", true);
      }
      if (0 == 1) {
        // test properties
        test.showProperyViewerDialog(pass);
      }
      if (0 == 1) {
        // test excel sign on
        IEssCube outCube = test.showExcelSignOn();
        System.out.println("Cube selection is: " + outCube.getName());
        System.out.println("App selection is: " + outCube.getParent().getName());
        System.out.println("OlapSvr selection is: " + outCube.getParent().getParent().getName());
      }
      if (0 == 1) {
        // test olap servers panel
        IEssCube outCube = test.showOlapServersPanel(pass);
        System.out.println("Cube selection is: " + outCube.getName());
        System.out.println("App selection is: " + outCube.getParent().getName());
        System.out.println("OlapSvr selection is: " + outCube.getParent().getParent().getName());
      }
      if (0 == 1) {
        // test properties
        IEssCubeView cln = null;
        cln = pass.openCubeView("asd", "localhost", "demo", "basic", true, true, true, true);
        JFrame f = new JFrame("Properies");
        f.getContentPane().add(test.getPropertiesViewerPanel(cln));
        f.pack();
        // Calling setSize after pack replaces the packed size with a fixed 450 by 350.
        f.setSize(450, 350);
        f.setVisible(true);
      }
      if (0 == 1) {
        IEssOlapServer olapSvr = pass.getOlapServer("localhost");
        // The connection must be opened before getApplication is called, and it is closed only
        // after the panel returns.
        olapSvr.connect();
        IEssCubeOutline otline = olapSvr.getApplication("Sample").getCube("Basic").getOutline();
        test.showOutlinePanel(otline);
        olapSvr.disconnect();
      }
      if (0 == 1) {
        IEssOlapServer olapSvr = pass.getOlapServer("localhost");
        olapSvr.connect();
        // The member dialog is modal, so the names are printed and the server is disconnected only
        // after the user closes the dialog.
        String[] ret = test.showMemberSelectionPanel(olapSvr.getApplication("Demo").getCube("Basic"), "Market");
        for (int i = 0; i < ret.length; i++) {
          System.out.println(ret[i]);
        }
        olapSvr.disconnect();
      }

    } catch (EssException ebe) {
      System.out.println("Error: " + ebe.getMessage());
    }
 }
}
