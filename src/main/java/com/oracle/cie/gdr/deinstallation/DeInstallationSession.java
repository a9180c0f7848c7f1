/*
 * Deinstall session built on BaseSession for a home directory; validateDeInstallation does
 * nothing, so it never throws a DependencyException.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.session.BaseSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;

public class DeInstallationSession extends BaseSession implements DeInstallerSession
{
  public DeInstallationSession(File homeDir) throws GdrException,
                                          IOException,
                                          DataHandlerException
  {
    super(homeDir);
  }
  
  @Override
  public void validateDeInstallation() throws DependencyException
  {
  }
}
