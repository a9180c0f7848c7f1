package oracle.sysman.oic.oics;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * A checkpoint session over a checkpoint file fetched from another node. The local copy is read
 * like any other checkpoint file.
 */
public class OicsRemoteCheckPointSession extends OicsCheckPointSession
{
  public OicsRemoteCheckPointSession(String remoteNode, String checkPointXMLLoc)
  {
    // Only the local path reaches the base session. The node name is used just for the log line.
    super(checkPointXMLLoc);
    OiiolTextLogger.appendText("Checkpoint:Read checkpoint file of node " + remoteNode + " from " + checkPointXMLLoc);
  }
}
