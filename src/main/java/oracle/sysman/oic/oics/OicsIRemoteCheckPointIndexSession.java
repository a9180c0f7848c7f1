package oracle.sysman.oic.oics;

/**
 * Gives read access to the checkpoint files of another node of the cluster.
 */
public interface OicsIRemoteCheckPointIndexSession
{
  public OicsICheckPointSession getRemoteCheckPointSession(String checkPointFileLocation);
}
