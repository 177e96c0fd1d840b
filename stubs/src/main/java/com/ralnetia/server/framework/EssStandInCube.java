package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.datasource.EssAuditData;
import com.ralnetia.api.datasource.EssAuditMetaData;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssOutlineProperties;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.api.metadata.EssSmartListProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for a cube of an OLAP server, as EssStandInStore keeps it (olapObjects(server, CUBES, app)):
 * its saved outline and its data cells. Lock the cube (synchronized on it) while using it.
 * The cells map the tuple of member names, one per dimension in outline order, to a value; a tuple
 * not in the map has no value.
 */
public class EssStandInCube implements Serializable
{
  public String server;
  public String application;
  public String name;
  public Map<String, Object> settings = new HashMap<String, Object>();
  public Outline outline = new Outline();
  public Map<List<String>, Double> cells = new HashMap<List<String>, Double>();
  /** The cells a calculation wrote last (EssStandInDataPlugin.Calc); the others hold input data. */
  public Set<List<String>> calculated = new HashSet<List<String>>();
  /** The audit trail: cell changes made through setCell(user, ...), outline changes through auditOutline. */
  public List<EssAuditData> dataAudit = new ArrayList<EssAuditData>();
  public List<EssAuditMetaData> metaAudit = new ArrayList<EssAuditMetaData>();

  public EssStandInCube(String server, String application, String name)
  {
    this.server = server;
    this.application = application;
    this.name = name;
  }

  /** The cube of the store, or null. */
  public static EssStandInCube find(String server, String application, String cube) throws EssException
  {
    EssStandInStore store = EssStandInStore.getInstance();
    synchronized (store)
    {
      return (EssStandInCube) store.olapObjects(server, EssStandInStore.CUBES, application).get(cube);
    }
  }

  /** The tuple as the outline names its members (names not in the outline stay as given). */
  public List<String> key(String... names)
  {
    String[] k = new String[names.length];
    for (int i = 0; i < names.length; i++)
    {
      Member m = outline.find(names[i]);
      k[i] = m == null ? names[i] : m.getName();
    }
    return Arrays.asList(k);
  }

  /** The value of a cell, null when it has none. */
  public Double getCell(String... names)
  {
    return cells.get(key(names));
  }

  /** Sets a cell; null removes its value. */
  public void setCell(Double value, String... names)
  {
    calculated.remove(key(names));
    if (value == null)
      cells.remove(key(names));
    else
      cells.put(key(names), value);
  }

  /** Sets a cell as setCell(value, names) does and records the change (a missing value as NaN) for the user. */
  public void setCell(String user, Double value, String... names)
  {
    Double old = getCell(names);
    setCell(value, names);
    if (!java.util.Objects.equals(old, value))
    {
      EssAuditData d = new EssAuditData();
      d.time = System.currentTimeMillis();
      d.userName = user;
      d.members = key(names).toArray(new String[0]);
      d.oldValue = old == null ? Double.NaN : old;
      d.newValue = value == null ? Double.NaN : value;
      dataAudit.add(d);
    }
  }

  public void auditOutline(String user, String changeType, String description)
  {
    EssAuditMetaData d = new EssAuditMetaData();
    d.time = System.currentTimeMillis();
    d.userName = user;
    d.changeType = changeType;
    d.description = description;
    metaAudit.add(d);
  }

