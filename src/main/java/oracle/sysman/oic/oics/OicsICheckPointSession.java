/*
 * Declares the work on one checkpoint file: adding and finding checkpoints by name, listing them
 * or only the failed ones, saving and closing, giving the node list, and registering faults by
 * checkpoint name or from a file.
 */
package oracle.sysman.oic.oics;

import java.util.HashMap;
import java.util.List;

/**
 * A session over one checkpoint file.
 */
public interface OicsICheckPointSession
{
  public void saveCheckPointSession();

  public void closeCheckPointSession() throws OicsCheckPointException;

  public OicsICheckPoint getCheckPoint(String checkPointName);

  public void addCheckPoint(OicsICheckPoint checkPoint);

  public List<OicsICheckPoint> getAllCheckPoints();

  public List<OicsICheckPoint> getAllFailedCheckPoints();

  public OicsICheckPoint getLastFailedCheckPoint();

  public String[] getNodeList();

  public void registerFaultInjectionFile(String faultInjectionFileName) throws OicsCheckPointException;

  public void registerFault(String checkPointName, int FaultToOccurAt);

  public HashMap<String, String> getFaultMap();
}
