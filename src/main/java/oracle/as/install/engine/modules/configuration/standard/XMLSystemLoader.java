package oracle.as.install.engine.modules.configuration.standard;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.as.install.engine.modules.configuration.exception.SystemLoadException;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;
import oracle.as.install.engine.modules.configuration.xml.SystemLoader;
import oracle.as.install.engine.util.ShiphomeJarLoader;

/**
 * Implementation of System Loader Interface.
 * This basically loads configuration tools.
 *
 */
public class XMLSystemLoader
        implements SystemLoader {

  /**
   * ConfigTools java object representation.
   */
  private ConfigTools m_configObject;

  public XMLSystemLoader() {
  }

  /**
   * Get the latest configuration runtime.
   */
  public ConfigTools getConfigTools() {
    return m_configObject;
  }

  /**
   * Load configuration tools from a config tools xml document.
   * If for some reason the tools cannot be loaded, a SystemLoadException
   * is thrown.
   * @param xmlFile
   */
  public void loadConfigTools( final String xmlFile) {
    InputStream in = null;
    try {
      //We pick up the schema.
      SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
      // The schema is read from this class's classpath; if it is missing, newSchema fails and the
      // load ends in a SystemLoadException.
      Schema schema = sf.newSchema(this.getClass().getResource("/oracle/as/install/engine/modules/configuration/schema/configTools.xsd"));
      //We set up the context.
      JAXBContext jaxbContext = JAXBContext.newInstance("oracle.as.install.engine.modules.configuration.xml");
      Unmarshaller u = jaxbContext.createUnmarshaller();
      //The unmarshaller is set up with a schema for validation and the validation handler.
      u.setSchema( schema);
      // Schema validation runs during unmarshal, and the handler decides whether each reported
      // problem stops it.
      u.setEventHandler(new XMLSystemLoaderValidationHandler( LogFactory.getLogger()));
      // Get the xml doc from the ShiphomeJarLoader, falling back to this class's loader
      try
      {
        in = ShiphomeJarLoader.getInstance().getResourceAsStreamFromClassPath( xmlFile);
      }
      catch (Throwable throwable)
      {
        in = this.getClass().getClassLoader().getResourceAsStream( xmlFile);
      }
      m_configObject = (ConfigTools)u.unmarshal( in);
    }
    catch (Throwable t) {
      // Every failure, including schema, binding, or a missing document, is rethrown as a
      // SystemLoadException naming the file, with the original kept as cause.
      SystemLoadException sle = new SystemLoadException( xmlFile);
      sle.initCause( t);
      throw sle;
    }
    finally {
      // The stream may still be null if neither loader found the document.
      if (in != null) {
	try {
	  in.close();
	}
	catch (IOException t) {
	  t.printStackTrace();
	}
      }
    }
  }
}
