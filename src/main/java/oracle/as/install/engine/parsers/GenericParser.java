package oracle.as.install.engine.parsers;

import java.util.logging.Logger;

import oracle.as.install.engine.parsers.exception.ParseException;

/**
 * Interface for all Installer parsers. 
 */
public interface GenericParser {
    /**
     * Goes thru the different objects in the xml file
     */
    public void parse() throws ParseException;

    /**
     * Returns the parsed data.
     *
     * @return the parsed object
     */
    public Object getData();

    /**
     * Sets the logger.
     * @param logger The logger to be used by the parser.
     */
    public void setLogger(Logger logger);
}
