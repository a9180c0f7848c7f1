// Stand-in for the thin JDBC driver of jdbc:oracle:thin URLs: they go to the served PostgreSQL driver.
package oracle.jdbc.driver;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import weblogic.jdbc.HandOnDriver;

/**
 * Connects jdbc:oracle:thin:[user/password]@host:port:sid and
 * jdbc:oracle:thin:[user/password]@//host:port/service through the served driver as
 * jdbc:postgresql://host:port/DATABASE, the sid or service being the database. Loading the class
 * registers it, as the callers' Class.forName expects.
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

  protected String translate(String url, Properties props) throws SQLException
  {
    String rest = url.substring(PREFIX.length());
    int at = rest.lastIndexOf('@');
    int slash = rest.indexOf('/');
    String target = rest.substring(at + 1);
    String[] parts = target.split(":");
    if (at < 0 || (at > 0 && (slash < 0 || slash > at)) || (!target.startsWith("//") && parts.length != 3))
      throw new SQLException("Bad URL, expected " + PREFIX + "[user/password]@host:port:sid or @//host:port/service: " + url);
    if (at > 0)
    {
      props.setProperty("user", rest.substring(0, slash));
      props.setProperty("password", rest.substring(slash + 1, at));
    }
    return TARGET + (target.startsWith("//") ? target : "//" + parts[0] + ":" + parts[1] + "/" + parts[2]);
  }
}
