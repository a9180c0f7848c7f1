/*
 * Reads a QuickStart object from XML through JAXB, either from a class-path resource or from a
 * file path. Both convenience methods open a stream and pass it to getQuickStartOptions, which
 * builds a JAXB context for the quickstart xml package and unmarshals through a namespace-aware
 * SAX reader with external entities and external DTD loading turned off.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;

import oracle.as.install.engine.modules.presentation.config.quickstart.xml.QuickStart;

public class QuickStartXMLParser
{
  public QuickStart getQuickStartOptions(InputStream xmlInputStream, 
                                         Logger logger) throws Exception
  {
    if (logger == null)
      logger = Logger.getLogger(QuickStartXMLParser.class.getName());
    QuickStart quickStart = null;
    SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    // Built from a package name, so that package must hold a JAXB ObjectFactory or jaxb.index that
    // covers QuickStart.
    JAXBContext  jaxbContext = 
      JAXBContext.newInstance("oracle.as.install.engine.modules."+
      "presentation.config.quickstart.xml");
    Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
    // Parse without resolving external entities or DTDs
    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    parserFactory.setNamespaceAware(true);
    parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    Source source = new SAXSource(parserFactory.newSAXParser().getXMLReader(),
                                  new InputSource(xmlInputStream));
    // The cast expects the root element to map to QuickStart; any other root type throws
    // ClassCastException.
    quickStart = (QuickStart)unmarshaller.unmarshal(source);
    
    return quickStart;
  }
  
  public QuickStart getQuickStartOptionsFromXMLInJar(String xmlFileLocationInJar, Logger logger) throws Exception
  { 
     // Resolved by this class's class loader, so the name is relative to the class-path root with
     // no leading slash.
     return getQuickStartOptions(this.getClass().getClassLoader().getResourceAsStream(xmlFileLocationInJar), logger);
  }
  
  public QuickStart getQuickStartOptionsFromXML(String xmlFileAbsoluteLocation, 
                                                Logger logger) throws Exception
  { 
     // A FileNotFoundException from opening the file propagates before any parsing starts.
     return getQuickStartOptions(new FileInputStream(
                                   xmlFileAbsoluteLocation), logger);
  }
}