  /**
   * Makes the outline the cube's saved one and keeps the data the option says
   * (0 all, 1 input: the cells not calculated, 2 level 0, 3 none).
   * A cell follows its members (by id, so through renames and moves) into the new dimension order.
   * Where a dimension was deleted, the cells of its data member stay (the others go); where a dimension
   * was added, the cells go to its data member (none: the cells go). See Outline.dataMembers.
   */
  public void restructure(Outline newOutline, int option)
  {
    Map<List<String>, Double> kept = new HashMap<List<String>, Double>();
    Set<List<String>> calc = new HashSet<List<String>>();
    for (Map.Entry<List<String>, Double> e : option == 3 ? kept.entrySet() : cells.entrySet())
    {
      Map<Member, Member> byDim = new HashMap<Member, Member>();
      boolean keep = option != 1 || !calculated.contains(e.getKey());
      for (String n : e.getKey())
      {
        Member old = outline.find(n);
        Member m = old == null ? null : newOutline.byId(old.id);
        if (m != null)
          byDim.put(m.getDimension(), m);
        else
          keep &= old != null && newOutline.findDimension(old.getDimension().getName()) == null
              && old.getName().equalsIgnoreCase(newOutline.dataMembers.get(old.getDimension().getName()));
      }
      String[] k = new String[newOutline.dims.size()];
      for (int i = 0; keep && i < k.length; i++)
      {
        Member d = newOutline.dims.get(i), m = byDim.get(d);
        if (m == null)
          m = newOutline.find(newOutline.dataMembers.get(d.getName()));
        keep = m != null && (option != 2 || m.getLevel() == 0);
        k[i] = keep ? m.getName() : null;
      }
      if (keep)
        kept.put(Arrays.asList(k), e.getValue());
      if (keep && calculated.contains(e.getKey()))
        calc.add(Arrays.asList(k));
    }
    newOutline.dataMembers.clear();
    outline = newOutline;
    cells = kept;
    calculated = calc;
  }

  /**
   * An outline: its settings, alias tables and dimensions, each the root of a member tree.
   */
  public static class Outline implements Serializable
  {
    /** Member and smart-list handles, unique in the process. */
    static final AtomicLong s_nextHandle = new AtomicLong(1);

    public EssOutlineProperties props = new EssOutlineProperties();
    public List<String> aliasTables = new ArrayList<String>(Arrays.asList("Default"));
    public List<Member> dims = new ArrayList<Member>();
    public long updateTime = System.currentTimeMillis() / 1000;
    /** Times saved. */
    public int version;
    /** Alias table -> uniqueness option (0..3, as created), languages; the table of alternate member ids. */
    public Map<String, Integer> aliasTableOptions = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
    public Map<String, List<String>> aliasTableLanguages = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
    public String altMemberIdTable;
    /** Enabled dynamic-time-series members -> generation, in the order enabled; their aliases (table + "\n" + name -> alias). */
    public Map<String, Integer> dts = new LinkedHashMap<String, Integer>();
    public Map<String, String> dtsAliases = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    /** Smart lists (handle, name); the date format of smart-list date members. */
    public List<EssSmartListProperties> smartLists = new ArrayList<EssSmartListProperties>();
    public String smDateFormat;
    /** Aggregate storage: query hints (members, one per dimension at most), the compression dimension. */
    public List<List<Member>> queryHints = new ArrayList<List<Member>>();
    public Member compressionDim;
    /** Dimension name -> the member whose data stays when the dimension is deleted, or that gets the data when it is added. */
    public Map<String, String> dataMembers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    public boolean nameEquals(String a, String b)
    {
      return a != null && (props.caseSensitive ? a.equals(b) : a.equalsIgnoreCase(b));
    }

    /** Every member, dimension by dimension, each tree in order (parent before children). */
    public List<Member> members()
    {
      List<Member> all = new ArrayList<Member>();
      for (Member d : dims)
        d.addTree(all);
      return all;
    }

    /** The member of this name (a stored member before a shared one), null if none. */
    public Member find(String name)
    {
      Member found = null;
      for (Member m : members())
        if (nameEquals(m.getName(), name) && (found == null || found.isShared()))
          found = m;
      return found;
    }

    /** The member that has this alias in the table, null if none. */
    public Member findAlias(String alias, String table)
    {
      for (Member m : members())
        if (nameEquals(m.getAlias(table), alias))
          return m;
      return null;
    }

    public Member findDimension(String name)
    {
      for (Member d : dims)
        if (nameEquals(d.getName(), name))
          return d;
      return null;
    }

    /** The member with this handle, null if none. */
    public Member member(long handle)
    {
      for (Member m : members())
        if (m.handle == handle)
          return m;
      return null;
    }

    /** The member that was copied from the one with this id (ids stay the same in copies), null if none. */
    public Member byId(long id)
    {
      for (Member m : members())
        if (m.id == id)
          return m;
      return null;
    }

