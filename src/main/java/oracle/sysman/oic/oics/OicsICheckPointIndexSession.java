/*
 * Declares how callers work with one component's checkpoint index, where each checkpoint file
 * location has its own checkpoint session. A session can be started with an optional node list,
 * looked up or cleaned, and closing the index can throw.
 */
package oracle.sysman.oic.oics;

import java.util.HashMap;

/**
 * A session over the checkpoint index of one component, checkpoints/&lt;component&gt;/index.xml.
 */
public interface OicsICheckPointIndexSession
{
  public OicsICheckPointSession initCheckPointSession(String checkPointFileLocation);

  public OicsICheckPointSession initCheckPointSession(String checkPointFileLocation, String[] nodeList);

  public OicsICheckPointSession getCheckPointSession(String checkPointFileLocation);

  public void cleanCheckPointSession(String fileLoc);

  public boolean isIndexFileExists();

  public HashMap getFailedCheckPointFiles();

  public HashMap getAllCheckPointFiles();

  public void closeCheckPointIndexSession() throws OicsCheckPointException;
}
