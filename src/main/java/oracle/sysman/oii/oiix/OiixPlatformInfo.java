/*
 * Wraps a PlatformInfoHolder and exposes its platform attributes (id, names, OS name,
 * architecture, version, data model) through getters, setters and match methods that each forward
 * to the holder. The full constructor builds a new holder from a tree data handler filled with
 * attribute name/value pairs. The shorter constructor delegates to it, and the package-private one
 * adopts an existing holder. All state lives in the holder, so setters change what later getters
 * and match calls see, and clone gives the copy a cloned holder of its own.
 */
package oracle.sysman.oii.oiix;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.PlatformInfoHolder;

class OiixPlatformInfo {
  /**
   * The single piece of state; every accessor in the class reads or writes through it.
   */
  private PlatformInfoHolder _holder;
  
  public OiixPlatformInfo(int platID, String commonName, 
                          String directoryName, 
                          String osName, String osArch, 
                          String osVers,
                          int wordType, int miscInfo) {
    // Delegates with null for data model, OS name prefix and OS arch suffix, so those three
    // attributes are set to null in the data handler.
    this(platID, commonName, directoryName, osName, osArch, osVers, wordType, miscInfo, null, null, null);
  }

  public OiixPlatformInfo(int platID, String commonName, 
                          String directoryName, 
                          String osName, String osArch, 
                          String osVers, 
                          int wordType, int miscInfo, 
                          String dataModel, String osNamePrefix, String osArchSuffix) {
    // The holder keeps its fields in a data handler, under the attribute names it reads them by.
    IDataHandler dh = new TreeDataHandlerSpiImpl().create(PlatformInfoHelper.NAMESPACE, "platform", (ClassLoader) null);
    // Names and values are paired by array index and must stay aligned; for example index 6 pairs
    // "word-type" with wordType. The int arguments are autoboxed to Integer in the values array.
    String[] names = { "id", "name", "directory-name", "os-name", "os-arch", "os-version", "word-type", "misc-info",
        "data-model", "os-name-prefix", "os-arch-suffix" };
    Object[] values = { platID, commonName, directoryName, osName, osArch, osVers, wordType, miscInfo, dataModel,
        osNamePrefix, osArchSuffix };
    for (int i = 0; i < names.length; i++)
      dh.setAttributeValue(names[i], values[i]);
    _holder = new PlatformInfoHolder(dh);
  }

  /**
   * Package-private; keeps the given holder itself rather than a copy, so changes made through
   * either reference are visible to both.
   */
  OiixPlatformInfo(PlatformInfoHolder holder) {
    _holder = holder;
  }

  public int getPlatID() {
    return _holder.getId();
  }

  public String getCommonName() {
    return _holder.getName();
  }

  public String getDirectoryName() {
    return _holder.getDirectoryName();
  }

  public String getOSName() {
    return _holder.getOsName();
  }

  public void setOSName(String osName) {
    _holder.setOsName(osName);
  }

  public String getOSNamePrefix() {
    return _holder.getOsNamePrefix();
  }

  public void setOSNamePrefix(String osName) {
    _holder.setOsNamePrefix(osName);
  }

  /**
   * Equivalent to matchesOSName(osName, false).
   */
  public boolean hasOSName(String osName) {
    return _holder.matchesOsName(osName, false);
  }

  public boolean matchesOSName(String osName, boolean usePrefix) {
    return _holder.matchesOsName(osName, usePrefix);
  }

  public void setOSArch(String osArch) {
    _holder.setOsArch(osArch);
  }
  
  public String getOSArch() {
    return _holder.getOsArch();
  }
  
  public boolean hasOSArch() {
    return _holder.hasOsArch();
  }
  
  public String getOSArchSuffix() {
    return _holder.getOsArchSuffix();
  }
  
  public void setOSArchSuffix(String osArchSuffix) {
    _holder.setOsArchSuffix(osArchSuffix);
  }

  
  /**
   * Equivalent to matchesOSArch(osArch, false).
   */
  public boolean matchesOSArch(String osArch) {
    return _holder.matchesOsArch(osArch, false);
  }

  public boolean matchesOSArch(String osArch, boolean useSuffix) {
    return _holder.matchesOsArch(osArch, useSuffix);
  }

  /**
   * Returns the holder's own result as a PlatformInfoHolder, not wrapped in an OiixPlatformInfo.
   */
  public PlatformInfoHolder getMatchingOsArch(String osArch) {
    return _holder.getMatchingOsArch(osArch);    
  }
  
  
  public void setOSVer(String osVer) {
    _holder.setOsVersion(osVer);
  }
  
  public boolean hasOSVer() {
    return _holder.hasOsVersion();
  }
  
  public boolean matchesOSVer(String osVer) {
    return _holder.matchesOsVersion(osVer);
  }
 

  public String getDataModel() {
    return _holder.getDataModel();
  }

  public void setDataModel(String dataModel) {
    _holder.setDataModel(dataModel);
  }
  
  public boolean hasDataModel() {
    return _holder.hasDataModel();
  }

  public boolean matchesDataModel(String dataModel) {
    return _holder.matchesDataModel(dataModel);
  }

  public String getOSVer() {
    return _holder.getOsVersion();
  }
  
  public boolean hasExtraInfo() {
    return _holder.hasExtraHolder();
  }

  /**
   * Like getParent, hasParent answers from the wrapped holder and exposes the raw holder type,
   * which is why both stay package-private.
   */
  PlatformInfoHolder getParent() {
    return _holder.getParent();
  }
  
  boolean hasParent() {
    return _holder.hasParent();
  }
  
  /**
   * The copy wraps whatever the holder's clone returns instead of sharing _holder.
   */
  public Object clone() {
    return new OiixPlatformInfo((PlatformInfoHolder)_holder.clone());
  }
  
}
