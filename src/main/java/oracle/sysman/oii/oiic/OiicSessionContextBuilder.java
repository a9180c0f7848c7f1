package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oix.oixd.OixdDOMReader;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.SAXException;

/**
 * Builds a session context from a session context file: the VAR elements of its
 * INSTALLSESSIONVARS, TOPLEVELSESSIONVARS and COMPONENTVARS sections become the context's
 * variables.
 */
public abstract class OiicSessionContextBuilder
{
  /**
   * @return the session context
   */
  public abstract Object build();

  /**
   * Reads the variables of a session context file for the given context.
   * @return the variables by name, in file order
   * @throws OiixException if the file cannot be parsed
   */
  protected Map buildVariablesMap(OiisVariableOwner oContext, InputStream oInputStream)
    throws OiixException, IOException
  {
    // A null stream is refused before any parsing is attempted.
    if (oInputStream == null)
    {
      throw new IOException("No session context file to read");
    }
    XMLElement oRoot;
    try
    {
      // The cast holds only when the parser returns documents of the oracle.xml.parser.v2 DOM.
      oRoot = (XMLElement) OixdDOMReader.getDocument(oInputStream).getDocumentElement();
    }
    catch (SAXException se)
    {
      // Parse failures are reported as OiixException with the original cause kept.
      throw new OiixException(se.getMessage(), se);
    }
    catch (ParserConfigurationException pe)
    {
      throw new OiixException(pe.getMessage(), pe);
    }

    // A LinkedHashMap keeps file order. If a name repeats, the last definition wins but stays at
    // the first one's position.
    Map oVariables = new LinkedHashMap();
    OiicSessionVarsReader oReader = new OiicSessionVarsReader(oRoot);
    for (Iterator oItr = oReader.getAllSessionVariables(oContext, false).iterator(); oItr.hasNext();)
    {
      OiisVariable oVar = (OiisVariable) oItr.next();
      oVariables.put(oVar.getName(), oVar);
    }
    return oVariables;
  }
}
