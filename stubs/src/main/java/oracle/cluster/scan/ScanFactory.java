// Stand-in for the cluster layer's client access name lookup: the one local node is reached by its own host name.
package oracle.cluster.scan;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ScanFactory
{
  private static final ScanFactory s_instance = new ScanFactory();

  private ScanFactory()
  {
  }

  public static ScanFactory getInstance()
  {
    return s_instance;
  }

  /** The cluster's client access name: the local host's name. */
  public Scan getScan() throws UnknownHostException
  {
    return new Scan(InetAddress.getLocalHost().getCanonicalHostName());
  }
}
