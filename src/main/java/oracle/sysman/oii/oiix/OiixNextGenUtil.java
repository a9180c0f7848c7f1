package oracle.sysman.oii.oiix;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.pch.BugList;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.pch.PatchDependencies;
import com.oracle.cie.gdr.deinstallation.ComponentArchiveDeInstaller;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstaller;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallationSession;
import com.oracle.cie.gdr.installation.ComponentArchiveInstaller;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;
import com.oracle.cie.gdr.installation.DistributionInstaller;
import com.oracle.cie.gdr.installation.InstallationSession;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.installation.PatchInstaller;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.VariableResolverService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Abstraction utility class to deal with the integration with NextGen
 */
public class OiixNextGenUtil
{
  private static final String IS_NEXT_GEN = "isNextGen";
  public static final String  INSTALL_JAR = "install.jar";
  
  private static OiiiStageInventory stageInventory = null;

  public static boolean isCompArchiveStage()
  {
    String isCompArchiveStage = System.getProperty("isCompArchiveStage");
    // Only the text "true", ignoring case and surrounding whitespace, enables this mode. An unset
    // property counts as false.
    return ((isCompArchiveStage != null) && isCompArchiveStage.trim().toLowerCase().equals("true"));
  }
  /**
   * <p>Utility method to determine whether or not the install session is targeting a NextGen stage directory.</p>
   *
   * @return <code>true</code> if the current install session is targeting a NextGen stage directory, otherwise <code>false</code>
   */
  public static boolean isNextGen()
  {
    String isNextGenStage = System.getProperty("isNextGen");
    // Reads the same property key that setNextGen writes. "true" ignoring case and whitespace
    // counts as true; anything else, or an unset property, counts as false.
    return ((isNextGenStage != null) && isNextGenStage.trim().toLowerCase().equals("true"));
  }

  /**
   * Utility method to get the stage location
   *
   * @param srcHome The defaulted staged location when not provided
   * (In the case of OSP incorporation, this is the context of the stage in the OSP installation location)
   */
  public static File getSourceHome(String srcHome)
  { // Start of getSourceHome
    // When no location is given, the stage is taken as the NextGen folder under the OSP_Location
    // system property. If that property is unset, string concatenation produces "null/NextGen".
    if (srcHome == null) {
    	srcHome = System.getProperty("OSP_Location");
    	srcHome = srcHome + "/NextGen";
    }    
    // Backslashes are normalized to forward slashes so the path form is the same on every
    // platform.
    return new File(srcHome.replace("\\", "/"));
  } // End of getSourceHome

  public static void setNextGen()
  {
    // Sets a JVM-wide property, so every later isNextGen call in this process returns true.
    System.setProperty(IS_NEXT_GEN, "true");
  }

  /**
   * Utility factory method to obtain the NextGen distribution installation session
   *
   * @param ouiConfig The OUIConfig used to set up the installation session
   * @return The NextGen distribution installation session
   */
  public static DistributionInstallationSession getDistributionInstallationSession(OUIConfig ouiConfig) throws OiicInstallAPIException
  {
    if (ouiConfig == null)
      throw new OiicInstallAPIException("The OUIConfig provided was null.");

    // From OUIConfig
    File shiphomeDir = new File(ouiConfig.getFromLocation());
    File ohDir = new File(ouiConfig.getOracleHome());
    try
    {
      return new DistributionInstallationSession(shiphomeDir, ohDir, InstallerConfig.createReference(ouiConfig.getDistributionName(), ouiConfig.getDistributionVersion()), null, null, ouiConfig.getInstallerInfo());
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }
  }

  /**
   * Utility factory method to obtain the NextGen component archive installation session
   *
   * @param ouiConfig The OUIConfig used to set up the installation session
   * @return The NextGen component archive installation session
   */
  public static ComponentArchiveInstallationSession getComponentArchiveInstallationSession(OUIConfig ouiConfig) throws OiicInstallAPIException
  {
    // The GDR label is required for every install type except ComponentArchive.
    boolean gdrLabelRequired = !(ouiConfig.getInstallType() == InstallType.ComponentArchive);
    return getComponentArchiveInstallationSession(ouiConfig, null, gdrLabelRequired);
  }

