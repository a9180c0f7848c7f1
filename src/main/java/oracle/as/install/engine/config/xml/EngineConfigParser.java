/*
 * Loads an engine configuration XML from the classpath into an EngineConfig object tree and
 * validates it against the bundled EngineConfig.xsd during parsing. The unmarshaller also gets a
 * ParamListener, so global parameters reach the configuration store while parsing, and an
 * EngineConfigParserValidationHandler, which decides whether a validation event stops the parse.
 */
package oracle.as.install.engine.config.xml;

import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

public class EngineConfigParser {

  public EngineConfigParser() {
    super();
  }

  public EngineConfig getEngineConfig(String xmlFileLocation) throws Exception {

    EngineConfig engineConfig = null;

    try {
      SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

      Schema schema =
          schemaFactory.newSchema(getClass().getResource("/oracle/as/install/engine/external/EngineConfig.xsd"));

      JAXBContext jaxbContext = JAXBContext.newInstance("oracle.as.install.engine.config.xml");
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      unmarshaller.setSchema(schema);
      unmarshaller.setListener(new ParamListener());

      unmarshaller.setEventHandler(new EngineConfigParserValidationHandler(Logger.getLogger("oracle.as.install.engine",
                                                                                            "oracle.as.install.engine.resources.EngineResources")));

      // The class loader resolves xmlFileLocation, so it must be a classpath path without a
      // leading slash, unlike the absolute schema path above.
      engineConfig =
          (EngineConfig)unmarshaller.unmarshal(getClass().getClassLoader().getResourceAsStream(xmlFileLocation));

    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }

    return engineConfig;
  }
}
