/*
 * Collects the patch ids of showrev -p style output into OipchPatch objects, in file order.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads the patches of showrev -p or patchadd -p output: lines starting "Patch: 118833-36 ...".
 */
class OipchSolarisPatchReader
{
   private OipchSolarisPatchReader()
   {
   }

   static Collection<OipchPatch> readPatchDetails(String sFile)
         throws IOException
   {
      Collection<OipchPatch> oPatches = new ArrayList<OipchPatch>();
      for (String sLine : OipchSolarisKernelReader.readLines(sFile)) {
         String[] asParts = sLine.trim().split("\\s+");
         if (asParts.length > 1 && asParts[0].equals("Patch:")) {
            // The id is split at its first dash, so "118833-36" gives base 118833 and revision 36.
            // An id with no dash gets a null revision.
            int iDash = asParts[1].indexOf('-');
            oPatches.add(iDash == -1 ? new OipchPatch(asParts[1], null)
                  : new OipchPatch(asParts[1].substring(0, iDash), asParts[1].substring(iDash + 1)));
         }
      }
      return oPatches;
   }
}
