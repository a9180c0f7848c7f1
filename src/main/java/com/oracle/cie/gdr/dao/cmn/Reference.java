/*
 * Wraps a data-handler "ref" element that names something by a name and version attribute. The
 * no-argument constructor creates a fresh element through the provider for the configured class
 * loader, and the other constructors build on it. Equality, hashing and printing all derive from
 * the same two attributes.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.GdrHelper;

public class Reference extends AbstractDataHandlerWrapper
{
  public Reference(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Reference()
  {
    this(DataHandlerSpi.getDataHandlerProvider(GdrHelper.getConfiguredClassLoader()).create("http://xmlns.oracle.com/cie/gdr/cmn", "ref", GdrHelper.getConfiguredClassLoader()));
  }

  public Reference(String name, String version)
  {
    this();
    setName(name);
    setVersion(version);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public String getVersion()
  {
    return getStringAttribute("version");
  }

  public void setVersion(String version)
  {
    setAttribute("version", version);
  }

  /**
   * True only for the same name with a different version: (lib, 1) against (lib, 2) gives true,
   * and (lib, 1) against (lib, 1) gives false. The given ref must have a non-null name and
   * version.
   */
  public boolean isMatching(Reference ref)
  {
    return (ref != null) && (ref.getName().equals(getName()))
            && (!ref.getVersion().equals(getVersion()));
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Accepts any Reference or subclass instance. A null attribute equals only a null attribute.
    if ((o == null) || (!Reference.class.isAssignableFrom(o.getClass())))
    {
      return false;
    }

    Reference reference = (Reference)o;

    String name = getName();
    String version = getVersion();
    String otherName = reference.getName();
    String otherVersion = reference.getVersion();

    return ((name != null) ? name.equals(otherName) : otherName == null)
                  && ((version != null) ? version.equals(otherVersion) : otherVersion == null);
  }

  @Override
  public int hashCode()
  {
    String name = getName();
    String version = getVersion();

    // Combines the same two attributes that equals compares, so equal references hash alike.
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    String version = getVersion();
    if(version == null)
    {
      // With no version only the name is printed, for example "lib" rather than "lib 1.0".
      return getName();
    }
    return getName() + " " + version;
  }
}
