/*
 * Builds a validator over a one-entry ini file with an empty condition, then binds ports 7778 and
 * 7779. Creating the validator must leave neither port held.
 */
package oracle.as.install.engine.modules.util.fileutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class StaticPortsINIValidatorTest {

    @TempDir
    Path dir;

    @Test
    public void validatorWithAConditionLeavesPortsFree() throws Exception {
        File ini = dir.resolve("staticports.ini").toFile();
        Files.writeString(ini.toPath(), "[PORTS]\nWeb Port = 7778\n");
        new StaticPortsINIValidator(ini, "PORTS", "");
        // Binding throws if the port is still in use, so either line fails when the validator kept
        // a socket open.
        new ServerSocket(7778).close();
        new ServerSocket(7779).close();
    }
}
