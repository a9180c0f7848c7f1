/*
 * Patches an existing home through the next-generation patch API while reusing the classic
 * installer's wizard flow. The constructor resolves the home from the given installer session.
 * prepareForInstallOperations checks the required session variables, builds the patch installer
 * when INSTALL_TYPE is Patch, and then runs the inherited wizard iteration. That installer is kept
 * in _installer and read by initVariables, getTotalRequiredSpace and the source access step
 * through getNextGenInstaller, so those calls need prepareForInstallOperations to have run first.
 * The install elements run an inner operation that applies patches from the download location
 * named by system properties, followed by the exit step.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.installation.InstallationSession;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.DistributionCompatibilityException;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.sysman.nextgen.NextGenPatching;
import oracle.sysman.nextgen.NextGenPatchingException;
import oracle.sysman.nextgen.NextGenPatchingFactory;
import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocationUnixGroupWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicNextGenPatchAPISession extends OiicInstallAPISession
{
   /**
    * Assigned only in prepareForInstallOperations, and only when INSTALL_TYPE is Patch; in every
    * other case it stays null, and the methods that dereference it then throw
    * NullPointerException.
    */
   private Installer _installer;
   private InstallerSession _gdrSession;
   /**
    * Absolute path of the installer session's home directory; applyPatches and loadPatchMetadata
    * patch and check this home.
    */
   private String _oracleHome;
   private Home _home;
   

   public OiicNextGenPatchAPISession(
      OiicAPIInstaller installer,
      InstallerSession gdrSession)
      throws OiifbEndIterateException
   {
      super(installer);
      _gdrSession = gdrSession;
      _oracleHome = gdrSession.getHomeDir().getAbsolutePath();
      
      // Any failure while resolving the home or its inventory metadata is printed and rethrown as
      // OiifbEndIterateException, so construction fails instead of leaving _home unset.
      try
      {
         _home = Home.getHome(new File(_oracleHome));
         MetaDataHome mdh = new MetaDataHome(_home.getInventoryDirectory(), false);
      }
      catch (Exception e)
      {
         System.out.println("Error Getting Home for Clone Operation. Error = " + e.getMessage());
         e.printStackTrace();
         throw new OiifbEndIterateException(e);
      }
   }


   public void initialize()
   {
      super.initialize();
   }

   /**
    * Intentionally does nothing: this session builds no top-level component list, which matches
    * getSelTopLevelCompIDs returning an empty array.
    */
   @Override
   public void setupTopLevelList(boolean platSpecific) throws java.io.IOException
   {
   }

   @Override
   public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
   {
      // All three values come from session context variables, and each is checked before any
      // installer work starts. A missing or empty one is reported by its name through
      // OiicIllegalStateException.
      String oh = OiixNextGenUtil.getValue(getSessionContext(), "ORACLE_HOME");
      String src = OiixNextGenUtil.getValue(getSessionContext(), "FROM_LOCATION");
      String installType = OiixNextGenUtil.getValue(getSessionContext(), "INSTALL_TYPE");
      
      if (StringUtil.isNullOrEmpty(oh, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: ORACLE_HOME");
      }
      if (StringUtil.isNullOrEmpty(src, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: FROM_LOCATION");
      }
      if (StringUtil.isNullOrEmpty(installType, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: INSTALL_TYPE");
      }
      try
      {
         // The second argument is null here because these are session-wide variables, while
         // initVariables passes a component context to build per-component maps.
         Map<String, String> variableMap = OiixNextGenUtil.getVariablesMap(getSessionContext().getAllVariables(), null);

         // The match ignores case against the enum constant's name, so "patch" and "PATCH" both
         // qualify. Any other type skips installer creation but still reaches doOperation below.
         if (installType.equalsIgnoreCase(InstallType.Patch.name()))
         {
            InstallerSession gdrSession;
            if (_gdrSession == null)
            {
               // Fallback session limited to the current platform, with its metadata read from the
               // inventory folder under ORACLE_HOME.
               Set<Integer> platforms = new HashSet<Integer>();
               platforms.add(OiixPlatform.getCurrentPlatform());            
               gdrSession = new InstallationSession(new MetaDataHome(new File(oh, "inventory")), new File(oh), platforms, null);
            }
            else
            {
               gdrSession = _gdrSession;
            }
            
            // The installation is validated before the patch installer is built, so dependency or
            // compatibility problems surface here.
            gdrSession.validateInstallation();
            _installer = OiixNextGenUtil.getPatchInstaller(gdrSession, null, variableMap);
         }
      }
      catch (OiicInstallAPIException ee) 
     {
        System.err.println(ee.getMessage()); throw new OiicInstallAPIException(ee);
     }
     catch (DependencyException ee) 
     {
        System.err.println(ee.getMessage()); throw new OiicInstallAPIException(ee);
     }
     catch (DistributionCompatibilityException ee) 
     {
        System.err.println(ee.getMessage()); throw new OiicInstallAPIException(ee);
     }
     catch (IOException e) 
     {
        System.err.println(e.getMessage()); throw new OiicInstallAPIException(e);
     }
     catch (DataHandlerException e) 
     {
        System.err.println(e.getMessage()); throw new OiicInstallAPIException(e);
     }
     catch (GdrException e) 
     {
        System.err.println(e.getMessage()); throw new OiicInstallAPIException(e);
     }

      try
      {
         // Runs the inherited wizard iteration forward only after _installer is in place, because
         // the source access step reads it during this run.
         doOperation(false);
      }
      catch (OiifbEndIterateException e)
      {
         e.printStackTrace();
         throw new OiicInstallAPIException(e);
      }
   }
   
   
   
   /**
    * For each component installation in the session, finds the selected installer component with
    * the same name and version string. For example, install ID name "x" with version string "1.0"
    * matches a component named "x" with version "1.0". That component's variables are then pushed
    * to the resolver, and any failure is wrapped in OiicInstallAPIException.
    */
   public void initVariables() throws OiicInstallAPIException
   {
      try
      {
         Vector<OiisCompInstallation> v = getSessionContext().getSession().getCompInstallVector();
         // Setting the variables for the components
         if (v != null)
         {
            // Needs _installer from prepareForInstallOperations.
            Collection<Component> comps = _installer.getSelectedComponents();
            for (OiisCompInstallation o : v)
            {
               OiisCompContext context = o.getContext();
               Component component = null;
               // The first match wins. A component installation with no match is skipped and gets
               // no variables set.
               for (Component comp : comps)
               {
                  if (comp.getName().equals(context.getCompInstallID().getName()) &&
                     comp.getVersion().equals(context.getCompInstallID().getVersion().getVerString()))
                  {
                     component = comp;
                     break;
                  }  
               }
               if (component != null)
               {
                  Map<String, String> variableMap = OiixNextGenUtil.getVariablesMap(context.getAllVariables(), context);
                  // Registers the full variable map under the component's namespace only.
                  VariableResolverService.getVariableResolverService().set(component.getNamespace(), variableMap);
                  // A fresh enumeration is requested here rather than reusing one that
                  // getVariablesMap may already have consumed.
                  Enumeration variables = context.getAllVariables();
                  if (variables != null && variables.hasMoreElements())
                  {
                     Map<String, String> exportedVariableMap = new HashMap<String, String>();
                     while (variables.hasMoreElements())
                     {
                        OiisVariable variable = (OiisVariable)variables.nextElement();
                        // Only exported variables are shared outside the namespace. Their values
                        // come from the resolved map, so an exported variable that is absent there
                        // or null is left out.
                        if (variable.getExported())
                        {
                           String name = variable.getName();
                           if (name != null)
                           {
                              String value = variableMap.get(name);
                              if (value != null)
                                 exportedVariableMap.put(name,value);
                           }
                        }
                     }
                     // Uses the overload without a namespace for the exported subset, unlike the
                     // namespaced call above.
                     VariableResolverService.getVariableResolverService().set(exportedVariableMap);
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         throw new OiicInstallAPIException(e);
      }
   }
   
   

   /**
    * Reports the installer's space figure, so this also needs prepareForInstallOperations to have
    * created _installer.
    */
   public long getTotalRequiredSpace()
   {
      return _installer.getRequiredSpace();
   }


   /**
    * Wizard order: inventory location, inventory Unix group, inventory setup, source access setup,
    * actions phase. The source access step is created here, but it reads the installer through
    * getNextGenInstaller only when it initializes.
    */
   @Override
   public Vector<OiifbWizOperation> getIterElements()
   {
      Vector<OiifbWizOperation> iterEls = new Vector<OiifbWizOperation>();
      OiifwInvLocWCCE invLoc = new OiifwInvLocWCCE(m_sessionContext, 1, 2);
      iterEls.addElement(invLoc);
      OiifwInvLocationUnixGroupWCDE invLocUnixGrp = new OiifwInvLocationUnixGroupWCDE(m_sessionContext, 2);
      iterEls.addElement(invLocUnixGrp);
      OiicInvSetupWCCE setupInv = new OiicInvSetupWCCE(m_sessionContext, SH_LOC_IND);
      iterEls.addElement(setupInv);
      OiicNextGenSourceAccessSetupWCCE setupAccess =
         new OiicNextGenSourceAccessSetupWCCE(_installer, m_sessionContext, PICK_SELMTHD_IND);
      iterEls.addElement(setupAccess);
      OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(this);
      // Registered with the session before it is queued, so the session holds the same
      // actions-phase object the iterator runs.
      setActionsPhaseWCDE(actionsPhase);
      iterEls.addElement(actionsPhase);
      return iterEls;
   }


   @Override
   protected Vector<OiifbWizOperation> getIterElementsForInstall()
   {
      // The next index 1 given to the patch operation is the position of the exit step in this
      // vector.
      Vector<OiifbWizOperation> iterEls = new Vector<OiifbWizOperation>();
      OiicNextGenAPISelCompsInstall m_selCompsInstall = new OiicNextGenAPISelCompsInstall(this, 1);
      OiiolTextLogger.appendText("Adding the iterator " + m_selCompsInstall.getClass().getName());
      iterEls.addElement(m_selCompsInstall);
      OiifwInstExitWCDE instExit = new OiifwInstExitWCDE(m_sessionContext);
      OiiolTextLogger.appendText("Adding the iterator " + instExit.getClass().getName());
      iterEls.addElement(instExit);
      return iterEls;
   }


   /**
    * Both this and getTotalComps report no selection, because components come from the patch
    * installer rather than from the classic selection.
    */
   public OiiiCompInstallID[] getSelTopLevelCompIDs()
   {
      return new OiiiCompInstallID[0];
   }

   
   public Installer getNextGenInstaller()
   {
      return _installer;
   }


   public int getTotalComps()
   {
      return 0;
   }


   /**
    * COMPONENT_LANGUAGES is set to the chosen ID, and SELECTED_LANGUAGES to the default language
    * list, each only while its advice flag is false. A setting failure is swallowed and leaves
    * that variable unchanged.
    */
   public void setLanguage(OiiiCompInstallID chosenID)
   {
      OiisVariable oLang = m_sessionContext.getVariable("SELECTED_LANGUAGES");
      OiisVariable oLangResp = m_sessionContext.getVariable("COMPONENT_LANGUAGES");
      try
      {
         if (oLangResp.getAdvice() == false)
         {
            oLangResp.setVariable(chosenID);
         }
      }
      catch (OiisVarSettingException e)
      {
      }
      catch (OiifbCancelException ce)
      {
      }
      catch (OiifbEndIterateException ce)
      {
      }
      if (oLang.getAdvice() == false)
      {
         try
         {
            String[] strList = getDefaultLanguageSelection(chosenID);
            oLang.setValue(strList, true);
            // Advice is set true only in API or silent mode outside language add-on mode, which
            // stops later calls from overwriting the selection.
            oLang.setAdvice((isAPIMode() || isSilentMode()) && !this.isLangAddonMode());
         }
         catch (OiisVarSettingException e)
         {
         }
         catch (OiifbCancelException ce)
         {
         }
      }
      if (!isLangAddonMode())
      {
         // Boolean.getBoolean reads a system property, so default locales are added only when
         // -Doracle.installer.defaultifyLanguages=true is given.
         boolean bAddDefLocale = Boolean.getBoolean("oracle.installer.defaultifyLanguages");
         OiiolTextLogger.appendText("DefaultifyLangiages : Value of oracle.installer.defaultifyLanguages : " + bAddDefLocale);
         if (bAddDefLocale)
         {
            setDefaultLocale(oLang, chosenID);
         }
      }
   }


   /**
    * Reads every staged component for the current platform. An empty or missing set throws
    * IOException naming the platform. Otherwise returns install IDs in stage order, unless any
    * component's stage version is older than the compatible installer version.
    */
   public Vector<OiiiCompInstallID> validateComps(boolean checkPlat) throws java.io.IOException
   {
      Vector<OiiiStageCompInvEntry> comps;
      OiiiStageInventory stageInv = getStageInventory();
      comps = stageInv.getAllCompsSet(0, OiixPlatform.getCurrentPlatform(), checkPlat);
      if (comps == null || comps.size() < 1)
      {
         Object[] msgArr = { OiixPlatform.getPlatformName(OiixPlatform.getCurrentPlatform())};
         String errString =
            MessageFormat.format(
               OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INVALID_STAGE"),
               msgArr);
         throw new IOException(errString);
      }
      // Set true before the loop and cleared just before the version error is thrown, so it reads
      // false only when the stage version check fails.
      m_bFailedForStgVersionChk = true;
      Vector<OiiiCompInstallID> retVal = new Vector<OiiiCompInstallID>();
      OiiiVersion installerVersion = OiicInstVersion.getCompatibleInstallerVersion();
      for (OiiiStageCompInvEntry comp : comps)
      {
         if (comp.isStageVersionPreX(installerVersion.getVerString()))
         {
            Object[] msgArr = { installerVersion.getVerString()};
            String errString =
               MessageFormat.format(
                  OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-5005"),
                  msgArr);
            m_bFailedForStgVersionChk = false;
            throw new IOException(errString);
         }
         retVal.add(comp.getCompInstallID());
      }
      return retVal;
   }


   /**
    * Copies the available top-level IDs into an array and returns null rather than an empty array
    * when there are none, so callers must check for null.
    */
   public OiiiCompInstallID[] getCompIDValueForToplevel()
   {
      Vector<OiiiCompInstallID> vSelComps = new Vector<OiiiCompInstallID>();
      for (Object comp : m_availTopLevelIDs)
      {
         OiiiCompInstallID id = (OiiiCompInstallID) comp;
         vSelComps.add(id);
      }
      int nSize = vSelComps.size();
      if (nSize > 0)
      {
         OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
         vSelComps.copyInto(ids);
         return ids;
      }
      return null;
   }

   
   @Override
   public boolean isInstallMode()
   {
      return false;
   }

   @Override
   public boolean isPatchMode()
   {
      // Marks the session as patching; the source access step uses this to cast the session to
      // this class.
      return true;
   }

   /**
    * Wizard operation that applies the downloaded patches to the home and ends the iteration with
    * exit code -4 if applying fails.
    */
   class OiicNextGenAPISelCompsInstall implements OiifbCondWizOperation
   {
      private OiicInstallSession m_instSession = null;
      private OiifbLinearIterator m_stateChangeIter = null;
      private int m_nextInd = -1;


      public OiicNextGenAPISelCompsInstall(OiicInstallSession instSession, int nextInd)
      {
         m_instSession = instSession;
         m_nextInd = nextInd;
      }


      public OiicInstallSession getInstSession()
      {
         return m_instSession;
      }


      @Override
      public void initialize() throws OiifbEndIterateException
      {
         // Creates a fresh linear iterator on each initialize; dispose releases it.
         m_stateChangeIter = new OiifbLinearIterator(true);
      }


      @Override
      public int doOperation(boolean back) throws OiifbEndIterateException
      {
         if (back)
         {
           // Going back does nothing, so patches are applied only on forward moves.
           return 0;   
         }
         OiiiInstallAreaControl.setInstallAreaControl(null);
         boolean retry = false;
         // applyPatches also returns false when oracle.installer.installUpdates is not true or no
         // download location is set, so those cases end here with exit code -4 as well.
         if (!applyPatches())
         {
            OiiolTextLogger.appendText("Applying updates failed");
            // Exit 
            OiiolTextLogger.writeToLogAndConsole("Error in execution of applying updates");
            // The exit code is set before throwing, so it is recorded even though iteration stops
            // here.
            OiicExitCode.setExitCode(-4);
            throw new OiifbEndIterateException(new OiifbCancelException("Opatch application failed", true));
         }
         OiiolTextLogger.appendText("Applying updates succeeded");
         return 0;
      }


      @Override
      public void finalize() throws Throwable
      {
         // Calls dispose so the iterator and session reference are released even if dispose was
         // never called explicitly.
         super.finalize();
         dispose();
      }


      @Override
      public String getName()
      {
         return getClass().getName();
      }


      @Override
      public void dispose()
      {
         if (m_stateChangeIter != null)
         {
            m_stateChangeIter.dispose();
            m_stateChangeIter = null;
         }
         m_instSession = null;
      }


      @Override
      public int getNext()
      {
         return m_nextInd;
      }


      private void addStateChangeEls(OiifbLinearIterator iter)
      {
         // Registers the actions phase with the owning session before adding it to the given
         // iterator.
         OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(m_instSession);
         m_instSession.setActionsPhaseWCDE(actionsPhase);
         OiiolTextLogger.appendText("Adding iterator " + actionsPhase.getClass().getName());
         iter.addElement(actionsPhase);
      }
   }





   /**
    * Shows a retry prompt and maps the answer. RETRY gives true, IGNORE gives false, and either
    * stop choice throws with the prompt as its message. If the dialog itself fails, the error is
    * logged and userInput stays 0 for the switch.
    */
   private boolean showRetryDialog(int buttonOps, String prompt) throws OiifbEndIterateException
   {
      int userInput = 0;
      boolean retry = false;

      try
      {
         int actionMode = 1;

         OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getRetryHandler(prompt, buttonOps, actionMode);
         userInput = actionDlg.doModal();
         actionDlg = null;
         Thread.yield();
      }
      catch (Exception e)
      {
         OiiolTextLogger.appendException(e);

      }
      switch (userInput)
      {
         case OiifbSilentRetryAdapter.RETRY:
            retry = true;
            break;
         case OiifbSilentRetryAdapter.IGNORE:
            retry = false;
            break;
         case OiifbSilentRetryAdapter.STOP_INSTALL:
            throw new OiifbEndIterateException(prompt);
         case OiifbSilentRetryAdapter.STOP_PART:
            throw new OiifbEndIterateException(prompt);
      }
      return retry;
   }

   
   private List<OiiiPatchMetadata> loadPatchMetadata()
   {
      // Conflict checking runs only when installUpdates is "true" and the download location is
      // non-empty; otherwise the list is returned empty.
      boolean isPatchMode = Boolean.parseBoolean(System.getProperty("oracle.installer.installUpdates", "false"));
      String patchSrc = System.getProperty("oracle.installer.downloadLocation");
      
      List<OiiiPatchMetadata> patchesMetadata = new ArrayList<OiiiPatchMetadata>();
      // Check for patching prerequistes only if user has enabled patching during installation
      if (isPatchMode && !StringUtil.isNullOrEmpty(patchSrc))
      {
         OiiiParseMetadata parseMetadata = new OiiiParseMetadata();
         List<OiiiPatchMetadata> patches = getPatches(patchSrc);
         // Check for any patch conflicts
         patchesMetadata.addAll(parseMetadata.checkConflictAmongPatches(_oracleHome, (ArrayList) patches));
      }
      return patchesMetadata;
   }
   
   
   private boolean applyPatches() throws OiifbEndIterateException
   {
      // A missing property parses as false, so patching is opt-in.
      boolean isPatchMode = Boolean.parseBoolean(System.getProperty("oracle.installer.installUpdates", "false"));
      if (!isPatchMode)
      {
         OiiolTextLogger.appendText("oracle.installer.installUpdates property is set to false," +
                     " so skipping the checking of updates");
      return false;
      }
      String patchSrc = System.getProperty("oracle.installer.downloadLocation");
      // A null download location returns false without patching. Otherwise the result of
      // NextGenPatching.apply is returned, and its checked failure is wrapped so the wizard
      // iteration ends.
      if (null != patchSrc)
      {
         // Apply patches to an installed oracle home
         try
         {
            NextGenPatching nextgenPatching = NextGenPatchingFactory.getNextGenPatching(new File(_oracleHome));
            return nextgenPatching.apply(System.getProperty("oracle.installer.downloadLocation"));
         }
         catch (NextGenPatchingException nextgenPatchingException)
         {
            throw new OiifbEndIterateException(nextgenPatchingException);
         }
      }
      return false;
   }

   /**
    * Expects the layout <download location>/<digits>/<digits>. For example, 12345/67890 yields
    * metadata for 12345 and -1, with its location set to the canonical path of 67890. If the
    * location cannot be listed, an empty list is returned.
    */
   private List<OiiiPatchMetadata> getPatches(String patchesLocation)
   {
      List<OiiiPatchMetadata> patchesList = new ArrayList<OiiiPatchMetadata>();
      OiiiPatchMetadata patchMetadata = null;
      
      File patchesHome = new File(patchesLocation);
      File[] patchBugNumberDirs = patchesHome.listFiles();
      if (patchBugNumberDirs == null)
      {
         return patchesList;
      }
      
      // Create a list of all patches
      for (File patchBugNumberDir : patchBugNumberDirs)
      {
         // Patch location is in "<Download location>/<Bug number>/<Patch Number>"
         if (patchBugNumberDir.isDirectory() && Pattern.matches("\\d+", patchBugNumberDir.getName()))
         {
            // The outer name is digits only, but a value beyond int range still makes parseInt
            // throw NumberFormatException.
            patchMetadata = new OiiiPatchMetadata(Integer.parseInt(patchBugNumberDir.getName()), -1);
         for (File patchNumberDir : patchBugNumberDir.listFiles())
         {
            // Assuming that there will be only one folder inside "Patch Bug Number"
            if (patchNumberDir.isDirectory() & Pattern.matches("\\d+", patchNumberDir.getName()))
            {
                  try
                  {
                      // Only the first numeric inner folder is used, because the loop breaks after
                      // it. If its canonical path cannot be resolved, the error is logged and the
                      // loop still breaks, so that outer folder adds no patch.
                      patchMetadata.setDownloadLocation(patchNumberDir.getCanonicalPath());
                      patchesList.add(patchMetadata);
                  }
                  catch (IOException e)
                  {
                     OiiolTextLogger.appendText("Path to patch " + patchNumberDir.getPath() +
                        " cannot be resolved.", -2);
                  }
                  break;
            }
         }  
      }
      }
      return patchesList;
   }
}
