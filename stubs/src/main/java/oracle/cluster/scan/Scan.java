// Stand-in for the cluster layer's client access name.
package oracle.cluster.scan;

public class Scan
{
  private final String m_name;

  Scan(String name)
  {
    m_name = name;
  }

  public String getScanName()
  {
    return m_name;
  }
}
