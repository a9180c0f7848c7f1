package com.oracle.cie.gdr.installation;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a component target that is used by the installer.
 * @see ComponentTarget
 */
public class InstallerComponentTarget extends ComponentTarget
{
  public InstallerComponentTarget (Component   component,
                                   FileMap     componentFileMap,
                                   ServiceHolder serviceHolder,
                                   String      location)
  {
    super(component, componentFileMap, serviceHolder, location);
  }

  public InstallerComponentTarget (Component   component,
                                   FileMap     componentFileMap,
                                   ServiceHolder serviceHolder,
                                   Mapping     locationMapping)
  {
    // The directory of the mapping becomes the location; its mode is applied after construction.
    this(component, componentFileMap, serviceHolder, locationMapping.getDirectory());
    setLocationMode(locationMapping.getMode());
  }

  /**
   * Get the file targets for the component target.
   * The file targets are calculated once and cached.
   * @return a copy of the file targets
   * @exception GdrException if there was a problem calculating the file names
   */
  @Override
  public List<FileTarget> getFileTargets ()
    throws GdrException
  {
    // Computed once per instance; later changes to the component or mapping are not picked up.
    if (_fileTargets == null) {
      _fileTargets = ComponentHelper.getInstance().getFilesForInstallation(this);
    }
    // A copy is returned so callers cannot change the cached list.
    return new ArrayList<FileTarget>(_fileTargets);
  }

  private List<FileTarget> _fileTargets;
}
