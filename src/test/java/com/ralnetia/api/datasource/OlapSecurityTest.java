/*
 * Tests server-side security and administration through the shared s_olap server or a domain
 * passed in by embeddedAndHttp. Cubes and applications come from app and the unique names from
 * name. Filters, users and groups, and substitution variables are each created, read back, changed
 * and removed. Other tests send MaxL statements and compare their result sets with API calls, or
 * read licence counters.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.IEssUser;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Security filters and access, OLAP users and groups, MaxL, licence information and substitution
 * variables.
 */
class OlapSecurityTest extends OlapTestBase
{
  @Test
  void securityFiltersAndAccess() throws Exception
  {
    IEssOlapApplication app = app("Fi", "Db");
    IEssCube cube = app.getCube("Db");
    IEssCube.IEssSecurityFilter filter = cube.createSecurityFilter("Readers");
    filter.setFilterRow("@IDESCENDANTS(East)", IEssCube.EEssCubeAccess.READ_CUBE_DATA);
    filter.setFilterRow("Budget", IEssCube.EEssCubeAccess.NONE);
    // Passing false leaves the filter inactive, and its default access is set to
    // READ_WRITE_CUBE_DATA.
    cube.setSecurityFilter("Readers", false, IEssCube.EEssCubeAccess.READ_WRITE_CUBE_DATA);

    IEssCube.IEssSecurityFilter read = cube.getSecurityFilter("Readers");
    assertFalse(read.isActive());
    // The default access set above reads back as 275.
    assertEquals(275, read.getAccess());
    List<String> rows = new ArrayList<String>();
    // Each getFilterRow call returns the next row, and null ends the loop; the rows come back in
    // the order they were set, with READ_CUBE_DATA as 273 and NONE as 0.
    for (IEssCube.IEssSecurityFilter.IEssFilterRow row; (row = read.getFilterRow()) != null;)
      rows.add(row.getRowString() + "=" + row.getAccess());
    assertEquals(Arrays.asList("@IDESCENDANTS(East)=273", "Budget=0"), rows);
    // Creating "readers" throws, even though it differs from the existing Readers only in case.
    assertThrows(EssException.class, () -> cube.createSecurityFilter("readers"));
    // verifyFilter rejects a row naming an unknown member.
    assertThrows(EssException.class, () -> read.verifyFilter(new String[] { "Nowhere" }));

    String user = name("fu");
    s_olap.createOlapUser(user, "pw");
    cube.setSecurityFilterList(read, new String[] { user });
    assertArrayEquals(new String[] { user }, read.getSecurityFilterList());
    // Assigning the filter to a user who does not exist throws.
    assertThrows(EssException.class, () -> cube.setSecurityFilterList(read, new String[] { "nobody" }));
    cube.setUserOrGroupAccess(user, IEssCube.EEssCubeAccess.FILTER_ACCESS);
    assertEquals(IEssCube.EEssCubeAccess.FILTER_ACCESS, cube.getUserOrGroupAccess(user));
    // admin has no explicit cube access here and reads back NONE rather than null.
    assertEquals(IEssCube.EEssCubeAccess.NONE, cube.getUserOrGroupAccess("admin"));
    // At application level, a user with no access set reads back null.
    assertNull(app.getUserOrGroupAccess(user));
    app.setUserOrGroupAccess(user, IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION);
    assertEquals(IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION, app.getUserOrGroupAccess(user));
    // Filtering getOlapUsers by this application's name lists only the user just given access.
    assertEquals(Arrays.asList(user), names(s_olap.getOlapUsers(app.getName(), null, null, false)));

    read.rename("Writers");
    read.copy("Copy");
    // The rename keeps the filter, and the copy adds a second one; both names are listed.
    assertEquals(Arrays.asList("Copy", "Writers"), names(cube.getSecurityFilters()));
    cube.deleteSecurityFilter("Writers");
    assertEquals(Arrays.asList("Copy"), names(cube.getSecurityFiltersWithNameOnly()));
  }

