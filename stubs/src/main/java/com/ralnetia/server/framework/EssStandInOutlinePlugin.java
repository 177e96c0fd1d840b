package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssOutlineError;
import com.ralnetia.api.metadata.EssOutlineProperties;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.api.metadata.EssPropertyState;
import com.ralnetia.api.metadata.EssSmartListProperties;
import com.ralnetia.api.metadata.EssVAValiditySet;
import com.ralnetia.api.metadata.IEssPropertyDefinition;
import com.ralnetia.server.framework.EssStandInCube.Member;
import com.ralnetia.server.framework.EssStandInCube.Outline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of outlines and member selection,
 * over the cubes' outlines (EssStandInCube). An outline handle (openOutline) works on a copy of the cube's saved
 * outline, or a new one, until writeOutline saves it; a query handle (openOutlineQuery) reads the saved outline.
 * Edits on a read-only handle are refused; while a handle holds the outline's lock no other handle may take it.
 */
public abstract class EssStandInOutlinePlugin extends EssStandInOlapPlugin
{
  /** An open outline or query handle. */
  static class Handle
  {
    EssStandInCube cube;
    Outline otl;
    String user;
    boolean readOnly;
    boolean lock;
    /** The records that query types 15 and 16 gave (see select), whose handles stay valid as the members'. */
    List<Member> records = new ArrayList<Member>();
  }

  private static final Map<Integer, Handle> s_handles = new HashMap<Integer, Handle>();
  private static int s_nextHandle = 1;

  // keywords of member formulas that are not member names (see verifyAllFormula)
  private static final List<String> FORMULA_WORDS = Arrays.asList("IF", "ELSE", "ELSEIF", "ENDIF", "AND", "OR", "NOT");

  private static synchronized int newHandle(Handle h)
  {
    s_handles.put(s_nextHandle, h);
    return s_nextHandle++;
  }

  private static synchronized Handle handle(int hOtl) throws EssException
  {
    Handle h = s_handles.get(hOtl);
    if (h == null)
      throw new EssException("Invalid_outline_handle", new Object[] { hOtl }, 2, 5);
    return h;
  }

  private static Handle writable(int hOtl) throws EssException
  {
    Handle h = handle(hOtl);
    if (h.readOnly)
      throw new EssException("Outline_is_open_read_only", new Object[0], 2, 5);
    return h;
  }

