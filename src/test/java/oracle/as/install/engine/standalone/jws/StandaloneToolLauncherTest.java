/*
 * scratchZip builds the download in memory as a zip holding install.properties and a nested
 * shiphome.jar. A loopback HttpServer serves it and counts requests. Each launcher then runs in
 * its own child JVM with a fresh TMP folder, and the test checks for one download per launcher,
 * the zip gone afterwards, and output or a dump file showing that the engine started.
 */
package oracle.as.install.engine.standalone.jws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the network launchers in child JVMs: each downloads the scratch zip from a server on this
 * machine (the JNLP code base), unzips it into TMP and starts the engine on it.
 */
public class StandaloneToolLauncherTest
{
  @TempDir
  Path dir;

  @Test
  public void launchersDownloadUnzipAndStartTheEngine() throws Exception
  {
    byte[] zip = scratchZip();
    AtomicInteger downloads = new AtomicInteger();
    // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Every request to this path bumps the counter, which the assertions use to count one download
    // per launcher.
    server.createContext("/11scratch.zip", exchange -> {
      downloads.incrementAndGet();
      // The content length is the exact zip size, sent before the body is written.
      exchange.sendResponseHeaders(200, zip.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(zip);
      }
    });
    server.start();
    try
    {
      // The code base uses the port actually bound.
      String codebase = "http://127.0.0.1:" + server.getAddress().getPort();
      // The response file has headers only, so the engine finds no ORACLE_HOME and asks for it,
      // which the assertion below looks for.
      Path rsp = Files.write(dir.resolve("r.rsp"),
          "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\n".getBytes(StandardCharsets.UTF_8));
      // Each launcher gets its own temp folder, so the second cannot find the first one's unzipped
      // files.
      Path tmp = Files.createDirectories(dir.resolve("dl1"));
      String out = run(StandaloneToolLauncher.class, codebase, tmp, "-silent", "-responseFile", rsp.toString());
      // the engine read the response file, so it ran on the unzipped scratch area
      assertTrue(out.contains("Provide a value for Variable Name:ORACLE_HOME"), out);
      assertEquals(1, downloads.get(), out);
      // The downloaded zip must be deleted after unzipping.
      assertFalse(Files.exists(tmp.resolve("11scratch.zip")), out);

      // the other launcher passes the code base on as the source location and starts the
      // (graphical) install, which asks for a display here
      tmp = Files.createDirectories(dir.resolve("dl2"));
      out = run(NetworkInstaller.class, codebase, tmp);
      // The counter is now 2: this launcher downloaded again.
      assertEquals(2, downloads.get(), out);
      assertTrue(out.contains("DISPLAY"), out);
      // The dump must show the source location made from the code base plus
      // /Disk1/stage/products.xml.
      String dump = new String(Files.readAllBytes(tmp.resolve("test1.txt")), StandardCharsets.UTF_8);
      assertTrue(dump.contains(codebase + "/Disk1/stage/products.xml"), dump);
    }
    finally
    {
      server.stop(0);
    }
  }

  /** 11scratch/ext/jlib with the engine's install.properties and a shiphome.jar of its oracle/config. */
  private static byte[] scratchZip() throws Exception
  {
    ByteArrayOutputStream jar = new ByteArrayOutputStream();
    // The config folder is found as the parent of roadmap.xml; Paths.get on this URI needs the
    // resources as plain files, not inside a jar.
    Path config = Paths.get(StandaloneToolLauncherTest.class.getResource("/oracle/config/roadmap.xml").toURI()).getParent();
    try (ZipOutputStream z = new ZipOutputStream(jar); Stream<Path> files = Files.walk(config))
    {
      // The cast lets a for-each loop run over the stream.
      for (Path p : (Iterable<Path>)files.filter(Files::isRegularFile)::iterator)
      {
        // Zip entry names use '/', so the platform separator in relative paths is replaced.
        z.putNextEntry(new ZipEntry("oracle/config/" + config.relativize(p).toString().replace(File.separatorChar, '/')));
        z.write(Files.readAllBytes(p));
        z.closeEntry();
      }
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream z = new ZipOutputStream(bytes);
         InputStream props = StandaloneToolLauncherTest.class.getResourceAsStream("/ext/jlib/install.properties"))
    {
      z.putNextEntry(new ZipEntry("11scratch/ext/jlib/install.properties"));
      props.transferTo(z);
      // putNextEntry closes the previous entry, so no closeEntry is needed between the two.
      z.putNextEntry(new ZipEntry("11scratch/ext/jlib/shiphome.jar"));
      z.write(jar.toByteArray());
    }
    // The zip stream is closed by the try block first, so its central directory is already in the
    // bytes.
    return bytes.toByteArray();
  }

  private String run(Class<?> main, String codebase, Path tmp, String... args) throws Exception
  {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.awt.headless=true");
    // Keeps the child's home-folder files inside the test folder.
    command.add("-Duser.home=" + dir);
    command.add("-Djava.io.tmpdir=" + tmp);
    command.add("-Djavawebstart.version=test");
    // The launchers take the download location from jnlp.codebase.
    command.add("-Djnlp.codebase=" + codebase);
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add(main.getName());
    for (String arg : args)
      command.add(arg);
    // Merging stderr into stdout means one read drains both pipes, and the assertion messages show
    // error text too.
    ProcessBuilder pb = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true);
    // With TEMP removed and TMP set, the child can find its temp folder only through TMP.
    pb.environment().remove("TEMP");
    pb.environment().put("TMP", tmp.toString());
    Process p = pb.start();
    // Closing stdin lets a child that reads input see end of stream instead of waiting.
    p.getOutputStream().close();
    // The output is read to the end before waitFor, so the child never blocks on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The exit value is not checked; the assertions rely on the output.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return out;
  }
}
