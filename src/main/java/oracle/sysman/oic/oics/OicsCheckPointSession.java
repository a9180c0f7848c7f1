package oracle.sysman.oic.oics;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * This class encapsulates all the data required to access and make
 * <code>Get/Add</code> checkPoint calls to the local XML file.
 *<font size="5"><P> 
 *Usage:
 *
 * This is a sample use <br>
 * Create an OicsCheckPointSession object <br>
 * OicsCheckPointSession(String checkPointXMLLoc)<br>
 * Arguments - path to master XML file passed in the format: "filename.xml" <br>
 * getCheckPoint(checkPointName);<br>
 * addCheckPoint(checkPoint);<br>
 * saveCheckPointSession();<br>
 * closeCheckPointSession();<br>
 * 
 *<p>
 *<strong>Arguments:</strong><br>
 * checkPointXMLLoc of type String(path of the checkpoint XML file of the session,
 * to be passed as an argument to the constructor)<br>
 * </font>
 */

public class OicsCheckPointSession implements OicsICheckPointSession
{
  /**
   * <code>checkpointXMLLoc<code> member to store the XML location path
   * 
   */

  public String                   checkPointXMLLoc            = null;

  /**
   * <code>checkPoints<code> member to store the list of checkpoints
   * 
   */

  @SuppressWarnings("unchecked")
  public Vector<OicsICheckPoint>  checkPoints                 = null;

  /**
   * <code>failedCheckPoints<code> member to store the list of failed checkpoints
   * 
   */
  @SuppressWarnings("unchecked")
  private Vector<OicsICheckPoint> failedCheckPoints           = null;

  /**
   * <code>failedCheckpointFiles<code> static hashmap to store the list of 
   * failed checkpoint files
   * 
   */
  private static HashMap<String, String[]> failedCheckpointFiles = null;

  /**
   * <code>faultInjectionCheckPointsList<code> member to store/cache the list of faulty checkpoints
   * 
   */

  private HashMap<String, String> faultInjectionCheckPointsList = null;

  /**
   * <code>nodeList<code> member to store the list of nodes in a clusters
   * 
   */

  private String[]                nodeList                    = null;

  /**
   * <code>fileSet<code> flag used for marking a file for storing that it failed.
   * 
   */

  private boolean                 fileSet                     = true;

  /**
   * <code>oicsIndexSess<code> static variable stores the reference of a OicsCheckpointindexSession
   * 
   */

  private static OicsCheckPointIndexSession oicsIndexSess     = null;

  /**
   * This is a constructor which requires master file, which contains all the
   * check point entries.
   * 
   * @param checkPointXMLLoc
   *          A <code>String</code> XML file path.
   */

  public OicsCheckPointSession(String checkPointXMLLoc)
  {
    
    OicsCheckPointUtil util = new OicsCheckPointUtil();
    if (util.fileExists(checkPointXMLLoc))
    {
      this.checkPointXMLLoc = checkPointXMLLoc;
      OicsCheckPointReader checkpointReader = new OicsCheckPointReader(checkPointXMLLoc);
      try
      {
        checkpointReader.buildCheckpoint();
      }
      catch (OicsCheckPointException e)
      {
        OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
      }
      if (OicsCheckPointReader.checkPoints != null)
      {
        // The reader keeps its result in a static list, so it is copied here. Later adds to this
        // session then leave the reader's list unchanged.
        checkPoints = new Vector(OicsCheckPointReader.checkPoints);
        Iterator itr = null;
        if (checkPoints != null)
        {
          itr = checkPoints.iterator();
          fileSet = true;
          while (itr.hasNext())
          {
            OicsICheckPoint oics = (OicsICheckPoint) itr.next();
            if (oics.getCheckPointState() == 2)
            {
              if (failedCheckPoints == null)
              {
                failedCheckPoints = new Vector();
              }
              // fileSet makes the file enter the shared static map only once per construction, at
              // the first checkpoint in state 2.
              if(fileSet)
              {
                if(failedCheckpointFiles==null)
                {
                  failedCheckpointFiles = new HashMap<>();
                }
                // nodeList is still null here because setNodeList cannot have run yet. The map
                // therefore stores null as the node list for this file.
                failedCheckpointFiles.put(checkPointXMLLoc, nodeList);
                fileSet = false;
              }
              failedCheckPoints.add(oics);
            }
          }
        }
      }
    }
    else
    {
      // When the file is missing, the session starts with an empty checkpoint list.
      this.checkPointXMLLoc = checkPointXMLLoc;
      checkPoints = new Vector<>();
      OiiolTextLogger.appendText("Checkpoint:checkpointfile :" + checkPointXMLLoc + " not found,creating one for this session");
    }
  }

