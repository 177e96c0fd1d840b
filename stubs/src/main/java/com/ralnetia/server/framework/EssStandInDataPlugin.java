package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.datasource.EssBuildDimDataLoadState;
import com.ralnetia.api.datasource.EssCalcClientParams;
import com.ralnetia.api.datasource.EssCalcLIST;
import com.ralnetia.api.datasource.EssCalcRunTimeSubVarDesc;
import com.ralnetia.api.datasource.EssCalcStatus;
import com.ralnetia.api.datasource.EssCubeLock;
import com.ralnetia.api.datasource.EssDBFILEINFO;
import com.ralnetia.api.datasource.EssLOADBUFFER;
import com.ralnetia.api.datasource.EssLOG_DATALOAD;
import com.ralnetia.api.datasource.EssLOG_DIMBUILD;
import com.ralnetia.api.datasource.EssMdxScriptParams;
import com.ralnetia.api.datasource.EssOlapFileObjectProperties;
import com.ralnetia.api.datasource.EssOtlExportOptions;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.EssSEQID;
import com.ralnetia.api.datasource.EssTRANSACTION;
import com.ralnetia.api.datasource.EssTRANSACTION_REPLAY;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.rulefile.EssRFDimensionProperties;
import com.ralnetia.api.rulefile.EssRFField;
import com.ralnetia.api.rulefile.EssRFFieldDimbuildProperties;
import com.ralnetia.api.rulefile.EssRFFlatFile;
import com.ralnetia.api.rulefile.EssRFRulesFile;
import com.ralnetia.api.rulefile.EssRFSQLSource;
import com.ralnetia.api.session.CompressionUtils;
import com.ralnetia.server.framework.EssStandInCube.Member;
import com.ralnetia.server.framework.EssStandInCube.Outline;
import com.ralnetia.services.olap.main.EssMBRUser;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of calculation, reports and MDX
 * queries, data load, dimension build, export/archive/transactions, alias tables and file objects, over the cubes
 * (EssStandInCube) of EssStandInStore. A request that names no cube acts on the login's active cube. The subsets:
 * <ul>
 * <li>Scripts (calc, report, MDX) are read as tokens: names bare, "quoted" or [bracketed]; numbers; #Missing (#MI);
 * comments slash-star and //; &amp;name takes the value of the run-time variable, else of the substitution variable
 * (cube, application, server).</li>
 * <li>Calc scripts: CALC ALL; CALC DIM(d, ...); AGG(d, ...); FIX(set, ...) ... ENDFIX; CLEARDATA ref;
 * ref = expr; and SET RUNTIMESUBVARS { name = value; ... }; where a set is a member or @CHILDREN, @ICHILDREN,
 * @DESCENDANTS, @IDESCENDANTS(member), a ref is member(->member)* and expr uses + - * / % ( ), numbers, #Missing and
 * refs (#Missing counts as 0 in + and -, else gives #Missing; x/0 is #Missing). The default calc is "CALC ALL;".
 * Consolidation goes up each dimension, children before parents, by the children's operators (+ - * / %; ~ and ^
 * skip the child); a member with a formula (an expr) takes its formula instead. Any other statement is an error.
 * MDX scripts: target := expr; with a target [m] or ([m], [m]...).</li>
 * <li>Report scripts: &lt;PAGE, &lt;COLUMN, &lt;ROW (dims); members; &lt;CHILD, &lt;ICHILD, &lt;DESC, &lt;IDESC
 * (and &lt;CHILDREN...) member; ! ends a report. Dimensions not laid out are pages (at their root when no member is
 * named; rows where members are named in a layout with no &lt;ROW). MDX: SELECT set ON COLUMNS|ROWS|PAGES (or
 * AXIS(n), n) ... FROM cube [WHERE (members)], a set being {items}, an item a member, m.Children, m.Members,
 * Descendants(m) or a tuple (items). The answer is a text grid:
 * tab-separated, a page line of page members, one header line per column dimension (after empty row-label cells),
 * then a line per row: row members and values (#Missing where none); names with blanks are quoted.</li>
 * <li>Free-form data: per line, members (one per dimension with the header lines) and a value or #Missing; a line
 * of members only is a header: several members of one dimension head columns (then a line has one value a column;
 * such lines in a row, as many members each, head them together), else they stand for their dimensions on the
 * following lines. A bad record is an error row {line, message,
 * record}. With a rules file: records split by its delimiter, or the rows of its SQL source (EssRFSQLSource: the
 * server names sql.NAME of standin.properties, a JDBC URL; select/from/where run as given with the login the caller
 * sends), reshaped by its fields (EssRFRulesFile); a field
 * named for a dimension gives the member, one named for a member or marked data field gives a value (scaled when
 * it says so); its load option overwrites, adds or subtracts. Load buffers (per cube) keep the records until
 * committed; the asynchronous forms run at once and keep their state and log for the login.</li>
 * <li>Dimension builds with a rules file: fields of type generation, level, parent, child, alias (of the
 * generation/level numbered, or the child) and property (one consolidation operator); new dimensions the rules
 * add. A rejected record goes to the error log "Record n: message" with the record line.</li>
 * <li>An outline XML (as the export writes it) builds as parent-child records of its dimensions. A build begun
 * (essMainBuildDimStart) works on a copy of the outline until essMainRestructure.</li>
 * <li>Server files: an absolute path is a file of this machine, any other name a text object (2048) of the cube.
 * Object types: 2 calc script, 4 report script, 8 rules file, 2048 text/data file, 33280 XML. Export writes
 * "member"... value lines (columns: the last dimension heads the columns); an archive is a snapshot of outline
 * and cells, with which of them a calculation wrote (partition names are not mapped); transactions (load, build, calc) are logged per cube and replayed
 * from what was logged. Calc lists hold per user and cube the calc scripts (type 2) a user may run.</li>
 * </ul>
 */
public abstract class EssStandInDataPlugin extends EssStandInOutlinePlugin
{
  static final int CALC = 2, REPORT = 4, RULES = 8, TEXT = 2048, XML = 33280;
  static final int CHUNK = 2097152;

  /** What a login has under way: update, load or build being sent, report parts, object read, async result. */
  private static class Work
  {
    int mode;                    // 1 update, 2 data load, 3 stream build, 4 XML outline stream
    boolean store, unlock, abort;
    int bufferId;
    EssiObjectDef rules, data;
    StringBuilder text = new StringBuilder();
    List<String[]> errors = new ArrayList<String[]>();
    Outline build;               // the outline of an incremental build
    String alias = "Default";    // the active alias table of aliasCube
    EssStandInCube aliasCube;
    Deque<String> parts = new ArrayDeque<String>();
    byte[] object;
    int objectPos;
    EssBuildDimDataLoadState async;
    StringBuffer asyncLog;
  }

  /** A logged transaction and what replays it. */
  private static class Txn implements Serializable
  {
    EssTRANSACTION t = new EssTRANSACTION();
    Map<List<String>, Double> cells;
    int mode;
    String text, vars;
    byte[] rules;
    String[][] records;          // of a build
  }

  /** A load buffer of a cube. */
  private static class Buffer implements Serializable
  {
    EssLOADBUFFER info = new EssLOADBUFFER();
    Map<List<String>, Double> cells = new HashMap<List<String>, Double>();
  }

  /** A compiled expression: its value at a cell, null for #Missing. */
  private interface Expr
  {
    Double at(String[] key);
  }

  private interface Stmt
  {
    void run(Calc c) throws EssException;
  }

  private interface Vars
  {
    String get(String name) throws EssException;
  }

  private static final Map<Long, Work> s_work = new ConcurrentHashMap<Long, Work>();
  private static final Map<String, byte[]> s_apsFiles = new ConcurrentHashMap<String, byte[]>();
  private static int s_tmp;

  private Work work(long hCtx) throws EssException
  {
    conn(hCtx);
    return s_work.computeIfAbsent(hCtx, k -> new Work());
  }

  /** The named cube, else (no names) the login's active one. */
  private EssStandInCube cubeOf(long hCtx, String app, String db) throws EssException
  {
    if (app == null || db == null)
      return getActiveCube(hCtx);
    synchronized (store())
    {
      return cube(conn(hCtx), app, db);
    }
  }

  private static void assertWritable(EssStandInCube cube) throws EssException
  {
    if (Boolean.TRUE.equals(cube.settings.get("archive")) || cube.settings.containsKey("paused"))
      throw err("Cube_is_read_only", cube.name);
  }

  static Member mbr(Outline o, String name) throws EssException
  {
    Member m = o.find(name);
    if (m == null)
      throw err("Member_not_in_outline", name);
    return m;
  }

  static int dim(Outline o, Member m)
  {
    return o.dims.indexOf(m.getDimension());
  }

  static String fmt(Double v)
  {
    return v == null ? "#Missing" : BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
  }

  static String q(String name)
  {
    return name.isEmpty() || name.matches(".*\\s.*") ? "\"" + name + "\"" : name;
  }

  static String text(byte[] b)
  {
    return new String(b, StandardCharsets.UTF_8);
  }

  // ---------------------------------------------------------------- tokens and variables

  /**
   * The tokens of a script: a quoted or bracketed name comes with a leading '"', &amp;name is replaced by the
   * tokens of its value; words run over letters, digits and _ &amp; @ # . &lt; (numbers too).
   */
  static List<String> lex(String s, Vars vars) throws EssException
  {
    List<String> t = new ArrayList<String>();
    for (int i = 0; i < s.length();)
    {
      char ch = s.charAt(i);
      int e;
      if (Character.isWhitespace(ch))
        i++;
      else if (s.startsWith("/*", i) || s.startsWith("//", i))
      {
        boolean star = s.charAt(i + 1) == '*';
        e = s.indexOf(star ? "*/" : "\n", i + 2);
        i = e < 0 ? s.length() : e + (star ? 2 : 1);
      }
      else if (ch == '"' || ch == '[')
      {
        if ((e = s.indexOf(ch == '"' ? '"' : ']', i + 1)) < 0)
          throw err("Script_syntax_error", s.substring(i));
        t.add("\"" + s.substring(i + 1, e));
        i = e + 1;
      }
      else if (s.startsWith("->", i) || s.startsWith(":=", i))
      {
        t.add(s.substring(i, i + 2));
        i += 2;
      }
      else if (Character.isLetterOrDigit(ch) || "_&@#.<".indexOf(ch) >= 0)
      {
        for (e = i + 1; e < s.length() && (Character.isLetterOrDigit(s.charAt(e)) || "_&@#.".indexOf(s.charAt(e)) >= 0); e++)
          ;
        String w = s.substring(i, e);
        if (w.startsWith("&") && vars != null)
          t.addAll(lex(vars.get(w.substring(1)), null));
        else
          t.add(w);
        i = e;
      }
      else if ("(){},;=+-*/%!:".indexOf(ch) >= 0)
        t.add(String.valueOf(s.charAt(i++)));
      else
        throw err("Script_syntax_error", s.substring(i, Math.min(s.length(), i + 20)));
    }
    return t;
  }

  /** Name pairs "a=1;b=2" (or , between them). */
  static Map<String, String> pairs(String s)
  {
    Map<String, String> m = map();
    for (String p : s == null ? new String[0] : s.split("[;,\\n]"))
      if (p.contains("="))
        m.put(p.substring(0, p.indexOf('=')).trim(), p.substring(p.indexOf('=') + 1).trim());
    return m;
  }

  private static final Pattern RTSV = Pattern.compile("(?is)SET\\s+RUNTIMESUBVARS\\s*\\{(.*?)\\}\\s*;");

  /** The run-time variables a script declares (SET RUNTIMESUBVARS), with their hints. */
  static List<EssCalcRunTimeSubVarDesc> declared(String script)
  {
    List<EssCalcRunTimeSubVarDesc> l = new ArrayList<EssCalcRunTimeSubVarDesc>();
    Matcher m = RTSV.matcher(script);
    while (m.find())
      for (String d : m.group(1).split(";(?![^<]*</RTSV_HINT>)"))
        if (d.contains("="))
        {
          EssCalcRunTimeSubVarDesc v = new EssCalcRunTimeSubVarDesc();
          v.name = d.substring(0, d.indexOf('=')).trim();
          v.value = d.substring(d.indexOf('=') + 1).replaceAll("(?s)<RTSV_HINT>.*", "").trim();
          v.description = tag(d, "description");
          v.dimName = tag(d, "dimension");
          l.add(v);
        }
    return l;
  }

  private static String tag(String s, String tag)
  {
    Matcher m = Pattern.compile("(?is)<" + tag + ">(.*?)</" + tag + ">").matcher(s);
    return m.find() ? m.group(1).trim() : null;
  }

  /** &amp;name: the run-time value given, else the declared one, else the substitution variable. */
  private Vars vars(long hCtx, EssStandInCube cube, String script, String rtsv)
  {
    Map<String, String> given = pairs(rtsv);
    for (EssCalcRunTimeSubVarDesc d : declared(script == null ? "" : script))
      given.putIfAbsent(d.name, d.value);
    return name -> given.containsKey(name) ? given.get(name)
        : essMainGetVariable(hCtx, null, cube.application, cube.name, name);
  }

  // ---------------------------------------------------------------- scripts (calc, MDX scripts)

  /** Member sets: CHILDREN, ICHILDREN, DESCENDANTS, IDESCENDANTS (CHILD, DESC ... in reports); null if none. */
  static List<Member> set(String fn, Member m)
  {
    fn = fn.toUpperCase().replaceAll("^[<@.]", "");
    List<Member> r = new ArrayList<Member>();
    boolean self = fn.startsWith("I");
    String f = self ? fn.substring(1) : fn;
    if (self)
      r.add(m);
    if (f.equals("CHILD") || f.equals("CHILDREN"))
      r.addAll(m.children);
    else if (f.equals("DESC") || f.equals("DESCENDANTS"))
      r.addAll(m.getDescendants());
    else
      return null;
    return r;
  }

  /** Reads a script's tokens against an outline into statements and expressions. */
  private static class Parser
  {
    final List<String> t;
    final Outline o;
    final Map<List<String>, Double> cells;
    int p;

    Parser(List<String> t, EssStandInCube cube)
    {
      this.t = t;
      this.o = cube.outline;
      this.cells = cube.cells;
    }

    String peek()
    {
      return p < t.size() ? t.get(p) : "";
    }

    boolean is(String s)
    {
      return peek().equalsIgnoreCase(s);
    }

    String next() throws EssException
    {
      if (p >= t.size())
        throw err("Script_syntax_error", "end");
      return t.get(p++);
    }

    void expect(String s) throws EssException
    {
      if (!is(s))
        throw err("Script_syntax_error", peek());
      p++;
    }

    Member member() throws EssException
    {
      return mbr(o, next().replaceFirst("^\"", ""));
    }

    Member[] ref() throws EssException
    {
      List<Member> r = new ArrayList<Member>(Arrays.asList(member()));
      while (is("->"))
      {
        next();
        r.add(member());
      }
      return r.toArray(new Member[0]);
    }

    /** A member, or a set function of one. */
    List<Member> memberSet() throws EssException
    {
      if (peek().startsWith("@"))
      {
        String fn = next();
        expect("(");
        List<Member> s = set(fn, member());
        expect(")");
        if (s == null)
          throw err("Calc_statement_not_supported", fn);
        return s;
      }
      return new ArrayList<Member>(Arrays.asList(member()));
    }

    List<Member> dims() throws EssException
    {
      List<Member> d = new ArrayList<Member>();
      expect("(");
      do
      {
        d.add(member().getDimension());
      }
      while (is(",") && next() != null);
      expect(")");
      return d;
    }

    List<Stmt> block(String end, boolean mdx) throws EssException
    {
      List<Stmt> l = new ArrayList<Stmt>();
      while (end == null ? p < t.size() : !is(end))
        l.add(mdx ? assignment() : stmt());
      if (end != null)
        next();
      return l;
    }

    Stmt stmt() throws EssException
    {
      String w = peek();
      if (is("CALC") || is("AGG"))
      {
        next();
        List<Member> d = is("ALL") && w.equalsIgnoreCase("CALC") && next() != null ? o.dims : null;
        if (d == null && w.equalsIgnoreCase("CALC"))
          expect("DIM");
        List<Member> dims = d == null ? dims() : d;
        expect(";");
        return c -> c.consolidate(dims);
      }
      if (is("FIX"))
      {
        next();
        expect("(");
        List<Member> set = memberSet();
        while (is(","))
        {
          next();
          set.addAll(memberSet());
        }
        expect(")");
        List<Stmt> body = block("ENDFIX", false);
        return c -> c.fix(set, body);
      }
      if (is("CLEARDATA"))
      {
        next();
        Member[] r = ref();
        expect(";");
        return c -> c.clear(r);
      }
      if (!w.startsWith("\"") && o.find(w) == null)
        throw err("Calc_statement_not_supported", w);
      return assignment();
    }

    Stmt assignment() throws EssException
    {
      Member[] r;
      if (is("("))
      {
        List<Member> l = new ArrayList<Member>();
        do
        {
          next();
          l.add(member());
        }
        while (is(","));
        expect(")");
        r = l.toArray(new Member[0]);
      }
      else
        r = ref();
      if (!is("=") && !is(":="))
        throw err("Calc_statement_not_supported", peek());
      next();
      Expr e = expr();
      expect(";");
      return c -> c.assign(r, e);
    }

    Expr expr() throws EssException
    {
      Expr a = term();
      while (is("+") || is("-"))
      {
        boolean minus = next().equals("-");
        Expr x = a, b = term();
        a = k -> add(x.at(k), b.at(k), minus);
      }
      return a;
    }

    Expr term() throws EssException
    {
      Expr a = unary();
      while (is("*") || is("/") || is("%"))
      {
        char op = next().charAt(0);
        Expr x = a, b = unary();
        a = k -> mul(x.at(k), b.at(k), op);
      }
      return a;
    }

    Expr unary() throws EssException
    {
      if (is("-"))
      {
        next();
        Expr a = unary();
        return k -> mul(a.at(k), -1.0, '*');
      }
      if (is("("))
      {
        next();
        Expr a = expr();
        expect(")");
        return a;
      }
      String w = peek();
      if (w.equalsIgnoreCase("#MISSING") || w.equalsIgnoreCase("#MI"))
      {
        next();
        return k -> null;
      }
      if (w.matches("\\d+(\\.\\d*)?([eE][-+]?\\d+)?"))
      {
        Double n = Double.valueOf(next());
        return k -> n;
      }
      if (w.startsWith("@") || !w.startsWith("\"") && o.find(w) == null)
        throw err("Calc_statement_not_supported", w);
      Member[] r = ref();
      int[] d = new int[r.length];
      for (int i = 0; i < r.length; i++)
        d[i] = dim(o, r[i]);
      return k ->
      {
        String[] c = k.clone();
        for (int i = 0; i < d.length; i++)
          c[d[i]] = r[i].getName();
        return cells.get(Arrays.asList(c));
      };
    }
  }

  static Double add(Double a, Double b, boolean minus)
  {
    if (a == null && b == null)
      return null;
    double y = b == null ? 0 : b;
    return (a == null ? 0 : a) + (minus ? -y : y);
  }

  static Double mul(Double a, Double b, char op)
  {
    if (a == null || b == null || op != '*' && b == 0)
      return null;
    return op == '*' ? a * b : op == '/' ? a / b : a / b * 100;
  }

  /** A calculation running on a cube: the cells FIX lets it write (per dimension, null = any). */
  private static class Calc
  {
    final EssStandInCube cube;
    final Outline o;
    Set<String>[] fix;
    final Map<Member, Expr> formulas = new HashMap<Member, Expr>();

    @SuppressWarnings("unchecked")
    Calc(EssStandInCube cube)
    {
      this.cube = cube;
      this.o = cube.outline;
      fix = new Set[o.dims.size()];
    }

    boolean ok(String[] k)
    {
      for (int i = 0; i < k.length; i++)
        if (fix[i] != null && !fix[i].contains(k[i]))
          return false;
      return true;
    }

    void put(String[] k, Double v)
    {
      if (!ok(k))
        return;
      if (v == null)
        cube.cells.remove(Arrays.asList(k));
      else
        cube.cells.put(Arrays.asList(k.clone()), v);
      cube.calculated.add(Arrays.asList(k.clone()));
    }

    /** The distinct cells of the data with the dimensions given left open. */
    List<String[]> slices(int... dims)
    {
      Set<List<String>> s = new LinkedHashSet<List<String>>();
      for (List<String> k : cube.cells.keySet())
      {
        String[] c = k.toArray(new String[0]);
        for (int d : dims)
          c[d] = null;
        s.add(Arrays.asList(c));
      }
      List<String[]> l = new ArrayList<String[]>();
      for (List<String> k : s)
        l.add(k.toArray(new String[0]));
      return l;
    }

    void consolidate(List<Member> dims) throws EssException
    {
      for (Member d : dims)
      {
        int i = o.dims.indexOf(d);
        for (String[] s : slices(i))
          tree(d, s, i);
      }
    }

    void tree(Member m, String[] s, int i) throws EssException
    {
      for (Member c : m.children)
        tree(c, s, i);
      Expr f = formula(m);
      if (m.isShared() || f == null && m.children.isEmpty())
        return;
      Double v = null;
      if (f == null)
        for (Member c : m.children)
        {
          int op = c.props.usConsolidation;
          s[i] = c.getName();
          Double x = cube.cells.get(Arrays.asList(s));
          if (op < 5 && x != null)
            v = op < 2 ? add(v, x, op == 1) : mul(v, x, "*/%".charAt(op - 2));
        }
      s[i] = m.getName();
      put(s, f == null ? v : f.at(s));
    }

    Expr formula(Member m) throws EssException
    {
      String f = m.props.formula;
      if (f == null || f.trim().isEmpty())
        return null;
      if (!formulas.containsKey(m))
      {
        Parser p = new Parser(lex(f, null), cube);
        formulas.put(m, p.expr());
        if (p.is(";"))
          p.next();
        if (p.p < p.t.size())
          throw err("Calc_statement_not_supported", p.peek());
      }
      return formulas.get(m);
    }

    void assign(Member[] r, Expr e)
    {
      int[] d = new int[r.length];
      for (int i = 0; i < r.length; i++)
        d[i] = dim(o, r[i]);
      for (String[] s : slices(d))
      {
        for (int i = 0; i < d.length; i++)
          s[d[i]] = r[i].getName();
        put(s, e.at(s));
      }
    }

    void clear(Member[] r)
    {
      for (List<String> k : new ArrayList<List<String>>(cube.cells.keySet()))
      {
        boolean match = true;
        for (Member m : r)
          match &= k.get(dim(o, m)).equals(m.getName());
        if (match)
          put(k.toArray(new String[0]), null);
      }
    }

    void fix(List<Member> set, List<Stmt> body) throws EssException
    {
      Set<String>[] outer = fix.clone();
      Map<Integer, Set<String>> by = new HashMap<Integer, Set<String>>();
      for (Member m : set)
        by.computeIfAbsent(dim(o, m), k -> new HashSet<String>()).add(m.getName());
      for (Map.Entry<Integer, Set<String>> e : by.entrySet())
      {
        if (fix[e.getKey()] != null)
          e.getValue().retainAll(fix[e.getKey()]);
        fix[e.getKey()] = e.getValue();
      }
      try
      {
        run(body);
      }
      finally
      {
        fix = outer;
      }
    }

    void run(List<Stmt> l) throws EssException
    {
      for (Stmt s : l)
        s.run(this);
    }
  }

  /** Runs (or, not execute, only reads) a calc or MDX script on the cube; logs the run. */
  private EssCalcStatus calc(long hCtx, EssStandInCube cube, String script, String rtsv, boolean execute,
      boolean mdx, boolean log) throws EssException
  {
    long start = System.currentTimeMillis();
    Vars v = vars(hCtx, cube, script, rtsv);
    String user = conn(hCtx).user;
    List<String> t = lex(RTSV.matcher(script).replaceAll(""), v);
    synchronized (cube)
    {
      List<Stmt> l = new Parser(t, cube).block(null, mdx);
      if (execute)
      {
        assertWritable(cube);
        new Calc(cube).run(l);
        cube.settings.put("calculated", new HashMap<List<String>, Double>(cube.cells));
        if (log)
        {
          Txn x = log(cube, user, (short) 3, script);
          x.text = script;
          x.vars = rtsv;
          x.mode = mdx ? 1 : 0;
        }
      }
    }
    EssCalcStatus s = new EssCalcStatus();
    s.validatedOnly = !execute;
    s.elapsedTime = System.currentTimeMillis() - start;
    s.message = "";
    return s;
  }

  private static String defaultCalc(EssStandInCube cube)
  {
    return setting(cube, "defaultCalc", () -> "CALC ALL;");
  }

  // ---------------------------------------------------------------- calculation

  public EssCalcStatus essMainDefaultCalc(long hCtx) throws EssException
  {
    return calc(hCtx, getActiveCube(hCtx), essMainGetDefaultCalc(hCtx), null, true, false, true);
  }

  public EssCalcStatus essMainCalc(long hCtx, boolean doMDCalc, String calcScript, String runTimeSubVars,
      EssCalcClientParams clientParams) throws EssException
  {
    return calc(hCtx, getActiveCube(hCtx), calcScript, runTimeSubVars, doMDCalc, false, true);
  }

  /**
   * Runs the calc script object (type 2) of the cube; the client sends the execute flag in bIsCalcFileText, the
   * run-time variables (or the file of them) in FunctionName and "that is a file" in bIsFunctionTypeCalcScript.
   * A user with a calc list of the cube may run only the scripts it names.
   */
  public EssCalcStatus essMainCalcFile(long hDestCtx, long hSrcCtx, String AppName, String DbName, String CalcFile,
      boolean bIsCalcFileText, String FunctionName, boolean bIsFunctionTypeCalcScript) throws EssException
  {
    EssStandInCube cube = cubeOf(hDestCtx, AppName, DbName);
    Conn c = conn(hDestCtx);
    EssCalcLIST list = calcList(c, c.user, cube.application, cube.name);
    if (list != null && !list.isAllCalcs() && !Arrays.asList(list.getCalcList()).contains(CalcFile))
      throw err("Calc_script_not_in_calc_list", CalcFile, c.user);
    String rtsv = FunctionName != null && bIsFunctionTypeCalcScript
        ? text(readFile(c, cube.application, cube.name, TEXT, FunctionName)) : FunctionName;
    return calc(hDestCtx, cube, text(readFile(c, cube.application, cube.name, CALC, CalcFile)), rtsv,
        bIsCalcFileText, false, true);
  }

  public String essMainGetDefaultCalc(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return defaultCalc(cube);
    }
  }

  public void essMainSetDefaultCalc(long hCtx, String CalcSpec) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    calc(hCtx, cube, CalcSpec, null, false, false, false);
    synchronized (cube)
    {
      cube.settings.put("defaultCalc", CalcSpec);
    }
  }

  public void essMainSetDefaultCalcFile(long hDestCtx, long hSrcCtx, String AppName, String DbName, String CalcFile)
      throws EssException
  {
    essMainSetDefaultCalc(hDestCtx, text(readFile(conn(hDestCtx), AppName, DbName, CALC, CalcFile)));
  }

  /** The variables a script (or, isCalFileText, the calc script object of that name) declares. */
  public ArrayList<EssCalcRunTimeSubVarDesc> getCalcRunTimeSubVars(long hCtx, String appName, String DbName,
      String calcFile, boolean isCalFileText) throws EssException
  {
    return new ArrayList<EssCalcRunTimeSubVarDesc>(
        declared(isCalFileText ? text(readFile(conn(hCtx), appName, DbName, CALC, calcFile)) : calcFile));
  }

  /** The formula of the member, by lines. */
  public String[] essMainGetMemberCalc(long hCtx, String MbrName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      String f = mbr(cube.outline, MbrName).props.formula;
      return f == null || f.isEmpty() ? new String[0] : f.split("\r?\n");
    }
  }

  /** True when the formula reads as an expression of the subset. */
  public boolean essMainVerifyFormula(long hCtx, String formula) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      try
      {
        Parser p = new Parser(lex(formula, null), cube);
        p.expr();
        if (p.is(";"))
          p.next();
        return p.p == p.t.size();
      }
      catch (EssException x)
      {
        return false;
      }
    }
  }

  /** An MDX script: its text, or a text object (2048) named by the file name. */
  public void essMainMdxScript(long hCtx, String AppName, String DbName, EssMdxScriptParams objMdxScriptParams,
      boolean bIsMdxFile) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    String s = bIsMdxFile ? text(readFile(conn(hCtx), AppName, DbName, TEXT, objMdxScriptParams.getMdxScriptFileName()))
        : objMdxScriptParams.getMdxScriptString();
    calc(hCtx, cube, s, null, true, true, true);
  }

  public EssCalcStatus essMainMdxFile(long hDestCtx, long hSrcCtx, String AppName, String DbName, String MdxFile,
      String FunctionName, long pluginFlags) throws EssException
  {
    return calc(hDestCtx, cubeOf(hDestCtx, AppName, DbName),
        text(readFile(conn(hDestCtx), AppName, DbName, TEXT, MdxFile)), FunctionName, true, true, true);
  }

  /** A user's calc list of the cube (db null: of the application), null when none is set. */
  private static EssCalcLIST calcList(Conn c, String user, String app, String db) throws EssException
  {
    synchronized (store())
    {
      if (db == null)
        app(c, app);
      else
        cube(c, app, db);
      return (EssCalcLIST) table(c, "calclists", app + "/" + db).get(user);
    }
  }

  /** The user's list; none set: all calc scripts, the cube's calc script objects. */
  public EssCalcLIST essMainGetCalcList(long hCtx, String userName, String appName, String dbName) throws EssException
  {
    Conn c = conn(hCtx);
    EssCalcLIST l = calcList(c, userName, appName, dbName);
    if (l != null)
      return copy(l);
    l = new EssCalcLIST();
    l.setAllCalcs(true);
    synchronized (store())
    {
      l.setCalcList(objects(c, appName, dbName, CALC).keySet().toArray(new String[0]));
    }
    return l;
  }

  public EssCalcLIST essMainGetCalcListEx(long hCtx, String userName, String appName, String dbName) throws EssException
  {
    return essMainGetCalcList(hCtx, userName, appName, dbName);
  }

  public void essMainSetCalcList(long hCtx, String userName, String appName, String dbName, EssCalcLIST calcList)
      throws EssException
  {
    Conn c = conn(hCtx);
    calcList(c, userName, appName, dbName);
    synchronized (store())
    {
      table(c, "calclists", appName + "/" + dbName).put(userName, copy(calcList));
    }
  }

  // ---------------------------------------------------------------- reports and MDX queries

  /** The cells reads see: an aggregate storage cube's are its level-0 cells with the upper levels aggregated from them. */
  static Map<List<String>, Double> readCells(EssStandInCube cube) throws EssException
  {
    if (info(cube).DbType != 2)
      return cube.cells;
    EssStandInCube agg = new EssStandInCube(cube.server, cube.application, cube.name);
    agg.outline = cube.outline;
    for (Map.Entry<List<String>, Double> e : cube.cells.entrySet())
      if (e.getKey().stream().map(cube.outline::find).allMatch(m -> m != null && m.children.isEmpty()))
        agg.cells.put(e.getKey(), e.getValue());
    new Calc(agg).consolidate(cube.outline.dims);
    return agg.cells;
  }

  /**
   * The text grid of the tuples of pages, columns and rows; the other dimensions at pov. The blocks of the cells
   * read (their members of the sparse dimensions, storage 1) go into blocks, when given.
   */
  static String grid(Outline o, Map<List<String>, Double> cells, List<Member[]> pages, List<Member[]> cols,
      List<Member[]> rows, String[] pov, Set<List<String>> blocks)
  {
    StringBuilder b = new StringBuilder();
    int nRow = rows.get(0).length;
    for (Member[] pg : pages)
    {
      if (pg.length > 0)
        line(b, names(pg));
      for (int j = 0; j < cols.get(0).length; j++)
      {
        List<String> l = new ArrayList<String>(Collections.nCopies(nRow, ""));
        for (Member[] c : cols)
          l.add(q(c[j].getName()));
        line(b, l);
      }
      for (Member[] r : rows)
      {
        List<String> l = names(r);
        for (Member[] c : cols)
        {
          String[] k = pov.clone();
          for (Member[] t : Arrays.asList(pg, c, r))
            for (Member m : t)
              k[dim(o, m)] = m.getName();
          l.add(fmt(cells.get(Arrays.asList(k))));
          if (blocks != null)
          {
            for (int d = 0; d < k.length; d++)
              k[d] = o.dims.get(d).props.usStorage == 1 ? k[d] : null;
            blocks.add(Arrays.asList(k));
          }
        }
        line(b, l);
      }
    }
    return b.toString();
  }

  private static List<String> names(Member[] t)
  {
    List<String> l = new ArrayList<String>();
    for (Member m : t)
      l.add(q(m.getName()));
    return l;
  }

  private static void line(StringBuilder b, List<String> l)
  {
    b.append(String.join("\t", l)).append('\n');
  }

  /** Every combination of the members chosen for the dimensions (a dimension with none: its root). */
  static List<Member[]> tuples(Outline o, List<Integer> dims, Map<Integer, List<Member>> sel)
  {
    List<Member[]> l = new ArrayList<Member[]>();
    l.add(new Member[0]);
    for (int d : dims)
    {
      List<Member[]> n = new ArrayList<Member[]>();
      for (Member[] t : l)
        for (Member m : sel.getOrDefault(d, Arrays.asList(o.dims.get(d))))
        {
          Member[] x = Arrays.copyOf(t, t.length + 1);
          x[t.length] = m;
          n.add(x);
        }
      l = n;
    }
    return l;
  }

  static String[] roots(Outline o)
  {
    String[] k = new String[o.dims.size()];
    for (int i = 0; i < k.length; i++)
      k[i] = o.dims.get(i).getName();
    return k;
  }

  /** A report script on the cube: its text grids, one per report (!); as XML with &lt;outxml (&lt;SYM: the plain form). */
  static String report(EssStandInCube cube, List<String> t, Set<List<String>> blocks) throws EssException
  {
    Outline o = cube.outline;
    StringBuilder out = new StringBuilder();
    boolean outxml = false;
    Map<Integer, Integer> axis = new HashMap<Integer, Integer>();
    Map<Integer, List<Member>> sel = new LinkedHashMap<Integer, List<Member>>();
    List<List<Integer>> order = Arrays.asList(new ArrayList<Integer>(), new ArrayList<Integer>(), new ArrayList<Integer>());
    for (int i = 0; i <= t.size(); i++)
    {
      String w = i < t.size() ? t.get(i) : "!";
      int a = Arrays.asList("<PAGE", "<COLUMN", "<ROW").indexOf(w.toUpperCase());
      if (a >= 0)
      {
        if (!t.get(++i).equals("("))
          throw err("Script_syntax_error", t.get(i));
        for (i++; !t.get(i).equals(")"); i++)
          if (!t.get(i).equals(","))
          {
            int d = dim(o, mbr(o, t.get(i).replaceFirst("^\"", "")));
            for (List<Integer> l : order)
              l.remove((Integer) d);
            order.get(a).add(d);
            axis.put(d, a);
          }
      }
      else if (w.equals("!"))
      {
        if (sel.isEmpty() && i == t.size())
          break;
        List<Integer> pages = new ArrayList<Integer>(order.get(0)), rows = new ArrayList<Integer>(order.get(2));
        for (int d = 0; d < o.dims.size(); d++)
          if (!axis.containsKey(d))
            (!axis.isEmpty() && order.get(2).isEmpty() && sel.containsKey(d) ? rows : pages).add(d);
        out.append(grid(o, readCells(cube), tuples(o, pages, sel), tuples(o, order.get(1), sel),
            tuples(o, rows, sel), roots(o), blocks));
        sel.clear();
      }
      else if (w.equalsIgnoreCase("<SYM") || w.equalsIgnoreCase("<OUTXML"))
        outxml |= w.equalsIgnoreCase("<OUTXML");
      else if (w.startsWith("<") && !w.startsWith("\"") || w.startsWith("{"))
      {
        List<Member> s = i + 1 < t.size() ? set(w, mbr(o, t.get(i + 1).replaceFirst("^\"", ""))) : null;
        if (s == null)
          throw err("Report_command_not_supported", w);
        i++;
        for (Member m : s)
          sel.computeIfAbsent(dim(o, m), k -> new ArrayList<Member>()).add(m);
      }
      else if (!w.equals(","))
      {
        Member m = mbr(o, w.replaceFirst("^\"", ""));
        sel.computeIfAbsent(dim(o, m), k -> new ArrayList<Member>()).add(m);
      }
    }
    return outxml ? xml(reportGrid(out.toString())) : out.toString();
  }

  /** The report request's text grid (tab-separated cells, "quoted" names) as a grid. */
  static String[][] reportGrid(String text)
  {
    List<String[]> rows = new ArrayList<String[]>();
    for (String line : text.split("\r?\n"))
      if (!line.trim().isEmpty())
        rows.add(line.replaceAll("(^|\t)\"([^\t]*)\"(?=\t|$)", "$1$2").split("\t", -1));
    return rows.toArray(new String[0][]);
  }

  static String esc(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** A grid as XML, its rows and cells: an &lt;outxml report; an XMLA report's XML when the report text is not XML itself. */
  static String xml(String[][] g)
  {
    return markup(g, "<?xml version=\"1.0\"?>\n<grid>\n", "row", "cell", "</grid>\n");
  }

  /** A grid in markup: the head, each row's cells in the tags named, the tail. */
  static String markup(String[][] g, String head, String row, String cell, String tail)
  {
    StringBuilder b = new StringBuilder(head);
    for (String[] r : g)
    {
      b.append('<').append(row).append('>');
      for (String c : r)
        b.append('<').append(cell).append('>').append(esc(c)).append("</").append(cell).append('>');
      b.append("</").append(row).append(">\n");
    }
    return b.append(tail).toString();
  }

  /** Takes (lock) or notes block locks of the login on the cube: the blocks given, each counted once. */
  private void lock(long hCtx, EssStandInCube cube, Set<List<String>> blocks) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Map<Long, EssCubeLock> locks = setting(cube, "locks", TreeMap::new);
      EssCubeLock l = locks.computeIfAbsent(c.hCtx, k -> new EssCubeLock());
      l.userName = c.user;
      l.loginId = c.hCtx;
      blocks.forEach(b -> cellLocks(cube).putIfAbsent(b, c.hCtx));
      l.nBlocks = lockedBlocks(cube, c.hCtx);
      l.time = now();
    }
  }

  /** The cells (or blocks) that logins lock: cell -> login id (settings "cellLocks"). */
  static Map<List<String>, Long> cellLocks(EssStandInCube cube)
  {
    return setting(cube, "cellLocks", HashMap::new);
  }

  /** The number of blocks (see block) of the cells the login locks. */
  static long lockedBlocks(EssStandInCube cube, long hCtx)
  {
    return cellLocks(cube).entrySet().stream().filter(e -> e.getValue() == hCtx).map(e -> block(cube, e.getKey()))
        .distinct().count();
  }

  private void unlock(long hCtx, EssStandInCube cube) throws EssException
  {
    long login = conn(hCtx).hCtx;
    synchronized (store())
    {
      setting(cube, "locks", TreeMap::new).remove(login);
      cellLocks(cube).values().removeIf(h -> h == login);
    }
  }

  /**
   * Runs the report script (text, or the report object (type 4) named); the whole answer, or with PartStreams 1 its
   * first part, the rest for essMainGetString. Lock takes a block lock of the cells read.
   */
  public String essMainReport(long hCtx, String AppName, String DbName, boolean Output, boolean Lock,
      String ReportSpecOrServerFile, boolean IsServerFile, int PartStreams) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    String spec = IsServerFile ? text(readFile(conn(hCtx), cube.application, cube.name, REPORT, ReportSpecOrServerFile))
        : ReportSpecOrServerFile;
    List<String> t = lex(spec, vars(hCtx, cube, null, null));
    Set<List<String>> blocks = new HashSet<List<String>>();
    String r;
    synchronized (cube)
    {
      try
      {
        r = report(cube, t, blocks);
      }
      catch (IndexOutOfBoundsException x)
      {
        throw err("Script_syntax_error", "end");
      }
    }
    if (Lock)
      lock(hCtx, cube, blocks);
    r = Output ? r : "";
    if (PartStreams != 1)
      return r;
    Work w = work(hCtx);
    w.parts.clear();
    StringBuilder b = new StringBuilder();
    for (String l : r.split("(?<=\n)"))
    {
      if (b.length() > 0 && b.length() + l.length() > 4096)
      {
        w.parts.add(b.toString());
        b.setLength(0);
      }
      b.append(l);
    }
    w.parts.add(b.toString());
    return w.parts.poll();
  }

  public String essMainGetString(long hCtx) throws EssException
  {
    return work(hCtx).parts.poll();
  }

  public String essMainReportFile(long hDestCtx, long hSrcCtx, String AppName, String DbName, String FileName,
      boolean Output, boolean Lock) throws EssException
  {
    return essMainReport(hDestCtx, AppName, DbName, Output, Lock, FileName, true, 0);
  }

  /**
   * What an MDX query (see the class comment) selects: the tuples of axes 0, 1, 2 (null: not given), then the
   * WHERE members as one tuple (none: an empty list); the names of an axis' DIMENSION PROPERTIES (each as written,
   * [dimension.]property) go into properties by axis. The caller locks the cube.
   */
  List<List<Member[]>> mdxAxes(long hCtx, EssStandInCube cube, String query, Map<Integer, List<String>> properties)
      throws EssException
  {
    List<String> t = lex(query, vars(hCtx, cube, null, null));
    Parser p = new Parser(t, cube);
    List<List<Member[]>> axes = new ArrayList<List<Member[]>>(Arrays.asList(null, null, null, null));
    p.expect("SELECT");
    do
    {
      List<Member[]> s = mdxSet(p);
      List<String> names = new ArrayList<String>();
      if (p.is("DIMENSION"))
      {
        p.next();
        p.expect("PROPERTIES");
        do
        {
          StringBuilder b = new StringBuilder();
          while (!p.is(",") && !p.is("ON"))
            b.append(p.next().replaceFirst("^\"", ""));
          names.add(b.toString());
        }
        while (p.is(",") && p.next() != null);
      }
      p.expect("ON");
      String a = p.next().toUpperCase();
      if (a.equals("AXIS"))
      {
        p.expect("(");
        a = p.next();
        p.expect(")");
      }
      int n = a.matches("[012]") ? Integer.parseInt(a) : Arrays.asList("COLUMNS", "ROWS", "PAGES").indexOf(a);
      if (n < 0)
        throw err("Mdx_syntax_not_supported", a);
      axes.set(n, s);
      properties.put(n, names);
    }
    while (p.is(",") && p.next() != null);
    p.expect("FROM");
    while (p.p < t.size() && !p.is("WHERE"))
      p.next();
    axes.set(3, new ArrayList<Member[]>());
    if (p.is("WHERE"))
    {
      p.next();
      List<Member> where = new ArrayList<Member>();
      for (Member[] tuple : mdxSet(p))
        where.addAll(Arrays.asList(tuple));
      axes.get(3).add(where.toArray(new Member[0]));
    }
    if (p.p < t.size())
      throw err("Mdx_syntax_not_supported", p.peek());
    return axes;
  }

  /** An MDX query on the active cube: its text grid (see the class comment). */
  public String essMainExecuteMdxQuery(long hCtx, int MdxQueryType, String QueryOrQuerySpec) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      List<List<Member[]>> axes = mdxAxes(hCtx, cube, QueryOrQuerySpec, new HashMap<Integer, List<String>>());
      String[] pov = roots(cube.outline);
      for (Member[] where : axes.get(3))
        for (Member m : where)
          pov[dim(cube.outline, m)] = m.getName();
      for (int i = 0; i < 3; i++)
        if (axes.get(i) == null || axes.get(i).isEmpty())
          axes.set(i, Arrays.<Member[]> asList(new Member[0]));
      return grid(cube.outline, readCells(cube), axes.get(2), axes.get(0), axes.get(1), pov, null);
    }
  }

  /** An MDX set: tuples of members, all of the same dimensions. */
  private static List<Member[]> mdxSet(Parser p) throws EssException
  {
    List<Member[]> l = new ArrayList<Member[]>();
    if (p.is("{"))
    {
      do
      {
        p.next();
        l.addAll(mdxSet(p));
      }
      while (p.is(","));
      p.expect("}");
    }
    else if (p.is("("))
    {
      l.add(new Member[0]);
      do
      {
        p.next();
        List<Member[]> n = new ArrayList<Member[]>();
        for (Member[] a : l)
          for (Member[] b : mdxSet(p))
          {
            Member[] x = Arrays.copyOf(a, a.length + b.length);
            System.arraycopy(b, 0, x, a.length, b.length);
            n.add(x);
          }
        l = n;
      }
      while (p.is(","));
      p.expect(")");
    }
    else
    {
      String w = p.next(), fn = null;
      if (w.equalsIgnoreCase("DESCENDANTS"))
      {
        p.expect("(");
        w = p.next();
        p.expect(")");
        fn = "IDESCENDANTS";
      }
      else if (!w.startsWith("\"") && w.contains("."))
      {
        fn = w.substring(w.indexOf('.'));
        w = w.substring(0, w.indexOf('.'));
      }
      else if (p.peek().startsWith("."))
        fn = p.next();
      Member m = mbr(p.o, w.replaceFirst("^\"", ""));
      List<Member> s = fn == null ? Arrays.asList(m)
          : fn.equalsIgnoreCase(".Members") && m.parent == null ? set("IDESC", m) : set(fn, m);
      if (s == null)
        throw err("Mdx_syntax_not_supported", fn);
      for (Member x : s)
        l.add(new Member[] { x });
    }
    for (Member[] x : l)
      for (int i = 0; i < x.length; i++)
        if (x.length != l.get(0).length || x[i].getDimension() != l.get(0)[i].getDimension())
          throw err("Mdx_syntax_not_supported", "(" + x[i].getName() + ")");
    return l;
  }

  // ---------------------------------------------------------------- data load

  /** Tokens of a data line: separated by blanks or commas, "quoted" ones with a leading '"'. */
  static List<String> words(String line)
  {
    List<String> l = new ArrayList<String>();
    Matcher m = Pattern.compile("\"([^\"]*)\"|[^\\s,\"]+").matcher(line);
    while (m.find())
      l.add(m.group(1) != null ? "\"" + m.group(1) : m.group());
    return l;
  }

  /** A value word: a number, NaN for #Missing, null when not one. */
  static Double value(String w)
  {
    if (w.equalsIgnoreCase("#MISSING") || w.equalsIgnoreCase("#MI"))
      return Double.NaN;
    return w.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? Double.valueOf(w) : null;
  }

  /** The cells a load brings (NaN = #Missing) and its rejected records. */
  private static class Load
  {
    Map<List<String>, Double> cells = new LinkedHashMap<List<String>, Double>();
    List<String[]> errors = new ArrayList<String[]>();
    int mode = 1;
    boolean abort;
    // into a load buffer: its duplicate method (0: duplicate records of a cell add up, else the last), not the mode
    int dup = -1;

    void reject(int line, String msg, String record) throws EssException
    {
      errors.add(new String[] { String.valueOf(line), msg, record });
      if (abort)
        throw err("Data_load_error", line, msg);
    }

    /**
     * The cell of members k (one per dimension) and the column members for the values, a line of them per dimension,
     * each where neither k nor head gives its dimension (none: one value).
     */
    void cell(Outline o, String[] k, Member[] head, List<List<Member>> cols, List<Double> vals, int n,
        String line) throws EssException
    {
      List<List<Member>> free = new ArrayList<List<Member>>(cols == null ? Collections.emptyList() : cols);
      free.removeIf(h -> k[dim(o, h.get(0))] != null || head[dim(o, h.get(0))] != null);
      int width = free.isEmpty() ? 1 : free.get(0).size();
      if (vals.size() != width)
      {
        reject(n, vals.size() + " values where " + width + " are expected", line);
        return;
      }
      for (int j = 0; j < vals.size(); j++)
      {
        String[] c = k.clone();
        for (List<Member> h : free)
          c[dim(o, h.get(0))] = h.get(j).getName();
        for (int d = 0; d < c.length; d++)
          if (c[d] == null && head[d] != null)
            c[d] = head[d].getName();
        for (int d = 0; d < c.length; d++)
          if (c[d] == null)
          {
            reject(n, "No member of dimension " + o.dims.get(d).getName(), line);
            return;
          }
        Double v = vals.get(j);
        cells.merge(Arrays.asList(c), v, (a, b) -> (dup < 0 ? mode == 1 : dup != 0) || a.isNaN() ? b : b.isNaN() ? a : a + b);
      }
    }
  }

  /** The data of a load or build that is the rules file's SQL source, read with the login the caller sent. */
  private static class Sql extends EssiObjectDef
  {
    final String user, password;

    Sql(String user, String password)
    {
      super(0, 0, null, null, null);
      this.user = user;
      this.password = password;
    }

    /** The rows of the source (columns as text), its server's JDBC URL being sql.SERVER of standin.properties. */
    List<String[]> rows(EssRFRulesFile rf) throws EssException
    {
      EssRFSQLSource s = rf.getDatasource().getSQLProperties();
      String url = store().getSetting("sql." + s.getServer());
      if (url == null)
        throw err("Object_does_not_exist", "SQL source", s.getServer());
      // the select field holds the column list, or the whole statement (then from and where are empty)
      String sel = s.getSelectStatement().trim(), from = s.getFromStatement().trim();
      String where = s.getWhereStatement().trim();
      String sql = (sel.matches("(?is)select\\s.*") ? "" : "select ") + sel + (from.isEmpty() ? "" : " from " + from)
          + (where.isEmpty() ? "" : " where " + where);
      List<String[]> rows = new ArrayList<String[]>();
      try (Connection c = DriverManager.getConnection(url, user, password);
          ResultSet r = c.createStatement().executeQuery(sql))
      {
        while (r.next())
        {
          String[] row = new String[r.getMetaData().getColumnCount()];
          for (int i = 0; i < row.length; i++)
            row[i] = r.getString(i + 1);
          rows.add(row);
        }
      }
      catch (SQLException x)
      {
        throw new EssException(x.getMessage());
      }
      return rows;
    }
  }

  /** The data object, or (when it names no file) the rules file's SQL source read with the login sent. */
  private static EssiObjectDef source(EssiObjectDef rules, EssiObjectDef data, String user, String password)
  {
    return rules != null && (data == null || data.fileName == null || data.fileName.isEmpty())
        ? new Sql(user, password) : data;
  }

  /** Reads free-form records (see the class comment) into the load. */
  static void freeForm(Outline o, String text, Load l) throws EssException
  {
    Member[] head = new Member[o.dims.size()];
    List<List<Member>> cols = null;
    boolean lastHeader = false;  // header lines in a row head the columns together, one dimension each
    int n = 0;
    for (String line : text.split("\r?\n"))
    {
      n++;
      String[] k = new String[head.length];
      List<Member> ms = new ArrayList<Member>();
      List<Double> vals = new ArrayList<Double>();
      String bad = null, two = null;
      for (String w : words(line))
      {
        Double v = value(w);
        Member m = v == null ? o.find(w.replaceFirst("^\"", "")) : null;
        if (v != null)
          vals.add(v);
        else if (m == null)
          bad = "Unknown member " + w.replaceFirst("^\"", "");
        else
        {
          if (k[dim(o, m)] != null && two == null)
            two = "Two members of dimension " + m.getDimension().getName();
          k[dim(o, m)] = m.getName();
          ms.add(m);
        }
      }
      boolean header = vals.isEmpty() && ms.size() > 1 && ms.stream().allMatch(m -> m.getDimension() == ms.get(0).getDimension());
      if (bad == null && !header)
        bad = two;
      if (bad != null)
        l.reject(n, bad, line);
      else if (header)
      {
        if (!lastHeader || cols.get(0).size() != ms.size())
          cols = new ArrayList<List<Member>>();
        cols.add(ms);
      }
      else if (vals.isEmpty())
        for (Member m : ms)
          head[dim(o, m)] = m;
      else
        l.cell(o, k, head, cols, vals, n, line);
      lastHeader = header && bad == null;
    }
  }

  /** The records of a data text split by the rules file's delimiter and reshaped by its fields. */
  static String[][] records(EssRFRulesFile rf, String text) throws EssException
  {
    EssRFFlatFile f = rf.getDatasource().getFileProperties();
    List<String> lines = new ArrayList<String>(Arrays.asList(text.split("\r?\n")));
    lines.subList(0, Math.min(f.getLineSkipCount(), lines.size())).clear();
    lines.removeIf(s -> s.trim().isEmpty());
    byte d = f.getColumnDelimiter();
    String re = d == 0 ? "," : d == 1 ? "\t" : d == 2 ? "\\s+" : Pattern.quote(String.valueOf((char) d));
    int width = Math.max(1, f.getColumnWidth());
    List<String[]> raw = new ArrayList<String[]>();
    for (String s : lines)
    {
      String[] r = d == 4 ? s.split("(?<=\\G.{" + width + "})") : s.trim().split(re, -1);
      for (int i = 0; i < r.length; i++)
        r[i] = r[i].trim().replaceAll("^\"(.*)\"$", "$1");
      raw.add(r);
    }
    return records(rf, raw);
  }

  /** The records of the rules file: the rows of its SQL source (data Sql), else of the text. */
  static String[][] records(EssRFRulesFile rf, EssiObjectDef data, String text) throws EssException
  {
    return data instanceof Sql ? records(rf, ((Sql) data).rows(rf)) : records(rf, text);
  }

  /** Raw records (of a text or a SQL source; null for SQL NULL) made as wide as the widest and reshaped by the fields. */
  static String[][] records(EssRFRulesFile rf, List<String[]> raw) throws EssException
  {
    if (raw.isEmpty())
      return new String[0][];
    int n = 0;
    for (String[] r : raw)
      n = Math.max(n, r.length);
    for (int i = 0; i < raw.size(); i++)
      raw.set(i, Arrays.copyOf(raw.get(i), n));
    for (String[] r : raw)
      for (int i = 0; i < n; i++)
        r[i] = r[i] == null ? "" : r[i];
    return rf.getPreviewRecords(raw.toArray(new String[0][])).getPreviewRecords2Darray();
  }

  /** Reads the records of a data-load rules file into the load. */
  static void ruled(Outline o, EssRFRulesFile rf, String[][] recs, Load l) throws EssException
  {
    l.mode = Math.max(1, (int) rf.getDataloadProperties().getDataloadOption());
    int n = 0;
    for (String[] r : recs)
    {
      String line = String.join(",", r), bad = null;
      n++;
      String[] k = new String[o.dims.size()];
      List<Member> cols = new ArrayList<Member>();
      List<Double> vals = new ArrayList<Double>();
      for (int i = 0; i < rf.getFieldCount() && i < r.length && bad == null; i++)
      {
        EssRFField f = rf.getField(i);
        if (f.getDataloadProperties().getIgnoreField())
          continue;
        Member d = o.findDimension(f.getName()), m = o.find(f.getName());
        if (f.getDataloadProperties().isDataField() || d == null && m != null)
        {
          Double v = value(r[i]);
          if (v == null)
            bad = "Not a value: " + r[i];
          else
          {
            vals.add(f.getDataloadProperties().getScaleFlag() ? v * f.getDataloadProperties().getScalingFactor() : v);
            if (!f.getDataloadProperties().isDataField())
              cols.add(m);
          }
        }
        else if (d == null)
          bad = "Field " + (i + 1) + " names no dimension or member: " + f.getName();
        else if ((m = o.find(r[i])) == null || m.getDimension() != d)
          bad = "Unknown member " + r[i] + " of dimension " + d.getName();
        else
          k[dim(o, m)] = m.getName();
      }
      if (bad != null)
        l.reject(n, bad, line);
      else if (cols.isEmpty())
        l.cell(o, k, new Member[k.length], null, vals, n, line);
      else if (cols.size() == vals.size() && cols.stream().allMatch(c -> c.getDimension() == cols.get(0).getDimension()))
        l.cell(o, k, new Member[k.length], Collections.singletonList(cols), vals, n, line);
      else
        l.reject(n, "Data fields of different dimensions", line);
    }
  }

  /** Writes the cells (1 overwrite, 2 add, 3 subtract; NaN clears) for the user. */
  static void apply(EssStandInCube cube, String user, Map<List<String>, Double> cells, int mode)
  {
    for (Map.Entry<List<String>, Double> e : cells.entrySet())
    {
      Double v = e.getValue(), old = cube.cells.get(e.getKey());
      if (!v.isNaN() && mode > 1 && old != null)
        v = mode == 2 ? old + v : old - v;
      else if (!v.isNaN() && mode == 3)
        v = -v;
      cube.setCell(user, v.isNaN() ? null : v, e.getKey().toArray(new String[0]));
    }
  }

  /**
   * Loads data text (with the rules file object named, else free-form) into the cube, or into its load buffer;
   * store false only checks the records. The rejected records, null when none.
   */
  private String[][] load(long hCtx, EssStandInCube cube, EssiObjectDef rules, EssiObjectDef data, String text,
      boolean store, boolean abort, int bufferId) throws EssException
  {
    Conn c = conn(hCtx);
    byte[] rb = rules == null ? null : readFile(c, cube.application, cube.name, rules.type, rules.fileName);
    if (data != null && !(data instanceof Sql))
      text = text(readFile(c, cube.application, cube.name, data.type, data.fileName));
    EssRFRulesFile rf = rb == null ? null : rules(rb);
    String[][] recs = rf == null ? null : records(rf, data, text);
    Load l = new Load();
    l.abort = abort;
    synchronized (cube)
    {
      Buffer b = store && bufferId != 0 ? buffers(cube).get((long) bufferId) : null;
      l.dup = b == null ? -1 : b.info.getDuplicateAggregationMethod();
      if (rb == null)
        freeForm(cube.outline, text, l);
      else
        ruled(cube.outline, rf, recs, l);
      if (store && bufferId != 0)
      {
        if (b == null)
          throw err("Object_does_not_exist", "Load buffer", bufferId);
        l.cells.forEach((k, v) -> b.cells.merge(k, v, (x, y) -> l.dup == 0 && !x.isNaN() && !y.isNaN() ? x + y : y));
      }
      else if (store)
      {
        assertWritable(cube);
        apply(cube, c.user, l.cells, l.mode);
        EssLOG_DATALOAD d = new EssLOG_DATALOAD();
        d.setRuleFile((byte) (rules == null ? 0 : 1));
        d.setRul_filename(rules == null ? null : rules.fileName);
        d.setDat_filename(data == null ? null : data.fileName);
        d.setDatfile_type(data == null ? 0 : data.type);
        d.setAbortOnErr((byte) (abort ? 1 : 0));
        Txn x = log(cube, c.user, (short) 1, d);
        x.cells = l.cells;
        x.mode = l.mode;
      }
    }
    return l.errors.isEmpty() ? null : l.errors.toArray(new String[0][]);
  }

  public void essMainBeginUpdate(long hCtx, boolean Store, boolean Unlock) throws EssException
  {
    begin(hCtx, 1, Store, Unlock, false, null, null, 0);
  }

  private Work begin(long hCtx, int mode, boolean store, boolean unlock, boolean abort, EssiObjectDef rules,
      EssiObjectDef data, int bufferId) throws EssException
  {
    Work w = work(hCtx);
    w.mode = mode;
    w.store = store;
    w.unlock = unlock;
    w.abort = abort;
    w.rules = rules;
    w.data = data;
    w.bufferId = bufferId;
    w.text.setLength(0);
    w.errors.clear();
    return w;
  }

  public void essMainSendString(long hCtx, String DataString) throws EssException
  {
    stream(hCtx).append(DataString).append('\n');
  }

  /** The text of the login's update in progress. */
  private StringBuilder stream(long hCtx) throws EssException
  {
    Work w = work(hCtx);
    if (w.mode == 0)
      throw err("No_update_in_progress");
    return w.text;
  }

  /** A packet of the update: UTF-8 text (GZIP when compressed), a piece of the stream the client cached (no line end). */
  public void essMainSendStringEx(long hCtx, byte[] dataString, boolean compressed) throws EssException
  {
    try
    {
      stream(hCtx).append(text(compressed ? CompressionUtils.uncompress(dataString) : dataString));
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
  }

  /** Ends the update: its records go in (the first bad one is an error); unlock releases the login's locks. */
  public void essMainEndUpdate(long hCtx) throws EssException
  {
    Work w = work(hCtx);
    w.mode = 0;
    EssStandInCube cube = getActiveCube(hCtx);
    load(hCtx, cube, null, null, w.text.toString(), w.store, true, 0);
    if (w.unlock)
      unlock(hCtx, cube);
  }

  /** Free-form records in one call; needErrors: the rejected rows, else the first bad one is an error. */
  public Serializable essMainUpdate(long hCtx, boolean Store, boolean Unlock, String UpdateSpec, boolean bNeedMbrErrors)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    String[][] e = load(hCtx, cube, null, null, UpdateSpec, Store, !bNeedMbrErrors, 0);
    if (Unlock)
      unlock(hCtx, cube);
    return e;
  }

  /**
   * Starts a load. With a data object (Data, or a Rules that names no rules file, as updateData sends it) the data
   * goes in at once: the rejected rows (for updateData: at essMainEndDataload); else the records sent follow.
   */
  public Serializable essMainBeginDataload(long hCtx, boolean Store, boolean Unlock, boolean abortOnError,
      EssiObjectDef Rules, EssiObjectDef Data, String userName, String password, int bufferId) throws EssException
  {
    boolean dataInRules = Data == null && Rules != null && Rules.type != RULES;
    if (Data == null && Rules != null && !dataInRules && userName != null)
      Data = new Sql(userName, password);
    Work w = begin(hCtx, 2, Store || Data != null, Unlock, abortOnError, dataInRules ? null : Rules,
        dataInRules ? Rules : Data, bufferId);
    if (w.data == null)
      return null;
    String[][] e = load(hCtx, getActiveCube(hCtx), w.rules, w.data, null, w.store, abortOnError, bufferId);
    w.mode = 0;
    if (dataInRules && e != null)
      w.errors.addAll(Arrays.asList(e));
    return dataInRules ? null : e;
  }

  public Serializable essMainEndDataload(long hCtx) throws EssException
  {
    Work w = work(hCtx);
    EssStandInCube cube = getActiveCube(hCtx);
    if (w.mode == 2)
    {
      String[][] e = load(hCtx, cube, w.rules, null, w.text.toString(), w.store, w.abort, w.bufferId);
      if (e != null)
        w.errors.addAll(Arrays.asList(e));
    }
    w.mode = 0;
    if (w.unlock)
      unlock(hCtx, cube);
    return w.errors.isEmpty() ? null : w.errors.toArray(new String[0][]);
  }

  /** Loads the data object (or file of this machine) with the rules file, if any. */
  public Serializable essMainImportToRalnetia(long hCtx, EssiObjectDef Rules, EssiObjectDef Data, short abortOnError,
      String UserName, String Password, short numPipes) throws EssException
  {
    return load(hCtx, getActiveCube(hCtx), Rules, source(Rules, Data, UserName, Password), null, true,
        abortOnError != 0, 0);
  }

  /** Removes every cell of the active cube. */
  public void essMainClearDatabase(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      assertWritable(cube);
      cube.cells.clear();
    }
  }

  /** Removes the cells of the region, an MDX set: those at or under the members of one of its tuples. */
  public void essMainPartialDataClear(long hCtx, String RegionSpec, boolean isPhysical) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      assertWritable(cube);
      Parser p = new Parser(lex(RegionSpec, vars(hCtx, cube, null, null)), cube);
      List<Member[]> region = mdxSet(p);
      if (p.p < p.t.size())
        throw err("Mdx_syntax_not_supported", p.peek());
      cube.cells.keySet().removeIf(k -> region.stream().anyMatch(t -> Arrays.stream(t).allMatch(m ->
      {
        for (Member x = cube.outline.find(k.get(dim(cube.outline, m))); x != null; x = x.parent)
          if (x == m)
            return true;
        return false;
      })));
    }
  }

  /** Checks that each cell names a stored member of each dimension, in order; the log file gets a line per bad cell. */
  public void essMainValidateDB(long hCtx, String DbName, String FileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    StringBuilder log = new StringBuilder();
    synchronized (cube)
    {
      Outline o = cube.outline;
      for (List<String> k : cube.cells.keySet())
      {
        boolean ok = k.size() == o.dims.size();
        for (int i = 0; ok && i < k.size(); i++)
        {
          Member m = o.find(k.get(i));
          ok = m != null && !m.isShared() && m.getDimension() == o.dims.get(i);
        }
        if (!ok)
          log.append("Cell ").append(String.join(", ", k)).append(": not one stored member of each dimension in order\n");
      }
    }
    if (FileName != null)
      writeFile(conn(hCtx), cube.application, cube.name, FileName, log.toString().getBytes(StandardCharsets.UTF_8));
  }

  /** The cube's data objects whose names match the wildcard spec, and threads for them (at least one). */
  public Object[] essMainFindDataFilesAndNumThreads(long hCtx, String dataFileSpec, int dataObjType,
      short numRequested, int cubeIsolationLevel) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    String re = "(?i)" + Pattern.quote(dataFileSpec).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
    List<String> files = new ArrayList<String>();
    synchronized (store())
    {
      for (String n : objects(conn(hCtx), cube.application, cube.name, dataObjType).keySet())
        if (n.matches(re))
          files.add(n);
    }
    if (files.isEmpty())
      throw err("Object_does_not_exist", "File object", dataFileSpec);
    return new Object[] { files.toArray(new String[0]),
        Math.max(1, Math.min(numRequested > 0 ? numRequested : files.size(), files.size())) };
  }

  @SuppressWarnings("unchecked")
  private static Map<Long, Buffer> buffers(EssStandInCube cube)
  {
    return setting(cube, "loadBuffers", TreeMap::new);
  }

  public void essMainLoadBufferInit(long hCtx, long bufferId, long duplicateAggregationMethod, long options, long size)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      if (buffers(cube).containsKey(bufferId))
        throw err("Object_already_exists", "Load buffer", bufferId);
      Buffer b = new Buffer();
      b.info.setBufferId((int) bufferId);
      b.info.setDuplicateAggregationMethod((int) duplicateAggregationMethod);
      b.info.setOptionFlags((int) options);
      b.info.setSize((int) size);
      b.info.setActive(true);
      buffers(cube).put(bufferId, b);
    }
  }

  /** Ends the buffers: action 1 commits their cells (commit type 0 store, 1 add, 2 subtract), 2 aborts. */
  public void essMainLoadBufferTerm(long hCtx, long[] bufferIdArr, long commitType, long actionType, long options)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    String user = conn(hCtx).user;
    synchronized (cube)
    {
      for (long id : bufferIdArr)
        if (!buffers(cube).containsKey(id))
          throw err("Object_does_not_exist", "Load buffer", id);
      if (actionType == 1)
        assertWritable(cube);
      for (long id : bufferIdArr)
      {
        Buffer b = buffers(cube).remove(id);
        if (actionType == 1)
          apply(cube, user, b.cells, (int) commitType + 1);
      }
    }
  }

  public EssLOADBUFFER[] essMainListExistingLoadBuffers(long hCtx, String AppName, String DbName) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    List<EssLOADBUFFER> l = new ArrayList<EssLOADBUFFER>();
    synchronized (cube)
    {
      for (Buffer b : buffers(cube).values())
        l.add(copy(b.info));
    }
    return l.toArray(new EssLOADBUFFER[0]);
  }

  /** Adds the cells of the cube's load buffers (options 0: all, else the buffer of that id) to its cells, as a slice merges; the buffers end. */
  public void essMainMergeDatabaseData(long hCtx, String AppName, String DbName, long options) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    long[] ids;
    synchronized (cube)
    {
      ids = options == 0 ? buffers(cube).keySet().stream().mapToLong(Long::longValue).toArray() : new long[] { options };
    }
    essMainLoadBufferTerm(hCtx, ids, 1, 1, 0);
  }

  /** Runs the work now and keeps its state and log for the async getters. */
  private void async(long hCtx, short type, Work w, Run r)
  {
    w.async = new EssBuildDimDataLoadState();
    w.async.processType = type;
    w.asyncLog = new StringBuffer();
    try
    {
      String log = r.run();
      w.asyncLog.append(log);
      w.async.errorCount = log.isEmpty() ? 0 : log.split("\n").length / 2;
      w.async.state = 2;
    }
    catch (EssException x)
    {
      w.asyncLog.append(x.getMessage()).append('\n');
      w.async.state = 3;
    }
  }

  private interface Run
  {
    String run() throws EssException;
  }

  /** The error log of rejected rows {line, message, record}. */
  static String log(String[][] rows)
  {
    StringBuilder b = new StringBuilder();
    for (String[] r : rows == null ? new String[0][] : rows)
      b.append("Record ").append(r[0]).append(": ").append(r[1]).append('\n').append(r[2]).append('\n');
    return b.toString();
  }

  public void essMainAsyncImportToRalnetia(long hCtx, EssiObjectDef rulesObj, EssiObjectDef dataFileObj, short options,
      String userName, String password) throws EssException
  {
    essMainAsyncImportToRalnetiaASO(hCtx, rulesObj, dataFileObj, options, userName, password, 0);
  }

  public void essMainAsyncImportToRalnetiaASO(long hCtx, EssiObjectDef rulesObj, EssiObjectDef dataFileObj,
      short options, String userName, String password, int bufferId) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    EssiObjectDef data = source(rulesObj, dataFileObj, userName, password);
    async(hCtx, (short) 2, work(hCtx), () -> log(load(hCtx, cube, rulesObj, data, null, true, options != 0, bufferId)));
  }

  public void essMainAsyncBuildDimension(long hCtx, EssiObjectDef rulesObj, EssiObjectDef dataFileObj, String userName,
      String password, int options, String dimBuildTmpOtlFileExpl) throws EssException
  {
    EssiObjectDef data = source(rulesObj, dataFileObj, userName, password);
    async(hCtx, (short) 1, work(hCtx), () -> build(hCtx, null, rulesObj, data, null, null, null));
  }

  /** The log of the last async process; written to logFileName if given (appended unless overwrite). */
  public StringBuffer essMainGetAsyncProcLog(long hCtx, String logFileName, boolean overwrite, boolean append)
      throws EssException
  {
    Work w = work(hCtx);
    StringBuffer log = w.asyncLog == null ? new StringBuffer() : w.asyncLog;
    if (logFileName != null)
      writeLocal(logFileName, log.toString(), !overwrite);
    return append ? new StringBuffer(log) : null;
  }

  public EssBuildDimDataLoadState essMainGetAsyncProcState(long hCtx) throws EssException
  {
    Work w = work(hCtx);
    return w.async == null ? new EssBuildDimDataLoadState() : copy(w.async);
  }

  /** The process has already ended: its log. */
  public StringBuffer essMainCancelAsyncProc(long hCtx, String Message, boolean Multiple, boolean Append)
      throws EssException
  {
    return essMainGetAsyncProcLog(hCtx, Message, Multiple, Append);
  }

  public EssBuildDimDataLoadState essMainCloseAsyncProc(long hCtx) throws EssException
  {
    EssBuildDimDataLoadState s = essMainGetAsyncProcState(hCtx);
    Work w = work(hCtx);
    w.async = null;
    w.asyncLog = null;
    return s;
  }

  // ---------------------------------------------------------------- dimension build

  static EssMemberProperties props(String name)
  {
    EssMemberProperties p = new EssMemberProperties();
    p.szMember = name;
    p.szComment = "";
    p.szCurMember = "";
    return p;
  }

  /** The member of the name in the dimension, added as parent's last child when there is none. */
  static Member child(Outline o, Member dim, Member parent, String name) throws EssException
  {
    Member m = o.find(name);
    if (m != null && m.getDimension() != dim)
      throw err("Member_in_other_dimension", name, m.getDimension().getName());
    return m != null ? m : parent.addChild(props(name),
        parent.children.isEmpty() ? null : parent.children.get(parent.children.size() - 1));
  }

  /**
   * Adds members to the active cube's outline on the fly from the outline XML in the file boeXmlFile names (a text
   * object of the cube, else a path of this machine; dimension and member elements as buildXml reads them): each
   * member the outline lacks goes under its parent, which must have a free count (essOtlGetCountMemberOnTheFly).
   * The reply: the paths added, the names from the dimension down separated by "/".
   */
  public String[] essAddMemberOnTheFly(long hCtx, String boeXmlFile) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    String text = text(readFile(conn(hCtx), cube.application, cube.name, TEXT, boeXmlFile));
    List<String> added = new ArrayList<String>();
    synchronized (cube)
    {
      for (Element d : elements(xmlRoot(text), "dimension"))
      {
        Member dim = cube.outline.findDimension(d.getAttribute("name"));
        if (dim == null)
          throw err("Object_does_not_exist", "Dimension", d.getAttribute("name"));
        onTheFly(cube.outline, d, dim, dim.getName(), added);
      }
    }
    return added.toArray(new String[0]);
  }

  /** The members under e that the outline lacks, added under parent (at path) on the fly; the others lead down. */
  private static void onTheFly(Outline o, Element e, Member parent, String path, List<String> added)
      throws EssException
  {
    for (Element m : elements(e, "member"))
    {
      String name = m.getAttribute("name");
      Member c = o.find(name);
      if (c == null)
      {
        if (parent.freeOnTheFly() <= 0)
          throw err("Invalid_parameter");
        c = child(o, parent.getDimension(), parent, name);
        c.onTheFly = true;
        added.add(path + "/" + name);
      }
      onTheFly(o, m, c, path + "/" + name, added);
    }
  }

  /** Builds the records (rules file of a dimension build) into the outline; the error log. */
  static String build(Outline o, EssRFRulesFile rf, String[][] recs) throws EssException
  {
    for (int i = 0; i < rf.getDimensionCount(); i++)
    {
      EssRFDimensionProperties d = rf.getDimension(i);
      if (d.isAdded() && o.findDimension(d.getName()) == null)
        o.addDimension(props(d.getName()), o.dims.isEmpty() ? null : o.dims.get(o.dims.size() - 1));
    }
    StringBuilder log = new StringBuilder();
    int n = 0;
    for (String[] r : recs)
    {
      n++;
      Set<Member> before = new HashSet<Member>(o.members());
      try
      {
        Map<Member, TreeMap<Integer, String>> gen = new LinkedHashMap<Member, TreeMap<Integer, String>>(),
            lev = new LinkedHashMap<Member, TreeMap<Integer, String>>();
        Map<Member, String[]> pc = new LinkedHashMap<Member, String[]>();
        Map<String, String> alias = new HashMap<String, String>(), prop = new HashMap<String, String>();
        for (int i = 0; i < rf.getFieldCount() && i < r.length; i++)
        {
          EssRFFieldDimbuildProperties p = rf.getField(i).getDimbuildProperties();
          if (p.getIgnoreField() || p.getGenerationType() == EssRFFieldDimbuildProperties.FIELD_TYPE_NONE)
            continue;
          Member d = o.findDimension(p.getDimensionName());
          if (d == null)
            throw err("Object_does_not_exist", "Dimension", p.getDimensionName());
          int g = p.getGenerationValue();
          String v = r[i], at = d.getName() + "/" + g;
          switch (p.getGenerationType())
          {
            case EssRFFieldDimbuildProperties.FIELD_TYPE_GENERATION:
              gen.computeIfAbsent(d, k -> new TreeMap<Integer, String>()).put(g, v);
              break;
            case EssRFFieldDimbuildProperties.FIELD_TYPE_LEVEL:
              lev.computeIfAbsent(d, k -> new TreeMap<Integer, String>()).put(-g, v);
              break;
            case EssRFFieldDimbuildProperties.FIELD_TYPE_PARENT:
            case EssRFFieldDimbuildProperties.FIELD_TYPE_CHILD:
              pc.computeIfAbsent(d, k -> new String[2])[p.getGenerationType() - 8] = v;
              break;
            case EssRFFieldDimbuildProperties.FIELD_TYPE_ALIAS:
              alias.put(at, v);
              break;
            case EssRFFieldDimbuildProperties.FIELD_TYPE_PROPERTY:
              if (!v.isEmpty() && (v.length() != 1 || "+-*/%~^".indexOf(v.charAt(0)) < 0))
                throw err("Build_property_not_supported", v);
              prop.put(at, v);
              break;
            default:
              throw err("Build_field_not_supported", i + 1, p.getGenerationType());
          }
        }
        List<Object[]> built = new ArrayList<Object[]>();
        for (Map.Entry<Member, TreeMap<Integer, String>> e : gen.entrySet())
          chain(o, e.getKey(), e.getValue(), built);
        for (Map.Entry<Member, TreeMap<Integer, String>> e : lev.entrySet())
          chain(o, e.getKey(), e.getValue(), built);
        for (Map.Entry<Member, String[]> e : pc.entrySet())
        {
          Member d = e.getKey();
          String pn = e.getValue()[0], cn = e.getValue()[1];
          Member p = pn == null || pn.isEmpty() || o.nameEquals(pn, d.getName()) ? d : child(o, d, d, pn);
          if (cn != null && !cn.isEmpty())
            built.add(new Object[] { child(o, d, p, cn), d.getName() + "/0" });
        }
        for (Object[] b : built)
        {
          Member m = (Member) b[0];
          if (!alias.getOrDefault(b[1], "").isEmpty())
            m.aliases.put("Default", alias.get(b[1]));
          String op = prop.get(b[1]);
          if (op != null && !op.isEmpty())
            m.props.usConsolidation = (short) "+-*/%~^".indexOf(op.charAt(0));
        }
      }
      catch (EssException x)
      {
        for (Member m : o.members())
          if (!before.contains(m))
            m.remove(o);
        log.append("Record ").append(n).append(": ").append(x.getMessage()).append('\n')
            .append(String.join(",", r)).append('\n');
      }
    }
    return log.toString();
  }

  /** A generation (numbers up) or level (negated numbers up) chain of members from the dimension down. */
  private static void chain(Outline o, Member d, TreeMap<Integer, String> names, List<Object[]> built)
      throws EssException
  {
    Member p = d;
    for (Map.Entry<Integer, String> e : names.entrySet())
      if (!e.getValue().isEmpty())
        built.add(new Object[] { p = child(o, d, p, e.getValue()), d.getName() + "/" + Math.abs(e.getKey()) });
  }

  /**
   * Builds a data object (or records sent) with the rules file into the outline given, else into the cube's outline
   * (its cells kept); logs it; writes the error log to errFile (also kept for essMainGetApsFile) and returns it.
   */
  private String build(long hCtx, Outline into, EssiObjectDef rules, EssiObjectDef data, String text, String errFile,
      String tmpOtl) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    Conn c = conn(hCtx);
    byte[] rb = readFile(c, cube.application, cube.name, rules.type, rules.fileName);
    if (data != null && !(data instanceof Sql))
      text = text(readFile(c, cube.application, cube.name, data.type, data.fileName));
    EssRFRulesFile rf = rules(rb);
    String[][] recs = records(rf, data, text);
    String log;
    synchronized (cube)
    {
      Outline n = into != null ? into : cube.outline.copy();
      log = build(n, rf, recs);
      if (into == null)
      {
        n.updateTime = now();
        n.version++;
        cube.restructure(n, 0);
        cube.auditOutline(c.user, "Dimension build", cube.name);
      }
      EssLOG_DIMBUILD d = new EssLOG_DIMBUILD();
      d.setRul_filename(rules.fileName);
      d.setDimbld_filename(data == null ? null : data.fileName);
      d.setDimbldfile_type(data == null ? 0 : data.type);
      d.setTmpotl_filename(tmpOtl);
      Txn x = log(cube, c.user, (short) 2, d);
      x.records = recs;
      x.rules = rb;
    }
    apsFile(errFile, log);
    return log;
  }

  static EssRFRulesFile rules(byte[] b) throws EssException
  {
    try
    {
      return EssStandInRulesPlugin.rulesFile(b);
    }
    catch (Exception x)
    {
      throw new EssException(x.getMessage());
    }
  }

  /** Keeps an error log under its bare name (essMainGetApsFile) and, for a path, writes it there. */
  private static void apsFile(String name, String log) throws EssException
  {
    if (name == null || name.isEmpty())
      return;
    s_apsFiles.put(new File(name).getName(), log.getBytes(StandardCharsets.UTF_8));
    if (new File(name).isAbsolute())
      writeLocal(name, log, false);
  }

  public byte[] essMainGetApsFile(String fileName) throws EssException
  {
    return s_apsFiles.get(fileName);
  }

  public void essMainDeleteApsFile(String fileName) throws EssException
  {
    s_apsFiles.remove(fileName);
  }

  public void essMainBuildDimension(long hCtx, EssiObjectDef objRuleDef, EssiObjectDef objRuleDataSrc,
      EssMBRUser MbrUser, String ErrorFileName) throws EssException
  {
    build(hCtx, null, objRuleDef, objRuleDataSrc, null, ErrorFileName, null);
  }

  public void essMainBuildDimFile(long hCtx, EssiObjectDef objRuleDef, EssiObjectDef objRuleDataSrc, EssMBRUser MbrUser,
      String ErrorFileName, boolean createNewFile) throws EssException
  {
    build(hCtx, work(hCtx).build, objRuleDef, objRuleDataSrc, null, ErrorFileName, null);
  }

  /** Starts a build on a copy of the outline: the builds of files and XML go into it until essMainRestructure. */
  public void essMainBuildDimStart(long hCtx) throws EssException
  {
    essMainBeginIncrementalBuildDim(hCtx);
  }

  /** An incremental build works on a copy of the outline until essMainEndIncrementalBuildDim. */
  public void essMainBeginIncrementalBuildDim(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      work(hCtx).build = cube.outline.copy();
    }
  }

  public void essMainBeginIncrementalBuildDimEx(long hCtx, EssOutlineEditOption editOptions) throws EssException
  {
    essMainBeginIncrementalBuildDim(hCtx);
  }

  private Outline incremental(long hCtx) throws EssException
  {
    Outline o = work(hCtx).build;
    if (o == null)
      throw err("No_incremental_build_in_progress");
    return o;
  }

  public StringBuffer essMainIncrementalBuildDim(long hCtx, EssiObjectDef RulesObj, EssiObjectDef DataObj,
      String UserName, String Password, int dataLoadOption, String tmpOutlineFilePath, String ErrFileName)
      throws EssException
  {
    return new StringBuffer(build(hCtx, incremental(hCtx), RulesObj, source(RulesObj, DataObj, UserName, Password), null,
        ErrFileName, tmpOutlineFilePath));
  }

  /** isParallelBuild carries the caller's addToBuffer: the log is returned only then. */
  public StringBuffer essMainIncrementalBuildDim(long hCtx, EssiObjectDef pydRulesObj, EssiObjectDef pBldDimObj,
      String UserName, String Password, int dataLoadOption, String tmpOutlineFilePath, String ErrFileName,
      boolean isParallelBuild) throws EssException
  {
    StringBuffer b = essMainIncrementalBuildDim(hCtx, pydRulesObj, pBldDimObj, UserName, Password, dataLoadOption,
        tmpOutlineFilePath, ErrFileName);
    return isParallelBuild ? b : null;
  }

  /** The built outline becomes the cube's; the option says what data stays (0 all, 1 input, 2 level 0, 3 none). */
  public StringBuffer essMainEndIncrementalBuildDim(long hCtx, short iRestructureOption, String tmpOutlineFilePath,
      String ErrFileName) throws EssException
  {
    Outline o = incremental(hCtx);
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      o.updateTime = now();
      o.version++;
      cube.restructure(o, iRestructureOption);
      cube.auditOutline(conn(hCtx).user, "Dimension build", cube.name);
    }
    work(hCtx).build = null;
    apsFile(ErrFileName, "");
    return new StringBuffer();
  }

  public StringBuffer essMainEndIncrementalBuildDim(long hCtx, short iRestructOption, String tmpOutlineFilePath,
      String errFileName, boolean isParallelBuild) throws EssException
  {
    return essMainEndIncrementalBuildDim(hCtx, iRestructOption, tmpOutlineFilePath, errFileName);
  }

  /** Ends the build begun (essMainBuildDimStart), else restructures the cube's outline: the option as there. */
  public void essMainRestructure(long hCtx, short iRestructureOption) throws EssException
  {
    if (work(hCtx).build != null)
    {
      essMainEndIncrementalBuildDim(hCtx, iRestructureOption, null, null);
      return;
    }
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      cube.restructure(cube.outline, iRestructureOption);
    }
  }

  /** Records sent after this are built with the rules at essMainEndStreamBuildDim. */
  public void essMainBeginStreamBuildDim(long hCtx, EssiObjectDef pydRulesObj, int incrementalLevel,
      String tmpOutlineFilePath) throws EssException
  {
    begin(hCtx, 3, true, false, false, pydRulesObj, null, 0);
  }

  public StringBuffer essMainEndStreamBuildDim(long hCtx, String ErrFileName) throws EssException
  {
    Work w = work(hCtx);
    if (w.mode != 3)
      throw err("No_update_in_progress");
    w.mode = 0;
    return new StringBuffer(build(hCtx, w.build, w.rules, null, w.text.toString(), ErrFileName, null));
  }

  public StringBuffer essMainEndStreamBuildDim(long hCtx, String errFileName, boolean parallelBuild) throws EssException
  {
    StringBuffer b = essMainEndStreamBuildDim(hCtx, errFileName);
    return parallelBuild ? b : null;
  }

  /**
   * Builds an outline XML, as essMainExportOutline writes it (dimension and member elements with a name and
   * optionally a consolidation and an alias), into the build begun, else into the cube's outline: each dimension's
   * members go as parent, child, consolidation and alias records through a rules file of that dimension.
   */
  private String buildXml(long hCtx, String text, String errFile) throws EssException
  {
    Work w = work(hCtx);
    boolean own = w.build == null;
    if (own)
      essMainBeginIncrementalBuildDim(hCtx);
    StringBuilder log = new StringBuilder();
    try
    {
      Element root = xmlRoot(text);
      synchronized (getActiveCube(hCtx))
      {
        for (Element d : elements(root, "dimension"))
        {
          String dim = d.getAttribute("name");
          EssRFRulesFile rf = new EssRFRulesFile();
          rf.getEditorProperties().setViewMode((short) 2);
          rf.getDatasource().getFileProperties().setColumnDelimiter((byte) 1);
          EssRFDimensionProperties p = new EssRFDimensionProperties();
          p.setName(dim);
          p.setAdded(true);
          rf.addDimension(p);
          for (int i = 0; i < 4; i++)
            rf.addField(new EssRFField());
          rf.getField(0).getDimbuildProperties().setParent(dim);
          rf.getField(1).getDimbuildProperties().setChild(dim);
          rf.getField(2).getDimbuildProperties().setProperty((short) 0, dim);
          rf.getField(3).getDimbuildProperties().setAlias((short) 0, dim);
          StringBuilder records = new StringBuilder();
          records(d, records);
          log.append(build(w.build, rf, records(rf, records.toString())));
        }
      }
      if (own)
        essMainEndIncrementalBuildDim(hCtx, (short) 0, null, null);
    }
    catch (EssException x)
    {
      throw x;
    }
    catch (Exception x)
    {
      throw new EssException(x.getMessage());
    }
    finally
    {
      if (own)
        w.build = null;
    }
    apsFile(errFile, log.toString());
    return log.toString();
  }

  /** The root element of the XML text. */
  private static Element xmlRoot(String text) throws EssException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new java.io.StringReader(text))).getDocumentElement();
    }
    catch (Exception x)
    {
      throw new EssException(x.getMessage());
    }
  }

  private static List<Element> elements(Element e, String tag)
  {
    List<Element> l = new ArrayList<Element>();
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag))
        l.add((Element) n);
    return l;
  }

  /**
   * A record "parent, member, consolidation, alias" (tab-separated) for each member under e, parents first; a last
   * column without a field keeps the empty ones from being trimmed off.
   */
  private static void records(Element e, StringBuilder b)
  {
    for (Element m : elements(e, "member"))
    {
      b.append(e.getAttribute("name")).append('\t').append(m.getAttribute("name")).append('\t')
          .append(m.getAttribute("consolidation")).append('\t').append(m.getAttribute("alias")).append("\t.\n");
      records(m, b);
    }
  }

  public StringBuffer essMainBuildDimXml(long hCtx, EssiObjectDef objRuleDataSrc, String ErrFileName,
      boolean createNewFile) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    return new StringBuffer(buildXml(hCtx,
        text(readFile(conn(hCtx), cube.application, cube.name, objRuleDataSrc.type, objRuleDataSrc.fileName)), ErrFileName));
  }

  /** The XML sent after this is built at essMainEndStreamXMLOutline. */
  public void essMainBeginStreamXMLOutline(long hCtx) throws EssException
  {
    begin(hCtx, 4, true, false, false, null, null, 0);
  }

  /** isParallelBuild carries the caller's addToBuffer: the log is returned only then. */
  public StringBuffer essMainEndStreamXMLOutline(long hCtx, String errFileName, boolean isParallelBuild)
      throws EssException
  {
    Work w = work(hCtx);
    if (w.mode != 4)
      throw err("No_update_in_progress");
    w.mode = 0;
    String log = buildXml(hCtx, w.text.toString(), errFileName);
    return isParallelBuild ? new StringBuffer(log) : null;
  }

  private static String xml(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static void xml(StringBuilder b, Member m, String tag, String indent)
  {
    b.append(indent).append('<').append(tag).append(" name=\"").append(xml(m.getName())).append('"');
    if (m.parent != null)
      b.append(" consolidation=\"").append("+-*/%~^".charAt(Math.min(6, Math.max(0, m.props.usConsolidation)))).append('"');
    if (m.getAlias("Default") != null)
      b.append(" alias=\"").append(xml(m.getAlias("Default"))).append('"');
    if (m.children.isEmpty())
      b.append("/>\n");
    else
    {
      b.append(">\n");
      for (Member c : m.children)
        xml(b, c, "member", indent + " ");
      b.append(indent).append("</").append(tag).append(">\n");
    }
  }

  /** Writes the outline (all or the dimensions named) as XML to a new XML object (33280) of the cube; its name. */
  public String essMainExportOutline(long hCtx, EssiObjectDef outline, EssOtlExportOptions exportOptions)
      throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, outline.appName, outline.dbName);
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<outline>\n");
    synchronized (cube)
    {
      for (Member d : cube.outline.dims)
        if (exportOptions == null || exportOptions.allDimensions || exportOptions.dimensions != null
            && Arrays.stream(exportOptions.dimensions).anyMatch(n -> cube.outline.nameEquals(n, d.getName())))
          xml(b, d, "dimension", " ");
    }
    String name;
    synchronized (EssStandInDataPlugin.class)
    {
      name = "otl" + ++s_tmp;
    }
    putObject(conn(hCtx), cube.application, cube.name, XML, name, b.append("</outline>\n").toString().getBytes(StandardCharsets.UTF_8));
    return name;
  }

  // ---------------------------------------------------------------- export, archive, transactions

  /** Writes the cells: 1 all, 2 level 0, 3 input (those no calculation wrote); columns by the last dimension. */
  public void essMainExportToFile(long hCtx, String AppName, String DbName, String FileName, short Level,
      boolean multFile) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    StringBuilder b = new StringBuilder();
    synchronized (cube)
    {
      Outline o = cube.outline;
      List<Member> all = o.members();
      Map<List<String>, Map<String, Double>> rows = new TreeMap<List<String>, Map<String, Double>>((x, y) ->
      {
        for (int i = 0; i < x.size(); i++)
          if (!x.get(i).equals(y.get(i)))
            return all.indexOf(o.find(x.get(i))) - all.indexOf(o.find(y.get(i)));
        return 0;
      });
      Set<String> cols = new TreeSet<String>((x, y) -> all.indexOf(o.find(x)) - all.indexOf(o.find(y)));
      int last = multFile ? o.dims.size() - 1 : o.dims.size();
      for (Map.Entry<List<String>, Double> e : cube.cells.entrySet())
      {
        boolean l0 = true;
        for (String n : e.getKey())
          l0 &= o.find(n) != null && o.find(n).getLevel() == 0;
        if (Level == 1 || (Level == 3 ? !cube.calculated.contains(e.getKey()) : l0))
        {
          String col = multFile ? e.getKey().get(last) : "";
          rows.computeIfAbsent(e.getKey().subList(0, last), k -> new HashMap<String, Double>()).put(col, e.getValue());
          cols.add(col);
        }
      }
      if (multFile && !cols.isEmpty())
        b.append(String.join(" ", quoted(new ArrayList<String>(cols)))).append('\n');
      for (Map.Entry<List<String>, Map<String, Double>> r : rows.entrySet())
      {
        List<String> l = quoted(r.getKey());
        for (String col : multFile ? cols : Collections.singleton(""))
          l.add(fmt(r.getValue().get(col)));
        b.append(String.join(" ", l)).append('\n');
      }
    }
    writeFile(conn(hCtx), cube.application, cube.name, FileName, b.toString().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Checks the active cube's blocks (see block): one is invalid where a cell of it names what the outline lacks in that
   * dimension. The report, a count line and a line per invalid block, is kept for essMainGetIBH (settings "ibh").
   */
  public void essMainLocateIBH(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      Set<List<String>> blocks = new HashSet<List<String>>(), invalid = new LinkedHashSet<List<String>>();
      for (List<String> k : cube.cells.keySet())
      {
        blocks.add(block(cube, k));
        for (int i = 0; i < k.size(); i++)
          if (cube.outline.find(k.get(i)) == null || cube.outline.find(k.get(i)).getDimension() != cube.outline.dims.get(i))
            invalid.add(block(cube, k));
      }
      StringBuilder b = new StringBuilder(blocks.size() + " blocks checked, " + invalid.size() + " invalid\n");
      for (List<String> x : invalid)
        b.append(String.join("\t", x)).append('\n');
      cube.settings.put("ibh", b.toString());
    }
  }

  /** The last report of essMainLocateIBH ("" before one): written to the file of this machine when named, else the reply. */
  public byte[] essMainGetIBH(long hCtx, String AppName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    byte[] b;
    synchronized (cube)
    {
      b = String.valueOf(cube.settings.getOrDefault("ibh", "")).getBytes(StandardCharsets.UTF_8);
    }
    if (AppName == null)
      return b;
    writeLocal(AppName, b, false);
    return null;
  }

  private static List<String> quoted(List<String> names)
  {
    List<String> l = new ArrayList<String>();
    for (String n : names)
      l.add("\"" + n + "\"");
    return l;
  }

  /** The export, in one file. */
  public void essMainParallelExportToFile(long hCtx, String AppName, String DbName, String FileName, short Level,
      boolean multFile, short Threads, boolean bCreateFilePerThread) throws EssException
  {
    essMainExportToFile(hCtx, AppName, DbName, FileName, Level, multFile);
  }

  private byte[] snapshot(EssStandInCube cube) throws EssException
  {
    try
    {
      synchronized (cube)
      {
        return EssObject.getByteStreamFromSerializableObj(new Object[] { cube.name, cube.outline, new HashMap<List<String>, Double>(cube.cells),
            new HashSet<List<String>>(cube.calculated) });
      }
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
  }

  /** The cube becomes read-only and its snapshot is written to the file. */
  public void essMainArchiveBegin(long hCtx, String AppName, String DbName, String FileName) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    writeFile(conn(hCtx), AppName, DbName, FileName, snapshot(cube));
    synchronized (cube)
    {
      cube.settings.put("archive", true);
    }
  }

  public void essMainArchiveEnd(long hCtx, String AppName, String DbName) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, AppName, DbName);
    synchronized (cube)
    {
      cube.settings.remove("archive");
    }
  }

  public void essMainArchiveDatabase(long hCtx, String appName, String dbName, String backup_path,
      String optionsFileName, boolean overWrite) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, appName, dbName);
    if (!overWrite && exists(conn(hCtx), appName, dbName, backup_path))
      throw err("Object_already_exists", "File", backup_path);
    writeFile(conn(hCtx), appName, dbName, backup_path, snapshot(cube));
  }

  /**
   * A server file of the application (see writeFile) holding its record ("") and the snapshots of its cubes
   * by name, which essMainRestoreDatabase takes back; an existing one is replaced only when forced (else false).
   */
  public boolean essMainBackupApplication(long hCtx, String AppName, String BackupPath, boolean isForce)
      throws EssException
  {
    Conn c = conn(hCtx);
    if (!isForce && exists(c, AppName, "", BackupPath))
      return false;
    TreeMap<String, Object> backup = map();
    ArrayList<Object> cubes;
    synchronized (store())
    {
      backup.put("", copy(app(c, AppName)));
      cubes = new ArrayList<Object>(table(c, EssStandInStore.CUBES, AppName).values());
    }
    for (Object cube : cubes)
      backup.put(((EssStandInCube) cube).name, snapshot((EssStandInCube) cube));
    try
    {
      writeFile(c, AppName, "", BackupPath, EssObject.getByteStreamFromSerializableObj(backup));
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
    return true;
  }

  /**
   * Takes back the outline and cells of a snapshot (of another cube only with forceDiffName), or of the
   * cube's own snapshot in an application's backup.
   */
  @SuppressWarnings("unchecked")
  public void essMainRestoreDatabase(long hCtx, String appName, String oldName, String backupPath,
      boolean forceDiffName, String[] srcPartitions, String[] destPartitions) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, appName, oldName);
    Object[] s;
    try
    {
      Object o = EssObject.getSerializableObjFromByteStream(readFile(conn(hCtx), appName, oldName, TEXT, backupPath));
      if (o instanceof Map)
        o = EssObject.getSerializableObjFromByteStream((byte[]) ((Map<?, ?>) o).get(oldName));
      s = (Object[]) o;
    }
    catch (EssException x)
    {
      throw x;
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
    if (!forceDiffName && !cube.name.equalsIgnoreCase((String) s[0]))
      throw err("Backup_of_other_cube", s[0], cube.name);
    synchronized (cube)
    {
      cube.outline = ((Outline) s[1]).copy();
      cube.cells = (Map<List<String>, Double>) s[2];
      cube.calculated = (Set<List<String>>) s[3];
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Txn> txns(EssStandInCube cube)
  {
    return setting(cube, "transactions", ArrayList::new);
  }

  private static Txn log(EssStandInCube cube, String user, short type, Serializable data)
  {
    List<Txn> l = txns(cube);
    Txn x = new Txn();
    x.t.seqId = l.isEmpty() ? 1 : l.get(l.size() - 1).t.seqId + 1;
    x.t.time = now();
    x.t.userName = user;
    x.t.type = type;
    x.t.logData = data;
    l.add(x);
    return x;
  }

  /** The transactions logged since startTime (seconds). */
  public EssTRANSACTION[] essMainListTransactions(long hCtx, short startTimeSrc, long startTime, short listOption,
      String fileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    List<EssTRANSACTION> l = new ArrayList<EssTRANSACTION>();
    synchronized (cube)
    {
      for (Txn x : txns(cube))
        if (x.t.time >= startTime)
          l.add(copy(x.t));
    }
    return l.toArray(new EssTRANSACTION[0]);
  }

  /** Replays the transactions logged since the time given (1) or the last replay (2), or of the ids given (3). */
  public void essMainReplayTransactions(long hCtx, String appName, String dbName, EssTRANSACTION_REPLAY replayTran,
      EssSEQID[] replays) throws EssException
  {
    EssStandInCube cube = cubeOf(hCtx, appName, dbName);
    List<Txn> todo = new ArrayList<Txn>();
    Set<Long> ids = new HashSet<Long>();
    for (EssSEQID s : replays == null ? new EssSEQID[0] : replays)
      ids.add(s.seqId);
    synchronized (cube)
    {
      long since = replayTran.getInpType() == EssTRANSACTION_REPLAY.ESS_REPLAY_BASED_LASTREPLAYTIME
          ? setting(cube, "lastReplay", () -> 0L) : replayTran.getInputTimeAsTimestampSec();
      for (Txn x : txns(cube))
        if (replayTran.getInpType() == EssTRANSACTION_REPLAY.ESS_REPLAY_BASED_SEQUENCEID ? ids.contains(x.t.seqId)
            : x.t.time >= since)
          todo.add(x);
      cube.settings.put("lastReplay", now());
    }
    String user = conn(hCtx).user;
    for (Txn x : todo)
      if (x.t.type == 1)
        synchronized (cube)
        {
          assertWritable(cube);
          apply(cube, user, x.cells, x.mode);
        }
      else if (x.t.type == 3)
        calc(hCtx, cube, x.text, x.vars, true, x.mode == 1, false);
      else
        synchronized (cube)
        {
          Outline n = cube.outline.copy();
          build(n, rules(x.rules), x.records);
          cube.restructure(n, 0);
        }
  }

  // ---------------------------------------------------------------- alias tables

  private Work aliasWork(long hCtx, EssStandInCube cube) throws EssException
  {
    Work w = work(hCtx);
    if (w.aliasCube != cube || !cube.outline.aliasTables.contains(w.alias))
    {
      w.aliasCube = cube;
      w.alias = "Default";
    }
    return w;
  }

  private static String aliasTable(EssStandInCube cube, String name) throws EssException
  {
    for (String t : cube.outline.aliasTables)
      if (t.equalsIgnoreCase(name))
        return t;
    throw err("Object_does_not_exist", "Alias table", name);
  }

  public String[] essMainListAliases(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return cube.outline.aliasTables.toArray(new String[0]);
    }
  }

  public String essMainGetAlias(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return aliasWork(hCtx, cube).alias;
    }
  }

  public void essMainSetAlias(long hCtx, String AliasName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      aliasWork(hCtx, cube).alias = aliasTable(cube, AliasName);
    }
  }

  /** Rows {member, alias} of the table. */
  public String[][] essMainDisplayAlias(long hCtx, String AliasName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    List<String[]> l = new ArrayList<String[]>();
    synchronized (cube)
    {
      String t = aliasTable(cube, AliasName);
      for (Member m : cube.outline.members())
        if (m.getAlias(t) != null)
          l.add(new String[] { m.getName(), m.getAlias(t) });
    }
    return l.toArray(new String[0][]);
  }

  /** Loads "member alias" lines of the file into the table (made if new). */
  public void essMainLoadAlias(long hCtx, String AliasName, String FileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    String text = text(readFile(conn(hCtx), cube.application, cube.name, TEXT, FileName));
    synchronized (cube)
    {
      Outline o = cube.outline;
      String t = o.aliasTables.stream().filter(x -> x.equalsIgnoreCase(AliasName)).findFirst().orElse(AliasName);
      Map<Member, String> add = new LinkedHashMap<Member, String>();
      for (String line : text.split("\r?\n"))
      {
        List<String> w = words(line);
        if (w.isEmpty())
          continue;
        if (w.size() != 2)
          throw err("Script_syntax_error", line);
        add.put(mbr(o, w.get(0).replaceFirst("^\"", "")), w.get(1).replaceFirst("^\"", ""));
      }
      if (!o.aliasTables.contains(t))
        o.aliasTables.add(t);
      add.forEach((m, a) -> m.aliases.put(t, a));
    }
  }

  /** Deletes the table (not "Default"). */
  public void essMainRemoveAlias(long hCtx, String AliasName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      String t = aliasTable(cube, AliasName);
      if (t.equalsIgnoreCase("Default"))
        throw err("Cannot_delete_default_alias_table");
      dropAliases(cube.outline, t, true);
    }
  }

  private static void dropAliases(Outline o, String t, boolean table)
  {
    for (Member m : o.members())
      m.aliases.remove(t);
    if (table)
    {
      o.aliasTables.remove(t);
      o.aliasTableOptions.remove(t);
      o.aliasTableLanguages.remove(t);
    }
  }

  /** Deletes every table but "Default", and empties that. */
  public void essMainClearAliases(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      for (String t : new ArrayList<String>(cube.outline.aliasTables))
        dropAliases(cube.outline, t, !t.equalsIgnoreCase("Default"));
    }
  }

  // ---------------------------------------------------------------- file objects

  /** A table of objects of one type: of the server (no application), an application (no cube) or a cube. */
  static Map<String, Object> objects(Conn c, String app, String db, int type) throws EssException
  {
    app = app == null ? "" : app;
    db = db == null ? "" : db;
    if (!db.isEmpty())
      cube(c, app, db);
    else if (!app.isEmpty())
      app(c, app);
    return table(c, EssStandInStore.FILES, app + "/" + db + "/" + type);
  }

  static Map<String, Object> infos(Conn c, String app, String db, int type) throws EssException
  {
    return table(c, EssStandInStore.FILES, (app == null ? "" : app) + "/" + (db == null ? "" : db) + "/" + type + "/info");
  }

  /** The object's properties (time and lock as kept). */
  static EssOlapFileObjectProperties info(Conn c, String app, String db, int type, String name) throws EssException
  {
    Map<String, Object> objs = objects(c, app, db, type);
    if (!objs.containsKey(name))
      throw err("Object_does_not_exist", "File object", name);
    EssOlapFileObjectProperties p = (EssOlapFileObjectProperties) infos(c, app, db, type)
        .computeIfAbsent(name, k -> new EssOlapFileObjectProperties());
    p.Name = p.Name == null ? objs.keySet().stream().filter(name::equalsIgnoreCase).findFirst().get() : p.Name;
    p.AppName = app;
    p.DbName = db;
    p.Type = type;
    return p;
  }

  /** An object locked by another login may not be changed. */
  static EssOlapFileObjectProperties unlocked(Conn c, String app, String db, int type, String name) throws EssException
  {
    EssOlapFileObjectProperties p = info(c, app, db, type, name);
    if (p.Locked && !c.user.equalsIgnoreCase(p.LockedBy))
      throw err("Object_is_locked", name, p.LockedBy);
    return p;
  }

  static void putObject(Conn c, String app, String db, int type, String name, byte[] b) throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> objs = objects(c, app, db, type);
      if (objs.containsKey(name))
        unlocked(c, app, db, type, name);
      else
        infos(c, app, db, type).remove(name);
      objs.put(name, b);
      info(c, app, db, type, name).TimeModified = now();
    }
  }

  /** Bytes of the object, else of the file of this machine (an absolute path). */
  static byte[] readFile(Conn c, String app, String db, int type, String name) throws EssException
  {
    synchronized (store())
    {
      byte[] b = (byte[]) objects(c, app, db, type).get(name);
      if (b != null)
        return b;
    }
    File f = new File(name);
    try
    {
      if (f.isAbsolute() && f.isFile())
        return Files.readAllBytes(f.toPath());
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
    throw err("Object_does_not_exist", "File object", name);
  }

  static boolean exists(Conn c, String app, String db, String name) throws EssException
  {
    synchronized (store())
    {
      return new File(name).isAbsolute() ? new File(name).exists() : objects(c, app, db, TEXT).containsKey(name);
    }
  }

  /** A server file: an absolute path of this machine, else a text object of the cube. */
  static void writeFile(Conn c, String app, String db, String name, byte[] b) throws EssException
  {
    if (new File(name).isAbsolute())
      writeLocal(name, b, false);
    else
      putObject(c, app, db, TEXT, name, b);
  }

  static void writeLocal(String name, Object content, boolean append) throws EssException
  {
    try
    {
      Files.write(new File(name).toPath(), content instanceof byte[] ? (byte[]) content
          : ((String) content).getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
          append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
  }

  /** A server file (see writeFile) of the server itself; the client sends the bytes (LocalFile null). */
  public void essMainFTPPutObject(long hCtx, String ServerFile, String LocalFile, byte[] b) throws EssException
  {
    writeFile(conn(hCtx), "", "", ServerFile, b);
  }

  /** The bytes of the server file; the client writes them (LocalFile null). */
  public byte[] essMainFTPGetObject(long hCtx, String ServerFile, String LocalFile) throws EssException
  {
    return readFile(conn(hCtx), "", "", TEXT, ServerFile);
  }

  public EssOlapFileObjectProperties[] essMainListObjects(long hCtx, int ObjType, String AppName, String DbName)
      throws EssException
  {
    Conn c = conn(hCtx);
    List<EssOlapFileObjectProperties> l = new ArrayList<EssOlapFileObjectProperties>();
    synchronized (store())
    {
      for (String n : objects(c, AppName, DbName, ObjType).keySet())
        l.add(copy(info(c, AppName, DbName, ObjType, n)));
    }
    return l.toArray(new EssOlapFileObjectProperties[0]);
  }

  /** The cube's file objects of each type that a bit of the mask stands for: path their name, size their bytes, open if locked. */
  public EssDBFILEINFO[] essMainListDbFiles(long hCtx, String szAppName, String szDbName, short usMask) throws EssException
  {
    Conn c = conn(hCtx);
    List<EssDBFILEINFO> l = new ArrayList<EssDBFILEINFO>();
    synchronized (store())
    {
      for (int type = 1; type <= 0x8000; type <<= 1)
      {
        Map<String, Object> objs = (usMask & type) == 0 ? Collections.emptyMap() : objects(c, szAppName, szDbName, type);
        short n = 0;
        for (Map.Entry<String, Object> e : objs.entrySet())
          l.add(new EssDBFILEINFO(szAppName, szDbName, e.getKey(), ((byte[]) e.getValue()).length, ++n, (short) objs.size(),
              (short) type, info(c, szAppName, szDbName, type, e.getKey()).Locked));
      }
    }
    return l.toArray(new EssDBFILEINFO[0]);
  }

  public EssOlapFileObjectProperties essMainGetObjectInfo(long hCtx, int ObjType, String ApplicationName,
      String DatabaseName, String ObjectName) throws EssException
  {
    synchronized (store())
    {
      return copy(info(conn(hCtx), ApplicationName, DatabaseName, ObjType, ObjectName));
    }
  }

  /**
   * The object: {Long total, first chunk}, the rest for essMainGetObjectInternal; or, with LocalName, written to
   * that file of this machine. Lock locks it for the user.
   */
  public Serializable[] essMainGetObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String ObjectName, String LocalName, boolean Lock) throws EssException
  {
    Conn c = conn(hCtx);
    byte[] b;
    synchronized (store())
    {
      EssOlapFileObjectProperties p = Lock ? unlocked(c, ApplicationName, DatabaseName, ObjType, ObjectName)
          : info(c, ApplicationName, DatabaseName, ObjType, ObjectName);
      b = (byte[]) objects(c, ApplicationName, DatabaseName, ObjType).get(ObjectName);
      if (Lock)
      {
        p.Locked = true;
        p.LockedBy = c.user;
      }
    }
    if (LocalName != null)
    {
      writeLocal(LocalName, b, false);
      return null;
    }
    Work w = work(hCtx);
    w.object = b.length > CHUNK ? b : null;
    w.objectPos = CHUNK;
    return new Serializable[] { (long) b.length, Arrays.copyOf(b, Math.min(CHUNK, b.length)) };
  }

  public byte[] essMainGetObjectInternal(long hCtx) throws EssException
  {
    Work w = work(hCtx);
    if (w.object == null)
      throw err("No_object_transfer_in_progress");
    byte[] b = w.object;
    int from = w.objectPos;
    w.objectPos = Math.min(from + CHUNK, b.length);
    if (w.objectPos == b.length)
      w.object = null;
    return Arrays.copyOfRange(b, from, w.objectPos);
  }

  /** Stores the object: the first chunk with the total length ({Long, byte[]}), or the file LocalName of this machine. */
  public void essMainPutObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName, String ObjectName,
      String LocalName, Serializable Object[], boolean Unlock) throws EssException
  {
    byte[] b = Object == null ? readFile(conn(hCtx), null, null, 0, LocalName) : ((byte[]) Object[1]).clone();
    putObject(conn(hCtx), ApplicationName, DatabaseName, ObjType, ObjectName, b);
    if (Unlock)
      essMainUnlockObject(hCtx, ObjType, ApplicationName, DatabaseName, ObjectName);
  }

  /** Appends a further chunk to the object being put. */
  public void essMainPutObjectInternal(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String ObjectName, byte[] bytes, boolean Unlock) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      unlocked(c, ApplicationName, DatabaseName, ObjType, ObjectName);
      Map<String, Object> objs = objects(c, ApplicationName, DatabaseName, ObjType);
      byte[] b = (byte[]) objs.get(ObjectName), all = Arrays.copyOf(b, b.length + bytes.length);
      System.arraycopy(bytes, 0, all, b.length, bytes.length);
      objs.put(ObjectName, all);
    }
  }

  public void essMainLockObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName, String ObjectName)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssOlapFileObjectProperties p = unlocked(c, ApplicationName, DatabaseName, ObjType, ObjectName);
      p.Locked = true;
      p.LockedBy = c.user;
    }
  }

  public void essMainUnlockObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String ObjectName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssOlapFileObjectProperties p = unlocked(c, ApplicationName, DatabaseName, ObjType, ObjectName);
      p.Locked = false;
      p.LockedBy = null;
    }
  }

  public void essMainCreateObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String ObjectName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      if (objects(c, ApplicationName, DatabaseName, ObjType).containsKey(ObjectName))
        throw err("Object_already_exists", "File object", ObjectName);
      putObject(c, ApplicationName, DatabaseName, ObjType, ObjectName, new byte[0]);
    }
  }

  public void essMainDeleteObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String ObjectName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      unlocked(c, ApplicationName, DatabaseName, ObjType, ObjectName);
      objects(c, ApplicationName, DatabaseName, ObjType).remove(ObjectName);
      infos(c, ApplicationName, DatabaseName, ObjType).remove(ObjectName);
    }
  }

  public void essMainRenameObject(long hCtx, int ObjType, String ApplicationName, String DatabaseName,
      String OldObjectName, String NewObjectName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      byte[] b = (byte[]) objects(c, ApplicationName, DatabaseName, ObjType).get(OldObjectName);
      unlocked(c, ApplicationName, DatabaseName, ObjType, OldObjectName);
      if (objects(c, ApplicationName, DatabaseName, ObjType).containsKey(NewObjectName)
          && !OldObjectName.equalsIgnoreCase(NewObjectName))
        throw err("Object_already_exists", "File object", NewObjectName);
      essMainDeleteObject(hCtx, ObjType, ApplicationName, DatabaseName, OldObjectName);
      putObject(c, ApplicationName, DatabaseName, ObjType, NewObjectName, b);
    }
  }

  public void essMainCopyObject(long hSrcCtx, long hDestCtx, int ObjType, String SrcApp, String DestApp, String SrcDb,
      String DestDb, String SrcObj, String DestObj) throws EssException
  {
    Conn from = conn(hSrcCtx), to = conn(hDestCtx);
    synchronized (store())
    {
      info(from, SrcApp, SrcDb, ObjType, SrcObj);
      putObject(to, DestApp, DestDb, ObjType, DestObj, (byte[]) objects(from, SrcApp, SrcDb, ObjType).get(SrcObj));
    }
  }
}
