package oracle.sysman.oic.oics;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * This is an utility package class, providing various utilites for the
 * functioning of the other classes like OicsCheckPointWriter and
 * OicsCheckPointReader.
 *<font size="5"><P>
 *Usage: 
 *<p><strong>1) fileExists()</strong><br>
 * Returns a boolean, having a value true for a file being present and a false for
 * a non existent file.<br>
 *  fileExists(java.lang.String)<br>
 *  fileExists(java.lang.String oracleBase,java.lang.String component,java.lang.String sFileName)<br>
 *
 *<p><strong>2) removeFile()</strong><br>
 * Removes a file specified in the String Argument<br>
 *  removeFile(java.lang.String)<br>
 * 
 *<p><strong>3) transferFileToNodes()</strong><br>
 * Transfers files specified to be transferred to the list of nodes<br>
 *  transferFileToNodes(java.lang.String[] nodeList,java.lang.String checkPointXMLLoc,OicsCheckPointIndexSession oicsIndexSess)<br>
 *
 *<p><strong>4) removeDir()</strong><br>
 * Removes a directory specified in the String Argument<br> 
 * removeDir(java.lang.String dirName,java.util.Vector checkPointSessions)<br> 
 *
 *<p><strong>5) removeDirFromNodes()</strong><br>
 * Removes the files of a directory from the nodes specified in the String Array.<br> 
 * removeDirFromNodes(java.lang.String dirName,java.lang.String[] nodeListDirRemoval)<br> 
 *
 *<p><strong>6) createDirOnNodes()</strong><br>
 * Creates a directory on the nodes List provided.<br> 
 * createDirOnNodes(java.lang.String oracleBase,java.lang.String component,java.lang.String[] listOfNodes)<br> 
 *
 * </font>
 */

public class OicsCheckPointUtil
{

  /*
   * Default Constructor <code>OicsCheckPointUtil <code>
   */

  public OicsCheckPointUtil()
  {

  }

  /**
   * This method checks for the existence of a file at the local file system.
   * 
   * @param sFileName
   *          A <code>String</code>
   * @return boolean
   */

  public boolean fileExists(String sFileName)
  {
    boolean bResult = false;

    if (null != sFileName)
    {
      File fMaster = new File(sFileName);
      if (fMaster.exists())
      {
        bResult = true;
      }
    }
    return bResult;
  }

  /**
   * This method checks for the existence of a file at the local file system.
   *<P> Constraint:Checks for the existence of the file at this location
   * oracleBase\Component\sFileName.<br>
   * @param oracleBase
   *          A <code>String</code>
   * @param component
   *          A <code>String</code>
   * @param sFileName
   *          A <code>String</code>
   * @return boolean
   */

  public boolean fileExists(String oracleBase, String component, String sFileName)
  {
    // This checks <oracleBase>/<component>/<sFileName>, without a checkpoints segment.
    String filePath = OiixPathOps.concatPath(oracleBase, component);
    sFileName = OiixPathOps.concatPath(filePath, sFileName);
    boolean bResult = false;
    if (null != sFileName)
    {
      File fMaster = new File(sFileName);
      if (fMaster.exists())
      {
        bResult = true;
      }
    }
    return bResult;

  }

  /**
   * This method removes a given file at the specified location
   * 
   * @param sFileName
   *          A <code>String</code>
   * @ocsf.ignore
   */

  public void removeFile(String sFileName)
  {
    File file = new File(sFileName);
    // Delete file if exists
    if (file.exists())
    {
      if (file.delete())
      {
        // These messages go to standard error, not to the checkpoint log.
        System.err.println("File " + sFileName + " deleted");
      }
      else
      {
        System.err.println("File " + sFileName + " could not be deleted");
      }
    }
    else
    {
      System.err.println("File " + sFileName + " does not exist.");
    }
  }

  /**
   * This method transfers the checkpoint file and the index file to the list of nodes.
   * 
   * @param nodeList
   *          A <code>String</code>Array of nodes.
   * @param checkPointXMLLoc
   *          A <code>String</code>XML file location,
   * @param oicsIndexSess
   *          A <code>OicsCheckPointIndexSession</code>
   * @exception OicsCheckPointException
   *              if the index file cannot be transferred
   * @ocsf.ignore
   */

