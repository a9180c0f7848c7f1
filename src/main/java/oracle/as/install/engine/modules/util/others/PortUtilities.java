/*
 * Finds free TCP ports by probing them with sockets, while treating as taken any port listed in
 * StaticPortsINIValidator.usedPortsFromOracleHomes, which each search reads right after calling
 * getUsedPortsFromAllOracleHomes. One method returns the first single free port; two return the
 * start of a run of consecutive free ports, one of them also skipping a caller-supplied list.
 * Ports are compared as decimal strings because the lists hold strings.
 */
package oracle.as.install.engine.modules.util.others;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import oracle.as.install.engine.modules.util.fileutils.StaticPortsINIValidator;

/**
 *
 * This is a utility class that finds out the free ports in a range
 *
 */
public class PortUtilities {

  /**
   * Find a free port in the range
   * @param startPort
   * @param endPort
   * @return available port
   * @throws Exception
   */
  public static int getFreePortInRange(int startPort,
                                       int endPort) throws Exception {
    // Returns the lowest port from startPort to endPort that passes isPortAvailable and is absent
    // from the used list; unlike the run searches, a failure in the validator call propagates
    // here, and finding no port throws instead of returning -1.
    int retVal = -1;
    if (startPort > endPort) {
      throw new IllegalArgumentException("Start port can not be greater than end port");
    }

    // Get all ports within a range that are already assigned to other components in other Oracle Homes
    StaticPortsINIValidator.getUsedPortsFromAllOracleHomes();
    Vector<String> usedPortsFromOracleHomes =
      StaticPortsINIValidator.usedPortsFromOracleHomes;
    if (usedPortsFromOracleHomes == null) {
      usedPortsFromOracleHomes = new Vector<String>();
    }

    for (int i = startPort; i <= endPort; i++) {
      if (isPortAvailable(i) && !usedPortsFromOracleHomes.contains(i +
                                                                   "")) {
        retVal = i;
        break;
      }
    }

    if (retVal == -1) {
      throw new Exception("Unable to find a free port in range " + startPort +
                          " and " + endPort);

    }
    return retVal;
  }

  public static int getFreePortInRange(int startPort, int endPort,
                                       int nPorts) throws Exception {

    // retVal always equals the loop's i, and conPorts counts how many of the nPorts slots the
    // current run still needs; any busy port resets it to nPorts.
    int retVal = startPort;
    int conPorts = nPorts;

    if (startPort > endPort) {
      throw new IllegalArgumentException("Start port can not be greater than end port");
    }

    if (nPorts <= 0) {
      throw new IllegalArgumentException("Invalid Arg nPorts: " + nPorts);
    }
    Vector<String> usedPortsFromOracleHomes = null;
    // Any Throwable from the validator is swallowed, leaving the search to rely on socket probes
    // alone.
    try {

      // Get all ports within a range that are already assigned to other components in other Oracle Homes
      StaticPortsINIValidator.getUsedPortsFromAllOracleHomes();
      usedPortsFromOracleHomes =
          StaticPortsINIValidator.usedPortsFromOracleHomes;
    } catch (Throwable t) {
      //ignore the exception
    }
    if (usedPortsFromOracleHomes == null) {
      usedPortsFromOracleHomes = new Vector<String>();
    }


    System.out.println("Trying to assign " + nPorts +
                       " consecutive ports where the starting port range is: " +
                       startPort + " - " + endPort);

    // The scan runs to endPort + nPorts - 1 so a run may start as late as endPort. Example: start
    // 7000, end 7002, nPorts 3 with 7001 busy: the count resets at 7001, reaches 0 at 7004, and
    // 7004 - 3 + 1 = 7002 is returned.
    for (int i = startPort; i <= endPort + nPorts - 1; i++) {
      if (isPortAvailable(i) && !usedPortsFromOracleHomes.contains(i + "")) {
        conPorts--;
      } else {
        conPorts = nPorts;
      }
      if (conPorts == 0) {
        return (retVal - nPorts + 1);
      }
      retVal++;
    }
    // When no run is found the result is -1 rather than an exception.
    return -1;
  }

