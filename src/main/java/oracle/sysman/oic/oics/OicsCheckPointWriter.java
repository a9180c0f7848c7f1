/*
 * Writes a list of checkpoint objects to an XML file encoded as UTF-8. The constructor stores the
 * target path, and each updateObjects call copies the given vector and rewrites the whole file: an
 * XML directive and header, then a CHECKPOINTS element. Each checkpoint becomes a CHECKPOINT
 * element with LEVEL, NAME, DESC and STATE attributes, and may hold a nested CHECKPOINTS element
 * for its children, built by the same recursive routine, and a PROPERTY_LIST. Numeric level, state
 * and property type codes are turned into names. Write failures are logged and rethrown as
 * OicsCheckPointException.
 */
package oracle.sysman.oic.oics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.XMLElement;

/*
 *  CheckpointWriter Class
 */
public class OicsCheckPointWriter
{
  /**
   * Target path from the constructor, reopened on every write.
   */
  private String m_checkPointFileName = null;
  /**
   * Snapshot that writeCheckPoint reads; replaced on each updateObjects call.
   */
  private Vector m_checkPoints      = null;

  /**
   * Constructor
   *
   *--------------------------------------------------------------------------------------------------*/
  public OicsCheckPointWriter(String checkPointFileName)
  {
    m_checkPointFileName = checkPointFileName;
  }

  /**
   * Copies the given checkpoints and writes them to the checkpoint file.
   *--------------------------------------------------------------------------------------------------*/
  public void updateObjects(Vector oChkPList) throws OicsCheckPointException
  {
    // Shallow copy, so later adds or removals on the caller's vector do not change what is
    // written; the checkpoint objects themselves are shared.
    m_checkPoints = new Vector(oChkPList);    
    try
    { 
      // An IOException from opening or creating the file is logged and wrapped here; an
      // OicsCheckPointException from the close step passes straight through.
      writeCheckPoint();
    }
    catch (IOException io)
    {
      OiiolTextLogger.appendText("Checkpoint:" + io.getMessage()); 
      throw new OicsCheckPointException(io.getMessage()); 
    }
  }
  
