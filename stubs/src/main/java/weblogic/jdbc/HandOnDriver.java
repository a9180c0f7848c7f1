// Stand-in base of the vendor JDBC driver names: translates their URLs and hands on to a served driver.
package weblogic.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A driver for URLs of the form PREFIX//host:port;key=value;... that connects through the served
 * PostgreSQL driver: host and port are kept, databaseName (any case) becomes the database, User
 * and Password become the connection's user and password, other keys (instanceName) have no
 * counterpart there and are dropped. A subclass may translate its URLs otherwise.
 */
public abstract class HandOnDriver implements Driver
{
  protected static final String TARGET = "jdbc:postgresql:";

  private final String m_prefix;

  protected HandOnDriver(String prefix)
  {
    m_prefix = prefix;
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.regionMatches(true, 0, m_prefix, 0, m_prefix.length());
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    Properties props = new Properties();
    if (info != null)
      props.putAll(info);
    String target = translate(url, props);
    return DriverManager.getDriver(target).connect(target, props);
  }

  /** The served driver's URL for the given one; user and password go into props. */
  protected String translate(String url, Properties props) throws SQLException
  {
    String rest = url.substring(m_prefix.length());
    if (!rest.startsWith("//"))
      throw new SQLException("Bad URL, expected " + m_prefix + "//host:port: " + url);
    String[] parts = rest.substring(2).split(";");
    String hostPort = parts[0].trim();
    String database = "";
    for (int i = 1; i < parts.length; i++)
    {
      int eq = parts[i].indexOf('=');
      if (eq <= 0)
        continue;
      String key = parts[i].substring(0, eq).trim();
      String value = parts[i].substring(eq + 1);
      if (key.equalsIgnoreCase("databaseName"))
        database = value.trim();
      else if (key.equalsIgnoreCase("User"))
        props.setProperty("user", value);
      else if (key.equalsIgnoreCase("Password"))
        props.setProperty("password", value);
    }
    if (hostPort.length() == 0)
      hostPort = "localhost";
    return TARGET + "//" + hostPort + "/" + database;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
