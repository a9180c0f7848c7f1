package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MetaDataHome {

  private static final Logger _log =
      Logger.getLogger(MetaDataHome.class.getName());
  
  public static final String SRCHOME_OVERRIDE_PROPERTY = "MetaDataHome.srchome.override";
  
  
  protected File _gdrMetaDataHome;
  protected File _componentMetaDataHome;
  protected File _srchome;
  protected File _installDir;
  protected File _stageDir;
  private boolean _shiphome = true;
  
  public MetaDataHome(File metaDataHome)
  throws GdrException{
    this(metaDataHome, metaDataHome, (File)null);
  }

  /**
   * Constructor that sets the ship home flag.
   * @param metaDataHome The meta-data home directory.
   * @param shiphome If the meta-data home is a integration installation or a ship home.
   * @throws GdrException If the file does not exist or there are other error conditions.
   */
  public MetaDataHome(File metaDataHome, boolean shiphome)
  throws GdrException{
    this(metaDataHome, metaDataHome, (File)null, shiphome);
  }

  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome)
  throws GdrException{
    this(gdrMetaDataHome, componentMetaDataHome, (File)null);
  }

  /**
   * Constructor that sets the ship home flag.
   * @param gdrMetaDataHome The meta-data registry home directory.
   * @param componentMetaDataHome The meta-data component home directory.
   * @param shiphome If the meta-data home is a integration installation or a ship home.
   * @throws GdrException If the file does not exist or there are other error conditions.
   */
  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, boolean shiphome)
  throws GdrException{
    this(gdrMetaDataHome, componentMetaDataHome, null, shiphome);
  }

  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, File srchome)
  throws GdrException{
    this(gdrMetaDataHome, componentMetaDataHome, srchome, true);
  }
  /**
   * Constructor that sets the ship home flag.
   * @param gdrMetaDataHome The meta-data registry home directory.
   * @param componentMetaDataHome The meta-data component home directory.
   * @param srchome The source home of the components referred to by this meta-data
   * home, or null for the parent of the meta-data registry home directory.
   * @param shiphome If the meta-data home is a integration installation or a ship home.
   * @throws GdrException If the file does not exist or there are other error conditions.
   */
  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, File srchome, boolean shiphome)
  throws GdrException{
    this(
        gdrMetaDataHome,
        componentMetaDataHome,
        srchome,
        null,
        null,
        shiphome
    );
  }

  /**
   * Constructor that sets the ship home flag.
   *
   * @param gdrMetaDataHome The meta-data registry home directory.
   * @param componentMetaDataHome The meta-data component home directory.
   * @param srchome The source home of the components referred to by this meta-data
   * home, or null for the parent of the meta-data registry home directory.
   * @param installDir The installation directory, or null for the default.
   * @param stageDir The stage directory, or null for the default.
   * @param shiphome If the meta-data home is a integration installation or a ship home.
   * @throws GdrException If the file does not exist or there are other error conditions.
   */
  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, File srchome,
      File installDir, File stageDir, boolean shiphome)
  throws GdrException{
    init(gdrMetaDataHome, componentMetaDataHome, srchome, installDir, stageDir, shiphome);
  }

  protected void init(
        File gdrMetaDataHome,
        File componentMetaDataHome,
        File srchome,
        File installDir,
        File stageDir,
        boolean shiphome
  )throws GdrException{
    // Both meta-data directories must already exist as directories; they are stored as absolute
    // paths, so equals and hashCode compare absolute paths.
    if (gdrMetaDataHome == null ||
        gdrMetaDataHome.isDirectory() == false)
    {
      GdrException ex = new GdrException(
          "The gdr meta-data directory " + gdrMetaDataHome +
          " is invalid or does not exist.");
      _log.throwing(MetaDataHome.class.getName(),
                    "init",
                    ex);
      throw ex;
    }

    _gdrMetaDataHome = gdrMetaDataHome.getAbsoluteFile();

    if (componentMetaDataHome == null ||
        componentMetaDataHome.isDirectory() == false)
    {
      GdrException ex = new GdrException(
          "The component meta-data directory " + componentMetaDataHome +
          " is invalid or does not exist.");
      _log.throwing(MetaDataHome.class.getName(),
                    "init",
                    ex);
      throw ex;
    }

    _componentMetaDataHome = componentMetaDataHome.getAbsoluteFile();

    // Defaults the source home to the parent of the registry meta-data directory; setSrchome lets
    // the system property override either value.
    setSrchome(srchome == null ? _gdrMetaDataHome.getParentFile() : srchome);
    setShiphome(shiphome);
    
    // The install directory defaults from the component meta-data home, and the stage directory
    // defaults from the resolved install directory, so the install directory must be set first.
    _installDir = (installDir != null ? installDir :
        ComponentHelper.getInstallDir(_componentMetaDataHome));
    
    _stageDir = (stageDir != null ? stageDir :
      ComponentHelper.getStageDir(_installDir));
    
    if (_log.isLoggable(Level.FINER)){
      _log.finer("Using meta-data home: " + this.toString());
    }
  }

  public File getGdrMetaDataHome() {
    return _gdrMetaDataHome;
  }

  public File getComponentMetaDataHome() {
    return _componentMetaDataHome;
  }

  private void setSrchome(File srchome) {
    
    String srchomeOverride =
        System.getProperty(SRCHOME_OVERRIDE_PROPERTY);

    // A blank or whitespace-only property value is ignored, and any other value replaces the
    // source home passed in, including an explicit one.
    if (!StringUtil.isNullOrEmpty(srchomeOverride,true)){
      _srchome = new File(srchomeOverride);
    }
    else {
      _srchome = srchome;
    }
  }

  public File getSrchome() {
    return _srchome;
  }
  
  public File getInstallDir() {
    return _installDir;
  }
  
  public File getStageDir() {
    return _stageDir;
  }

  /**
   * Set the shiphome property on this meta-data home.
   * @param shiphome Whether the meta-data home is a ship home or not.
   */
  public void setShiphome(boolean shiphome) {
    this._shiphome = shiphome;
  }

  /**
   * Get the flag that indicates whether the meta-data home is a ship home or not.
   *
   * @return The flag that determines whether the metadata directory is a ship home or not.
   */
  public boolean isShiphome() {
    return _shiphome;
  }

  public String toString(){
    return getGdrMetaDataHome() + ":" +
           getComponentMetaDataHome() + ":" +
           getSrchome() +
           ":shiphome=" + isShiphome();
  }

  /**
   * The ship-home flag and the install and stage directories are left out, so homes that differ
   * only in those are equal; hashCode uses the same three fields.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MetaDataHome that = (MetaDataHome) o;

    if (_gdrMetaDataHome != null ? !_gdrMetaDataHome.equals(
        that._gdrMetaDataHome) : that._gdrMetaDataHome != null)
    {
      return false;
    }
    if (_componentMetaDataHome != null ? !_componentMetaDataHome.equals(
        that._componentMetaDataHome) : that._componentMetaDataHome != null)
    {
      return false;
    }
    if (_srchome != null ? !_srchome.equals(
        that._srchome) : that._srchome != null)
    {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result = _gdrMetaDataHome != null ? _gdrMetaDataHome.hashCode() : 0;
    result = 31 * result +
             (_componentMetaDataHome != null ?
              _componentMetaDataHome.hashCode() : 0);
    result = 31 * result + (_srchome != null ? _srchome.hashCode() : 0);
    return result;
  }
}
