package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Per-platform stage-archive flags, kept as a Vector of OiiiStageArchiveInfoElement and saved in
 * version-independent form under the key "archivInfos".
 */
public class OiiiStageArchiveInfo implements Serializable, OiivVerIndCapable
{
  /**
   * Keep this value fixed, or previously serialized instances will no longer deserialize.
   */
  static final long serialVersionUID = 2369728838471347874L;
  private Vector m_stageArchivePlatVector;
  // For object level version independence
  private transient boolean m_bWasCreated;

  public OiiiStageArchiveInfo()
  {
    m_stageArchivePlatVector = new Vector();
    this.m_bWasCreated = true;
  }

  // This method will be invoked by Object rep in order to populate ver dep info
  public OiiiStageArchiveInfo(OiivVerIndObjectRep vIndObj)
  {
    // "archivInfos" must match the key written in getVerIndRep and checked in compareKeyValue, or
    // saved data will not be read back.
    Vector verIndSize = (Vector)vIndObj.getObjectForName("archivInfos");
    m_stageArchivePlatVector = OiivVerIndObjectRep.getVerDepFormOfVect(verIndSize);
    this.m_bWasCreated = false;
  }

  public OiivVerIndObjectRep getVerIndRep()
  {
    // Always returns version independent represenation
    OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
    retRep.setClassName(getClass().getName());

    // Get stage archive vector as per it's own implementation of getting version...
    Vector verIndSize = OiivVerIndObjectRep.getVerIndepFormOfVect(m_stageArchivePlatVector);
    retRep.addNVPair("archivInfos", verIndSize);

    return retRep;
  }

  public boolean wasCreatedInThisSession()
  {
    return this.m_bWasCreated;
  }

  // For OiivVerIndCapable
  public boolean compareKeyValue(String key, Object value)
  {
    if (key.equals("archivInfos"))
    {
      // Compare array as per it's own implementation of getting version...
      Vector vdInfos = OiivVerIndObjectRep.getVerDepFormOfVect((Vector)value);
      return OiixVectorOps.vectorsEqual(m_stageArchivePlatVector, vdInfos);
    }

     // Any key other than "archivInfos" compares as unequal.
     return false;
  }

  /**
   * No duplicate check: adding a platform twice keeps both entries, and isArchiveForPlat only ever
   * reads the earlier one.
   */
  public void addPlatStageArchiveInfo(int plat, boolean stageArchive)
  {
    m_stageArchivePlatVector.addElement(new OiiiStageArchiveInfoElement(plat, stageArchive));
  }

  // Returns the archive flag for the platform, true if the platform is not listed
  public boolean isArchiveForPlat(int plat)
  {
    // default, search for the plat...
    OiiiStageArchiveInfoElement s = null;

    // The first matching entry wins. An unlisted platform, or an empty vector, yields true.
    for (int i = 0; i < m_stageArchivePlatVector.size(); i++)
    {
     s = (OiiiStageArchiveInfoElement)m_stageArchivePlatVector.elementAt(i);
     if (s.getPlat() == plat)
        return s.isElementStageArchived();
    }
    return true;
  }

  public String toString()
  {
    return this.m_stageArchivePlatVector.toString();
  }
}
