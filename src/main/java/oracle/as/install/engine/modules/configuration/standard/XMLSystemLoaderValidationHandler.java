package oracle.as.install.engine.modules.configuration.standard;

import java.util.logging.Logger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * A validation handler for very basic XSD document for our main program execution.
 * This handler logs the error if it encounters one and tells the main
 * program that the document cannot be processed.
 *
 */
public class XMLSystemLoaderValidationHandler
        implements ValidationEventHandler {

  private Logger logger = null;

  public XMLSystemLoaderValidationHandler( Logger anotherLogger) {
    logger = anotherLogger;
    if( anotherLogger == null) {
      logger = Logger.getAnonymousLogger();
    }
  }

  public boolean handleEvent( final ValidationEvent ve) {
    // Errors and fatal errors are logged with position here and stop unmarshalling, so the lines
    // below run only for warnings.
    if (ve.getSeverity() != ValidationEvent.WARNING) {
      ValidationEventLocator vel = ve.getLocator();
      logger.log( ODLLevel.WARNING, "Line:Col[" + vel.getLineNumber() +
                            ":" + vel.getColumnNumber() +
                            "]:" + ve.getMessage()
      );
      return(false);
    }
    // Reached only for warnings, so this always returns true and parsing continues past them.
    if (ve.getSeverity() != ValidationEvent.FATAL_ERROR && ve.getSeverity() != ValidationEvent.ERROR) {
      return true;
    }
    // Never reached, since only warnings get this far and they return above.
    ValidationEventLocator locator = ve.getLocator();
    // Error Details:
    logger.log(ODLLevel.ERROR, "Invalid configuration tools document: " + locator.getURL());
    logger.log(ODLLevel.ERROR, "Error: " + ve.getMessage());
    logger.log(ODLLevel.ERROR, "Error at column " +
               locator.getColumnNumber() +
               ", line " + locator.getLineNumber());
    return false;
  }
}
