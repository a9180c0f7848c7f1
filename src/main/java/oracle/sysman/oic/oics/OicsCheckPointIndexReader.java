package oracle.sysman.oic.oics;

import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads an index file written by OicsCheckPointIndexWriter:
 * INDEX / CHECKPOINT_SESSION / PROPERTY_LIST / PROPERTY, where the CHECKPOINT_FILE_LOCATION
 * property names the checkpoint file and carries its STATUS, and the NODE_LIST property holds
 * the comma separated nodes of the session.
 */
public class OicsCheckPointIndexReader
{
  /**
   * Checkpoint file location to its comma separated node list (null when it has none).
   */
  public HashMap m_allCheckPointFiles = null;

  /**
   * Checkpoint file location to its comma separated node list, for sessions whose STATUS is FAIL.
   */
  public HashMap m_failedCheckPointFiles = null;

  protected String m_indexFileName = null;

  public OicsCheckPointIndexReader(String indexFileName)
  {
    m_indexFileName = indexFileName;
  }

  public void buildIndex() throws OicsCheckPointException
  {
    // Both maps are assigned only at the end, so a parse failure leaves them as they were.
    Element root = OicsCheckPointReader.parse(m_indexFileName);
    HashMap all = new HashMap();
    HashMap failed = new HashMap();
    Vector sessions = OicsCheckPointReader.childElements(root, "CHECKPOINT_SESSION");
    for (int i = 0; i < sessions.size(); i++)
    {
      Element session = (Element) sessions.get(i);
      String fileLoc = null;
      String nodes = null;
      boolean bFailed = false;
      Vector propLists = OicsCheckPointReader.childElements(session, "PROPERTY_LIST");
      for (int j = 0; j < propLists.size(); j++)
      {
        Vector props = OicsCheckPointReader.childElements((Element) propLists.get(j), "PROPERTY");
        for (int k = 0; k < props.size(); k++)
        {
          Element prop = (Element) props.get(k);
          String name = prop.getAttribute("NAME");
          // A missing attribute reads as an empty string, so a PROPERTY without NAME is ignored.
          if (name.equals("CHECKPOINT_FILE_LOCATION"))
          {
            // If a session lists a location more than once, the last one and its STATUS win.
            fileLoc = prop.getAttribute("VAL");
            bFailed = "FAIL".equalsIgnoreCase(prop.getAttribute("STATUS"));
          }
          else if (name.equals("NODE_LIST"))
          {
            nodes = prop.getAttribute("VAL");
          }
        }
      }
      // Sessions with no location or an empty one are dropped. A location seen twice keeps the
      // later session's nodes.
      if (fileLoc != null && fileLoc.length() > 0)
      {
        all.put(fileLoc, nodes);
        if (bFailed)
        {
          failed.put(fileLoc, nodes);
        }
      }
    }
    // The maps stay null rather than empty, so callers test for null.
    if (all.size() > 0)
    {
      m_allCheckPointFiles = all;
    }
    if (failed.size() > 0)
    {
      m_failedCheckPointFiles = failed;
    }
  }
}
