// Stand-in for a SQL Server JDBC driver: jdbc:oracle:sqlserver URLs go to the served PostgreSQL driver.
package com.oracle.ias.jdbc.sqlserver;

import weblogic.jdbc.HandOnDriver;

public class SQLServerDriver extends HandOnDriver
{
  public SQLServerDriver()
  {
    super("jdbc:oracle:sqlserver:");
  }
}
