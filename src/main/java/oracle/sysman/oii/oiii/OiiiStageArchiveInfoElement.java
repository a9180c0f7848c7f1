/*
 * Holds one platform number paired with an archive flag and converts it to and from a
 * version-independent representation keyed by "platform" and "archive". The rep constructor leaves
 * a field at its Java default, 0 or false, when its key is absent. m_bWasCreated tells whether the
 * object was built directly in this session or rebuilt from a rep.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiStageArchiveInfoElement implements Serializable, OiivVerIndCapable
{
  private int plat;
  private boolean stageArchive;

  // For object level version independence
  private transient boolean m_bWasCreated;

  public OiiiStageArchiveInfoElement(int iplat, boolean bArchive)
  {
    plat = iplat;
    stageArchive = bArchive;
    this.m_bWasCreated = true;
  }

  // This method will be invoked by Object rep in order to populate value
  public OiiiStageArchiveInfoElement(OiivVerIndObjectRep vIndObj)
  {
    Integer nPlat = (Integer)vIndObj.getObjectForName("platform");
    if (nPlat != null)
       plat = nPlat.intValue();

    Boolean bStageArch = (Boolean)vIndObj.getObjectForName("archive");
    if (bStageArch != null)
      stageArchive = bStageArch.booleanValue();

    this.m_bWasCreated = false;
  }

  public OiivVerIndObjectRep getVerIndRep()
  {
    // Always returns version independent represenation
    OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
    retRep.setClassName(getClass().getName());

    Integer nPlat = new Integer(plat);
    retRep.addNVPair("platform", nPlat);

    Boolean bStageArch = new Boolean(stageArchive);
    retRep.addNVPair("archive", bStageArch);

    return retRep;
  }

  public boolean compareKeyValue(String key, Object value)
  {
    if (key.equals("platform"))
    {
      Integer nPlat = new Integer(plat);
      // Integer.equals returns false for any value that is not an Integer, null included, so a
      // value of another type never matches.
      return nPlat.equals(value);
    }

    if (key.equals("archive"))
    {
      Boolean bArch = new Boolean(stageArchive);
      return bArch.equals(value);
    }

    // Any key other than the two written by getVerIndRep does not match.
    return false;
  }

  // For OiivVerIndCapable
  public boolean wasCreatedInThisSession()
  {
    return this.m_bWasCreated;
  }

  public int getPlat()
  {
    return plat;
  }

  public boolean isElementStageArchived()
  {
    return stageArchive;
  }

  public String toString()
  {
    // Prints as plat,flag, for example 3,true.
    return (plat + "," + stageArchive);
  }
}
