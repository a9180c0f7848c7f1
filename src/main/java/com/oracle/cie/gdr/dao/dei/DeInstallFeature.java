/*
 * Wraps a "feature" element of de-install info as a Reference by name and version, with a list of
 * "file" children.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

import java.util.List;

/**
 * The extra files a feature set laid down.
 */
public class DeInstallFeature extends Reference
{
  public DeInstallFeature(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DeInstallFeature()
  {
    this(DeInstallInfoHelper.getInstance().create("feature"));
  }

  public DeInstallFeature(String name, String version)
  {
    // Runs first so the name and version go into the freshly created element.
    this();
    setName(name);
    setVersion(version);
  }

  public List<DeInstallInfoFile> getFiles()
  {
    // Unlike DeInstallComponent.getFiles, this returns the files in stored order and keeps
    // duplicate paths.
    return getComplexValueWrappedList("file", DeInstallInfoFile.class);
  }

  public void setFiles(List<DeInstallInfoFile> files)
  {
    setComplexValueWrappedList("file", files);
  }
}
