package oracle.sysman.oip.oipc.oipch;

/**
 * The version of the C library of a Linux host, in the Linux version form.
 */
public class OipchLinuxGlibcVersion extends OipchLinuxVersion
{
   public OipchLinuxGlibcVersion(String sVersion)
         throws OipchIncorrectVersionFormatException
   {
      // Parsing follows the Linux version form, and a bad string throws.
      super(sVersion);
   }
}
