package oracle.as.install.engine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.as.install.engine.standalone.jws.StandaloneToolLauncher;
import oracle.as.install.engine.util.EngineConstants;

/**
 * Starts the install engine from the class path, as the network launchers do once they have
 * downloaded and extracted their scratch area: the bootstrap directory, the runtime arguments,
 * and the operation that the arguments name. Unless BOOTSTRAP_DIR names one, the bootstrap
 * directory is a new scratch area that holds the engine's ext/jlib/install.properties and an
 * ext/jlib/shiphome.jar with the engine's configuration files (oracle/config).
 */
public class EngineLauncher
{
  private static final String CONFIG_DIR = "oracle/config/";

  public static void main(String[] args) throws Exception
  {
    String bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
    // An empty BOOTSTRAP_DIR counts as unset, so it also gets a fresh scratch area.
    if (bootstrapDir == null || bootstrapDir.equals(""))
    {
      // A fresh scratch area for each run, removed when the JVM ends however the run ends.
      final File scratch = Files.createTempDirectory("scratch").toFile();
      Runtime.getRuntime().addShutdownHook(new Thread()
      {
        public void run()
        {
          StandaloneToolLauncher.removeDirRecursively(scratch);
        }
      });
      File extDir = new File(scratch, EngineConstants.SHIPHOMEJAR_EXTPATH);
      extDir.mkdirs();
      // The properties file must be on the class path; if it is not, the stream is null and a
      // NullPointerException ends main before the jar is written.
      InputStream in = EngineLauncher.class.getClassLoader().getResourceAsStream("ext/jlib/"
                                                 + EngineConstants.INSTALL_PROPERTIES_FILE);
      try
      {
        Files.copy(in, new File(extDir, EngineConstants.INSTALL_PROPERTIES_FILE).toPath(),
                   StandardCopyOption.REPLACE_EXISTING);
      }
      finally
      {
        in.close();
      }
      writeShiphomeJar(new File(extDir, "shiphome.jar"));
      bootstrapDir = scratch.getAbsolutePath();
      // Later engine steps read this property for the engine jar location and for scratch removal
      // at exit.
      System.setProperty("BOOTSTRAP_DIR", bootstrapDir);
    }
    System.setProperty("oracle.install.shiphome.location", bootstrapDir + File.separator
                                                             + EngineConstants.SHIPHOMEJAR_OUIPATH);
    // The inventory pointer file that -invPtrLoc names, for the engine and the installer core alike
    for (int i = 0; i + 1 < args.length; i++)
    {
      if (args[i].equalsIgnoreCase("-invPtrLoc"))
        System.setProperty("oracle.installer.invPtrLoc", args[i + 1]);
    }

    // First use of InstallEngine loads the class and runs its constructor here, so the properties
    // set above already exist when it runs.
    InstallEngine engine = InstallEngine.getInstance();
    engine.setData(EngineConstants.OUI_RUNTIME_ARGS, args);
    engine.startOperation();
  }

  /**
   * Packs the configuration files found on the class path under oracle/config, in every folder
   * or jar of the class path that holds some, into a jar.
   */
  private static void writeShiphomeJar(File jar) throws Exception
  {
    // Names keep the order first seen, and a name found in several class path entries is written
    // once, with the content getResourceAsStream finds first.
    Set<String> names = new LinkedHashSet<String>();
    for (Enumeration<URL> configs = EngineLauncher.class.getClassLoader().getResources(CONFIG_DIR); configs.hasMoreElements();)
    {
      URL config = configs.nextElement();
      if ("jar".equals(config.getProtocol()))
      {
        JarFile jarFile = ((JarURLConnection)config.openConnection()).getJarFile();
        for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements();)
        {
          JarEntry entry = e.nextElement();
          // Directory entries are skipped, so the written jar holds only file entries.
          if (entry.getName().startsWith(CONFIG_DIR) && !entry.isDirectory())
            names.add(entry.getName());
        }
      }
      else
      {
        // Any URL that is not a jar URL is treated as a file URL here.
        Path root = Paths.get(config.toURI());
        try (Stream<Path> files = Files.walk(root))
        {
          files.filter(Files::isRegularFile)
               .forEach(p -> names.add(CONFIG_DIR + root.relativize(p).toString().replace(File.separatorChar, '/')));
        }
      }
    }
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
    {
      for (String name : names)
      {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = EngineLauncher.class.getClassLoader().getResourceAsStream(name))
        {
          in.transferTo(out);
        }
        out.closeEntry();
      }
    }
  }
}
