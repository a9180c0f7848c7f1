/*
 * Runs one wizard step for collector configuration. It binds panel fields to session variables and
 * decides in initialize() whether the page is shown. In validate() it checks the e-mail, the
 * network path and the credentials. initialize() first fills defaults through initializeVars() and
 * then reads COLLECTOR_IGNORE_FAILURES. After that it takes either a clone-mode path, which never
 * shows the page, or a normal path driven by silent or API mode, the staged components, upgrade
 * state and the response file. The flags m_bIgnore, m_bRespFileGiven and m_bIgnoreFailures set
 * there are read later by validate() to return early or to soften failures. Nearly every variable
 * write goes through setVarValue, which swallows setting errors, so a failed write leaves the old
 * value in place.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifj.OiifjAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMNetworkException;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard chain element whose page visibility comes from canShowWCDE() and whose successor is the
 * fixed index passed to the constructor.
 */
public class OiifwOCMInfoWCDE extends OiifbWizChainDlgElem
{
  /**
   * Starts true and is decided by initialize(); canShowWCDE() returns whatever the last
   * initialize() left here.
   */
  private boolean m_bShow=true;
  /**
   * True when collector configuration is skipped for this run. initialize() resets it to false and
   * then sets it from COLLECTOR_IGNORE_CONFIGURATION, the staged components, the upgrade check and
   * EMDROOT. When true, validate() returns immediately.
   */
  private boolean m_bIgnore =false;
  /**
   * Set true when COLLECTOR_RESPONSE_FILE is non-blank, and set back to false if that path is not
   * an existing, readable regular file. When it stays true, validate() skips all connection and
   * credential checks.
   */
  private boolean m_bRespFileGiven=false;
  /**
   * Copied from COLLECTOR_IGNORE_FAILURES by computeIgnoreFailures(). When true, most failed
   * checks are logged and the offending values cleared, instead of ending the wizard with
   * OiifbEndIterateException. Nothing in this class sets it back to false.
   */
  private boolean m_bIgnoreFailures = false;
  /**
   * Result of isOCMAvailableForUpgrade for ORACLE_HOME. True forces m_bIgnore and sets
   * COLLECTOR_UPGRADE to true.
   */
  private boolean m_bUpgrade = false;
  /**
   * Panel class name handed to the wizard framework through setWizPanelClassName.
   */
  static final public String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpOCMInfoPanel";
  /**
   * Index of the following wizard element, returned unchanged by getNext().
   */
  private int m_nextInd = 0;

  /**
   * Cached variable handles fetched from m_varOwner. initialize() and validate() fetch several of
   * them again before use, so a handle may be replaced at any step.
   */
  private OiisVariable m_oMetalinkUser;
  private OiisVariable m_oMetalinkPwd;
  private OiisVariable m_oProxyUser;
  private OiisVariable m_oProxyPwd;
  private OiisVariable m_oProxyHost;
  private OiisVariable m_oProxyPort;
  private OiisVariable m_oSupportHubUrl;
  private OiisVariable m_oEnablePassword;
  private OiisVariable m_oDeclineSecUpdates;
  private OiisVariable m_oResponseFile;
  private OiisVariable m_oUpgradeOCM ;
  private OiisVariable m_oIgnoreFailures ;
  /**
   * The three oMyOracleSupport handles are assigned only in initializeVars(). validate()
   * dereferences them directly, so it depends on initialize() having run first.
   */
  private OiisVariable oMyOracleSupportEnablePassword;
  private OiisVariable oMyOracleSupportUser;
  private OiisVariable oMyOracleSupportPwd;

  /**
   * One shared validation helper. Calls such as setRepeater in validate() change this instance
   * before the later connection tests on it run. isOCMIncludedForHome() uses its own separate
   * instance.
   */
  private OiixOCMValidation ocmValidation = new OiixOCMValidation();
  
  /**
   * Name of the environment variable checked by isEMDROOTSet(). A non-blank value makes a run with
   * no username skip collector configuration.
   */
  private static String EMDROOT_ENV_VAR = "EMDROOT";
  /**
   * Component name compared case-insensitively against the staged inventory in
   * isOCMIncludedForHome(). handleCloneMode() looks up the same name in the installed inventory.
   */
  public static String CCR_COMP_NAME = "oracle.sysman.ccr";

  private OiisVariableOwner m_oVarOwner = null;

