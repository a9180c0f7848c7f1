package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

/**
 * Builds the "refhost" knowledge source from a reference host file.
 */
public class OipchRefHostBuilder implements OipckIBuilder
{
   private String m_sFile;

   private OipchRefHostBuilder(String sFile)
   {
      m_sFile = sFile;
   }

   public static OipchRefHostBuilder getBuilder(String sFile)
   {
      return new OipchRefHostBuilder(sFile);
   }

   /**
    * @return the reference host, or null when the file is missing or invalid
    */
   public Object build()
   {
      // Without a file name, nothing is read.
      if (m_sFile == null)
         return null;
      try {
         return OipchRefHostReader.readRefHost(m_sFile);
      } catch (OixdInvalidDocumentException e) {
         // Only document errors are caught. They are reported on stderr and give null. Other
         // exceptions pass to the caller.
         System.err.println("Invalid reference host " + m_sFile + ": " + e.getMessage());
         return null;
      }
   }
}
