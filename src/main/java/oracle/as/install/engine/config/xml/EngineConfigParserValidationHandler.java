/*
 * Decides, for each JAXB validation event raised while the engine config is parsed, whether
 * unmarshalling may continue.
 */
package oracle.as.install.engine.config.xml;

import java.util.logging.Logger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

import oracle.core.ojdl.logging.ODLLevel;

public class EngineConfigParserValidationHandler implements ValidationEventHandler {

  private Logger logger = null;

  /**
   * A null logger is replaced by an anonymous logger, so handleEvent always has a logger to write
   * to.
   */
  public EngineConfigParserValidationHandler(Logger logger) {
    super();
    this.logger = logger;
    if (logger == null) {
      this.logger = Logger.getAnonymousLogger();
    }
  }

  @Override
  public boolean handleEvent(ValidationEvent validationEvent) {

    // Any severity other than WARNING is logged at ODL WARNING level with its position, for
    // example "Line:Col[12:5]:message", and returns false, which makes JAXB abort the parse; a
    // WARNING skips this block and ends up returning true.
    if (validationEvent.getSeverity() != ValidationEvent.WARNING) {
      ValidationEventLocator vel = validationEvent.getLocator();

      logger.log(ODLLevel.WARNING,
                 "Line:Col[" + vel.getLineNumber() + ":" + vel.getColumnNumber() + "]:" + validationEvent.getMessage());
      return false;
    }

    // For Error or Fatal Error, print it and return false
    if ((validationEvent.getSeverity() == ValidationEvent.ERROR) ||
        (validationEvent.getSeverity() == ValidationEvent.FATAL_ERROR)) {

      ValidationEventLocator locator = validationEvent.getLocator();
      logger.log(ODLLevel.ERROR, "Invalid engine config document: " + locator.getURL());
      logger.log(ODLLevel.ERROR, "Error: " + validationEvent.getMessage());
      logger.log(ODLLevel.ERROR,
                 "Error at column " + locator.getColumnNumber() + ", line " + locator.getLineNumber());

      return false;
    }

    // Message only, return true to continue
    return true;
  }
}
