/*
 * Runs a DisplayConfigParser as an installer action. The constructor only stores the file
 * location. execute builds a new parser, gives it this class's shared logger, and parses that
 * location. Any failure reaches the caller as ActionFailedException.
 */
package oracle.as.install.engine.modules.presentation.action;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.util.AbstractAction;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;
import oracle.as.install.engine.modules.presentation.util.DisplayConfigParser;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Class to parse the displayConfig xml file.
 *
 */

public class DisplayConfigParseAction extends AbstractAction {

    private static Logger logger =
        Logger.getLogger("oracle.as.install.engine.modules.presentation",
                         "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");
    /**
     * Stays null until the constructor sets it; execute passes it to the parser without any check.
     */
    private String displayConfigFileLocation = null;

    /**
     * Constructor taking the displayConfig xml file location.
     */
    public DisplayConfigParseAction(String displayConfigFileLocation) {
        logger.log(ODLLevel.FINEST, "Entering the constructor of DisplayConfigParseAction");

        // set the displayconfig xml file location.
        this.displayConfigFileLocation = displayConfigFileLocation;

        logger.log(ODLLevel.FINEST, "About to exit the constructor of DisplayConfigParseAction");
    }

    /**
     * Implementing the abstract method of AbstractAction class.
     * @throws ActionFailedException
     */
    public void execute() throws ActionFailedException {
        logger.log(ODLLevel.FINER, "Entering the execute method of DisplayConfigParseAction");
        DisplayConfigParser displayConfigParser;
        try {

            // A fresh parser is built on every execute call, so nothing carries over between runs
            // of this action.
            displayConfigParser = new DisplayConfigParser();
            //Set the logger...
            displayConfigParser.setLogger(logger);
            displayConfigParser.parse(displayConfigFileLocation);

        } catch (ParseException e) {
            // A ParseException is wrapped without logging here, while any other exception is first
            // logged at ERROR; both end as ActionFailedException.
            throw new ActionFailedException(e);
        } catch (Exception e) {
            logger.log(ODLLevel.ERROR, e.getLocalizedMessage());
            throw new ActionFailedException(e);
        }

        // Reached only when parse returns normally.
        logger.log(ODLLevel.FINER, "Exiting the execute method of DisplayConfigParseAction");
    }
}
