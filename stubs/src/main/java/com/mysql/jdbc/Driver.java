// Stand-in for the JDBC driver of jdbc:mysql URLs: they go to the served MariaDB driver.
package com.mysql.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/** Connects jdbc:mysql://host:port/database through the served driver as jdbc:mariadb://... */
public class Driver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:mysql:";
  private static final String TARGET = "jdbc:mariadb:";

  public Driver()
  {
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String target = TARGET + url.substring(PREFIX.length());
    return DriverManager.getDriver(target).connect(target, info == null ? new Properties() : info);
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
