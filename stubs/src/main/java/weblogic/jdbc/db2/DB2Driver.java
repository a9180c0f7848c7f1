// Stand-in for the JDBC driver of jdbc:weblogic:db2 URLs: they go to the served PostgreSQL driver.
package weblogic.jdbc.db2;

import weblogic.jdbc.HandOnDriver;

public class DB2Driver extends HandOnDriver
{
  public DB2Driver()
  {
    super("jdbc:weblogic:db2:");
  }
}