  /**
   * This method saves the CheckPoint XML information after any modification to
   * the checkpoint session in the XML file by persisting to the XML file. One
   * case where it can be used is in situations when
   * OicsCheckPointSession.addCheckPoint is called on the checkpointsession
   * and the checkpoint session is required to be persisted to the XML
   * immediately after the call to addCheckPoint. The index file is
   * written as well.
   */

  @Override
  public void saveCheckPointSession()
  {
    int size = checkPoints.size();

    // The writer gets the whole vector, and it runs only for non-null entries. An empty vector
    // writes no checkpoint file, but the index below is still written.
    for (int l = 0; l < size; l++)
    {
      if (checkPoints.get(l) != null)
      {
        OicsCheckPointWriter checkPointWriter = new OicsCheckPointWriter(checkPointXMLLoc);
        try
        {
          checkPointWriter.updateObjects(checkPoints);
        }
        catch (OicsCheckPointException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
        }
      }
    }
    // Save the Index also
    try
    {
      OicsCheckPointIndexWriter checkPointIndexWriter = new OicsCheckPointIndexWriter(getIndexSessionObject());
    }
    catch (OicsCheckPointException e)
    {
      OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
    }
    OiiolTextLogger.appendText("Checkpoint:Index file written and updated");
  }

  /**
   * Closes the session. This method writes the index file, tests for the
   * POSTCOMMIT faults, transfers the checkpoint and index files to the nodes of
   * the session and then tests for the POSTTRANSFER faults.
   * 
   * @exception OicsCheckPointException
   * @ocsf.ignore
   */

  @Override
  public void closeCheckPointSession() throws OicsCheckPointException
  {
    OicsCheckPointUtil util = new OicsCheckPointUtil();

    // Save the Index 
    try
    {
      // The index is written before the POSTCOMMIT test and before the transfer, so the nodes
      // receive an index that lists the current sessions.
      OicsCheckPointIndexWriter checkPointIndexWriter = new OicsCheckPointIndexWriter(getIndexSessionObject());
    }
    catch (OicsCheckPointException e)
    {
      OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
    }
    // After this test for faults for the post condition
    testForFaultOccurrence("POSTCOMMIT");
    try
    {
      // Transfer failures are only logged, and the POSTTRANSFER test still runs afterwards.
      util.transferFileToNodes(getNodeList(), checkPointXMLLoc, getIndexSessionObject());
    }
    catch (OicsCheckPointException e)
    {
      OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
    }
    // After this test for faults for the post transfer
    testForFaultOccurrence("POSTTRANSFER");
   }

  /**
   * This method returns the check point object whose name matches the given
   * checkpoint name, ignoring case, from the local cached vector.
   * 
   * @param checkPointName
   *          A <code>String</code> checkpointname
   * @return An object of type <code>OicsICheckPoint</code>
   */

  @Override
  public OicsICheckPoint getCheckPoint(String checkPointName)
  {
    if (checkPoints != null)
    {
      int sizeofList = checkPoints.size();
      for (int k = 0; k < sizeofList; k++)
      {
        OicsICheckPoint obj = checkPoints.get(k);
        // The first match ignoring case wins. Null is returned when there is no list or no match.
        if (obj.getCheckPointName().equalsIgnoreCase(checkPointName))
        {
          return obj;
        }
      }
    }
    return null;
  }

  /**
   * This method adds a check point to the check point session, by adding it to
   * the CheckPointSession cache.
   * 
   * @param checkPoint
   *          An object of type
   *          <code>OicsICheckPoint<code>
   */