  /**
   * Utility factory method to obtain the NextGen component archive installation session
   *
   * @param ouiConfig The OUIConfig used to set up the installation session
   * @return The NextGen component archive installation session
   */
  public static ComponentArchiveInstallationSession getComponentArchiveInstallationSession(OUIConfig ouiConfig,
                                                                                           InstallType installType,
                                                                                           boolean gdrLabelRequired) throws OiicInstallAPIException
  {
    if (ouiConfig == null)
      throw new OiicInstallAPIException("The OUIConfig provided was null.");

    // A null install type falls back to the one in the config. Only ComponentArchive and
    // FeatureSet are accepted.
    if (installType == null)
      installType = ouiConfig.getInstallType();

    // From OUIConfig
    File shiphomeDir = new File(ouiConfig.getFromLocation());
    File ohDir = new File(ouiConfig.getOracleHome());
    Set<Reference>                       featureSetRefs = null;
    Set<Reference>                       componentRefs = null;
    // Exactly one of the two reference sets is filled, according to the type. The other stays null
    // when passed to the session.
    if (installType == InstallType.ComponentArchive)
    {
      componentRefs = ouiConfig.getComponentArchivesToInstall();
    }
    else if (installType == InstallType.FeatureSet)
    {
      featureSetRefs = ouiConfig.getFeatureSetsToInstall();
    }
    else
    {
      // The message reports the config's install type, which can differ from an explicitly passed
      // installType.
      throw new OiicInstallAPIException("The install type specified is not support for component archive installation: " + ouiConfig.getInstallType());
    }
    try
    {
      Set<Integer> platforms = new HashSet<Integer>();
      // Only the platform of the host running the installer is passed in.
      platforms.add(OiixPlatform.getCurrentPlatform());

      return new ComponentArchiveInstallationSession(shiphomeDir, ohDir, gdrLabelRequired, featureSetRefs, componentRefs, ouiConfig.getDirectoryMap(), platforms, null, ouiConfig.getInstallerInfo());
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }
  }

  /**
   * Utility method to get the NextGen installer
   *
   * @param session
   * @param variableMap
   * @return The NextGen installer
   * @throws OiicInstallAPIException
   */
  public static Installer getInstaller(InstallerSession session,
                                       Map<String, String> variableMap) throws OiicInstallAPIException
  {
    // A null session throws NullPointerException here, not OiicInstallAPIException.
    if (DistributionInstallationSession.class.isAssignableFrom(session.getClass()))
    {
      DistributionInstallationSession distributionInstallationSession = ((DistributionInstallationSession)session);

      try
      {
        return (new DistributionInstaller(distributionInstallationSession, variableMap));
      }
      catch (Exception e)
      {
        throw new OiicInstallAPIException(e);
      }
    }
    else
    {
      throw new OiicInstallAPIException("The distribution installation session provided was not of the type DistributionInstallationSession, it was " + session.getClass());
    }
  }

  /**
   * Utility method to get the NextGen installer
   *
   * @param session
   * @param variableMap
   * @return The NextGen installer
   * @throws OiicInstallAPIException
   */
  public static Installer getFeatureSetInstaller(InstallerSession session,
                                                 Map<String, String> variableMap) throws OiicInstallAPIException
  {
    // Accepts only component archive sessions; this is the same check as
    // getComponentArchiveInstaller.
    if (ComponentArchiveInstallationSession.class.isAssignableFrom(session.getClass()))
    {
      ComponentArchiveInstallationSession componentArchiveInstallationSession = ((ComponentArchiveInstallationSession)session);

      try
      {
        return (new ComponentArchiveInstaller(componentArchiveInstallationSession, variableMap));
      }
      catch (Exception e)
      {
        throw new OiicInstallAPIException(e);
      }
    }
    else
    {
      throw new OiicInstallAPIException("The component archive installation session provided was not of the type ComponentArchiveInstallationSession, it was " + session.getClass());
    }
  }

