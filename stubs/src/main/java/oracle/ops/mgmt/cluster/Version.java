// Stand-in for the cluster layer's clusterware version.
package oracle.ops.mgmt.cluster;

/** A clusterware release such as 9.2.0.1.0. */
public class Version
{
  private final String m_version;

  private Version(String version)
  {
    m_version = version;
  }

  public static Version get92Version()
  {
    return new Version("9.2.0.1.0");
  }

  public static Version getVersion(String version)
  {
    if (version == null || !version.trim().matches("[0-9]+(\\.[0-9]+)*"))
      throw new IllegalArgumentException("Bad version: " + version);
    return new Version(version.trim());
  }

  public String toString()
  {
    return m_version;
  }
}