  @Test
  void olapUsersAndGroups() throws Exception
  {
    // admin's access reads 0xFFFF, while a new user starts at 0.
    assertEquals(0xFFFF, s_olap.getOlapUser("admin").getAccess());
    String name = name("us");
    IEssOlapUser user = s_olap.createOlapUser(name, "pw1");
    assertEquals(0, user.getAccess());
    // A second user with the same name throws.
    assertThrows(EssException.class, () -> s_olap.createOlapUser(name, "pw"));
    String group = name("gr");
    IEssOlapGroup g = s_olap.createOlapGroup(group);
    g.addUser(user);
    assertEquals(Arrays.asList(name), names(g.getUsers()));
    assertEquals(Arrays.asList(group), names(s_olap.getOlapUser(name).getGroups()));
    assertTrue(names(s_olap.getOlapGroups(null, null)).contains(group));

    user.changePassword("pw2");
    // After changePassword, the old password pw1 no longer works as the current one.
    assertThrows(EssException.class, () -> s_olap.changeOlapPassword(name, "pw1", "pw3"));
    s_olap.changeOlapPassword(name, "pw2", "pw3");
    user.setPasswordChangeNeededNow(true);
    // updatePropertyValues writes the flag back so a fresh lookup sees it.
    user.updatePropertyValues();
    assertTrue(s_olap.getOlapUser(name).isPasswordChangeNeededNow());

    String renamed = name("us");
    user.renameUser(renamed);
    // Lookups by the old name throw after the rename, while the group's member list shows the new
    // name.
    assertThrows(EssException.class, () -> s_olap.getOlapUser(name));
    assertEquals(Arrays.asList(renamed), names(g.getUsers()));
    g.delete();
    assertThrows(EssException.class, () -> s_olap.getOlapGroup(group));
    // Deleting the group leaves the user with no groups.
    assertEquals(0, s_olap.getOlapUser(renamed).getGroups().getCount());
    user.deleteUser();
    assertFalse(names(s_olap.getOlapUsers(null, null, null, false)).contains(renamed));
  }

  /** Users created with a type, an external filter, a group's access sent by updatePropertyValues. */
  @Test
  void typedUsersExternalFiltersAndGroupAccess() throws Exception
  {
    // The body runs once for each domain that embeddedAndHttp passes in, so every name comes from
    // name() to stay unique.
    embeddedAndHttp(domain -> {
      IEssOlapServer olap = olapServer(domain);
      String user = name("ty"), ext = name("ty");
      assertEquals(user, olap.createOlapUserWithType(user, "pw", (short) 4).getName());
      olap.createOlapExtUserWithType(ext, "pw", "LDAP", "host=h", (short) 3);
      assertTrue(names(olap.getOlapUsers(null, null, null, false)).contains(user));
      // Filtering by "LDAP" with the last flag true finds the external user.
      assertTrue(names(olap.getOlapUsers(null, null, "LDAP", true)).contains(ext));
      IEssOlapUser typed = olap.getOlapUser(user);
      assertEquals(4, typed.getUserType());
      typed.setUserType((short) 1, (short) 0);
      typed.renameUser(user + "r");
      // The type set above survives the rename, and admin reads type 0.
      assertEquals(1, olap.getOlapUser(user + "r").getUserType());
      assertEquals(0, olap.getOlapUser("admin").getUserType());

      EssCube cube = (EssCube) olap.createApplication(name("Xf")).createCube("Db", IEssCube.EEssCubeType.NORMAL);
      cube.createExternalSecurityFilter("Ext", "com.example.Filter", true, (short) 273);
      assertEquals(Arrays.asList("Ext"), names(cube.getSecurityFiltersWithNameOnly()));
      // The access 273 given at creation reads back unchanged.
      assertEquals(273, cube.getSecurityFilter("Ext").getAccess());

      IEssOlapGroup group = olap.createOlapGroup(name("ga"));
      group.setAccess(0x200);
      group.updatePropertyValues();
      // The group access sent by updatePropertyValues is seen by a fresh lookup.
      assertEquals(0x200, olap.getOlapGroup(group.getName()).getAccess());
    });
  }

