package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssOutlineProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
    if (value == null)
      cells.remove(key(names));
    else
      cells.put(key(names), value);
  }

  /**
   * Makes the outline the cube's saved one and keeps the data the option says
   * (0 all, 1 input, 2 level 0, 3 none; the stand-in keeps no input flag, so 1 keeps level 0 as 2 does).
   * A cell stays when every dimension of the new outline has a member of the cell's tuple (by dimension
   * name); it is laid out in the new dimension order.
   */
  public void restructure(Outline newOutline, int option)
  {
    Map<List<String>, Double> kept = new HashMap<List<String>, Double>();
    if (option != 3)
    {
      for (Map.Entry<List<String>, Double> e : cells.entrySet())
      {
        Map<String, Member> byDim = new HashMap<String, Member>();
        for (String n : e.getKey())
        {
          Member m = newOutline.find(n);
          if (m != null && (option == 0 || m.getLevel() == 0))
            byDim.put(m.getDimension().getName().toLowerCase(), m);
        }
        String[] k = new String[newOutline.dims.size()];
        for (int i = 0; i < k.length; i++)
        {
          Member m = byDim.get(newOutline.dims.get(i).getName().toLowerCase());
          if (m == null)
          {
            k = null;
            break;
          }
          k[i] = m.getName();
        }
        if (k != null && byDim.size() == k.length)
          kept.put(Arrays.asList(k), e.getValue());
      }
    }
    outline = newOutline;
    cells = kept;
  }

  /**
   * An outline: its settings, alias tables and dimensions, each the root of a member tree.
   */
  public static class Outline implements Serializable
  {
    private static final AtomicLong s_nextHandle = new AtomicLong(1);

    public EssOutlineProperties props = new EssOutlineProperties();
    public List<String> aliasTables = new ArrayList<String>(Arrays.asList("Default"));
    public List<Member> dims = new ArrayList<Member>();
    public long updateTime = System.currentTimeMillis() / 1000;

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
      try
      {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(b))
        {
          o.writeObject(this);
        }
        Outline c = (Outline) new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())).readObject();
        for (Member m : c.members())
          m.handle = s_nextHandle.getAndIncrement();
        return c;
      }
      catch (Exception x)
      {
        throw new IllegalStateException(x);
      }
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
    public EssMemberProperties props;
    public Member parent;
    public List<Member> children = new ArrayList<Member>();
    public Map<String, String> aliases = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    public List<Member> attributes = new ArrayList<Member>();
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
      EssMemberProperties p = new EssMemberProperties();
      for (java.lang.reflect.Field f : EssMemberProperties.class.getFields())
      {
        if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()))
        {
          try
          {
            f.set(p, f.get(props));
          }
          catch (IllegalAccessException x)
          {
            throw new IllegalStateException(x);
          }
        }
      }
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
      return p;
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
