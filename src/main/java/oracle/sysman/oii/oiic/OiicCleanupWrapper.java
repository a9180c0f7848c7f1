/*
 * Runs an installer cleanup from a set of properties: it reads the keys it knows from the given
 * Properties, publishes some of them as JVM system properties, turns some into force and
 * shared-home flags on the cleanup instance, and packs the rest into an argument array for
 * main_helper. The boolean result and the cleanup summary are kept in static fields, so
 * getCleanResult reports on the most recent cleanOUI call from any caller. One value reported by
 * the cleanup through a system property is copied back into the caller's Properties before
 * cleanOUI returns.
 */
package oracle.sysman.oii.oiic;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixUtilityOps;

public  class OiicCleanupWrapper
{
  /**
   * Summary from the most recent cleanOUI call; it is static, so it is shared by every caller and
   * thread.
   */
  private static List cleanSummary = null;
  /**
   * Result of the last main_helper call; it starts as true, so getCleanResult reports true before
   * any cleanup has run.
   */
  private static boolean retVal = true;

// This is the wrapper code that is going to use the API to do the cleanup of the OUI.
  public  static List cleanOUI(Properties props)
  {
    String m_sOracleHome       = null;
    String m_sOracleHomeName   = null;
    String m_bCleanupCI        = null;
    String m_sRemoteNodes      = null;
    String m_sLocalNode        = null;
    String ouiLoc              = null;
    String jreLoc              = null;
    String invPtrLoc           = null;
    String oBaseCleanupPtrLoc  = null;
    String oRegCleanupPtrLoc   = null;
    String bootStrapFlag       = null;
    String bootStrapLocation   = null;
    String crsLocation         = null;
    String clusterWare         = null;
    String paramFile           = null;
    String debug               = null;
    String loglevel            = null;
    String srvmTracing         = null;
    String timestamp           = null;
    String localOnly           = null;
    String logDir              = null;
    String m_sOracleBase       = null;
    String m_bCleanupOBase     = null;

    // Every flag and setting below is applied to the instance returned here before main_helper
    // runs on it.
    OiicCleanup oCleanup       = OiicCleanup.getOiicCleanupInstance();
    // Collects "KEY=value" tokens and bare flags in the order they are added, and becomes the
    // argument array for main_helper.
    Vector cmdArgs             = new Vector();
    m_sOracleHome              = props.getProperty("ORACLE_HOME");
    m_sOracleHomeName          = props.getProperty("ORACLE_HOME_NAME");
    m_bCleanupCI               = props.getProperty("CLEANUP_CENTRAL_INVENTORY");
    m_bCleanupOBase            = props.getProperty("CLEANUP_ORACLE_BASE");
    m_sRemoteNodes             = props.getProperty("REMOTE_NODES");
    m_sLocalNode               = props.getProperty("LOCAL_NODE");
    bootStrapFlag              = props.getProperty("BOOTSTRAP_FLAG");
    bootStrapLocation          = props.getProperty("BOOTSTRAP_LOCATION");
    crsLocation                = props.getProperty("ORA_CRS_HOME");
    clusterWare                = props.getProperty("CLUSTERWARE");
    paramFile                  = props.getProperty("PARAM_FILE");
    debug                      = props.getProperty("DEBUG");
    loglevel                   = props.getProperty("LOGLEVEL");
    srvmTracing                = props.getProperty("SRVM_TRACING");
    logDir                     = props.getProperty("LOGDIR");
    m_sOracleBase              = props.getProperty("ORACLE_BASE");
    ouiLoc                     = props.getProperty("oracle.installer.oui_loc");
    jreLoc                     = props.getProperty("oracle.installer.jre_loc");
    invPtrLoc                  = props.getProperty("oracle.installer.invPtrLoc");
    oBaseCleanupPtrLoc         = props.getProperty("oracle.installer.OBaseCleanupPtrLoc");
    oRegCleanupPtrLoc          = props.getProperty("WindowsRegistryCleanupList");
    localOnly                  = props.getProperty("oracle.installer.local");
    String sharedHome          = props.getProperty("oracle.installer.sharedHome");

    // Location properties are set as JVM-wide system properties rather than passed as arguments,
    // so they stay set after this call returns.
    if ((ouiLoc != null) && (ouiLoc != "")) {
      System.setProperty("oracle.installer.oui_loc", ouiLoc);
    }

    if ((jreLoc != null) && (jreLoc != "")) {
      System.setProperty("oracle.installer.jre_loc", jreLoc);
    }

    if ((invPtrLoc != null) && (invPtrLoc != "")) {
      System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
    }

    if ((oBaseCleanupPtrLoc != null) && (oBaseCleanupPtrLoc != "")) {
      System.setProperty("oracle.installer.OBaseCleanupPtrLoc", oBaseCleanupPtrLoc);
    }

    if ((oRegCleanupPtrLoc != null) && (oRegCleanupPtrLoc != "")) {
      System.setProperty("WindowsRegistryCleanupList", oRegCleanupPtrLoc);
    }

    if ((crsLocation != null) && (crsLocation != "")) {
      System.setProperty("oracle.installer.crsLocation", crsLocation);
    }

    // The scratch path is set only when BOOTSTRAP_FLAG reads "true" in any case and a location is
    // also given; the path is converted to native form first.
    if ((bootStrapFlag != null) && (bootStrapFlag != "") && (bootStrapFlag.toLowerCase().equals("true")))
    {
      if ((bootStrapLocation != null) && (bootStrapLocation != ""))
      {
        System.setProperty("oracle.installer.scratchPath", OiixPathOps.getNativeForm(bootStrapLocation));
      }
    }

    // Each present value becomes one token, e.g. ORACLE_HOME=/u01/app/home.
    if ((m_sOracleHome != null) && (m_sOracleHome != "")) cmdArgs.add(new String("ORACLE_HOME=" + m_sOracleHome));

    if ((m_sOracleHomeName != null) && (m_sOracleHomeName != "")) cmdArgs.add(new String("ORACLE_HOME_NAME=" + m_sOracleHomeName));

    if ((m_sOracleBase != null) && (m_sOracleBase != "")) cmdArgs.add(new String("ORACLE_BASE=" + m_sOracleBase));

    if ((logDir != null ) && (logDir != "")) oCleanup.setLogDir(logDir);

    // Central inventory cleanup is on by default: only an explicit "false" in any case turns it
    // off, so a missing value or "no" keeps the force flag true.
    if ((m_bCleanupCI != null) && (m_bCleanupCI != "") && (m_bCleanupCI.toLowerCase().equals("false")))
    {
      oCleanup.setForceFlag(false);
    }
    else
    {
      oCleanup.setForceFlag(true);
    }

    // Oracle base cleanup is the reverse and off by default: only "true" in any case turns it on.
    if ((m_bCleanupOBase != null) && (m_bCleanupOBase != "") && (m_bCleanupOBase.toLowerCase().equals("true")))
    {
      OiiolTextLogger.writeToLogAndConsole("Setting the force flag to true");
      oCleanup.setForceFlagOBase(true);
    }
    else
    {
      OiiolTextLogger.writeToLogAndConsole("Setting the force flag to false");
      oCleanup.setForceFlagOBase(false);
    }

    if ((m_sRemoteNodes != null) && (m_sRemoteNodes != ""))
    {
      // "node1,node2" becomes "{node1,node2}"; the wrapping is skipped if the value starts with
      // "{" or ends with "}", so "{node1,node2}" passes through unchanged.
      if ((!m_sRemoteNodes.startsWith("{")) && (!m_sRemoteNodes.endsWith("}")))
      {
        m_sRemoteNodes = "{" + m_sRemoteNodes + "}";
      }
      cmdArgs.add(new String("REMOTE_NODES=" + m_sRemoteNodes));
    }

    if ((m_sLocalNode != null) && (m_sLocalNode != ""))
    {
      cmdArgs.add(new String("LOCAL_NODE=" + m_sLocalNode));
    }

    // The timestamp goes in as two tokens, "-timestamp" followed by its value.
    timestamp = OiixUtilityOps.getTimeStamp();
    if ((timestamp != null) && (timestamp != ""))
    {
      cmdArgs.add(new String("-timestamp"));
      cmdArgs.add(timestamp);
    }

    if ((localOnly != null) && (localOnly != "") && (localOnly.toLowerCase().equals("true")))
    {
      cmdArgs.add(new String("-local"));
    }

    // The shared-home flag is only ever switched on here, never set to false.
    if ((sharedHome != null) && (sharedHome != "") && (sharedHome.toLowerCase().equals("true")))
    {
	oCleanup.setbSharedHome(true);
    }


    // With arguments, API mode is set before main_helper runs; with none, main_helper gets null
    // and API mode is not set.
    if (cmdArgs.size() > 0)
    {
      String[] sampleStringList   = new String[cmdArgs.size()];
      String[] cmdStrList         = (String[]) cmdArgs.toArray(sampleStringList);
      oCleanup.setApiModeFlag();
      retVal                      = oCleanup.main_helper(cmdStrList);
    }
    else
    {
      retVal                      = oCleanup.main_helper(null);
    }

    // The cleanup's report of nodes holding the last home is written into the caller's Properties,
    // so the caller sees it after cleanOUI returns.
    String nodesLastHome          = System.getProperty("NodesWithLastHome");
    if ((nodesLastHome != null) && (nodesLastHome != ""))
    {
      props.setProperty("NodesWithLastHome", nodesLastHome);
    }

    cleanSummary                  = oCleanup.getCleanSummary();
    return cleanSummary;
  }

  /**
   * Returns the main_helper result from the most recent cleanOUI call, whichever thread made it.
   */
  public  static boolean getCleanResult()
  {
    return retVal;
  }

  public  static List checkOUI(Properties props)
  {
    return null;
  }

  public  static List getDisplayWarnings(Properties props)
  {
    return null;
  }
}