  public void transferFileToNodes(String[] nodeList, String checkPointXMLLoc, OicsCheckPointIndexSession oicsIndexSess)
      throws OicsCheckPointException
  {
    if (oicsIndexSess != null)
    {
      String oracleBase = oicsIndexSess.oracleBase;
      String component = oicsIndexSess.component;
      String index_fileName = "";
      // This must match the index path built in OicsCheckPointIndexWriter.
      index_fileName = OiixPathOps.concatPath(oracleBase, "checkpoints");
      index_fileName = OiixPathOps.concatPath(index_fileName, component);
      index_fileName = OiixPathOps.concatPath(index_fileName, "index.xml");
      File indexFile = new File(index_fileName);
      File checkpointFile = new File(checkPointXMLLoc);
      // Nothing is sent when the node list is null or empty, or when the local file is absent.
      if (checkpointFile.exists() && (nodeList != null) && (nodeList.length > 0))
      {
        try
        {
          // The remote target is the same parent directory path as on the local host.
          OiipgClusterOps.transferFileToNodes(nodeList, checkPointXMLLoc, new File(checkPointXMLLoc).getParent());
        }
        catch (OiipgRemoteOpsException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getErrorMessage());
        }
        catch (OiipgRemoteFileOperationException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getErrorMessage());
        }
      }

      // Index transfer failures are thrown, while checkpoint file failures above are only logged.
      if (indexFile.exists() && (nodeList != null) && (nodeList.length > 0))
      {
        try
        {
          OiipgClusterOps.transferFileToNodes(nodeList, index_fileName, new File(index_fileName).getParent());
          OiiolTextLogger.appendText("Checkpoint:Index file:" + index_fileName + " copied to remote nodes");
        }
        catch (OiipgRemoteOpsException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getErrorMessage());
          throw new OicsCheckPointException(e.getMessage());
        }
        catch (OiipgRemoteFileOperationException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getErrorMessage());
          throw new OicsCheckPointException(e.getMessage());
        }
      }
    }
  }

  /**
   * This method removes a given directory from the local filesystem and also from
   * a list of nodes.
   * 
   * @param dirName
   *          A <code>String</code>
   * @param checkPointSessions
   *          A <code>Vector</code>
   * @ocsf.ignore
   */

  public void removeDir(String dirName, Vector checkPointSessions)
  {
    int size = checkPointSessions.size();
    // Remote removal comes first because removeDirFromNodes lists the local directory to learn
    // which files to remove. The local delete must therefore run last.
    Iterator iter = checkPointSessions.iterator();
    while (iter.hasNext())
    {
      OicsCheckPointSession oicsSession = (OicsCheckPointSession) iter.next();
      if (oicsSession.getNodeList() != null)
      {
        try
        {
          removeDirFromNodes(dirName, oicsSession.getNodeList());
        }
        catch (OicsCheckPointException e)
        {
          // A failure for one session is logged and the remaining sessions are still processed.
          OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
        }
      }
    }
    File f = new File(dirName);
    OiixFileOps.recdelete(f);
  }

  /**
   * This method removes the files of a given local directory from a list of Nodes.
   * 
   * @param dirName
   *          A <code>String</code>
   * @param nodeListDirRemoval
   *          As <code>String</code>array of nodes
   * @exception OicsCheckPointException
   *              if a file cannot be removed on the nodes
   * @ocsf.ignore
   */

  public void removeDirFromNodes(String dirName, String[] nodeListDirRemoval) throws OicsCheckPointException
  {
    if ((nodeListDirRemoval != null) && (nodeListDirRemoval.length != 0))
    {
      File f = new File(dirName);
      // dirName must exist locally as a directory, since its listing drives the remote removal.
      int size = f.list().length;
      String[] listofFiles = f.list();
      int k = 0;
      while (k < size)
      {
        try
        {
          String locOfFile = OiixPathOps.getNativeForm(OiixPathOps.concatPath(dirName, listofFiles[k]));
          OiipgClusterOps.removeFileOnNodes(nodeListDirRemoval, locOfFile);
          k++;
        }
        catch (OiipgRemoteOpsException e)
        {
          OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
          // The first failing file stops the loop. Files handled before it are already removed on
          // the nodes.
          throw new OicsCheckPointException(e.getMessage());
        }
      }
    }
  }

  /**
   * This method creates a directory on the nodes specified.
   * 
   * @param oracleBase
   *          A <code>String</code>
   * @param component
   *          A <code>String</code>
   * @param listOfNodes
   *          An Array of Type String, specifying list of nodes.
   */

  public void createDirOnNodes(String oracleBase, String component, String[] listOfNodes)
  {
    // The result is <oracleBase>/checkpoints/<component>, the parent directory of the index file.
    String dirNameToCreate = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleBase, "checkpoints"));
    dirNameToCreate = OiixPathOps.getNativeForm(OiixPathOps.concatPath(dirNameToCreate, component));
    OiipgClusterOps.createDirInNodes(listOfNodes, dirNameToCreate);
  }
}
