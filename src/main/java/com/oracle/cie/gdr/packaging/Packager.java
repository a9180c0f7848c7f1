package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.SourceAccess;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Builds an installer or a component archive from a meta-data home.
 */
public interface Packager extends SourceAccess
{
  /**
   * The components to package, by feature set.
   */
  public Map<FeatureSet, Collection<Component>> getComponentsMap();

  /**
   * A set, so a component listed under several feature sets appears in it once.
   */
  public Set<Component> getComponents();

  /**
   * Writes the installer information, with the components' disks, to the directory.
   */
  public void updateInstallerInfo(File dir) throws DataHandlerException, IOException;

  /**
   * Unlike updateInstallerInfo, this may also fail with GdrException.
   */
  public void saveShiphomeMetadata(File dir) throws GdrException, DataHandlerException, IOException;
}