  public static int getFreePortInRangeWithSetsToExclude(int startPort,
                                                        int endPort, int nPorts,
                                                        Vector<String> excludePortList) throws Exception {

    int retVal = startPort;
    int conPorts = nPorts;

    if (startPort > endPort) {
      throw new IllegalArgumentException("Start port can not be greater than end port");
    }

    if (nPorts <= 0) {
      throw new IllegalArgumentException("Invalid Arg nPorts: " + nPorts);
    }

    // A fresh Vector collects both lists, so adding the caller's exclusions never modifies the
    // validator's static Vector.
    Vector<String> usedPortsFromOracleHomes = new Vector<String>();

    try {
      // Get all ports within a range that are already assigned to other components in other Oracle Homes
      StaticPortsINIValidator.getUsedPortsFromAllOracleHomes();
      if (StaticPortsINIValidator.usedPortsFromOracleHomes != null) {
        usedPortsFromOracleHomes.addAll(StaticPortsINIValidator.usedPortsFromOracleHomes);
      }
    } catch (Throwable t) {
      //ignore the exception
    }
    if (excludePortList != null) {
      usedPortsFromOracleHomes.addAll(excludePortList);
    }

    for (int i = startPort; i <= endPort + nPorts - 1; i++) {
      if (isPortAvailable(i) && !usedPortsFromOracleHomes.contains(i + "")) {
        conPorts--;
      } else {
        conPorts = nPorts;
      }
      if (conPorts == 0) {
        return (retVal - nPorts + 1);
      }
      retVal++;
    }
    return -1;
  }

  /**
   * Checks for a port
   * @param port
   * @return port available or not
   */
  public static boolean isPortAvailable(int port) {

    // On non-Windows systems ports below 1024 are reported available without any probe; main's
    // check of port 80 prints true there for this reason.
    if (!System.getProperty("os.name").startsWith("Win") && port < 1024) {
      return true;
    }
    ServerSocket serverSocket = null;
    boolean result = true;
    try {
      // Binds the wildcard address and waits 100 ms in accept; the timeout raises
      // SocketTimeoutException, an InterruptedIOException, which keeps the port available, while a
      // bind failure is an IOException and marks it taken.
      serverSocket = new ServerSocket(port);
      serverSocket.setSoTimeout(100);
      serverSocket.accept();

    } catch (InterruptedIOException e) {
      result = true;
    } catch (IOException ioe) {
      result = false;
    } finally
    {
      if (serverSocket != null) {
        try {
          serverSocket.close();
          serverSocket = null;
        } catch (Exception e) {
        }
      }
    }
    try {
      boolean isIPV6 =
        InetAddress.getLocalHost() instanceof Inet6Address;
      InetAddress[] address = InetAddress.getAllByName(null);
      for (int i = 0; i < address.length; i++) {
        if (!(address[i].getHostAddress().equals("127.0.0.1") &&
              isIPV6)) {
          ServerSocket ssock1 = new ServerSocket(port, 50, address[i]);
          ssock1.close();
        }
      }
      address =
          InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
      for (int i = 0; i < address.length; i++) {
        ServerSocket ssock1 = new ServerSocket(port, 50, address[i]);
        ssock1.close();
      }
    } catch (IOException io) {
      result = false;
    }

    // Last, a successful connect to the port on the local host means something is listening, so
    // the port is reported taken.
    if (result) {
      Socket socket = null;
      try {
        socket = new Socket(InetAddress.getLocalHost(), port);
      } catch (IOException e) {
      }
      if (socket != null) {
        try {
          socket.close();
        } catch (IOException e) {
        }
        result = false;
      }
    }
    return result;
  }

  public static void main(String[] args) {
    try {
      System.out.println(isPortAvailable(80));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
