/*
 * Turns Solaris package listings into OipchPackage objects for the current platform, one per
 * package line or per PKGINST block, in file order. Both methods read through
 * OipchSolarisKernelReader.readLines, which drops lines starting with "*".
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Reads Solaris package lists: pkginfo output ("category NAME description") or pkginfo -l output
 * (blocks of "PKGINST: NAME" and "VERSION: ..." lines).
 */
class OipchSolarisPackageReader
{
   private OipchSolarisPackageReader()
   {
   }

   static Collection<OipchPackage> readPackageDetails(String sFile)
         throws IOException
   {
      Collection<OipchPackage> oPackages = new ArrayList<OipchPackage>();
      for (String sLine : OipchSolarisKernelReader.readLines(sFile)) {
         // Any line with two or more words becomes a package named by its second word, so "system
         // SUNWcsr Core Root" gives SUNWcsr. A blank line splits to one empty word and is skipped.
         String[] asParts = sLine.trim().split("\\s+");
         if (asParts.length > 1) {
            OipchPackage oPkg = OipchPackage.createNewInstance(OiixPlatform.getCurrentPlatform());
            oPkg.setName(asParts[1]);
            oPackages.add(oPkg);
         }
      }
      return oPackages;
   }

   static Collection<OipchPackage> readAllPackageDetails(String sFile)
         throws IOException
   {
      Collection<OipchPackage> oPackages = new ArrayList<OipchPackage>();
      OipchPackage oPkg = null;
      for (String sLine : OipchSolarisKernelReader.readLines(sFile)) {
         String s = sLine.trim();
         int iColon = s.indexOf(':');
         if (iColon == -1)
            continue;
         String sKey = s.substring(0, iColon).trim();
         String sValue = s.substring(iColon + 1).trim();
         // Each PKGINST line opens a new package, and later VERSION lines apply to it. A VERSION
         // line before any PKGINST is ignored, and keys match case-sensitively.
         if (sKey.equals("PKGINST")) {
            oPkg = OipchPackage.createNewInstance(OiixPlatform.getCurrentPlatform());
            oPkg.setName(sValue);
            oPackages.add(oPkg);
         } else if (sKey.equals("VERSION") && oPkg != null) {
            try {
               oPkg.setVersion(sValue);
            } catch (OipchIncorrectVersionFormatException e) {
               // The package is kept without a version.
            }
         }
      }
      return oPackages;
   }
}
