// Stand-in for the configuration framework's identifier of an aggregate.
package oracle.sysman.emCfg.common;

public class CfwIdentifier
{
  private final String m_id;

  public CfwIdentifier(String id)
  {
    m_id = id;
  }

  public String getSelfID()
  {
    return m_id;
  }

  public boolean equals(Object o)
  {
    return (o instanceof CfwIdentifier) && m_id.equals(((CfwIdentifier) o).m_id);
  }

  public int hashCode()
  {
    return m_id.hashCode();
  }

  public String toString()
  {
    return m_id;
  }
}
