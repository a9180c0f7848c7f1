// Stand-in for a DB2 JDBC driver: jdbc:weblogic:db2 URLs go to the served PostgreSQL driver.
package weblogic.jdbc.db2;

import weblogic.jdbc.HandOnDriver;

public class DB2Driver extends HandOnDriver
{
  public DB2Driver()
  {
    super("jdbc:weblogic:db2:");
  }
}
