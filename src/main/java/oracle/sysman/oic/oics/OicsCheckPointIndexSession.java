/*
 * Tracks checkpoint sessions for one component under oracleBase/checkpoints/component, where
 * index.xml lists the checkpoint files. The constructor reads that index, creates an
 * OicsCheckPointSession for each listed file that exists, and links each session back to this
 * object. The initCheckPointSession overloads later create sessions or reuse existing ones.
 * Sessions are kept both in this instance's checkPointSessions vector and in the static
 * checkPointSession_List map, keyed by file location and shared by every instance.
 * closeCheckPointIndexSession rereads the index and deletes the component's checkpoint directory
 * when the index state allows it.
 */
package oracle.sysman.oic.oics;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OicsCheckPointIndexSession implements OicsICheckPointIndexSession
{
    public String component;
    public String oracleBase;
    /**
     * Native-form path of oracleBase/checkpoints/component/index.xml, set once by the constructor.
     */
    public String indexLoc;
    /**
     * Sessions created through this instance, in creation order; null until the first one is
     * added.
     */
    public Vector checkPointSessions = null;
    /**
     * Static, so a location registered through one instance is returned unchanged by
     * initCheckPointSession or getCheckPointSession on any other instance, even one for a
     * different component.
     */
    private static HashMap checkPointSession_List = null;
  /**
   * Copy of the last non-null failed-files map reported by a session read in the constructor; null
   * if no session reported one.
   */
  public HashMap m_failedCheckPointFiles = null;
  /**
   * Copy of the index reader's map from checkpoint file path to node list; null when the index
   * file is missing or the reader built no map.
   */
  public HashMap m_allCheckPointFiles = null;
  private String sFileName = "";

  /**
   * Constructor
   * @param oracleBase String
   * @param component String
   */
  public OicsCheckPointIndexSession(String oracleBase, String component)
  {
    this.oracleBase = oracleBase;
    this.component = component;
    // The path is built one segment at a time, so base /u01/base and component db give
    // /u01/base/checkpoints/db/index.xml in native form.
    sFileName = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
        oracle.sysman.oii.oiix.OiixPathOps.concatPath(oracleBase, "checkpoints"));
    sFileName = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
        oracle.sysman.oii.oiix.OiixPathOps.concatPath(
            sFileName, component));
    sFileName = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
        oracle.sysman.oii.oiix.OiixPathOps.concatPath(
            sFileName, "index.xml"));
    
    indexLoc = sFileName;
    if(isIndexFileExists())
    {
        OiiolTextLogger.appendText("Checkpoint:Index file :" + sFileName + " found.");
        OicsCheckPointIndexReader chkPointIndxReader = new OicsCheckPointIndexReader(indexLoc);
      try
      {
        // A failure while building the index is only logged; the constructor then goes on with
        // whatever map the reader holds.
        chkPointIndxReader.buildIndex();
      }
      catch(OicsCheckPointException oce)
      {
        OiiolTextLogger.appendText("Checkpoint:" + oce.getMessage());
      }
      if (chkPointIndxReader.m_allCheckPointFiles != null)
      {
        m_allCheckPointFiles = new HashMap();
        m_allCheckPointFiles.putAll(chkPointIndxReader.m_allCheckPointFiles);
        Set keySet = m_allCheckPointFiles.keySet();
        Iterator iter = keySet.iterator();
        OicsCheckPointUtil util = new OicsCheckPointUtil();
        while (iter.hasNext())
        {
          String nameOfChkPointFile = (String) iter.next();
          // An index entry whose file is missing is logged and gets no session, but it stays in
          // m_allCheckPointFiles.
          if(util.fileExists(nameOfChkPointFile))
          {
              OicsCheckPointSession oicsSession = new OicsCheckPointSession(nameOfChkPointFile);
              // When the map has a value for this file, that value becomes the session's node
              // list.
              if (m_allCheckPointFiles.get(nameOfChkPointFile) != null)
                oicsSession.setNodeList(m_allCheckPointFiles.get(
                    nameOfChkPointFile).toString());
              if (checkPointSessions != null)
              {
                checkPointSessions.add(oicsSession);
              }
              else
              {
                checkPointSessions = new Vector();
                checkPointSessions.add(oicsSession);
              }
              // Registering the session in the static map lets later initCheckPointSession calls
              // reuse it instead of creating a second session for the same file.
              if (checkPointSession_List != null)
              {
                checkPointSession_List.put(nameOfChkPointFile, oicsSession);
              }
              else
              {
                checkPointSession_List = new HashMap();
                checkPointSession_List.put(nameOfChkPointFile, oicsSession);
              }
              if (oicsSession.getFailedCheckPointFiles() != null)
              {
            	  // The sessions share one static map of failed files, so this copy holds the
            	  // failed entries of every session read so far.
            	  m_failedCheckPointFiles = new HashMap(oicsSession.getFailedCheckPointFiles());
              }

              // Every session, whether read here or created by initCheckPointSession, is linked
              // back to the index session that created it.
              oicsSession.setIndexSessionObject(this);
          }
          else
          {
                OiiolTextLogger.appendText("Checkpoint:Entry in index.xml for file:" + nameOfChkPointFile + " is invalid,file does not exist");
          }
        }
      }
      else
      {
        OiiolTextLogger.appendText("Checkpoint:" +
                                   "No checkpoint file written .");
      }
    }
    else
    {
        OiiolTextLogger.appendText("Checkpoint:Index file :" + sFileName + " not found.");
    }
  }

  /**
   * cleans hashmap reference to a chekcpoint session
   * @param fileLoc String
   */
  public void cleanCheckPointSession(String fileLoc)
  {
    // Only the static-map entry is removed. The session stays in checkPointSessions, and a later
    // initCheckPointSession for the same location creates a new session object.
    if(checkPointSession_List != null && checkPointSession_List.containsKey(fileLoc))
    {
        checkPointSession_List.remove(fileLoc);
    }
  }
  /**
   * creates a checkpoint session object asscicated with the active checkpoint.
   * @param checkPointFileLocation
   * @return OicsICheckPointSession
   */
  public OicsICheckPointSession initCheckPointSession(String
      checkPointFileLocation)
  {
    // Returns the session already registered for the location, by any instance. Otherwise it
    // creates one, links it to this object, and records it in both the static map and
    // checkPointSessions.
    OicsCheckPointSession oicsSessionForInit = null;
    if (checkPointSession_List != null)
    {
      if (checkPointSession_List.get(checkPointFileLocation) != null)
      {
        return (OicsICheckPointSession) checkPointSession_List.get(
            checkPointFileLocation);
      }
      else
      {
        oicsSessionForInit = new OicsCheckPointSession(
            checkPointFileLocation);
        oicsSessionForInit.setIndexSessionObject(this);
        checkPointSession_List.put(checkPointFileLocation,
                                   oicsSessionForInit);
        if (checkPointSessions != null)
        {
          checkPointSessions.add(oicsSessionForInit);
        }
        else
        {
          checkPointSessions = new Vector();
          checkPointSessions.add(oicsSessionForInit);
        }
        return oicsSessionForInit;
      }
    }
    else
    {
      if (checkPointSession_List == null)
      {
        checkPointSession_List = new HashMap();
      }
      oicsSessionForInit = new OicsCheckPointSession(
            checkPointFileLocation);
      checkPointSession_List.put(checkPointFileLocation,
                                 oicsSessionForInit);
      if (checkPointSessions != null)
      {
        checkPointSessions.add(oicsSessionForInit);
      }
      else
      {
        checkPointSessions = new Vector();
        checkPointSessions.add(oicsSessionForInit);
      }
      oicsSessionForInit.setIndexSessionObject(this);
      return oicsSessionForInit;
    }
  }

  /**
   * Does the same lookup as the one-argument version, but first has the util create the
   * component's checkpoint directory on each listed node, even when an existing session is then
   * returned. Node names are joined with commas, so {n1, n2} gives n1,n2. The joined list is set
   * only on a newly created session; a reused session keeps its own node list.
   */
  public OicsICheckPointSession initCheckPointSession(String
      checkPointFileLocation, String[] nodeList)
  {
    OicsCheckPointSession oicsSessionForInit = null;
    OicsCheckPointUtil util = new OicsCheckPointUtil();
    if (nodeList != null)
    {
      util.createDirOnNodes(oracleBase, component, nodeList);
    }
    if (checkPointSession_List != null)
    {
      if (checkPointSession_List.get(checkPointFileLocation) != null)
      {
        return (OicsICheckPointSession) checkPointSession_List.get(
            checkPointFileLocation);
      }
      else
      {
        oicsSessionForInit = new OicsCheckPointSession(
            checkPointFileLocation);
        oicsSessionForInit.setIndexSessionObject(this);
        checkPointSession_List.put(checkPointFileLocation,
                                   oicsSessionForInit);
        if (checkPointSessions != null)
        {
          checkPointSessions.add(oicsSessionForInit);
        }
        else
        {
          checkPointSessions = new Vector();
          checkPointSessions.add(oicsSessionForInit);
        }
        if (nodeList != null)
        {
          String listofNodes =  oracle.sysman.oii.oiix.OiixFunctionOps.implodeList(nodeList,
              ",");
          oicsSessionForInit.setNodeList(listofNodes);
        }
        return oicsSessionForInit;
      }
    }
    else
    {
      if (checkPointSession_List == null)
      {
        checkPointSession_List = new HashMap();
      }
      oicsSessionForInit = new OicsCheckPointSession(
          checkPointFileLocation);

      checkPointSession_List.put(checkPointFileLocation,
                                 oicsSessionForInit);
      if (nodeList != null)
      {
        String listofNodes =  oracle.sysman.oii.oiix.OiixFunctionOps.implodeList(nodeList,
            ",");
        oicsSessionForInit.setNodeList(listofNodes);
      }
      if (checkPointSessions != null)
      {
        checkPointSessions.add(oicsSessionForInit);
      }
      else
      {
        checkPointSessions = new Vector();
        checkPointSessions.add(oicsSessionForInit);
      }
      oicsSessionForInit.setIndexSessionObject(this);
      return oicsSessionForInit;
    }
  }

  public OicsICheckPointSession getCheckPointSession(String
      checkPointFileLocation)
  {
    // Unlike initCheckPointSession, this never creates a session: it returns null for an unknown
    // location or when no session has been registered yet.
    if (checkPointSession_List != null && checkPointSession_List.get(checkPointFileLocation) != null)
    {
      return (OicsICheckPointSession) checkPointSession_List.get(
          checkPointFileLocation);
    }
    else
    {
      return null;
    }
  }

  /**
   * checks if index file exists
   * @return boolean
   */
  public boolean isIndexFileExists()
  {
      OicsCheckPointUtil util = new OicsCheckPointUtil();
    // Checks indexLoc on disk each time it is called, so the result reflects the file's presence
    // now rather than at construction.
    if (util.fileExists(indexLoc))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  /**
   * get failed checkpoint files list
   * @return HashMap
   */
  public HashMap getFailedCheckPointFiles()
  {
      return m_failedCheckPointFiles;
  }
  /**
   * get all checkpoint files list
   * @return HashMap
   */
  public HashMap getAllCheckPointFiles()
  {
      return m_allCheckPointFiles;
  }
  /**
   * close this index session
   */
  public void closeCheckPointIndexSession() throws OicsCheckPointException
  {
      boolean state_indexFile = true;  // variable to store index file state =true means all programs belonging to this index are successful and index and relative checkpoint files can be removed
      String sIndexFileNameWritten = null;
      String componentLocation = null;
      File s_IndexFile = null;
      OicsCheckPointUtil util = new OicsCheckPointUtil();    // to call the util functions
      //** Get the location where the Index files has been written in this session
      sIndexFileNameWritten = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
              oracle.sysman.oii.oiix.OiixPathOps.concatPath(oracleBase,
        "checkpoints"));
    sIndexFileNameWritten = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
        oracle.sysman.oii.oiix.OiixPathOps.concatPath(
            sIndexFileNameWritten, component));
    // componentLocation keeps oracleBase/checkpoints/component, the directory that is removed when
    // the index state allows.
    componentLocation = sIndexFileNameWritten;
    sIndexFileNameWritten = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(
        oracle.sysman.oii.oiix.OiixPathOps.concatPath(
            sIndexFileNameWritten, "index.xml"));
    // Check if index file exists and it has been written in this session.
    try
    {
        s_IndexFile = new File(sIndexFileNameWritten);
    }
    catch (Exception e)
    {
        OiiolTextLogger.appendText("Checkpoint:Error accessing index file");
        throw new OicsCheckPointException( e.getMessage());
    }
    // With no index file on disk, nothing is removed and only a log line is written.
    if(s_IndexFile.exists())
    {
        OiiolTextLogger.appendText("Checkpoint:Index file :" + sIndexFileNameWritten + " written in this session, found.");
        OicsCheckPointIndexReaderFailedChecks chkPointIndxStatusReader = new  OicsCheckPointIndexReaderFailedChecks(sIndexFileNameWritten);
          // If reading the state fails, the exception is logged and state_indexFile keeps its
          // initial true, so the directory is still removed.
          try
          {
              state_indexFile = chkPointIndxStatusReader.getIndexState();
          }
          catch(OicsCheckPointException oce)
          {
              OiiolTextLogger.appendText("Checkpoint:" + oce.getMessage());
          }

          if(state_indexFile == true)
          {
            // Runs only when the state is true, and passes checkPointSessions to the util along
            // with the component directory.
            util.removeDir(componentLocation, checkPointSessions);
          }

    }
    else
    {
        // checkpoint index file did not write in this session...
        OiiolTextLogger.appendText("Checkpoint:No Index File Written in this session.");
    }

   }
}