  /**
   * Utility method to get the NextGen patch installer
   *
   * @param session
   * @param patchRefs
   * @param variableMap
   * @return The NextGen patch installer
   * @throws OiicInstallAPIException
   */
  public static Installer getPatchInstaller(InstallerSession session,
                                            Set<Patch> patchRefs,
                                            Map<String, String> variableMap) throws OiicInstallAPIException
  {
    try
    {
      // Unlike the other factories there is no type check. A session that is not an
      // InstallationSession fails the cast, and the resulting exception is wrapped.
      return (new PatchInstaller((InstallationSession)session, patchRefs, variableMap));
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }
  }

  /**
   * Utility method to get the NextGen component archive installer
   *
   * @param session
   * @param variableMap
   * @return The NextGen component archive installer
   * @throws OiicInstallAPIException
   */
  public static Installer getComponentArchiveInstaller(InstallerSession session,
                                                       Map<String, String> variableMap) throws OiicInstallAPIException
  {
    if (ComponentArchiveInstallationSession.class.isAssignableFrom(session.getClass()))
    {
      ComponentArchiveInstallationSession componentArchiveInstallationSession = ((ComponentArchiveInstallationSession)session);

      try
      {
        return (new ComponentArchiveInstaller(componentArchiveInstallationSession, variableMap));
      }
      catch (Exception e)
      {
        throw new OiicInstallAPIException(e);
      }
    }
    else
    {
      throw new OiicInstallAPIException("The component archive installation session provided was not of the type ComponentArchiveInstallationSession, it was " + session.getClass());
    }
  }

  /**
   * Utility method to get the NextGen deinstaller
   *
   * @param deInstallerSession
   * @return The NextGen distribution deinstaller
   * @throws OiicInstallAPIException
   */
  public static DeInstaller getDeInstaller(DeInstallerSession deInstallerSession) throws OiicInstallAPIException
  {
    try
    {
      return (new DistributionDeInstaller(deInstallerSession));
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }
  }

  /**
   * Utility method to get the NextGen deinstaller
   *
   * @param deInstallerSession
   * @return The NextGen component archive deinstaller
   * @throws OiicInstallAPIException
   */
  public static DeInstaller getComponentArchiveDeInstaller(DeInstallerSession deInstallerSession) throws OiicInstallAPIException
  {
    try
    {
      // Feature sets and component archives come from the global OUIConfig instance, not from the
      // session.
      OUIConfig conf = OUIConfigFactoryImpl.getInstance().getOUIConfig();
      return (new ComponentArchiveDeInstaller(deInstallerSession, conf.getFeatureSetsToInstall(), conf.getComponentArchivesToInstall()));
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }
  }

