package oracle.as.install.engine.parsers;

import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This is the base DOM Parser Helper class.
 * Uses the J2SDK XPathFactory class for evaluating XPath expressions and
 * navigating the DOM tree.
 * Has several helper methods that facilite the XPath DOM processing.
 */
public abstract class EngineDOMParserHelper implements EngineXMLParser {
  /**
   * Both parser helper bases log under this same logger name, so DOM and SAX parse messages share
   * one log category.
   */
  private static final String consoleLogger =
      "oracle.install.engine.parser";  
  // logger instance.
  protected Logger logger = Logger.getLogger(consoleLogger);
  protected InputSource inputSource;
  
  protected XPathFactory factory;
  
  // An instance of XPath to use for doing this type of processing.
  protected XPath xPath;

  public EngineDOMParserHelper() {
    super();
  }

  public abstract void parse(String fileName) throws ParseException;

  public abstract Object getData();

  /**
   * Sets the logger.
   * @param logger The logger to be used by the parser.
   */
  public void setLogger(Logger logger) {
    // A null argument is ignored, so the logger field is never null and the error callbacks can
    // always log.
    if (logger!=null)
      this.logger = logger;
  }

  /**
   * Warnings are treated as failures: the warning is logged, wrapped in a SAXException and
   * rethrown, which stops the parse.
   */
  public void warning(SAXParseException e) throws SAXException {
    logger.log(ODLLevel.WARNING, "Parse Warning:");
    SAXException x = new SAXException(getErrorMessage(e));
    logger.log(ODLLevel.ERROR, "", x);
    throw x;
  }

  /**
   * Recoverable errors also abort the parse instead of letting it continue.
   */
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
  /**
   * Keeps only the line number and message; the column and system id of the SAXParseException are
   * dropped.
   */
  private String getErrorMessage(SAXParseException e) {
    return "    Line:  " + e.getLineNumber() + "\n" +
      "    Message: " + e.getMessage();
  } 

  /**
   * No-op default; subclasses do their work in parse(String).
   */
  public void parse() throws ParseException {
  }

  // Some convenience methods to help with the DOM processing.
  /**
	* Return the element corresponding to the specified 
	* XPath expression.
	* @param    nodeName  - The XPath expression.
	* @param    returnType - The expected XPath result type.
	*
	* @return   DOM Element matching the expression in the 
	*           XML input source.
	* @exception Exception 
	*/
   protected Element getMatchingElement(String nodeName, QName returnType)throws Exception {
     Element match;
     
     try {
       // Evaluates against the InputSource, so each call reads the whole document again;
       // inputSource and xPath must be set first or this fails.
       match  = (Element)xPath.evaluate(nodeName, inputSource, returnType);
     } catch (Exception x) {
       // Not logged here; the caller reports this exception.
       throw x;
     }
     return match;
   }
  
  /**
   * Unlike getMatchingElement, a failed evaluation is printed and swallowed, so callers get null
   * instead of an exception.
   */
  protected Element getMatchingElement2(String nodeName, Object reference,
                                        QName returnType)  throws Exception {
    Element match = null;
    
    try {
      // The reference is usually a Node from an earlier match; the result is cast to Element, so
      // returnType must produce an Element.
      match  = (Element)xPath.evaluate (nodeName, reference, returnType);
    } catch (Exception x) {
      x.printStackTrace();
    }
    return match;
  }

  protected NodeList getMatchingElementNL(String nodeName, Object reference, 
                                        QName returnType)  throws Exception {
    NodeList matches = null;
    
    try {
      // returnType must produce a NodeList or the cast throws ClassCastException, which is
      // rethrown to the caller.
      matches  = (NodeList)xPath.evaluate (nodeName, reference, returnType);
    } catch (Exception x) {
      // Not logged here; the caller reports this exception.
      throw x;   
    }
    return matches;
  }
  
  /**
  
   * Frame the string from the XPath expression textual expression 
   * and return it.
   *
   * @param  attrs a String array of attribute name and values 
   *                be formed as part of a xapth expression.
   */
  protected String getMatchingString(String[] attrs) {
     // Turns name/value pairs into XPath predicates, e.g. {"name","a","ver","1"} gives
     // "[@name='a'][@ver='1']". A null array gives null; an empty array gives "".
     StringBuffer buffer = null;
     StringBuilder builder = null;
     
     if (attrs == null) {
       return null;
     }
     
     buffer = new StringBuffer();
     int i=0;

     // Each pass uses two entries, so the array must have an even length; an odd length throws
     // ArrayIndexOutOfBoundsException.
     while (i < attrs.length) {
       builder = new StringBuilder();
       // Values are placed inside single quotes without escaping, so a value containing a quote
       // yields a malformed expression.
       buffer.append(builder.append("[@").append(attrs[i++]).append("=").append("'").append(attrs[i++]).append("']").toString());
     }
     return buffer.toString();
  }
}