  /**
   * Binds each panel field name to the session variable it maps to. The help key is shared with
   * the welcome element.
   */
  public  OiifwOCMInfoWCDE ( OiisVariableOwner vo, int nextInd )
  {
    super ( vo );
    setWizPanelClassName( s_panelClass  );
    setHelpKey ( "OiifwWelcomeWCDE" );

    m_nextInd = nextInd;
    m_oVarOwner = vo;

    // The user and password fields bind to the MYORACLESUPPORT_* variables, not the METALINK_*
    // ones. validate() copies them across before checking anything.
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "MyOracleSupportUsername","MYORACLESUPPORT_USERNAME"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "MyOracleSupportPassword","MYORACLESUPPORT_PASSWORD"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "ProxyUsername","PROXY_USER"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "ProxyPassword","PROXY_PWD"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "ProxyServer","PROXY_HOST"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "ProxyPort","PROXY_PORT"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "DeclineUpdates","DECLINE_SECURITY_UPDATES"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "EnableMyOracleSupportPassword","SECURITY_UPDATES_VIA_MYORACLESUPPORT"));
    m_dlgInOutElems.addElement( new OiisDlgInOutElem( "RepeaterURL","COLLECTOR_SUPPORTHUB_URL"));


  }

  public void dispose()
 {
 }
 /**
  * Builds an error alert parented on the main frame of the current session, which is cast to
  * OiicInstallSession, and returns the result of displayAlert.
  */
 private int showErrorMessage ( String sTitle, String sMsg)
 {
   OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
   OiicInstallSession instSession = (OiicInstallSession)osim.getSession();
   OiifjAlertHandler alertHandler = new OiifjAlertHandler(instSession.getMainFrame());
   return alertHandler.displayAlert(sTitle, sMsg,
   OiifmAlert.ERROR,
   OiifmAlert.YES, OiifmAlert.YES, 1);
 }

 /**
  * Whitespace-only counts as unset; for example, a value of "  " gives false.
  */
 private boolean isEMDROOTSet()
 {
   boolean bResult = false;
   String emdRootEnvVar = OiixEnvironmentOps.getEnv(EMDROOT_ENV_VAR);
   if ( (null != emdRootEnvVar) && (emdRootEnvVar.trim().length() > 0))
   {
      bResult = true;
   }
   return bResult;
 }

 /**
  * Decides in two stages whether the collector applies to this home. With no source access or
  * staged inventory the first stage keeps its default of true.
  */
 private boolean isOCMIncludedForHome()
 {
   boolean bInclude = true;
  if (null != m_session.getSourceAccess() && null != m_session.getSourceAccess().getStageInventory())
  {
   OiiiStageInventory stageInv = m_session.getSourceAccess().getStageInventory();

   if (null != stageInv)
   {

      Enumeration stagedComps = stageInv.getAllComps(0, OiixPlatform.getCurrentPlatform());
      if (null != stagedComps)
      {
          OiiiStageCompInvEntry scie_forStagedComps = null;

          // If the enumeration is empty the result stays true. If entries are present, the result
          // is true only when one matches CCR_COMP_NAME, because each non-matching entry sets
          // false until a match breaks out. For example, [a, b] gives false, [a, ccr] gives true
          // and an empty list gives true.
          for (int j = 0; stagedComps.hasMoreElements(); j++)
          {
              scie_forStagedComps = (OiiiStageCompInvEntry)stagedComps.nextElement();
              if (null != scie_forStagedComps)
              {
                 if(scie_forStagedComps.getCompInstallID().getName().equalsIgnoreCase(CCR_COMP_NAME))
                 {
                      bInclude = true;
                      break;
                 }
                 else
                 {
                  bInclude = false;
                 }
              }
          }
      }



   }
  }


   OiiolTextLogger.appendText("Is the component " + CCR_COMP_NAME + " found in the Shiphome ? " + bInclude );
   // Second stage, reached only when the first stage passed. If the
   // oracle.installer.includeCollectorForComps property is set, for example to "x,y", it is split
   // on commas. The final answer then comes from isCollectorScheduledForOH for ORACLE_HOME, which
   // can turn true into false. If the property is absent, the result stays true.
   if(bInclude)
   {    
      String [] includeCollectorForComps = null;
      String pValue = System.getProperty("oracle.installer.includeCollectorForComps",null);

      if (null != pValue)
      {
        String sDel = ",";
        includeCollectorForComps = OiixFunctionOps.explodeString(pValue, sDel);
      }

      if(null != includeCollectorForComps)
      {
         String sOH = (String)m_varOwner.getVarValue("ORACLE_HOME");
         bInclude = new OiixOCMValidation().isCollectorScheduledForOH(sOH,includeCollectorForComps);
      }
   }

   return bInclude;
 }


  /**
   * Clone-mode path, called by initialize() only when the collector is not already ignored. If the
   * installed inventory for this home holds collector entries, it resolves a response file or
   * credentials. Otherwise it forces the run to decline updates and skip configuration.
   */
  private void handleCloneMode()  throws OiifbEndIterateException
  {
    boolean isCCRInOH = false;
    Vector ccrCompsInInstallInv = m_session.getInstallInventory().getCompInvEntries("oracle.sysman.ccr",m_session.getOHIndex());
    if((null != ccrCompsInInstallInv) && (ccrCompsInInstallInv.size() > 0))
    {

       boolean bRespFileSet = false;
       OiisVariable respFile = m_varOwner.getVariable("COLLECTOR_RESPONSE_FILE");
       // A null response file is normalised to "" twice, once directly and once through
       // setVarValue. This lets the later checks treat it as a String.
       if(respFile.getValue() == null)
       {
          try{
            respFile.setValue("");
          }
          catch(OiisVarSettingException e)
          {
          }
          catch (OiifbCancelException ce)
          {
          }
          setVarValue("COLLECTOR_RESPONSE_FILE","");
       }

       if((null != respFile) && (respFile.getValue() != null))
       {
          String respFileName = (String) respFile.getValue();
          if(respFileName.trim().length() > 0)
          {
             m_bRespFileGiven = true;
          //if one info is given,since user wants to give the responsefile  thro the response file ,   empty the string'
             setVarValue("METALINK_USERNAME","");
             setVarValue("MYORACLESUPPORT_USERNAME","");


            // The file must exist, be a regular file and be readable. In GUI mode the bad path is
            // cleared. In silent or API mode it stays in the variable. The error is displayed in
            // both cases, and the wizard ends unless failures are ignored.
            File rspFile = new File (respFileName);
            if(!rspFile.exists() || !rspFile.isFile() || !rspFile.canRead())
            {
                   m_bRespFileGiven = false;
                   //Set the value only if it is not silent mode
                   if ( !OiicPullSession.isSilentMode() && System.getProperty("oracle.installer.ouiApiMode","false").equals("false"))
                   {
                     setVarValue("COLLECTOR_RESPONSE_FILE","");
                   }
                   OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_RESPONSE_FILE_INVALID",new Object[]{respFileName}));
                   if(!m_bIgnoreFailures)
                   {
                     throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_RESPONSE_FILE_INVALID",new Object[]{respFileName}));
                   }
            }
          }
       }
       OiiolTextLogger.appendText("is response file given ? " + m_bRespFileGiven);

       // Without a usable response file, the credentials decide. A null DECLINE_SECURITY_UPDATES
       // is defaulted to false first, so the Boolean unboxing below does not meet null.
       if(!m_bRespFileGiven)
       {
          m_oDeclineSecUpdates = m_varOwner.getVariable("DECLINE_SECURITY_UPDATES");
          if(m_oDeclineSecUpdates.getValue() == null)
          {
             setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(false));
             setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(false));
          }

          m_oMetalinkUser = m_varOwner.getVariable("MYORACLESUPPORT_USERNAME");
          String sMetalinkUser = (String)m_oMetalinkUser.getValue();
          OiiolTextLogger.appendText("decline security updates "+ m_oDeclineSecUpdates + " metalink user name " + sMetalinkUser);
          // Declined with no username clears both usernames and ignores configuration. Declined
          // with a username changes nothing.
          if((null != m_oDeclineSecUpdates) && (Boolean)m_oDeclineSecUpdates.getValue())
          {
           if((null == sMetalinkUser) || (sMetalinkUser.trim().length() == 0 ))
           {
             setVarValue("METALINK_USERNAME","");
             setVarValue("MYORACLESUPPORT_USERNAME","");
           setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
            }
          }
         else if((null == sMetalinkUser) || (sMetalinkUser.trim().length() == 0 ))
         {
                // Look for install Response file in install folder
                String sOH = (null != m_varOwner.getVarValue("ORACLE_HOME")) ? (String) m_varOwner.getVarValue("ORACLE_HOME") : null;
                if(null != sOH)
                {
                   // Path of a response file backed up under the home. For example, ORACLE_HOME
                   // /opt/oh on Unix gives /opt/oh/install/ocm/ocm.rsp.
                   String sExistingFileName = sOH + File.separator + "install" + File.separator + "ocm" + File.separator + "ocm.rsp";
                   OiiolTextLogger.appendText("checking for backed up response file " + sExistingFileName );
                   File fExistingFile = new File(sExistingFileName);
                   // Unlike the check on a user-supplied response file, this one requires only
                   // existence and readability, not a regular file. When the check passes, the
                   // backed-up file becomes the response file and configuration stays enabled.
                   if(
                      null != fExistingFile
                      && fExistingFile.exists()
                      && fExistingFile.canRead() )
                   {
                     OiiolTextLogger.appendText ( "Since none of the values are provided ," +
                                                  "we are using the install ocm.rsp " +
                                                  sExistingFileName + " to configure" );
                     setVarValue("COLLECTOR_RESPONSE_FILE",sExistingFileName);
                     setVarValue("METALINK_USERNAME","");
                     setVarValue("MYORACLESUPPORT_USERNAME","");
                     setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean (false) );
                     setVarValue("DECLINE_SECURITY_UPDATES", new Boolean ( false ));

                   }
                   else
                   {
                       // No credentials and no backup: logs a warning naming
                       // DECLINE_SECURITY_UPDATES=true, then forces decline and ignore.
                       OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED_SILENT",new Object[]{"DECLINE_SECURITY_UPDATES","true"}),
                                                 OiiolTextLogger.LOG_WARNING);

                     setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(true));
                     setVarValue("METALINK_USERNAME","");
                     setVarValue("MYORACLESUPPORT_USERNAME","");
                           // User didn't enter credentials and declined security updates , so ignore the collector config.
                     setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
                    }
                }
           }
       }
    }
    else
    {
      // The home has no collector in its installed inventory, so usernames are cleared and the
      // collector is declined and ignored.
      setVarValue("METALINK_USERNAME","");
      setVarValue("MYORACLESUPPORT_USERNAME","");
      setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
      setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(true));
    }
  }

  // Decides whether the collector page is shown and prepares the collector variables.
  public void  initialize() throws OiifbEndIterateException
  {
    // initializeVars() must run before computeIgnoreFailures(), because the latter reads
    // m_oIgnoreFailures, which initializeVars() fetches and defaults.
    super.initialize();
    initializeVars();
    computeIgnoreFailures();
    // API mode only when the property equals exactly "true". Absent or any other value means
    // false.
    boolean isAPIMode = System.getProperty("oracle.installer.ouiApiMode","false").equals("true");
    boolean isCloneMode = m_session.isCloneMode();
    String sOH = (null != m_varOwner.getVarValue("ORACLE_HOME")) ? (String) m_varOwner.getVarValue("ORACLE_HOME") : null;
    OiisVariable oVar = m_varOwner.getVariable("COLLECTOR_IGNORE_CONFIGURATION");
    OiisVariable oOCMRespFile = m_varOwner.getVariable("COLLECTOR_RESPONSE_FILE");
    // Reset on every call so a repeated initialize() starts fresh. A null
    // COLLECTOR_IGNORE_CONFIGURATION is defaulted to false before it is unboxed.
    m_bIgnore = false;
    if( null != oVar)
    {
      if(oVar.getValue() == null)
      {
        setVarValue("COLLECTOR_IGNORE_CONFIGURATION",new Boolean("false"));
      }
      m_bIgnore = (Boolean)oVar.getValue();
    }

    // When running with the clone mode, we are not showing any page.
    // We need to handle the variable values and then if this is ok
    // proceed, or stop and notify the user
    if ( isCloneMode )
    {

       // In clone mode the page is never shown. An ignored collector returns without touching any
       // variables.
       m_bShow = false;
       if(m_bIgnore)
       {
         return;
       }
       handleCloneMode();
       return;
    }

     // Silent or API mode with a blank METALINK_USERNAME marks configuration ignored and both
     // security-update flags false. m_bIgnore is not updated here. The variable is read again at
     // the visibility decision.
     if(OiicPullSession.isSilentMode() || isAPIMode)
     {
          m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
          String sMetalinkUser = (String)m_oMetalinkUser.getValue();
          if((null == sMetalinkUser) || (sMetalinkUser.trim().length() == 0 ))
          {
             setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
             setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean(false));
             setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(false));
          }
     }

    // Computed and logged even when m_bIgnore is already true. It can only turn ignore on, never
    // off.
    boolean bCompInclForHome = isOCMIncludedForHome();
    OiiolTextLogger.appendText("Is the component eligible to be installed in the home ? " + bCompInclForHome +
                                 " \nSo setting the system property " + "oracle.sysman.ccrinstall" + " to " + bCompInclForHome);



    if(!m_bIgnore)
    {

       m_bIgnore = !bCompInclForHome;
       OiiolTextLogger.appendText("The user has chosen to include the collector, but with the shiphomeinfo.properties value, is the collector included for configuration ? : " + !m_bIgnore);

    }

    // A home already holding the collector for upgrade skips fresh configuration and records
    // COLLECTOR_UPGRADE true. In silent or API mode it also clears the usernames and sets
    // COLLECTOR_IGNORE_CONFIGURATION to false.
    if(!m_bIgnore)
    {
    // Check if OCM is configured for the HOME


       m_bUpgrade = ocmValidation.isOCMAvailableForUpgrade(sOH);
       OiiolTextLogger.appendText("The selected Home : " + sOH + " is selected for upgrade ? " + m_bUpgrade);
       if(m_bUpgrade)
       {
           m_bIgnore = true;
           setVarValue("COLLECTOR_UPGRADE",new Boolean("true"));

     // Run in silent mode
           if(OiicPullSession.isSilentMode() || isAPIMode)
           {
               setVarValue("METALINK_USERNAME","");
               setVarValue("MYORACLESUPPORT_USERNAME","");
               setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(false));
           }
       }
       else
       {
           setVarValue("COLLECTOR_UPGRADE",new Boolean("false"));
        }
    }
    else
    {
         // If user doesnt' want to proceed with collector setup empty the metalink values
        if(OiicPullSession.isSilentMode() ||  isAPIMode )
        {
           setVarValue("METALINK_USERNAME","");
           setVarValue("MYORACLESUPPORT_USERNAME","");
        }
    }
    // Response-file check for the normal path. Without ignore-failures it shows the error only in
    // GUI mode and then always ends the wizard. With ignore-failures it logs the error, clears the
    // path and carries on.
    if(!m_bIgnore && null != oOCMRespFile && (oOCMRespFile.getValue() != null))
    {
       String respFileName = (String) oOCMRespFile.getValue();
       if(respFileName.trim().length() > 0)
       {
          m_bRespFileGiven = true;

          //if one info is given,since user wants to give the responsefile  thro the response file ,   empty the string
          setVarValue("METALINK_USERNAME","");
          setVarValue("MYORACLESUPPORT_USERNAME","");

          File respFile = new File (respFileName);
          if(!respFile.exists() || !respFile.isFile() || !respFile.canRead())
          {
            m_bRespFileGiven = false;
            if(!m_bIgnoreFailures)
            {
               if(!OiicPullSession.isSilentMode() && System.getProperty("oracle.installer.ouiApiMode","false").equals("false"))
               {
                  // if the mode is either in normal or GUI mode
                  OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_RESPONSE_FILE_INVALID",new Object[]{respFileName}));
                  setVarValue("COLLECTOR_RESPONSE_FILE","");
                }
               throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_RESPONSE_FILE_INVALID",new Object[]{respFileName}));
            }
            else
            {
              OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_RESPONSE_FILE_INVALID",new Object[]{respFileName}));
              setVarValue("COLLECTOR_RESPONSE_FILE","");
            }
          }
       }
    }


    // No usable username: a set EMDROOT turns ignore on. In silent or API mode with updates
    // declined, both usernames are cleared. m_oDeclineSecUpdates was fetched in initializeVars().
    if(!m_bIgnore && !m_bRespFileGiven)
    {
       m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
       // A null handle, a null value or a whitespace-only value all count as no username.
       if((null == m_oMetalinkUser) || ((null != m_oMetalinkUser) && ((m_oMetalinkUser.getValue() == null)|| ((String)m_oMetalinkUser.getValue()).trim().length() <= 0)))
       {
          // Check if the EMDROOT system is set to something
          if(isEMDROOTSet())
          {
            m_bIgnore = true;

          }
          if((OiicPullSession.isSilentMode()|| isAPIMode )  && (null != m_oDeclineSecUpdates) && ((Boolean)m_oDeclineSecUpdates.getValue()))
          {
                  setVarValue("METALINK_USERNAME","");
                  setVarValue("MYORACLESUPPORT_USERNAME","");
          }
       }
    }
    // The page defaults to shown. It is hidden only in silent or API mode, or when the collector
    // is ignored, or when a response file is given, and then only if the next test also passes.
    m_bShow = true;

    // No metalink information
    if( OiicPullSession.isSilentMode() || isAPIMode || m_bIgnore || m_bRespFileGiven)
    {
      OiisVariable v = m_varOwner.getVariable("COLLECTOR_IGNORE_CONFIGURATION");
      boolean ignoreCollector = ((Boolean)v.getValue()).booleanValue();
      // Parsed as !ignore || (ignore && type == 0) || API. For example, in GUI mode with m_bIgnore
      // true, the variable true and a non-zero value type, the page stays shown.
      if(!ignoreCollector || ignoreCollector && v.getValueType() == 0 || isAPIMode)
      m_bShow = false;
    }
    OiiolTextLogger.appendText("Can we show the collector page ? " + m_bShow);
  }

  // Sets the value for a variable by string name
  private void setVarValue(String sVarName,Object value)
  {
    // Only the variable name is logged, never the value, so passwords passed through here do not
    // reach the log.
    OiiolTextLogger.appendText("Setting the value of " + sVarName);
    try
    {
      // Both exceptions are dropped. A failed set leaves the previous value, and the caller is not
      // told.
      m_varOwner.getVariable(sVarName).setValue(value);
    }
    catch(OiisVarSettingException e) {}
    catch (OiifbCancelException ce) {}
  }

  /**
  * Marks failures as ignorable when COLLECTOR_IGNORE_FAILURES is true.
  */
  private void computeIgnoreFailures()
  {
    // Only ever sets the flag to true. A null handle or a false value leaves it as it was.
    if( null != m_oIgnoreFailures && (Boolean)(m_oIgnoreFailures.getValue()))
    {
         m_bIgnoreFailures = true;
    }
  }

  /**
   * Title text for the wizard step, taken from the S_TITLE resource.
   */
  public String getDisplayName()
  {
      return (OiixResourceBundle.getString("S_TITLE"));
  }

  /**
   * Fills null variables with defaults, marks password variables secure and syncs the
   * MYORACLESUPPORT_* and METALINK_* pairs. Everything runs inside one try, so a setting error or
   * cancel from any direct setValue call skips all later steps. The setVarValue calls catch their
   * own errors.
   */
  private void initializeVars()
  {
    try
    {
      m_oDeclineSecUpdates = m_varOwner.getVariable("DECLINE_SECURITY_UPDATES");
          // The value may be stored as a Boolean or as a String. A String is parsed with new
          // Boolean(String), which is true only for "true" in any case: "TRUE" gives true and
          // "yes" gives false.
          Boolean bVal = new Boolean ("false");
          if(m_oDeclineSecUpdates.getValue()==null) bVal = new Boolean ("false");
          try {
            if(m_oDeclineSecUpdates.getValue()!=null) bVal = (Boolean)m_oDeclineSecUpdates.getValue();
          } catch ( ClassCastException e )
          {
            bVal = new Boolean((String)m_oDeclineSecUpdates.getValue());
          }
      setVarValue("DECLINE_SECURITY_UPDATES",bVal);

      m_oProxyUser = m_varOwner.getVariable("PROXY_USER");
      if(m_oProxyUser.getValue()==null)
          m_oProxyUser.setValue("");
      m_oProxyPwd = m_varOwner.getVariable("PROXY_PWD");
      if(null != m_oProxyPwd)
      {
        m_oProxyPwd.setSecure(true);
      }
      if(m_oProxyPwd.getValue()==null)
          m_oProxyPwd.setValue("");
      m_oProxyHost = m_varOwner.getVariable("PROXY_HOST");
        if(m_oProxyHost.getValue()==null)
          m_oProxyHost.setValue("");
      m_oProxyPort = m_varOwner.getVariable("PROXY_PORT");
      if(m_oProxyPort.getValue()==null)
          m_oProxyPort.setValue("");
      m_oSupportHubUrl = m_varOwner.getVariable("COLLECTOR_SUPPORTHUB_URL");
      if(m_oSupportHubUrl.getValue()==null)
          m_oSupportHubUrl.setValue("");

      // When both password variables exist, a null MYORACLESUPPORT_PASSWORD becomes "". A null
      // METALINK_PASSWORD then copies it. Otherwise MYORACLESUPPORT_PASSWORD takes the METALINK
      // value, so METALINK wins: "a" and "b" both end as "b".
      oMyOracleSupportPwd = m_varOwner.getVariable("MYORACLESUPPORT_PASSWORD");
      if(null != oMyOracleSupportPwd)
      {
        oMyOracleSupportPwd.setSecure(true);
        m_oMetalinkPwd = m_varOwner.getVariable("METALINK_PASSWORD");
        if(null != m_oMetalinkPwd)
        {
          if(oMyOracleSupportPwd.getValue()==null)
            oMyOracleSupportPwd.setValue("");
          m_oMetalinkPwd.setSecure(true);
          if(m_oMetalinkPwd.getValue()==null)
          {
            m_oMetalinkPwd.setValue( oMyOracleSupportPwd.getValue().toString() );
            OiiolTextLogger.appendText("Setting the value of METALINK_PASSWORD with the value of MYORACLESUPPORT_PASSWORD");
          }
          else
            oMyOracleSupportPwd.setValue ( (String)m_oMetalinkPwd.getValue() );
        }
      }
      else
      {
        // With no MYORACLESUPPORT_PASSWORD variable, METALINK_PASSWORD is only marked secure and
        // defaulted to "".
        m_oMetalinkPwd = m_varOwner.getVariable("METALINK_PASSWORD");
        if(null != m_oMetalinkPwd)
          m_oMetalinkPwd.setSecure(true);
        if(m_oMetalinkPwd.getValue()==null)
            m_oMetalinkPwd.setValue("");

        if(m_oMetalinkPwd.getValue() != null && null != oMyOracleSupportPwd &&
            (oMyOracleSupportPwd.getValue()==null))
            oMyOracleSupportPwd.setValue((String) m_oMetalinkPwd.getValue());
      }

      // A non-null SECURITY_UPDATES_VIA_MYORACLESUPPORT, given as a Boolean or as a String, is
      // copied into both flags. Otherwise each flag that is still null defaults to false.
      oMyOracleSupportEnablePassword = m_varOwner.getVariable("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
      if(null != oMyOracleSupportEnablePassword && oMyOracleSupportEnablePassword.getValue() != null)
      {
          Boolean valRetrieved = new Boolean ("false");
          try {
            valRetrieved = (Boolean)oMyOracleSupportEnablePassword.getValue();
          } catch ( ClassCastException e )
          {
            valRetrieved = new Boolean((String)oMyOracleSupportEnablePassword.getValue());
          }

          setVarValue("SECURITY_UPDATES_VIA_METALINK", valRetrieved);
          setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", valRetrieved);
          OiiolTextLogger.appendText("Setting the value of SECURITY_UPDATES_VIA_METALINK with the value of SECURITY_UPDATES_VIA_MYORACLESUPPORT");
      }
      else
      {
        m_oEnablePassword = m_varOwner.getVariable("SECURITY_UPDATES_VIA_METALINK");
        if(m_oEnablePassword.getValue()==null)
          setVarValue("SECURITY_UPDATES_VIA_METALINK",new Boolean("false"));
        if(oMyOracleSupportEnablePassword.getValue()==null)
          setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT",new Boolean("false"));
      }

      // Usernames sync in the opposite direction to passwords. A non-null MYORACLESUPPORT_USERNAME
      // overwrites METALINK_USERNAME, so "u1" and "u2" both end as "u1". The "" set just before is
      // overwritten straight away.
      oMyOracleSupportUser = m_varOwner.getVariable("MYORACLESUPPORT_USERNAME");
      if(null != oMyOracleSupportUser && oMyOracleSupportUser.getValue() != null)
      {
          m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
          if((m_bIgnore) && (m_oMetalinkUser.getValue() == null ))
          {
            m_oMetalinkUser.setValue("");
          }
          if(null != m_oMetalinkUser)
          {
            m_oMetalinkUser.setValue((String)oMyOracleSupportUser.getValue());
            OiiolTextLogger.appendText("Setting the value of SECURITY_UPDATES_VIA_METALINK with the value of MYORACLESUPPORT_USERNAME");
          }
      }
      else
      {
        m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
        if((m_bIgnore) && (m_oMetalinkUser.getValue() == null ))
        {
          m_oMetalinkUser.setValue("");
        }

        // METALINK_USERNAME is copied into MYORACLESUPPORT_USERNAME only when the latter exists
        // and is still null.
        if(m_oMetalinkUser.getValue() != null && null != oMyOracleSupportUser &&
              (oMyOracleSupportUser.getValue()==null))
                  oMyOracleSupportUser.setValue((String) m_oMetalinkUser.getValue());
      }

      // Remaining defaults: empty response file, upgrade false and ignore-failures false.
      m_oResponseFile = m_varOwner.getVariable("COLLECTOR_RESPONSE_FILE");
      if(m_oResponseFile.getValue()==null)
        m_oResponseFile.setValue("");

      m_oUpgradeOCM =m_varOwner.getVariable("COLLECTOR_UPGRADE") ;
      if(m_oUpgradeOCM.getValue()==null)
        m_oUpgradeOCM.setValue(new Boolean("false"));

      m_oIgnoreFailures =m_varOwner.getVariable("COLLECTOR_IGNORE_FAILURES") ;
      if(m_oIgnoreFailures.getValue()==null)
        m_oIgnoreFailures.setValue(new Boolean("false"));
    }
    catch (OiisVarSettingException ve){}
    catch (OiifbCancelException ce){}

  }

//validate function is called when NEXT button is pressed
  public boolean validate() throws OiifbCancelException, OiifbEndIterateException
  {

    // Copy the My Oracle Support values into the Metalink variables
    setVarValue("METALINK_PASSWORD", (String)oMyOracleSupportPwd.getValue());
    setVarValue("SECURITY_UPDATES_VIA_METALINK", (Boolean)oMyOracleSupportEnablePassword.getValue());
    setVarValue("METALINK_USERNAME", (String)oMyOracleSupportUser.getValue());
    boolean isAPIMode = System.getProperty("oracle.installer.ouiApiMode","false").equals("true");
    // Parsed as (!silent && !clone) || ignore || response file || API. Interactive runs outside
    // clone mode therefore skip every check here. The checks below run only for silent or clone
    // runs that are not ignored, have no response file and are not in API mode.
    if(!OiicPullSession.isSilentMode() && !m_session.isCloneMode() ||m_bIgnore || m_bRespFileGiven || isAPIMode)
    {
      return true;
    }

    m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
    boolean bMetalinkCheckPassed = false;
    String sMetalinkUser = (String)m_oMetalinkUser.getValue();
    // A blank username is accepted with no further checks.
    if((null == sMetalinkUser) || (sMetalinkUser.trim().length() == 0 ))
    {
      return true;
    }

    try
    {
      // A malformed e-mail shows the exception message and ends the wizard, even when failures are
      // ignored.
      ocmValidation.isEmailValid(sMetalinkUser);
    }
    catch( OiixOCMException e )
    {
      OiifmAlert.displayError ( e.getMessage() );
      throw new OiifbEndIterateException (e);
    }
    m_oDeclineSecUpdates = m_varOwner.getVariable("DECLINE_SECURITY_UPDATES");
    m_oProxyUser = m_varOwner.getVariable("PROXY_USER");
    m_oProxyPwd = m_varOwner.getVariable("PROXY_PWD");
    m_oProxyHost = m_varOwner.getVariable("PROXY_HOST");
    m_oProxyPort = m_varOwner.getVariable("PROXY_PORT");
    m_oSupportHubUrl = m_varOwner.getVariable("COLLECTOR_SUPPORTHUB_URL");

    boolean bDirectConnectionAvailable = false;
    boolean bCheckMetaLinkCredentials = false;

    // A direct connection skips all proxy and repeater handling and goes straight to the
    // credential check. Without one, declined updates are accepted at once.
    bDirectConnectionAvailable = ocmValidation.isDirectConnectionAvailable();
    if(!bDirectConnectionAvailable)
    {
      boolean bDeclineUpdates = ((Boolean)m_oDeclineSecUpdates.getValue()).booleanValue ();
      if (bDeclineUpdates) return true;

      String sProxyHost = (String)m_oProxyHost.getValue();
      String sProxyPort = (String)m_oProxyPort.getValue();
      String sProxyUser = (String)m_oProxyUser.getValue();
      String sProxyPwd  = (String)m_oProxyPwd.getValue();
      String sRepeaterUrl = (String)m_oSupportHubUrl.getValue();
      // A blank port becomes "80" in both the variable and the local copy. A blank proxy user or
      // password is passed on as null.
      if(sProxyPort.trim().equalsIgnoreCase("")) {
        setVarValue("PROXY_PORT","80");
        sProxyPort = "80";
      }
      if(sProxyUser.trim().equalsIgnoreCase("")) sProxyUser = null;
      if(sProxyPwd .trim().equalsIgnoreCase("")) sProxyPwd  = null;

      // Without a direct connection, three routes are tried in order: a proxy host with a port,
      // then a repeater URL, then repeater settings read from the agent home.
      if((sProxyHost.trim().length() > 0) && (sProxyPort.trim().length() > 0))
      {
        boolean proxyValid = false;
        String proxyMsg = "";
        try
        {
          // The repeater is registered on the shared helper before the proxy test, and only when
          // the helper reports repeaters available.
          if ((null != sRepeaterUrl) && (sRepeaterUrl.length() > 0) && (ocmValidation.isRepeaterAvailable())) ocmValidation.setRepeater(sRepeaterUrl);
          // new Integer throws NumberFormatException for a non-numeric port, which is caught
          // below and reported as a failed proxy connection.
          proxyValid = ocmValidation.testInstallProxyConnection(sProxyHost, new Integer(sProxyPort), sProxyUser, sProxyPwd);
        }
        catch ( NumberFormatException e )
        {
          OiiolTextLogger.appendText(e.getMessage(),OiiolTextLogger.LOG_WARNING);
        }
        catch ( OiixOCMException e )
        {
          OiiolTextLogger.appendText(e.getMessage(),OiiolTextLogger.LOG_WARNING);
        }
        // A failed proxy test ends the wizard unless failures are ignored. In that case all proxy
        // fields and the support hub URL are cleared, and credentials are not checked.
        if (!proxyValid) {
          if(!m_bIgnoreFailures)
          {
            OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sProxyHost}));
            throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sProxyHost}));
          }
          else
          {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sProxyHost}));
            setVarValue("PROXY_HOST","");
            setVarValue("PROXY_PORT","");
            setVarValue("PROXY_USER","");
            setVarValue("PROXY_PWD","");
            setVarValue("COLLECTOR_SUPPORTHUB_URL","");
          }
        }
        else
        {
          //Proxy configuration is ok
          bCheckMetaLinkCredentials = true;
        }
      }
      else if ((null!=sRepeaterUrl) && (sRepeaterUrl.length()>0) && ocmValidation.isRepeaterAvailable() )
      {
        // Repeater-only route. On failure it ends the wizard, or clears only
        // COLLECTOR_SUPPORTHUB_URL when failures are ignored.
        boolean repeaterValid = false;
        try
        {
          ocmValidation.setRepeater ( sRepeaterUrl );
          repeaterValid = ocmValidation.testRepeaterConnection ( sRepeaterUrl );
        }
        catch ( OiixOCMException e )
        {
          OiiolTextLogger.appendText(e.getMessage(),OiiolTextLogger.LOG_WARNING);
        }
        if(!repeaterValid)
        {
          if(!m_bIgnoreFailures)
          {
              OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sRepeaterUrl}));
              throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sRepeaterUrl}));
          }
          else
          {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED",new Object[]{sRepeaterUrl}));
            setVarValue("COLLECTOR_SUPPORTHUB_URL","");
          }
        }
        else
        {
          //Repeater configuration is ok
          bCheckMetaLinkCredentials = true;
        }
      }
      else
      {
         //No proxy or repeater given and no direct connection,
         //try to take the repeater settings from the agent home.
         Map rptrVarMap= ocmValidation.setRepeaterFromAgentHome();
         // A null map ends the wizard whatever m_bIgnoreFailures says. Otherwise only the non-null
         // entries among the three keys are copied into variables.
         if (null == rptrVarMap)
         {
           //We ran out of options
           OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE",new Object[]{"DECLINE_SECURITY_UPDATES","true"}));
           throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE",new Object[]{"DECLINE_SECURITY_UPDATES","true"}));
         }
         else
         {
           //We obtained repeater information, check Metalink values
           bCheckMetaLinkCredentials = true;
           if (null != rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"))
            setVarValue("COLLECTOR_SUPPORTHUB_URL", rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"));
           if (null != rptrVarMap.get("PROXY_HOST"))
            setVarValue("PROXY_HOST", rptrVarMap.get("PROXY_HOST"));
           if (null != rptrVarMap.get("PROXY_PORT"))
            setVarValue("PROXY_PORT", rptrVarMap.get("PROXY_PORT"));
         }
      }
    }
    else
    {
      bCheckMetaLinkCredentials = true;
    }

    // Reached after a direct connection or a passed proxy or repeater test. Reached after
    // agent-home settings as well.
    if (bCheckMetaLinkCredentials) {
      m_oMetalinkPwd = m_varOwner.getVariable("METALINK_PASSWORD");
      m_oEnablePassword = m_varOwner.getVariable("SECURITY_UPDATES_VIA_METALINK");
      String sMetalinkPwd = (String)m_oMetalinkPwd.getValue();
      boolean usePassword = false;
      // The enable flag may be stored as a Boolean or as a String, as in initializeVars().
      try
      {
        usePassword = ((Boolean)m_oEnablePassword.getValue()).booleanValue();
      }
      catch(ClassCastException e)
      {
        usePassword = (new Boolean((String)m_oEnablePassword.getValue())).booleanValue();
      }

      // In effect this requires a password that is non-null and not whitespace-only.
      if( (null != sMetalinkPwd) && ((null == sMetalinkPwd )||(sMetalinkPwd.trim().length()!=0)))
      {
        // When we have specified the password , make this var true
        if (!usePassword)
        {
          // Supplying a password turns both security-update flags on before the server test runs.
          setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean("true"));
          setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean("true"));
        }

        String metalinkErrMsg = "";
        try
        {
          // A network error counts as a pass, but it wipes every credential, declines updates and
          // ignores configuration, so the run goes on without the collector. Any other validation
          // error counts as a failure.
          bMetalinkCheckPassed = ocmValidation.testMetaLinkconnection( sMetalinkUser,sMetalinkPwd);
        }
        catch ( OiixOCMNetworkException e )
        {
          bMetalinkCheckPassed = true;
          metalinkErrMsg = e.getMessage();
          // This happens if something went wrong in making the connection to Metalink
          OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_SERVER_CONNECTION_FAILED"),OiiolTextLogger.LOG_WARNING);
          setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean("false"));
          setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean("false"));
          setVarValue("METALINK_PASSWORD","");
          setVarValue("MYORACLESUPPORT_PASSWORD","");
          setVarValue("MYORACLESUPPORT_USERNAME","");
          setVarValue("METALINK_USERNAME","");
          setVarValue("DECLINE_SECURITY_UPDATES", new Boolean("true"));
          setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean("true"));

        }
        catch ( OiixOCMException e )
        {
          bMetalinkCheckPassed = false;
          metalinkErrMsg = e.getMessage();
        }
        // Bad credentials end the wizard unless failures are ignored. In that case only
        // METALINK_PASSWORD is cleared.
        if(!bMetalinkCheckPassed)
        {
          bMetalinkCheckPassed = false;
          if(!m_bIgnoreFailures)
          {
             OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS"));
             throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS"));
          }
          else
          {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS"));
            setVarValue("METALINK_PASSWORD","");
          }
        }
      }
      else
      {
        // No password while the flag demands one always ends the wizard, even when failures are
        // ignored. Otherwise a note goes to standard output and validation passes.
        if(usePassword)
        {
            bMetalinkCheckPassed = false;
            OiifmAlert.displayError(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY",new Object[]{"SECURITY_UPDATES_VIA_METALINK","false"}));
            throw new OiifbEndIterateException(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY",new Object[]{"SECURITY_UPDATES_VIA_METALINK","false"}));

        }else{
            System.out.println("Metalink Password not provided so not validating the credentials");
        }
      }
    }
    //If this block is reached, everything in Collector is fine.
    return true;
  }

    //This function gets called when an operation is peformed on a page.
    public int doOperation(boolean isBack)throws OiifbEndIterateException
    {
      // Adds nothing of its own and returns whatever the base class returns.
      return super.doOperation(isBack);
    }
  /**
  * Invoked when the Back button is clicked on the panel attached to this Wizard Element.
  */
  public boolean onBack()
  {
    // Always allows going back. The checks live in validate(), not here.
    return true;
  }
  /**
  * Invoked when the <B>NEXT</B> button is clicked on the panel attached to this Wizard Element.
  */
   public boolean onNext()
   {
     // Always allows moving on. Field validation happens in validate().
     return true;
   }
  /**
  * Invoked when the <B>View</B> button is clicked on the panel attached to this Wizard Element.
  */
   public void onView( Vector vCompsList )
   {
   }
  /**
  * The functions <B> onExit</B> functions are invoked by the  Panel Panel when the  <B>Exit</B> button is clicked
  * on the  panel attached to this Wizard Element.
  *
  */
  public void onExit()
  {
  }
  public void onExitConfirm()
  {
  }
  public void onExitCancel()
  {
  }

    /**
     * Returns the successor index fixed at construction, whatever was entered on the page.
     */
    public int getNext(){
      return m_nextInd;
    }
    /**
     * Reflects only the decision made by the most recent initialize() call.
     */
    public boolean canShowWCDE()
    {
     return m_bShow;
    }
}
