/*
 * Receives validation events raised by the JAXB unmarshaller while it reads the command-line
 * options XML, and decides whether unmarshalling continues. Warnings are accepted; anything more
 * severe is logged with its position and stops the parse.
 */
package oracle.as.install.engine.modules.input.util.cmdlineopt;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

public class CommandLineOptionsValidationEventHandler implements
        ValidationEventHandler {

    private Logger logger = null;
    /**
     * A null logger falls back to one named after this class, so handleEvent always has a logger
     * to write to.
     */
    public CommandLineOptionsValidationEventHandler(Logger logger) {
        this.logger = logger;
        if(logger == null) {
            this.logger = Logger.getLogger(CommandLineOptionsValidationEventHandler.class.getName());
        }
    }
    @Override
    public boolean handleEvent(ValidationEvent validationEvent) {
        // Any severity other than WARNING is logged as line:column plus message. Returning false
        // tells the unmarshaller to abort, which surfaces as an exception from unmarshal.
        if (validationEvent.getSeverity() != ValidationEvent.WARNING) {
            ValidationEventLocator vel = validationEvent.getLocator();
            logger.log(Level.SEVERE, "Line:Col[" + vel.getLineNumber() +
                        ":" + vel.getColumnNumber() + "]:" +
                        validationEvent.getMessage());
            return false;

        }
        if ((validationEvent.getSeverity() == ValidationEvent.FATAL_ERROR)
            || (validationEvent.getSeverity() == ValidationEvent.ERROR)) {
            ValidationEventLocator locator = validationEvent.getLocator();
            // Print XML error and abort parsing
            logger.log(Level.SEVERE, "Invalid component metadata document: " + locator.getURL());
            logger.log(Level.SEVERE, "Error: " + validationEvent.getMessage());
            logger.log(Level.SEVERE, "Error at column " + locator.getColumnNumber() + ", line " +
            locator.getLineNumber());                    
            return false;
         }
        // Reached for warnings, and unmarshalling continues.
        return true;

    }

}
