package oracle.as.install.engine.modules.util;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

public class CustomLogger
{
    
    private static Logger engineLogger = Logger.getLogger("oracle.as.install.engine");
    //Resource Helper
    private ResourceHelper resourceHelper = null;
    //Keeps the record of all the loggers that are instantiated
    private static Hashtable modules = new Hashtable();
    
    private String name;
    private String rBundle;
    private Logger activeLogger;


    private CustomLogger(String loggerName, String rBundle){
        this.name = loggerName;
        this.rBundle = rBundle;
        this.resourceHelper = new ResourceHelper(rBundle);
        // The engine logger name maps to the shared static engine logger instead of a fresh
        // lookup.
        if(name.equals(engineLogger.getName())){
            activeLogger = engineLogger;
        }
        else{
            // Logger.getLogger with a bundle throws if the same logger already has a different
            // bundle.
            activeLogger = Logger.getLogger(loggerName, rBundle);
        }
    }

    private CustomLogger(String loggerName){
        this.name = loggerName;
        this.rBundle = null;
        if(name.equals(engineLogger.getName())){
          activeLogger = engineLogger;
        }
        else{
           activeLogger = Logger.getLogger(loggerName);
        }
    }


    public static CustomLogger getLogger(String loggerName, String moduleName)
    {
      if(modules.containsKey(moduleName))
        return (CustomLogger)modules.get(moduleName);
      else{
        CustomLogger logHelper = new CustomLogger(loggerName);
        modules.put(moduleName,logHelper);
        return logHelper;
      }
    }
    
    public static CustomLogger getLogger(String loggerName, String resourceBundleName, String moduleName)  
    {
      // A null moduleName is only logged; Hashtable then throws on containsKey.
      if( null == moduleName )
        engineLogger.log(ODLLevel.TRACE,"moduleName is NULL");
      if( null == modules )
        engineLogger.log(ODLLevel.TRACE,"Modules is NULL");
        
      if(modules.containsKey(moduleName))
      {
        return (CustomLogger)(modules.get(moduleName));
      }
      else
      {
        CustomLogger logHelper = new CustomLogger(loggerName, resourceBundleName);
        modules.put(moduleName,logHelper);
        return logHelper;
      }
    }
      
            //Logger API's follow
    public void log(Level level, String msg)
    {

        // With no resource helper, or an unknown key, the message is logged as given.
        String s_mesg = (resourceHelper == null)? null : resourceHelper.getMessage(msg);
        String message = (s_mesg == null)? msg:s_mesg;

        activeLogger.log(level,message);
    }
  
    public void log(Level level, String msg, Object param1)
    {
        // An unknown key comes back as the key itself and is then used as the pattern, so braces
        // in it are still formatted.
        String s_mesg = (resourceHelper == null)? null : resourceHelper.getFormattedMessage(msg,new Object[]{param1});
        String message = (s_mesg == null)? msg:s_mesg;

        activeLogger.log(level,message);
    }
   
    
    public void log(Level level, String msg, Object[] params)
    {
        String s_mesg = (resourceHelper == null)? null : resourceHelper.getFormattedMessage(msg,params);
        String message = (s_mesg == null)? msg:s_mesg;

        activeLogger.log(level,message);
    }

    /**
     * The resource Helper class.
     *
     */
    protected class ResourceHelper 
    {
        //The resource bundle
        private ResourceBundle s_stringBundle;
        
        private String className;
        
        //The message format
        private MessageFormat msgFormat = new MessageFormat("");
        
        /**
         * The constructor.
         *
         * @param className The name of the class whose resource bundle is to be
         *        loaded.
         */
        protected ResourceHelper(String className) 
        {
         this.className = className;

         //Get the resourceBundle
         s_stringBundle = ResourceBundle.getBundle(className);
         
         if ( s_stringBundle == null )
          System.out.println("Module ResourceBundle is NULL");
         else
           System.out.println("Module ResourceBundle is NOT NULL");
           
         //Set the Locale
         msgFormat.setLocale(Locale.getDefault());
        }

        /**
         * Get a message from a resource bundle and format it according to the
         * specified arguments.
         *
         * @param key Key to resource string 
         * @param messageArguments Arguments to use for string substitution in
         *                         the format string.
         *
         * @return The formatted message.
         */
        protected final String getFormattedMessage(String key,
                                                   Object[] messageArguments) 
        {
         String template = getMessage(key);
         
         //Format the message
         if (template != null) 
         {
           msgFormat.applyPattern(template);
           return msgFormat.format(messageArguments);
         }
         else
         {
           return null;
         }
        }

        /**
         * Get the corresponding message in the resource bundle for the given
         * key.
         *
         * @param key The key for which message string should be returned
         *
         * @return Message string corresponding to key or the key itself if
         *         key is not found in resource bundle.
         */
        protected final String getMessage(String key) 
        {
         String res = null;
         try 
         {
           res = s_stringBundle.getString(key);
           return res;
         } 
         catch (MissingResourceException me) 
         {
           // A missing key returns the key itself, so callers cannot tell it apart from a message
           // equal to its key.
           return key;
         }
        }
    }
    
}
