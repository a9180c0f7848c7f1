/*
 * Starts an in-memory UnboundID LDAP server once for the class and fills it with the context, JPS
 * root and SSO entries that the directory handlers search. Those handlers are then run through
 * HandlerJobs with a good and a wrong bind password. Each must give status 0 on the good input and
 * status 3, with a given message, on the refused one. Two programs' main methods are also run with
 * the server's address passed in system properties, and their standard output is captured and
 * checked. s_port carries the server's listening port into every request.
 */
package oracle.as.install.common.handlers.genericQueries;

import static oracle.as.install.common.handlers.HandlerJobs.computed;
import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Attribute;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The directory handlers against an in-process LDAP server laid out as their searches expect. */
class DirectoryHandlersTest
{
  private static final String PAGE = "directoryPage";
  private static final String CTX = "cn=OracleContext";
  private static InMemoryDirectoryServer s_server;
  private static String s_port;

  @BeforeAll
  static void directory() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(CTX, "cn=OracleContext123");
    // A null schema turns off schema checking, so entries with these object classes can be added
    // without defining them.
    config.setSchema(null);
    // The only extra bind identity. Any other password for it is refused, which is what the
    // "wrong" cases rely on.
    config.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    // The root DSE attribute for the version checks: the pattern "11%" must match it and "10%"
    // must not.
    config.setCustomRootDSEAttributes(Collections.singletonList(
        new Attribute("orcldirectoryversion", "OID 11.1.1.7.0")));
    s_server = new InMemoryDirectoryServer(config);
    String products = "cn=Products," + CTX;
    String dbs = "cn=IAS Infrastructure Databases,cn=IAS," + products;
    // The database entry whose global name and password descriptors the ssoInfo test expects back.
    String db = "orclReferenceName=orcl.example," + dbs;
    s_server.add("dn: " + CTX, "objectClass: top", "objectClass: orclContext", "cn: OracleContext");
    // The JPS root that ValidateJPSRoot's main asks for.
    s_server.add("dn: cn=OracleContext123", "objectClass: top", "objectClass: orclContainer", "cn: OracleContext123");
    s_server.add("dn: cn=jpsroot," + CTX, "objectClass: top", "objectClass: orclContainer", "cn: jpsroot");
    s_server.add("dn: " + products, "objectClass: orclContainer", "cn: Products");
    s_server.add("dn: cn=SSO," + products, "objectClass: orclContainer", "cn: SSO");
    // seeAlso names the database entry, tying the SSO server entry to it.
    s_server.add("dn: orclApplicationCommonName=ORASSO_SSOSERVER,cn=SSO," + products, "objectClass: orclApplicationEntity",
                 "orclApplicationCommonName: ORASSO_SSOSERVER", "seeAlso: " + db);
    s_server.add("dn: cn=IAS," + products, "objectClass: orclContainer", "cn: IAS");
    s_server.add("dn: " + dbs, "objectClass: orclContainer", "cn: IAS Infrastructure Databases");
    s_server.add("dn: " + db, "objectClass: orclDBServer", "orclReferenceName: orcl.example",
                 "orcldbglobalname: orcl.example", "orclnetdescstring: (DESCRIPTION=(ADDRESS=(HOST=127.0.0.1)(PORT=1521)))");
    s_server.add("dn: OrclResourceName=ORASSO_PS," + db, "objectClass: orclResourceDescriptor",
                 "OrclResourceName: ORASSO_PS", "orclpasswordattribute: ps-secret");
    s_server.add("dn: OrclResourceName=ORASSO_PA," + db, "objectClass: orclResourceDescriptor",
                 "OrclResourceName: ORASSO_PA", "orclpasswordattribute: pa-secret");
    s_server.add("dn: OrclResourceName=ORASSO," + db, "objectClass: orclResourceDescriptor",
                 "OrclResourceName: ORASSO", "orclpasswordattribute: orasso-secret");
    // Every entry is added before listening starts, so no request can see a partial tree.
    s_server.startListening();
    // The listening port is read only after startListening, and every bind() call passes it on.
    s_port = String.valueOf(s_server.getListenPort());
  }

  @AfterAll
  static void stop()
  {
    // Null when setup failed before the server was made, so shutdown is skipped.
    if (s_server != null)
      s_server.shutDown(true);
  }

  private static String[] bind(String password, String... more)
  {
    // Five fixed pairs (ten entries) come first, then the extras. For example, bind("welcome1",
    // "version", "11%") gives 12 entries.
    String[] all = new String[10 + more.length];
    System.arraycopy(new String[] { "hostName", "127.0.0.1", "port", s_port, "userDN", "cn=orcladmin",
                                    "password", password, "SSLEnabled", "false" }, 0, all, 0, 10);
    System.arraycopy(more, 0, all, 10, more.length);
    return all;
  }

  @Test
  void directoryVersionMatches() throws Exception
  {
    assertEquals(0, run(PAGE, "version", bind("welcome1", "version", "11%")).getStatus());
    HandlerOutput older = run(PAGE, "version", bind("welcome1", "version", "10%"));
    assertEquals(3, older.getStatus());
    assertTrue(errors(older).contains("Version of the given Oracle Internet Directory is not 10g"), errors(older));
  }

  @Test
  void jpsRootExists() throws Exception
  {
    assertEquals(0, run(PAGE, "jpsRoot", bind("welcome1", "jpsRootDN", "cn=jpsroot," + CTX,
                                              "isLDAPTypeToBeVerified", "false")).getStatus());
    // A DN under the context that was never added, so the handler must refuse it.
    HandlerOutput missing = run(PAGE, "jpsRoot", bind("welcome1", "jpsRootDN", "cn=nothere," + CTX,
                                                      "isLDAPTypeToBeVerified", "false"));
    assertEquals(3, missing.getStatus());
    assertTrue(errors(missing).startsWith("INST-07150: Specified JPS Root DN value is not valid"), errors(missing));
  }

  @Test
  void ssoIsValid() throws Exception
  {
    assertEquals(0, run(PAGE, "sso", bind("welcome1")).getStatus());
    HandlerOutput bad = run(PAGE, "sso", bind("wrong"));
    assertEquals(3, bad.getStatus());
    assertTrue(errors(bad).startsWith("INST-07294"), errors(bad));
  }

  @Test
  void ssoInformationIsRead() throws Exception
  {
    HandlerOutput out = run(PAGE, "ssoInfo", bind("welcome1"));
    assertEquals(0, out.getStatus());
    assertEquals("orcl.example", computed(out, "dbGlobalName"));
    assertEquals("ps-secret", computed(out, "ssoPSPwd"));
    assertEquals("pa-secret", computed(out, "ssoPAPwd"));
    HandlerOutput bad = run(PAGE, "ssoInfo", bind("wrong"));
    assertEquals(3, bad.getStatus());
    assertTrue(errors(bad).contains("An unexpected error occurred while obtaining 10g SSO information"), errors(bad));
  }

  @Test
  void connectionIsChecked() throws Exception
  {
    // isLDAPTypeToBeVerified is set to false here, as in the jpsRoot cases.
    assertEquals(0, run(PAGE, "connection", bind("welcome1", "isLDAPTypeToBeVerified", "false")).getStatus());
    HandlerOutput bad = run(PAGE, "connection", bind("wrong", "isLDAPTypeToBeVerified", "false"));
    assertEquals(3, bad.getStatus());
    assertTrue(errors(bad).startsWith("INST-07079: Could not connect to LDAP"), errors(bad));
  }

  /** What main prints with the settings pointing at the in-process server. */
  private static String mainOutput(Class<?> program) throws Exception
  {
    // The real stdout is kept so that the finally block can restore it even if main throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setProperty("ldap.host", "127.0.0.1");
    System.setProperty("ldap.port", s_port);
    System.setProperty("ldap.password", "welcome1");
    try
    {
      System.setOut(new PrintStream(buf, true));
      // main is found by name and given an empty argument array. The cast to Object passes that
      // array as the single argument instead of spreading it as varargs.
      program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }
    finally
    {
      // The three properties are cleared so that later tests do not see them.
      System.setOut(out);
      System.clearProperty("ldap.host");
      System.clearProperty("ldap.port");
      System.clearProperty("ldap.password");
    }
    return buf.toString();
  }

  @Test
  void mainsAskTheConfiguredDirectory() throws Exception
  {
    // Carriage returns are stripped so the exact match holds where println writes \r\n.
    // CheckOIDVersion must print two Search lines, true and then false.
    assertEquals("Search::true\nSearch::false\n", mainOutput(CheckOIDVersion.class).replace("\r", ""));
    assertTrue(mainOutput(ValidateJPSRoot.class).contains("Is Valid JPS Root DN: true"));
  }
}
