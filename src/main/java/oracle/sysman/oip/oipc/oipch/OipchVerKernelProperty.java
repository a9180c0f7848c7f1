package oracle.sysman.oip.oipc.oipch;

/**
 * A kernel parameter whose value is a version, such as the kernel release.
 */
public class OipchVerKernelProperty extends OipchKernelProperty
{
   private OipchVersion m_oVersion;

   public OipchVerKernelProperty(String sName, OipchVersion oVersion)
   {
      super(sName);
      m_oVersion = oVersion;
   }

   public String getValueString()
   {
      // A property without a version has a null value string.
      return m_oVersion == null ? null : m_oVersion.getDisplayName();
   }

   /**
    * The versions are compared by this property's version, so a Linux kernel version compares
    * epoch, version and release.
    */
   public int compare(Object other)
   {
      // A different type, a different name ignoring case, or no version on this side all give
      // NOT_COMPARABLE.
      if (!(other instanceof OipchVerKernelProperty)
            || !getName().equalsIgnoreCase(((OipchKernelProperty) other).getName()) || m_oVersion == null)
         return NOT_COMPARABLE;
      // A null version on the other side gives NOT_COMPARABLE from OipchVersion.compare.
      return m_oVersion.compare(((OipchVerKernelProperty) other).m_oVersion);
   }
}
