/*
 * Drives the GUI manager's windows as a user would. A call that blocks while its window shows runs
 * on its own thread through async(). window() polls until the titled window is showing and
 * rethrows that call's failure if it ends early. Component reads and changes go through edt(),
 * which runs them on the event thread and hands their errors back to the test. done() then waits
 * up to 20 seconds for the blocked call to return what the window produced. After each test,
 * closeWindows disposes whatever is still displayable, so one test's windows cannot be found by
 * the next.
 */
package com.ralnetia.api.gui;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.OlapTestBase;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IRalnetia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The windows of EssGuiManager (on a display, e.g. Xvfb), driven through their components: a modal
 * one is opened on a thread of its own and filled and closed from the test. Signed on by
 * OlapTestBase; a cube with its small outline is made once for the jobs that need one.
 */
class EssGuiManagerTest extends OlapTestBase
{
  private static IEssGuiManager s_gui;
  private static IEssCube s_cube;

  @BeforeAll
  static void gui() throws Exception
  {
    // The manager is built on its own session object, while the cube and domain calls use the base
    // class's administrator sign-on.
    s_gui = IEssGuiManager.Home.create(IRalnetia.Home.create(IRalnetia.JAPI_VERSION));
  }

  /** On the event thread and only the displayable ones: disposing others can hang as AWT shuts down. */
  @AfterEach
  void closeWindows() throws Exception
  {
    edt(() -> {
      for (Window w : Window.getWindows())
        if (w.isDisplayable())
          w.dispose();
    });
  }

  /** Cube Db of a new application, with Market (West, East), on this machine's server, which the domain lists. */
  private static synchronized IEssCube cube() throws Exception
  {
    // synchronized with the null check, so the cube is built once and then shared by every test
    // that calls cube().
    if (s_cube == null)
    {
      // Adds this machine's server to the domain only when the domain does not already list it.
      if (!names(s_domain.getOlapServers()).contains(s_olap.getName()))
        s_domain.createOlapServer("localhost");
      // app("Gui", "Db") gives the application a name unique in the JVM, such as Gui1.
      s_cube = withOutline(app("Gui", "Db").getCube("Db"));
    }
    return s_cube;
  }

  /** Chooses cube() in the tree of the OLAP servers window. */
  private static void chooseCube(Window w) throws Exception
  {
    choose(w, s_olap.getName(), s_cube.getApplication().getName(), "Db");
  }

  private static <T> FutureTask<T> async(Callable<T> call)
  {
    FutureTask<T> task = new FutureTask<T>(call);
    // A new thread per call keeps the test thread free to drive the window while the call blocks.
    new Thread(task).start();
    return task;
  }

  private static <T> T done(FutureTask<T> task) throws Exception
  {
    // The timeout makes a window that never closes fail the test instead of hanging it.
    return task.get(20, TimeUnit.SECONDS);
  }

  /** The showing window of that title, once it is there; fails with what ended task first. */
  private static Window window(String title, FutureTask<?> task) throws Exception
  {
    // Polls at most 400 times, 50 ms apart, so about 20 seconds, the same limit done() uses.
    for (int i = 0; i < 400; i++, Thread.sleep(50))
    {
      // A call that ended before its window showed, because it threw, rethrows its failure here
      // through get(); a call that ended normally is ignored and polling goes on.
      if (task != null && task.isDone())
        task.get();
      // Only dialogs and frames have a title here; any other window compares against null and
      // never matches.
      for (Window w : Window.getWindows())
        if (w.isShowing() && title.equals(w instanceof Dialog ? ((Dialog) w).getTitle()
            : w instanceof Frame ? ((Frame) w).getTitle() : null))
          return w;
    }
    throw new AssertionError("no window " + title);
  }

