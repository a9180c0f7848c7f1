package oracle.as.install.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the engine as the README starts it, in its own JVM since the engine ends the JVM.
 */
public class EngineLauncherTest
{
  @TempDir
  Path home;

  @Test
  public void helpPrintsTheUsageAndExitsWithZero() throws Exception
  {
    Result r = run("-help");
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("-silent"), r.output);
    assertTrue(r.output.contains("-responseFile <response file>"), r.output);
  }

  @Test
  public void silentRunWithoutTheRequiredHomeNamesItAndFails() throws Exception
  {
    Path rsp = Files.write(home.resolve("r.rsp"),
        "[ENGINE]\nResponse File Version=1.0.0.0.0\n[GENERIC]\n".getBytes(StandardCharsets.UTF_8));
    Result r = run("-silent", "-responseFile", rsp.toString());
    assertNotEquals(0, r.exitCode, r.output);
    assertTrue(r.output.contains("Provide a value for Variable Name:ORACLE_HOME"), r.output);
  }

  private Result run(String... args) throws Exception
  {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin" + File.separator + "java").getPath());
    command.add("-Djava.awt.headless=true");
    command.add("-Duser.home=" + home);
    command.add("-cp");
    command.add(classPath());
    command.add(EngineLauncher.class.getName());
    for (String arg : args)
      command.add(arg);
    Process p = new ProcessBuilder(command).directory(home.toFile()).redirectErrorStream(true).start();
    p.getOutputStream().close();
    byte[] out = p.getInputStream().readAllBytes();
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return new Result(p.exitValue(), new String(out, StandardCharsets.UTF_8));
  }

  /** The class path of this test: the JVM's, and that of a launcher's class loader if any. */
  private static String classPath() throws Exception
  {
    StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
    ClassLoader loader = EngineLauncherTest.class.getClassLoader();
    if (loader instanceof URLClassLoader)
    {
      for (URL url : ((URLClassLoader)loader).getURLs())
        cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
    }
    return cp.toString();
  }

  private static class Result
  {
    final int exitCode;
    final String output;

    Result(int exitCode, String output)
    {
      this.exitCode = exitCode;
      this.output = output;
    }
  }
}
