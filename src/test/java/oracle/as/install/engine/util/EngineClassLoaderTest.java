/*
 * Compiles two classes into a jar at test time and checks that the engine's class loader, given
 * only the folder that holds the jar, loads one class by jar name. A's toString delegates to the
 * package-private B, so the printed "b" proves that B resolved from the same jar.
 */
package oracle.as.install.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Classes the engine loads from a jar that is not on its class path.
 */
public class EngineClassLoaderTest
{
  @TempDir
  Path dir;

  @Test
  public void aClassFromAJarUsesAnotherClassOfThatJar() throws Exception
  {
    Path a = Files.write(Files.createDirectories(dir.resolve("src/p")).resolve("A.java"),
        "package p; public class A { public String toString() { return new B().toString(); } }".getBytes());
    Path b = Files.write(dir.resolve("src/p/B.java"),
        "package p; class B { public String toString() { return \"b\"; } }".getBytes());
    // A zero result means both sources compiled, and the system compiler is only available when
    // the tests run on a JDK.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
        "-d", dir.resolve("out").toString(), a.toString(), b.toString()));
    try (OutputStream out = Files.newOutputStream(dir.resolve("t.jar"));
         JarOutputStream jar = new JarOutputStream(out))
    {
      for (String name : new String[] { "p/A.class", "p/B.class" })
      {
        jar.putNextEntry(new JarEntry(name));
        jar.write(Files.readAllBytes(dir.resolve("out").resolve(name)));
      }
    }

    // The search path and the jar's file name are passed separately, and the jar lives only in the
    // temp folder, outside the test's class path.
    EngineClassLoader loader = new EngineClassLoader(new String[] { dir.toString() });
    assertEquals("b", loader.loadClass("p.A", "t.jar").getDeclaredConstructor().newInstance().toString());
  }
}
