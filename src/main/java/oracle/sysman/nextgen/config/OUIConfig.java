/*
 * Declares, as getter and setter pairs, the settings one installer run reads and writes. Setters
 * that declare NextGenOUIException can reject a value. The others, such as the deinstall flag, the
 * prerequisite config location and entry point, installer info and patch location, cannot throw
 * it. resetParams, setInvPtrLoc and addUserArg break the pairing pattern.
 */
package oracle.sysman.nextgen.config;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;

import java.util.Map;
import java.util.Set;

import oracle.sysman.nextgen.NextGenOUIException;

/**
 * The settings of one run of the next generation installer: the home and its name, what
 * is installed from where (a distribution, feature sets or component archives), the prerequisite
 * and log locations and the arguments handed on to the sessions as NAME=value. The setters that
 * throw reject a null or empty value, or one that is not valid (such as a source location that is
 * not a directory).
 */
public interface OUIConfig
{
    public String getOracleHome();
    public void setOracleHome(String oracleHome) throws NextGenOUIException;
    public String getOracleHomeName();
    public void setOracleHomeName(String oracleHomeName) throws NextGenOUIException;
    public String getDistributionName();
    public void setDistributionName(String distributionName) throws NextGenOUIException;
    public String getDistributionVersion();
    public void setDistributionVersion(String distributionVersion) throws NextGenOUIException;
    public String getFromLocation();
    public void setFromLocation(String fromLocation) throws NextGenOUIException;
    public InstallType getInstallType();
    /**
     * The install type can be set from the text of a setting or from the enum, and getInstallType
     * returns the enum either way.
     */
    public void setInstallType(String installType) throws NextGenOUIException;
    public void setInstallType(InstallType installType) throws NextGenOUIException;
    /**
     * The user arguments can be read as an array or as a map keyed by name.
     */
    public String[] getUserArgs();
    public Map<String, String> getUserArgsMap();
    /**
     * A plain flag whose setter cannot throw, unlike the home and location setters.
     */
    public boolean getDeInstall();
    public void setDeInstall(boolean deInstall);
    public Set<Reference> getComponentArchivesToInstall();
    public void setComponentArchivesToInstall(Set<Reference> componentArchivesToInstall) throws NextGenOUIException;
    public DirectoryMap getDirectoryMap();
    public void setDirectoryMap(DirectoryMap directoryMap) throws NextGenOUIException;
    public Set<Reference> getFeatureSetsToInstall();
    public void setFeatureSetsToInstall(Set<Reference> featureSetsToInstall) throws NextGenOUIException;
    /**
     * Installer info is set without any check that the setter could report, since no exception is
     * declared.
     */
    public void setInstallerInfo(InstallerInfo installerInfo);
    public InstallerInfo getInstallerInfo();
    /**
     * The only way shown to add a user argument; it declares no exception, and nothing here
     * removes one.
     */
    public void addUserArg(String name, String value);
    public String getPrereqConfigLocation();
    /**
     * Unlike setPrereqLogLocation, neither the prerequisite config location setter nor
     * setPrereqEntryPoint declares NextGenOUIException.
     */
    public void setPrereqConfigLocation(String prereqConfigLocation);
    public String getPrereqLogLocation();
    public void setPrereqLogLocation(String prereqLogLocation) throws NextGenOUIException;
    public String getPrereqEntryPoint();
    public void setPrereqEntryPoint(String prereqEntryPoint);
    public boolean getUseOracleBase();
    /**
     * The useOracleBase flag and the oracle base path are set apart: the flag setter cannot throw,
     * the path setter can.
     */
    public void setUseOracleBase(boolean useOracleBase);
    public String getOracleBase();
    public void setOracleBase(String oracleBase) throws NextGenOUIException;
    public String getOUILoc();
    public void setOUILoc(String ouiLoc) throws NextGenOUIException;
    public String getOUIStartupLoc();
    /**
     * setOUIStratupLoc, spelled as it stands, is the setter paired with getOUIStartupLoc.
     */
    public void setOUIStratupLoc(String ouiStartupLoc) throws NextGenOUIException;
    public String getCustomInventoryLocation();
    public void setCustomInventoryLocation(String customInventoryLocation) throws NextGenOUIException;
    public String getScratchPath();
    public void setScratchPath(String scratchPath) throws NextGenOUIException;
    /**
     * No getter is declared for this value, so it can be set but not read back through this
     * interface.
     */
    public void setInvPtrLoc(String invPtrLoc) throws NextGenOUIException;
    public String getDebug();
    public void setDebug(String debug) throws NextGenOUIException;
    public String getLogLevel();
    public void setLogLevel(String logLevel) throws NextGenOUIException;
    public String getHelp();
    public void setHelp(String help) throws NextGenOUIException;
    /**
     * A plain string kept apart from the InstallType enum that getInstallType returns; its setter
     * declares no exception.
     */
    public String getDistributionInstallType();
    public void setDistributionInstallType(String distributionInstallType);
    public void resetParams();
    /**
     * The patch location setter declares no exception, unlike most location setters here.
     */
    public void setPatchLocation(String path);
    public String getPatchLocation();
}
