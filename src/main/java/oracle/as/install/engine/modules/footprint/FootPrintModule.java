/*
 * Partner module that, when launched, parses the footprint description and publishes the resulting
 * memory footprint in a static field and in the FootprintUtil singleton, where other code reads
 * it. The superclass launch runs first and parsing follows. Any failure is printed rather than
 * rethrown, so the launch still completes.
 */
package oracle.as.install.engine.modules.footprint;

import java.util.logging.Logger;

import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.footprint.util.FootPrintModuleConstants;
import oracle.as.install.engine.modules.footprint.util.FootprintUtil;
import oracle.as.install.engine.modules.footprint.util.parser.FootPrintDataParser;
import oracle.as.install.engine.modules.footprint.util.parser.MemoryFootPrint;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

public class FootPrintModule extends PartnerModuleImpl 
{
    public FootPrintModule() 
    {
        super();
    }

    // Static memory footprint object
    public static MemoryFootPrint memFootPrint = null;

    protected static Logger logger =
        Logger.getLogger(FootPrintModuleConstants.LOGGER_NAME);

    protected Logger getModuleLogger() 
    {
        return logger;
    }
    
    public void launchModule(String startUpMode) throws PartnerModuleLaunchException
    {
        super.launchModule(startUpMode);

        try 
        {
            FootPrintDataParser parser = new FootPrintDataParser();
            parser.parse("footprint.xml");
            // The assignment happens only after parse returns, so a failed parse leaves both this
            // field and FootprintUtil unchanged.
            memFootPrint = parser.getData();        
    
            // Setup FootprintUtil with memory 
            FootprintUtil.getInstance().setMemoryFootprint(memFootPrint);
    
            logger.log(ODLLevel.TRACE, memFootPrint.toString());
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the constant 1024 whatever the machine has; no probing is done.
     */
    public static long getRAMSize()
    {
        return 1024;
    }

    public String toString() 
    {
        return "FootPrint Module";
    }
}
