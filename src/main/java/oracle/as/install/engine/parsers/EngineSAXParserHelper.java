package oracle.as.install.engine.parsers;

import java.util.logging.Logger;

import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This is the base SAX Parser helper class
 * Provides placeholders for some of the methods that are used in all 
 * the installer XML parsers. Extends standard SAX DefaultHandler.
 *
 */
public abstract class EngineSAXParserHelper extends DefaultHandler
    implements EngineXMLParser {
    /**
     * Same logger name as the DOM helper so both parser families log together.
     */
    private static final String consoleLogger =
        "oracle.install.engine.parser";
    // logger instance.
    protected Logger logger = Logger.getLogger(consoleLogger);
    
  protected XMLReader reader;
  /**
   * Names the SAX parser implementation class; creation fails if that class is not on the
   * classpath.
   */
  private static final String XML_READER = "oracle.xml.parser.v2.SAXParser";
  protected final String UNKNOWN = "unknown";

  /**
   * Construction throws if the reader cannot be created, so a constructed helper always has a
   * reader with this object as its error handler.
   */
  public EngineSAXParserHelper() throws Exception {
    super();
      /* We purposefully trap the exception and throw it to 
       * the outside caller. 
       */
      try {
        // Create the XML reader backed by the Oracle SAX parser.
        reader = XMLReaderFactory.createXMLReader(XML_READER);
        // Registers this object so warning, error and fatalError below receive the parser's
        // reports.
        reader.setErrorHandler(this);
    } catch (Exception x) {
        throw x;
    }

  }

    /**
     * Sets the logger.
     * @param logger The logger to be used by the parser.
     */
  public void setLogger(Logger logger) {
    // Unlike the DOM helper, null is not checked here; a null logger makes the error callbacks
    // throw NullPointerException.
    this.logger = logger;
  }

  /**
   * Every parser report, even a warning, is logged and rethrown, which ends the parse.
   */
  public void warning(SAXParseException e) throws SAXException {
    logger.log(ODLLevel.WARNING, "Parse Warning:");
    SAXException x = new SAXException(getErrorMessage(e));
    logger.log(ODLLevel.ERROR, "", x);
    throw x;
  }

  public void error(SAXParseException e) throws SAXException {
    logger.log(ODLLevel.ERROR, "Parse Exception:");
    SAXException x = new SAXException(getErrorMessage(e));
    logger.log(ODLLevel.ERROR, "", x);
    throw x;
  }

  public void fatalError(SAXParseException e) throws SAXException {
    logger.log(ODLLevel.ERROR, "Fatal parse Error:");
    SAXException x = new SAXException(getErrorMessage(e));
    logger.log(ODLLevel.ERROR, "", x);
    throw x;
  }

  private String getErrorMessage(SAXParseException e) {
    return "    Line:  " + e.getLineNumber() + "\n" +
      "    Message: " + e.getMessage();
  } 
  
  /**
   * No-op default; concrete parsers implement parse(String).
   */
  public void parse() throws ParseException {
  }
  
  public abstract void parse(String fileName) throws ParseException;

  /**
   * Subclasses build their data from these element events; the method declares no SAXException.
   */
  public abstract void startElement(String namespaceURI, String sName,
        // simple name (localName)
        String qName, Attributes attrs);

  public abstract void endElement(String namespaceURI, String sName, 
                                  // simple name
                                  String qName);

  public abstract Object getData();

    /**
     * Validates the parsed data. Does nothing by default.
     *
     * @throws ParseException if the parsed data is not valid
     */
  public void validate() throws ParseException {
  }
}
