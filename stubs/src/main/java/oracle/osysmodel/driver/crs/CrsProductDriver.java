// Stand-in for the system model's clusterware driver: builds the configuration graph of the one local node from the homes it is given.
package oracle.osysmodel.driver.crs;

import java.io.File;
import java.util.List;

import model.SystemInstance;
import model.common.OracleHome;

public class CrsProductDriver
{
  public CrsProductDriver()
  {
  }

  /** The graph of the given homes; each must be an existing folder. */
  public SystemInstance buildConfigGraph(List<String> homes)
  {
    SystemInstance si = new SystemInstance();
    for (String home : homes)
    {
      if (!new File(home).isDirectory())
        throw new IllegalArgumentException("No such home: " + home);
      si.addOracleHome(new OracleHome(home));
    }
    return si;
  }

  /** As buildConfigGraph(homes); discovering further homes needs a running stack, which one node lacks. */
  public SystemInstance buildConfigGraph(List<String> homes, boolean bDiscover)
  {
    return buildConfigGraph(homes);
  }

  /** The graph of the clusterware home named by the ORACLE_HOME system property. */
  public SystemInstance constructConfigGraph()
  {
    String home = System.getProperty("ORACLE_HOME");
    if (home == null || home.length() == 0)
      throw new IllegalStateException("ORACLE_HOME is not set");
    return buildConfigGraph(java.util.Collections.singletonList(home));
  }
}
