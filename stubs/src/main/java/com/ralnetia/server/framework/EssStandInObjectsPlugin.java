package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.dataquery.EssURLDrillThrough;
import com.ralnetia.api.datasource.EssAggregateView;
import com.ralnetia.api.datasource.EssAggregationFilter;
import com.ralnetia.api.datasource.EssAuditData;
import com.ralnetia.api.datasource.EssAuditMetaData;
import com.ralnetia.api.datasource.EssAuditQuery;
import com.ralnetia.api.datasource.EssCustObjDefinition;
import com.ralnetia.api.datasource.EssCustObjState;
import com.ralnetia.api.datasource.EssCustObjStateNDefinition;
import com.ralnetia.api.datasource.EssGL_BEGIN_ALLOC;
import com.ralnetia.api.datasource.EssGL_END_ALLOC;
import com.ralnetia.api.datasource.EssPerformAllocation;
import com.ralnetia.api.datasource.EssPerformCustomCalc;
import com.ralnetia.api.datasource.EssReferenceCubeInfo;
import com.ralnetia.api.datasource.IEssCustomObject;
import com.ralnetia.server.framework.EssStandInCube.Member;
import com.ralnetia.services.olap.main.EssPluginState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of custom objects, allocations, audit, aggregation, reference cubes, drill-through URLs, functions, engines,
 * over EssStandInStore. Custom objects are kept in the server's table "customObjects" (application) by
 * type and name, functions and macros in "functions" (application, "" for the server's own). The rest
 * belongs to the active cube, in its settings: "views" (built aggregate views), "glAllocations" (cells
 * kept at the start of an open GL allocation, by group id), "locationAliases", "referenceCubes",
 * "drillThroughURLs"; its audit trail is the cube's dataAudit and metaAudit.
 * Member sets (allocations, custom calculations, MDX expressions to verify, drill regions) are
 * slices (EssStandInOlapPlugin.slice): members of one dimension are alternatives, the dimensions
 * are crossed. A formula of a custom calculation script is "set := expression;" over numbers,
 * members (bare or in []), + - * / and parentheses.
 * Pluggable engines are Java classes implementing Function&lt;String, String&gt; (the engine name is the
 * class name): each start makes an instance that answers the requests sent to it.
 */
public abstract class EssStandInObjectsPlugin extends EssStandInCubeViewPlugin
{
  static final String CUSTOM_OBJECTS = "customObjects";
  static final String FUNCTIONS = "functions";
  private static final Pattern CSV_FIELD = Pattern.compile("\"((?:[^\"]|\"\")*)\"");
  private static final Pattern TOKEN = Pattern.compile("\\s*(?:(\\d+(?:\\.\\d+)?)|\\[([^\\]]+)\\]|(\\w+)|([-+*/()]))");

  /** A custom object: its state and definition, and the number of its last writing (later is more). */
  static class CustObj implements Serializable
  {
    EssCustObjState state;
    EssCustObjDefinition definition;
    long written = s_writes.incrementAndGet();
  }

  /** A built aggregate view and its cells. */
  static class View implements Serializable
  {
    EssAggregateView info = new EssAggregateView();
    Map<List<String>, Double> cells = new HashMap<List<String>, Double>();
  }

  /** A running pluggable engine instance. */
  static class Engine
  {
    String id;
    int number;
    Function<String, String> impl;
    volatile int started; // start of the request running, seconds since 1970; 0 none
  }

  private static final Map<String, Engine> s_engines = new ConcurrentHashMap<String, Engine>();
  private static final Map<Long, String> s_activeEngine = new ConcurrentHashMap<Long, String>();
  private static final AtomicInteger s_lastEngine = new AtomicInteger();
  private static final AtomicLong s_writes = new AtomicLong();

  // ---- member sets and cells ----

  /** The members of a set (a slice, see EssStandInOlapPlugin.slice; none for no set) by dimension. */
  static Map<Member, List<Member>> set(EssStandInCube cube, String spec) throws EssException
  {
    Map<Member, List<Member>> byDim = new LinkedHashMap<Member, List<Member>>();
    if (given(spec))
      for (Map.Entry<Integer, Set<String>> d : slice(cube, spec).entrySet())
      {
        List<Member> l = new ArrayList<Member>();
        for (String n : d.getValue())
          l.add(cube.outline.find(n));
        byDim.put(cube.outline.dims.get(d.getKey()), l);
      }
    return byDim;
  }

  /** Every combination of one member of each dimension of the set (one empty one for an empty set). */
  static List<Map<Member, Member>> tuples(Map<Member, List<Member>> set)
  {
    List<Map<Member, Member>> all = new ArrayList<Map<Member, Member>>();
    all.add(new HashMap<Member, Member>());
    for (Map.Entry<Member, List<Member>> d : set.entrySet())
    {
      List<Map<Member, Member>> next = new ArrayList<Map<Member, Member>>();
      for (Map<Member, Member> t : all)
        for (Member m : d.getValue())
        {
          Map<Member, Member> n = new HashMap<Member, Member>(t);
          n.put(d.getKey(), m);
          next.add(n);
        }
      all = next;
    }
    return all;
  }

  /** The one combination of a set (empty for no set); an error for more. */
  static Map<Member, Member> tuple(EssStandInCube cube, String spec) throws EssException
  {
    List<Map<Member, Member>> t = tuples(set(cube, spec));
    if (t.size() != 1)
      throw err("Invalid_member_set", spec);
    return t.get(0);
  }

  /** The parts joined, a later member replacing an earlier one of its dimension. */
  @SafeVarargs
  static Map<Member, Member> merge(Map<Member, Member>... parts)
  {
    Map<Member, Member> all = new HashMap<Member, Member>();
    for (Map<Member, Member> p : parts)
      all.putAll(p);
    return all;
  }

  /** The cell of the members; each dimension must have one. */
  static List<String> cell(EssStandInCube cube, Map<Member, Member> at) throws EssException
  {
    String[] k = new String[cube.outline.dims.size()];
    for (int i = 0; i < k.length; i++)
    {
      Member m = at.get(cube.outline.dims.get(i));
      if (m == null)
        throw err("Dimension_not_specified", cube.outline.dims.get(i).getName());
      k[i] = m.getName();
    }
    return Arrays.asList(k);
  }

  /** The value of the cell (none reads as 0). */
  static double value(EssStandInCube cube, Map<Member, Member> at) throws EssException
  {
    Double v = cube.cells.get(cell(cube, at));
    return v == null ? 0 : v;
  }

  /** The active cube, which must be an aggregate storage one. */
  EssStandInCube asoCube(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    if (info(cube).DbType != 2)
      throw err("Operation_not_supported");
    return cube;
  }

  // ---- custom objects ----

  /** The custom objects of the schema (an application); lock the store while using it. */
  Map<String, Object> customObjects(long hCtx, String schema) throws EssException
  {
    Conn c = conn(hCtx);
    app(c, schema);
    return table(c, CUSTOM_OBJECTS, schema);
  }

  /** The schemas (applications) that hold custom objects. */
  public String[] essMainListSchemas(long hCtx) throws EssException
  {
    List<String> schemas = new ArrayList<String>();
    synchronized (store())
    {
      for (String app : essMainListApplicationsEx(hCtx, (short) 0))
        if (!customObjects(hCtx, app).isEmpty())
          schemas.add(app);
    }
    return schemas.toArray(new String[0]);
  }

  static CustObj customObject(Map<String, Object> objects, IEssCustomObject.CustomObjectType type, String name)
      throws EssException
  {
    CustObj o = (CustObj) objects.get(type + "/" + name);
    if (o == null)
      throw err("Object_does_not_exist", "Custom object", name);
    return o;
  }

  static void putCustomObject(Map<String, Object> objects, EssCustObjState state, EssCustObjDefinition def)
      throws EssException
  {
    CustObj o = new CustObj();
    o.state = copy(state);
    o.definition = copy(def);
    objects.put(state.type + "/" + state.name, o);
  }

  public void essMainCreateCustomObject(long hCtx, EssCustObjState custObj, EssCustObjDefinition custObjDef)
      throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> objects = customObjects(hCtx, custObj.schemaName);
      if (objects.containsKey(custObj.type + "/" + custObj.name))
        throw err("Object_already_exists", "Custom object", custObj.name);
      putCustomObject(objects, custObj, custObjDef);
    }
  }

  /** Replaces the state and, when one is sent, the definition. */
  public void essMainUpdateCustomObject(long hCtx, EssCustObjState custObj, EssCustObjDefinition custObjDef)
      throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> objects = customObjects(hCtx, custObj.schemaName);
      CustObj o = customObject(objects, custObj.type, custObj.name);
      putCustomObject(objects, custObj, custObjDef == null ? o.definition : custObjDef);
    }
  }

  public void essMainDeleteCustomObject(long hCtx, IEssCustomObject.CustomObjectType objectType,
      String applicationName, String objectName) throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> objects = customObjects(hCtx, applicationName);
      customObject(objects, objectType, objectName);
      objects.remove(objectType + "/" + objectName);
    }
  }

  public void essMainRenameCustomObject(long hCtx, IEssCustomObject.CustomObjectType objectType,
      String applicationName, String oldObjectName, String newObjectName) throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> objects = customObjects(hCtx, applicationName);
      CustObj o = customObject(objects, objectType, oldObjectName);
      if (objects.containsKey(objectType + "/" + newObjectName))
        throw err("Object_already_exists", "Custom object", newObjectName);
      objects.remove(objectType + "/" + oldObjectName);
      o.state.name = newObjectName;
      objects.put(objectType + "/" + newObjectName, o);
    }
  }

  public EssCustObjStateNDefinition essMainGetCustomObject(long hCtx, IEssCustomObject.CustomObjectType objectType,
      String applicationName, String objectName) throws EssException
  {
    synchronized (store())
    {
      CustObj o = customObject(customObjects(hCtx, applicationName), objectType, objectName);
      EssCustObjStateNDefinition r = new EssCustObjStateNDefinition();
      r.state = copy(o.state);
      r.definition = copy(o.definition);
      return r;
    }
  }

  /** A custom object is valid when it has a definition. */
  public void essMainValidateCustomObject(long hCtx, IEssCustomObject.CustomObjectType objectType,
      String applicationName, String objectName) throws EssException
  {
    synchronized (store())
    {
      CustObj o = customObject(customObjects(hCtx, applicationName), objectType, objectName);
      if (o.definition == null || o.definition.definition == null || o.definition.definition.trim().isEmpty())
        throw err("Custom_object_has_no_definition", objectName);
    }
  }

  /**
   * The states of the schema's objects of the type (all for CUSTOBJ_ALL); with a dimension, those
   * whose definition names it.
   */
  public EssCustObjState[] essMainListCustomObjects(long hCtx, String applicationName,
      IEssCustomObject.CustomObjectType objectType, String typeCriteria) throws EssException
  {
    List<EssCustObjState> list = new ArrayList<EssCustObjState>();
    synchronized (store())
    {
      for (Object v : customObjects(hCtx, applicationName).values())
      {
        CustObj o = (CustObj) v;
        if ((objectType == IEssCustomObject.CustomObjectType.CUSTOBJ_ALL || o.state.type == objectType)
            && (typeCriteria == null || typeCriteria.isEmpty() || o.definition != null && o.definition.definition != null
                && o.definition.definition.toLowerCase().contains(typeCriteria.toLowerCase())))
          list.add(copy(o.state));
      }
    }
    return list.toArray(new EssCustObjState[0]);
  }

  /**
   * Copies an object between schemas; where the destination has one of the name, COPYNEWER replaces
   * it when the source was written later, ACCEPTEXISTING keeps it, ERROROUT fails.
   */
  public void essMainCopyCustomObject(long hCtx, IEssCustomObject.CustomObjectType objectType,
      String srcApplicationName, String srcObjectName, String destApplicationName, String destObjectName,
      IEssCustomObject.CustomObjectCopyOption option) throws EssException
  {
    synchronized (store())
    {
      CustObj from = customObject(customObjects(hCtx, srcApplicationName), objectType, srcObjectName);
      Map<String, Object> objects = customObjects(hCtx, destApplicationName);
      CustObj old = (CustObj) objects.get(objectType + "/" + destObjectName);
      if (old != null && option == IEssCustomObject.CustomObjectCopyOption.ERROROUT_CONFLICT)
        throw err("Object_already_exists", "Custom object", destObjectName);
      if (old != null && (option == IEssCustomObject.CustomObjectCopyOption.ACCEPTEXISTING_CONFLICT
          || from.written <= old.written))
        return;
      EssCustObjState s = copy(from.state);
      s.name = destObjectName;
      s.schemaName = destApplicationName;
      putCustomObject(objects, s, from.definition);
    }
  }

  /**
   * The schema's objects as XML (the properties form: "schema", then "i.name", "i.type", "i.editable",
   * "i.description", "i.definition" for i = 0, 1 ...): written to the file when one is named, else returned.
   */
  public byte[] essMainExportCustomObjects(long hCtx, String applicationName, String cosXmlFileName)
      throws EssException
  {
    Properties p = new Properties();
    p.setProperty("schema", applicationName);
    int i = 0;
    synchronized (store())
    {
      for (Object v : customObjects(hCtx, applicationName).values())
      {
        CustObj o = (CustObj) v;
        p.setProperty(i + ".name", o.state.name);
        p.setProperty(i + ".type", o.state.type.name());
        p.setProperty(i + ".editable", String.valueOf(o.state.editable));
        if (o.definition != null && o.definition.description != null)
          p.setProperty(i + ".description", o.definition.description);
        if (o.definition != null && o.definition.definition != null)
          p.setProperty(i + ".definition", o.definition.definition);
        i++;
      }
    }
    try
    {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      p.storeToXML(b, null);
      if (cosXmlFileName == null)
        return b.toByteArray();
      Files.write(new File(cosXmlFileName).toPath(), b.toByteArray());
      return null;
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
  }

  public void essMainImportCustomObjectsFromFile(long hCtx, String cosXmlFileName) throws EssException
  {
    try
    {
      essMainImportCustomObjectsFromByteArray(hCtx, Files.readAllBytes(new File(cosXmlFileName).toPath()));
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
  }

  /** Puts the exported objects into their schema, replacing those of the same name. */
  public void essMainImportCustomObjectsFromByteArray(long hCtx, byte[] cosXml) throws EssException
  {
    Properties p = new Properties();
    try
    {
      p.loadFromXML(new ByteArrayInputStream(cosXml));
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
    String schema = p.getProperty("schema");
    synchronized (store())
    {
      Map<String, Object> objects = customObjects(hCtx, schema);
      for (int i = 0; p.getProperty(i + ".name") != null; i++)
      {
        EssCustObjState s = new EssCustObjState(p.getProperty(i + ".name"), schema,
            IEssCustomObject.CustomObjectType.valueOf(p.getProperty(i + ".type")));
        s.editable = Boolean.parseBoolean(p.getProperty(i + ".editable"));
        EssCustObjDefinition d = new EssCustObjDefinition();
        d.description = p.getProperty(i + ".description");
        d.definition = p.getProperty(i + ".definition");
        putCustomObject(objects, s, d);
      }
    }
  }

  // ---- allocations, custom calculations, GL allocations ----

  /** The reply of an allocation or custom calculation: {messages, exception}. */
  static Serializable reply(List<String> msgs, EssException x)
  {
    return new Serializable[] { new ArrayList<String>(msgs), x };
  }

  static boolean given(String s)
  {
    return s != null && !s.trim().isEmpty();
  }

  /** Rounds to the number of decimal places. */
  static double round(double v, int digits)
  {
    double f = Math.pow(10, digits);
    return Math.round(v * f) / f;
  }

  /**
   * Adds the value to the cell's write; with debit and credit members, a positive value goes to the
   * debit member's cell and a negative one, as its size, to the credit member's.
   */
  static void put(EssStandInCube cube, Map<List<String>, Double> writes, Map<Member, Member> at, double v,
      Member debit, Member credit) throws EssException
  {
    Map<Member, Member> t = new HashMap<Member, Member>(at);
    Member side = v >= 0 ? debit : credit;
    if (side != null)
      t.put(side.getDimension(), side);
    writes.merge(cell(cube, t), debit == null ? v : Math.abs(v), Double::sum);
  }

  /** Writes the cells: 0 replaces the values, 1 adds to them, 2 subtracts from them. */
  void write(long hCtx, EssStandInCube cube, Map<List<String>, Double> writes, long option) throws EssException
  {
    String user = conn(hCtx).user;
    for (Map.Entry<List<String>, Double> w : writes.entrySet())
    {
      Double old = cube.cells.get(w.getKey());
      double v = option == 0 ? w.getValue() : (old == null ? 0 : old) + (option == 1 ? w.getValue() : -w.getValue());
      cube.setCell(user, v, w.getKey().toArray(new String[0]));
    }
  }

  static Member member(EssStandInCube cube, String name) throws EssException
  {
    return given(name) ? cube.member(name) : null;
  }

  /**
   * Spreads the amount (a number, or the cell of the point of view and the amount's members) of each
   * point of view over the range less the excluded range, by method 0 in proportion to the basis
   * cells, 1 evenly; each share goes to the target (point of view, range member, target members),
   * rounded (method 1 to the digits; the difference to the range member the location names), the
   * negated total to the offset. Other options, time spans and contexts are not handled.
   */
  protected Serializable essMainPerformAllocationAso(long hCtx, boolean verifyOnly, EssPerformAllocation a)
      throws EssException
  {
    EssStandInCube cube = asoCube(hCtx);
    List<String> msgs = new ArrayList<String>();
    synchronized (cube)
    {
      try
      {
        if (given(a.getAmountContext()) || given(a.getAmountTimeSpan()) || given(a.getTargetTimeSpan())
            || given(a.getBasisTimeSpan()) || a.getTargetTimeSpanOption() != 0 || a.getBasisTimeSpanOption() != 0
            || a.getSpreadSkipOption() != 0 || a.getZeroAmountOption() != 0 || a.getZeroBasisOption() != 0
            || a.getNegativeBasisOption() != 0 || a.getAllocationMethod() > 1 || a.getRoundMethod() > 1
            || a.getDataloadOption() > 2)
          throw err("Allocation_option_not_supported");
        Map<Member, Member> target = tuple(cube, a.getTarget()), basis = tuple(cube, a.getBasis()),
            offset = given(a.getOffset()) ? tuple(cube, a.getOffset()) : null;
        Map<Member, Member> roundAt = given(a.getRoundToLocation()) ? tuple(cube, a.getRoundToLocation()) : null;
        Member debit = member(cube, a.getDebitMember()), credit = member(cube, a.getCreditMember());
        List<Map<Member, Member>> range = tuples(set(cube, a.getRange()));
        for (List<Member> x : set(cube, a.getExcludedRange()).values())
          range.removeIf(t -> t.values().stream().anyMatch(x::contains));
        Double amount = given(a.getAmount()) && a.getAmount().trim().matches("-?\\d+(\\.\\d+)?")
            ? Double.valueOf(a.getAmount().trim()) : null;
        Map<Member, Member> amountAt = amount == null ? tuple(cube, a.getAmount()) : null;
        int digits = given(a.getRoundDigits()) ? Integer.parseInt(a.getRoundDigits().trim()) : 0;
        Map<List<String>, Double> writes = new LinkedHashMap<List<String>, Double>();
        for (Map<Member, Member> pov : tuples(set(cube, a.getPOV())))
        {
          double total = amount != null ? amount : value(cube, merge(pov, amountAt)), sum = 0, rest = total;
          double[] w = new double[range.size()];
          for (int i = 0; i < w.length; i++)
            sum += w[i] = a.getAllocationMethod() == 1 ? 1 : value(cube, merge(pov, range.get(i), basis));
          if (sum == 0)
          {
            msgs.add(err("Allocation_basis_is_zero", a.getBasis()).getMessage());
            continue;
          }
          for (int i = 0; i < w.length; i++)
            rest -= w[i] = a.getRoundMethod() == 1 ? round(total * w[i] / sum, digits) : total * w[i] / sum;
          for (int i = 0; i < w.length; i++)
            put(cube, writes, merge(pov, range.get(i), target),
                w[i] + (roundAt != null && range.get(i).values().containsAll(roundAt.values()) ? rest : 0), debit, credit);
          if (offset != null)
            put(cube, writes, merge(pov, offset), -total, debit, credit);
        }
        if (msgs.isEmpty() && !verifyOnly)
          write(hCtx, cube, writes, a.getDataloadOption());
      }
      catch (EssException | RuntimeException x)
      {
        msgs.add(x.getMessage());
      }
    }
    return reply(msgs, null);
  }

  /** Reads the cells of formula members. */
  interface Cells
  {
    double at(String member) throws EssException;
  }

  /** The value of the expression tokens from p[0] on: sums of products of factors. */
  static double expr(List<String> t, int[] p, Cells read) throws EssException
  {
    double v = term(t, p, read);
    while (p[0] < t.size() && (t.get(p[0]).equals("+") || t.get(p[0]).equals("-")))
      v = t.get(p[0]++).equals("+") ? v + term(t, p, read) : v - term(t, p, read);
    return v;
  }

  static double term(List<String> t, int[] p, Cells read) throws EssException
  {
    double v = factor(t, p, read);
    while (p[0] < t.size() && (t.get(p[0]).equals("*") || t.get(p[0]).equals("/")))
      v = t.get(p[0]++).equals("*") ? v * factor(t, p, read) : v / factor(t, p, read);
    return v;
  }

  static double factor(List<String> t, int[] p, Cells read) throws EssException
  {
    String s = p[0] < t.size() ? t.get(p[0]++) : ")";
    if (s.equals("-"))
      return -factor(t, p, read);
    if (s.equals("("))
    {
      double v = expr(t, p, read);
      if (p[0] >= t.size() || !t.get(p[0]++).equals(")"))
        throw err("Custom_calc_syntax_error", String.join(" ", t));
      return v;
    }
    if (s.startsWith("["))
      return read.at(s.substring(1));
    if (Character.isDigit(s.charAt(0)))
      return Double.parseDouble(s);
    throw err("Custom_calc_syntax_error", String.join(" ", t));
  }

  /** The tokens of an expression: numbers, "[" + member name, operators and parentheses. */
  static List<String> tokens(String expr) throws EssException
  {
    List<String> t = new ArrayList<String>();
    Matcher m = TOKEN.matcher(expr);
    for (int at = 0; !expr.substring(at).trim().isEmpty(); at = m.end())
    {
      if (!m.region(at, expr.length()).lookingAt())
        throw err("Custom_calc_syntax_error", expr);
      t.add(m.group(1) != null ? m.group(1) : m.group(4) != null ? m.group(4)
          : "[" + (m.group(2) != null ? m.group(2) : m.group(3)));
    }
    return t;
  }

  /**
   * Runs each formula "set := expression;" of the script at each point of view: the members of the
   * expression are read at the point of view (cells outside the source region read as 0), the value
   * (rounded to roundDigits places unless 101) goes to the point of view, the target and the set, the
   * negated total to the offset.
   */
  protected Serializable essMainPerformCustomCalcAso(long hCtx, boolean verifyOnly, EssPerformCustomCalc cc)
      throws EssException
  {
    EssStandInCube cube = asoCube(hCtx);
    List<String> msgs = new ArrayList<String>();
    synchronized (cube)
    {
      try
      {
        if (cc.getDataloadOption() > 2)
          throw err("Allocation_option_not_supported");
        Map<Member, Member> target = tuple(cube, cc.getTarget()),
            offset = given(cc.getOffset()) ? tuple(cube, cc.getOffset()) : null;
        Map<Member, List<Member>> region = set(cube, cc.getSourceRegion());
        Member debit = member(cube, cc.getDebitMember()), credit = member(cube, cc.getCreditMember());
        List<Map<Member, Member>> lhs = new ArrayList<Map<Member, Member>>();
        List<List<String>> rhs = new ArrayList<List<String>>();
        for (String f : (cc.getScript() == null ? "" : cc.getScript()).split(";"))
        {
          if (f.trim().isEmpty())
            continue;
          String[] s = f.split(":=");
          if (s.length != 2)
            throw err("Custom_calc_syntax_error", f.trim());
          lhs.add(tuple(cube, s[0]));
          rhs.add(tokens(s[1]));
        }
        Map<List<String>, Double> writes = new LinkedHashMap<List<String>, Double>();
        for (Map<Member, Member> pov : tuples(set(cube, cc.getPOV())))
        {
          double sum = 0;
          Cells read = name -> {
            Member m = cube.member(name);
            Map<Member, Member> at = merge(pov, java.util.Collections.singletonMap(m.getDimension(), m));
            for (Map.Entry<Member, List<Member>> r : region.entrySet())
              if (!r.getValue().contains(at.get(r.getKey())))
                return 0;
            return value(cube, at);
          };
          for (int i = 0; i < lhs.size(); i++)
          {
            int[] p = { 0 };
            double v = expr(rhs.get(i), p, read);
            if (p[0] < rhs.get(i).size())
              throw err("Custom_calc_syntax_error", String.join(" ", rhs.get(i)));
            v = cc.getRoundDigits() == EssPerformCustomCalc.NO_ROUNDING_DEFAULT ? v : round(v, cc.getRoundDigits());
            put(cube, writes, merge(pov, target, lhs.get(i)), v, debit, credit);
            sum += v;
          }
          if (offset != null)
            put(cube, writes, merge(pov, offset), -sum, debit, credit);
        }
        if (!verifyOnly)
          write(hCtx, cube, writes, cc.getDataloadOption());
      }
      catch (EssException | RuntimeException x)
      {
        msgs.add(x.getMessage());
      }
    }
    return reply(msgs, null);
  }

  /** An expression is valid when it reads as a member set of the active cube. */
  protected Serializable essMainVerifyMdxExpression(long hCtx, String mdxExpr, long mdxExprType) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    List<String> msgs = new ArrayList<String>();
    synchronized (cube)
    {
      try
      {
        set(cube, mdxExpr);
      }
      catch (EssException x)
      {
        msgs.add(x.getMessage());
      }
    }
    return reply(msgs, null);
  }

  /** Opens the group's GL allocation: the cube's cells are kept until it ends. */
  public void essMainBeginGLAllocation(long hCtx, EssGL_BEGIN_ALLOC beginAlloc) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      Map<Long, Object> open = setting(cube, "glAllocations", HashMap::new);
      if (open.containsKey(beginAlloc.groupID))
        throw err("Object_already_exists", "GL allocation", beginAlloc.groupID);
      open.put(beginAlloc.groupID, new HashMap<List<String>, Double>(cube.cells));
    }
  }

  /** Ends the group's GL allocation; with usAbort the cells get back the values they had at its start. */
  @SuppressWarnings("unchecked")
  public void essMainEndGLAllocation(long hCtx, long lGroupId, long lInterfaceId, long lRunId, short usAbort)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      Map<List<String>, Double> kept = (Map<List<String>, Double>) setting(cube, "glAllocations", HashMap::new).remove(lGroupId);
      if (kept == null)
        throw err("Object_does_not_exist", "GL allocation", lGroupId);
      if (usAbort == 0)
        return;
      Set<List<String>> all = new HashSet<List<String>>(cube.cells.keySet());
      all.addAll(kept.keySet());
      for (List<String> c : all)
        cube.setCell(conn(hCtx).user, kept.get(c), c.toArray(new String[0]));
    }
  }

  public void essMainEndGLAllocationEx(long hCtx, EssGL_END_ALLOC endAlloc) throws EssException
  {
    essMainEndGLAllocation(hCtx, endAlloc.groupID, endAlloc.interfaceRunID, endAlloc.requestID, endAlloc.usAbort);
  }

  // ---- audit ----

  static boolean selected(EssAuditQuery q, long time, String user)
  {
    return time >= q.startTime && (q.endTime == 0 || time <= q.endTime)
        && (q.userName == null || q.userName.equalsIgnoreCase(user));
  }

  /** The active cube's cell changes of the query's time range (end 0: no end) and user (null: any). */
  public ArrayList<EssAuditData> essMainGetAuditData(long hCtx, EssAuditQuery essAuditQuery) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    ArrayList<EssAuditData> r = new ArrayList<EssAuditData>();
    synchronized (cube)
    {
      for (EssAuditData d : cube.dataAudit)
        if (selected(essAuditQuery, d.time, d.userName))
          r.add(copy(d));
    }
    return r;
  }

  public ArrayList<EssAuditMetaData> essMainGetAuditMetaData(long hCtx, EssAuditQuery essAuditQuery)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    ArrayList<EssAuditMetaData> r = new ArrayList<EssAuditMetaData>();
    synchronized (cube)
    {
      for (EssAuditMetaData d : cube.metaAudit)
        if (selected(essAuditQuery, d.time, d.userName))
          r.add(copy(d));
    }
    return r;
  }

  /** Deletes the records made before the time; true when there were any. */
  public boolean essMainDeleteAuditData(long hCtx, long timestamp) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return cube.dataAudit.removeIf(d -> d.time < timestamp);
    }
  }

  /** The slot is named for an id; the cube sends a time, as for the data records. */
  public boolean essMainDeleteAuditMetaData(long hCtx, long metaDataId) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return cube.metaAudit.removeIf(d -> d.time < metaDataId);
    }
  }

  static String csv(Object... fields)
  {
    StringBuilder b = new StringBuilder();
    for (Object f : fields)
      b.append(b.length() == 0 ? "\"" : ",\"").append(String.valueOf(f).replace("\"", "\"\"")).append('"');
    return b.append('\n').toString();
  }

  EssStandInCube namedCube(long hCtx, String app, String db) throws EssException
  {
    synchronized (store())
    {
      return cube(conn(hCtx), app, db);
    }
  }

  /**
   * Writes the cube's records (flag 1 cell changes: time, user, old, new, members...; 0 outline
   * changes: time, user, type, description) to the CSV file on this machine.
   */
  public void essMainExportAuditTrail(long hCtx, String applicationName, String cubeName,
      String targetCSVFileLocationOnAPS, short flag) throws EssException
  {
    EssStandInCube cube = namedCube(hCtx, applicationName, cubeName);
    StringBuilder b = new StringBuilder();
    synchronized (cube)
    {
      if (flag == 1)
        for (EssAuditData d : cube.dataAudit)
        {
          List<Object> f = new ArrayList<Object>(Arrays.asList(d.time, d.userName, d.oldValue, d.newValue));
          f.addAll(Arrays.asList(d.members));
          b.append(csv(f.toArray()));
        }
      else
        for (EssAuditMetaData d : cube.metaAudit)
          b.append(csv(d.time, d.userName, d.changeType, d.description));
    }
    try
    {
      Files.write(new File(targetCSVFileLocationOnAPS).toPath(), b.toString().getBytes(StandardCharsets.UTF_8));
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
  }

  /** Adds the records of a CSV file written by the export to the cube. */
  public void essMainImportAuditTrail(long hCtx, String applicationName, String cubeName,
      String sourceCSVFileLocationOnAPS, short flag) throws EssException
  {
    EssStandInCube cube = namedCube(hCtx, applicationName, cubeName);
    List<String> lines;
    try
    {
      lines = Files.readAllLines(new File(sourceCSVFileLocationOnAPS).toPath(), StandardCharsets.UTF_8);
    }
    catch (java.io.IOException x)
    {
      throw new EssException(x);
    }
    synchronized (cube)
    {
      for (String line : lines)
      {
        List<String> f = new ArrayList<String>();
        Matcher m = CSV_FIELD.matcher(line);
        while (m.find())
          f.add(m.group(1).replace("\"\"", "\""));
        if (f.size() < 4)
          continue;
        if (flag == 1)
        {
          EssAuditData d = new EssAuditData();
          d.time = Long.parseLong(f.get(0));
          d.userName = f.get(1);
          d.oldValue = Double.parseDouble(f.get(2));
          d.newValue = Double.parseDouble(f.get(3));
          d.members = f.subList(4, f.size()).toArray(new String[0]);
          cube.dataAudit.add(d);
        }
        else
        {
          EssAuditMetaData d = new EssAuditMetaData();
          d.time = Long.parseLong(f.get(0));
          d.userName = f.get(1);
          d.changeType = f.get(2);
          d.description = f.get(3);
          cube.metaAudit.add(d);
        }
      }
    }
  }

  // ---- aggregate views ----

  static Map<Long, View> views(EssStandInCube cube)
  {
    return setting(cube, "views", TreeMap::new);
  }

  /** The view of these levels (one per dimension): its id numbers the combination; each input cell's members raised to the levels. */
  static View view(EssStandInCube cube, int[] levels) throws EssException
  {
    View v = new View();
    v.info.levels = levels.clone();
    if (levels.length != cube.outline.dims.size())
      throw err("Invalid_parameter");
    for (int i = levels.length - 1; i >= 0; i--)
    {
      int max = cube.outline.dims.get(i).getLevel();
      if (levels[i] < 0 || levels[i] > max)
        throw err("Invalid_parameter");
      v.info.viewId = v.info.viewId * (max + 1) + levels[i];
    }
    for (Map.Entry<List<String>, Double> e : cube.cells.entrySet())
    {
      String[] k = new String[levels.length];
      for (int i = 0; i < k.length; i++)
      {
        Member m = cube.outline.find(e.getKey().get(i));
        while (m != null && m.parent != null && m.getLevel() < levels[i])
          m = m.parent;
        k[i] = m == null ? e.getKey().get(i) : m.getName();
      }
      v.cells.merge(Arrays.asList(k), e.getValue(), Double::sum);
    }
    v.info.sizeRatio = v.cells.size() / (double) Math.max(1, cube.cells.size());
    return v;
  }

  static void assertNoQueryTracking(boolean useQueryTrackingData) throws EssException
  {
    if (useQueryTrackingData)
      throw err("Query_tracking_not_enabled");
  }

  public EssAggregateView[] essMainAsoListExistingAggregateViews(long sessId, boolean fromQueryTracking)
      throws EssException
  {
    assertNoQueryTracking(fromQueryTracking);
    EssStandInCube cube = asoCube(sessId);
    List<EssAggregateView> r = new ArrayList<EssAggregateView>();
    synchronized (cube)
    {
      for (View v : views(cube).values())
        r.add(copy(v.info));
    }
    return r.toArray(new EssAggregateView[0]);
  }

  /**
   * Proposes the views not built yet, smallest first, while the cube's size (input 1 plus each view's
   * ratio) stays within ratioToStop (0: no limit).
   */
  static EssAggregateView[] select(EssStandInCube cube, EssAggregationFilter filter) throws EssException
  {
    assertNoQueryTracking(filter.useQueryTrackingData);
    List<View> all = new ArrayList<View>();
    int n = cube.outline.dims.size();
    long count = 1;
    for (Member d : cube.outline.dims)
      count *= d.getLevel() + 1;
    for (long id = 1; id < count; id++)
    {
      int[] levels = new int[n];
      for (int i = 0, rest = (int) id; i < n; rest /= cube.outline.dims.get(i++).getLevel() + 1)
        levels[i] = rest % (cube.outline.dims.get(i).getLevel() + 1);
      if (!views(cube).containsKey(id))
        all.add(view(cube, levels));
    }
    all.sort(Comparator.comparingDouble(v -> v.info.sizeRatio));
    List<EssAggregateView> r = new ArrayList<EssAggregateView>();
    double size = 1;
    for (View v : all)
    {
      if (filter.ratioToStop > 0 && size + v.info.sizeRatio > filter.ratioToStop)
        break;
      size += v.info.sizeRatio;
      r.add(v.info);
    }
    return r.toArray(new EssAggregateView[0]);
  }

  public EssAggregateView[] essMainAsoAggregateSelection(long sessId, EssAggregationFilter params) throws EssException
  {
    EssStandInCube cube = asoCube(sessId);
    synchronized (cube)
    {
      return select(cube, params);
    }
  }

  /** Builds the filter's views (none given: those the selection proposes). */
  public void essMainAsoAggregateBuild(long sessId, EssAggregationFilter params) throws EssException
  {
    EssStandInCube cube = asoCube(sessId);
    synchronized (cube)
    {
      for (EssAggregateView a : params.views == null ? select(cube, params) : params.views)
      {
        View v = view(cube, a.levels);
        views(cube).put(v.info.viewId, v);
      }
    }
  }

  public void essMainAsoAggregateProcess(long hCtx, double pctToStop, boolean bqOnly, boolean bIsRollupAlternates)
      throws EssException
  {
    EssAggregationFilter f = new EssAggregationFilter();
    f.ratioToStop = pctToStop;
    f.useQueryTrackingData = bqOnly;
    essMainAsoAggregateBuild(hCtx, f);
  }

  public void essMainAsoClearAggregates(long sessId) throws EssException
  {
    EssStandInCube cube = asoCube(sessId);
    synchronized (cube)
    {
      views(cube).clear();
    }
  }

  // ---- location aliases and reference cubes ----

  static Map<String, String[]> locationAliases(EssStandInCube cube)
  {
    return setting(cube, "locationAliases", EssStandInOlapPlugin::map);
  }

  static Map<String, EssReferenceCubeInfo> referenceCubes(EssStandInCube cube)
  {
    return setting(cube, "referenceCubes", EssStandInOlapPlugin::map);
  }

  public void essMainCreateLocationAlias(long pCtx, String AliasName, String ServerName, String AppName,
      String DbName, String UserName, String UserPassword) throws EssException
  {
    EssStandInCube cube = getActiveCube(pCtx);
    synchronized (cube)
    {
      if (locationAliases(cube).containsKey(AliasName))
        throw err("Object_already_exists", "Location alias", AliasName);
      locationAliases(cube).put(AliasName, new String[] { AliasName, ServerName, AppName, DbName, UserName, UserPassword });
    }
  }

  public void essMainDeleteLocationAlias(long hCtx, String AliasName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      if (locationAliases(cube).remove(AliasName) == null)
        throw err("Object_does_not_exist", "Location alias", AliasName);
    }
  }

  /** Rows {alias, server, application, cube, user}. */
  public String[][] essMainGetLocationAliasList(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      List<String[]> r = new ArrayList<String[]>();
      for (String[] a : locationAliases(cube).values())
        r.add(Arrays.copyOf(a, 5));
      return r.toArray(new String[0][]);
    }
  }

  /** A reference cube of a location alias of the cube. */
  public void essMainCreateRefCube(long hCtx, String locAlias, int type, long limit) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      String[] a = locationAliases(cube).get(locAlias);
      if (a == null)
        throw err("Object_does_not_exist", "Location alias", locAlias);
      if (referenceCubes(cube).containsKey(locAlias))
        throw err("Object_already_exists", "Reference cube", locAlias);
      EssReferenceCubeInfo r = new EssReferenceCubeInfo();
      r.locationAlias = a[0];
      r.type = type;
      r.limit = limit;
      referenceCubes(cube).put(locAlias, r);
    }
  }

  EssReferenceCubeInfo referenceCube(long hCtx, EssStandInCube cube, String locAlias) throws EssException
  {
    EssReferenceCubeInfo r = referenceCubes(cube).get(locAlias);
    if (r == null)
      throw err("Object_does_not_exist", "Reference cube", locAlias);
    return r;
  }

  public void essMainRemoveRefCube(long hCtx, String locAlias) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      referenceCube(hCtx, cube, locAlias);
      referenceCubes(cube).remove(locAlias);
    }
  }

  /** Loads the reference cube: the cube its location alias names must exist (server names as the client normalizes them). */
  public void essMainLoadRefCube(long hCtx, String locAlias) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      EssReferenceCubeInfo r = referenceCube(hCtx, cube, locAlias);
      String[] a = locationAliases(cube).get(locAlias);
      if (a == null || EssStandInCube.find(EssObject.getFinalHostName(a[1]), a[2], a[3]) == null)
        throw err("Database_does_not_exist", a == null ? locAlias : a[3]);
      r.loaded = true;
    }
  }

  public void essMainUnloadRefCube(long hCtx, String locAlias) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      referenceCube(hCtx, cube, locAlias).loaded = false;
    }
  }

  public EssReferenceCubeInfo[] essMainListRefCubes(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      List<EssReferenceCubeInfo> r = new ArrayList<EssReferenceCubeInfo>();
      for (EssReferenceCubeInfo i : referenceCubes(cube).values())
        r.add(copy(i));
      return r.toArray(new EssReferenceCubeInfo[0]);
    }
  }

  // ---- drill-through URLs ----

  static Map<String, EssURLDrillThrough> urls(EssStandInCube cube)
  {
    return setting(cube, "drillThroughURLs", EssStandInOlapPlugin::map);
  }

  static EssURLDrillThrough url(EssStandInCube cube, String name) throws EssException
  {
    EssURLDrillThrough u = urls(cube).get(name);
    if (u == null)
      throw err("Object_does_not_exist", "Drill-through URL", name);
    return u;
  }

  /** Stores the definition; its regions must be member sets of the cube. */
  static void putURL(EssStandInCube cube, EssURLDrillThrough url) throws EssException
  {
    for (String r : url.getDrillRegions())
      set(cube, r);
    urls(cube).put(url.getName(), copy(url));
  }

  public void essMainCreateDrillThroughURL(long hCtx, EssURLDrillThrough urlDrillthrough) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      if (urls(cube).containsKey(urlDrillthrough.getName()))
        throw err("Object_already_exists", "Drill-through URL", urlDrillthrough.getName());
      putURL(cube, urlDrillthrough);
    }
  }

  /** Replaces the stored definition; with isMerge its regions are added to the stored ones. */
  public void essMainUpdateDrillThroughURL(long hCtx, EssURLDrillThrough urlDrillthrough, boolean isMerge)
      throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      EssURLDrillThrough u = copy(urlDrillthrough);
      if (isMerge)
      {
        List<String> regions = new ArrayList<String>(Arrays.asList(url(cube, u.getName()).getDrillRegions()));
        for (String r : u.getDrillRegions())
          if (!regions.contains(r))
            regions.add(r);
        u.setDrillRegions(regions.toArray(new String[0]));
      }
      else
        url(cube, u.getName());
      putURL(cube, u);
    }
  }

  public void essMainDeleteDrillThroughURL(long hCtx, String urlDrillThroughName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      url(cube, urlDrillThroughName);
      urls(cube).remove(urlDrillThroughName);
    }
  }

  public EssURLDrillThrough[] essMainListDrillThroughURLs(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      List<EssURLDrillThrough> r = new ArrayList<EssURLDrillThrough>();
      for (EssURLDrillThrough u : urls(cube).values())
        r.add(copy(u));
      return r.toArray(new EssURLDrillThrough[0]);
    }
  }

  public EssURLDrillThrough essMainGetDrillThroughURL(long hCtx, String urlDrillThroughName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (cube)
    {
      return copy(url(cube, urlDrillThroughName));
    }
  }

  // ---- custom-defined functions and macros ----

  /** The functions and macros of the application, or of the server for null; lock the store while using it. */
  Map<String, Object> functions(long hCtx, String app) throws EssException
  {
    Conn c = conn(hCtx);
    if (app != null)
      app(c, app);
    return table(c, FUNCTIONS, app == null ? "" : app);
  }

  /** Registers a function (no name: the Java function's name), replacing one of the name. */
  public void createCDF(long hCtx, String ApplicationName, String FunctionName, String JavaFuncName, int argCount,
      String args, String Comment) throws EssException
  {
    String name = FunctionName == null ? JavaFuncName : FunctionName;
    synchronized (store())
    {
      functions(hCtx, ApplicationName).put("CDF/" + name,
          new String[] { "CDF", name, JavaFuncName, String.valueOf(argCount), args, Comment });
    }
  }

  void deleteFunction(long hCtx, String app, String key) throws EssException
  {
    synchronized (store())
    {
      if (functions(hCtx, app).remove(key) == null)
        throw err("Object_does_not_exist", key.substring(0, 3), key.substring(4));
    }
  }

  public void deleteCDF(long hCtx, String ApplicationName, String FunctionName) throws EssException
  {
    deleteFunction(hCtx, ApplicationName, "CDF/" + FunctionName);
  }

  /** Registers a macro (args: its signature encoded as letters), replacing one of the name. */
  public void createCDM(long hCtx, String ApplicationName, String MacroName, String MacroText, String args,
      String UsageText, String Comment) throws EssException
  {
    synchronized (store())
    {
      functions(hCtx, ApplicationName).put("CDM/" + MacroName,
          new String[] { "CDM", MacroName, MacroText, args, UsageText, Comment });
    }
  }

  public void deleteCDM(long hCtx, String ApplicationName, String MacroName) throws EssException
  {
    deleteFunction(hCtx, ApplicationName, "CDM/" + MacroName);
  }

  /**
   * Rows of the scope's functions {"CDF", name, Java function, argument count, arguments, comment}
   * and macros {"CDM", name, text, signature, usage, comment}.
   */
  public String[][] getCDM_CDF(long hCtx, String ApplicationName) throws EssException
  {
    synchronized (store())
    {
      List<String[]> r = new ArrayList<String[]>();
      for (Object f : functions(hCtx, ApplicationName).values())
        r.add(((String[]) f).clone());
      return r.toArray(new String[0][]);
    }
  }

  /** The names of the functions and macros of the active cube's application and of the server (getCDM_CDF), one a line. */
  public String essMainGetCalcFunctions(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    StringBuilder b = new StringBuilder();
    for (String app : new String[] { cube.application, null })
      for (String[] f : getCDM_CDF(hCtx, app))
        b.append(f[1]).append('\n');
    return b.toString();
  }

  // ---- pluggable engines ----

  /** Loads the engine class and starts an instance, which becomes the connection's active engine. */
  public String essMainSetActivePlugin(long hCtx, String pluginName) throws EssException
  {
    conn(hCtx);
    Engine e = new Engine();
    try
    {
      Class<?> c = Class.forName(pluginName, false, getClass().getClassLoader());
      if (!Function.class.isAssignableFrom(c))
        throw new ClassCastException(pluginName);
      @SuppressWarnings("unchecked")
      Function<String, String> impl = (Function<String, String>) c.getDeclaredConstructor().newInstance();
      e.impl = impl;
    }
    catch (Exception | LinkageError x)
    {
      throw err("Plugin_cannot_be_loaded", pluginName);
    }
    e.number = s_lastEngine.incrementAndGet();
    e.id = pluginName + ":" + e.number;
    s_engines.put(e.id, e);
    s_activeEngine.put(hCtx, e.id);
    return e.id;
  }

  public void essMainClearActivePlugin(long hCtx) throws EssException
  {
    conn(hCtx);
    s_activeEngine.remove(hCtx);
  }

  public Object essMainGetActivePlugin(long hCtx) throws EssException
  {
    conn(hCtx);
    String id = s_activeEngine.get(hCtx);
    if (id == null)
      throw err("No_active_plugin");
    return id;
  }

  /** The running instances of the engine (null: of every engine), as "name:instance". */
  public String[] essMainGetPluggableEngines(long hCtx, String engineName) throws EssException
  {
    conn(hCtx);
    List<String> r = new ArrayList<String>();
    s_engines.values().stream().sorted(Comparator.comparingInt(e -> e.number)).forEach(e -> {
      if (!given(engineName) || e.id.startsWith(engineName + ":"))
        r.add(e.id);
    });
    return r.toArray(new String[0]);
  }

  static Engine engine(String name, String instanceId) throws EssException
  {
    Engine e = s_engines.get(name + ":" + instanceId);
    if (e == null)
      throw err("Object_does_not_exist", "Pluggable engine", name + ":" + instanceId);
    return e;
  }

  /** Stops the instance; connections that had it active have none. */
  public void essMainKillPluggableEngine(long hCtx, String name, String instanceId) throws EssException
  {
    conn(hCtx);
    Engine e = engine(name, instanceId);
    s_engines.remove(e.id);
    s_activeEngine.values().removeIf(e.id::equals);
  }

  /** The instance's answer to the request; while it runs, its status is active. */
  public String essMainProcessRequestInPlugin(long hCtx, String name, String instanceId, String request)
      throws EssException
  {
    conn(hCtx);
    Engine e = engine(name, instanceId);
    synchronized (e)
    {
      e.started = (int) now();
      try
      {
        return e.impl.apply(request);
      }
      catch (RuntimeException x)
      {
        throw new EssException(x);
      }
      finally
      {
        e.started = 0;
      }
    }
  }

  /** State 1 while a request runs, with its start; else 0. */
  public EssPluginState essMainGetPluggableStatus(long hCtx, String name, String instanceId) throws EssException
  {
    conn(hCtx);
    int started = engine(name, instanceId).started;
    return new EssPluginState((short) (started == 0 ? 0 : 1), started);
  }
}
