/*
 * Runs the dbQueries handlers of the test page through HandlerJobs against live local databases
 * and checks each handler's status and error text. The @BeforeAll step connects to PostgreSQL on
 * 5432, aborting the whole class if that fails, and rebuilds the tables and the function that the
 * handlers' queries read. It also probes MariaDB on 3306 and records the result for the one test
 * that needs it. Arguments are flat name/value arrays, and with() appends extra pairs to them.
 */
package oracle.as.install.common.handlers.dbQueries;

import static oracle.as.install.common.handlers.HandlerJobs.computed;
import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database handlers against the local databases on 127.0.0.1: the one on port 5432 through the
 * handlers' "Microsoft" URL form and the one on 3306 through their "MySQL" form, each with user
 * "handlers", password "handlers" and database "handlers". Skipped when the first one is not there.
 */
class DatabaseHandlersTest
{
  private static final String PAGE = "dbQueriesPage";
  private static final String PG = "127.0.0.1:5432";
  /**
   * A valid login. WRONG below keeps every pair except the password, so a refusal there can only
   * come from the failed login.
   */
  private static final String[] GOOD = { "connectionString", PG, "databaseType", "Microsoft",
                                         "userName", "handlers", "password", "handlers" };
  private static final String[] WRONG = { "connectionString", PG, "databaseType", "Microsoft",
                                          "userName", "handlers", "password", "wrong" };
  /**
   * Set once in tables() and read by the MySQL-form test, which skips itself when nothing answered
   * on 3306.
   */
  private static boolean s_mariadb;

