package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

/**
 * Builds the "genrefhost" knowledge source: a reference host file kept as a document.
 */
public class OipchGenericRefHostBuilder implements OipckIBuilder
{
   private String m_sFile;

   private OipchGenericRefHostBuilder(String sFile)
   {
      m_sFile = sFile;
   }

   /**
    * Each call makes a new builder. Nothing is cached.
    */
   public static OipchGenericRefHostBuilder getBuilder(String sFile)
   {
      return new OipchGenericRefHostBuilder(sFile);
   }

   /**
    * @return the reference document, or null when the file is missing or invalid
    */
   public Object build()
   {
      // A null file gives null with no message. A load failure prints a message and also gives
      // null.
      if (m_sFile == null)
         return null;
      OipchGenericRefHost oRefHost = new OipchGenericRefHost();
      try {
         oRefHost.load(m_sFile);
      } catch (OixdInvalidDocumentException e) {
         System.err.println("Invalid reference host " + m_sFile + ": " + e.getMessage());
         return null;
      }
      return oRefHost;
   }
}
