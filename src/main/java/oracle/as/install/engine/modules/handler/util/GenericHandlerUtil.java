/*
 * Reports whether pretty names are on; the USE_PRETTY_NAMES environment variable, when true, wins
 * over the system property.
 */
package oracle.as.install.engine.modules.handler.util;

public class GenericHandlerUtil {
    
    public static boolean isUsePrettyNames(){
        
        String value = System.getenv("USE_PRETTY_NAMES");
        // A value such as ' True ' counts after trimming and case-insensitive matching; setting
        // the property lets code that reads only the property see the choice.
        if (value != null && value.trim().equalsIgnoreCase("true")){
            // The environment variable is set - propagate it to the system property
            System.setProperty("oracle.as.management.usePrettyNames", "true");
            return true;
        }
        
        // An unset property defaults to false.
        value = System.getProperty("oracle.as.management.usePrettyNames", "false");
        
        if (value != null && value.trim().equalsIgnoreCase("true")){
            return true;
        }else
            return false;
    }
    
}
