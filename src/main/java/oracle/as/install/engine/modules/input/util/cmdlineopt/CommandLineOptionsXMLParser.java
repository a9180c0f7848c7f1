/*
 * Reads the custom command-line options XML into a CommandLineOptions object with JAXB. Both entry
 * points, one for a file path and one for a resource in the shiphome jar, open a stream and
 * delegate to getCommandLineOptions. That method validates against a bundled XSD, reports problems
 * through CommandLineOptionsValidationEventHandler and reads the document with a SAX reader. Any
 * failure propagates as an exception to the caller.
 */
package oracle.as.install.engine.modules.input.util.cmdlineopt;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import oracle.as.install.engine.modules.input.util.cmdlineopt.xml.CommandLineOptions;
import oracle.as.install.engine.util.ShiphomeJarLoader;

public class CommandLineOptionsXMLParser {
    public CommandLineOptionsXMLParser() {
    }
    
    /**
     * Returns the CommandLineOptions after parsing the inputstream.
     * @param xmlInputStream
     * @param logger
     * @return
     * @throws Exception
     */
    public CommandLineOptions getCommandLineOptions(InputStream xmlInputStream,
                                                     Logger logger) throws Exception {

        // A null logger is replaced so the event handler always gets one.
        if(logger == null) {
            logger = Logger.getLogger(CommandLineOptionsXMLParser.class.getName());
        }
        CommandLineOptions commandLineOptions = null;
        SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        // The schema is loaded from the classpath on each call. Once it is set on the
        // unmarshaller, a document that breaks the XSD raises validation events, and the handler
        // turns them into a failed unmarshal.
        Schema schema = schemaFactory.newSchema(this.getClass().getResource("/oracle/as/install/engine/modules/input/util/cmdlineopt/config/CommandLineOptions.xsd"));        
        
        JAXBContext jaxbContext =
            JAXBContext.newInstance("oracle.as.install.engine.modules.input.util.cmdlineopt.xml");
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        unmarshaller.setEventHandler(new CommandLineOptionsValidationEventHandler(logger));
        unmarshaller.setSchema(schema);
        // parser that does not resolve external entities
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        // JAXB unmarshalling from a SAXSource expects a namespace-aware reader.
        parserFactory.setNamespaceAware(true);
        parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
        // Passing this XMLReader in a SAXSource makes JAXB read through it, so the entity settings
        // above apply. The cast fails if the root element maps to any type other than
        // CommandLineOptions.
        commandLineOptions =
                (CommandLineOptions)unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(xmlInputStream)));


        return commandLineOptions;
    }
    
    /**
     * Loads the XML from jar file
     * @param xmlFileLocationInJar
     * @param logger
     * @return
     * @throws Exception
     */
    public CommandLineOptions getCommandLineOptionsFromXMLInJar(String xmlFileLocationInJar,
                                                               Logger logger) throws Exception {        
        // Resolves the path through ShiphomeJarLoader instead of this class's own loader, then
        // parses the stream just like a file.
        return getCommandLineOptions(ShiphomeJarLoader.getInstance().getResourceAsStream(xmlFileLocationInJar), logger);
    }
    
    /**
     * Returns the XML contents from XML file.
     * @param xmlFileAbsoluteLocation
     * @param logger
     * @return
     * @throws Exception
     */
    public CommandLineOptions getCommandLineOptionsFromXML(String xmlFileAbsoluteLocation,
                                                            Logger logger) throws Exception {
        // FileInputStream throws FileNotFoundException for a missing path before any parsing
        // starts.
        return getCommandLineOptions(new FileInputStream(xmlFileAbsoluteLocation), logger);
    }
}
