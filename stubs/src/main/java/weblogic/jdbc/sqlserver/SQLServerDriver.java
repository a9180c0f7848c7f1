// Stand-in for a SQL Server JDBC driver: jdbc:weblogic:sqlserver URLs go to the served PostgreSQL driver.
package weblogic.jdbc.sqlserver;

import weblogic.jdbc.HandOnDriver;

public class SQLServerDriver extends HandOnDriver
{
  public SQLServerDriver()
  {
    super("jdbc:weblogic:sqlserver:");
  }
}
