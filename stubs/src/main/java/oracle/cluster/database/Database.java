// Stand-in for the cluster layer's database: on a one-node cluster a database runs on that node only.
package oracle.cluster.database;

public class Database
{
  private final String m_name;

  Database(String name)
  {
    m_name = name;
  }

  /** A cluster database runs on several nodes; this cluster has one. */
  public boolean isClusterDatabase()
  {
    return false;
  }

  public String toString()
  {
    return m_name;
  }
}
