package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A package installed on a host or required by a reference host. Use createNewInstance to get
 * the package kind of a platform; this generic kind keeps its version as an OipchVersion.
 */
public class OipchPackage implements OipchICompatComparable
{
   private String         m_sName;

   private OipchVersion   m_oGenericVersion;

   private OipchRangeList m_oRangeList;

   /**
    * Every excluded range must allow a host version before isSatisfiedBy accepts it.
    */
   private List           m_oInverseRangeLists = new ArrayList();

   protected OipchPackage()
   {
   }

   /**
    * @return an empty package of the kind the platform uses
    */
   public static OipchPackage createNewInstance(int iPlatID)
   {
      // Only the Linux codes get their own package kind.
      switch (iPlatID) {
         case OiixPlatform.LINUX:
         case OiixPlatform.LINUX_IA64:
         case OiixPlatform.LINUX_S390_64:
         case OiixPlatform.LINUX_S390:
         case OiixPlatform.LINUX_AMD64:
         case OiixPlatform.LINUX_PPC:
            return new OipchLinuxPackage();
         default:
            return new OipchPackage();
      }
   }

   public String getName()
   {
      return m_sName;
   }

   public void setName(String sName)
   {
      m_sName = sName;
   }

   public void setVersion(String sVersion)
         throws OipchIncorrectVersionFormatException
   {
      // Null clears the version.
      m_oGenericVersion = (sVersion == null) ? null : new OipchVersion(sVersion);
   }

   /**
    * @return the version in display form, or null
    */
   public String getVersion()
   {
      return m_oGenericVersion == null ? null : m_oGenericVersion.getDisplayName();
   }

   /**
    * @return the version for comparisons, or null
    */
   public OipchVersion getVersionObj()
   {
      return m_oGenericVersion;
   }

   public String getDisplayName()
   {
      // Gives "bash-4.0", or just the name when there is no version.
      return getVersion() == null ? m_sName : m_sName + "-" + getVersion();
   }

   /**
    * NAME sets the name and VERSION or VALUE the version; any other property is rejected.
    */
   public void setProperty(String sPropName, String sValue)
         throws OipchIncorrectPackageFormatException
   {
      // Property names must match exactly, including case.
      if (sPropName.equals("NAME"))
         setName(sValue);
      else if (sPropName.equals("VERSION") || sPropName.equals("VALUE")) {
         try {
            setVersion(sValue);
         } catch (OipchIncorrectVersionFormatException e) {
            // A version format error is reported as a package format error.
            throw new OipchIncorrectPackageFormatException(e);
         }
      } else {
         String[] args = { sPropName, sValue };
         throw new OipchIncorrectPackageFormatException("OUI-11104", OiixResourceBundle.getString(
               "oracle.sysman.oip.oipc.oipch.resources.OipchRuntimeRes", "OUI-11104", args));
      }
   }

   public void setRangeList(OipchRangeList oRangeList)
   {
      m_oRangeList = oRangeList;
   }

   public OipchRangeList getRangeList()
   {
      return m_oRangeList;
   }

   public void addInverseRangeList(OipchInverseRangeList oInvRangeList)
   {
      m_oInverseRangeLists.add(oInvRangeList);
   }

   /**
    * Compares name, then version.
    * @return EQUAL, LESS or GREATER by version; NOT_COMPARABLE for another name or kind
    */
   public int compare(Object other)
   {
      // A package without a name is never comparable, not even with another one without a name.
      if (!(other instanceof OipchPackage) || m_sName == null
            || !m_sName.equals(((OipchPackage) other).getName()))
         return NOT_COMPARABLE;
      OipchVersion oMine = getVersionObj();
      OipchVersion oTheirs = ((OipchPackage) other).getVersionObj();
      // A missing version ranks below any version. Two missing versions are equal.
      if (oMine == null)
         return oTheirs == null ? EQUAL : LESS;
      if (oTheirs == null)
         return GREATER;
      return oMine.compare(oTheirs);
   }

   public boolean isCompatible(OipchICompatComparable oCompatible)
   {
      int iResult = compare(oCompatible);
      // True when this package is at least the other. NOT_COMPARABLE gives false.
      return iResult == EQUAL || iResult == GREATER;
   }

   /**
    * Tells whether a host package meets this reference package: same name, a version within the
    * range and outside every excluded range when a range is given, else a version at least this
    * one.
    */
   public boolean isSatisfiedBy(OipchPackage oHostPackage)
   {
      if (oHostPackage == null || m_sName == null || !m_sName.equals(oHostPackage.getName()))
         return false;
      OipchVersion oHostVersion = oHostPackage.getVersionObj();
      // Excluded ranges are checked first. They apply even when a range is given or no version is
      // required.
      for (Iterator oItr = m_oInverseRangeLists.iterator(); oItr.hasNext();)
         if (!((OipchInverseRangeList) oItr.next()).allows(oHostVersion))
            return false;
      // A range alone then decides. This package's own version is not used as a minimum.
      if (m_oRangeList != null)
         return m_oRangeList.contains(oHostVersion);
      // Without a required version, any host version is accepted, even none.
      if (getVersionObj() == null)
         return true;
      if (oHostVersion == null)
         return false;
      // A host at 4.1 against a required 4.0 gives GREATER and is accepted. NOT_COMPARABLE is
      // rejected.
      int iResult = oHostVersion.compare(getVersionObj());
      return iResult == EQUAL || iResult == GREATER;
   }

   public String toString()
   {
      return getDisplayName();
   }
}
