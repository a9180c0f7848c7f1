// Stand-in for the cluster layer's database registry: with one local node no database spans the cluster.
package oracle.cluster.database;

public class DatabaseFactory
{
  private static final DatabaseFactory s_instance = new DatabaseFactory();

  private DatabaseFactory()
  {
  }

  public static DatabaseFactory getInstance()
  {
    return s_instance;
  }

  public Database getDatabase(String dbUniqueName)
  {
    if (dbUniqueName == null || dbUniqueName.trim().length() == 0)
      throw new IllegalArgumentException("No database name given");
    return new Database(dbUniqueName.trim());
  }
}