  /**
   * Utility method to get the OiiiInstallCompInvEntry extracted from the OiiiStageCompInvEntry
   *
   * @param scie The OiiiStageCompInvEntry
   * @param m_instSession The OiicPullSession
   * @param localLoc The local location
   * @param prodHomeVal the production home value
   * @return The OiiiInstallCompInvEntry
   */
  public static OiiiInstallCompInvEntry getOiiiInstallCompInvEntry(OiiiStageCompInvEntry scie,
                                                                   OiicPullSession m_instSession,
                                                                   String localLoc,
                                                                   String prodHomeVal)
  { // Start of getOiiiInstallCompInvEntry
    OiiiCompInstallID cid = scie.getCompInstallID();
    // The home index is also used below for the OH index, except for components with no Oracle
    // home, which get index 0.
    int homeIndex = m_instSession.getHomeIndex(cid);
    String xmlLocalLoc = m_instSession.getInstallAreaControl().getXMLCompRelativeLoc(cid, homeIndex);

    // OiiiInstallCompInvEntry is the installation inventory entry that will be added in the inventory after successful installation of the particular component.
    OiiiInstallCompInvEntry icie;
    // Component type 2 denotes a patch
    if (cid.getCompType() == 2)
    {
      // For a patch the ID must be an OiiiPatchInstallID; the base ID is the component it patches.
      icie = new OiiiInstallPatchInvEntry( (OiiiPatchInstallID)cid, localLoc, new Vector(), new  Vector(), prodHomeVal);
      ((OiiiInstallPatchInvEntry)icie).setBaseID(((OiiiPatchInstallID)cid).getCompInstallID());
    }
    else
    {
      icie = new OiiiInstallCompInvEntry(cid, localLoc, new Vector(), new  Vector(), prodHomeVal);
    }

    icie.setName(scie.getName());
    icie.setDescResourceId(scie.getDescResourceId());
    icie.setOHIndex(cid.isNOHComp() ? 0 : homeIndex);
    icie.setInstallerVersion(OiicInstVersion.getInstallerVersion());
    icie.setDeinstallVersion(OiicInstVersion.getInstallerVersionForDeInstall());
    icie.setResourceBundle(scie.getResourceBundle());
    icie.setClonable(scie.isClonable());
    icie.setNoPreReq(scie.isNoPreReq());
    icie.setNoProdHome(scie.isNoProdHome());
    icie.setCompProperties(scie.getCompProperties());

    // Get the languages selected by the user so as to decide  which files to account for
    OiicSessionContext sc = m_instSession.getSessionContext();
    OiisVariable oLangs = sc.getVariable("SELECTED_LANGUAGES");
    // This assumes SELECTED_LANGUAGES is set and holds a String array. If it is missing, a
    // NullPointerException follows.
    String [] strLang = (String [])oLangs.getValue();
    Vector vLangs = OiixLanguage.getLangsVector (strLang);

    // Set the platform of the host the installer is running
    // Only one platform is needed for the file size info
    Vector<Integer> vPlats = new Vector<Integer>(1);
    vPlats.addElement(OiixPlatform.getCurrentPlatform());

    // Do file size   computations only when not in  clone mode
    if (!m_instSession.isCloneMode())
    {
        OiisFileSizeInfo stageFileSizeInfo     = scie.getFileSizeInfoEx ();
      
        // Compute size   requirements that the install process would occupy
        OiisFileSizeInfo installFileSizeInfo   = stageFileSizeInfo.getFileSizeInfoForInstall(vLangs,  vPlats);
        icie.setFileSizeInfoEx(installFileSizeInfo);

        icie.setPlatIndexMapping (scie.getPlatIndexMapping());
        icie.setLangIndexMapping (scie.getLangIndexMapping());
        // The destination mapping comes from the computed install size info, not from the stage
        // entry.
        icie.setDestIndexMapping (installFileSizeInfo.getDestIndexMapping());
    }

    icie.setUpdateSiteLoc(scie.getUpdateSiteLoc());
    icie.setLocationInXMLInventory(xmlLocalLoc);
    icie.setDeps(scie.getDeps());
    icie.setDepInfo(scie.getDepInfo());
    icie.setJarName(scie.getJarName());
    icie.setStageVersion(scie.getStageVersion());
    icie.setHasActionsToPerform(scie.getHasActionsToPerform());
    icie.setComponent(scie.getComponent());

    return icie;
  } // End of getOiiiInstallCompInvEntry

  /**
   * Utility method to obtain the patch for a given one-off installation inventory entry
   *
   * @param oneoff The one-off installation inventory entry
   * @return The patch for the corresponding one-off inventory entry
   */
  public static Patch getPatch(OiiiInstallOneoffInvEntry oneoff)
  {
    Patch patch = new Patch();
    BugList bugList = new BugList();
    List<String> bugs = new ArrayList<String>();
    List<ComponentReference> compRefs = new ArrayList<ComponentReference>();
    // The install date is the moment this method runs, not when the one-off was installed.
    Calendar calendar = Calendar.getInstance();

    if (oneoff.getBugs() != null)
    {
        // The bug list is copied so the patch does not share the one-off's list. A null list gives
        // an empty bug list.
        bugs = new ArrayList<String>(oneoff.getBugs());
    }

    if (oneoff.getBaseComps() != null)
    {
        compRefs = getComponentsReferences(oneoff.getBaseComps());
    }

    bugList.setBugs(bugs.toArray(new String[0]));

    patch.setBugList(bugList);
    patch.setComponents(compRefs);
    // Dependencies are set only for a non-empty prerequisite list; otherwise the patch keeps
    // whatever the Patch default is.
    if ((null != oneoff.getPrereqs()) && !oneoff.getPrereqs().isEmpty())
    {
      Vector<String> patchesIds = new Vector<String>(oneoff.getPrereqs());
      // building the new prerequisite
      patch.setPatchDependencies(new PatchDependencies(patchesIds.toArray(new String[0])));
    }
    patch.setDescription(oneoff.getDescription());
    patch.setLocation(oneoff.getXMLInvLocation());
    patch.setPatchId(oneoff.getID().getName());
    patch.setRollbackable(oneoff.isRollbackable());
    patch.setStatus(Status.installed);
    patch.setInstallDate(calendar);
    patch.setInstallerVersion(OiicInstVersion.getInstallerVersion().getVerString());
    patch.setUniquePatchId(oneoff.getUniqID());

    // Locales are set only when languages exist. Each java.util.Locale is wrapped in the GDR
    // Locale type.
    if ((oneoff.getLangs() != null) && !(oneoff.getLangs().isEmpty()))
    {
        List<Locale> locales = new ArrayList<Locale>(oneoff.getLangs());
        List<com.oracle.cie.gdr.dao.pch.Locale> localeDaos = new ArrayList<com.oracle.cie.gdr.dao.pch.Locale>();
        com.oracle.cie.gdr.dao.pch.Locale localeDao = null;
        for (Locale locale:locales)
        {
            localeDao = new com.oracle.cie.gdr.dao.pch.Locale(locale);
            localeDaos.add(localeDao);
        }

        patch.setLocales(localeDaos);
    }

    return patch;
  }

