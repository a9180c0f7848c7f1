/*
 * Reads an install-data XML resource through ShiphomeJarLoader, unmarshals it with JAXB into an
 * InstallData object, and wraps the result in an InstallDataModel. The resource location comes
 * from the constructor or setXmlFileLocation. getData reads that location again on every call, so
 * each call parses afresh and reflects the current location.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.xml.InstallData;
import oracle.as.install.engine.util.LogFactory;
import oracle.as.install.engine.util.ShiphomeJarLoader;

public class InstallDataParser
{
    private Logger m_logger = LogFactory.getLogger(InstallDataParser.class.getName());
    
    private String m_xmlFileLocation;
    
    /**
     * Only stores the location; nothing is read or checked until getData runs.
     */
    public InstallDataParser(String xmlFileLocation) 
        throws Exception
    {
        m_xmlFileLocation = xmlFileLocation;
    }
    
    /**
     * Task step to perform initialization related tasks.
     * 
     * @param properties task configuration properties.
     */
    public void initialize(Properties properties) throws Exception
    {
    }
    
    /**
     * Opens the named resource, builds a JAXB context for the generated XML package, and
     * unmarshals through a StAX reader.
     */
    private InstallData getInstallData(String xmlFile) 
        throws JAXBException, MalformedURLException, IOException
    {
        InputStream in = null;
        InstallData installData = null;
        try
        {
            in = 
                ShiphomeJarLoader.getInstance().getResourceAsStream(xmlFile);
            JAXBContext jaxbContext = 
                    JAXBContext.newInstance("oracle.as.install.engine.modules.install.xml");
            Unmarshaller u = jaxbContext.createUnmarshaller();
            // Parse without resolving external entities
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader reader;
            try
            {
                // XMLStreamException is wrapped in a JAXBException so the caller sees only the
                // declared exception types.
                reader = inputFactory.createXMLStreamReader(in);
            }
            catch (XMLStreamException e)
            {
                throw new JAXBException(e);
            }
            installData = (InstallData)u.unmarshal(reader);
        }
        finally
        {
            // The stream is closed even when parsing fails; the null check covers a failure before
            // the stream was obtained.
            if( in != null )
            {
                in.close();
            }
        }
        
        return installData;
    }
    
    public InstallDataModel getData() throws JAXBException, MalformedURLException, IOException
    {
        // Builds a new model from a fresh parse on each call; nothing is cached.
        return new InstallDataModel(getInstallData(this.m_xmlFileLocation));
    }
    
    public void setXmlFileLocation(String xmlFileLocation) 
    {
        this.m_xmlFileLocation = xmlFileLocation;
    }
    
    public String getXmlFileLocation()
    {
       return this.m_xmlFileLocation;
    }
    
}
