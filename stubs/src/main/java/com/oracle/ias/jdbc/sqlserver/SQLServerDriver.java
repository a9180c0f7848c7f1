// Stand-in for the JDBC driver of jdbc:oracle:sqlserver URLs: they go to the served PostgreSQL driver.
package com.oracle.ias.jdbc.sqlserver;

import weblogic.jdbc.HandOnDriver;

public class SQLServerDriver extends HandOnDriver
{
  public SQLServerDriver()
  {
    super("jdbc:oracle:sqlserver:");
  }
}
