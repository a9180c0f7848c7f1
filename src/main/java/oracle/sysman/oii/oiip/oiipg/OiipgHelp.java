package oracle.sysman.oii.oiip.oiipg;

/**
 * Settings of the help viewer that the installer properties may give.
 */
public class OiipgHelp
{
   public static final String HELP_ENCODING_PROPERTY = "oracle.installer.helpEncoding";

   private OiipgHelp()
   {
   }

   /**
    * @return the encoding of the help pages named by oracle.installer.helpEncoding, or null when
    *         none is set or it is blank
    */
   public static String getHelpEncoding()
   {
      String sEncoding = System.getProperty(HELP_ENCODING_PROPERTY);
      if (sEncoding == null || sEncoding.trim().length() == 0)
      {
         return null;
      }
      // Spaces around the property value are dropped so they do not become part of the encoding
      // name.
      return sEncoding.trim();
   }
}