  /**
   * Searches depth-first, checking each child before the children inside it, and returns the first
   * match or null when nothing matches.
   */
  private static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k) && test.test(type.cast(k)))
        return type.cast(k);
      T t = k instanceof Container ? find((Container) k, type, test) : null;
      if (t != null)
        return t;
    }
    return null;
  }

  private static JTextField field(Container c, String name)
  {
    return find(c, JTextField.class, f -> name.equals(f.getName()));
  }

  private static void press(Container c, String text)
  {
    find(c, AbstractButton.class, b -> text.equals(b.getText())).doClick();
  }

  private static void edt(Runnable r) throws Exception
  {
    // Wrapping the runnable in a FutureTask carries any exception or failed assertion from the
    // event thread back to the test through done(); invokeLater alone would drop it.
    FutureTask<Object> task = new FutureTask<Object>(r, null);
    SwingUtilities.invokeLater(task);
    done(task);
  }

  /** Selects the tree's row whose path ends in these names and presses OK. */
  private static void choose(Window w, String... names) throws Exception
  {
    edt(() -> {
      JTree tree = find(w, JTree.class, t -> true);
      // A JTree path prints as "[a, b, c]", so joining the names with ", " and adding "]" matches
      // rows whose path ends in them, for example "localhost, Gui1, Db]"; when more than one row
      // matches, the last one stays selected.
      String path = String.join(", ", names) + "]";
      for (int i = 0; i < tree.getRowCount(); i++)
        if (tree.getPathForRow(i).toString().endsWith(path))
          tree.setSelectionRow(i);
      press(w, "OK");
    });
  }

  private static void assertShowsProperties(Container c) throws Exception
  {
    JTable table = find(c, JTable.class, t -> true);
    String[] names = s_domain.getPropertyNames();
    // The table has one row per domain property; the first row shows the first property name, with
    // the value "ralnetia".
    assertEquals(names.length, table.getRowCount());
    assertEquals(names[0], table.getValueAt(0, 0));
    assertEquals("ralnetia", table.getValueAt(0, 1));
  }

  @Test
  void signOnPanel() throws Exception
  {
    IRalnetia ess = IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
    // A fresh session that is not yet signed on; showSignOnPanel runs on the worker thread and
    // returns the domain once the dialog closes.
    FutureTask<IEssDomain> signOn = async(IEssGuiManager.Home.create(ess)::showSignOnPanel);
    Window dlg = window("Sign On", signOn);
    edt(() -> {
      assertEquals("admin", field(dlg, "User").getText());
      assertEquals("tcpip", field(dlg, "Provider").getText());
      press(dlg, "OK");
    });
    assertTrue(dlg.isShowing(), "a failed sign-on keeps the dialog open");
    // Switching the provider to Embedded lets the second OK sign on; done() then returns the
    // domain the dialog produced.
    edt(() -> {
      field(dlg, "Provider").setText("Embedded");
      press(dlg, "OK");
    });
    assertEquals("ralnetia", done(signOn).getName());
    assertTrue(ess.isSignedOn());
    ess.signOff();
  }

  @Test
  void excelSignOn() throws Exception
  {
    cube();
    // One call shows two dialogs in turn: sign-on, then cube selection; cube() runs first so the
    // tree has a cube to choose.
    FutureTask<IEssCube> signOn = async(s_gui::showExcelSignOn);
    Window dlg = window("Sign On", signOn);
    edt(() -> {
      assertEquals("guest", field(dlg, "User").getText());
      assertEquals("5001", field(dlg, "Port").getText());
      field(dlg, "User").setText("admin");
      field(dlg, "Provider").setText("Embedded");
      press(dlg, "OK");
    });
    chooseCube(window("Select a Cube", signOn));
    IEssCube cube = done(signOn);
    assertEquals("Db", cube.getName());
    assertEquals(s_cube.getApplication().getName(), cube.getApplication().getName());
  }

  @Test
  void propertiesViewerPanel() throws Exception
  {
    JPanel panel = s_gui.getPropertiesViewerPanel(s_domain);
    assertShowsProperties(panel);
  }

  @Test
  void propertiesViewerDialog() throws Exception
  {
    // The dialog method returns nothing, so the lambda returns null to fit Callable.
    FutureTask<Object> show = async(() -> {
      s_gui.showProperyViewerDialog(s_domain);
      return null;
    });
    Window dlg = window("Properties", show);
    assertShowsProperties(dlg);
    // Disposing the dialog ends its modal show, which lets the task complete.
    edt(dlg::dispose);
    done(show);
  }

  @Test
  void memberSelectionPanel() throws Exception
  {
    IEssCube cube = cube();
    FutureTask<String[]> select = async(() -> s_gui.showMemberSelectionPanel(cube, "Market"));
    Window dlg = window("Member Selection", select);
    edt(() -> {
      @SuppressWarnings("unchecked")
      JList<String> list = find(dlg, JList.class, l -> true);
      assertEquals(2, list.getModel().getSize());
      list.setSelectedValue("West", false);
      press(dlg, "OK");
    });
    assertArrayEquals(new String[] { "West" }, done(select));
  }

  @Test
  void olapServersPanel() throws Exception
  {
    cube();
    FutureTask<IEssCube> show = async(() -> s_gui.showOlapServersPanel(s_domain));
    chooseCube(window("OLAP Servers", show));
    IEssCube cube = done(show);
    assertEquals("Db", cube.getName());
    assertEquals(s_cube.getApplication().getName(), cube.getApplication().getName());
  }

  @Test
  void htmlViewerFromFile() throws Exception
  {
    File file = File.createTempFile("viewer", ".htm");
    file.deleteOnExit();
    Files.write(file.toPath(), "<html><body><h1>From a file</h1></body></html>".getBytes());
    // This call does not block, so it runs on the test thread; with true the string is read as a
    // file path, and with false, as in htmlViewerFromString, it is shown as HTML itself.
    s_gui.showHtmlViewer(file.getPath(), true);
    Window frame = window("HTML Viewer", null);
    edt(() -> assertTrue(find(frame, JEditorPane.class, p -> true).getText().contains("From a file")));
    // A path to a file that does not exist is refused with an EssException.
    assertThrows(EssException.class, () -> s_gui.showHtmlViewer(file.getPath() + ".missing", true));
  }

  @Test
  void htmlViewerFromString() throws Exception
  {
    s_gui.showHtmlViewer("<html><body><p>From a string</p></body></html>", false);
    Window frame = window("HTML Viewer", null);
    edt(() -> assertTrue(find(frame, JEditorPane.class, p -> true).getText().contains("From a string")));
  }
}