  /**
   * Syncs take the domain's users (with their passwords) and groups (with their members) into the
   * server, and a group's access to an application to its members.
   */
  @Test
  void syncWithTheDomain() throws Exception
  {
    embeddedAndHttp(domain -> {
      IEssOlapServer olap = olapServer(domain);
      String user = name("sy"), other = name("sy"), group = name("sg");
      domain.createUser(user, "pw1");
      // The log size before the sync, so the sync can be shown to add to the log.
      int log = olap.getLogSize(true, null);
      olap.syncUsers();
      assertTrue(names(olap.getOlapUsers(null, null, null, false)).contains(user));
      assertTrue(olap.getLogSize(true, null) > log);
      IEssUser du = domain.getUser(user);
      du.setPassword("pw2");
      du.updatePropertyValues();
      olap.syncUser(user);
      // Succeeds only because syncUser carried the domain's new password pw2 to the server.
      olap.changeOlapPassword(user, "pw2", "pw2");
      // Syncing a user the domain does not have throws.
      assertThrows(EssException.class, () -> olap.syncUser(name("nobody")));

      domain.createGroup(group).addUser(user);
      olap.syncGroups();
      assertEquals(Arrays.asList(user), names(olap.getOlapGroup(group).getUsers()));
      domain.createUser(other, "pw");
      // resyncSSSecurity brings over a user created in the domain after the earlier syncs.
      olap.resyncSSSecurity();
      assertTrue(names(olap.getOlapUsers(null, null, null, false)).contains(other));

      IEssOlapApplication app = olap.createApplication(name("Sy"));
      app.setUserOrGroupAccess(group, IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION);
      olap.getOlapUser(user).syncUserWithApp(app);
      // The user inherits the group's DESIGN_APPLICATION access through syncUserWithApp.
      assertEquals(IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION, app.getUserOrGroupAccess(user));
      app.setUserOrGroupAccess(user, IEssOlapApplication.EEssOlapApplicationAccess.NONE);
      olap.getOlapGroup(group).syncGroupWithApp(app);
      // The group sync gives the member back the group's access after it was set to NONE.
      assertEquals(IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION, app.getUserOrGroupAccess(user));
      assertTrue(olap.getLogSize(false, app.getName()) > 0);
      String gone = name("gone");
      olap.createOlapUser(gone, "pw");
      app.setUserOrGroupAccess(gone, IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION);
      olap.getOlapUser(gone).deleteUser();
      // Run after deleting the user, this sync drops the stale access entry, so a new user with
      // the same name starts with none.
      olap.syncUsersAndGroupsWithApp(app);
      olap.createOlapUser(gone, "pw");
      assertNull(app.getUserOrGroupAccess(gone));
    });
  }

