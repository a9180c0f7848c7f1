package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiSessionCloneVars;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiin.OiinNetOps;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFile;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisDataTypes;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixCommandLineProcessor;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * The session variables of an installer application or session (ORACLE_HOME, CLUSTER_NODES and
 * the others that session_context.xml defines). Their values come from the response file and
 * from NAME=VALUE arguments of the command line, the command line winning.
 */
public class OiicSessionContext extends OiicSessionVarContext
{
   /** The definitions of the installer session variables, at the root of the class path. */
   public static final String     SESSION_CONTEXT_FILE   = "session_context.xml";

   /** The section of the variables kept across sessions in the inventory. */
   private static final String    GLOBAL_VARS            = "GLOBALVARS";

   /**
    * System property whose value is the path of the response file; a blank or whitespace-only
    * value counts as no response file.
    */
   public static final String     RESPONSE_FILE_PROPERTY = "oracle.installer.responseFile";

   /** The file in the scratch directory that holds the saved values of the variables. */
   private static final String    SAVED_CONTEXT_FILE     = "sessionContext.properties";

   /** Variables that the dialogs show but do not let the user change. */
   private static final String[] DISPLAY_RO_VARS = { "ORACLE_HOME", "ORACLE_HOME_NAME" };

   /** Prefix of the system properties that tell whether a dialog is shown, e.g. SHOW_WELCOME_PAGE. */
   private static final String   DLG_PROPERTY_PREFIX = "oracle.installer.";

   /**
    * Each constructor sets exactly one of these two and leaves the other null.
    */
   private OiicBaseApp            m_oApp     = null;
   private OiicInstallTimeSession m_oSession = null;

   /** The variables of the GLOBALVARS section, once setupGlobalVars has run. */
   private List<OiisVariable>     m_oGlobalVars = new ArrayList<OiisVariable>();

   /** The response file given on the command line, once read. */
   private OiiozResponseFile      m_oResponseFile = null;

   /** Environment variables that actions set for the programs they start, in the order set. */
   private Map<String, String>    m_oEnvVars = new LinkedHashMap<String, String>();

   /**
    * Creates the context of a command-line application.
    */
   public OiicSessionContext(OiicBaseApp oApp)
   {
      m_oApp = oApp;
      initVariables();
   }

   /**
    * Creates the context of an install, deinstall, clone or add-node session.
    */
   public OiicSessionContext(OiicInstallTimeSession oSession)
   {
      m_oSession = oSession;
      initVariables();
   }

   /**
    * Reads the variables of the install session and top-level sections of session_context.xml.
    */
   @Override
   public void initVariables()
   {
      setVariablesMap(null);
      try
      {
         OiicSessionVarsReader oReader = new OiicSessionVarsReader(SESSION_CONTEXT_FILE);
         List oVars = oReader.getInstallSessionVariables(this, false);
         // The install-session variables are added first, then the top-level ones, in that order.
         oVars.addAll(oReader.getTopLevelSessionVariables(this, false));
         for (Object oVar : oVars)
         {
            addVariable((OiisVariable) oVar);
         }
      }
      catch (OiixException e)
      {
         // Both sections are read before any variable is added, so a read failure leaves the
         // context with no variables from the file; it is only logged.
         OiiolTextLogger.appendException(e);
      }
   }

   @Override
   public OiicPullSession getSession()
   {
      // Only a pull session is handed out; any other session type gives null.
      return (m_oSession instanceof OiicPullSession) ? (OiicPullSession) m_oSession : null;
   }

   @Override
   public Hashtable getCommandLineArgsTable()
   {
      // The app given to the constructor supplies the table; a context made for a session takes
      // the inherited one.
      if (m_oApp != null)
      {
         return m_oApp.getCommandLineArgsTable();
      }
      return super.getCommandLineArgsTable();
   }

