package oracle.as.install.engine.parsers;

import oracle.as.install.engine.parsers.exception.ParseException;

import org.xml.sax.ErrorHandler;

/**
 * The interface for the XMLParser.
 * All parsers are processing specific XML inputs, hence the 
 * interface extends the SAX ErrorHandler interface.
 *
 * This interface is extended by different concrete XML input
 * parsing classes.
 */ 
public interface EngineXMLParser extends GenericParser, ErrorHandler {
  /**
   * Parses the named file; problems are reported as ParseException, while SAX reports reach the
   * ErrorHandler methods.
   */
  void parse(String fileName) throws ParseException;
}