  @Test
  void maxlStatements() throws Exception
  {
    IEssOlapApplication app = app("Mx", "Basic", "Other");
    IEssMaxlSession maxl = s_olap.openMaxlSession("maxl");
    // With a fetch size of one, next still walks every row, returning both cubes in order.
    maxl.setResultSetFetchSize(1);
    assertTrue(maxl.execute("display database on application '" + app.getName() + "';"));
    IEssMaxlResultSet rs = maxl.getResultSet();
    // Column 2 of the result set is named "database" and holds the cube names.
    assertEquals("database", rs.getColumn(2).name);
    List<String> cubes = new ArrayList<String>();
    while (rs.next())
      cubes.add(rs.getString(2));
    assertEquals(Arrays.asList("Basic", "Other"), cubes);
    assertTrue(maxl.execute("display user admin"));
    assertTrue(maxl.getResultSet().next());
    // MaxL reports admin's access as the same 0xFFFF the API returns.
    assertEquals(String.valueOf(0xFFFF), maxl.getResultSet().getString(2));
    assertThrows(EssException.class, () -> maxl.execute("drop application " + app.getName()));
    // statements that change the store do as the API's calls for them
    String made = name("Mx");
    // execute returns false for statements that yield no result set, and each change is then
    // visible through the API.
    assertFalse(maxl.execute("create application '" + made + "';"));
    assertEquals(made, s_olap.getApplication(made).getName());
    assertFalse(maxl.execute("alter database " + app.getName() + ".Basic add variable Month 'Jan 1'"));
    assertEquals("Jan 1", app.getCube("Basic").getSubstitutionVariableValue("Month"));
    assertFalse(maxl.execute("drop database " + app.getName() + ".Other"));
    assertEquals(Arrays.asList("Basic"), names(app.getCubes()));
    s_olap.createOlapGroup(made);
    assertTrue(maxl.execute("display group " + made));
    assertTrue(maxl.getResultSet().next());
    assertEquals(made, maxl.getResultSet().getString(1));
    assertTrue(maxl.execute("display session all"));
    assertTrue(maxl.getResultSet().next());
    assertEquals("admin", maxl.getResultSet().getString(1));
    maxl.close();
    // Executing on a closed session throws.
    assertThrows(EssException.class, () -> maxl.execute("display application"));
    // A session opened through the domain, whose result for an application shows MULTIDIMENSIONAL
    // in column 3.
    IEssMaxlSession fromDomain = s_domain.openMaxlSession("domain", "localhost");
    assertTrue(fromDomain.execute("display application " + app.getName()));
    assertTrue(fromDomain.getResultSet().next());
    assertEquals("MULTIDIMENSIONAL", fromDomain.getResultSet().getString(3));
    fromDomain.close();
  }

  @Test
  void licenceInformation() throws Exception
  {
    IEssOlapLicenseInfo licence = s_olap.getOlapLicenseInfo("localhost:1423");
    // The test's own connection counts, so ports and named users in use are at least one.
    assertTrue(licence.getPortsInUse() >= 1);
    assertTrue(licence.getNamedUsersInUseCount() >= 1);
    assertEquals(0, licence.getNamedUsers());
    assertFalse(licence.isASOEnabled());
  }

  @Test
  void substitutionVariables() throws Exception
  {
    IEssOlapApplication app = app("Va", "Db");
    IEssCube cube = app.getCube("Db");
    String year = name("Year");
    s_olap.createSubstitutionVariable(year, "2024");
    app.createSubstitutionVariable(year, "2025");
    cube.createSubstitutionVariable("Month", "Jan");
    assertEquals("2024", s_olap.getSubstitutionVariableValue(year));
    // The application's value overrides the server's for the cube, and the cube sees both its own
    // and the application's variables.
    assertEquals("2025", cube.getSubstitutionVariableValue(year));
    assertEquals(Arrays.asList("Month=Jan", year + "=2025"), variables(cube));

    app.createSubstitutionVariable(year, "2026");
    // Creating an existing variable again replaces its value.
    assertEquals("2026", cube.getSubstitutionVariableValue(year));
    app.deleteSubstitutionVariable(year);
    // With the application's variable gone, the cube falls back to the server's value.
    assertEquals("2024", cube.getSubstitutionVariableValue(year));
    assertThrows(EssException.class, () -> app.deleteSubstitutionVariable(year));
    // The application cannot see a variable defined only on the cube.
    assertThrows(EssException.class, () -> app.getSubstitutionVariableValue("Month"));
    s_olap.deleteSubstitutionVariable(year);
  }

  /**
   * Formats rows whose element 1 is non-empty as element 3, "=", element 4, in the order the cube
   * returns them.
   */
  private static List<String> variables(IEssCube cube) throws Exception
  {
    List<String> vars = new ArrayList<String>();
    for (String[] v : cube.getSubstitutionVariables())
      if (!v[1].isEmpty())
        vars.add(v[3] + "=" + v[4]);
    return vars;
  }
}
