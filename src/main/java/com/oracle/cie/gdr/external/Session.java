package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;

import java.io.File;

/**
 * An install or deinstall session on a home.
 */
public interface Session
{
  public File getHomeDir();

  public Home getHome();

  /**
   * The home and its meta-data home are both reached through one session.
   */
  public MetaDataHome getMetaDataHome();
}
