// Stand-in for the JDBC driver of jdbc:weblogic:sqlserver URLs: they go to the served PostgreSQL driver.
package weblogic.jdbc.sqlserver;

import weblogic.jdbc.HandOnDriver;

public class SQLServerDriver extends HandOnDriver
{
  public SQLServerDriver()
  {
    super("jdbc:weblogic:sqlserver:");
  }
}
