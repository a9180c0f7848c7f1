package com.oracle.cie.gdr.external;

import com.oracle.cie.dependency.DependencyException;

/**
 * An object that represents a deinstaller session.  This interface is considered public.
 * 
 */
public interface DeInstallerSession extends Session
{
  /**
   * Validate the set of target feature for deinstallation.  After selecting
   * which features to deinstall, the state of the internal dependency data may become
   * corrupted.  Until this method is called, it may not be possible to deinstall the
   * selected distributions.
   * 
   * @throws DependencyException
   */
  public void validateDeInstallation()
              throws DependencyException;
}