   /**
    * Reads the response file named by oracle.installer.responseFile, once.
    * @throws IOException when the given response file cannot be read
    */
   private void loadResponseFile() throws IOException
   {
      String sResponseFile = System.getProperty(RESPONSE_FILE_PROPERTY);
      // The file is read at most once: after it is loaded, a changed property is ignored. While
      // the property is unset or blank, every call checks it again.
      if (m_oResponseFile == null && sResponseFile != null && sResponseFile.trim().length() > 0)
      {
         // the components' variables read it through the manager, the session's through its first file
         setResponseFileManager(new OiiozResponseFileManager(sResponseFile.trim()));
         // Only the first file of the manager answers session variables here.
         m_oResponseFile = getResponseFileManager().getResponseFiles().firstElement();
      }
   }

   /**
    * @return the value the response file gives the variable, or null
    */
   @Override
   protected OiisAdvisedValue getValueFromRF(String sName) throws OiifbCancelException, OiisVarSettingException
   {
      try
      {
         loadResponseFile();
      }
      catch (IOException e)
      {
         // A response file that cannot be read cancels the lookup; in setVariables this ends the
         // whole iteration.
         throw new OiifbCancelException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
               "S_RSP_FILE_NOT_READ", new Object[] { System.getProperty(RESPONSE_FILE_PROPERTY), e.getMessage() }));
      }
      if (m_oResponseFile != null)
      {
         return m_oResponseFile.getValue(sName, null);
      }
      // Without a response file the inherited lookup decides.
      return super.getValueFromRF(sName);
   }

   /**
    * @return the value given as NAME=VALUE on the command line of the application, or null
    */
   @Override
   protected String getValueFromCL(String sName) throws OiifbCancelException, OiisVarSettingException
   {
      // A context made for a session has no app of its own, so the running base app's command line
      // is used.
      OiicBaseApp oApp = (m_oApp != null) ? m_oApp : OiicBaseApp.getBaseApp();
      if (oApp != null)
      {
         return oApp.getFromCommandLineTable(sName);
      }
      return super.getValueFromCL(sName);
   }

   /**
    * Records an environment variable for the programs that the session starts. On a file system
    * that ignores case the name is upper-cased.
    */
   public void setEnvironmentVariablesSet(String sKey, String sValue)
   {
      if (!OiipgFileSystem.isCaseSensitive())
      {
         // On a case-insensitive file system "Path" and "PATH" become one entry, "PATH". A
         // repeated key keeps its first position in the map and takes the latest value.
         sKey = sKey.toUpperCase();
      }
      m_oEnvVars.put(sKey, sValue);
   }

   public Map<String, String> getEnvironmentVariablesSet()
   {
      // This is the live map, not a copy, so changes made by callers reach the session.
      return m_oEnvVars;
   }

   /**
    * Sets each variable from the response file and then from the command line, so that a
    * command-line value wins. Values set this way count as given by the user.
    */
   public void setVariables() throws OiifbEndIterateException
   {
      Enumeration oVars = getAllVariables();
      while (oVars.hasMoreElements())
      {
         OiisVariable oVar = (OiisVariable) oVars.nextElement();
         try
         {
            // Only a response-file value that is not null is applied.
            OiisAdvisedValue oValue = getValueFromRF(oVar.getName());
            if (oValue != null && oValue.getValue() != null)
            {
               oVar.setValueForAPIMode(oValue.getValue());
            }
            String sValue = getValueFromCL(oVar.getName());
            if (sValue != null)
            {
               // Applied after the response file, so a command-line value replaces it.
               oVar.setValueForAPIMode(sValue);
            }
         }
         catch (OiisVarSettingException e)
         {
            // The first variable that fails stops the loop; variables already handled keep their
            // new values.
            throw new OiifbEndIterateException(e);
         }
         catch (OiifbCancelException e)
         {
            throw new OiifbEndIterateException(e);
         }
      }
   }

   /**
    * Sets the value of the named variable, converted to its type when a string is given.
    * @throws OiisVarSettingException when the context has no such variable or the value is refused
    */
   public void setVarValue(String sName, String sValue) throws OiisVarSettingException, OiifbCancelException
   {
      getExistingVariable(sName).setValue(sValue, true);
   }

   public void setVarValue(String sName, String[] asValue) throws OiisVarSettingException, OiifbCancelException
   {
      getExistingVariable(sName).setValue(asValue, true);
   }

   private OiisVariable getExistingVariable(String sName) throws OiisVarSettingException
   {
      OiisVariable oVar = getVariable(sName);
      if (oVar == null)
      {
         // The unknown name is reported as a setting error, so callers need to handle only one
         // exception type.
         throw new OiisVarSettingException(this, null, "No session variable is named " + sName + ".");
      }
      return oVar;
   }

   /**
    * Takes the value of a variable that the user did not give from the running application's
    * own settings: the command line, then the system property of the same name.
    */
   public void setSessionVarValFromUser(OiisVariable oVar)
   {
      try
      {
         OiisAdvisedValue oValue = OiixCommandLineProcessor.getValueFromCommandLine(null, oVar.getName());
         if (oValue != null && oValue.getValue() != null)
         {
            oVar.setValueForAPIMode(oValue.getValue());
            return;
         }
         String sValue = System.getProperty(oVar.getName());
         if (sValue != null)
         {
            oVar.setValueForAPIMode(sValue);
         }
      }
      catch (OiisVarSettingException e)
      {
         OiiolTextLogger.appendException(e);
      }
      catch (OiifbCancelException e)
      {
         OiiolTextLogger.appendException(e);
      }
   }

   /**
    * Works out the node this run is on and stores it in LOCAL_NODE: the value the user gave, else
    * the local node recorded for the home, else the node the cluster layer reports, else the short
    * name of this host.
    * @param oHomeInfo the home worked on, or null
    * @return the local node
    */
   public String setLocalNodeName(OiiiOracleHomeInfo oHomeInfo) throws OiisVarSettingException, OiifbCancelException
   {
      OiisVariable oVar = getExistingVariable("LOCAL_NODE");
      String sLocalNode = null;
      if (oVar.isValueSetByUser())
      {
         sLocalNode = (String) oVar.getValue();
      }
      if (isBlank(sLocalNode) && oHomeInfo != null)
      {
         sLocalNode = oHomeInfo.getLocalNode();
      }
      if (isBlank(sLocalNode))
      {
         OiipgDetectCluster oDetect = OiipgDetectCluster.getDetectCluster();
         if (oDetect != null && oDetect.isCluster())
         {
            sLocalNode = oDetect.getLocalNodeName();
         }
      }
      if (isBlank(sLocalNode))
      {
         sLocalNode = getShortHostName();
      }
      // sLocalNode can still be null here if the host name is unknown; nothing is stored then.
      if (!oVar.isValueSetByUser() && sLocalNode != null)
      {
         oVar.setValue(sLocalNode, true);
      }
      return sLocalNode;
   }

   /**
    * Stores in REMOTE_NODES the nodes to run on besides this one: the list the user gave, else the
    * cluster nodes without the local node.
    * @return the remote nodes, empty when there are none
    */
   public String[] setRemoteNodeList() throws OiisVarSettingException, OiifbCancelException
   {
      OiisVariable oRemoteVar = getExistingVariable("REMOTE_NODES");
      if (oRemoteVar.isValueSetByUser())
      {
         String[] asRemote = (String[]) oRemoteVar.getValue();
         // A user-given null list is returned as an empty array but is not written back.
         return (asRemote == null) ? new String[0] : asRemote;
      }
      String[] asCluster = (String[]) getVarValue("CLUSTER_NODES");
      String sLocalNode = (String) getVarValue("LOCAL_NODE");
      String[] asRemote = new String[0];
      if (!OiixUtil.isEmpty(asCluster))
      {
         // The cluster list is cloned so that REMOTE_NODES never shares an array with
         // CLUSTER_NODES. For example, CLUSTER_NODES {n1, n2, n3} with LOCAL_NODE n2 gives {n1,
         // n3}.
         asRemote = (sLocalNode == null) ? asCluster.clone() : OiixFunctionOps.subtractStr(asCluster, sLocalNode, false);
      }
      // With no cluster nodes, REMOTE_NODES is stored as an empty array, not null.
      oRemoteVar.setValue(asRemote, true);
      return asRemote;
   }

   /**
    * Sets DISK_LOCATION to the folder of the staged products named by FROM_LOCATION, when both
    * are defined and the user gave no disk location.
    */
   public void setDiskVariables() throws java.io.IOException
   {
      OiisVariable oDiskVar = getVariable("DISK_LOCATION");
      String sFromLoc = (String) getVarValue("FROM_LOCATION");
      if (oDiskVar != null && !oDiskVar.isValueSetByUser() && !isBlank(sFromLoc))
      {
         // For example, FROM_LOCATION /stage/Disk1/stage/products.xml gives DISK_LOCATION
         // /stage/Disk1/stage. A bare file name has no parent, and nothing is set then.
         java.io.File oParent = new java.io.File(sFromLoc).getParentFile();
         if (oParent != null)
         {
            try
            {
               oDiskVar.setValue(oParent.getPath(), true);
            }
            catch (OiisVarSettingException e)
            {
               // The setting errors are wrapped to fit the IOException that the method declares,
               // keeping the cause.
               throw new java.io.IOException(e.getMessage(), e);
            }
            catch (OiifbCancelException e)
            {
               throw new java.io.IOException(e.getMessage(), e);
            }
         }
      }
   }

   /**
    * @return true when the user asked to go on although prerequisite checks failed
    */
   public boolean ignorePreReqCheck()
   {
      Object oValue = getVarValue("IGNORE_PREREQ");
      // A Boolean in IGNORE_PREREQ wins even when it is false. The system property is read only
      // when the variable holds no Boolean, and only "true" in any case counts.
      if (oValue instanceof Boolean)
      {
         return ((Boolean) oValue).booleanValue();
      }
      return Boolean.getBoolean(DLG_PROPERTY_PREFIX + "ignorePrereq");
   }

   /**
    * Reads the variables of the GLOBALVARS section, taking the values the inventory keeps for them
    * and then those of the command line.
    */
   public void setupGlobalVars() throws OiisVarSettingException, OiifbCancelException
   {
      // Cleared first so that a repeated call does not list a variable twice.
      m_oGlobalVars.clear();
      List oVars;
      try
      {
         OiicSessionVarsReader oReader = new OiicSessionVarsReader(SESSION_CONTEXT_FILE);
         oVars = oReader.readSessionVariablesFromXML(this, GLOBAL_VARS, false, null);
      }
      catch (OiixException e)
      {
         OiiolTextLogger.appendException(e);
         // A read failure leaves the list empty, so writeGlobalVarsToInv then records nothing.
         return;
      }
      OiiiSessionCloneVars oInvVars = getInventorySessionVars();
      for (Object oObj : oVars)
      {
         OiisVariable oVar = (OiisVariable) oObj;
         oVar.setGlobal(true);
         if (oInvVars != null)
         {
            OiisVariable oInvVar = oInvVars.getVariable(oVar.getName());
            if (oInvVar != null && oInvVar.getValue() != null)
            {
               // The inventory value is taken without validation. A command-line value set below,
               // which is validated, replaces it.
               oVar.setValueWithoutValidation(oInvVar.getValue());
            }
         }
         String sValue = getValueFromCL(oVar.getName());
         if (sValue != null)
         {
            oVar.setValueForAPIMode(sValue);
         }
         addVariable(oVar);
         m_oGlobalVars.add(oVar);
      }
   }

   /**
    * As setupGlobalVars, for the session working on the home of that index.
    */
   public void setupGlobalVars(int iHomeIndex) throws OiisVarSettingException, OiifbCancelException
   {
      setupGlobalVars();
   }

   /**
    * Records the global variables in the inventory of the running session, to be saved with it.
    */
   public void writeGlobalVarsToInv()
   {
      // Without an install area control, an inventory or its current session there is nothing to
      // record into.
      OiiiSessionCloneVars oInvVars = getInventorySessionVars();
      if (oInvVars == null)
      {
         return;
      }
      for (OiisVariable oVar : m_oGlobalVars)
      {
         oInvVars.addVariable(oVar);
      }
   }

   public List getGlobalVariables()
   {
      // A copy, so callers cannot change the list that writeGlobalVarsToInv records.
      return new ArrayList<OiisVariable>(m_oGlobalVars);
   }

   private static java.io.File getSavedContextFile()
   {
      // Both writeContext and readContext use this path: the scratchPath property, else the JVM
      // temp directory.
      String sScratch = System.getProperty("oracle.installer.scratchPath", System.getProperty("java.io.tmpdir"));
      return new java.io.File(sScratch, SAVED_CONTEXT_FILE);
   }

   /**
    * Saves the values of the variables that have one in the scratch directory, so that a later
    * part of the session can read them back. A value that is not of the variable's type (the
    * chosen component ids in ToplevelComp) would come back as a string, so it is not saved.
    */
   public void writeContext() throws IOException
   {
      java.util.Properties oProps = new java.util.Properties();
      Enumeration oVars = getAllVariables();
      while (oVars.hasMoreElements())
      {
         OiisVariable oVar = (OiisVariable) oVars.nextElement();
         // Unset and secure variables are never written, so a secret value never reaches the
         // scratch file.
         if (oVar.isValueSet() && !oVar.isSecure() && OiisDataTypes.checkObjectType(oVar.getType(), oVar.getValue()))
         {
            oProps.setProperty(oVar.getName(),
                  OiisDataTypes.getStringValue(oVar.getValue(), OiisVariable.getTypeString(oVar.getType())));
         }
      }
      // The file is rewritten whole each time, so a variable that is no longer set drops out of
      // it.
      java.io.FileOutputStream oOut = new java.io.FileOutputStream(getSavedContextFile());
      try
      {
         oProps.store(oOut, "Session variables");
      }
      finally
      {
         oOut.close();
      }
   }

   /**
    * Gives the variables the values that writeContext saved; variables it did not save keep
    * theirs.
    * @throws IOException when the saved values cannot be read
    */
   public void readContext() throws IOException
   {
      java.io.File oFile = getSavedContextFile();
      // A missing file is not an error; the variables keep their current values.
      if (!oFile.exists())
      {
         OiiolTextLogger.appendText("No saved session variables at " + oFile.getPath());
         return;
      }
      java.util.Properties oProps = new java.util.Properties();
      java.io.FileInputStream oIn = new java.io.FileInputStream(oFile);
      try
      {
         oProps.load(oIn);
      }
      finally
      {
         oIn.close();
      }
      for (String sName : oProps.stringPropertyNames())
      {
         OiisVariable oVar = getVariable(sName);
         if (oVar != null)
         {
            // Names in the file that this context does not define are skipped. Values are the
            // saved strings, set without validation.
            oVar.setValueWithoutValidation(oProps.getProperty(sName));
         }
      }
   }

   /**
    * @return the names of the variables that dialogs show read-only
    */
   public static Vector getDisplayROVarNames()
   {
      // A new Vector on each call, so callers may change it freely.
      Vector oNames = new Vector();
      for (String sName : DISPLAY_RO_VARS)
      {
         oNames.addElement(sName);
      }
      return oNames;
   }

   /**
    * @param sDlgName the setting of a dialog, e.g. SHOW_WELCOME_PAGE
    * @return false when the property oracle.installer.&lt;setting&gt; is false, true otherwise
    */
   public static boolean isDlgToBeShown(String sDlgName)
   {
      String sValue = System.getProperty(DLG_PROPERTY_PREFIX + sDlgName);
      // Only an unset property or the value "true", in any case, shows the dialog; "yes" or "1"
      // hides it.
      return (sValue == null) || Boolean.parseBoolean(sValue);
   }

   /**
    * The install session variables of session_context.xml, as a response file for the stage
    * lists them (owned by a context of their own, with no values yet).
    */
   public static Vector getSessionVariablesList(OiiiStageInventory oStageInv)
   {
      // A throwaway context with no app owns these variables. Its command-line lookups go to the
      // running base app.
      return readVariablesList(new OiicSessionContext((OiicBaseApp) null), "INSTALLSESSIONVARS");
   }

   /**
    * The variables of the GLOBALVARS section, as a response file for the stage at sInvLoc lists
    * them.
    */
   public static Vector getGlobalVariablesList(String sInvLoc)
   {
      Vector oVars = readVariablesList(new OiicSessionContext((OiicBaseApp) null), GLOBAL_VARS);
      for (int i = 0; i < oVars.size(); i++)
      {
         ((OiisVariable) oVars.elementAt(i)).setGlobal(true);
      }
      return oVars;
   }

   /**
    * The variables that a response file gives a top-level component: those of the top-level
    * section, with INSTALL_TYPE; a custom install chooses its components one by one and so
    * names no DEP_MODE.
    */
   public static Vector getToplevelCompVarsList(OiiiStageCompInvEntry oEntry, boolean bCustom)
   {
      OiicSessionContext oContext = new OiicSessionContext((OiicBaseApp) null);
      Vector oVars = readVariablesList(oContext, "TOPLEVELSESSIONVARS");
      // Walked backward so that removing an element does not skip the one after it.
      for (int i = oVars.size() - 1; i >= 0; i--)
      {
         if (bCustom && ((OiisVariable) oVars.elementAt(i)).getName().equals("DEP_MODE"))
         {
            oVars.removeElementAt(i);
         }
      }
      // INSTALL_TYPE comes from the throwaway context's own variables and is appended last.
      OiisVariable oInstallType = oContext.getVariable("INSTALL_TYPE");
      if (oInstallType != null)
      {
         oInstallType.setExported(true);
         oVars.addElement(oInstallType);
      }
      return oVars;
   }

   /**
    * The SELECTED_LANGUAGES variable of a top-level component: English, the language every
    * component has, selected; the component's languages listed as its possible values.
    */
   public static OiisVariable getSelLangsVar(OiiiStageCompInvEntry oEntry)
   {
      OiisVariable oVar = new OiisVariable(new OiicSessionContext((OiicBaseApp) null), "SELECTED_LANGUAGES");
      oVar.setType(OiisVariable.STRINGLIST);
      oVar.setExported(true);
      Vector oLangs = oEntry.getLanguages();
      StringBuffer sAll = new StringBuffer();
      // A component without a language list gets an empty list of possible values.
      for (int i = 0; oLangs != null && i < oLangs.size(); i++)
      {
         // For example, languages [en, fr, ja] give "en,fr,ja".
         sAll.append((i > 0) ? "," : "").append(oLangs.elementAt(i));
      }
      oVar.setAllValueList(sAll.toString());
      // Locale.ENGLISH.toString() is "en".
      oVar.setValueWithoutValidation(new String[] { java.util.Locale.ENGLISH.toString() });
      return oVar;
   }

   private static Vector readVariablesList(OiicSessionContext oOwner, String sSection)
   {
      Vector oVars = new Vector();
      try
      {
         OiicSessionVarsReader oReader = new OiicSessionVarsReader(SESSION_CONTEXT_FILE);
         List oList = oReader.readSessionVariablesFromXML(oOwner, sSection, true, null);
         for (Object oVar : oList)
         {
            ((OiisVariable) oVar).setExported(true);
            oVars.addElement(oVar);
         }
      }
      catch (OiixException e)
      {
         OiiolTextLogger.appendException(e);
      }
      return oVars;
   }

   private OiiiSessionCloneVars getInventorySessionVars()
   {
      OiiiInstallAreaControl oIac = OiiiInstallAreaControl.getInstallAreaControl();
      if (oIac == null)
      {
         return null;
      }
      OiiiInstallInventory oInv = oIac.getInstallInventory();
      return (oInv == null) ? null : oInv.getCurSessionCloneVars();
   }

   private static String getShortHostName()
   {
      String sHost = OiinNetOps.getNetOps().getHostName();
      if (sHost != null && OiinNetOps.isFQDN(sHost))
      {
         // For example, "host1.a.b" gives "host1". A name that is not fully qualified is kept as
         // is.
         sHost = sHost.substring(0, sHost.indexOf('.'));
      }
      return sHost;
   }

   private static boolean isBlank(String sValue)
   {
      // A string of only whitespace counts as blank.
      return (sValue == null) || (sValue.trim().length() == 0);
   }
}
