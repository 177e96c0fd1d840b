/*
 * Builds a Swing front end over the RalneTia API in which each public method opens one dialog,
 * panel or window. The user's choice comes back as API objects: a domain from sign-on, a cube from
 * the server browser or the Excel-style sign-on, and member names from a search panel. Other
 * methods show a property editor or an HTML page. The property dialog and the member search are
 * modal, so those methods return only after the user closes them. The only state is the IRalnetia
 * handle given to the constructor, which only showSignOnPanel uses, and main is a manual harness
 * switched by local booleans.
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

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class EssGuiManager implements IEssGuiManager {
   private IRalnetia m_ralnetia;

   public EssGuiManager(IRalnetia ralnetia) {
      this.m_ralnetia = ralnetia;
   }

   public IEssDomain showSignOnPanel() throws EssException {
      Session.setExcel(true);
      // The sign-on fields are given literal starting values rather than values from m_ralnetia.
      return SignOnDialog.showSignOnPanel(this.m_ralnetia, false, false, "admin", "password", "ralnetia", "localhost", "tcpip", "");
   }

   public IEssCube showExcelSignOn() throws EssException {
      // This passes null as the first argument along with its own literal defaults, and does not
      // use m_ralnetia, unlike showSignOnPanel.
      return ExcelSignOn.showSignOnPanel(null, "guest", "password", "ralnetia", "localhost", "tcpip", "5001");
   }

   public JPanel getPropertiesViewerPanel(IEssProperties props) throws EssException {
      // The editor itself is returned as the panel, so the caller chooses where to place it.
      return new PropertyEditor(props);
   }

   public void showProperyViewerDialog(IEssProperties propObj) throws EssException {
      Frame parent = null;
      boolean modal = true;
      // With modal set, setVisible below blocks until the dialog closes, so this method returns
      // only after the user dismisses it.
      JDialog dlg = PropertyEditor.showDialog(parent, modal, "Properties", propObj, null, false);
      dlg.setVisible(true);
   }

   public String[] showMemberSelectionPanel(IEssCube cube, String member) throws EssException {
      try {
         Frame parent = null;
         MemberSearchPanel p = new MemberSearchPanel(parent, member, cube);
         p.setModal(true);
         p.setVisible(true);
         // Starting from an empty array means that when isOk is false the caller gets zero
         // selections rather than null and can loop over the result without a check.
         String[] selMbrs = new String[0];
         if (p.isOk()) {
            selMbrs = p.getSelections();
         }

         return selMbrs;
      } catch (Exception x) {
         // Every failure, checked or runtime, leaves as an EssException, so callers handle only
         // the one type the method declares.
         throw new EssException(x);
      }
   }

   public void showOutlinePanel(IEssCubeOutline outline) {
   }

   public IEssCube showOlapServersPanel(IEssDomain domain) throws EssException {
      EssComponents ess = new EssComponents(false, false);
      IEssExtendedObject obj = ess.showOLAPServers("OLAP Servers", domain);
      // Only a cube selection is returned; any other selected object, or none at all, gives null,
      // because instanceof is false for null.
      return obj instanceof IEssCube ? (IEssCube)obj : null;
   }

   public void showHtmlViewer(String htmlFileOrString, boolean isFile) throws EssException {
      JFrame frame = new JFrame();
      // Closing this viewer window disposes only this frame, leaving any caller that opened it
      // running.
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            e.getWindow().dispose();
         }
      });
      HtmlViewer ht = new HtmlViewer();
      String htmlText = null;
      JPanel panel = null;
      if (isFile) {
         // For a file, HtmlViewer builds the panel from the path itself; for a string, the text is
         // passed straight through.
         htmlText = HtmlViewer.stringFromFile(htmlFileOrString);
         panel = ht.getHTMLPanelFromFile(htmlFileOrString);
      } else {
         htmlText = htmlFileOrString;
         panel = ht.getHTMLPanelFromString(htmlText);
      }

      // "Center" is the BorderLayout.CENTER constraint, so the panel fills the content pane's
      // default layout. pack then sizes the frame to the panel's preferred size before it is
      // shown.
      frame.getContentPane().add(panel, "Center");
      frame.pack();
      frame.setTitle("HTML Viewer");
      frame.setVisible(true);
   }

   public static void main(String[] args) {
      try {
         // Each demo block is gated by a local boolean and only the HTML viewer is switched on.
         // Sign-on always runs first because the later blocks need the returned domain.
         IRalnetia ess = IRalnetia.Home.create("21.1.0");
         IEssGuiManager essGuiMgr = IEssGuiManager.Home.create(ess);
         IEssDomain dom = essGuiMgr.showSignOnPanel();
         boolean showHtmlViewer = true;
         if (showHtmlViewer) {
            essGuiMgr.showHtmlViewer("C:/temp/ks.htm", true);
         }

         boolean showPropDlg = false;
         if (showPropDlg) {
            essGuiMgr.showProperyViewerDialog(dom);
         }

         boolean showExcelSignOn = false;
         IEssCube cube;
         if (showExcelSignOn) {
            cube = essGuiMgr.showExcelSignOn();
            System.out.println("Cube selection is: " + cube.getName());
            System.out.println("App selection is: " + cube.getParent().getName());
            // This walks from the cube to its parent and grandparent through getParent, printing
            // them as the application and the OLAP server.
            System.out.println("OlapSvr selection is: " + cube.getParent().getParent().getName());
         }

         boolean showOlapServersPanel = false;
         if (showOlapServersPanel) {
            cube = essGuiMgr.showOlapServersPanel(dom);
            System.out.println("Cube selection is: " + cube.getName());
            System.out.println("App selection is: " + cube.getParent().getName());
            System.out.println("OlapSvr selection is: " + cube.getParent().getParent().getName());
         }

         boolean showPropsPanel = false;
         if (showPropsPanel) {
            IEssCubeView cv = dom.openCubeView("asd", "localhost", "demo", "basic", true, true, true, true);
            JFrame frm = new JFrame("Properies");
            frm.getContentPane().add(essGuiMgr.getPropertiesViewerPanel(cv));
            frm.pack();
            frm.setSize(450, 350);
            frm.setVisible(true);
         }

         boolean showOutlinePanel = false;
         if (showOutlinePanel) {
            IEssOlapServer olapSvr = dom.getOlapServer("localhost");
            // The code connects before reading the outline and disconnects afterwards, so the
            // server connection is held only for this block.
            olapSvr.connect();
            cube = olapSvr.getApplication("Sample").getCube("Basic");
            IEssCubeOutline outline = cube.getOutline();
            essGuiMgr.showOutlinePanel(outline);
            olapSvr.disconnect();
         }

         boolean showMbrSelPanel = false;
         if (showMbrSelPanel) {
            IEssOlapServer olapSvr = dom.getOlapServer("localhost");
            olapSvr.connect();
            cube = olapSvr.getApplication("Demo").getCube("Basic");
            String[] mbrs = essGuiMgr.showMemberSelectionPanel(cube, "Market");

            for(int i = 0; i < mbrs.length; ++i) {
               System.out.println(mbrs[i]);
            }

            olapSvr.disconnect();
         }
      } catch (EssException x) {
         System.out.println("Error: " + x.getMessage());
      }

   }
}
