// Stand-in for the XML parser library's SAX reader, handed on to the JDK's namespace-aware SAX parser.
package oracle.xml.parser.v2;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * The reader that XMLReaderFactory.createXMLReader makes from this class name: every call goes to
 * a JDK reader, so handlers set on this one see the JDK parser's events with local names filled in.
 */
public class SAXParser extends XMLFilterImpl
{
  public SAXParser() throws Exception
  {
    super(newReader());
  }

  private static XMLReader newReader() throws Exception
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newSAXParser().getXMLReader();
  }
}
