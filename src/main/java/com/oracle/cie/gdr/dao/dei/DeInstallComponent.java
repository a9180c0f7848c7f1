/*
 * Wraps a "component" element of de-install info as a Reference, setting its name and version
 * through the inherited setters and keeping its "file" children as a wrapped list.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The extra files a component laid down.
 */
public class DeInstallComponent extends Reference
{
  public DeInstallComponent(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DeInstallComponent()
  {
    this(DeInstallInfoHelper.getInstance().create("component"));
  }

  public DeInstallComponent(String name, String version)
  {
    // Runs first so the name and version are written into the freshly created element.
    this();
    setName(name);
    setVersion(version);
  }

  /**
   * Sorted by path, each path once.
   */
  public List<DeInstallInfoFile> getFiles()
  {
    // The TreeSet orders files by their path strings and drops any file whose path equals one
    // already added; for example, paths b, a, a come back as a, b. The list is a new ArrayList, so
    // adding or removing entries in it does not change the stored files; use setFiles for that.
    return new ArrayList<DeInstallInfoFile>(new TreeSet<DeInstallInfoFile>(getComplexValueWrappedList("file", DeInstallInfoFile.class)));
  }

  public void setFiles(List<DeInstallInfoFile> files)
  {
    setComplexValueWrappedList("file", files);
  }
}
