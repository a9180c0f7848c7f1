package oracle.as.install.engine.modules.root.content;

import java.io.File;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;
import oracle.as.install.engine.modules.root.resources.UnixRootModuleResources;
import oracle.as.install.engine.modules.root.util.UnixRootFileWriter;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Singleton class to accept the root actions and write them to a file. The 
 * root actions are accumulated from multiple products. A root actions file
 * is created in the configured location or in the Oracle Home. The user is
 * responsible to run this script as a super user. 
 */
public class UnixRootDataAcceptorImpl implements UnixRootDataProvider.UnixRootDataAcceptor, 
                                                 IDisposable
{
  /**
   * One shared instance collects actions from all products into one root file until dispose clears
   * it.
   */
  private Logger m_logger           = Logger.getLogger(getClass().getName());
  private static UnixRootDataAcceptorImpl singleton    = null;
  private DataCenter dataCenter;
  private UnixRootFileWriter fileWriter;
  private StringBuffer rootActionBuffer = new StringBuffer();
  private boolean rootActionRequired    = false;
  private String rootFile;
  private boolean isRootFileExists      = false; 
  
  /**
   * private Constructor 
   */
  private UnixRootDataAcceptorImpl() 
  {
   String oracleHome = null;

   // First look for the optional system property which holds the current
   // location.
   String rootFileLoc =
     System.getProperty("oracle.as.install.engine.modules.root.file.loc");
     dataCenter = DataCenter.getInstance();

   // Without the system property, the file goes into the Oracle Home instead.
   if (null != rootFileLoc)
   {
     // Do some basic variable substitution before constructing the full path and
     // name of the root file.

     String strRootFileLoc = "";

     // Each pass replaces the first %NAME% token with its value, e.g. "%ORACLE_HOME%/cfg" with
     // ORACLE_HOME=/u01/oh gives "/u01/oh/cfg". A NAME found in neither DataCenter nor system
     // properties is inserted as "null".
     while (rootFileLoc.indexOf("%") >= 0)
     {
       int startIndex = rootFileLoc.indexOf("%");
       // Found the first occurrence of "%". Get the string between the
       // following two "%"s. Ex: %ORACLE_HOME%.
       if (rootFileLoc.length() > (startIndex + 1))
       {
         int endIndex = rootFileLoc.indexOf("%", (startIndex + 1));
         String strToken = rootFileLoc.substring((startIndex + 1), endIndex);
         // fetch the corresponding value from datacenter, or from the system
         // properties if datacenter doesn't contain any value.
         String strTokenValue = dataCenter.getValue(strToken);
         if (null == strTokenValue)
         {
           strTokenValue = System.getProperty(strToken);
         }
         strRootFileLoc = rootFileLoc.substring(0, startIndex);
         // If a substituted value itself holds "%", it is scanned again on the next pass.
         strRootFileLoc += strTokenValue;
         strRootFileLoc += rootFileLoc.substring(endIndex + 1);

         rootFileLoc = strRootFileLoc;
       }
       else
       {
         break;
       }
     }
     rootFile = rootFileLoc + File.separator + "oracleRoot.sh";
   }
   else
   {

    // This will be set to an oracle_home where root actions should go. 
    // This will override the corresponding value from datacenter.
    oracleHome = InstallManager.getOracleHomeForCreatingRootFile();
    // The InstallManager home takes priority over the ORACLE_HOME value in DataCenter.
    if (oracleHome == null)
    {
      // In this case , go with what the user has selected in the gui.
      oracleHome = dataCenter.getValue("ORACLE_HOME");
    }
    if (oracleHome == null)
    {
      throw new OracleHomeNotSetException();
    }
    rootFile = oracleHome + File.separator + "oracleRoot.sh";
   }
    // validateRootFile always returns true, so the InstantiationError branch is never reached.
    if (validateRootFile(rootFile))
    {
      boolean bAppend = true;
      // Append by default, unless the system property is set to "false".
      String shouldAppend = System.getProperty("oracle.install.engine.append.to.rootsh.script");
      // Only the exact value "false" (any case) turns off appending; the writer then gets true for
      // its second argument.
      if (shouldAppend != null && shouldAppend.equalsIgnoreCase("false"))
      {
        bAppend =  false; 
      }
      fileWriter = new UnixRootFileWriter(rootFile, !bAppend);
    }  
    else 
    { 
      throw new InstantiationError("Unable to create a writable root actions file: "
                                    + rootFile );
    }
  }
 
  public static UnixRootDataAcceptorImpl getInstance()
  {
    // Not synchronized; two threads calling at the same time could each build an instance.
    if(singleton == null)
      singleton = new UnixRootDataAcceptorImpl();
    return singleton;
  }
 
  public void accept(String rootActions)
  {
    String idCommand = "\"$(id -u)\"";
    // Platform codes 453 and 173 take the uid from the output of "id" instead of $(id -u).
    if ((OiixPlatform.getCurrentPlatform() == OiixPlatform.SOLARIS) ||
        (OiixPlatform.getCurrentPlatform() == OiixPlatform.SOLARIS_INTEL)) 
    {
        // these platforms get the user id by parsing the output of "id"
        idCommand = "`id | cut -d \" \" -f1 | cut -d \"(\" -f1 | cut -d \"=\" -f2`";
    }
    if (rootActions != null)
    {
      // The shebang and root-user check go in front of the first accepted actions only, and not at
      // all when an existing file is appended to. Otherwise the guard would repeat partway through
      // the script.
      if ((!isRootActionRequired()) && (!isRootFileExists))
      {
        rootActions =   
                        "#!/bin/sh" +  System.getProperty("line.separator") +
                        "if [ " + idCommand + " != \"0\" ]; then" +
                        System.getProperty("line.separator") +
                        "   echo \"This script must be executed as root\"" +
                        System.getProperty("line.separator") +
                        "   exit 1" +
                        System.getProperty("line.separator") + "fi" + 
                        System.getProperty("line.separator") + "CURRENT_DIR_NAME" +  
                        "=`dirname $0`" +     
                        System.getProperty("line.separator") + rootActions;
      }
      // Set after the header test so that only the first call adds the header.
      if (!isRootActionRequired())
      {
        setRootActionRequired(true);
      } 
      // The buffer holds everything written to the file, header included, for getRootActions.
      rootActionBuffer.append(rootActions);
      rootActionBuffer.trimToSize();
      
      try
      {
        // Write errors are only logged through failed. Actions stay in the buffer and still count
        // as required.
        fileWriter.writeToFile(rootActions);
      } catch (Throwable e)
      {
        failed(e);
      }
    }
  }

  public void failed(Throwable caught)
  {
    m_logger.log(ODLLevel.ERROR,"Failed to Accept Root Actions:" + caught);
  }

  public void setRootActionRequired(boolean rootActionRequired)
  {
    this.rootActionRequired = rootActionRequired;
  }

  public boolean isRootActionRequired()
  {
    return rootActionRequired;
  }
  
  public String getRootActions()
  {
    return rootActionBuffer.toString();
  }

  public UnixRootActionReportEvent.UnixRootActionReport getReport()
  {
    UnixRootActionReportEvent.UnixRootActionReport report;
    if (isRootActionRequired())
    {
     // ROOT-1001 is filled in with the root file path. The message exists only when actions are
     // required.
     String message = GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(UnixRootModuleResources.class.getName(), "ROOT-1001", UnixRootDataAcceptorImpl.class.getClassLoader()), new String[]{rootFile});
     report = new UnixRootActionReportImpl(true, message);
     return  report;
    } else 
    {
      report = new UnixRootActionReportImpl(false, null);
      return report;
    } 
  }
   public void dispose()
  {
    // Only clears the reference; the next getInstance builds a new acceptor and looks at the file
    // again.
    singleton = null;
  }
  // Notes whether an existing root file is appended to; always reports the file as usable.
  private boolean validateRootFile(String rootFilePath)
  {
    File rootFile = new File(rootFilePath);
    // An existing file counts as appended to unless the append property is "false". In that case
    // accept writes the header again.
    if (rootFile.exists())
    {
      isRootFileExists = true;
      String appendToExistingRootScript = System.getProperty("oracle.install.engine.append.to.rootsh.script");
      // By default we append to existing script.
      isRootFileExists = (appendToExistingRootScript == null || !appendToExistingRootScript.equalsIgnoreCase("false")) ?  true : false ;
      // Adds a line separator to the buffer so new actions start on their own line after the
      // existing content.
      rootActionBuffer.append(System.getProperty("line.separator"));
      System.out.println(GenericResourceUtil.getMessage(UnixRootModuleResources.class.getName(), "ROOT-1002", UnixRootDataAcceptorImpl.class.getClassLoader()));   
    }
    return true;
  }

  /**
   * A null or blank argument writes nothing, but still marks actions required if the root file is
   * already on disk.
   */
  public void acceptForPatch(String rootActions) 
  {
    // if rootActions is not null just accept those files, otherwise, if root file
    // exists already, then it means there are some root actions to be done. 
    if (rootActions != null && !(rootActions.trim().equals("")) )
    {
      this.accept(rootActions);
    } else
    { 
      File rootFilePath = new File(rootFile);
      if (rootFilePath.exists())
        setRootActionRequired(true);
    }  
  }
  
  public class UnixRootActionReportImpl implements UnixRootActionReportEvent.UnixRootActionReport
  {
    boolean rootActionRequired;
    String message;
    
    public UnixRootActionReportImpl(boolean rootActionRequired, String message)
    {
      this.rootActionRequired = rootActionRequired;
      this.message = message;
    }
    
    public boolean isRootActionRequired()
    {
      return rootActionRequired;
    }
    
    public String getMessage()
    {
      return message;
    }
  }
  
 
}