    /** Adds a dimension after prev (null = first). */
    public Member addDimension(EssMemberProperties p, Member prev)
    {
      Member d = new Member(p);
      dims.add(prev == null ? 0 : dims.indexOf(prev) + 1, d);
      return d;
    }

    /** A copy with its own member handles. */
    public Outline copy()
    {
      Outline c = deepCopy(this);
      for (Member m : c.members())
        m.handle = s_nextHandle.getAndIncrement();
      return c;
    }

    /** The main API's summary of a dimension (its number is 1-based). */
    public EssDimensionProperties dimensionInfo(Member d)
    {
      EssDimensionProperties p = new EssDimensionProperties();
      p.DimName = d.getName();
      p.Description = d.props.szComment;
      p.DimNumber = dims.indexOf(d) + 1;
      p.DimType = d.props.usStorage;
      p.DimTag = d.props.usCategory;
      p.DimDataType = d.props.Attribute == null ? 0 : Short.parseShort(d.props.Attribute[0]);
      List<Member> all = new ArrayList<Member>();
      d.addTree(all);
      p.DeclaredDimSize = all.size();
      p.ActualDimSize = all.stream().filter(m -> !m.isShared()).count();
      return p;
    }
  }

  /**
   * A member: its stored properties (EssMemberProperties; the fields worked out from the tree are
   * filled by info()), its aliases by alias table, its associated attribute members, and its place in
   * the tree. A dimension root also holds its generation and level names.
   */
  public static class Member implements Serializable
  {
    public long handle = Outline.s_nextHandle.getAndIncrement();
    public final long id = handle;
    public EssMemberProperties props;
    public Member parent;
    public List<Member> children = new ArrayList<Member>();
    public Map<String, String> aliases = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    public List<Member> attributes = new ArrayList<Member>();
    public String commentEx;
    /** On a dimension root: its renegade member (or null), whether member names must be unique in it. */
    public Member renegade;
    public boolean dimNameUnique;
    /** On a dimension root: the user-defined property definitions and the enabled system property tags (1..11). */
    public List<EssPropertyInfo> propertyDefs = new ArrayList<EssPropertyInfo>();
    public List<Integer> systemProperties = new ArrayList<Integer>();
    /**
     * User-defined property values by property name; smart list handle (0 none); members-on-the-fly count (0 none);
     * whether it was added on the fly.
     */
    public Map<String, EssValueAny> propertyValues = new TreeMap<String, EssValueAny>(String.CASE_INSENSITIVE_ORDER);
    public long smartList;
    public short motfCount;
    public boolean onTheFly;
    /** Alias table + "\n" + alias -> member combination. */
    public Map<String, String> aliasCombinations = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    /** Generation / level number -> {name, "true"/"false" unique}, on a dimension root. */
    public Map<Integer, String[]> genNames = new TreeMap<Integer, String[]>();
    public Map<Integer, String[]> levelNames = new TreeMap<Integer, String[]>();

    public Member(EssMemberProperties props)
    {
      this.props = props;
    }

    public String getName()
    {
      return props.szMember;
    }

    public Member getDimension()
    {
      return parent == null ? this : parent.getDimension();
    }

    /** Dimension root = 1. */
    public int getGeneration()
    {
      return parent == null ? 1 : parent.getGeneration() + 1;
    }

    /** Leaf = 0. */
    public int getLevel()
    {
      int l = -1;
      for (Member c : children)
        l = Math.max(l, c.getLevel());
      return l + 1;
    }

    /** Shared member (share option 3, or 9 extended). */
    public boolean isShared()
    {
      return props.usShare == 3 || props.usShare == 9;
    }

    /** Its members-on-the-fly count less its children added on the fly. */
    public long freeOnTheFly()
    {
      return motfCount - children.stream().filter(c -> c.onTheFly).count();
    }

    public String getAlias(String table)
    {
      return aliases.get(table);
    }

    /** Adds a child after prev (null = first child). */
    public Member addChild(EssMemberProperties p, Member prev)
    {
      Member c = new Member(p);
      c.parent = this;
      children.add(prev == null ? 0 : children.indexOf(prev) + 1, c);
      return c;
    }

    /** This member and its descendants, parent before children. */
    void addTree(List<Member> into)
    {
      into.add(this);
      for (Member c : children)
        c.addTree(into);
    }

