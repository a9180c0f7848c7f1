package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * A selection of files or directories by name, regex, wildcard or path matcher. By default it
 * matches files, not directories, and only the name rather than the whole path.
 */
public class Selection extends BaseSelection
{
  public Selection(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Selection()
  {
    this(ComponentHelper.getInstance().create("selection"));
  }

  /**
   * The defaults differ: directories off and files on, so an unconfigured selection matches files
   * only.
   */
  public boolean isMatchDirs()
  {
    return getBooleanAttribute("match-dirs", false);
  }

  public void setMatchDirs(boolean matchDirs)
  {
    setAttribute("match-dirs", matchDirs);
  }

  public boolean isMatchFiles()
  {
    return getBooleanAttribute("match-files", true);
  }

  public void setMatchFiles(boolean matchFiles)
  {
    setAttribute("match-files", matchFiles);
  }

  /**
   * Off by default, so only the name is matched and not the full path.
   */
  public boolean isMatchPath()
  {
    return getBooleanAttribute("match-path", false);
  }

  public void setMatchPath(boolean matchPath)
  {
    setAttribute("match-path", matchPath);
  }
}
