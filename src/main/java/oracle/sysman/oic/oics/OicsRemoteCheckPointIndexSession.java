package oracle.sysman.oic.oics;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;

/**
 * Gives read access to the checkpoints of a remote node: a checkpoint file is copied from the
 * same location on the node to the local location before it is read.
 */
public class OicsRemoteCheckPointIndexSession implements OicsIRemoteCheckPointIndexSession
{
  private String m_remoteNode = null;
  private String m_oracleBase = null;
  private String m_component  = null;

  public OicsRemoteCheckPointIndexSession(String remoteNode, String oracleBase, String component)
  {
    m_remoteNode = remoteNode;
    m_oracleBase = oracleBase;
    m_component = component;
  }

  /**
   * When the file cannot be fetched, the session holds whatever local copy there is, or no
   * checkpoints.
   */
  public OicsICheckPointSession getRemoteCheckPointSession(String checkPointFileLocation)
  {
    try
    {
      if (OiipgClusterOps.fileExistsOnNode(m_remoteNode, checkPointFileLocation))
      {
        // The same path is used as source and target, so the copy lands at the local location that
        // the returned session reads.
        OiipgClusterOps.transferFileFromNode(m_remoteNode, checkPointFileLocation, checkPointFileLocation);
      }
      else
      {
        OiiolTextLogger.appendText("Checkpoint:checkpointfile :" + checkPointFileLocation
            + " not found on node " + m_remoteNode + " for component " + m_component
            + " of " + m_oracleBase);
      }
    }
    catch (Exception e)
    {
      // A failure while checking for or copying the file is only logged, and a session is still
      // returned.
      OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
    }
    // A new session object is built on every call, whether or not the transfer happened.
    return new OicsRemoteCheckPointSession(m_remoteNode, checkPointFileLocation);
  }
}
