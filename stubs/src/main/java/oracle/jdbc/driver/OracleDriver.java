// Stand-in for the thin JDBC driver of jdbc:oracle:thin URLs: they go to the served PostgreSQL driver.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import weblogic.jdbc.HandOnDriver;

/**
 * Connects jdbc:oracle:thin:[user/password]@host:port:sid,
 * jdbc:oracle:thin:[user/password]@//host:port/service and
 * jdbc:oracle:thin:[user/password]@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=p))...
 * (CONNECT_DATA=(SERVICE_NAME=s))) (its first address; SID= names a sid) through the served driver
 * as jdbc:postgresql://host:port/DATABASE, the sid or service being the database. The served
 * driver's refusals come back with the codes and texts the thin driver's callers read: 1017 for a
 * refused user or password, 17002 when nothing answers at the address, ORA-12505 / ORA-12514 when
 * the sid / service names no database. Loading the class registers it, as the callers'
 * Class.forName expects.
 */
public class OracleDriver extends HandOnDriver
{
  private static final String PREFIX = "jdbc:oracle:thin:";

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public OracleDriver()
  {
    super(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    try
    {
      return super.connect(url, info);
    }
    catch (SQLException e)
    {
      String state = String.valueOf(e.getSQLState());
      if (state.startsWith("28"))
        throw new SQLException("ORA-01017: the user name or password was refused", state, 1017, e);
      if (state.equals("08001"))
        throw new SQLException("IO Error: " + e.getMessage(), state, 17002, e);
      if (state.equals("3D000"))
      {
        String target = url.substring(url.lastIndexOf('@') + 1);
        if (target.startsWith("//") || value(target, "SERVICE_NAME") != null)
          throw new SQLException("ORA-12514: the listener knows no such service: " + e.getMessage(), state, 12514, e);
        throw new SQLException("ORA-12505: the listener knows no such SID: " + e.getMessage(), state, 12505, e);
      }
      throw e;
    }
  }

  protected String translate(String url, Properties props) throws SQLException
  {
    String rest = url.substring(PREFIX.length());
    int at = rest.lastIndexOf('@');
    int slash = rest.indexOf('/');
    String target = rest.substring(at + 1);
    String[] parts = target.split(":");
    String host = value(target, "HOST");
    String port = value(target, "PORT");
    String service = value(target, "SERVICE_NAME");
    String database = service != null ? service : value(target, "SID");
    boolean description = target.startsWith("(");
    if (at < 0 || (at > 0 && (slash < 0 || slash > at))
        || (description ? host == null || port == null || database == null
            : !target.startsWith("//") && parts.length != 3))
      throw new SQLException("Bad URL, expected " + PREFIX + "[user/password]@host:port:sid, @//host:port/service"
                             + " or @(DESCRIPTION=(ADDRESS=(HOST=host)(PORT=port))(CONNECT_DATA=(SERVICE_NAME=service)))");
    if (at > 0)
    {
      props.setProperty("user", rest.substring(0, slash));
      props.setProperty("password", rest.substring(slash + 1, at));
    }
    if (description)
      return TARGET + "//" + host + ":" + port + "/" + database;
    return TARGET + (target.startsWith("//") ? target : "//" + parts[0] + ":" + parts[1] + "/" + parts[2]);
  }

  /** The value of the first (KEY=value) of a connect descriptor, or null. */
  private static String value(String descriptor, String key)
  {
    Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)\\s]+)", Pattern.CASE_INSENSITIVE).matcher(descriptor);
    return m.find() ? m.group(1) : null;
  }
}