  /**
   * Writes Checkpoint file
   *-------------------------------------------------------------------------------------------------*/
  private void writeCheckPoint() throws IOException, OicsCheckPointException
  {

    File oOutputFile = new File(m_checkPointFileName);
    File oOutputDir = oOutputFile.getParentFile();
    // getParentFile is null for a bare file name. Missing parent directories must exist before the
    // stream opens, or FileOutputStream fails.
    if (oOutputDir != null && !oOutputDir.exists())
    {
      OiixFileOps.mkdirs(oOutputDir);
    }

    // Opens without append, so any earlier checkpoint file is truncated.
    FileOutputStream  fWriter = new FileOutputStream(m_checkPointFileName);
    OutputStreamWriter oWriter = new OutputStreamWriter(fWriter, "UTF-8");
    BufferedWriter    bWriter = new BufferedWriter(oWriter);
    // PrintWriter never throws IOException on writes; it only records errors, which is why
    // checkError is tested after closing.
    PrintWriter       pWriter = new PrintWriter(bWriter, true);

    pWriter.println(OixsXMLOps.createXMLDirective(true));
    pWriter.println(OixsXMLOps.getStandardHeader());
    
    XMLElement elemCheckPoints = new XMLElement("CHECKPOINTS");
    elemCheckPoints = generateMainCheckPointNode(elemCheckPoints,m_checkPoints);
    
    elemCheckPoints.print(pWriter);
    
    try
    {
      // Closing the PrintWriter flushes and closes the whole chain. checkError then reports any
      // error seen during printing or that flush, and the later close calls act on streams that
      // are already closed.
      pWriter.close();
      if (pWriter.checkError())
      {
        throw new IOException("Error writing checkpoint file " + m_checkPointFileName);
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
  
  /**
   * Generates xml node structure for all CheckPoints
   *--------------------------------------------------------------------------------------------------*/
  private XMLElement generateMainCheckPointNode(XMLElement elemCheckPoints,Vector checkPoints)
  {
    // Null entries are skipped. Child lists reenter this method through
    // generateElementChildCheckpoints, so nesting depth follows the child structure.
    int count_checkpoints = checkPoints.size();
    for (int i = 0; i< count_checkpoints;i++)
    {
      OicsICheckPoint oicsChkPoint = null;
      if (checkPoints.get(i) != null)
      {
        oicsChkPoint = (OicsICheckPoint)checkPoints.get(i);
        XMLElement checkpointList = generateCheckPointNode(oicsChkPoint);

        List childCheckPoints = null;
        // Any non-null child list, even an empty one, adds a nested CHECKPOINTS element.
        if(oicsChkPoint.getChildCheckPoints() != null)
        {
          childCheckPoints = oicsChkPoint.getChildCheckPoints();
          if(childCheckPoints != null)
          {
            XMLElement childCheckpointList = generateElementChildCheckpoints(childCheckPoints);
            checkpointList.appendChild(childCheckpointList);
          }
        }
        // Null only when the checkpoint has no property list; an empty list still adds an empty
        // PROPERTY_LIST.
        XMLElement propertiesList = generatePropertiesNode(oicsChkPoint);
        if(propertiesList != null)
        {
          checkpointList.appendChild(propertiesList);
        }
        elemCheckPoints.appendChild(checkpointList);  
      }
    }
    return elemCheckPoints;        
  }
  
  

  /*
 * Generates Checkpoint node
 */
  private XMLElement generateCheckPointNode(OicsICheckPoint oicsChkPoint)
  {
    String name_checkpoint = oicsChkPoint.getCheckPointName();
    String desc_checkpoint = oicsChkPoint.getCheckPointDesc();
    int num_level_checkpoint = oicsChkPoint.getCheckPointLevel();
    int num_state_checkpoint = oicsChkPoint.getCheckPointState();
    // Levels other than 1 and 2 give null, which is passed to setAttribute as is; unknown states
    // become START.
    String level_checkpoint = getStrLevel(num_level_checkpoint);
    String state_checkpoint = getStrState(num_state_checkpoint);

    XMLElement CHECKPOINTElement = new XMLElement("CHECKPOINT");
    CHECKPOINTElement.setAttribute("LEVEL",level_checkpoint);
    CHECKPOINTElement.setAttribute("NAME",name_checkpoint);
    CHECKPOINTElement.setAttribute("DESC",desc_checkpoint);
    CHECKPOINTElement.setAttribute("STATE",state_checkpoint);
    return CHECKPOINTElement;
  }

   /*
  * Generates property nodes
  */
  private XMLElement generatePropertiesNode(OicsICheckPoint oicsChkPoint)
  {

    // Built up front and dropped when the property list is null.
    XMLElement elemPropertyList = new XMLElement("PROPERTY_LIST");

    List checkpointprop = null;
    String value_prop = null;
    int size = -1;
    if(oicsChkPoint != null)
    {
      checkpointprop = oicsChkPoint.getAllCheckPointProperties();
      if (checkpointprop != null)
      {
        size = checkpointprop.size();
        for (int k=0;k< size;k++)
        {
          XMLElement elemProperty = new XMLElement("PROPERTY");
          OicsICheckPointProperty oicsProp = (OicsICheckPointProperty)checkpointprop.get(k);
          String name_prop    = oicsProp.getName();
          int num_type_prop   = oicsProp.getType();

          // 3 = boolean, 4 = string list, 2 = number
          if (num_type_prop == 3)
          {
            // Type 3 values are cast to Boolean and written as TRUE or FALSE.
            Boolean value = (Boolean)oicsProp.getValue();
            if(value.booleanValue())
              value_prop = "TRUE";
            else
              value_prop = "FALSE";
          }
          else if (num_type_prop == 4)
          {
            if((oicsProp.getValue() != null))
            {
              // A type 4 value is cast to a String array and joined by implodeList with a comma
              // separator; a null value is written as an empty string.
              String prop[] = (String[] )oicsProp.getValue();
              value_prop = OiixFunctionOps.implodeList(prop,",");
            }
            else
            {
              value_prop = "";
            }
          }
          else if (num_type_prop == 2)
          {
            // String.valueOf writes the text "null" for a null value.
            value_prop = String.valueOf(oicsProp.getValue());
          }
          else
          {
            value_prop = String.valueOf(oicsProp.getValue());
          }
          // Unknown type codes are labelled STRING, matching the fallback value branch.
          String type_prop = getStrType(num_type_prop);
          elemProperty.setAttribute("NAME",name_prop);
          elemProperty.setAttribute("TYPE",type_prop);
          elemProperty.setAttribute("VAL",value_prop);
          elemPropertyList.appendChild(elemProperty);
        }
        
        return elemPropertyList;
      }
      else
        return null;
    }
    else
    return null;
  }

  /*
 *  Generates List of Child CheckPoints
 */
  private XMLElement generateElementChildCheckpoints(List childCheckPoints)
  {
    int size_childCheckPoints = childCheckPoints.size();
    // Copied into a Vector because generateMainCheckPointNode takes that type.
    Vector childCheckpoints_vector  = new Vector (childCheckPoints);

    // Uses the same tag as the root, so a child subtree has the same layout as the top level.
    XMLElement elemChildCheckPointList = new XMLElement("CHECKPOINTS");
    
    elemChildCheckPointList = generateMainCheckPointNode(elemChildCheckPointList,childCheckpoints_vector);    
    return elemChildCheckPointList;
  }

   /*
 *  Get CheckPoint State (START,FAIL,SUCCESS)
 */
  private String getStrState(int state)
  {
    // Unknown codes fall back to START; for example, a state of 0 writes STATE="START".
    if     ((state) == 1)    return "START";
    else if((state) == 2)    return "FAIL";
    else if((state) == 3)    return "SUCCESS";
    else return "START";

  }

 /*
 *  Get CheckPoint Level (MAJOR,MINOR)
 */
  private String getStrLevel(int level)
  {
    // Only 1 and 2 are mapped; for example, a level of 3 returns null.
    if((level) == 1) return "MAJOR";
    else if((level) == 2)    return "MINOR";
    else
    return null;
  }
  /*
 *  Get Property Type (STRING,BOOLEAN,NUMBER,STRINGLIST)
 */
  private String getStrType(int type)
  {
    // For example, 2 gives NUMBER, and an unmapped code such as 7 gives STRING.
    if((type) == 1)        return "STRING";
    else if((type) == 2)   return "NUMBER";
    else if((type) == 3)   return "BOOLEAN";
    else if((type) == 4)   return "STRINGLIST";
    else return "STRING";
  }
} // End of Class
