package oracle.as.install.engine.modules.configuration.standard;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.as.install.engine.modules.configuration.xml.ConfigTools;
import oracle.as.install.engine.modules.configuration.xml.ResultWriter;

/**
 * Implementation of Result writer.
 */

public final class XMLResultWriter
  implements ResultWriter
{

  /**
   * The output file location.
   */
  private String m_outputFileLocation;

  /**
   * ConfigTools object to be written.
   */
  private ConfigTools m_config;


  public XMLResultWriter(String outputFileLocation)
  {
    m_outputFileLocation=outputFileLocation;
  }

  /**
   * Sets the ConfigTools object to be written.
   * @param configObject
   */
  public void setConfigObject(ConfigTools configObject)
  {
    m_config=configObject;
  }

  /**
   * Write the ConfigTools object to a file as formatted XML.
   * @param outputFileLocation URL of the file in which we want to write the resulting configuration tools.
   * @throws Exception : if there is any kind of error.
   */
  public void writeResult(URL outputFileLocation) throws Exception
  {
    // This context path is the package of ConfigTools, so written results
    // use the same binding classes as the object being written.
    JAXBContext jaxbContext = JAXBContext.newInstance("oracle.as.install.engine.modules.configuration.xml");
    Marshaller mar = jaxbContext.createMarshaller();
    mar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
    // Only the URL's path is used, so the URL must point to a local file; its protocol and host
    // are ignored.
    FileOutputStream fos = new FileOutputStream( new File(outputFileLocation.getPath()));
    try {
      mar.marshal(m_config,fos);
    } finally {
      fos.close();
    }

  }

  public String getOutputFile()
  {
    return m_outputFileLocation;
  }


}