  /**
   * Utility method to create the component references for a given compids of the one-off installation.
   *
   * @param compIds The compids for the one-off installation
   * @return The list of component references
   */
  private static List<ComponentReference> getComponentsReferences(Vector<OiiiCompIdOhPair> compIds)
  {
    List<ComponentReference> componentsReferences = new ArrayList<ComponentReference>();
    ComponentReference compRef = null;

    for (OiiiCompIdOhPair compId : compIds)
    {
      // Only the component name and version string are kept; the Oracle home half of each pair is
      // dropped.
      compRef = new ComponentReference(compId.getCompID().getName(), compId.getCompID().getVersion().getVerString());
      componentsReferences.add(compRef);
    }

    return componentsReferences;
  }

  public static void initVariables(Set<Component> comps, OiicPullSession session) throws OiicInstallAPIException
  {
    try
    {
      // A null session or null components make this method a no-op.
      Vector<OiisCompInstallation> v = (session != null) ? session.getCompInstallVector() : null;

      if (comps != null && v != null)
      {
        for (OiisCompInstallation o : v)
        {
          OiisCompContext context = o.getContext();
          Component component = null;

          for (Component comp : comps)
          {
            // Components are matched by both name and version string. The first match wins, and
            // session entries with no match are skipped.
            if (comp.getName().equals(context.getCompInstallID().getName()) &&
                comp.getVersion().equals(context.getCompInstallID().getVersion().getVerString()))
            {
              component = comp;
              break;
            }
          }

          if (component != null)
          {
            // Building this map also binds each variable to the component context as a side
            // effect.
            Map<String, String> variableMap = getVariablesMap(context.getAllVariables(), context);
            VariableResolverService.getVariableResolverService().set(component.getNamespace(), variableMap);
            // Add all exported variables to the exported variable map
            Enumeration variables = context.getAllVariables();
            if ((variables != null) && (variables.hasMoreElements()))
            {
              Map<String, String> exportedVariableMap = new HashMap<String, String>();
              while (variables.hasMoreElements())
              {
                OiisVariable variable = (OiisVariable)variables.nextElement();
                if (variable.getExported())
                {
                  String name = variable.getName();
                  if (name != null)
                  {
                    // Exported values are taken from the resolved map. Exported variables whose
                    // value resolved to null are therefore left out.
                    String value = variableMap.get(name);
                    if (value != null)
                    {
                      exportedVariableMap.put(name, value);
                    }
                  }
                }
              }
              // Exported variables go to the global scope with no namespace, so a later component
              // with the same variable name overwrites the earlier value.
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
   * Utility method to get if the session is targeting a NextGen Oracle Home
   *
   * @param homeDir
   * @return <code>true</code> if the session is targeting a NextGen Oracle Home
   */
  public static boolean isNextGenOracleHome(File homeDir)
  {
    OracleHomeInventory ohInventory;
    try
    {
      // Any InventoryException, for example for a home without a NextGen inventory, is treated as
      // "not NextGen".
      ohInventory = InventoryFactory.getOracleHomeInventory(homeDir);
      Collection<Distribution> installedDistributions = ohInventory.getInstalledDistributions();

      // A home counts as NextGen only if it has at least one installed distribution.
      if ((null == installedDistributions) || installedDistributions.isEmpty())
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    catch (InventoryException e)
    {
      // Consider anything that isn't NextGen to not be NextGen
      return false;
    }
  }

  public static OiisCompJarInfo getCompJarInfo(String sJarLocation, OiiiInstallCompInvEntry cEntry, boolean nullIfNotFound)
  { // Start of getCompJarInfo
    // When nullIfNotFound is true, null is returned unless at least one entry matched the
    // component key. Otherwise an empty info object is returned even if nothing matched.
    OiisCompJarInfo retVal = nullIfNotFound ? null : new OiisCompJarInfo();
    try
    {
      ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(sJarLocation), 8192));
      ZipEntry ze = null;
      String name = null;
      int i=0;
      while ((ze = zin.getNextEntry()) != null)
      {
        name = ze.getName();
        // Matches entries whose path holds the component name with dots as slashes, then "/v" and
        // the version with dots as underscores. For name a.b and version 1.2 the key is
        // "/a/b/v1_2". The same key logic is used in the stage-entry overload; change both
        // together.
        if (name.contains("/" + cEntry.getName().replace(".", "/") +
          "/v" + cEntry.getVersion().getVerString().replace(".", "_")))
        {
          // The info object is created lazily on the first matching entry. This lets the
          // nullIfNotFound mode tell "no matching entries" apart from "entries found".
          if (retVal == null)
            retVal = new OiisCompJarInfo();
          if (name.endsWith("resources/CompRes.class"))
          {
            ++i;
            String resClassName = name.replaceAll("/", ".");
            // replaceAll takes a regex, so ".class" matches any character followed by "class".
            // Every such match in the dotted name is removed, not only the trailing suffix. The
            // stage-entry overload strips the last six characters instead.
            resClassName = resClassName.replaceAll(".class", "");
            retVal.setResourcesClass(resClassName);
          }
          else if (name.endsWith("/CompContext.class"))
          {
            ++i;
            String contextClassName = name.replaceAll("/", ".");
            contextClassName  = contextClassName.replaceAll(".class", "");
            retVal.setContextClass(contextClassName);
          }
          else if (name.endsWith("/CompActions.class"))
          {
            ++i;
            String contextClassName = name.replaceAll("/", ".");
            contextClassName  = contextClassName.replaceAll(".class", "");
            retVal.setActionsClass(contextClassName);
            // Finding an actions class has a side effect: the caller's inventory entry is marked
            // as having actions to perform.
            cEntry.setHasActionsToPerform(true);
          }
          else if (name.endsWith("/identifiers.xml"))
          {
            ++i;
            retVal.setIdentifiersXML(name);
          }
          // Four counted hits end the scan early. A duplicate entry of one kind also counts, so
          // four hits do not prove that all four kinds were found.
          if (i == 4)
            break;
        }
      }
      zin.close();
      return retVal;
    }
    catch (Exception e)
    {
      e.printStackTrace();  
    }
    return retVal;
  } // End of getCompJarInfo

  public static OiisCompJarInfo getCompJarInfo(String sJarLocation, OiiiStageCompInvEntry cEntry)
  { // Start of getCompJarInfo
    return getCompJarInfo(sJarLocation, cEntry, false);
  }

  public static OiisCompJarInfo getCompJarInfo(String sJarLocation, OiiiStageCompInvEntry cEntry, boolean nullIfNotFound)
  { // Start of getCompJarInfo
    // Same contract as the install-entry overload: null only when nullIfNotFound is set and no
    // entry matched the component key.
    OiisCompJarInfo retVal = nullIfNotFound ? null : new OiisCompJarInfo();
    try
    {
      ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(sJarLocation), 8192));
      ZipEntry ze = null;
      String name = null;
      int i=0;
      while ((ze = zin.getNextEntry()) != null)
      {
        name = ze.getName();
        // the internal name of the component: a stage entry may carry a display name
        if (name.contains("/" + cEntry.getCompInstallID().getName().replace(".", "/") +
          "/v" + cEntry.getVersion().getVerString().replace(".", "_")))
        {
          if (retVal == null)
            retVal = new OiisCompJarInfo();
          if (name.endsWith("resources/CompRes.class"))
          {
            ++i;
            String resClassName = name.replace("/", ".");
            // Drops the trailing ".class" (six characters). This is sound only because the
            // endsWith check above guarantees the suffix. For "x/y/CompRes.class" the result is
            // "x.y.CompRes".
            resClassName = resClassName.substring(0, resClassName.length()-6);
            retVal.setResourcesClass(resClassName);
          }
          else if (name.endsWith("/CompContext.class"))
          {
            ++i;
            String contextClassName = name.replace("/", ".");
            contextClassName  = contextClassName.substring(0, contextClassName.length()-6);
            retVal.setContextClass(contextClassName);
          }
          else if (name.endsWith("/CompActions.class"))
          {
            ++i;
            String contextClassName = name.replace("/", ".");
            contextClassName  = contextClassName.substring(0, contextClassName.length()-6);
            retVal.setActionsClass(contextClassName);
            // Marks the stage entry as having actions, mirroring the install-entry overload.
            cEntry.setHasActionsToPerform(true);
          }
          else if (name.endsWith("/identifiers.xml"))
          {
            ++i;
            retVal.setIdentifiersXML(name);
          }
          if (i == 4)
            break;
        }
      }
      zin.close();
      return retVal;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return retVal;
  } // End of getCompJarInfo

  public static String getValue(OiicSessionContext context, String key)
  {
    OiisVariable variable = context.getVariable(key);
    if (null != variable)
    {
      return variable.getValueAsString();
    }
    else
    {
      // If not found set via the cache/variable mechanism, fall back to checking the value in the command line vars
      return (String) context.getCommandLineArgsTable().get(key.toLowerCase());
    }
  }

  /**
   * Gets the stage inventory previously set via setStageinventory(OiiiStageInventory)
   *
   * @return the stageInventory
   */
  public static OiiiStageInventory getStageinventory()
  {
    return stageInventory;
  }

  /**
   * Saves a static reference to the stage inventory in this class
   *
   * @param stageInventory the stageInventory to set
   */
  public static void setStageinventory(OiiiStageInventory stageInventory)
  {
    // This is shared static state for the whole JVM; the last setter wins.
    OiixNextGenUtil.stageInventory = stageInventory;
  }

  /**
   * Compute the install jar name based on the component name
   *
   * @param compName
   * @return InstallJar name for the component
   */
  public static String getComponentInstallJarName(String compName)
  {
    // Run count 0 yields the plain name with no number suffix.
    return getComponentInstallJarName(compName, 0);
  }

  /**
   * Compute the install jar name based on the component name and run count
   *
   * @param compName
   * @param runCount
   * @return InstallJar name for the component
   */
  public static String getComponentInstallJarName(String compName,
                                                   int runCount)
  {
    // A run count of 0 or less gives "install.jar", and a positive count is put before ".jar". For
    // compName "c" and runCount 2 the result is "c_install2.jar". For runCount 0 it is
    // "c_install.jar".
    String installJar = INSTALL_JAR.replace(".jar", (runCount > 0 ? runCount + "" : "") + ".jar");
    return compName + "_" + installJar;
  }

  public static Map<String, String> getVariablesMap(Enumeration variables, 
                                                   OiisCompContext compContext) throws OiicInstallAPIException
  {
    Map<String, String> variableMap = new HashMap<String, String>();

    try
    {
      if ((variables != null) && (variables.hasMoreElements()))
      {
        while (variables.hasMoreElements())
        {
          OiisVariable variable = (OiisVariable)variables.nextElement();
          // With a context, each variable is first bound to that component so its value is
          // resolved against it.
          if (compContext != null)
            variable.setVariable(compContext.getCompInstallID(), compContext, false);
          String name = variable.getName();
          String value = variable.getValueAsString();

          // Entries whose name or value is null are skipped, so the map never holds nulls. A later
          // variable with the same name replaces an earlier one.
          if ((name != null) && (value != null))
          {
            variableMap.put(name, value);
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException(e);
    }

    return variableMap;
  }
}
