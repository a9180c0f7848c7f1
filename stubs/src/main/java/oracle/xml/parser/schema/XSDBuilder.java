// Stand-in for the XML parser library's schema builder, handed on to javax.xml.validation.
package oracle.xml.parser.schema;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/** Compiles a W3C XML schema. */
public class XSDBuilder
{
  public XSDBuilder()
  {
  }

  public XMLSchema build(URL url) throws XSDException
  {
    if (url == null)
      throw new XSDException("No schema location", null);
    try
    {
      return new XMLSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url));
    }
    catch (SAXException e)
    {
      throw new XSDException("Can't build schema " + url + ": " + e.getMessage(), e);
    }
  }
}
