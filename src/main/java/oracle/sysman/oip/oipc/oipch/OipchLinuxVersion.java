package oracle.sysman.oip.oipc.oipch;

/**
 * A Linux package or kernel version of the form [epoch:]version[-release], such as "1:4.7.3-4"
 * or "2.6.18-128.el5". Epochs are compared first, then versions, then releases when both sides
 * give one.
 */
public class OipchLinuxVersion extends OipchVersion
{
   private String m_sEpoch;

   private String m_sVer;

   private String m_sRelease;

   /**
    * Splits at the first colon, then at the first dash. "1:4.7.3-4" gives epoch "1", version
    * "4.7.3" and release "4". A release keeps any further dashes.
    */
   public OipchLinuxVersion(String sVersion)
         throws OipchIncorrectVersionFormatException
   {
      super(check(sVersion));
      String s = sVersion.trim();
      int iColon = s.indexOf(':');
      if (iColon != -1) {
         m_sEpoch = s.substring(0, iColon);
         s = s.substring(iColon + 1);
      }
      int iDash = s.indexOf('-');
      if (iDash != -1) {
         m_sRelease = s.substring(iDash + 1);
         s = s.substring(0, iDash);
      }
      m_sVer = s;
      validate();
   }

   public OipchLinuxVersion(String sEpoch, String sVersion, String sRelease)
         throws OipchIncorrectVersionFormatException
   {
      // Rebuilds the full form for the superclass and leaves null parts out: epoch "1", version
      // "4.7" and no release give "1:4.7".
      super(check((sEpoch == null ? "" : sEpoch + ":") + sVersion + (sRelease == null ? "" : "-" + sRelease)));
      m_sEpoch = sEpoch;
      m_sVer = sVersion;
      m_sRelease = sRelease;
      validate();
   }

   private static String check(String sVersion)
         throws OipchIncorrectVersionFormatException
   {
      // Null or blank input is rejected before any parsing.
      if (sVersion == null || sVersion.trim().length() == 0)
         throw new OipchIncorrectVersionFormatException("OUI-11102", "Empty Linux version");
      return sVersion.trim();
   }

   private void validate()
         throws OipchIncorrectVersionFormatException
   {
      // An unset epoch, as rpm prints it, counts as none.
      if (m_sEpoch != null && (m_sEpoch.length() == 0 || m_sEpoch.equals("(none)")))
         m_sEpoch = null;
      // Only an all-digit epoch is kept. An empty epoch or "(none)" has already become null above.
      if (m_sEpoch != null && !m_sEpoch.matches("\\d+"))
         throw new OipchIncorrectVersionFormatException("OUI-11102", "Invalid epoch in Linux version " + getVersion());
      // The version part must start with a digit, so "-4" or "1:" fails here.
      if (m_sVer.length() == 0 || !Character.isDigit(m_sVer.charAt(0)))
         throw new OipchIncorrectVersionFormatException("OUI-11102", "Invalid Linux version " + getVersion());
   }

   /**
    * @return EQUAL, LESS or GREATER against another version or a version string in the Linux
    *         form, NOT_COMPARABLE otherwise
    */
   public int compare(Object other)
   {
      OipchLinuxVersion oOther;
      if (other instanceof OipchLinuxVersion)
         oOther = (OipchLinuxVersion) other;
      else if (other instanceof String || (other instanceof OipchVersion && !(other instanceof OipchLinuxOSVersion))) {
         // a plain version, such as a reference value read without the Linux parser, is read as a
         // Linux version
         try {
            // Plain versions are parsed again in Linux form. An OipchLinuxOSVersion is never
            // parsed and gives NOT_COMPARABLE.
            oOther = new OipchLinuxVersion(other instanceof String ? (String) other : ((OipchVersion) other).getVersion());
         } catch (OipchIncorrectVersionFormatException e) {
            return NOT_COMPARABLE;
         }
      } else
         return NOT_COMPARABLE;

      // A missing epoch counts as 0, so "4.7" equals "0:4.7".
      int iResult = compareParts(split(m_sEpoch == null ? "0" : m_sEpoch),
            split(oOther.m_sEpoch == null ? "0" : oOther.m_sEpoch));
      if (iResult == EQUAL)
         iResult = compareParts(split(m_sVer), split(oOther.m_sVer));
      // Releases count only when both sides have one, so "2.6.18" equals "2.6.18-128.el5".
      if (iResult == EQUAL && m_sRelease != null && oOther.m_sRelease != null)
         iResult = compareParts(split(m_sRelease), split(oOther.m_sRelease));
      return iResult;
   }
}
