/*
 * Turns a checkpoint XML file into a tree of OicsCheckPoint objects. parse loads the document,
 * readCheckPoints walks the CHECKPOINT elements and recurses into nested CHECKPOINTS elements for
 * children, and readProperty converts each value by its TYPE. Attribute text maps to the integer
 * codes of the interfaces, and unknown text falls back to 1. The index reader reuses parse and
 * childElements. The result lands in a static field, so all readers share it and each build
 * replaces it.
 */
package oracle.sysman.oic.oics;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a checkpoint file written by OicsCheckPointWriter:
 * CHECKPOINTS / CHECKPOINT(LEVEL, NAME, DESC, STATE) holding an optional nested CHECKPOINTS
 * element of child checkpoints and a PROPERTY_LIST of PROPERTY(NAME, TYPE, VAL).
 */
public class OicsCheckPointReader
{
  /**
   * The checkpoints of the file read last.
   */
  public static Vector checkPoints = null;

  private String m_checkPointFileName = null;

  public OicsCheckPointReader(String checkPointFileName)
  {
    m_checkPointFileName = checkPointFileName;
  }

  /**
   * Reads the file and keeps its top level checkpoints in checkPoints.
   */
  public void buildCheckpoint() throws OicsCheckPointException
  {
    // Cleared first, so that if parsing throws, callers do not see the checkpoints of an earlier
    // file.
    checkPoints = null;
    Element root = parse(m_checkPointFileName);
    checkPoints = readCheckPoints(root);
    OiiolTextLogger.appendText("Checkpoint:Read " + checkPoints.size() + " checkpoints from " + m_checkPointFileName);
  }

  /**
   * Parses an XML file and returns its document element.
   */
  static Element parse(String fileName) throws OicsCheckPointException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setIgnoringComments(true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse(new File(fileName));
      return doc.getDocumentElement();
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendText("Checkpoint:Error reading " + fileName + ":" + e.getMessage());
      // Any parser or I/O failure is logged and becomes an OicsCheckPointException that carries
      // only its message.
      throw new OicsCheckPointException(e.getMessage());
    }
  }

  /**
   * Returns the child elements of parent that have the given tag.
   */
  static Vector childElements(Element parent, String tag)
  {
    Vector elems = new Vector();
    NodeList children = parent.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      // Only direct children are matched, so deeper elements with the same tag are left for the
      // recursive calls; text and other node types are skipped.
      if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(tag))
      {
        elems.add(child);
      }
    }
    return elems;
  }

  private Vector readCheckPoints(Element elemCheckPoints)
  {
    Vector result = new Vector();
    Vector elems = childElements(elemCheckPoints, "CHECKPOINT");
    for (int i = 0; i < elems.size(); i++)
    {
      Element elem = (Element) elems.get(i);
      OicsCheckPoint checkPoint = new OicsCheckPoint(getLevel(elem.getAttribute("LEVEL")),
          elem.getAttribute("NAME"), elem.getAttribute("DESC"));
      checkPoint.setCheckPointState(getState(elem.getAttribute("STATE")));

      Vector childLists = childElements(elem, "CHECKPOINTS");
      for (int j = 0; j < childLists.size(); j++)
      {
        // The recursion handles any depth, and children from several CHECKPOINTS elements are
        // appended in document order.
        Vector children = readCheckPoints((Element) childLists.get(j));
        for (int k = 0; k < children.size(); k++)
        {
          checkPoint.addChildCheckPoint((OicsICheckPoint) children.get(k));
        }
      }

      Vector propLists = childElements(elem, "PROPERTY_LIST");
      for (int j = 0; j < propLists.size(); j++)
      {
        Vector props = childElements((Element) propLists.get(j), "PROPERTY");
        for (int k = 0; k < props.size(); k++)
        {
          // Goes through addCheckPointProperty, so a later PROPERTY with the same NAME replaces
          // the earlier one in place.
          checkPoint.addCheckPointProperty(readProperty((Element) props.get(k)));
        }
      }
      result.add(checkPoint);
    }
    return result;
  }

  private OicsICheckPointProperty readProperty(Element elemProperty)
  {
    String name = elemProperty.getAttribute("NAME");
    String sVal = elemProperty.getAttribute("VAL");
    int type = getType(elemProperty.getAttribute("TYPE"));
    Object value = sVal;
    if (type == 3)
    {
      // Any text other than TRUE, in any case, gives false.
      value = Boolean.valueOf(sVal.equalsIgnoreCase("TRUE"));
    }
    else if (type == 4)
    {
      // An empty value gives a zero-length array without calling explodeString.
      value = (sVal.length() == 0) ? new String[0] : OiixFunctionOps.explodeString(sVal, ",");
    }
    else if (type == 2)
    {
      try
      {
        value = Long.valueOf(sVal.trim());
      }
      catch (NumberFormatException nfe)
      {
        // A NUMBER that does not parse, such as "12a", keeps its text, so the value can be a
        // String while the type is 2. A value such as " 42 " is trimmed and gives 42L.
        value = sVal;
      }
    }
    return new OicsCheckPointProperty(name, type, value);
  }

  private static int getState(String state)
  {
    // The comparison ignores case; anything else, including a missing STATE, is 1 (START).
    if ("FAIL".equalsIgnoreCase(state))    return 2;
    if ("SUCCESS".equalsIgnoreCase(state)) return 3;
    return 1;
  }

  private static int getLevel(String level)
  {
    // Only MINOR maps to 2; MAJOR and anything else map to 1.
    if ("MINOR".equalsIgnoreCase(level)) return 2;
    return 1;
  }

  private static int getType(String type)
  {
    // An unknown or missing TYPE counts as 1 (STRING), and VAL is then kept as text.
    if ("NUMBER".equalsIgnoreCase(type))     return 2;
    if ("BOOLEAN".equalsIgnoreCase(type))    return 3;
    if ("STRINGLIST".equalsIgnoreCase(type)) return 4;
    return 1;
  }
}
