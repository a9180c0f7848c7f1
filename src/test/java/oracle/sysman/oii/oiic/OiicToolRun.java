package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs an installer program from its main in a JVM of its own (the programs end the process with
 * their exit code), headless, with the class path of the tests.
 */
class OiicToolRun
{
   /**
    * The child's exit code, and its stdout and stderr together.
    */
   int    m_iExit;
   String m_sOut;

   static OiicToolRun run(Path oScratch, Class<?> oMain, String... asArgs) throws Exception
   {
      List<String> oCmd = new ArrayList<String>();
      // The same Java runtime that runs the tests.
      oCmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
      oCmd.add("-Djava.awt.headless=true");
      oCmd.add("-Doracle.installer.scratchPath=" + oScratch);
      // A temporary folder of its own, so that the installer never works in the system one.
      oCmd.add("-Djava.io.tmpdir=" + Files.createDirectories(oScratch.resolveSibling("javatmp")));
      oCmd.add("-cp");
      oCmd.add(classPath());
      oCmd.add(oMain.getName());
      oCmd.addAll(Arrays.asList(asArgs));
      // Merging stderr leaves one stream to drain; reading it all before waitFor keeps the child
      // from blocking on a full pipe.
      Process oProc = new ProcessBuilder(oCmd).redirectErrorStream(true).start();
      byte[] ab = oProc.getInputStream().readAllBytes();
      assertTrue(oProc.waitFor(120, TimeUnit.SECONDS));
      OiicToolRun oRun = new OiicToolRun();
      // Valid only because waitFor returned true above.
      oRun.m_iExit = oProc.exitValue();
      oRun.m_sOut = new String(ab, StandardCharsets.UTF_8);
      return oRun;
   }

   /** The class path of this JVM and of the loaders of the tests (a test launcher may add them). */
   static String classPath() throws URISyntaxException
   {
      Set<String> oEntries = new LinkedHashSet<String>();
      // Walks the loader and its parents; the LinkedHashSet keeps the first order and drops
      // duplicates.
      for (ClassLoader oCl = OiicToolRun.class.getClassLoader(); oCl != null; oCl = oCl.getParent())
      {
         if (oCl instanceof URLClassLoader)
         {
            for (URL oUrl : ((URLClassLoader) oCl).getURLs())
            {
               // toURI turns escaped characters in file URLs, such as spaces, back into plain
               // paths.
               oEntries.add(Paths.get(oUrl.toURI()).toString());
            }
         }
      }
      // Added after the loader entries; duplicates of them are dropped.
      oEntries.addAll(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
      return String.join(File.pathSeparator, oEntries);
   }
}
