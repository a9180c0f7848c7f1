// Stand-in for the system model's product home.
package model.common;

/** A product home of the system model, by its path. */
public class OracleHome
{
  private final String m_path;

  public OracleHome(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }

  public String toString()
  {
    return m_path;
  }
}
