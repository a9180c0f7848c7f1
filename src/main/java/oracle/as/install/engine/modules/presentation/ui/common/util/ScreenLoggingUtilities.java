/*
 * Writes the values of one page's data variables to a logger: banner lines naming the page are
 * logged at FINER, and each variable is logged at TRACE, with secure variables shown as a
 * placeholder instead of their value.
 */
package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.core.ojdl.logging.ODLLevel;

public class ScreenLoggingUtilities 
{
    public static void logScreenVariableDetails(Logger logger, SinglePageData singlePageData)
    {
        // A null logger makes the call do nothing; singlePageData is dereferenced right after, so
        // it must not be null.
        if(logger==null)
            return;
        logger.log(ODLLevel.FINER, "******************************************");
        logger.log(ODLLevel.FINER, "Begin Logging of variable values for page: " + singlePageData.getName());
        logger.log(ODLLevel.FINER, "******************************************");
        PageDataItem[] pagaDataVariables = singlePageData.getAllPageDataVariables();
        for(int i=0; i<pagaDataVariables.length; i++)
        {
            // isSecure decides for each variable whether getValue is read into the message at all,
            // keeping secure values out of the log text.
            if(!pagaDataVariables[i].isSecure())
                logger.log(ODLLevel.TRACE, "Setting value for variable "+ pagaDataVariables[i].getExternalName() +": " + pagaDataVariables[i].getValue());
            else
                logger.log(ODLLevel.TRACE, "Setting value for variable "+ pagaDataVariables[i].getExternalName() 
                            +": " +  "<Secure Value, Not to be logged>");
        }
        logger.log(ODLLevel.FINER, "******************************************");
        logger.log(ODLLevel.FINER, "End Logging of variable values for page: " + singlePageData.getName());
        logger.log(ODLLevel.FINER, "******************************************");
    }
}
