/*
 * Accepts only a trimmed release made of digits joined by single dots, so "5.10" passes, while
 * null, "5.10a" or "5..10" throw OUI-11102.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A Solaris release such as "5.10": numbers separated by dots.
 */
public class OipchSolarisVersion extends OipchVersion
{
   public OipchSolarisVersion(String sVersion)
         throws OipchIncorrectVersionFormatException
   {
      super(sVersion == null ? null : sVersion.trim());
      if (getVersion() == null || !getVersion().matches("\\d+(\\.\\d+)*"))
         throw new OipchIncorrectVersionFormatException("OUI-11102", "Invalid Solaris version " + sVersion);
   }
}
