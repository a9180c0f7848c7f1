/*
 * Loads a parser class by name, creates it with its no-argument constructor, casts it to
 * EngineXMLParser, parses the file at configFileDir + "/" + configFile and returns whatever
 * getData gives. Any failure, including a missing class, a wrong type or a null logger, is
 * rethrown as ParseException.
 */
package oracle.as.install.engine.modules.util;

import java.util.logging.Logger;

import oracle.as.install.engine.parsers.EngineXMLParser;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

public class ConfigurationFileParser
{
    public static Object getDataFromConfigFile(String configFile, String configFileDir, String parser, Logger logger) 
       throws ParseException
    {
        try
        {
            logger.log(ODLLevel.TRACE,"Config file:" + configFile);
            logger.log(ODLLevel.TRACE,"Parser: " + parser);

            Class parserClass = Class.forName(parser);
            EngineXMLParser configParser = (EngineXMLParser) (parserClass.newInstance());
            configParser.setLogger(logger);
            // For example, dir "conf" and file "a.xml" give "conf/a.xml".
            configParser.parse(configFileDir + "/" + configFile);

            logger.log(ODLLevel.TRACE,"Finished parsing");
            return configParser.getData();
        } 
        catch(Exception x)
        {
            throw new ParseException(x);
        }
    }
}