    public List<Member> getDescendants()
    {
      List<Member> all = new ArrayList<Member>();
      addTree(all);
      all.remove(0);
      return all;
    }

    public List<Member> getLevel0()
    {
      List<Member> l0 = new ArrayList<Member>();
      for (Member m : getDescendants())
        if (m.children.isEmpty())
          l0.add(m);
      return l0;
    }

    public Member getPrevSibling()
    {
      List<Member> s = parent == null ? null : parent.children;
      int i = s == null ? -1 : s.indexOf(this);
      return i > 0 ? s.get(i - 1) : null;
    }

    public Member getNextSibling()
    {
      List<Member> s = parent == null ? null : parent.children;
      int i = s == null ? -1 : s.indexOf(this);
      return i >= 0 && i + 1 < s.size() ? s.get(i + 1) : null;
    }

    /**
     * {type code, value} of an attribute member: text members have their name as value; numeric and boolean ones too,
     * where it reads as one; date ones the seconds since 1970 (UTC) of a name mm-dd-yyyy (or mm/dd/yyyy).
     */
    public String[] attributeValue()
    {
      String[] v = props.Attribute == null ? new String[] { "10", getName() } : props.Attribute.clone();
      if (v[0].equals("10") || v[0].equals("8") && getName().matches("-?\\d+(\\.\\d+)?")
          || v[0].equals("9") && getName().matches("(?i)true|false"))
        v[1] = getName();
      if (v[0].equals("11"))
        try
        {
          v[1] = Long.toString(LocalDate.parse(getName().replace('/', '-'), DateTimeFormatter.ofPattern("M-d-uuuu"))
              .atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        }
        catch (DateTimeParseException x)
        {
          // not a date: the value stays
        }
      return v;
    }

    /** Takes the member out of its parent (a dimension root: out of the outline). */
    public void remove(Outline o)
    {
      if (parent == null)
        o.dims.remove(this);
      else
        parent.children.remove(this);
    }

    /**
     * The member's full property record: the stored fields plus handle, generation, level, child count,
     * dimension, related names, numbers, default alias and aliases by table index, attribute flag.
     */
    public EssMemberProperties info(Outline o)
    {
      EssMemberProperties p = deepCopy(props);
      Member d = getDimension(), prev = getPrevSibling(), next = getNextSibling();
      p.hMbr = handle;
      p.usGen = (short) getGeneration();
      p.usLevel = (short) getLevel();
      p.ulChildCount = children.size();
      p.szDimName = d.getName();
      p.ParentMbrName = parent == null ? "" : parent.getName();
      p.ChildMbrName = children.isEmpty() ? "" : children.get(0).getName();
      p.PrevMbrName = prev == null ? "" : prev.getName();
      p.NextMbrName = next == null ? "" : next.getName();
      p.dimNumber = o.dims.indexOf(d) + 1;
      List<Member> tree = new ArrayList<Member>();
      d.addTree(tree);
      p.mbrNumber = tree.indexOf(this) + 1;
      p.aliases = new String[o.aliasTables.size()];
      for (int i = 0; i < p.aliases.length; i++)
        p.aliases[i] = getAlias(o.aliasTables.get(i));
      p.defaultAlias = getAlias("Default");
      if (p.udas == null)
        p.udas = new String[0];
      if (p.szUniqueName == null)
        p.szUniqueName = getName();
      p.fAttributed = !attributes.isEmpty();
      if (parent != null && d.props.usCategory == 6)
        p.Attribute = attributeValue();
      return p;
    }
  }

  /** A copy of the object and all it refers to. */
  @SuppressWarnings("unchecked")
  public static <T extends Serializable> T deepCopy(T o)
  {
    try
    {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(b))
      {
        out.writeObject(o);
      }
      return (T) new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())).readObject();
    }
    catch (Exception x)
    {
      throw new IllegalStateException(x);
    }
  }

  /** Outline lookups for callers that pass member names: the member, or an error naming it. */
  public Member member(String memberName) throws EssException
  {
    Member m = outline.find(memberName);
    if (m == null)
      throw new EssException("Member " + memberName + " not found");
    return m;
  }
}
