package oracle.sysman.oic.oics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.XMLElement;

/**
 * This class acts like a writer for creating the index XML tree of all checkpoint
 * sessions into the file checkpoints/&lt;component&gt;/index.xml under the Oracle Base.
 *<font size="5"><P>
 * A sample use is provided below:
 * 
 * Constructor OicsCheckPointIndexWriter<br>
 * Arguments - OicsCheckPointIndexSession object <br>
 *<p>
 * The index file is written when the object is constructed. If the index session
 * holds no checkpoint sessions, the index file is removed.<br>
 * </font>
 */

public class OicsCheckPointIndexWriter
{
  /**
   * <code>OracleBase<code> To specify the Oracle Base
   * 
   */

  private String  oracleBase        = null;

  /**
   * <code>component<code> To specify the Component Name
   * 
   */

  private String  component         = null;

  /**
   * <code>fileName<code> internal variable
   * 
   */

  private String  fileName          = "";

  /**
   * <code>oicsIndexSess<code> Caches a reference to the OicsCheckPointIndexSession 
   * object
   * 
   */

  private static OicsCheckPointIndexSession oicsIndexSess = null;

  /**
   * Constructs an OicsCheckPointIndexWriter object.
   * 
   * @param oicsIndexSessObj An <code>OicsCheckPointIndexSession</code>
   *          object.
   * @exception OicsCheckPointException
   * @ocsf.ignore
   */

  public OicsCheckPointIndexWriter(OicsCheckPointIndexSession oicsIndexSessObj) throws OicsCheckPointException
  {
    // The reference is stored in a static field, so constructing any writer replaces the index
    // session seen by every other instance.
    oicsIndexSess = oicsIndexSessObj;
    try
    {
      // Write errors are only logged. A failure while closing the streams is the only error that
      // reaches the caller as OicsCheckPointException.
      updateObjects();
    }
    catch (IOException io)
    {
      OiiolTextLogger.appendText("Checkpoint:" + io.getMessage());
    }

  }

  /**
   * This helper method updates the meta data from the OicsCheckPointIndexSession object 
   * to the XML file.
   * 
   * @exception IOException
   * @ocsf.ignore
   */

  private void updateObjects() throws IOException, OicsCheckPointException
  {
    // A null session writes nothing and leaves any existing index file untouched.
    if (oicsIndexSess != null)
    {
      // Without a session vector, no file is written or removed.
      if (oicsIndexSess.checkPointSessions != null)
      {
        @SuppressWarnings("unchecked")
        Vector<OicsCheckPointSession> checkPointSessions = oicsIndexSess.checkPointSessions;
        int size = checkPointSessions.size();
        oracleBase = oicsIndexSess.oracleBase;
        component = oicsIndexSess.component;
        // The path is <oracleBase>/checkpoints/<component>/index.xml.
        // OicsCheckPointUtil.transferFileToNodes builds the same path and must stay in step with
        // it.
        fileName = OiixPathOps.concatPath(oracleBase, "checkpoints");
        fileName = OiixPathOps.concatPath(fileName, component);
        fileName = OiixPathOps.concatPath(fileName, "index.xml");
        File oOutputFile = new File(fileName);
        File oOutputDir = oOutputFile.getParentFile();

        // The component directory may not exist yet on the first save.
        if (!oOutputDir.exists())
        {
          OiixFileOps.mkdirs(oOutputDir);
        }

        // Opening the stream truncates any existing index before the emptiness check below. With
        // an empty session list, the file always ends up removed rather than left stale.
        FileOutputStream fWriter = new FileOutputStream(fileName);
        OutputStreamWriter oWriter = new OutputStreamWriter(fWriter, "UTF-8");
        BufferedWriter bWriter = new BufferedWriter(oWriter);
        PrintWriter pWriter = new PrintWriter(bWriter);
        // Now the header line needs to be added .
        pWriter.println(OixsXMLOps.createXMLDirective(true));
        pWriter.println(OixsXMLOps.getStandardHeader());

        XMLElement elemCheckPoints = new XMLElement("INDEX");

        // An index with no sessions is not kept: the file is deleted rather than written with a
        // bare INDEX element.
        if (oicsIndexSess.checkPointSessions.size() > 0)
        {
          elemCheckPoints = generateCheckPointIndexNode(elemCheckPoints);
          elemCheckPoints.print(pWriter);
          try
          {
            // Closing the PrintWriter flushes and closes the whole chain, and the later closes
            // then have no effect.
            pWriter.close();
            if (pWriter.checkError())
            {
              throw new IOException("Error writing index file " + fileName);
            }
            bWriter.close();
            oWriter.close();
            fWriter.close();
          }
          catch (IOException e)
          {
            OiiolTextLogger.appendText("Checkpoint:" + e.getMessage());
            throw new OicsCheckPointException(e.getMessage());
          }
        }
        else
        {
          // Release the open file before removing it
          pWriter.close();
          OicsCheckPointUtil util = new OicsCheckPointUtil();
          util.removeFile(fileName);
        }
      }
    }
    else
    {
      OiiolTextLogger.appendText("Checkpoint:No Index Session Found");
    }
  }

  // This function contains the logic for generating an XML representation of the index file
  /**
   * This helper method iterates over and pushes the data from OicsCheckPointIndexSession
   * object into the <code>INDEX<CHECKPOINT_SESSION><PROPERTY_LIST/><CHECKPOINT_SESSION><INDEX><code>.
   * 
   * @param elemCheckPoints A <code>XMLElement</code>INDEX node element
   * @return XMLElement instance.
   * @ocsf.ignore
   */