  @Override
  public void addCheckPoint(OicsICheckPoint checkPoint)
  {
    // Test for existence of a fault , if exists invoke it.
    if ((getFaultMap() != null) && (checkPoint != null))
    {
      OicsCheckPointFaultInjectionDesign oicsFault = new OicsCheckPointFaultInjectionDesign();
      // BEFORE runs before the cache changes and POST after it, so an injected fault can stop the
      // add on either side.
      oicsFault.checkFaultInjectionScenario(checkPoint, getFaultMap(), "BEFORE");
    }
    if (checkPoints == null)
    {
      // A null checkpoint is still stored as an element.
      checkPoints = new Vector();
      checkPoints.add(checkPoint);
    }
    else
    {
      // Matching uses equals. An existing checkpoint is replaced in place and keeps its position,
      // and a new one is appended at the end.
      if (checkPoints.contains(checkPoint) == true)
      {
        int indexOfCheckPoint = checkPoints.indexOf(checkPoint);
        checkPoints.removeElementAt(indexOfCheckPoint);
        checkPoints.add(indexOfCheckPoint, checkPoint);
      }
      else
      {
        checkPoints.add(checkPoint);
      }
    }
    if ((getFaultMap() != null) && (checkPoint != null))
    {
      OicsCheckPointFaultInjectionDesign oicsFault = new OicsCheckPointFaultInjectionDesign();
      oicsFault.checkFaultInjectionScenario(checkPoint, getFaultMap(), "POST");
    }
  }

  /**
   * This method returns the list of all check points registered in this given
   * check point session
   * 
   * @return A <code>List</code>
   * @ocsf.ignore
   */

  @Override
  @SuppressWarnings("unchecked")
  public List<OicsICheckPoint> getAllCheckPoints()
  {
    return checkPoints;
  }

  /**
   * This method returns the list of all failed checkpoints until now in the
   * session.
   * 
   * @return A <code>List</code>
   * @ocsf.ignore
   */

  @Override
  @SuppressWarnings("unchecked")
  public List<OicsICheckPoint> getAllFailedCheckPoints()
  {
    if (checkPoints != null)
    {
      failedCheckPoints = null;
      Iterator itr = checkPoints.iterator();
      while (itr.hasNext())
      {
        OicsICheckPoint oics = (OicsICheckPoint) itr.next();
        // The failed list is rebuilt from the current cache on every call.
        if (oics.getCheckPointState() == 2)
        {
          if (failedCheckPoints == null)
          {
            failedCheckPoints = new Vector();
          }
          failedCheckPoints.add(oics);
        }
      }
    }
    // An empty result is returned as null, never as an empty list.
    if ((failedCheckPoints != null) && (failedCheckPoints.size() > 0))
    {
      OiiolTextLogger.appendText("Checkpoint:Failed Checkpoint found returning it for getAllFailedCheckPoints.");
      return failedCheckPoints;
    }
    return null;
  }

  /**
   * This method returns the last failed checkpoint.
   * 
   * @return An object of type <code>OicsICheckPoint<code>
   */

  @Override
  public OicsICheckPoint getLastFailedCheckPoint()
  {
    @SuppressWarnings("unchecked")
    List<OicsICheckPoint> l = getAllFailedCheckPoints();
    if (l != null)
    {
      Iterator i = l.iterator();
      // This returns the first element of the failed list, in cache order.
      if (i.hasNext())
      {
        OiiolTextLogger.appendText("Checkpoint:Failed Checkpoint found returning it for getLastFailedCheckPoint.");
        return (OicsICheckPoint) i.next();
      }
      else
      {
        return null;
      }
    }
    return null;
  }

  /**
   * This method returns the node list associated with this session.
   * 
   * @return A <code>String</code>array
   * @ocsf.ignore
   */

  @Override
  public String[] getNodeList()
  {
    if (nodeList != null)
    {
      // This is the internal array itself, so changes to it affect this session.
      return nodeList;
    }
    return null;
  }

  /**
   * This method sets the node list for this checkpoint session.
   * 
   * @param listOfNodes
   *          A comma separated <code>String</code> of nodes
   */

  public void setNodeList(String listOfNodes)
  {
    if (listOfNodes != null)
    {
      // A null argument leaves any previous node list in place.
      nodeList = OiixFunctionOps.explodeString(listOfNodes, ",");
    }
  }

  /**
   * This method gets the map for the failed checkpoint files and the node list
   * associated with the checkpoint file.
   * 
   * @return A <code>HashMap</code>
   * @ocsf.ignore
   */

  public HashMap<String, String[]> getFailedCheckPointFiles()
  {
    return failedCheckpointFiles;
  }

