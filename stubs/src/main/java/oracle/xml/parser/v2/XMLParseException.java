// Stand-in for the XML parser library's parse error, a SAXParseException of the JDK parser.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

/** A document that is not well formed or not valid, with the place of the fault. */
public class XMLParseException extends SAXParseException
{
  private static final long serialVersionUID = 1L;

  public XMLParseException(SAXParseException e)
  {
    super(e.getMessage(), e.getPublicId(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber(),
          e);
  }
}
