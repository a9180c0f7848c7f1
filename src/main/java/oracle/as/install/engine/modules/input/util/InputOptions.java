/*
 * Holds the option-name constants for the installer's command line and renders them as usage text.
 * toString walks ValidInstallOptions in order and writes each option as a dash-prefixed flag with
 * help text from the InputGroupingsUsage bundle. When the RequiredInputDependencies instance lists
 * the option as a key, toString also appends the dependent options with their own help. Each
 * option gets exactly one line, and the finished text is trimmed at both ends.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.util.ResourceBundleHelper;

/**
 * InputOptions.java
 * Storage for the command line options of the input module.
 */
public class InputOptions
{
  /**
   * This per-instance table is read in toString through getAllKeys and getElement. An element is
   * printed only when it is a String or an ArrayList of names; any other type leaves just the
   * newline.
   */
  private RequiredInputDependencies groupings = new RequiredInputDependencies();
  /**
   * Both getHelp and the dependent-option lookups in toString use this helper, so all text in the
   * listing comes from one locale's bundle.
   */
  private ResourceBundleHelper helper =  new ResourceBundleHelper(InputModuleConstants.USAGE_HELPER);

  public static final String RECORD_INTERVIEW = "record";
  public static final String HELP = "help";

  /**
   * _HELP and _USAGE are in ValidInstallOptions, and getOption adds its own dash, so toString
   * prints them as --help and --usage.
   */
  public static final String _HELP = "-help";
  public static final String _USAGE = "-usage";
  public static final String HELP_WIN = "/?";

  public static final String TIME_STAMP_FLAG = "time";
  public static final String ALTERNATE_TIME_STAMP_FLAG = "timestamp";
  public static final String BOOTSTRAP_DIR_FLAG = "bootstrap_dir";
  public static final String ALTERNATE_BOOTSTRAP_DIR_FLAG = "scratchPath";
  public static final String RESPONSE_FILE_FLAG = "response";
  public static final String OUI_RESPONSE_FILE_FLAG = "responseFile";
  public static final String NO_COPY_FLAG = "nocopy";

  public static final String NO_COPY_SILENT_FLAG_1 = "nocopysilent";
  public static final String NO_COPY_SILENT_FLAG_2 = "ncs";
  public static final String STANDALONE_PRE_REQ = "prerequisite";
  public static final String STANDALONE_PRE_REQ_AND_VALIDATIONS = "validate";

  /**
   * These values equal NO_COPY_FLAG and NO_COPY_SILENT_FLAG_1, so comparing against either name
   * matches the same argument.
   */
  public static final String NO_COPY_FLAG_GUI = "nocopy";
  public static final String NO_COPY_FLAG_SILENT = "nocopysilent";
  public static final String TEMP_LOCATION = "temp";

  public static final String DEINSTALL = "deinstall";
  public static final String WL_CONFIG = "WeblogicConfigOnly";
  public static final String VALUES = "values";
  
  public static final String LONGTERM = "longterm";
  public static final String SHORTTERM = "shortterm";
  public static final String IGNORE_FLAG_CHECKS = "ignoreFlagChecks";
  public static final String NO_CHECK_FOR_UPDATES = "nocheckForUpdates";
  public static final String UPDATES_DIR = "updatesDir";
  public static final String RESTART = "restart";
  public static final String ADD_LANGS = "addLangs";
  public static final String ADD_LANGS_SILENT = "addLangsSilent";
  public static final String QUICK = "quick";
  
  public static final String OUI_INV_PTR_LOC = "invptrloc";
  public static final String OUI_INVENTORY = "inventory";
  public static final String COLLECTOR_RESPONSE_FILE =
    "COLLECTOR_RESPONSE_FILE";
  public static final String LOG_LEVEL = "logLevel";
  public static final String LOG_FILE = "logFile";
  public static final String DIST_NAME = "distributionName";
  public static final String DIST_VERSION = "distributionVersion";

  //Valid options String array
  public static final String[] ValidInstallOptions =
  {
    InputOptions.RECORD_INTERVIEW, 
    InputOptions.HELP,
    InputOptions._HELP, 
    InputOptions._USAGE, 
    InputOptions.RESPONSE_FILE_FLAG,
    InputOptions.OUI_RESPONSE_FILE_FLAG,
    InputOptions.LOG_LEVEL,
    InputOptions.LOG_FILE
  };

  /**
   * toString reads only ValidInstallOptions, so none of these names appear in its listing.
   */
  public static final String[] ValidOptionsNoPrint =
  {
    InputOptions.TIME_STAMP_FLAG,
    InputOptions.BOOTSTRAP_DIR_FLAG,
    InputOptions.TEMP_LOCATION,
    InputOptions.ALTERNATE_TIME_STAMP_FLAG, 
    InputOptions.ALTERNATE_BOOTSTRAP_DIR_FLAG,
  };

  /**
   * Returns a usage listing of the valid install options, one per line.
   * @return a string representation of the object.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer(" ");
    int index = 0;
    String aKey = null;
    String outPut = null;
    ArrayList keys = groupings.getAllKeys();
    // For response, the line starts with "-response " followed by " <response file> " from the
    // default bundle. It then holds any dependent options when response is a key in groupings, and
    // ends with a newline.
    for (index = 0; index < ValidInstallOptions.length; index++)
    {      
      aKey = ValidInstallOptions[index];
      buffer.append(getOption(aKey));
      outPut = getHelp(aKey);
      if (outPut != null && !outPut.equals(aKey))
      {
        buffer.append(" "+outPut +" ");
      }

      // Both branches end with a newline, so every valid option owns one line whether or not it
      // has dependents.
      if (keys.contains(aKey))
      {
        Object ob = groupings.getElement(aKey);
        if (ob != null)
        {
          if (ob instanceof String)
          {
            // No space is added before a single dependent here; the trailing space left by the
            // flag or its help text separates them.
            buffer.append(getOption(ob) );
            outPut = helper.getMessage((String) ob);
            if (outPut != null && !outPut.equals(ob))
            {
              buffer.append(" "+outPut);
            }
          }
          else if (ob instanceof ArrayList)
          {
            Iterator it = ((ArrayList) ob).iterator();
            String stringValue = null;
            while(it.hasNext()) 
            {
              stringValue = (String) it.next();
              // Each list member gets a leading space on top of the one already pending, so it
              // appears as "  -name " before its help.
              buffer.append(" "+getOption(stringValue));
              outPut = helper.getMessage(stringValue);
              if (outPut != null && !outPut.equals(stringValue))
              {
                buffer.append(" "+outPut);
              }
            }
          }
        }
        buffer.append("\n");
      }
      else
      {
        buffer.append("\n");
      }
    }
    
    // trim removes the seed space and the final newline; the line breaks between options remain.
    return buffer.toString().trim();
  }
  
  private String getOption(Object anObject)
  {
    // Adds one dash in front and one space after, even when the value already starts with a dash.
    return "-"+anObject +" ";
  }

  private String getHelp(String aKey)
  {
    // Looks the key up in the bundle named by USAGE_HELPER, in whatever locale the helper
    // resolved.
    return helper.getMessage(aKey);
  }
  
}
