package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.dataquery.ESS_MDX_CELL;
import com.ralnetia.api.dataquery.EssCubeViewProperties;
import com.ralnetia.api.dataquery.EssGridMetaData;
import com.ralnetia.api.dataquery.EssGridRange;
import com.ralnetia.api.dataquery.EssLinkedObject;
import com.ralnetia.api.dataquery.EssLinkedPartition;
import com.ralnetia.api.dataquery.EssURLDrillThrough;
import com.ralnetia.api.dataquery.IEssGridView;
import com.ralnetia.api.datasource.EssCubeLock;
import com.ralnetia.api.datasource.EssPart;
import com.ralnetia.api.datasource.EssPartDefConnect;
import com.ralnetia.api.domain.EssClusterProperties;
import com.ralnetia.api.domain.EssConnPoolProperties;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.session.IEssCustomMessageHandler;
import com.ralnetia.api.session.RalnetiaProperties;
import com.ralnetia.server.framework.EssStandInCube.Member;
import com.ralnetia.server.framework.EssStandInCube.Outline;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of cube views, grid operations and MDX queries,
 * over EssStandInStore.
 *
 * A view is a login of its own to the server (its active cube is the view's). Grids are read as a stated layout:
 * point-of-view members in rows above the column headers; column-header rows have their first cell empty and one
 * dimension each (an empty header cell repeats the one to its left); row headers are the leading member cells of the
 * rows below (an empty one repeats the one above); the rest is the data area. A member cell is a member name or alias
 * (text cells too); a dimension the grid does not name is at its top member in the point of view. Answers are laid
 * out the same way: the point of view in row 0, then the column headers, then the rows. Values are the cube's stored
 * cells. Reports, report-spec conditions, calc scripts and MDX queries are read by the stand-in's report, calc and MDX
 * requests (EssStandInDataPlugin); linked objects are kept with the cube (settings "lros"), linked partitions are the
 * stored partition definitions of operation type 2, URL drill-through the cube's "drillThroughURLs".
 */
public abstract class EssStandInCubeViewPlugin extends EssStandInRulesPlugin
{
  /** An open cube view. */
  static class View
  {
    long hCtx;
    String user;
    boolean readOnly;
    EssCubeViewProperties props = new EssCubeViewProperties();
    String[][] values, prevValues;   // the last grid answered (mid-tier cache), the grid before it (undo)
    byte[][] types, prevTypes;
  }

  /** A linked reporting object: its client type (0 partition, 1 cell note, 2 file, 3 URL, 4 and 5 drill-through). */
  static class Lro implements Serializable
  {
    int id, type;
    String desc, ref, user;
    long time;
    List<String> cell;
    byte[] bytes;
  }

  private static final Map<Integer, View> s_views = new ConcurrentHashMap<Integer, View>();
  private static final AtomicInteger s_lastId = new AtomicInteger();

  private View m_lastView, m_prevView;   // the view of the session's last request (null: not a view's), of the one before
  private IEssCustomMessageHandler m_messageHandler;

  /** Notes whether the session's previous request was a cube view's (see essMainGetCellDrillThroughReports). */
  protected Serializable _invokeMethod2(Serializable[] params) throws EssException
  {
    m_prevView = m_lastView;
    m_lastView = null;
    return super._invokeMethod2(params);
  }

  // ---- open / close

  public int openCubeView(String olapServerName, String userId, String passwordOrToken, boolean passwordIsToken,
      String applicationName, String databaseName, boolean useConnPool, boolean connPerOp, boolean useCluster,
      boolean readOnly) throws EssException
  {
    return open(EssObject.getFinalHostName(olapServerName), user(userId, passwordOrToken, passwordIsToken),
        applicationName, databaseName, readOnly, "");
  }

  /**
   * A pool (while pools are open) logs in as its user to its service component "server/app/cube", or to the primary
   * (else the first) enabled component of its cluster.
   */
  public int openCubeView(String hybridConnPoolName, String userId, String passwordOrToken, boolean passwordIsToken,
      boolean shareIfPossible) throws EssException
  {
    user(userId, passwordOrToken, passwordIsToken);
    if (!s_clustersAndPoolsOpen)
      throw err("Connection_pools_are_closed");
    EssConnPoolProperties pool;
    String comp = null;
    synchronized (store())
    {
      pool = (EssConnPoolProperties) domainRecord(EssStandInStore.CONNECTION_POOL, hybridConnPoolName);
      if (!pool.svcCompIsCluster)
        comp = pool.svcCompName;
      else
      {
        EssClusterProperties c = (EssClusterProperties) domainRecord(EssStandInStore.CLUSTER, pool.svcCompName);
        List<String> comps = new ArrayList<String>(Arrays.asList(c.svcCompNames.split("\\s*;\\s*")));
        comps.add(0, Objects.toString(c.primSvcCompName, ""));
        comps.removeAll(disabledComponents(pool.svcCompName));
        for (String x : comps)
          comp = comp == null && !x.trim().isEmpty() ? x : comp;
      }
    }
    String[] w = comp == null ? new String[0] : comp.trim().split("\\s*/\\s*");
    if (w.length != 3)
      throw err("Object_does_not_exist", "Service component", comp);
    return open(EssObject.getFinalHostName(w[0]), pool.userName, w[1], w[2], false, hybridConnPoolName);
  }

  private Object domainRecord(int type, String name) throws EssException
  {
    Object rec = store().domainObjects(type, m_domainName).get(name);
    if (rec == null)
      throw err("Domain_store_object_not_found", name);
    return rec;
  }

  /** The domain user that the name and password (or token) sign on. */
  private String user(String name, String password, boolean isToken) throws EssException
  {
    String n = isToken ? tokenUser(password, m_domainName) : name;
    synchronized (store())
    {
      EssUserProperties u = n == null ? null : (EssUserProperties) store().domainObjects(EssStandInStore.USER, m_domainName).get(n);
      if (u == null || !isToken && !Objects.equals(password, u.password))
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
      return u.name;
    }
  }

  private int open(String server, String user, String app, String cube, boolean readOnly, String pool) throws EssException
  {
    View v = new View();
    v.hCtx = openConnection(server, user)[1];
    try
    {
      essMainSetActive(v.hCtx, app, cube);
    }
    catch (EssException x)
    {
      essMainLogout(v.hCtx, v.hCtx, 0);
      throw x;
    }
    v.user = user;
    v.readOnly = readOnly;
    v.props.usedConnPoolName = pool;
    int h = s_lastId.incrementAndGet();
    s_views.put(h, v);
    return h;
  }

  private static View view(int h) throws EssException
  {
    View v = s_views.get(h);
    if (v == null)
      throw err("Cannot_perform_operation_Cube_view_is_closed");
    return v;
  }

  public void closeCubeView(int hCubeView) throws EssException
  {
    View v = view(hCubeView);
    EssStandInCube cube = getActiveCube(v.hCtx);
    synchronized (cube)
    {
      unlock(cube, v);
    }
    s_views.remove(hCubeView);
    essMainLogout(v.hCtx, v.hCtx, 0);
  }

  // ---- properties

  public EssCubeViewProperties getCubeViewProperties(int hSession) throws EssException
  {
    return copy(view(hSession).props);
  }

  public void setCubeViewProperties(int hCubeView, EssCubeViewProperties props) throws EssException
  {
    View v = view(hCubeView);
    v.props = copy(props);
  }

  // ---- message handler of the session

  public void setMessageHandler(IEssCustomMessageHandler msgHandler) throws EssException
  {
    m_messageHandler = msgHandler;
  }

  public IEssCustomMessageHandler getMessageHandler() throws EssException
  {
    return m_messageHandler;
  }

  // ---- the operations

  /**
   * Grid operations answer the grid Vector {attributes, types, values, unknown names or report XML, null, null, null,
   * formatted values, null, grid metadata}; a grid naming unknown members is answered with their names only.
   */
  public Serializable performCubeViewOperation(int ihCubeView, boolean useGridInCache, String[][] grid, byte[][] types,
      int[][] zoomInDist, short[][] gridIndicators, short op, EssGridRange[] ranges, Serializable spec, int options)
      throws EssException
  {
    View v = view(ihCubeView);
    m_lastView = v;
    if (useGridInCache)
    {
      grid = v.values;
      types = v.types;
    }
    EssStandInCube cube = getActiveCube(v.hCtx);
    switch (op)
    {
      case 0:
      case 11:
        String[] rep = (String[]) spec;
        String text = report(v, cube, rep[0], op == 11);
        if (rep[1].equals("true"))
          return new Vector<Object>(Arrays.asList(text));
        Vector<Object> g = answer(v, cube, parse(cube, v, text.trim().startsWith("<") ? rows(text) : reportGrid(text), null));
        if (options == 1)
          g.set(3, new String[] { text.trim().startsWith("<") ? text : xml((String[][]) g.get(2)) });
        return g;
      case 14:
        return spec instanceof String[] ? essMainCalc(v.hCtx, true, ((String[]) spec)[0], ((String[]) spec)[1], null)
            : essMainCalc(v.hCtx, true, (String) spec, null, null);
      case 15:
        return spec instanceof String[] ? essMainCalcFile(v.hCtx, v.hCtx, cube.application, cube.name, ((String[]) spec)[0], true,
            ((String[]) spec)[1], false) : essMainCalcFile(v.hCtx, v.hCtx, cube.application, cube.name, (String) spec, true, null, false);
      case 16:
        return cascade(v, cube, grid, types, ranges, spec);
      case 17:
        synchronized (cube)
        {
          return mdx(v, cube, (Serializable[]) spec);
        }
      case 42:
        return memberSelection(v, cube, (Serializable[]) spec);
      case 31:
      case 33:
      case 34:
      case 35:
      case 36:
      case 38:
      case 39:
      case 40:
      case 41:
      case 43:
        synchronized (cube)
        {
          return cellRequest(v, cube, grid, types, op, ranges, spec, options);
        }
      default:
        return gridOperation(v, cube, grid, types, op, ranges, spec, options);
    }
  }

  private Serializable gridOperation(View v, EssStandInCube cube, String[][] grid, byte[][] types, short op,
      EssGridRange[] ranges, Serializable spec, int options) throws EssException
  {
    String[][] query = op == 12 || op == 13 ? reportGrid(report(v, cube, (String) spec, false)) : null;
    if (op == 10 && v.prevValues == null)
      throw err("Operation_not_supported");
    synchronized (cube)
    {
      Layout l = op == 12 ? parse(cube, v, query, null) : op == 10 ? parse(cube, v, v.prevValues, v.prevTypes)
          : parse(cube, v, grid, types);
      if (!l.unknown.isEmpty() && !v.props.displayUnknownMembers)
        return l.unknown.toArray(new String[0]);
      List<Member> zoomTo = op == 13 ? new ArrayList<Member>() : null;
      for (int i = 0; op == 13 && i < query.length; i++)
        for (String s : query[i])
        {
          Member m = cube.outline.find(s);
          if (m != null && ((options & 0x100) == 0 || m.getDimension().props.usCategory != 6))
            zoomTo.add(m);
        }
      switch (op)
      {
        case 2:
        case 3:
          keepOrRemove(l, ranges, op == 2);
          break;
        case 4:
        case 13:
          for (int[] at : cells(l, ranges))
            zoomIn(l, at, v.props, options & 0xff, zoomTo);
          break;
        case 5:
          for (int[] at : cells(l, ranges))
            zoomOut(l, at);
          break;
        case 6:
          lock(cube, v, l);
          break;
        case 7:
          unlock(cube, v);
          break;
        case 8:
          for (int[] at : cells(l, ranges))
            pivot(l, at);
          break;
        case 9:
          update(cube, v, l);
          break;
        case 1:
        case 10:
        case 12:
          break;
        default:
          throw err("Operation_not_supported");
      }
      v.prevValues = op == 10 ? null : grid;
      v.prevTypes = op == 10 ? null : types;
      return answer(v, cube, l);
    }
  }

  // ---- grid layout

  /** A grid read as layout: the point of view, the dimensions and tuples of the two axes, where each grid cell lies. */
  static class Layout
  {
    Map<Member, Member> pov = new LinkedHashMap<Member, Member>();
    List<Member> rowDims = new ArrayList<Member>(), colDims = new ArrayList<Member>();
    List<Member[]> rows = new ArrayList<Member[]>(), cols = new ArrayList<Member[]>();
    List<String> unknown = new ArrayList<String>();
    Member[][] at;          // the member of each grid cell
    int[] rowOf, colOf;     // grid row -> row tuple (-1 none), grid column -> column tuple
    int[] headerOf;         // grid row -> column dimension of a header row (-1 none)
    int c0;                 // row-header columns
    List<Integer> rowPos = new ArrayList<Integer>();   // row-header column -> row dimension (a name's alias column shares it)
    String[][] data;        // the data area's text by row and column tuple, and its types
    byte[][] dataTypes;
  }

  private static boolean isMemberType(byte t)
  {
    return t == 10 || t == 19 || t == 22 || t == 23;
  }

  /** The member a cell names (by name or alias), null if it names none. */
  private static Member member(Outline o, String s, byte t, String table)
  {
    if (s == null || t != 0 && t != 1 && !isMemberType(t))
      return null;
    int k = s.indexOf("\"MBR-KEY-SEP\"");
    String name = (k > 0 ? s.substring(0, k) : s).trim();
    Member m = o.find(name);
    return m != null ? m : o.findAlias(name, table);
  }

  private static String table(EssCubeViewProperties p)
  {
    return p.aliasTable == null || p.aliasTable.isEmpty() ? "Default" : p.aliasTable;
  }

  private static boolean blank(String s)
  {
    return s == null || s.trim().isEmpty();
  }

  /** Reads a grid (types null: text cells) into its layout (only its unknown names, if any); an empty grid gets the default one. */
  static Layout parse(EssStandInCube cube, View v, String[][] g, byte[][] t) throws EssException
  {
    Outline o = cube.outline;
    Layout l = new Layout();
    int n = g == null ? 0 : g.length, w = 0;
    for (int i = 0; i < n; i++)
      w = Math.max(w, g[i].length);
    l.at = new Member[n][w];
    l.rowOf = new int[n];
    l.headerOf = new int[n];
    l.colOf = new int[w];
    Arrays.fill(l.rowOf, -1);
    Arrays.fill(l.headerOf, -1);
    Arrays.fill(l.colOf, -1);
    boolean[] rowHasMember = new boolean[n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < g[i].length; j++)
      {
        byte type = t == null ? 1 : t[i][j];
        String s = g[i][j];
        l.at[i][j] = member(o, s, type, table(v.props));
        rowHasMember[i] |= l.at[i][j] != null;
        if (l.at[i][j] == null && !blank(s) && (isMemberType(type) || (type == 0 || type == 1) && value(s.trim()) == null))
          l.unknown.add(s.trim());
      }
    if (!l.unknown.isEmpty() && !v.props.displayUnknownMembers)
      return l;
    int first = -1, last = -1;
    for (int i = 0; i < n && (first < 0 || last == i - 1); i++)
      if (rowHasMember[i] && l.at[i][0] == null)
      {
        first = first < 0 ? i : first;
        last = i;
      }
    // rows of that run above the headers with members of several dimensions are point-of-view rows too
    int body = last + 1;
    while (first >= 0 && first <= last && Arrays.stream(l.at[first]).filter(Objects::nonNull).map(Member::getDimension).distinct().count() > 1)
      first++;
    if (first > last)
      first = last = -1;
    // point of view
    for (int i = 0; i < (first < 0 ? body : first); i++)
      for (Member m : l.at[i])
        if (m != null && l.pov.put(m.getDimension(), m) != null)
          throw err("Duplicate_dimension_in_grid", m.getDimension().getName());
    // row headers: their width is where the column headers start (else the longest run of leading members)
    l.c0 = first < 0 ? 0 : w;
    for (int i = first; i >= 0 && i <= last; i++)
      for (int j = 0; j < w; j++)
        if (l.at[i][j] != null)
        {
          l.c0 = Math.min(l.c0, j);
          break;
        }
    for (int i = body; first < 0 && i < n; i++)
    {
      int j = 0;
      while (j < w && l.at[i][j] != null)
        j++;
      l.c0 = Math.max(l.c0, j);
    }
    // column axis
    int lastCol = l.c0 - 1;
    for (int i = first; i >= 0 && i <= last; i++)
    {
      Member d = null;
      for (int j = l.c0; j < w; j++)
        if (l.at[i][j] != null)
        {
          d = d == null ? l.at[i][j].getDimension() : d;
          if (l.at[i][j].getDimension() != d)
            throw err("Mixed_dimensions_in_grid_header", d.getName());
          lastCol = Math.max(lastCol, j);
        }
      l.headerOf[i] = l.colDims.size();
      l.colDims.add(d);
    }
    for (int j = l.c0; first >= 0 && j <= lastCol; j++)
    {
      Member[] c = new Member[l.colDims.size()];
      for (int i = first; i <= last; i++)
        for (int k = j; c[i - first] == null && k >= l.c0; k--)
          c[i - first] = l.at[i][k];
      l.colOf[j] = l.cols.size();
      l.cols.add(c);
    }
    // row axis (with no column headers: one data column)
    if (first < 0)
      l.cols.add(new Member[0]);
    Member[] prev = new Member[l.c0];
    List<String[]> data = new ArrayList<String[]>();
    List<byte[]> dataTypes = new ArrayList<byte[]>();
    for (int i = body; i < n; i++)
    {
      boolean any = false;
      for (int j = 0; j < g[i].length; j++)
        any |= !blank(g[i][j]);
      if (!any)
        continue;
      Member[] r = new Member[l.c0];
      for (int k = 0; k < l.c0; k++)
      {
        r[k] = k < g[i].length && l.at[i][k] != null ? l.at[i][k] : prev[k];
        if (r[k] == null)
          throw err("Row_member_missing_in_grid", i);
        if (l.rows.isEmpty() && k == l.rowPos.size())
        {
          // a column naming the members of the one to its left (name and alias: useBothForRowDims) is one with it
          if (k == 0 || r[k] != r[k - 1])
            l.rowDims.add(r[k].getDimension());
          l.rowPos.add(l.rowDims.size() - 1);
        }
        if (r[k].getDimension() != l.rowDims.get(l.rowPos.get(k)))
          throw err("Mixed_dimensions_in_grid_header", l.rowDims.get(l.rowPos.get(k)).getName());
      }
      prev = r;
      Member[] tuple = new Member[l.rowDims.size()];
      for (int k = 0; k < l.c0; k++)
        tuple[l.rowPos.get(k)] = r[k];
      l.rowOf[i] = l.rows.size();
      l.rows.add(tuple);
      String[] d = new String[l.cols.size()];
      byte[] dt = new byte[d.length];
      for (int j = 0; j < d.length; j++)
        if (l.c0 + j < g[i].length)
        {
          d[j] = g[i][l.c0 + j];
          dt[j] = t == null ? 1 : t[i][l.c0 + j];
        }
      data.add(d);
      dataTypes.add(dt);
    }
    l.data = data.toArray(new String[0][]);
    l.dataTypes = dataTypes.toArray(new byte[0][]);
    Set<Member> seen = new LinkedHashSet<Member>(l.pov.keySet());
    for (Member d : concat(l.rowDims, l.colDims))
      if (!seen.add(d))
        throw err("Duplicate_dimension_in_grid", d.getName());
    if (l.rowDims.isEmpty() && l.colDims.isEmpty())
    {
      for (Member d : o.dims)
        if (l.rowDims.size() + l.colDims.size() < 2 && !l.pov.containsKey(d))
          move(l, d, d, l.rowDims.isEmpty());
    }
    // the view's latest member (latest set) stands for its dimension where the grid does not name that
    Member latest = v.props.latest ? cube.member(v.props.latestMember) : null;
    for (Member d : o.dims)
      if (!seen.contains(d) && !l.rowDims.contains(d) && !l.colDims.contains(d))
        l.pov.put(d, latest != null && latest.getDimension() == d ? latest : d);
    Member top = l.pov.isEmpty() ? null : l.pov.keySet().iterator().next();
    if (top != null && (l.rowDims.isEmpty() || l.colDims.isEmpty()))
      move(l, top, l.pov.remove(top), l.rowDims.isEmpty());
    if (l.cols.isEmpty())
      l.cols.add(new Member[0]);
    return l;
  }

  /** Puts a dimension (at the member) on the rows or the columns as the innermost one. */
  private static void move(Layout l, Member d, Member m, boolean toRows)
  {
    List<Member> dims = toRows ? l.rowDims : l.colDims;
    List<Member[]> tuples = toRows ? l.rows : l.cols;
    dims.add(d);
    if (tuples.isEmpty())
      tuples.add(new Member[0]);
    for (int i = 0; i < tuples.size(); i++)
    {
      Member[] t = Arrays.copyOf(tuples.get(i), dims.size());
      t[dims.size() - 1] = m;
      tuples.set(i, t);
    }
  }

  private static List<Member> concat(List<Member> a, List<Member> b)
  {
    List<Member> r = new ArrayList<Member>(a);
    r.addAll(b);
    return r;
  }

  /** The cell of a row and a column tuple, as member names in dimension order. */
  private static List<String> cell(EssStandInCube cube, Layout l, Member[] r, Member[] c)
  {
    Map<Member, Member> at = new HashMap<Member, Member>(l.pov);
    for (int k = 0; k < r.length; k++)
      at.put(l.rowDims.get(k), r[k]);
    for (int k = 0; k < c.length; k++)
      at.put(l.colDims.get(k), c[k]);
    List<String> names = new ArrayList<String>();
    for (Member d : cube.outline.dims)
      names.add(at.get(d).getName());
    return names;
  }

  // ---- the operations on a layout

  /** The grid cells of the ranges that hold members: {axis (0 pov, 1 rows, 2 columns), tuple, position}. */
  private static List<int[]> cells(Layout l, EssGridRange[] ranges)
  {
    List<int[]> r = new ArrayList<int[]>();
    for (EssGridRange g : ranges == null ? new EssGridRange[0] : ranges)
      for (int i = g.getStartRow(); i < g.getStartRow() + g.getCountRows(); i++)
        for (int j = g.getStartColumn(); j < g.getStartColumn() + g.getCountColumns(); j++)
          if (i < l.at.length && j < l.at[i].length && l.at[i][j] != null)
          {
            if (l.rowOf[i] >= 0 && j < l.c0)
              r.add(new int[] { 1, l.rowOf[i], l.rowPos.get(j) });
            else if (l.headerOf[i] >= 0 && l.colOf[j] >= 0)
              r.add(new int[] { 2, l.colOf[j], l.headerOf[i] });
            else if (l.rowOf[i] < 0 && l.headerOf[i] < 0 && l.pov.get(l.at[i][j].getDimension()) == l.at[i][j])
              r.add(new int[] { 0, 0, new ArrayList<Member>(l.pov.keySet()).indexOf(l.at[i][j].getDimension()) });
          }
    // later cells first, so the tuple numbers of earlier ones stay right
    r.sort((a, b) -> a[0] != b[0] ? a[0] - b[0] : b[1] - a[1]);
    return r;
  }

  private static List<Member[]> tuples(Layout l, int axis) throws EssException
  {
    if (axis == 0)
      throw err("Operation_not_supported");
    return axis == 1 ? l.rows : l.cols;
  }

  /** The run of tuples around tuple i that share its members up to position k (the selection's group). */
  private static int[] group(List<Member[]> t, int i, int k)
  {
    int s = i, e = i + 1;
    while (s > 0 && same(t.get(s - 1), t.get(i), k))
      s--;
    while (e < t.size() && same(t.get(e), t.get(i), k))
      e++;
    return new int[] { s, e };
  }

  private static boolean same(Member[] a, Member[] b, int k)
  {
    for (int p = 0; p <= k; p++)
      if (a[p] != b[p])
        return false;
    return true;
  }

  /**
   * Children (level 0), all descendants (1) or level-0 descendants (2), or the given members of the dimension; in the
   * selected group only (withinSelectedGroup) or wherever the member stands at that position, the other groups kept
   * unless selectionOnly.
   */
  private static void zoomIn(Layout l, int[] at, EssCubeViewProperties p, int level, List<Member> to) throws EssException
  {
    if (at[0] == 0)
    {
      pivot(l, at);
      at = new int[] { 1, 0, l.rowDims.size() - 1 };
    }
    List<Member[]> t = tuples(l, at[0]);
    Member m = t.get(at[1])[at[2]];
    List<Member> into = new ArrayList<Member>();
    for (Member x : to != null ? to : level == 1 ? m.getDescendants() : level == 2 ? m.getLevel0() : m.children)
      if (x.getDimension() == m.getDimension())
        into.add(x);
    if (into.isEmpty())
      return;
    if (p.includeSelection)
      into.add(p.ancestorOnTop ? 0 : into.size(), m);
    int sel = group(t, at[1], at[2])[0];
    List<Member[]> out = new ArrayList<Member[]>();
    for (int[] g = { 0, 0 }; g[1] < t.size();)
    {
      g = group(t, g[1], at[2]);
      if (g[0] == sel || !p.withinSelectedGroup && t.get(g[0])[at[2]] == m)
        for (Member x : into)
          for (Member[] b : t.subList(g[0], g[1]))
          {
            Member[] c = b.clone();
            c[at[2]] = x;
            out.add(c);
          }
      else if (!p.selectionOnly)
        out.addAll(t.subList(g[0], g[1]));
    }
    t.clear();
    t.addAll(out);
  }

  private static void zoomOut(Layout l, int[] at) throws EssException
  {
    List<Member[]> t = tuples(l, at[0]);
    Member m = t.get(at[1])[at[2]];
    if (m.parent == null)
      return;
    int[] g = group(t, at[1], at[2] - 1);
    List<Member[]> keep = new ArrayList<Member[]>();
    for (Member[] b : t.subList(g[0], g[1]))
      if (b[at[2]] == m)
      {
        Member[] c = b.clone();
        c[at[2]] = m.parent;
        keep.add(c);
      }
    t.subList(g[0], g[1]).clear();
    t.addAll(g[0], keep);
  }

  private static void keepOrRemove(Layout l, EssGridRange[] ranges, boolean keep) throws EssException
  {
    Map<Integer, Set<Member[]>> picked = new HashMap<Integer, Set<Member[]>>();
    for (int[] at : cells(l, ranges))
    {
      List<Member[]> t = tuples(l, at[0]);
      int[] g = group(t, at[1], at[2]);
      picked.computeIfAbsent(at[0], k -> new LinkedHashSet<Member[]>()).addAll(t.subList(g[0], g[1]));
    }
    for (Map.Entry<Integer, Set<Member[]>> e : picked.entrySet())
    {
      List<Member[]> t = tuples(l, e.getKey());
      t.removeIf(x -> e.getValue().contains(x) != keep);
      if (t.isEmpty())
        throw err("Cannot_remove_all_members_of_an_axis");
    }
  }

  /**
   * Moves the dimension of a row member to the columns, of a column member to the rows, of a point-of-view member
   * to the rows (each as the innermost); when it is an axis' only dimension, rows and columns change places.
   */
  private static void pivot(Layout l, int[] at)
  {
    if (at[0] == 0)
    {
      Member d = new ArrayList<Member>(l.pov.keySet()).get(at[2]);
      move(l, d, l.pov.remove(d), true);
      return;
    }
    List<Member> dims = at[0] == 1 ? l.rowDims : l.colDims;
    List<Member[]> t = at[0] == 1 ? l.rows : l.cols;
    if (dims.size() == 1)
    {
      List<Member> d = new ArrayList<Member>(l.rowDims);
      List<Member[]> r = new ArrayList<Member[]>(l.rows);
      l.rowDims = l.colDims;
      l.rows = l.cols;
      l.colDims = d;
      l.cols = r;
      return;
    }
    Member d = dims.remove(at[2]);
    Set<Member> moved = new LinkedHashSet<Member>();
    List<Member[]> rest = new ArrayList<Member[]>();
    for (Member[] x : t)
    {
      moved.add(x[at[2]]);
      List<Member> y = new ArrayList<Member>(Arrays.asList(x));
      y.remove(at[2]);
      if (rest.stream().noneMatch(z -> Arrays.equals(z, y.toArray())))
        rest.add(y.toArray(new Member[0]));
    }
    t.clear();
    t.addAll(rest);
    List<Member> other = at[0] == 1 ? l.colDims : l.rowDims;
    List<Member[]> ot = at[0] == 1 ? l.cols : l.rows;
    List<Member[]> cross = new ArrayList<Member[]>();
    for (Member[] x : ot)
      for (Member m : moved)
      {
        Member[] c = Arrays.copyOf(x, x.length + 1);
        c[x.length] = m;
        cross.add(c);
      }
    other.add(d);
    ot.clear();
    ot.addAll(cross);
  }

  // ---- lock, update, unlock

  /** Locks the grid's cells for the view's login; cells another login holds refuse it. */
  private static void lock(EssStandInCube cube, View v, Layout l) throws EssException
  {
    Map<List<String>, Long> locks = cellLocks(cube);
    List<List<String>> mine = new ArrayList<List<String>>();
    for (Member[] r : l.rows)
      for (Member[] c : l.cols)
      {
        List<String> k = cell(cube, l, r, c);
        if (locks.getOrDefault(k, v.hCtx) != v.hCtx)
          throw err("Cannot_lock_blocks_Locked_by_another_user", k);
        mine.add(k);
      }
    for (List<String> k : mine)
      locks.put(k, v.hCtx);
    Map<Long, EssCubeLock> byLogin = setting(cube, "locks", TreeMap::new);
    EssCubeLock lock = new EssCubeLock();
    lock.userName = v.user;
    lock.loginId = v.hCtx;
    lock.nBlocks = lockedBlocks(cube, v.hCtx);
    lock.time = now();
    byLogin.put(v.hCtx, lock);
  }

  private static void unlock(EssStandInCube cube, View v)
  {
    cellLocks(cube).values().removeIf(h -> h == v.hCtx);
    setting(cube, "locks", TreeMap::new).remove(v.hCtx);
  }

  /** Stores the values typed in the data area (numbers, numeric text, #Missing); empty and no-access cells stay as they are. */
  private static void update(EssStandInCube cube, View v, Layout l) throws EssException
  {
    if (v.readOnly)
      throw err("Cannot_update_data_Cube_view_is_read_only");
    Map<List<String>, Double> values = new LinkedHashMap<List<String>, Double>();
    for (int i = 0; l.data != null && i < l.data.length; i++)
      for (int j = 0; j < l.data[i].length; j++)
      {
        String s = l.data[i][j];
        byte t = l.dataTypes[i][j];
        if (blank(s) && t != 7 && t != 8 || t == 9)
          continue;
        List<String> k = cell(cube, l, l.rows.get(i), l.cols.get(j));
        if (cellLocks(cube).getOrDefault(k, v.hCtx) != v.hCtx)
          throw err("Cannot_update_data_Locked_by_another_user", k);
        Double d = t == 8 ? Double.valueOf(0) : t == 7 ? Double.valueOf(Double.NaN) : value(s.trim());
        if (d == null)
          throw err("Invalid_data_value_in_grid", s);
        values.put(k, d.isNaN() ? null : d);
      }
    for (Map.Entry<List<String>, Double> e : values.entrySet())
      cube.setCell(v.user, e.getValue(), e.getKey().toArray(new String[0]));
  }

  // ---- the answer grid

  private static String num(double d)
  {
    return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
  }

  /** A member cell's text: name or alias, with memberAndUniqueName also the unique name (as a member key). */
  private static String name(Member m, EssCubeViewProperties p)
  {
    String a = p.aliasNames ? m.getAlias(table(p)) : null;
    return (a != null ? a : m.getName())
        + (p.memberAndUniqueName ? IEssGridView.MEMBER_KEY_SEPARATOR + Objects.toString(m.props.szUniqueName, m.getName()) : "");
  }

  /** Member cell attributes: top 1, zoomable 2, share option bits, formula 256, BPM drill-through 0x8000, dimension << 27. */
  private static int memberAttributes(EssStandInCube cube, Member m, List<Lro> lros)
  {
    int share = new int[] { 16, 4, 8, 32, 144, 128, 32, 32, 32, 32 }[Math.min(Math.max(m.props.usShare, 0), 9)];
    int a = (m.parent == null ? 1 : 0) | (m.children.isEmpty() ? 0 : 2) | share
        | (m.props.formula == null || m.props.formula.isEmpty() ? 0 : 256) | cube.outline.dims.indexOf(m.getDimension()) << 27;
    for (Lro x : lros)
      if (x.type >= 4 && x.cell.stream().anyMatch(m.getName()::equalsIgnoreCase))
        a |= 0x8000;
    return a;
  }

  /** Data cell attributes: read-only 1 / read-write 2, LROs 4 (note 0x10, file 0x20, URL 0x40, drill-through 0x80), linked partition 8, URL drill-through 0x400. */
  private static int dataAttributes(EssStandInCube cube, View v, List<String> cell, List<Lro> lros, List<Object[]> linked)
      throws EssException
  {
    int a = v.readOnly ? 1 : 2;
    for (Lro x : lros)
      if (x.cell.equals(cell))
        a |= 4 | (x.type == 1 ? 0x10 : x.type == 2 ? 0x20 : x.type == 3 ? 0x40 : 0x80);
    for (Object[] p : linked)
      if (inArea(cell, area(((EssPart[]) p[0])[(Integer) p[1]])))
        a |= 8;
    if (v.props.urlDT && !urlDrillThroughs(cube, cell).isEmpty())
      a |= 0x400;
    return a;
  }

  /**
   * The grid answer of a layout: its cells retrieved; rows suppressed (missing, zero, or a member name with an
   * underscore; columns too for that), names as aliases and row names indented (two blanks a generation below the
   * top for sub items, a level above level 0 for totals), row members by name and alias (two columns, the other one
   * second) as the view's properties say; no row left is an error with emptyGridError.
   */
  private Vector<Object> answer(View v, EssStandInCube cube, Layout l) throws EssException
  {
    synchronized (cube)
    {
      EssCubeViewProperties p = v.props;
      List<Lro> lros = lros(cube);
      List<Object[]> linked = linkedPartitions(cube);
      List<Member[]> rows = new ArrayList<Member[]>();
      List<Double[]> vals = new ArrayList<Double[]>();
      Map<List<String>, Double> cells = readCells(cube);
      Predicate<Member[]> underscore = x -> p.suppressUnderscore && Arrays.stream(x).anyMatch(m -> m.getName().contains("_"));
      l.cols.removeIf(underscore);
      for (Member[] r : l.rows)
      {
        Double[] x = new Double[l.cols.size()];
        boolean keep = !p.suppressMissing && !p.suppressZeros;
        for (int j = 0; j < x.length; j++)
        {
          x[j] = p.enableDatalessNavigation ? null : cells.get(cell(cube, l, r, l.cols.get(j)));
          keep |= x[j] != null && (x[j] != 0 || !p.suppressZeros);
        }
        if (keep && !underscore.test(r))
        {
          rows.add(r);
          vals.add(x);
        }
      }
      if (p.emptyGridError && rows.isEmpty())
        throw err("Empty_grid_error");
      int span = p.useBothForRowDims ? 2 : 1;
      int povRow = l.pov.isEmpty() ? 0 : 1, h = l.colDims.size(), c0 = l.rowDims.size() * span;
      byte mt = (byte) (p.memberAndUniqueName ? 23 : 10);
      int n = povRow + h + rows.size(), w = Math.max(c0 + l.cols.size(), l.pov.size());
      if (m_gridMaxRows > 0 && n > m_gridMaxRows || m_gridMaxCols > 0 && w > m_gridMaxCols)
        throw err("Grid_size_exceeds_the_limit_of_the_session", m_gridMaxRows, m_gridMaxCols);
      String[][] g = new String[n][w];
      for (String[] row : g)
        Arrays.fill(row, "");
      byte[][] t = new byte[n][w];
      int[][] a = new int[n][w];
      String[][] f = p.formattedValues ? new String[n][w] : null;
      int j = 0;
      for (Member m : l.pov.values())
      {
        g[0][j] = name(m, p);
        t[0][j] = mt;
        a[0][j++] = memberAttributes(cube, m, lros);
      }
      for (int k = 0; k < h; k++)
        for (j = 0; j < l.cols.size(); j++)
        {
          Member m = l.cols.get(j)[k];
          boolean repeat = p.repeatMemberNames || k == h - 1 || j == 0 || !same(l.cols.get(j - 1), l.cols.get(j), k);
          g[povRow + k][c0 + j] = repeat ? name(m, p) : "";
          t[povRow + k][c0 + j] = (byte) (repeat ? mt : 0);
          a[povRow + k][c0 + j] = memberAttributes(cube, m, lros);
        }
      for (int i = 0; i < rows.size(); i++)
      {
        int gi = povRow + h + i;
        for (int k = 0; k < c0; k++)
        {
          Member m = rows.get(i)[k / span];
          boolean repeat = p.repeatMemberNames || k / span == l.rowDims.size() - 1 || i == 0
              || !same(rows.get(i - 1), rows.get(i), k / span);
          String indent = "  ".repeat(p.indentStyle == 1 ? m.getGeneration() - 1 : p.indentStyle == 2 ? m.getLevel() : 0);
          g[gi][k] = !repeat ? "" : k % span == 0 ? indent + name(m, p)
              : p.aliasNames ? m.getName() : Objects.toString(m.getAlias(table(p)), m.getName());
          t[gi][k] = (byte) (repeat ? mt : 0);
          a[gi][k] = memberAttributes(cube, m, lros);
        }
        for (j = 0; j < l.cols.size(); j++)
        {
          Double d = vals.get(i)[j];
          g[gi][c0 + j] = d == null ? "#Missing" : num(d);
          t[gi][c0 + j] = (byte) (d == null ? 7 : d == 0 ? 8 : 3);
          a[gi][c0 + j] = dataAttributes(cube, v, cell(cube, l, rows.get(i), l.cols.get(j)), lros, linked) | (d == null ? 0x100 : 0);
          if (f != null)
            f[gi][c0 + j] = d == null ? "#Missing" : new DecimalFormat("#,##0.##").format(d);
        }
      }
      v.values = g;
      v.types = t;
      Vector<Object> r = new Vector<Object>(Arrays.asList(a, t, g, l.unknown.toArray(new String[0]), null, null, null, f, null,
          p.gridMetaData ? metaData(cube, p, l, povRow, n, w) : null));
      return r;
    }
  }

  private static EssGridMetaData metaData(EssStandInCube cube, EssCubeViewProperties p, Layout l, int povRow, int n, int w)
  {
    EssGridMetaData md = new EssGridMetaData();
    md.numOfDims = cube.outline.dims.size();
    md.inGridType = p.aliasNames ? 1 : 0;
    md.numOfDispDims = l.rowDims.size() + l.colDims.size() + l.pov.size();
    md.startDataRow = povRow + l.colDims.size();
    int span = p.useBothForRowDims ? 2 : 1;
    md.startDataCol = l.rowDims.size() * span;
    md.totalNumOfRows = n;
    md.totalNumOfCols = w;
    md.dimList = new EssGridMetaData.EssGridDimInfo[md.numOfDims];
    List<Member> pov = new ArrayList<Member>(l.pov.keySet());
    for (int i = 0; i < md.numOfDims; i++)
    {
      Member d = cube.outline.dims.get(i);
      EssGridMetaData.EssGridDimInfo di = md.dimList[i] = new EssGridMetaData.EssGridDimInfo();
      di.dimName = d.getName();
      di.dimType = d.props.usCategory;
      di.locType = pov.contains(d) ? 1 : l.colDims.contains(d) ? 2 : 3;
      di.rowLocation = di.locType == 1 ? 0 : di.locType == 2 ? povRow + l.colDims.indexOf(d) : md.startDataRow;
      di.colLocation = di.locType == 1 ? pov.indexOf(d) : di.locType == 2 ? md.startDataCol : l.rowDims.indexOf(d) * span;
    }
    return md;
  }

  // ---- calc, cascade and reports

  /** The report text of a spec (or of a report file of the cube) through the stand-in's report request. */
  private String report(View v, EssStandInCube cube, String spec, boolean file) throws EssException
  {
    return file ? essMainReportFile(v.hCtx, v.hCtx, cube.application, cube.name, spec, true, false)
        : essMainReport(v.hCtx, cube.application, cube.name, true, false, spec, false, 0);
  }

  public String getHtmlOutput(int hCubeView, String[][] userDefinedGrid) throws EssException
  {
    view(hCubeView);
    return markup(userDefinedGrid, "<html><body><table border=\"1\">\n", "tr", "td", "</table></body></html>\n");
  }

  /**
   * No mail server here: the message (recipients, subject, the grid as getHtmlOutput renders it) is written as a file
   * of its own to the folder mail of the data directory (system.dataDir).
   */
  public void emailCubeViewOutput(int ihCubeView, String to, String cc, String bcc, String subject, String[][] grid)
      throws EssException
  {
    String message = "To: " + to + "\nCc: " + cc + "\nBcc: " + bcc + "\nSubject: " + subject + "\n\n"
        + getHtmlOutput(ihCubeView, grid);
    File dir = new File(getRalnetiaProperty(RalnetiaProperties.PROP_system_dataDir), "mail");
    try
    {
      dir.mkdirs();
      writeLocal(File.createTempFile("mail", ".txt", dir).getPath(), message, false);
    }
    catch (IOException x)
    {
      throw new EssException(x);
    }
  }

  /** The rows and cells of the XML (xml's form) as a grid; none when it has none. */
  private static String[][] rows(String xml)
  {
    List<String[]> rows = new ArrayList<String[]>();
    Matcher r = Pattern.compile("<row>(.*?)</row>", Pattern.DOTALL).matcher(xml);
    while (r.find())
    {
      List<String> cells = new ArrayList<String>();
      Matcher c = Pattern.compile("<cell>(.*?)</cell>", Pattern.DOTALL).matcher(r.group(1));
      while (c.find())
        cells.add(c.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
      rows.add(cells.toArray(new String[0]));
    }
    return rows.toArray(new String[0][]);
  }

  /** The rows and cells of the XML as a table; other XML is shown as text. */
  public String getHtmlOutput(int hCubeView, String htmlStr) throws EssException
  {
    String[][] rows = rows(htmlStr);
    return rows.length == 0 ? "<html><body><pre>" + esc(htmlStr) + "</pre></body></html>\n"
        : getHtmlOutput(hCubeView, rows);
  }

  /**
   * Cascade: for each member cell of the ranges, the grid retrieved once per member below it (the cascade info an
   * Integer drill level as in zoom in: 0 children, 1 descendants, 2 level 0; none: children), with the member
   * replaced by it wherever it stands. The answer maps each such member to its grid's values.
   */
  private Serializable cascade(View v, EssStandInCube cube, String[][] grid, byte[][] types, EssGridRange[] ranges,
      Serializable info) throws EssException
  {
    Layout l = parse(cube, v, grid, types);
    LinkedHashMap<String, String[][]> out = new LinkedHashMap<String, String[][]>();
    String[][] keepValues = v.values;
    byte[][] keepTypes = v.types;
    for (int[] at : cells(l, ranges))
    {
      Member m = at[0] == 0 ? new ArrayList<Member>(l.pov.values()).get(at[2]) : tuples(l, at[0]).get(at[1])[at[2]];
      int level = info instanceof Integer ? (Integer) info : 0;
      for (Member x : level == 1 ? m.getDescendants() : level == 2 ? m.getLevel0() : m.children)
      {
        Layout c = parse(cube, v, grid, types);
        c.pov.replaceAll((d, y) -> y == m ? x : y);
        for (Member[] t : concatTuples(c.rows, c.cols))
          for (int k = 0; k < t.length; k++)
            t[k] = t[k] == m ? x : t[k];
        out.put(x.getName(), (String[][]) answer(v, cube, c).get(2));
      }
    }
    v.values = keepValues;
    v.types = keepTypes;
    return out;
  }

  private static List<Member[]> concatTuples(List<Member[]> a, List<Member[]> b)
  {
    List<Member[]> r = new ArrayList<Member[]>(a);
    r.addAll(b);
    return r;
  }

  // ---- member selection

  /** {selection, fields} as essOtlQueryMembersEx takes them, or {member, type, options, dimension, input1, input2} of a member query. */
  private Serializable memberSelection(View v, EssStandInCube cube, Serializable[] q) throws EssException
  {
    int h = openOutlineQuery(cube.server, v.user, null, false, cube.application, cube.name, null, false, false);
    try
    {
      Object[] r = q.length == 2 ? essOtlQueryMembersEx(h, (String) q[1], (String) q[0], Integer.MAX_VALUE)
          : essOtlQueryMembersByName(h, (String) q[0], Integer.parseInt((String) q[1]), Integer.parseInt((String) q[2]),
              (String) q[3], (String) q[4], (String) q[5], 0, Integer.MAX_VALUE);
      return (EssMemberProperties[]) r[1];
    }
    finally
    {
      closeOutlineQuery(h, true);
    }
  }

  // ---- cells: member combinations, linked objects, linked partitions, drill-through

  @SuppressWarnings("unchecked")
  static List<Lro> lros(EssStandInCube cube)
  {
    return setting(cube, "lros", ArrayList::new);
  }

  /** Writes the active cube's linked objects to the file (in the folder pszRoot, if given). */
  public void essMainExportLRO(long hCtx, String pszRoot, String pszFileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    byte[] b;
    try
    {
      synchronized (cube)
      {
        b = EssObject.getByteStreamFromSerializableObj(new ArrayList<Lro>(lros(cube)));
      }
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
    writeFile(conn(hCtx), cube.application, cube.name,
        pszRoot == null ? pszFileName : new java.io.File(pszRoot, pszFileName).getPath(), b);
  }

  /** Adds the linked objects of an exported file to the active cube, as new objects. */
  @SuppressWarnings("unchecked")
  public void essMainImportLRO(long hCtx, String fileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    List<Lro> l;
    try
    {
      l = (List<Lro>) EssObject.getSerializableObjFromByteStream(readFile(conn(hCtx), cube.application, cube.name, TEXT, fileName));
    }
    catch (EssException x)
    {
      throw x;
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
    synchronized (cube)
    {
      for (Lro x : l)
      {
        x.id = s_lastId.incrementAndGet();
        lros(cube).add(x);
      }
    }
  }

  /**
   * The members of the grid cell at the range's start (in dimension order; dimensions it does not name as in the
   * layout's point of view): the row headers to its left (an empty one repeats the one above), the column headers
   * above it (an empty one repeats the one to its left), then the other members above it. Null when the cell is
   * itself a member or lies outside the grid (the cell stands for the one member of the grid).
   */
  private static List<String> combination(EssStandInCube cube, View v, String[][] g, byte[][] t, EssGridRange range)
      throws EssException
  {
    Outline o = cube.outline;
    int r = range.getStartRow(), c = range.getStartColumn();
    if (r >= g.length || c >= g[r].length || member(o, g[r][c], t[r][c], table(v.props)) != null)
      return null;
    Map<Member, Member> at = new HashMap<Member, Member>();
    Layout l = parse(cube, v, g, t);
    for (int k = 0; k < Math.min(c, l.c0); k++)
      for (int i = r; i >= 0; i--)
      {
        Member m = k < g[i].length ? member(o, g[i][k], t[i][k], table(v.props)) : null;
        if (m != null)
        {
          at.putIfAbsent(m.getDimension(), m);
          break;
        }
      }
    for (int i = 0; i < r; i++)
      for (int k = Math.min(c, g[i].length - 1); k >= 0; k--)
      {
        Member m = member(o, g[i][k], t[i][k], table(v.props));
        if (m != null)
        {
          at.putIfAbsent(m.getDimension(), m);
          break;
        }
      }
    for (int i = 0; i < r; i++)
      for (int k = 0; k < g[i].length; k++)
      {
        Member m = member(o, g[i][k], t[i][k], table(v.props));
        if (m != null)
          at.putIfAbsent(m.getDimension(), m);
      }
    List<String> names = new ArrayList<String>();
    for (Member d : o.dims)
      names.add(at.getOrDefault(d, l.pov.getOrDefault(d, d)).getName());
    return names;
  }

  /** The member a member cell (or a 1x1 grid) names. */
  private static Member memberAt(EssStandInCube cube, View v, String[][] g, byte[][] t, EssGridRange range) throws EssException
  {
    int r = range.getStartRow(), c = range.getStartColumn();
    boolean in = r < g.length && c < g[r].length;
    Member m = member(cube.outline, in ? g[r][c] : g[0][0], in ? t[r][c] : t[0][0], table(v.props));
    if (m == null)
      throw err("Cannot_find_member_Object_not_found");
    return m;
  }

  private Serializable cellRequest(View v, EssStandInCube cube, String[][] g, byte[][] t, short op, EssGridRange[] ranges,
      Serializable spec, int options) throws EssException
  {
    List<Lro> lros = lros(cube);
    List<String> cell = ranges == null ? null : combination(cube, v, g, t, ranges[0]);
    Member member = ranges != null && cell == null ? memberAt(cube, v, g, t, ranges[0]) : null;
    switch (op)
    {
      case 36:
        return new Vector<Object>(Arrays.asList((Object) cell.toArray(new String[0])));
      case 33:
      {
        Serializable[] p = (Serializable[]) spec;
        Lro x = new Lro();
        x.id = s_lastId.incrementAndGet();
        x.type = options - 1;
        x.desc = (String) p[0];
        x.ref = (String) p[1];
        x.bytes = (byte[]) p[2];
        x.user = v.user;
        x.time = System.currentTimeMillis();
        x.cell = cell;
        lros.add(x);
        return null;
      }
      case 34:
        lros.removeIf(x -> at(x, cell, member));
        return null;
      case 35:
      {
        List<EssLinkedObject> out = new ArrayList<EssLinkedObject>();
        for (Lro x : lros)
          if (at(x, cell, member))
            out.add(new EssLinkedObject(x.id, x.type, x.desc, x.ref, x.user, new Date(x.time), x.cell.toArray(new String[0]), x.id));
        for (Object[] p : linkedPartitions(cube))
          if (cell != null && inArea(cell, area(((EssPart[]) p[0])[(Integer) p[1]])))
            out.add(partitionObject(cube, (EssPart[]) p[0], (Integer) p[1], cell));
        return new Vector<Object>(Arrays.asList(out.isEmpty() ? null : out.toArray(new EssLinkedObject[0]),
            cell == null ? new String[] { member.getName() } : cell.toArray(new String[0])));
      }
      case 38:
        if (!lros.removeIf(x -> x.id == options))
          throw err("Linked_object_not_found", options);
        return null;
      case 39:
        return new Vector<Object>(Arrays.asList((Object) lro(lros, options).bytes));
      case 40:
      {
        Serializable[] p = (Serializable[]) spec;
        Lro x = lro(lros, options);
        x.desc = (String) p[0];
        x.ref = (String) p[1];
        x.bytes = p[2] != null ? (byte[]) p[2] : x.bytes;
        x.time = System.currentTimeMillis();
        return null;
      }
      case 41:
        return drillAcross(cube, cell, options);
      case 31:
        return drillThrough(cube, cell, options);
      default:
        return bpmReport(lros, (String) spec);
    }
  }

  /** An LRO at the cell, or (member cells) one whose cell includes the member. */
  private static boolean at(Lro x, List<String> cell, Member m)
  {
    return cell != null ? x.cell.equals(cell) : x.cell.stream().anyMatch(m.getName()::equalsIgnoreCase);
  }

  private static Lro lro(List<Lro> lros, int id) throws EssException
  {
    for (Lro x : lros)
      if (x.id == id)
        return x;
    throw err("Linked_object_not_found", id);
  }

  /** The linked partitions of the cube: {definition, index of this cube's part}. */
  private static List<Object[]> linkedPartitions(EssStandInCube cube) throws EssException
  {
    List<Object[]> r = new ArrayList<Object[]>();
    synchronized (store())
    {
      for (Object o : partitions().values())
      {
        EssPart[] p = (EssPart[]) o;
        for (int i = 0; i < 2 && (type(p[0]).getOperationType() & 2) != 0; i++)
        {
          String[] w = where(p[i]);
          if (w[0].equalsIgnoreCase(EssObject.getFinalHostName(cube.server)) && w[1].equalsIgnoreCase(cube.application)
              && w[2].equalsIgnoreCase(cube.name))
            r.add(new Object[] { p, i });
        }
      }
    }
    return r;
  }

  /** A partition's object id: its definition's key. */
  private static int partitionId(EssPart[] p)
  {
    return key(p).hashCode() & 0x7fffffff;
  }

  /** The linked partition as an object of the cell: the other cube and the credentials this cube's part connects to it with. */
  private static EssLinkedObject partitionObject(EssStandInCube cube, EssPart[] p, int side, List<String> cell)
      throws EssException
  {
    String[] w = where(p[1 - side]);
    EssPartDefConnect c = p[side].getParts()[0].getConnection();
    return new EssLinkedPartition(partitionId(p), 0, p[side].getParts()[0].getDescription(), w[2], c.getUserName(),
        new Date(), cell.toArray(new String[0]), partitionId(p), c.getUserName(), c.getPassword(), w[0], w[1], w[2], null);
  }

  /**
   * Drill across: the cell in the linked cube (names through the partition's member maps; the linked cube's
   * dimensions its first dimension on the rows, its second on the columns, the rest in the point of view) as the
   * grid {attributes, types, values}.
   */
  private Serializable drillAcross(EssStandInCube cube, List<String> cell, int id) throws EssException
  {
    for (Object[] x : linkedPartitions(cube))
    {
      EssPart[] p = (EssPart[]) x[0];
      if (partitionId(p) != id)
        continue;
      Map<String, String> names = memberMap(p);
      EssStandInCube to = partCube(p[1 - (Integer) x[1]]);
      View v = new View();
      Layout l = new Layout();
      synchronized (to)
      {
        Map<Member, Member> at = new LinkedHashMap<Member, Member>();
        for (String n : cell)
        {
          Member m = to.outline.find(names.getOrDefault(n, n));
          if (m != null)
            at.put(m.getDimension(), m);
        }
        for (Member d : to.outline.dims)
          l.pov.put(d, at.getOrDefault(d, d));
        Member d = to.outline.dims.get(0);
        move(l, d, l.pov.remove(d), true);
        if (!l.pov.isEmpty())
        {
          d = l.pov.keySet().iterator().next();
          move(l, d, l.pov.remove(d), false);
        }
        else
          l.cols.add(new Member[0]);
      }
      return new Vector<Object>(answer(v, to, l).subList(0, 3));
    }
    throw err("Linked_object_not_found", id);
  }

  /**
   * A relational (HIS) drill-through object (type 4) of the cell: its object name the integration server, its
   * description "data source;report;report...". Report index -1: {server, data source, user, input option} and the
   * reports {name, row governor, time governor, customize, id}; a report index: its rows, the cube's stored cells
   * below the cell (the cell's members or their descendants), {columns (the dimensions and Data), their types (9
   * text, 6 double), view names, rows}.
   */
  private static Serializable drillThrough(EssStandInCube cube, List<String> cell, int report) throws EssException
  {
    Lro x = null;
    for (Lro y : lros(cube))
      if (y.type == 4 && y.cell.equals(cell))
        x = y;
    if (x == null)
      throw err("Linked_object_not_found", cell);
    String[] d = x.desc.split(";");
    Vector<Object> r = new Vector<Object>();
    r.add(new String[] { x.ref, d[0], x.user, "0" });
    String[][] reports = new String[d.length - 1][];
    for (int i = 1; i < d.length; i++)
      reports[i - 1] = new String[] { d[i], "0", "0", "0", Integer.toString(i - 1) };
    r.add(reports);
    if (report < 0)
      return r;
    if (report >= reports.length)
      throw err("Drill_through_report_not_found", report);
    int n = cube.outline.dims.size();
    String[] cols = new String[n + 1], views = new String[n + 1];
    int[] colTypes = new int[n + 1];
    List<Set<String>> under = new ArrayList<Set<String>>();
    for (int i = 0; i < n; i++)
    {
      cols[i] = views[i] = cube.outline.dims.get(i).getName();
      colTypes[i] = 9;
      Set<String> s = new LinkedHashSet<String>();
      Member m = cube.outline.find(cell.get(i));
      s.add(m.getName().toLowerCase());
      for (Member c : m.getDescendants())
        s.add(c.getName().toLowerCase());
      under.add(s);
    }
    cols[n] = "Data";
    views[n] = reports[report][0];
    colTypes[n] = 6;
    List<String[]> rows = new ArrayList<String[]>();
    List<Map.Entry<List<String>, Double>> stored = new ArrayList<Map.Entry<List<String>, Double>>(cube.cells.entrySet());
    stored.sort((a, b) -> a.getKey().toString().compareTo(b.getKey().toString()));
    for (Map.Entry<List<String>, Double> e : stored)
    {
      boolean in = true;
      for (int i = 0; i < n; i++)
        in &= under.get(i).contains(e.getKey().get(i).toLowerCase());
      if (in)
      {
        String[] row = e.getKey().toArray(new String[n + 1]);
        row[n] = num(e.getValue());
        rows.add(row);
      }
    }
    r.addAll(Arrays.asList(cols, colTypes, views, rows.toArray(new String[0][])));
    return r;
  }

  /**
   * A BPM drill-through report (objects of type 5, their description the report names separated by ';'): the URL
   * its object names, with the report's name as parameter "report".
   */
  private static Serializable bpmReport(List<Lro> lros, String name) throws EssException
  {
    for (Lro x : lros)
      if (x.type == 5 && Arrays.asList(x.desc.split(";")).contains(name))
        return new Vector<Object>(Arrays.asList(x.ref + (x.ref.contains("?") ? "&" : "?") + "report=" + name));
    throw err("Drill_through_report_not_found", name);
  }

  // ---- URL drill-through

  /** The URL drill-through definitions of the cube (kept by the drill-through URL requests), by name. */
  @SuppressWarnings("unchecked")
  static Map<String, EssURLDrillThrough> urlDefinitions(EssStandInCube cube)
  {
    return setting(cube, "drillThroughURLs", EssStandInOlapPlugin::map);
  }

  /** The names of the definitions whose drill regions hold the cell (level-0 ones: only cells of level-0 members). */
  private static List<String> urlDrillThroughs(EssStandInCube cube, List<String> cell) throws EssException
  {
    List<String> r = new ArrayList<String>();
    for (EssURLDrillThrough u : urlDefinitions(cube).values())
    {
      boolean level0 = true;
      for (String n : cell)
        level0 &= cube.outline.find(n) != null && cube.outline.find(n).getLevel() == 0;
      if (u.isLevel0() && !level0)
        continue;
      for (String region : u.getDrillRegions())
      {
        try
        {
          if (inArea(cell, Arrays.asList(slice(cube, region))))
          {
            r.add(u.getName());
            break;
          }
        }
        catch (EssException x)
        {
          // a region the outline no longer holds covers nothing
        }
      }
    }
    return r;
  }

  /**
   * The definitions covering a member combination (its members in any order) in the cube of the session's cube
   * view when the previous request was that view's (the client sends no view), else in the connection's active cube.
   */
  public String[] essMainGetCellDrillThroughReports(long hCtx, String[] curMbrList) throws EssException
  {
    EssStandInCube cube = m_prevView != null ? getActiveCube(m_prevView.hCtx) : getActiveCube(hCtx);
    synchronized (cube)
    {
      return urlDrillThroughs(cube, cellOf(cube, curMbrList)).toArray(new String[0]);
    }
  }

  /** The cell of a member combination (its members in any order, dimensions it does not name at their top). */
  private static List<String> cellOf(EssStandInCube cube, String[] names) throws EssException
  {
    Map<Member, Member> at = new HashMap<Member, Member>();
    for (String n : names)
      at.put(cube.member(n.trim()).getDimension(), cube.member(n.trim()));
    List<String> cell = new ArrayList<String>();
    for (Member d : cube.outline.dims)
      cell.add(at.getOrDefault(d, d).getName());
    return cell;
  }

  /**
   * Drill-through marks of the MDX result of the session's cube view (its previous request): {per cell, whether a
   * drill-through object is linked to it; the members that such objects name}, as the grid marks them.
   */
  public Serializable setBPMDTColorCoding(String[][] userMemberCombination) throws EssException
  {
    if (m_prevView == null)
      throw err("Operation_not_supported");
    EssStandInCube cube = getActiveCube(m_prevView.hCtx);
    synchronized (cube)
    {
      boolean[] cells = new boolean[userMemberCombination.length];
      Set<String> members = new LinkedHashSet<String>();
      for (Lro x : lros(cube))
        if (x.type >= 4)
        {
          members.addAll(x.cell);
          for (int i = 0; i < cells.length; i++)
            cells[i] |= x.cell.equals(cellOf(cube, userMemberCombination[i]));
        }
      return new Serializable[] { cells, members.toArray(new String[0]) };
    }
  }

  // ---- MDX

  /** The member properties that DIMENSION PROPERTIES may name: text (type 10) ones, then unsigned (6) ones. */
  private static final List<String> MDX_PROPERTIES = Arrays.asList("MEMBER_NAME", "MEMBER_ALIAS", "MEMBER_UNIQUE_NAME",
      "PARENT_UNIQUE_NAME", "GEN_NUMBER", "LEVEL_NUMBER");

  /** A member's value of the property (null: it has none). */
  private static String mdxProperty(Member m, int property, String table)
  {
    return new String[] { m.getName(), m.getAlias(table), Objects.toString(m.props.szUniqueName, m.getName()),
        m.parent == null ? null : m.parent.getName(), "" + m.getGeneration(), "" + m.getLevel() }[property];
  }

  /**
   * MDX through a view: the query as the stand-in's MDX request reads it (mdxAxes), answered as the Serializable[12]
   * result set: the slicer (the WHERE members and the dimensions on no axis, at their top) first, one tuple per
   * cluster, cells with axis 0 varying fastest; an axis' DIMENSION PROPERTIES (MDX_PROPERTIES, of each dimension
   * of the axis or of the one named) with its dimensions and members.
   */
  private Serializable mdx(View v, EssStandInCube cube, Serializable[] q) throws EssException
  {
    Map<Integer, List<String>> properties = new HashMap<Integer, List<String>>();
    List<List<Member[]>> axes = mdxAxes(v.hCtx, cube, (String) q[0], properties);
    Map<Member, Member> slicer = new LinkedHashMap<Member, Member>();
    for (Member[] w : axes.remove(3))
      for (Member m : w)
        slicer.put(m.getDimension(), m);
    while (axes.get(axes.size() - 1) == null)
      axes.remove(axes.size() - 1);
    List<List<Member>> dims = new ArrayList<List<Member>>();
    List<List<Member[]>> tuples = new ArrayList<List<Member[]>>();
    Set<Member> used = new LinkedHashSet<Member>(slicer.keySet());
    for (List<Member[]> set : axes)
    {
      if (set == null)
        throw err("Mdx_syntax_not_supported", "AXIS");
      List<Member> d = new ArrayList<Member>();
      for (Member m : set.isEmpty() ? new Member[0] : set.get(0))
        if (!used.add(m.getDimension()) || d.contains(m.getDimension()))
          throw err("Duplicate_dimension_in_grid", m.getDimension().getName());
        else
          d.add(m.getDimension());
      for (Member[] t : set)
        for (int k = 0; k < t.length; k++)
          if (t.length != d.size() || t[k].getDimension() != d.get(k))
            throw err("Mdx_syntax_not_supported", "tuple");
      dims.add(d);
      tuples.add(set);
    }
    for (Member d : cube.outline.dims)
      if (!used.contains(d))
        slicer.put(d, d);
    boolean hasSlicer = !slicer.isEmpty();
    if (hasSlicer)
    {
      dims.add(0, new ArrayList<Member>(slicer.keySet()));
      tuples.add(0, Arrays.<Member[]>asList(slicer.values().toArray(new Member[0])));
    }
    boolean dataless = (Boolean) q[1], status = (Boolean) q[2], alias = (Integer) q[3] == 1;
    int props = (Integer) q[6], nAxes = dims.size(), count = 1;
    int[] tupleCounts = new int[nAxes];
    String[][] dimNames = new String[nAxes][];
    int[][][] propTypes = new int[nAxes][][];
    String[][][] propNames = new String[nAxes][][];
    int[][] clusterSizes = new int[nAxes][];
    String[][][][] names = new String[nAxes][][][];
    String[][][][][] values = new String[nAxes][][][][];
    int[][][][] flags = new int[nAxes][][][];
    for (int a = 0; a < nAxes; a++)
    {
      int nd = dims.get(a).size(), nt = tuples.get(a).size();
      count *= tupleCounts[a] = nt;
      dimNames[a] = new String[nd];
      for (int k = 0; k < nd; k++)
        dimNames[a][k] = dims.get(a).get(k).getName();
      propTypes[a] = new int[nd][0];
      propNames[a] = new String[nd][0];
      clusterSizes[a] = new int[nt];
      Arrays.fill(clusterSizes[a], 1);
      names[a] = new String[nt][nd][1];
      values[a] = new String[nt][nd][1][0];
      flags[a] = new int[nt][nd][1];
      int[][] asked = new int[nd][];
      for (int k = 0; k < nd; k++)
      {
        List<Integer> ids = new ArrayList<Integer>();
        for (String s : properties.getOrDefault(a - (hasSlicer ? 1 : 0), new ArrayList<String>()))
        {
          int id = MDX_PROPERTIES.indexOf(s.substring(s.lastIndexOf('.') + 1).toUpperCase());
          if (id < 0)
            throw err("Mdx_syntax_not_supported", s);
          if (!s.contains(".") || s.substring(0, s.lastIndexOf('.')).equalsIgnoreCase(dimNames[a][k]))
            ids.add(id);
        }
        asked[k] = ids.stream().mapToInt(Integer::intValue).toArray();
        propTypes[a][k] = Arrays.stream(asked[k]).map(id -> id < 4 ? 10 : 6).toArray();
        propNames[a][k] = Arrays.stream(asked[k]).mapToObj(MDX_PROPERTIES::get).toArray(String[]::new);
      }
      for (int i = 0; i < nt; i++)
        for (int k = 0; k < nd; k++)
        {
          Member m = tuples.get(a).get(i)[k];
          String al = alias ? m.getAlias(table(v.props)) : null;
          names[a][i][k][0] = al != null ? al : m.getName();
          values[a][i][k][0] = Arrays.stream(asked[k]).mapToObj(id -> mdxProperty(m, id, table(v.props))).toArray(String[]::new);
        }
    }
    ESS_MDX_CELL[] cells = new ESS_MDX_CELL[dataless ? 0 : count];
    int[] cellStatus = new int[status && !dataless ? count : 0];
    List<Lro> lros = lros(cube);
    Map<List<String>, Double> read = readCells(cube);
    for (int c = 0; c < cells.length; c++)
    {
      Map<Member, Member> at = new HashMap<Member, Member>();
      int rest = c;
      for (int a = 0; a < nAxes; a++)
      {
        Member[] t = tuples.get(a).get(rest % tupleCounts[a]);
        rest /= tupleCounts[a];
        for (int k = 0; k < t.length; k++)
          at.put(dims.get(a).get(k), t[k]);
      }
      List<String> key = new ArrayList<String>();
      boolean dynamic = false;
      for (Member d : cube.outline.dims)
      {
        key.add(at.get(d).getName());
        dynamic |= at.get(d).props.usShare == 4 || at.get(d).props.usShare == 5;
      }
      Double d = read.get(key);
      ESS_MDX_CELL x = cells[c] = new ESS_MDX_CELL();
      x.dbVal = d == null ? -2E-15D : d;
      x.fmtVal = (props & 1) == 0 ? null : d == null ? "#Missing" : num(d);
      x.flags = (props & 8) != 0 && !urlDrillThroughs(cube, key).isEmpty() ? 0x40 : 0;
      if (cellStatus.length > 0)
        cellStatus[c] = (lros.stream().anyMatch(l -> l.cell.equals(key)) ? 1 : 0) | (dynamic ? 2 : 0) | (v.readOnly ? 8 : 0);
    }
    return new Serializable[] { tupleCounts, tupleCounts.clone(), dimNames, propTypes, propNames, clusterSizes, names,
        values, dataless ? null : cells, cellStatus, hasSlicer, flags };
  }
}
