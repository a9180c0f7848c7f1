package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads Solaris kernel information from /etc/system, isainfo, uname and sysdef output files.
 */
class OipchSolarisKernelReader
{
   private OipchSolarisKernelReader()
   {
   }

   /**
    * Reads "set module:name=value" lines, such as "set shmsys:shminfo_shmmax=4294967295", into
    * properties named after the part behind the colon; "*" starts a comment.
    */
   static OipchKernelInfo readKernelInfo(String sFile)
         throws IOException
   {
      OipchKernelInfo oInfo = new OipchKernelInfo();
      for (String sLine : readLines(sFile)) {
         String s = sLine.trim();
         if (!s.startsWith("set "))
            continue;
         s = s.substring(4).trim();
         int iEq = s.indexOf('=');
         if (iEq == -1)
            continue;
         String sName = s.substring(0, iEq).trim();
         // Keeps the text after the first colon, so "shmsys:shminfo_shmmax" gives
         // "shminfo_shmmax"; with no colon indexOf is -1 and the whole name is kept.
         sName = sName.substring(sName.indexOf(':') + 1);
         oInfo.addProperty(property(sName, s.substring(iEq + 1).trim()));
      }
      return oInfo;
   }

   /**
    * @return the KERNEL_BITS property from the first line of isainfo -b output
    */
   static OipchKernelProperty getKernelBitSize(String sFile)
         throws IOException
   {
      List<String> oLines = readLines(sFile);
      // A file that is empty or holds only "*" lines has no first line, so it throws.
      if (oLines.isEmpty())
         throw new IOException("No kernel bit size in " + sFile);
      return property("KERNEL_BITS", oLines.get(0).trim());
   }

   /**
    * Reads the machine name (uname -m) and "SunOS 5.10 Generic_..." (uname -s -r -v) lines into
    * ARCHITECTURE, VERSION and KERNEL_ID.
    */
   static OipchKernelInfo getKernelArchVerInfo(String sFile)
         throws IOException
   {
      OipchKernelInfo oInfo = new OipchKernelInfo();
      List<String> oLines = readLines(sFile);
      if (oLines.size() > 0)
         oInfo.addProperty(new OipchStrKernelProperty("ARCHITECTURE", oLines.get(0).trim()));
      if (oLines.size() > 1) {
         // For "SunOS 5.10 Generic_X", field 1 ("5.10") becomes the version and field 2 the kernel
         // id.
         String[] asParts = oLines.get(1).trim().split("\\s+");
         if (asParts.length > 1) {
            try {
               oInfo.addProperty(new OipchVerKernelProperty("VERSION", new OipchSolarisVersion(asParts[1])));
            } catch (OipchIncorrectVersionFormatException e) {
               // A release that is not dotted numbers is still kept, as a plain version.
               oInfo.addProperty(new OipchVerKernelProperty("VERSION", new OipchVersion(asParts[1])));
            }
         }
         if (asParts.length > 2)
            oInfo.addProperty(new OipchStrKernelProperty("KERNEL_ID", asParts[2]));
      }
      return oInfo;
   }

   /**
    * Reads sysdef tunable lines of the form "value  description (NAME)".
    */
   static OipchKernelInfo readSysdefKernelInfo(String sFile)
         throws IOException
   {
      OipchKernelInfo oInfo = new OipchKernelInfo();
      for (String sLine : readLines(sFile)) {
         String s = sLine.trim();
         // The last parenthesised group names the property; a line with no "(" or with ")" before
         // it is skipped.
         int iOpen = s.lastIndexOf('(');
         int iClose = s.lastIndexOf(')');
         if (iOpen == -1 || iClose < iOpen || s.length() == 0)
            continue;
         // The value is the first field, so "256  max count (NAME)" gives NAME = 256.
         String sValue = s.split("\\s+")[0];
         oInfo.addProperty(property(s.substring(iOpen + 1, iClose).trim(), sValue));
      }
      return oInfo;
   }

   /**
    * Decimal and 0x hexadecimal values give numeric properties, any other value a text one.
    */
   private static OipchKernelProperty property(String sName, String sValue)
   {
      try {
         // Case is ignored, so "0X1F" and "0x1f" both give 31; "0x" alone or a value beyond the
         // long range becomes a text property.
         if (sValue.toLowerCase().startsWith("0x"))
            return new OipchNumKernelProperty(sName, Long.valueOf(sValue.substring(2), 16));
         return new OipchNumKernelProperty(sName, Long.valueOf(sValue));
      } catch (NumberFormatException e) {
         return new OipchStrKernelProperty(sName, sValue);
      }
   }

   static List<String> readLines(String sFile)
         throws IOException
   {
      List<String> oLines = new ArrayList<String>();
      try (BufferedReader oIn = new BufferedReader(new FileReader(sFile))) {
         String sLine;
         while ((sLine = oIn.readLine()) != null) {
            // Lines starting with "*" after leading blanks are dropped from every file read here,
            // not only /etc/system; blank lines are kept.
            if (!sLine.trim().startsWith("*"))
               oLines.add(sLine);
         }
      }
      return oLines;
   }
}
