/*
 * Checks that the Solaris OS collector reads the update version from an osupdateinfo.txt file in
 * the scratch directory. It finds that directory through the oracle.installer.scratchPath system
 * property, and takes the OS version from os.version.
 */
package oracle.sysman.oip.oipc.oipch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Solaris collector on the scratch files a run leaves behind.
 */
class OipchSolarisOSCreatorTest
{
   @TempDir
   File m_scratch;

   @Test
   void leftoverUpdateFileStillGivesVersion() throws Exception
   {
      Files.writeString(new File(m_scratch, "osupdateinfo.txt").toPath(), "10\n");
      // The property must be set before getOS runs, since the collector finds the scratch files
      // through it.
      System.setProperty("oracle.installer.scratchPath", m_scratch.getPath());
      try
      {
         OipchOS oOS = new OipchSolarisOSCreator(OiixPlatform.SOLARIS).getOS();
         assertEquals(System.getProperty("os.version"), oOS.getOSVersion().toString());
         assertEquals("10", oOS.getOSUpdateVersion());
      }
      finally
      {
         // Clearing the property in finally keeps this scratch path out of later tests, even when
         // an assertion fails.
         System.clearProperty("oracle.installer.scratchPath");
      }
   }
}