  @BeforeAll
  static void tables() throws Exception
  {
    Connection c;
    try
    {
      // Any failure here, whether the driver is missing or the server is down, goes to the abort
      // below.
      c = DriverManager.getConnection("jdbc:postgresql://" + PG + "/handlers", "handlers", "handlers");
    }
    catch (Exception e)
    {
      // abort throws, so the return is never reached. It is there only so the compiler sees c as
      // assigned wherever it is used after the try.
      Assumptions.abort("no database on " + PG + ": " + e.getMessage());
      return;
    }
    try (Statement s = c.createStatement())
    {
      // Each table is dropped before it is created, so reruns against the same database start from
      // the same rows.
      s.execute("DROP TABLE IF EXISTS schema_version_registry");
      s.execute("CREATE TABLE schema_version_registry (owner varchar(30), mrc_name varchar(30), "
                + "comp_id varchar(30), mr_type varchar(30))");
      // Two registry rows: owner 'handlers' for MDS and DEV_SOAINFRA for SOAINFRA. These are the
      // pairs that the schema, allSchemas and listSchemas tests look up.
      s.execute("INSERT INTO schema_version_registry VALUES ('handlers', 'DEV', 'MDS', 'MDS')");
      s.execute("INSERT INTO schema_version_registry VALUES ('DEV_SOAINFRA', 'DEV', 'SOAINFRA', 'SOAINFRA')");
      s.execute("DROP TABLE IF EXISTS SNP_REM_REP");
      s.execute("CREATE TABLE SNP_REM_REP (REP_NAME varchar(30), REP_TYPE varchar(1))");
      // WORKREP1 (type 'W') is the name the workName and workList tests expect. RUNREP1 (type 'R')
      // is the name the runtimeName and runtimeList tests expect.
      s.execute("INSERT INTO SNP_REM_REP VALUES ('WORKREP1', 'W'), ('RUNREP1', 'R')");
      // The role grants that the default form of the DBA check reads.
      s.execute("DROP TABLE IF EXISTS DBA_ROLE_PRIVS");
      s.execute("CREATE TABLE DBA_ROLE_PRIVS (GRANTEE varchar(30), GRANTED_ROLE varchar(30))");
      s.execute("INSERT INTO DBA_ROLE_PRIVS VALUES ('HANDLERS', 'DBA')");
      // The role listing that the SQL Server form of the DBA check calls.
      s.execute("CREATE OR REPLACE FUNCTION sp_helpsrvrolemember(role text) "
                + "RETURNS TABLE (ServerRole text, MemberName text) "
                + "AS $$ SELECT role, 'handlers' WHERE role = 'sysadmin' $$ LANGUAGE sql");
    }
    // The setup connection is closed before the MariaDB probe. The probe connection is closed at
    // once by try-with-resources, because only whether it opened matters.
    c.close();
    try (Connection m = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/handlers", "handlers", "handlers"))
    {
      s_mariadb = true;
    }
    catch (Exception e)
    {
      s_mariadb = false;
    }
  }

  private static String[] with(String... more)
  {
    // Appends to GOOD, so the extra pairs ride on a valid login.
    return with(GOOD, more);
  }

  private static String[] with(String[] base, String... more)
  {
    // Copies base first, then more, into one array. For example, the 8 entries of GOOD plus 4
    // extra give 12, which is six name/value pairs.
    String[] all = new String[base.length + more.length];
    System.arraycopy(base, 0, all, 0, base.length);
    System.arraycopy(more, 0, all, base.length, more.length);
    return all;
  }

  /** Runs the handler, expects it to refuse the input (status 3) and returns its errors. */
  private static String refused(String handler, String... args) throws Exception
  {
    HandlerOutput out = run(PAGE, handler, args);
    assertEquals(3, out.getStatus());
    return errors(out);
  }

  @Test
  void databaseIsReachable() throws Exception
  {
    // The same handler is run with the good and the wrong password, and only the prefix of the
    // refusal message is checked.
    assertEquals(0, run(PAGE, "up", GOOD).getStatus());
    String bad = refused("up", WRONG);
    assertTrue(bad.startsWith("INST-07228: Unable to connect to the Database"), bad);
    // the database type in another letter case
    assertEquals(0, run(PAGE, "up", "connectionString", PG, "databaseType", "microsoft",
                        "userName", "handlers", "password", "handlers").getStatus());
  }

  /**
   * The default form (database type "Oracle", which the page keeps from the tests before when not
   * given): host:port:name read as a service name or as a sid, and host:port^host:port@service.
   */
  @Test
  void defaultFormReachesTheDatabaseAndChecksDBAAndSchema() throws Exception
  {
    // No connectionString or password yet, since each case below adds its own.
    String[] oracle = { "databaseType", "Oracle", "userName", "handlers" };
    String[] sid = with(oracle, "connectionString", PG + ":handlers", "password", "handlers");
    assertEquals(0, run(PAGE, "up", sid).getStatus());
    assertEquals(0, run(PAGE, "up", with(sid, "isServiceIdUsed", "true")).getStatus());
    // several hosts: the connect descriptor's first address, the service naming the database
    assertEquals(0, run(PAGE, "up", with(oracle, "connectionString", PG + "^127.0.0.1:1@handlers",
                                         "password", "handlers")).getStatus());
    // A wrong password in this form gives INST-07230, not the INST-07228 of the Microsoft form.
    String bad = refused("up", with(oracle, "connectionString", PG + ":handlers", "password", "wrong"));
    assertTrue(bad.startsWith("INST-07230"), bad);
    // The DBA and schema checks reuse the same host:port:name input.
    assertEquals(0, run(PAGE, "dba", sid).getStatus());
    assertEquals(0, run(PAGE, "schema", with(sid, "schemaName", "DEV_SOAINFRA", "schemaType", "SOAINFRA")).getStatus());
    bad = refused("schema", with(sid, "schemaName", "DEV_NONE", "schemaType", "SOAINFRA"));
    assertTrue(bad.startsWith("INST-07068"), bad);
  }

  @Test
  void databaseIsReachableThroughTheMySQLForm() throws Exception
  {
    Assumptions.assumeTrue(s_mariadb, "no database on 127.0.0.1:3306");
    // The MySQL form is host:port:database and goes through the upWL handler rather than up.
    assertEquals(0, run(PAGE, "upWL", "connectionString", "127.0.0.1:3306:handlers", "databaseType", "MySQL",
                        "userName", "handlers", "password", "handlers").getStatus());
  }

  @Test
  void userIsDBA() throws Exception
  {
    assertEquals(0, run(PAGE, "dba", GOOD).getStatus());
    String bad = refused("dba", WRONG);
    assertTrue(bad.startsWith("INST-07064: Unable to connect to the Database"), bad);
    // With the type written "MICROSOFT", the refusal must carry the same message as with
    // "Microsoft".
    bad = refused("dba", "connectionString", PG, "databaseType", "MICROSOFT", "userName", "handlers",
                  "password", "wrong");
    assertTrue(bad.startsWith("INST-07064: Unable to connect to the Database"), bad);
  }

  @Test
  void schemaExists() throws Exception
  {
    assertEquals(0, run(PAGE, "schema", with("schemaName", "DEV_SOAINFRA", "schemaType", "SOAINFRA")).getStatus());
    String bad = refused("schema", with("schemaName", "DEV_NONE", "schemaType", "SOAINFRA"));
    assertTrue(bad.startsWith("INST-07068"), bad);
  }

  @Test
  void allSchemasArePresent() throws Exception
  {
    // This handler logs in with schemaName and schemaPassword. 'handlers' is registered only as
    // MDS, so MDS passes and SOAINFRA is refused with the mismatch message.
    assertEquals(0, run(PAGE, "allSchemas", "connectionString", PG, "databaseType", "Microsoft",
                        "schemaName", "handlers", "schemaPassword", "handlers", "schemaType", "MDS").getStatus());
    String bad = refused("allSchemas", "connectionString", PG, "databaseType", "Microsoft",
                         "schemaName", "handlers", "schemaPassword", "handlers", "schemaType", "SOAINFRA");
    assertTrue(bad.contains("The schema name handlers and schema type SOAINFRA do not match"), bad);
  }

  @Test
  void schemasAreListed() throws Exception
  {
    HandlerOutput out = run(PAGE, "listSchemas", GOOD);
    assertEquals(0, out.getStatus());
    // The registered schemas by component: {SOAINFRA=DEV_SOAINFRA, MDS=handlers}.
    java.util.Map<?, ?> names = (java.util.Map<?, ?>) computed(out, "SchemaNames");
    assertEquals("DEV_SOAINFRA", names.get("SOAINFRA"));
    assertEquals("handlers", names.get("MDS"));
    String bad = refused("listSchemas", WRONG);
    assertTrue(bad.startsWith("INST-07064: Unable to connect to the Database"), bad);
  }

  @Test
  void workRepositoryNamesAreValidAndListed() throws Exception
  {
    // workRepositoryName carries both the work name here and the runtime name in the test below.
    assertEquals(0, run(PAGE, "workName", with("workRepositoryName", "WORKREP1")).getStatus());
    String bad = refused("workName", with("workRepositoryName", "NOREP"));
    assertTrue(bad.contains("INST-07226: Specified Work repository does not exist"), bad);
    HandlerOutput list = run(PAGE, "workList", GOOD);
    assertEquals(0, list.getStatus());
    // Checked only by its string form containing the name, so the list's exact type and order are
    // not pinned.
    assertTrue(String.valueOf(computed(list, "workRepository")).contains("WORKREP1"));
  }

  @Test
  void runtimeRepositoryNamesAreValidAndListed() throws Exception
  {
    assertEquals(0, run(PAGE, "runtimeName", with("workRepositoryName", "RUNREP1")).getStatus());
    String bad = refused("runtimeName", with("workRepositoryName", "NOREP"));
    assertTrue(bad.contains("INST-07226: Specified Work Runtime repository does not exist"), bad);
    HandlerOutput list = run(PAGE, "runtimeList", GOOD);
    assertEquals(0, list.getStatus());
    assertTrue(String.valueOf(computed(list, "workRepository")).contains("RUNREP1"));
  }
}
