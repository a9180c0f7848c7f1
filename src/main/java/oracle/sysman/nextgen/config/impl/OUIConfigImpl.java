/*
 * Holds the settings for one installer run and publishes them in two ways. Name, version, home,
 * type and prereq settings are stored in a field and also recorded as a NAME=value entry in a
 * user-argument map. Location, logging, debug, help and patch settings are instead written to
 * JVM-wide system properties under "oracle.installer." keys. Most setters reject null or empty
 * input with NextGenOUIException before changing anything. Properties are process-global, so they
 * stay visible to all code in the JVM until resetParams clears them.
 */
package oracle.sysman.nextgen.config.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.nextgen.NextGenOUIException;
import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OUIConfigImpl
  implements OUIConfig
{

  private String _oracleHome = null;
  private String _oracleHomeName = null;
  private String _distributionName = null;
  private String _distributionVersion = null;
  private String _fromLocation = null;
  /**
   * Defaults to Distribution, but no INSTALL_TYPE user argument exists until one of the
   * setInstallType overloads runs.
   */
  private InstallType _installType = InstallType.Distribution;
  private boolean _deInstall = false;

  /**
   * Keyed by argument name, so setting the same name twice replaces the earlier value and each
   * name appears once in getUserArgs.
   */
  private Map<String,String> _userArgs = new HashMap<String,String>();
  /**
   * Both sets stay null until set explicitly; the feature-set one is also created, empty, when the
   * install type becomes FeatureSet.
   */
  private Set<Reference> _componentArchivesToInstall;
  private Set<Reference> _featureSetsToInstall;
  private InstallerInfo _installerInfo;
  private DirectoryMap _directoryMap;

  private String _prereqConfigLocation;
  private String _prereqLogLocation;
  private String _prereqEntryPoint;

  private String _oracleBase;
  private boolean _useOracleBase = false;

  private String _ouiLoc = null;
  private String _ouiStartupLoc = null;
  private String _customInventoryLocation = null;
  private String _scratchPath = null;

  private String _debug = null;
  private String _logLevel = null;
  private String _help = null;

  private String _patchLocation=null;

  private String _distributionInstallType = null;

  public String getOracleHome()
  {
    return _oracleHome;
  }

  public void setOracleHome(String oracleHome)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(oracleHome))
      throw new NextGenOUIException("The oracle home parameter can not be null or empty.");
    _oracleHome = oracleHome;

    addUserArg("ORACLE_HOME", oracleHome);
  }

  public String getOracleHomeName()
  {
    return _oracleHomeName;
  }

  public void setOracleHomeName(String oracleHomeName)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(oracleHomeName))
      throw new NextGenOUIException("The oracle home name parameter can not be null or empty.");
    _oracleHomeName = oracleHomeName;
    addUserArg("ORACLE_HOME_NAME", oracleHomeName);
  }

  public String getDistributionName()
  {
    return _distributionName;
  }

  public void setDistributionName(String distributionName)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(distributionName))
      throw new NextGenOUIException("The distribution name parameter can not be null or empty.");
    _distributionName = distributionName;
    addUserArg("DISTRIBUTION_NAME", distributionName);
  }

  public String getDistributionVersion()
  {
    return _distributionVersion;
  }

  public void setDistributionVersion(String distributionVersion)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(distributionVersion))
      throw new NextGenOUIException("The distribution version parameter can not be null or empty.");
    _distributionVersion = distributionVersion;
    addUserArg("DISTRIBUTION_VERSION", distributionVersion);
  }

  public String getFromLocation()
  {
    return _fromLocation;
  }

  public void setFromLocation(String fromLocation)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(fromLocation))
      throw new NextGenOUIException("The fromLocation parameter can not be null or empty.");
    // The directory is checked only at set time; a directory removed later is not detected here.
    if (!doesDirectoryExists(fromLocation))
      throw new NextGenOUIException("The fromLocation directory does not exist or is not a directory.");
      
    _fromLocation = fromLocation;
    addUserArg("FROM_LOCATION", fromLocation);
  }

  public InstallType getInstallType()
  {
    return _installType;
  }

  public void setInstallType(String installType)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(installType)) {
      throw new NextGenOUIException("The install type parameter can not be null or empty.");
    }
    InstallType enumType;

    try
    {
      // "Complete" is accepted as an alias for Distribution; any other text must match an enum
      // constant name exactly, including case, or valueOf throws and the catch rewraps it.
      if ("Complete".equals(installType))
        enumType = InstallType.Distribution;
      else
        enumType = InstallType.valueOf(installType);
    }
    catch (IllegalArgumentException iaException) {
      throw new NextGenOUIException("The Install type: " + installType + 
        "  is not a valid one, it should be one of: Complete, Distribution, FeatureSet, ComponentArchive or Clone");
    }

    // Delegating to the enum overload keeps the null check and the INSTALL_TYPE recording in one
    // place, so "Complete" is recorded as INSTALL_TYPE=Distribution.
    setInstallType(enumType);
  }

  public void setInstallType(InstallType installType)
    throws NextGenOUIException
  {
    if (null == installType)
      throw new NextGenOUIException("The install type can not be null.");
    _installType = installType;

    // The set is created only if none exists, so a set given earlier through
    // setFeatureSetsToInstall is kept and getFeatureSetsToInstall no longer returns null for this
    // type.
    if ((installType == InstallType.FeatureSet) && (null == _featureSetsToInstall))
      _featureSetsToInstall = new HashSet<Reference>();

    addUserArg("INSTALL_TYPE", installType.name());
  }

  public String[] getUserArgs()
  {
    // The array is sized from the map and filled in HashMap iteration order, not call order; for
    // example setOracleHome("/u01/home") yields the entry "ORACLE_HOME=/u01/home", and a null
    // value yields "NAME=null".
    String[] uArgs = new String[this._userArgs.size()];
    int x = 0;

    for (String name : _userArgs.keySet()) {
      uArgs[x] = (name + "=" + _userArgs.get(name));
      x++;
    }
    return uArgs;
  }

  public Map<String, String> getUserArgsMap() {
    // Returns the live map itself, so a caller's changes show up in getUserArgs and are cleared by
    // resetParams.
    return this._userArgs;
  }

  public boolean getDeInstall()
  {
    return _deInstall;
  }

  public void setDeInstall(boolean deInstall)
  {
    // The flag is only stored; it is neither recorded as a user argument nor published as a
    // property.
    _deInstall = deInstall;
  }

  public Set<Reference> getComponentArchivesToInstall()
  {
    return _componentArchivesToInstall;
  }

  public void setComponentArchivesToInstall(Set<Reference> componentArchivesToInstall)
    throws NextGenOUIException
  {
    // Both null and empty sets are rejected; the caller's set is stored by reference, not copied.
    if ((null == componentArchivesToInstall) || (componentArchivesToInstall.isEmpty())) {
      throw new NextGenOUIException("The component archives to install parameter can not be null or empty.");
    }
    this._componentArchivesToInstall = componentArchivesToInstall;
  }

  public DirectoryMap getDirectoryMap()
  {
    return _directoryMap;
  }

  public void setDirectoryMap(DirectoryMap directoryMap)
    throws NextGenOUIException
  {
    if (null == directoryMap) {
      throw new NextGenOUIException("The directory map can not be null.");
    }
    this._directoryMap = directoryMap;
  }

  public Set<Reference> getFeatureSetsToInstall() {
    return _featureSetsToInstall;
  }

  public void setFeatureSetsToInstall(Set<Reference> featureSetsToInstall)
    throws NextGenOUIException
  {
    // As with component archives, an empty set is rejected here as well as null.
    if ((null == featureSetsToInstall) || (featureSetsToInstall.isEmpty())) {
      throw new NextGenOUIException("The feature sets to install parameter can not be null.");
    }
    this._featureSetsToInstall = featureSetsToInstall;
  }

  /**
   * No check is made, so null is accepted and returned by the getter.
   */
  public void setInstallerInfo(InstallerInfo installerInfo) {
    _installerInfo = installerInfo;
  }

  public InstallerInfo getInstallerInfo() {
    return _installerInfo;
  }

  public void addUserArg(String name, String value) {
    _userArgs.put(name, value);
  }

  public String getPrereqConfigLocation() {
    return _prereqConfigLocation;
  }

  /**
   * Unlike the log location, no null or empty check is made, so a null value is recorded in the
   * map as is.
   */
  public void setPrereqConfigLocation(String prereqConfigLocation)
  {
    _prereqConfigLocation = prereqConfigLocation;
    addUserArg("PREREQ_CONFIG_LOCATION", _prereqConfigLocation);
  }

  public String getPrereqLogLocation() {
    return _prereqLogLocation;
  }

  public void setPrereqLogLocation(String prereqLogLocation)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(prereqLogLocation))
      throw new NextGenOUIException("The prereq log location parameter can not be null.");
    _prereqLogLocation = prereqLogLocation;
    addUserArg("PREREQ_LOG_LOCATION", _prereqLogLocation);
  }

  public String getPrereqEntryPoint() {
    return _prereqEntryPoint;
  }

  public void setPrereqEntryPoint(String prereqEntryPoint)
  {
    _prereqEntryPoint = prereqEntryPoint;
    addUserArg("PREREQ_ENTRY_POINT", _prereqEntryPoint);
  }

  public boolean getUseOracleBase() {
    return _useOracleBase;
  }

  public void setUseOracleBase(boolean useOracleBase)
  {
    _useOracleBase = useOracleBase;
    // The property holds "true" or "false" and mirrors the field at the time of this call.
    System.setProperty("oracle.installer.useORACLE_BASE", Boolean.toString(useOracleBase));
  }

  public String getOracleBase() {
    return _oracleBase;
  }

  public void setOracleBase(String oracleBase)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(oracleBase))
      throw new NextGenOUIException("The oracle base parameter can not be null or empty.");
    _oracleBase = oracleBase;
    // Setting a base forces the property to "true" even after setUseOracleBase(false), while
    // _useOracleBase itself is left unchanged.
    System.setProperty("oracle.installer.useORACLE_BASE", "true");
    addUserArg("ORACLE_BASE", oracleBase);
  }

  public String getOUILoc() {
    return _ouiLoc;
  }

  public void setOUILoc(String ouiLoc)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(ouiLoc))
      throw new NextGenOUIException("The oui location parameter can not be null or empty.");
    if (!doesDirectoryExists(ouiLoc))
      throw new NextGenOUIException("The oui location does not exist or is not a directory.");
    _ouiLoc = ouiLoc;
    // OUI locations are published as properties only, not as user arguments.
    System.setProperty("oracle.installer.oui_loc", ouiLoc);
  }

  public String getOUIStartupLoc() {
    return _ouiStartupLoc;
  }

  public void setOUIStratupLoc(String ouiStartupLoc)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(ouiStartupLoc))
      throw new NextGenOUIException("The oui start up location parameter can not be null or empty.");
    if (!doesDirectoryExists(ouiStartupLoc))
      throw new NextGenOUIException("The oui start up location does not exist or is not a directory.");
    _ouiStartupLoc = ouiStartupLoc;
    System.setProperty("oracle.installer.startup_location", ouiStartupLoc);
  }

  public String getCustomInventoryLocation() {
    return _customInventoryLocation;
  }

  public void setCustomInventoryLocation(String customInventoryLocation) throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(customInventoryLocation))
      throw new NextGenOUIException("The custom inventory location parameter can not be null or empty.");
    _customInventoryLocation = customInventoryLocation;
    // Unlike the OUI locations, no existence check is made on this path.
    System.setProperty("oracle.installer.custom_inventory", customInventoryLocation);
  }

  public String getScratchPath() {
    return _scratchPath;
  }

  public void setScratchPath(String scratchPath)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(scratchPath))
      throw new NextGenOUIException("The scratch path parameter can not be null or empty.");
    _scratchPath = scratchPath;

    System.setProperty("oracle.installer.scratchPath", scratchPath);
  }

  public void setInvPtrLoc(String invPtrLoc) throws NextGenOUIException
  {
    // The null or blank check, with isNullOrEmpty's second argument true, applies only when
    // getCurrentPlatform returns -1; for other values the string goes straight to replaceStr.
    if ((OiixPlatform.getCurrentPlatform() == -1) && (StringUtil.isNullOrEmpty(invPtrLoc, true)))
    {
      throw new NextGenOUIException("Inventory pointer location parameter can not be null or empty");
    }

    // Each "/" becomes File.separator, so "inv/oraInst.loc" becomes "inv\oraInst.loc" where the
    // separator is a backslash. The value is not kept in a field and has no getter.
    invPtrLoc = OiixFunctionOps.replaceStr(invPtrLoc, "/", File.separator);
    System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
  }

  public String getDebug() {
    return _debug;
  }

  public void setDebug(String debug)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(debug))
      throw new NextGenOUIException("The debug flag parameter can not be null or empty.");
    // The comparison ignores case, so "TRUE" passes and is stored and published exactly as given.
    if (!"true".equalsIgnoreCase(debug) && !"false".equalsIgnoreCase(debug))
      throw new NextGenOUIException("The debug flag value must be true or false.");
    _debug = debug;

    System.setProperty("oracle.installer.debug", debug);
  }

  public String getLogLevel() {
    return _logLevel;
  }

  public void setLogLevel(String logLevel)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(logLevel)) {
      throw new NextGenOUIException("The log level parameter can not be null or empty.");
    }

    // Matching is exact and case-sensitive, so "info" is rejected; a match falls through the empty
    // statement to the assignment below.
    if (("CONFIG".equals(logLevel)) || 
      ("SEVERE".equals(logLevel)) || 
      ("WARNING".equals(logLevel)) || 
      ("INFO".equals(logLevel)) || 
      ("GENERAL".equals(logLevel)) || 
      ("BASIC".equals(logLevel)) || 
      ("FINE".equals(logLevel)) || 
      ("DETAILED".equals(logLevel)) || 
      ("FINER".equals(logLevel)) || 
      ("TRACE".equals(logLevel)) || 
      ("FINEST".equals(logLevel)))
      ;
    else throw new NextGenOUIException("The log level value must be one of: SEVERE, WARNING, INFO, CONFIG, FINE, FINER, FINEST, BASIC, GENERAL, DETAILED, TRACE");

    _logLevel = logLevel;

    System.setProperty("oracle.installer.logLevel", logLevel);
  }

  public String getHelp() {
    return _help;
  }

  public void setHelp(String help)
    throws NextGenOUIException
  {
    if (StringUtil.isNullOrEmpty(help))
      throw new NextGenOUIException("The help parameter can not be null or empty.");
    _help = help;
    System.setProperty("oracle.installer.help", help);
  }

  public String getDistributionInstallType()
  {
    return _distributionInstallType;
  }

  public void setDistributionInstallType(String distributionInstallType)
  {
    // Stored without validation and neither recorded as a user argument nor published as a
    // property.
    _distributionInstallType = distributionInstallType;
  }

  /**
   * Clears the user arguments and every system property a setter here can publish. The field
   * values are left as they were, so getters still return the old settings after a reset.
   */
  public void resetParams()
  {
    // After a reset, values must be set again through the setters to be published; calling the
    // getters does not restore them.
    _userArgs.clear();

    System.clearProperty("oracle.installer.oui_loc");
    System.clearProperty("oracle.installer.startup_location");
    System.clearProperty("oracle.installer.custom_inventory");
    System.clearProperty("oracle.installer.scratchPath");
    System.clearProperty("oracle.installer.invPtrLoc");
    System.clearProperty("oracle.installer.debug");
    System.clearProperty("oracle.installer.logLevel");
    System.clearProperty("oracle.installer.help");
    System.clearProperty("oracle.installer.installUpdates");
    System.clearProperty("oracle.installer.downloadLocation");
    System.clearProperty("oracle.installer.useORACLE_BASE");
  }

  private boolean doesDirectoryExists(String directoryPath)
  {
    File directory = new File(directoryPath);
    // isDirectory returns false both for a path that does not exist and for a regular file, which
    // covers both cases in the callers' error messages.
    return directory.isDirectory();
  }


/**
 * The path is not validated. A null path is stored in the field first, then System.setProperty
 * throws NullPointerException, after installUpdates has already been set to "true".
 */
public void setPatchLocation(String path){
     _patchLocation=path;
   // Setting a patch location always turns installUpdates on; only resetParams clears these two
   // properties again.
   System.setProperty("oracle.installer.installUpdates","true");
   System.setProperty("oracle.installer.downloadLocation",_patchLocation);

  }
 @Override
 public String getPatchLocation()
 {
   return _patchLocation;
 }

}
