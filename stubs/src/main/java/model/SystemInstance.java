// Stand-in for the system model's configuration graph: the homes found on the one local node.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.common.OracleHome;

public class SystemInstance
{
  private final List<OracleHome> m_homes = new ArrayList<OracleHome>();

  public SystemInstance()
  {
  }

  public void addOracleHome(OracleHome home)
  {
    m_homes.add(home);
  }

  public List<OracleHome> getOracleHomes()
  {
    return Collections.unmodifiableList(m_homes);
  }
}
