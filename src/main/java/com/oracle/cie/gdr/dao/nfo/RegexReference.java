/*
 * Extends Reference with two boolean attributes, "name-regex" and "version-regex", which mark
 * whether the name or the version is to be read as a regular expression.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

/**
 * A name and version reference whose name or version may be a regular expression.
 */
public class RegexReference extends Reference
{
  public RegexReference(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public RegexReference()
  {
    // The element created here is named "ref".
    this(InstallerInfoHelper.getInstance().create("ref"));
  }

  public boolean isNameRegex()
  {
    // Reads the "name-regex" attribute as a boolean.
    return getBooleanAttribute("name-regex");
  }

  public void setNameRegex(boolean nameRegex)
  {
    setAttribute("name-regex", nameRegex);
  }

  public boolean isVersionRegex()
  {
    // Reads the "version-regex" attribute as a boolean.
    return getBooleanAttribute("version-regex");
  }

  public void setVersionRegex(boolean versionRegex)
  {
    setAttribute("version-regex", versionRegex);
  }
}
