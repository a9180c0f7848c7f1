/*
 * Runs the generic page's handlers through HandlerJobs.run, passing a handler name and its input
 * name/value pairs, then reads the returned status (0 when accepted, 3 when refused), the error
 * text and the computed values. Each test first sets up real state on this machine: a local HTTP
 * server, bound sockets, files in the JUnit temporary folder or a child shell process. Those
 * resources are released in finally or try-with-resources blocks, so a failing assertion leaves no
 * port bound and no process running.
 */
package oracle.as.install.common.handlers.genericQueries;

import static oracle.as.install.common.handlers.HandlerJobs.computed;
import static oracle.as.install.common.handlers.HandlerJobs.errors;
import static oracle.as.install.common.handlers.HandlerJobs.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The host, port, port file, disk space and process checks of the generic handlers. */
class HostAndPortHandlersTest
{
  /**
   * Page name that every run in this class is made under.
   */
  private static final String PAGE = "genericPage";

  /**
   * Fresh folder for each test, injected by JUnit and deleted afterwards.
   */
  @TempDir
  Path m_dir;

  @Test
  void urlIsCheckedAndAnswered() throws Exception
  {
    // Port 0 asks the system for any free port, and the chosen one is read back from getAddress,
    // so the test never depends on a fixed port being free.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // A length of -1 tells HttpServer there is no response body, so each request is answered
      // with a bare 200.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    try
    {
      String url = "http://127.0.0.1:" + server.getAddress().getPort();
      assertEquals(0, run(PAGE, "url", "url", url).getStatus());
      // Appending a path to the otherwise reachable address must give status 3 and the INST-07215
      // format message.
      HandlerOutput malformed = run(PAGE, "url", "url", url + "/path");
      assertEquals(3, malformed.getStatus());
      assertTrue(errors(malformed).startsWith("INST-07215: Specified URL is not correct format"), errors(malformed));
    }
    finally
    {
      // Stops with no delay, which releases the port before the next test.
      server.stop(0);
    }
  }

  @Test
  void hostNameIsThisMachine() throws Exception
  {
    // The host handler takes no inputs. Its computed hostName may be either the canonical or the
    // plain local name, and both are compared without case.
    HandlerOutput out = run(PAGE, "host");
    assertEquals(0, out.getStatus());
    String name = String.valueOf(computed(out, "hostName"));
    assertTrue(InetAddress.getLocalHost().getCanonicalHostName().equalsIgnoreCase(name)
               || InetAddress.getLocalHost().getHostName().equalsIgnoreCase(name), name);
  }

  @Test
  void portNumberIsInRange() throws Exception
  {
    // 8080 is accepted, 70000 lies above the 65535 TCP maximum and -5 lies below zero, and both
    // out-of-range values give status 3.
    assertEquals(0, run(PAGE, "portNumber", "port", "8080").getStatus());
    HandlerOutput out = run(PAGE, "portNumber", "port", "70000");
    assertEquals(3, out.getStatus());
    assertTrue(errors(out).startsWith("INST-07314: Port 70000 is not valid"), errors(out));
    assertEquals(3, run(PAGE, "portNumber", "port", "-5").getStatus());
  }

  @Test
  void portInUseIsNotFree() throws Exception
  {
    // The socket stays open inside the try, so its port is busy while the handler probes it.
    try (ServerSocket taken = new ServerSocket(0))
    {
      HandlerOutput out = run(PAGE, "portFree", "port", String.valueOf(taken.getLocalPort()));
      assertEquals(3, out.getStatus());
    }
    // A free port is found by binding port 0 and then closing the socket. That port is very
    // likely, but not certainly, still free when the handler checks it.
    int free;
    try (ServerSocket s = new ServerSocket(0))
    {
      free = s.getLocalPort();
    }
    assertEquals(0, run(PAGE, "portFree", "port", String.valueOf(free)).getStatus());
  }

  @Test
  void staticPortsFileIsFoundAndRead() throws Exception
  {
    // Given a folder, the handler computes the path of staticports.ini inside it, joined with the
    // platform separator, before the file exists.
    HandlerOutput where = run(PAGE, "portFileLocation", "location", m_dir.toString());
    assertEquals(m_dir + File.separator + "staticports.ini", computed(where, "PortFileLocation"));
    Path ini = m_dir.resolve("staticports.ini");
    // Minimal INI content, with one section and one port entry.
    Files.write(ini, "[OHS]\nOHS Port = 47777\n".getBytes("UTF-8"));
    assertEquals(0, run(PAGE, "portFile", "portFileLocation", ini.toString()).getStatus());
    // A file that does not exist gives status 3 with INST-07085.
    HandlerOutput missing = run(PAGE, "portFile", "portFileLocation", m_dir.resolve("none.ini").toString());
    assertEquals(3, missing.getStatus());
    assertTrue(errors(missing).startsWith("INST-07085"), errors(missing));
  }

  @Test
  void freeSpaceIsMeasured() throws Exception
  {
    // The drive is named by a folder on it. The computed freeSpace comes back as text, which is
    // trimmed and parsed as a long that must be positive.
    HandlerOutput out = run(PAGE, "freeSpace", "driveName", m_dir.toString());
    assertEquals(0, out.getStatus());
    assertTrue(Long.parseLong(String.valueOf(computed(out, "freeSpace")).trim()) > 0);
  }

  @Test
  void serverProcessIsFound() throws Exception
  {
    // With nothing running from the home, the check passes.
    assertEquals(0, run(PAGE, "process", "homeLocation", m_dir.toString()).getStatus());
    Path bin = Files.createDirectories(m_dir.resolve("bin"));
    // The script named opmn under bin is started with /bin/sh, so a process started from
    // home/bin/opmn is running during the second check. sleep 30 keeps it alive past that check,
    // and the test needs a Unix-like system for /bin/sh.
    Path opmn = Files.write(bin.resolve("opmn"), "sleep 30\n".getBytes("UTF-8"));
    Process p = new ProcessBuilder("/bin/sh", opmn.toString()).start();
    try
    {
      HandlerOutput out = run(PAGE, "process", "homeLocation", m_dir.toString());
      assertEquals(3, out.getStatus());
      assertTrue(errors(out).startsWith("INST-07538"), errors(out));
    }
    finally
    {
      // Ends the shell process even when an assertion fails, so it does not outlive the test.
      p.destroy();
    }
  }
}
