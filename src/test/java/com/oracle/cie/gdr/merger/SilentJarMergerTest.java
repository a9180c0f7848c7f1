/*
 * Runs the merger's command-line entry with a properties file against a label laid out from the
 * test ship home, and checks that the component library jar is written under the destination.
 */
package com.oracle.cie.gdr.merger;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The merger run from a properties file generates a distribution's libraries out of a label
 * (meta-data at its top, component archives under nginstall/stage).
 */
class SilentJarMergerTest
{
  @TempDir
  Path tmp;

  @AfterEach
  void clearProperties()
  {
    // Clears properties the merger run may leave set, so later tests in the same JVM start without
    // them.
    System.clearProperty(TopLevelDirectoryService.GDR_PATH_PROPERTY);
    System.clearProperty("SRCHOME");
  }

  @Test
  void propsRunGeneratesLibraries() throws Exception
  {
    File ship = TestRepository.makeShipHome(tmp.resolve("ship").toFile());
    File label = tmp.resolve("src/label").toFile();
    label.getParentFile().mkdirs();
    // The stage becomes the label: meta-data stays at its top and Components moves under
    // nginstall/stage, the layout described in the class comment.
    Files.move(new File(ship, "Disk1/stage").toPath(), label.toPath());
    new File(label, "nginstall/stage").mkdirs();
    Files.move(new File(label, "Components").toPath(), new File(label, "nginstall/stage/Components").toPath());
    File props = tmp.resolve("merge.properties").toFile();
    // dest_dir refers to src_home through %SRC_HOME%, so output is expected under tmp/src/out.
    TestRepository.write(props, "name=Demo Dist\nversion=1.0\ntype=distribution\nsrc_home=" + tmp.resolve("src")
        + "\ngdr_path=" + label + "\ndest_dir=%SRC_HOME%/out\n");

    SilentJarMerger.main(new String[] { "-props", props.getPath() });
    assertTrue(tmp.resolve("src/out").resolve(TestRepository.LIBRARY_JAR).toFile().isFile());
  }
}