  private static Member mbr(Handle h, long hMbr) throws EssException
  {
    Member m = h.otl.member(hMbr);
    if (m == null)
      m = h.records.stream().filter(r -> r.handle == hMbr).findFirst().orElse(null);
    if (m == null)
      throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 5);
    return m;
  }

  private static Member named(Handle h, String name) throws EssException
  {
    Member m = h.otl.find(name);
    if (m == null)
      throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 5);
    return m;
  }

  private static Member dim(Handle h, String name) throws EssException
  {
    Member d = h.otl.findDimension(name);
    if (d == null)
      throw new EssException("Cannot_find_dimension_Object_not_found", new Object[0], 2, 5);
    return d;
  }

  /** A new name must not be taken, unless the outline allows duplicates or the member is shared. */
  private static void assertNewName(Outline o, String name, boolean shared) throws EssException
  {
    if (name == null || name.trim().length() == 0)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    if (!shared && !o.props.nonUniqueName && o.find(name) != null)
      throw new EssException("Member_already_exists", new Object[] { name }, 2, 5);
  }

  private static EssStandInCube cube(String server, String app, String cubeName) throws EssException
  {
    EssStandInCube c = EssStandInCube.find(server, app, cubeName);
    if (c == null)
      throw new EssException("Database_does_not_exist", new Object[] { cubeName }, 2, 5);
    return c;
  }

  private static EssMemberProperties[] infos(Outline o, List<Member> ms)
  {
    EssMemberProperties[] r = new EssMemberProperties[ms.size()];
    for (int i = 0; i < r.length; i++)
      r[i] = ms.get(i).info(o);
    return r;
  }

  // ---------------------------------------------------------------- open, close, save

  public int openOutline(String serverName, String userName, String password, boolean passwordIsToken,
      String appName, String dbName, String fileName, boolean readOnly, boolean lock, boolean keepTrans,
      boolean createNew, EssOutlineProperties newOtlProps, boolean incremental, boolean dimBldOtl) throws EssException
  {
    Handle h = new Handle();
    h.cube = cube(serverName, appName, dbName);
    h.readOnly = readOnly;
    h.lock = lock;
    h.user = userName;
    synchronized (EssStandInOutlinePlugin.class)
    {
      for (Handle o : s_handles.values())
        if (lock && o.lock && o.cube == h.cube)
          throw new EssException("Outline_is_locked", new Object[] { dbName }, 2, 5);
      synchronized (h.cube)
      {
        h.otl = createNew ? new Outline() : h.cube.outline.copy();
      }
      if (createNew && newOtlProps != null)
        h.otl.props = EssStandInCube.deepCopy(newOtlProps);
      return newHandle(h);
    }
  }

  public void closeOutline(int hOutline, boolean ignoreErrors) throws EssException
  {
    synchronized (EssStandInOutlinePlugin.class)
    {
      if (s_handles.remove(hOutline) == null && !ignoreErrors)
        throw new EssException("Invalid_outline_handle", new Object[] { hOutline }, 2, 5);
    }
  }

  /** Saves the working copy as the cube's outline; the cells follow their members (restructureCube applies an option). */
  public void writeOutline(int hOutline) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.updateTime = System.currentTimeMillis() / 1000;
    h.otl.version++;
    synchronized (h.cube)
    {
      h.cube.restructure(h.otl.copy(), 0);
      h.cube.auditOutline(h.user, "Outline saved", h.cube.name);
    }
    h.otl.dataMembers.clear();
  }

  public void restructureCube(int hOutline, String application, String CubeName, short restructType) throws EssException
  {
    EssStandInCube c = cube(handle(hOutline).cube.server, application, CubeName);
    synchronized (c)
    {
      c.restructure(c.outline, restructType);
    }
  }

  public long essOtlGetUpdateTime(int hOutline) throws EssException
  {
    return handle(hOutline).otl.updateTime;
  }

  /**
   * The checks: a name used twice (unless the outline allows it; shared members aside), a shared member
   * without its stored member, or with children.
   */
  public ArrayList<EssOutlineError> verifyOutlineInfo(int hOutline) throws EssException
  {
    Outline o = handle(hOutline).otl;
    ArrayList<EssOutlineError> errs = new ArrayList<EssOutlineError>();
    List<Member> all = o.members();
    for (Member m : all)
    {
      Member stored = o.find(m.getName());
      if (!m.isShared() && stored != m && !o.props.nonUniqueName)
        errs.add(error(m, 1, "Duplicate member name " + m.getName()));
      if (m.isShared() && (stored == null || stored.isShared()))
        errs.add(error(m, 2, "Shared member " + m.getName() + " has no stored member"));
      if (m.isShared() && !m.children.isEmpty())
        errs.add(error(m, 3, "Shared member " + m.getName() + " has children"));
    }
    return errs;
  }

  /**
   * A member formula may name members in double quotes or as plain words (letters, digits, _); words after
   * '@' (functions), numbers and the words IF ELSE ELSEIF ENDIF AND OR NOT are not names. Every name must be
   * a member of the outline.
   */
  public ArrayList<EssOutlineError> verifyAllFormula(int hOutline) throws EssException
  {
    Outline o = handle(hOutline).otl;
    ArrayList<EssOutlineError> errs = new ArrayList<EssOutlineError>();
    for (Member m : o.members())
      if (m.props.formula != null)
        for (String n : unknownNames(o, m.props.formula))
          errs.add(error(m, 4, "Formula of " + m.getName() + ": unknown member " + n));
    return errs;
  }

  private static List<String> unknownNames(Outline o, String formula)
  {
    List<String> r = new ArrayList<String>();
    Matcher t = Pattern.compile("\"([^\"]*)\"|(@?)([A-Za-z_][A-Za-z0-9_]*)").matcher(formula);
    while (t.find())
    {
      String n = t.group(1) != null ? t.group(1) : t.group(2).isEmpty() ? t.group(3) : null;
      if (n != null && !FORMULA_WORDS.contains(n.toUpperCase()) && o.find(n) == null)
        r.add(n);
    }
    return r;
  }

  private static EssOutlineError error(Member m, int code, String text)
  {
    EssOutlineError e = new EssOutlineError();
    e.memberName = m.getName();
    e.errorCode = code;
    e.errorMessage = text;
    return e;
  }

  public Vector verifyOutline(int hOutline, boolean verifyFormula) throws EssException
  {
    List<EssOutlineError> errs = verifyOutlineInfo(hOutline);
    if (verifyFormula)
      errs.addAll(verifyAllFormula(hOutline));
    Vector<String> r = new Vector<String>();
    for (EssOutlineError e : errs)
      r.add(e.errorMessage);
    return r;
  }

  /** Quotes the member names (of the outline) a formula names as plain words, when they hold characters other than letters, digits and _. */
  public String wrapMemberNames(int hOutline, String szWrapMemberMe) throws EssException
  {
    Outline o = handle(hOutline).otl;
    String r = szWrapMemberMe;
    for (Member m : o.members())
      if (!m.getName().matches("\\w+"))
        r = r.replaceAll("(?<![\"\\w])" + Pattern.quote(m.getName()) + "(?![\"\\w])", Matcher.quoteReplacement("\"" + m.getName() + "\""));
    return r;
  }

  // ---------------------------------------------------------------- outline settings

  public EssOutlineProperties essOtlGetOutlineInfo(int hOutline) throws EssException
  {
    Outline o = handle(hOutline).otl;
    EssOutlineProperties p = EssStandInCube.deepCopy(o.props);
    p.aliasTables = o.aliasTables.toArray(new String[0]);
    p.numAliasTables = (short) o.aliasTables.size();
    return p;
  }

  /**
   * The alias tables (their own requests), implied share and name type (their own setters) and the varying
   * attributes flag (read-only) stay as they are.
   */
  public void essOtlSetOutlineInfo(int hOutline, EssOutlineProperties dimensionInfo) throws EssException
  {
    Outline o = writable(hOutline).otl;
    EssOutlineProperties p = EssStandInCube.deepCopy(dimensionInfo);
    p.impliedShare = o.props.impliedShare;
    p.outlineNameType = o.props.outlineNameType;
    p.varyingAttrs = o.props.varyingAttrs;
    o.props = p;
  }

  public short essOtlGetOutlineNameType(int hOutline) throws EssException
  {
    return handle(hOutline).otl.props.outlineNameType;
  }

  public void essOtlSetOutlineNameType(int hOutline, short outlineNameType) throws EssException
  {
    writable(hOutline).otl.props.outlineNameType = outlineNameType;
  }

  public void essOtlSetImpliedShare(int hOutline, short impliedShare) throws EssException
  {
    writable(hOutline).otl.props.impliedShare = impliedShare;
  }

  /** Version = times saved (the stand-in's outline format has no other version). */
  public int essOtlGetOutlineVersion(int hOutline) throws EssException
  {
    return handle(hOutline).otl.version;
  }

  public int essOtlGetOPGVersion(int hOutline) throws EssException
  {
    return handle(hOutline).otl.version;
  }

  // ---------------------------------------------------------------- browse

  public Serializable[] getChildMemberNames(int hOutline, long hParentMbr) throws EssException
  {
    Serializable[] r = getChildMembers(hOutline, hParentMbr);
    return new Serializable[] { r[0], r[1] };
  }

  /** Children of a member; of handle 0: the dimensions. */
  public Serializable[] getChildMembers(int hOutline, long hParentMbr) throws EssException
  {
    Handle h = handle(hOutline);
    List<Member> cs = hParentMbr == 0 ? h.otl.dims : mbr(h, hParentMbr).children;
    String[] names = new String[cs.size()];
    long[] handles = new long[cs.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = cs.get(i).getName();
      handles[i] = cs.get(i).handle;
    }
    return new Serializable[] { names, handles, infos(h.otl, cs) };
  }

  public long essOtlFindMember(int hOutline, String memberName) throws EssException
  {
    Member m = handle(hOutline).otl.find(memberName);
    return m == null ? 0 : m.handle;
  }

  public long essOtlFindAlias(int hOutline, String alias, String AliasTableName) throws EssException
  {
    Member m = handle(hOutline).otl.findAlias(alias, AliasTableName == null ? "Default" : AliasTableName);
    return m == null ? 0 : m.handle;
  }

  public EssMemberProperties essOtlGetMemberInfo(int hOutline, long hMbr) throws EssException
  {
    Handle h = handle(hOutline);
    return mbr(h, hMbr).info(h.otl);
  }

  public EssMemberProperties[] essOtlGetMemberInfo(int hOutline, long[] hMbr) throws EssException
  {
    EssMemberProperties[] r = new EssMemberProperties[hMbr.length];
    for (int i = 0; i < r.length; i++)
      r[i] = essOtlGetMemberInfo(hOutline, hMbr[i]);
    return r;
  }

  /** Null in the place of a name that is not in the outline. */
  public EssMemberProperties[] essOtlGetMembers(int hOutline, String[] strArrFullMbrPaths) throws EssException
  {
    Handle h = handle(hOutline);
    EssMemberProperties[] r = new EssMemberProperties[strArrFullMbrPaths.length];
    for (int i = 0; i < r.length; i++)
    {
      Member m = h.otl.find(strArrFullMbrPaths[i]);
      r[i] = m == null ? null : m.info(h.otl);
    }
    return r;
  }

  public EssMemberProperties essOtlFindMemberInfoOnId(int hOutline, String szMbrID) throws EssException
  {
    Handle h = handle(hOutline);
    for (Member m : h.otl.members())
      if (szMbrID != null && szMbrID.equals(m.props.szMemberId))
        return m.info(h.otl);
    return null;
  }

  /** The stored member of this name and its shared members. */
  public EssMemberProperties[] getSharedMembers(int hOutline, String strMemberName) throws EssException
  {
    Handle h = handle(hOutline);
    List<Member> r = new ArrayList<Member>();
    for (Member m : h.otl.members())
      if (h.otl.nameEquals(m.getName(), strMemberName))
        r.add(m);
    return r.isEmpty() ? null : infos(h.otl, r);
  }

  /** {parent, previous sibling, next sibling, first child}, "" where there is none. */
  public String[] essOtlGetRelatedMemberNames(int hOutline, long hMbrID) throws EssException
  {
    EssMemberProperties p = essOtlGetMemberInfo(hOutline, hMbrID);
    return new String[] { p.ParentMbrName, p.PrevMbrName, p.NextMbrName, p.ChildMbrName };
  }

  public String essOtlGetMemberFormula(int hOutline, long hMbr) throws EssException
  {
    return mbr(handle(hOutline), hMbr).props.formula;
  }

  public String essOtlGetMemberLastFormula(int hOutline, long hMbr) throws EssException
  {
    return mbr(handle(hOutline), hMbr).props.lastFormula;
  }

  public String essOtlGetMemberAlias(int hOutline, long hMbr, String strAliasTable) throws EssException
  {
    return mbr(handle(hOutline), hMbr).getAlias(strAliasTable);
  }

  public String essOtlGetMemberCommentEx(int hOutline, long hMbr) throws EssException
  {
    return mbr(handle(hOutline), hMbr).commentEx;
  }

  public String[] essOtlGetUserAttributes(int hOutline, long hMbr) throws EssException
  {
    Handle h = handle(hOutline);
    return mbr(h, hMbr).info(h.otl).udas;
  }

  /** Flat {alias, combination, ...} of the alias table. */
  public String[] essOtlGetAliasCombinations(int hOutline, long hMbr, String aliasTableName) throws EssException
  {
    List<String> r = new ArrayList<String>();
    for (Map.Entry<String, String> e : mbr(handle(hOutline), hMbr).aliasCombinations.entrySet())
      if (e.getKey().toLowerCase().startsWith(aliasTableName.toLowerCase() + "\n"))
        r.addAll(Arrays.asList(e.getKey().substring(aliasTableName.length() + 1), e.getValue()));
    return r.toArray(new String[0]);
  }

  public String[] essOtlGetDimensionUserAttributes(int hOutline, String szDimension) throws EssException
  {
    return udas(dim(handle(hOutline), szDimension)).toArray(new String[0]);
  }

  /** Distinct UDAs of the dimension's members. */
  private static List<String> udas(Member d)
  {
    List<String> r = new ArrayList<String>();
    List<Member> all = d.getDescendants();
    all.add(0, d);
    for (Member m : all)
      for (String u : m.props.udas == null ? new String[0] : m.props.udas)
        if (!r.contains(u))
          r.add(u);
    return r;
  }

  public boolean essOtlIsMemberNameUniqueWithinDim(int hOtl, long hMbr) throws EssException
  {
    return essOtlGetCountOfDupMemberNameInDim(hOtl, hMbr) == 0;
  }

  public boolean essOtlIsMemberNameUniqueWithinDimAtGenLevel(int hOtl, long hMbr, boolean bGen, short sGen) throws EssException
  {
    Handle h = handle(hOtl);
    Member m = mbr(h, hMbr);
    for (Member o : sameName(h.otl, m))
      if ((bGen ? o.getGeneration() : o.getLevel()) == sGen)
        return false;
    return true;
  }

  /** The other members of the member's dimension with its name. */
  public long essOtlGetCountOfDupMemberNameInDim(int hOtl, long hMbr) throws EssException
  {
    Handle h = handle(hOtl);
    return sameName(h.otl, mbr(h, hMbr)).size();
  }

  private static List<Member> sameName(Outline o, Member m)
  {
    List<Member> r = new ArrayList<Member>();
    for (Member x : m.getDimension().getDescendants())
      if (x != m && o.nameEquals(x.getName(), m.getName()))
        r.add(x);
    return r;
  }

  // generation / level names: {number, default name, name, unique} per generation / level of the dimension

  private static Map<Integer, String[]> genOrLevelNames(Handle h, String dimName, boolean gen) throws EssException
  {
    Member d = dim(h, dimName);
    return gen ? d.genNames : d.levelNames;
  }

  private static int depth(Member d, boolean gen)
  {
    int n = d.getLevel() + 1;
    return gen ? n : n - 1;
  }

  private static String[] names(Handle h, String dimName, boolean gen) throws EssException
  {
    Member d = dim(h, dimName);
    List<String> r = new ArrayList<String>();
    for (int i = gen ? 1 : 0; i <= depth(d, gen); i++)
    {
      String[] e = nameEx(h, dimName, i, gen);
      r.addAll(Arrays.asList(Integer.toString(i), defaultName(d, i, gen), e[0], e[1]));
    }
    return r.toArray(new String[0]);
  }

  private static String defaultName(Member d, int n, boolean gen)
  {
    return (gen ? "Gen" : "Lev") + n + "," + d.getName();
  }

  /** {name, unique} of a generation / level of the dimension, null when the dimension has none of that number. */
  private static String[] nameEx(Handle h, String dimName, int n, boolean gen) throws EssException
  {
    Member d = dim(h, dimName);
    if (n < (gen ? 1 : 0) || n > depth(d, gen))
      return null;
    String[] e = genOrLevelNames(h, dimName, gen).get(n);
    return e != null ? e : new String[] { defaultName(d, n, gen), "false" };
  }

  private static void setName(int hOutline, String dimName, int n, String name, boolean unique, boolean gen) throws EssException
  {
    genOrLevelNames(writable(hOutline), dimName, gen).put(n, new String[] { name, Boolean.toString(unique) });
  }

  public String[] essOtlGetGenNames(int hOutline, String dimName) throws EssException
  {
    return names(handle(hOutline), dimName, true);
  }

  public String[] essOtlGetLevelNames(int hOutline, String dimName) throws EssException
  {
    return names(handle(hOutline), dimName, false);
  }

  public String[] essOtlGetGenNameEx(int hOutline, String dimensionname, short generation) throws EssException
  {
    return nameEx(handle(hOutline), dimensionname, generation, true);
  }

  public String[] essOtlGetLevelNameEx(int hOutline, String dimensionname, short level) throws EssException
  {
    return nameEx(handle(hOutline), dimensionname, level, false);
  }

  public String essOtlGetGenName(int hOutline, String dimensionname, short generation) throws EssException
  {
    String[] e = essOtlGetGenNameEx(hOutline, dimensionname, generation);
    return e == null ? null : e[0];
  }

  public String essOtlGetLevelName(int hOutline, String dimensionname, short level) throws EssException
  {
    String[] e = essOtlGetLevelNameEx(hOutline, dimensionname, level);
    return e == null ? null : e[0];
  }

  public void essOtlSetGenName(int hOutline, String dimensionname, short generation, String genname, boolean uniqNamesOnly) throws EssException
  {
    setName(hOutline, dimensionname, generation, genname, uniqNamesOnly, true);
  }

  public void essOtlSetLevelName(int hOutline, String dimensionname, short level, String levelname, boolean uniqNamesOnly) throws EssException
  {
    setName(hOutline, dimensionname, level, levelname, uniqNamesOnly, false);
  }

  public void essOtlDeleteGenName(int hOutline, String dimensionname, short generation) throws EssException
  {
    genOrLevelNames(writable(hOutline), dimensionname, true).remove((int) generation);
  }

  public void essOtlDeleteLevelName(int hOutline, String dimensionname, short level) throws EssException
  {
    genOrLevelNames(writable(hOutline), dimensionname, false).remove((int) level);
  }

  public boolean essOtlGetDimNameUniq(int hOtl, long hMbr) throws EssException
  {
    return mbr(handle(hOtl), hMbr).dimNameUnique;
  }

  public void essOtlSetDimNameUniq(int hOtl, long hMbr, boolean enableUnique) throws EssException
  {
    mbr(writable(hOtl), hMbr).dimNameUnique = enableUnique;
  }

  /** The dimension's renegade member, null when none. */
  public EssMemberProperties essOtlGetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle) throws EssException
  {
    Handle h = handle(aOutlineHandle);
    Member r = mbr(h, aBaseMemberHandle).renegade;
    return r == null || h.otl.member(r.handle) == null ? null : r.info(h.otl);
  }

  /** Handle 0 clears it. */
  public void essOtlSetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle, long aKillerMemberHandle) throws EssException
  {
    Handle h = writable(aOutlineHandle);
    mbr(h, aBaseMemberHandle).renegade = aKillerMemberHandle == 0 ? null : mbr(h, aKillerMemberHandle);
  }

  // ---------------------------------------------------------------- edit

  public long essOtlAddDimension(int hOutline, EssMemberProperties memberInfo, long hSiblingMbr, String strAppDefinedMbrName) throws EssException
  {
    Handle h = writable(hOutline);
    assertNewName(h.otl, memberInfo.szMember, false);
    return h.otl.addDimension(EssStandInCube.deepCopy(memberInfo),
        hSiblingMbr == 0 ? null : mbr(h, hSiblingMbr)).handle;
  }

  public long essOtlAddMember(int hOutline, EssMemberProperties memberInfo, long hParentMbr, long hSiblingMbr) throws EssException
  {
    Handle h = writable(hOutline);
    Member parent = mbr(h, hParentMbr);
    Member prev = hSiblingMbr == 0 ? null : mbr(h, hSiblingMbr);
    if (prev != null && prev.parent != parent)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    EssMemberProperties p = EssStandInCube.deepCopy(memberInfo);
    assertNewName(h.otl, p.szMember, p.usShare == 3 || p.usShare == 9);
    return parent.addChild(p, prev).handle;
  }

  /** Removes the member and its descendants (the outline is checked by verifyOutline, whatever the verify mode). */
  public void essOtlDeleteMember(int hOutline, long hMbr, short delDataOrMember) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = mbr(h, hMbr);
    if (m.parent == null)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    m.remove(h.otl);
    prune(h.otl);
  }

  /** Drops what refers to members no longer in the outline: associations, query hints, compression dimension. */
  private static void prune(Outline o)
  {
    List<Member> all = o.members();
    for (Member m : all)
      m.attributes.retainAll(all);
    for (List<Member> hint : o.queryHints)
      hint.retainAll(all);
    if (!all.contains(o.compressionDim))
      o.compressionDim = null;
  }

  /** Rewrites the active cube's saved outline as a new version, what no member uses dropped; the cells stay. */
  public void essMainCompactOutline(long hCtx) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      Outline o = c.outline.copy();
      prune(o);
      o.updateTime = System.currentTimeMillis() / 1000;
      o.version++;
      c.restructure(o, 0);
    }
  }

  /** Removes the dimension; the cells of dataMbrName (a member of it, or none) stay at the next save. */
  public void essOtlDeleteDimension(int hOutline, long hMbr, String strAppDefined) throws EssException
  {
    Handle h = writable(hOutline);
    Member d = mbr(h, hMbr);
    if (d.parent != null)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    if (strAppDefined != null && strAppDefined.length() > 0)
    {
      Member keep = named(h, strAppDefined);
      if (keep.getDimension() != d)
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
      h.otl.dataMembers.put(d.getName(), keep.getName());
    }
    d.remove(h.otl);
    prune(h.otl);
  }

  /** The member of the new dimension that gets the cells at the next save. */
  public Boolean essOtlSetDimensionAddDataMember(int hOutline, String dimensionName, String dataMemberName) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = named(h, dataMemberName);
    if (m.getDimension() != dim(h, dimensionName))
      return Boolean.FALSE;
    h.otl.dataMembers.put(dimensionName, m.getName());
    return Boolean.TRUE;
  }

  /** A stored member's shared members (its name, share option shared) take the new name too; a shared member renames its stored one. */
  public void essOtlRenameMember(int hOutline, long hMbr, String newname) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = mbr(h, hMbr);
    if (m.isShared())
      m = h.otl.find(m.getName());
    if (!newname.equals(m.getName()))
    {
      if (!newname.equalsIgnoreCase(m.getName()) || h.otl.props.caseSensitive)
        assertNewName(h.otl, newname, m.isShared());
      for (Member s : h.otl.members())
        if (!m.isShared() && s.isShared() && h.otl.nameEquals(s.getName(), m.getName()))
          s.props.szMember = newname;
      m.props.szMember = newname;
    }
  }

  /** A new parent of handle 0 moves a dimension among the dimensions. */
  public void essOtlMoveMember(int hOutline, long hMbr, long hNewParent, long hNewPrevSibling) throws EssException
  {
    Handle h = writable(hOutline);
    move(h, mbr(h, hMbr), hNewParent == 0 ? null : mbr(h, hNewParent), hNewPrevSibling == 0 ? null : mbr(h, hNewPrevSibling));
  }

  public void essOtlMoveMember(int hOutline, String strMbr, String strNewParent, String strNewPrevSibling) throws EssException
  {
    Handle h = writable(hOutline);
    move(h, named(h, strMbr), strNewParent == null ? null : named(h, strNewParent),
        strNewPrevSibling == null ? null : named(h, strNewPrevSibling));
  }

  private static void move(Handle h, Member m, Member parent, Member prev) throws EssException
  {
    for (Member p = parent; p != null; p = p.parent)
      if (p == m)
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    List<Member> to = parent == null ? h.otl.dims : parent.children;
    if ((parent == null) != (m.parent == null) || (prev != null && !to.contains(prev)) || prev == m)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    m.remove(h.otl);
    to.add(prev == null ? 0 : to.indexOf(prev) + 1, m);
    m.parent = parent;
  }

  /** 0 ascending, 1 descending, by name (case as the outline compares). */
  public void essOtlSortChildren(int hOutline, long lMbr, short sSortOption) throws EssException
  {
    Handle h = writable(hOutline);
    boolean cs = h.otl.props.caseSensitive;
    mbr(h, lMbr).children.sort((a, b) -> (sSortOption == 1 ? -1 : 1)
        * (cs ? a.getName().compareTo(b.getName()) : a.getName().compareToIgnoreCase(b.getName())));
  }

  /** The member's settings of the record (a new name renames it); formula, aliases, UDAs and the like have their own requests. */
  public void essOtlSetMemberInfo(int hOutline, long hMbr, EssMemberProperties memberInfo) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = mbr(h, hMbr);
    essOtlRenameMember(hOutline, hMbr, memberInfo.szMember);
    EssMemberProperties p = EssStandInCube.deepCopy(memberInfo);
    for (String f : new String[] { "formula", "lastFormula", "udas", "aliases", "defaultAlias", "szMemberId",
        "szOrigMember", "aggLevel", "szFormatString", "memberType", "szUniqueName", "fNonUniqueName" })
    {
      try
      {
        EssMemberProperties.class.getField(f).set(p, EssMemberProperties.class.getField(f).get(m.props));
      }
      catch (ReflectiveOperationException x)
      {
        throw new EssException(x);
      }
    }
    m.props = p;
  }

  /** The formula it replaces becomes the last formula. */
  public void essOtlSetMemberFormula(int hOutline, long hMbr, String strFormula) throws EssException
  {
    Member m = mbr(writable(hOutline), hMbr);
    m.props.lastFormula = m.props.formula;
    m.props.formula = strFormula;
  }

  public void essOtlDeleteMemberFormula(int hOutline, long hMbr) throws EssException
  {
    essOtlSetMemberFormula(hOutline, hMbr, null);
  }

  public void essOtlSetMemberAlias(int hOutline, long hMbr, String strAliasTable, String aliastext) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = mbr(h, hMbr);
    table(h, strAliasTable);
    Member other = h.otl.findAlias(aliastext, strAliasTable);
    if (other != null && other != m || h.otl.find(aliastext) != null && h.otl.find(aliastext) != m)
      throw new EssException("Member_already_exists", new Object[] { aliastext }, 2, 5);
    m.aliases.put(strAliasTable, aliastext);
  }

  public void essOtlDeleteMemberAlias(int hOutline, long hMbr, String strAliasTable) throws EssException
  {
    mbr(writable(hOutline), hMbr).aliases.remove(strAliasTable);
  }

  public void essOtlAddAliasCombination(int hOutline, long hMbr, String aliastable, String alias, String combination) throws EssException
  {
    Handle h = writable(hOutline);
    mbr(h, hMbr).aliasCombinations.put(table(h, aliastable) + "\n" + alias, combination);
  }

  public void essOtlDeleteAliasCombination(int hOutline, long hMbr, String aliastable, String alias) throws EssException
  {
    mbr(writable(hOutline), hMbr).aliasCombinations.remove(aliastable + "\n" + alias);
  }

  public void essOtlSetMemberCommentEx(int hOutline, long hMbr, String strComment) throws EssException
  {
    mbr(writable(hOutline), hMbr).commentEx = strComment;
  }

  public void essOtlSetUserAttribute(int hOutline, long hMbr, String strUA) throws EssException
  {
    Member m = mbr(writable(hOutline), hMbr);
    List<String> u = new ArrayList<String>(Arrays.asList(m.props.udas == null ? new String[0] : m.props.udas));
    if (u.stream().noneMatch(strUA::equalsIgnoreCase))
      u.add(strUA);
    m.props.udas = u.toArray(new String[0]);
  }

  public void essOtlDeleteUserAttribute(int hOutline, long hMbr, String strUA) throws EssException
  {
    Member m = mbr(writable(hOutline), hMbr);
    List<String> u = new ArrayList<String>(Arrays.asList(m.props.udas == null ? new String[0] : m.props.udas));
    if (!u.removeIf(strUA::equalsIgnoreCase))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    m.props.udas = u.toArray(new String[0]);
  }

  public void essOtlSetMemberId(int outlineHndl, long memberHndl, String memberID) throws EssException
  {
    Handle h = writable(outlineHndl);
    if (essOtlFindMemberInfoOnId(outlineHndl, memberID) != null)
      throw new EssException("Member_already_exists", new Object[] { memberID }, 2, 5);
    mbr(h, memberHndl).props.szMemberId = memberID;
  }

  public void essOtlDeleteMemberId(int outlineHndl, long memberHndl) throws EssException
  {
    mbr(writable(outlineHndl), memberHndl).props.szMemberId = null;
  }

  public void essOtlSetOriginalMemberName(int outlineHndl, long memberHndl, String memberName) throws EssException
  {
    mbr(writable(outlineHndl), memberHndl).props.szOrigMember = memberName;
  }

  public short essOtlGetAggLevelUsage(int hOtl, long hMbr) throws EssException
  {
    return mbr(handle(hOtl), hMbr).props.aggLevel;
  }

  public void essOtlSetAggLevelUsage(int hOtl, long hMbr, short level) throws EssException
  {
    mbr(writable(hOtl), hMbr).props.aggLevel = level;
  }

  /** The alias table's name as the outline spells it; an error when there is no such table. */
  private static String table(Handle h, String name) throws EssException
  {
    for (String t : h.otl.aliasTables)
      if (t.equalsIgnoreCase(name))
        return t;
    throw new EssException("Alias_table_does_not_exist", new Object[] { name }, 2, 5);
  }

  // ---------------------------------------------------------------- alias tables, dynamic time series

  /** Option: 0 default (alias unique, no member name), 1 unique alias, 2 unique name, 3 duplicates allowed. */
  public void essOtlCreateAliasTable(int hOutline, String name, int option) throws EssException
  {
    Handle h = writable(hOutline);
    if (h.otl.aliasTableOptions.containsKey(name) || name.equalsIgnoreCase("Default"))
      throw new EssException("Member_already_exists", new Object[] { name }, 2, 5);
    h.otl.aliasTables.add(name);
    h.otl.aliasTableOptions.put(name, option);
  }

  public void essOtlSetAltMemberIdAliasTable(int hOutline, String name) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.altMemberIdTable = table(h, name);
  }

  /** Copies the aliases of one table into another (merge keeps the other's aliases that the source lacks). */
  public void essOtlCopyAliasTable(int hOutline, String stSourceAliasTable, String stDestAliasTable, boolean bMerge) throws EssException
  {
    Handle h = writable(hOutline);
    String src = table(h, stSourceAliasTable), dst = table(h, stDestAliasTable);
    for (Member m : h.otl.members())
    {
      if (!bMerge)
        m.aliases.remove(dst);
      if (m.aliases.containsKey(src))
        m.aliases.put(dst, m.aliases.get(src));
    }
  }

  public void essOtlRenameAliasTable(int hOutline, String currentname, String newname) throws EssException
  {
    Handle h = writable(hOutline);
    String t = table(h, currentname);
    if (t.equals("Default"))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    h.otl.aliasTables.set(h.otl.aliasTables.indexOf(t), newname);
    h.otl.aliasTableOptions.put(newname, h.otl.aliasTableOptions.remove(t));
    h.otl.aliasTableLanguages.put(newname, h.otl.aliasTableLanguages.remove(t));
    for (Member m : h.otl.members())
      if (m.aliases.containsKey(t))
        m.aliases.put(newname, m.aliases.remove(t));
  }

  public void essOtlClearAliasTable(int hOutline, String name) throws EssException
  {
    Handle h = writable(hOutline);
    String t = table(h, name);
    for (Member m : h.otl.members())
      m.aliases.remove(t);
  }

  public void essOtlDeleteAliasTable(int hOutline, String name) throws EssException
  {
    Handle h = writable(hOutline);
    essOtlClearAliasTable(hOutline, name);
    if (table(h, name).equals("Default"))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    h.otl.aliasTables.remove(table(h, name));
    h.otl.aliasTableOptions.remove(name);
    h.otl.aliasTableLanguages.remove(name);
  }

  public String[] essOtlGetAliasTableLanguages(int hOutline, String aliasTableName) throws EssException
  {
    Handle h = handle(hOutline);
    List<String> l = h.otl.aliasTableLanguages.get(table(h, aliasTableName));
    return l == null ? new String[0] : l.toArray(new String[0]);
  }

  public void essOtlSetAliasTableLanguage(int hOutline, String aliasTableName, String languageCode) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.aliasTableLanguages.computeIfAbsent(table(h, aliasTableName), k -> new ArrayList<String>()).add(languageCode);
  }

  public void essOtlClearAliasTableLanguage(int hOutline, String aliasTableName) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.aliasTableLanguages.remove(table(h, aliasTableName));
  }

  /** Enables (generation 1 or more) or disables a dynamic-time-series member such as "Y-T-D". */
  public void essOtlEnableDTSMember(int hOutline, String stDTSMember, short gen, boolean bEnable) throws EssException
  {
    Handle h = writable(hOutline);
    if (bEnable && gen < 1)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    h.otl.dts.remove(stDTSMember);
    if (bEnable)
      h.otl.dts.put(stDTSMember, (int) gen);
  }

  /** {name, generation, ...} in the order enabled. */
  public String[] essOtlGetEnabledDTSMembers(int hOutline) throws EssException
  {
    List<String> r = new ArrayList<String>();
    for (Map.Entry<String, Integer> e : handle(hOutline).otl.dts.entrySet())
      r.addAll(Arrays.asList(e.getKey(), e.getValue().toString()));
    return r.toArray(new String[0]);
  }

  private static String dtsKey(Handle h, String dtsMember, String table) throws EssException
  {
    if (!h.otl.dts.containsKey(dtsMember))
      throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 5);
    return table(h, table) + "\n" + dtsMember;
  }

  public String essOtlGetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException
  {
    Handle h = handle(hOutline);
    return h.otl.dtsAliases.get(dtsKey(h, stDTSMember, stAliasTable));
  }

  public void essOtlSetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable, String stAlias) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.dtsAliases.put(dtsKey(h, stDTSMember, stAliasTable), stAlias);
  }

  public void essOtlDeleteDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException
  {
    Handle h = writable(hOutline);
    h.otl.dtsAliases.remove(dtsKey(h, stDTSMember, stAliasTable));
  }

  // ---------------------------------------------------------------- attribute dimensions and associations

  private static Member attributeOf(Member m) throws EssException
  {
    if (m.getDimension().props.usCategory != 6)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    return m;
  }

  public void essOtlAssociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException
  {
    Handle h = writable(hOutline);
    Member d = mbr(h, hStandardDimension), a = attributeOf(mbr(h, hAttributeDimension));
    if (d.parent != null || a.parent != null || d.props.usCategory == 6)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    if (!d.attributes.contains(a))
      d.attributes.add(a);
  }

  /** Also drops the associations of the base dimension's members with that attribute dimension. */
  public void essOtlDisassociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException
  {
    Handle h = writable(hOutline);
    Member d = mbr(h, hStandardDimension), a = mbr(h, hAttributeDimension);
    if (!d.attributes.remove(a))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    for (Member m : d.getDescendants())
      m.attributes.removeIf(x -> x.getDimension() == a);
  }

  /**
   * The attribute member's dimension must be associated with the base member's dimension; a base member
   * holds one attribute member per attribute dimension (a new one replaces the old).
   */
  public void essOtlAssociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException
  {
    Handle h = writable(hOutline);
    associate(mbr(h, hStandardMember), attributeOf(mbr(h, hAttributeMember)));
  }

  public void essOtlAssociateAttributeMember(int hOutline, String standardMemberName, String attributeMemberName) throws EssException
  {
    Handle h = writable(hOutline);
    associate(named(h, standardMemberName), attributeOf(named(h, attributeMemberName)));
  }

  private static void associate(Member m, Member a) throws EssException
  {
    if (m.parent == null || !m.getDimension().attributes.contains(a.getDimension()))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    m.attributes.removeIf(x -> x.getDimension() == a.getDimension());
    m.attributes.add(a);
  }

  public void essOtlDisassociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException
  {
    Handle h = writable(hOutline);
    if (!mbr(h, hStandardMember).attributes.remove(mbr(h, hAttributeMember)))
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
  }

  public long[] essOtlGetAssociatedAttributes(int hOutline, long hMbr) throws EssException
  {
    return handles(mbr(handle(hOutline), hMbr).attributes);
  }

  /** The base members associated with the attribute member (of that name or default alias, in dimension dimName) or its descendants. */
  public long[] essOtlFindAttributeMembers(int hOutline, String stMember, String stDimName) throws EssException
  {
    Handle h = handle(hOutline);
    Member a = h.otl.find(stMember);
    if (a == null)
      a = h.otl.findAlias(stMember, "Default");
    if (a == null || !h.otl.nameEquals(attributeOf(a).getDimension().getName(), stDimName))
      throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 5);
    List<Member> as = a.getDescendants(), r = new ArrayList<Member>();
    as.add(a);
    for (Member m : h.otl.members())
      if (m.parent != null && m.attributes.stream().anyMatch(as::contains))
        r.add(m);
    return handles(r);
  }

  /** No outline handle comes with it: the attribute dimension is looked up in every open outline. */
  public long essOtlGetAssociatedBaseDimension(long aAttributeHandle) throws EssException
  {
    synchronized (EssStandInOutlinePlugin.class)
    {
      for (Handle h : s_handles.values())
        for (Member d : h.otl.dims)
          for (Member a : d.attributes)
            if (a.handle == aAttributeHandle)
              return d.handle;
    }
    return 0;
  }

  private static long[] handles(List<Member> ms)
  {
    long[] r = new long[ms.size()];
    for (int i = 0; i < r.length; i++)
      r[i] = ms.get(i).handle;
    return r;
  }

  // ---------------------------------------------------------------- member selection

  public int openOutlineQuery(String serverName, String userName, String password, boolean passwordIsToken,
      String appName, String dbName, String fileName, boolean queryOverCache, boolean spanRelSrc) throws EssException
  {
    Handle h = new Handle();
    h.cube = cube(serverName, appName, dbName);
    h.readOnly = true;
    synchronized (h.cube)
    {
      h.otl = h.cube.outline;
    }
    return newHandle(h);
  }

  /** The pool or cluster only carries the connection: the query reads the saved outline as openOutlineQuery's does. */
  public int openOutlineQueryPooled(boolean bUseCluster, String sPoolOrClusterName, String serverName, String userName,
      String password, boolean passwordIsToken, String appName, String dbName, String fileName, boolean queryOverCache,
      boolean spanRelSrc) throws EssException
  {
    return openOutlineQuery(serverName, userName, password, passwordIsToken, appName, dbName, fileName, queryOverCache, spanRelSrc);
  }

  public void closeOutlineQuery(int hQuery, boolean ignoreErrors) throws EssException
  {
    closeOutline(hQuery, ignoreErrors);
  }

  /** Members stay valid as long as the query handle. */
  public void essOtlFreeMembers(int hOutline, long[] hMbrs) throws EssException
  {
    handle(hOutline);
  }

  /**
   * The query types of IEssMemberSelection, relative to the member mbrName: 1 children, 2 descendants,
   * 3 level-0 descendants, 4 siblings, 5 members of its level, 6 of its generation (in its dimension),
   * 7 parent, 8 its dimension (all dimensions when no member), 14 ancestors (nearest first); in dimension
   * dimName (all when empty): 9 / 10 the generation / level input1 names (by name or number),
   * 11 the members named input1, 12 the names matching the pattern input1 (* any, ? one character),
   * 13 the members with UDA input1. With QUERY_OPTION_ALIASESONLY (2) or MEMBERSANDALIASES (4), 11 and 12
   * look at the aliases of table input2 (empty: Default) only / too. 15 the enabled dynamic-time-series members
   * and 16 the UDAs of dimension dimName (or of mbrName's), each as a record of that name under the (time)
   * dimension, outside its tree; 17 the dimensions flagged independent. The other types are refused.
   * Reply {handles (null when COUNTONLY 8), records, total count}, from startMemberIndex, at most maxMemberCount.
   */
  public Object[] essOtlQueryMembersByName(int hOutline, String mbrName, int queryType, int queryOptions,
      String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException
  {
    Handle h = handle(hOutline);
    return page(h.otl, select(h, mbrName, queryType, queryOptions, dimName, input1, input2), (queryOptions & 8) != 0,
        startMemberIndex, maxMemberCount, null);
  }

  private static List<Member> select(Handle h, String mbrName, int queryType, int queryOptions, String dimName,
      String input1, String input2) throws EssException
  {
    Outline o = h.otl;
    Member m = mbrName == null || mbrName.isEmpty() ? null : named(h, mbrName);
    List<Member> scope = dimName == null || dimName.isEmpty() ? o.members() : tree(dim(h, dimName));
    List<Member> r = new ArrayList<Member>();
    boolean caseSensitive = (queryOptions & 0x40) != 0 || o.props.caseSensitive && (queryOptions & 0x80) == 0;
    String table = input2 == null || input2.isEmpty() ? "Default" : input2;
    switch (queryType)
    {
      case 1:
        r.addAll(need(m).children);
        break;
      case 2:
        r.addAll(need(m).getDescendants());
        break;
      case 3:
        r.addAll(need(m).children.isEmpty() ? Arrays.asList(m) : m.getLevel0());
        break;
      case 4:
        r.addAll(need(m).parent == null ? o.dims : m.parent.children);
        r.remove(m);
        break;
      case 5:
      case 6:
        for (Member x : tree(need(m).getDimension()))
          if (queryType == 5 ? x.getLevel() == m.getLevel() : x.getGeneration() == m.getGeneration())
            r.add(x);
        break;
      case 7:
        if (need(m).parent != null)
          r.add(m.parent);
        break;
      case 8:
        r.addAll(m == null ? o.dims : Arrays.asList(m.getDimension()));
        break;
      case 9:
      case 10:
        Member d = m != null ? m.getDimension() : dim(h, dimName);
        int n = genOrLevel(h, d, input1, queryType == 9);
        for (Member x : tree(d))
          if ((queryType == 9 ? x.getGeneration() : x.getLevel()) == n)
            r.add(x);
        break;
      case 11:
      case 12:
        String p = queryType == 11 ? Pattern.quote(input1)
            : Pattern.quote(input1).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
        Pattern pat = Pattern.compile(p, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
        for (Member x : scope)
          if ((queryOptions & 2) == 0 && pat.matcher(x.getName()).matches()
              || (queryOptions & 6) != 0 && x.getAlias(table) != null && pat.matcher(x.getAlias(table)).matches())
            r.add(x);
        break;
      case 13:
        for (Member x : scope)
          if (x.props.udas != null && Arrays.stream(x.props.udas).anyMatch(input1::equalsIgnoreCase))
            r.add(x);
        break;
      case 14:
        for (Member x = need(m).parent; x != null; x = x.parent)
          r.add(x);
        break;
      case 15:
        for (String t : o.dts.keySet())
          r.add(record(h, t, o.dims.stream().filter(x -> x.props.usCategory == 2).findFirst().orElse(null)));
        break;
      case 16:
        Member ud = m != null ? m.getDimension() : dim(h, dimName);
        for (String u : udas(ud))
          r.add(record(h, u, ud));
        break;
      case 17:
        for (Member x : o.dims)
          if (x.props.fIndependentDim)
            r.add(x);
        break;
      default:
        throw new EssException("Not_implemented", new Object[0], 2, 5);
    }
    return r;
  }

  public Object[] essOtlExecuteQueryEditMode(int hOutline, String mbrName, int queryType, int queryOptions,
      String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException
  {
    return essOtlQueryMembersByName(hOutline, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex, maxMemberCount);
  }

  /** A member of this name under the dimension d (if any) that is not one of d's children; kept with the handle. */
  private static Member record(Handle h, String name, Member d)
  {
    EssMemberProperties p = new EssMemberProperties();
    p.szMember = name;
    Member x = new Member(p);
    x.parent = d;
    h.records.add(x);
    return x;
  }

  private static Member need(Member m) throws EssException
  {
    if (m == null)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    return m;
  }

  private static List<Member> tree(Member d)
  {
    List<Member> r = d.getDescendants();
    r.add(0, d);
    return r;
  }

  /** A generation / level given by number, by its name or by its default name. */
  private static int genOrLevel(Handle h, Member d, String s, boolean gen) throws EssException
  {
    if (s.matches("\\d+"))
      return Integer.parseInt(s);
    for (int i = gen ? 1 : 0; i <= depth(d, gen); i++)
      if (nameEx(h, d.getName(), i, gen)[0].equalsIgnoreCase(s) || defaultName(d, i, gen).equalsIgnoreCase(s))
        return i;
    throw new EssException("Invalid_parameter", new Object[0], 2, 5);
  }

  /** {handles or null, records (only the fields named, when fields is given), Integer total}. */
  private static Object[] page(Outline o, List<Member> r, boolean countOnly, int start, int max, List<String> fields) throws EssException
  {
    List<Member> p = r.subList(Math.min(Math.max(start, 0), r.size()), Math.min(Math.max(start, 0) + Math.max(max, 0), r.size()));
    EssMemberProperties[] recs = infos(o, p);
    if (fields != null)
    {
      for (int i = 0; i < recs.length; i++)
      {
        EssMemberProperties f = new EssMemberProperties();
        f.hMbr = recs[i].hMbr;
        f.szMember = recs[i].szMember;
        f.szDimName = recs[i].szDimName;
        for (String n : fields)
          try
          {
            EssMemberProperties.class.getField(n).set(f, EssMemberProperties.class.getField(n).get(recs[i]));
          }
          catch (ReflectiveOperationException x)
          {
            throw new EssException(x);
          }
        recs[i] = f;
      }
    }
    return new Object[] { countOnly ? null : handles(p), countOnly ? null : recs, r.size() };
  }

  /**
   * Member selection by a string. mbrSelection: terms separated by commas; a term is a member name
   * (plain, or in double quotes) or one of @CHILDREN(m), @ICHILDREN(m), @DESCENDANTS(m), @IDESCENDANTS(m),
   * @ANCESTORS(m), @IANCESTORS(m), @SIBLINGS(m), @PARENT(m), @GENMBRS(dim, gen), @LEVMBRS(dim, level),
   * @UDA(dim, uda), @MATCH(dim, pattern) (the I forms include m itself; gen / level by number or name;
   * pattern as in query type 12). The members of all terms in order, each once.
   * fldSelection: empty for full records, else the names of the EssMemberProperties fields wanted
   * (separated by commas or blanks; hMbr, szMember and szDimName always come).
   */
  public Object[] essOtlQueryMembersEx(int hOutline, String fldSelection, String mbrSelection, int maxMemberCount) throws EssException
  {
    Handle h = handle(hOutline);
    List<Member> r = new ArrayList<Member>();
    Matcher t = Pattern.compile("\\s*(?:@(\\w+)\\s*\\(([^)]*)\\)|\"([^\"]*)\"|([^,]+?))\\s*(,|$)").matcher(mbrSelection);
    for (int at = 0; at < mbrSelection.length(); at = t.end())
    {
      if (!t.find(at) || t.start() != at)
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
      List<Member> add = t.group(1) == null ? Arrays.asList(named(h, t.group(3) != null ? t.group(3) : t.group(4)))
          : function(h, t.group(1).toUpperCase(), t.group(2).split("\\s*,\\s*"));
      for (Member m : add)
        if (!r.contains(m))
          r.add(m);
    }
    List<String> fields = null;
    if (fldSelection != null && fldSelection.trim().length() > 0)
    {
      fields = new ArrayList<String>();
      for (String f : fldSelection.trim().split("[\\s,]+"))
        fields.add(field(f));
    }
    return page(h.otl, r, false, 0, maxMemberCount, fields);
  }

  private static String field(String name) throws EssException
  {
    for (java.lang.reflect.Field f : EssMemberProperties.class.getFields())
      if (f.getName().equalsIgnoreCase(name) && !java.lang.reflect.Modifier.isStatic(f.getModifiers()))
        return f.getName();
    throw new EssException("Property_not_found", new Object[0], 2, 5);
  }

  private static List<Member> function(Handle h, String f, String[] a) throws EssException
  {
    String arg0 = unquote(a[0]);
    if (a.length == 2)
    {
      int type = f.equals("GENMBRS") ? 9 : f.equals("LEVMBRS") ? 10 : f.equals("UDA") ? 13 : f.equals("MATCH") ? 12 : 0;
      if (type == 0)
        throw new EssException("Not_implemented", new Object[0], 2, 5);
      return select(h, null, type, 1, arg0, unquote(a[1]), "");
    }
    Member m = named(h, arg0);
    List<Member> r = new ArrayList<Member>();
    boolean self = f.startsWith("I");
    switch (self ? f.substring(1) : f)
    {
      case "CHILDREN":
        r.addAll(m.children);
        break;
      case "DESCENDANTS":
        r.addAll(m.getDescendants());
        break;
      case "ANCESTORS":
        for (Member x = m.parent; x != null; x = x.parent)
          r.add(x);
        break;
      case "SIBLINGS":
        r.addAll(m.parent == null ? h.otl.dims : m.parent.children);
        r.remove(m);
        break;
      case "PARENT":
        if (m.parent != null)
          r.add(m.parent);
        break;
      default:
        throw new EssException("Not_implemented", new Object[0], 2, 5);
    }
    if (self && !f.equals("PARENT"))
      r.add(0, m);
    return r;
  }

  private static String unquote(String s)
  {
    s = s.trim();
    return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }

  public Object[][] essOtlQueryMembersEx(int hOutline, String fldSelection, String[] mbrSelection, int[] maxMemberCount) throws EssException
  {
    Object[][] r = new Object[mbrSelection.length][];
    for (int i = 0; i < r.length; i++)
      r[i] = essOtlQueryMembersEx(hOutline, fldSelection, mbrSelection[i], maxMemberCount[i]);
    return r;
  }

  public EssOutlineProperties essOtlGetOutlineInfoMS(int hOutline) throws EssException
  {
    return essOtlGetOutlineInfo(hOutline);
  }

  public String essOtlGetDTSMemberAliasMS(int hOutline, String stDTSMember, String stAliasTable) throws EssException
  {
    return essOtlGetDTSMemberAlias(hOutline, stDTSMember, stAliasTable);
  }

  public String[] essOtlGetEnabledDTSMembersMS(int hOutline) throws EssException
  {
    return essOtlGetEnabledDTSMembers(hOutline);
  }

  public String[] essOtlGetGenNamesMS(int hOutline, String dimName) throws EssException
  {
    return essOtlGetGenNames(hOutline, dimName);
  }

  public String[] essOtlGetLevelNamesMS(int hOutline, String dimName) throws EssException
  {
    return essOtlGetLevelNames(hOutline, dimName);
  }

  public String[] essOtlGetDimensionUserAttributesMS(int hOutline, String szDimension) throws EssException
  {
    return essOtlGetDimensionUserAttributes(hOutline, szDimension);
  }

  public String[] essOtlGetUserAttributesMS(int hOutline, long hMbr) throws EssException
  {
    return essOtlGetUserAttributes(hOutline, hMbr);
  }

  public String essOtlGetMemberFormulaMS(int hOutline, long hMbr) throws EssException
  {
    return essOtlGetMemberFormula(hOutline, hMbr);
  }

  public String essOtlGetMemberLastFormulaMS(int hOutline, long hMbr) throws EssException
  {
    return essOtlGetMemberLastFormula(hOutline, hMbr);
  }

  /** Index of the table in the records' aliases[]. */
  public int essOtlGetAliasTableIndexMS(int hOutline, String strAliasTable) throws EssException
  {
    Handle h = handle(hOutline);
    return h.otl.aliasTables.indexOf(table(h, strAliasTable));
  }

  /**
   * The time periods of the generations of the dimension whose top member is given (query 0 only): a
   * generation named (by setGenerationName) as a period of IEssCube.EEssTimePeriod gives that period's code.
   */
  public int[] essOtlQueryGenerationInfo(int hOutline, String dimTopMember, int queryId) throws EssException
  {
    Handle h = handle(hOutline);
    if (queryId != 0)
      throw new EssException("Not_implemented", new Object[0], 2, 5);
    Member d = named(h, dimTopMember).getDimension();
    List<Integer> r = new ArrayList<Integer>();
    for (String[] n : d.genNames.values())
      for (IEssCube.EEssTimePeriod p : IEssCube.EEssTimePeriod.sm_values())
        if (p.stringValue().equalsIgnoreCase(n[0]))
          r.add(p.intValue());
    return r.stream().mapToInt(Integer::intValue).toArray();
  }

  /**
   * Attribute queries. Member types: 0 base member, 1 attribute member. Input an attribute member (type 1),
   * output base members (0): the base members associated with it or its descendants; input a base member,
   * output attribute members: those associated with it; no input member: all associated members of the
   * output type. szORhAttrDim limits the attribute members to that dimension. Attribute = {type code, value}
   * keeps the members whose attribute member's value compares to it by usOperation, coded as the operators
   * of IEssPropertyDefinition (0 =, 1 !=, 2 >, 3 <, 4 >=, 5 <=; 7: no comparison); values compare as numbers (8), booleans (9), text (10) or dates (11),
   * with attribute members of that type only (a date as seconds since 1970, UTC). Only members below a dimension root
   * count as associated. Associations are not varying here, so the validity sets (when asked for) are null: valid for every
   * independent member.
   */
  public Object[] essOtlQueryAttributes(int hOutline, Serializable szORhInputMember, short usInputMemberType,
      short usOutputMemberType, short usOperation, String[] Attribute, Serializable szORhAttrDim,
      EssVAValiditySet vSet, short typeOfIndepMbrsSetExpected, int startMbrIndx, int maxMbrCount) throws EssException
  {
    Handle h = handle(hOutline);
    if (usInputMemberType == usOutputMemberType || (usInputMemberType | usOutputMemberType) != 1)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    Member in = szORhInputMember == null ? null : szORhInputMember instanceof Long
        ? mbr(h, (Long) szORhInputMember) : named(h, szORhInputMember.toString());
    Member attrDim = szORhAttrDim == null ? null : dim(h, szORhAttrDim.toString());
    List<Member> r = new ArrayList<Member>();
    for (Member b : h.otl.members())
      for (Member a : b.attributes)
      {
        boolean hit = b.parent != null && (attrDim == null || a.getDimension() == attrDim) && compare(a, usOperation, Attribute)
            && (in == null || (usInputMemberType == 1 ? tree(in).contains(a) : in == b));
        Member x = usOutputMemberType == 1 ? a : b;
        if (hit && !r.contains(x))
          r.add(x);
      }
    Object[] p = page(h.otl, r, false, startMbrIndx, maxMbrCount, null);
    return typeOfIndepMbrsSetExpected > 0
        ? new Object[] { p[0], p[1], new EssVAValiditySet[((long[]) p[0]).length] }
        : new Object[] { p[0], p[1] };
  }

  private static boolean compare(Member a, int op, String[] value) throws EssException
  {
    if (value == null || op == 7)
      return true;
    String[] av = a.attributeValue();
    if (!av[0].equals(value[0]) && value[0].matches("8|9|10|11"))
      return false;
    int c;
    switch (value[0])
    {
      case "8":
        c = Double.compare(Double.parseDouble(av[1]), Double.parseDouble(value[1]));
        break;
      case "11":
        c = Long.compare(Long.parseLong(av[1]), Long.parseLong(value[1]));
        break;
      case "9":
      case "10":
        c = value[0].equals("9") ? Boolean.compare(Boolean.parseBoolean(av[1]), Boolean.parseBoolean(value[1])) : av[1].compareTo(value[1]);
        break;
      default:
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }
    return operator(op, c);
  }

  // ---------------------------------------------------------------- user-defined member properties

  private static EssPropertyInfo propertyDef(Member d, String name)
  {
    for (EssPropertyInfo p : d.propertyDefs)
      if (p.propertyName.equalsIgnoreCase(name))
        return p;
    return null;
  }

  private static EssPropertyInfo needDef(Member d, String name) throws EssException
  {
    EssPropertyInfo p = propertyDef(d, name);
    if (p == null)
      throw new EssException("Property_not_found", new Object[0], 2, 5);
    return p;
  }

  public void essOtlCreateProperty(int hOutline, EssPropertyInfo propertyInfo, String dimensionName) throws EssException
  {
    Member d = dim(writable(hOutline), dimensionName);
    if (propertyDef(d, propertyInfo.propertyName) != null)
      throw new EssException("Member_already_exists", new Object[] { propertyInfo.propertyName }, 2, 5);
    d.propertyDefs.add(EssStandInCube.deepCopy(propertyInfo));
  }

  /** Also drops the members' values of the property. */
  public void essOtlDeleteProperty(int hOutline, String dimensionName, String propertyName) throws EssException
  {
    Member d = dim(writable(hOutline), dimensionName);
    d.propertyDefs.remove(needDef(d, propertyName));
    for (Member m : tree(d))
      m.propertyValues.remove(propertyName);
  }

  /** Name, flags and default from the state; the members' values follow a new name. */
  public void essOtlUpdateProperty(int hOutline, String dimensionName, String propertyName, EssPropertyState propertyState) throws EssException
  {
    Member d = dim(writable(hOutline), dimensionName);
    EssPropertyInfo p = needDef(d, propertyName);
    if (!propertyState.propertyName.equalsIgnoreCase(propertyName) && propertyDef(d, propertyState.propertyName) != null)
      throw new EssException("Member_already_exists", new Object[] { propertyState.propertyName }, 2, 5);
    p.propertyName = propertyState.propertyName;
    p.flags = propertyState.flags;
    p.defaultValue = EssStandInCube.deepCopy(propertyState.defaultValue);
    for (Member m : tree(d))
      if (m.propertyValues.containsKey(propertyName))
        m.propertyValues.put(p.propertyName, m.propertyValues.remove(propertyName));
  }

  /** The definitions of these names (null in the place of an unknown one). */
  public EssPropertyInfo[] essOtlGetDimensionProperties(int hOutline, String dimensionName, String[] names) throws EssException
  {
    Member d = dim(handle(hOutline), dimensionName);
    EssPropertyInfo[] r = new EssPropertyInfo[names.length];
    for (int i = 0; i < r.length; i++)
      r[i] = propertyDef(d, names[i]);
    return EssStandInCube.deepCopy(r);
  }

  /** System properties (tags 1..11) enabled for the dimension, named as the tags are; null for one not enabled. */
  public EssPropertyInfo[] essOtlGetDimensionProperties(int hOutline, String dimensionName, int[] systemPropertyTags) throws EssException
  {
    Member d = dim(handle(hOutline), dimensionName);
    EssPropertyInfo[] r = new EssPropertyInfo[systemPropertyTags.length];
    for (int i = 0; i < r.length; i++)
    {
      if (d.systemProperties.contains(systemPropertyTags[i]))
      {
        r[i] = new EssPropertyInfo();
        r[i].propertyName = IEssPropertyDefinition.EEssSystemPropertyTags.sm_fromInt(systemPropertyTags[i] - 1).stringValue();
      }
    }
    return r;
  }

  public void essOtlEnableSystemProperties(int hOutline, long hDim, int[] systemPropertyTags) throws EssException
  {
    Member d = mbr(writable(hOutline), hDim);
    for (int t : systemPropertyTags)
    {
      IEssPropertyDefinition.EEssSystemPropertyTags.sm_fromInt(t - 1);
      if (d.parent != null)
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
      if (!d.systemProperties.contains(t))
        d.systemProperties.add(t);
    }
  }

  public String[] essOtlGetDimensionPropertyNames(int hOutline, String dimensionName) throws EssException
  {
    List<String> r = new ArrayList<String>();
    for (EssPropertyInfo p : dim(handle(hOutline), dimensionName).propertyDefs)
      r.add(p.propertyName);
    return r.toArray(new String[0]);
  }

  public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, String[] propertyName) throws EssException
  {
    return essOtlGetDimensionProperties(hOutline, dimensionName, propertyName);
  }

  public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, int[] systemPropertyTags) throws EssException
  {
    return essOtlGetDimensionProperties(hOutline, dimensionName, systemPropertyTags);
  }

  public String[] essOtlGetDimensionPropertyNamesMS(int hOutline, String dimensionName) throws EssException
  {
    return essOtlGetDimensionPropertyNames(hOutline, dimensionName);
  }

  /** A member's value of each property: its own, else the definition's default (null for no such property). */
  public EssValueAny[] essOtlGetPropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException
  {
    Member m = named(handle(hOutline), memberName);
    EssValueAny[] r = new EssValueAny[propertyName.length];
    for (int i = 0; i < r.length; i++)
    {
      EssPropertyInfo p = propertyDef(m.getDimension(), propertyName[i]);
      r[i] = m.propertyValues.containsKey(propertyName[i]) ? m.propertyValues.get(propertyName[i]) : p == null ? null : p.defaultValue;
    }
    return EssStandInCube.deepCopy(r);
  }

  /**
   * Member selection hands out read handles, yet these requests change the cube's saved outline: values are
   * set on it. The reply lists the property names not set (no such property for the member's dimension).
   */
  public String[] essOtlSetPropertyValuesMS(int hOutline, String memberName, String[] propertyName, EssValueAny[] propertyValue) throws EssException
  {
    return setValues(hOutline, memberName, propertyName, propertyValue);
  }

  public String[] essOtlDeletePropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException
  {
    return setValues(hOutline, memberName, propertyName, null);
  }

  private static String[] setValues(int hOutline, String memberName, String[] names, EssValueAny[] values) throws EssException
  {
    Member m = named(handle(hOutline), memberName);
    List<String> failed = new ArrayList<String>();
    for (int i = 0; i < names.length; i++)
    {
      if (propertyDef(m.getDimension(), names[i]) == null)
        failed.add(names[i]);
      else if (values == null)
        m.propertyValues.remove(names[i]);
      else
        m.propertyValues.put(names[i], EssStandInCube.deepCopy(values[i]));
    }
    return failed.toArray(new String[0]);
  }

  /** Members of the dimension whose value of the property compares to the given one by operator (IEssMemberSelection OP_EQ..OP_LTE). */
  public Object[] essOtlQueryMembersWithPropertyValue(int hOutline, String dimensionName, String propertyName,
      short operator, EssValueAny propertyValue, int startMbrIndex, int maxMbrIndex) throws EssException
  {
    Handle h = handle(hOutline);
    Member d = dim(h, dimensionName);
    EssPropertyInfo def = needDef(d, propertyName);
    List<Member> r = new ArrayList<Member>();
    for (Member m : tree(d))
    {
      EssValueAny v = m.propertyValues.containsKey(propertyName) ? m.propertyValues.get(propertyName) : def.defaultValue;
      if (v != null && operator(operator, compareValues(v, propertyValue)))
        r.add(m);
    }
    return page(h.otl, r, false, startMbrIndex, maxMbrIndex, null);
  }

  /** Numbers and dates by value, anything else by its text. */
  private static int compareValues(EssValueAny a, EssValueAny b) throws EssException
  {
    Object x = a.getObject(), y = b.getObject();
    if (x instanceof Number && y instanceof Number)
      return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
    if (x instanceof java.util.Date && y instanceof java.util.Date)
      return ((java.util.Date) x).compareTo((java.util.Date) y);
    return a.getString().compareTo(b.getString());
  }

  /** The comparison operators of IEssPropertyDefinition: 0 =, 1 !=, 2 >, 3 <, 4 >=, 5 <=. */
  private static boolean operator(int op, int c) throws EssException
  {
    switch (op)
    {
      case 0: return c == 0;
      case 1: return c != 0;
      case 2: return c > 0;
      case 3: return c < 0;
      case 4: return c >= 0;
      case 5: return c <= 0;
      default: throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }
  }

  // ---------------------------------------------------------------- smart lists, member type, format string

  private static EssSmartListProperties smartList(Outline o, long hSmartList) throws EssException
  {
    for (EssSmartListProperties s : o.smartLists)
      if (s.hSmartList == hSmartList)
        return s;
    throw new EssException("Cannot_find_smartlist_Object_not_found", new Object[0], 2, 5);
  }

  public long essOtlCreateSmartList(int hOutline, String smartList) throws EssException
  {
    Handle h = writable(hOutline);
    if (essOtlFindSmartList(hOutline, smartList) != null)
      throw new EssException("Member_already_exists", new Object[] { smartList }, 2, 5);
    EssSmartListProperties s = new EssSmartListProperties();
    s.hSmartList = EssStandInCube.Outline.s_nextHandle.getAndIncrement();
    s.szName = smartList;
    h.otl.smartLists.add(s);
    return s.hSmartList;
  }

  /** Null when there is none of that name. */
  public EssSmartListProperties essOtlFindSmartList(int hOutline, String smartList) throws EssException
  {
    for (EssSmartListProperties s : handle(hOutline).otl.smartLists)
      if (s.szName.equalsIgnoreCase(smartList))
        return EssStandInCube.deepCopy(s);
    return null;
  }

  public EssSmartListProperties essOtlGetSmartListInfo(int hOutline, long hSmartList) throws EssException
  {
    return EssStandInCube.deepCopy(smartList(handle(hOutline).otl, hSmartList));
  }

  public long[] essOtlGetAllSmartLists(int hOutline) throws EssException
  {
    return handle(hOutline).otl.smartLists.stream().mapToLong(s -> s.hSmartList).toArray();
  }

  /** 0 when the member has none. */
  public long essOtlGetSmartList(int hOutline, long hMbr) throws EssException
  {
    return mbr(handle(hOutline), hMbr).smartList;
  }

  /** A smart list makes the member one of type 1 (smart list); handle 0 takes it off (type 0). */
  public void essOtlSetSmartList(int hOutline, long hMbr, long hSmartList) throws EssException
  {
    Handle h = writable(hOutline);
    Member m = mbr(h, hMbr);
    if (hSmartList != 0)
      smartList(h.otl, hSmartList);
    m.smartList = hSmartList;
    m.props.memberType = (short) (hSmartList == 0 ? 0 : 1);
  }

  public short essOtlGetMemberType(int hOutline, long hMember) throws EssException
  {
    return mbr(handle(hOutline), hMember).props.memberType;
  }

  /** 0 numeric, 2 date (1, smart list, comes with a smart list); the outline must have member types enabled. */
  public void essOtlSetMemberType(int hOutline, long hMember, short memberType) throws EssException
  {
    Handle h = writable(hOutline);
    if (!h.otl.props.enableMemberType || memberType != 0 && memberType != 2)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    Member m = mbr(h, hMember);
    m.props.memberType = memberType;
    m.smartList = 0;
  }

  public String essOtlGetFormatString(int hOutline, long hMember) throws EssException
  {
    return mbr(handle(hOutline), hMember).props.szFormatString;
  }

  public void essOtlSetFormatString(int hOutline, long hMember, String formatString) throws EssException
  {
    mbr(writable(hOutline), hMember).props.szFormatString = formatString;
  }

  public String essOtlGetSMDateFormatString(int hOutline) throws EssException
  {
    return handle(hOutline).otl.smDateFormat;
  }

  public void essOtlSetSMDateFormatString(int hOutline, String formatString) throws EssException
  {
    writable(hOutline).otl.smDateFormat = formatString;
  }

  // ---------------------------------------------------------------- currency outline

  /**
   * A new outline handle on a currency outline made from this one: its dimensions tagged time (2), country (3)
   * and currency type (4), outline type 1 (currency). It belongs to the same cube.
   */
  public int essOtlGenerateCurrencyOutline(int hOutline) throws EssException
  {
    Handle from = handle(hOutline), h = new Handle();
    h.cube = from.cube;
    h.otl = from.otl.copy();
    h.otl.dims.removeIf(d -> d.props.usCategory < 2 || d.props.usCategory > 4);
    h.otl.props.outlineType = 1;
    return newHandle(h);
  }

  public void essOtlConvertToCurrencyOutline(int hOutline) throws EssException
  {
    writable(hOutline).otl.props.outlineType = 1;
  }

  // ---------------------------------------------------------------- aggregate storage

  /** Whether a member of the outline has relational (hybrid-analysis) descendants, as its record says. */
  public boolean essOtlDimensionHasHybridChildren(int hOtl) throws EssException
  {
    return handle(hOtl).otl.members().stream().anyMatch(m -> m.props.isRelDesc);
  }

  public short essOtlGetNumQueryHints(int hOtl) throws EssException
  {
    return (short) handle(hOtl).otl.queryHints.size();
  }

  /** A hint names a member of each dimension at most: its size is the number of dimensions. */
  public short essOtlGetQueryHintSize(int hOtl) throws EssException
  {
    return (short) handle(hOtl).otl.dims.size();
  }

  private static List<Member> hint(Handle h, long[] hMemberArray) throws EssException
  {
    List<Member> r = new ArrayList<Member>();
    for (long m : hMemberArray)
    {
      Member x = mbr(h, m);
      if (r.stream().anyMatch(y -> y.getDimension() == x.getDimension()))
        throw new EssException("Invalid_parameter", new Object[0], 2, 5);
      r.add(x);
    }
    return r;
  }

  /** Hints are numbered from 1. */
  private static int hintIndex(Handle h, short hintNum) throws EssException
  {
    if (hintNum < 1 || hintNum > h.otl.queryHints.size())
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    return hintNum - 1;
  }

  public void essOtlAddQueryHint(int hOtl, long[] hMemberArray) throws EssException
  {
    Handle h = writable(hOtl);
    h.otl.queryHints.add(hint(h, hMemberArray));
  }

  public void essOtlSetQueryHint(int hOtl, short hintNum, long[] hMemberArray) throws EssException
  {
    Handle h = writable(hOtl);
    h.otl.queryHints.set(hintIndex(h, hintNum), hint(h, hMemberArray));
  }

  public void essOtlDeleteQueryHint(int hOtl, short hintNum) throws EssException
  {
    Handle h = writable(hOtl);
    h.otl.queryHints.remove(hintIndex(h, hintNum));
  }

  /** The hint's members, at most numMembers. */
  public EssMemberProperties[] essOtlGetQueryHint(int hOtl, short hintNum, short numMembers) throws EssException
  {
    Handle h = handle(hOtl);
    List<Member> m = h.otl.queryHints.get(hintIndex(h, hintNum));
    return infos(h.otl, m.subList(0, Math.min(Math.max(numMembers, 0), m.size())));
  }

  /** 0 when none is set. */
  public long essOtlGetASOCompressionDimension(int hOtl) throws EssException
  {
    Member d = handle(hOtl).otl.compressionDim;
    return d == null ? 0 : d.handle;
  }

  public void essOtlSetASOCompressionDimension(int hOtl, long hMbr) throws EssException
  {
    Handle h = writable(hOtl);
    Member d = mbr(h, hMbr);
    if (d.parent != null)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    h.otl.compressionDim = d;
  }

  /** The count of members that may be added on the fly under each member (0 takes it off). */
  public void essOtlsetCountMemberOnTheFly(int aOutlineHandle, long[] aMemberHandleArray, short[] aCountValueArray) throws EssException
  {
    Handle h = writable(aOutlineHandle);
    if (aMemberHandleArray.length != aCountValueArray.length)
      throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    for (int i = 0; i < aMemberHandleArray.length; i++)
      mbr(h, aMemberHandleArray[i]).motfCount = aCountValueArray[i];
  }

  public void essOtlResetMOTFConfiguration(int hOutline) throws EssException
  {
    for (Member m : writable(hOutline).otl.members())
      m.motfCount = 0;
  }

  public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, long[] hMbrs) throws EssException
  {
    Handle h = handle(hOutline);
    List<Member> ms = new ArrayList<Member>();
    for (long m : hMbrs)
      ms.add(mbr(h, m));
    return onTheFly(ms);
  }

  /** By names, or by member ids (isMbrId). */
  public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, String[] names, boolean isMbrId) throws EssException
  {
    Handle h = handle(hOutline);
    List<Member> ms = new ArrayList<Member>();
    for (String n : names)
    {
      EssMemberProperties p = isMbrId ? essOtlFindMemberInfoOnId(hOutline, n) : null;
      if (isMbrId && p == null)
        throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 5);
      ms.add(isMbrId ? mbr(h, p.hMbr) : named(h, n));
    }
    return onTheFly(ms);
  }

  /** A member's count is free less the children added on the fly (essAddMemberOnTheFly). */
  private static EssMemberOnTheFly[] onTheFly(List<Member> ms)
  {
    EssMemberOnTheFly[] r = new EssMemberOnTheFly[ms.size()];
    for (int i = 0; i < r.length; i++)
    {
      Member m = ms.get(i);
      r[i] = new EssMemberOnTheFly();
      r[i].setMemberHandle(m.handle);
      r[i].setParentHandle(m.parent == null ? 0 : m.parent.handle);
      r[i].setMaxCount(m.motfCount);
      r[i].setFreeCount((short) m.freeOnTheFly());
    }
    return r;
  }

  // ---------------------------------------------------------------- main API: the active cube's saved outline

  /** The dimensions of the active cube (all of them when the name is null); a member name gives its dimension. */
  public EssDimensionProperties[] essMainGetDimensionInfo(long hCtx, String MbrName) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      List<Member> ds = MbrName == null ? c.outline.dims : Arrays.asList(c.member(MbrName).getDimension());
      EssDimensionProperties[] r = new EssDimensionProperties[ds.size()];
      for (int i = 0; i < r.length; i++)
        r[i] = c.outline.dimensionInfo(ds.get(i));
      return r;
    }
  }

  public EssMemberProperties essMainGetMemberInfo(long hCtx, String MbrName) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      return c.member(MbrName).info(c.outline);
    }
  }

  /** Whether the active cube's outline has a member of the name. */
  public boolean essMainCheckMemberName(long hCtx, String MbrName) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      return c.outline.find(MbrName) != null;
    }
  }

  /** {attribute member, its dimension, type code, value} per attribute member of the base member (of attrDimName only, when given). */
  public String[][] essMainGetAssociatedAttributesInfo(long hCtx, String baseMbrName, String attrDimName) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      List<String[]> r = new ArrayList<String[]>();
      for (Member a : c.member(baseMbrName).attributes)
        if (attrDimName == null || attrDimName.isEmpty() || c.outline.nameEquals(a.getDimension().getName(), attrDimName))
          r.add(new String[] { a.getName(), a.getDimension().getName(), a.attributeValue()[0], a.attributeValue()[1] });
      return r.toArray(new String[0][]);
    }
  }

  /** The names of the members that the selection (read as essOtlQueryMembersEx reads it) picks from the active cube's outline, one a line. */
  public String essMainQueryDatabaseMembers(long hCtx, String MbrQuery) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    int hOtl = openOutlineQuery(c.server, null, null, false, c.application, c.name, null, false, false);
    try
    {
      StringBuilder b = new StringBuilder();
      for (EssMemberProperties p : (EssMemberProperties[]) essOtlQueryMembersEx(hOtl, "", MbrQuery, Integer.MAX_VALUE)[1])
        b.append(p.szMember).append('\n');
      return b.toString();
    }
    finally
    {
      closeOutline(hOtl, true);
    }
  }

  /** The smart list of the active cube's member (null when it has none). */
  public EssSmartListProperties essMainGetSmartList(long hCtx, String MbrName) throws EssException
  {
    EssStandInCube c = getActiveCube(hCtx);
    synchronized (c)
    {
      long s = c.member(MbrName).smartList;
      return s == 0 ? null : EssStandInCube.deepCopy(smartList(c.outline, s));
    }
  }

  public EssSmartListProperties[] essMainGetAllSmartLists(long sessId) throws EssException
  {
    EssStandInCube c = getActiveCube(sessId);
    synchronized (c)
    {
      return EssStandInCube.deepCopy(c.outline.smartLists.toArray(new EssSmartListProperties[0]));
    }
  }
}