  private XMLElement generateCheckPointIndexNode(XMLElement elemCheckPoints)
  {

    String xmlLoc = null;
    String[] nodeList = null;
    @SuppressWarnings("unchecked")
    Vector<OicsCheckPointSession> checkPointSessions = oicsIndexSess.checkPointSessions;
    int count_checkpoints = checkPointSessions.size();

    for (int i = 0; i < count_checkpoints; i++)
    {
      OicsCheckPointSession oicsChkPointSession = null;
      nodeList = null;
      // Null entries are skipped and produce no CHECKPOINT_SESSION element.
      if (checkPointSessions.get(i) != null)
      {
        XMLElement CHECKPOINTSESSIONElement = new XMLElement("CHECKPOINT_SESSION");
        oicsChkPointSession = checkPointSessions.get(i);
        //get the information from the object
        xmlLoc = oicsChkPointSession.checkPointXMLLoc;
        if (oicsChkPointSession.getNodeList() != null)
        {
          nodeList = oicsChkPointSession.getNodeList();
        }
        //generate a first level node with a series of nodes underneath it
        if (nodeList != null)
        {
          CHECKPOINTSESSIONElement.appendChild(generatePropertiesNode(xmlLoc, nodeList, oicsChkPointSession));
        }
        else
        {
          CHECKPOINTSESSIONElement.appendChild(generatePropertiesNode(xmlLoc, oicsChkPointSession));
        }
        elemCheckPoints.appendChild(CHECKPOINTSESSIONElement);
      }
    }
    return elemCheckPoints;
  }

  // Used for sessions which have no node list.
  /**
   * This helper method creates the PROPERTY tags for <code>INDEX<CHECKPOINT_SESSION><PROPERTY_LIST/><CHECKPOINT_SESSION><INDEX><code>.
   * 
   * @param xmlFile A <code>String<code>XML file name
   * @param oicsChkPointSession An object of type <code>OicsCheckPointSession<code>
   * @return XMLElement instance.
   * @ocsf.ignore
   */

  private XMLElement generatePropertiesNode(String xmlFile, OicsCheckPointSession oicsChkPointSession)
  {
    XMLElement CHECKPOINTSESSIONElement = new XMLElement("PROPERTY_LIST");
    XMLElement elemProperty = new XMLElement("PROPERTY");
    elemProperty.setAttribute("NAME", "CHECKPOINT_FILE_LOCATION");
    elemProperty.setAttribute("VAL", xmlFile);
    // STATUS is FAIL when the session holds any checkpoint in state 2.
    if (oicsChkPointSession.getLastFailedCheckPoint() != null)
    {
      elemProperty.setAttribute("STATUS", "FAIL");
    }
    else
    {
      elemProperty.setAttribute("STATUS", "SUCCESS");
    }
    CHECKPOINTSESSIONElement.appendChild(elemProperty);
    return CHECKPOINTSESSIONElement;
  }

  // Used for sessions which have a node list.
  // It is overloaded to take a list of nodes as a parameter and generate the Tags.
  /**
   * This helper method creates the PROPERTY tags for <code>INDEX<CHECKPOINT_SESSION><PROPERTY_LIST/><CHECKPOINT_SESSION><INDEX><code>.
   * It is an extension to the same method which does not take a nodeList.
   * 
   * @param xmlFile A <code>String<code>XML file name
   * @param nodes An Array of type String containing the list of nodes
   * @param oicsChkPointSession An object of type <code>OicsCheckPointSession<code>
   * @return XMLElement instance.
   * @ocsf.ignore
   */

  private XMLElement generatePropertiesNode(String xmlFile, String[] nodes, OicsCheckPointSession oicsChkPointSession)
  {
    XMLElement CHECKPOINTSESSIONElement = new XMLElement("PROPERTY_LIST");
    XMLElement elemProperty = new XMLElement("PROPERTY");
    elemProperty.setAttribute("NAME", "CHECKPOINT_FILE_LOCATION");
    elemProperty.setAttribute("VAL", xmlFile);
    // Same STATUS rule as the overload without nodes, with a log line added.
    if (oicsChkPointSession.getLastFailedCheckPoint() != null)
    {
      elemProperty.setAttribute("STATUS", "FAIL");
      OiiolTextLogger
          .appendText("Checkpoint:Setting status in index file as failed,as last checkpoint failed is available.");
    }
    else
    {
      elemProperty.setAttribute("STATUS", "SUCCESS");
      OiiolTextLogger
          .appendText("Checkpoint:Setting status in index file as passed,as no last failed checkpoint is available.");
    }
    XMLElement elemProperty1 = new XMLElement("PROPERTY");
    elemProperty1.setAttribute("NAME", "NODE_LIST");
    // One node, or an empty array, is typed STRING and more than one is STRINGLIST. VAL is the
    // comma-joined list in both cases, so {"n1","n2"} gives "n1,n2".
    if (nodes.length > 1)
    {
      elemProperty1.setAttribute("TYPE", "STRINGLIST");
    }
    else
    {
      elemProperty1.setAttribute("TYPE", "STRING");
    }
    String nodeList = OiixFunctionOps.implodeList(nodes, ",");
    elemProperty1.setAttribute("VAL", nodeList);
    CHECKPOINTSESSIONElement.appendChild(elemProperty);
    CHECKPOINTSESSIONElement.appendChild(elemProperty1);
    return CHECKPOINTSESSIONElement;
  }
}