  /**
   * This method sets the OicsCheckPointIndexSession reference for use with the index
   * class.
   * 
   * @param oicsIndexSessref
   *          An object of type <code>OicsCheckPointIndexSession<code>
   */

  public void setIndexSessionObject(OicsCheckPointIndexSession oicsIndexSessref)
  {
    // The field is static, so this sets the index session for every OicsCheckPointSession.
    oicsIndexSess = oicsIndexSessref;
  }

  private OicsCheckPointIndexSession getIndexSessionObject()
  {
    return oicsIndexSess;
  }

  /**
   * This method loads the fault injection scenarios for checkpoint names from
   * the given property file. It can be used for the purpose of testing.
   * 
   * @param faultInjectionFileName
   *          A <code>String</code>
   * @exception OicsCheckPointException
   *              if the property file cannot be read
   * @ocsf.ignore
   */

  @Override
  public void registerFaultInjectionFile(String faultInjectionFileName) throws OicsCheckPointException
  {
    OicsCheckPointUtil util = new OicsCheckPointUtil();
    if (util.fileExists(faultInjectionFileName))
    {
      Properties prop = new Properties();
      try
      {
        prop.load(new FileInputStream(faultInjectionFileName));
      }
      catch (IOException io)
      {
        OiiolTextLogger.appendText("Checkpoint:" + io.getMessage());
        throw new OicsCheckPointException(io.getMessage());
      }
      OicsCheckPointFaultInjectionDesign oicsFault = new OicsCheckPointFaultInjectionDesign();
      HashMap<String, String> setOfValsFromPropFile = new HashMap<>(oicsFault.HashMapFromPropFile(prop));
      // This replaces any faults added earlier through registerFault. When the file is missing,
      // the earlier map is kept.
      faultInjectionCheckPointsList = new HashMap<>(setOfValsFromPropFile);
    }
    else
    {
      OiiolTextLogger.appendText("Checkpoint:File:" + faultInjectionFileName + " not found,not setting faults hashmap.");
    }
  }

  /**
   * This method registers a Fault checkpoint name and the Fault injection
   * scenario it wishes to inject for the checkpoint name specified. The method
   * can be used for the purpose of testing.
   * 
   * @param checkPointName
   *          A <code>String</code>
   * @param FaultToOccurAt
   *          A <code>int</code>
   */

  @Override
  public void registerFault(String checkPointName, int FaultToOccurAt)
  {
    OicsCheckPointFaultInjectionDesign oicsFault = new OicsCheckPointFaultInjectionDesign();
    String faultAt = oicsFault.getStringEquivalent(FaultToOccurAt);
    if (faultInjectionCheckPointsList != null)
    {
      // A later registration for the same checkpoint name overwrites the earlier fault point.
      faultInjectionCheckPointsList.put(checkPointName, faultAt);
    }
    else
    {
      faultInjectionCheckPointsList = new HashMap<>();
      faultInjectionCheckPointsList.put(checkPointName, faultAt);
    }
  }

  /**
   * This method retrieves the registered fault hashmap.
   * 
   * @return A <code>HashMap</code>
   * @ocsf.ignore
   */

  @Override
  public HashMap<String, String> getFaultMap()
  {
    if (faultInjectionCheckPointsList != null)
    {
      return faultInjectionCheckPointsList;
    }
    return null;
  }

  /**
   * This method tests if a fault occurs for a given point in the operation.
   * 
   * @param state
   *          A <code>String</code> value specifiying the point of the
   *          operation, such as POSTCOMMIT or POSTTRANSFER.
   */

  private void testForFaultOccurrence(String state)
  {
    // checkPoints must be non-null here.
    int count_checkpoints = checkPoints.size();
    for (int i = 0; i < count_checkpoints; i++)
    {
      if (checkPoints.get(i) != null)
      {
        OicsICheckPoint oicsChkPoint = checkPoints.get(i);
        // Test for existence of a fault , if exists invoke it.
        if ((getFaultMap() != null) && (oicsChkPoint != null))
        {
          OicsCheckPointFaultInjectionDesign oicsFault = new OicsCheckPointFaultInjectionDesign();
          oicsFault.checkFaultInjectionScenario(oicsChkPoint, getFaultMap(), state);
        }
      }
    }
  }
}
