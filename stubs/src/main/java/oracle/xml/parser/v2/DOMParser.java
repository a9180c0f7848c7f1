// Stand-in for the XML parser library's DOM parser, handed on to the JDK DOM parser and javax.xml.validation.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.parser.schema.XMLSchema;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses a document into an XMLDocument. With a schema set and a validation mode other than 0 the
 * document is validated against it while it is parsed. Faults go to the error handler when one is
 * set; a fault that stops the parse is thrown as XMLParseException. Without a handler a validity
 * error stops the parse too, and warnings are printed when showWarnings is on.
 */
public class DOMParser
{
  private static final String STANDALONE = "oracle.xml.parser.XMLParser.Standalone";
  private static final String LOAD_EXTERNAL_DTD =
    "http://apache.org/xml/features/nonvalidating/load-external-dtd";

  private XMLDocument m_doc;
  private ErrorHandler m_errorHandler;
  private XMLSchema m_schema;
  private int m_validationMode;
  private boolean m_bShowWarnings;
  private boolean m_bStandalone;

  public DOMParser()
  {
  }

  /** Known attribute: oracle.xml.parser.XMLParser.Standalone (Boolean): no external DTD is read. */
  public void setAttribute(String name, Object value)
  {
    if (!STANDALONE.equals(name))
      throw new IllegalArgumentException("Unknown parser attribute: " + name);
    m_bStandalone = Boolean.TRUE.equals(value);
  }

  public void setValidationMode(int mode)
  {
    m_validationMode = mode;
  }

  public void setXMLSchema(XMLSchema schema)
  {
    m_schema = schema;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  public void showWarnings(boolean bShow)
  {
    m_bShowWarnings = bShow;
  }

  public void parse(InputStream in) throws SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader reader) throws SAXException, IOException
  {
    parse(new InputSource(reader));
  }

  public void parse(URL url) throws SAXException, IOException
  {
    parse(new InputSource(url.toExternalForm()));
  }

  public void parse(InputSource source) throws SAXException, IOException
  {
    m_doc = null;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    if (m_schema != null && m_validationMode != 0)
      factory.setSchema(m_schema.getSchema());
    DocumentBuilder builder;
    try
    {
      if (m_bStandalone)
        factory.setFeature(LOAD_EXTERNAL_DTD, false);
      builder = factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    builder.setErrorHandler(m_errorHandler != null ? m_errorHandler : new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
        if (m_bShowWarnings)
          System.err.println("Warning: line " + e.getLineNumber() + ": " + e.getMessage());
      }

      public void error(SAXParseException e) throws SAXException
      {
        throw e;
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        throw e;
      }
    });
    try
    {
      m_doc = new XMLDocument(builder.parse(source));
    }
    catch (XMLParseException e)
    {
      throw e;
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }

  /** The document of the last successful parse, or null. */
  public XMLDocument getDocument()
  {
    return m_doc;
  }
}
