/*
 * Turns machine readings into an InstallProgress estimate by feeding them to a NetworkManager.
 * initialize must run first. It reads six constant elements from the registry into the input
 * vector and finds the required home size from the prerequisite configuration, also publishing
 * that size as a system property. loadInstallProgress then asks the network for output and scales
 * its three values into install, configuration and interview times. It caches the resulting
 * StandardInstallProgress in a static field shared by all instances.
 */
package oracle.as.install.engine.modules.statistics.standard;

import oracle.as.install.engine.modules.prereq.util.parser.DiskSpaceRequirements;
import oracle.as.install.engine.modules.prereq.util.parser.PreRequisiteDataParser;
import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.core.ElementRegistry;
import oracle.as.install.engine.modules.statistics.core.InstallProgress;
import oracle.as.install.engine.modules.statistics.core.InstallProgressLoader;
import oracle.as.install.engine.modules.statistics.element.ConfigTimeElement;
import oracle.as.install.engine.modules.statistics.network.NetworkManager;
import oracle.as.install.engine.parsers.exception.ParseException;

/**
 * Class which uses a Network instance for creating InstallProgress instance
 */
public class NetworkInstallProgressLoader implements InstallProgressLoader
{
  private NetworkManager m_network;
  private long m_oracleHomeSize;
  private double[] m_input;
  /**
   * Static, so once any instance has built a progress object, every instance returns that same
   * object and never queries its own network again.
   */
  private static InstallProgress m_installProgress;
  
  public NetworkInstallProgressLoader(NetworkManager networkManager)
  {
    setNetwork(networkManager);
  }

  private void setNetwork(NetworkManager network)
  {
    m_network = network;
  }
  
  private void setOracleHomeSize(long oracleHomeSize)
  {
    m_oracleHomeSize  = oracleHomeSize;
  }

  private void setInput(double[] input)
  {
    m_input = input;
  }

  public InstallProgress loadInstallProgress()
  {
    if (m_installProgress == null)
    {
      double[] output = null;
      // m_input and m_oracleHomeSize come from initialize; if it was never called, the input is
      // null and the home size is zero.
      output = m_network.getOutput(0L, m_input);
      m_installProgress = processNetworkOutput(output);      
    }
    return m_installProgress;
  }

  /**
   * Returns an InstallProgress instance from Network output
   * @param output Network output
   * @return InstallProgress instance
   */
  private InstallProgress processNetworkOutput(double[] output)
  {
    // The network must produce exactly three values, for install, configuration and interview, in
    // that order.
    if (output.length != 3)
    {
      throw new IllegalArgumentException("Output length should be three.");
    }
    // The first output is scaled by the home size; for example 0.5 with the fallback size
    // 1000000000 gives 500000000 / 1000 = 500000, truncated to a long.
    long installTime = (long)(output[0]*m_oracleHomeSize/1000);
    // The second output is multiplied by 4, by ConfigTimeElement.TOTAL_CONFIG_UNITS and by 1000.
    long configTime = (long)(output[1]*4* ConfigTimeElement.TOTAL_CONFIG_UNITS*1000);
    // The third output is multiplied by 200000 in total; for example 0.25 gives 50000, which
    // StandardInstallProgress shows as 50 seconds.
    long interviewTimeRemaining = (long)(output[2]*10*1000*20);
    StandardInstallProgress installProgress = new StandardInstallProgress();
    installProgress.setInstallTimeRemaining(processCopyTime(installTime));
    installProgress.setConfigTimeRemaining(processConfigTime(configTime));
    installProgress.setInterviewTimeRemaining(interviewTimeRemaining);    
    return installProgress;
  }

  /**
   * Returns the copy time unchanged; processConfigTime does the same for configuration time.
   */
  private long processCopyTime(long copyTime)
  {
    return copyTime;
  }

  private long processConfigTime(long configTime)
  {
    return configTime;
  }
  
  public void initialize(ElementRegistry elementRegistry)
  {
    // Input positions follow the ID order of getElementIDList, so CPU speed is input[0] and OS
    // name is input[5].
    String elementID[] = getElementIDList();
    double input[] = new double[elementID.length];
    ConstantModelElement element;
    for (int i=0; i<elementID.length; i++)
    {
      // Each of the six IDs must be registered as a ConstantModelElement; a missing ID yields null
      // and fails at getValue, and another element type fails the cast.
      element = (ConstantModelElement)elementRegistry.getManagedElement(elementID[i]);
      input[i] = element.getValue();
    }
    setInput(input);
    long oracleHomeSizeRequired = getOracleHomeSizeRequired();
    // The size is published as a decimal string, so other code can read it from the system
    // properties without access to this loader.
    System.setProperty("oracle.install.engine.oh_size", oracleHomeSizeRequired+"");
    setOracleHomeSize(oracleHomeSizeRequired);
  }

  private static String[] getElementIDList()
  {
    return new String[] { "CPU_SPEED_ID", "CPU_NUMBER_ID",
                          "TOTAL_MEMORY_ID", "AVAILABLE_MEMORY_ID",
                          "AVAILABLE_SWAP_SPACE_ID", "OS_NAME_ID"};
  }

  /**
   * Parses prereqConfig.xml, computes the disk space needed and returns the total required by the
   * first home entry.
   */
  private long getOracleHomeSizeRequired()
  {
    try
    {
      PreRequisiteDataParser parser = new PreRequisiteDataParser();
      parser.parse("prereqConfig.xml");
      parser.getData();
      DiskSpaceRequirements disk = parser.getDiskSpaceRequirements();
      disk.calculateSpaceNeeded();
      return disk.getHomeInfo().get(0).getTotalSpaceRequired();
    }
    catch (ParseException pexp)
    {
    }
    catch(Exception exp)
    {
    }
    // Any exception during parsing or lookup falls through to this fixed default of 1000000000.
    return 1000000000L;
  }
}
