package com.oracle.cie.gdr;

import com.oracle.cie.gdr.dao.cpd.Component;

import java.io.File;
import java.util.Collection;

/**
 * Read access to the source of an installation: its meta-data home and the components chosen.
 */
public interface SourceAccess
{
  public MetaDataHome getMetaDataHome();

  public File getMetaDataHomeDir();

  /**
   * Any Collection may be returned, so callers cannot rely on its order.
   */
  public Collection<Component> getSelectedComponents();
}
