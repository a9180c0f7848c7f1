// Stand-in for the patch facility client's component (name and version).
package com.bea.cie.paf.client;

public class ComponentInfo
{
  private final String m_name;
  private final String m_version;

  public ComponentInfo(String name, String version)
  {
    m_name = name;
    m_version = version;
  }

  public String toString()
  {
    return m_name + ":" + m_version;
  }
}
